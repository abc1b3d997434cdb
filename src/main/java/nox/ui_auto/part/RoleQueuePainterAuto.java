/*
 * Draws the role-screen scenery from frames of /login.mdl and keeps four on-screen role slots as a
 * ring of parallel arrays (painters, visibles and name) indexed by screen position. fitRoleInfo
 * loads player i into slot i. moveLeft and moveRight rotate all three arrays together, so each
 * slot's animation, visibility and label stay matched. paint draws each slot at roleCoord[i] and
 * registers its touch area with StaticTouchUtils on every call. drawCover draws a separate splash
 * screen, and dispose releases the animation set and cached login resources.
 */
package nox.ui_auto.part;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.image.AniPainter;
import nox.image.AniSet;
import nox.image.Animate;
import nox.image.Cache;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.model.item.GameItem;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.data.Player;
import nox.ui_auto.util.AutoPainter;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

public class RoleQueuePainterAuto {
	public AniPainter[] painters;
	public AniSet loginSet;
	public boolean[] visibles = new boolean[4];
	/**
	 * Index in loginSet of the background animation that paint draws.
	 */
	public byte frameIdx = 0;
	public String[] name = new String[4];
	private int x;
	private int y;
	private int[][] roleCoord;
	/**
	 * Picks the highlighted slot: 1 selects slot 0, 0 selects slot 2.
	 */
	public byte ui_type;

	public RoleQueuePainterAuto(int[][] coord, int x, int y) {
		this.x = x;
		this.y = y;
		roleCoord = coord;
		painters = new AniPainter[4];
		for (int i = 0; i < painters.length; i++) {
			painters[i] = new AniPainter();
			visibles[i] = false;
			name[i] = null;
		}
		loginSet = new AniSet();
		loginSet.load("/login.mdl");
	}

	/**
	 * roles must hold at most four entries, since player i goes into painters[i]. All slots are
	 * hidden first, and a null player leaves its slot hidden with whatever that painter held
	 * before.
	 */
	public void fitRoleInfo(Vector roles) {
		int cnt = roles.size();
		int i;
		for (i = 0; i < 4; i++) {
			visibles[i] = false;
		}

		for (i = 0; i < cnt; i++) {
			Player p = (Player) roles.elementAt(i);

			if (p == null) {
				continue;
			}
			AniPainter painter = painters[i];
			// The body animation set is chosen by gender.
			painter.changeAniSet(Cache.getAniSet(p.gender));
			painter.createHookPainter();
			painter.hookPainter.owner = p;
			for (int j = 0; j < p.equipItems.length; j++) {
				GameItem gi = p.equipItems[j];
				if (gi == null) {
					// An empty equipment slot 1 gets the default hair for the player's race and
					// gender instead.
					if (j == 1) {
						painter.hookPainter.addHair(p.race, p.gender);
					}
				} else {
					p.equips[gi.pos] = ""; // changeEquipAni only checks that the slot is filled
					painter.hookPainter.changeEquipAni(p, gi.pos, gi.weapType, (byte) -1, gi.imageLevel);
				}
			}
			visibles[i] = true;
			name[i] = p.name;
		}
	}

	private Image niuer;
	private RawFrame yanshenFrame, juanzhouFrame, shanhaiF, mianfeiF, gongsiF;

	public void drawBack(Graphics g) {
		g.setColor(0x1A121D);
		g.fillRect(0, 0, CoreThread.UI_W, CoreThread.UI_H);
		RawFrame temp = loginSet.rawFrames[12];
		int offX = temp.w >> 1;
		int offY = temp.h >> 1;
		temp.paint(g, offX, offY, 20, false);
		temp = loginSet.rawFrames[13];
		offX = temp.w >> 1;
		offY = temp.h >> 1;
		temp.paint(g, offX, CoreThread.UI_H - offY, 36, false);
		// These half-sizes still come from frame 13, because temp is reassigned only afterwards;
		// frame 14 is placed with them, and frame 15 with the half-sizes of frame 14.
		offX = temp.w >> 1;
		offY = temp.h >> 1;
		temp = loginSet.rawFrames[14];
		temp.paint(g, (CoreThread.UI_W >> 1) + (offX >> 1), (CoreThread.UI_H >> 1) - (offY >> 1), 36, false);
		offX = temp.w >> 1;
		offY = temp.h >> 1;
		temp = loginSet.rawFrames[15];
		temp.paint(g, CoreThread.UI_W - offX, CoreThread.UI_H - offY, 40, false);
	}

	public void drawCover(Graphics g) {
		// Loaded on the first call; if loading fails the image stays null and is tried again on
		// the next call.
		if (niuer == null) {
			try {
				if (CoreThread.UI_H <= 240)
					niuer = Image.createImage("/niuerbg.png");
				else
					niuer = Image.createImage("/niuer.png");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// 画背景
		g.setColor(0x000000);
		g.fillRect(0, 0, CoreThread.UI_W, CoreThread.UI_H);

		if (CoreThread.UI_H > 240) {
			// 画牛二
			g.drawImage(niuer, CoreThread.UI_W >> 1, (CoreThread.UI_H >> 1) + 40, Graphics.VCENTER | Graphics.HCENTER);

			// 这一段是贴上下的厂家标志
			int topYanshenBY = 24;
			int bottomYanshenTY = CoreThread.UI_H - 44;
			// Taller screens move both banner strips further in: 100 px from the top and 80 px
			// from the bottom, instead of 24 and 44.
			if (CoreThread.UI_H > 320) {
				topYanshenBY = 100;
				bottomYanshenTY = CoreThread.UI_H - 80;
			}

			// Frames 16 to 20 are fetched together on first use, and only yanshenFrame is tested.
			if (yanshenFrame == null) {
				yanshenFrame = loginSet.rawFrames[18];
				juanzhouFrame = loginSet.rawFrames[17];
				shanhaiF = loginSet.rawFrames[16];
				mianfeiF = loginSet.rawFrames[19];
				gongsiF = loginSet.rawFrames[20];
			}
			int yanshenW = 0;
			// Tiles from x 0 in steps of the frame width until the screen width is covered, so the
			// last tile may run past the right edge.
			while (yanshenW < CoreThread.UI_W) {
				// Stacks this strip directly above the scroll strip, so both end at topYanshenBY.
				yanshenFrame.paint(g, yanshenW, topYanshenBY - juanzhouFrame.h - yanshenFrame.h, 20, false);
				yanshenW += yanshenFrame.w;
			}

			yanshenW = 0;
			while (yanshenW < CoreThread.UI_W) {
				juanzhouFrame.paint(g, yanshenW, topYanshenBY - juanzhouFrame.h, 20, false);
				yanshenW += juanzhouFrame.w;
			}

			yanshenW = 0;
			while (yanshenW < CoreThread.UI_W) {
				// At the bottom the order flips: the scroll strip starts at bottomYanshenTY and
				// this strip sits just below it.
				yanshenFrame.paint(g, yanshenW, bottomYanshenTY + juanzhouFrame.h, 20, false);
				yanshenW += yanshenFrame.w;
			}

			yanshenW = 0;
			while (yanshenW < CoreThread.UI_W) {
				juanzhouFrame.paint(g, yanshenW, bottomYanshenTY, 20, false);
				yanshenW += juanzhouFrame.w;
			}

			shanhaiF.paint(g, x + (CoreThread.UI_W - shanhaiF.w >> 1), 0, 20, false);
			mianfeiF.paint(g, x + CoreThread.UI_W - mianfeiF.w, CoreThread.UI_H - mianfeiF.h, 20, false);
			gongsiF.paint(g, x + (CoreThread.UI_W - gongsiF.w >> 1), CoreThread.UI_H - gongsiF.h - 4, 20, false);
		} else {
			g.drawImage(niuer, CoreThread.UI_W >> 1, CoreThread.UI_H >> 1, Graphics.VCENTER | Graphics.HCENTER);
		}
	}

	public void paint(Graphics g) {
		Animate back = loginSet.getAnimate(frameIdx);
		int centerX = CoreThread.UI_W >> 1;
		int centerY = CoreThread.UI_H >> 1;
		int roleFootX = StaticTouchUtils.getAbsolutX(-58);
		int roleFootY = StaticTouchUtils.getAbsolutY(42);

		// The background is painted and ticked on every call, so its animation advances one step
		// per paint.
		back.paint(g, centerX, centerY, 0, false);
		back.tick();
		g.setColor(0);
		for (int i = 0; i < painters.length; i++) {
			if (painters[i] != null) {
				// These locals shadow the fields x and y, which this method does not read.
				int x = roleCoord[i][0];
				int y = roleCoord[i][1];
				if (visibles[i]) {
					if (ui_type == 1 && i == 0 || ui_type == 0 && i == 2) {// 选择的角色
						painters[i].tick();
					} else
						painters[i].curAniFrameIdx = 0;
					painters[i].paint(g, x, y, false);
					if (i == 0 && UIManager.tipUI == null) {
						StaticTouchUtils.addButton(PartRoleList.INTO_GAME_BUTTON, x - 28, y - 60 + GraphicUtil.fontH, 56, 80);// 进入游戏的鼠标事件依托于各角色，点视角中的人物区域进入游戏
					} else {
						// Other visible slots register ROLE_IDX_BUTTON plus the slot index, with a
						// hit box 20 px higher than slot 0's.
						if (UIManager.tipUI == null)// 没有新建角色tip显示时才可点击
						StaticTouchUtils.addButton(PartRoleList.ROLE_IDX_BUTTON + i, x - 28, GraphicUtil.fontH + y - 80, 56, 80);
					}
					// Slot 0's name is highlighted and drawn 20 px below its foot point; the other
					// names are plain white at foot level.
					if (i == 0)
						GraphicUtil.draw3DString(g, name[i], x, y + 20, 0xffea00, 0, Graphics.HCENTER | Graphics.TOP);
					else {
						g.setColor(0xffffff);
						g.drawString(name[i], x, y, Graphics.HCENTER | Graphics.TOP);
					}
				} else {
					// 点击创建
					int wordY = y - GraphicUtil.fontH;
					AutoPainter.getInst().drawArrowDown(g, -1, x - (AutoPainter.getInst().arrowW >> 1), wordY - 10);
					int fontW = StaticTouchUtils.stringWidth("创");
					g.setColor(0xffea00);

					RichTextPainter.drawMixText(g, "点击创建", x - fontW, wordY, fontW << 1);
					int ty;
					if (i == 0) {
						ty = y - 60 + GraphicUtil.fontH;
					} else {
						ty = GraphicUtil.fontH + y - 80;
					}
					// Empty slots register their create area even while tipUI is showing.
					StaticTouchUtils.addButton(PartRoleList.ROLE_IDX_BUTTON + i, x - 28, ty, 56, 80);
				}
				if (ui_type == 1 && i == 0 || ui_type == 0 && i == 2) {// 选择的角色
					// The selection marker is drawn at a fixed foot point, not at the slot's
					// coordinates.
					loginSet.getAnimate(4).paint(g, roleFootX, roleFootY, 0, false);
					loginSet.getAnimate(4).tick();
				}
			}
		}
	}

	/**
	 * Draws only slot idx, ticking its animation, at a fixed point below the centre, optionally
	 * mirrored, over background animation 0.
	 */
	public void drawSingle(Graphics g, int idx, boolean isMirror) {
		Animate back = loginSet.getAnimate(0);
		int centerX = CoreThread.UI_W >> 1;
		int centerY = CoreThread.UI_H >> 1;
		int roleFootX = StaticTouchUtils.getAbsolutX(0);
		int roleFootY = StaticTouchUtils.getAbsolutY(24) - 8;

		back.paint(g, centerX, centerY, 0, false);
		back.tick();
		g.setColor(0);
		if (painters[idx] != null) {
			painters[idx].tick();
			painters[idx].paint(g, roleFootX, roleFootY, isMirror);
			loginSet.getAnimate(4).paint(g, roleFootX, roleFootY, 0, false);
			loginSet.getAnimate(4).tick();
		}
	}

	/**
	 * Rotates right: slots A, B, C, D become D, A, B, C.
	 */
	public void moveRight() {
		AniPainter last = painters[3];
		boolean vLast = visibles[3];
		String vName = name[3];
		for (int i = 3; i >= 1; i--) {
			painters[i] = painters[i - 1];
			visibles[i] = visibles[i - 1];
			name[i] = name[i - 1];
		}
		painters[0] = last;
		visibles[0] = vLast;
		name[0] = vName;
	}

	/**
	 * Rotates left: A, B, C, D become B, C, D, A. PartRoleList uses this to bring the focused role
	 * into slot 0.
	 */
	public void moveLeft() {
		AniPainter last = painters[0];
		boolean vLast = visibles[0];
		String vName = name[0];
		for (int i = 0; i <= 2; i++) {
			painters[i] = painters[i + 1];
			visibles[i] = visibles[i + 1];
			name[i] = name[i + 1];
		}
		painters[3] = last;
		visibles[3] = vLast;
		name[3] = vName;
	}

	public void remove(int i) {
		// Hiding slot 0 and then rotating right leaves the hidden entry in slot 1 and brings the
		// former slot 3 to the front.
		visibles[0] = false;
		moveRight();
	}

	public void dispose() {
		// paint, drawBack and drawCover all read loginSet, so call this only when the painter will
		// not be drawn again.
		loginSet.dispose();
		Cache.npcResCache.remove("login1.blz");
		Cache.npcResCache.remove("login2.blz");
		Cache.npcResCache.remove("login3.blz");
	}
}
