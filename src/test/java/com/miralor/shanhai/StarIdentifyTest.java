package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

import nox.control.GameItemManager;
import nox.model.item.EquipEnhance;
import nox.ui.widget.grid.GridItem;
import nox.ui.widget.grid.Grid_Android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StarIdentifyTest {

	@Test
	public void theSwordGetsItsStarsForARuneAndMoney() {
		Game.start();
		Game.enterWithNewRole("Sao");
		Game.pump(1000);
		// the role page's improving tab, the sword chosen already: "Giám định" (C 851, S 852), yes (C 836):
		// S 837 its stars, S 96 the rune, S 138 the money
		Game.press(1006);
		Game.press(170);
		Game.press(351);
		int sword = GameItemManager.playerItems[10].instId, money = nox.model.Role.inst.money;
		Game.press(1450);
		Game.press(6666);
		assertTrue(Game.waitFor(() -> ((EquipEnhance) GameItemManager.equipEnhance.get(sword)).starNum > 0, 5000));
		assertTrue(Game.waitFor(() -> GameItemManager.playerItems[14].cnt == 2 && nox.model.Role.inst.money < money, 5000));
		// the bridle, the page's other piece: its cell, "Giám định", yes: its stars too
		GridItem[] pieces = GameItemManager.getCertainGrids((byte) 5);
		int cell = 0;
		while (!"Mũ Ngựa".equals(pieces[cell].text)) {
			cell++;
		}
		int bridle = pieces[cell].dataKey;
		Game.press(Grid_Android.GRIDBUTTONBASE + cell);
		Game.press(1450);
		Game.press(6666);
		assertTrue(Game.waitFor(() -> ((EquipEnhance) GameItemManager.equipEnhance.get(bridle)).starNum > 0, 5000));
	}
}
