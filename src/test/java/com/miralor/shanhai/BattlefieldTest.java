package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.model.Role;
import nox.model.ViewElement;
import nox.ui.battlefield.BattlefieldMgr;
import nox.ui.battlefield.UIBattlefieldWvga;
import nox.ui_awvga.UITalkWvga;
import nox.util.ScorePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BattlefieldTest {

	@Test
	public void theEnvoysTalkJoinsTheBattlefieldShowsItsResultsAndLeaves() {
		Game.start();
		Game.enterWithNewRole("Khang");
		Game.pump(1000);
		// the quest tracker folded: its list takes the taps on other lists' rows too (same button ids)
		Game.tap(154, 120);
		// the envoy's talk "Chiến trường" (C 750, S 751), "Vào chiến trường" (C 760)
		talk();
		Game.press(5000);
		assertTrue(Game.waitFor(() -> ScorePanel.wuPoint == 0 && ScorePanel.yaoPoint == 0, 5000)); // S 1251
		// again, "Xem kết quả": the results page (S 1250) lists the role; "Thoát chiến đấu" leaves (C 1253)
		talk();
		Game.press(5001);
		Game.press(5001);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIBattlefieldWvga.class), 5000));
		assertEquals("Khang", BattlefieldMgr.battleList[0].name);
		Game.press(7434);
		assertTrue(Game.waitFor(() -> ScorePanel.wuPoint == -1, 5000));
	}

	/** The envoy chosen (once), then talked to; in his panel his talk: the talk page opens. */
	private static void talk() {
		ViewElement envoy = Game.sprite("Sứ Giả");
		if (Role.target != envoy) {
			Game.tapSprite(envoy);
			Game.pump(500);
		}
		Game.tapSprite(envoy);
		Game.press(5000);
		assertTrue(Game.waitFor(() -> Game.isOpen(UITalkWvga.class), 5000));
	}
}
