package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Canvas;

/**
 * The game's canvas. Besides the Canvas callbacks it reports gestures: for each one the view
 * recognises, it calls gestureAction, gestureDistanceX/Y, gestureVelocityX and gesturevelocityY,
 * which a subclass overrides to take the values (codes: 1 tap, 2 drag, 3 flick, 4 swipe,
 * 5 double tap). A drag's distance is the previous minus the current position; a flick's
 * velocity is in pixels per second, positive to the right and down.
 */
public abstract class GameCanvas extends Canvas {

	private byte action;

	private int distanceX;

	private int distanceY;

	private int velocityX;

	private int velocityY;

	/**
	 * Key events reach keyPressed and keyReleased either way.
	 */
	protected GameCanvas(boolean suppressKeyEvents) {
	}

	protected void gestureEvent(byte action, int distanceX, int distanceY,
			int velocityX, int velocityY) {
		this.action = action;
		this.distanceX = distanceX;
		this.distanceY = distanceY;
		this.velocityX = velocityX;
		this.velocityY = velocityY;
		gestureAction();
		gestureDistanceX();
		gestureDistanceY();
		gestureVelocityX();
		gesturevelocityY();
	}

	public byte gestureAction() {
		return action;
	}

	public int gestureDistanceX() {
		return distanceX;
	}

	public int gestureDistanceY() {
		return distanceY;
	}

	public int gestureVelocityX() {
		return velocityX;
	}

	public int gesturevelocityY() {
		return velocityY;
	}

	public void clearGestureVelocityX() {
		velocityX = 0;
	}

	public void clearGestureVelocityY() {
		velocityY = 0;
	}
}
