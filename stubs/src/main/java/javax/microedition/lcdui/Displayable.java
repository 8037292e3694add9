package javax.microedition.lcdui;

import java.util.Vector;

/**
 * Stand-in for the MIDP lcdui Displayable (no registry serves the MIDP API): keeps its title,
 * ticker, commands and listener; nothing is shown, so it reports a fixed nominal size and is never
 * shown.
 */
public abstract class Displayable {
	String title;
	private Ticker ticker;
	private Vector commands = new Vector();
	private CommandListener listener;

	public String getTitle() {
		return title;
	}

	public void setTitle(String s) {
		title = s;
	}

	public Ticker getTicker() {
		return ticker;
	}

	public void setTicker(Ticker ticker) {
		this.ticker = ticker;
	}

	public void addCommand(Command cmd) {
		// A null command is added here; MIDP throws NullPointerException.
		if (!commands.contains(cmd)) {
			commands.addElement(cmd);
		}
	}

	public void removeCommand(Command cmd) {
		commands.removeElement(cmd);
	}

	public void setCommandListener(CommandListener l) {
		listener = l;
	}

	public int getWidth() {
		return 240;
	}

	public int getHeight() {
		return 320;
	}

	public boolean isShown() {
		return false;
	}

	protected void sizeChanged(int w, int h) {
	}
}
