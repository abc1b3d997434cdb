/*
 * Declares the MIDP choice contract: a list of elements addressed by index, each with a string,
 * image and font, plus selection state and a fit policy. The constants name the choice type, which
 * ChoiceGroup's constructor takes as choiceType.
 */
package javax.microedition.lcdui;

/**
 * A set of choices, implemented by com.miralor.noxDroid.lcdui.CheckBoxGroup and RadioBoxGroup.
 */
public interface Choice {

	int EXCLUSIVE = 1;

	int MULTIPLE = 2;

	int IMPLICIT = 3;

	int POPUP = 4;

	int size();

	String getString(int elementNum);

	Image getImage(int elementNum);

	int append(String stringPart, Image imagePart);

	void insert(int elementNum, String stringPart, Image imagePart);

	void delete(int elementNum);

	void removeAll();

	void set(int elementNum, String stringPart, Image imagePart);

	boolean isSelected(int elementNum);

	int getSelectedIndex();

	int getSelectedFlags(boolean[] selectedArray);

	void setSelectedIndex(int elementNum, boolean selected);

	void setSelectedFlags(boolean[] selectedArray);

	void setFitPolicy(int fitPolicy);

	int getFitPolicy();

	void setFont(int elementNum, Font font);

	Font getFont(int elementNum);
}
