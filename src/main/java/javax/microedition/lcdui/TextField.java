/*
 * Turns the MIDP constraints into an Android input type and length limit, and builds a new
 * label-and-EditText layout on each init. A watcher copies every edit into a volatile field, so
 * getString reads that field and never the widget. setString writes the field and, while a widget
 * exists, copies the text into it on the UI thread.
 */
package javax.microedition.lcdui;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miralor.noxDroid.lcdui.Toolkit;

import javax.microedition.midlet.MIDlet;

/**
 * A text input shown as the label above an EditText. The text is kept here as well, so that
 * getString can be called from any thread and before or after the field is shown.
 */
public class TextField extends Item {

	public static final int ANY = 0;

	public static final int NUMERIC = 2;

	public static final int PASSWORD = 0x10000;

	/**
	 * Written by the watcher on the UI thread and read by getString on any thread.
	 */
	private volatile String text;

	private final int maxSize;

	private final int constraints;

	private String hint;

	private LinearLayout view;

	private EditText edit;

	public TextField(String label, String text, int maxSize, int constraints) {
		super(label);
		// Null becomes "", so getString never returns null.
		this.text = text == null ? "" : text;
		this.maxSize = maxSize;
		this.constraints = constraints;
	}

	public String getString() {
		return text;
	}

	public void setString(String text) {
		this.text = text == null ? "" : text;
		// Copied to a local, because dispose can null edit before the Runnable runs.
		final EditText shown = edit;
		if (shown != null) {
			MIDlet.POINTED_TOOLKIT.invokeAndWait(new Runnable() {
				public void run() {
					shown.setText(TextField.this.text);
				}
			});
		}
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public View getView() {
		return view;
	}

	public void init(MIDlet midlet, ViewGroup father) {
		Activity activity = midlet.getActivity();
		Toolkit toolkit = midlet.getToolkit();
		view = (LinearLayout) toolkit.inflate(toolkit
				.getResourceId("layout.linearlayout"));
		if (label != null && label.length() > 0) {
			TextView labelView = new TextView(activity);
			toolkit.setDefualTypeface(labelView);
			labelView.setText(label);
			view.addView(labelView);
		}
		edit = new EditText(activity);
		int inputType;
		// The low 16 bits hold the constraint kind and PASSWORD is a flag above them. For example,
		// NUMERIC | PASSWORD = 0x10002 masks to 2 and gives a numeric password input.
		if ((constraints & 0xffff) == NUMERIC) {
			inputType = InputType.TYPE_CLASS_NUMBER;
			if ((constraints & PASSWORD) != 0) {
				inputType |= InputType.TYPE_NUMBER_VARIATION_PASSWORD;
			}
		} else {
			inputType = InputType.TYPE_CLASS_TEXT;
			if ((constraints & PASSWORD) != 0) {
				inputType |= InputType.TYPE_TEXT_VARIATION_PASSWORD;
			}
		}
		edit.setInputType(inputType);
		toolkit.setDefualTypeface(edit);
		// Caps what the user can type at maxSize characters.
		edit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxSize) });
		edit.setHint(hint);
		edit.setText(text);
		// Attached after setText, so filling the widget from the field does not itself trigger the
		// watcher.
		edit.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			public void afterTextChanged(Editable s) {
				text = s.toString();
			}
		});
		view.addView(edit);
	}

	public void dispose() {
		view = null;
		edit = null;
	}
}
