package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;

import nox.ui.UIInput;
import nox.ui.UIScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InputFormTest {

	@Test
	public void theMessageFormsTextReachesTheElder() throws Exception {
		Game.start();
		Game.enterWithNewRole("Nhan");
		Game.pump(1000);
		Game.tap(154, 120); // the quest tracker folded: it takes the list's row taps too
		// the elder's talk, its second line chosen and taken (C 760): S 881 opens the form
		Game.tapSprite(Game.sprite("Trưởng Làng"));
		Game.tapSprite(Game.sprite("Trưởng Làng"));
		Game.press(5000);
		Game.press(5001);
		Game.press(5001);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIInput.class), 5000));
		// the text typed, "Gửi": C 3014 carries it; the elder's answer (S 30) scrolls in the system line
		Game.pump(1000);
		Game.tap(400, 62);
		Game.type("Chào");
		Game.tap(20, 111);
		Field f = UIScene.class.getDeclaredField("sysMessage");
		f.setAccessible(true);
		Vector<?> lines = (Vector<?>) f.get(null);
		assertTrue(Game.waitFor(() -> lines.toString().contains("đã nhận lời nhắn: Chào"), 5000));
	}
}
