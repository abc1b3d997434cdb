package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.model.Role;
import nox.ui_awvga.UIRankingListWvga;
import nox.ui_awvga.UIViewPlayerWvga;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;
import testutil.OtherPlayer;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RankingTest {

	@Test
	public void theLevelRankingPutsTheRoleWithMoreExpFirst() throws Exception {
		Game.start();
		// the other player's role is made first, at level 1 with no exp
		OtherPlayer other = new OtherPlayer(Game.serverPort, "Thap");
		Game.enterWithNewRole("Cao");
		Game.pump(1000);
		Game.tap(154, 120); // the quest tracker folded
		Game.pump(1000);
		// the treasurer's "Giếng ước", "Tưới Tâm Linh" (C 3232): exp (S 138)
		Game.tapSprite(Game.sprite("Chưởng Quỹ"));
		Game.tapSprite(Game.sprite("Chưởng Quỹ"));
		Game.press(5000);
		Game.press(5002);
		Game.press(5002);
		Game.press(2280);
		assertTrue(Game.waitFor(() -> Role.inst.exp > 0, 5000));
		// closed; the treasurer again, "Xếp hạng cấp" (S 870, C 930, S 940): the first row shows its player (C 1162)
		Game.press(10);
		Game.pump(1500);
		Game.tapSprite(Game.sprite("Chưởng Quỹ"));
		Game.choose(5000, 5003); // a row chosen, or (when it was) taken
		if (!Game.waitFor(() -> Game.isOpen(UIRankingListWvga.class), 1500)) {
			Game.press(5003);
		}
		assertTrue(Game.waitFor(() -> Game.isOpen(UIRankingListWvga.class), 5000));
		Game.press(5000);
		Game.press(5000);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIViewPlayerWvga.class), 5000));
		assertEquals(Role.inst.id, UIViewPlayerWvga.targetId);
		// the second row's player viewed, its "Tặng hoa" (752): a flower for it, not for the map's target (C 1300)
		Game.press(10);
		Game.press(5001);
		Game.press(5001);
		assertTrue(Game.waitFor(() -> UIViewPlayerWvga.targetId == other.roleId, 5000));
		Game.press(752);
		Game.pump(1000);
		Game.tap(20, 111); // OK
		assertEquals(1, other.flowersGiven());
		other.close();
	}
}
