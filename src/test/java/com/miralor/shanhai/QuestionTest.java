package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

import nox.model.Role;
import nox.ui.UIAQ;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionTest {

	@Test
	public void theEldersRiddleRightlyAnsweredGivesExp() {
		Game.start();
		Game.enterWithNewRole("Do");
		Game.pump(1000);
		Game.tap(154, 120); // the quest tracker folded: it takes the list's row taps too
		// the elder's talk (C 750, S 751), its riddle line (C 760): S 220 opens the question's form
		Game.tapSprite(Game.sprite("Trưởng Làng"));
		Game.tapSprite(Game.sprite("Trưởng Làng"));
		Game.press(5000);
		Game.press(5000);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIAQ.class), 5000));
		// the answer typed, "OK": C 3013 carries it back; right, so S 138 the exp
		Game.pump(1000);
		Game.tap(400, 62);
		Game.type("gà");
		Game.tap(20, 111);
		assertTrue(Game.waitFor(() -> Role.inst.exp == 20, 5000));
	}
}
