package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.control.TeamManager;
import nox.model.Role;
import nox.ui.widget.tip.Tip;
import nox.ui_awvga.UITeamWvga;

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
public class TeamTest {

	@Test
	public void anInvitationTakenMakesATeamOfTheTwo() throws Exception {
		Game.start();
		Game.enterWithNewRole("Doi");
		// the other player asks the role into a team (C 500, S 502): yes (C 503), S 501 the team, its captain first
		OtherPlayer other = new OtherPlayer(Game.serverPort, "Truong");
		other.invite(Role.inst.instId);
		Game.press(Tip.ACTIVEBUTTON);
		assertTrue(Game.waitFor(() -> TeamManager.teammates != null && TeamManager.teammates[1] != null, 5000));
		assertEquals("Truong", TeamManager.teammates[0].getObj(0));
		assertEquals(other.instId, TeamManager.leaderInstId);
		// the menu's chat page, its team tab: the team page
		Game.press(1006);
		Game.press(100);
		Game.press(3333);
		assertTrue(Game.waitFor(() -> Game.isOpen(UITeamWvga.class), 5000));
		other.close();
	}
}
