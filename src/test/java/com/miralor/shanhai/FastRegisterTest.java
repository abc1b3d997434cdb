/*
 * Starts the client, presses quick play on the welcome page, and checks that a new account got
 * logged in and the server list is shown.
 */
package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

import nox.control.Controller;
import nox.ui_awvga.UIWelcomeWvga;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FastRegisterTest {

	@Test
	public void fastRegisterLogsTheNewAccountInAndShowsTheServerList() {
		Game.start();
		assertTrue(Game.waitFor(() -> Game.isOpen(UIWelcomeWvga.class), 60000));
		Game.pump(2000);
		Game.tap(405, 360); // "Chơi ngay", button 769
		assertTrue(Game.waitFor(() -> UIWelcomeWvga.step == UIWelcomeWvga.SHOW_SERVERLIST, 10000));
		// Only the "tk" prefix is checked, because the rest of the registered username is not
		// fixed by the test.
		assertTrue(Controller.username.startsWith("tk"));
	}
}
