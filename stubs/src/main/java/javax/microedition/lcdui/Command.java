package javax.microedition.lcdui;

/**
 * Stand-in for the MIDP lcdui Command (no registry serves the MIDP API): only a type here.
 */
public class Command {
}
