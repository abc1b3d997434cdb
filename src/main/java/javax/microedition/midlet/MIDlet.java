package javax.microedition.midlet;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

import com.miralor.noxDroid.lcdui.Toolkit;
import com.miralor.shanhai.NoxActivity;

import java.util.Properties;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * MIDlet run inside NoxActivity. The activity fills the POINTED_* statics before it creates the
 * MIDlet, and calls doStartApp, doPauseApp and doDestroyApp from its own life cycle.
 */
public abstract class MIDlet {

	public static Activity POINTED_ACTIVITY;

	public static Toolkit POINTED_TOOLKIT;

	public static Properties POINTED_APPLICATION_PROPERTIES;

	public static MIDlet POINTED_MIDLET;

	private final Activity activity;

	private final Toolkit toolkit;

	/**
	 * Set once destroyApp has run or the MIDlet has said it is destroyed, so that
	 * doDestroyApp does not destroy it a second time.
	 */
	private boolean destroyed;

	protected MIDlet() {
		activity = POINTED_ACTIVITY;
		toolkit = POINTED_TOOLKIT;
		POINTED_MIDLET = this;
	}

	protected abstract void startApp() throws MIDletStateChangeException;

	protected abstract void pauseApp();

	protected abstract void destroyApp(boolean unconditional)
			throws MIDletStateChangeException;

	public void doStartApp() throws MIDletStateChangeException {
		startApp();
	}

	public void doPauseApp() {
		pauseApp();
	}

	public void doDestroyApp(boolean unconditional)
			throws MIDletStateChangeException {
		if (!destroyed) {
			destroyed = true;
			destroyApp(unconditional);
		}
	}

	/**
	 * Fills the options menu with the commands of the current Displayable. Display.setCurrent
	 * invalidates the menu, so the activity hands over a new one for each screen.
	 */
	public void setMenu(Menu menu) {
		final Displayable d = ((NoxActivity) activity).curDisplay;
		if (d == null) {
			return;
		}
		Vector<Command> commands = d.getCommands();
		for (int i = 0; i < commands.size(); i++) {
			final Command c = commands.elementAt(i);
			menu.add(c.getLabel()).setOnMenuItemClickListener(
					new MenuItem.OnMenuItemClickListener() {
						public boolean onMenuItemClick(MenuItem item) {
							CommandListener listener = d.getCommandListener();
							if (listener != null) {
								listener.commandAction(c, d);
							}
							return true;
						}
					});
		}
	}

	public Activity getActivity() {
		return activity;
	}

	public Toolkit getToolkit() {
		return toolkit;
	}

	/**
	 * The MIDlet has destroyed itself: the activity finishes.
	 */
	public final void notifyDestroyed() {
		destroyed = true;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.finish();
			}
		});
	}

	/**
	 * Opens the URL with the application that views it. Returns false: the MIDlet need not exit
	 * first.
	 */
	public final boolean platformRequest(String url)
			throws ConnectionNotFoundException {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			throw new ConnectionNotFoundException(url);
		}
		return false;
	}
}
