/*
 * Lists the entries of AuctionManager.mySellings in a paged touch list, with the same layout,
 * buttons and error tips as UIMyAuctionBuyWvga. setup either fills the list from the cached
 * entries or requests them and shows the loading screen, and packet 113 refreshes the cache,
 * rebuilds the list and ends loading. The selected row, resolved by getSelAuction, feeds both
 * action buttons: details requested through AuctionManager return as packet 127 and are written
 * back into that row, while the other button opens the item description.
 */
package nox.ui_awvga;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import model.Type;

import nox.control.AuctionManager;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.PacketIn;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UI;
import nox.ui.UIManager;
import nox.ui.widget.TouchList.PageList;

public class UIMyAuctionWvga extends UIEngine implements EventHandler {

	/**
	 * Same tab id values as in UIMyAuctionBuyWvga; here TAB_BIDDING_BUTTON opens that screen.
	 */
	public static final int TAB_AUCTION_BUTTON = 7686;
	public static final int TAB_BEGINAUCTION_BUTTON = 7687;
	public static final int TAB_BIDDING_BUTTON = 7688;
	public static final int TAB_MYAUCTION_BUTTON = 7689;

	private UIBackWvga back;
	private PageList auctionList;

	/**
	 * Copy of AuctionManager.mySellings; list row i is auctions[i], and null means the list is
	 * empty.
	 */
	private Type[] auctions;

	/**
	 * Sixteen ids are registered; destroy must unregister exactly the same set or this handler
	 * remains registered after close.
	 */
	public UIMyAuctionWvga() {
		EventManager.register((short) 120, this);
		EventManager.register((short) 111, this);
		EventManager.register((short) 113, this);
		EventManager.register((short) 129, this);
		EventManager.register((short) 127, this);
		EventManager.register((short) 117, this);
		// ERROR
		EventManager.register((short) -820, this);
		EventManager.register((short) -840, this);
		EventManager.register((short) -860, this);
		EventManager.register((short) -830, this);
		EventManager.register((short) -850, this);
		EventManager.register((short) -810, this);
		EventManager.register((short) -870, this);
		EventManager.register((short) -880, this);
		EventManager.register((short) -890, this);
		EventManager.register((short) -910, this);
	}

	public void setup() {
		back = new UIBackWvga((byte) 48, "\u0110\u1ea5u gi\u00e1 c\u1ee7a ta");

		auctionList = new PageList();
		auctionList.init(StaticTouchUtils.getAbsolutX(-374),
				StaticTouchUtils.getAbsolutY(-133), 720, 290, 1, 4, this);
		auctionList.setSelectType((byte) 1);

		// Cached entries are shown at once; otherwise they are requested and the loading screen
		// stays until packet 113 arrives in handlePacket.
		if (AuctionManager.mySellings != null) {
			setSellingData();
		} else {
			AuctionManager.reqMySellings();
			UIManager.loading();
		}
	}

	public void update() {
		// Key input is cleared every tick, leaving touch callbacks as the only input path.
		Input.clearKeys();
	}

	private void showItemDesc() {
		if (auctions != null) {
			Type a = getSelAuction();
			if (a != null) {
				// Field 2 equal to 4 is sent as 0; other values pass through, with fields 3 and 4
				// as the remaining arguments.
				GameItemManager.showDesc(
						(byte) (a.getInt(2) == 4 ? 0
								: a.getInt(2)), a.getInt(3), a.getInt(4));
			}
		}
	}

	public void registerButton() {
		// Both action hit areas are 110 by 36 on the same row; since paint calls this, they are
		// re-registered each frame.
		int by = StaticTouchUtils.getAbsolutY(177);
		int bx = StaticTouchUtils.getAbsolutX(-359);
		StaticTouchUtils.addButton(1020, bx, by,
				110, 36);
		bx = StaticTouchUtils.getAbsolutX(250);
		StaticTouchUtils.addButton(1023, bx, by,
				110, 36);
	}

	/**
	 * Three tab hit areas are registered; TAB_MYAUCTION_BUTTON gets none, and the bidding tab is
	 * placed 20 units left of its computed x.
	 */
	public void registerTabButton() {
		int bx = StaticTouchUtils.getAbsolutX(-373);
		int by = StaticTouchUtils.getAbsolutY(-224);
		StaticTouchUtils.addButton(TAB_AUCTION_BUTTON, bx, by, 96, 42);
		bx = StaticTouchUtils.getAbsolutX(-277);
		StaticTouchUtils.addButton(TAB_BEGINAUCTION_BUTTON, bx, by, 96, 42);
		bx = StaticTouchUtils.getAbsolutX(-158);
		StaticTouchUtils.addButton(TAB_BIDDING_BUTTON, bx - 20, by, 96, 42);
	}

	/**
	 * A tab id opens its screen and closes this one; other ids leave ui null and have no effect
	 * here.
	 */
	public void dealRegisterTabButton(int pressButton) {
		UI ui = null;
		switch (pressButton) {
		case TAB_AUCTION_BUTTON:

			ui = new UIAuctionWvga();
			break;
		case TAB_BEGINAUCTION_BUTTON:

			ui = new UICreateAuctionWvga();
			break;
		case TAB_BIDDING_BUTTON:

			ui = new UIMyAuctionBuyWvga();
			break;

		}
		if (ui != null) {
			UIManager.addUI(ui);
			close();
		}
	}

	public void paint(Graphics g) {
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		back.showBack(g);

		if (auctionList != null) {
			auctionList.paint(g);
			setColor(g, 0xfff000);
			// Shows curPage + 1 of totalPage, e.g. 1/4 on the first of four pages, and 0/0 when
			// there are no pages.
			g.drawString("S\u1ed1 trang"
					+ (auctionList.totalPage != 0 ? auctionList.curPage + 1 : 0)
					+ "/" + auctionList.totalPage, StaticTouchUtils
					.getAbsolutX(-5), StaticTouchUtils.getAbsolutY(210),
					Graphics.BOTTOM | Graphics.HCENTER);
		}
		// Labels and hit areas are refreshed every frame before the clip is reset to the whole UI.
		drawButton(g);
		registerButton();
		registerTabButton();
		setClip(g, 0, 0, CoreThread.UI_W, CoreThread.UI_H);
	}

	public void destroy() {
		EventManager.unreg((short) 120, this);
		EventManager.unreg((short) 111, this);
		EventManager.unreg((short) 113, this);
		EventManager.unreg((short) 129, this);
		EventManager.unreg((short) 127, this);
		EventManager.unreg((short) 117, this);
		EventManager.unreg((short) -820, this);
		EventManager.unreg((short) -840, this);
		EventManager.unreg((short) -860, this);
		EventManager.unreg((short) -830, this);
		EventManager.unreg((short) -850, this);
		EventManager.unreg((short) -810, this);
		EventManager.unreg((short) -870, this);
		EventManager.unreg((short) -880, this);
		EventManager.unreg((short) -890, this);
		EventManager.unreg((short) -910, this);

		Role.inst.active();
	}

	/**
	 * Only ids 1020 and 1023 act; forwarded tab ids are ignored.
	 */
	public void event(int key) {
		switch (key) {
		case 1020:
			showAuctionDesc();
			break;
		case 1023:
			showItemDesc();
			break;
		}
	}

	private void showAuctionDesc() {
		Type a = getSelAuction();
		if (a != null) {
			// Sends only field 0; the details come back as packet 127.
			AuctionManager.getAuctionDesc(a.getInt(0));
		}
	}

	/**
	 * Null when no data is loaded or the selection index is outside the array, e.g. -1 when
	 * nothing is selected.
	 */
	private Type getSelAuction() {
		if (auctions != null) {
			int idx = auctionList.getSelIdx();
			if (idx > -1 && idx < auctions.length) {
				return auctions[idx];
			}
		}
		return null;
	}

	/**
	 * Passes the gesture to the page list first and then to the base class, always returning true.
	 */
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {

		auctionList.cycle(gestureAction, distanceX, distanceY, velocityX,
				velocityY, StaticTouchUtils.getPressedButton(), pressX, pressY);
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX,
				velocityY, pressX, pressY);
		return true;
	}

	/**
	 * Packet 113 updates the cache before the list is rebuilt and loading ends; packet 127 is
	 * routed to readAuctionDesc.
	 */
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 113:
			AuctionManager.updateMySellings(pct);
			setSellingData();
			UIManager.loadingDone();
			break;
		case 127:
			readAuctionDesc(pct);
			break;
		}
	}

	/**
	 * The reply fields are written, in read order, into the entry selected at arrival time, then
	 * the whole entry is formatted into a tip; with no selection nothing is read from the packet.
	 */
	private void readAuctionDesc(PacketIn pct) {
		Type a = getSelAuction();
		if (a != null) {
			a.setObj(1, pct.readUTF());
			a.setObj(2, pct.readUTF());
			a.setObj(3, pct.readUTF());
			a.setInt(12, pct.readByte());

			UIManager.showCommonTip(AuctionManager.toAucString(a), -1);
		}
	}

	/**
	 * Fixed tip per negative id; registered positive ids have no case and do nothing here.
	 */
	public void handleEvent(int id, Object param) {
		switch (id) {
		case -910:
			UIManager.showTip("Ra gi\u00e1 th\u1ea5p h\u01a1n gi\u00e1 hi\u1ec7n th\u1eddi.");
			break;
		case -890:
			UIManager.showTip("Gi\u00e1 \u0111\u1ea5u th\u1ea5p h\u01a1n gi\u00e1 kh\u1edfi \u0111i\u1ec3m.");
			break;
		case -880:
			UIManager.showTip("Kh\u00f4ng th\u1ec3 \u0111\u1ea5u gi\u00e1 v\u1eadt ph\u1ea9m c\u1ee7a m\u00ecnh.");
			break;
		case -870:
			UIManager.showTip("Ti\u1ec1n kh\u00f4ng \u0111\u1ee7 tr\u1ea3 ph\u00ed qu\u1ea3n l\u00fd \u0111\u1ea5u gi\u00e1.");
			break;
		case -860:
			UIManager.showTip("Kh\u00f4ng \u0111\u1ee7 l\u01b0\u1ee3ng \u0111\u1ea5u gi\u00e1.");
			break;
		case -850:
			UIManager.showTip("Kh\u00f4ng th\u1ec3 \u0111\u1ea5u gi\u00e1 v\u1eadt ph\u1ea9m nhi\u1ec7m v\u1ee5.");
			break;
		case -840:
			UIManager.showTip("Kh\u00f4ng th\u1ec3 \u0111\u1ea5u gi\u00e1 v\u1eadt ph\u1ea9m c\u1ed1 \u0111\u1ecbnh.");
			break;
		case -830:
			UIManager.showTip("V\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1 kh\u00f4ng t\u1ed3n t\u1ea1i");
			break;
		case -820:
			UIManager.showTip("L\u01b0\u1ee3ng v\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1 ph\u1ea3i l\u1edbn h\u01a1n 0.");
			break;
		case -810:
			UIManager.showTip("H\u00f2m th\u01b0 \u0111\u1ea7y kh\u00f4ng th\u1ec3 \u0111\u1ea5u gi\u00e1, h\u00e3y x\u00f3a b\u1edbt.");
			break;
		}
	}

	/**
	 * With zero entries the snapshot becomes null and the list is cleared and re-paged directly,
	 * since fillListData skips a null array.
	 */
	private void setSellingData() {
		int cnt = AuctionManager.mySellings.size();
		if (cnt > 0) {
			auctions = new Type[cnt];
			AuctionManager.mySellings.copyInto(auctions);
		} else {
			auctions = null;
			auctionList.clearItems();
			auctionList.sort2Page();
		}
		fillListData();
	}

	private void fillListData() {

		if (auctions != null) {
			auctionList.clearItems();

			for (int i = 0; i < auctions.length; i++) {
				Type act = auctions[i];
				if (act != null) {

					// Field 11 drives both the quality icon index and the color code wrapped
					// around the name in the {Y...} markup.
					int idx = GameItem.getQualityIconIdx((byte) act.getInt(11));
					String itemName = "{Y"
							+ GameItem.getQualityColorStr((byte) act.getInt(11))
							+ act.getObj(0) + "}";
					String auctionPrice = "{Y" + "0xfff000"
							+ String.valueOf(act.getInt(8))
							+ "}";
					// Values of field 7 at or below 0 show a fixed word instead of the number; 3
					// would show "3".
					String s = act.getInt(7) <= 0 ? "Kh\u00f4ng"
							: "" + act.getInt(7);
					byte iconType = GameItem
							.getIcontype((byte) act.getInt(2));
					// Field 2 equal to 4 forces icon type 12, the same case showItemDesc turns
					// into 0.
					if (act.getInt(2) == 4) {
						iconType = 12;
					}
					MyAuctionListItem li = new MyAuctionListItem();
					li.init(auctionList, auctionList.getPositionX(i),
							auctionList.getPositionY(i),
							auctionList.getItemWidth(),
							auctionList.getItemHeight(), i, itemName, ""
									+ act.getInt(12), s,
							auctionPrice, iconType,
							act.getInt(10), (byte) 3, idx,
							(byte) act.getInt(5));
					auctionList.fillItem(li);
				}
			}
			// Pagination is recomputed once after all rows are in the list.
			auctionList.sort2Page();
		}
	}

	public boolean pointPressed(int x, int y) {
		// Presses on button 10, or outside the area outOfWvgaSocpe accepts, close the screen;
		// others go to tab handling and then to event.
		int buttonPress = StaticTouchUtils.getImmediateButton(x, y);
		if (buttonPress != 10
				&& StaticTouchUtils.outOfWvgaSocpe(x, y, true)) {
			dealRegisterTabButton(buttonPress);
			pointPressed(x, y, buttonPress);
		} else {
			close();
		}
		return true;

	}

	public void drawButton(Graphics g) {
		// Only text is drawn here; taps are matched against the areas from registerButton.
		int bx = StaticTouchUtils.getAbsolutX(-305);
		int by = StaticTouchUtils.getAbsolutY(209);
		g.setColor(0xffea00);
		g.drawString("Chi ti\u1ebft \u0111\u1ea5u gi\u00e1", bx, by,
				Graphics.BOTTOM | Graphics.HCENTER);
		bx = StaticTouchUtils.getAbsolutX(304);
		g.drawString("Thu\u1ed9c t\u00ednh v\u1eadt ph\u1ea9m", bx,
				by, Graphics.BOTTOM | Graphics.HCENTER);
	}

	public boolean pointPressed(int x, int y, int buttonPress) {
		// Any id except -1 is passed to event; false is always returned.
		if (buttonPress != -1) {
			event(buttonPress);
		}
		return false;
	}

}
