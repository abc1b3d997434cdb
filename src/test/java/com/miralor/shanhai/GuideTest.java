package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.model.Role;
import nox.ui.UIChangeMap;
import nox.ui_awvga.UIRoleListWvga;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import test.HelperWvga;
import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideTest {

	@Test
	public void theGuideRunsForANewRoleInItsFieldAndGoesOnFromItsSavedStep() {
		Game.start();
		Game.enterWithNewRole("Moi");
		Game.pump(1000);
		Game.tap(154, 120); // the quest tracker folded
		// the scene guide's second exit: the newbie field of the role's race
		Game.press(1006);
		Game.press(225);
		Game.press(793);
		Game.press(5001); // focus, then go
		Game.press(5001);
		assertTrue(Game.waitFor(() -> Role.inst.sceneId == 0x0B00 && !Game.isOpen(UIChangeMap.class), 40000));
		// the welcome (its two pages), the tour closed, the quest lesson's first page
		assertTrue(Game.waitFor(() -> HelperWvga.sStep == 20, 5000));
		Game.press(1011);
		Game.press(1011);
		assertTrue(Game.waitFor(() -> HelperWvga.sStep == 30, 5000));
		Game.press(1011);
		assertTrue(Game.waitFor(() -> HelperWvga.sStep == 40, 5000));
		Game.press(1011);
		assertTrue(Game.waitFor(() -> HelperWvga.sSubStep == 2, 5000));
		// back to the role list ("Đổi nhân vật" saves the step in RMS "Introduce") and in again: no welcome
		Game.press(1006);
		Game.press(110);
		Game.press(320);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIRoleListWvga.class), 10000));
		Game.press(540);
		assertTrue(Game.waitFor(() -> Role.inst != null && Role.inst.sceneId == 0x0B00 && !Game.isOpen(UIChangeMap.class), 20000));
		Game.pump(2000);
		assertEquals(40, HelperWvga.sStep);
		assertEquals(2, HelperWvga.sSubStep);
	}
}
