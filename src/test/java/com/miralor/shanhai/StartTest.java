package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import nox.ui_awvga.UIWelcomeWvga;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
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
		// as Android brings it back after its process ended (every other test starts it afresh): from the state
		// it saved after its screen changed, and with the screen changing again before it first resumes
		ActivityController<NoxActivity> ended = Robolectric.buildActivity(NoxActivity.class).create();
		ended.get().onConfigurationChanged(ended.get().getResources().getConfiguration());
		Bundle saved = new Bundle();
		ended.saveInstanceState(saved);
		Game.launch = c -> {
			c.create(saved).start().restoreInstanceState(saved).postCreate(saved);
			c.get().onConfigurationChanged(c.get().getResources().getConfiguration());
			return c.resume().visible();
		};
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
