package javax.microedition.lcdui;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The game canvas's Graphics, on the same picture, that also keeps each string drawn: from on() on, the game's own
 * frames paint through it, so a test reads the text a page shows.
 */
public class TextLog extends Graphics {

	public final List<String> texts = new CopyOnWriteArrayList<>();

	private TextLog(Image screen) {
		super(screen.bitmap);
	}

	/** The canvas's frames drawn through a new TextLog from now on. */
	public static TextLog on(Canvas canvas) throws ReflectiveOperationException {
		Field screen = Canvas.class.getDeclaredField("screen");
		Field graphics = Canvas.class.getDeclaredField("graphics");
		screen.setAccessible(true);
		graphics.setAccessible(true);
		TextLog log = new TextLog((Image) screen.get(canvas));
		graphics.set(canvas, log);
		return log;
	}

	@Override
	public void drawString(String str, int x, int y, int anchor) {
		texts.add(str);
		super.drawString(str, x, y, anchor);
	}
}
