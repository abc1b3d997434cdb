/*
 * Screen for putting a bag item up for auction: a bag grid of category-4 items sits beside a text
 * area showing the selected item's info, and the start button or key 5 opens a three-field form.
 * On OK the entries are checked and sent through AuctionManager, after a confirmation tip when the
 * item carries a management fee. The constructor and destroy register and unregister the same
 * event ids; negative ids become error tips, and packet 111 records the new listing. Tab buttons
 * replace this screen with other auction screens.
 */
package nox.ui_awvga;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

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
import nox.page.PageBagWvga;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UI;
import nox.ui.UIManager;
import nox.ui.forms.BaseForm;
import nox.ui.inter.TipUIListener;
import nox.ui.widget.TextArea;
import nox.ui.widget.grid.GridItem;
import nox.util.StringUtils;

public class UICreateAuctionWvga extends UIEngine implements EventHandler,
		CommandListener, TipUIListener {
	private UIBackWvga back;
	private BaseForm auctionForm;
	/**
	 * Button id re-added in paint each frame and handled in event together with key 5.
	 */
	private final int BEGIN_AUCTION_BUTTON = 1859;
	private PageBagWvga bagPage;
	private GridItem bagGridItems[];
	/**
	 * When true, paint draws an input box and pointPressed sends every press to event instead of
	 * ever closing.
	 */
	boolean showPopInput = false;
	public TextArea ta;

	/**
	 * The seventeen ids here must match the list in destroy, or a closed screen keeps receiving
	 * events.
	 */
	public UICreateAuctionWvga() {
		EventManager.register((short) -1100, this);
		EventManager.register((short) 120, this);
		EventManager.register((short) 111, this);
		EventManager.register((short) 113, this);
		EventManager.register((short) 129, this);
		EventManager.register((short) 127, this);
		EventManager.register((short) 117, this);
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

	/**
	 * bagGridItems is fetched separately from bagPage's own data, and later code indexes it with
	 * the grid's selected index, so both must describe the same category.
	 */
	public void setup() {
		back = new UIBackWvga((byte) 46, "Đấu giá vật phẩm");
		ta = new TextArea();

		ta.x = (short) StaticTouchUtils.getAbsolutX(130);
		ta.y = (short) StaticTouchUtils.getAbsolutY(-142);
		ta.w = 236;
		ta.h = 310;

		bagGridItems = GameItemManager
				.getCertainGrids((byte) 4, true);
		bagPage = new PageBagWvga(StaticTouchUtils.getAbsolutX(-322),
				StaticTouchUtils.getAbsolutY(-147), 444, 342, this);
		bagPage.init((byte) 4, false, true);
		bagPage.bagGrid.focus();
		bagPage.bagGrid.focusIndex = 0;
		bagPage.showBagInfo(false);

		// Without this guard an empty bag would make the index lookup throw.
		if (bagGridItems != null && bagGridItems.length > 0) {
			ta.setInfo((String) (bagGridItems[bagPage.bagGrid.getSelIdx()].param));
		}

	}

	public void update() {
		if (ta != null) {
			ta.update();
		}
		Input.clearKeys();
	}

	/**
	 * The selected grid item's dataKey is a slot in GameItemManager.playerItems; the three fields
	 * are read back by index in createAuction.
	 */
	private void showCreateForm() {
		int pos = -1;
		pos = bagPage.bagGrid.getSelItem().dataKey;
		GameItem gi = checkPos(pos);
		if (gi != null) {
			auctionForm = new BaseForm("Vật phẩm đấu giá");
			auctionForm.addOK();
			auctionForm.addBack();
			auctionForm.addField("lượng", "1", 3, TextField.NUMERIC);
			auctionForm.addField("Giá khởi điểm", "0", 6, TextField.NUMERIC);
			auctionForm.addField("Giá đấu", "0", 6, TextField.NUMERIC);
			auctionForm.setLabel(0, "Lượng 1~" + gi.cnt);
			auctionForm.setLabel(1, "Giá khởi điểm(không nhỏ hơn 0)");
			auctionForm
					.setLabel(2, "Giá đấu(lớn hơn giá khởi điểm, lớn hơn 0)");
			auctionForm.setCommandListener(this);
			changeDisplay(auctionForm);
		}
	}

	/**
	 * Any command on the form, OK or Back, returns to the core UI; only OK submits, and the form
	 * reference is dropped so a later command cannot resubmit it.
	 */
	public void commandAction(Command c, Displayable d) {
		if (auctionForm != null && auctionForm == d) {
			if (auctionForm.isOK(c)) {
				createAuction(auctionForm);
				auctionForm = null;
			}
		}
		displayCoreUI();
	}

	/**
	 * Ids other than the three tabs, including -1 from an empty press, do nothing; on a match the
	 * new screen is added before this one closes.
	 */
	public void dealRegisterTabButton(int pressButton) {
		UI ui = null;
		switch (pressButton) {
		case 7686:
			ui = new UIAuctionWvga();
			break;
		case 7688:
			ui = new UIMyAuctionBuyWvga();
			break;
		case 7689:
			ui = new UIMyAuctionWvga();
			break;
		}
		if (ui != null) {
			UIManager.addUI(ui);
			close();
		}
	}

	/**
	 * Called from paint, so the three 96x42 tab buttons are re-registered every frame on one row.
	 */
	public void registerTabButton() {
		int bx = StaticTouchUtils.getAbsolutX(-373);
		int by = StaticTouchUtils.getAbsolutY(-224);
		StaticTouchUtils.addButton(7686, bx, by, 96, 42);
		bx = StaticTouchUtils.getAbsolutX(-158);
		StaticTouchUtils.addButton(7688, bx, by, 96, 42);
		bx = StaticTouchUtils.getAbsolutX(-64);
		StaticTouchUtils.addButton(7689, bx, by, 96, 42);

	}

	public void paint(Graphics g) {
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		back.showBack(g);
		registerTabButton();
		// Returning here also skips registering the start button, so it cannot be pressed while
		// playerItems is null.
		if (GameItemManager.playerItems == null) {
			g.setColor(0xFFEA00);
			g.drawString("Không có vật phẩm đấu giá", CoreThread.UI_W >> 1,
					CoreThread.UI_H >> 1, 33);
			return;
		}
		bagPage.paint(g);
		if (ta != null) {
			ta.paint(g);
		}
		if (showPopInput) {
			// Box starts a quarter of the screen plus 10 pixels in, spans half the width, and is
			// two text lines plus 26 pixels high.
			int sx = CoreThread.UI_W >> 2;
			StaticTouchUtils.drawInputbox(g, (sx + 10), 0, (CoreThread.UI_W >> 1),
					(StaticTouchUtils.stringHeight() << 1) + 26);
		}

		// Start-auction button
		g.setColor(0xFFEA00);
		g.drawString("Ban bố đấu giá", StaticTouchUtils.getAbsolutX(284),
				StaticTouchUtils.getAbsolutY(210), 33);
		StaticTouchUtils.addButton(BEGIN_AUCTION_BUTTON,
				StaticTouchUtils.getAbsolutX(230),
				StaticTouchUtils.getAbsolutY(177), 110, 44);
		setClip(g, 0, 0, CoreThread.UI_W, CoreThread.UI_H);
	}

	public void destroy() {
		EventManager.unreg((short) -1100, this);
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
		// Runs after all ids are unregistered, as the last step of teardown.
		Role.inst.active();
	}

	public void event(int key) {
		switch (key) {
		case BEGIN_AUCTION_BUTTON:
		case 5:
			// A focusIndex of -1 means nothing is selected, so a 3000 ms tip replaces the form.
			if (bagPage.bagGrid.focusIndex == -1) {
				UIManager.showCommonTip("Chọn vật phẩm đấu giá", 3000);
			} else {
				showCreateForm();
			}
			break;
		case 89:
			// Key 89 refreshes the text area from the newly selected grid item.
			ta.setInfo((String) (bagGridItems[bagPage.bagGrid.getSelIdx()].param));
			break;
		default:
			break;
		}
	}

	/**
	 * Only packet 111, the create-auction reply, is handled.
	 */
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 111:
			readCreateAuction(pct);
			break;
		default:
			break;
		}
	}

	public void handleEvent(int id, Object param) {
		switch (id) {
		case -1100:
			// Rebuilds the grid from fresh bag data; the text area is cleared when the grid is
			// empty or has no focus, since indexing would otherwise fail.
			bagGridItems = GameItemManager.getCertainGrids(
					(byte) 4, true);
			bagPage.bagGrid.setData(bagGridItems);
			if (bagPage.bagGrid.data.length < 1 || bagPage.bagGrid.focusIndex < 0)  {
				ta.setInfo("");
			} else {
				ta.setInfo((String) (bagGridItems[bagPage.bagGrid.getSelIdx()].param));
			}
			break;
		// The remaining ids are server rejection codes, each shown as a tip.
		case -820:
			UIManager.showTip("Lượng vật phẩm đấu giá phải lớn hơn 0.");
			break;
		case -830:
			UIManager.showTip("Vật phẩm đấu giá không tồn tại");
			break;
		case -860:
			UIManager.showTip("Không đủ lượng đấu giá.");
			break;
		case -840:
			UIManager.showTip("Không thể đấu giá vật phẩm cố định.");
			break;
		case -850:
			UIManager
					.showTip("Không thể đấu giá vật phẩm nhiệm vụ.");
			break;
		case -870:
			UIManager.showTip("Tiền không đủ trả phí quản lý đấu giá.");
			break;
		case -880:
			UIManager
					.showTip("Không thể đấu giá vật phẩm của mình.");
			break;
		case -890:
			UIManager.showTip("Giá đấu thấp hơn giá khởi điểm.");
			break;
		case -910:
			UIManager.showTip("Ra giá thấp hơn giá hiện thời.");
			break;
		case -810:
			UIManager.showTip("Hòm thư đầy không thể đấu giá, hãy xóa bớt.");
			break;
		default:
			break;
		}
	}

	/**
	 * The reply is parsed into an auction record, added to the player's selling list, and
	 * summarised in a 3-second tip.
	 */
	private void readCreateAuction(PacketIn pct) {
		Type a = AuctionManager.getAuctionInfo(pct);
		AuctionManager.addMySelling(a);
		UIManager.showCommonTip(AuctionManager.toAucString(a), 3000);
	}

	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		// The bag page gets the gesture with the currently pressed button before the base class;
		// the gesture is always reported as consumed.
		bagPage.gestureAction(gestureAction, distanceX, distanceY, velocityX,
				velocityY, pressX, pressY, StaticTouchUtils.getPressedButton());
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX,
				velocityY, pressX, pressY);
		return true;
	}

	// Form fields: 0 quantity, 1 starting price, 2 buyout price
	private void createAuction(BaseForm af) {
		// Empty fields keep these defaults: start price 0, buyout -1 (no buyout), count 1.
		// Integer.parseInt throws NumberFormatException on text it cannot parse.
		String sPriceStr = null;
		String buyoutStr = null;
		String cntStr = null;
		int sPrice = 0;
		int buyout = -1;
		int cnt = 1;
		int pos = -1;
		sPriceStr = af.getString(1);
		buyoutStr = af.getString(2);
		cntStr = af.getString(0);
		pos = bagPage.bagGrid.getSelItem().dataKey;
		GameItem gi = checkPos(pos);
		if (gi != null) {

			if (!StringUtils.isNullOrEmpty(sPriceStr))
				sPrice = Integer.parseInt(sPriceStr);
			// NUMERIC fields can still accept a minus sign, so negative prices are rejected here.
			if (sPrice < 0) {
				UIManager.showCommonTip("Giá khởi điểm không nhỏ hơn 0!", 3000);
				return;
			}
			if (!StringUtils.isNullOrEmpty(buyoutStr))
				buyout = Integer.parseInt(buyoutStr);
			// Only a positive buyout is compared: start 100 with buyout 100 is rejected, while
			// buyout 0 or empty skips the check.
			if (buyout > 0) {
				if (buyout <= sPrice) {
					UIManager.showCommonTip(
							"Ra giá phải cao hơn giá khởi điểm!", 3000);
					return;
				}
			}
			if (!StringUtils.isNullOrEmpty(cntStr))
				cnt = Integer.parseInt(cntStr);
			if (cnt < 1) {
				UIManager.showCommonTip("Lượng đấu giải lớn hơn 0!", 3000);
				return;
			}

			// With a fee, tip id 35 carries the values in the order closeTip reads them; the fee
			// shown is per unit times count, e.g. 50 times 3 gives 150.
			int mgrMoney = gi.mgrMoney;
			int[] param = { sPrice, buyout, cnt, pos, mgrMoney };
			if (mgrMoney > 0) {
				UIManager
						.showTip("Đấu giá vật phẩm này cần phí quản lý"
								+ mgrMoney * cnt, (short) 35, param, this, true);
			} else {
				AuctionManager.createAuction(sPrice, buyout, cnt, pos, mgrMoney);
			}
		}
	}

	/**
	 * All three failure cases show the same tip and return null; playerItems is expected to be
	 * non-null here.
	 */
	private GameItem checkPos(int pos) {
		GameItem gi;
		if (pos < 0) {
			UIManager.showCommonTip("Chưa chọn vật phẩm đấu giá!", 3000);
			gi = null;
		} else if (pos >= GameItemManager.playerItems.length) {
			UIManager.showCommonTip("Chưa chọn vật phẩm đấu giá!", 3000);
			gi = null;
		} else {
			gi = GameItemManager.playerItems[pos];
			if (gi == null) {
				UIManager.showCommonTip("Chưa chọn vật phẩm đấu giá!", 3000);
				gi = null;
			}
		}
		return gi;
	}

	/**
	 * Sends the request only for tip 35, when confirmed and the array holds at least five values
	 * in createAuction's order.
	 */
	public void closeTip(boolean result, int tipId, Object param) {
		switch (tipId) {
		case 35:
			if (result) {
				int[] params = (int[]) param;
				if (params != null && params.length >= 5) {
					AuctionManager.createAuction(params[0], params[1],
							params[2], params[3], params[4]);
				}
			}
			break;
		default:
			break;
		}
	}
	
	public boolean pointPressed(int x, int y) {
		
		// Tab buttons are dispatched first; a tab match closes this screen before the checks below
		// run.
		int buttonPress = StaticTouchUtils.getImmediateButton(x, y);
		dealRegisterTabButton(buttonPress);
		// Button 10, or a press for which outOfWvgaSocpe is false, closes the screen unless the
		// input box is showing; other presses on a button go to event.
		if (((buttonPress != 10) && StaticTouchUtils.outOfWvgaSocpe(x, y, true)) || showPopInput) {
			if (buttonPress != -1) {
				event(buttonPress);
			}
		} else {
			close();
		}
		return true;
	}
}
