package javax.microedition.io;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the J2ME Generic Connection Framework OutputConnection (no registry serves the MIDP API).
 */
public interface OutputConnection extends Connection {
	public OutputStream openOutputStream() throws IOException;
	public DataOutputStream openDataOutputStream() throws IOException;
}
