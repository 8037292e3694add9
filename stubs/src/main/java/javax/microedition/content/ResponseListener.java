package javax.microedition.content;

/**
 * Stand-in for the Content Handler API (JSR 211) ResponseListener, which no registry serves.
 */
public interface ResponseListener {
	public void invocationResponseNotify(Registry registry);
}
