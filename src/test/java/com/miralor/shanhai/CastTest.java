package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

import nox.control.ShortCutManager;
import nox.model.NPC;
import nox.skill.SpellProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CastTest {

	@Test
	public void aSkillWithACastTimeHitsWhenTheCastEndsAndCoolsDown() {
		Game.start();
		Game.enterWithNewRole("Chi");
		Game.pump(1000);
		NPC rabbit = (NPC) Game.sprite("Thỏ Hoang");
		Game.tapSprite(rabbit); // chosen
		Game.press(1); // "Trảm Kích" (slot 1): the role walks into range and casts (C 42) for 1.5 s
		assertTrue(Game.waitFor(SpellProgress::isSpelling, 10000));
		assertTrue(rabbit.hp == 40);
		// at the cast's end the server hits (S 10, S 137) and the slot cools down
		assertTrue(Game.waitFor(() -> rabbit.hp < 40, 5000));
		assertTrue(ShortCutManager.shortCuts[1].curTickPX > 0);
	}
}
