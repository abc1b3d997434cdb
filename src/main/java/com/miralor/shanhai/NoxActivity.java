/*
 * Runs a Java ME MIDlet inside an Android activity and acts as its Toolkit. onResume loads the
 * MIDlet class named in jad.properties on a background thread, copies those properties into the
 * system properties and starts the MIDlet; the other lifecycle callbacks forward pause, start and
 * destroy to it. Static fields (isActive, display size, base directory, volume) are shared with
 * the rest of the program, and isActive and the SoundPlayer flags are switched by lifecycle calls,
 * screen on/off broadcasts and call-state changes. invokeAndWait runs work on the thread that ran
 * onCreate through handlerSys, so onCreate must run before any Toolkit call that posts. onDestroy
 * ends the whole process.
 */
package com.miralor.shanhai;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.miralor.noxDroid.io.NoxDroidLogOutputStream;
import com.miralor.noxDroid.lcdui.Toolkit;
import com.miralor.noxDroid.media.SoundPlayer;

import dalvik.system.VMRuntime;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

import nox.midlet.CoreThread;

public class NoxActivity extends Activity implements Toolkit {

	/**
	 * Set true by onResume, onRestart, a screen-on broadcast and an idle call state; set false by
	 * onStop, a screen-off broadcast and a ringing call.
	 */
	public static boolean isActive;

	private View pointedView;

	public static File baseDir;

	/**
	 * Maximum of the music stream, read in onCreate; the stream is then set to 60 percent of it
	 * with integer division, for example 15 * 60 / 100 = 9.
	 */
	public static int maxVolume;

	/**
	 * displayW, displayH and orientation are written by initScreen, which runs from createMIDlet,
	 * from onConfigurationChanged while active, and from onCreate when restoring after a screen
	 * change.
	 */
	public static int displayW;

	public static int displayH;

	public static int orientation;

	private static final float TARGET_HEAP_UTILIZATION = 0.75f;

	/**
	 * heap size
	 */
	private static final int CWJ_HEAP_SIZE = 8 * 1024 * 1024;

	private final static Font DEFAULT_FONT = Font.getDefaultFont();

	/**
	 * handler bound to the UI thread
	 */
	private Handler handlerSys;

	/**
	 * set once an incoming call has rung
	 */
	private boolean isFirst;

	/**
	 * whether the active network is a WAP/GPRS connection
	 */
	public static boolean isGprs = false;

	/**
	 * global AudioManager
	 */
	public AudioManager audioMgr;

	/**
	 * lock used by invokeAndWait
	 */
	private Object lockSys = new Object();

	/**
	 * keeps the screen on while the activity is resumed
	 */
	private PowerManager.WakeLock wakeLock = null;
	/**
	 * global NoxActivity
	 */
	@SuppressWarnings("unused")
	public static NoxActivity POINTED_ACTIVITY;

	/**
	 * Saved-state key for screenChanged, written in onSaveInstanceState and read back in onCreate.
	 */
	private static String SCREEN_CHANGED = "screenChanged";

	private static final String MIDLET_PROPERTY = "MIDlet-Class";

	private static final String JAD_PROPERTIES = "jad.properties";

	private static final String LOG_SYS = "System.out";

	private static final String LOG_ERR = "System.err";

	private MIDlet midlet;

	private Bundle sysBundle;

	/**
	 * The thread that ran onCreate; invokeAndWait compares against it to decide whether to run
	 * directly or post.
	 */
	private Thread eventThread;

	/**
	 * Set by setCurrentDisplay; onKeyDown checks whether it is a Form to decide how the back key
	 * is handled.
	 */
	public Displayable curDisplay;

	/**
	 * Set by onConfigurationChanged and carried through the saved state; while true, onDestroy
	 * does not destroy the MIDlet.
	 */
	boolean screenChanged;

	/**
	 * Holds the options menu when it is created before the MIDlet exists; createMIDlet hands it
	 * over and clears it.
	 */
	private Menu menu;

	public NoxActivity() {
		super();
		// Each new instance replaces the static reference, so it always points at the most
		// recently constructed activity.
		NoxActivity.POINTED_ACTIVITY = this;
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle icicle) {

		// Heap hints are set before any other work; 8 * 1024 * 1024 is 8388608 bytes.
		VMRuntime.getRuntime().setMinimumHeapSize(8 * 1024 * 1024); // 8M

		VMRuntime.getRuntime().setTargetHeapUtilization(
				TARGET_HEAP_UTILIZATION);

		/*
		 * PRE INIT
		 */
		sysBundle = icicle;

		/*
		 * STARTUP
		 */
		// onDestroy ends the process, so an activity restored from a saved state holds nothing
		// started: it sets up and starts afresh.
		if (sysBundle != null && sysBundle.getBoolean(NoxActivity.HAS_START)) {
			sysBundle.putBoolean(NoxActivity.HAS_START, false);
		}

		if (sysBundle != null) {
			// When the saved state says the screen changed, the display metrics are reread now and
			// the flag is cleared, so a later onDestroy will destroy the MIDlet again.
			screenChanged = sysBundle.getBoolean(SCREEN_CHANGED);
			if (screenChanged) {
				initScreen();
				screenChanged = false;
			}
		}

		/*
		 * RE INIT
		 */
		super.onCreate(sysBundle);

		// TeleListener is an inner class, so its callbacks update this instance's isFirst along
		// with the shared static flags.
		TelephonyManager mTelephonyMgr = (TelephonyManager) this
				.getSystemService(TELEPHONY_SERVICE);

		// get notified whenever the call state changes
		mTelephonyMgr.listen(new TeleListener(),
				PhoneStateListener.LISTEN_CALL_STATE);

		handlerSys = new Handler();

		eventThread = Thread.currentThread();

		baseDir = this.getBaseContext().getFilesDir();

		audioMgr = (AudioManager) this.getSystemService(AUDIO_SERVICE);

		maxVolume = audioMgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		audioMgr.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume * 60
				/ 100, 0);

		// Both standard streams are redirected to log-backed streams before the MIDlet starts, so
		// its console output goes to the log under these tags.
		System.setErr(new PrintStream(new NoxDroidLogOutputStream(LOG_ERR)));

		System.setOut(new PrintStream(new NoxDroidLogOutputStream(LOG_SYS)));

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The no-title feature must be requested before setContentView below, or the platform
		// rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		pointedView = this.getLayoutInflater().inflate(
				R.layout.splash,
				null, false);

		this.setContentView(pointedView);

		ConnectivityManager manager = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo info = manager.getActiveNetworkInfo();
		// Only a missing active network opens the settings screen; a network that exists but is
		// not connected does not.
		if (info == null) {
			// no network: open the system settings
			this.startActivity(new Intent(
					android.provider.Settings.ACTION_SETTINGS));
		}

		return;
	}

	@Override
	protected void onStart() {
		super.onStart();

		ConnectivityManager conMan = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

		NetworkInfo netInfo = conMan.getActiveNetworkInfo();
		if (netInfo != null) {
			String netType = netInfo.getExtraInfo();
			// The network's extra info is compared with three fixed values; isGprs is only ever
			// set true here and is not cleared when the network changes.
			if (netType != null
					&& (netType.equals("cmwap") || netType.equals("ctwap") || netType
							.equals("#777"))) {
				isGprs = true;
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			if (midlet != null) {
				// Any exception while pausing is rethrown unchecked, which ends the activity.
				midlet.doPauseApp();
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("unable to freeze app", e);
		}

		SoundPlayer.isScreenOFF = true;

		SoundPlayer.pauseAll();

		isActive = false;
	}

	@Override
	protected void onResume() {
		super.onResume();

		isActive = true;

		PowerManager pManager = (PowerManager) getSystemService(POWER_SERVICE);

		// A new wake lock is made on each resume and released in onPause; ON_AFTER_RELEASE keeps
		// the screen lit a little longer once released.
		wakeLock = pManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
				| PowerManager.ON_AFTER_RELEASE, "MyActivity");

		wakeLock.acquire();

		if (sysBundle != null && sysBundle.getBoolean(NoxActivity.HAS_START)) {
			super.onCreate(sysBundle);
			return;
		}

		IntentFilter filter = new IntentFilter();

		filter.addAction(Intent.ACTION_SCREEN_ON);

		filter.addAction(Intent.ACTION_SCREEN_OFF);

		// Mirrors the onStop/onRestart sound handling for screen-off and screen-on broadcasts
		// while the activity stays resumed.
		BroadcastReceiver mScreenStateReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();

				if (action.equals(Intent.ACTION_SCREEN_OFF)) {

					isActive = false;

					SoundPlayer.isScreenOFF = true;

					SoundPlayer.pauseAll();

				} else if (action.equals(Intent.ACTION_SCREEN_ON)) {

					isActive = true;

					SoundPlayer.isScreenOFF = false;

					SoundPlayer.resumeAll();
				}
				if (action.equals(Intent.ACTION_SCREEN_OFF)) {
				} else if (action.equals(Intent.ACTION_SCREEN_ON)) {
				}
			}
		};

		this.registerReceiver(mScreenStateReceiver, filter);

		/*
		 * Start the MIDlet
		 */
		// A MIDlet not set yet, even after a screen change, is loaded and started below.
		if (midlet != null) {
			// An existing MIDlet is restarted here on the UI thread, and a failure is turned into
			// an unchecked exception.
			try {
				midlet.doStartApp();
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException("MIDlet start FAULT");
			}
			return;
		}

		// First start: reading jad.properties and loading the MIDlet class by reflection happen
		// off the UI thread. The field is assigned before doStartApp, so code running during start
		// already sees the MIDlet; a failure in doStartApp is only printed here.
		Thread t = new Thread() {
			public void run() {
				MIDlet midlet = createMIDlet();
				NoxActivity.this.midlet = midlet;
				if (midlet == null) {
					return;
				}
				try {
					midlet.doStartApp();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		t.start();

	}

	/**
	 * Pauses the running MIDlet.
	 * 
	 * @see MIDlet#doPauseApp()
	 */
	@Override
	protected void onPause() {
		try {
			if (midlet != null) {
				midlet.doPauseApp();
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("unable to freeze app", e);
		}

		// The lock is null only if onResume has not yet run.
		if (wakeLock != null) {
			wakeLock.release();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		try {
			// A MIDlet is destroyed and dropped only when no screen change is pending.
			if (midlet != null && !screenChanged) {
				midlet.doDestroyApp(true);
				midlet = null;
			}
		} catch (Exception e) {
			throw new RuntimeException("destroy failes", e);
		}

		/**
		 * Terminate the whole process.
		 */
		super.onDestroy();
		// The process exits after super.onDestroy, so all static state is lost and the next launch
		// starts from scratch.
		System.exit(0);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (sysBundle != null) {
			// Clearing HAS_START in the held bundle keeps onResume from taking its early return
			// after a restart.
			sysBundle.putBoolean(NoxActivity.HAS_START, false);
		}

		isActive = true;

		SoundPlayer.isScreenOFF = false;

		SoundPlayer.resumeAll();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);

		int o = this.getResources().getConfiguration().orientation;

		if (o == Configuration.ORIENTATION_LANDSCAPE) {

		} else {
			o = this.getResources().getConfiguration().orientation;
		}

		// Stays true until a restored onCreate clears it, so onDestroy skips destroying the MIDlet
		// in the meantime.
		screenChanged = true;

		if (isActive) {
			initScreen();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// With a MIDlet the menu goes to it directly; otherwise it is kept for createMIDlet to
		// hand over.
		if (midlet != null) {
			midlet.setMenu(menu);
		} else {
			this.menu = menu;
		}

		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * 
	 * @param outState
	 *            the Bundle into which you could place the saved state
	 * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// HAS_START is saved as true here and cleared again by the next onCreate that receives
		// this bundle.
		outState.putBoolean(SCREEN_CHANGED, screenChanged);
		outState.putBoolean(HAS_START, true);
	}

	private static final String HAS_START = "HasStart";

	private void initScreen() {
		WindowManager wm = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);

		Display display = wm.getDefaultDisplay();

		displayW = display.getWidth();
		displayH = display.getHeight();

		orientation = display.getOrientation();
	}

	@SuppressWarnings("unused")
	private void list(String path, AssetManager mgr) throws IOException {
		String[] list = mgr.list(path);
		for (int i = 0; i < list.length; i++) {
			String item = list[i];
			list(path + item, mgr);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.miralor.noxDroid.lcdui.Toolkit#getResourceId(java.lang.String)
	 */
	public int getResourceId(String resName) {

		// Example: "layout.splash" splits into "layout" and "splash"; the first pass finds R's
		// nested class ending in "$layout", the second reads its static int field "splash". More
		// parts descend through nested classes in turn, and a name without a dot is read as a
		// field of R itself.
		String[] resSplit = resName.split("\\.");

		Class<?> ctClass = R.class;

		nextPart: for (int i = 0;; i++) {

			// Reached only when the split gives no parts, for example "." splits to an empty
			// array; otherwise each pass either returns, throws or moves to the next part.
			if (i >= resSplit.length) {
				throw new RuntimeException("resource not found" + resName);
			}

			String resKey = resSplit[i];

			/**
			 * every part but the last names a nested class of R
			 */
			if (i < resSplit.length - 1) {
				Class<?>[] childs = ctClass.getDeclaredClasses();
				Class<?> found = null;
				for (int x = 0; x < childs.length; x++) {
					Class<?> childClass = childs[x];
					// Nested classes are matched by binary-name suffix, such as
					// "com.miralor.shanhai.R$layout".
					if (childClass.getName().endsWith("$" + resKey)) {
						found = childClass;
						break;
					}
				}
				if (found == null) {
					throw new RuntimeException("class not found" + resName
							+ "(" + resKey + ") in " + ctClass.getName());
				} else {
					ctClass = found;
					continue nextPart;
				}
			}

			try {
				// getField finds public fields only, and getInt(null) reads a static one; any
				// failure is reported as field not found.
				int value = ctClass.getField(resKey).getInt(null);
				return value;
			} catch (Exception e) {
				throw new RuntimeException("field not found" + resKey + " in "
						+ ctClass.getName());
			}
		}
	}

	public View getDefaultView() {
		return pointedView;
	}

	public MIDlet getMIDlet() {
		return midlet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.miralor.noxDroid.lcdui.Toolkit#getHandler()
	 */
	public Handler getHandler() {
		return handlerSys;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.miralor.noxDroid.lcdui.Toolkit#invokeAndWait(java.lang.Runnable)
	 */
	public void invokeAndWait(final Runnable runnable) {
		/**
		 * already on the event thread: run directly
		 */
		if (Thread.currentThread() == eventThread) {
			// Posting from the event thread and then waiting would block the very thread that has
			// to run the runnable, so it runs inline instead.
			runnable.run();
			return;
		}

		// Set once this call's runnable has run. Every waiter is woken, and each waits on until its
		// own flag is set.
		final boolean[] done = new boolean[1];
		Runnable myRunnable = new Runnable() {
			@Override
			public void run() {
				// The wrapper takes lockSys, so it cannot run the task until the posting thread
				// has entered wait() and released the lock.
				synchronized (lockSys) {
					runnable.run();
					done[0] = true;
					lockSys.notifyAll();
				}
			}
		};

		/**
		 * post the runnable to the event thread and wait until it has run
		 */
		synchronized (lockSys) {
			// Posting while holding the lock keeps the notify from coming before the wait. If the
			// wait is interrupted, this returns without the task having necessarily run.
			handlerSys.post(myRunnable);

			try {
				while (!done[0]) {
					lockSys.wait();
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/*
	 * 
	 * (non-Javadoc)
	 * 
	 * @see com.miralor.noxDroid.lcdui.Toolkit#inflate(int)
	 */

	public View inflate(int resource) {
		return this.getLayoutInflater().inflate(resource, null, false);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.miralor.noxDroid.lcdui.Toolkit#sendBackKeyDown()
	 */
	public void sendBackKeyDown() {
		// The synthetic back key-down goes through dispatchKeyEvent on the UI thread and so
		// reaches onKeyDown below.
		this.invokeAndWait(new Runnable() {
			public void run() {
				NoxActivity.this.dispatchKeyEvent(new KeyEvent(
						KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			}
		});
	}

	/**
	 * 
	 * @param keyCode
	 *            int
	 * @param event
	 *            KeyEvent
	 * @return boolean
	 * 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back key: with no MIDlet the activity finishes; with a Form showing, a matching command
		// is fired; otherwise an exit confirmation alert is shown.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (midlet == null) {
				this.finish();
				return true;
			}

			if (curDisplay instanceof Form) {

				Form form = (Form) curDisplay;

				Vector<Command> vcommands = form.getCommands();

				String commandName;

				Command command;

				for (int i = 0, size = vcommands.size(); i < size; i++) {

					command = vcommands.elementAt(i);

					commandName = command.getLabel();

					/**
					 * fire the first command labelled as a "back" command
					 */
					if (commandName.startsWith("\u8fd4\u56de")
							|| commandName.endsWith("\u8fd4\u56de")) {
						form.getCommandListener().commandAction(command, form);
						break;
					}
				}
				// The key is consumed even when no command label matches.
				return true;
			}

			Alert al = new Alert("Thoát game", "Bạn muốn thoát game?",
					null,
					AlertType.INFO);
			
			CommandListener listen = new CommandListener() {
				public void commandAction(Command c, Displayable d) {
					// Only the confirm label saves through CoreThread.fastSave and finishes the
					// activity; any other command does nothing in this listener.
					if ("Xác nhận".equals(c.getLabel())) {
						CoreThread.fastSave();
						NoxActivity.this.finish();
					}
				}
			};

			/**
			 * confirm
			 */
			Command cmYes = new Command("Xác nhận", 6, 0);

			/**
			 * cancel
			 */
			Command cmCancel = new Command("Hủy", 2, 0);

			al.setCommandListener(listen);

			al.addCommand(cmYes);

			al.addCommand(cmCancel);

			// The alert is shown through the MIDlet's own Display.
			javax.microedition.lcdui.Display.getDisplay(midlet).setCurrent(al);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	private MIDlet createMIDlet() {
		/*
		 * INIT DISPLAY ORIENTATION
		 */
		initScreen();

		/*
		 * LOAD MIDLET
		 */
		Properties properties = new Properties();
		try {
			// The file is read from the classpath root; if it is missing, the null stream makes
			// load fail, and that is rethrown as a loading error.
			InputStream ins = this.getClass().getResourceAsStream(
					"/" + JAD_PROPERTIES);
			properties.load(ins);
		} catch (Exception e) {
			throw new RuntimeException("loading error" + JAD_PROPERTIES, e);
		}

		// Every key from the file is copied into the system properties, replacing existing values;
		// microedition.platform is set afterwards, so it overrides any value the file gives.
		Properties sysProps = System.getProperties();
		Enumeration<?> keys = properties.keys();
		while (keys.hasMoreElements()) {
			Object key = keys.nextElement();
			Object value = properties.get(key);
			sysProps.put(key, value);
		}
		sysProps.put("microedition.platform", "Android." + Build.MODEL + "-"
				+ Build.VERSION.RELEASE);

		/*
		 * LOAD MIDLET
		 */
		String midletClassName = properties.getProperty(MIDLET_PROPERTY);
		ClassLoader classLoader = NoxActivity.this.getClassLoader();
		MIDlet midlet;

		// These statics are set before the class is loaded, so the MIDlet's static initializers
		// and constructor can already use the activity, toolkit and properties.
		MIDlet.POINTED_ACTIVITY = NoxActivity.this;

		MIDlet.POINTED_TOOLKIT = NoxActivity.this;

		MIDlet.POINTED_APPLICATION_PROPERTIES = properties;

		try {

			// The class is initialized on load, and newInstance needs a public no-argument
			// constructor; a missing class-name property also ends up in the catch below.
			Class<?> midletClass = Class.forName(midletClassName, true,
					classLoader);
			midlet = (MIDlet) midletClass.newInstance();
		} catch (Exception e) {
			throw new RuntimeException("unable to load class " + midletClassName, e);
		}

		// A menu created before the MIDlet existed is passed on here and then cleared so it is not
		// handed over twice.
		if (menu != null) {

			midlet.setMenu(menu);

			menu = null;

		}

		return midlet;
	}

	public void setCurrentDisplay(Displayable npCurDisplay) {

		// The content view is replaced by the displayable's view; the splash view returned by
		// getDefaultView is no longer shown.
		this.curDisplay = npCurDisplay;

		this.setContentView(curDisplay.getView());

	}

	/**
	 * Pauses all sound while a call rings and resumes it once the line goes idle.
	 */
	class TeleListener extends PhoneStateListener {
		private static final String TAG = "Telephony";

		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			super.onCallStateChanged(state, incomingNumber);
			// call state change
			switch (state) {
			case TelephonyManager.CALL_STATE_IDLE:
				Log.e(TAG, "CALL_STATE_IDLE");
				isActive = true;

				SoundPlayer.isPhoenCallIn = false;

				// isFirst is set by the first ring and never cleared, so idle reports before any
				// call has rung do not resume sound.
				if (isFirst) {
					SoundPlayer.resumeAll();
				}

				break;
			case TelephonyManager.CALL_STATE_OFFHOOK:
				Log.e(TAG, "CALL_STATE_OFFHOOK");

				break;
			case TelephonyManager.CALL_STATE_RINGING:
				Log.e(TAG, "CALL_STATE_RINGING");

				isFirst = true;

				SoundPlayer.isPhoenCallIn = true;

				SoundPlayer.pauseAll();

				isActive = false;

				break;

			default:
				break;
			}
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void setDefualTypeface(TextView textView) {

		// The typeface comes from the default Font's paint; setTextSize(15) is in scaled pixel
		// units.
		Paint defaultPaint = DEFAULT_FONT.getTypefacePaint();

		textView.setTypeface(defaultPaint.getTypeface());

		((TextView) textView).setTextSize(15);
	}

	/**
	 * Both sizes come from the splash view and are 0 until it has been laid out; they keep using
	 * that view after setCurrentDisplay replaces the content.
	 */
	public int getScreenHeight() {
		return pointedView.getHeight();
	}

	public int getScreenWidth() {
		return pointedView.getWidth();
	}

}
