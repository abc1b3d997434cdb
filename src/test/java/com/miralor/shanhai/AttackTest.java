package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.model.NPC;
import nox.model.Role;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttackTest {

	@Test
	public void basicAttacksLowerTheMonstersHpAndItsDeathGivesExp() {
		Game.start();
		Game.enterWithNewRole("An");
		Game.pump(1000);
		NPC rabbit = (NPC) Game.sprite("Thỏ Hoang");
		assertEquals(40, rabbit.hp);
		// chosen, then attacked (C 21): the role walks into range first; each S 10/S 137 takes hp off
		Game.tapSprite(rabbit);
		for (int i = 0; i < 10 && rabbit.hp == 40; i++) {
			Game.tapSprite(rabbit);
			Game.pump(600);
		}
		assertTrue(rabbit.hp < 40);
		for (int i = 0; i < 20 && rabbit.hp > 0; i++) {
			Game.tapSprite(rabbit);
			Game.pump(600);
		}
		// S 137 hp 0 kills it, S 138 brings the exp (20 a level of the monster)
		assertTrue(Game.waitFor(() -> Role.inst.exp == 20, 5000));
	}
}
