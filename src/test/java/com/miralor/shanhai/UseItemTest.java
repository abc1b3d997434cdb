package com.miralor.shanhai;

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
public class UseItemTest {

	@Test
	public void aPotionUsedFromTheBagIsOneFewer() {
		Game.start();
		Game.enterWithNewRole("Binh");
		Game.pump(1000);
		// the role page; the potion's cell chosen, then "Dùng" (C 93): S 96 the stack one smaller
		Game.press(1006);
		Game.press(170);
		Game.choose(6000, 440);
		assertTrue(Game.waitFor(() -> GameItemManager.playerItems[0].cnt == 4, 5000));
	}
}
