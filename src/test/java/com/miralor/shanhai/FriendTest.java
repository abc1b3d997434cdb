/*
 * Adds a second connected player as a friend by typing its name in the chat page's relations tab.
 * It then reads back the single entry of the friend list.
 */
package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.control.FriendManager;
import model.Type;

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
public class FriendTest {

	@Test
	public void aPlayerAddedByNameIsListedAsAFriend() throws Exception {
		Game.start();
		Game.enterWithNewRole("Ban");
		// The other player is connected before the name is sent, so the server can list it as
		// online.
		OtherPlayer other = new OtherPlayer(Game.serverPort, "Huu");
		// the menu's chat page, its relations tab (C 516, S 517 empty); "add by name", the name typed, OK (C 512):
		// S 513 lists it, online
		Game.press(1006);
		Game.press(100);
		Game.press(3335);
		Game.press(500);
		Game.pump(500);
		// Game.type reports whether the text went in, so this fails if the name box has not opened
		// yet.
		assertTrue(Game.type("Huu"));
		Game.press(1003);
		assertTrue(Game.waitFor(() -> FriendManager.friends.size() == 1, 5000));
		Type friend = (Type) FriendManager.friends.firstElement();
		// Friend entries are Type records read by index: 0 is the name, and the int at 6 is
		// expected to be 0 for this online friend.
		assertEquals("Huu", friend.getObj(0));
		assertEquals(0, friend.getInt(6));
		other.close();
	}
}
