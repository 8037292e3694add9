package javax.microedition.media.protocol;

/**
 * Stand-in for the Mobile Media API (JSR 135) ContentDescriptor, which no registry serves: only a type here.
 */
public class ContentDescriptor {
}
