/*
 * Runs a touch screen that shows the player's storage grid on the left and the bag grid on the
 * right, and moves items between them through network packets. setup sends packet 142, shows a
 * loading text and registers for packet ids 143, 146, 148, 600 and event -1100. Packet 143 fills
 * the bank array, builds the bank page and switches painting to the grids. Taps and gestures go to
 * whichever grid has focus, and menu or button codes come back through event(), which sends store,
 * take, sort, drop or expand requests. Packets 146 and 148 change the bank array, and the -1100
 * event rebuilds both grids from current data.
 */
package nox.ui_awvga;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.model.item.EquipEnhance;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.page.PageBagWvga;
import nox.page.PageBankWvga;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;
import nox.ui.widget.grid.ChooseGrid;
import nox.ui.widget.grid.GridItem;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.StringUtils;

/**
 * Confirmation tips opened with this object as listener come back through closeTip.
 */
public class UIBankWvga extends UIEngine implements EventHandler, TipUIListener {

	private UIBackWvga back_left;
	private UIBackWvga back_right;
	private PageBagWvga bagPage;
	private PageBankWvga bankPage;
	/** 可容纳标准 */
	private final int BANKGIRDSTANDARD = 2000;
	private GridItem[] bagGridItems;
	/**
	 * Storage slots indexed by position; null entries are empty slots, and the array length is the
	 * current capacity.
	 */
	private GameItem[] bank;
	private String info;
	/**
	 * Price of the next expansion: -1 until a packet sets it, positive while expansion is offered,
	 * 0 once none is left; paintExtendButton and event 2040 branch on these ranges.
	 */
	private short payPoint = -1;
	private int nextCnt;

	/**
	 * The bag page spans 376 - 23 = 353 pixels wide and 220 + 179 = 399 pixels tall before its
	 * text rows are subtracted.
	 */
	private final int RIGHTPAGE_INSIDER_LEFT = StaticTouchUtils.STANDARDX + 23;
	private final int RIGHTPAGE_INSIDER_RIGHT = StaticTouchUtils.STANDARDX + 376;
	private final int RIGHTPAGE_INSIDER_TOP = StaticTouchUtils.STANDARDY - 179;
	private final int RIGHTPAGE_INSIDER_BOTTOM = StaticTouchUtils.STANDARDY + 220;

	private int bagY;
	private int bankY;
	private int bankX;
	private int payPointX;
	private int fullTipX;
	private int moneyX;
	private int loadX;
	private int loadY;

	private final int LEFTPAGE_INSIDER_LEFT = StaticTouchUtils
			.getAbsolutX(-353);
	private final int LEFTPAGE_INSIDER_TOP = StaticTouchUtils
			.getAbsolutY(-171);

	/** 当前焦点包含的列表区域标识 */
	private final byte PART_BAG = 0;
	private final byte PART_BANK = 1;
	/**
	 * Decides which grid receives gestures and whose selection event() and showChooseBox read.
	 */
	byte focusPart = PART_BANK;
	int mvIdx;
	/** 状态常量 */
	private byte step;
	/**
	 * paint shows the loading text in STEP_LOADING and the grids once readBankInfo sets STEP_GRID.
	 */
	private final byte STEP_LOADING = 10;
	private final byte STEP_GRID = 20;

	public UIBankWvga() {
	}

	// 资源释放

	public void destroy() {
		// Must match the five ids setup registers; a new registration there needs a matching line
		// here.
		EventManager.unreg((short) 143, this);
		EventManager.unreg((short) -1100, this);
		EventManager.unreg((short) 146, this);
		EventManager.unreg((short) 148, this);
		EventManager.unreg((short) 600, this);
	}

	/**
	 * Receives the command codes of the menus built in showChooseBox and of the buttons forwarded
	 * by dealRegisterButton.
	 */
	public void event(int id) {
		switch (id) {
		case 5:// 弹出动态菜单
			showChooseBox();
			break;

		case 10:// 退出
			close();
			break;
		case 2000:
			GameItem gi = null;
			// An index past the array end or an empty slot leaves gi null and shows the error tip
			// instead of a description.
			if (focusPart == PART_BAG) {
				if (GameItemManager.playerItems != null
						&& GameItemManager.playerItems.length > bagPage.bagGrid.focusIndex)
					gi = GameItemManager.playerItems[bagPage.bagGrid.focusIndex];
			} else if (focusPart == PART_BANK) {
				if (bank != null && bank.length > bankPage.bankGrid.focusIndex)
					gi = bank[bankPage.bankGrid.focusIndex];
			}
			if (gi == null) {
				showErr();
				return;
			}
			GameItemManager.showDesc(gi.type, gi.tid, -1);
			break;

		case 450: // 丢弃
			dropItem();
			break;
		case 490:// 整理
			orderItem();
			break;
		case 1990:// 存入
			retBankPut();
			break;
		case 2030:// 整理钱袋子
			bankOrder();
			break;
		case 2050:// 取出
			retBankGet();
			break;
		case 2040:// 扩展钱袋子
		{
			// Accepting tip 33 reaches addSpace through closeTip; payPoint -1 also lands in the
			// else branch.
			if (payPoint > 0) {
				UIManager.showTip("M\u1edf r\u1ed9ng kho c\u1ea7n KNB"
						+ (int) payPoint + ", m\u1edf r\u1ed9ng kh\u00f4ng? ",
						(short) 33, null, this, true);
			} else {
				UIManager.showTip("\u0110\u00e3 m\u1edf h\u1ebft m\u1ee9c kho.");
			}

		}
			break;
		default:
			break;
		}
	}

	private void bankOrder() {
		PacketOut pct = PacketOut.offer((short) 211);
		IO.send(pct);
	}

	/**
	 * Items with socketed jewels or quality 1 or higher first open confirmation tip 31, whose
	 * acceptance calls reqDropItem; other items are requested at once.
	 */
	private void dropItem() {
		int idx = (byte) bagPage.bagGrid.getSelIdx();
		if (idx < 0 || idx >= GameItemManager.playerItems.length)
			return;
		GameItem item = GameItemManager.playerItems[idx];
		if (item == null)
			return;
		if (item.isEquip()) {
			// Any socketed jewel triggers the warning, even on a low quality item.
			EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance
					.get(new Integer(item.instId));
			if (ee != null && ee.jewels.size() > 0) {
				UIManager.showTip(
						StringUtils.getYSting(item.getQualityColorStr(),
								item.name)
								+ "C\u00f2n B\u1ea3o Th\u1ea1ch qu\u00fd ph\u00eda tr\u00ean, v\u1eabn b\u1ecf \u00e0? ",
						(short) 31, null, this, true);
				return;
			}
		}
		if (item.quality >= 1)
			UIManager.showTip(
					StringUtils.getYSting(item.getQualityColorStr(), item.name)
							+ "l\u00e0 v\u1eadt ph\u1ea9m qu\u00fd, v\u1eabn mu\u1ed1n b\u1ecf? ",
					(short) 31, null, this, true);
		else
			reqDropItem();
	}

	private void reqDropItem() {
		// The focused bag index goes out as one byte, only when the bag grid exists.
		PacketOut pct = PacketOut.offer((short) 97);
		if (bagPage.bagGrid != null) {
			pct.writeByte((byte) bagPage.bagGrid.focusIndex);
			sendRequest(pct);
		}
	}

	private void orderItem() {
		// 发送整理数据
		PacketOut pct = PacketOut.offer((short) 106);
		IO.send(pct);
	}

	private void addSpace() {
		// Nothing changes locally here; the bank array grows only when packet 148 arrives.
		PacketOut pct = PacketOut.offer((short) 147);
		IO.send(pct);
	}

	private void showErr() {
		UIManager.showTip("L\u1ed7i h\u1ec7 th\u1ed1ng, h\u00e3y m\u1edf l\u1ea1i giao di\u1ec7n.");
	}

	// 绘制

	public void paint(Graphics g) {
		// Touch buttons are registered while painting, so a button exists only once a frame has
		// drawn it.
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		paintBack(g);
		switch (step) {
		case STEP_LOADING:
			setColor(g, 0xff0000);
			drawString(g, "\u0110ang t\u1ea3i...", loadX, loadY, Graphics.HCENTER
					| Graphics.TOP);
			break;
		case STEP_GRID:
			paintExtendButton(g);
			paintBank(g);
			paintBag(g);
			break;
		}
	}

	private void paintBack(Graphics g) {
		back_left.showBack(g);
		back_right.showBack(g);
	}

	private void paintBag(Graphics g) {
		if (bagPage != null)
			bagPage.paint(g);
	}

	private void paintBank(Graphics g) {
		if (bankPage != null)
			bankPage.paint(g);
	}
	
	
	private void paintExtendButton(Graphics g) {
		int xx = LEFTPAGE_INSIDER_LEFT;
		// 350 is the bank page's 340-pixel height plus a 10-pixel gap, so the expand row sits just
		// below the bank grid.
		int yy = LEFTPAGE_INSIDER_TOP + 350;
		// 扩展钱袋子
		if (payPoint > 0) {
			// The label width plus 30 pixels is both the drawn width and the tap area for code
			// 2040; the price icon and amount follow 10 pixels to the right.
			int buttonW = (StaticTouchUtils.stringWidth("M\u1edf r\u1ed9ng kho") + 30);
			GraphicUtil.drawMovable_android(g, xx, yy, buttonW,
					"M\u1edf r\u1ed9ng kho", false);
			StaticTouchUtils.addButton(
					2040, xx, yy, buttonW,
					30);
			setColor(g, 0xFFFF00);
			xx = xx + buttonW + 10;
			IconPainter.paintIcon((byte) 10, g, xx, yy, -1,
					Graphics.LEFT | Graphics.TOP, 1, true);
			GraphicUtil.drawString(g, "" + payPoint, xx + 30,
					yy - 5, Graphics.LEFT | Graphics.TOP);
		} else if (payPoint == 0) {
			// Zero draws only the fully-expanded notice; a negative value draws nothing.
			setColor(g, 0xfff000);
			drawString(g, "\u0110\u00e3 m\u1edf h\u1ebft m\u1ee9c kho.", xx, yy,
					Graphics.LEFT | Graphics.TOP);
		}
	}

	public void setup() {
		retStorageAtt();
		step = STEP_LOADING;
		EventManager.register((short) 143, this);
		EventManager.register((short) -1100, this);
		EventManager.register((short) 146, this);
		EventManager.register((short) 148, this);
		EventManager.register((short) 600, this);
		mvIdx = -1;
		// Builds the backgrounds and bag page; the bank page waits for bank data.
		initBankAtt();
	}

	// 状态相关
	private void initBankAtt() {
		back_left = new UIBackWvga((byte) 30, "B\u00ean tr\u00e1i giao di\u1ec7n kho");
		back_right = new UIBackWvga((byte) 31,  "B\u00ean ph\u1ea3i giao di\u1ec7n kho");
		
		// The bag page is built only once and only if player items are loaded; otherwise bagPage
		// stays null.
		if (bagGridItems == null && GameItemManager.playerItems != null) {
			bagGridItems = GameItemManager.getGrids((byte) 0);
			// Height is 399 minus two text rows and 15 pixels; with 20-pixel rows that is 399 - 40
			// - 15 = 344.
			bagPage = new PageBagWvga(RIGHTPAGE_INSIDER_LEFT + 10,
					RIGHTPAGE_INSIDER_TOP + 20, (RIGHTPAGE_INSIDER_RIGHT
							- RIGHTPAGE_INSIDER_LEFT),
					(RIGHTPAGE_INSIDER_BOTTOM - RIGHTPAGE_INSIDER_TOP
							- (StaticTouchUtils.stringHeight() << 1) - 15), this);
			bagPage.init((byte) 0);
			bagPage.bagGrid.unFocus();
		}
	}

	private void initBankGird() {
		// Runs on both 143 and 148, each time making a new page, so focus resets to the first
		// cell.
		if (bank != null) {
			bankPage = new PageBankWvga(LEFTPAGE_INSIDER_LEFT,
					LEFTPAGE_INSIDER_TOP, 304, 340, this);
			bankPage.init(bank);
			bankPage.bankGrid.focus();
			focusPart = PART_BANK;
			// This 2000 matches the 2000 offset showChooseBox adds to bank focus indexes when
			// looking up button scopes; they must change together.
			bankPage.bankGrid.setGridStandard(BANKGIRDSTANDARD);
			if (bankPage.bankGrid.data.length > 0)
				bankPage.bankGrid.focusIndex = 0;
		}
	}

	public void update() {
		// Key state is discarded every frame, so this screen reacts only to touch.
		Input.clearKeys();
	}

	private void cycleFirst() {
	}

	private void showChooseBox() {
		// Entry i of the code, label and icon arrays forms one menu row; an empty cell (null or
		// negative dataKey) gets the short sort/cancel menu.
		GridItem item = getSelItem();
		int[] commondCode;
		String[] commondString;
		int[] commondImg;
		int[] scope;
		if (focusPart == PART_BAG) {
			if (item != null && item.dataKey >= 0) {
				commondCode = new int[] { 1990, 2000, 450, 490 };
				commondString = new String[] { "D\u1ef1 tr\u1eef ", "Xem v\u1eadt ph\u1ea9m",
						"B\u1ecf v\u1eadt ph\u1ea9m", "S\u1eafp x\u1ebfp t\u00fai" };
				commondImg = new int[] { 1068, 86, 80, 81 };
			} else {
				commondString = new String[] { "S\u1eafp x\u1ebfp", "H\u1ee7y" };
				commondCode = new int[] { 490, 10 };
				commondImg = new int[] { 81, 44 };
			}
			// Bag cell n is looked up as button 6000 + n, e.g. cell 3 is 6003; without a scope no
			// menu opens. The menu is anchored at the cell centre, half an icon in from the scope
			// corner.
			scope = StaticTouchUtils.getButtonScope(bagPage.bagGrid.focusIndex
					+ 6000);
			if (scope == null || commondImg == null)
				return;
			ChooseGrid cg = new ChooseGrid((scope[0]+(IconPainter.ICON_W>>1)),
					(scope[1]+(IconPainter.ICON_H>>1)), item, commondString,
					commondCode, commondImg, this);
			UIManager.showChooseGrid(cg);
		} else if (focusPart == PART_BANK) {
			if (item != null && item.dataKey >= 0) {
				commondCode = new int[] { 2050, 2000, 2030, 10 };
				commondString = new String[] { "R\u00fat ", "Xem v\u1eadt ph\u1ea9m",
						"S\u1eeda v\u1eadt ph\u1ea9m", "H\u1ee7y" };
				commondImg = new int[] { 1064, 86, 81, 44 };
			} else {
				commondString = new String[] { "S\u1eafp x\u1ebfp", "H\u1ee7y" };
				commondCode = new int[] { 2030, 10 };
				commondImg = new int[] { 81, 44 };
			}
			// bank cells are registered after the bag cells, offset by the grid standard
			scope = StaticTouchUtils.getButtonScope(bankPage.bankGrid.focusIndex
					+ 2000 + 6000);
			if (scope == null || commondImg == null)
				return;
			ChooseGrid cg = new ChooseGrid((scope[0]+(IconPainter.ICON_W>>1)),
					(scope[1]+(IconPainter.ICON_H>>1)), item, commondString,
					commondCode, commondImg, this);
			UIManager.showChooseGrid(cg);
		}
	}

	// 包处理
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 143:
			readBankInfo(pct);
			initBankGird();
			break;
		case 146:
			syncBankItem(pct);
			break;
		case 148:
			// Price and next count are read as ints; the array gets len extra null slots while
			// existing items keep their positions, e.g. 20 slots and len 10 give 30 with slots 20
			// to 29 empty; a negative len adds nothing.
			payPoint = (short) pct.readInt();
			nextCnt = pct.readInt();
			int len = pct.readInt();
			if (len < 0)
				len = 0;
			int bankIdx = bank == null ? 0 : bank.length;
			GameItem[] lbank = new GameItem[bankIdx + len];
			for (int i = 0; i < bankIdx; i++) {
				lbank[i] = bank[i];
			}
			bank = null;
			bank = lbank;
			initBankGird();
			EventManager.addEvent((short) -1100, null);
			break;
		case 600:
			// Bag cells are rebuilt from GameItemManager and pushed into the existing bag page.
			GridItem[] bagGridItems = GameItemManager.getGrids((byte) 0);
			GameItemManager.updateGridsData((byte) 0, bagGridItems);
			bagPage.bagGrid.setData(bagGridItems);
			break;
		}
	}

	private void syncBankItem(PacketIn pct) {
		// Layout: slot byte, then flag; 0 empties the slot, 1 is followed by a type byte, a count
		// byte, item info and, for equipment, equip info. A missing bank or out-of-range slot
		// returns before reading further.
		byte bankIdx = pct.readByte();
		byte hasItem = pct.readByte();
		GameItem[] items = bank;
		if (items == null || bankIdx < 0 || bankIdx >= items.length)
			return;
		if (hasItem == 0) {
			items[bankIdx] = null;
		} else if (hasItem == 1) {
			pct.readByte(); // item type, not used here
			byte newV = pct.readByte();
			GameItem gi = items[bankIdx];
			// An empty slot gets a new item with its position set before the info is read into it.
			if (gi == null) {
				gi = new GameItem();
				items[bankIdx] = gi;
				gi.pos = bankIdx;
			}
			byte oldV = (byte) gi.cnt;
			gi.cnt = newV;
			GameItemManager.readItemInfo(pct, gi);
			if (gi.isEquip()) {
				GameItemManager.readEquipInfo(pct, gi);
			}
		}
		EventManager.addEvent((short) -1100, null);
	}

	public void handleEvent(int id, Object param) {
		switch (id) {
		// Needs bankPage and bagPage to exist; rebuilds the bank page, focuses its first cell,
		// refreshes bag data and leaves focus on the bank.
		case -1100:
			bankPage.init(bank);
			bankPage.bankGrid.focus();
			bagPage.bagGrid.setData(bagGridItems);
			bankPage.bankGrid.setGridStandard(BANKGIRDSTANDARD);
			if (bankPage.bankGrid.data.length > 0)
				bankPage.bankGrid.focusIndex = 0;
			GridItem[] bagGridItems = GameItemManager.getGrids((byte) 0);
			bagPage.bagGrid.setData(bagGridItems);
			bagPage.bagGrid.unFocus();
			focusPart = PART_BANK;
			break;
		default:
			break;
		}

	}

	private void readBankInfo(PacketIn pct) {
		// Layout: text, expansion price, capacity byte, item count byte, then per item an int
		// count, position byte, item info and, for equipment, equip info. Every item is read even
		// when its position is out of range, keeping the stream aligned; such items are not
		// stored.
		info = pct.readUTF();
		payPoint = pct.readShort();
		byte size = pct.readByte();
		byte cnt = pct.readByte();
		bank = new GameItem[size < 0 ? 0 : size];
		for (int i = 0; i < cnt; i++) {
			GameItem gi = new GameItem();
			gi.cnt = pct.readInt();
			gi.pos = pct.readByte();
			GameItemManager.readItemInfo(pct, gi);
			if (gi.isEquip())
				GameItemManager.readEquipInfo(pct, gi);
			if (gi.pos >= 0 && gi.pos < bank.length)
				bank[gi.pos] = gi;
		}
		step = STEP_GRID;
		EventManager.addEvent((short) -1100, this);
	}

	private void retStorageAtt() {
		PacketOut pct = PacketOut.offer((short) 142);
		IO.send(pct);
	}

	private void retBankPut() {
		// 存入钱袋子
		if (bagPage.bagGrid == null)
			showErr();
		else {
			// A negative focus index shows the error tip instead of sending packet 144.
			byte itemIdx = (byte) bagPage.bagGrid.focusIndex;
			if (itemIdx < 0)
				showErr();
			else {
				PacketOut pct = PacketOut
						.offer((short) 144);
				pct.writeByte(itemIdx);
				IO.send(pct);
			}
		}
	}

	private void retBankGet() {
		// 从钱袋子取出
		if (bankPage.bankGrid == null)
			showErr();
		else {
			// A negative focus index shows the error tip instead of sending packet 145.
			byte bankIdx = (byte) bankPage.bankGrid.focusIndex;
			if (bankIdx < 0)
				showErr();
			else {
				PacketOut pct = PacketOut
						.offer((short) 145);
				pct.writeByte(bankIdx);
				IO.send(pct);
			}
		}
	}

	private GridItem getSelItem() {
		if (focusPart == PART_BAG) {
			if (bagPage.bagGrid != null)
				return bagPage.bagGrid.getSelItem();
		} else if (focusPart == PART_BANK) {
			if (bankPage.bankGrid != null)
				return bankPage.bankGrid.getSelItem();
		}
		return null;
	}

	public void closeTip(boolean result, int tipId, Object param) {
		// Declined tips do nothing; accepted tip 31 drops the focused bag item and tip 33 requests
		// expansion.
		if (!result)
			return;
		switch (tipId) {
		case 31:
			reqDropItem();
			break;
		case 33: {
			addSpace();
		}
			break;
		default:
			break;
		}
	}

	public boolean pointPressed(int x, int y) {
		// The bag is hit-tested first, so it wins a point both grids claim; a hit on the unfocused
		// grid moves focus there, and every press is consumed.
		if (bagPage.bagGrid != null && bagPage.pointPressed(x, y)) {
			if (focusPart == PART_BANK) {
				bankPage.bankGrid.unFocus();
				bagPage.bagGrid.focus();
				focusPart = PART_BAG;
			}
		} else if (bankPage != null && bankPage.bankGrid != null && bankPage.pointPressed(x, y)) {
			if (focusPart == PART_BAG) {
				bankPage.bankGrid.focus();
				bagPage.bagGrid.unFocus();
				focusPart = PART_BANK;
			}
		}
		return true;
	}

	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		// The pressed button id lets the focused page tell which cell was touched.
		int buttonId = StaticTouchUtils.getPressedButton();
		if (focusPart == PART_BAG)
			bagPage.gestureAction(gestureAction, distanceX, distanceY,
					velocityX, velocityY, pressX, pressY, buttonId);
		else if (focusPart == PART_BANK && bankPage != null)
			bankPage.gestureAction(gestureAction, distanceX, distanceY,
					velocityX, velocityY, pressX, pressY, buttonId);
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX,
				velocityY, pressX, pressY);
		return true;
	}

	public boolean pointReleased(int x, int y) {
		// Pressed buttons are dispatched first; the screen then closes when outOfWvgaSocpe(x, y,
		// true) returns false.
		super.pointReleased(x, y);
		dealRegisterButton();
		if (!StaticTouchUtils.outOfWvgaSocpe(x, y, true))
			close();
		return true;
	}

	public void dealRegisterButton() {
		// -1 means no button; any other id is handled as a command code, such as 2040 from the
		// expand button.
		int pressButton = StaticTouchUtils.getPressedButton(false);
		if (pressButton != -1) {
			event(pressButton);
		}
	}
}
