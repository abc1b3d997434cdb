/*
 * Window showing one quest in a PanelQuest of type 20, with this window set as the panel's
 * listener; key 0 closes it. The panel is created in setup, and pointReleased and gestureAction
 * use it without a null check, so setup must run before input arrives.
 */
package nox.ui_auto;

import javax.microedition.lcdui.Graphics;

import nox.quest.Quest;
import nox.script.UIEngine;
import nox.ui_auto.panel.PanelQuest;

public class UIQuestDetailAuto extends UIEngine {
	private PanelQuest panel;
	private Quest q;
	
	public UIQuestDetailAuto(Quest q) {
		this.q = q;
	}

	@Override
	public void setup() {
		// If setup runs again, the existing panel is reused and only the quest is set again.
		if (panel == null) {
			panel = new PanelQuest();
			panel.setType((byte) 20);
			panel.setListener(this);
		}
		panel.setQuest(this.q);
		panel.show();
	}

	@Override
	public void update() {

	}

	@Override
	public void paint(Graphics g) {
		if (panel != null) {
			panel.paint(g);
		}
	}

	@Override
	public void destroy() {

	}

	@Override
	public void event(int key) {
		switch (key) {
			case 0: {
				close();
				break;
			}
		}
	}
	

	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		return panel.pointReleased(x, y);
	}
	
	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		boolean b = panel.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		if (!b) {
			b = super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		}
		return b;
	}
}
