package javax.wireless.messaging;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the Wireless Messaging API MessagePart (no registry serves the WMA 2.0 API): keeps
 * a copy of its content, its MIME type, content id, content location and encoding.
 */
public class MessagePart {
	private byte[] content;
	private String mimeType;
	private String contentId;
	private String contentLocation;
	private String encoding;

	/**
	 * This stub never checks the size and never throws SizeExceededException, unlike the Wireless
	 * Messaging API, which throws it when the content is larger than the implementation supports.
	 */
	public MessagePart(byte[] contents, int offset, int length, String mimeType, String contentId,
			String contentLocation, String enc) throws SizeExceededException {
		if (contents != null) {
			this.content = new byte[length];
			System.arraycopy(contents, offset, this.content, 0, length);
		}
		this.mimeType = mimeType;
		this.contentId = contentId;
		this.contentLocation = contentLocation;
		this.encoding = enc;
	}

	public MessagePart(byte[] contents, String mimeType, String contentId, String contentLocation,
			String enc) throws SizeExceededException {
		this(contents, 0, contents == null ? 0 : contents.length, mimeType, contentId, contentLocation, enc);
	}

	/**
	 * Reads the stream to its end.
	 */
	public MessagePart(InputStream is, String mimeType, String contentId, String contentLocation,
			String enc) throws IOException, SizeExceededException {
		this(is.readAllBytes(), mimeType, contentId, contentLocation, enc);
	}

	public byte[] getContent() {
		return content;
	}

	public InputStream getContentAsStream() {
		return new ByteArrayInputStream(content == null ? new byte[0] : content);
	}

	public int getLength() {
		return content == null ? 0 : content.length;
	}

	public String getContentID() {
		return contentId;
	}

	public String getContentLocation() {
		return contentLocation;
	}

	public String getEncoding() {
		return encoding;
	}

	public String getMIMEType() {
		return mimeType;
	}
}
