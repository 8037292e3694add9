package javax.wireless.messaging;

import java.io.IOException;
import java.io.InterruptedIOException;

import javax.microedition.io.Connection;

/**
 * Stand-in for the Wireless Messaging API MessageConnection (no registry serves the WMA 2.0 API).
 */
public interface MessageConnection extends Connection {
	/**
	 * Unlike WMA, no TEXT_MESSAGE or BINARY_MESSAGE type constants here.
	 */
	public Message newMessage(String type);
	public Message newMessage(String type, String address);
	public void send(Message msg) throws IOException, InterruptedIOException;
	public Message receive() throws IOException, InterruptedIOException;
	public void setMessageListener(MessageListener l) throws IOException;
	public int numberOfSegments(Message msg);
}
