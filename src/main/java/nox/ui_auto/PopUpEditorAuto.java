/*
 * Provides a single shared pop-up text editor that asks a native input handler to show a keyboard,
 * draws an input box with confirm and cancel buttons, and reports the choice back to a UIEngine.
 * showPopInput stores the hint and parent, registers the page with UIManager and pre-fills any
 * earlier input. setup then posts a message carrying a mode code and prompt text. On confirm,
 * pointPressed copies the game input into inputStr before calling parent.event, so the parent can
 * read it through getInputStr. destroy clears inst, so the next show builds a fresh editor.
 */
package nox.ui_auto;

import android.os.Message;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import nox.midlet.CoreThread;
import nox.page.PlugInPage;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;

/**
 * 弹出编辑框
 * 
 */
public class PopUpEditorAuto extends PlugInPage {

	private String inputStr = null;

	private String hint = null;

	public static PopUpEditorAuto inst;

	/**
	 * -1 and 1 both select the arg1 code 300 in setup, and 2 selects 305. The two-argument
	 * showPopInput leaves this value unchanged from any earlier call on the same instance.
	 */
	private int inputType = -1;

	public int id = -1;

	private PopUpEditorAuto() {
	}

	public void setInputStr(String inputStr) {
		this.inputStr = inputStr;
	}

	public String getInputStr() {
		return inputStr;
	}

	public static PopUpEditorAuto getInst() {
		if (inst == null) {
			inst = new PopUpEditorAuto();
		}
		return inst;
	}

	UIEngine parent;

	/**
	 * 显示弹出编辑框
	 * 
	 * @param parent
	 * @param hint
	 */
	public static void showPopInput(UIEngine parent, String hint) {
		if (inst == null) {
			inst = new PopUpEditorAuto();
		}
		inst.hint = hint;
		inst.parent = parent;
		UIManager.addPlugInPage(inst);
		// Earlier confirmed input is offered as the default text; a null or empty string is not
		// offered.
		if ((inst.inputStr != null) && (!(inst.inputStr.equals("")))) {
			StaticTouchUtils.setDefaultInput(inst.inputStr);
		}

	}

	/**
	 * 显示弹出编辑框
	 * 
	 * @param parent
	 * @param hint
	 * @param inputType
	 */
	public static void showPopInput(UIEngine parent, String hint,
			int inputType) {
		if (inst == null) {
			inst = new PopUpEditorAuto();
		}
		inst.hint = hint;
		inst.parent = parent;
		inst.inputType = inputType;
		UIManager.addPlugInPage(inst);
		if ((inst.inputStr != null) && (!(inst.inputStr.equals("")))) {
			StaticTouchUtils.setDefaultInput(inst.inputStr);
		}

	}

	@Override
	public void destroy() {
		// Dropping the singleton means the next showPopInput or getInst starts with null inputStr
		// and inputType -1.
		inst = null;
		Message msg = Canvas.getPlugInHandler().obtainMessage();
		msg.arg1 = 303;
		Canvas.getPlugInHandler().sendMessage(msg);
	}

	@Override
	public void setup() {
		Canvas.dealInputMethod(false);
		Message msg = Canvas.getPlugInHandler().obtainMessage();
		// 显示键盘
		if ((inputType == 1)
				|| (inputType == -1)) {
			msg.arg1 = 300;
		} else if (inputType == 2) {
			// 数字类型输入
			msg.arg1 = 305;
		}
		// A null or empty hint falls back to a fixed prompt string.
		if ((hint != null) && (!(hint.equals("")))) {
			msg.obj = hint;
		} else {
			msg.obj = "请您在此输入";
		}
		Canvas.getPlugInHandler().sendMessage(msg);
	}

	@Override
	public void event(int key) {
	}

	@Override
	public void paint(Graphics g) {
		g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
		// 绘制聊天输入框
		int hh = AC.CH * 3;

		int ww = CoreThread.UI_W >> 1;

		int sx = CoreThread.UI_W - ww >> 1;

		drawChatbox(g, sx, 2, ww, hh);

		g.setColor(0xfff000);

		// Each button is two characters wide plus 2 pixels and half the box height tall, centred
		// vertically against the box.
		int btnW = AC.CW << 1;
		btnW += 2 + 0;
		int btnH = hh >> 1;
		int btnY = ((hh - btnH) >> 1) + 2;
		int fontY = btnY + ((btnH - AC.CH) >> 1);
		// 提交按钮
		g.setColor(AC.MENU_BG_COLOR);
		g.fillRect(sx + ww + 2, btnY, btnW, btnH);
		g.setColor(0xfff000);
		g.drawString("确定", sx + ww + 3, fontY, Graphics.TOP | Graphics.LEFT);
		g.drawRect(sx + ww + 2, btnY, btnW, btnH);
		// 绘制按钮
		StaticTouchUtils.addButton(INPUT_CONFIRM_BUTTON,
				sx + ww, btnY, btnW, btnH);

		// 取消按钮
		g.setColor(AC.MENU_BG_COLOR);
		g.fillRect(sx + ww + btnW + 8, btnY, btnW, btnH);
		g.setColor(0xfff000);
		g.drawString("取消", sx + ww + (AC.CW << 1) + 10, fontY, Graphics.TOP
				| Graphics.LEFT);
		g.drawRect(sx + ww + btnW + 8, btnY, btnW, btnH);
		// 绘制按钮
		StaticTouchUtils.addButton(INPUT_CANCEL_BUTTON, sx + ww
				+ btnW + 6, btnY, btnW, btnH);

	}

	@Override
	public void update() {
	}

	public void closeTip(boolean result, int tipId, Object param) {
	}

	@Override
	public boolean pointPressed(int x, int y) {
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);

		if (pressButton == INPUT_CONFIRM_BUTTON) {
			// inputStr is stored before the parent is notified, so parent.event can already read
			// the new text.
			inputStr = Canvas.getGameInput();
			Message msg = Canvas.getPlugInHandler().obtainMessage();
			msg.arg1 = 306;
			Canvas.getPlugInHandler().sendMessage(msg);

			parent.event(INPUT_CONFIRM_BUTTON);
			close();
		} else if (pressButton == INPUT_CANCEL_BUTTON) {
			Message msg = Canvas.getPlugInHandler().obtainMessage();
			msg.arg1 = 303;
			Canvas.getPlugInHandler().sendMessage(msg);

			parent.event(INPUT_CANCEL_BUTTON);
			close();
		} else {
			// Returning false lets taps outside the two buttons pass to other handlers.
			return false;
		}

		return true;
	}

	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		// Every release is reported as handled.
		return true;
	}

	@Override
	public boolean gestureAction(byte gestureAction, // 手势类型
			int distanceX, // 滑动水平距离
			int distanceY, // 滑动垂直距离
			int velocityX, // 滑动水平速度
			int velocityY, // 滑动垂直速度
			int pressX, // 按压第一下时候横坐标
			int pressY) { // 按压第一下时候纵坐标
		StaticTouchUtils.getPressedButton(true);
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX,
				velocityY, pressX, pressY);
		// Every gesture is consumed.
		return true;
	}

	private void drawChatbox(Graphics g, int x, int y, int w, int h) {

		AutoPainter.getInst().drawInput(g, "", "", "", x, y, w,
				h);

	}

	/**
	 * Posts the same 303 code that destroy and cancel send, then closes without notifying the
	 * parent.
	 */
	public void forceClose() {
		Message msg = Canvas.getPlugInHandler().obtainMessage();
		msg.arg1 = 303;
		Canvas.getPlugInHandler().sendMessage(msg);
		close();
	}

	/**
	 * 输入确定按钮
	 */
	public static final int INPUT_CONFIRM_BUTTON = 9776;
	/**
	 * 输入取消按钮
	 */
	public static final int INPUT_CANCEL_BUTTON = 9777;

}
