/*
 * Paints the heads-up panels for the player's hero, the selected target and a team mate. Each
 * public paint method installs a HookPainter in the static RawFrame.hookPainter, paints a cached
 * scene frame and then sets the hook back to null. The frame calls the hook once per hook id, and
 * each id draws one element: portrait, HP or MP bar, name, level digits or a value text. Bars draw
 * the full bar image but clip it to a width in proportion to current over max. The hook and
 * teamMate are static, so the painters read whatever the last paint call installed.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import model.Type;

import nox.image.Cache;
import nox.image.HookPainter;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.ViewElement;
import nox.touchUtil.StaticTouchUtils;
import nox.util.GraphicUtil;
import nox.util.IconPainter;

public class UIHeadWvga {
	/**
	 * Touch id that heroPainter's hook 9 registers for the VIP area on every paint.
	 */
	public final static int BUTTON_VIP_ID = 10000;

	public static final int TOP_MATE_Y = 82;
	public static final int MATE_Y_MARGIN = 38;
	private static int x;
	private static int y;
	/**
	 * Team member being painted; teamPaint sets it and only teamMatePainter reads it.
	 */
	private static Type teamMate = null;

	/**
	 * Paints scene frame 4 at (xx, yy) for one team member, with the hook reading team through
	 * teamMate.
	 */
	public static void teamPaint(Graphics g, int xx, int yy, Type team) {
		teamMate = team;
		RawFrame.hookPainter = teamMatePainter;
		Cache.sceneFrame.rawFrames[4].paint(g, xx, yy, Graphics.TOP | Graphics.LEFT, false);
		RawFrame.hookPainter = null;
	}

	/**
	 * 得到职业的图标下标
	 */
	public static int getCareerIdx(int idx) {
		// Careers 0 to 3 map to icon indices 40, 41, 43 and 42, so careers 2 and 3 are not in
		// order; any other value gives -1.
		switch (idx) {
		case 0:
			idx = 40;
			break;
		case 1:
			idx = 41;
			break;
		case 2:
			idx = 43;
			break;
		case 3:
			idx = 42;
			break;
		default:
			idx = -1;
			break;
		}
		return idx;
	}

	/**
	 * Draws team-member elements from the Type fields: ints 1 and 2 are current HP and MP, 4 and 5
	 * their maxima, 6 the career, 3 a count, and obj 0 the name.
	 */
	static HookPainter teamMatePainter = new HookPainter() {
		@Override
		public void paint(Graphics g, byte RF_idx, int hookId, int xx, int yy,
				boolean isMirror) {
			switch (hookId) {
			case 0: {// 队友血条
				// A zero maximum skips the bar and avoids a division by zero; the clip has not
				// been changed yet, so returning early is harmless.
				if (teamMate.getInt(4) == 0) {
					return;
				}
				// Bar width scales with HP, e.g. HP 30 of 120 on an 80-pixel image gives a clip 20
				// pixels wide.
				int x_ = teamMate.getInt(1) * Cache.teamIconHp.getWidth()
						/ teamMate.getInt(4);
				g.setClip(xx, yy, x_, 5);
				g.drawImage(Cache.teamIconHp, xx, yy, Graphics.TOP | Graphics.LEFT);
			}
				break;
			case 1: {
				if (teamMate.getInt(5) == 0) {
					return;
				}
				int x_ = teamMate.getInt(2) * Cache.teamIconMp.getWidth()
						/ teamMate.getInt(5);
				g.setClip(xx, yy, x_, 5);
				g.drawImage(Cache.teamIconMp, xx, yy, Graphics.TOP | Graphics.LEFT);
			}
				break;
			case 2: {
				byte iconIdx = (byte) 10;
				int careerIdx = UIHeadWvga.getCareerIdx(teamMate.getInt(6));
				IconPainter.paintIcon(iconIdx, g, xx, yy, -1, Graphics.TOP | Graphics.LEFT,
						careerIdx, true);
			}
				break;
			case 3: {
				String teamName = (String) teamMate.getObj(0);
				if (teamName != null) {
					g.setColor(0xffffff);
					// The font is saved and restored so later text keeps the caller's font.
					Font ori = g.getFont();
					g.setFont(StaticTouchUtils.MINIFONT);
					g.drawString(teamName, xx, yy, Graphics.TOP | Graphics.LEFT);
					g.setFont(ori);
				}
			}
				break;
			case 4:
				GraphicUtil.drawCountImage(g, xx, yy, teamMate.getInt(3));
				break;
			}

			// Restores the full UI clip so the next hook or later drawing is not cut off by a bar
			// clip.
			g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
		}
	};

	static HookPainter targetPainter = new HookPainter() {
		@Override
		public void paint(Graphics g, byte RF_idx, int hookId, int xx, int yy,
				boolean isMirror) {
			// With no selected target nothing is drawn.
			ViewElement ve = Role.target;
			if (ve == null)
				return;
			int hpW = Cache.targerIconHp.getWidth();
			int hpH = Cache.targerIconHp.getHeight();
			int mpW = Cache.targerIconMp.getWidth();
			int mpH = Cache.targerIconMp.getHeight();
			// Starts each element with a whole-screen clip.
			g.setClip(0, 0, CoreThread.w, CoreThread.h);
			switch (hookId) {
			case 0: {
				ve.paintHead(g, xx, yy);
			}
				break;
			case 1: {
				GraphicUtil.drawCountImage(g, xx, yy, ve.level);
			}
				break;
			case 2: {
				int hpScale = 0;
				if (ve.hpMax != 0) {
					hpScale = ve.getHp() * hpW / ve.hpMax;
				}
				g.setClip(xx, yy, hpScale, 9);
				// The bar image is drawn mirrored while the clip keeps only the left hpScale
				// pixels.
				g.drawRegion(Cache.targerIconHp, 0, 0, hpW, hpH, Sprite.TRANS_MIRROR, xx, yy, Graphics.TOP | Graphics.LEFT);
				// Raises a non-positive mpMax on the target to 1, so later MP scaling divides by a
				// positive maximum.
				if (ve.mpMax <= 0)
					ve.mpMax = 1;
				break;
			}
			case 3: {
				int mpScale = 0;
				if (ve.mpMax != 0) {
					mpScale = ve.getMp() * mpW / ve.mpMax;
				}
				g.setClip(xx, yy, mpScale, 9);
				g.drawRegion(Cache.targerIconMp, 0, 0, mpW, mpH, Sprite.TRANS_MIRROR, xx, yy, Graphics.TOP | Graphics.LEFT);
				break;
			}
			case 4: {
				if (ve.name != null) {
					g.setColor(0xffffff);
					g.drawString(ve.name, xx, yy, Graphics.TOP | Graphics.LEFT);
				}
				break;
			}
			case 5: {
				String chp;
				String mhp;
				// Values of 10000 or more are shown in units of 10000 with one truncated decimal:
				// HP 123456 gives temp 12 and th 3456/1000 = 3, so "12.3Vạn"; 120500 gives th 0
				// and "12Vạn"; 9999 stays "9999".
				int temp = ve.getHp() / 10000;
				int th = 0;
				if (temp > 0) {
					th = ve.getHp() % (temp * 10000) / 1000;
					if (th > 0) {
						chp = temp + "." + th + "Vạn";
					} else {
						chp = temp + "Vạn";
					}
				} else {
					chp = ve.getHp() + "";
				}
				temp = ve.hpMax / 10000;
				if (temp > 0) {
					th = ve.hpMax % (temp * 10000) / 1000;
					if (th > 0) {
						mhp = temp + "." + th + "Vạn";
					} else {
						mhp = temp + "Vạn";
					}
				} else {
					mhp = ve.hpMax + "";
				}
				int color = g.getColor();
				Font ori = g.getFont();
				g.setColor(0xffffff);
				g.setFont(StaticTouchUtils.MINIFONT);
				// With HCENTER and BOTTOM, (xx, yy) is the bottom centre of the "current/max"
				// text.
				g.drawString(chp + "/" + mhp, xx, yy, Graphics.HCENTER |
						Graphics.BOTTOM);
				g.setColor(color);
				g.setFont(ori);
			}
				break;
			case 6: {
				String cmp;
				String mmp;
				// Same 10000-unit formatting as the HP text, applied to current and maximum MP.
				int temp = ve.getMp() / 10000;
				int th = 0;
				if (temp > 0) {
					th = ve.getMp() % (temp * 10000) / 1000;
					if (th > 0) {
						cmp = temp + "." + th + "Vạn";
					} else {
						cmp = temp + "Vạn";
					}
				} else {
					cmp = ve.getMp() + "";
				}
				temp = ve.mpMax / 10000;
				if (temp > 0) {
					th = ve.mpMax % (temp * 10000) / 1000;
					if (th > 0) {
						mmp = temp + "." + th + "Vạn";
					} else {
						mmp = temp + "Vạn";
					}
				} else {
					mmp = ve.mpMax + "";
				}
				int color = g.getColor();
				Font ori = g.getFont();
				g.setColor(0xffffff);
				g.setFont(StaticTouchUtils.MINIFONT);
				g.drawString(cmp + "/" + mmp, xx, yy, Graphics.HCENTER |
						Graphics.BOTTOM);
				g.setColor(color);
				g.setFont(ori);
			}
				break;
			}
			g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
		}
	};
	/**
	 * Draws the hero panel from Role.inst and the head images in Cache; missing images are
	 * skipped.
	 */
	public static HookPainter heroPainter = new HookPainter() {
		@Override
		public void paint(Graphics g, byte RF_idx, int hookId, int xx, int yy,
				boolean isMirror) {
			switch (hookId) {
			case 0: {// 头像
				if (Cache.headIcon != null) {
					g.drawImage(Cache.headIcon, xx, yy, Graphics.TOP | Graphics.LEFT);
				}
			}
				break;
			case 1: {// 头像底图,按钮底图
				if (Cache.headCareerOne != null) {
					g.drawImage(Cache.headCareerOne, xx, yy, Graphics.TOP | Graphics.LEFT);
				}
			}
				break;
			case 2: {// 头像底图,按钮底图
				if (Cache.headCareerTwo != null) {
					g.drawImage(Cache.headCareerTwo, xx, yy, Graphics.TOP | Graphics.LEFT);
				}
			}
				break;
			case 3: {// 血条
				int hpScale = 0;
				if (Role.inst.hpMax != 0) {
					hpScale = Role.inst.getHp() * Cache.headIcon_hp.getWidth()
							/ Role.inst.hpMax;
				}
				// The HP bar sits one pixel lower than the hook point, and its 15-pixel-high clip
				// matches that offset.
				g.setClip(xx, yy + 1, hpScale, 15);
				g.drawImage(Cache.headIcon_hp, xx, yy + 1, Graphics.TOP | Graphics.LEFT);
			}
				break;
			case 4: {// 蓝条
				int mpScale = 0;
				if (Role.inst.mpMax != 0) {
					mpScale = Role.inst.getMp() * Cache.headIcon_mp.getWidth()
							/ Role.inst.mpMax;
				}
				// The MP bar is shifted one pixel right instead.
				g.setClip(xx + 1, yy, mpScale, 15);
				g.drawImage(Cache.headIcon_mp, xx + 1, yy, Graphics.TOP | Graphics.LEFT);
			}
				break;
			case 5: {// 名字
				// The name colour is set and not restored afterwards.
				g.setColor(0xFFEA00);
				String name = Role.inst.name;
				if (name != null) {
					g.drawString(name, xx, yy, Graphics.TOP | Graphics.LEFT);
				} 
			}
				break;
			case 6: {// 等级
				GraphicUtil.drawCountImage(g, xx, yy, Role.inst.level);
			}
				break;
			case 7: {
				String chp;
				String mhp;
				// Uses the same 10000-unit abbreviation as the target text, here for the hero's
				// HP.
				int temp = Role.inst.getHp() / 10000;
				int th = 0;
				if (temp > 0) {
					th = Role.inst.getHp() % (temp * 10000) / 1000;
					if (th > 0) {
						chp = temp + "." + th + "Vạn";
					} else {
						chp = temp + "Vạn";
					}
				} else {
					chp = Role.inst.getHp() + "";
				}
				temp = Role.inst.hpMax / 10000;
				if (temp > 0) {
					th = Role.inst.hpMax % (temp * 10000) / 1000;
					if (th > 0) {
						mhp = temp + "." + th + "Vạn";
					} else {
						mhp = temp + "Vạn";
					}
				} else {
					mhp = Role.inst.hpMax + "";
				}
				int color = g.getColor();
				Font ori = g.getFont();
				g.setColor(0xffffff);
				g.setFont(StaticTouchUtils.MINIFONT);
				g.drawString(chp + "/" + mhp, xx, yy, Graphics.HCENTER |
						Graphics.BOTTOM);
				g.setColor(color);
				g.setFont(ori);
			}
				break;
			case 8: {
				String cmp;
				String mmp;
				int temp = Role.inst.getMp() / 10000;
				int th = 0;
				if (temp > 0) {
					th = Role.inst.getMp() % (temp * 10000) / 1000;
					if (th > 0) {
						cmp = temp + "." + th + "Vạn";
					} else {
						cmp = temp + "Vạn";
					}
				} else {
					cmp = Role.inst.getMp() + "";
				}
				temp = Role.inst.mpMax / 10000;
				if (temp > 0) {
					th = Role.inst.mpMax % (temp * 10000) / 1000;
					if (th > 0) {
						mmp = temp + "." + th + "Vạn";
					} else {
						mmp = temp + "Vạn";
					}
				} else {
					mmp = Role.inst.mpMax + "";
				}
				int color = g.getColor();
				Font ori = g.getFont();
				g.setColor(0xffffff);
				g.setFont(StaticTouchUtils.MINIFONT);
				g.drawString(cmp + "/" + mmp, xx, yy, Graphics.HCENTER |
						Graphics.BOTTOM);
				g.setColor(color);
				g.setFont(ori);
			}
				break;
			case 9: {
				// The corner block is drawn, then a 180-degree-rotated copy is drawn right of it,
				// and the VIP icon is centred on their seam.
				Image corner = Cache.sceneFrame.blzes[1].getBlock(18);
				g.drawImage(corner,xx,yy,Graphics.TOP|Graphics.LEFT);
				g.drawRegion(corner, 0, 0, corner.getWidth(), corner.getHeight(), Sprite.TRANS_ROT180, xx+corner.getWidth(), yy , Graphics.TOP |Graphics.LEFT);
				int vipX = corner.getWidth();
				int vipY = corner.getHeight()/2;
				// Block 0 is used when the VIP level is positive, otherwise block 11.
				Image vipImg = Cache.getVipBlz().getBlock(Role.inst.vipLv>0?0:11);
				g.drawImage(vipImg,vipX+xx, vipY+yy,Graphics.HCENTER|Graphics.VCENTER);
				// Re-registers a 60 by 40 touch area starting 10 pixels above the corner on each
				// paint.
				StaticTouchUtils.addButton(BUTTON_VIP_ID, xx, yy-10, 60, 40);				
			}
				break;
			}
			g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
		}
	};

	/**
	 * Paints the hero panel as scene frame 2 at the screen origin.
	 */
	public static void rolePaint(Graphics g) {
		RawFrame.hookPainter = heroPainter;
		Cache.sceneFrame.rawFrames[2].paint(g, 0, 0, Graphics.TOP | Graphics.LEFT, false);
		RawFrame.hookPainter = null;
	}

	/**
	 * Places target frame 3 so its right edge meets frame 7's width at the right of the UI, e.g.
	 * UI_W 800, frame 7 width 100 and frame 3 width 250 give x = 450.
	 */
	public static void targerPaint(Graphics g) {
		RawFrame.hookPainter = targetPainter;
		RawFrame targetFrame = Cache.sceneFrame.rawFrames[3];
		targetFrame.paint(g, CoreThread.UI_W - Cache.sceneFrame.rawFrames[7].w
				- targetFrame.w, 0, Graphics.TOP | Graphics.LEFT, false);
		RawFrame.hookPainter = null;
	}
}
