package javax.microedition.io;

/**
 * Stand-in for the J2ME Generic Connection Framework ContentConnection (no registry serves the MIDP API).
 */
public interface ContentConnection extends StreamConnection {
	public String getType();
	public String getEncoding();
	public long getLength();
}
