package com.miralor.shanhai;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import nox.model.Role;
import nox.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TapWalkTest {

	@Test
	public void aTapBeyondThePondWalksTheRoleRoundIt() {
		Game.start();
		Game.enterWithNewRole("Binh");
		Game.pump(1000); // the first frames place the view (View.xx, View.yy)
		// the role stands at (400, 560), the pond right of it blocks the straight line
		assertFalse(View.inst.map.canMoveTo(576, 560));
		Game.tap(740 + View.xx, 560 + View.yy); // the ground beyond the pond, where the screen shows it
		boolean there = Game.waitFor(() -> Math.abs(Role.inst.x - 740) <= 8 && Math.abs(Role.inst.y - 560) <= 8, 20000);
		assertTrue("role at " + Role.inst.x + "," + Role.inst.y, there);
	}
}
