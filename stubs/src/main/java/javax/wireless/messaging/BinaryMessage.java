package javax.wireless.messaging;

/**
 * Stand-in for the Wireless Messaging API BinaryMessage (no registry serves the WMA 2.0 API).
 */
public interface BinaryMessage extends Message {
	public byte[] getPayloadData();
	public void setPayloadData(byte[] data);
}
