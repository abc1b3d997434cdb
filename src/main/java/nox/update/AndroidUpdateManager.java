/*
 * Compares dotted version strings to decide whether the client is behind the server. It then
 * offers the update once and downloads the apk on a worker thread under a progress dialog before
 * handing it to the installer. needUpdateClient must run before noticeUpdate, which reads the flag
 * it leaves. noticeUpdate also shows serverCode in its text.
 */
package nox.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import calnoRo.Messages;

import com.miralor.shanhai.NoxActivity;

import nox.control.Conf;

/**
 * Client self-update: the server sends its version (packet 13505), and when it is newer than the
 * client's the welcome screen offers once to download and install the new apk.
 */
public class AndroidUpdateManager {
	public static String serverCode;
	public static String apkUrl = Conf.downUrl;
	static boolean needUpdate;
	/**
	 * Set when the first dialog is shown, so later calls in the same process show nothing, even
	 * after a decline.
	 */
	static boolean noticed;
	/**
	 * Volatile because the cancel button sets it on the UI thread while the download loop reads
	 * it.
	 */
	static volatile boolean cancel;

	public static boolean needUpdateClient(String client, String server) {
		// Leading non-digits are stripped, and missing parts count as 0. Client "v1.2" against
		// server "1.2.1" compares 1=1, 2=2, 0<1 and returns true, while "1.2" against "1.2.0"
		// returns false. Each part must parse as an int.
		String[] c = client.replaceAll("^\\D+", "").split("\\.");
		String[] s = server.replaceAll("^\\D+", "").split("\\.");
		needUpdate = false;
		for (int i = 0; i < Math.max(c.length, s.length); i++) {
			int cv = i < c.length ? Integer.parseInt(c[i].trim()) : 0;
			int sv = i < s.length ? Integer.parseInt(s[i].trim()) : 0;
			if (cv != sv) {
				needUpdate = sv > cv;
				break;
			}
		}
		return needUpdate;
	}

	public static void noticeUpdate() {
		if (!needUpdate || noticed) return;
		noticed = true;
		final Activity act = NoxActivity.POINTED_ACTIVITY;
		act.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(act).setTitle(Messages.AndroidUpdateManager_4)
						.setMessage(Messages.AndroidUpdateManager_0 + serverCode + Messages.AndroidUpdateManager_1)
						.setPositiveButton(Messages.AndroidUpdateManager_5, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								download(act);
							}
						}).setNegativeButton(Messages.AndroidUpdateManager_6, null).show();
			}
		});
	}

	static void download(final Activity act) {
		final ProgressDialog pd = new ProgressDialog(act);
		pd.setMessage(Messages.AndroidUpdateManager_7);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setCancelable(false);
		pd.setButton(DialogInterface.BUTTON_NEGATIVE, Messages.AndroidUpdateManager_8, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				cancel = true;
			}
		});
		cancel = false;
		pd.show();
		new Thread() {
			public void run() {
				// Writes to update.apk in the app's external files dir, overwriting any earlier
				// file.
				File apk = new File(act.getExternalFilesDir(null), "update.apk");
				HttpURLConnection conn = null;
				InputStream in = null;
				FileOutputStream out = null;
				try {
					conn = (HttpURLConnection) new URL(apkUrl).openConnection();
					pd.setMax(conn.getContentLength());
					in = conn.getInputStream();
					out = new FileOutputStream(apk);
					byte[] buf = new byte[8192];
					int n, done = 0;
					// Stops at the end of the stream or once cancel is set; the progress counts
					// the bytes written.
					while (!cancel && (n = in.read(buf)) > 0) {
						out.write(buf, 0, n);
						pd.setProgress(done += n);
					}
					out.close();
					in.close();
					conn.disconnect();
				} catch (Exception e) {
					e.printStackTrace();
					// A failed download is treated as cancelled, so nothing is installed.
					cancel = true;
				} finally {
					try { if (out != null) out.close(); } catch (Exception e) { }
					try { if (in != null) in.close(); } catch (Exception e) { }
					if (conn != null) conn.disconnect();
				}
				pd.dismiss();
				if (cancel) return;
				// Opens the file with the package-archive MIME type so the system installer takes
				// it.
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				act.startActivity(intent);
			}
		}.start();
	}
}
