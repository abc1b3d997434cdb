package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import nox.midlet.CoreThread;
import nox.model.NPC;
import nox.model.Role;
import nox.ui.UIManager;
import nox.ui.widget.tip.Tip;
import nox.ui_awvga.UIReliveWvga;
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
public class ReliveTest {

	@Test
	public void theTigerKillsTheRoleWhichRelivesAtTheRelivePoint() {
		Game.start();
		Game.enterWithNewRole("Em");
		Game.pump(1000);
		NPC tiger = (NPC) Game.sprite("Hổ Dữ");
		Game.tapSprite(tiger);
		// each hit on the tiger brings its swing back (S 15, S 94): the role dies and the relive page opens
		for (int i = 0; i < 20 && Role.inst.hp > 0; i++) {
			Game.tapSprite(tiger);
			Game.pump(600);
		}
		assertTrue(Game.waitFor(() -> UIReliveWvga.show, 5000));
		// reliving where it fell costs KNB, which a new role has not (-350), so: at the relive point (C 863 0)
		Game.press(Tip.ACTIVEBUTTON);
		assertTrue(Game.waitFor(() -> "Không đủ KNB.".equals(tipText()), 5000));
		Game.press(Tip.ACTIVEBUTTON);
		Game.press(Tip.NEGATIVEBUTTON);
		assertTrue(Game.waitFor(() -> !UIReliveWvga.show && Role.inst.hp > 0, 5000));
		assertEquals(400, Role.inst.x); // the relive point (S 101)
		// the view centred on it again (as far as the map's edges allow)
		assertEquals(Math.max(CoreThread.w - View.mapW, Math.min(0, CoreThread.w / 2 - Role.inst.x)), View.xx);
		assertEquals(Math.max(CoreThread.h - View.mapH, Math.min(0, CoreThread.h / 2 - Role.inst.y)), View.yy);
	}

	/** The text of the relive page's own tip. */
	private static Object tipText() {
		for (Object page : UIManager.openedPlugIn.toArray()) {
			if (page instanceof UIReliveWvga) {
				return Game.tipText(((UIReliveWvga) page).curTip);
			}
		}
		return null;
	}
}
