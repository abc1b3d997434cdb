/*
 * Shows the loading screen: a splash view (logo, rotating image and percent on white) while
 * isSplash is set, otherwise a black screen with a tip, the percent and a progress bar. Other code
 * reports progress through show(), which sets the shared static percent and tip that paint reads.
 * update closes the screen once percent reaches 100. The bar is drawn by swapping
 * RawFrame.hookPainter to LoadPainter while loadBorder paints, so the border frame's hook points
 * draw the bar.
 */
package nox.ui;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.Conf;
import nox.image.AniSet;
import nox.image.Animate;
import nox.image.Cache;
import nox.image.HookPainter;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui_awvga.StaticCoverUtils;
import nox.ui_awvga.UIBackWvga;
import nox.util.GraphicUtil;

public class UILoading extends UIEngine {

	public static int percent = 1;
	public static String tip = "";

	public static boolean isSplash = true;

	public static UIBackWvga loadBorder = null;
	public static Image lo = null;

	public static Animate loadFlash;

	static {
		// The static block runs before LoadPainter is initialised, so backAniSetWvga is loaded
		// before LoadPainter reads rawFrames[65] from it.
		if (Cache.backAniSetWvga == null)
			Cache.loadBackAniSetWvga();
		loadBorder = new UIBackWvga((byte) 64, "load khung");
		AniSet as = new AniSet();
		as.load("/loadFlash.mdl");
		loadFlash = as.getAnimate(0);

		try {
			lo = Image.createImage("/splashP.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void destroy() {
		if (splashAni != null) {
			splashAni.dispose();
			splashAni = null;
			// The cached splash resource entries are dropped together with the animation that was
			// built from them.
			Cache.npcResCache.remove("splash.blz");
			Cache.npcResCache.remove("splash1.blz");
		}

		if (loadingImg != null)
			StaticTouchUtils.forceGCImage(loadingImg);
	}

	@Override
	public void event(int eventKey) {
	}

	@Override
	public void paint(Graphics g) {
		if (isSplash) {
			paintSplash(g);
			return;
		}

		final int w = CoreThread.w;
		final int c = CoreThread.cw;
		final int h = CoreThread.h;

		g.setColor(0);
		g.fillRect(0, 0, w, h);
		UIChangeMap.fillBack(g);

		// The text starts at y 200, at 230 when Conf.ui is 10, and at 316 when Conf.ui is 30.
		int y = 200;
		if (Conf.ui == 10)
			y += 30;
		if (Conf.ui == 30)
			y = 316;

		g.setColor(0xffffff);
		g.drawString(tip, c, y, 17);
		y += GraphicUtil.fontH;

		// "%" is anchored top-left and the number top-right at the same x, so the two meet at the
		// screen centre.
		g.drawString("%", c, y, 20);
		g.drawString(String.valueOf(percent), c, y, 24);
		y += GraphicUtil.fontH;

		if (Cache.loadingMdl != null && Cache.loadingMdl.rawFrames != null) {
			paintProgress(g, c, h, y, percent);
		}
	}

	private AniSet splashAni;
	int transAngle;

	private void paintSplash(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, CoreThread.w, CoreThread.h);
		g.drawImage(lo, StaticCoverUtils.CW, StaticCoverUtils.CY, Graphics.HCENTER | Graphics.VCENTER);

		g.drawMultiImage(loadingImg, transAngle, CoreThread.UI_W - loadingImg.getWidth(),
				CoreThread.UI_H - loadingImg.getHeight(), Graphics.TOP | Graphics.LEFT);
		// The angle steps by 30 up to 360, then wraps: 330 becomes 360, and 360 becomes 0.
		transAngle = transAngle + 30 > 360 ? 0 : transAngle + 30;
		g.setColor(0x000000);
		g.drawString(percent + "%", CoreThread.UI_W - (loadingImg.getWidth() >> 1), CoreThread.UI_H - 25,
				Graphics.BOTTOM | Graphics.HCENTER);
	}

	public static int progress = 0;


	/**
	 * The previous hook painter is saved and put back, so LoadPainter only takes part while this
	 * border is drawn.
	 */
	public static void paintProgress(Graphics g, int c, int h, int y, int p) {
		progress = p;
		HookPainter ret = RawFrame.hookPainter;
		RawFrame.hookPainter = LoadPainter;

		loadBorder.showBack(g);

		RawFrame.hookPainter = ret;
	}

	// Draws the loading bar clipped to the current progress, with the flash at its end
	static HookPainter LoadPainter = new HookPainter() {
		RawFrame LoadingBar = Cache.backAniSetWvga.rawFrames[65];

		@Override
		public void paint(Graphics g, byte rfIdx, int hookId, int xx, int yy, boolean isMirror) {
			if (hookId == 0) {
				int loadW;
				if (progress == 100) {
					loadW = LoadingBar.w;
				} else {
					
					// For example, progress 37 on a 200-pixel bar gives loadW 74.
					loadW = (int) (LoadingBar.w * (progress / 100.0));
				}
				
				g.setClip(xx, yy, loadW, LoadingBar.h);
				LoadingBar.paint(g, xx, yy, Graphics.TOP | Graphics.LEFT, false);
				// The clip is reset to the full screen so the flash can draw past the cut-off end
				// of the bar.
				g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
				loadFlash.paint(g, xx + loadW, yy + (LoadingBar.h >> 1), Graphics.HCENTER | Graphics.VCENTER, false);
				loadFlash.tick();

			} else {
				// Every other hook only resets the clip to the full screen.
				g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
			}
		}
	};

	public static void show(int prg, String info) {
		percent = prg;
		tip = info;
	}

	/**
	 * loadingImg is created in setup, and paintSplash reads its size, so setup must run before the
	 * splash is painted.
	 */
	private Image loadingImg = null;

	@Override
	public void setup() {
		UIChangeMap.initLB();

		try {
			loadingImg = Image.createImage("/loadingImg.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The splash animation is loaded once and only in splash mode; destroy disposes it.
		if (isSplash && splashAni == null) {
			AniSet as = new AniSet();
			as.load("/splash.mdl");
			as.clearBlzBytes();
			splashAni = as;
		}

	}

	@Override
	public void update() {
		CoreThread.step = 2;
		if (percent == 100)
			close();
	}

	@Override
	public boolean pointPressed(int x, int y) {
		return false;
	}
}
