package javax.obex;

import java.io.IOException;

import javax.microedition.io.Connection;

/**
 * Stand-in for the OBEX API SessionNotifier (JSR 82; no registry serves it apart from Bluetooth
 * packages whose own javax.microedition.io would clash with the stand-ins).
 */
public interface SessionNotifier extends Connection {
	public Connection acceptAndOpen(ServerRequestHandler handler) throws IOException;
	public Connection acceptAndOpen(ServerRequestHandler handler, Authenticator auth) throws IOException;
}
