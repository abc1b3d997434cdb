package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

import nox.control.GameItemManager;
import nox.control.HorseMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedMountTest {

	@Test
	public void fodderFillsTheFirstHorse() {
		Game.start();
		Game.enterWithNewRole("Ngua");
		Game.pump(1000);
		// the role page's mount tab, the first horse chosen already: "Cho ăn" (C 1050): S 96 one fodder less,
		// S 1060 its satiety
		Game.press(1006);
		Game.press(170);
		int stat = HorseMgr.horses[0].stat;
		Game.choose(21, 1740); // the tab pressed until its "Cho ăn" shows (a press in the page's setting up is lost)
		assertTrue(Game.waitFor(() -> HorseMgr.horses[0].stat == stat + 20, 5000));
		assertTrue(GameItemManager.playerItems[21].cnt == 2);
	}
}
