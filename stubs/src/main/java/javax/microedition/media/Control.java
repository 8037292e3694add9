package javax.microedition.media;

/**
 * Stand-in for the Mobile Media API (JSR 135) Control, which no registry serves: only a type here.
 */
public interface Control {
}
