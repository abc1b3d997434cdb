/*
 * Opens a native form where the player types a question of up to 100 characters and sends it as
 * packet 35. Either command closes this UI and returns to the core display.
 */
package nox.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

import nox.network.IO;
import nox.network.PacketOut;
import nox.script.UIEngine;

/**
 * 发送GM请求
 */
public class UISendGMCall extends UIEngine implements CommandListener {

	public void destroy() {

	}

	public void event(int eventKey) {

	}

	public void paint(Graphics g) {

	}
	
	public void setup() {
		Form form = new Form("DV khách hàng");
		Command cmd = new Command("Gửi", Command.STOP, 1);
		form.addCommand(cmd);
		cmd = new Command("Về", Command.SCREEN, 1);
		form.addCommand(cmd);
		form.setCommandListener(this);
		String info = "Nhập câu hỏi( giới hạn 100 chữ:)";
		TextField textfield  = new TextField(info, "", 100, TextField.ANY);
		form.append(textfield);
		changeDisplay(form);
	}

	public void update() {

	}

	public void commandAction(Command cmd, Displayable d) {
		// The send command is recognised by its STOP type; the back command is SCREEN, so it only
		// closes.
		if (cmd.getCommandType() == Command.STOP) {
			Form form = (Form) d;
			sendGMCall(form);
		}
		close();
		displayCoreUI();
	}

	private void sendGMCall(Form form){
		// Item 0 is the text field appended in setup.
		TextField t = (TextField)form.get(0);
		String msg = t.getString().trim();
		// Blank or whitespace-only text is dropped silently, with no packet and no tip.
		if(msg.length()==0){
			return;
		}
		
		PacketOut pct = PacketOut.offer((short) 35);
		pct.writeUTF(msg);
		IO.send(pct);
		UIManager.showTip("Đã gửi. ");
									
	}
	
}
