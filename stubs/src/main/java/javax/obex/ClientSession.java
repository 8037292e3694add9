package javax.obex;

import java.io.IOException;

import javax.microedition.io.Connection;

/**
 * Stand-in for the OBEX API ClientSession (JSR 82; no registry serves it apart from Bluetooth
 * packages whose own javax.microedition.io would clash with the stand-ins).
 */
public interface ClientSession extends Connection {
	public void setAuthenticator(Authenticator auth);
	public HeaderSet createHeaderSet();
	public void setConnectionID(long id);
	public long getConnectionID();
	public HeaderSet connect(HeaderSet headers) throws IOException;
	public HeaderSet disconnect(HeaderSet headers) throws IOException;
	public HeaderSet setPath(HeaderSet headers, boolean backup, boolean create) throws IOException;
	public HeaderSet delete(HeaderSet headers) throws IOException;
	public Operation get(HeaderSet headers) throws IOException;
	public Operation put(HeaderSet headers) throws IOException;
}
