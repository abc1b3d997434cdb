package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.control.GameItemManager;
import nox.image.Cache;
import nox.model.Role;
import nox.ui_awvga.UIMallWvga;
import nox.ui_awvga.UISignInWvga;
import nox.ui_awvga.UIYeePayWvga;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MallTest {

	@Test
	public void theSignInsKnbBuysInTheMallAMountPreviewsARechargeIsAnsweredUnpaidAndTheTreasureIsViewed() throws Exception {
		System.setProperty("server.level", "45"); // the level a magic treasure's pages ask
		Game.start();
		Game.enterWithNewRole("Sam");
		Game.pump(1000);
		Game.tap(154, 120); // the quest tracker folded
		Game.pump(1000);
		int potions = GameItemManager.playerItems[0].cnt;
		// the treasurer's "Dịch vụ", "Điểm danh" (C 760, S 3000): the day signed (C 2100, C 2102): S 138 its KNB,
		// S 96 a potion, S 2103
		Game.tapSprite(Game.sprite("Chưởng Quỹ"));
		Game.tapSprite(Game.sprite("Chưởng Quỹ"));
		Game.press(5000);
		Game.press(5001);
		Game.press(5001);
		assertTrue(Game.waitFor(() -> Game.isOpen(UISignInWvga.class), 5000));
		Game.press(1089);
		assertTrue(Game.waitFor(() -> Role.payPoint == 10, 5000));
		assertEquals(potions + 1, GameItemManager.playerItems[0].cnt);
		// the menu's "KNB tiệm" (C 1170, S 1171): two potions, "Mua", "Xác định" (C 711): S 96, S 138, S 717
		Game.press(10);
		Game.press(1006);
		Game.press(130);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIMallWvga.class), 5000));
		Game.pump(1000);
		Game.press(3000);
		Game.type("2");
		Game.press(9776);
		Game.press(6666);
		assertTrue(Game.waitFor(() -> Role.payPoint == 6, 5000));
		assertEquals(potions + 3, GameItemManager.playerItems[0].cnt);
		// its magic treasure (C 711), no count asked
		Game.press(3004);
		Game.press(6666);
		assertTrue(Game.waitFor(() -> Role.payPoint == 1, 5000));
		// the mounts' mall, its mount's preview (C 435, S 436): the model fetched (C 73, S 74) and read
		Game.press(2001);
		Game.choose(8000, 1943);
		assertTrue(Game.waitFor(() -> Cache.getHMB("mount1.hmb") != null, 5000));
		Game.tap(60, 450);
		// "Nạp KNB", a card of the first operator (C 17300): S 17410, not paid, and no KNB
		Game.press(358);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIYeePayWvga.class), 5000));
		Game.press(8008);
		Game.pump(1000);
		Game.tap(400, 63);
		Game.type("12345");
		Game.tap(400, 132);
		Game.type("6789");
		Game.tap(20, 181); // OK
		assertTrue(Game.waitFor(() -> String.valueOf(Game.tipText()).startsWith("Thẻ chưa được thanh toán"), 5000));
		// "Khác" (8013, the fifth channel) opens its card form too, not the history
		Game.tap(400, 300); // the tip closed
		Game.press(8013);
		Game.pump(1000);
		Game.tap(400, 63);
		assertTrue(Game.type("12345"));
		Game.tap(400, 132);
		Game.type("6789");
		Game.tap(20, 181); // OK
		assertTrue(Game.waitFor(() -> String.valueOf(Game.tipText()).startsWith("Thẻ chưa được thanh toán"), 5000));
		assertEquals(1, Role.payPoint);
		// the role page: the treasure's bag cell, "Trang bị" (C 98: S 650 its slot), then its slot's "Xem" (C 2000):
		// S 2001 its level, stage and what it gives
		Game.tap(400, 300);
		Game.press(10);
		Game.press(1006);
		Game.press(170);
		int cell = 0;
		while (GameItemManager.playerItems[cell] == null || !"Ngọc Pháp Bảo".equals(GameItemManager.playerItems[cell].name)) {
			cell++;
		}
		Game.choose(6000 + cell, 460);
		assertTrue(Game.waitFor(() -> GameItemManager.roleEquips[2] != null, 5000));
		Game.choose(7009, 502);
		assertTrue(Game.waitFor(() -> GameItemManager.roleEquips[2].fabao != null, 5000));
		assertEquals("Nhập Môn", GameItemManager.roleEquips[2].fabao.curSeg);
	}
}
