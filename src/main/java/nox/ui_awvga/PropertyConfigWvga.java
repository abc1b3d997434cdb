/*
 * Runs the attribute-point screen, where the player spreads free points over four stats (str, agi,
 * vit, inte) with minus and plus touch buttons before sending them to the server. Pending points
 * per stat live in rolePoint and the unspent pool lives in the static changeRolePoint; every press
 * moves exactly one point between them. setup must run before paint or update, because it builds
 * attr and back_right, blocks the role and seeds the pool, while destroy unregisters the five
 * events and reactivates the role. Confirming sends packet 330, and the server's 331 reply clears
 * the pending points and stores the new free-point total.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.control.TeamManager;
import nox.image.HookPainter;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;
import nox.ui.widget.grid.ChooseGrid;
import nox.ui.widget.grid.GridItem;
import nox.util.GraphicUtil;
import nox.util.IconPainter;

public class PropertyConfigWvga extends UIEngine implements EventHandler,
		TipUIListener {

	/**
	 * Unspent pool shared by all instances because it is static; it is reseeded from
	 * Role.inst.freePoint in setup, resetAttrBox and resetFreePoint.
	 */
	private static int changeRolePoint;
	private PageRoleAttributesWvga attr;

	private UIBackWvga back_right;

	int h;
	private Image pointImg;
	int w;
	int x;
	int y;

	private final int ATTR_POINT_RESET = 300; // 属性点重分配
	/**
	 * Base id for the eight stat buttons: 6000-6003 are minus and 6004-6007 are plus, in str, agi,
	 * vit, inte order, so dealConfButton can decode any id by subtracting this base.
	 */
	private final int CONFBUTTON_STANTDARD = 6000;
	private final int STR_RED_BUTTON = 6000;
	private final int AGI_RED_BUTTON = 6001;
	private final int VIT_RED_BUTTON = 6002;
	private final int INTE_RED_BUTTON = 6003;

	private final int STR_ADD_BUTTON = 6004;
	private final int AGI_ADD_BUTTON = 6005;
	private final int VIT_ADD_BUTTON = 6006;
	private final int INTE_ADD_BUTTON = 6007;
	/**
	 * Index i picks column confButtonX[i / 4] and row confButtonY[i % 4]; for example i = 5
	 * (AGI_ADD_BUTTON) lands in column 1 and row 1.
	 */
	private final int[] confButtons = { STR_RED_BUTTON, AGI_RED_BUTTON,
			VIT_RED_BUTTON, INTE_RED_BUTTON, STR_ADD_BUTTON, AGI_ADD_BUTTON,
			VIT_ADD_BUTTON, INTE_ADD_BUTTON };
	private final int[] confButtonY = { StaticTouchUtils.getAbsolutY(-169),
			StaticTouchUtils.getAbsolutY(-97),
			StaticTouchUtils.getAbsolutY(-19), StaticTouchUtils.getAbsolutY(61)
	};
	private final int[] confButtonX = { StaticTouchUtils.getAbsolutX(157), StaticTouchUtils.getAbsolutX(279) };

	/**
	 * Points added to each stat but not yet sent, indexed str, agi, vit, inte to match the button
	 * order and confPainter items 0-3.
	 */
	private int[] rolePoint = new int[4];

	public PropertyConfigWvga(boolean isStable) {
		this.isStable = isStable;
		// Only packet 331 is registered here; the negative event ids are added in setup, and
		// destroy removes all of them.
		EventManager.register((short) 331, this);
	}

	public void destroy() {
		EventManager.unreg((short) 331, this);
		EventManager.unreg((short) -600, this);
		EventManager.unreg((short) -710, this);
		EventManager.unreg((short) -720, this);
		EventManager.unreg((short) -715, this);

		// Undoes the Role.inst.block() call made in setup.
		Role.inst.active();
	}

	/**
	 * Dispatches command codes coming from the background frame, the touch buttons and the
	 * choose-grid menu; most navigation cases close this screen before opening the next one.
	 */
	public void event(int eventType) {
		switch (eventType) {
		case 10: // 取消
			close();
			break;
		case 20: // 属性
			close();
			UIManager.openUI("UIAttributesAndInfoWvga");
			break;
		case 21:
			close();
			UIManager.openUI("UIMountWvga");
			break;
		case 23: // Kỹ năng
			close();
			UIManager.openUI("UISkillWvga");
			break;

		case 24: // 個人設定
			close();
			UIManager.openUI("UIConfigInfoWvga");
			break;

		case 25:
		{
			// Sends packet 1412 with no payload.
			PacketOut pct = PacketOut.offer((short) 1412);
			IO.send(pct);
		}
			break;

		case ATTR_POINT_RESET: // 重置加点
			resetAttrBox();
			break;

		case 357:
			close();
			UIManager.openUI("UIRoleAttr");
			break;

		case 1830: // 确认
			// The pool is written into freePoint locally before the request goes out; the 331
			// reply later overwrites it with the server's value.
			Role.inst.freePoint = changeRolePoint;
			changeRoleMessage(); // 发送消息到服务器
			break;
		case 1840: // 重置自由点
			confirmReset();
			break;
		case 502: // 法寶
			GameItem fabao = GameItemManager.roleEquips[2];
			// Opens the view only when equipment slot 2 holds an item with a positive count.
			if (fabao != null && fabao.cnt > 0) {
				GameItemManager.viewFabao(fabao);
			}
			break;
		case 470:
			unEquip();
			break;

		case 4:
			showItemDesc();
			// Clears the equipment focus after the description is shown.
			attr.focusIndex = -1;
			break;

		case 5:
			showChooseBox();
			break;
		default:
			break;
		}
	}

	public void paint(Graphics g) {

		// Touch buttons are registered again on every frame before anything is drawn.
		registerConfButton();

		StaticTouchUtils.registerDoubleBackButton_Wvga();

		// The frame's hook painter is swapped only while back_right draws, so its numbered items
		// show this screen's values; the previous painter is then restored for every other drawer.
		HookPainter ret = RawFrame.hookPainter;
		RawFrame.hookPainter = confPainter;
		back_right.showBack(g);
		RawFrame.hookPainter = ret;

		setColor(g, 0xFFEA00);
		paintMovePoint(g);
		attr.paint(g);
	}

	public void registerConfButton() {

		for (int i = 0; i < confButtons.length; i++) {
			// Each stat button is a 60 by 60 touch area.
			StaticTouchUtils.addButton(confButtons[i], confButtonX[i / 4],
					confButtonY[i % 4], 60, 60);
		}

		StaticTouchUtils.addButton(1830,
				StaticTouchUtils.getAbsolutX(260), StaticTouchUtils
						.getAbsolutY(166), 75, 52); // xacnhan

		StaticTouchUtils.addButton(1840,
				StaticTouchUtils.getAbsolutX(71), StaticTouchUtils
						.getAbsolutY(166), 75, 52); // tay di

		StaticTouchUtils.addButton(ATTR_POINT_RESET,
				StaticTouchUtils.getAbsolutX(164), StaticTouchUtils
						.getAbsolutY(166), 75, 52);
	}

	/**
	 * Returns true for any id from 6000 to 6999 and false otherwise. id >> 2 picks minus (0) or
	 * plus (1), and id % 4 picks the stat, so rolePoint total plus changeRolePoint stays constant.
	 * For example, 6005 gives buttonId 5, which means plus on agi: it takes one from the pool, or
	 * shows a 3-second tip if the pool is empty. Ids from 6008 upward are claimed as handled but
	 * change nothing.
	 */
	public boolean dealConfButton(int pressButton) {
		
		boolean handled = true; 
		if (pressButton >= CONFBUTTON_STANTDARD
				&& pressButton < CONFBUTTON_STANTDARD + 1000) {
			int buttonId = pressButton - CONFBUTTON_STANTDARD;

			if ((buttonId >> 2) == 0) {// 减点按钮
				// A stat cannot drop below zero pending points.
				if (rolePoint[buttonId % 4] > 0) {
					rolePoint[buttonId % 4]--;
					changeRolePoint++;
				}
			} else if ((buttonId >> 2) == 1){// 加点按钮
				if (changeRolePoint <= 0) {
					UIManager.showCommonTip("Chưa có điểm thuộc tính phân phối.",3000);
				} else {
					rolePoint[buttonId % 4]++;
					changeRolePoint--;
				}
			} 
		}else {
			handled = false;
		}
		return handled;
	}

	/**
	 * Drops all pending allocation and refills the pool from the role's current free points.
	 */
	public void resetAttrBox() {
		for (int i = 0; i < rolePoint.length; i++) {
			rolePoint[i] = 0;
		}
		changeRolePoint = Role.inst.freePoint;
	}

	/**
	 * Called for each numbered item of the background frame. Items 0-3 draw the pending points in
	 * green, item 4 draws the unspent pool in 3D text, and items 5-8 draw the role's current str,
	 * agi, vit and inte.
	 */
	HookPainter confPainter = new HookPainter() {
		public void paint(Graphics g, byte itemGroupIndex, int itemIndex,
				int x, int y, boolean corner) 
		{
				switch (itemIndex) {
				case 0:
					setColor(g, 0x78FF00);
					g.drawString(" " + rolePoint[0], x, y + 3, Graphics.BOTTOM
							| Graphics.HCENTER);
					break;
				case 1:
					setColor(g, 0x78FF00);
					g.drawString(" " + rolePoint[1], x, y + 3, Graphics.BOTTOM
							| Graphics.HCENTER);
					break;
				case 2:
					setColor(g, 0x78FF00);
					g.drawString(" " + rolePoint[2], x, y + 3, Graphics.BOTTOM
							| Graphics.HCENTER);
					break;
				case 3:
					setColor(g, 0x78FF00);
					g.drawString(" " + rolePoint[3], x, y + 3, Graphics.BOTTOM
							| Graphics.HCENTER);
					break;
				case 4:
					setColor(g, 0xFFEA00);
					GraphicUtil.draw3DString(g, " "
							+ changeRolePoint, x, y + 3, PropertyConfigWvga
							.setPointColor(changeRolePoint), 0,
							Graphics.BOTTOM | Graphics.HCENTER);
					break;
				case 5:
					setColor(g, 0xF5E2A8);
					g.drawString(" " + Role.inst.str, x, y, Graphics.TOP
							| Graphics.LEFT);
					break;
				case 6:
					setColor(g, 0xF5E2A8);
					g.drawString(" " + Role.inst.agi, x, y, Graphics.TOP
							| Graphics.LEFT);
					break;
				case 7:
					setColor(g, 0xF5E2A8);
					g.drawString(" " + Role.inst.vit, x, y, Graphics.TOP
							| Graphics.LEFT);
					break;
				case 8:
					setColor(g, 0xF5E2A8);
					g.drawString(" " + Role.inst.inte, x, y, Graphics.TOP
							| Graphics.LEFT);
					break;
				}// end switch

				// Resets the clip to the full UI after each item, so one item's clip never carries
				// over to the next.
				g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);

			}
	};

	/**
	 * Chooses the pool text colour: green while points remain, red at zero (for example, 3 gives
	 * 0x78FF00 and 0 gives 0xff0000).
	 */
	public static int setPointColor(int pointInx) {

		if ((pointInx != 0)) 
		{
			return 0x78FF00;
		} else {
			return 0xff0000;
		}
	}

	private void paintMovePoint(Graphics g) {

		int xx = StaticTouchUtils.STANDARDX + 23;
		int yy = StaticTouchUtils.STANDARDY - 199;
		int xxEnd = xx + 250;
	}


	public void drawAttr(Graphics g, String label, int att, int point, int x,
			int y, int lx) {
	}

	/**
	 * Builds the attributes page and background frame, blocks the role and seeds the pool from
	 * freePoint before registering the negative event ids that handleEvent answers.
	 */
	public void setup() {
		x = 0;
		y = 0;
		w = getW();
		h = getH();

		attr = new PageRoleAttributesWvga(this);
		attr.setup();
		attr.focus();

		Role.inst.block();

		changeRolePoint = Role.inst.freePoint;

		byte[] page = { (byte) 10, (byte) 13 };
		back_right = new UIBackWvga(page, (byte) 1, "", this);

		EventManager.register((short) -600, this);// 加点信息
		EventManager.register((short) -710, this);
		EventManager.register((short) -720, this);// 修改人物属性成功
		EventManager.register((short) -715, this);// 修改人物属性失败
	}

	public void update() {
		back_right.update();
		attr.update();
		// Clears pending keys only after back_right and attr have both updated.
		Input.clearKeys();
	}

	private void confirmReset() {
		// Shows a confirm tip of type 29; closeTip calls resetFreePoint only when the player
		// confirms.
		UIManager.showTip("Tẩy điểm cần [Vô Cực Càn Khôn Tán] X 1,tẩy điểm không? ", (short) 29, null, this, true);
	}

	private void resetFreePoint() {
		// Clears the local allocation before sending packet 332, which has no payload.
		rolePoint = new int[4];
		changeRolePoint = Role.inst.freePoint;

		PacketOut pct = PacketOut.offer((short) 332);
		IO.send(pct);
	}

	private void changeRoleMessage() {
		// The payload is four ints in rolePoint order: str, agi, vit, inte.
		PacketOut pot = PacketOut.offer((short) 330); // 发送消息到服务器
		for (int i = 0; i < rolePoint.length; i++) {
			pot.writeInt(rolePoint[i]);
		}
		sendRequest(pot);
	}

	/**
	 * -710 opens a store with a message, -720 and -715 show 3-second tips, and -600 discards the
	 * pending allocation.
	 */
	public void handleEvent(int id, Object param) {
		switch (id) {
		case -710:
		{
			TeamManager.openStore(
					"Không có {Y0x00ff00 Vô Cực Càn Khôn Tán}, không thể cài lại điểm thuộc tính nhân vật" ,
					new int[] { 0, 1702 });
		}
			break;
		case -720:// 修改人物属性成功
		{
			UIManager.showCommonTip("Đã cài lại điểm thuộc tính!",3000);
		}
			break;
		case -715:// 修改人物属性失败
		{
			UIManager.showCommonTip("Chưa có điểm thuộc tính, không cần cài lại.",3000);
		}
			break;
		case -600:// 加点信息
		{
			resetAttrBox();
		}
			break;
		}
	}
	
	public void closeTip(boolean confirm, int type, Object param) {	
		if(confirm){
			switch(type){
			case 29:
				resetFreePoint();
				break;
			}
		}
	}

	/**
	 * 331 skips one byte, reads the new free-point total as a short and clears pending points,
	 * while the pool keeps its current value. 650 refreshes the equipment grid data and re-reads
	 * the grids only when attr already has some.
	 */
	public void handlePacket(PacketIn pct) {
		switch (pct.id) {

		case 331: // 属性点改变成功
		{
			PacketIn pit = pct;
			pit.readByte();
			int freePoint = 0;
			freePoint = pit.readShort();
			Role.inst.freePoint = freePoint;
			rolePoint[0] = rolePoint[1] = rolePoint[2] = rolePoint[3] = 0;
			UIManager.showTip("Đã lưu!");
		}
			break;
		case 650:
			GameItemManager.updateGridsData((byte) 1, attr.equipGridItems); // 1 = 人物装备

			if (attr.equipGridItems == null)
				break;
			attr.equipGridItems = GameItemManager.getGrids(((byte) 1));
			break;

		}
	}

	/**
	 * Draws four rows, each one fontH plus 3 pixels below the previous one because y grows inside
	 * the loop, and puts a 23-pixel-high rectangle around the row equal to moveInx.
	 */
	private void drawPointsBox(Graphics g, int moveInx, int keyEvent, int x,
			int y, int w) {
		for (int i = 0; i <= 3; i++) {
			drawChangeNature(g, x, y + i * 3, i, moveInx, keyEvent, w);
			if (i == moveInx) {
				setColor(g, 0xFFF000);
				drawRect(g, x, i * 3 + y, w, 23);
			}
			y = y + GraphicUtil.fontH;
		}
	}

	private void drawChangeNature(Graphics g, int x, int y, int key,
			int moveInx, int keyEvent, int width) {
	}

	public boolean pointPressed(int x, int y) {

		// Closes the screen when outOfWvgaSocpe returns false for the point, then still forwards
		// the press to attr.
		if (!StaticTouchUtils.outOfWvgaSocpe(x, y, true))
		{
			close();
		}
		attr.pointPressed(x, y);
		return true;

	}

	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY) {// 手势按钮

		StaticTouchUtils.getPressedButton();
		// Finds the button under the press point and lets dealConfButton handle it; gesture 4 also
		// opens the focused item's description.
		dealConfButton(StaticTouchUtils.getImmediateButton(pressX,pressY));
		if (gestureAction == 4) {
			event(4);
		}

		super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		return true;
	}

	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		attr.pointReleased(x, y);
		return true;
	}

	private void showItemDesc() {
		GameItem gi = null;
		// focusIndex is range-checked against equipPos and then mapped through it to a roleEquips
		// slot.
		if(GameItemManager.roleEquips != null && attr.focusIndex >= 0 && attr.focusIndex < attr.equipPos.length)
		gi=GameItemManager.roleEquips[attr.equipPos[attr.focusIndex]];
		if (gi != null) {
			GameItemManager.inTipGi = gi;
			GameItemManager.showDesc(gi.type, gi.tid, gi.instId);
		}
	}

	/**
	 * Builds the per-item menu for the focused equipment slot. Focus 9 maps to slot 2 and offers
	 * only a view (code 502), and only when that slot holds an item whose isFabao is true and the
	 * role is at least level 45. Every other slot offers view (4) and unequip (470). The menu is
	 * anchored at the icon centre of touch button 7000 + focusIndex and appears only if that
	 * button's area is known.
	 */
	private void showChooseBox() {
		GridItem gi = null;
		if (attr.focusIndex < attr.equipGridItems.length) {
			gi = attr.equipGridItems[attr.equipPos[attr.focusIndex]];// 获得焦点的物品信息
		}

		if (gi != null) {
			String[] commondString;
			int[] commondImg;
			int[] commondCode;
			if (attr.focusIndex == 9) {// 法寶按鈕

				int equipIdx = 2;
				GameItem equip = GameItemManager.roleEquips[equipIdx];
				if (equip == null) {
					if (equipIdx == 2 && Role.inst.level < 45) {
						UIManager.showTip("Lv45 mới được Tu Tiên Pháp Bảo.");
					}
					return;
				}
				if (equip.isFabao() == false) {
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
				commondImg = new int[] { 86, 82 };
				commondString = new String[] { "Xem", "Tháo" };
				commondCode = new int[] { 4, 470 };
			}
			int[] scope = StaticTouchUtils.getButtonScope(7000 + attr.focusIndex);
			if (scope != null) {
				ChooseGrid cg = new ChooseGrid(scope[0] + (IconPainter.ICON_W >> 1), scope[1] + (IconPainter.ICON_H >> 1), gi, commondString, commondCode, commondImg, this);
				UIManager.showChooseGrid(cg);
			}
		}
	}

	private void unEquip() {

		if (GameItemManager.roleEquips != null) {
			int pos = attr.equipPos[attr.focusIndex];
			GameItem gi = GameItemManager.roleEquips[pos];
			if (gi != null) {
				// Packet 99 carries only the equipment slot byte and is sent only when that slot
				// holds an item.
				PacketOut pct = PacketOut.offer((short) 99);
				pct.writeByte(pos);
				sendRequest(pct);
			}
		}
	}

}
