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
public class ForgeTest {

	@Test
	public void theRecipeMakesItsSwordFromTheBagsMaterials() {
		Game.start();
		Game.enterWithNewRole("Ren");
		Game.pump(1000);
		// menu page 1, forging (C 820, S 821); the recipe chosen, its details (C 823, S 824), "Rèn trang bị"
		// (C 826): S 96 the materials gone and the product in the bag, S 827 the forge level
		Game.press(1006);
		Game.press(2009);
		Game.press(290);
		Game.press(5000);
		Game.press(1400);
		Game.press(1570);
		assertTrue(Game.waitFor(() -> GameItemManager.playerItems[3] != null, 5000));
		assertTrue("Kiếm Nanh Sói".equals(GameItemManager.playerItems[3].name));
		assertTrue(GameItemManager.playerItems[19] == null && GameItemManager.playerItems[20] == null);
	}
}
