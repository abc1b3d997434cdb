package javax.microedition.lcdui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Vector;

import javax.microedition.midlet.MIDlet;

/**
 * A screen of Items, shown one under the other, with the commands as buttons below them.
 */
public class Form extends Screen {

	private final Vector<Item> items = new Vector<Item>();

	public Form(String title) {
		super(title);
	}

	public int append(Item item) {
		items.addElement(item);
		return items.size() - 1;
	}

	public void insert(int itemNum, Item item) {
		items.insertElementAt(item, itemNum);
	}

	public Item get(int itemNum) {
		return items.elementAt(itemNum);
	}

	void addContent(LinearLayout form) {
		MIDlet midlet = MIDlet.POINTED_MIDLET;
		for (int i = 0; i < items.size(); i++) {
			Item item = items.elementAt(i);
			item.dispose();
			item.init(midlet, form);
			View itemView = item.getView();
			// Views an item keeps across showings are still in the layout of the last one.
			if (itemView.getParent() != null) {
				((ViewGroup) itemView.getParent()).removeView(itemView);
			}
			form.addView(itemView);
		}
	}
}
