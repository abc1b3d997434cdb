/*
 * Provides a single shared popup for text input. showPopInput stores the hint, the caller and an
 * optional input type on one instance, then adds it as a plug-in page. setup turns off the
 * on-screen keyboard and posts a message to the canvas plug-in handler; its arg1 depends on the
 * input type and its obj carries the hint or a default prompt. paint dims the screen and draws a
 * text box with confirm and cancel buttons. Pressing either button posts another handler message,
 * sends that button's id to the caller and closes the page, and after a confirm getInputStr
 * returns the entered text.
 */
package nox.ui_awvga;

import android.os.Message;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.page.PlugInPage;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.util.GraphicUtil;

public class PopUpEditorWvga extends PlugInPage {

	/**
	 * Reused while non-null; destroy sets it to null, so the next showPopInput builds a fresh
	 * instance with inputType back at -1.
	 */
	public static PopUpEditorWvga inst = null;
	
	public static final int INPUT_CONFIRM_BUTTON = 9776,
	   INPUT_CANCEL_BUTTON = 9777;
	
	private String inputStr = null;
	private String hint = null;
	//输入方法。-1(默认)、1:中英文;2:只数字;
	private int inputType = -1;
	
	UIEngine parent;
	
	private PopUpEditorWvga(){
		
	}
	
	public String getInputStr(){
		return inputStr;
	}
	
	/**
	 * Leaves inputType unchanged, so a reused instance keeps the type from an earlier
	 * three-argument call.
	 */
	public static void showPopInput(UIEngine parent, String hint){
		if (inst == null)
			inst = new PopUpEditorWvga();
		inst.hint = hint;
		inst.parent = parent;
		UIManager.addPlugInPage(inst);
	}
	public static void showPopInput(UIEngine parent, String hint, int type){
		if (inst == null)
			inst = new PopUpEditorWvga();
		inst.hint = hint;
		inst.parent = parent;
		inst.inputType = type;
		UIManager.addPlugInPage(inst);
	}

	/**
	 * Posts the same arg1 303 message that cancel and forceClose send.
	 */
	public void destroy() {
		inst = null;
		
		Message msg = Canvas.getPlugInHandler().obtainMessage();
		msg.arg1 = 303;
		Canvas.getPlugInHandler().sendMessage(msg);
	}

	public void setup() {
		//关闭屏幕触屏键盘
		Canvas.dealInputMethod(false);
		
		Message msg = Canvas.getPlugInHandler().obtainMessage();
		// Types -1 and 1 send 300 and type 2 sends 305; any other type leaves arg1 at whatever
		// obtainMessage returned.
		if(inputType == 1 || inputType == -1){
			msg.arg1 = 300;
		}else if(inputType == 2){
			msg.arg1 = 305;
		}
		// A null or empty hint is replaced by a default prompt.
		if(hint == null || hint.equals("")){
			msg.obj = "Nhập ở đây";
		}else{
			msg.obj = hint;
		}
		Canvas.getPlugInHandler().sendMessage(msg);

	}

	public void event(int key) {
	}

	public void paint(Graphics g) {
		//绘制背景
		g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
		GraphicUtil.drawAlphaRect(g, 0, 0, CoreThread.UI_W, CoreThread.UI_H,
				0xc0000000, 0);
		
		//绘制chatbox
		int x = CoreThread.UI_W>>2;
		int y = 0;
		int w = CoreThread.UI_W>>1;
		// The box is tall enough for two text lines plus 26 pixels.
		int h = (StaticTouchUtils.stringHeight()<<1)+26;
		drawChatbox(g,x+10,y,w,h);
		
		//绘制按钮
		x = (CoreThread.UI_W>>2)*3;
		int dx = 18;
		g.drawImage(Cache.backAniSetWvga.blzes[1].getBlock(74),
				x + 23 + dx, 47, Graphics.HCENTER | Graphics.VCENTER);
		g.drawImage(Cache.backAniSetWvga.blzes[4].getBlock(128),
				x + 23 + dx, 47, Graphics.HCENTER | Graphics.VCENTER);
		StaticTouchUtils.addButton(INPUT_CONFIRM_BUTTON, x+15, 6, 54, 84);
		
		g.drawImage(Cache.backAniSetWvga.blzes[1].getBlock(74),
				x + 23 + dx + 64, 47, Graphics.HCENTER | Graphics.VCENTER);
		g.drawImage(Cache.backAniSetWvga.blzes[4].getBlock(62),
				x + 23 + dx + 64, 47, Graphics.HCENTER | Graphics.VCENTER);
		StaticTouchUtils.addButton(INPUT_CANCEL_BUTTON, (CoreThread.UI_W>>2)*3+15+64, 6, 54, 84);
		
	}

	public void update() {
	}

	public void closeTip(boolean isCancel, int id, Object obj) {
	}

	public boolean pointPressed(int x, int y) {
		boolean isAction = true;
		int pressedButton = StaticTouchUtils.getImmediateButton(x, y);
		switch (pressedButton) {
		case INPUT_CONFIRM_BUTTON:
			// The text is stored before the parent is notified, so the parent's handler for
			// INPUT_CONFIRM_BUTTON can already read it through getInputStr.
			inputStr = Canvas.getGameInput();
			//隐藏TextField

			Message msgHide = Canvas.getPlugInHandler().obtainMessage();
			msgHide.arg1 = 306;
			Canvas.getPlugInHandler().sendMessage(msgHide);
			parent.event(INPUT_CONFIRM_BUTTON);
			close();
			break;
		case INPUT_CANCEL_BUTTON:
			Message msg = Canvas.getPlugInHandler().obtainMessage();
			msg.arg1 = 303;
			Canvas.getPlugInHandler().sendMessage(msg);
			parent.event(INPUT_CANCEL_BUTTON);
			close();
			break;
		default:
			isAction = false;
			break;
		}
		return isAction;
	}

	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		return true;
	}

	public boolean gestureAction(byte gestureType, int averageX, int averageY,
			int deltaGap, int fingerPoints, int downX, int downY) {
		// Calls getPressedButton(true) before the base gesture handling, and always reports the
		// gesture as handled.
		StaticTouchUtils.getPressedButton(true);
		super.gestureAction(gestureType, averageX, averageY, deltaGap,
				fingerPoints, downX, downY);
		return true;
	}
	
	
	/**
	 * 显示消息提示
	 * @param str
	 */
	private void alert(String str){
		UIManager.showTip(str);
	}

	private void drawChatbox(Graphics g,int x,int y,int w,int h){
		Image ims;
		ims = Cache.backAniSetWvga.blzes[1].getBlock(69);
		Image top  = (Cache.backAniSetWvga.blzes[1].getBlock(70));
		Image left = (Cache.backAniSetWvga.blzes[1].getBlock(72));
		Image mid=Cache.backAniSetWvga.blzes[1].getBlock(71);
		StaticTouchUtils.drawGernelbox(g, x, y , w, h, ims,top,left, mid);
		StaticTouchUtils.drawMetalBox(g, x, y , w, h);
	}
	
	/**
	 * Sends the same message as cancel, but closes without notifying the parent.
	 */
	public void forceClose(){
		Message msgHide = Canvas.getPlugInHandler().obtainMessage();
		msgHide.arg1 = 303;
		Canvas.getPlugInHandler().sendMessage(msgHide);
		
		close();
	}
	
}
