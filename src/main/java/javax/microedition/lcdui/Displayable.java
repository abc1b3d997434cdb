package javax.microedition.lcdui;

import android.util.DisplayMetrics;
import android.view.View;

import java.util.Vector;

import javax.microedition.midlet.MIDlet;

/**
 * Something Display.setCurrent can show: NoxActivity puts getView() on the screen.
 */
public abstract class Displayable {

	private final Vector<Command> commands = new Vector<Command>();

	private CommandListener listener;

	public abstract View getView();

	/**
	 * Adding a command that is already there does nothing.
	 */
	public void addCommand(Command cmd) {
		if (!commands.contains(cmd)) {
			commands.addElement(cmd);
		}
	}

	public void setCommandListener(CommandListener l) {
		listener = l;
	}

	public CommandListener getCommandListener() {
		return listener;
	}

	public Vector<Command> getCommands() {
		return commands;
	}

	/**
	 * The full screen size, known as soon as the activity exists, before anything is shown.
	 */
	public int getWidth() {
		return metrics().widthPixels;
	}

	public int getHeight() {
		return metrics().heightPixels;
	}

	private static DisplayMetrics metrics() {
		return MIDlet.POINTED_ACTIVITY.getResources().getDisplayMetrics();
	}
}
