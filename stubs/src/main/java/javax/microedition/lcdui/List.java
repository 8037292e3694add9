package javax.microedition.lcdui;

import java.util.Vector;

/**
 * Stand-in for the MIDP lcdui List (no registry serves the MIDP API): keeps its entries; nothing
 * is shown.
 */
public class List {
	public static final int IMPLICIT = 3;

	private Vector strings = new Vector();
	private Vector images = new Vector();

	/**
	 * Title and type are ignored here; MIDP keeps both.
	 */
	public List(String title, int listType) {
	}

	/**
	 * @return The index of the new entry.
	 */
	public int append(String stringPart, Image imagePart) {
		if (stringPart == null) {
			throw new NullPointerException();
		}
		strings.addElement(stringPart);
		images.addElement(imagePart);
		return strings.size() - 1;
	}

	public String getString(int elementNum) {
		return (String) strings.elementAt(elementNum);
	}
}
