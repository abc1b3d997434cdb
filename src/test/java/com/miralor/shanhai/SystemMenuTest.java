package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;

import nox.control.Controller;
import nox.rms.RecordStoreTool;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIHelp;
import nox.ui.UIInput;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.widget.TextArea;
import nox.ui.widget.tip.Tip;
import nox.ui_awvga.UINetrafficWvga;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import testutil.Game;
import testutil.MidpRunner;
import testutil.OtherPlayer;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SystemMenuTest {

	@Test
	public void theNoticeTheSettingsThePasswordAndTheGm() throws Exception {
		// the stand-in announces the client's own version (S 13505): no update is offered
		System.setProperty("server.version", "1.1.6");
		Game.start();
		Game.enterWithNewRole("Mat");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		Game.pump(1000);
		// the activity button's "Thông báo" (C 315): S 430, the stand-in's notice on the help page
		Game.press(2013);
		Game.press(5802);
		Game.press(5802);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIHelp.class), 5000));
		Field ta = UIHelp.class.getDeclaredField("ta");
		ta.setAccessible(true);
		UIHelp help = (UIHelp) page(UIHelp.class);
		assertTrue(((TextArea) ta.get(help)).getInfo().startsWith("Chào mừng đến máy chủ thử nghiệm"));
		Game.tap(20, 20);
		// the menu's "Thiết lập hệ thống" by a tap on its icon (drawn 10 px above its entry's middle): the whole entry
		// takes it
		Game.press(1006);
		Game.press(110);
		assertTrue(Game.waitFor(() -> StaticTouchUtils.getButtonScope(330) != null, 5000));
		int[] entry = StaticTouchUtils.getButtonScope(330);
		Game.tap(entry[0] + entry[2] / 2, entry[1] + entry[3] / 2 - 10);
		assertTrue(Game.waitFor(() -> Game.isOpen(UINetrafficWvga.class), 5000));
		// "5Người" chosen: its bar is drawn apart from the plain one it was
		assertTrue(Game.waitFor(() -> StaticTouchUtils.getButtonScope(503) != null, 5000));
		int[] five = StaticTouchUtils.getButtonScope(503);
		int plain = Game.shot().getPixel(five[0] + 8, five[1] + 35);
		Game.press(503);
		assertTrue(Game.waitFor(() -> Game.shot().getPixel(five[0] + 8, five[1] + 35) != plain, 5000));
		// music "Đóng": the music stops
		Game.press(604);
		assertFalse(StaticTouchUtils.openMusic);
		assertNull(StaticTouchUtils.getMainPlayer());
		Game.press(10);
		// "Sửa mật mã" (C 1270): the stand-in's form (S 881), the new password (C 3050): only it logs in now
		String old = Controller.passwd;
		Game.press(1006);
		Game.press(110);
		Game.press(367);
		assertTrue(Game.waitFor(() -> Game.isOpen(UIInput.class), 5000));
		Game.pump(1000);
		Game.tap(400, 62);
		Game.type("moi123");
		Game.tap(20, 111);
		Game.pump(1000);
		Game.tap(100, 100); // the tip closed
		assertTrue(Game.waitFor(() -> sysMessages().contains("Đã đổi mật mã."), 5000));
		assertEquals(10, OtherPlayer.login(Game.serverPort, Controller.username, "moi123"));
		assertEquals(9, OtherPlayer.login(Game.serverPort, Controller.username, old));
		// "DV khách hàng", a question (C 35): the stand-in's answer (S 30)
		Game.press(1006);
		Game.press(110);
		Game.press(350);
		Game.pump(1000);
		Game.tap(400, 62);
		Game.type("Xin chào GM");
		Game.tap(20, 111);
		assertTrue(Game.waitFor(() -> sysMessages().contains("GM đã nhận tin của bạn."), 5000));
		Game.tap(100, 100);
		// "Thoát", yes: the settings saved ("NOXsystem"); read again as at the next start, the music stays off
		Game.press(1006);
		Game.press(110);
		Game.press(380);
		Game.press(Tip.ACTIVEBUTTON);
		assertEquals("0", RecordStoreTool.readStrRecord(RecordStoreTool.openStore("NOXsystem"), 1));
		StaticTouchUtils.openMusic = true;
		StaticTouchUtils.readSysrms();
		assertFalse(StaticTouchUtils.openMusic);
	}

	private static Object page(Class<?> type) {
		for (Object ui : UIManager.openedUI.toArray()) {
			if (type.isInstance(ui)) {
				return ui;
			}
		}
		return null;
	}

	private static String sysMessages() {
		try {
			Field f = UIScene.class.getDeclaredField("sysMessage");
			f.setAccessible(true);
			return String.valueOf((Vector<?>) f.get(null));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
