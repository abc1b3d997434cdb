package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import nox.control.GameItemManager;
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
public class EquipTest {

	@Test
	public void aWeaponFromTheBagIsWornAndLeavesTheBag() {
		Game.start();
		Game.enterWithNewRole("Kiem");
		Game.pump(1000);
		// the role page; the sword's bag cell chosen, then its menu's "Trang bị" (C 98): S 650 wears it,
		// S 96 empties the cell, S 138 the attack it adds
		Game.press(1006);
		Game.press(170);
		Game.press(6010);
		Game.press(6010);
		Game.press(460);
		assertTrue(Game.waitFor(() -> GameItemManager.roleEquips[7] != null, 5000));
		assertEquals("Kiếm Gỗ", GameItemManager.roleEquips[7].name);
		assertNull(GameItemManager.playerItems[10]);
		assertTrue(Game.waitFor(() -> Role.inst.phyAtk == 7 + 4, 5000));
	}
}
