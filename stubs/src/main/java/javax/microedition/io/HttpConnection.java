package javax.microedition.io;

import java.io.IOException;

/**
 * Stand-in for the J2ME Generic Connection Framework HttpConnection (no registry serves the MIDP API).
 */
public interface HttpConnection extends ContentConnection {
	public static final String GET = "GET";

	public void setRequestMethod(String method) throws IOException;
}
