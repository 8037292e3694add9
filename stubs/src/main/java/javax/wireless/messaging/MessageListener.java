package javax.wireless.messaging;

/**
 * Stand-in for the Wireless Messaging API MessageListener (no registry serves the WMA 2.0 API).
 */
public interface MessageListener {
	public void notifyIncomingMessage(MessageConnection conn);
}
