package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

import nox.control.GameItemManager;
import nox.model.item.EquipEnhance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JewelTest {

	@Test
	public void aJewelInlaidInTheSwordComesBackOut() {
		Game.start();
		Game.enterWithNewRole("Ngoc");
		Game.pump(1000);
		// the improving tab; the jewels' cell chosen, its ring's "Khảm" (C 828, S 829), yes (C 834): S 835 in the
		// sword's open hole, one jewel fewer
		Game.press(1006);
		Game.press(170);
		Game.press(351);
		EquipEnhance sword = (EquipEnhance) GameItemManager.equipEnhance.get(GameItemManager.playerItems[10].instId);
		Game.press(6001);
		Game.press(6001);
		Game.press(222);
		Game.press(6666);
		assertTrue(Game.waitFor(() -> sword.jewels.size() > 0 && sword.jewels.get(0) != null, 5000));
		assertTrue(Game.waitFor(() -> GameItemManager.playerItems[13].cnt == 5, 5000));
		Game.tap(100, 450); // the success tip closed by a tap beside it
		// the hole (chosen already) asks to take it out (C 840, S 841), yes (C 842): S 843, the jewel back
		Game.press(3000);
		Game.press(6666);
		assertTrue(Game.waitFor(() -> sword.jewels.get(0) == null, 5000));
		assertTrue(Game.waitFor(() -> GameItemManager.playerItems[13].cnt == 6, 5000));
	}
}
