package javax.microedition.media.protocol;

import java.io.IOException;
import javax.microedition.media.Controllable;

/**
 * Stand-in for the Mobile Media API (JSR 135) SourceStream, which no registry serves.
 */
public interface SourceStream extends Controllable {
	public ContentDescriptor getContentDescriptor();
	public long getContentLength();
	public int read(byte[] b, int off, int len) throws IOException;
	public int getTransferSize();
	public long seek(long where) throws IOException;
	public long tell();
	public int getSeekType();
}
