package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.control.GameItemManager;
import nox.model.Role;
import nox.ui.UIChangeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorldMapTest {

	@Test
	public void aWorldMapTeleportUsesACharmAndMovesTheRoleToTheOtherMap() {
		Game.start();
		Game.enterWithNewRole("Dung");
		// the bag (S 600), filled by the game thread after it is made
		assertTrue(Game.waitFor(() -> GameItemManager.playerItems != null && GameItemManager.playerItems[2] != null, 10000));
		assertEquals(3, GameItemManager.playerItems[2].cnt); // "Phù Huyền Hành"
		// the menu, the scene guide, its world map
		Game.press(1006);
		Game.press(225);
		Game.press(331);
		Game.pump(1000);
		Game.tap(550, 233); // "Rừng Trúc": chosen, then asked for
		Game.pump(500);
		Game.tap(550, 233);
		Game.press(6666); // yes: C 875, S 876, then the move S 312
		assertTrue(Game.waitFor(() -> Role.inst.sceneId == 0x0200 && !Game.isOpen(UIChangeMap.class), 20000));
		Game.pump(1000);
		assertEquals(800, Role.inst.x);
		assertEquals(560, Role.inst.y);
		assertEquals(2, GameItemManager.playerItems[2].cnt);
	}
}
