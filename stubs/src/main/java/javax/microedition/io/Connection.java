package javax.microedition.io;

import java.io.IOException;

/**
 * Stand-in for the J2ME Generic Connection Framework Connection (no registry serves the MIDP API).
 */
public interface Connection {
	public void close() throws IOException;
}
