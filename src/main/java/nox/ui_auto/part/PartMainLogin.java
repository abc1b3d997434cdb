/*
 * Draws the login panel (account, masked password and server rows, then a row of four buttons) and
 * forwards taps on its controls to the owning UIWelcomeAuto. Each control is registered under ID
 * 1800 plus one of the index constants, and dealTap passes that index back through partLoginEvent.
 */
package nox.ui_auto.part;

import javax.microedition.lcdui.Graphics;

import nox.control.Controller;
import nox.midlet.CoreThread;
import nox.touchUtil.StaticTouchUtils;
import nox.ui_auto.UIWelcomeAuto;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoWidget;
import nox.util.StringUtils;

/**
 * <p>
 * 登陆窗口
 * </p>
 */
public class PartMainLogin extends AutoWidget {

	/** 账号输入 */
	public static final int BUTTON_USERNAME_INPUT_INDEX = 0;
	/** 密码输入 */
	public static final int BUTTON_PASSWD_INPUT_INDEX = 1;
	/** 注册账号 */
	public static final int BUTTON_REGIST_INDEX = 2;
	/** 快速登录 */
	public static final int BUTTON_QUICK_LOGIN_INDEX = 3;
	/** 登录 */
	public static final int BUTTON_LOGIN_INDEX = 4;
	/** 服务器列表 */
	public static final int BUTTON_LIST_SERVER_INDEX = 5;
	/** 快速注册 */
	public static final int BUTTON_QUICK_REG_INDEX = 6;
	
	@Override
	public void paint(Graphics g) {
		// The three input rows, inputH apart, are centred vertically in the space above the
		// 48-pixel button strip, and the label-plus-field block is centred horizontally.
		int labelW = AC.CW << 2, inputW = AC.CW * 10, inputH = AC.CH + 14, mvX = xx + (ww - (labelW + inputW) >> 1),  mvY = yy + (hh - 40 - 8 - inputH * 3 >> 1);
		
		//账号
		AutoPainter.getInst().drawInput(g, 1800 + BUTTON_USERNAME_INPUT_INDEX, "账　号", "点击输入账号", Controller.username, mvX,mvY, inputW, AC.CH + 4);
		mvY += inputH;
		//密码
		AutoPainter.getInst().drawInput(g, 1800 + BUTTON_PASSWD_INPUT_INDEX, "密　码", "点击输入密码", Controller.passwd.replaceAll(".", "*"), mvX,mvY, inputW, AC.CH + 4);
		mvY += inputH;
		//服务器
		AutoPainter.getInst().drawInput(g, 1800 + BUTTON_LIST_SERVER_INDEX, "服务器", "请选择服务器", (UIWelcomeAuto.svr == null ? "" : UIWelcomeAuto.svr.name), mvX, mvY, inputW,AC.CH + 4);
		
		//底部按钮
		int btnW = AutoPainter.getInst().drawBigBtn(g, 0, null, 0, 0, 0);
		int space = (ww - (btnW << 2)) / 5;
		mvX = xx + space;
		mvY = yy + hh - 40 - 8;
		if (CoreThread.UI_H > 320) {
			mvY -= 14;
		}
		//注册账号
		AutoPainter.getInst().drawBigBtn(g, 1800 + BUTTON_REGIST_INDEX, "注册账号",0x00ff00, mvX, mvY);
		mvX += btnW + space;
		//快速注册
		if(StringUtils.isNullOrEmpty(Controller.username)){
			AutoPainter.getInst().drawBigBtn(g, 1800 + BUTTON_QUICK_REG_INDEX, "快速注册", 0x00ff00, mvX, mvY);
		}else{
			//快速登录
			AutoPainter.getInst().drawBigBtn(g, 1800 + BUTTON_QUICK_LOGIN_INDEX, "快速进入", 0x00ff00, mvX, mvY);
		}
		mvX += btnW + space;
		//登录游戏
		AutoPainter.getInst().drawBigBtn(g, 1800 + BUTTON_LOGIN_INDEX, "登录游戏", 0x00ff00, mvX, mvY);
		mvX += btnW + space;
		//服务器
		AutoPainter.getInst().drawBigBtn(g, 1800 + BUTTON_LIST_SERVER_INDEX, "服 务 器", 0x00ff00, mvX, mvY);
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		boolean ret = false;
		switch (gestureAction) {
		case 0:
		case 1:
			if(dealTap()){
				ret = true;
			}
			break;
		}
		return ret;
	}
	
	public boolean dealTap(){
		boolean ret = true;
		if(CoreThread.pressX >= 0){
			int btn = StaticTouchUtils.getAIBtn();
			UIWelcomeAuto ui = ((UIWelcomeAuto) listener);
			// IDs 1800 to 1899 belong to this panel; any other pressed button makes dealTap, and
			// so gestureAction, return false, while no recorded press returns true.
			if(btn >= 1800 && btn < 1900){
				 ui.partLoginEvent(btn - 1800);
			}else{
				ret = false;
			}
		}
		return ret;
	}

}
