/*
 * Static state for a timed cast bar. While progressMS is positive, each update call adds 80 to
 * progress, and paintProgressBar draws the filled share. When progress passes progressMS, both
 * reset and, if scd is set, the shortcut gray state refreshes and its cooldown starts. update also
 * decrements SkillManager.skillGcd on every call, so a cast finishes only if update keeps being
 * called.
 */
package nox.skill;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import nox.control.Conf;
import nox.control.ShortCutManager;
import nox.control.SkillManager;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.ui.shortcut.ShortCutData;

/**
 * @function 技能 
 */
public class SpellProgress {
	public static int progressMS = -1;

	public static int progress = 0;

	public static ShortCutData scd;

	public static int targetInstId;

	public static boolean isSpelling() {
		return progressMS > 0;
	}

	public static void update() {
		/*
		 * skillcd
		 */
		if (SkillManager.skillGcd > 0) {
			SkillManager.skillGcd--;
		}
		if (progressMS > 0) {
			// Example: with progressMS 400, progress runs 80, 160, 240, 320, 400, 480. Because the
			// test is strictly greater, the cast ends on the sixth call.
			progress += 80;
			if (progress > progressMS) {
				progressMS = -1;
				progress = 0;
				if (scd != null) {
					ShortCutManager.updateGray();
					SkillManager.skillCoolDown(scd, false);
				}
			}
		}
	}

	public static void paintProgressBar(Graphics g) {

		if (progressMS > 0) {
			int w = 160;
			int h = 3;
			g.setColor(0x0);
			int x = (CoreThread.w - w) >> 1;
			int y = 270;

			switch (Conf.ui) {
			case 30:
				// Conf.ui 30 makes the bar 8 pixels high instead of 3, and it is also the only
				// value for which fill tiles are drawn.
				h = 8;
				break;
			}
			// Fill width scales progress to w. For example, 240 of 400 with w 160 gives 96 pixels.
			paintProgressBox(g, x, y, w, h, progress * w / progressMS);
		}
	}

	private static void paintProgressBox(Graphics g, int x, int y, int w, int h,
			int idx) {
		g.setColor(0x13AEFF);
		g.drawRect(x - 2, y - 2, w + 4, h + 3);
		g.setColor(0x054D65);
		g.drawRect(x - 1, y - 1, w + 2, h + 1);
		g.drawImage(Cache.progressBox, x - 2, y - 2, Graphics.TOP | Graphics.LEFT);
		g.drawRegion(Cache.progressBox, 0, 0, Cache.progressBox.getWidth(),
				Cache.progressBox.getHeight(),
				Sprite.TRANS_MIRROR, x + w, y - 2, Graphics.TOP | Graphics.LEFT);
		int lw = Cache.progressPlan.getWidth();
		// Clipping to the filled width limits the tiles, which start at 0 and run past x+w.
		g.setClip(x, y, idx, h);
		switch (Conf.ui) {
		case 30:
			for (int x1 = 0; x1 < w + x; x1 += lw) {
				g.drawImage(Cache.progressPlan, x1, y, Graphics.TOP | Graphics.LEFT);
			}
			break;
		}
		// Resets the clip to the full UI area rather than restoring the caller's earlier clip.
		g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
	}

}
