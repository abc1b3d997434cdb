package javax.microedition.lcdui;

import android.view.View;
import android.view.ViewGroup;

import javax.microedition.midlet.MIDlet;

/**
 * Something a Form shows. Each time the Form is shown it calls dispose() to drop the widgets of
 * the last showing, init() to build them, and then adds getView() to its layout.
 */
public abstract class Item {

	String label;

	protected Item() {
	}

	protected Item(String label) {
		this.label = label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public abstract View getView();

	public abstract void init(MIDlet midlet, ViewGroup father);

	public abstract void dispose();
}
