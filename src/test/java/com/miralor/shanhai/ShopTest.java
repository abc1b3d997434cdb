package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.control.GameItemManager;
import nox.model.Role;
import nox.ui_awvga.UIStoreWvga;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTest {

	@Test
	public void twoPotionsBoughtAndSoldBack() {
		Game.start();
		Game.enterWithNewRole("Tiem");
		Game.pump(1000);
		Game.tap(154, 120); // the quest tracker folded: it takes the list's row taps too
		int money = Role.inst.money;
		// the shopkeeper's panel, its shop (C 700, S 705, C 707, S 709); the potions (chosen already): "Mua",
		// two (C 711): S 96, S 138 the money, S 714
		Game.tapSprite(Game.sprite("Chủ Tiệm"));
		Game.tapSprite(Game.sprite("Chủ Tiệm"));
		Game.press(5000);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIStoreWvga.class), 5000));
		Game.press(7000);
		Game.press(630);
		Game.type("2");
		Game.press(9776);
		assertTrue(Game.waitFor(() -> GameItemManager.playerItems[0].cnt == 7, 5000));
		assertEquals(money - 2 * 10, Role.inst.money);
		// their bag cell chosen, "Bán", two (C 715): S 96, S 138, S 716
		Game.tap(600, 450); // the tip closed by a tap beside it
		Game.choose(6000, 660);
		Game.type("2");
		Game.press(9776);
		assertTrue(Game.waitFor(() -> GameItemManager.playerItems[0].cnt == 5, 5000));
		assertEquals(money - 2 * 10 + 2 * 5, Role.inst.money);
	}
}
