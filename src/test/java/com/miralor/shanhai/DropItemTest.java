/*
 * Drops a whole bag stack through the role page's item menu and checks that its bag slot empties.
 */
package com.miralor.shanhai;

import static org.junit.Assert.assertTrue;

import nox.control.GameItemManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DropItemTest {

	@Test
	public void aDroppedStackLeavesTheBag() {
		Game.start();
		Game.enterWithNewRole("Vut");
		Game.pump(1000);
		// the role page; the charms' cell chosen, then "Vứt bỏ" (C 97): S 96 empties the cell
		Game.press(1006);
		Game.press(170);
		// Bag cell buttons are 6000 plus the slot index, so 6002 is playerItems[2], the slot the
		// assertion checks. The cell is pressed once to choose it and again for its menu.
		Game.press(6002);
		Game.press(6002);
		Game.press(450);
		assertTrue(Game.waitFor(() -> GameItemManager.playerItems[2] == null, 5000));
	}
}
