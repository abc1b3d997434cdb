/*
 * Callbacks for a component that Tests drives each frame; the pointer methods return true to
 * consume an event so later components do not receive it.
 */
package test;

import javax.microedition.lcdui.Graphics;

public interface TestEntry {

	public boolean pointReleased(int x, int y);

	public boolean pointPress(int x, int y);

	public void setup();

	public void update();

	public void destroy();

	public void paint(Graphics g, int xx, int yy);

	/**
	 * Called once per component on every act pass, even with no gesture pending, when
	 * gestureAction is 0 and the distances and velocities are 0.
	 */
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int tX, int tY);

}
