package javax.microedition.lcdui;

import android.widget.LinearLayout;

import javax.microedition.midlet.MIDlet;

/**
 * A screen holding one text input, with the commands as buttons below it.
 */
public class TextBox extends Screen {

	private final TextField field;

	public TextBox(String title, String text, int maxSize, int constraints) {
		super(title);
		field = new TextField(null, text, maxSize, constraints);
	}

	void addContent(LinearLayout form) {
		field.dispose();
		field.init(MIDlet.POINTED_MIDLET, form);
		form.addView(field.getView());
	}
}
