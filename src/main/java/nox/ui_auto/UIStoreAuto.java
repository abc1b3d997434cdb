/*
 * Shows an NPC shop screen with a store tab that lists goods to buy and a bag tab that lists the
 * player's items to sell, both in one paged grid. setup requests the store list, and update polls
 * it as a small step machine: once the list is loaded it requests the items of the first store,
 * and once those arrive the grid is filled. Menu and popup events become buy or sell requests
 * through StoreManager. Rare or jeweled items first ask for confirmation, which resumes in
 * closeTip, and the sale result packet is shown as a tip.
 */
package nox.ui_auto;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.StoreManager;
import nox.model.Role;
import nox.model.Store;
import nox.model.StoreItem;
import nox.model.item.EquipEnhance;
import nox.model.item.GameItem;
import nox.network.PacketIn;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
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

public class UIStoreAuto extends UIEngine implements EventHandler, TipUIListener {

	private AutoBG bg;
	private PartHeadInfo head;
	private AutoGrid grid;
	/**
	 * Current loading phase; update acts only in the two wait phases, and STEP_SHOW_ITEMS simply
	 * stops the polling.
	 */
	private byte step;

	private final byte STEP_WAIT_STORES = 10;
	private final byte STEP_SHOW_STORES = 20;
	private final byte STEP_WAIT_ITEMS = 30;
	private final byte STEP_SHOW_ITEMS = 40;

	private static final int TAB_STORE_IDX = 0;
	private static final int TAB_BAG_IDX = 1;

	private static final byte ERROR_ITEM_NOT_ENOUGH = 0;
	private static final byte ERROR_ITEM_CAN_NOT_SELL = 1;

	@Override
	public void setup() {
		// The same three ids are unregistered in destroy; keep the two lists in step.
		EventManager.register((short) 716, this);
		EventManager.register((short) -1100, this);
		EventManager.register((short) -321, this);

		// The step is set before the list is requested, so update starts polling for the reply on
		// the next frame.
		step = STEP_WAIT_STORES;
		StoreManager.reqNpcStoreList();
		bg = new AutoBG(this);
		AutoTab tab = bg.tab;
		bg.fillTabData(TAB_STORE_IDX, "商店", AC.TAB_FONT_COLOR);
		bg.fillTabData(TAB_BAG_IDX, "背包", AC.TAB_FONT_COLOR);

		head = new PartHeadInfo();
		head.setType((byte) 15);
		head.marginBottom = head.marginTop = 0;
		head.setSizeType((byte) 10);
		head.setPointType((byte) 20);
		// The head bar sits right of the mall image inside the top border; its width takes away
		// the image width, half the border and its own horizontal margins.
		head.setXY(bg.x + AutoBG.MALL_IMG_W + head.marginLeft,
				bg.borderWidth);
		head.setWH(bg.getW() - AutoBG.MALL_IMG_W - (bg.borderWidth >> 1)
				- head.marginLeft - head.marginRight, AutoBG.MALL_IMG_H);
		bg.mount(head);

		grid = new AutoGrid();
		grid.marginRight = 0;
		grid.drawBg = true;
		grid.borderSpace = 3;
		grid.drawPaging = true;
		grid.gridFrame = 30;
		grid.setSizeType((byte) 10);
		grid.setLayoutType((byte) 40);
		grid.setPointType((byte) 20);
		// The grid fills the area right of the tab column, 2 pixels below the tab top and 4 pixels
		// shorter than it, e.g. a tab height of 200 gives a grid height of 196.
		grid.xx = bg.x + tab.getW() + tab.marginRight + grid.marginLeft;
		grid.yy = tab.yy + 2;
		grid.setWH(bg.getW() - (bg.borderWidth << 1) - tab.getW()
				- grid.marginLeft - grid.marginRight, tab.getH() - 4);
		grid.setGridWH(42, 42);
		// If no store is loaded yet, fillStoreItems adds nothing and the grid stays empty until
		// waitItems calls initData again.
		initData();
		bg.mount(grid);
	}

	/**
	 * Rebuilds the grid for whichever tab has focus: goods from the selected store, or the bag
	 * items that AutoInsert puts in.
	 */
	private void initData() {
		grid.clearData();
		switch (bg.tab.getFocus()) {
		case TAB_STORE_IDX:
			fillStoreItems();
			break;
		case TAB_BAG_IDX:
			AutoInsert.filterAll(grid);
			break;
		}
	}

	/**
	 * Null slots in the store's item array are skipped, so each added cell holds one StoreItem
	 * icon with its toString as the description.
	 */
	private void fillStoreItems() {
		Store s = getSelStore();
		if (s != null) {
			for (int i = 0; i < s.sis.length; i++) {
				StoreItem si = s.sis[i];
				if (si != null) {
					AutoGridData gridData = new AutoGridData();
					gridData.fillInnerData(
							0,
							0,
							40,
							StringUtils.getXString(si.iconType, si.iconIdx, 0,
									si.quality), false);
					gridData.desc = si.toString();
					grid.fillData(gridData);
				}
			}
		}
	}

	@Override
	public void update() {
		switch (step) {
		case STEP_WAIT_STORES:
			waitStores();
			break;
		case STEP_WAIT_ITEMS:
			waitItems();
			break;
		}
	}

	private void waitStores() {
		if (StoreManager.isLoadNpcStoreListOver()) {
			reqStoreItems();
		}
	}

	/**
	 * Moves to the item wait phase only when a store exists; otherwise step stays at waiting for
	 * stores and the next update tries again.
	 */
	private void reqStoreItems() {
		Store s = getSelStore();
		if (s != null) {
			step = STEP_WAIT_ITEMS;
			StoreManager.reqStoreItems(s.id);
		}
	}

	private void waitItems() {
		Store s = getSelStore();
		// Polled every frame until the selected store reports its items loaded, then fills the
		// grid once and leaves the wait phase.
		if (s.isItemsLoadOver()) {
			initData();
			step = STEP_SHOW_ITEMS;
		}
	}

	/**
	 * Always picks the first id in StoreManager.storeIds; returns null when that array is null or
	 * empty.
	 */
	private Store getSelStore() {
		Store store = null;
		if (StoreManager.storeIds != null
				&& StoreManager.storeIds.length != 0) {
			int id = StoreManager.storeIds[0];
			store = StoreManager.getStore(id);
		}
		return store;
	}

	@Override
	public void paint(Graphics g) {
		if (bg != null) {
			bg.paint(g);
		}
	}

	@Override
	public void destroy() {
		EventManager.unreg((short) 716, this);
		EventManager.unreg((short) -1100, this);
		EventManager.unreg((short) -321, this);
		Role.inst.active();
	}

	@Override
	public void event(int key) {
		switch (key) {
		// 630 and 660 start a buy or a sell, 662 sells the whole stack in the focused bag slot,
		// 640 shows a description, 13000 opens the menu for the focused tab, and 14100 rebuilds
		// the grid.
		case 630:
			confirmBuyItem();
			break;
		case 660:
			confirmSellItem();
			break;
		case 662: {
			GameItem item = getFocusItem();
			if (item == null) {
				UIManager.showTip("找不到要出售的物品.");
				return;
			}
			StoreManager.sellItem(item.pos, (byte) item.cnt);
		}
			break;
		case 640:
			showItemDesc();
			break;
		case 13000: {
			popMenu();
		}
			break;

		// Reads the number typed into the popup opened by showPopInput: on the store tab it is the
		// buy count, on the bag tab it is the sell count cast to byte; input that fails to parse
		// is swallowed by the catch below.
		case 9776: {
			try {
			switch (bg.tab.getFocus()) {
			case TAB_STORE_IDX:
				StoreManager.buyItem(getSelStore(), grid.getFocus(),
						getFocusStoreItem(),
						Integer.parseInt(PopUpEditorAuto.inst.getInputStr()));
				break;
			case TAB_BAG_IDX: {
				GameItem item = getFocusItem();
				if (item == null) {
					UIManager.showTip("找不到要出售的物品.");
					return;
				}
				StoreManager.sellItem(item.pos,
						(byte) Integer.parseInt(PopUpEditorAuto.inst
								.getInputStr()));
			}
				break;
			}
			} catch (NumberFormatException e) {
				// Empty or non-numeric input buys or sells nothing.
			}
		}
			break;

		case 14100:
			initData();
			break;
		}
	}

	/**
	 * Equipment holding jewels asks first, then any item of quality 1 or higher asks, each passing
	 * the item to closeTip; other items go straight to a count prompt when stacked, or sell one.
	 */
	private void confirmSellItem() {
		GameItem item = getFocusItem();
		if (item != null) {
			String itemNameStr = StringUtils.getYSting(
					item.getQualityColorStr(), item.name);
			if (item.isEquip()) {
				EquipEnhance enhance = (EquipEnhance) GameItemManager.equipEnhance
						.get(new Integer(item.instId));
				if (enhance != null && enhance.jewels.size() > 0) {
					UIManager
							.showTip(itemNameStr + "上面可还有珍贵的宝石呢，您确定要出售该装备么？", (short) -1,
									item, this, true);
					return;
				}
			}

			if (item.quality >= 1) {
				if (item.isEquip()) {
					UIManager.showTip(itemNameStr + "是很稀有的物品，您确定要出售该装备么？",
							(short) -1, item, this, true);
				} else {
					UIManager.showTip(itemNameStr + "是很稀有的物品，您确定要出售该物品么？",
							(short) -1, item, this, true);
				}
				return;
			}

			if (item.cnt > 1) {
				showPopInput(0, "请输入出售数量 1~" + item.cnt,
						2, 2);
			} else {
				StoreManager.sellItem(item.pos, (byte) 1);
			}
		}
	}

	/**
	 * Store item type 0 prompts for a count from 1 to 99; types 1 and 2 buy exactly one; any other
	 * type does nothing.
	 */
	private void confirmBuyItem() {
		StoreItem si = getFocusStoreItem();
		if (si != null) {
			switch (si.type) {
			case 0:
				showPopInput(0, "请输入购买数量 1~99",
						2, 2);
				break;
			case 1:
			case 2:
				StoreManager.buyItem(getSelStore(), grid.getFocus(), si, 1);
				break;
			}
		}
	}

	/**
	 * The popup's id records which button opened it; limit goes to StaticTouchUtils.setInputNum,
	 * and every caller here passes 2.
	 */
	public void showPopInput(int btn, String hint, int inputType, int limit) {
		PopUpEditorAuto.showPopInput(this, hint, inputType);
		PopUpEditorAuto.inst.id = btn;
		StaticTouchUtils.setInputNum(limit);
	}

	private void showItemDesc() {
		GameItem gi = getFocusItem();
		if (gi != null) {
			GameItemManager.showDesc(gi.type, gi.tid, gi.instId);
		}
	}

	/**
	 * On the store tab a temporary GameItem gets only type and tid from the store item, enough for
	 * showDesc; its pos and cnt keep their defaults.
	 */
	private GameItem getFocusItem() {
		GameItem gi = null;
		switch (bg.tab.getFocus()) {
		case TAB_STORE_IDX: {
			StoreItem si = getFocusStoreItem();
			if (si != null) {
				gi = new GameItem();
				gi.type = si.type;
				gi.tid = si.id;
			}
		}
			break;
		case TAB_BAG_IDX:
			gi = AutoInsert.getFocusItem(grid);
			break;
		}
		return gi;
	}

	private StoreItem getFocusStoreItem() {
		StoreItem item = null;
		if (bg.tab.getFocus() == TAB_STORE_IDX) {
			Store s = getSelStore();
			if (s != null) {
				int idx = grid.getFocus();
				// Grid focus is used directly as an index into sis; a focus out of range,
				// including a negative one, yields null.
				if (idx >= 0 && idx < s.sis.length) {
					item = s.sis[idx];
				}
			}
		}
		return item;
	}

	private void popMenu() {
		AutoMenu menu = new AutoMenu(this);
		switch (bg.tab.getFocus()) {
		case TAB_STORE_IDX:
			setStoreMenu(menu);
			break;
		case TAB_BAG_IDX:
			setBagMenu(menu);
			break;
		}
		UIManager.showMenu(menu);
	}

	private void setStoreMenu(AutoMenu menu) {
		menu.fillMenu(640, "查看");
		menu.fillMenu(630, "购买");
	}

	private void setBagMenu(AutoMenu menu) {
		menu.fillMenu(640, "查看");
		menu.fillMenu(660, "出售");
		menu.fillMenu(662, "此格全卖");
	}

	/**
	 * Runs when a confirmation tip from confirmSellItem closes; only a positive answer goes on, to
	 * the same count prompt or single sale as the unconfirmed path.
	 */
	@Override
	public void closeTip(boolean result, int tipId, Object obj) {
		if (result) {
			GameItem item = (GameItem) obj;
			if (item.cnt > 1) {
				showPopInput(0, "请输入出售数量 1~" + item.cnt,
						2, 2);
			} else {
				StoreManager.sellItem(item.pos, (byte) 1);
			}
		}
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 716: {
			// Packet 716 carries a result byte: 1 means sold, 0 is followed by an error byte read
			// in handleError, and other values show nothing.
			byte result = pct.readByte();
			if (result == 1) {
				UIManager.showTip("出售物品成功！");
			} else if (result == 0) {
				handleError(pct);
			}
		}
			break;
		}
	}

	private void handleError(PacketIn pct) {
		byte errorType = pct.readByte();
		switch (errorType) {
		case ERROR_ITEM_NOT_ENOUGH:
			UIManager.showTip("物品数量不足。");
			break;
		case ERROR_ITEM_CAN_NOT_SELL:
			UIManager.showTip("物品不可出售。");
			break;
		}
	}

	@Override
	public void handleEvent(int id, Object param) {
		switch (id) {
		// -1100 rebuilds the grid; -321 only warns that equipment is bought one piece at a time.
		case -1100:
			initData();
			break;
		case -321:
			UIManager.showTip("装备一次只能购买一件。");
			break;
		}
	}

	@Override
	public boolean pointReleased(int x, int y) {
		// super always sees the release, but the return value comes only from the background
		// widgets.
		super.pointReleased(x, y);
		return bg.pointReleased(x, y);
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		// The background gets the gesture first; because || short-circuits, super runs only when
		// the background does not consume it.
		return bg.gestureAction(gestureAction, distanceX, distanceY, velocityX,
				velocityY, pressX, pressY)
				|| super.gestureAction(gestureAction, distanceX, distanceY,
						velocityX, velocityY, pressX, pressY);
	}

}
