package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

import nox.control.GameItemManager;
import nox.ui_awvga.UIBankWvga;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BankTest {

	@Test
	public void theBagsPotionsGoIntoTheBankAndComeBack() throws Exception {
		Game.start();
		Game.enterWithNewRole("Kho");
		Game.pump(1000);
		Game.tap(154, 120); // the quest tracker folded
		Game.pump(1000);
		int potions = GameItemManager.playerItems[0].cnt;
		// the treasurer's "Dịch vụ", "Mở kho" (C 760): S 882 the bank (C 142, S 143)
		Game.tapSprite(Game.sprite("Chưởng Quỹ"));
		Game.tapSprite(Game.sprite("Chưởng Quỹ"));
		Game.press(5000);
		Game.press(5000);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIBankWvga.class), 5000));
		Game.pump(1000);
		// the potions' bag cell chosen, its menu's "Dự trữ" (C 144): S 96 the bag slot emptied, S 146 the bank's
		Game.choose(6000, 1990);
		assertTrue(Game.waitFor(() -> GameItemManager.playerItems[0] == null, 5000));
		// the bank's cell, "Rút" (C 145): S 146, S 96 the potions back
		Game.choose(8000, 2050);
		assertTrue(Game.waitFor(() -> GameItemManager.playerItems[0] != null
				&& GameItemManager.playerItems[0].cnt == potions, 5000));
	}
}
