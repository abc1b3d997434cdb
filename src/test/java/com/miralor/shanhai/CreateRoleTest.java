package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import nox.control.SpriteManager;
import nox.model.Role;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateRoleTest {

	@Test
	public void aNewRoleEntersTheGameAndStandsOnTheBuiltMap() {
		Game.start();
		Game.enterWithNewRole("Tuan");
		assertEquals("Tuan", Role.inst.name);
		assertSame(Role.inst, SpriteManager.sprites.get(Role.inst.instId));
		assertEquals(0x0100, Role.inst.sceneId);
	}
}
