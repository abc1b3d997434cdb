package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

import nox.control.GameItemManager;
import nox.ui.widget.tip.Tip;
import nox.ui_awvga.UIShituEventWvga;
import nox.ui_awvga.UIShituWvga;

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
public class MasterTest {

	@Test
	public void anApprenticeTakenIsListedAndItsRewardGiven() throws Exception {
		Game.start();
		Game.enterWithNewRole("Thay");
		// the other player names the role its master at the elder (C 760, S 881): the role's yes (S 220, C 3034)
		OtherPlayer other = new OtherPlayer(Game.serverPort, "Tro");
		other.bond(false, "Thay");
		Game.press(Tip.ACTIVEBUTTON);
		// the menu's chat page, relations, "Sư Đồ" (C 3260): S 3265 the apprentice
		Game.press(1006);
		Game.press(100);
		Game.press(3335);
		Game.press(95);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIShituWvga.class), 5000));
		// its row (focused on arrival), "H.Động Sư Đồ" (C 3270): S 3273 the events; "Nhận thưởng" (C 3266):
		// S 3267, the two potions in the bag
		Game.pump(1000);
		int potions = GameItemManager.playerItems[0].cnt;
		Game.press(505);
		Game.press(505);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIShituEventWvga.class), 5000));
		Game.pump(1000);
		Game.press(700);
		assertTrue(Game.waitFor(() -> GameItemManager.playerItems[0].cnt == potions + 2, 5000));
		other.close();
	}
}
