/*
 * Draws the walking-view HUD: player and target portraits with health and mana bars, teammates,
 * the virtual joystick, menu buttons, the chat ticker, shortcut slots and the experience bar.
 * Touch drags on the joystick become one of eight direction key presses. A single lazily created
 * instance loads its images in init and holds the joystick geometry, knob position, shortcut page
 * and a few per-frame counters. drawMenuAndShort calls drawMenu before drawShortcut because
 * drawMenu sets the space gap that drawShortcut and drawChat read for their layout.
 */
package nox.ui_auto.part;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import model.Type;

import nox.control.GameItemManager;
import nox.control.Input;
import nox.control.ShortCutManager;
import nox.control.SkillManager;
import nox.control.TeamManager;
import nox.control.WayPoint;
import nox.image.Blz;
import nox.image.Cache;
import nox.midlet.Clock;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.shortcut.ShortCutData;
import nox.ui.shortcut.UIShortCutAuto;
import nox.ui_auto.MiniMapAuto;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;

public class AutoWalkPainter {

	public static final byte SHORTCUT_PAGE_MAX = 3;
	/**
	 * Singleton created on the first getInst call; its constructor reads Cache.blzes, so those
	 * image sets must be loaded before then.
	 */
	private static AutoWalkPainter inst;
	private Image ball;
	private Image bing;
	private Image arrow;
	private Image myHead;
	private Image tgtHead;
	private Image hmpHalf;
	private Image teamHeadCorner;
	private Image teamLvlCorner;
	private Image menuQuick;
	private Image menuChat;
	private Image menuMain;
	private Image menuLock;
	private Image menuUnLock;
	private Image menuShift;
	private Image menuGift;
	private Image btnOk;
	private Image btnOkCorner;
	private Image btnFocus;
	/**
	 * Fixed centre of the joystick base, set once in init and used as the origin for every angle
	 * and distance.
	 */
	private float rockerX;
	private float rockerY;
	/**
	 * Current knob position, reset to the rocker centre on release.
	 */
	private float ballX;
	private float ballY;
	/**
	 * Last direction sent, compared against each new one so held keys are cleared only when the
	 * direction actually changes.
	 */
	private int mvDir;
	private static final byte DIR_UP = 0;
	private static final byte DIR_DOWN = 1;
	private static final byte DIR_LEFT = 2;
	private static final byte DIR_RIGHT = 3;
	private final byte DIR_UPRIGHT = 4;
	private final byte DIR_UPLEFT = 5;
	private final byte DIR_DOWNRIGHT = 6;
	private final byte DIR_DOWNLEFT = 7;
	public byte shortcutPerPage = 4;
	/**
	 * Set once a direction key has been mapped, so a release clears keys and waypoints only after
	 * a drag actually moved the player.
	 */
	private boolean needClearKey = false;
	private static int xx, yy;
	public byte shortcutPageNo;
	/**
	 * Gap added between buttons; drawMenu is the only place that changes it, setting it to 30 on
	 * screens taller than 320.
	 */
	private int space = 0;
	/**
	 * Countdown for the quick-menu flash: the red highlight shows for one frame, then the count
	 * restarts at 10.
	 */
	int ticker = 4;
	/**
	 * Chat scroll counter in frames; the text moves up one pixel every four frames.
	 */
	private int slideY = 0;
	public static byte FREE_POINT_REMIND_FLAG =(byte)0x01;
	public static byte SKILL_POINT_REMIND_FLAG =(byte)0x02;


	// 摇杆是否显示
	public boolean showRocker = true;
	/**
	 * True while a drag that began inside the joystick is in progress, so later moves still count
	 * once the finger strays beyond the start radius.
	 */
	public boolean rocking = false;
	/**
	 * Frame counter for the daily-award blink.
	 */
	int idx;

	private AutoWalkPainter() {
		init();
	}

	public static AutoWalkPainter getInst() {
		if (null == inst) {
			inst = new AutoWalkPainter();
		}
		return inst;
	}

	public void drawHeadAndRocker(Graphics g) {
		// When level is below 10, the level number is nudged 4 px right so a single digit sits
		// where two digits would be centred.
		int mvX = xx;
		int mvY = yy;


		if(Role.inst!=null)
		{
			Role.inst.paintHead(g, mvX + 10, mvY + 8);
			g.drawImage(myHead, mvX, mvY, Graphics.TOP | Graphics.LEFT);
			
			int lvlX =mvX + 22;
			if(Role.inst!=null&&Role.inst.level<10)lvlX += 4;
			
			AutoPainter.getInst().drawImageNum(g, lvlX, mvY+29, Role.inst.level,
					Graphics.TOP | Graphics.LEFT);
			drawHMP(g, mvX + 33, mvY + 12, Role.inst.hp, Role.inst.hpMax,
					Role.inst.getMp(), Role.inst.mpMax, false);
			
			
			
			
			int v =Role.inst.vipLv;
			
			// VIP badge: block 0 is drawn first, then the level's digits, each drawn as block
			// digit+1. For example, level 12 draws block 0, then block 2, then block 3.
			Blz vipBlz = Cache.getVipBlz();
			int vipIdx=0;
			if(v>0)
			{
				int vx = 28+mvX;
				int vy = mvY;
				Image vipImg = vipBlz.getBlock(vipIdx);
				g.drawImage(vipImg, 30+mvX, mvY, 0);
				vx+=vipImg.getWidth();
				
				if(v>=10)
				{
				 vipImg = vipBlz.getBlock(v/10+1);
					g.drawImage(vipImg, vx, vy, 0);
				   vx+=vipImg.getWidth();
				   v = v%10;
				}
					vipImg = vipBlz.getBlock(v+1);
					g.drawImage(vipImg, vx, vy, 0);
				
			}
			
			
		
		}
		// Teammate rows start directly below the player's portrait frame.
		mvY += myHead.getHeight();
		drawTeamInfo(g, mvX, mvY);
		drawRocker(g);
	}

	private void drawRocker(Graphics g) {
		// Anchored 6 px above the bottom edge, the same margin init uses for the rocker centre.
		int mvY = CoreThread.UI_H - 6;
		if (showRocker) {
			g.drawImage(arrow, 0, mvY, Graphics.BOTTOM | Graphics.LEFT);
			g.drawImage(bing, rockerX, rockerY, Graphics.HCENTER | Graphics.VCENTER);
			g.drawImage(ball, ballX, ballY, Graphics.HCENTER | Graphics.VCENTER);
		}else{
			g.drawRegion(arrow, 0, 0, arrow.getWidth(),
					arrow.getHeight(), Sprite.TRANS_ROT180, 0, mvY, Graphics.BOTTOM | Graphics.LEFT);
		}
		StaticTouchUtils.addButton(2160, 0, mvY - arrow.getHeight(), arrow.getWidth(), arrow.getHeight()+6);
	}

	private void drawTeamInfo(Graphics g, int x, int y) {
		if (TeamManager.teammates == null || TeamManager.teammates.length == 0) {
			return;
		}

		int mvX = x;
		int mvY = y;
		for (int i = 0; i < TeamManager.teammates.length; i++) {
			Type type = TeamManager.teammates[i];
			if (type == null) {
				continue;
			}
			// The team list includes the player; that entry is matched by instance id and skipped.
			if (type.getInt(0) == Role.inst.instId) {
				// myinfo
			} else {
				// teammate info
				drawRound(g, teamHeadCorner, mvX, mvY);
				drawCareer(g, mvX + teamHeadCorner.getWidth(), mvY
						+ teamHeadCorner.getHeight(), type);

				mvX = mvX + 14;
				mvY = mvY + 14;
				drawRound(g, teamLvlCorner, mvX, mvY);
			
				int hp = type.getInt(1);
				int hpM = type.getInt(4);
				int mp = type.getInt(2);
				int mpM = type.getInt(5);

				drawTeamLvl(g, mvX + 3, mvY + 3, type);
				mvX = mvX + (teamLvlCorner.getWidth()<<1);

				// Bars are drawn only when all four values are positive, which also keeps drawHMP
				// from dividing by a zero maximum.
				if (hp > 0 && hpM > 0 && mp > 0 && mpM > 0) {
					drawHMP(g, mvX, mvY, hp, hpM, mp, mpM, false);
				}
				mvX = x;
				mvY = mvY + 10;
			}
		}
	}

	private void drawTeamLvl(Graphics g, int x, int y, Type type) {
		int lvl = type.getInt(3);
		int lvlX = x;
		if (lvl < 10) {
			lvlX = lvlX + 3;
		}
		AutoPainter.getInst().drawImageNum(g, lvlX, y, lvl,
				Graphics.TOP | Graphics.LEFT);
	}

	private void drawCareer(Graphics g, int x, int y, Type type) {
		int career = type.getInt(6);
		int careerIconIdx = getCareerIconIdx(career);
		IconPainter.paintIcon((byte) 26,g,x,y,-1,Graphics.VCENTER | Graphics.HCENTER,
				careerIconIdx,true);
	}

	private void drawHMP(Graphics g, int mvX, int mvY, int hp, int hpM, int mp,
			int mpM, boolean negative) {
		// Values above their maximum are clamped so a bar never runs past the frame.
		hp = (hp > hpM ? hpM : hp);
		mp = (mp > mpM ? mpM : mp);

		int imgW = hmpHalf.getWidth();
		int imgH = hmpHalf.getHeight();
		// The frame is the half image plus a copy turned 180 degrees, for a total width of 2*imgW.
		// The bars fill that width less a 2 px inset each side, so a 30 px half gives len 56, and
		// hp 50 of 100 fills 28 px.
		int len = (imgW << 1) - 4;

		g.drawImage(hmpHalf, mvX, mvY, Graphics.LEFT | Graphics.TOP);
		g.drawRegion(hmpHalf, 0, 0, imgW, imgH,
				Sprite.TRANS_ROT180, mvX + (imgW << 1), mvY, Graphics.TOP
						| Graphics.RIGHT);

		int hpW = len * hp / hpM;
		int mpW = len * mp / mpM;

		// negative bars grow from the right edge
		if (negative) {
			g.setColor(0xe60012);
			g.fillRect(mvX + 2 + (len - hpW), mvY + 2, hpW, 4);
			g.setColor(0x0068b7);
			g.fillRect(mvX + 2 + (len - mpW), mvY + 7, mpW, 4);
		} else {
			g.setColor(0xe60012);
			g.fillRect(mvX + 2, mvY + 2, hpW, 4);
			g.setColor(0x0068b7);
			g.fillRect(mvX + 2, mvY + 7, mpW, 4);
		}
	}	

	public void drawMenuAndShort(Graphics g) {

		// draw coordinate
		if (MiniMapAuto.moveTick > 0)
			MiniMapAuto.moveTick--;
		// moveTick is decremented once per frame. While the player moves, the counter is running,
		// or a waypoint route is active, the box shows tile coordinates (world position >> 4) in
		// place of the scene name.
		int mvX = CoreThread.UI_W;
		int mvY = 5;
		String str = Role.inst.sceneName;
		if (Role.isMove || MiniMapAuto.moveTick > 0
				|| WayPoint.isWork()) {
			str = (Role.inst.x >> 4) + "," + (Role.inst.y >> 4);
		}

		int strLen = RichTextPainter.getStrRealW(str);
		int sceneNameW = (AC.CW << 2);
		int sceneNameH = (AC.CH + AC.LINE_HEIGHT_CUT);
		g.setColor(0);

		int mapX = mvX - sceneNameW - 1;
		// Centres the text in a box four character widths wide: x = right edge - box width + (box
		// width - text width)/2.
		int mapNameX = mvX - sceneNameW + ((sceneNameW - strLen) >> 1);
		g.fillRect(mapX, mvY, sceneNameW, sceneNameH);
		g.setColor(AC.MENU_1ST_BORDER_COLOR);
		g.drawRect(mapX, mvY, sceneNameW, sceneNameH);
		StaticTouchUtils.addButton(2060, mapX, 0, sceneNameW, sceneNameH+10);
		g.setColor(AC.BTN_FONT_COLOR);
		g.drawString(str, mapNameX, mvY, Graphics.LEFT | Graphics.TOP);

		if (Role.target != null) {
			// The target portrait sits just left of the scene-name box.
			drawTgtHead(g, mapX - 2, 0);
		}
		mvY += sceneNameH + 5;

		drawMenu(g, mvX, mvY);
		drawShortcut(g);

	}

	/**
	 * right top draw a menu for fullscreen
	 * 
	 * @param g
	 * @param rightX
	 * @param topY
	 * @return nextMenuX
	 */
	public int drawDayAward(Graphics g, int rightX, int topY) {
		int nextMenuX;

		// A negative tick means no award, so nothing is drawn and the next slot starts 2 px left
		// of rightX.
		if (UIScene.inst.dayAwardLeftTick < 0) {
			nextMenuX = (rightX - 2);
		} else {
			int x = rightX - (menuGift.getWidth() + 1);
			// On screens 240 px or shorter, drawMenu puts the focus button in this same row, so
			// the gift moves left by the focus button's width plus 4.
			if (CoreThread.UI_H <= 240) {
				x -= (btnFocus.getWidth() + 4);
			}
			int y = topY;

			drawMenuBg(g, x, y);
			if ((UIScene.inst.dayAwardLeftTick) == 0) {
				// Once the award is ready, the gift blinks: idx runs 1 through 5 and then resets
				// to 0, and the yellow fill shows when idx is 2 or 3, so 2 of every 5 frames.
				idx++;
				if (idx % 4 >= 2) {
					g.setColor(0xfff000);
					g.fillRoundRect(x, y - 3, 38, 38, 2, 2);
				}
				if (idx > 4)
					idx = 0;
				AutoPainter.getInst().drawImageBtn(g, 2005, menuGift, x, y, space,
						space);
			} else {
				// The count drops by one each call and is shown divided by 13. For example, 130
				// remaining ticks displays 10.
				UIScene.inst.dayAwardLeftTick--;
				int time = UIScene.inst.dayAwardLeftTick / 13;
				AutoPainter.getInst().drawImageBtn(g, 2005, menuGift, x, y, space,
						space);
				g.setColor(0xffffff);
				AutoPainter.getInst().drawImageNum(g, x + menuGift.getWidth(),
						menuGift.getHeight() + y - 2, time,
						Graphics.BOTTOM | Graphics.RIGHT);
			}

			nextMenuX = x - 2;
		}
		return nextMenuX;
	}

	public void drawTgtHead(Graphics g, int rightX, int topY) {
		Role.target.paintHead(g, rightX - 21, topY + 10);
		g.drawImage(tgtHead, rightX, topY, Graphics.RIGHT | Graphics.TOP);
		drawHMP(g, rightX - 25 - (hmpHalf.getWidth() << 1), topY + 20,
				Role.target.hp, Role.target.hpMax, Role.target.getMp(),
				Role.target.mpMax, true);

		int lvlX = rightX - 16;
		if (Role.target.level < 10) {
			lvlX += 2;
		}
		AutoPainter.getInst().drawImageNum(g, lvlX, topY + 20, Role.target.level,
				Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * right top draw a menu for fullscreen
	 * 
	 * @param g
	 * @param rightX
	 * @param topY
	 */
	public void drawMenu(Graphics g, int rightX, int topY) {
		if (CoreThread.UI_H > 320) {
			space = 30;
		}

		// first menu
		int menuY = topY + space;

		drawMenuBg(g, rightX - menuMain.getWidth(), menuY);
		AutoPainter.getInst().drawImageBtn(g, 2000, menuMain, rightX
				- menuMain.getWidth(), menuY, space, space);

		// A highlight appears when there are unspent free points or skill points.
		if (getRemindFlag()>0) {
			AutoPainter.getInst().drawRemindRect(g,
					rightX - menuMain.getWidth(), menuY - 3, 38, 38);
		}

		// second menu
		drawMenuBg(g, rightX - menuMain.getWidth() - menuQuick.getWidth() - 1
				- space, menuY);
		// Unread messages or pending item rolls make the quick button flash through the ticker
		// countdown.
		if (UIScene.msgTip > 0 || GameItemManager.rolls.size() > 0) {
			ticker--;
			if (ticker <= 0) {
				g.setColor(0xff0000);
				g.fillRoundRect(rightX - menuMain.getWidth()
						- menuQuick.getWidth() - 1 - space, menuY - 3, 38, 38,
						2, 2);
				ticker = 10;
			}
		}
		AutoPainter.getInst().drawImageBtn(g, 2010,
				menuQuick,
				rightX - menuMain.getWidth() - menuQuick.getWidth() - 1 - space,
				menuY, space, space);

		// third menu
		int chatY = (menuY + menuMain.getHeight() + 4 + space);
		drawMenuBg(g, rightX - menuChat.getWidth(), chatY);
		AutoPainter.getInst().drawImageBtn(g, 2020, menuChat,
				rightX - menuChat.getWidth(), chatY, space, space);

		// 4th menu
		int focusY = (chatY + menuChat.getHeight() + 4 + space);
		// On taller screens the focus button sits at the bottom right, above the shift button.
		// Otherwise it is stacked under the chat button.
		if (CoreThread.UI_H > 240) {
			drawMenuBg(g, CoreThread.UI_W - btnFocus.getWidth(), CoreThread.UI_H
					- 90 - btnFocus.getHeight() - (space << 1));
			AutoPainter.getInst().drawImageBtn(
					g,
					2070,
					btnFocus,
					CoreThread.UI_W - btnFocus.getWidth(),
					CoreThread.UI_H - 90 - btnFocus.getHeight()
							- (space << 1), space, space);
		} else {
			drawMenuBg(g, CoreThread.UI_W - btnFocus.getWidth(), focusY);
			AutoPainter.getInst().drawImageBtn(g, 2070, btnFocus,
					CoreThread.UI_W - btnFocus.getWidth(), focusY, space, space);
		}

		// 5th menu,daily reward
		drawDayAward(g, rightX - 4, focusY);

		// shift
		drawMenuBg(g, CoreThread.UI_W - menuShift.getWidth(), CoreThread.UI_H
				- 90 - space);
		// The shift button shows the shortcut page as a 1-based number.
		AutoPainter.getInst().drawImageBtn(g, 2030, menuShift,
				CoreThread.UI_W - menuShift.getWidth(), CoreThread.UI_H - 90
						- space, space, space);
		AutoPainter.getInst().drawImageNum(g,
				CoreThread.UI_W - (menuShift.getWidth() >> 1) - 7,
				CoreThread.UI_H - 90 + (menuShift.getHeight() >> 1) - 6 - space,
				shortcutPageNo + 1, Graphics.TOP | Graphics.LEFT);
	}

	private void drawMenuBg(Graphics g, int x, int y) {
		// Backgrounds are drawn only on screens taller than 240: a 38x38 black square starting 3
		// px above y, plus an item frame centred on it.
		if (CoreThread.UI_H > 240) {
			g.setColor(0);
			g.fillRect(x, y - 3, 38, 38);
			AutoPainter.getInst().drawItemFrame(g, x + 19, y + 16, false);
		}
	}

	public void drawChat(Graphics g) {
		int chatX = CoreThread.UI_W - 222;
		int chatY = CoreThread.UI_H - 96;
		int chatW = 130;
		// On taller screens the chat box spans from x 104 to the shortcut row, narrowing as space
		// widens the shortcut slots.
		if (CoreThread.UI_H > 240) {
			chatX = 104;
			chatY = CoreThread.UI_H - 50;
			chatW = CoreThread.UI_W - chatX - 226 - space * shortcutPerPage;
		}

		if (UIScene.chats == null || UIScene.chats.size() == 0) {
			// With no messages, the scroll offset is reset so the next message starts unscrolled.
			slideY = 0;
			return;
		}

		GraphicUtil.drawAlphaRect(g, chatX, chatY, chatW, 42, 0x60000000,
				AC.MENU_1ST_BORDER_COLOR);
		slideY++;
		// Clipping keeps the scrolled text inside the box, and the full-screen clip is restored
		// after the loop, including when the loop breaks early.
		g.setClip(chatX + 2, chatY + 2, chatW - 4, 38);
		for (int i = 0; i < UIScene.chats.size(); i++) {
			String str = (String) UIScene.chats.elementAt(i);
			if (null != str) {
				int h = RichTextPainter.drawMixText(g, str, chatX + 2, chatY + 2
						- slideY / 4, chatW - 4,
						((Integer) UIScene.chatColors.elementAt(i)).intValue());
				// The first non-null message whose height the scroll offset has reached is
				// removed. Its entries in the parallel chat, colour and clock-id vectors go
				// together so the vectors stay aligned, its clock is destroyed, and scrolling
				// restarts from zero.
				if ((slideY / 4) >= h) {
					UIScene.chats.removeElementAt(i);
					UIScene.chatColors.removeElementAt(i);
					Clock.destroyClock(((Integer) UIScene.chatClockIds.elementAt(i)).intValue());
					UIScene.chatClockIds.removeElementAt(i);
					slideY = 0;
					break;
				}
				chatY += h;
			}
		}
		g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
	}

	/**
	 * Moves forward to the next page from 1 to SHORTCUT_PAGE_MAX that holds any non-null shortcut,
	 * and wraps to page 0 when none does, even if page 0 is empty. For example, with 4 per page,
	 * on page 0 with only slot 9 filled, page 1 (slots 4-7) is skipped and page 2 (slots 8-11) is
	 * chosen.
	 */
	public void nextShortCutPageNo() {
		byte temp = shortcutPageNo;
		boolean has = false;
		while (!has) {
			temp++;
			if (temp > SHORTCUT_PAGE_MAX) {
				shortcutPageNo = 0;
				break;
			}
			for (int i = (temp * shortcutPerPage); i < ShortCutManager.shortCuts.length; i++) {
				if (i == ((temp + 1) * shortcutPerPage)) {
					break;
				}

				ShortCutData scd = ShortCutManager.shortCuts[i];
				if (scd != null) {
					shortcutPageNo = temp;
					has = true;
					break;
				}
			}
		}
	}

	/**
	 * right bottom left to right
	 */
	public void drawShortcut(Graphics g) {
		int spaceAdd = 0;

		if (CoreThread.UI_H > 320) {
			spaceAdd = 10;
		}

		// The row is right-aligned so it ends 222 px from the right edge, widening to the left by
		// the extra gap per slot.
		int mvX = CoreThread.UI_W - 222 - (space + spaceAdd) * shortcutPerPage;
		int mvY = CoreThread.UI_H - 46 - 6;

		for (int i = (shortcutPageNo * shortcutPerPage); i < ShortCutManager.shortCuts.length; i++) {
			if (i == ((shortcutPageNo + 1) * shortcutPerPage)) {
				break;
			}
			ShortCutData scd = ShortCutManager.shortCuts[i];
			g.setColor(0);
			g.fillRect(mvX + 1, mvY + 1, 39, 39);

			AutoPainter.getInst().drawItemFrame(g, mvX + 21, mvY + 21, false);
			// Empty slots still get a frame and a touch button. Filled slots also get the cooldown
			// sweep, offset 8 px up and left so the 56 px arc is centred on the icon.
			if (scd != null) {
				IconPainter.paintIcon(scd.iconType, g, mvX+2, mvY+2, -1, Graphics.TOP
						| Graphics.LEFT, scd.iconId, scd.nogray, scd.mark);
				
				cdCount(g, mvX + 2 - 8, mvY + 2 - 8, scd);
			}
			// Each slot's touch area extends half a gap to each side so taps between slots still
			// register. Ids are 2100 plus the global slot index.
			StaticTouchUtils.addButton(i+2100, mvX-1-((space + spaceAdd)>>1), mvY, space+44+spaceAdd, 50);
			mvX += (space + 44 + spaceAdd);
		}
		g.fillRect(mvX + 2, mvY + 2, 42, 42);
		// The OK button follows the last slot. Its ring and icon are centred on the same point by
		// drawRound.
		drawRound(g, btnOkCorner, mvX, mvY);
		g.drawImage(btnOk, mvX + btnOkCorner.getWidth(), mvY
				+ btnOkCorner.getHeight(), Graphics.VCENTER | Graphics.HCENTER);
		StaticTouchUtils.addButton(2050, mvX-((space + spaceAdd)>>1), mvY, space + 46 + spaceAdd, 52);

		int expX = 0;
		int expH = 6;
		int expY = CoreThread.UI_H - expH;
		int expMaxW = CoreThread.UI_W;
		int exp = Role.inst.exp;
		int expUp = Role.inst.expUp;
		// Both values are divided by 1000 so that (UI_W-2)*exp stays within int. For example, exp
		// 50000 of 200000 becomes 50 of 200, which fills a quarter of the width.
		if(exp>10000){// scale down to keep the width calculation from overflowing int
			exp/=1000;expUp/=1000;
		}
		
		int expW = (expMaxW-2) * exp / expUp;

		g.setColor(0xfff000);
		g.drawRect(expX, expY, expMaxW, expH);
		g.setColor(0x00ff00);
		g.fillRect(expX + 1, expY + 1, expW, 4);
	}

	private void drawCdCount(Graphics g, int x, int y, int w, int h, int angle) {
		int ori = g.getColor();
		g.setColor(0);

		// The clip is limited to the 40 px icon area, so only that square of the larger arc shows.
		// The arc covers the remaining 360-angle degrees, and the two lines mark the sweep's start
		// at the top and its current edge.
		g.setClip(x + 8, y + 8, 40, 40);
		g.fillArc(x, y, w, h, angle - 90, 360 - (angle), 128);
		g.setColor(0);
		g.drawLine((w >> 1) + x, (h >> 1) + y, (w >> 1) + x, y);
		g.drawRotateLine(x + (w >> 1), y + (h >> 1), x + (w >> 1), y, angle);

		g.setColor(ori);
		g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
	}

	/**
	 * The angle is 360 minus the remaining pixels as a fraction of the icon size, so half an icon
	 * remaining gives 180 and a finished cooldown gives 360 with an empty sweep. The slot's own
	 * cooldown takes precedence. Otherwise, type 0 entries other than the basic attack show the
	 * global cooldown. The method returns false only while the slot's own cooldown is running.
	 */
	private boolean cdCount(Graphics g, int lx, int ly, ShortCutData s) {
		// cd count follow by skillGCD

		if (s.curTickPX > 0) {
			float h = s.calcRemainPx();
			int angle = (int) (360 - (h / (float) ShortCutData.skillIconSize)
					* (360));
			if (angle <= 360) {
				drawCdCount(g, lx, ly, 56, 56, angle);
			}
			return false;
		} else {
			if (s.type == 0 && SkillManager.skillGcd > 0
					&& s.id != Role.inst.basicAtkId) {
				float cd = SkillManager.getGCDRemainPx();
				int angle = (int) (360 - (cd / (float) ShortCutData.skillIconSize)
						* (360));
				if (angle <= 360) {
					drawCdCount(g, lx, ly, 56, 56, angle);
				}
			}
		}
		return true;
	}

	/**
	 * Counts the slot's cooldown down by one per call and stops at zero.
	 */
	public void tickSkillCD(ShortCutData s) {
		if (s.curTickPX > 0) {
			s.curTickPX--;
		}
	}

	/**
	 * Draws four copies of a corner image, turned 0, 90, 180 and 270 degrees, around the point
	 * (mvX+imgW, mvY+imgH). Together they make a closed frame 2*imgW by 2*imgH centred on that
	 * point.
	 */
	private void drawRound(Graphics g, Image image, int mvX, int mvY) {
		int imgW = image.getWidth();
		int imgH = image.getHeight();
		g.drawImage(image, mvX + imgW, mvY + imgH, Graphics.BOTTOM
				| Graphics.RIGHT);
		g.drawRegion(image, 0, 0, imgW, imgH, Sprite.TRANS_ROT90, mvX + imgW,
				mvY + imgH, Graphics.BOTTOM | Graphics.LEFT);
		g.drawRegion(image, 0, 0, imgW, imgH, Sprite.TRANS_ROT180, mvX
				+ imgW, mvY + imgH, Graphics.TOP | Graphics.LEFT);
		g.drawRegion(image, 0, 0, imgW, imgH, Sprite.TRANS_ROT270, mvX
				+ imgW, mvY + imgH, Graphics.TOP | Graphics.RIGHT);
	}

	/**
	 * Career ids 0 to 3 map to fixed icon indices. Any other value returns -1.
	 */
	public static int getCareerIconIdx(int career) {
		int i = -1;
		switch (career) {
		case 0:
			i = 0;
			break;
		case 1:
			i = 3;
			break;
		case 2:
			i = 6;
			break;
		case 3:
			i = 5;
			break;
		}
		return i;
	}

	public void init() {
		Blz blzWalk = Cache.blzes[25];
		Blz blzSlice = Cache.blzes[24];

		ball = blzWalk.getBlock(0);

		bing = blzWalk.getBlock(3);

		arrow = blzWalk.getBlock(11);

		myHead = blzWalk.getBlock(1);

		tgtHead = blzWalk.getBlock(2);

		hmpHalf = blzSlice.getBlock(11);

		teamHeadCorner = blzSlice.getBlock(9);

		teamLvlCorner = blzSlice.getBlock(10);

		menuQuick = blzWalk.getBlock(4);

		menuChat = blzWalk.getBlock(6);

		menuMain = blzWalk.getBlock(7);

		menuLock = blzWalk.getBlock(8);
		
		menuUnLock = blzWalk.getBlock(14);
		
		menuShift = blzWalk.getBlock(9);

		menuGift = blzWalk.getBlock(10);

		btnOk = blzWalk.getBlock(13);

		btnOkCorner = blzSlice.getBlock(7);

		btnFocus = blzWalk.getBlock(15);

		// The rocker centre sits half a base-width from the left edge and half a base-height plus
		// 6 px above the bottom, and the knob starts on it.
		rockerX = ((bing.getWidth()) >> 1);
		rockerY = (CoreThread.UI_H - (bing.getHeight() >> 1)) - 6;
		ballX = rockerX;
		ballY = rockerY;
	}

	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		// Gestures are ignored unless the rocker is shown, the UI is stable, the shortcut layer is
		// on top, and the press is not on a registered touch button.
		if (!showRocker || !UIManager.ALLSTABLE) {
			return false;
		}
		int buttonId = StaticTouchUtils.getPressedButton(false);
		if (!UIManager.isOntop(UIShortCutAuto.inst)
				|| buttonId!=-1)// 分辨是否为摇杆
			return false;

		// A press of (-1,-1) means release: the knob recentres, and held keys and pending
		// waypoints are cleared.
		if (pressX == -1 && pressY == -1) {
			// released
			ballX = rockerX;
			ballY = rockerY;
			rocking = false;
			if (needClearKey) {
				Input.clearKeys();
				needClearKey = false;
				Role.inst.wayPoints.clear();
			}
		} else {
			int pointX = pressX;
			int pointY = pressY;
			int dis = GraphicUtil.getDistance(pointX, pointY, (int) rockerX,
					(int) rockerY);
			// A drag can start only within 66 px of the centre. Within 48 px the knob follows the
			// finger, and beyond that it is pinned at radius 24 along the drag angle.
			if (dis >= 66 && !rocking) {
				// 未找到起点
				return false;
			}

			if (dis < 48) {
				ballX = pointX;
				ballY = pointY;
			} else {
				setBallXY(24, getRad(pointX, pointY));
			}

			rocking = true;
			// For example, a press 10 px right of and 10 px above the centre gives -0.785 rad,
			// which is DIR_UPRIGHT, and maps key code 24.
			byte newDir = getStickDir(getRad(pointX, pointY));

			// 方向变更
			if (mvDir != newDir) {
				Input.clearKeys();
			}
			mvDir = newDir;

			switch (mvDir) {
			case DIR_UP:
				Input.mapKeyPressed(0);
				break;
			case DIR_DOWN:
				Input.mapKeyPressed(1);
				break;
			case DIR_LEFT:
				Input.mapKeyPressed(2);
				break;
			case DIR_RIGHT:
				Input.mapKeyPressed(3);
				break;
			case DIR_UPRIGHT:
				Input.mapKeyPressed(24);
				break;
			case DIR_UPLEFT:
				Input.mapKeyPressed(23);
				break;
			case DIR_DOWNRIGHT:
				Input.mapKeyPressed(26);
				break;
			case DIR_DOWNLEFT:
				Input.mapKeyPressed(25);
				break;
			}

			if (!needClearKey) {
				needClearKey = true;
			}
			return true;
		}
		return false;
	}

	/**
	 * The angle runs from -pi to pi, negative for up. Six sectors are 0.75 rad wide, centred on
	 * multiples of 0.75 (right at 0, down at 1.5, up at -1.5). Left covers everything beyond
	 * ±2.625. Values matching no range, such as exactly 2.625 or NaN, return -1, which no case in
	 * gestureAction handles.
	 */
	public byte getStickDir(double rad) {
		byte dir = -1;
		if (rad >= -1.875 && rad < -1.125) {
			dir = DIR_UP;
		} else if (rad >= 1.125 && rad < 1.875) {
			dir = DIR_DOWN;
		} else if (rad <= -2.625 || rad > 2.625) {
			dir = DIR_LEFT;
		} else if (rad >= -0.375 && rad < 0.375) {
			dir = DIR_RIGHT;
		}

		else if (rad >= -2.625 && rad < -1.875) {
			dir = DIR_UPLEFT;
		} else if (rad >= -1.125 && rad < -0.375) {
			dir = DIR_UPRIGHT;
		} else if (rad >= 1.875 && rad < 2.625) {
			dir = DIR_DOWNLEFT;
		} else if (rad >= 0.375 && rad < 1.125) {
			dir = DIR_DOWNRIGHT;
		}
		return dir;
	}

	public void setBallXY(int R, double rad) {
		// Screen y grows downward, so a negative (upward) angle gives a negative sine and places
		// the knob above the centre. For example, R 24 at -0.785 offsets it by (17, -17).
		ballX = (float) (R * Math.cos(rad) + rockerX);
		ballY = (float) (R * Math.sin(rad)) + rockerY;
	}

	/**
	 * acos gives 0 to pi from the horizontal offset. The sign is flipped when the point is above
	 * the centre, yielding a full -pi to pi angle with up negative.
	 */
	public double getRad(float px2, float py2) {
		float x = px2 - rockerX;
		float y = rockerY - py2;
		float Hypotenuse = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
		float cosAngle = x / Hypotenuse;
		float rad = (float) Math.acos(cosAngle);
		if (py2 < rockerY) {
			rad = -rad;
		}

		return rad;
	}

	/**
	 * Returns a bitmask of the two remind flags: 1 for free points, 2 for skill points, 3 for
	 * both, and 0 when there is no role.
	 */
	public byte getRemindFlag() {
		byte flag = 0;
		if(Role.inst == null)return flag;
		if (Role.inst.freePoint > 0){
			flag |= FREE_POINT_REMIND_FLAG;
		}
		if(Role.inst.skillPoint > 0){
			flag |= SKILL_POINT_REMIND_FLAG;
		}
		return flag;
	}
}
