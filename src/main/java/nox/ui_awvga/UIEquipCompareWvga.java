/*
 * Shows the character's worn equipment beside a bag grid of equippable items. While the bag has
 * focus, it lists each attribute that would change if the selected item replaced the one worn in
 * the same slot. Touches move focus between the two panes, and menu choices come back through
 * event(int) to open other screens, send packets or show tips. setup must run before paint, update
 * or input because it builds the bag page, attribute page and text area. It also blocks the role
 * and registers ten event ids, which destroy unregisters before reactivating the role.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.model.Role;
import nox.model.item.EquipEnhance;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.page.PageBagWvga;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;
import nox.ui.widget.TextArea;
import nox.ui.widget.grid.ChooseGrid;
import nox.ui.widget.grid.GridItem;
import nox.util.AnimalConstants;
import nox.util.IconPainter;
import nox.util.StringUtils;

public class UIEquipCompareWvga extends UIEngine implements EventHandler, TipUIListener {

	/**
	 * Values for focusPart: PART_ARRT means the worn-equipment page has the cursor, PART_BAG means
	 * the bag grid has it.
	 */
	private static byte PART_ARRT = 0;
	private static byte PART_BAG = 1;

	public UIEquipCompareWvga(boolean isStable) {
		this.isStable = isStable;
	}

	int x, y, w, h;
	private UIBackWvga back_right;
	/**
	 * Inner bounds of the right page, offset from the standard screen centre, so the inside is 353
	 * wide and 401 tall.
	 */
	private final int RIGHTPAGE_INSIDER_LEFT = StaticTouchUtils.STANDARDX + 23;
	private final int RIGHTPAGE_INSIDER_RIGHT = StaticTouchUtils.STANDARDX + 376;
	private final int RIGHTPAGE_INSIDER_TOP = StaticTouchUtils.STANDARDY - 181;
	private final int RIGHTPAGE_INSIDER_BOTTOM = StaticTouchUtils.STANDARDY + 220;
	private GridItem[] bagGridItems;
	private PageBagWvga bagPage;
	private TextArea ta;
	private PageRoleAttributesWvga attr;

	/**
	 * These ids are both touch-button ids and event keys, so a press on either button is handled
	 * by the matching case in event(int).
	 */
	private final int ROLE_BAG_BUTTON = 357;
	private final int EQUIP_STRENGTHEN_BUTTON = 351;

	/**  对比时光标所在部位 */
	byte focusPart = PART_ARRT;

	@Override
	public void destroy() {
		// Must mirror the ten registrations in setup, or a closed screen would keep receiving
		// events.
		EventManager.unreg((short) -1100, this);
		EventManager.unreg((short) 650, this);
		EventManager.unreg((short) -900, this);
		EventManager.unreg((short) -800, this);
		EventManager.unreg((short) 600, this);
		EventManager.unreg((short) -420, this);
		EventManager.unreg((short) -430, this);
		EventManager.unreg((short) -432, this);
		EventManager.unreg((short) -434, this);
		EventManager.unreg((short) -421, this);
		Role.inst.active();
	}

	@Override
	public void event(int eventKey) {
		// Keys 20 to 24, 357 and 351 close this screen and open another one; 4, 460, 450, 500, 502
		// and 470 are the codes attached to entries of the menu built in showChooseBox.
		switch (eventKey) {
		case 10:
			this.close();

			break;
		case 20:
			this.close();
			UIManager.openUI("UIAttributesAndInfoWvga");

			break;
		case 22:
			this.close();
			UIManager.openUI("PropertyConfigWvga");

			break;
		case 21:
			this.close();
			UIManager.openUI("UIMountWvga");

			break;
		case 24:
			this.close();
			UIManager.openUI("UIConfigInfoWvga");
			break;
		case 23:
			this.close();
			UIManager.openUI("UISkillWvga");
			break;

		case 4:
			showItemDesc();
			// Clears the attribute page selection after the description opens.
			attr.focusIndex = -1;

			break;
		case 25:
			// Packet 1412 is sent with no payload.
			PacketOut pct = PacketOut.offer((short) 1412);
			IO.send(pct);
			break;

		case 5:
			showChooseBox();
			break;

		case ROLE_BAG_BUTTON:
			this.close();
			UIManager.openUI("UIRoleAttr");
			break;

		case EQUIP_STRENGTHEN_BUTTON:
			this.close();
			UIManager.openUI("UIEquipStrengthenWvga");
			break;

		case 450:
			dropItem();
			break;

		case 460:
			equip();
			break;

		case 470:
			unEquip();
			break;
		case 89:
			// Recomputing only matters while the bag has focus, because with the attribute page
			// focused execEquipCompare just clears the text.
			if (focusPart == PART_BAG) {
				execEquipCompare();
			}
			break;
		case 440:
			useItem();
			break;
		case 500:// 装备强化
		{
			// Opens the strengthen screen with the selected bag item preset only when that item is
			// an equip; any other item gets a tip instead.
			if (this.bagGridItems != null && this.bagGridItems.length >= this.bagPage.bagGrid.getSelIdx()) {
				Integer insKey = new Integer(this.bagPage.bagGrid.getSelItem().dataKey);
				GameItem equip = (GameItem) GameItemManager.allEquips.get(insKey);

				if (equip != null && equip.isEquip()) {// 装备
					UIEquipStrengthenWvga ui = new UIEquipStrengthenWvga(false);
					ui.curEquip = equip;
					UIManager.addUI(ui);
					this.close();
				} else {
					UIManager.showCommonTip("Chỉ có thể rèn trang bị", 2000);
				}
			} else {
				UIManager.showCommonTip("Không thể rèn vật phẩm", 2000);
			}
		}
			break;
		case 502:
		// 查看法宝
		{
			// Slot 2 of the worn equipment is the one viewed here, and only when its count is
			// positive.
			GameItem fb = (GameItem) GameItemManager.roleEquips[2];
			if (fb != null && fb.cnt > 0)
				GameItemManager.viewFabao(fb);
		}
			break;
		}
	}

	@Override
	public void paint(Graphics g) {

		// Buttons are registered on every frame rather than once. Painting order puts the
		// background first and the comparison text last, on top.
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		registerRightButton();

		back_right.showBack(g);

		bagPage.paint(g);
		attr.paint(g);
		paintAtt(g);
	}

	@Override
	public void setup() {
		x = 0;
		y = 0;
		w = getW();
		h = getH();

		// Paired with Role.inst.active() in destroy.
		Role.inst.block();
		back_right = new UIBackWvga((byte) 15, "Bên phải trang bị đối lập");

		// The grid is built only on first setup. With a string height of 20, the height is (401 -
		// 25 >> 1) + 20 = 208, because the shift binds after the subtraction.
		if (bagGridItems == null && GameItemManager.playerItems != null) {
			bagGridItems = GameItemManager.getCertainGrids((byte) 2);
			bagPage = new PageBagWvga(RIGHTPAGE_INSIDER_LEFT + 10, RIGHTPAGE_INSIDER_TOP + 8,
					RIGHTPAGE_INSIDER_RIGHT - RIGHTPAGE_INSIDER_LEFT,
					(RIGHTPAGE_INSIDER_BOTTOM - RIGHTPAGE_INSIDER_TOP - ((StaticTouchUtils.stringHeight() << 1) - 15) >> 1) + 20, this);
			bagPage.init(bagGridItems);
			bagPage.bagGrid.unFocus();
			bagPage.bagGrid.setPointBottom(RIGHTPAGE_INSIDER_TOP
					+ 20
					+ (((RIGHTPAGE_INSIDER_BOTTOM - RIGHTPAGE_INSIDER_TOP - ((StaticTouchUtils.stringHeight() << 1) - 15)) >> 1)));
		}

		attr = new PageRoleAttributesWvga(this);
		attr.setup();
		attr.focus();

		ta = new TextArea();
		// The text area sits 20 pixels below the bag page, so bagPage must already exist here.
		ta.x = (short) bagPage.x;
		ta.y = (short) (bagPage.y + bagPage.height + 20);
		ta.w = 340;
		ta.h = 100;

		EventManager.register((short) -1100, this);
		EventManager.register((short) 650, this);
		EventManager.register((short) -900, this);
		EventManager.register((short) -800, this);
		EventManager.register((short) 600, this);
		EventManager.register((short) -420, this);
		EventManager.register((short) -430, this);
		EventManager.register((short) -432, this);
		EventManager.register((short) -434, this);
		EventManager.register((short) -421, this);

		// focusPart starts as PART_ARRT, so this first call only clears the text area.
		execEquipCompare();
	}

	@Override
	public void update() {
		back_right.update();
		attr.update();
		// Discards key state each frame so a key press is not handled again on the next update.
		Input.clearKeys();
	}

	@Override
	public void handleEvent(int id, Object param) {
		switch (id) {
		// -1100 reloads the bag grids and -800 only recomputes. The other cases report why
		// equipping failed: level, class, mount cultivation, expiry or a broken item.
		case -1100:
			bagGridItems = GameItemManager.getCertainGrids((byte) 2);
			bagPage.bagGrid.setData(bagGridItems);
			execEquipCompare();
			break;
		case -800:
			execEquipCompare();
			break;
		case -420:
			UIManager.showTip("Lv không đủ, nâng cao rồi hãy trang bị.");
			break;
		case -430:
			UIManager.showTip("Trang bị không thuộc nghề,không thể lắp ráp");
			break;
		case -421:
			UIManager.showTip("Tu hành thú cưỡi không đủ, không thể đeo vật phẩm này.");
			break;
		case -432:
			UIManager.showTip("Trang bị quá hạn không thể lắp ráp.");
			break;
		case -434:
			UIManager.showTip("Trang bị đã hư, mau sửa");
			break;
		}
	}

	@Override
	public void handlePacket(PacketIn pit) {
		switch (pit.id) {
		case 600:// 包裹
			// Packet 600 refreshes the bag and packet 650 refreshes the worn equipment; both rerun
			// the comparison so the text matches the new data.
			bagGridItems = GameItemManager.getCertainGrids((byte) 2);
			if (bagPage.bagGrid != null)
				bagPage.bagGrid.setData(bagGridItems);
			execEquipCompare();
			break;

		case 650:
			// Refreshes the existing grid array first, then swaps in a fresh one when the array
			// was present.
			GameItemManager.updateGridsData((byte) 1, attr.equipGridItems);
			if (attr.equipGridItems != null) {
				attr.equipGridItems = GameItemManager.getGrids((byte) 1);
			}
			execEquipCompare();
			break;
		}
	}

	private void unEquip() {
		if (null != GameItemManager.roleEquips) {
			// Relies on a valid attr.focusIndex. Packet 99 carries the worn slot byte and is sent
			// only when that slot holds an item.
			int pos = attr.equipPos[attr.focusIndex];
			GameItem gi = GameItemManager.roleEquips[pos];
			if (gi != null) {
				PacketOut pct = PacketOut.offer((short) 99);
				pct.writeByte(pos);
				sendRequest(pct);
			}
		}
	}

	@Override
	public boolean pointPressed(int x, int y) {
		// When outOfWvgaSocpe returns false the screen is closed, but the press is still passed on
		// below.
		if (!StaticTouchUtils.outOfWvgaSocpe(x, y, true)) {
			this.close();
		}

		// The bag is tested first, then the attribute page; a hit moves focus only if the other
		// pane held it. A press hitting neither goes to the text area and returns false.
		if (bagPage.bagGrid != null && bagPage.pointPressed(x, y)) {
			if (focusPart == PART_ARRT) {
				attr.unFocus();
				bagPage.bagGrid.focus();
				focusPart = PART_BAG;
			}

		} else {
			if (attr != null && attr.pointPressed(x, y)) {
				if (focusPart == PART_BAG) {
					bagPage.bagGrid.unFocus();
					attr.focus();
					focusPart = PART_ARRT;
				}
			} else {
				ta.pointPressed(x, y);
				return false;
			}
		}

		return true;

	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY,
			int pressX, int pressY) {
		int buttonId = StaticTouchUtils.getPressedButton();
		// In the bag, gestures go to the page along with the pressed button id; on the attribute
		// page only gesture 4 does anything, opening the description.
		if (focusPart == PART_BAG) {
			bagPage.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY, buttonId);
		} else if (focusPart == PART_ARRT && gestureAction == 4) {
			event(4);// 显示物品说明
		}
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		return true;

	}

	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		attr.dealRegisterButton();
		return true;
	}

	private void showItemDesc() {
		GameItem gi = null;
		// The bag path stops on no selection, a negative data key or a zero count; the attribute
		// path checks focusIndex against equipPos before reading the worn slot.
		if (focusPart == PART_BAG) {
			GridItem idxItem = bagPage.bagGrid.getSelItem();
			if (idxItem == null) {
				return;
			}
			int idx = idxItem.dataKey;
			if (idx < 0) {
				return;
			}
			gi = (GameItem) GameItemManager.allEquips.get(new Integer(idx));
			if (gi == null || gi.cnt == 0) {
				return;
			}
		} else if (focusPart == PART_ARRT) {
			if (null != GameItemManager.roleEquips && attr.focusIndex >= 0 && attr.equipPos.length > attr.focusIndex) {
				gi = GameItemManager.roleEquips[attr.equipPos[attr.focusIndex]];
			}
		}
		if (gi != null) {
			// inTipGi is set before showDesc so the tip has the item instance at hand.
			GameItemManager.inTipGi = gi;
			GameItemManager.showDesc(gi.type, gi.tid, gi.instId);
		}
	}

	private void useItem() {
		byte idx = (byte) bagPage.bagGrid.getSelIdx();
		// A negative index means nothing is selected; a negative data key means the selected cell
		// is empty.
		if (idx < 0) {
			UIManager.showCommonTip("Chưa chọn vật phẩm!", -1);
			return;
		}
		GridItem gi = bagGridItems[idx];
		if (gi.dataKey < 0) {
			UIManager.showCommonTip("Chọn vật phẩm!", -1);
			return;
		}
		GameItemManager.useItem(idx);
	}

	// 右键是弹出选框--分别进行操作
	private void showChooseBox() {
		String[] commondString = null;
		int[] commondCode = null;
		int[] commondImg = null;
		int[] scope = null;

		GridItem gi = null;

		if (focusPart == PART_BAG) {
			gi = bagPage.bagGrid.getSelItem();
			if (gi == null) {
				return;
			}
			commondImg = new int[] { 86, 85, 80, 25 };
			commondString = new String[] { "Xem", "Trang bị", "Vứt bỏ", "Cường hóa" };
			commondCode = new int[] { 4, 460, 450, 500 };

			scope = StaticTouchUtils.getButtonScope(6000 + bagPage.bagGrid.focusIndex);
		} else if (focusPart == PART_ARRT) {
			if (attr.focusIndex < attr.equipGridItems.length) {
				gi = attr.equipGridItems[attr.equipPos[attr.focusIndex]];
			}
			if (gi == null) {
				return;
			}
			// Attribute cell 9 maps to worn slot 2. It gets a single view entry, only when that
			// item is a fabao and the role is level 45 or higher.
			if (attr.focusIndex == 9) {// 法宝
				int equipIdx = 2;
				GameItem equip = GameItemManager.roleEquips[equipIdx];
				if (equip == null) {
					if (equipIdx==2 && Role.inst.level<45)
						UIManager.showTip("Lv45 mới được Tu Tiên Pháp Bảo.");
					return;
				}
				if (!equip.isFabao()) {
					return;
				}else if(Role.inst.level<45){//进一步提示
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
			scope = StaticTouchUtils.getButtonScope(7000 + attr.focusIndex);
		}
		if (scope != null) {
			// Adding half the icon size anchors the menu at the cell's centre.
			ChooseGrid cg = new ChooseGrid(scope[0] + (IconPainter.ICON_W >> 1), scope[1] + (IconPainter.ICON_H >> 1), gi, commondString, commondCode, commondImg,
					this);
			UIManager.showChooseGrid(cg);
		}
	}

	private void execEquipCompare() {
		if (focusPart == PART_ARRT) {
			ta.setInfo("");
			return;
		}

		GameItem selEquip = null;
		// The selection must be non-negative and inside the grid array before it is read.
		if (null != this.bagGridItems && bagPage.bagGrid.getSelIdx() >= 0 && bagGridItems.length > bagPage.bagGrid.getSelIdx()) {
			GridItem selGrid = bagGridItems[bagPage.bagGrid.getSelIdx()]; // 选中的单元格
			int selInstId = selGrid.dataKey;
			if (selInstId < 0) {
				ta.setInfo("");
				return;
			}
			selEquip = (GameItem) GameItemManager.allEquips.get(new Integer(selInstId));// 选中的装备
		}
		// Nothing is listed for an empty selection, a zero count or a horse equip.
		if (selEquip == null || selEquip.cnt < 1 || selEquip.isHorseEquip()) { // 未选中可对比的装备
			ta.setInfo("");
		} else {
			byte pos = selEquip.getEquipPos();
			GameItem wearedEquip = GameItemManager.roleEquips[pos]; // 原已穿戴的装备
			StringBuffer sb = new StringBuffer();
			int orgValue;
			int diff;
			new StringBuffer();
			// For every attribute key, diff is the selected value minus the value worn in the same
			// slot. For example, worn 30 and selected 45 gives a row with {I30} then +{I15}. Keys
			// with no difference are skipped.
			for (int i = 0; i < GameItemManager.attKeyOrder.length; ++i) {
				short key = GameItemManager.attKeyOrder[i];
				orgValue = GameItemManager.getEquipAddPoint(wearedEquip, key);
				diff = GameItemManager.getEquipAddPoint(selEquip, key) - orgValue;
				if (diff != 0) {
					StringBuffer label = new StringBuffer(AnimalConstants.getAttName(key));
					// Two-character labels get a full-width space inserted in the middle, so they
					// line up with three-character ones.
					if (label.length() == 2) {
						label.insert(1, "　");
					}
					sb.append(label + StringUtils.leftPad(" {I", 8, ' ') + orgValue + "} ");
					if (diff > 0) {
						sb.append(StringUtils.leftPad("+{I", 8, ' ') + diff + "}");
					} else if (diff < 0) {
						sb.append(StringUtils.leftPad("-{I", 8, ' ') + -diff + "}");
					}
					sb.append("\n");
				}
			}
			ta.setInfo(sb.toString());
		}
	}

	private void paintAtt(Graphics g) {
		// Sets the text colour before the text area draws.
		g.setColor(0x00FFEA00);
		ta.paint(g);
	}

	private void equip() {
		GridItem gi = bagPage.bagGrid.getSelItem();
		if (gi != null) {
			Integer insKey = new Integer(gi.dataKey);
			GameItem equip = (GameItem) GameItemManager.allEquips.get(insKey);
			// Equips by the item's pos field, not by the grid index.
			if (equip != null)
				GameItemManager.equip(equip.pos);
		}
	}

	private void dropItem() {
		byte idx = (byte) bagPage.bagGrid.getSelIdx();

		// Equipment that still holds jewels, or any item of quality 1 or more, gets a confirmation
		// tip with the item as its parameter. Other items are dropped at once.
		if (idx < 0 || idx >= bagGridItems.length) {
			return;
		}
		if (bagPage.bagGrid.getSelItem() == null) {
			return;
		}
		GameItem item = (GameItem) GameItemManager.allEquips.get(new Integer(bagPage.bagGrid.getSelItem().dataKey));

		if (item != null) {
			if (item.isEquip()) {
				EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance.get(new Integer(item.instId));
				if (ee != null && ee.jewels.size() > 0) {
					UIManager.showTip(
							StringUtils.getYSting(item.getQualityColorStr(), item.name)
									+ "Còn bảo thạch quý bên trên, vẫn muốn bỏ à", (short) -1, item, this,
							true);
					return;
				}
			}
			if (item.quality >= (byte) 1) {// 有品质的物品，先确认
				UIManager.showTip(StringUtils.getYSting(item.getQualityColorStr(), item.name)
						+ "chứa vật phẩm quý hiếm, vẫn muốn bỏ à?", (short) -1, item, this, true);
			} else {
				reqDropItem(item);
			}

		}

	}

	private void reqDropItem(GameItem item) {
		if (item == null) {
			System.out.println("Chưa có vật phẩm");
			return;
		}
		// Packet 97 carries the item's pos as a byte.
		PacketOut pct = PacketOut.offer((short) 97);
		pct.writeByte(item.pos);
		sendRequest(pct);

	}

	public void registerRightButton() {

		// Two 95 by 31 tab buttons placed 217 above the standard centre, at x offsets 28 and 241.
		StaticTouchUtils.addButton(ROLE_BAG_BUTTON, StaticTouchUtils.getAbsolutX(28), StaticTouchUtils.getAbsolutY(-217), 95, 31);
		StaticTouchUtils.addButton(EQUIP_STRENGTHEN_BUTTON, StaticTouchUtils.getAbsolutX(241), StaticTouchUtils.getAbsolutY(-217), 95, 31);

	}

	@Override
	public void closeTip(boolean result, int tipId, Object param) {
		// Receives the confirmation tips raised by dropItem; only a positive answer sends the drop
		// request, for the item passed as param.
		if (result) {
			reqDropItem((GameItem) param);
		}
	}

}
