package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

import nox.control.HorseMgr;
import nox.image.Cache;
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
public class RideTest {

	@Test
	public void theRideButtonMountsTheFirstHorseAndGetsOff() {
		Game.start();
		Game.enterWithNewRole("Cuoi");
		Game.pump(1000);
		// the HUD's ride button: the first horse (S 1030 made it the one to ride), C 1000; S 1010 the role on it
		int horse = HorseMgr.horses[0].instId;
		Game.press(2014);
		assertTrue(Game.waitFor(() -> Role.inst.curHorseInstId == horse, 5000));
		assertTrue(Role.inst.aniPainter.aniSet == Cache.getRideAniSet(Role.inst.gender));
		// again: C 1022, S 1010 off it
		Game.press(2014);
		assertTrue(Game.waitFor(() -> Role.inst.curHorseInstId < 0, 5000));
	}
}
