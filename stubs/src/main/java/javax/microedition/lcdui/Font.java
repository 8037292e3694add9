package javax.microedition.lcdui;

/**
 * Stand-in for the MIDP lcdui Font (no registry serves the MIDP API): only a type here.
 */
public final class Font {
}
