package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

import nox.model.Role;
import nox.touchUtil.StaticTouchUtils;
import nox.ui_awvga.UISceneTask;
import nox.util.GraphicUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestTrackerPathTest {

	@Test
	public void theTrackedQuestWalksTheRoleToItsNpc() {
		Game.start();
		Game.enterWithNewRole("Cuong");
		// the tracker's acceptable quest "Gặp Trưởng Làng" (S 1144): a tap paths to its NPC (C 13, S 14)
		assertTrue(Game.waitFor(() -> Game.sprite("Trưởng Làng") != null, 10000));
		// the menu's scene guide: its first row let go of and the tap's gesture, which reaches the tracker
		// too, choose none of the tracker's own rows
		Game.press(1006);
		Game.press(225);
		int[] row = StaticTouchUtils.getButtonScope(5000);
		StaticTouchUtils.pointerReleased(row[0] + 1, row[1] + 1);
		UISceneTask.inst.gestureAction((byte) 1, 0, 0, 0, 0, row[0] + 1, row[1] + 1);
		assertTrue(UISceneTask.inst.curQid <= 0);
		Game.press(10);
		Game.tap(70, 148);
		assertTrue(Game.waitFor(() -> GraphicUtil.getDistance(Role.inst.x, Role.inst.y, Game.sprite("Trưởng Làng").x, Game.sprite("Trưởng Làng").y) <= 80, 20000));
	}
}
