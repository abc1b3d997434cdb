/*
 * Shows one screen that pairs a character attribute page of worn equipment with a bag grid. Touch
 * input goes to whichever half focusPart names, and menu choices become item actions. setup blocks
 * the role, builds the bag page, registers a fixed list of event ids and creates the attribute
 * page. destroy releases the same ids and reactivates the role, so the two lists must stay paired.
 * Command codes from choose-grids and gestures come back through event. Server results arrive in
 * handleEvent, which shows one tip per error id, and in handlePacket, which refreshes the
 * equipment grids.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.item.EquipEnhance;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.page.PageBagWvga;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UI;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;
import nox.ui.knapsack.UIKnapsackAtt;
import nox.ui.widget.grid.ChooseGrid;
import nox.ui.widget.grid.GridItem;
import nox.ui.widget.tip.Tip;
import nox.util.IconPainter;
import nox.util.StringUtils;

public class UIRolePageAAndBWvga extends UIEngine implements EventHandler, TipUIListener {

	/**
	 * The two values focusPart takes; they decide which half gets menu, description and gesture
	 * handling.
	 */
	private static byte PART_ARRT = 0;
	private static byte PART_BAG = 1;
	private PageBagWvga bagPage;
	private PageRoleAttributesWvga attr;
	private UIBackWvga back_right;
	/**
	 * Bag grids taken once in setup; useItem indexes this array, while the visible bag grid is
	 * rebuilt separately on event -1100.
	 */
	private GridItem[] bagGridItems;
	int x;
	int y;
	int w;
	int h;

	/**
	 * Inner bounds of the right page relative to the standard touch origin; setup derives the bag
	 * rectangle from them, e.g. width 376 - 23 = 353 and full height 220 + 179 = 399.
	 */
	private final int RIGHTPAGE_INSIDER_LEFT = StaticTouchUtils.STANDARDX + 23;
	private final int RIGHTPAGE_INSIDER_RIGHT = StaticTouchUtils.STANDARDX + 376;
	private final int RIGHTPAGE_INSIDER_TOP = StaticTouchUtils.STANDARDY - 179;
	private final int RIGHTPAGE_INSIDER_BOTTOM = StaticTouchUtils.STANDARDY + 220;

	/**
	 * Ids of the two buttons added on every paint; event handles the same values, 350 and 351, as
	 * literals.
	 */
	private final int EQUIP_COMPARE_BUTTON = 350;
	private final int EQUIP_STRENGTHEN_BUTTON = 351;

	/**
	 * Starts on the attribute half, matching attr.focus() and bagGrid.unFocus() in setup.
	 */
	byte focusPart = PART_ARRT;

	/**
	 * isStable is stored in the inherited field of the same name.
	 */
	public UIRolePageAAndBWvga(boolean isStable) {
		super();
		this.isStable = isStable;
	}

	/**
	 * Must release every id that setup registers, id for id, so this screen stops receiving them
	 * once closed; Role.inst.active() undoes the block() from setup.
	 */
	public void destroy() {
		EventManager.unreg((short) 650, this); // 装备物品更新事件
		EventManager.unreg((short) -900, this);// 说明：请先脱下武器
		EventManager.unreg((short) -800, this);// 装备对比
		EventManager.unreg((short) -1100, this);// 物品更新事件
		EventManager.unreg((short) 109, this);// 更新HeadInfo
		EventManager.unreg((short) 600, this);// 使用物品成功
		EventManager.unreg((short) -420, this);// 等级不足，不能穿此装备
		EventManager.unreg((short) -421, this);// 坐骑修为不足，不能穿戴此物品
		EventManager.unreg((short) -430, this);// 装备职业不对
		EventManager.unreg((short) -432, this);// 已经过期
		EventManager.unreg((short) -434, this);// 装备损坏，不能穿戴
		EventManager.unreg((short) -730, this);// 物品不足
		EventManager.unreg((short) -13, this);// 背包格子已达上限
		EventManager.unreg((short) -450, this);// 无坐骑，无法装备坐骑道具
		EventManager.unreg((short) -452, this);// 无坐骑，无法开启经验瓶
		EventManager.unreg((short) -451, this);// 无坐骑，无法开启培养瓶
		EventManager.unreg((short) -100, this);// 物品无法使用
		EventManager.unreg((short) -750, this);// 职业不符，不能使用此道具
		EventManager.unreg((short) -760, this);// 等级不足，不能使用此道具
		EventManager.unreg((short) -435, this);// 装备完好，无需修理
		EventManager.unreg((short) -60, this);// 同类物品刚使用过，请稍后再用
		Role.inst.active();
	}

	/**
	 * Single dispatch for command codes coming from choose-grid buttons, right-side buttons and
	 * the attribute-side gesture; codes 20 to 24, 350 and 351 close this screen before opening
	 * another UI by name.
	 */
	public void event(int eventKey) {
		switch (eventKey) {
		case 4: {
			showItemDesc();
			// After the description request, the attribute focus is cleared to -1 so no equipment
			// slot stays selected.
			attr.focusIndex = -1;

			break;
		}
		case 5: {
			showChooseBox();
			break;
		}
		case 10: {
			this.close();
			break;
		}
		case 20: {
			this.close();
			UIManager.openUI("UIAttributesAndInfoWvga");
			break;
		}

		case 21: {
			this.close();
			UIManager.openUI("UIMountWvga");
			break;
		}
		case 22: {
			this.close();
			UIManager.openUI("PropertyConfigWvga");
			break;
		}
		case 23: {
			this.close();
			UIManager.openUI("UISkillWvga");
			break;
		}
		case 24: {
			this.close();
			UIManager.openUI("UIConfigInfoWvga");
			break;
		}
		case 25: {
			PacketOut pct = null;
			// Sends packet 1412 with no payload.
			pct = PacketOut.offer((short) 1412);
			IO.send(pct);
			break;
		}
		case 350: {// 装备对比
			this.close();
			UIManager.openUI("UIEquipCompareWvga");
			break;
		}
		case 351: {// 装备强化
			this.close();
			UIManager.openUI("UIEquipStrengthenWvga");
			break;
		}
		case 500: {// 背包装备强化
			// Checked before indexing playerItems with the bag selection; when items are not
			// loaded a two-second tip is shown instead.
			if (GameItemManager.playerItems == null || GameItemManager.playerItems.length < bagPage.bagGrid.getSelIdx()) {
				UIManager.showCommonTip("Không thể rèn vật phẩm", 2000);
				break;
			}
			GameItem equip = GameItemManager.playerItems[bagPage.bagGrid.getSelIdx()];
			if (equip == null || !equip.isEquip()) {
				UIManager.showCommonTip("Chỉ có thể rèn trang bị", 2000);
				break;
			}
			// The strengthen screen is added on top of this one with the chosen equipment preset,
			// unlike code 351, which closes this screen first.
			UIEquipStrengthenWvga ui = new UIEquipStrengthenWvga(false);
			ui.setChooseEquip(equip);
			UIManager.addUI(ui);
			break;
		}
		case 502: {// 查看法宝
			// Equipment slot 2 is the slot showChooseBox checks for attribute focusIndex 9; an
			// empty slot or zero count does nothing.
			GameItem fb = GameItemManager.roleEquips[2];
			if (fb != null && fb.cnt > 0) {
				GameItemManager.viewFabao(fb);
			}
			break;
		}
		case 503: {
			UIManager.showTip("Sắp mở, hãy đợi!");
			break;
		}
		case 504: {// 法宝强化

			GameItem fabao = GameItemManager.roleEquips[2];
			if (fabao != null && fabao.cnt > 0) {
				UIEquipStrengthenWvga ui = new UIEquipStrengthenWvga(false);
				ui.setChooseEquip(fabao);
				UIManager.addUI(ui);
			}

			break;
		}
		case 505: {
			UIManager.showTip("Sắp mở, hãy đợi!");
			break;
		}
		case 506: {// 法宝形象
			// Sends packet 2120 with no payload.
			PacketOut pct = PacketOut.offer((short) 2120);
			IO.send(pct);
			break;
		}

		case 440: {
			// Codes 440 to 470 and 490 come from the command lists built in showChooseBox.
			useItem();
			break;
		}
		case 450: {
			dropItem();
			break;
		}
		case 460: {
			equip();
			break;
		}
		case 470: {
			unEquip();
			break;
		}
		case 490: {// 整理背包
			PacketOut pct = PacketOut.offer((short) 106);
			IO.send(pct);
			break;
		}
		case 600: {
			// The selected grid's dataKey is passed into the tid lookup of getGrids4Shortcut, and
			// its result, possibly null, goes to the shortcut screen.
			GridItem temp = this.bagPage.bagGrid.getSelItem();
			if(temp != null) {
				temp = UIRolePageAAndBWvga.getGrids4Shortcut(temp.dataKey);
				UI ui = new UISetShortCutWvga(temp);
				UIManager.addUI(ui);
			}
			break;
		}
		default:
			break;
		}
	}

	public void paint(Graphics g) {
		// Buttons are registered again on every frame; the background is drawn first, then the
		// bag, then the attribute page on top.
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		this.registerRightButton();
		back_right.showBack(g);
		bagPage.paint(g);
		attr.paint(g);
	}

	public void setup() {
		this.x = 0;
		this.y = 0;
		this.w = getW();
		this.h = getH();
		// Blocked here and reactivated in destroy.
		Role.inst.block();
		this.back_right = new UIBackWvga((byte) 11,
				"Trang túi thuộc tính nhân vật");

		// The bag page is built only on the first setup, and only once player items exist.
		if (this.bagGridItems == null && GameItemManager.playerItems != null) {
			this.bagGridItems = GameItemManager.getGrids((byte) 0);
			// Offset 10 right and 20 down inside the page; height is 399 minus two text lines
			// minus 15, e.g. 399 - 40 - 15 = 344 when a line is 20 pixels high.
			bagPage = new PageBagWvga(RIGHTPAGE_INSIDER_LEFT + 10,
					RIGHTPAGE_INSIDER_TOP + 20, RIGHTPAGE_INSIDER_RIGHT
							- RIGHTPAGE_INSIDER_LEFT,
					RIGHTPAGE_INSIDER_BOTTOM - RIGHTPAGE_INSIDER_TOP
							- (StaticTouchUtils.stringHeight() << 1) - 15, this);
			bagPage.init((byte) 0);
			// Unfocused because the attribute half holds the focus first.
			bagPage.bagGrid.unFocus();

		}

		EventManager.register((short) 650, this); // 装备物品更新事件
		EventManager.register((short) -900, this);// 说明：请先脱下武器
		EventManager.register((short) -800, this);// 装备对比
		EventManager.register((short) -1100, this);// 物品更新事件
		EventManager.register((short) 109, this);// 更新HeadInfo
		EventManager.register((short) 600, this);// 使用物品成功
		EventManager.register((short) -420, this);// 等级不足，不能穿此装备
		EventManager.register((short) -421, this);// 坐骑修为不足，不能穿戴此物品
		EventManager.register((short) -430, this);// 装备职业不对
		EventManager.register((short) -432, this);// 已经过期
		EventManager.register((short) -434, this);// 装备损坏，不能穿戴
		EventManager.register((short) -730, this);// 物品不足
		EventManager.register((short) -13, this);// 背包格子已达上限
		EventManager.register((short) -450, this);// 无坐骑，无法装备坐骑道具
		EventManager.register((short) -452, this);// 无坐骑，无法开启经验瓶
		EventManager.register((short) -451, this);// 无坐骑，无法开启培养瓶
		EventManager.register((short) -100, this);// 物品无法使用
		EventManager.register((short) -750, this);// 职业不符，不能使用此道具
		EventManager.register((short) -760, this);// 等级不足，不能使用此道具
		EventManager.register((short) -435, this);// 装备完好，无需修理
		EventManager.register((short) -60, this);// 同类物品刚使用过，请稍后再用

		// The attribute page is created after registration and takes the initial focus.
		attr = new PageRoleAttributesWvga(this);
		attr.setup();
		attr.focus();
		attr.otColor[0] = 61;
	}

	public void update() {
		back_right.update();
		attr.update();
		// Keys are cleared after both child updates so each key press is consumed in one frame.
		Input.clearKeys();
	}

	/**
	 * Maps each known error id to a tip; loadingDone runs after the switch for every delivered id,
	 * including registered ids without a case such as -900, 109 and 600.
	 */
	public void handleEvent(int id, Object param) {
		switch (id) {
		case -800: {
			execEquipCompare();
			break;
		}
		case -1100: {// 物品更新事件

			// Rebuilds the visible bag grid from current items; bagGridItems keeps the array from
			// setup.
			bagPage.bagGrid.setData(GameItemManager.getGrids((byte) 0));
			break;
		}

		case -13: {
			UIManager.showTip("Lượng ô trong túi đạt giới hạn");
			break;
		}
		case -100: {
			UIManager.showTip("Vật phẩm không thể dùng");
			break;
		}
		case -450: {
			UIManager.showTip("Không cưỡi thú, không thể trang bị thú cưỡi");
			break;
		}
		case -451: {
			UIManager.showTip("Không cưỡi thú, không thể nuôi thú cưỡi");
			break;
		}
		case -452: {
			UIManager.showTip("Không cưỡi thú, không thể tăng EXP thú cưỡi");
			break;
		}
		case -750: {
			UIManager.showTip("Chức nghiệp của bạn không dùng được vật phẩm này.");
			break;
		}
		case -760: {
			UIManager.showTip("Lv của bạn không thể dùng vật phẩm này");
			break;
		}
		case -421: {
			UIManager.showTip("Tu hành thú cưỡi không đủ, không thể đeo vật phẩm này.");
			break;
		}
		case -420: {
			UIManager.showTip("Lv không đủ, nâng cao rồi hãy trang bị.");
			break;
		}
		case -432: {
			UIManager.showTip("Trang bị quá hạn không thể lắp ráp.");
			break;
		}
		case -430: {
			UIManager.showTip("Trang bị không thuộc nghề,không thể lắp ráp");
			break;
		}
		case -434: {
			UIManager.showTip("Trang bị đã hư, mau sửa");
			break;
		}
		case -435: {
			UIManager.showCommonTip("Trang bị tốt, không cần sửa chữa!", 3000);
			break;
		}
		case -730: {
			UIManager.showTip("Không đủ vật phẩm");
			break;
		}
		case -60: {
			UIManager.showTip("Loại vật phẩm này vừa được dùng, hãy đợi lát nữa dùng tiếp.");
			break;
		}
		}
		UIManager.loadingDone();
	}

	/**
	 * Only packet 650 is acted on: equipment grid data is updated in place, then replaced with
	 * freshly built grids when the array exists.
	 */
	public void handlePacket(PacketIn pct) {
		PacketIn pit = pct;
		switch (pit.id) {
		case 650: {// 装备物品更新事件
			GameItemManager.updateGridsData((byte) 1, this.attr.equipGridItems);
			if (attr.equipGridItems != null) {
				this.attr.equipGridItems = GameItemManager.getGrids((byte) 1);
			}
			break;
		}

		}
	}

	/**
	 * Maps the focused attribute slot to its equipment position and sends packet 99 with that
	 * position as a byte, but only when something is worn there.
	 */
	private void unEquip() {
		if (GameItemManager.roleEquips != null) {
			int pos = this.attr.equipPos[attr.focusIndex];
			GameItem gi = GameItemManager.roleEquips[pos];
			if (gi != null) {
				PacketOut pct = PacketOut.offer((short) 99);
				pct.writeByte(pos);
				sendRequest(pct);
			}
		}
	}

	private void dropItem() {
		// The selected index is narrowed to a byte before the bounds check.
		byte idx = (byte) bagPage.bagGrid.getSelIdx();
		// Equipment with jewels recorded in equipEnhance, or any item with quality 1 or more, asks
		// for confirmation through a tip answered in closeTip; the jewel check returns first so
		// only one tip appears; other items are dropped at once.
		if (idx >= 0 && idx < GameItemManager.playerItems.length) {
			GameItem item = GameItemManager.playerItems[idx];
			if (item != null) {
				if (item.isEquip()) {
					EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance
							.get(new Integer(item.instId));
					if (ee != null && ee.jewels.size() > 0) {
						UIManager
								.showTip(
										StringUtils.getYSting(
												item.getQualityColorStr(),
												item.name)
												+ "Còn Bảo Thạch quý phía trên, vẫn bỏ à? ",
										(short) -1, null, this, true);
						return;
					}
				}
				if (item.quality >= 1)
					UIManager
							.showTip(StringUtils
									.getYSting(item.getQualityColorStr(),
											item.name)
									+ "là vật phẩm quý, vẫn muốn bỏ? ",
									(short) -1, null, this, true);
				else {
					reqDropItem();
				}
			}
		}
	}

	/**
	 * Sends packet 97 with the bag index read at send time, so after a confirmation the index
	 * selected at that moment is used.
	 */
	private void reqDropItem() {
		if (bagPage.bagGrid != null) {
			PacketOut pct = PacketOut.offer((short) 97);
			pct.writeByte(bagPage.bagGrid.getSelIdx());
			sendRequest(pct);
		}
	}

	public boolean pointPressed(int x, int y) {
		// When outOfWvgaSocpe returns false the screen closes, yet the press is still routed
		// below.
		if (!StaticTouchUtils.outOfWvgaSocpe(x, y, true)) {
			this.close();
		}
		// The bag is tried before the attribute page; focus moves to whichever half accepted the
		// press, and false is returned when neither did.
		if (bagPage.bagGrid != null && bagPage.pointPressed(x, y)) {
			if (focusPart == PART_ARRT) {
				attr.unFocus();
				bagPage.bagGrid.focus();
				focusPart = PART_BAG;
			}

		} else if (attr != null && attr.pointPressed(x, y)) {
			if (focusPart == PART_BAG) {
				bagPage.bagGrid.unFocus();
				attr.focus();
				focusPart = PART_ARRT;
			}
		} else {
			return false;
		}
		return true;
	}

	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		// Bag gestures receive the pressed button id; on the attribute half only gesture 4 is
		// handled, as a description request; the superclass always gets the gesture too.
		int buttonId = StaticTouchUtils.getPressedButton();
		if (focusPart == PART_BAG) {
			bagPage.gestureAction(gestureAction, distanceX, distanceY,
					velocityX, velocityY, pressX, pressY, buttonId);
		} else if (focusPart == PART_ARRT) {
			if (gestureAction == 4) {
				event(4);
			}
		}
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX,
				velocityY, pressX, pressY);
		return true;
	}

	public boolean pointReleased(int x, int y) {
		// Releases go to the superclass and the attribute page only; the bag page is not told
		// here.
		super.pointReleased(x, y);
		attr.pointReleased(x, y);
		return true;
	}

	/**
	 * Picks the item from the focused half: the bag selection indexed into playerItems with
	 * descType 2, or the worn item at the focused slot's position with descType 1; it is stored in
	 * inTipGi before the description is requested, and nothing is shown when no item is found or a
	 * bag item has count 0.
	 */
	private void showItemDesc() {
		GameItem gi = null;
		if (focusPart == PART_BAG) {
			GridItem idxItem = bagPage.bagGrid.getSelItem();
			if (idxItem == null) {
				return;
			}
			int idx = bagPage.bagGrid.getSelIdx();
			if (idx < 0)
				return;

			gi = GameItemManager.playerItems[idx];
			if (gi == null || gi.cnt == 0) {
				return;
			}

			Tip.descType = 2;
		} else if (focusPart == PART_ARRT) {
			if (GameItemManager.roleEquips != null && attr.focusIndex >= 0
					&& GameItemManager.roleEquips.length >= attr.focusIndex) {
				gi = GameItemManager.roleEquips[attr.equipPos[attr.focusIndex]];
			}
			Tip.descType = 1;
		}

		if (gi != null) {
			GameItemManager.inTipGi = gi;
			GameItemManager.showDesc(gi.type, gi.tid, gi.instId);
		}
	}

	/**
	 * Linear scan of the bag returning a new grid for the first item with a positive count that
	 * can be used and has the given tid, or null when none matches.
	 */
	public static GridItem getGrids4Shortcut(int tid) {
		GridItem gi;
		for (int i = 0; i < GameItemManager.playerItems.length; i++) {
			GameItem temp = GameItemManager.playerItems[i];
			if (temp != null && temp.cnt > 0 && temp.canUse() && temp.tid == tid) {
				gi = new GridItem();
				gi.icon.idx = temp.iconIdx;
				gi.icon.type = temp.getIconType();
				// A count mark is set only for stackable items holding more than one.
				if (temp.stackSize > 1 && temp.cnt > 1) {
					gi.icon.mark = (byte) temp.cnt;
				}
				gi.text = temp.name;
				// dataKey carries the bag position and param is a Byte of 1.
				gi.dataKey = temp.pos;
				gi.param = new Byte((byte) 1);
				return gi;
			}
		}
		return null;
	}

	private void equip() {
		// Passes the bag selection, narrowed to a byte, as the slot to equip.
		GameItemManager.equip((byte) this.bagPage.bagGrid.getSelIdx());
	}

	private void useItem() {
		byte idx = (byte) bagPage.bagGrid.getSelIdx();
		// A negative index means nothing is selected, so only a tip is shown.
		if (idx < 0) {
			UIManager.showCommonTip("Chưa chọn vật phẩm!", -1);
		} else {
			GridItem gi = this.bagGridItems[idx];
			if (gi.dataKey < 0) {
				UIManager.showCommonTip("Chọn vật phẩm!", -1);
			}
			GameItemManager.useItem(idx);
		}
	}

	/**
	 * 计算装备属性
	 */
	private void execEquipCompare() {
		// Fills the knapsack attribute panel with gains over the worn item in the same position
		// for attribute ids 2, 4, 6 and 8 (str, agi, vit, inte); e.g. if the selection gives 12
		// for id 2 and the worn item 9, compareStr is 3, and with an empty slot it is 12; empty,
		// zero-count, non-equipment or horse selections clear the values instead.
		GameItem selEquip = null;
		if (GameItemManager.playerItems != null
				&& GameItemManager.playerItems.length >= bagPage.bagGrid
						.getSelIdx()) {
			selEquip = GameItemManager.playerItems[bagPage.bagGrid.getSelIdx()];
			if (selEquip == null || selEquip.cnt <= 0 || !selEquip.isEquip()
					|| selEquip.isHorseEquip()) {
				UIKnapsackAtt.inst.emptyCompareValue();
				return;
			}
		}
		byte pos = selEquip.getEquipPos();
		GameItem wearedEquip = GameItemManager.roleEquips[pos];
		int str;
		int agi;
		int vit;
		int inte;
		if (wearedEquip != null) {
			str = GameItemManager.getEquipAddPoint(selEquip, (short) 2)
					- GameItemManager.getEquipAddPoint(wearedEquip, (short) 2);
			agi = GameItemManager.getEquipAddPoint(selEquip, (short) 4)
					- GameItemManager.getEquipAddPoint(wearedEquip, (short) 4);
			vit = GameItemManager.getEquipAddPoint(selEquip, (short) 6)
					- GameItemManager.getEquipAddPoint(wearedEquip, (short) 6);
			inte = GameItemManager.getEquipAddPoint(selEquip, (short) 8)
					- GameItemManager.getEquipAddPoint(wearedEquip, (short) 8);
		} else {
			str = GameItemManager.getEquipAddPoint(selEquip, (short) 2);
			agi = GameItemManager.getEquipAddPoint(selEquip, (short) 4);
			vit = GameItemManager.getEquipAddPoint(selEquip, (short) 6);
			inte = GameItemManager.getEquipAddPoint(selEquip, (short) 8);
		}
		UIKnapsackAtt.inst.compareStr = str;
		UIKnapsackAtt.inst.compareAgi = agi;
		UIKnapsackAtt.inst.compareVit = vit;
		UIKnapsackAtt.inst.compareInte = inte;
	}

	public void closeTip(boolean result, int tipId, Object param) {
		// Both drop-confirmation tips in dropItem report here, so a confirmed answer to either one
		// sends the drop request.
		if (result) {
			reqDropItem();
		}
	}

	/**
	 * Builds a command menu for the focused cell; the codes in each list feed back into event, and
	 * the menu opens only when an anchor and icons were found.
	 */
	private void showChooseBox() {
		GridItem gi = null;
		String[] commondString = null;
		int[] commondCode = null;
		int[] commondImg = null;
		int[] scope = null;
		int wordP = -1;
		if (focusPart == PART_BAG) {
			gi = bagPage.bagGrid.getSelItem();

			// An empty cell, or one with dataKey -1, offers only sort and cancel, centred on
			// screen.
			if(gi == null || gi.dataKey == -1) {
				String[] commondString1 = { "Sắp xếp", "Hủy" };
				int[] commondCode1 = { 490, 10 };
				int[] commondImg1 = { 81, 44 };
				ChooseGrid cg = new ChooseGrid(CoreThread.UI_W >> 1,
						CoreThread.UI_H >> 1, gi, commondString1,
						commondCode1, commondImg1, this);
				cg.setTip("Có sắp xếp túi không");
				UIManager.showChooseGrid(cg);
				return;
			}
			int idx = bagPage.bagGrid.getSelIdx();
			if (idx < 0)
				return;
			GameItem gai = GameItemManager.playerItems[idx];
			if (gai != null && gai.cnt > 0) {
				// Equipment offers equip (460) and strengthen (500), other items offer use (440);
				// the shortcut (600) appears only when canUse() is true.
				if (gai.isEquip()) {
					if (gai.canUse()) {
						commondCode = new int[] { 490, 4, 460, 450, 500, 600 };
						commondString = new String[] { "Sắp xếp", "Xem", "Trang bị",
								"Vứt bỏ", "Cường hóa", "Phím tắt" };
						commondImg = new int[] { 81, 86, 85, 80, 25, 83 };
					} else {
						commondCode = new int[] { 490, 4, 460, 450, 500 };
						commondString = new String[] { "Sắp xếp", "Xem", "Trang bị",
								"Vứt bỏ", "Cường hóa" };
						commondImg = new int[] { 81, 86, 85, 80, 25 };
					}
				} else {
					if (gai.canUse()) {
						commondCode = new int[] { 490, 4, 440, 450, 600 };
						commondString = new String[] { "Sắp xếp", "Xem", "Dùng",
								"Vứt bỏ", "Phím tắt" };
						commondImg = new int[] { 81, 86, 79, 80, 83 };
					} else {
						commondCode = new int[] { 490, 4, 440, 450 };
						commondString = new String[] { "Sắp xếp", "Xem", "Dùng",
								"Vứt bỏ" };
						commondImg = new int[] { 81, 86, 79, 80 };
					}
				}
			}
			// Bag cells are registered as touch buttons 6000 plus their index, so this returns the
			// selected cell's rectangle.
			scope = StaticTouchUtils
					.getButtonScope(this.bagPage.bagGrid.focusIndex + 6000);
		} else if (focusPart == PART_ARRT) {
			if (attr.focusIndex < attr.equipGridItems.length) {
				gi = attr.equipGridItems[attr.equipPos[attr.focusIndex]];
			}

			if (gi == null) {
				return;
			}
			// 法宝格子
			if (attr.focusIndex == 9) {
				int equipIdx = 2;
				GameItem equip = GameItemManager.roleEquips[equipIdx];
				if (equip == null) {
					if (equipIdx == 2 && Role.inst.level < 45) {
						UIManager.showTip("Lv45 mới được Tu Tiên Pháp Bảo.");
					}
					return;
				}

				if (!equip.isFabao()) {
					return;
				}

				if (Role.inst.level < 45) {
					UIManager.showTip("Lv45 mới được Tu Tiên Pháp Bảo.");
					return;
				}

				commondString = new String[] { "Xem", "EXP", "Cường hóa",
						"Hình tượng", "Mở" };
				commondImg = new int[] { 72, 73, 76, 74, 75 };
				commondCode = new int[] { 502, 503, 504, 506, 505 };
				// The treasure menu passes 4 to setWordPage.
				wordP = 4;
			} else {
				commondString = new String[] { "Xem", "Tháo" };
				commondImg = new int[] { 86, 82 };
				commondCode = new int[] { 4, 470 };
			}

			// Equipment cells are registered as touch buttons 7000 plus the focus index.
			scope = StaticTouchUtils.getButtonScope(attr.focusIndex + 7000);

		}
		if (scope != null && commondImg != null) {
			// Anchors the menu at the centre of the cell's icon: the rectangle origin plus half
			// the icon size.
			ChooseGrid cg = new ChooseGrid(scope[0]
					+ (IconPainter.ICON_W >> 1), scope[1]
					+ (IconPainter.ICON_H >> 1), gi, commondString, commondCode,
					commondImg, this);
			if (wordP >= 0) {
				cg.setWordPage(wordP);
			}
			UIManager.showChooseGrid(cg);
		}
	}

	/**
	 * Adds the compare and strengthen buttons at the same height, 94 apart horizontally (241 -
	 * 147), each 95 by 51.
	 */
	public void registerRightButton() {
		StaticTouchUtils.addButton(this.EQUIP_COMPARE_BUTTON, StaticTouchUtils
				.getAbsolutX(147), StaticTouchUtils.getAbsolutY(-237), 95, 51);
		StaticTouchUtils.addButton(this.EQUIP_STRENGTHEN_BUTTON,
				StaticTouchUtils.getAbsolutX(241), StaticTouchUtils
						.getAbsolutY(-237), 95, 51);
	}

}
