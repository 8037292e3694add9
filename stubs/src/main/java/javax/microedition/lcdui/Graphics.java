package javax.microedition.lcdui;

/**
 * Stand-in for the MIDP lcdui Graphics (no registry serves the MIDP API): only a type here, which
 * GameCanvas creates for its off-screen buffer; it draws nothing.
 */
public class Graphics {
}
