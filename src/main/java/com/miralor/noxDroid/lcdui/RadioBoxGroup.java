/*
 * Presents an lcdui exclusive choice as an Android RadioGroup under a title text view, inside an
 * inflated linear layout. The radio group's children are the items, and a position is a child
 * index. Selecting calls radioGroup.check with the button's view id, so the group keeps at most
 * one button checked. The first button added to an empty group is checked at once. Fonts and
 * images are not stored.
 */
package com.miralor.noxDroid.lcdui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class RadioBoxGroup extends GroupItem {
	private RadioGroup radioGroup;
	private int fitPolicy;
	private TextView title;
	private MIDlet midlet;
	private LinearLayout layer;
	/**
	 * The type argument is ignored; this builds the same group as the label-only constructor.
	 */
	public RadioBoxGroup(String label, int type) {
		this(label);
	}

	public RadioBoxGroup(String label) {
		super(label);
		radioGroup = new RadioGroup(MIDlet.POINTED_ACTIVITY);
		title = new TextView(MIDlet.POINTED_ACTIVITY);
		title.setText(label);
		MIDlet.POINTED_TOOLKIT.setDefualTypeface(title);
		layer = (LinearLayout) MIDlet.POINTED_TOOLKIT.inflate(MIDlet.POINTED_TOOLKIT
				.getResourceId("layout.linearlayout"));
		layer.addView(title);
		layer.addView(radioGroup);
	}

	public RadioBoxGroup(String label, String[] string, Image[] image) {
		this(label);
		for (int i = 0; i < string.length; i++) {
			if (image != null) {
				append(string[i], image[i]);
			} else {
				append(string[i], null);
			}
		}
	}

	public void insert(int elementNum, String string, Image image) {
		if (string == null)
			throw new NullPointerException();
		// An index equal to the child count is allowed and adds the button at the end.
		if (elementNum < 0 || elementNum > radioGroup.getChildCount()) {
			throw new IndexOutOfBoundsException();
		}
		RadioButton radioBox = new RadioButton(MIDlet.POINTED_ACTIVITY);
		radioBox.setText(string);
		// The id is the child count before adding, so buttons appended in order get ids 0, 1, 2;
		// getSelectedIndex returns the checked button's position, not this id.
		radioBox.setId(radioGroup.getChildCount());
		radioGroup.addView(radioBox, elementNum, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		MIDlet.POINTED_TOOLKIT.setDefualTypeface(radioBox);
		// When the group had no buttons, the new one is checked right away. After that first
		// insert, getSelectedIndex returns 0 instead of -1.
		if (radioGroup.getChildCount() == 1) {
			setSelectedIndex(0, true);
		}
	}

	public void setFitPolicy(int fitPolicy) {
		this.fitPolicy = fitPolicy;
	}

	public int getFitPolicy() {
		return this.fitPolicy;
	}

	public void setFont(int elementNum, Font font) {

	}

	public Font getFont(int elementNum) {
		return null;
	}

	public void removeAll() {
		// After clearing, the next inserted button becomes the only child and is checked by
		// insert.
		radioGroup.removeAllViews();
	}

	private RadioButton getRadioBox(int num) {
		// Positions map straight to child indexes, and insert adds only RadioButtons to the group.
		return (RadioButton) radioGroup.getChildAt(num);
	}

	public int append(String string, Image image) {
		insert(radioGroup.getChildCount(), string, image);
		// The new button's index after adding at the end. With two buttons present, this returns
		// 2.
		return radioGroup.getChildCount() - 1;
	}

	public void set(int elementNum, String stringPart, Image imagePart) {
		getRadioBox(elementNum).setText(stringPart);
	}

	public boolean isSelected(int elementNum) {
		return getRadioBox(elementNum).isChecked();
	}

	public int getSelectedIndex() {
		for (int i = 0; i < radioGroup.getChildCount(); i++) {
			if (getRadioBox(i).isChecked()) {
				return i;
			}
		}
		return -1;
	}

	public void setSelectedIndex(int elementNum, boolean selected) {
		// Passing false does nothing. A button loses its check only when another one is checked.
		if (selected) {
			// Checking goes by view id, not position, and RadioGroup then unchecks the button that
			// was checked before.
			radioGroup.check(getRadioBox(elementNum).getId());
		}
	}

	public Image getImage(int elementNum) {
		return null;
	}

	public String getString(int elementNum) {
		return getRadioBox(elementNum).getText().toString();
	}

	public int size() {
		return radioGroup.getChildCount();
	}

	/**
	 * Marks each position's checked state in the array and returns the number of checked buttons.
	 */
	public int getSelectedFlags(boolean[] selectedArray) {
		int count = 0;
		for (int i = 0; i < selectedArray.length; i++) {
			// Positions beyond the child count are set false. With two buttons, button 1 checked
			// and an array of four, the array becomes {false, true, false, false} and the method
			// returns 1.
			selectedArray[i] = i < radioGroup.getChildCount() && getRadioBox(i).isChecked();
			if (selectedArray[i]) {
				count++;
			}
		}
		return count;
	}

	public void dispose() {

	}

	@Override
	public View getView() {
		return layer;
	}

	@Override
	public void init(MIDlet midlet, ViewGroup father) {
		this.midlet = midlet;
		midlet.getActivity();
		Toolkit toolkit = midlet.getToolkit();
		LinearLayout fatherView = (LinearLayout) toolkit.inflate(toolkit
				.getResourceId("layout.midpform"));
	}

	@Override
	public void delete(int elementNum) {
		// The later buttons shift down one position, but their view ids stay the same.
		radioGroup.removeViewAt(elementNum);
	}

	/**
	 * The button at the first true index, or at 0 if none is true, is checked.
	 */
	@Override
	public void setSelectedFlags(boolean[] selectedArr) {
		int selIndex = 0;
		for (int i = 0; i < selectedArr.length; i++) {
			if (selectedArr[i]) {
				selIndex = i;
				break;
			}
		}
		// An index past the last button leaves the selection unchanged. For example, a first true
		// at index 5 with three buttons changes nothing.
		if (selIndex < radioGroup.getChildCount()) {
			setSelectedIndex(selIndex, true);
		}
	}
}
