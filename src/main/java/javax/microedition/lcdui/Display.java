package javax.microedition.lcdui;

import android.app.Activity;

import com.miralor.shanhai.NoxActivity;

import javax.microedition.midlet.MIDlet;

/**
 * Shows Displayables in the MIDlet's activity. setCurrent may be called from any thread; the
 * change is made on the UI thread and setCurrent returns once it is done.
 */
public class Display {

	private static Display display;

	private final MIDlet midlet;

	private Display(MIDlet midlet) {
		this.midlet = midlet;
	}

	public static synchronized Display getDisplay(MIDlet midlet) {
		if (display == null || display.midlet != midlet) {
			display = new Display(midlet);
		}
		return display;
	}

	/**
	 * An Alert is shown as a dialog over the current screen, which stays current and is back once
	 * the alert is dismissed.
	 */
	public void setCurrent(final Displayable nextDisplayable) {
		final Activity activity = midlet.getActivity();
		midlet.getToolkit().invokeAndWait(new Runnable() {
			public void run() {
				if (nextDisplayable instanceof Alert) {
					((Alert) nextDisplayable).show(activity);
					return;
				}
				((NoxActivity) activity).setCurrentDisplay(nextDisplayable);
				activity.invalidateOptionsMenu();
			}
		});
	}
}
