/*
 * Shows a centred panel listing pending item rolls, each row with an icon, a quality-coloured item
 * name and a seconds countdown, and lets the player view an item, choose need or pass on it, or
 * close the panel. setup() lays out the grid and fills it from GameItemManager.rolls, and a -1500
 * event rebuilds it the same way. Each update() rewrites the countdown text and drops the first
 * expired roll it finds, destroying its clock. Choices come through event() keys from the pop-up
 * menu and act on the focused row's roll, looked up again by the "rollId" stored in that row.
 */
package nox.ui_auto;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.midlet.Clock;
import nox.midlet.CoreThread;
import nox.model.Roll;
import nox.model.item.GameItem;
import nox.network.PacketIn;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.InnerData;
import nox.util.StringUtils;

public class UIRollAuto extends UIEngine implements EventHandler {

	private int x;
	private int y;
	private int w;
	private int h;
	private AutoGrid grid;
	
	@Override
	public void setup() {
		name = "UIRoll";
		
		EventManager.register((short) -1500, this);
		
		// The panel takes three quarters of the UI size and is centred, e.g. UI_W 240 gives w 180
		// and x (240-180)>>1 = 30; the grid sits 2 pixels inside it on each side.
		w = 3 * CoreThread.UI_W / 4;
		h = 3 * CoreThread.UI_H / 4;
		x = (CoreThread.UI_W - w) >> 1;
		y = (CoreThread.UI_H - h) >> 1;
		
		grid = new AutoGrid();
		grid.setListener(this);
		grid.margin(0);
		grid.drawBg = false;
		grid.borderSpace = 3;
		grid.innerSpace = 1;
		grid.drawPaging = true;
		grid.gridFrame = 60;
		grid.setSizeType((byte) 10);
		grid.setLayoutType((byte) 20);
		grid.setPointType((byte) 20);
		grid.setXY(x + 2, y + 2);
		grid.setWH(w - 4, h - 4);
		grid.setGridWH(grid.getW() - 4, 42);
		
		initData();
	}

	@Override
	public void update() {
		ticker();
	}
	
	/**
	 * Stops after the first expired roll, because initData() rebuilds the grid and the loop
	 * indexes would no longer line up.
	 */
	private void ticker(){
		for (int i = 0; i < GameItemManager.rolls.size(); i++) {
			Roll roll = (Roll) GameItemManager.rolls.elementAt(i);
			if (roll == null) {
				continue;
			}
			
			if (roll.getLeftTime() < 0) {
				GameItemManager.rolls.removeElement(roll);
				// 销毁时钟
				Clock.destroyClock(roll.clockIdx);
				initData();
				return;
			}

			AutoGridData gridData = grid.getData(i);
			if (gridData != null) {
				// Column 2 is the countdown cell added third in initData(), so only its text
				// changes and the row is not rebuilt each tick.
				InnerData innerData = gridData.getColData(2);
				if (innerData != null) {
					innerData.setInfo(String.valueOf(roll.getLeftTime()) + "s");
				}
			}
		}
	}
	
	private void initData() {
		// Focus is kept by index, so after a rebuild it is restored only if that row still exists:
		// focus 3 with two rows left stays unset.
		int lastFocus = grid.getFocus();
		
		grid.clearData();		

		if (GameItemManager.rolls == null) {
			return;
		}
		
		for (int i = 0; i < GameItemManager.rolls.size(); i++) {
			Roll roll = (Roll) GameItemManager.rolls.elementAt(i);
			if (roll == null) {
				continue;
			}

			AutoGridData gridData = new AutoGridData();
			gridData.fillInnerData(1, 1, 42, StringUtils.getZString(roll.iconType,
					roll.iconIdx), false);
			
			// The name cell fills the space between the 42-pixel icon and a time column three
			// characters wide at the right edge, e.g. gridW 200 with CW 12 gives a name width of
			// 200-44-36 = 120 and the time column at 164.
			gridData.fillInnerData(44, 1, grid.getGridW() - 44 - 3 * AC.CW, StringUtils.getYSting(
					GameItem.getQualityColorStr(roll.quality), roll.itemName));
			gridData.fillInnerData(grid.getGridW() - 3 * AC.CW, 1, 3 * AC.CW, String
					.valueOf(roll.getLeftTime()) + "s", false);
			gridData.fillParam("rollId", new Integer(roll.id));

			grid.fillData(gridData);
		}
		
		if (lastFocus < grid.size()) {
			grid.setFocus(lastFocus);
		}
	}
	
	@Override
	public void paint(Graphics g) {
		AutoPainter.getInst().drawSimpleBg(g, x, y, w, h);
		
		if (grid != null) {
			grid.paint(g);
		}
		
		// 1710 is the button id that pointReleased() compares with
		// StaticTouchUtils.getPressedButton() to close the panel.
		AutoPainter.getInst().drawRegCloseBtn(g, 1710, x + w - 2
				- 13, y + 2 - 12);
	}

	@Override
	public void destroy() {
		EventManager.unreg((short) -1500, this);
	}
	
	@Override
	public void event(int key) {
		switch (key) {
		case 3020:
			viewItem();
			break;
			
		case 3030:
			roll((byte) 1);
			break;
			
		case 3040:
			roll((byte) 0);
			break;
			
		case 13000:
			popMenu();
			break;
		}
	}
	
	/**
	 * isNeed is 1 for the need entry and 0 for pass, sent with the roll id to
	 * GameItemManager.roll.
	 */
	private void roll(byte isNeed) {
		if (grid.size() == 0) {
			UIManager.showTip("没有需求物品！");
			return;
		}
		
		Roll roll = getFocusRoll();
		if (roll == null) {
			UIManager.showTip("没有选中需求物品！");
			return;
		}
		
		GameItemManager.roll(roll.id, isNeed);
	}

	private void viewItem() {
		Roll roll = getFocusRoll();
		if (roll != null) {
			GameItemManager.showDesc(roll.itemType, roll.itemTid, roll.itemInstId);
		}
	}

	/**
	 * The roll is fetched fresh from GameItemManager by id, so a roll no longer held there gives
	 * null and not the stale row.
	 */
	private Roll getFocusRoll() {
		Roll roll;
		AutoGridData data = grid.getFocusData();
		if (data == null) {
			roll = null;
		} else {
			int rollId = data.getInt("rollId");
			roll = GameItemManager.getRoll(rollId);
		}

		return roll;
	}

	/**
	 * The menu keys are the same ones event() handles: 3020 view, 3030 need, 3040 pass.
	 */
	private void popMenu() {
		AutoMenu menu = new AutoMenu(this);
		menu.fillMenu(3020, "查看");
		menu.fillMenu(3030, "需求");
		menu.fillMenu(3040, "放弃");
		UIManager.showMenu(menu);
	}
	
	@Override
	public void handlePacket(PacketIn pct) throws IOException {}

	@Override
	public void handleEvent(int id, Object param) {
		switch (id) {
		case -1500:
			initData();
			break;
		}
	}

	/* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
	 * 
	 * 触屏事件
	 * 
	 * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */
	
	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);

		// A release counts as handled when it hits the close button or the grid takes it;
		// otherwise false is returned.
		if (StaticTouchUtils.getPressedButton() == 1710) {
			close();
		} else if (!grid.pointReleased(x, y)) {
			return false;
		}
		return true;
	}
	
	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {

		return grid.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX,
				pressY) ? true : super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY,
						pressX, pressY);
	}
}
