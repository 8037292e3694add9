package javax.wireless.messaging;

/**
 * Stand-in for the Wireless Messaging API MultipartMessage (no registry serves the WMA 2.0 API).
 */
public interface MultipartMessage extends Message {
	public boolean addAddress(String type, String address);
	public String[] getAddresses(String type);
	public boolean removeAddress(String type, String address);
	public void removeAddresses();
	public void removeAddresses(String type);
	public void addMessagePart(MessagePart part) throws SizeExceededException;
	public MessagePart getMessagePart(String contentID);
	public MessagePart[] getMessageParts();
	public boolean removeMessagePart(MessagePart part);
	public boolean removeMessagePartId(String contentID);
	public boolean removeMessagePartLocation(String contentLocation);
	public String getHeader(String headerField);
	public void setHeader(String headerField, String headerValue);
	public String getStartContentId();
	public void setStartContentId(String contentId);
	public String getSubject();
	public void setSubject(String subject);
}
