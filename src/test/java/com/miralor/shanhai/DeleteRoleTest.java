package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.data.Player;
import nox.ui.UIChangeMap;
import nox.ui_awvga.UICreateRoleWvga;
import nox.ui_awvga.UIRoleListWvga;
import nox.ui_awvga.UIWelcomeWvga;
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
public class DeleteRoleTest {

	@Test
	public void aRoleDeletedFromTheRoleListIsGone() {
		Game.start();
		assertTrue(Game.waitFor(() -> Game.isOpen(UIWelcomeWvga.class), 60000));
		Game.pump(2000);
		Game.tap(405, 360); // fast register
		assertTrue(Game.waitFor(() -> UIWelcomeWvga.step == UIWelcomeWvga.SHOW_SERVERLIST, 10000));
		Game.tap(100, 100); // closes the tip with the new account
		Game.tap(400, 215); // the chosen server's row
		assertTrue(Game.waitFor(() -> Game.isOpen(UICreateRoleWvga.class), 10000));
		Game.pump(1000);
		Game.tap(400, 347); // the name box opens the name Form
		Game.tap(400, 62);
		Game.type("Lan");
		Game.tap(20, 111); // OK
		Game.pump(500);
		Game.tap(692, 422); // "Tạo": the new role enters the game
		assertTrue(Game.waitFor(() -> View.inst.map.stages != null && !Game.isOpen(UIChangeMap.class), 20000));
		// the menu, its page 2, "Đổi nhân vật" (C 150): back to the role list
		press(1006);
		press(110);
		press(320);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIRoleListWvga.class) && UIRoleListWvga.roles.size() == 1, 10000));
		assertEquals("Lan", ((Player) UIRoleListWvga.roles.elementAt(0)).name);
		press(570); // delete, then confirm: C 309, S 307
		press(6666);
		assertTrue(Game.waitFor(() -> UIRoleListWvga.roles.isEmpty(), 10000));
	}

	/** A tap in the middle of the button with this id, once the screen has registered it. */
	private static void press(int id) {
		assertTrue("button " + id, Game.waitFor(() -> StaticTouchUtils.getButtonScope(id) != null, 10000));
		int[] b = StaticTouchUtils.getButtonScope(id);
		Game.tap(b[0] + b[2] / 2, b[1] + b[3] / 2);
		Game.pump(500);
	}
}
