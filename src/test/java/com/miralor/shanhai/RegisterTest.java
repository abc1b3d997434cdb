package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import nox.ui.UIManager;
import nox.ui_awvga.UIWelcomeWvga;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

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
		assertEquals("Mật mã không khớp", Game.tipText());
		Game.pump(1000);
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("System.out")) {
			assertFalse(item.msg, item.msg.contains(" C 13410 "));
		}
		assertEquals(UIWelcomeWvga.SHOW_REGIST, UIWelcomeWvga.step);
	}

	private static void quickTap(int x, int y) {
		long t = SystemClock.uptimeMillis();
		Game.touch(t, MotionEvent.ACTION_DOWN, x, y);
		Game.touch(t, MotionEvent.ACTION_UP, x, y);
	}
}
