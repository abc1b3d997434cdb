/*
 * Cuts a sheet image into frames of collWidth by collHeight and draws the current one
 * untransformed, with its top-left corner at the reference pixel. The frame number picks the
 * column with modulo and the row with division.
 */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A sheet of equal frames, numbered left to right and then top to bottom. The reference pixel is the
 * frame's top-left corner.
 */
public class Sprite {
	public static final int TRANS_NONE = 0;
	public static final int TRANS_MIRROR_ROT180 = 1;
	public static final int TRANS_MIRROR = 2;
	public static final int TRANS_ROT180 = 3;
	public static final int TRANS_MIRROR_ROT270 = 4;
	public static final int TRANS_ROT90 = 5;
	public static final int TRANS_ROT270 = 6;
	public static final int TRANS_MIRROR_ROT90 = 7;

	/** Frame (collision) size. */
	public int collWidth, collHeight;

	private final Image image;
	private final int columns;
	private int frame;
	private int x, y;

	public Sprite(Image image, int frameWidth, int frameHeight) {
		this.image = image;
		collWidth = frameWidth;
		collHeight = frameHeight;
		// Leftover pixels on the right, narrower than a frame, are ignored.
		columns = image.getWidth() / frameWidth;
	}

	public int getRawFrameCount() {
		// For example, a 96x64 sheet of 32x32 frames has 3 columns and 2 rows, so 6 frames.
		return columns * (image.getHeight() / collHeight);
	}

	public void setFrame(int frame) {
		if (frame < 0 || frame >= getRawFrameCount()) {
			throw new IndexOutOfBoundsException("frame " + frame);
		}
		this.frame = frame;
	}

	public void setRefPixelPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public final void paint(Graphics g) {
		// With 3 columns and 32x32 frames, frame 4 is read from x = 4 % 3 * 32 = 32 and y = 4 / 3
		// * 32 = 32.
		g.drawRegion(image, frame % columns * collWidth, frame / columns * collHeight, collWidth, collHeight,
				TRANS_NONE, x, y, Graphics.TOP | Graphics.LEFT);
	}
}
