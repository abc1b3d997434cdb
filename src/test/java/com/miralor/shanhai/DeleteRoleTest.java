/*
 * Takes a freshly entered role back to the role list through the menu and deletes it. It then
 * checks that the list, which held only that role, ends up empty.
 */
package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.ui.data.Player;
import nox.ui_awvga.UIRoleListWvga;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeleteRoleTest {

	@Test
	public void aRoleDeletedFromTheRoleListIsGone() {
		Game.start();
		Game.enterWithNewRole("Lan");
		// the menu, its page 2, "Đổi nhân vật" (C 150): back to the role list
		Game.press(1006);
		Game.press(110);
		Game.press(320);
		// Both conditions are awaited together, so the role list page is open and holds exactly
		// one row before elementAt(0) is read on the next line.
		assertTrue(Game.waitFor(() -> Game.isOpen(UIRoleListWvga.class) && UIRoleListWvga.roles.size() == 1, 10000));
		assertEquals("Lan", ((Player) UIRoleListWvga.roles.elementAt(0)).name);
		Game.press(570); // delete, then confirm: C 309, S 307
		Game.press(6666);
		// The deletion's result is polled rather than asserted at once, because the list only
		// empties after the server's reply.
		assertTrue(Game.waitFor(() -> UIRoleListWvga.roles.isEmpty(), 10000));
	}
}
