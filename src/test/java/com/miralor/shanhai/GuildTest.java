package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.TextLog;

import nox.control.BangManager;
import nox.midlet.JuiceMIDlet;
import nox.ui_awvga.UIBangInfoWvga;
import nox.ui_awvga.UIBangWvga;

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
public class GuildTest {

	@Test
	public void aGuildFoundedAtTheKeeperTakesInTheInvitedPlayer() throws Exception {
		Game.start();
		Game.enterWithNewRole("Bang");
		Game.pump(1000);
		Game.tap(154, 120); // the quest tracker folded: it takes the list's row taps too
		Game.pump(1000);
		// the guild keeper's talk "Bang hội", its line "Lập bang" (C 760): S 371 opens the founding form; the
		// name (C 372): S 373, the guild with its founder as master
		Game.tapSprite(Game.sprite("Quản Lý Bang"));
		Game.tapSprite(Game.sprite("Quản Lý Bang"));
		Game.press(5001);
		Game.press(5001);
		Game.press(5000);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIBangWvga.class), 5000));
		Game.pump(1000);
		Game.type("Kiem");
		Game.press(1003);
		assertTrue(Game.waitFor(() -> BangManager.bang != null, 5000));
		assertEquals("Kiem", BangManager.bang.name);
		assertEquals(4, BangManager.bang.mems[0].level);
		// "Lệnh Bang", "Mời nhập bang", the other's name (C 375): it takes the invitation (S 376, C 377) and
		// the guild hears it joined (S 378)
		OtherPlayer other = new OtherPlayer(Game.serverPort, "Thanh");
		Game.tap(400, 300); // the tip closed
		Game.press(500);
		Game.press(500);
		Game.press(500);
		Game.press(500);
		Game.type("Thanh");
		Game.press(1003);
		assertEquals("Kiem", other.joinGuild());
		assertTrue(Game.waitFor(() -> BangManager.bang.mems.length == 2, 5000));
		assertEquals("Thanh", BangManager.bang.mems[1].name);
		// the guild page's information: its activity drawn against what the next level needs
		Game.tap(400, 300);
		Game.press(UIBangWvga.BANG_INFO_BUTTON);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIBangInfoWvga.class), 5000));
		TextLog text = TextLog.on(JuiceMIDlet.coreThread);
		assertTrue(Game.waitFor(() -> text.texts.contains("Độ hoạt động: "), 5000));
		int at = text.texts.indexOf("Độ hoạt động: ");
		assertEquals(BangManager.bang.active + "/" + BangManager.LEVEL_UP_ACTIVE_CONFIG, text.texts.get(at + 1));
		other.close();
	}
}
