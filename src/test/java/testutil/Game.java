package testutil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import com.miralor.shanhai.NoxActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import nox.control.Conf;
import nox.control.SpriteManager;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.ViewElement;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIChangeMap;
import nox.ui.UIManager;
import nox.ui.shortcut.UIShortCutWvga;
import nox.ui.widget.Loading;
import nox.ui.widget.tip.Tip;
import nox.ui_awvga.UICreateRoleWvga;
import nox.ui_awvga.UIWelcomeWvga;
import nox.util.GraphicUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowUiAutomation;

import server.Server;

/**
 * Boots the real game (NoxActivity in Robolectric) against the server stand-in and works it as a user
 * does: taps, drags, keys and typed text go through the window, the screen is read back as a picture.
 * Used by the tests and by the phone stand-in (stubs/phone). Runs on the main thread, whose looper is
 * paused: every wait idles it in small steps with real sleeps so the game's own threads progress.
 * The game keeps its state in statics and its threads run on, so it starts once per JVM: each test
 * class that starts it runs in its own JVM, with one start.
 */
public final class Game {

	/** One step of the main looper, in ms. */
	private static final int STEP = 10;

	/** The port of the server stand-in started by {@link #start()}. */
	public static int serverPort;

	public static NoxActivity activity;

	/** Takes the activity through its start; a test may set another way before {@link #start()}. */
	public static UnaryOperator<ActivityController<NoxActivity>> launch = ActivityController::setup;

	private Game() {
	}

	/** Starts the server stand-in on a free loopback port and the game against it. */
	public static NoxActivity start() {
		if (serverPort == 0) {
			serverPort = Server.start(0);
		}
		return start("127.0.0.1", serverPort);
	}

	/** Starts the game against the server at host:port (the nox.proxy.* settings Conf reads). */
	public static NoxActivity start(String host, int port) {
		System.setProperty("nox.proxy.host", host);
		System.setProperty("nox.proxy.port", String.valueOf(port));
		if (!Conf.PROXY_URL.equals("socket://" + host) || Conf.PROXY_PORT != port) {
			// Conf was read before, in this JVM: each test class that starts the game needs its own JVM
			throw new IllegalStateException("the game ran before in this JVM (surefire reuseForks=false)");
		}
		// the phone plays any sound file it is given; a piece lasts longer than any run, because the
		// shadow player is not thread-safe and the game starts and stops music on its own thread
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 0));
		activity = launch.apply(Robolectric.buildActivity(NoxActivity.class)).get();
		return activity;
	}

	/** Lets the game run for ms milliseconds. */
	public static void pump(long ms) {
		for (long i = 0; i < ms; i += STEP) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP));
			try {
				Thread.sleep(STEP);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Lets the game run until condition holds; false if it still does not after timeoutMs. */
	public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
		for (long i = 0; i < timeoutMs; i += STEP) {
			if (condition.getAsBoolean()) {
				return true;
			}
			pump(STEP);
		}
		return condition.getAsBoolean();
	}

	/** True while a page of this class is open in UIManager. */
	public static boolean isOpen(Class<?> page) {
		for (Object ui : UIManager.openedUI.toArray()) {
			if (page.isInstance(ui)) {
				return true;
			}
		}
		return false;
	}

	/** A finger put down at (x, y) and lifted a little later. */
	public static void tap(int x, int y) {
		long down = SystemClock.uptimeMillis();
		touch(down, MotionEvent.ACTION_DOWN, x, y);
		// a frame of the game's thread takes the press before the release comes (it may lag on a busy machine)
		waitFor(() -> CoreThread.pressX < 0, 3000);
		pump(100);
		touch(down, MotionEvent.ACTION_UP, x, y);
		waitFor(() -> CoreThread.releasedX < 0, 3000);
		pump(100);
	}

	/** A finger put down at (x1, y1), moved to (x2, y2) in ms milliseconds and lifted. */
	public static void drag(int x1, int y1, int x2, int y2, long ms) {
		long down = SystemClock.uptimeMillis();
		touch(down, MotionEvent.ACTION_DOWN, x1, y1);
		int steps = (int) Math.max(1, ms / 20);
		for (int i = 1; i <= steps; i++) {
			pump(ms / steps);
			touch(down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
		}
		touch(down, MotionEvent.ACTION_UP, x2, y2);
		pump(100);
	}

	/** One touch event (a MotionEvent action) of the finger put down at uptime down. */
	public static void touch(long down, int action, int x, int y) {
		MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
		e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
		ShadowUiAutomation.injectInputEvent(e);
		e.recycle();
	}

	/**
	 * From the game's start: fast register, the chosen server, and a new role of that name made on
	 * the create page, which opens by itself; the role enters the game and stands on the built map.
	 */
	public static void enterWithNewRole(String name) {
		assertTrue(waitFor(() -> isOpen(UIWelcomeWvga.class), 60000));
		// a tap in a frame that has not yet registered the page's buttons is lost: each step is tapped
		// again until the next page shows; while the client waits for the server's answer (its loading
		// shows) it is only waited for, however long a busy machine takes
		for (int i = 0; i < 4 && UIWelcomeWvga.step != UIWelcomeWvga.SHOW_SERVERLIST; i++) {
			pump(2000);
			tap(405, 360); // fast register
			waitFor(() -> UIWelcomeWvga.step == UIWelcomeWvga.SHOW_SERVERLIST, 8000);
			waitFor(() -> !isOpen(Loading.class), 60000);
		}
		for (int i = 0; i < 4 && !isOpen(UICreateRoleWvga.class); i++) {
			if (UIManager.tipUI != null) {
				tap(100, 100); // closes the tip with the new account (on the page, it could go back)
			}
			tap(400, 215); // the chosen server's row
			waitFor(() -> isOpen(UICreateRoleWvga.class), 8000);
		}
		assertTrue("welcome step " + UIWelcomeWvga.step + ", tip " + UIManager.tipUI + ", pages "
				+ Arrays.toString(UIManager.openedUI.toArray()), isOpen(UICreateRoleWvga.class));
		pump(1000);
		for (int i = 0; i < 3 && isOpen(UICreateRoleWvga.class); i++) {
			tap(400, 347); // the name box opens the name Form
			tap(400, 62);
			type(name);
			tap(20, 111); // OK
			pump(500);
			tap(692, 422); // "Tạo", button 827
			waitFor(() -> !isOpen(UICreateRoleWvga.class), 8000);
		}
		assertTrue(waitFor(() -> nox.view.View.inst.map.stages != null && !isOpen(UIChangeMap.class), 20000));
	}

	/** A tap in the middle of the button with this id, once the screen has registered it. */
	public static void press(int id) {
		assertTrue("button " + id, waitFor(() -> StaticTouchUtils.getButtonScope(id) != null, 10000));
		int[] b = StaticTouchUtils.getButtonScope(id);
		tap(b[0] + b[2] / 2, b[1] + b[3] / 2);
		pump(500);
		if (id == UIShortCutWvga.MENU_BUTTON) {
			// the HUD menu's entries act only once it has slid all the way out; a press that a busy machine
			// lost (the menu still in) is made again
			for (int i = 0; i < 3 && !waitFor(() -> menuOffset() == UIShortCutWvga.SC_MENU_H, 3000) && menuOffset() == 0; i++) {
				tap(b[0] + b[2] / 2, b[1] + b[3] / 2);
			}
		}
	}

	/** A cell or row tapped until the entry it opens shows (a first tap may only choose it), then that entry. */
	public static void choose(int cell, int entry) {
		for (int i = 0; i < 3 && StaticTouchUtils.getButtonScope(entry) == null; i++) {
			press(cell);
			pump(500);
		}
		press(entry);
	}

	private static int menuOffset() {
		try {
			Field y = UIShortCutWvga.class.getDeclaredField("scMenuY");
			y.setAccessible(true);
			return y.getInt(UIShortCutWvga.inst);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** The sprite of this name (an NPC, monster, node or player) nearest the role, or null. */
	public static ViewElement sprite(String name) {
		ViewElement near = null;
		for (Object o : SpriteManager.sprites.values().toArray()) {
			if (o instanceof ViewElement && name.equals(((ViewElement) o).name)
					&& (near == null || distance((ViewElement) o) < distance(near))) {
				near = (ViewElement) o;
			}
		}
		return near;
	}

	private static int distance(ViewElement ve) {
		return GraphicUtil.getDistance(ve.x, ve.y, Role.inst.x, Role.inst.y);
	}

	/** A tap on a sprite as the screen shows it: on its body, just above its feet. */
	public static void tapSprite(ViewElement ve) {
		tap(ve.x + nox.view.View.xx, ve.y + nox.view.View.yy - 30);
	}

	/** The text of the tip the game shows, or null when none is open. */
	public static Object tipText() {
		return tipText(UIManager.tipUI);
	}

	/** The text a tip shows, or null for none. */
	public static Object tipText(Tip tip) {
		if (tip == null) {
			return null;
		}
		try {
			Field info = Tip.class.getDeclaredField("info");
			info.setAccessible(true);
			return info.get(tip);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** A key (an android KeyEvent code) pressed and released. */
	public static void key(int code) {
		long down = SystemClock.uptimeMillis();
		ShadowUiAutomation.injectInputEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, code, 0));
		pump(100);
		ShadowUiAutomation.injectInputEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
		pump(100);
	}

	/** Types text into the text field that has focus (top window first); false if none has. */
	public static boolean type(String text) {
		List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
		for (int i = windows.size() - 1; i >= 0; i--) {
			View focus = windows.get(i).findFocus();
			if (focus instanceof EditText) {
				((EditText) focus).append(text);
				pump(100);
				return true;
			}
		}
		return false;
	}

	/** The whole screen as the user sees it: every window (the activity's, dialogs on top) drawn in order. */
	public static Bitmap shot() {
		List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		int[] at = new int[2];
		for (View window : windows) {
			if (window.getVisibility() == View.VISIBLE) {
				window.getLocationOnScreen(at);
				canvas.save();
				canvas.translate(at[0], at[1]);
				window.draw(canvas);
				canvas.restore();
			}
		}
		return bitmap;
	}

	public static void shot(String file) throws IOException {
		try (OutputStream out = new FileOutputStream(file)) {
			shot().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
