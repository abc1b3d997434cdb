package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.control.GameItemManager;
import nox.model.Role;
import nox.ui_awvga.UINpcQuestWvga;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RepairTest {

	@Test
	public void theSmithMendsTheSwordWornByAHitForItsPrice() {
		Game.start();
		Game.enterWithNewRole("Sua");
		Game.pump(1000);
		Game.tap(154, 120); // the quest tracker folded: it takes the list's row taps too
		// the sword worn (C 98), a hit on the rabbit wears it (S 103)
		Game.press(1006);
		Game.press(170);
		Game.press(6010);
		Game.press(6010);
		Game.press(460);
		Game.press(10);
		Game.tapSprite(Game.sprite("Thỏ Hoang"));
		Game.tapSprite(Game.sprite("Thỏ Hoang"));
		assertTrue(Game.waitFor(() -> GameItemManager.roleEquips[7].curDurability < 100, 10000));
		int worn = 100 - GameItemManager.roleEquips[7].curDurability, money = Role.inst.money;
		// from the rabbit's side, the scene guide's smith (its fourth NPC row, chosen, then go: C 13, S 14): the
		// walk ends in his talk, though the hunter stands nearer on the way (C 750, S 751); his repair line opens
		// the repair menu, "worn" (C 104): S 103 the durability back, S 138 the money, S 105 the price
		Game.press(1006);
		Game.press(225);
		Game.press(5003);
		Game.press(5003);
		assertTrue(Game.waitFor(() -> Game.isOpen(UINpcQuestWvga.class), 20000));
		assertEquals("Thợ Rèn", Role.target.name);
		Game.press(5000);
		Game.press(5800);
		assertTrue(Game.waitFor(() -> GameItemManager.roleEquips[7].curDurability == 100, 5000));
		assertEquals(money - worn, Role.inst.money);
	}
}
