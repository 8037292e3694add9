package javax.microedition.content;

/**
 * Stand-in for the Content Handler API (JSR 211) ContentHandlerServer, which no registry serves.
 */
public interface ContentHandlerServer extends ContentHandler {
}
