/*
 * Shows an announcement screen with a single tab and a scrollable text box that has a background
 * and cannot be hidden. setup blocks the player's role and destroy re-activates it, so the two
 * calls must stay paired. setHelp fills the text and needs setup to have created the box first.
 */
package nox.ui_auto;

import javax.microedition.lcdui.Graphics;

import nox.control.Input;
import nox.model.Role;
import nox.script.UIEngine;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoTab;
import nox.ui_auto.widget.DraggableText;

public class UINoticeAuto extends UIEngine {

	private AutoBG bg;
	private DraggableText dragText;
	public int tabIdx;

	public UINoticeAuto() {

	}

	/**
	 * Calling this before setup fails, because dragText is only created there.
	 */
	public void setHelp(String info) {
		dragText.setText(info);
	}

	@Override
	public void destroy() {
		// Releases the role blocked in setup.
		Role.inst.active();
	}

	@Override
	public void event(int eventKey) {

	}

	@Override
	public void paint(Graphics g) {
		bg.paint(g);
	}

	@Override
	public void setup() {
		Role.inst.block();

		bg = new AutoBG(this);

		AutoTab tab = bg.tab;

		bg.fillTabData(0,  "公告", AC.TAB_FONT_COLOR);

		dragText = new DraggableText();
		dragText.canHidden = false;
		dragText.drawBg = true;
		// Places the text right of the tab column and below the header image, with a 10-pixel
		// inset.
		dragText.setXY(bg.x+bg.tab.getW()+bg.borderWidth+bg.tab.marginLeft+bg.tab.marginRight+10, bg.y+AutoBG.MALL_IMG_H+10);
		dragText.setWH(bg.getW()-bg.tab.getW()-(bg.borderWidth>>1)-20, bg.getH()-AutoBG.MALL_IMG_H-(bg.borderWidth<<1)-20);
		bg.mount(dragText);
	}

	@Override
	public void update() {
		// Drops pending key input every frame while the screen is open.
		Input.clearKeys();
	}

	@Override
	public boolean pointPressed(int x, int y) {
		// Presses are never claimed here.
		return false;
	}

	@Override
	public boolean pointReleased(int x, int y) {
        super.pointReleased(x, y);
		return bg.pointReleased(x, y);
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		// Reports every gesture as handled, whether the background or the base class took it.
		if (!bg.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY)) {
			super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		}
		return true;
	}
}
