/*
 * Runs the touch-screen character creation screen, where the player picks race, gender and one of
 * four careers, enters a name and sends a creation request to the server. Each paint pass draws
 * the panels and re-adds touch areas through StaticTouchUtils.addButton. pointPressed maps a touch
 * back to one of those button ids, updates the static roleIdx or career, and calls channelSprite
 * to swap the preview animation. roleIdx packs race and gender into 0 to 3: 0 and 1 are race 0, 2
 * and 3 are race 1, and even values are gender 0. The constructor loads all sixteen model
 * animations before setup picks one, and server replies 306 and 3251 plus name-validation events
 * are handled until destroy unregisters them.
 */
package nox.ui_awvga;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.Input;
import nox.control.SpriteManager;
import nox.image.AniSet;
import nox.image.Animate;
import nox.image.Blz;
import nox.image.Cache;
import nox.image.HookPainter;
import nox.midlet.CoreThread;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.data.Player;
import nox.ui.forms.BaseForm;
import nox.ui.inter.TipUIListener;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.StringUtils;

public class UICreateRoleWvga extends UIEngine implements CommandListener, EventHandler, TipUIListener {
	private static final byte areaMaxIndex = 1;

	/**
	 * pointPressed switches on these ids, so two equal values would leave one action unreachable.
	 */
	private static final short BUTTON_ID_RANDOMNAME = 831;
	private static final short BUTTON_ID_CREATE_BREAK = 830;
	private static final short BUTTON_ID_CAREER_1 = 800;
	private static final short BUTTON_ID_CAREER_2 = 803;
	private static final short BUTTON_ID_CAREER_3 = 806;
	private static final short BUTTON_ID_CAREER_4 = 809;
	private static final short BUTTON_ID_INPUT_NAME = 824;
	private static final short BUTTON_ID_CREATE_ROLE = 827;
	private static final short BUTTON_ID_GENDER_MAN = 818;
	private static final short BUTTON_ID_GENDER_GIRL = 821;
	private static final short BUTTON_ID_RACE_W = 812;
	private static final short BUTTON_ID_RACE_Y = 815;
	/**
	 * Indices into SAni and animates; getSpriteIdx returns the same values as literals.
	 */
	private final int NAN_WU_DAO = 0;
	private final int NAN_WU_FA = 1;
	private final int NAN_WU_MU = 2;
	private final int NAN_WU_ZHAN = 3;
	private final int NAN_YAO_DAO = 4;
	private final int NAN_YAO_FA = 5;
	private final int NAN_YAO_MU = 6;
	private final int NAN_YAO_ZHAN = 7;
	private final int NV_WU_DAO = 8;
	private final int NV_WU_FA = 9;
	private final int NV_WU_MU = 10;
	private final int NV_WU_ZHAN = 11;
	private final int NV_YAO_DAO = 12;
	private final int NV_YAO_FA = 13;
	private final int NV_YAO_MU = 14;
	private final int NV_YAO_ZHAN = 15;

	public String roleName = "";

	/**
	 * Static, so the static createHookPainter can read it; setup overwrites it from SpriteManager,
	 * so a value left by an earlier screen does not carry over.
	 */
	private static byte roleIdx = (byte) 0;
	/** 职业的索引 */
	private static byte career = 0;

	/** 标记区域的索引 */
	private byte areaCurrIdx;
	/** 职业图标索引 */
	private static byte[] iconIdx = { 0, 3, 6, 5 };
	/** 角色数组 */
	private Vector roles = null;
	/** 人物渲染组件 */
	Animate painter;
	/** 人物选择渲染组件 */
	static Animate roleSel = null;

	private BaseForm roleNameInput;
	public static boolean openQR = false;
	/**
	 * Models are ordered by gender (first eight Nan), then race (Wu before Yao), then kind Dao,
	 * Fa, Mu, Zhan; getSpriteIdx produces an index in this order.
	 */
	private String SAni[] = { "/Nan-Wu-Dao.mdl", "/Nan-Wu-Fa.mdl",
			"/Nan-Wu-Mu.mdl", "/Nan-Wu-Zhan.mdl", "/Nan-Yao-Dao.mdl",
			"/Nan-Yao-Fa.mdl", "/Nan-Yao-Mu.mdl", "/Nan-Yao-Zhan.mdl",
			"/Nv-Wu-Dao.mdl", "/Nv-Wu-Fa.mdl", "/Nv-Wu-Mu.mdl",
			"/Nv-Wu-Zhan.mdl", "/Nv-Yao-Dao.mdl", "/Nv-Yao-Fa.mdl",
			"/Nv-Yao-Mu.mdl", "/Nv-Yao-Zhan.mdl" };
	/**
	 * Filled by initSpriteAni with animation 1 of each model, in SAni order; channelSprite picks
	 * painter from it.
	 */
	public Animate animates[];

	/**
	 * Indexed [roleIdx / 2][career], so the first row is shown for race 0.
	 */
	private String roleMessage[][] = {
			{
					"Thể phách cường tráng, tấn công mạnh mẽ.",
					"Khống chế Càn Khôn Chi Pháp, định thân thuật đuổi quỷ.",
					"Thân pháp nhẹ nhàng, động tác linh hoạt.",
					"Hai tính cách, hành ý tế thế và dùng độc giết người." },
			{
					"Cố định nguyên thần, hấp thu sát khí thiên địa.",
					"Lấy Thiên Địa Linh Khí hóa Trận yêu thuật, biết Huyễn Hóa Mê Hoặc Pháp.",
					"Hành tung bí ẩn xuất thần.", "Cứu đồng bọn lúc nguy nan, lập tử địa cho kẻ địch" } };

	int[][] crood = { { 170, 215 }, { 230, 185 }, { 170, 155 }, { 110, 185 } };
	int x, w, y;

	/** 角色详细信息面板绘制 */
	HookPainter croleInfoHookPainter = new HookPainter() {
		@Override
		public void paint(Graphics g, byte resId, int hookId, int x, int y,
				boolean flip) {
		}
	};

	/** 创建角色界面绘制 */
	static HookPainter createHookPainter = new HookPainter() {
		@Override
		public void paint(Graphics g, byte resId, int hookId, int x, int y,
				boolean flip) {
			// Hooks on frame 10 lay out the career panel: hooks 0 to 3 each draw one career icon,
			// label and touch area, 4 to 7 play the selection animation on the chosen career, and
			// 9 to 12 frame the chosen career.
			if (resId == 10) {
				switch (hookId) {
				case 0:
					IconPainter.paintIcon((byte) 3, g, x, y, -1, 3,
							iconIdx[0], true);
					// Label text comes from Player.raceName, with the race row taken as roleIdx /
					// 2 and the career as the column.
					GraphicUtil.draw3DString(
							g,
							Player.raceName[roleIdx / 2][0],
							x + 29,
							y - 17,
							0xffffff,
							0x000000,
							Graphics.LEFT | Graphics.TOP);
					// The touch area starts 34 px left of and 28 px above the hook point, so it
					// spans both the icon and its label.
					StaticTouchUtils.addButton(BUTTON_ID_CAREER_1, x - 34,
							y - 28, 220, 55);
					break;
				case 1:
					IconPainter.paintIcon((byte) 3, g, x, y, -1, 3,
							iconIdx[1], true);
					GraphicUtil.draw3DString(
							g,
							Player.raceName[roleIdx / 2][1],
							x + 29,
							y - 17,
							0xffffff,
							0x000000,
							Graphics.LEFT | Graphics.TOP);
					StaticTouchUtils.addButton(BUTTON_ID_CAREER_2, x - 34,
							y - 28, 220, 55);
					break;
				case 2:
					IconPainter.paintIcon((byte) 3, g, x, y, -1, 3,
							iconIdx[2], true);
					GraphicUtil.draw3DString(
							g,
							Player.raceName[roleIdx / 2][2],
							x + 29,
							y - 17,
							0xffffff,
							0x000000,
							Graphics.LEFT | Graphics.TOP);
					StaticTouchUtils.addButton(BUTTON_ID_CAREER_3, x - 34,
							y - 28, 220, 55);
					break;
				case 3:
					IconPainter.paintIcon((byte) 3, g, x, y, -1, 3,
							iconIdx[3], true);
					GraphicUtil.draw3DString(
							g,
							Player.raceName[roleIdx / 2][3],
							x + 29,
							y - 17,
							0xffffff,
							0x000000,
							Graphics.LEFT | Graphics.TOP);
					StaticTouchUtils.addButton(BUTTON_ID_CAREER_4, x - 34,
							y - 28, 220, 55);
					break;
				}

				
				if (hookId >= 4 && hookId < 8) {
					// hookId - 4 turns the hook into a career number, so hook 6 draws only when
					// career is 2.
					if (career == hookId - 4) {
						roleSel.paint(g, x + 4, y + 4, 3, false);
						roleSel.tick();
					}
				}
				if (hookId >= 9 && hookId < 13) {
					if (career == hookId - 9) {
						StaticCoverUtils.drawChipFrame(g, 11, x - 15, y - 14, 20);
					}
				}
			}
		}
	};

	public UICreateRoleWvga(boolean stable) {
		inichoiceRole();
		isStable = stable;
		// Events -610 to -650 carry name-validation failures for handleEvent, and 306 is the
		// creation reply; 3251 is registered later, in setup.
		EventManager.register((short) -610, this);
		EventManager.register((short) -620, this);
		EventManager.register((short) -630, this);
		EventManager.register((short) -640, this);
		EventManager.register((short) -650, this);
		EventManager.register((short) 306, this);
		AniSet as = new AniSet();
		as.load("/awvga_xuanzhong.mdl");
		// roleSel is static, so this load replaces the selection animation seen by every instance.
		this.roleSel = as.getAnimate(0);

		// Must run before setup, because channelSprite indexes animates.
		this.initSpriteAni();
	}

	public void initSpriteAni() {
		this.animates = new Animate[16];
		for (int i = 0; i < SAni.length; i++) {
			AniSet as = new AniSet();
			as.load(SAni[i]);
			this.animates[i] = as.getAnimate(1);
		}

	}

	public void inichoiceRole() {
		// The four players follow roleIdx order: (race 0, gender 0), (0, 1), (1, 0), (1, 1).
		roles = new Vector(4);
		addRole(0, 0);
		addRole(0, 1);
		addRole(1, 0);
		addRole(1, 1);
	}

	private void addRole(int race, int gender) {
		Player p = new Player();
		p.race = (byte) race;
		p.gender = (byte) gender;
		roles.addElement(p);
	}

	@Override
	public void destroy() {
		// 使用系统弹出TextBox后一定要再帧监听的destroy销毁函数中强制删除TextBOx
		if (StaticTouchUtils.isShowSysInput()) {
			StaticTouchUtils.forceClosePopInput();
		}
		EventManager.unreg((short) -610, this);
		EventManager.unreg((short) -620, this);
		EventManager.unreg((short) -630, this);
		EventManager.unreg((short) -640, this);
		EventManager.unreg((short) -650, this);
		EventManager.unreg((short) 306, this);
		// 3251 comes from setup rather than the constructor, and it is released here together with
		// the constructor's six ids.
		EventManager.unreg((short) 3251, this);
	}

	@Override
	public void event(int id) {
	}

	@Override
	public void paint(Graphics g) {
		// Later calls paint over earlier ones, so the system input box comes last and covers
		// everything. Touch areas are re-added on every pass.
		StaticCoverUtils.drawABG(g);
		drawSelectRace(g);// 绘制种族选择
		StaticCoverUtils.drawABorder(g);
		StaticCoverUtils.drawChipFrame(g, 32, StaticCoverUtils.CW, 10, 20);// 上面标题
		// Frame 10 is drawn through createHookPainter, which fills in the career panel.
		StaticCoverUtils.drawChipFrame(g, 10, StaticTouchUtils.getAbsolutX(-385), StaticTouchUtils.getAbsolutY(-225), Graphics.LEFT | Graphics.TOP, createHookPainter);
		drawSpirit(g);
		paintRoleName(g);
		drawRoleNature(g);

		drawCreateButton(g, StaticTouchUtils.getAbsolutX(400) - 60, StaticTouchUtils.getAbsolutY(240));
		drawReturnButton(g, CoreThread.UI_W - 10, StaticTouchUtils.getAbsolutY(-240));
		if (StaticTouchUtils.isShowSysInput()) {
			// The box starts a quarter of the width in (plus 10 px), spans half the width, and is
			// two text lines plus 26 px tall.
			int sx = CoreThread.UI_W >> 2;// 给出输入框的xy左上角的点
			StaticTouchUtils.drawInputbox(g,  sx + 10, 0, CoreThread.UI_W >> 1, (StaticTouchUtils.stringHeight() << 1) + 26);
		}
	}

	/**
	 * 返回按钮的绘制
	 * 
	 * @param g
	 * @param x
	 * @param y
	 */
	public void drawReturnButton(Graphics g, int x, int y) {
		// 右上角返回按钮
		StaticCoverUtils.drawChipFrame(g, 30, x, y,
				Graphics.LEFT | Graphics.TOP);
		// The hit area is the 84 by 64 rectangle that ends at x.
		StaticTouchUtils.addButton(BUTTON_ID_CREATE_BREAK, x - 84, y, 84, 64);
	}

	/**
	 * 创建按钮的绘制
	 * 
	 * @param g
	 * @param x
	 * @param y
	 */
	private void drawCreateButton(Graphics g, int x, int y) {
		StaticCoverUtils.drawChipFrame(g, 15, x, y,
				Graphics.LEFT | Graphics.TOP);

		int shakeX = 0;
		Image arrow = Cache.backAniSetWvga.blzes[1].getBlock(100);
		// On one frame in seven (ticks 0, 7, 14 and so on) the arrow shifts 5 px left, which makes
		// it twitch periodically.
		if (CoreThread.tick % 7 == 0) {
			shakeX = -5;
		}
		g.drawRegion(arrow, 0, 0, arrow.getWidth(), arrow.getHeight(),
				Sprite.TRANS_MIRROR, x - 155 + shakeX, y - 70,
				Graphics.LEFT | Graphics.TOP);

		StaticTouchUtils.addButton(BUTTON_ID_CREATE_ROLE, (x - 105), (y - 115),
				115, 115);
	}

	/**
	 * 创建角色界面的选择种族绘制
	 * 
	 * @param g
	 */
	private void drawSelectRace(Graphics g) {
		int x, y;
		x = StaticTouchUtils.getAbsolutX(-400);
		y = StaticTouchUtils.getAbsolutY(240);
		Image img;

		// 选择种族的框子
		StaticCoverUtils.drawChipFrame(g, 14, x, y, Graphics.LEFT
				| Graphics.TOP);

		Blz[] blz = Cache.backAniSetWvga.blzes;
		// If resources are missing, only the selector frame is drawn and no race touch areas are
		// added.
		if (blz == null || blz.length < 1) {
			return;
		}
		Blz b = blz[4];
		// Blocks 21 to 24 are read below, so at least 25 blocks are needed.
		if (b == null || b.blkCnt < 25) {
			return;
		}
		int race = (roleIdx / 2 == 0 ? 0 : 1);
		// Each slot's image depends on the current race: the first slot shows block 21 for race 0
		// and 24 otherwise, and the second shows 22 for race 1 and 23 otherwise.
		if (race == 0) {
			img = b.getBlock(21);
		} else {
			img = b.getBlock(24);
		}
		if (img != null) {
			g.drawImage(img, x + 30, y - 77, Graphics.LEFT | Graphics.TOP);
			// Touching the first slot raises RACE_Y, which moves roleIdx to 2 or 3.
			StaticTouchUtils.addButton(BUTTON_ID_RACE_Y, x + 15, y - 97, 105, 90);
		}

		if (race == 1) {
			img = b.getBlock(22);
		} else {
			img = b.getBlock(23);
		}
		if (img != null) {
			g.drawImage(img, x + 145, y - 77, Graphics.LEFT | Graphics.TOP);
			// Touching the second slot raises RACE_W, which moves roleIdx to 0 or 1.
			StaticTouchUtils.addButton(BUTTON_ID_RACE_W, x + 130, y - 97, 105, 90);
		}
	}

	/**
	 * 角色人物的性格气质绘制
	 * 
	 * @param g
	 */
	private void drawRoleNature(Graphics g) {
		setClip(g, 0, 0, getW(), getH());
		setColor(g, 0xffffff);
		setColor(g, 0xffea00);
		int ty, tx, mar;
		ty = StaticCoverUtils.CY + 24 - 208;
		tx = StaticTouchUtils.getAbsolutX(160) + 28;
		mar = GraphicUtil.fontH - 5;
		String temp = "";
		// Race text follows roleIdx: 0 and 1 give one race label, 2 and 3 the other.
		if (roleIdx == 2 || roleIdx == 3) {
			temp = "Yêu Tộc";
		} else if (roleIdx == 0 || roleIdx == 1) {
			temp = "Vu Tộc";
		}
		GraphicUtil.draw3DString(g, "Tộc: ", tx, ty, 0xffffff, 0x000000, Graphics.LEFT | Graphics.TOP);
		GraphicUtil.draw3DString(g, temp, tx + StaticTouchUtils.stringWidth("Tộc: "), ty , 0xffea00, 0x000000, Graphics.LEFT | Graphics.TOP);
		
		ty += mar;

		if (roleIdx == 0 || roleIdx == 2) {
			temp = "Nam";
		} else if (roleIdx == 1 || roleIdx == 3) {
			temp = "Nữ";
		}
		GraphicUtil.draw3DString(g, "Giới tính: ", tx, ty, 0xffffff, 0x000000, Graphics.LEFT | Graphics.TOP);
		GraphicUtil.draw3DString(g, temp, tx + StaticTouchUtils.stringWidth("Giới tính: "), ty , 0xffea00, 0x000000, Graphics.LEFT | Graphics.TOP);
		ty += mar;

		GraphicUtil.draw3DString(g, "Mô tả nghề: ", tx, ty, 0x87befc, 0x000000, Graphics.LEFT | Graphics.TOP);

		ty += mar;

		g.setColor(0xffffff);
		// The description is chosen by race row and career, matching the panel selection.
		GraphicUtil.drawString(g, roleMessage[roleIdx / 2][career], tx, ty, Graphics.LEFT | Graphics.TOP, 170);
	}

	private void drawSpirit(Graphics g) {
		setClip(g, 0, 0, getW(), getH());
		int x, manX, weiMan, y;
		y = StaticCoverUtils.CY;
		x = StaticCoverUtils.CW;

		// If the frame set or blocks are missing, the method returns early, so neither the gender
		// toggles nor the preview figure appear.
		if (StaticCoverUtils.mainCoverFrame == null) {
			return;
		}
		Blz[] blz = Cache.backAniSetWvga.blzes;
		if (blz == null || blz.length < 1) {
			return;
		}
		Blz b = blz[1];
		if (b == null || b.blkCnt < 110) {
			return;
		}
		manX = x - 110;
		weiMan = x + 70;
		int ty = y + 10;
		Image img;
		// The selected gender's slot gets block 110 (gender 0) or 111 (gender 1), and the other
		// slot gets block 109 plus an overlay; both touch areas are registered in either branch.
		if (roleIdx == 0 || roleIdx == 2) {
			img = b.getBlock(110);
			g.drawImage(img, manX, ty, Graphics.LEFT | Graphics.TOP);
			img = b.getBlock(109);
			g.drawImage(img, weiMan, ty, Graphics.LEFT | Graphics.TOP);
			img = b.getBlock(108);
			g.drawImage(img, weiMan + 4, ty, Graphics.LEFT | Graphics.TOP);

			StaticTouchUtils.addButton(BUTTON_ID_GENDER_MAN, manX, ty, 55, 55);
			StaticTouchUtils.addButton(BUTTON_ID_GENDER_GIRL, weiMan, ty, 55, 55);
		} else {
			img = b.getBlock(111);
			g.drawImage(img, weiMan, ty, Graphics.LEFT | Graphics.TOP);
			img = b.getBlock(109);
			g.drawImage(img, manX, ty, Graphics.LEFT | Graphics.TOP);
			img = b.getBlock(107);
			g.drawImage(img, manX, ty, Graphics.LEFT | Graphics.TOP);

			StaticTouchUtils.addButton(BUTTON_ID_GENDER_MAN, manX, ty, 55, 55);
			StaticTouchUtils.addButton(BUTTON_ID_GENDER_GIRL, weiMan, ty, 55, 55);
		}

		// 给出选中的人物外框
		StaticCoverUtils.mainCoverFrame.getAnimate(0).paint(g, x, y, 0, false);
		StaticCoverUtils.mainCoverFrame.getAnimate(0).tick();
		// painter is set by channelSprite, so setup must run before the first paint.
		painter.paint(g, x, y, Graphics.HCENTER | Graphics.BOTTOM, false);
		painter.tick();
	}

	/**
	 * 输入角色名称
	 * 
	 * @param g
	 */
	private void paintRoleName(Graphics g) {
		int x, y;
		x = StaticCoverUtils.CW;
		y = StaticCoverUtils.CY + 95;
		StaticCoverUtils.drawChipFrame(g, 17, x, y, Graphics.LEFT
				| Graphics.TOP);// 输入框子
		g.setColor(0xffff00);
		// Clipping to 180 by 30 cuts long names off at the edge of the input box.
		g.setClip(x - 90, y, 180, 30);
		if (roleName == null || roleName.equals("")) {
			g.drawString("Ấn nhập tên", x, y - 1, Graphics.HCENTER
					| Graphics.TOP);
		} else {
			g.drawString(roleName, x, y - 1, Graphics.HCENTER | Graphics.TOP);
		}
		// Restores the full-screen clip so later drawing is not cut.
		g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
		StaticTouchUtils.addButton(BUTTON_ID_INPUT_NAME, (x - 130), (y - 22),
				240, 74);
	}

	@Override
	public void setup() {
		// Initial selection comes from SpriteManager, and channelSprite then sets painter to match
		// it.
		w = getW() >> 2;
		areaCurrIdx = 0;
		roleIdx = SpriteManager.rndRoleIdx;
		career = SpriteManager.rndRoleCareer;
		channelSprite();
		EventManager.register((short) 3251, this);

	}

	private void channelSprite() {
		Player p = new Player();

		p.race = (byte) (roleIdx / 2 == 0 ? 0 : 1);
		p.gender = (byte) (roleIdx == 0 || roleIdx == 2 ? 0 : 1);
		// Only roleIdx and career decide the preview, and both must stay in 0 to 3 so the index
		// falls within 0 to 15.
		painter = animates[getSpriteIdx()];

	}

	/**
	 * 按种族、性别、职业计算权重，再映射到人物模型的索引
	 */
	public int getSpriteIdx() {
		// Starts at 1 because weight 211 (race 0, gender 0, career 1) assigns nothing and keeps
		// this value, which is the Nan-Wu-Fa index.
		int spriteIden = 1;
		int weight = 0;

		// The race sets the tens digit (10 or 20), the gender sets the units (1 or 2), and the
		// career sets the hundreds (0→400, 1→200, 2→100, 3→300). Each combination gets a distinct
		// key: roleIdx 3 with career 2 gives 20 + 2 + 100 = 122, which maps to 12,
		// "/Nv-Yao-Dao.mdl".
		if (roleIdx == 2 || roleIdx == 3)
			weight += 20;
		else if (roleIdx == 0 || roleIdx == 1)
			weight += 10;

		if (roleIdx == 0 || roleIdx == 2)
			weight += 1;
		else if (roleIdx == 1 || roleIdx == 3)
			weight += 2;

		if (career == 0)
			weight += 400;
		else if (career == 1)
			weight += 200;
		else if (career == 2)
			weight += 100;
		else if (career == 3)
			weight += 300;

		switch (weight) {
		case 111:
			spriteIden = 0;
			break;
		case 112:
			spriteIden = 8;
			break;
		case 121:
			spriteIden = 4;
			break;
		case 122:
			spriteIden = 12;
			break;
		case 211:
			break;
		case 212:
			spriteIden = 9;
			break;
		case 221:
			spriteIden = 5;
			break;
		case 222:
			spriteIden = 13;
			break;
		case 311:
			spriteIden = 2;
			break;
		case 312:
			spriteIden = 10;
			break;
		case 321:
			spriteIden = 6;
			break;
		case 322:
			spriteIden = 14;
			break;
		case 411:
			spriteIden = 3;
			break;
		case 412:
			spriteIden = 11;
			break;
		case 421:
			spriteIden = 7;
			break;
		case 422:
			spriteIden = 15;
			break;
		// Reached only when roleIdx or career is outside 0 to 3.
		default:
			spriteIden = -1;
			break;
		}
		return spriteIden;
	}

	@Override
	public void update() {
		// Keys are dropped every frame, so this screen reacts only to touch.
		Input.clearKeys();
	}

	private void createRole(String name) {
		// Fields are written in the order name, gender, race, career; the 306 reply goes to
		// checkCreateRole.
		PacketOut pct = PacketOut.offer((short) 303);
		pct.writeUTF(name);
		pct.writeByte(getGender(roleIdx));
		pct.writeByte(getRace(roleIdx));
		pct.writeByte(career);
		IO.send(pct);
		// Kept in curTip so the 306 handler or showError can dismiss it.
		curTip = UIManager.showTip("Đang tạo nhân vật");
	}

	@Override
	public void handlePacket(PacketIn pin) {
		switch (pin.id) {
		case 306:
			// The waiting tip is dismissed before the result is read, so it goes away whatever the
			// result code.
			closeCurTip();
			checkCreateRole(pin);
			break;
		case 3251:
			handleRandomName(pin);
			break;
		}
	}

	/**
	 * 处理创建角色消息处理
	 * 
	 */
	private void checkCreateRole(PacketIn pin) {

		byte createRoleResult = pin.readByte();
		// 0 closes the screen; -20 and -25 go through showError, which reopens name input
		// afterwards. -27 shows a tip without a listener, so input is not reopened, and any other
		// code does nothing further.
		switch (createRoleResult) {
		case 0:
			this.close();
			break;
		case -20:
			showError("Tên nhân vật đã dùng");
			break;
		case -25:
			showError("Tên nhân vật quá dài, không hơn 8 từ");
			break;
		case -27:
			UIManager.showTip("Lỗi hệ thống, tạo nhân vật thất bại",
					(short) -1, null, null, false);
			break;
		}

	}

	private void handleRandomName(PacketIn pin) {
		roleName = pin.readUTF();
		// Updating the form means the next showPopInput shows the new name; loadingDone ends the
		// loading started in getRandomName.
		if (roleNameInput != null) {
			roleNameInput.setString(0, roleName);
		}
		UIManager.loadingDone();
	}

	private byte getGender(byte roleIndex) {
		// (roleIndex + 2) % 2 has the same parity as roleIndex, so 0 and 2 give 0, and 1 and 3
		// give 1.
		return (byte) ((roleIndex + 2) % 2 == 0 ? 0 : 1);
	}

	private byte getRace(byte roleIndex) {
		// 0 and 1 give race 0; 2 and 3 give race 1.
		return (byte) (roleIndex <= 1 ? 0 : 1);
	}

	/**
	 * 事件处理
	 */
	@Override
	public void handleEvent(int type, Object param) {
		// Each validation event routes through showError, so dismissing the tip reopens name input
		// via closeTip.
		switch (type) {
		case -610:
			showError("Tên nhân vật không chứa ký tự phi pháp");
			break;
		case -620:
			showError("Tên nhân vật không chứa từ nhạy cảm");
			break;
		case -630:
			showError("Không bỏ trống");
			break;
		case -640:
			showError("Tên nhân vật quá dài, không quá 7 từ");
			break;
		case -650:
			showError("Tên nhân vật quá ngắn, không ít hơn 2 từ");
			break;
		}
	}

	public void showPopInput() {
		// The form is built once and reused; this instance is its listener, so OK and back reach
		// commandAction.
		if (roleNameInput == null) {
			roleNameInput = new BaseForm("Tên nhân vật");
			roleNameInput.addOK();
			roleNameInput.addBack();
			roleNameInput
					.addField(
							"Tên nhân vật(Không dùng từ khóa và ký tự cấm, tối đa 7 từ)",
							"", 7, 0);
			roleNameInput.setCommandListener(this);
		}
		if (roleNameInput != null) {
			// Reloaded on every open so the field shows the current name, including one set by
			// handleRandomName.
			roleNameInput.setString(0, roleName);
		}
		changeDisplay(roleNameInput);
	}

	@Override
	public void commandAction(Command c, Displayable d) {
		// roleNameInput is non-null here because it is the only form given this listener.
		if (roleNameInput.isOK(c)) {
			String roleName = roleNameInput.getString(0);
			// Blank input clears the name; any command, including back, returns to the core UI.
			if (!StringUtils.isNullOrEmpty(roleName)) {
				this.roleName = roleName;
				displayCoreUI();
			} else {
				this.roleName = "";
			}
		}
		displayCoreUI();
	}

	private void showError(String info) {
		this.closeCurTip();
		// Passing this as listener makes closing the tip call closeTip, which reopens name input.
		UIManager.showTip(info, (short) -1, null, this, false).btnType = -122;
	}

	@Override
	public boolean pointPressed(int x, int y) {
		String ret = null;
		// The button id is resolved first, but while the system input is shown every touch goes to
		// dealPopInput instead of the switch below.
		int buttonId = StaticTouchUtils.getImmediateButton(x, y);
		if (StaticTouchUtils.isShowSysInput()) {
			ret = StaticTouchUtils.dealPopInput(buttonId);
			// A non-null result other than "-1" becomes the name; either non-null result calls
			// setInputNum(300), and null changes nothing.
			if (ret != null && !ret.equals("-1")) {
				this.roleName = ret;
				StaticTouchUtils.setInputNum(300);
			} else if (ret != null && ret.equals("-1")) {
				StaticTouchUtils.setInputNum(300);
			}
		} else {
			switch (buttonId) {
			case BUTTON_ID_CAREER_1:
				career = 0;
				channelSprite();
				break;
			case BUTTON_ID_CAREER_2:
				career = 1;
				channelSprite();
				break;
			case BUTTON_ID_CAREER_3:
				career = 2;
				channelSprite();
				break;
			case BUTTON_ID_CAREER_4:
				career = 3;
				channelSprite();
				break;

			case BUTTON_ID_RACE_W:
				// Keeps the gender while switching race: 0 or 2 become 0, and 1 or 3 become 1.
				if (roleIdx == 2 || roleIdx == 0)
					roleIdx = 0;
				else
					roleIdx = 1;

				channelSprite();
				break;
			case BUTTON_ID_RACE_Y:
				if (roleIdx == 0 || roleIdx == 2)
					roleIdx = 2;
				else
					roleIdx = 3;
				channelSprite();
				break;
			case BUTTON_ID_GENDER_MAN: {
				// Keeps the race while switching gender: 0 or 1 become 0, and 2 or 3 become 2.
				if (roleIdx < 2) {
					roleIdx = 0;
				} else if ((roleIdx >= 2)) {
					roleIdx = 2;
				}
				channelSprite();
				break;
			}
			case BUTTON_ID_GENDER_GIRL: {
				if (roleIdx < 2) {
					roleIdx = 1;
				} else if ((roleIdx >= 2)) {
					roleIdx = 3;
				}
				channelSprite();
				break;
			}
			case BUTTON_ID_INPUT_NAME:
				showPopInput();
				break;
			case BUTTON_ID_CREATE_ROLE:
				// An empty name or one of 8 or more characters reopens input instead of sending; a
				// 7-character name is sent.
				if (StringUtils.isNullOrEmpty(roleName) || roleName.length() >= 8)
					showPopInput();
				else
					createRole(roleName);
				break;
			case BUTTON_ID_CREATE_BREAK:
				close();
				break;
			}
		}
		// Every touch is reported as consumed, whether or not it hit a button.
		return true;
	}

	private void getRandomName() {
		// The loading indicator stays until the 3251 reply reaches handleRandomName.
		UIManager.loading();
		PacketOut pct = PacketOut.offer((short) 3250);
		IO.send(pct);
	}

	@Override
	public void closeTip(boolean okOrYes, int btnType, Object arg) {
		// Ignores its arguments and reopens name input after any error tip.
		showPopInput();
	}

}
