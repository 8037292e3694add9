package javax.microedition.lcdui;

/**
 * Stand-in for the MIDP lcdui Image (no registry serves the MIDP API): only a type here.
 */
public class Image {
}
