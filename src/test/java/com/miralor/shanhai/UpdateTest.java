/*
 * Checks the update offer end to end: the server announces a newer version than the client, the
 * game shows an Android dialog, and its positive button downloads an apk from a local HTTP server
 * and hands it to the installer as an ACTION_VIEW intent. The system properties are all set before
 * Game.start(), so they are in place when the game and its server start.
 */
package com.miralor.shanhai;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import server.Server;
import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateTest {

	@Test
	public void aNewerServerVersionIsOfferedAndItsApkHandedToTheInstaller() throws Exception {
		// the stand-in announces 1.1.7 (S 13505) and serves an apk; the game's download address points at it
		File apk = File.createTempFile("update", ".apk");
		// The apk body is just the three bytes of "apk", which the last assertion compares byte
		// for byte with the file the intent points at.
		Files.write(apk.toPath(), "apk".getBytes(StandardCharsets.UTF_8));
		System.setProperty("server.version", "1.1.7");
		System.setProperty("server.apk", apk.getPath());
		// Server.download(0) supplies the port that goes into the address, so the game's download
		// URL reaches this local server.
		System.setProperty("nox.downUrl", "http://127.0.0.1:" + Server.download(0) + "/shDownload/?ch=-128&ui=android_wvga");
		Game.start();
		// the welcome page's server list (S 10000): "Nhắc cập nhật", "Tải": the apk fetched, the installer's intent
		assertTrue(Game.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 60000));
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The download runs after the click, so the test waits up to 10 s for a started activity
		// instead of checking at once.
		assertTrue(Game.waitFor(() -> shadowOf(Game.activity).peekNextStartedActivity() != null, 10000));
		Intent install = shadowOf(Game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// Equal bytes show that the installer is given the downloaded file and not just any path.
		assertArrayEquals("apk".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(install.getData().getPath()).toPath()));
	}
}
