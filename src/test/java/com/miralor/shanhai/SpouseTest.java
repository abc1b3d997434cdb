package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.control.FriendManager;
import nox.model.Role;
import nox.ui.widget.tip.Tip;
import nox.ui_awvga.UIFriendWvga;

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
public class SpouseTest {

	@Test
	public void aSpouseIsJumpedToAndItsFlowersCounted() throws Exception {
		Game.start();
		Game.enterWithNewRole("Chong");
		// the other player asks the role to marry at the elder: the role's yes, S 231 the spouse
		OtherPlayer other = new OtherPlayer(Game.serverPort, "Vo");
		other.bond(true, "Chong");
		Game.press(Tip.ACTIVEBUTTON);
		assertTrue(Game.waitFor(() -> FriendManager.spouse != null, 5000));
		// the other walks off; relations, "Phu thê", its row, "Phu Thê Chuyển" (C 440): S 312 beside it
		other.move(250, 330);
		Game.press(1006);
		Game.press(100);
		Game.press(3335);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIFriendWvga.class), 5000));
		Game.press(91);
		Game.pump(1000);
		Game.press(5000);
		Game.pump(1000);
		Game.press(506);
		Game.press(506);
		assertTrue(Game.waitFor(() -> Role.inst.x == 500 && Role.inst.y == 660, 5000));
		// its flowers (C 1300): S 1340 the count the role was given
		other.flowers(Role.inst.id, 3);
		assertTrue(Game.waitFor(() -> Role.flowerCnt == 3, 5000));
		other.close();
	}
}
