package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import nox.control.SpriteManager;
import nox.model.PC;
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
public class AroundPlayersTest {

	@Test
	public void aSecondPlayerOnTheMapIsSeenMovingListedViewedAndGone() throws Exception {
		Game.start();
		Game.enterWithNewRole("Phong");
		// the quest tracker folded: its list takes the taps on other lists' rows too (same button ids)
		Game.tap(154, 120);
		OtherPlayer other = new OtherPlayer(Game.serverPort, "Tuyet");
		// S 100 shows it, S 1 moves it (map units doubled)
		assertTrue(Game.waitFor(() -> SpriteManager.sprites.get(other.instId) != null, 10000));
		other.move(240, 300);
		PC pc = (PC) SpriteManager.sprites.get(other.instId);
		assertTrue(Game.waitFor(() -> pc.x == 480 && pc.y == 600, 10000));
		// the menu, the scene guide, "players around" (C 1160, S 1161); its row viewed (C 1162, S 1163)
		Game.press(1006);
		Game.press(225);
		Game.press(330);
		Game.pump(1000);
		Game.press(5000);
		Game.press(5000);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIViewPlayerWvga.class) && viewed() != null, 10000));
		assertEquals("Tuyet", viewed().name);
		// leaving the game takes it off the map (S 102)
		other.close();
		assertTrue(Game.waitFor(() -> SpriteManager.sprites.get(other.instId) == null, 10000));
	}

	/** The player the view page shows. */
	private static PC viewed() {
		for (Object ui : nox.ui.UIManager.openedUI.toArray()) {
			if (ui instanceof UIViewPlayerWvga) {
				try {
					Field target = UIViewPlayerWvga.class.getDeclaredField("target");
					target.setAccessible(true);
					return (PC) target.get(ui);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return null;
	}
}
