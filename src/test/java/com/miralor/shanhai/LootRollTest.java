/*
 * Kills a new role's nearby rabbit by tapping it, answers its loot roll with the need button, then
 * checks that no roll is left and that the fourth bag cell holds the item named Da Thỏ.
 */
package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.control.GameItemManager;
import nox.model.NPC;
import nox.ui_awvga.UIRollWvga;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LootRollTest {

	@Test
	public void theKillersNeedWinsTheRolledLoot() {
		Game.start();
		Game.enterWithNewRole("Bao");
		Game.pump(1000);
		NPC rabbit = (NPC) Game.sprite("Thỏ Hoang");
		Game.tapSprite(rabbit);
		// At most 25 taps, each followed by 500 ms of game time, ending as soon as the rabbit's hp
		// reaches 0.
		for (int i = 0; i < 25 && rabbit.hp > 0; i++) {
			Game.tapSprite(rabbit);
			Game.pump(500);
		}
		// its drop is rolled for (S 130 opens the roll page); "Yêu cầu" (C 131): S 132 ends it, S 96 the bag
		assertTrue(Game.waitFor(() -> Game.isOpen(UIRollWvga.class), 10000));
		Game.press(6000);
		assertTrue(Game.waitFor(() -> GameItemManager.rolls.isEmpty() && GameItemManager.playerItems[3] != null, 10000));
		assertEquals("Da Thỏ", GameItemManager.playerItems[3].name);
	}
}
