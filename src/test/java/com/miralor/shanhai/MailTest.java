package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.control.MailManager;
import nox.model.Role;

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
public class MailTest {

	@Test
	public void moneyMailedByAnotherPlayerIsTakenFromTheMail() throws Exception {
		Game.start();
		Game.enterWithNewRole("Thu");
		// the other player mails 50 (C 520, S 521 1): the game's inbox gets it (S 522)
		OtherPlayer other = new OtherPlayer(Game.serverPort, "Gui");
		assertEquals(1, other.mail("Thu", "Quà", "Tặng bạn", 50));
		assertTrue(Game.waitFor(() -> MailManager.mails.size() == 1, 5000));
		int money = Role.inst.money;
		// the menu's chat page, its mail tab, the mail shown: "Nhận" (C 530): S 138 the money, S 531
		Game.press(1006);
		Game.press(100);
		Game.press(3334);
		Game.press(940);
		assertTrue(Game.waitFor(() -> Role.inst.money == money + 50, 5000));
		other.close();
	}
}
