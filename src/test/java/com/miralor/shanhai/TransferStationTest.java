package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import nox.model.Role;
import nox.ui.UIChangeMap;
import nox.ui_awvga.UITransferStationWvga;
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
public class TransferStationTest {

	@Test
	public void theStationTakesItsFareAndSendsTheRoleToTheOtherStation() {
		Game.start();
		Game.enterWithNewRole("Giang");
		Game.pump(1000); // the first frames place the view (View.xx, View.yy)
		// the quest tracker folded: its list takes the taps on other lists' rows too (same button ids)
		Game.tap(154, 120);
		int money = Role.inst.money;
		// the station NPC below left of the role: chosen, then talked to (the role walks there)
		Game.tap(280 + View.xx, 690 + View.yy);
		Game.pump(500);
		Game.tap(280 + View.xx, 690 + View.yy);
		Game.pump(3000);
		Game.tap(80, 176); // the NPC panel's "Trạm dịch" (its focused row): the station page asks for its list (C 790, S 791)
		assertTrue(Game.waitFor(() -> Game.isOpen(UITransferStationWvga.class), 5000));
		Game.pump(1000);
		Game.press(5000); // "Rừng Trúc", then its "Truyền tống": C 793, S 794, S 138, S 312
		Game.press(5000);
		assertTrue(Game.waitFor(() -> Role.inst.sceneId == 0x0200 && !Game.isOpen(UIChangeMap.class), 20000));
		assertNull(Role.target); // the old map's station is no target on the new map
		Game.pump(1000);
		assertEquals(money - 10, Role.inst.money);
		assertEquals(480, Role.inst.x);
		assertEquals(760, Role.inst.y);
	}
}
