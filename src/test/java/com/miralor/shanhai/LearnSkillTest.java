/*
 * Spends a new role's skill point on its first skill through the menu's skills tab, then checks
 * that the skill reaches level 2 and that no point is left.
 */
package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.control.SkillManager;
import nox.model.Role;
import nox.ui.data.SkillInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LearnSkillTest {

	@Test
	public void theSkillPointRaisesTheBasicAttackALevel() {
		Game.start();
		Game.enterWithNewRole("Hoc");
		Game.pump(1000);
		// the skills tab; the first skill, chosen already, opens its menu: "Tăng lv" (C 23, S 24)
		Game.press(1006);
		Game.press(170);
		Game.press(23);
		Game.press(7000);
		Game.press(580);
		// Polled for up to 5000 ms, as the level changes only after the game handles the answer;
		// the point count is checked once it has.
		assertTrue(Game.waitFor(() -> ((SkillInfo) SkillManager.roleSkills.elementAt(0)).lv == 2, 5000));
		assertEquals(0, Role.inst.skillPoint);
	}
}
