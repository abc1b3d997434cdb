/*
 * Stand-in for the phone: the screen, the finger and the keyboard are a device, which is not rebuilt.
 * It runs the real NoxActivity in Robolectric (Android 15, native graphics, a landscape 800x480 screen)
 * against the server stand-in, started here on a free loopback port unless an address is given, and
 * plays commands, one a line, from a script file or from standard input:
 *   wait MS | tap X Y | drag X1 Y1 X2 Y2 MS | key CODE | type TEXT | back | shot FILE.png | quit
 * CODE is an android key code, by number or name (19, DPAD_UP, KEYCODE_DPAD_UP). TEXT goes into the
 * text field that has focus (tap it first). Lines starting with # are skipped. The game's own output
 * goes to standard output.
 *
 * usage: phone.Phone [SCRIPT|-] [HOST:PORT]
 */
package phone;

import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

	public static void main(String[] args) {
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		System.setProperty("phone.script", args.length > 0 ? args[0] : "-");
		System.setProperty("phone.server", args.length > 1 ? args[1] : "");
		Result result = JUnitCore.runClasses(Phone.class);
		for (Failure f : result.getFailures()) {
			f.getException().printStackTrace();
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		PrintStream out = System.out;
		ShadowLog.stream = out;
		String script = System.getProperty("phone.script");
		BufferedReader in = new BufferedReader(script.equals("-") ? new InputStreamReader(System.in, "UTF-8")
				: new InputStreamReader(new FileInputStream(script), "UTF-8"));
		// lines are read on their own thread, so the game keeps running while none comes
		LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try {
				for (String l; (l = in.readLine()) != null;) {
					lines.add(l);
				}
			} catch (Exception e) {
				e.printStackTrace(out);
			}
			lines.add("quit");
		});
		reader.setDaemon(true);
		reader.start();

		String server = System.getProperty("phone.server");
		if (server.isEmpty()) {
			Game.start();
			out.println("phone: server stand-in on 127.0.0.1:" + Game.serverPort);
		} else {
			int colon = server.lastIndexOf(':');
			Game.start(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)));
		}

		while (true) {
			String line;
			while ((line = lines.poll()) == null) {
				Game.pump(10);
			}
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			out.println("phone> " + line);
			String[] a = line.split("\\s+");
			switch (a[0]) {
			case "wait":
				Game.pump(Long.parseLong(a[1]));
				break;
			case "tap":
				Game.tap(Integer.parseInt(a[1]), Integer.parseInt(a[2]));
				break;
			case "drag":
				Game.drag(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]),
						Integer.parseInt(a[4]), Long.parseLong(a[5]));
				break;
			case "key":
				Game.key(keyCode(a[1]));
				break;
			case "type":
				if (!Game.type(line.substring(4).trim())) {
					out.println("phone: no text field has focus");
				}
				break;
			case "back":
				Game.key(KeyEvent.KEYCODE_BACK);
				break;
			case "shot":
				Game.shot(a[1]);
				break;
			case "quit":
				return;
			default:
				out.println("phone: unknown command " + a[0]);
			}
		}
	}

	private static int keyCode(String code) {
		if (code.matches("\\d+")) {
			return Integer.parseInt(code);
		}
		return KeyEvent.keyCodeFromString(code.startsWith("KEYCODE_") ? code : "KEYCODE_" + code);
	}
}
