/*
 * Checks Graphics drawing on mutable Images by reading pixels back from their bitmaps: anchor
 * placement, VCENTER text, clipping, how setColor treats the alpha byte, drawRegion rotation and
 * Sprite frames. New images start white, so any pixel left untouched reads WHITE.
 */
package javax.microedition.lcdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphicsTest {
	/**
	 * Opaque ARGB values, so they compare directly with Bitmap.getPixel results.
	 */
	private static final int RED = 0xFFFF0000, GREEN = 0xFF00FF00, BLUE = 0xFF0000FF, BLACK = 0xFF000000,
			WHITE = 0xFFFFFFFF;

	private static int pixel(Image img, int x, int y) {
		return img.bitmap.getPixel(x, y);
	}

	@Test
	public void anchorsPlaceImagesByTheirEdgesAndCentre() {
		Image screen = Image.createImage(40, 40);
		Graphics g = screen.getGraphics();
		Image red = Image.createRGBImage(new int[] { RED, RED, RED, RED, RED, RED, RED, RED, RED, RED, RED, RED,
				RED, RED, RED, RED }, 4, 4, false);
		// BOTTOM|RIGHT at (10, 10) puts the 4x4 image on pixels 6 to 9, which leaves (10, 10) and
		// (5, 5) white.
		g.drawImage(red, 10, 10, Graphics.BOTTOM | Graphics.RIGHT);
		assertEquals(RED, pixel(screen, 6, 6));
		assertEquals(RED, pixel(screen, 9, 9));
		assertEquals(WHITE, pixel(screen, 10, 10));
		assertEquals(WHITE, pixel(screen, 5, 5));
		// Centred at 30, the image starts at 30 - 4/2 = 28 and ends at 31.
		g.drawImage(red, 30, 30, Graphics.HCENTER | Graphics.VCENTER);
		assertEquals(RED, pixel(screen, 28, 28));
		assertEquals(RED, pixel(screen, 31, 31));
		assertEquals(WHITE, pixel(screen, 27, 27));
		assertEquals(WHITE, pixel(screen, 32, 32));
	}

	@Test
	public void textWithVcenterIsCentredOnY() {
		Image screen = Image.createImage(200, 100);
		Graphics g = screen.getGraphics();
		Font f = g.getFont();
		g.drawString("Xác nhận", 100, 50, Graphics.HCENTER | Graphics.VCENTER);
		int w = f.stringWidth("Xác nhận");
		// The bounds start inverted so the first ink pixel sets all four, and any later one widens
		// them.
		int top = 100, bottom = -1, left = 200, right = -1;
		for (int y = 0; y < 100; y++) {
			for (int x = 0; x < 200; x++) {
				if (pixel(screen, x, y) != WHITE) {
					top = Math.min(top, y);
					bottom = Math.max(bottom, y);
					left = Math.min(left, x);
					right = Math.max(right, x);
				}
			}
		}
		// Ink lies inside the line box centred on (100, 50).
		assertTrue(top >= 50 - f.getHeight() / 2 && bottom <= 50 + f.getHeight() / 2);
		// Allows one pixel of slack on each side, and the width check keeps a tiny mark from
		// passing.
		assertTrue(left >= 100 - w / 2 - 1 && right <= 100 + w / 2 + 1 && right - left > w / 2);
	}

	@Test
	public void clipLimitsDrawingAndColoursAreOpaque() {
		Image screen = Image.createImage(40, 40);
		Graphics g = screen.getGraphics();
		g.setClip(5, 5, 10, 10);
		// The alpha byte is 0, yet the fill comes out opaque red, so setColor ignores alpha.
		g.setColor(0x00FF0000);
		g.fillRect(0, 0, 40, 40);
		assertEquals(RED, pixel(screen, 5, 5));
		assertEquals(RED, pixel(screen, 14, 14));
		assertEquals(WHITE, pixel(screen, 4, 4));
		assertEquals(WHITE, pixel(screen, 15, 15));
		// After reset(), the clip covers the whole image and the colour is black again, which the
		// pixel at (39, 0), outside the old clip, shows.
		g.reset();
		g.fillRect(0, 0, 40, 40);
		assertEquals(BLACK, pixel(screen, 39, 0));
	}

	@Test
	public void drawRegionRot90TurnsTheRegionClockwise() {
		// Columns 1-2 of the source hold R G / B K; rotated clockwise they become B R / K G.
		Image src = Image.createRGBImage(new int[] { WHITE, RED, GREEN, WHITE, WHITE, BLUE, BLACK, WHITE }, 4, 2,
				false);
		Image screen = Image.createImage(20, 20);
		// The 2x2 region is placed top-left at (10, 10), so (12, 10) lies outside it and stays
		// white.
		screen.getGraphics().drawRegion(src, 1, 0, 2, 2, Sprite.TRANS_ROT90, 10, 10, Graphics.TOP | Graphics.LEFT);
		assertEquals(BLUE, pixel(screen, 10, 10));
		assertEquals(RED, pixel(screen, 11, 10));
		assertEquals(BLACK, pixel(screen, 10, 11));
		assertEquals(GREEN, pixel(screen, 11, 11));
		assertEquals(WHITE, pixel(screen, 12, 10));
	}

	@Test
	public void spritePaintsTheChosenFrame() {
		Image sheet = Image.createRGBImage(new int[] { RED, RED, GREEN, GREEN, BLUE, BLUE, BLACK, BLACK }, 4, 2,
				false);
		// 2x1 frames cut from the 4x2 sheet give four frames in row order, so frame 2 is the blue
		// pair at the start of row 1. With the reference pixel at the frame's top-left by default,
		// setRefPixelPosition(3, 4) puts the frame on (3, 4) and (4, 4).
		Sprite s = new Sprite(sheet, 2, 1);
		s.setFrame(2);
		s.setRefPixelPosition(3, 4);
		Image screen = Image.createImage(10, 10);
		s.paint(screen.getGraphics());
		assertEquals(4, s.getRawFrameCount());
		assertEquals(BLUE, pixel(screen, 3, 4));
		assertEquals(BLUE, pixel(screen, 4, 4));
		assertEquals(WHITE, pixel(screen, 5, 4));
	}
}
