package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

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
public class AttributePointTest {

	@Test
	public void theFreePointsGoOnStrength() {
		Game.start();
		Game.enterWithNewRole("Manh");
		Game.pump(1000);
		// the points tab; "+" of strength held adds a point a frame until none is left, then "Lưu" (C 330):
		// S 138 the new attributes, S 331 the points left
		Game.press(1006);
		Game.press(170);
		Game.press(22);
		int str = Role.inst.str, free = Role.inst.freePoint;
		long down = SystemClock.uptimeMillis();
		Game.touch(down, MotionEvent.ACTION_DOWN, 709, 101);
		assertTrue(Game.waitFor(() -> "Chưa có điểm thuộc tính phân phối.".equals(Game.tipText()), 5000));
		Game.touch(down, MotionEvent.ACTION_UP, 709, 101);
		Game.pump(3500);
		Game.press(1830);
		assertTrue(Game.waitFor(() -> "Đã lưu!".equals(Game.tipText()), 5000));
		assertEquals(str + free, Role.inst.str);
		assertEquals(0, Role.inst.freePoint);
	}
}
