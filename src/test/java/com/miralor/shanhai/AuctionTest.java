package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import nox.control.MailManager;
import nox.model.Role;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.PageList;
import nox.ui_awvga.UIAuctionWvga;
import nox.ui_awvga.UICreateAuctionWvga;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;
import testutil.OtherPlayer;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuctionTest {

	@Test
	public void aPotionPutUpIsBoughtOutByTheOtherAndItsPriceMailedToTheSeller() throws Exception {
		Game.start();
		Game.enterWithNewRole("Ban");
		Game.pump(1000);
		Game.tap(154, 120); // the quest tracker folded
		Game.pump(1000);
		// the auctioneer's only row "Thầy đấu giá": the auction house (C 119, S 120 nothing yet)
		Game.tapSprite(Game.sprite("Thầy Đấu Giá"));
		Game.tapSprite(Game.sprite("Thầy Đấu Giá"));
		Game.press(5000);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIAuctionWvga.class), 5000));
		Game.pump(3500);
		// "Ra giá đấu" with no lot chosen is refused, while the finger is down, with the tip "Mua vào" gives;
		// the finger's lifting closes it
		int[] bid = StaticTouchUtils.getButtonScope(1010);
		long down = SystemClock.uptimeMillis();
		Game.touch(down, MotionEvent.ACTION_DOWN, bid[0] + 10, bid[1] + 10);
		assertTrue(Game.waitFor(() -> "Vật phẩm đấu giá không tồn tại, hãy xem lại.".equals(Game.tipText()), 5000));
		Game.touch(down, MotionEvent.ACTION_UP, bid[0] + 10, bid[1] + 10);
		assertTrue(Game.waitFor(() -> Game.tipText() == null, 5000));
		// the sell tab, the potions (first in the bag), "Ban bố đấu giá": one at a buyout of 100 (C 110: S 96, S 111)
		Game.press(7687);
		assertTrue(Game.waitFor(() -> Game.isOpen(UICreateAuctionWvga.class), 5000));
		Game.press(1859);
		Game.pump(1000);
		Game.tap(400, 201);
		Game.type("100");
		Game.tap(20, 250); // OK
		// the lot's tip, which would take the taps below if it came after them, is closed by a tap beside it
		assertTrue(Game.waitFor(() -> String.valueOf(Game.tipText()).startsWith("Giá hiện tại:0"), 10000));
		Game.tap(600, 400);
		assertTrue(Game.waitFor(() -> Game.tipText() == null, 5000));
		// the house tab lists the lot (C 119, S 120); its keyword box, "kiếm", "Tra": the word goes with C 119 and
		// finds no lot, which the page tells
		Game.press(UIAuctionWvga.TAB_AUCTION_BUTTON);
		assertTrue(Game.waitFor(() -> StaticTouchUtils.getButtonScope(PageList.PAGELISTBUTTONBASE) != null, 5000));
		Game.press(UIAuctionWvga.QUERY_BOX_BUTTON);
		assertTrue(Game.waitFor(() -> Game.type("kiếm"), 5000)); // once the input shows
		Game.press(StaticTouchUtils.INPUT_CONFIRM_BUTTON);
		Game.press(UIAuctionWvga.QUERY_BUTTON);
		assertTrue(Game.waitFor(() -> "Kết quả kiểm tra không thỏa điều kiện".equals(Game.tipText()), 5000));
		// the other player finds it and buys it out (C 119, C 116): its price comes by mail (S 522), taken (C 530)
		OtherPlayer other = new OtherPlayer(Game.serverPort, "Mua");
		assertEquals("Bình Máu", other.buyout());
		assertTrue(Game.waitFor(() -> MailManager.mails.size() == 1, 5000));
		int money = Role.inst.money;
		Game.pump(3000);
		Game.press(10);
		Game.press(1006);
		Game.press(100);
		Game.press(3334);
		Game.press(940);
		assertTrue(Game.waitFor(() -> Role.inst.money == money + 100, 5000));
		other.close();
	}
}
