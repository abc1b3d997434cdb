package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

import nox.model.NPC;
import nox.model.Role;
import nox.ui.widget.tip.Tip;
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
public class AutoPlayTest {

	@Test
	public void autoPlayKillsTheNearestMonsterByItself() {
		Game.start();
		Game.enterWithNewRole("Giao");
		Game.pump(1000);
		NPC rabbit = (NPC) Game.sprite("Thỏ Hoang");
		// the ground right of the rabbit: the rabbit is then the sprite nearest the role
		Game.tap(rabbit.x + 60 + View.xx, rabbit.y + View.yy);
		assertTrue(Game.waitFor(() -> Math.abs(Role.inst.x - rabbit.x - 60) <= 10 && Math.abs(Role.inst.y - rabbit.y) <= 10, 10000));
		Game.press(2010); // auto-play asks first (tip 80)
		Game.press(Tip.ACTIVEBUTTON);
		assertTrue(Role.autoPlay);
		// the client's own loop picks the rabbit and attacks it (C 21) until it dies
		assertTrue(Game.waitFor(() -> Role.inst.exp == 20, 30000));
	}
}
