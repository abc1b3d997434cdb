package javax.microedition.lcdui;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * MIDP image on an android Bitmap. Images from createImage(w, h) are mutable (getGraphics draws on
 * them); the others are only drawn.
 */
public class Image {
	Bitmap bitmap;

	Image(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/**
	 * name is classpath-absolute, e.g. "/item.icon".
	 */
	public static Image createImage(String name) throws IOException {
		InputStream in = Image.class.getResourceAsStream(name);
		if (in == null) {
			throw new IOException(name + " not found");
		}
		try {
			return createImage(in);
		} finally {
			in.close();
		}
	}

	public static Image createImage(InputStream in) throws IOException {
		Bitmap b = BitmapFactory.decodeStream(in);
		if (b == null) {
			throw new IOException("image cannot be decoded");
		}
		return new Image(b);
	}

	public static Image createImage(byte[] data, int off, int len) {
		Bitmap b = BitmapFactory.decodeByteArray(data, off, len);
		if (b == null) {
			throw new IllegalArgumentException("image cannot be decoded");
		}
		return new Image(b);
	}

	/**
	 * A mutable image, white as in MIDP.
	 */
	public static Image createImage(int w, int h) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(0xFFFFFFFF);
		return new Image(b);
	}

	public static Image createRGBImage(int[] argb, int w, int h, boolean alpha) {
		if (!alpha) {
			int[] opaque = new int[w * h];
			for (int i = 0; i < opaque.length; i++) {
				opaque[i] = argb[i] | 0xFF000000;
			}
			argb = opaque;
		}
		return new Image(Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888));
	}

	public Graphics getGraphics() {
		return new Graphics(bitmap);
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	public void getRGB(int[] rgb, int off, int scan, int x, int y, int w, int h) {
		bitmap.getPixels(rgb, off, scan, x, y, w, h);
	}

	/**
	 * Frees the pixels at once; the image must not be drawn afterwards.
	 */
	public void GCImage() {
		bitmap.recycle();
	}
}
