package javax.microedition.lcdui;

/**
 * Stand-in for the MIDP lcdui Ticker (no registry serves the MIDP API): keeps its string; nothing
 * scrolls.
 */
public class Ticker {
	private String string;

	/**
	 * Null is kept here; MIDP throws NullPointerException.
	 */
	public Ticker(String str) {
		string = str;
	}

	public String getString() {
		return string;
	}

	public void setString(String str) {
		string = str;
	}
}
