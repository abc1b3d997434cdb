package javax.microedition.lcdui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.miralor.noxDroid.lcdui.Toolkit;

import java.util.Vector;

import javax.microedition.midlet.MIDlet;

/**
 * A screen of Android widgets: the title, the subclass's content, then one button per command.
 * The view is built anew each time it is shown.
 */
public abstract class Screen extends Displayable {

	private final String title;

	Screen(String title) {
		this.title = title;
	}

	/**
	 * Adds the screen's own views to the form layout.
	 */
	abstract void addContent(LinearLayout form);

	public View getView() {
		Activity activity = MIDlet.POINTED_ACTIVITY;
		Toolkit toolkit = MIDlet.POINTED_TOOLKIT;
		LinearLayout form = (LinearLayout) toolkit.inflate(toolkit
				.getResourceId("layout.midpform"));
		if (title != null && title.length() > 0) {
			TextView titleView = new TextView(activity);
			toolkit.setDefualTypeface(titleView);
			titleView.setText(title);
			form.addView(titleView);
		}
		addContent(form);
		LinearLayout buttons = (LinearLayout) toolkit.inflate(toolkit
				.getResourceId("layout.linearlayout"));
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		Vector<Command> commands = getCommands();
		for (int i = 0; i < commands.size(); i++) {
			final Command c = commands.elementAt(i);
			Button button = new Button(activity);
			toolkit.setDefualTypeface(button);
			button.setText(c.getLabel());
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					commandAction(c);
				}
			});
			buttons.addView(button);
		}
		form.addView(buttons);
		ScrollView scroll = new ScrollView(activity);
		scroll.addView(form);
		return scroll;
	}

	/**
	 * A command button was pressed.
	 */
	void commandAction(Command c) {
		CommandListener listener = getCommandListener();
		if (listener != null) {
			listener.commandAction(c, this);
		}
	}
}
