package javax.microedition.lcdui;

/**
 * Stand-in for the MIDP lcdui Choice (no registry serves the MIDP API): the interface MockChoice
 * implements.
 */
public interface Choice {
	int size();

	String getString(int elementNum);

	Image getImage(int elementNum);

	int append(String stringPart, Image imagePart);

	void insert(int elementNum, String stringPart, Image imagePart);

	void set(int elementNum, String stringPart, Image imagePart);

	void delete(int elementNum);

	void deleteAll();

	boolean isSelected(int elementNum);

	int getSelectedIndex();

	int getSelectedFlags(boolean[] selectedArray_return);

	void setSelectedIndex(int elementNum, boolean selected);

	void setSelectedFlags(boolean[] selectedArray);

	void setFitPolicy(int fitPolicy);

	int getFitPolicy();

	void setFont(int elementNum, Font font);

	Font getFont(int elementNum);
}
