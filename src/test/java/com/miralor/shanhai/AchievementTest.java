package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

import nox.control.GameItemManager;
import nox.touchUtil.StaticTouchUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AchievementTest {

	@Test
	public void theDoneAchievementsRewardGoesIntoTheBagOnce() {
		Game.start();
		Game.enterWithNewRole("Thanh");
		Game.pump(1000);
		// menu page 1, achievements (C 1500); the category opened, its first entry (done on entering)
		// chosen already: "Nhận thưởng" (C 1490): S 96 two potions, S 1491 the reward gone from the page
		Game.tap(154, 120); // the quest tracker folded: it takes the list's row taps too
		Game.press(1006);
		Game.press(2009);
		Game.press(391);
		Game.press(5000);
		Game.press(5000);
		Game.press(200);
		assertTrue(Game.waitFor(() -> GameItemManager.playerItems[0].cnt == 7, 5000));
		assertTrue(Game.waitFor(() -> StaticTouchUtils.getButtonScope(200) == null, 5000));
	}
}
