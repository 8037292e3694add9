package javax.microedition.lcdui;

/**
 * Stand-in for the MIDP lcdui Canvas (no registry serves the MIDP API): only the supertype of
 * GameCanvas here; nothing is drawn.
 */
public abstract class Canvas extends Displayable {
	protected Canvas() {
	}

	protected abstract void paint(Graphics g);
}
