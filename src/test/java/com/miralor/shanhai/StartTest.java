package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

import nox.ui_awvga.UIWelcomeWvga;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void reachesWelcomeScreenAndAsksForServers() {
		Game.start();
		assertTrue(Game.waitFor(() -> Game.isOpen(UIWelcomeWvga.class), 60000));
		assertTrue(Game.waitFor(() -> serverGot(" C 9999 "), 10000));
		assertTrue(serverGot(" handshake 69"));
		assertTrue(serverGot(" C 33 "));
	}

	/** The server stand-in logs what it receives; in-process its System.out is the game's log. */
	private static boolean serverGot(String what) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("System.out")) {
			if (item.msg.startsWith("[server]") && item.msg.contains(what)) {
				return true;
			}
		}
		return false;
	}
}
