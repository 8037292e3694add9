package javax.microedition.io;

import java.io.IOException;

/**
 * Stand-in for the J2ME Generic Connection Framework SocketConnection (no registry serves the MIDP API).
 */
public interface SocketConnection extends StreamConnection {
	public void setSocketOption(byte option, int value) throws IllegalArgumentException, IOException;
	public int getSocketOption(byte option) throws IllegalArgumentException, IOException;
	public String getLocalAddress() throws IOException;
	public int getLocalPort() throws IOException;
	public String getAddress() throws IOException;
	public int getPort() throws IOException;
}
