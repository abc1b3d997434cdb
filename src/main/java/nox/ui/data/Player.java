/*
 * Character data for the role list: identity, level, stats and equipment names. The getters turn
 * race, gender and career codes into display text. fillPE sends each equipment name either to a
 * HookPainter or to a shared queue.
 */
package nox.ui.data;

import nox.control.Conf;
import nox.image.HookPainter;
import nox.ui_awvga.UIRoleListWvga;

public class Player {

	public final static byte CAREER_TANK = 0;

	public final static byte CAREER_FS = 1;

	public final static byte CAREER_DZ = 2;

	public final static byte CAREER_MS = 3;

	public static String[][] raceName = { { "Man Vu", "Vu Pháp", "Linh Vu",
			"Vu Y" }, { "Yêu Sát", "Yêu Pháp", "Yêu Phệ", "Yêu Chúc" } };

	public int id;

	public String name = "";

	public int level;

	public byte race;

	public byte gender;

	public byte career;

	public int exp;

	public int money;

	public int hp;

	public int hpMax;

	public int mp;

	public int mpMax;

	public int str;

	public int inte;

	public int vit;

	public int agi;

	public int hit;

	public int dodge;

	public int freePoint;

	public String scene;

	public String[] equips = new String[12];

	public nox.model.item.GameItem[] equipItems = new nox.model.item.GameItem[12];

	{
		// Each new Player starts with the Hair marker in slot 1. fillPE then adds hair from race
		// and gender instead of queuing a part name.
		equips[1] = "Hair";
	}

	/**
	 * Gender codes other than 0 and 1 give an empty string. getRace behaves the same way.
	 */
	public String getGender() {
		String ret = "";
		switch (gender) {
		case 0:
			ret = "Nam";
			break;
		case 1:
			ret = "Nữ";
			break;
		}
		return ret;
	}

	public String getRace() {
		String ret = "";
		switch (race) {
		case 0:
			ret = "Vu tộc";
			break;
		case 1:
			ret = "Yêu Tộc";
			break;
		}
		return ret;
	}

	/**
	 * raceName is indexed by race and then career. race must be 0 or 1 and career 0 to 3, or the
	 * lookup throws.
	 */
	public String getCareer() {
		return raceName[race][career];
	}

	public String getScene() {
		return scene;
	}

	/**
	 * Maps a career code to another index: tank 0, fs 3, dz 6, ms 5. Any other code returns -1.
	 */
	public static byte getCareerIdx(byte career) {
		int jobIdx = -1;
		switch (career) {
		case Player.CAREER_TANK:
			jobIdx = 0;
			break;
		case Player.CAREER_MS:
			jobIdx = 5;
			break;
		case Player.CAREER_FS:
			jobIdx = 3;
			break;
		case Player.CAREER_DZ:
			jobIdx = 6;
			break;
		}
		return (byte) jobIdx;
	}

	public void fillPE(HookPainter hookPainter) {
		String peName;
		for (int j = 0; j < equips.length; j++) {
			peName = equips[j];
			if (peName == null) {
				continue;
			}

			if (peName.equals("Hair")) {
				hookPainter.addHair(race, gender);
				continue;
			}
			if (peName.length() == 0) {
				continue;
			}

			// Names starting with /XZ are skipped unless Conf.largeVersion is set. Other names are
			// added to UIRoleListWvga.addListPEQueue as owner and name pairs.
			if (!Conf.largeVersion && peName.startsWith("/XZ")) {
			} else {
				UIRoleListWvga.addListPEQueue.addElement(new Object[]{hookPainter.owner, peName});
			}
		}
	}
}
