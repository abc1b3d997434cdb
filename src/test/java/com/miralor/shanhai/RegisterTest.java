package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import java.lang.reflect.Field;

import nox.ui.UIManager;
import nox.ui.widget.tip.Tip;
import nox.ui_awvga.UIWelcomeWvga;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowUiAutomation;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterTest {

	@Test
	public void passwordsThatDifferShowTheClientsTipAndSendNothing() throws Exception {
		Game.start();
		assertTrue(Game.waitFor(() -> Game.isOpen(UIWelcomeWvga.class), 60000));
		Game.pump(2000);
		Game.tap(710, 428); // "Đăng ký", button 520
		Game.pump(1000);
		Game.tap(400, 170); // the name box opens the register Form
		Game.pump(1000);
		Game.tap(400, 63);
		Game.type("tuan01");
		Game.tap(400, 132);
		Game.type("abc123");
		Game.tap(400, 201);
		Game.type("abc124");
		Game.tap(20, 250); // OK
		Game.pump(1000);
		// "Xác định", button 771, acts on the press; a tip closes on a release outside it, so the
		// finger is lifted at once, as a quick tap does, before the game's next frame
		quickTap(237, 428);
		assertTrue(Game.waitFor(() -> UIManager.tipUI != null, 5000));
		Field info = Tip.class.getDeclaredField("info");
		info.setAccessible(true);
		assertEquals("Mật mã không khớp", info.get(UIManager.tipUI));
		Game.pump(1000);
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("System.out")) {
			assertFalse(item.msg, item.msg.contains(" C 13410 "));
		}
		assertEquals(UIWelcomeWvga.SHOW_REGIST, UIWelcomeWvga.step);
	}

	private static void quickTap(int x, int y) {
		long t = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
			e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
			ShadowUiAutomation.injectInputEvent(e);
			e.recycle();
		}
	}
}
