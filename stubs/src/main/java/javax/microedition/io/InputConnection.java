package javax.microedition.io;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the J2ME Generic Connection Framework InputConnection (no registry serves the MIDP API).
 */
public interface InputConnection extends Connection {
	public InputStream openInputStream() throws IOException;
	public DataInputStream openDataInputStream() throws IOException;
}
