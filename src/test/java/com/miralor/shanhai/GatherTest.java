package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.control.GameItemManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GatherTest {

	@Test
	public void gatheringTheHerbPutsItsYieldInTheBag() {
		Game.start();
		Game.enterWithNewRole("Dao");
		Game.pump(1000);
		// the herb chosen, then gathered: the role walks to it, C 40, 3 s; S 96 the yield, S 45 the node gone
		Game.tapSprite(Game.sprite("Cây Thuốc"));
		Game.tapSprite(Game.sprite("Cây Thuốc"));
		assertTrue(Game.waitFor(() -> GameItemManager.playerItems[3] != null, 15000));
		assertEquals("Thảo Dược", GameItemManager.playerItems[3].name);
		assertTrue(Game.waitFor(() -> Game.sprite("Cây Thuốc") == null, 5000));
	}
}
