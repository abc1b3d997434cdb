/*
 * Checks Image decoding: PNG bytes at an offset inside a larger array decode to their exact ARGB
 * pixels, including a fully transparent one, and a missing resource path throws IOException.
 */
package javax.microedition.lcdui;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import testutil.MidpRunner;

import android.graphics.Bitmap;

@RunWith(MidpRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTest {
	@Test
	public void pngBytesDecodeToTheirPixels() {
		int[] argb = { 0xFFFF0000, 0x00000000, 0xFF00FF00, 0xFF0000FF };
		Bitmap b = Bitmap.createBitmap(argb, 2, 2, Bitmap.Config.ARGB_8888);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.PNG, 100, png);
		byte[] data = png.toByteArray();
		// Three leading bytes make createImage honour its offset and length rather than read from
		// index 0.
		byte[] padded = new byte[data.length + 3];
		System.arraycopy(data, 0, padded, 3, data.length);

		Image img = Image.createImage(padded, 3, data.length);
		int[] rgb = new int[4];
		// A scan length of 2 matches the width, so the pixels come back in the same row order as
		// argb.
		img.getRGB(rgb, 0, 2, 0, 0, 2, 2);
		assertArrayEquals(argb, rgb);
	}

	@Test(expected = IOException.class)
	public void missingResourceThrowsIOException() throws IOException {
		Image.createImage("/no-such-image.png");
	}
}
