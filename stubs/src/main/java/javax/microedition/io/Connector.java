package javax.microedition.io;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Stand-in for the J2ME Generic Connection Framework Connector (no registry serves the MIDP API).
 * Only http and https are served, by an HttpConnection over the JDK's HttpURLConnection; any
 * other scheme throws IOException.
 */
public class Connector {
	private Connector() {
	}

	public static Connection open(String name) throws IOException {
		if (!name.startsWith("http://") && !name.startsWith("https://")) {
			// MIDP throws ConnectionNotFoundException for an unsupported scheme; this throws a
			// plain IOException.
			throw new IOException("Unsupported connection: " + name);
		}
		return new Http((java.net.HttpURLConnection) new URL(name).openConnection());
	}

	/**
	 * An HttpConnection over an HttpURLConnection. The request is sent when the input is first
	 * opened; whatever was written to the output before that is its body.
	 */
	private static class Http implements HttpConnection {
		private java.net.HttpURLConnection conn;
		private boolean closed;

		Http(java.net.HttpURLConnection conn) {
			this.conn = conn;
		}

		private java.net.HttpURLConnection connection() throws IOException {
			if (closed) {
				throw new IOException("Connection closed");
			}
			return conn;
		}

		public void setRequestMethod(String method) throws IOException {
			connection().setRequestMethod(method);
		}

		public String getType() {
			return conn.getContentType();
		}

		public String getEncoding() {
			return conn.getContentEncoding();
		}

		public long getLength() {
			return conn.getContentLengthLong();
		}

		public InputStream openInputStream() throws IOException {
			return connection().getInputStream();
		}

		public DataInputStream openDataInputStream() throws IOException {
			return new DataInputStream(openInputStream());
		}

		public OutputStream openOutputStream() throws IOException {
			connection().setDoOutput(true);
			return conn.getOutputStream();
		}

		public DataOutputStream openDataOutputStream() throws IOException {
			return new DataOutputStream(openOutputStream());
		}

		public void close() throws IOException {
			closed = true;
			conn.disconnect();
		}
	}
}
