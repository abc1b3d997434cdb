/*
 * Draws the current role's animation centred horizontally in the box, 80 pixels below its top.
 */
package nox.ui.knapsack;

import javax.microedition.lcdui.Graphics;

import nox.model.Role;

public class UIKnapsackRole
{
	
	public static void paint(Graphics g, int x, int y, int w, int h)
	{
		((Role) Role.inst).aniPainter.paint(g, x + w / 2, y + 80, false);
	}
	
}
