package javax.microedition.io;

import java.io.IOException;

/**
 * Stand-in for the J2ME Generic Connection Framework UDPDatagramConnection (no registry serves the MIDP API).
 */
public interface UDPDatagramConnection extends DatagramConnection {
	public String getLocalAddress() throws IOException;
	public int getLocalPort() throws IOException;
}
