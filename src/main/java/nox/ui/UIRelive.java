/*
 * Runs the death screen: it asks how to revive, sends the choice to the server and waits until the
 * role has HP again. setup registers this object for ids 860 and -350 and shows the first
 * question. Each answer reaches closeTip, which calls actServer to send packet 863 with revive
 * type 0, 1 or 2. Only one tip is held, in curTip, and swapTip replaces it. update counts timeTick
 * down and sends type 0 when the count reaches zero.
 */
package nox.ui;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.Input;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.inter.TipUIListener;
import nox.ui.widget.tip.Tip;
import nox.util.IconPainter;

public class UIRelive extends UIEngine implements EventHandler,TipUIListener {
	private static final byte STEP_SHOW_ASK=20;
	private static final byte STEP_WAIT_SERVER=10;
	public static final short ANSWER_RELIVE_SYS=3;
	public static final short ANSWER_RELIVE_PLAYER=4;
	public static final short ANSWER_NO_ITEM=5;
	public static final short CLOSE_TIP_IN_WAIT=15;
	byte step;
	/**
	 * Countdown in update calls; paint divides it by 12, so 720 shows as 60.
	 */
	private int timeTick=720;
	@Override
	public void destroy() {
		show=false;
		// Unregisters the same two ids that setup registers.
		EventManager.unreg((short)860, this);
		EventManager.unreg((short)-350, this);
		closeCurTip();
	}

	@Override
	public void event(int eventKey) {
		
	}

	@Override
	public void handleEvent(int id, Object param) {
		switch (id) {
		// Shows a no-item notice; closing it returns to the first question through closeTip.
		case -350:
		{
			String text="你没有相应的道具。";
			short ui=ANSWER_NO_ITEM;
			closeCurTip();
			this.step=0;
			Tip tip=UIManager.showTip(text, ui, null, this, true);
			this.swapTip(tip);
			System.out.println("UIRelive.handleEvent()"+text);
		}
			break;
		}
	}

	@Override
	public void paint(Graphics g) {
		if(this.curTip!=null){
			this.curTip.paint(g);
			int xx=CoreThread.cw;
			int yy=this.curTip.y+curTip.h;
			// Example: timeTick 545 gives sec 45, so ten is 4 and tail is 5. The tens digit is
			// drawn at offset 40 and the units digit at 36.
			int sec=this.timeTick/12;
			int ten=sec/10%10;
			IconPainter.paintIcon((byte)14, g, xx, yy,-1,40, ten, true);
			int tail=sec%10;
			IconPainter.paintIcon((byte)14, g, xx, yy,-1,40-4, tail, true);
		}
		
	}

	

	@Override
	public void setup() {
		UIRelive.show=true;
		isStable=true;
		isStable=false;
		EventManager.register((short)860, this);
		EventManager.register((short)-350, this);
		this.showAsk();
	}
	private void showAsk(){
		String str="你已经死亡。";
		if(killerName!=null){
			str="你已被/Y0xFF0000"+killerName+"y/杀死。";
			killerName=null;
		}
		Tip tip=UIManager.showTip(str+"使用/C4九转还魂丹c/复活？按【取消】在复活点复活。", ANSWER_RELIVE_SYS, null, this, true);
		this.swapTip(tip);
	}

	@Override
	public void update() {
		if(this.curTip!=null)
		this.curTip.update();
		// Counting stops at -1, so timeTick equals 0 on only one update and type 0 is sent once.
		if(timeTick>=0){
			timeTick--;
		}
		// Once HP is above zero the role is activated and this screen closes.
		if(Role.inst.getHp()>0){
			Role.inst.active();
			this.close();
		}else{
			byte step=this.step;
			if(timeTick==0){
				this.actServer(0);
			}
			
			// Keys are cleared on every update while the role is dead.
			Input.clearKeys();
		}
	}
	public static boolean show=false;
	public static String killerName;
	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 860:
		{
			String doctorName=pct.readUTF();
			
			short ui=ANSWER_RELIVE_PLAYER;
			Tip t= UIManager.showTip(doctorName+"想要复活你。是否同意？", ui, null, this, true);
			this.swapTip(t);
			this.step=0;
		}
			break;

		default:
			break;
		}
	}
	private void swapTip(Tip tip){
		if(this.curTip!=null){
			this.curTip.destroy();
		}
		// The new tip is handed to UIManager.closeUI before being kept, so this screen paints and
		// updates it itself.
		UIManager.closeUI(tip);
		this.curTip=tip;
		
	}

	@Override
	public void closeTip(boolean isOk, int ui, Object param) {
		switch (ui) {
		// Confirming sends type 1 and cancelling sends type 0, matching the prompt text.
		case ANSWER_RELIVE_SYS:
		{
			if(isOk){
				actServer(1);
			}else{
				actServer(0);
			}
		}
			break;
		// Accepting another player's revive sends type 2; refusing shows the first question again.
		case ANSWER_RELIVE_PLAYER:
		{
			if(isOk){
				actServer(2);
				System.out.println("UIRelive.closeTip() 同意玩家救活");
			}else{
				this.showAsk();
			}
		}
			break;
		case ANSWER_NO_ITEM:
			this.showAsk();
			break;
		}
		
	}

	private void actServer(int reliveType) {
		PacketOut pct=PacketOut.offer((short)863);
		pct.writeByte(reliveType);
		IO.send(pct);
		
		Tip tip=UIManager.showTip("正在请求复活~", CLOSE_TIP_IN_WAIT, null, this, true);
		this.swapTip(tip);
		this.step=STEP_WAIT_SERVER;
	}
	
	@Override
	public boolean pointPressed(int x, int y) {
		return this.curTip!=null?this.curTip.pointPressed(x, y):false;
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		// super handles the gesture only when the tip does not.
		return this.curTip.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY)?true:super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
	}

}
