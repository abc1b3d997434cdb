/*
 * Draws each frame of the map scene and keeps the camera offsets xx and yy, which every layer adds
 * to map coordinates to get screen coordinates. paint draws the cached map from ScreenBuffer, then
 * walk-layer elements, sprites and map animations. After them come the mini map, the UI, a forced
 * message and test drawing. roleMoved recomputes the camera around the role and refreshes the
 * buffer. buildMap and changeMap swap in a stage and reset the buffer and sprites before the first
 * roleMoved.
 */
package nox.view;

import java.io.InputStream;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.control.Controller;
import nox.control.SpriteManager;
import nox.image.Cache;
import nox.map.Map;
import nox.map.MiniMap;
import nox.midlet.CoreThread;
import nox.model.ClickAni;
import nox.model.FootPrint;
import nox.model.Role;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.ui_awvga.MiniMapWvga;
import nox.util.GraphicUtil;

import test.HelperWvga;
import test.Tests;

/**
 * 当前视图上的所有渲染
 */
public class View {
	public static ForceMsg forceMsg;

	public static int xx;
	public static int yy;
	public Map map;
	public static int mapW;
	public static int mapH;
	public static View inst;

	public static byte[] packedMapBytes;			//打包地图的字节
	public static byte[] miniMapBytes;				//小地图数据
	
	public View() {
		inst = this;
		map = new Map();
		
		new MiniMap();
	}

	public static void paint(Graphics g) {
		if (Controller.showView && inst != null) {
			inst.paintView(g);
			
			switch (Conf.ui) {
			case 0x1E:
				MiniMapWvga.getInst().paint(g, 105, 0);
				break;
			}
			
			tickSpecialAni();
		}
		
		if (UIManager.ALLSTABLE) {
			UIEngine menuUI = UIManager.menuUI;
		}
		UIManager.paintAll(g);
		paintForceMsg(g);
		if (!HelperWvga.wholeJump) {
			Tests.paint(g, xx, yy);
		}
	}

	private static void paintForceMsg(Graphics g) {
		ForceMsg m = forceMsg;
		if (m != null) {
			g.setColor(m.color);
			int x = CoreThread.cw;
			// The text is centred on CoreThread.cw one fifth down the screen; with a second line,
			// the first is raised half a font height so the pair straddles that point.
			int y = CoreThread.h / 5;
			Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
			g.setFont(font);
			if (m.msg2 != null) {
				y -= GraphicUtil.fontH / 2;
			}
			GraphicUtil.draw3DString(g, m.msg, x, y, m.color, 0, Graphics.BOTTOM | Graphics.HCENTER);
			if (m.msg2 != null) {
				y += GraphicUtil.fontH;
				GraphicUtil.draw3DString(g, m.msg2, x, y, m.color, 0, Graphics.BOTTOM | Graphics.HCENTER);
			}
			g.setFont(GraphicUtil.font);
		}
	}

	private static void tickSpecialAni() {		
		if (Cache.skillEffectAniSets != null && Cache.skillEffectAniSets[2] != null) {
			for (int i = 1; i < 5; i++) {
				Cache.skillEffectAniSets[2].animates[i].tick();
			}
		}
	}

	private void paintView(Graphics g) {
		if (map != null && map.curStage != null) {
			g.setClip(0, 0, CoreThread.w, CoreThread.h);
			ScreenBuffer.paint(g);
			g.setClip(0, 0, CoreThread.w, CoreThread.h);
			g.setColor(0xeeeeee);
			map.putWalkLayerMapEls(xx, yy);
			SpriteManager.paint(g, xx, yy);
			map.paint(g, xx, yy, 3, -1);
			map.tickAllAnimate();
			// 给空地的地方设背景色
			if (mapW < CoreThread.w) {
				g.setColor(0);
				// Fills the side margins left by a centred narrow map; a 200 pixel map on a 240
				// pixel screen gives a 20 pixel black bar on each side.
				int space = (CoreThread.w - mapW) / 2;
				g.fillRect(0, 0, space, CoreThread.h);
				g.fillRect(CoreThread.w - space, 0, space, CoreThread.h);
			}
			if (mapH < CoreThread.h) {
				g.setColor(0);
				int space = (CoreThread.h - mapH) / 2;
				g.fillRect(0, 0, CoreThread.w, space);
				g.fillRect(0, CoreThread.h - space, CoreThread.w, space);
			}
		}
	}

	public static void roleMoved() {
		int mapViewH = CoreThread.h;
		// lastDirect 4 tests the x coordinate and any other value tests y, so a footprint is added
		// on the first 6 of every 25 pixels along that axis.
		boolean b = (Role.inst.lastDirect - 3) == 1 ? true : false;

		// 每25像素中的前6个像素显示脚印
		b = b ? (Role.inst.x % 25 < 6) : (Role.inst.y % 25 < 6);

		if (b) {
			// 加脚印
			if(FootPrint.footprintConf != 0) {
		
			FootPrint fp = new FootPrint();
			fp.x = Role.inst.x;
			fp.y = (short) (Role.inst.y - 7);
			SpriteManager.sprites.put(new Integer(fp.id), fp);
			}

		}

		// A narrower map is centred; otherwise the role is centred and xx is clamped to the range
		// w - mapW through 0. For example w 240, mapW 640 and role x 100 give 20, which is clamped
		// to 0.
		if (CoreThread.w > mapW) {
			xx = (CoreThread.w - mapW) / 2;
		} else {
			xx = CoreThread.w / 2 - Role.inst.x;
			xx = Math.min(0, xx);
			xx = Math.max(CoreThread.w - (mapW), xx);
		}
		//场景重建
		if (ScreenBuffer.headX >= 0) {
			ScreenBuffer.buildBuffer();
		}

		if (CoreThread.h > mapH) {
			yy = (CoreThread.h - mapH) / 2;
		} else {
			yy = mapViewH / 2 - Role.inst.y;
			yy = Math.min(0, yy);
			yy = Math.max(mapViewH - (mapH), yy);
		}
		ScreenBuffer.buildBuffer();
	}

	/**
	 * 地图数据到达后建立地图
	 */
	public void buildMap() {
		ScreenBuffer.create();
		int stageIndex = Role.inst.nextSceneId & 0xff;
		if (stageIndex >= 0 && stageIndex < map.stages.length) {
			map.curStage = map.stages[stageIndex];
			mapW = map.curStage.w;
			mapH = map.curStage.h;
			if (Conf.largeVersion) {
				mapW *= 2;
				mapH *= 2;
			}
			map.buidWalkLayerElements();
			// Resetting before roleMoved makes its buildBuffer call repaint the whole buffer for
			// the new stage.
			ScreenBuffer.resetBuffer();		//地图切换重置 缓存状态
			//需要在加载完所有场景元素数据后调用
			roleMoved();
		}
	}
	/**
	 * change map,所有临时或缓存数据置空。
	 * 
	 * @param is
	 */
	public void changeMap(InputStream is) {
		map.dispose();
		//新地图数据
		Map mapNew = new Map();		//内存分配
		//加载地图数据
		mapNew.load(is);
		map = mapNew;
		   		
		ScreenBuffer.lastStartRow = Short.MIN_VALUE;
		buildMap();
		// Sprites of the old map are dropped and only the role is re-added, plus the click
		// animation when Conf.ui is 0x1E.
		SpriteManager.sprites.clear();
		SpriteManager.inst.addElement(Role.inst);
		//场景切换 释放缓存
		Cache.clearResCache();
		switch (Conf.ui) {
		case 0x1E:
			SpriteManager.sprites.put(new Integer(ClickAni.inst.id), ClickAni.inst);
			break;
		}
		
		packedMapBytes = null;

	}
}
