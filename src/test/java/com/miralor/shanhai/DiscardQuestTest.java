/*
 * Takes the old hunter's quest, then gives it up from the quest log and confirms it. Quest id 2 is
 * the one checked in roleQuestIds, before and after.
 */
package com.miralor.shanhai;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import nox.quest.QuestManager;
import nox.ui.widget.tip.Tip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscardQuestTest {

	@Test
	public void aTakenHuntGivenUpInTheQuestLogLeavesIt() {
		Game.start();
		Game.enterWithNewRole("Bo");
		Game.pump(1000);
		Game.tap(154, 120); // the quest tracker folded
		Game.tapSprite(Game.sprite("Thợ Săn Già"));
		Game.tapSprite(Game.sprite("Thợ Săn Già"));
		Game.press(5000);
		Game.press(12013);
		// Taking the quest is awaited before the menu is opened, so the log has this quest as its
		// first entry when it opens.
		assertTrue(Game.waitFor(() -> QuestManager.contains(2, QuestManager.roleQuestIds), 5000));
		Game.press(10);
		// the quest log (menu, "Nhiệm vụ") opens on the first quest: "Bỏ NV", confirmed (C 92, S 89)
		Game.press(1006);
		Game.press(70);
		Game.press(2013);
		Game.press(Tip.ACTIVEBUTTON);
		// Waiting on QuestManager.giveUp first means the assertFalse below reads roleQuestIds
		// after the give-up has been handled, not while its reply is still in flight.
		assertTrue(Game.waitFor(() -> QuestManager.giveUp == 1, 5000));
		assertFalse(QuestManager.contains(2, QuestManager.roleQuestIds));
	}
}
