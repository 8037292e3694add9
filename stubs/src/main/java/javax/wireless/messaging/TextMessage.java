package javax.wireless.messaging;

/**
 * Stand-in for the Wireless Messaging API TextMessage (no registry serves the WMA 2.0 API).
 */
public interface TextMessage extends Message {
	public String getPayloadText();
	public void setPayloadText(String data);
}
