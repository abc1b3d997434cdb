package javax.microedition.lcdui;

import java.util.Hashtable;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * MIDP font on an android Paint. Sizes are pixel text sizes chosen for an 800x480 screen: SMALL is the
 * game's body text (GraphicUtil.font), MEDIUM and LARGE a little bigger, and the game's own size 32
 * (StaticTouchUtils.MINIFONT, also the body text on screens 240 high or less) the smallest.
 */
public final class Font {
	public static final int FACE_SYSTEM = 0;
	public static final int STYLE_PLAIN = 0;
	public static final int SIZE_SMALL = 8;
	public static final int SIZE_MEDIUM = 0;
	public static final int SIZE_LARGE = 16;

	private static final Hashtable<Integer, Font> fonts = new Hashtable<Integer, Font>();

	private final Paint paint;
	private final int height;
	/** Distance from the top of a line to its baseline. */
	final int ascent;

	private Font(float textSize) {
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTypeface(Typeface.DEFAULT);
		paint.setTextSize(textSize);
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		height = fm.descent - fm.ascent;
		ascent = -fm.ascent;
	}

	/**
	 * face and style: the game only asks for FACE_SYSTEM and STYLE_PLAIN.
	 */
	public static Font getFont(int face, int style, int size) {
		synchronized (fonts) {
			Font f = fonts.get(size);
			if (f == null) {
				f = new Font(size == SIZE_SMALL ? 20 : size == SIZE_LARGE ? 26 : size == 32 ? 14 : 22);
				fonts.put(size, f);
			}
			return f;
		}
	}

	public static Font getDefaultFont() {
		return getFont(FACE_SYSTEM, STYLE_PLAIN, SIZE_MEDIUM);
	}

	public Paint getTypefacePaint() {
		return paint;
	}

	public int getHeight() {
		return height;
	}

	public int stringWidth(String str) {
		return Math.round(paint.measureText(str));
	}

	public int charWidth(char ch) {
		return stringWidth(String.valueOf(ch));
	}
}
