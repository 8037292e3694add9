package javax.microedition.lcdui;

/**
 * Stand-in for the MIDP lcdui TextBox (no registry serves the MIDP API): keeps its text, maximum
 * size, constraints, caret and input mode; nothing is shown or typed.
 */
public class TextBox extends Screen {
	private StringBuffer text;
	private int maxSize;
	private int constraints;
	private int caret;
	private String inputMode;

	/**
	 * This does no check; MIDP throws IllegalArgumentException when maxSize is zero or less, or
	 * when the text is longer than it.
	 */
	public TextBox(String title, String text, int maxSize, int constraints) {
		this.title = title;
		this.text = new StringBuffer(text == null ? "" : text);
		this.maxSize = maxSize;
		this.constraints = constraints;
		this.caret = this.text.length();
	}

	public String getString() {
		return text.toString();
	}

	public void setString(String text) {
		setText(text == null ? "" : text);
	}

	/**
	 * @return The number of characters copied into data.
	 */
	public int getChars(char[] data) {
		text.getChars(0, text.length(), data, 0);
		return text.length();
	}

	public void setChars(char[] data, int offset, int length) {
		setText(data == null ? "" : new String(data, offset, length));
	}

	public void insert(String src, int position) {
		insertText(src, position);
	}

	public void insert(char[] data, int offset, int length, int position) {
		insertText(new String(data, offset, length), position);
	}

	public void delete(int offset, int length) {
		text.delete(offset, offset + length);
		if (caret > offset) {
			caret = Math.max(offset, caret - length);
		}
	}

	public int getMaxSize() {
		return maxSize;
	}

	/**
	 * Truncates the text to the new maximum.
	 * @return The new maximum.
	 */
	public int setMaxSize(int maxSize) {
		this.maxSize = maxSize;
		if (text.length() > maxSize) {
			text.setLength(maxSize);
			caret = Math.min(caret, maxSize);
		}
		return maxSize;
	}

	public int size() {
		return text.length();
	}

	public int getCaretPosition() {
		return caret;
	}

	public void setConstraints(int constraints) {
		this.constraints = constraints;
	}

	public int getConstraints() {
		return constraints;
	}

	public void setInitialInputMode(String characterSubset) {
		inputMode = characterSubset;
	}

	/**
	 * Neither setter nor insert calls an overridable method, so a mock's fall-through reaches the
	 * handler once per call.
	 */
	private void setText(String s) {
		text = new StringBuffer(s);
		caret = text.length();
	}

	/**
	 * The position is clamped to the text; a caret at or after it moves along.
	 */
	private void insertText(String src, int position) {
		position = Math.max(0, Math.min(position, text.length()));
		text.insert(position, src);
		if (caret >= position) {
			caret += src.length();
		}
	}
}
