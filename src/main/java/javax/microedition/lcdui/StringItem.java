/*
 * Shows the label and text together in one TextView, which init builds anew on each showing. The
 * text is kept in a field, so setText works whether or not the item is shown, and it updates the
 * live view on the UI thread only while one exists.
 */
package javax.microedition.lcdui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.microedition.midlet.MIDlet;

/**
 * A line of text shown as a TextView: the label, then the text.
 */
public class StringItem extends Item {

	private String text;

	private TextView view;

	public StringItem(String label, String text) {
		super(label);
		this.text = text;
	}

	public void setText(String text) {
		this.text = text;
		// Copied to a local, because dispose can null the field before the Runnable runs.
		final TextView shown = view;
		if (shown != null) {
			MIDlet.POINTED_TOOLKIT.invokeAndWait(new Runnable() {
				public void run() {
					shown.setText(shownText());
				}
			});
		}
	}

	private String shownText() {
		if (label == null || label.length() == 0) {
			return text;
		}
		// For example, label "Gold" and text "12" show as "Gold 12".
		return label + " " + text;
	}

	public View getView() {
		return view;
	}

	public void init(MIDlet midlet, ViewGroup father) {
		view = new TextView(midlet.getActivity());
		midlet.getToolkit().setDefualTypeface(view);
		view.setText(shownText());
	}

	public void dispose() {
		view = null;
	}
}
