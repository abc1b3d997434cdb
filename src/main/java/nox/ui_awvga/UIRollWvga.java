/*
 * Pop-up listing pending item rolls from the shared GameItemManager.rolls vector. update rebuilds
 * the rows every frame: expired rolls are dropped and their clocks destroyed, and the pop-up
 * closes once none remain. pointPressed maps button ids 6000 to 6999 to a roll sent with isNeed 1
 * and 7000 to 7999 to one sent with isNeed 0, the offset being the row. The role is blocked from
 * setup until destroy, and selIdx carries the list focus across rebuilds.
 */
package nox.ui_awvga;

import java.util.Enumeration;

import javax.microedition.lcdui.Graphics;

import nox.control.GameItemManager;
import nox.image.Cache;
import nox.midlet.Clock;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.Roll;
import nox.model.item.GameItem;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;
import nox.util.StringUtils;

/**
 * Roll物品UI
 * 
 */
public class UIRollWvga extends UIEngine {
	
	/**
	 * Row button bases: a row index is the id minus the base, so id 6003 rolls row 3 with isNeed 1
	 * and 7003 rolls it with isNeed 0.
	 */
	public static final int ROLE_CONFIRM_STANDARD = 6000;
	public static final int ROLE_GIVEUP_STANDARD = 7000;
	private int h;
	private TouchList rollList;
	private byte[] type;
	private int w;
	private int x;
	private int y;

	public void destroy() {
		Role.inst.active();
	}

	public void event(int eventKey) {
		switch (eventKey) {
		case 5:showDesc(); break;
		default:
		}
	}

	/**
	 * Describes the focused row's roll item, with a tip when there are no rows or no row is
	 * focused.
	 */
	private void showDesc() {
		if (rollList.listItem == null) {
			UIManager.showTip("Không có vật phẩm!");
		} else {
			RoleListItem listItem = (RoleListItem) rollList.listItem.get(rollList.focusIndex);
			if (listItem == null) {
				UIManager.showTip("Chưa chọn vật phẩm!");
			} else {
				GameItemManager.showRollDesc(listItem.id);
			}
		}
	}

	/**
	 * Removes the focused row locally before sending the roll, then stores the focus in selIdx so
	 * the next update keeps it.
	 */
	private void roll(byte isNeed) {
		if (rollList.listItem == null) {
			UIManager.showTip("Không có vật phẩm!");
		} else {
			RoleListItem listItem = (RoleListItem) rollList.listItem
					.get(rollList.focusIndex);
			if (listItem == null) {
				UIManager.showTip("Chưa chọn vật phẩm!");
			} else {
				rollList.listItem.removeElementAt(rollList.focusIndex);
				GameItemManager.roll(listItem.id, isNeed);
				selIdx = rollList.focusIndex;
			}
		}
	}

	public void paint(Graphics g) {
		// Draws the frame, scroll arrows at the top and bottom center, and a close image at the
		// top right whose 44x44 area is button 10.
		GraphicUtil.paintLittleMapFrame_Wvga(g, x, y, w, h);
		if (rollList.isUpArrow()) {
			StaticTouchUtils.drawDownOrUpArrow(g, x+(w>>1), y, true);
		}
		if (rollList.isDownArrow()) {
			StaticTouchUtils.drawDownOrUpArrow(g, x+(w>>1), y+h, false);
		}
		g.drawImage(Cache.backAniSetWvga.blzes[1].getBlock(76), x+w, y, 24);
		StaticTouchUtils.addButton(10, x+w-44, y, 44, 44);
		if (rollList != null) {
			rollList.paint(g);
		}
	}

	public void setup() {
		// Width is seven widths of "Trắng" plus 340; the box is centered on screen, so a 20-pixel
		// word gives w = 480 and x = (screen width - 480) / 2.
		w = StaticTouchUtils.stringWidth("Trắng")*7+340;
		h = 314;
		x = (CoreThread.w - w) >> 1;
		y = (CoreThread.h - h) >> 1;
		rollList = new TouchList();
		// The list is inset 20 pixels on each side and 30 from the top, with 264 pixels of height
		// inside the 314-pixel box.
		rollList.init(x + 20, y + 30, w - 40, 264, false, true, true,(byte) 1, this);
		Role.inst.block();
	}
	
	private int selIdx;

	/**
	 * fillRollListItems clears and rebuilds the rows, so the focus is restored from selIdx
	 * afterwards.
	 */
	public void update() {
		fillRollListItems();
		rollList.focusIndex = selIdx;
	}

	public boolean pointPressed(int x, int y) {
		int buttonId = StaticTouchUtils.getImmediateButton(x, y);
		boolean z;
		// A press outside the box or on button 10 closes the pop-up and counts as handled.
		if (buttonId != 10 && GraphicUtil.pointInRect(x, y, this.x, this.y, w, h)) {
			if (buttonId>=ROLE_CONFIRM_STANDARD && buttonId<ROLE_GIVEUP_STANDARD) {
				rollList.focusIndex=buttonId-ROLE_CONFIRM_STANDARD;
				roll((byte) 1);
				z=true;
			}else if (buttonId>=ROLE_GIVEUP_STANDARD && buttonId<ROLE_GIVEUP_STANDARD+1000) {
				rollList.focusIndex=buttonId-ROLE_GIVEUP_STANDARD;
				roll((byte) 0);
				z=true;
			}else{
				z=false;
			}
		}else{
			this.close();
			z=true;
		}
		return z;
	}

	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		int buttonId = StaticTouchUtils.getPressedButton(true);
		rollList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, buttonId, pressX, pressY);
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		// Saves the focus after scrolling so the next rebuild keeps it.
		selIdx = rollList.focusIndex;
		return true;
	}

	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		return true;
	}
	
	/**
	 * Closes when no rolls remain. k advances only when a roll is kept, because removing an
	 * element shifts the next one into slot k, and continue skips i++, so i counts only shown
	 * rows. The icon tag joins iconType+10 and iconIdx+10, so type 2 and index 5 give "{Z1215}";
	 * the name is colored by quality as a zero-padded six-digit hex value.
	 */
	public void fillRollListItems() {
		if (GameItemManager.rolls.size()==0) {
			this.close();
			return;
		}
		rollList.listItem.clear();
		int i = 0;
		int k = 0;
		while (k < GameItemManager.rolls.size()) {
			Roll roll=(Roll) GameItemManager.rolls.elementAt(k);
			// A negative remaining time removes the roll from the shared vector and destroys its
			// clock.
			if (roll.getLeftTime()<0) {
				GameItemManager.rolls.removeElementAt(k);
				Clock.destroyClock(roll.clockIdx);
				continue;
			}else{
				k++;
				RoleListItem rli = new RoleListItem();
				int id=roll.id;
				String iconStr="{Z"+(roll.iconType+10) + (roll.iconIdx+10)+"}";
				String name="{Y0x"+StringUtils.leftPadZero(GameItem.getQualityColor(roll.quality), 6)+
				roll.itemName+"}";
				String leftTime=String.valueOf(roll.getLeftTime())+"s";
				rli.init(rollList,rollList.x,rollList.y+i*44,w,44,i,iconStr,name,leftTime,id);
				rollList.fillItem(rli);
			}
			
			i++;
		}
		rollList.setWholeItemHeight(i*44);
	}
}
