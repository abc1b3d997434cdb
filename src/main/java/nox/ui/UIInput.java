/*
 * Collects one line of text in a native LCDUI Form and sends it to the server. setup builds the
 * form from titil and tip with a send and a back command, then switches the display to it, so
 * paint draws nothing. On send, the trimmed text goes in a packet with the id backTreaty, after
 * secureCode and type; empty text gets an error tip instead. Both commands then return to the core
 * UI and close.
 */
package nox.ui;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

import nox.control.EventHandler;
import nox.control.Input;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;

public class UIInput extends UIEngine implements EventHandler,CommandListener{
	/**
	 * secureCode, type, tip, titil and backTreaty are read in setup or sendMsg, so callers set
	 * them before the UI starts.
	 */
	public int secureCode;
	public String type;
	public String tip;
	public String titil;
	public short backTreaty;
	public String backMsgTip="Đã gửi.";
	
	@Override
	public void destroy() {
		Role.inst.active();
	}

	@Override
	public void event(int key) {
	}

	@Override
	public void paint(Graphics g) {
		
	}


	@Override
	public void setup() {
		Form form = new Form(titil);
		Command cmd = new Command("Gửi", Command.STOP, 1);
        form.addCommand(cmd);
        Command cmd1 = new Command("Về", Command.SCREEN, 1);
        form.addCommand(cmd1);
        form.setCommandListener(this);
		// Allows up to 100 characters of any input.
		TextField textField = new TextField(tip, "", 100, TextField.ANY);
		form.append(textField);
		changeDisplay(form);
	}

	@Override
	public void update() {
		Input.clearKeys();
	}
	
	public void closePopInput(boolean normal){
  	}
    
    private void sendMsg(Form form){
    	if(form == null){
    		showErrTip();
    		return;
    	}
    	// The text field is element 0, the only item setup appends.
    	TextField tf = (TextField)form.get(0);
    	if(tf == null){
    		showErrTip();
    		return;
    	}
    	String text = tf.getString();
    	text = text.trim();
    	if(text != null && !text.equals("")) {
    		PacketOut pct = PacketOut.offer(backTreaty);
            
            pct.writeInt(secureCode);
            pct.writeUTF(type);
            pct.writeUTF(text);
            IO.send(pct);
    		UIManager.showTip(backMsgTip);
    	}else{
    		showErrTip();
    		return;
    	}
    }
    
    private void showErrTip(){
    	UIManager.showTip("Gửi tin thất bại, thử lại.");
    }

	@Override
	public void handlePacket(PacketIn pct) throws IOException {
	}

	public void commandAction(Command command, Displayable displayable) {
		// Only the STOP command sends; the back command falls through to return and close.
		if(command.getCommandType() == Command.STOP){
			Form form = (Form)displayable;
			sendMsg(form);
		}
		
		displayCoreUI();
		close();
	}
}
