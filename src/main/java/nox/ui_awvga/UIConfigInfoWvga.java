/*
 * Shows the character's equipment alongside a scrolling list of sixteen combat attributes. setup
 * freezes the role, registers for packets 650 and 6, and requests packet 5; destroy undoes the
 * registrations and reactivates the role. Packet 6 fills the attribute rows and rebuilds the list.
 * Packet 650 refreshes the equipment grids and requests the stats again. Taps on equipment open a
 * choose box whose command codes come back as event keys (4 show details, 470 unequip, 502 view
 * the magic treasure), and other keys close this screen and open related screens.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.grid.ChooseGrid;
import nox.ui.widget.grid.GridItem;
import nox.util.IconPainter;

public class UIConfigInfoWvga extends UIEngine implements EventHandler {

	private PageRoleAttributesWvga attr;

	private UIBackWvga back_right;

	/**
	 * The list occupies the rectangle from STANDARDX + 23 to STANDARDX + 376 (353 wide) and from
	 * STANDARDY − 179 to STANDARDY + 220, less a 5-pixel top margin.
	 */
	private final int RIGHTPAGE_INSIDER_LEFT = StaticTouchUtils.STANDARDX + 23;

	private final int RIGHTPAGE_INSIDER_RIGHT = StaticTouchUtils.STANDARDX + 376;

	int x; // 坐标
	int y;
	int h;
	int w;
	TouchList itemList;// 列表
	private final int RIGHTPAGE_INSIDER_TOP = StaticTouchUtils.STANDARDY - 179;
	private final int RIGHTPAGE_INSIDER_BOTTOM = StaticTouchUtils.STANDARDY + 220;
	/**
	 * 人物属性值，索引值， 0 标题，1属性值
	 */
	private String[][] attribute = new String[16][2];

	public UIConfigInfoWvga(boolean isStable) {
		this.isStable = isStable;
	}

	@Override
	public void setup() {
		x = 0;
		y = 0;

		w = getW();
		h = getH();
		// Freezes the role while the screen is open; destroy calls Role.inst.active() to undo it.
		Role.inst.block();
		EventManager.register((short) 650, this);
		EventManager.register((short) 6, this);

		// The stats request is sent after the packet handlers are registered, so the packet 6
		// reply is handled here.
		PacketOut pct = PacketOut.offer((short) 5);
		sendRequest(pct);

		// 外观
		attr = new PageRoleAttributesWvga(this);
		attr.setup();
		attr.focus();
		attr.otColor[2] = 0x3d;
		back_right = new UIBackWvga((byte) 9, "Bên phải thông tin cá nhân");
		itemList = new TouchList();
		itemList.init(RIGHTPAGE_INSIDER_LEFT + 10, RIGHTPAGE_INSIDER_TOP + 5,
				RIGHTPAGE_INSIDER_RIGHT - RIGHTPAGE_INSIDER_LEFT,
				RIGHTPAGE_INSIDER_BOTTOM - RIGHTPAGE_INSIDER_TOP - 5, false, true, true, (byte) 1, this);
		itemList.setNotShowFocus(true);
	}

	@Override
	public void event(int eventKey) {
		switch (eventKey) {
		case 20:
			close();
			UIManager.openUI("UIAttributesAndInfoWvga");
			break;
		case 21:
			close();
			UIManager.openUI("UIMountWvga");
			break;
		case 22:
			close();
			UIManager.openUI("PropertyConfigWvga");
			break;
		// 技能升级
		case 23:
			close();
			UIManager.openUI("UISkillWvga");
			break;

		// 装备全部修复
		case 25:
			PacketOut pct = PacketOut.offer((short) 1412);
			IO.send(pct);
			break;

		case 4:
			showItemDesc();
			// Focus is cleared after showing details so the equipment page no longer marks the
			// slot.
			attr.focusIndex = -1;
			break;
		case 5:
			showChooseBox();
			break;
		case 502:
			GameItem fb = GameItemManager.roleEquips[2];
			if (fb != null && fb.cnt > 0) {
				GameItemManager.viewFabao(fb);
			}
			break;
		case 10:
			close();
			break;
		case 470:
			unEquip();
			break;

		// 前往属性加点
		case 357:
			close();
			UIManager.openUI("UIRoleAttr");
			break;
		}
	}

	@Override
	public void destroy() {
		EventManager.unreg((short) 650, this);
		EventManager.unreg((short) 6, this);
		Role.inst.active();
	}

	@Override
	public void paint(Graphics g) {
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		back_right.showBack(g);
		setColor(g, 0xFFEA00);
		itemList.paint(g);
		if (itemList.isUpArrow()) {
			StaticTouchUtils.drawDownOrUpArrow(g, StaticTouchUtils.getAbsolutX(200), StaticTouchUtils.getAbsolutY(-202), true);
		}
		if (itemList.isDownArrow()) {
			StaticTouchUtils.drawDownOrUpArrow(g, StaticTouchUtils.getAbsolutX(200), StaticTouchUtils.getAbsolutY(223), false);
		}
		attr.paint(g);
	}
	   /**
	    * Maps the focused page slot through equipPos to an equipment slot and asks the server to
	    * unequip it with packet 99. Unlike showItemDesc it does not range-check focusIndex, so it
	    * must only run while a slot is focused.
	    */
	   private void unEquip() {
			if (GameItemManager.roleEquips != null) {
				int pos = attr.equipPos[attr.focusIndex];
				GameItem gi = GameItemManager.roleEquips[pos];
				if (gi != null) {
					PacketOut pct = PacketOut.offer((short) 99);
					pct.writeByte(pos);
					sendRequest(pct);
				}
			}

		}
	private void showItemDesc() {
		GameItem gi = null;
		if (GameItemManager.roleEquips != null && attr.focusIndex >= 0 && attr.focusIndex < attr.equipPos.length) {
			gi = GameItemManager.roleEquips[attr.equipPos[attr.focusIndex]];
		}
		if (gi != null) {
			GameItemManager.inTipGi = gi;
			GameItemManager.showDesc(gi.type, gi.tid, gi.instId);

		}
	}

	private void showChooseBox() {

		GridItem gi = null;
		// No box appears without a focused slot holding a grid item.
		if (attr.focusIndex >= 0 && attr.focusIndex < attr.equipGridItems.length) {
			gi = attr.equipGridItems[attr.equipPos[attr.focusIndex]];
		}
		if (gi != null) {
			String[] commondString;
			int[] commondImg;
			int[] commondCode;

			// Focus index 9 is tied to equipment slot 2. It offers only a view command, and only
			// when that slot holds a magic treasure and the role is at least level 45.
			if (attr.focusIndex == 9) {
				int equipIdx = 2;
				GameItem equip = GameItemManager.roleEquips[equipIdx];
				if (equip == null) {
					if(equipIdx == 2){
						if(Role.inst.level < 45){
							UIManager.showTip("Lv45 mới được Tu Tiên Pháp Bảo.");
						}
					}
					return;
				}
				if (!equip.isFabao()) // 只能法宝有此按钮
				{
					return;
				}
				if (Role.inst.level < 45) {
					UIManager.showTip("Lv45 mới được Tu Tiên Pháp Bảo.");
					return;
				}

				commondString = new String[] { "Xem" };
				commondImg = new int[] { 86 };
				commondCode = new int[] { 502 };
			} else {
				// 显示itemdesc，脱装备
				commondImg = new int[] { 86, 82 };
				commondString = new String[] { "Xem", "Tháo" };
				commondCode = new int[] { 4, 470 };
			}

			// The choose box is placed at the centre of the focused slot's button (id 7000 + focus
			// index), offset by half an icon. If no such button is registered, nothing is shown.
			int[] scope = StaticTouchUtils.getButtonScope(attr.focusIndex + 7000);
			if (scope != null) {
				ChooseGrid cg = new ChooseGrid(scope[0] + (IconPainter.ICON_W >> 1), scope[1] + (IconPainter.ICON_H >> 1),
						gi, commondString, commondCode, commondImg, this);
				UIManager.showChooseGrid(cg);
			}
		}
	}

	@Override
	public void update() {
		attr.update();
		back_right.update();
		// Pending keys are discarded each frame after the pages update, so key presses do not
		// build up while this touch screen is open.
		Input.clearKeys();

	}

	@Override
	public void handleEvent(int id, Object param) {
	}

	@Override
	public void handlePacket(PacketIn pct) {
		switch (pct.id) {
		case 650:
			// After new equipment data arrives, the stats are requested again because equipment
			// changes them.
			GameItemManager.updateGridsData((byte) 1, attr.equipGridItems);
			if (attr.equipGridItems != null) {
				attr.equipGridItems = GameItemManager.getGrids((byte) 1);
			}
			PacketOut ppt = PacketOut.offer((short) 5);
			sendRequest(ppt);
			break;
			
		case 6:
			// Careers 0 and 2 show physical attack as the first row; any other career shows magic
			// attack. Both are taken from Role, not from the packet.
			if(Role.inst.career != 0 && Role.inst.career != 2){
				attribute[0][1] = " "+Role.inst.magicAtk+"~" + Role.inst.magicAtkUp ;
				attribute[0][0] = "Ngoại thủ";
			}else{
				attribute[0][0] = "Ngoại công";
				attribute[0][1] = " " + Role.inst.phyAtk + "~" + Role.inst.phyAtkUp ;
			}
			// The fifteen shorts must be read in exactly this order to match the packet layout.
			// Rows 1–4 are shown raw and rows 5–15 as percentages in tenths.
			attribute[1][1] = " "+ pct.readShort();
			attribute[1][0] = "Vật phòng";
			attribute[2][1] = " "+ pct.readShort();
			attribute[2][0] = "Pháp công";
			attribute[3][1] = " "+pct.readShort();
			attribute[3][0] = "Hộ giáp";
			attribute[4][1] = " "+pct.readShort();
			attribute[4][0] = "Phá giáp";
			attribute[5][1] = " "+ getStr(pct.readShort(),1);
			attribute[5][0] = "Miễn ngoại";
			attribute[6][1] = " "+getStr(pct.readShort(),1);
			attribute[6][0] = "Chí mạng";
			attribute[7][1] = " "+getStr(pct.readShort(),1);
			attribute[7][0] = "Chính xác";
			attribute[8][1] = " "+getStr(pct.readShort(),1);
			attribute[8][0] = "Né";
			attribute[9][1] = " "+getStr(pct.readShort(),1);
			attribute[9][0] = "Bạo kích";
			attribute[10][1] = " "+getStr(pct.readShort(),1);
			attribute[10][0] = "Miễn bạo";
			attribute[11][1] = " "+getStr(pct.readShort(),1);
			attribute[11][0] = "Giảm tốc";
			attribute[12][1] = " "+getStr(pct.readShort(),1);
			attribute[12][0] =  "Định thân";
			attribute[13][1] =" "+ getStr(pct.readShort(),1);
			attribute[13][0] = "Choáng";
			attribute[14][1] = " "+getStr(pct.readShort(),1);
			attribute[14][0] = "Loạn";
			attribute[15][1] = " "+getStr(pct.readShort(),1);
			attribute[15][0] = "Phong chú";
			int itemHeight =StaticTouchUtils.stringHeight() + 3;
			// The list is rebuilt from scratch on each packet 6. Rows are stacked stringHeight() +
			// 3 apart, e.g. 23 pixels each for a 20-pixel font, giving 16 × 23 = 368 pixels of
			// scrollable content.
			itemList.listItem.clear();
			for (int i = 0; i < attribute.length; i++) {
				RoleInfoListItem temp = new RoleInfoListItem();
				temp.init(itemList, itemList.x, itemList.y + i * itemHeight, itemList.width, itemList.height, i,attribute[i][0]+" "+attribute[i][1], (byte) -1);
				itemList.fillItem(temp);
			}
			itemList.setWholeItemHeight(attribute.length * itemHeight);
			
			break;
		}
	}

	/**
	 * Formats a value given in tenths of a percent: 125 becomes "12.5%" with digit 1, and "12%"
	 * with any other digit.
	 */
	private String getStr(short num , int digit){
		String s ;
		if(digit == 1){
			int ln = num/10;
			int ly = num%10;
			s = ln+"."+ly+"%";
		}else{
			int ln = num/10;
			s = ln+"%";
		}
		return s ;
		
	}
	
	@Override
	public boolean pointPressed(int x, int y) {
		// Presses for which outOfWvgaSocpe reports false close the screen. The equipment page
		// still receives every press afterwards.
		if (StaticTouchUtils.outOfWvgaSocpe(x, y,true)) {

		} else {
			close();
		}
		attr.pointPressed(x, y);
		return true;
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY,
			int pressX, int pressY) {
		int buttonId = StaticTouchUtils.getPressedButton();
		// Gesture 4 shows details for the focused equipment before the list processes the same
		// gesture.
		if (gestureAction == 4) {		
			event(4);
		}
		itemList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, buttonId, pressX, pressY);
		
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		return true;
	}

	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		attr.pointReleased(x, y);
		return true;
	}

}
