package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import nox.control.GameItemManager;
import nox.model.NPC;
import nox.model.Role;
import nox.quest.Quest;
import nox.quest.QuestManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestTest {

	@Test
	public void theHuntTakenDoneAndHandedInGivesItsReward() {
		Game.start();
		Game.enterWithNewRole("San");
		Game.pump(1000);
		Game.tap(154, 120); // the quest tracker folded: it takes the list's row taps too
		// the old hunter's panel (C 81, S 82): his hunt, its details, "Nhận" (C 83, S 84)
		Game.tapSprite(Game.sprite("Thợ Săn Già"));
		Game.tapSprite(Game.sprite("Thợ Săn Già"));
		Game.press(5000);
		Game.press(12013);
		assertTrue(Game.waitFor(() -> QuestManager.roleQuestIds != null && QuestManager.roleQuestIds[0] == 2, 5000));
		Game.press(10);
		// a rabbit chosen and killed by the fire key (C 21 a hit, the role walks into range first): S 85 makes
		// the hunt done; the hunter near it stays unchosen
		NPC rabbit = (NPC) Game.sprite("Thỏ Hoang");
		Game.tapSprite(rabbit);
		for (int i = 0; i < 30 && rabbit.hp > 0; i++) {
			Game.key(KeyEvent.KEYCODE_DPAD_CENTER);
			Game.pump(600);
		}
		assertTrue(Game.waitFor(() -> ((Quest) QuestManager.quests.get(2)).step == -123, 5000));
		Game.pump(1000);
		Game.tap(722, 160); // the rabbit's loot roll: "Yêu cầu"
		Game.pump(1000);
		// back at the hunter, the done hunt shows by itself: "Xong" (C 86): S 138, S 96 the potions, S 87
		Game.tapSprite(Game.sprite("Thợ Săn Già"));
		Game.tapSprite(Game.sprite("Thợ Săn Già"));
		Game.press(12013);
		assertTrue(Game.waitFor(() -> GameItemManager.playerItems[0].cnt == 7, 10000));
		assertEquals(20 + 50, Role.inst.exp);
	}
}
