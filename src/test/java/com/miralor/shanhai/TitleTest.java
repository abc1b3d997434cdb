package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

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
public class TitleTest {

	@Test
	public void aWornTitleShowsOverTheRole() {
		Game.start();
		Game.enterWithNewRole("Danh");
		Game.pump(1000);
		// menu page 1, titles (C 1510); the first row chosen shows its actions: "Dùng" (C 1512): S 1513 and
		// S 138 the name over the role
		Game.tap(154, 120); // the quest tracker folded: it takes the list's row taps too
		Game.press(1006);
		Game.press(2009);
		Game.press(393);
		Game.press(5000);
		Game.press(2170);
		assertTrue(Game.waitFor(() -> "Tân Thủ".equals(Role.inst.title), 5000));
	}
}
