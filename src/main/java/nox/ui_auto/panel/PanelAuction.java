/*
 * Draws and drives a centred auction dialog that runs in one of two modes chosen by type: a search
 * filter form or a form for putting an item up for sale. paint draws the background, then the
 * current mode's fields and buttons, then the item picker on top when it is visible. Each drawn
 * element carries a numeric id, which dealTap routes to handleSearchBtn or handleSellBtn. Text and
 * number fields open the shared PopUpEditorAuto tagged with that id, and the typed result comes
 * back through event(9776) into closePopInput. The picked item returns through event(25000), and a
 * sale is sent through checkPutout and doPutout to AuctionManager.
 */
package nox.ui_auto.panel;

import javax.microedition.lcdui.Graphics;

import nox.control.AuctionManager;
import nox.midlet.CoreThread;
import nox.model.item.GameItem;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui_auto.PopUpEditorAuto;
import nox.ui_auto.UIAuctionAuto;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoInsert;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoWidget;
import nox.util.StringUtils;

/**
 * TYPE_SEARCH 表示拍卖搜索界面，TYPE_SELL表示发出拍卖的popUp<br>
 *
 */
public class PanelAuction extends AutoWidget {
	/**
	 * Mode values stored in type; paint, reset, drawBtn and dealTap each switch on them, and any
	 * other value draws no fields or buttons and ignores taps.
	 */
	public static final byte TYPE_SEARCH = 10;
	public static final byte TYPE_SELL = 20;

	public static final byte ITEM_TYPE_ALL = 0;
	public static final byte ITEM_TYPE_GOOD = 1;
	public static final byte ITEM_TYPE_WEAPON = 2;
	public static final byte ITEM_TYPE_ARMOR = 3;

	/**
	 * 品质：0为全部，1-5是白绿蓝紫橙
	 */
	public static final byte Q_ALL = 0;
	public static final byte Q_WHITE = 1;
	public static final byte Q_GREEN = 2;
	public static final byte Q_BLUE = 3;
	public static final byte Q_PURPLE = 4;
	public static final byte Q_ORANGE = 5;

	/**
	 * Current mode; set it with setType before show, because show resets only the fields of the
	 * mode that is current at that moment.
	 */
	public byte type;
	public String searchKey;
	public int minItemLvl;
	/** 最大物品等级 */
	public int maxItemLvl;

	private AutoMenu qMenu;
	private AutoMenu itemTypeMenu;

	/**
	 * Item picker for the sell form, created on the first tap of the item field and then reused;
	 * while visible it is painted over the panel and receives every gesture.
	 */
	private AutoInsert insert;

	private GameItem sellItem;
	/**
	 * Coloured display text of the chosen item, built in event(25000); empty until an item is
	 * picked.
	 */
	private String sellItemYStr;
	private int sellCnt;
	private int sellSprice;
	private int sellBuyout;

	public PanelAuction() {
		super();
		margin(0);
		setSizeType((byte) 10);
		setPointType((byte) 20);
		// Takes four fifths of the screen and centres it; for a 480-wide screen the width is (480
		// << 2) / 5 = 384 and x is (480 - 384) >> 1 = 48.
		setWH((CoreThread.UI_W << 2) / 5, (CoreThread.UI_H << 2) / 5);
		setXY((CoreThread.UI_W - ww) >> 1, (CoreThread.UI_H - hh) >> 1);

		searchKey = "";
		minItemLvl = 1;
		maxItemLvl = 99;

		// Each menu entry's key is the constant's value, so the menu focus can be compared
		// directly with the Q_ and ITEM_TYPE_ constants.
		qMenu = new AutoMenu(listener);
		qMenu.fillMenu(Q_ALL, "全部");
		qMenu.fillMenu(Q_WHITE, "白色");
		qMenu.fillMenu(Q_GREEN, "绿色");
		qMenu.fillMenu(Q_BLUE, "蓝色");
		qMenu.fillMenu(Q_PURPLE, "紫色");
		qMenu.fillMenu(Q_ORANGE, "橙色");

		itemTypeMenu = new AutoMenu(listener);
		itemTypeMenu.fillMenu(ITEM_TYPE_ALL, "全部");
		itemTypeMenu.fillMenu(ITEM_TYPE_GOOD, "物品");
		itemTypeMenu.fillMenu(ITEM_TYPE_WEAPON, "武器");
		itemTypeMenu.fillMenu(ITEM_TYPE_ARMOR, "防具");

		sellItemYStr = "";
	}

	@Override
	public void show() {
		super.show();
		reset();
	}

	private void reset() {
		// Clears only the current mode's fields, so values belonging to the other mode stay as
		// they were.
		switch (type) {
		case TYPE_SEARCH:
			searchKey = "";
			minItemLvl = 1;
			maxItemLvl = 99;
			if (qMenu != null) qMenu.setFocus(Q_ALL);
			if (itemTypeMenu != null) itemTypeMenu.setFocus(ITEM_TYPE_ALL);
			break;
		case TYPE_SELL:
			sellItem = null;
			sellItemYStr = "";
			sellCnt = 0;
			sellSprice = 0;
			sellBuyout = 0;
			break;
		default:
			break;
		}
	}

	public void setType(byte type) {
		this.type = type;
	}

	@Override
	public void paint(Graphics g) {
		AutoPainter.getInst().drawSimpleBg(g, xx, yy, ww, hh);

		switch (type) {
		case TYPE_SEARCH:
			drawSearch(g);
			break;
		case TYPE_SELL:
			drawSell(g);
			break;
		default:
			break;
		}

		drawBtn(g);

		if (insert != null && !insert.hidden) {
			insert.paint(g);
		}
	}

	private void drawSell(Graphics g) {
		int mvX = xx + 5;
		int mvY = yy + 5;
		int inputH = AC.CH + 4;

		g.setColor(0xfff000);
		g.drawString("发布拍卖", xx + (ww >> 1), mvY, Graphics.TOP
				| Graphics.HCENTER);
		mvY += AC.CH + 4;

		// The number passed to each drawInput call is the id that handleSellBtn later matches,
		// here 3180 to 3210 for the sell fields.
		AutoPainter.getInst().drawInput(g, 3180, "拍卖物品", "点击选择拍卖物品", sellItemYStr, mvX,
				mvY, AC.CW * 10, inputH);
		mvY += inputH + 4;

		AutoPainter.getInst().drawInput(g, 3190, "拍卖数量", "",
				String.valueOf(sellCnt), mvX, mvY, AC.CW << 1, inputH);
		mvY += inputH + 4;

		AutoPainter.getInst().drawInput(g, 3200, "拍卖底价", "",
				String.valueOf(sellSprice), mvX, mvY, AC.CW << 3, inputH);
		mvY += inputH + 4;

		AutoPainter.getInst().drawInput(g, 3210, "一口价格", "",
				String.valueOf(sellBuyout), mvX, mvY, AC.CW << 3, inputH);

	}

	private void drawBtn(Graphics g) {
		switch (type) {
		case TYPE_SEARCH:
			AutoPainter.getInst().drawMenuBtn(g, 3100, "搜索", xx + 5,
					yy + hh - AC.BTN_H - 12, AC.MENU_GRID_W, AC.BTN_H + 8);
			AutoPainter.getInst().drawMenuBtn(g, 3110, "取消",
					xx + ww - AC.MENU_GRID_W - 5,
					yy + hh - AC.BTN_H - 12, AC.MENU_GRID_W, AC.BTN_H + 8);
			break;
		case TYPE_SELL:
			AutoPainter.getInst().drawMenuBtn(g, 3220, "发布", xx + 5,
					yy + hh - AC.BTN_H - 12, AC.MENU_GRID_W, AC.BTN_H + 8);
			AutoPainter.getInst().drawMenuBtn(g, 3110, "取消",
					xx + ww - AC.MENU_GRID_W - 5,
					yy + hh - AC.BTN_H - 12, AC.MENU_GRID_W, AC.BTN_H + 8);
			break;
		default:
			break;
		}
	}

	private void drawSearch(Graphics g) {
		int mvX = xx + 5;
		int mvY = yy + 5;
		int inputH = AC.CH + 4;

		g.setColor(0xfff000);
		g.drawString("筛选条件", xx + (ww >> 1), mvY, Graphics.TOP
				| Graphics.HCENTER);
		mvY += AC.CH + 4;

		AutoPainter.getInst().drawInput(g, 3120, "关键字", "点击输入关键字",
				searchKey, mvX, mvY, AC.CW << 3, inputH);
		mvY += inputH + 4;
		// The level range is drawn as two narrow inputs, ids 3130 and 3140, with a separator
		// string placed between them.
		AutoPainter.getInst().drawInput(g, 3130, "等　级", "",
				String.valueOf(minItemLvl), mvX, mvY, AC.CW << 1, inputH);
		g.setColor(0xffffff);
		g.drawString(" -- ", mvX + AC.CW * 7, mvY, Graphics.LEFT
				| Graphics.TOP);
		AutoPainter.getInst().drawInput(g, 3140, "",
				"", String.valueOf(maxItemLvl), mvX + AC.CW * 10,
				mvY, AC.CW << 1, inputH);
		mvY += inputH + 4;

		g.setColor(0xfff000);
		g.drawString("品　质：", mvX, mvY, Graphics.LEFT | Graphics.TOP);
		AutoPainter.getInst().drawMenuBtn(g, 3150, getQStr(),
				mvX + (AC.CW << 2), mvY, AC.MENU_GRID_W, AC.BTN_H + 4);
		g.setColor(0xfff000);
		g.drawString("类　型：", mvX + (AC.CW << 2) + AC.MENU_GRID_W + 20, mvY,
				Graphics.LEFT | Graphics.TOP);
		AutoPainter.getInst().drawMenuBtn(g, 3160, getItemTypeStr(),
				mvX + (AC.CW << 3) + AC.MENU_GRID_W + 20, mvY, AC.MENU_GRID_W,
				AC.BTN_H + 4);
	}

	public byte getItemType() {
		// Returns the focused key minus one, so weapon (2) gives 1 and all (0) gives -1.
		return (byte) (itemTypeMenu.getFocus() - 1);
	}

	public byte getQ() {
		// Same shift as getItemType: white (1) gives 0, orange (5) gives 4, all gives -1.
		return (byte) (qMenu.getFocus() - 1);
	}

	private String getItemTypeStr() {
		String ret = "";
		switch (itemTypeMenu.getFocus()) {
		case ITEM_TYPE_ALL:
			ret = "全部";
			break;
		case ITEM_TYPE_GOOD:
			ret = "物品";
			break;
		case ITEM_TYPE_WEAPON:
			ret = "武器";
			break;
		case ITEM_TYPE_ARMOR:
			ret = "防具";
			break;
		default:
			break;
		}
		return ret;
	}

	private String getQStr() {
		String ret = "";
		// A focus value outside 0 to 5 falls to default and yields an empty label.
		switch (qMenu.getFocus()) {
		case Q_ALL:
			ret = "全部";
			break;
		case Q_WHITE:
			ret = "白色";
			break;
		case Q_GREEN:
			ret = "绿色";
			break;
		case Q_BLUE:
			ret = "蓝色";
			break;
		case Q_PURPLE:
			ret = "紫色";
			break;
		case Q_ORANGE:
			ret = "橙色";
			break;
		default:
			break;
		}

		return ret;
	}

	public boolean dealTap() {
		// With a negative press x the tap is consumed without any action.
		if (CoreThread.pressX < 0) return true;

		// Ids are handled per mode, so an id belonging to the other mode's form falls to default
		// and does nothing.
		int btn = StaticTouchUtils.getAIBtn();

		switch (type) {
		case TYPE_SEARCH:
			if (handleSearchBtn(btn)) {
			}
			break;
		case TYPE_SELL:
			if (handleSellBtn(btn)) {
			}
			break;
		default:
			break;
		}

		return true;
	}

	private boolean handleSearchBtn(int btn) {
		boolean ret = true;

		switch (btn) {
		case 3100:
			// The listener gets event 1015 before hiding, and hiding does not reset the filter
			// fields, so they are still set when the listener runs.
			if (listener != null) listener.event(1015);
			hidden();
			break;
		case 3110:
			hidden();
			break;
		case 3120:
			// The keyword uses input type 1 with limit 10; each level field uses type 2 with limit
			// 2.
			showPopInput(btn, "请输入关键字", 1, 10);
			break;
		case 3130:
			showPopInput(btn, "请输入最低等级", 2, 2);
			break;
		case 3140:
			showPopInput(btn, "请输入最高等级", 2, 2);
			break;
		case 3150:
			UIManager.showMenu(qMenu);
			break;
		case 3160:
			UIManager.showMenu(itemTypeMenu);
			break;
		default:
			ret = false;
			break;
		}

		return ret;
	}

	private boolean handleSellBtn(int btn) {
		boolean ret = true;

		switch (btn) {
		case 3110:
			hidden();
			break;
		case 3180:
			// The picker is created once and given the same listener, then switched to insert type
			// 30 each time before it is shown.
			if (insert == null) {
				insert = new AutoInsert();
				insert.setListener(listener);
			}
			insert.setInsertType((byte) 30);
			insert.show();
			break;
		case 3190:
			showPopInput(btn, "请输入拍卖数量", 2, 2);
			break;
		case 3200:
			// Both price fields use limit 8, while the count uses limit 2.
			showPopInput(btn, "请输入拍卖底价", 2, 8);
			break;
		case 3210:
			showPopInput(btn, "请输入一口价格", 2, 8);
			break;
		case 3220:
			checkPutout();
			break;
		default:
			ret = false;
			break;
		}

		return ret;
	}

	private void checkPutout() {
		// Without a picker or a picked item the publish tap does nothing and shows no tip.
		if (insert == null || sellItem == null) return;

		// Checks run in order and only the first failing one shows a tip; a buyout of 0 skips the
		// buyout check, while a price of 100 with a buyout of 80 fails it.
		if (sellSprice < 0) {
			UIManager.showTip("拍卖底价不能小于0.");
		} else if (sellBuyout > 0 && sellBuyout <= sellSprice) {
			UIManager.showTip("一口价格应该高于拍卖底价。");
		} else if (sellCnt < 1) {
			UIManager.showTip("拍卖物品数量应该大于0.");
		} else {
			int mgrMoney = sellItem.mgrMoney;
			// With a fee, the cost shown is count times fee, e.g. 3 items at 50 shows 150, and the
			// tip is handed the listener instead of publishing here; with no fee it publishes at
			// once.
			if (mgrMoney > 0) {
				UIManager.showTip("拍卖该物品需要扣除管理费/Y0X00FF00" + sellCnt * mgrMoney + "金币y/", (short) 35, null, (UIAuctionAuto) listener, true);
			} else {
				doPutout();
			}
		}
	}

	/**
	 * 拍卖物品
	 */
	public void doPutout() {
		// Hides first, then reads the picker's currently focused item again and sends the price,
		// buyout, count, the item's pos and its fee; it sends nothing if no item is focused.
		hidden();
		sellItem = insert.getFocusItem();
		if (sellItem != null) {
			AuctionManager.createAuction(sellSprice, sellBuyout, sellCnt, sellItem.pos, sellItem.mgrMoney);
		}
	}

	public void showPopInput(int btn, String hint, int inputType, int limit) {
		// Tags the shared editor with the button id so closePopInput knows which field the
		// returned text belongs to.
		PopUpEditorAuto.showPopInput(listener, hint, inputType);
		PopUpEditorAuto.inst.id = btn;
		StaticTouchUtils.setInputNum(limit);
	}

	public void closePopInput(String input) {
		try {
		// Parses the text into the field tagged by the editor id; an id not listed here changes
		// nothing.
		switch (PopUpEditorAuto.inst.id) {
		case 3120:
			searchKey = input;
			break;
		case 3130:
			minItemLvl = Integer.parseInt(input);
			break;
		case 3140:
			maxItemLvl = Integer.parseInt(input);
			// A maximum below the minimum is raised to it, e.g. a min of 30 with an input of 20
			// leaves max at 30.
			if (maxItemLvl < minItemLvl) {
				UIManager.showTip("等级上限不能小于等级下线。");
				maxItemLvl = minItemLvl;
			}
			break;
		case 3190:
			sellCnt = Integer.parseInt(input);
			break;
		case 3200:
			sellSprice = Integer.parseInt(input);
			break;
		case 3210:
			sellBuyout = Integer.parseInt(input);
			break;
		}
		} catch (NumberFormatException e) {
			// Empty or non-numeric input keeps the previous value.
		}
		// Clears the tag in every case, so a later result is not written into this field again.
		PopUpEditorAuto.inst.id = -1;
	}

	public void event(int key) {
		// 9776 delivers the editor's text, and 25000 delivers the picker's choice.
		switch (key) {
		case 9776:
			closePopInput(PopUpEditorAuto.inst.getInputStr());
			break;
		case 25000:
			sellItem = insert.getFocusItem();
			if (sellItem != null) {
				// If no item is focused, sellItem becomes null but the old display text stays.
				sellItemYStr = StringUtils.getYSting(sellItem.getQualityColorStr(), sellItem.name);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {

		// A visible picker takes every gesture, and the panel itself does not handle it.
		if (insert != null && !insert.hidden) {
			insert.gestureAction(gestureAction, distanceX, distanceY, velocityX,
					velocityY, pressX, pressY);
			return true;
		}

		switch (gestureAction) {
		// Gesture codes 0 and 1 are handled as taps; all others are consumed without action.
		case 0:
		case 1:
			dealTap();
			break;
		}

		return true;
	}
}
