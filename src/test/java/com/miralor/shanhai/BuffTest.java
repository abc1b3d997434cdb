package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.buff.UIBuffWvga;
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
public class BuffTest {

	@Test
	public void theHealsBuffIsListedWithItsDescription() {
		Game.start();
		Game.enterWithNewRole("Hoa");
		Game.pump(1000);
		Game.press(2); // "Hồi Xuân" (slot 2) on the role itself: C 21; S 1180 its buff
		assertTrue(Game.waitFor(() -> Role.inst.buff.size() == 1, 5000));
		Game.press(2008); // the buff page; its row, then the description (C 1182, S 1183)
		assertTrue(Game.waitFor(() -> Game.isOpen(UIBuffWvga.class), 5000));
		Game.press(5000);
		Game.press(5000);
		assertTrue(Game.waitFor(() -> "Được chữa trị: hồi máu dần trong 30 giây".equals(Game.tipText()), 5000));
	}
}
