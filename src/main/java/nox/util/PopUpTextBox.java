/*
 * A text entry screen with OK and cancel commands that tells its owner which one was pressed
 * through closePopInput, true for OK and false for cancel. The id set by the second constructor
 * and the param array are public fields for the caller to read.
 */
package nox.util;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import nox.ui.inter.PopUIListener;

public class PopUpTextBox extends TextBox implements CommandListener {
	
	private Command cmdOK;
	private Command cmdCancel;
	public byte id;	// 标识：初始值为0
	public Object[] param;
	private PopUIListener owner;
	
	public PopUpTextBox(String title, String text, int maxsize,
			int constrains, PopUIListener owner, byte owner_id){
		this(title, text, maxsize, constrains, owner);
		id = owner_id;
	}
	
	public PopUpTextBox(String title, String text, int maxsize,
			int constrains, PopUIListener owner) {
		super(title, text, maxsize, constrains);
		this.owner = owner;
		cmdOK = new Command("OK", Command.STOP, 1);
		cmdCancel = new Command("Hủy", Command.BACK, 1);
		addCommand(cmdOK);
		addCommand(cmdCancel);
		setCommandListener(this);
	}
	public void commandAction(Command c, Displayable d) {
		if ( c == cmdOK ){
			// Reading the entered text is left to the owner; this only reports which command was
			// chosen.
			owner.closePopInput(true);
		} else if ( c == cmdCancel ){
			owner.closePopInput(false);
		}
	}
}
