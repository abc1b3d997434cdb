/*
 * Draws a black outline around the given bag area.
 */
package nox.ui.knapsack;

import javax.microedition.lcdui.Graphics;

public class UIKnapsackBag
{

	public static void paint(Graphics g, int x, int y, int w, int h)
	{
		g.setColor(0);
		g.drawRect(x, y, w, h);
	}
	
}
