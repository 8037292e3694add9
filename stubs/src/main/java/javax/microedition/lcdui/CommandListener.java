package javax.microedition.lcdui;

/**
 * Stand-in for the MIDP lcdui CommandListener (no registry serves the MIDP API): only a type here.
 */
public interface CommandListener {
}
