package javax.microedition.content;

/**
 * Stand-in for the Content Handler API (JSR 211) RequestListener, which no registry serves.
 */
public interface RequestListener {
	public void invocationRequestNotify(ContentHandlerServer handler);
}
