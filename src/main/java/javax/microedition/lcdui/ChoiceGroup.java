package javax.microedition.lcdui;

import com.miralor.noxDroid.lcdui.RadioBoxGroup;

/**
 * A choice on a Form, shown and kept by the RadioBoxGroup it is.
 */
public class ChoiceGroup extends RadioBoxGroup {

	public ChoiceGroup(String label, int choiceType) {
		super(label, choiceType);
	}
}
