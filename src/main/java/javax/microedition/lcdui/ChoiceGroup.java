package javax.microedition.lcdui;

import android.view.View;
import android.view.ViewGroup;

import com.miralor.noxDroid.lcdui.RadioBoxGroup;

import javax.microedition.midlet.MIDlet;

/**
 * A choice on a Form, shown and kept by a RadioBoxGroup.
 */
public class ChoiceGroup extends Item implements Choice {

	private final RadioBoxGroup group;

	public ChoiceGroup(String label, int choiceType) {
		super(label);
		group = new RadioBoxGroup(label, choiceType);
	}

	public int size() {
		return group.size();
	}

	public String getString(int elementNum) {
		return group.getString(elementNum);
	}

	public Image getImage(int elementNum) {
		return group.getImage(elementNum);
	}

	public int append(String stringPart, Image imagePart) {
		return group.append(stringPart, imagePart);
	}

	public void insert(int elementNum, String stringPart, Image imagePart) {
		group.insert(elementNum, stringPart, imagePart);
	}

	public void delete(int elementNum) {
		group.delete(elementNum);
	}

	public void removeAll() {
		group.removeAll();
	}

	public void set(int elementNum, String stringPart, Image imagePart) {
		group.set(elementNum, stringPart, imagePart);
	}

	public boolean isSelected(int elementNum) {
		return group.isSelected(elementNum);
	}

	public int getSelectedIndex() {
		return group.getSelectedIndex();
	}

	public int getSelectedFlags(boolean[] selectedArray) {
		return group.getSelectedFlags(selectedArray);
	}

	public void setSelectedIndex(int elementNum, boolean selected) {
		group.setSelectedIndex(elementNum, selected);
	}

	public void setSelectedFlags(boolean[] selectedArray) {
		group.setSelectedFlags(selectedArray);
	}

	public void setFitPolicy(int fitPolicy) {
		group.setFitPolicy(fitPolicy);
	}

	public int getFitPolicy() {
		return group.getFitPolicy();
	}

	public void setFont(int elementNum, Font font) {
		group.setFont(elementNum, font);
	}

	public Font getFont(int elementNum) {
		return group.getFont(elementNum);
	}

	public View getView() {
		return group.getView();
	}

	public void init(MIDlet midlet, ViewGroup father) {
		group.init(midlet, father);
	}

	public void dispose() {
		group.dispose();
	}
}
