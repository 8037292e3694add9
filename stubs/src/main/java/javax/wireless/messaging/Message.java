package javax.wireless.messaging;

import java.util.Date;

/**
 * Stand-in for the Wireless Messaging API Message (no registry serves the WMA 2.0 API).
 */
public interface Message {
	public String getAddress();
	public void setAddress(String addr);
	public Date getTimestamp();
}
