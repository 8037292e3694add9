package javax.microedition.lcdui;

/**
 * Stand-in for the MIDP lcdui Screen (no registry serves the MIDP API): only the supertype of
 * TextBox here.
 */
public abstract class Screen extends Displayable {
}
