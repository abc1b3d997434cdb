package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * MIDP Graphics on an android Canvas over a Bitmap. The Canvas keeps its first save level free of
 * clips, and setClip replaces the clip by going back to it. Standard calls follow MIDP (1-pixel
 * outlines cover w+1 x h+1, arcs run counter-clockwise from 3 o'clock); the extensions with a stroke
 * width, an alpha or a rotation take android's geometry (angles clockwise).
 */
public class Graphics {
	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;
	public static final int BASELINE = 64;

	/** Rotation (clockwise) and mirroring of each Sprite.TRANS_* value; the mirror comes first. */
	private static final int[] TRANS_DEGREES = { 0, 180, 0, 180, 270, 90, 270, 90 };
	private static final boolean[] TRANS_MIRROR = { false, true, true, false, true, false, false, true };

	private final Bitmap bitmap;
	private final Canvas canvas;
	private final Paint paint = new Paint();
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private final Rect src = new Rect();
	private final Rect dst = new Rect();
	private final Matrix matrix = new Matrix();
	private int color;
	private Font font;
	private int clipX, clipY, clipW, clipH;

	Graphics(Bitmap bitmap) {
		this.bitmap = bitmap;
		canvas = new Canvas(bitmap);
		reset();
	}

	/**
	 * Clip to the whole bitmap, opaque black, default font.
	 */
	void reset() {
		setClip(0, 0, bitmap.getWidth(), bitmap.getHeight());
		setColor(0);
		setFont(Font.getDefaultFont());
	}

	/**
	 * The alpha byte is ignored: colours are always opaque.
	 */
	public void setColor(int rgb) {
		color = rgb | 0xFF000000;
		paint.setColor(color);
		textPaint.setColor(color);
	}

	public void setColor(int r, int g, int b) {
		setColor(r << 16 | g << 8 | b);
	}

	public int getColor() {
		return color & 0xFFFFFF;
	}

	public void setFont(Font font) {
		this.font = font;
		Paint p = font.getTypefacePaint();
		textPaint.setTypeface(p.getTypeface());
		textPaint.setTextSize(p.getTextSize());
	}

	public Font getFont() {
		return font;
	}

	public void setClip(int x, int y, int w, int h) {
		clipX = x;
		clipY = y;
		clipW = w;
		clipH = h;
		canvas.restoreToCount(1);
		canvas.save();
		canvas.clipRect(x, y, x + w, y + h);
	}

	public int getClipX() {
		return clipX;
	}

	public int getClipY() {
		return clipY;
	}

	public int getClipWidth() {
		return clipW;
	}

	public int getClipHeight() {
		return clipH;
	}

	/** Offset from the anchor point to the left edge of something w wide. */
	private static float dx(float w, int anchor) {
		return (anchor & HCENTER) != 0 ? -((int) w / 2) : (anchor & RIGHT) != 0 ? -w : 0;
	}

	/** Offset from the anchor point to the top edge of something h high. */
	private static float dy(float h, int anchor) {
		return (anchor & VCENTER) != 0 ? -((int) h / 2) : (anchor & BOTTOM) != 0 ? -h : 0;
	}

	private Paint fill() {
		paint.setStyle(Paint.Style.FILL);
		return paint;
	}

	private Paint stroke(int width) {
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(width);
		return paint;
	}

	/**
	 * Anchor 0 is TOP|LEFT; y is the baseline with BASELINE, else the top, centre or bottom of the line.
	 */
	public void drawString(String str, int x, int y, int anchor) {
		if ((anchor & (HCENTER | RIGHT)) != 0) {
			x += dx(font.stringWidth(str), anchor);
		}
		if ((anchor & BASELINE) == 0) {
			y += dy(font.getHeight(), anchor) + font.ascent;
		}
		canvas.drawText(str, x, y, textPaint);
	}

	public void drawSubstring(String str, int offset, int len, int x, int y, int anchor) {
		drawString(str.substring(offset, offset + len), x, y, anchor);
	}

	public void drawChar(char ch, int x, int y, int anchor) {
		drawString(String.valueOf(ch), x, y, anchor);
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		canvas.drawBitmap(img.bitmap, x + dx(img.getWidth(), anchor), y + dy(img.getHeight(), anchor), paint);
	}

	public void drawImage(Image img, float x, float y, int anchor) {
		canvas.drawBitmap(img.bitmap, x + dx(img.getWidth(), anchor), y + dy(img.getHeight(), anchor), paint);
	}

	public void drawRegion(Image img, int xs, int ys, int w, int h, int transform, int xd, int yd, int anchor) {
		drawTransformed(img, xs, ys, w, h, transform, xd, yd, anchor, 1f, 1f);
	}

	/**
	 * The region turned by transform, then scaled by sx, sy; the anchor applies to the result.
	 */
	private void drawTransformed(Image img, int xs, int ys, int w, int h, int transform, int x, int y,
			int anchor, float sx, float sy) {
		boolean swap = transform >= 4;
		float tw = (swap ? h : w) * sx;
		float th = (swap ? w : h) * sy;
		matrix.setTranslate(-w / 2f, -h / 2f);
		if (TRANS_MIRROR[transform]) {
			matrix.postScale(-1, 1);
		}
		matrix.postRotate(TRANS_DEGREES[transform]);
		matrix.postScale(sx, sy);
		matrix.postTranslate(x + dx(tw, anchor) + tw / 2, y + dy(th, anchor) + th / 2);
		src.set(xs, ys, xs + w, ys + h);
		dst.set(0, 0, w, h);
		canvas.save();
		canvas.concat(matrix);
		canvas.drawBitmap(img.bitmap, src, dst, paint);
		canvas.restore();
	}

	/**
	 * The whole image turned by a Sprite transform and scaled by scaleX, scaleY.
	 */
	public void drawMultiImage(Image img, int transform, int x, int y, int anchor, float scaleX, float scaleY) {
		drawTransformed(img, 0, 0, img.getWidth(), img.getHeight(), transform, x, y, anchor, scaleX, scaleY);
	}

	/**
	 * The image placed by anchor, then turned clockwise by angle degrees about its centre.
	 */
	public void drawMultiImage(Image img, int angle, int x, int y, int anchor) {
		int w = img.getWidth();
		int h = img.getHeight();
		float left = x + dx(w, anchor);
		float top = y + dy(h, anchor);
		canvas.save();
		canvas.rotate(angle, left + w / 2f, top + h / 2f);
		canvas.drawBitmap(img.bitmap, left, top, paint);
		canvas.restore();
	}

	/**
	 * Both end points are drawn.
	 */
	public void drawLine(int x1, int y1, int x2, int y2) {
		Paint p = stroke(0);
		canvas.drawLine(x1 + .5f, y1 + .5f, x2 + .5f, y2 + .5f, p);
		canvas.drawPoint(x2 + .5f, y2 + .5f, p);
	}

	public void drawLine(int x1, int y1, int x2, int y2, int strokeWidth) {
		canvas.drawLine(x1, y1, x2, y2, stroke(strokeWidth));
	}

	/**
	 * The line from (cx, cy) to (x2, y2) turned clockwise by angle degrees about (cx, cy).
	 */
	public void drawRotateLine(int cx, int cy, int x2, int y2, int angle) {
		canvas.save();
		canvas.rotate(angle, cx + .5f, cy + .5f);
		drawLine(cx, cy, x2, y2);
		canvas.restore();
	}

	/**
	 * Covers w + 1 by h + 1 pixels.
	 */
	public void drawRect(int x, int y, int w, int h) {
		canvas.drawRect(x + .5f, y + .5f, x + w + .5f, y + h + .5f, stroke(0));
	}

	public void drawRect(int x, int y, int w, int h, int strokeWidth) {
		canvas.drawRect(x, y, x + w, y + h, stroke(strokeWidth));
	}

	public void fillRect(int x, int y, int w, int h) {
		canvas.drawRect(x, y, x + w, y + h, fill());
	}

	public void fillRoundRect(int x, int y, int w, int h, int arcWidth, int arcHeight) {
		oval.set(x, y, x + w, y + h);
		canvas.drawRoundRect(oval, arcWidth / 2f, arcHeight / 2f, fill());
	}

	public void drawOval(int x, int y, int w, int h, int strokeWidth) {
		oval.set(x, y, x + w, y + h);
		canvas.drawOval(oval, stroke(strokeWidth));
	}

	public void drawCircle(int cx, int cy, int r, int strokeWidth) {
		canvas.drawCircle(cx, cy, r, stroke(strokeWidth));
	}

	/**
	 * MIDP angles: degrees counter-clockwise from 3 o'clock.
	 */
	public void drawArc(int x, int y, int w, int h, int startAngle, int arcAngle) {
		oval.set(x + .5f, y + .5f, x + w + .5f, y + h + .5f);
		canvas.drawArc(oval, -startAngle, -arcAngle, false, stroke(0));
	}

	public void fillArc(int x, int y, int w, int h, int startAngle, int arcAngle) {
		oval.set(x, y, x + w, y + h);
		canvas.drawArc(oval, -startAngle, -arcAngle, true, fill());
	}

	/**
	 * A translucent pie (alpha 0-255) in android angles, clockwise from 3 o'clock: the cool-down shade
	 * starts where drawRotateLine(..., angle) points (angle - 90) and runs clockwise back to 12 o'clock.
	 */
	public void fillArc(int x, int y, int w, int h, int startAngle, int arcAngle, int alpha) {
		oval.set(x, y, x + w, y + h);
		paint.setAlpha(alpha);
		canvas.drawArc(oval, startAngle, arcAngle, true, fill());
		paint.setColor(color);
	}
}
