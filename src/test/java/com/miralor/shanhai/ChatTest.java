package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.control.ChatManager;
import nox.midlet.CoreThread;
import nox.ui.chat.Chat;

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
public class ChatTest {

	@Test
	public void aLineReachesTheOtherPlayerAndItsAnswerComesBack() throws Exception {
		Game.start();
		Game.enterWithNewRole("Noi");
		OtherPlayer other = new OtherPlayer(Game.serverPort, "Nghe");
		// the menu's chat page, "Nhập" (its first tab sends on the map's channel): the line typed and sent (C 800),
		// heard by the other on the map (S 801)
		Game.press(1006);
		Game.press(100);
		Game.press(1140);
		Game.pump(500);
		assertTrue(Game.type("xin chào"));
		Game.tap((CoreThread.UI_W >> 2) * 3 + 41, 47);
		assertEquals("Noi: xin chào", other.heard());
		// its answer on the world channel reaches the game's world chat
		other.say("chào bạn", ChatManager.CHANNEL_WORLD);
		assertTrue(Game.waitFor(() -> ChatManager.chats[ChatManager.CHANNEL_WORLD] != null
				&& "chào bạn".equals(((Chat) ChatManager.chats[ChatManager.CHANNEL_WORLD].firstElement()).content), 5000));
		other.close();
	}
}
