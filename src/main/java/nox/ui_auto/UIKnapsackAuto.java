/*
 * Runs a three-tab backpack screen for all items, equipment only, and enhancement. A background
 * widget hosts a header part and a paged item grid. Grid cells are rebuilt from
 * GameItemManager.playerItems, and each filled cell stores its slot as a "pos" parameter so
 * getFocusItem can map the focused cell back to that array. Menu choices arrive in event(int) as
 * action keys; most enhancement actions first send a cost request, the reply in handlePacket
 * builds a confirmation tip, and closeTip sends the real request when the player accepts, matched
 * by tip id. Ids registered in setup are answered by handleEvent or handlePacket and must be
 * unregistered in destroy.
 */
package nox.ui_auto;

import java.io.IOException;
import java.util.Enumeration;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.TeamManager;
import nox.model.Role;
import nox.model.item.EquipEnhance;
import nox.model.item.EquipInlayJewel;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;
import nox.ui_auto.part.PartHeadInfo;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoInsert;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoTab;
import nox.util.StringUtils;

public class UIKnapsackAuto extends UIEngine implements EventHandler, TipUIListener {

	/**
	 * Tab indices follow the order the tabs are filled in setup; initData, getFocusItem, popMenu
	 * and the head helpers all switch on bg.tab.getFocus() against these values.
	 */
	private static final int TAB_BAG_IDX = 0;
	private static final int TAB_EQUIP_IDX = 1;
	private static final int TAB_ENHANCE_IDX = 2;

	private AutoBG bg;
	/**
	 * Holds one cell per displayed slot; on the equip and enhance tabs cell indices no longer
	 * match slot indices, so the "pos" parameter is the only link back to playerItems.
	 */
	private AutoGrid bagGrid;
	private PartHeadInfo head;
	/**
	 * Created lazily by showInsertJewel and null until then, so every use checks for null first.
	 */
	private AutoInsert insert;

	@Override
	public void setup() {
		// This id list must match the list unregistered in destroy; ids 829 to 852 arrive as
		// packets for handlePacket, the negative ones as events for handleEvent.
		EventManager.register((short) 650, this);
		EventManager.register((short) -900, this);
		EventManager.register((short) -800, this);
		EventManager.register((short) -1100, this);
		EventManager.register((short) 109, this);
		EventManager.register((short) 600, this);
		EventManager.register((short) -420, this);
		EventManager.register((short) -421, this);
		EventManager.register((short) -430, this);
		EventManager.register((short) -432, this);
		EventManager.register((short) -434, this);
		EventManager.register((short) -730, this);
		EventManager.register((short) -13, this);
		EventManager.register((short) -450, this);
		EventManager.register((short) -452, this);
		EventManager.register((short) -451, this);
		EventManager.register((short) -100, this);
		EventManager.register((short) -750, this);
		EventManager.register((short) -760, this);
		EventManager.register((short) -435, this);
		EventManager.register((short) -60, this);
		EventManager.register((short) 831, this);
		EventManager.register((short) 833, this);
		EventManager.register((short) 829, this);
		EventManager.register((short) 835, this);
		EventManager.register((short) 837, this);
		EventManager.register((short) 839, this);
		EventManager.register((short) 841, this);
		EventManager.register((short) 843, this);
		EventManager.register((short) 846, this);
		EventManager.register((short) 852, this);

		// bg is built first because the head and grid positions below are computed from bg.x,
		// bg.y, its width, height, border and tab width.
		bg = new AutoBG(this);
		// 设置标题
		AutoTab tab = bg.tab;
		bg.fillTabData(TAB_BAG_IDX, "背包", AC.TAB_FONT_COLOR);
		bg.fillTabData(TAB_EQUIP_IDX, "装备", AC.TAB_FONT_COLOR);
		bg.fillTabData(TAB_ENHANCE_IDX, "强化", AC.TAB_FONT_COLOR);

		head = new PartHeadInfo();
		head.setType((byte) 10);
		head.marginBottom = head.marginTop = 0;
		head.setSizeType((byte) 10);
		head.setPointType((byte) 20);
		// The head sits to the right of the image area; its width removes that image, half the
		// border, one button width and both margins.
		head.setXY(bg.x + AutoBG.MALL_IMG_W + head.marginLeft, 0);
		head.setWH(bg.getW() - AutoBG.MALL_IMG_W - (bg.borderWidth >> 1) - AC.BTN_W - head.marginLeft - head.marginRight,
				AC.CH * 3);
		bg.mount(head);

		bagGrid = new AutoGrid();
		bagGrid.marginRight = 0;
		bagGrid.drawBg = true;
		bagGrid.borderSpace = 3;
		bagGrid.drawPaging = true;
		bagGrid.gridFrame = 30;
		bagGrid.setSizeType((byte) 10);
		bagGrid.setLayoutType((byte) 40);
		bagGrid.setPointType((byte) 20);
		// The grid is placed right of the tab strip and below the head, so the head must be sized
		// before this line.
		bagGrid.xx = bg.x + tab.getW() + tab.marginRight + bagGrid.marginLeft;
		bagGrid.yy = bg.y + head.getH() + bg.borderWidth;
		bagGrid.innerSpace = 1;
		bagGrid.setGridWH(42, 42);
		// Grid height is the bg height minus the head height, two borders and a further 2 pixels.
		bagGrid.setWH(bg.getW() - (bg.borderWidth << 1) - bg.tab.getW() - bagGrid.marginLeft - bagGrid.marginRight,
				bg.getH() - head.getH() - (bg.borderWidth << 1) - 2);
		// Called with tabChg false, so the grid's current focus is read and restored after
		// filling; the grid is mounted only after it has data.
		initData(false);
		bg.mount(bagGrid);
	}

	/**
	 * Rebuilds every grid cell from playerItems for the focused tab; tabChg true discards the old
	 * focus and lands on cell 0, false keeps the previous cell index.
	 */
	private void initData(boolean tabChg) {

		int lastFocus = 0;
		if (!tabChg) {
			lastFocus = bagGrid.getFocus();
		}
		bagGrid.clearData();

		// When playerItems is null the grid stays empty and focus is not restored, but the head
		// data is still refreshed below.
		if (GameItemManager.playerItems != null) {
			int tabIdx = bg.tab.getFocus();
			boolean onlyEquip = false;
			if (tabIdx == TAB_BAG_IDX) {
				bagGrid.emptyTip = "您的背包中没有物品。";
			} else {
				if (tabIdx == TAB_EQUIP_IDX) {
					bagGrid.emptyTip = "您的背包中没有装备。";
				} else if (tabIdx == TAB_ENHANCE_IDX) {
					bagGrid.emptyTip = "您的背包中没有装备可以强化。";
				}
				onlyEquip = true;
			}
			// The bag tab adds a cell for every slot, empty ones included, so cell index equals
			// slot index there; the two equipment tabs skip empty slots and non-equipment,
			// shifting indices.
			for (int i = 0; i < GameItemManager.playerItems.length; i++) {
				GameItem item = GameItemManager.playerItems[i];
				AutoGridData gridData = new AutoGridData();
				if (item != null && item.cnt > 0) {
					if (onlyEquip && !item.isEquip()) {
						continue;
					}
					int cnt = item.cnt;
					// Items with stackSize 1 pass a count of 0 to getXString instead of their cnt;
					// a stackable item with cnt 5 passes 5.
					if (item.stackSize == 1) {
						cnt = 0;
					}
					// Equipment strings take an extra canEquip flag that other items do not
					// receive.
					if (item.isEquip()) {
						gridData.fillInnerData(1, 1, 40,
								StringUtils.getXString(item.getIconType(), item.iconIdx, cnt, item.quality,
										item.canEquip()), false);
					} else {
						gridData.fillInnerData(1, 1, 40,
								StringUtils.getXString(item.getIconType(), item.iconIdx, cnt, item.quality), false);
					}
				} else {
					if (onlyEquip) {
						continue;
					}
					// Empty bag slots get a blank cell with no "pos" parameter, so getFocusItem
					// returns null when one is focused.
					gridData.fillInnerData(1, 3, 40, "");
				}
				if (item != null && item.cnt > 0) {
					// 数据填充位置#pos
					gridData.fillParam("pos", String.valueOf(item.pos));
					gridData.desc = item.name;
				}
				bagGrid.fillData(gridData);
			}
			// On a tab change lastFocus is 0, so the new tab opens on its first cell.
			bagGrid.setFocus(lastFocus);
		}
		initHeadData();
	}

	/** 改变HeadType */
	private void changeHeadType() {
		// Maps tabs 0, 1 and 2 to head types 10, 20 and 30; type 40 is the enhancement detail view
		// set only by showEnhance and tested in close and handleEvent.
		switch (bg.tab.getFocus()) {
		case TAB_BAG_IDX:
			head.setType((byte) 10);
			break;
		case TAB_EQUIP_IDX:
			head.setType((byte) 20);
			break;
		case TAB_ENHANCE_IDX:
			head.setType((byte) 30);
			break;
		}
		initHeadData();
	}

	/** 初始化头部数据 */
	private void initHeadData() {
		// The bag tab leaves the head's equipment as it was; the other two tabs show the focused
		// item, which is null when nothing is focused.
		switch (bg.tab.getFocus()) {
		case TAB_EQUIP_IDX:
		case TAB_ENHANCE_IDX:
			head.setEquip(getFocusItem());
			break;
		}
	}

	@Override
	public void update() {

	}

	@Override
	public void paint(Graphics g) {
		if (bg != null) {
			bg.paint(g);
		}
		// The jewel picker is painted after the background so it draws on top while visible.
		if (insert != null && !insert.hidden) {
			insert.paint(g);
		}
	}

	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		// The visible jewel picker gets the release first; the background sees it only when the
		// picker did not consume it.
		return (insert != null && !insert.hidden && insert.pointReleased(x, y)) || bg.pointReleased(x, y);
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY,
			int pressX, int pressY) {
		// Same priority as pointReleased: visible picker, then background, then the inherited
		// handling.
		if (insert != null
				&& !insert.hidden
				&& insert.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY,
						pressX, pressY)) {
			return true;
		} else if (bg.gestureAction(gestureAction, distanceX, distanceY,
				velocityX, velocityY, pressX, pressY)) {
			return true;
		} else {
			return super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		}
	}

	@Override
	public void close() {
		// In the detail view (head type 40) closing a fabao closes the whole screen; any other
		// equipment steps back to the enhance tab grid instead.
		if (head.type == 40) {
			if (head.equip.isFabao()) {
				super.close();
			} else {
				// Rebuilds keeping the focused cell, restores head type 30 and reshows the grid
				// that showEnhance hid.
				initData(false);
				head.setType((byte) 30);
				initHeadData();
				bagGrid.show();
			}
		} else {
			super.close();
		}
	}

	@Override
	public void destroy() {
		EventManager.unreg((short) 650, this);
		EventManager.unreg((short) -900, this);
		EventManager.unreg((short) -800, this);
		EventManager.unreg((short) -1100, this);
		EventManager.unreg((short) 109, this);
		EventManager.unreg((short) 600, this);
		EventManager.unreg((short) -420, this);
		EventManager.unreg((short) -421, this);
		EventManager.unreg((short) -430, this);
		EventManager.unreg((short) -432, this);
		EventManager.unreg((short) -434, this);
		EventManager.unreg((short) -730, this);
		EventManager.unreg((short) -13, this);
		EventManager.unreg((short) -450, this);
		EventManager.unreg((short) -452, this);
		EventManager.unreg((short) -451, this);
		EventManager.unreg((short) -100, this);
		EventManager.unreg((short) -750, this);
		EventManager.unreg((short) -760, this);
		EventManager.unreg((short) -435, this);
		EventManager.unreg((short) -60, this);
		EventManager.unreg((short) 831, this);
		EventManager.unreg((short) 833, this);
		EventManager.unreg((short) 829, this);
		EventManager.unreg((short) 835, this);
		EventManager.unreg((short) 837, this);
		EventManager.unreg((short) 839, this);
		EventManager.unreg((short) 841, this);
		EventManager.unreg((short) 843, this);
		EventManager.unreg((short) 846, this);
		EventManager.unreg((short) 852, this);

		// Reactivates the role once every handler registration is removed.
		Role.inst.active();
	}

	@Override
	public void event(int key) {
		// Keys 430, 433, 440, 450, 460, 490, 500 and 1635 are the ones the menu builders below
		// assign; 13000 opens the menu for the focused cell, and 14100 rebuilds the grid and head
		// for the newly focused tab.
		switch (key) {
		case 430:
			showItemDesc();
			break;

		case 433:
			UIManager.openAutoUI("UISetShortCut");
			break;

		case 440:
			useItem();
			break;

		case 450:
			dropItem();
			break;

		case 460:
			equip();
			break;

		case 490:
			tidyBag();
			break;

		case 500:
			showEnhance();
			break;

		case 1440:
			loadRmJewelCost();
			break;
		case 1450:
			loadStarCost(STAR_IDENTIFY_LEVEL_PRIMARY);
			break;
		case 1460:
			loadStarCost(STAR_IDENTIFY_LEVEL_INTERMEDIATE);
			break;
		case 1470:
			loadStarCost(STAR_IDENTIFY_LEVEL_ADVANCED);
			break;

		case 1530:
			showInsertJewel();
			break;

		case 1590:
			loadSlotCost();
			break;

		case 1610:
			loadFlairIdentifyCost();
			break;

		case 1620:
			// The quality is boxed as a Byte because showTip carries its parameter as an Object;
			// closeTip case 17 unboxes it.
			autoFlairConfirm(new Byte(QUALITY_PERFECT));
			break;
		case 1630:
			autoFlairConfirm(new Byte(QUALITY_EXCELLENT));
			break;

		case 1635:
			letter();
			break;

		case 13000:
			popMenu();
			break;

		case 14000:
			initHeadData();
			break;

		case 14100:
			// Focus is reset and the grid reshown, since it may have been hidden by showEnhance,
			// before rebuilding for the new tab.
			bagGrid.setFocus(0);
			bagGrid.show();
			initData(true);
			changeHeadType();
			break;

		case 25000:
			loadInlayCost();
			break;

		default:
			break;
		}
	}

	/**
	 * These values travel as the autoLv byte to flairIdentify through tip 17: -1 comes from
	 * handleFlairCost, 4 and 3 from autoFlairConfirm.
	 */
	private static final byte QUALITY_MANUAL = -1;// 手动鉴定
	private static final byte QUALITY_PERFECT = 4;// 完美鉴定
	private static final byte QUALITY_EXCELLENT = 3;// 卓越鉴定

	/**
	 * Tip id 17 routes acceptance to closeTip, which calls flairIdentify with this same code;
	 * rejecting sends nothing.
	 */
	private void autoFlairConfirm(Byte code) {
		StringBuffer sb = new StringBuffer();
		sb.append("此自动鉴定可鉴定至");
		if (code.byteValue() == QUALITY_PERFECT) {
			sb.append("完美");
		} else {
			sb.append("卓越");
		}
		sb.append("等级，虽过程中消耗资质鉴定符与金币不定，但可减少您的操作次数。");
		UIManager.showTip(sb.toString(), (short) 17, code, this, true);
	}

	/**
	 * Asks for the identify cost of the head's equipment; the reply arrives as packet 846 and is
	 * handled by handleFlairCost.
	 */
	private void loadFlairIdentifyCost() {
		if (head.equip != null) {
			UIManager.loading();
			PacketOut pct = PacketOut.offer((short) 845);
			pct.writeInt(head.equip.instId);
			IO.send(pct);
		}
	}

	/**
	 * These levels are written into the star cost request and the server echoes one back as the
	 * rank read in handleStarCost.
	 */
	private static byte STAR_IDENTIFY_LEVEL_PRIMARY = 0;// 普通鉴定
	private static byte STAR_IDENTIFY_LEVEL_INTERMEDIATE = 1;// 中级鉴定
	private static byte STAR_IDENTIFY_LEVEL_ADVANCED = 2;// 高级鉴定

	/**
	 * Sends the instance id followed by the level; the reply 852 leads to handleStarCost, then tip
	 * 19, then starIdentify with the echoed rank.
	 */
	private void loadStarCost(byte identifyLv) {
		if (head.equip != null) {
			UIManager.loading();
			PacketOut pct = PacketOut.offer((short) 851);
			pct.writeInt(head.equip.instId);
			pct.writeByte(identifyLv);
			IO.send(pct);
		}
	}

	private void loadSlotCost() {
		if (head.equip != null) {
			EquipEnhance ee = head.ee;
			// When the equipment already has its maximum number of holes, a tip is shown and no
			// request is sent; execSlot repeats the same check before the real request.
			if (ee != null && ee.slotNum >= ee.maxSlotNum) {
				UIManager.showCommonTip("宝石孔数已达到上限，装备无法继续打孔。", 3000);
			} else {
				UIManager.loading();
				PacketOut pct = PacketOut.offer((short) 830);
				pct.writeInt(head.equip.instId);
				IO.send(pct);
			}
		}
	}

	/** 加载摘取宝石所需的材料与货币信息 */
	private void loadRmJewelCost() {
		GameItem equip = head.equip;
		if (equip != null && head.ee != null) {
			// Looks up the jewel in the head's focused hole; the request carries the equipment
			// instance id and that jewel's itemId.
			EquipInlayJewel eij = head.ee.getInlayJewel(head.focusHole);
			if (eij == null) {
				UIManager.showCommonTip("此处没有镶嵌宝石，无法摘除。", 3000);
			} else {
				UIManager.loading();
				PacketOut pct = PacketOut.offer((short) 840);
				pct.writeInt(equip.instId);
				pct.writeInt(eij.itemId);
				IO.send(pct);
			}
		}
	}

	private void loadInlayCost() {
		if (insert != null) {
			GameItem equip = head.equip;
			if (equip != null) {
				GameItem jewel = insert.getFocusItem();
				// The cost request is sent only when the picker's focused item is a jewel; it
				// carries the equipment instance id and the jewel's bag slot.
				if (jewel != null && jewel.isJewel()) {
					UIManager.loading();
					PacketOut pct = PacketOut.offer((short) 828);
					pct.writeInt(equip.instId);
					pct.writeByte(jewel.pos);
					IO.send(pct);
				}
			}
		}
	}

	/** 显示镶嵌的宝石 */
	private void showInsertJewel() {
		// The picker is built once and reused, with this screen as its listener.
		if (insert == null) {
			insert = new AutoInsert();
			insert.setListener(this);
		}
		insert.setInsertType((byte) 20);
		// The insert type is set before the size check, so an empty picker shows a tip and stays
		// hidden.
		if (insert.size() == 0) {
			UIManager.showTip("没有宝石。");
		} else {
			insert.show();
		}
	}

	private void showEnhance() {
		GameItem gi = getFocusItem();
		if (gi != null) {
			// From the bag or equip tab this first switches to the enhance tab and rebuilds its
			// grid; gi was read before the rebuild, so the shown item does not change.
			switch (bg.tab.getFocus()) {
			case TAB_BAG_IDX:
			case TAB_EQUIP_IDX:
				bg.tab.setFocus(TAB_ENHANCE_IDX);
				initData(true);
				break;
			}
			showEnhance(gi);
		}
	}

	/**
	 * Enters the detail view: hides the grid, sets head type 40 and stretches the head to the full
	 * inner height of the background.
	 */
	public void showEnhance(GameItem equip) {
		bg.tab.setFocus(TAB_ENHANCE_IDX);
		bagGrid.hidden();
		head.setType((byte) 40);
		head.setEquip(equip);
		head.setH(bg.getH() - (bg.borderWidth << 1) - head.marginTop
				- head.marginBottom);
	}

	private void equip() {
		GameItem gi = getFocusItem();
		if (gi != null && gi.cnt > 0) {
			// Only unbound equipment with bindType 2 asks for confirmation; tip 70 carries the
			// slot and closeTip equips on acceptance.
			if (!gi.isBind && gi.bindType == 2) {
				UIManager.showTip("该装备为装配绑定，您确定装配吗？",
						(short) 70, new Byte(gi.pos), this, true,
						-1);
			} else {
				UIManager.loading();
				GameItemManager.equip(gi.pos);
			}
		}
	}

	private void tidyBag() {
		UIManager.loading();
		PacketOut pct = PacketOut.offer((short) 106);
		IO.send(pct);
	}

	private void dropItem() {
		GameItem item = getFocusItem();

		if (item != null && item.cnt > 0) {
			byte pos = item.pos;
			// Equipment with inlaid jewels gets its own warning and returns, so at most one tip is
			// shown; otherwise quality 1 or higher asks via tip 31 and anything lower drops at
			// once.
			if (item.isEquip()) {
				EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance
						.get(new Integer(item.instId));
				if (ee != null && ee.jewels.size() > 0) {
					UIManager.showTip("/Y" + item.getQualityColorStr()
							+ item.name + "y/" + "上面可还有珍贵的宝石呢，您确定要丢弃它么？",
							(short) 31, new Byte(pos),
							this, true);
					return;
				}
			}
			if (item.quality >= 1) {
				UIManager.showTip("/Y" + item.getQualityColorStr()
						+ item.name + "y/" + "是很稀有的物品，您确定要丢弃它么？",
						(short) 31, new Byte(pos),
						this, true);
			} else {
				requestDropItem(pos);
			}
		} else {
			// A focused empty cell just rebuilds the grid, keeping the same cell focused.
			initData(false);
		}

	}

	private void requestDropItem(byte pos) {
		UIManager.loading();
		PacketOut pct = PacketOut.offer((short) 97);
		pct.writeByte(pos);
		sendRequest(pct);
	}

	@Override
	public void closeTip(boolean result, int tipId, Object param) {
		if (result) {
			switch (tipId) {
			case 9:
				execSlot();
				break;

			case 11:
				execInlay();
				break;

			case 13:
				execRmJewel();
				break;

			case 17:
				flairIdentify(((Byte) param).byteValue());
				break;

			case 19:
				starIdentify(((Byte) param).byteValue());
				break;

			case 31:
				requestDropItem(((Byte) param).byteValue());
				break;

			case 70:
				Byte pos = (Byte) param;
				UIManager.loading();
				GameItemManager.equip(pos.byteValue());
				break;

			default:
				break;
			}
		}

	}

	private void flairIdentify(byte autoLv) {
		if (head.equip != null) {
			UIManager.loading();
			// Writes the level byte before the instance id, the reverse of the order starIdentify
			// uses.
			PacketOut pct = PacketOut.offer((short) 838);
			pct.writeByte(autoLv);
			pct.writeInt(head.equip.instId);
			IO.send(pct);
		}
	}

	private void starIdentify(byte identifyLv) {
		if (head.equip != null) {
			UIManager.loading();
			PacketOut pct = PacketOut.offer((short) 836);
			pct.writeInt(head.equip.instId);
			pct.writeByte(identifyLv);
			IO.send(pct);
		}
	}

	private void execSlot() {
		if (head.equip != null) {
			EquipEnhance ee = head.ee;
			if (ee != null && ee.slotNum >= ee.maxSlotNum) {
				UIManager.showCommonTip("宝石孔数已达到上限，装备无法继续打孔。", 3000);
			} else {
				UIManager.loading();
				// Sent only after the hole limit check passes; the result arrives as packet 833 in
				// handleSlot.
				PacketOut pct = PacketOut.offer((short) 832);
				pct.writeInt(head.equip.instId);
				IO.send(pct);
			}
		}
	}

	private void execRmJewel() {
		if (head.equip != null && head.ee != null) {
			EquipInlayJewel eij = head.ee.getInlayJewel(head.focusHole);
			if (eij == null) {
				UIManager.showCommonTip("此处没有镶嵌宝石，无法摘除。", 3000);
			} else {
				UIManager.loading();
				PacketOut pct = PacketOut.offer((short) 842);
				pct.writeInt(head.equip.instId);
				pct.writeInt(eij.itemId);
				IO.send(pct);
			}
		}
	}

	private void execInlay() {
		if (insert != null) {
			GameItem equip = head.equip;
			if (equip != null) {
				GameItem jewel = insert.getFocusItem();
				if (jewel != null) {
					UIManager.loading();
					PacketOut pct = PacketOut.offer((short) 834);
					// Writes the head's focused hole, the equipment instance id and the jewel's
					// bag slot, in that order.
					pct.writeByte(head.focusHole);
					pct.writeInt(equip.instId);
					pct.writeByte(jewel.pos);
					IO.send(pct);
				}
			}
		}
	}

	private void useItem() {
		GameItem gi = getFocusItem();
		if (gi != null && gi.cnt > 0) {
			UIManager.loading();
			GameItemManager.useItem(gi.pos);
		}
	}

	private void letter() {
		GameItem gi = getFocusItem();
		if (gi != null && gi.cnt > 0) {
			GameItemManager.sendLetter(gi.pos);
		}
	}

	private void showItemDesc() {
		GameItem gi = getFocusItem();
		if (gi != null) {
			GameItemManager.inTipGi = gi;
			GameItemManager.showDesc(gi.type, gi.tid, gi.instId);
		}
	}

	/**
	 * Maps the focused cell to playerItems through its "pos" parameter; for example a cell holding
	 * "7" returns playerItems[7], while a cell with no parameter returns null.
	 */
	private GameItem getFocusItem() {
		GameItem gi = null;
		switch (bg.tab.getFocus()) {
		case TAB_BAG_IDX:
		case TAB_EQUIP_IDX:
		case TAB_ENHANCE_IDX:
			AutoGridData focusData = bagGrid.getFocusData();
			if (focusData != null) {
				String posStr = focusData.getParameter("pos");
				if (posStr == null || posStr.equals("")) {
					gi = null;
				} else {
					int pos = Integer.parseInt(posStr);
					gi = GameItemManager.playerItems[pos];
				}
			}
			break;
		}
		return gi;
	}

	private void popMenu() {
		AutoMenu menu = null;
		GameItem gi = getFocusItem();
		// A null focus or a zero count opens a menu with only the tidy entry.
		if (gi == null || gi.cnt == 0) {
			UIManager.showMenu(emptyMenu());
		} else {
			switch (bg.tab.getFocus()) {
			case TAB_BAG_IDX:
				if (gi.isEquip()) {
					menu = equipMenu(gi);
				} else {
					menu = itemMenu(gi);
				}
				break;
			case TAB_EQUIP_IDX:
				menu = onlyEquipMenu(gi);
				break;
			case TAB_ENHANCE_IDX:
				menu = enhanceMenu();
				break;
			}
		}
		// menu stays null only when the tab focus is none of the three known tabs.
		if (menu != null) {
			UIManager.showMenu(menu);
		}
	}

	private AutoMenu emptyMenu() {
		AutoMenu menu = new AutoMenu(this);
		menu.fillMenu(490, "整理");
		return menu;
	}

	private AutoMenu itemMenu(GameItem gi) {
		AutoMenu menu = new AutoMenu(this);
		menu.fillMenu(430, "查看");
		// The use entry is added only when canUse is true.
		if (gi.canUse()) {
			menu.fillMenu(440, "使用");
		}
		menu.fillMenu(450, "丢弃");
		menu.fillMenu(433, "快捷");
		menu.fillMenu(490, "整理");
		return menu;
	}

	private AutoMenu equipMenu(GameItem gi) {
		AutoMenu menu = new AutoMenu(this);
		menu.fillMenu(430, "查看");
		menu.fillMenu(460, "装配");
		menu.fillMenu(450, "丢弃");
		menu.fillMenu(500, "强化");
		menu.fillMenu(433, "快捷");
		if (GameItemManager.canLetter(gi)) {
			menu.fillMenu(1635, "刻字");
		}
		menu.fillMenu(490, "整理");
		return menu;
	}

	/**
	 * Unlike equipMenu, this menu leaves out the shortcut and tidy entries.
	 */
	private AutoMenu onlyEquipMenu(GameItem gi) {
		AutoMenu menu = new AutoMenu(this);
		menu.fillMenu(430, "查看");
		menu.fillMenu(460, "装配");
		menu.fillMenu(450, "丢弃");
		menu.fillMenu(500, "强化");
		if (GameItemManager.canLetter(gi)) {
			menu.fillMenu(1635, "刻字");
		}
		return menu;
	}

	private AutoMenu enhanceMenu() {
		AutoMenu menu = new AutoMenu(this);
		menu.fillMenu(500, "强化");
		return menu;
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		// loadingDone runs only for packet ids matched here; any other id leaves the loading state
		// in place.
		boolean result = true;
		switch (pct.id) {
		case 829:
			showInlayCost(pct);
			break;

		case 831:
			handleSlotCost(pct);
			break;

		case 833:
			handleSlot(pct);
			break;

		case 835:
			handleInlay(pct);
			break;

		case 837:
			handleStarIdentify(pct);
			break;

		case 839:
			handleFlairIdentify(pct);
			break;

		case 841:
			handleRmJewelCost(pct);
			break;

		case 843:
			handleRmJewel(pct);
			break;

		case 846:
			handleFlairCost(pct);
			break;

		case 852:
			handleStarCost(pct);
			break;
		default:
			result = false;
			break;
		}
		if (result) {
			UIManager.loadingDone();
		}
	}

	private void handleFlairIdentify(PacketIn pct) {
		// Type 0 carries only a result and, on success, the new quality; type 1 also carries the
		// runes used, a short gold amount and the instance id before the quality data.
		byte type = pct.readByte();
		if (type == 0) {
			byte result = pct.readByte();
			if (result == 1) {
				int instId = pct.readInt();
				EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance
						.get(new Integer(instId));
				if (ee != null) {
					GameItemManager.readComboQualityInfo(pct, ee);
					String tip = "恭喜您！自动鉴定成功，装备资质鉴定结果为\n"
							+ ee.aptStr;
					UIManager.showCommonTip(tip, -1);
				}
			} else {
				handleFlairErr(result);
			}
		} else if (type == 1) {
			byte result = pct.readByte();
			byte runesNum = pct.readByte();
			short money = pct.readShort();
			int instId = pct.readInt();
			EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance
					.get(new Integer(instId));
			if (ee != null) {
				GameItemManager.readComboQualityInfo(pct, ee);
				if (result == 1) {
					String tip = "恭喜您！装备资质鉴定结果为\n"
							+ ee.getAptStr() + "共计消耗 资质鉴定符X"
							+ runesNum + " 金币 " + money;
					UIManager.showCommonTip(tip, -1);
				} else {
					// A failure that consumed no runes is reported as a plain error; otherwise the
					// partial cost and current result are shown, with a store opened for code 27
					// and a tip for code 29.
					if (runesNum == 0) {
						handleFlairErr(result);
					} else {
						StringBuffer sb = new StringBuffer();
						sb.append("自动鉴定终止，");
						switch (result) {
						case 27:// 资质鉴定材料不足
							sb.append("资质鉴定符不足，");
							break;

						case 29:// 金币不足
							sb.append("金币不足，");
							break;

						default:
							break;
						}
						sb.append("装备资质鉴定结果为\n");
						sb.append(ee.getAptStr());
						sb.append("共计消耗 资质鉴定符X");
						sb.append(runesNum);
						sb.append(" 金币 ");
						sb.append(money);
						switch (result) {
						case 27: // 鉴定材料不足
							TeamManager.openStore(sb.toString(),
									new int[] { 0,
											GameItemManager.ATT_VERIFY_TICKET_ID });
							break;

						case 29:// 金币不足
							UIManager.showTip(sb.toString());
							break;

						default:
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Maps the identify failure codes 23, 25, 27 and 29 to messages; code 27 opens the store on
	 * the identify ticket item.
	 */
	public void handleFlairErr(byte result) {
		switch (result) {
		case 23:// 资质鉴定装备选取错误
			UIManager.showCommonTip("对不起，该装备不能进行资质鉴定。",
					3000);
			break;

		case 25: // 需要先进行星级鉴定
			UIManager.showCommonTip("请先进行星级鉴定，再来进行资质鉴定。",
					3000);
			break;

		case 27:// 资质鉴定材料不足
			TeamManager.openStore("资质鉴定符不足",
					new int[] { 0,
							GameItemManager.ATT_VERIFY_TICKET_ID });
			break;

		case 29:// 金币不足
			UIManager.showCommonTip("金币不足，无法进行资质鉴定。",
					3000);
			break;

		default:
			break;
		}
	}

	private void handleFlairCost(PacketIn pct) {
		if (head.equip != null) {
			StringBuffer sb = new StringBuffer();
			sb.append("需要消耗资质鉴定符X");
			// Reads the rune count as a byte and then the gold as a short, in wire order, before
			// asking to start.
			sb.append(String.valueOf(pct.readByte()));
			sb.append("，金币 ");
			sb.append(String.valueOf(pct.readShort()));
			sb.append("，是否开始鉴定？");
			if (!head.equip.isBind && head.equip.bindType == 2) {
				sb.append("/Y0xff0000（鉴定后该装备会绑定）y/");
			}
			// Passes the manual code as the tip parameter, so acceptance calls flairIdentify with
			// -1.
			UIManager.showTip(sb.toString(), (short) 17,
					new Byte((byte) QUALITY_MANUAL), this, true);
		}
	}

	private void handleStarIdentify(PacketIn pct) {
		byte code = pct.readByte();
		// Code 0 is success: the instance id, star count and base attributes follow, and an
		// EquipEnhance entry is created when missing before the stars are stored and the item is
		// marked bound.
		if (code == 0) {
			int instId = pct.readInt();
			byte starNum = pct.readByte();
			GameItem gi = (GameItem) GameItemManager.allEquips.get(new Integer(
					instId));
			if (gi != null) {
				GameItemManager.readEquipBaseAtt(pct, gi);
				EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance
						.get(new Integer(instId));
				if (ee == null) {
					ee = new EquipEnhance();
					GameItemManager.equipEnhance.put(new Integer(instId), ee);
				}
				ee.starNum = starNum;
				UIManager.showTip("成功鉴定为" + starNum + "颗星。");
				gi.isBind = true;
			}
		} else {
			handleMessage(code);
		}
	}

	private void handleStarCost(PacketIn pct) {
		if (head.equip != null) {

			// Fields must be read in wire order: rank, runes byte, gold int, low and high star
			// bytes, a second-identify flag, and two more ints only when the flag is 1.
			byte rank = pct.readByte();
			StringBuffer sb = new StringBuffer();
			switch (rank) {
			case 0:
				sb.append("普通鉴定");
				break;

			case 1:
				sb.append("中级鉴定");
				break;

			case 2:
				sb.append("高级鉴定");
				break;

			default:
				break;
			}

			byte starRunesCnt = pct.readByte();
			int needMoney = pct.readInt();

			byte starLow = pct.readByte();
			byte starHigh = pct.readByte();
			byte is2rd = pct.readByte();
			if (is2rd == 1) {
				sb.append("，");
				int verifyTime = pct.readInt();
				int need2rdCnt = pct.readInt();
				sb.append("该装备已星级鉴定过");
				sb.append(verifyTime);
				sb.append("次，需要消耗/Y0x00ff00二次鉴定符 X ");
				sb.append(need2rdCnt);
				sb.append("y/");
				sb.append(",");
			}

			sb.append("消耗/Y0x00ff00星级鉴定符 X ");
			sb.append(starRunesCnt);
			sb.append("y/");

			sb.append("/Y0x00ff00");
			sb.append(",金币");
			sb.append(needMoney);
			sb.append("y/");
			sb.append(".可以鉴定出");
			sb.append("/Y0x00ff00" + (int) starLow + "y/星至"
					+ "/Y0x00ff00" + (int) starHigh + "y/星的装备。");
			// The bind warning is added only for unbound bindType 2 equipment on its first
			// identify, when is2rd is 0.
			if (!head.equip.isBind && is2rd == 0
					&& head.equip.bindType == 2) {
				sb.append("/Y0xff0000（鉴定后该装备会绑定）y/");
			}

			// The rank goes back as the tip parameter, so acceptance calls starIdentify with the
			// same level.
			UIManager.showTip(sb.toString(), (short) 19,
					new Byte(rank), this, true);
		}
	}

	private void handleSlot(PacketIn pct) {
		byte code = pct.readByte();
		if (code == 0) {
			int instId = pct.readInt();
			GameItem gi = (GameItem) GameItemManager.allEquips.get(new Integer(
					instId));
			if (gi != null) {
				EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance
						.get(new Integer(instId));
				if (ee == null) {
					ee = new EquipEnhance();
					GameItemManager.equipEnhance.put(new Integer(instId), ee);
				}
				// The hole count is incremented but never exceeds maxSlotNum.
				if (ee.slotNum < ee.maxSlotNum) {
					ee.slotNum++;
				}
				gi.isBind = true;
				UIManager.showCommonTip("恭喜您，打孔成功！",
						3000);
			}
		} else {
			handleMessage(code);
		}
	}

	private void handleSlotCost(PacketIn pct) {
		if (head.equip != null) {
			StringBuffer sb = new StringBuffer();
			sb.append("本次打孔消耗打孔符X");
			// Reads the runes byte, the gold int and the success percent byte, in that order.
			sb.append(pct.readByte());
			sb.append("，金币");
			sb.append(pct.readInt());
			sb.append("。成功率为");
			sb.append(pct.readByte());
			sb.append("%，是否确认？");
			if (!head.equip.isBind && head.equip.bindType == 2) {
				sb.append("（注意，打孔后该装备会绑定）");
			}
			UIManager.showTip(sb.toString(), (short) 9,
					null, this, true);
		}
	}

	private void handleRmJewel(PacketIn pct) {
		byte code = pct.readByte();
		if (code == 0) {
			int equipInstId = pct.readInt();
			int jewelItemId = pct.readInt();
			EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance
					.get(new Integer(equipInstId));
			if (ee != null && ee.jewels != null && ee.jewels.size() > 0) {
				// The first jewel with the matching itemId is replaced by null instead of removed,
				// so other jewels keep their hole index; for example [A, B, C] becomes [A, null,
				// C].
				Enumeration e = ee.jewels.elements();
				int pos = 0;
				while (e.hasMoreElements()) {
					EquipInlayJewel eij = (EquipInlayJewel) e.nextElement();
					if (eij != null && eij.itemId == jewelItemId) {
						ee.jewels.setElementAt(null, pos);
						break;
					}
					pos++;
				}
			}

			if (ee != null) {
				// The display array is rebuilt from jewels after the change.
				ee.jewelArr = ee.getJewelStrArray();
			}
			UIManager.showCommonTip(
					"恭喜您！摘除宝石/Z22" + (pct.readByte() + 10) + "z/["
							+ pct.readUTF() + "]成功。",
					3000);
		} else {
			handleMessage(code);
		}
	}

	private void handleRmJewelCost(PacketIn pct) {
		if (head.ee != null) {
			EquipInlayJewel eij = head.ee.getInlayJewel(head.focusHole);
			if (eij != null) {
				StringBuffer str = new StringBuffer();
				str.append("摘除/Z");
				str.append(22);
				// Same icon code as elsewhere: "22" followed by the icon index plus 10.
				str.append(eij.iconIdx+10);
				str.append("z/[");
				str.append(eij.name);
				str.append("]，将消耗摘除符X");
				str.append(pct.readByte());
				int money = pct.readInt();
				if (money > 0) {
					str.append("，金币");
					str.append(money);
				}
				str.append("。是否摘除？");
				UIManager.showTip(str.toString(),
						(short) 13, null, this, true);
			}
		}
	}

	private void handleInlay(PacketIn pct) {
		byte code = pct.readByte();
		if (code == 0) {
			// The reply carries hole position and instance id, then the jewel's itemId, attribute
			// id, points, name and icon; the jewel fields are read only when the equipment and its
			// EquipEnhance are both found.
			byte pos = pct.readByte();
			int instId = pct.readInt();
			GameItem equip = (GameItem) GameItemManager.allEquips
					.get(new Integer(instId));
			if (equip != null) {
				EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance
						.get(new Integer(instId));
				if (ee != null) {
					int itemId = pct.readInt();
					EquipInlayJewel eij = new EquipInlayJewel(itemId);
					eij.attId = pct.readInt();
					eij.point = pct.readInt();
					eij.name = pct.readUTF();
					eij.iconIdx = pct.readByte();
					// The vector is grown so setElementAt accepts the hole index; with size 1 and
					// pos 2 it becomes size 3, leaving index 1 null.
					if (pos >= ee.jewels.size()) {
						ee.jewels.setSize(pos + 1);
					}
					ee.jewels.setElementAt(eij, pos);
					ee.jewelArr = ee.getJewelStrArray();

					equip.isBind = true;

					StringBuffer sb = new StringBuffer();
					sb.append("恭喜您！成功为装备");
					sb.append("/Y");
					sb.append(equip.getQualityColorStr());
					sb.append(equip.name);
					sb.append("y/");
					sb.append("镶嵌了");
					sb.append("/Z");
					sb.append(22);
					sb.append(eij.iconIdx+10);
					sb.append("z/");
					sb.append(eij.name);
					sb.append("。");
					UIManager.showTip(sb.toString());
				}
			}
		} else {
			handleMessage(code);
		}
	}

	/**
	 * 显示镶嵌费用
	 */
	private void showInlayCost(PacketIn pct) {
		// Reads the cost fields only while the picker, the head equipment and a focused jewel all
		// exist.
		if (insert != null) {
			GameItem equip = head.equip;
			if (equip != null) {
				GameItem jewel = insert.getFocusItem();
				if (jewel != null) {
					StringBuffer sb = new StringBuffer();
					sb.append("为装备");
					sb.append("/Y");
					sb.append(equip.getQualityColorStr());
					sb.append(equip.name);
					sb.append("y/");
					sb.append("镶嵌/Z");
					// The parentheses add 10 before the concatenation: iconIdx 5 gives "2215", not
					// "22510".
					sb.append("22" + (jewel.iconIdx + 10));
					sb.append("z/[");
					sb.append("/Y");
					sb.append(jewel.getQualityColorStr());
					sb.append(jewel.name);
					sb.append("y/");
					sb.append("]，将消耗宝石镶嵌符X");
					sb.append(pct.readByte());
					sb.append("，金币");
					sb.append(pct.readInt());
					sb.append("。是否镶嵌？");
					if (!equip.isBind && equip.bindType == 2) {
						sb.append("（注意，镶嵌后该装备会绑定）");
					}
					UIManager.showTip(sb.toString(),
							(short) 11, null, this, true);
				}
			}
		}
	}

	@Override
	public void handleEvent(int id, Object param) {
		boolean result = true;
		switch (id) {
		case -1100:
			if (head.type == 40) {
				head.setEquip(head.equip);
			} else {
				initData(false);
			}
			break;

		case -800:
			break;

		case -760:
			UIManager.showTip("你的等级还不能使用此物品。");
			break;
		case -750:
			UIManager.showTip("你的职业职业不能使用此物品。");
			break;
		case -730:
			UIManager.showTip("物品不足");
			break;
		case -452:
			UIManager.showTip("您没有骑乘坐骑，不能在此增加坐骑经验");
			break;
		case -451:
			UIManager.showTip("您没有骑乘坐骑，不能在此喂养坐骑");
			break;
		case -450:
			UIManager.showTip("您没有骑乘坐骑，不能在此装配坐骑装备");
			break;
		case -435:
			UIManager.showCommonTip("您的装备都好好的，不需要修理哦！",
					3000);
			break;
		case -434:
			UIManager.showTip("该装备已损坏，赶紧去修理一下吧");
			break;
		case -432:
			UIManager.showTip("这个装备已经过期了，您不能装配了。");
			break;
		case -430:
			UIManager.showTip("这个装备并不属于您的职业，不能装配哦");
			break;
		case -421:
			UIManager.showTip("您的坐骑修行不足，不能佩戴此物品。");
			break;
		case -420:
			UIManager.showTip("您的级别不足，等您提升历练后再来装配该物品吧。");
			break;
		case -100:
			UIManager.showTip("物品不可使用");
			break;
		case -60:
			UIManager.showTip("你刚使用过此类物品，请再等一会儿。");
			break;
		case -13:
			UIManager.showTip("包格数量已达到最大值");
			break;

		default:
			result = false;
			break;
		}
		if (result) {
			UIManager.loadingDone();
		}

	}

	/**
	 * Handles failure codes shared by the slot, inlay, jewel removal and star identify replies;
	 * material shortages open the store on the matching item id, and other codes show a timed tip.
	 */
	private void handleMessage(byte code) {
		switch (code) {
		// 强化信息
		case 1:
			TeamManager.openStore("装备打孔符不足", new int[] {
					0, GameItemManager.SLOT_RUNES_ID });
			break;
		case 3:// 金币不足
			UIManager.showCommonTip("金币不足，无法进行打孔。", 3000);
			break;
		case 4:// 打孔失败
			UIManager.showCommonTip("亲，很遗憾，您打孔失败了！请继续加油吧！",
					3000);
			break;
		case 5:
			TeamManager.openStore("宝石镶嵌符不足 ",
					new int[] { 0,
							GameItemManager.INLAY_JEWEL_RUNES_ID });
			break;
		case 7:// 金币不足
			UIManager.showCommonTip("金币不足，无法进行镶嵌。", 3000);
			break;
		case 8:
			UIManager.showCommonTip("此类宝石已镶嵌，请选择其他类别。",
					3000);
			break;
		case 9:// 摘除符不足
			TeamManager.openStore("宝石摘除符不足", new int[] {
					0, GameItemManager.REMOVE_JEWEL_RUNES_ID });
			break;
		case 11:// 金币不足
			UIManager.showCommonTip("金币不足，无法进行摘除。", 3000);
			break;
		case 13:// 包格数不足
			UIManager.showCommonTip("背包没有足够的空间放置宝石，摘除失败",
					3000);
			break;
		case 15:// 星级鉴定装备选取错误
			UIManager.showCommonTip("对不起，该装备不能进行星级鉴定。",
					3000);
			break;
		case 17:// 已星级鉴定过，无法重复鉴定
			UIManager.showCommonTip("该装备已鉴定，无法重复鉴定。",
					3000);
			break;
		case 19:// 星级鉴定材料不足
			TeamManager.openStore("星级鉴定符不足", new int[] {
					0, GameItemManager.STAR_EQUIP_RUNES_ID });
			break;
		case 21:// 金币不足
			UIManager.showCommonTip("金币不足，无法进行星级鉴定。",
					3000);
			break;

		default:
			break;
		}
	}
}
