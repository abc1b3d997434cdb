/*
 * Shows a labelled list of Android check boxes as an lcdui choice item. The constructor stacks a
 * title text view above a list view inside an inflated linear layout. The list view draws straight
 * from an adapter that holds the CheckBox widgets themselves. Insert, append, delete and removeAll
 * change the adapter and a separate item counter together, and the selection methods read or set
 * each box's checked state by position. Fonts and images are not stored, so their getters return
 * null.
 */
package com.miralor.noxDroid.lcdui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.miralor.shanhai.R;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class CheckBoxGroup extends GroupItem {
	/**
	 * Counts items alongside the adapter. The insert bounds check and the selection loops read
	 * this counter, not the adapter count, so every path that changes the adapter must also update
	 * it.
	 */
	private int itemsNum = 0;
	private int focusItemIdx = -1;
	private ListView listView;
	private TextView titleView;
	private LinearLayout view;
	private int fitPolicy;
	/**
	 * The adapter's items are the CheckBox views themselves. getView returns the stored box for a
	 * position rather than inflating the layout given here, so each row keeps its own checked
	 * state.
	 */
	private ArrayAdapter<CheckBox> checkBoxAdpt = new ArrayAdapter<CheckBox>(
			MIDlet.POINTED_ACTIVITY, R.layout.textviewcontent) {
		public final View getView(final int position, View convertView,
				ViewGroup parent) {
			return this.getItem(position);
		}
	};
	private MIDlet midlet;

	public CheckBoxGroup(String label) {
		super(label);
		listView = new ListView(MIDlet.POINTED_ACTIVITY);
		listView.setAdapter(checkBoxAdpt);
		titleView = new TextView(MIDlet.POINTED_ACTIVITY);
		MIDlet.POINTED_TOOLKIT.setDefualTypeface(titleView);
		view = (LinearLayout) MIDlet.POINTED_TOOLKIT.inflate(MIDlet.POINTED_TOOLKIT
				.getResourceId("layout.linearlayout"));
		titleView.setText(label);
		view.addView(titleView);
		view.addView(listView);
	}

	/**
	 * imageEle may be null. Otherwise it is read at the same index as stringEle, so it needs at
	 * least as many entries.
	 */
	public CheckBoxGroup(String label, String[] stringEle, Image[] imageEle) {
		this(label);
		for (int i = 0; i < stringEle.length; i++) {
			if (imageEle == null) {
				append(stringEle[i], null);
			} else {
				append(stringEle[i], imageEle[i]);
			}
		}
	}

	public int append(String stringPart, Image imagePart) {
		insert(itemsNum, stringPart, imagePart);
		// insert has already raised the counter, so minus one is the new box's index. With two
		// boxes already present, append returns 2.
		return itemsNum - 1;
	}

	public void insert(int elementNum, String string, Image image) {
		// An elementNum equal to itemsNum is allowed and adds the box at the end.
		if (elementNum < 0 || elementNum > itemsNum) {
			throw new IndexOutOfBoundsException();
		}
		// A null string is rejected before any box is made, so a failed call leaves the adapter
		// and counter unchanged.
		if (string == null) {
			throw new NullPointerException();
		}
		CheckBox checkBox = new CheckBox(MIDlet.POINTED_ACTIVITY);
		checkBox.setText(string);
		this.checkBoxAdpt.insert(checkBox, elementNum);
		itemsNum++;
		this.checkBoxAdpt.notifyDataSetChanged();
	}

	public void setSelectedIndex(int elementNum, boolean selected) {
		this.checkBoxAdpt.getItem(elementNum).setChecked(selected);
	}

	public void setSelectedFlags(boolean[] selectedArr) {
		if (selectedArr == null) {
			throw new NullPointerException();
		}
		if (selectedArr.length < itemsNum) {
			throw new IllegalArgumentException();
		}
		if (itemsNum == 0) {
		} else {
			// Only the first true entry is applied, and box 0 is checked when none is true. Boxes
			// already checked are not cleared. For example, {false, true, true} checks box 1 only.
			int selectedItem = -1;
			for (int i = 0; i < itemsNum; i++) {
				if (selectedArr[i]) {
					setSelectedIndex(i, true);
					selectedItem = i;
					break;
				}
			}
			if (selectedItem == -1) {
				setSelectedIndex(0, true);
			}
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

	public Image getImage(int elementNum) {
		return null;
	}

	public String getString(int elementNum) {
		return this.checkBoxAdpt.getItem(elementNum).getText().toString();
	}

	public int size() {
		return this.checkBoxAdpt.getCount();
	}

	public void delete(int elementNum) {
		// Removal goes by object, which matches the box at that position because each insert
		// creates a new CheckBox.
		this.checkBoxAdpt.remove(this.checkBoxAdpt.getItem(elementNum));
		itemsNum--;
		this.checkBoxAdpt.notifyDataSetChanged();
	}

	public void removeAll() {
		itemsNum = 0;
		focusItemIdx = -1;
		this.checkBoxAdpt.clear();
		this.checkBoxAdpt.notifyDataSetChanged();
	}

	public void set(int elementNum, String stringPart, Image imagePart) {
		// Only the text changes; the image argument is not used.
		this.checkBoxAdpt.getItem(elementNum).setText(stringPart);
	}

	public boolean isSelected(int elementNum) {
		return this.checkBoxAdpt.getItem(elementNum).isChecked();
	}

	public int getSelectedIndex() {
		// Returns the first checked position, or -1 when no box is checked.
		for (int i = 0; i < itemsNum; i++) {
			if (this.checkBoxAdpt.getItem(i).isChecked()) {
				return i;
			}
		}
		return -1;
	}

	public int getSelectedFlags(boolean[] selectedArr) {
		if (selectedArr == null) {
			throw new NullPointerException();
		}
		if (selectedArr.length < itemsNum) {
			throw new IllegalArgumentException();
		}
		int selectedItemsNum = 0;
		// Fills the whole array, setting positions past itemsNum to false. With three boxes, box 2
		// checked and an array of five, the array becomes {false, false, true, false, false} and
		// the method returns 1.
		for (int i = 0; i < selectedArr.length; i++) {
			selectedArr[i] = i < itemsNum ? this.checkBoxAdpt.getItem(i)
					.isChecked() : false;
			if (selectedArr[i]) {
				selectedItemsNum++;
			}
		}
		return selectedItemsNum;
	}

	@Override
	public void dispose() {

	}

	@Override
	public View getView() {
		return this.view;
	}

	@Override
	public void init(MIDlet midlet, ViewGroup father) {
		this.midlet = midlet;
		midlet.getActivity();
		Toolkit toolkit = midlet.getToolkit();
		LinearLayout fatherView = (LinearLayout) toolkit.inflate(toolkit
				.getResourceId("layout.midpform"));
	}
}
