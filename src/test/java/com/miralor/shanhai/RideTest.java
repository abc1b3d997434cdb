package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

import nox.control.HorseMgr;
import nox.image.Cache;
import nox.model.Role;

import java.util.function.BooleanSupplier;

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
		assertTrue(pressUntil(() -> Role.inst.curHorseInstId == horse));
		assertTrue(Role.inst.aniPainter.aniSet == Cache.getRideAniSet(Role.inst.gender));
		// again: C 1022, S 1010 off it
		assertTrue(pressUntil(() -> Role.inst.curHorseInstId < 0));
	}

	/** The ride button pressed until done holds: a press that a busy machine lost (CI once) is made again. */
	private static boolean pressUntil(BooleanSupplier done) {
		for (int i = 0; i < 3; i++) {
			Game.press(2014);
			if (Game.waitFor(done, 5000)) {
				return true;
			}
		}
		return false;
	}
}
