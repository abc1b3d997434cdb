/*
 * Drives client start-up, the per-frame loop and logout. The constructor opens the loading UI and
 * creates the managers that register with EventManager. initOnLogin creates the in-game managers
 * once and opens the scene UIs. run calls update each frame. update polls UI, sprites and events,
 * and in the offline state waits for a key to return to the welcome screen. stat is set through
 * setStat, buidMapOk and downloadMapTimeout, and clean tears game state down on logout.
 */
package nox.control;

import java.util.Date;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.rms.RecordStore;

import nox.image.Cache;
import nox.midlet.JuiceMIDlet;
import nox.model.ExitElement;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketOut;
import nox.pay.PayMgr;
import nox.quest.QuestManager;
import nox.resource.ResourceManager;
import nox.rms.RecordStoreTool;
import nox.ui.UILoading;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.battlefield.BattlefieldMgr;
import nox.util.AnimalConstants;
import nox.util.IconPainter;
import nox.util.ScorePanel;
import nox.view.ForceMsg;
import nox.view.View;

public class Controller {

	/**
	 * Set by the constructor; run does nothing until it is non-null.
	 */
	public static Controller inst;
	private static final String serverListKey = "TianHen";
	public static String username = "";
	public static String passwd = "";
	public static String lastServerKey = null;
	public static String recommendKey = null;
	public static String newVersion = null;
	public static String userType = "0";
	public static boolean login1st = true;
	public static boolean hadLogin = false;
	public static boolean exit_failed = false;
	
	public static boolean showView = true;
	
	/**
	 * isOffline treats 10 as offline, setStat turns 7 into 0 and handles 9, and buidMapOk and
	 * downloadMapTimeout both reset it to 0.
	 */
	private static byte stat = 0;

	public Controller() {
		inst = this;
		Cache.checkSd();
		UIManager.openUI("UILoading");
		ResourceManager.initRms();
		welcome();
		new SpriteManager();
		new ResourceManager();
		new SkillManager();
		new QuestManager();
		new MailManager();
		new ChatManager();
		new FriendManager();
		new Producer();
		new DataSyncManager();
		new BattlefieldMgr();
		new AQMgr();
	}

	/**
	 * Exceptions and errors are shown as an alert and not rethrown, so the constructor still goes
	 * on to create the managers.
	 */
	public void welcome() {
		try {
			Cache.load();

			UIManager.openWelCome();
			RecordStoreTool.createStore("Account");
		} catch (Exception e) {
			Alert error = new Alert("Exception", "加载资源异常\n" + e.getMessage()
					+ String.valueOf(e.getClass()), null, AlertType.ALARM);
			JuiceMIDlet.showAlert(error);
		} catch (Error e) {
			Alert error = new Alert("Error", "加载资源错误\n" + e.getMessage()
					+ String.valueOf(e.getClass()), null, AlertType.ALARM);
			JuiceMIDlet.showAlert(error);
		}
	}

	/**
	 * Creates a new IO only when none is connected, then reports whether the connection is up.
	 */
	public static boolean conn2proxy() {
		if (!IO.isConnect()) {
			new IO();
		}
		return IO.isConnect();
	}

	public static void initOnLogin() {
		loadUI();
		UIManager.openUI("UIChangeMap");
		UILoading.percent = 100;
		// The guard makes this manager set get created only once per process; later logins reuse
		// it.
		if (GameItemManager.inst == null) {
			AnimalConstants.init();
			new GameItemManager();
			new StoreManager();
			new MallMgr();
			new TeamManager();
			new AuctionManager();
			new ShortCutManager();
			new BangManager();
			new HorseMgr();
			new PayMgr();
			Cache.loadSkillEffects();
		}
	}

	private static void loadUI() {
		UIManager.openUI("UIWalkChatWvga");
		UIManager.openUI("UIScene");
		UIManager.openUI("UISceneTask");
		UIManager.openUI("UIShortcut");
	}

	public static void run() {
		if (inst != null) {
			Input.flushKeyCache();
			inst.update();
			WayPoint.update();
		}
	}

	public static String getTime() {
		Date currentTime = new Date();
		// Takes the HH:mm part, characters 11 to 15, of the fixed Date.toString layout.
		String systemTime = String.valueOf(currentTime).substring(11, 16);
		return systemTime;
	}

	private void update() {
		// While offline, only a key press is handled: it closes the connection and UIs, reopens
		// the welcome screen and resets stat.
		if (isOffline()) {
			if (Input.isKeyPressed(true)) {
				IO.close();
				UIManager.closeAll();
				UIManager.openWelCome();
				stat = 0;
			}
		} else {
			UIManager.update();
			SpriteManager.update();
			EventManager.update();
			ForceMsg m = View.forceMsg;
			if(m != null) {
				m.tick--;
				if (m.tick < 0) {
					View.forceMsg = null;
				}
			}
		}
	}

	public static void setStat(byte value) {
		stat = value;
		switch (stat) {
		case 7:
			stat = 0;
			break;
		// Hides the view and clears the target while the map-change UI is shown; buidMapOk or
		// downloadMapTimeout shows the view again.
		case 9:
			showView = false;
			if(Role.inst != null)Role.inst.setTarget(null);
			UIManager.openUI("UIChangeMap");
			break;
		}
		System.out.println("Controller.setStat() " + stat);
	}
	
	public static void buidMapOk() {
		showView =true;
		stat = 0;
	}
	
	public static void downloadMapTimeout() {
		stat = 0;
		showView = true;
		// A failed download disables the exit being used and sets exit_failed.
		if(ExitElement.curExit != null) {
			ExitElement.curExit.enable = false;
			exit_failed = true;
		}
	}
	
	public static byte getStat() {
		return stat;
	}

	public static boolean isOffline() {
		return getStat() == 10;
	}

	/**
	 * Clears UI, sprites and every manager's state first, and only then nulls Role.inst and
	 * Role.target.
	 */
	public static void clean() {
		View.inst.map.dispose();
		showView = false;
		UIManager.closeAll();
		UIScene.clearMsg();
		SpriteManager.sprites.clear();
		GameItemManager.clear();
		TeamManager.leaveTeam();
		QuestManager.clear();
		MailManager.clear();
		BangManager.bang = null;
		TeamManager.teammates = null;
		View.forceMsg = null;
		ChatManager.clear();
		FriendManager.clear();
		HorseMgr.clear();
		IconPainter.clear();
		AuctionManager.clear();
		BangManager.clear();
		TeamManager.Achievement.removeAllElements();
		ScorePanel.clear();
		Cache.clean();
		
		Role.inst = null;
		Role.target = null;
		System.gc();
		System.gc();
		System.gc();
		System.gc();
		System.gc();
		System.gc();
	}

	public static void reqServerList() {
		PacketOut pct = PacketOut.offer((short) 9999);
		pct.writeUTF(serverListKey);
		IO.send(pct, true);
	}

	/**
	 * 读取RMS中保存的账号记录
	 */
	public static void readRMS() {
		// Records 1 to 4 hold the username, password, last server key and user type, the same
		// slots that save2rms writes. Null values default to "" or "0", except lastServerKey,
		// which can stay null.
		RecordStore rs = RecordStoreTool.openStore("Account");
		username = RecordStoreTool.readStrRecord(rs, 1);
		passwd = RecordStoreTool.readStrRecord(rs, 2);
		lastServerKey = RecordStoreTool.readStrRecord(rs, 3);
		userType = RecordStoreTool.readStrRecord(rs, 4);
		RecordStoreTool.closeStore(rs);
		if (username == null)
			username = "";
		if (passwd == null)
			passwd = "";
		if (userType == null || userType.equals(""))
			userType = "0";
		
	}

	/**
	 * 保存账号记录到RMS
	 */
	public static void save2rms(String username, String passwd,
			String serverKey) {
		RecordStore rs = RecordStoreTool.openStore("Account");
		RecordStoreTool.writeRecord(rs, username == null ? "" : username, 1);
		RecordStoreTool.writeRecord(rs, passwd == null ? "" : passwd, 2);
		// The server key is written as given, and the user type comes from the static userType
		// field.
		RecordStoreTool.writeRecord(rs, serverKey, 3);
		RecordStoreTool.writeRecord(rs, userType, 4);
		RecordStoreTool.closeStore(rs);
	}

	
}
