package javax.microedition.media;

/**
 * Stand-in for the Mobile Media API (JSR 135) MediaException, which no registry serves.
 */
public class MediaException extends Exception {
}
