package javax.wireless.messaging;

import java.io.IOException;

/**
 * Stand-in for the Wireless Messaging API SizeExceededException (no registry serves the WMA 2.0
 * API).
 */
public class SizeExceededException extends IOException {
	public SizeExceededException(String reason) {
		super(reason);
	}
}
