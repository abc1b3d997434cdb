/*
 * Draws a registration form with account, password and confirm-password inputs, a register button
 * and a wrapped hint, and turns taps on those controls into calls on the owning UIWelcomeAuto.
 * paint draws each control under the id 1900 plus one of the index constants, and dealTap takes
 * the id from StaticTouchUtils.getAIBtn and subtracts the same offset to choose the action. The
 * three text fields start empty and are only read here, for display and for the regist call.
 */
package nox.ui_auto.part;

import javax.microedition.lcdui.Graphics;

import nox.midlet.CoreThread;
import nox.touchUtil.StaticTouchUtils;
import nox.ui_auto.UIWelcomeAuto;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoWidget;
import nox.util.RichTextPainter;

public class PartMainReg extends AutoWidget {

	public static final int BUTTON_USERNAME_INPUT_INDEX = 0;
	public static final int BUTTON_PASSWD_INPUT_INDEX = 1;
	public static final int BUTTON_CONFIRM_PASSWD_INDEX = 2;
	public static final int BUTTON_REGIST_INDEX = 3;

	public String username;
	public String passwd;
	public String repasswd;
	private String tip = "（2-16个字符，支持英文、数字和'_'，不区分大小写）";

	public PartMainReg() {
		super();
		margin(0);
		setSizeType((byte) 10);
		setPointType((byte) 20);
		this.username = "";
		this.passwd = "";
		this.repasswd = "";
	}

	@Override
	public void paint(Graphics g) {
		int labelW = AC.CW * 5;
		int inputW = AC.CW * 10;
		int inputH = AC.CH + 14;

		//账号输入框
		int mvX = xx + (ww - (labelW + inputW) >> 1);
		// Shift binds looser than minus, so the whole leftover height is halved: with hh 200 and
		// inputH 30, (200 - 48 - 90) >> 1 leaves 31 px above the first field.
		int mvY = yy + (hh - 40 - 8 - inputH * 3 >> 1);
		AutoPainter.getInst().drawInput(g, BUTTON_USERNAME_INPUT_INDEX + 1900, "账　　号", "点击输入账号", username, mvX, mvY, inputW, AC.CH + 4);

		//密码输入框
		mvY += inputH;
		// The regex "." matches each character, so the field shows one asterisk per typed
		// character.
		String pwdShow = passwd.replaceAll(".", "*");
		AutoPainter.getInst().drawInput(g, BUTTON_PASSWD_INPUT_INDEX + 1900, "输入密码", "点击输入密码", pwdShow, mvX, mvY, inputW, AC.CH + 4);

		//重确认密码输入框
		mvY += inputH;
		String repwdShow = repasswd.replaceAll(".", "*");
		AutoPainter.getInst().drawInput(g, BUTTON_CONFIRM_PASSWD_INDEX + 1900, "确认密码", "点击输入密码", repwdShow, mvX, mvY, inputW, AC.CH + 4);

		//注册按钮
		int btnH = AC.CH + 12;
		AutoPainter.getInst().drawMenuBtn(g, BUTTON_REGIST_INDEX + 1900, "注册", xx + ww - AC.MENU_GRID_W - 5, yy + hh - 5 - btnH, AC.MENU_GRID_H, btnH);

		//添加提示语
		mvX = xx + 10;
		// The hint starts at the 10 px left inset and stops 8 px short of the register button, so
		// the two never overlap.
		int tipW = ww - 10 - 8 - AC.MENU_GRID_W - 8;
		int tipH = RichTextPainter.getStrRealH(tip, tipW);
		// Bottom-aligns the hint 12 px above the widget's lower edge, using its wrapped height at
		// that width.
		mvY = yy + hh - 8 - tipH - 4;
		RichTextPainter.drawMixText(g, tip, mvX, mvY, tipW, AC.INPUT_TIP_FONT_COLOR);
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		boolean result = false;
		switch (gestureAction) {
		// Gesture codes 0 and 1 are both handled as a tap, and any other code returns false.
		case 0:
		case 1:
			result = dealTap();
			break;
		}
		return result;
	}

	/**
	 * 公共 点击事件处理部分
	 */
	public boolean dealTap() {
		boolean result = true;
		// When pressX is negative nothing runs, but true is still returned.
		if (CoreThread.pressX >= 0) {
			int btn = StaticTouchUtils.getAIBtn();
			UIWelcomeAuto ui = (UIWelcomeAuto) listener;
			//如果是与页面操作有关的按钮
			if (btn >= 1900 && btn <= 2000) {
				int idx = btn - 1900;
				switch (idx) {
				case BUTTON_USERNAME_INPUT_INDEX:
				case BUTTON_PASSWD_INPUT_INDEX:
				case BUTTON_CONFIRM_PASSWD_INDEX:
					ui.showPopInput(idx);
					break;
				case BUTTON_REGIST_INDEX:
					ui.regist(username, passwd, repasswd);
					break;
				}
			} else {
				result = false;
			}
		}
		return result;
	}
}
