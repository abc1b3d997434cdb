package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.ui.battlefield.BattlefieldMgr;
import nox.ui.battlefield.UIBattlefieldWvga;
import nox.ui_awvga.UINpcQuestWvga;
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
		// the envoy chosen, then talked to; his talk "Chiến trường" (C 750, S 751), "Vào chiến trường" (C 760)
		Game.tapSprite(Game.sprite("Sứ Giả"));
		Game.pump(500);
		Game.tapSprite(Game.sprite("Sứ Giả"));
		Game.press(5000);
		assertTrue(Game.waitFor(() -> Game.isOpen(UITalkWvga.class), 5000));
		Game.press(5000);
		assertTrue(Game.waitFor(() -> ScorePanel.wuPoint == 0 && ScorePanel.yaoPoint == 0, 5000)); // S 1251
		// the envoy's panel comes back: his talk again, "Xem kết quả": the results page (S 1250) lists the
		// role; "Thoát chiến đấu" leaves (C 1253)
		assertTrue(Game.waitFor(() -> Game.isOpen(UINpcQuestWvga.class), 5000));
		Game.press(5000);
		assertTrue(Game.waitFor(() -> Game.isOpen(UITalkWvga.class), 5000));
		Game.press(5001);
		Game.press(5001);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIBattlefieldWvga.class), 5000));
		assertEquals("Khang", BattlefieldMgr.battleList[0].name);
		Game.press(7434);
		assertTrue(Game.waitFor(() -> ScorePanel.wuPoint == -1, 5000));
	}
}
