package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

import nox.control.SpriteManager;
import nox.model.Role;
import nox.model.ViewElement;
import nox.util.GraphicUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestTrackerPathTest {

	@Test
	public void theTrackedQuestWalksTheRoleToItsNpc() {
		Game.start();
		Game.enterWithNewRole("Cuong");
		// the tracker's acceptable quest "Gặp Trưởng Làng" (S 1144): a tap paths to its NPC (C 13, S 14)
		assertTrue(Game.waitFor(() -> elder() != null, 10000));
		Game.tap(70, 148);
		assertTrue(Game.waitFor(() -> GraphicUtil.getDistance(Role.inst.x, Role.inst.y, elder().x, elder().y) <= 80, 20000));
	}

	private static ViewElement elder() {
		for (Object o : SpriteManager.sprites.values().toArray()) {
			if (o instanceof ViewElement && "Trưởng Làng".equals(((ViewElement) o).name)) {
				return (ViewElement) o;
			}
		}
		return null;
	}
}
