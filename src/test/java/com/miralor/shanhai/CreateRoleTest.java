package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import nox.control.SpriteManager;
import nox.model.Role;
import nox.ui.UIChangeMap;
import nox.ui_awvga.UICreateRoleWvga;
import nox.ui_awvga.UIWelcomeWvga;
import nox.view.View;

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
		assertTrue(Game.waitFor(() -> Game.isOpen(UIWelcomeWvga.class), 60000));
		Game.pump(2000);
		Game.tap(405, 360); // fast register
		assertTrue(Game.waitFor(() -> UIWelcomeWvga.step == UIWelcomeWvga.SHOW_SERVERLIST, 10000));
		Game.tap(100, 100); // closes the tip with the new account
		Game.tap(400, 215); // the chosen server's row
		// no role yet: the create page opens by itself
		assertTrue(Game.waitFor(() -> Game.isOpen(UICreateRoleWvga.class), 10000));
		Game.pump(1000);
		Game.tap(400, 347); // the name box opens the name Form
		Game.tap(400, 62);
		Game.type("Tuan");
		Game.tap(20, 111); // OK
		Game.pump(500);
		Game.tap(692, 422); // "Tạo", button 827
		assertTrue(Game.waitFor(() -> View.inst.map.stages != null && !Game.isOpen(UIChangeMap.class), 20000));
		assertEquals("Tuan", Role.inst.name);
		assertSame(Role.inst, SpriteManager.sprites.get(Role.inst.instId));
		assertEquals(0x0100, Role.inst.sceneId);
	}
}
