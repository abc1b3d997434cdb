package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import nox.model.Role;
import nox.ui.UIChangeMap;
import nox.ui_awvga.MiniMapWvga;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExitTest {

	@Test
	public void walkingIntoTheExitFromTheSceneGuideBuildsTheSecondMap() {
		Game.start();
		Game.enterWithNewRole("Hai");
		// the quest tracker folded: its list takes the taps on other lists' rows too (same button ids)
		Game.tap(154, 120);
		// the menu, "Đường dẫn map": the scene guide asks for the map's NPCs (C 3300)
		Game.press(1006);
		Game.press(225);
		Game.press(793); // its exits tab
		Game.press(5000); // the first exit: focus, then go (C 13, S 14)
		Game.press(5000);
		// the role walks into the exit: C 310, S 311, the second map (S 74) is built
		assertTrue(Game.waitFor(() -> Role.inst.sceneId == 0x0200 && !Game.isOpen(UIChangeMap.class), 40000));
		Game.pump(2000);
		// the exit's target, map units doubled
		assertEquals(240, Role.inst.x);
		assertEquals(560, Role.inst.y);
		// the mini-map of the new scene came with C 73 type 4
		assertNotNull(MiniMapWvga.miniMapImage);
	}
}
