package javax.microedition.lcdui;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.microedition.midlet.MIDlet;

/**
 * A message shown as a dialog over the current screen. Any command closes it (the listener is
 * told afterwards), and so does its timeout; an alert without commands gets an OK button.
 * The image and the type are not shown.
 */
public class Alert extends Screen {

	private final String text;

	private int timeout;

	private AlertDialog dialog;

	public Alert(String title, String alertText, Image alertImage,
			AlertType alertType) {
		super(title);
		text = alertText;
	}

	/**
	 * Time in milliseconds after which the alert closes by itself.
	 */
	public void setTimeout(int time) {
		timeout = time;
	}

	void addContent(LinearLayout form) {
		TextView textView = new TextView(MIDlet.POINTED_ACTIVITY);
		MIDlet.POINTED_TOOLKIT.setDefualTypeface(textView);
		textView.setText(text);
		form.addView(textView);
	}

	void show(Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity)
				.setView(getView());
		if (getCommands().isEmpty()) {
			builder.setPositiveButton("OK", null);
		}
		final AlertDialog shown = builder.show();
		dialog = shown;
		if (timeout > 0) {
			MIDlet.POINTED_TOOLKIT.getHandler().postDelayed(new Runnable() {
				public void run() {
					shown.dismiss();
				}
			}, timeout);
		}
	}

	void commandAction(Command c) {
		dialog.dismiss();
		super.commandAction(c);
	}
}
