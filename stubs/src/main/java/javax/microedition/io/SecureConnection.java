package javax.microedition.io;

import java.io.IOException;

/**
 * Stand-in for the J2ME Generic Connection Framework SecureConnection (no registry serves the MIDP API).
 */
public interface SecureConnection extends SocketConnection {
	public SecurityInfo getSecurityInfo() throws IOException;
}
