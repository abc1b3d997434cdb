/*
 * Shows a scrollable world-map image with the map points of the player's race, and lets the player
 * pick a point and ask the server to travel there. setup loads the image and both per-race point
 * tables from resource files, then selects the player's own table and preselects the map the
 * player is on. paint draws the image centred and shifted by slideX/slideY, the points with a
 * pulsing marker and a text box on the selected one, then a close button and scroll arrows. Taps
 * and drags come through gestureAction; a second tap on the selected point opens a menu whose item
 * triggers sendRequest. Packets 876 and 877, registered in setup and removed in destroy, close the
 * screen or open a store.
 */
package nox.ui_auto;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.TeamManager;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.resource.ResourceManager;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoMenu;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

/**
 * Receives taps and menu events through event and dealTap, and packets through handlePacket.
 */
public class UIWorldMapAuto extends UIEngine implements EventHandler {

	/**
	 * x軸坐标
	 */
	private static final int POSX = 1;
	/**
	 * y軸坐标
	 */
	private static final int POSY = 2;
	/**
	 * Index 0 of a short record is the map id compared with Role.inst.sceneId >> 8; POSNAME and
	 * POSDES index the parallel String record, not the short one.
	 */
	private static final int POSID = 0;// 地图名id
	private static final int POSNAME = 0;// 地图名称
	private static final int POSDES = 1;// 地点描述

	/**
	 * race 0 selects the Wu tables and race 1 the Yao tables; any other value leaves worldData
	 * null, so no points are drawn or hit.
	 */
	private int race;
	/**
	 * Holds the same array object as worldDataWu or worldDataYao; its rows line up with
	 * worldDataDes by index.
	 */
	private short[][] worldData = null;// 享对于世界地图的数据信息的id和x坐标,y坐标
	private String[][] worldDataDes = null;// 享对于世界地图的数据信息的描述
	private short[][] worldDataWu = null;// 雾族的世界地图的数据信息的id和x坐标,y坐标
	private String[][] worldDataWuDes = null;// 雾族的世界地图的数据信息的描述
	private short[][] worldDataYao = null;// 妖族的世界地图的数据信息的id和x坐标,y坐标
	private String[][] worldDataYaoDes = null;// 妖族的世界地图的数据信息的描述

	private Image imgWorldMap = null;

	/**
	 * Record layout read by readPosData: seven shorts, then two UTF strings, repeated posNum
	 * times; these counts must match the data files.
	 */
	private int elementShortNum = 7;// 每组数据含有7个Short数据
	private int elementStrNum = 2;// 每组数据含有2个String数据
	/**
	 * Holds the record count of the file read last, which after setup is the Yao file.
	 */
	int posNum = 0;// 地图点的总个数
	
	/**
	 * Row of the selected point in worldData; it indexes both worldData and worldDataDes.
	 */
	private int currentIndex = 0;

	public static final int TRANSPORT = 12733;

	/**
	 * Diameter of the selected point's marker, grown by one on each paint.
	 */
	private int count = 0;// 标记的颤动变量

	/**
	 * Offsets added to the centred image position; a positive slideX moves the map right.
	 */
	private int slideX = 0;
	private int slideY = 0;

	/**
	 * Only pointPos writes this, as scratch for the hit test.
	 */
	int tempX = 0;
	
	public static final byte STATE_DOWNLOAD_IMG = 0;
	public static final byte STATE_DOWNLOAD_INFO = 1;

	@Override
	public void destroy() {
		// Must mirror the two registrations made in setup.
		EventManager.unreg((short) 876, this);
		EventManager.unreg((short) 877, this);
	}

	@Override
	public void event(int key) {
		switch (key) {
		// 399 is the menu item id that showMenu fills.
		case 399:
			sendRequest();
			break;
		}
		System.out.println("UIWorldMap.event()");
	}

	@Override
	public void paint(Graphics g) {
		// The screen is cleared to black first, so borders show wherever the image does not cover
		// the screen.
		setColor(g, 0);
		setClip(g, 0, 0, CoreThread.UI_W, CoreThread.UI_H);
		fillRect(g, 0, 0, CoreThread.UI_W, CoreThread.UI_H);

		paintWorldMap(g);

		AutoPainter.getInst().drawCloseBtn(g, CoreThread.UI_W - 30, 2, 20);
		// Button id 1710 is the hit area that dealTap matches to close the screen.
		StaticTouchUtils.addButton(1710,
				CoreThread.UI_W - 42, 2, 42, 40);

		if (imgWorldMap != null) {
			// The left arrow shows while the map can still move right: with a 480-wide image on a
			// 240-wide screen the bound is (480-240)>>1 = 120, so it shows while slideX <= 120.
			if (slideX <= (imgWorldMap.getWidth() - CoreThread.UI_W) >> 1) {
				AutoPainter.getInst().drawArrowLeft(g, 4350,
						20, CoreThread.UI_H >> 1);
			}
			if (slideX >= (CoreThread.UI_W - imgWorldMap.getWidth()) >> 1) {
				AutoPainter.getInst().drawArrowRight(g, 4360,
						CoreThread.UI_W - 20, CoreThread.UI_H >> 1);
			}
			if (slideY <= (imgWorldMap.getHeight() - CoreThread.UI_H) >> 1) {
				AutoPainter.getInst().drawArrowUp(g, 4330,
						CoreThread.UI_W >> 1, 0);
			}
			if (slideY >= (CoreThread.UI_H - imgWorldMap.getHeight()) >> 1) {
				AutoPainter.getInst().drawArrowDown(g, 4340,
						CoreThread.UI_W >> 1, CoreThread.UI_H);
			}
		}
	}

	@Override
	public void setup() {
		if (Role.inst != null) {
			race = Role.inst.race;
		}
		if (imgWorldMap == null) {
			imgWorldMap = getImage();
		}

		// Each call overwrites posNum with its own file's count; loops over a table use that
		// table's own length. The description arrays are filled here too, so this must run before
		// worldDataDes is picked below.
		worldDataWu = readPosData(0);
		worldDataYao = readPosData(1);

		if (race == 0) {
			worldData = worldDataWu;
			worldDataDes = worldDataWuDes;
		} else if (race == 1) {
			worldData = worldDataYao;
			worldDataDes = worldDataYaoDes;
		}
		if (Role.inst != null) {
			// Must come after worldData is chosen, since getCurrentID searches that table.
			currentIndex = getCurrentID(Role.inst.sceneId >> 8);
			System.out.println("UIWorldMap.setup()" + currentIndex + "  "
					+ (Role.inst.sceneId >> 8));
		}

		EventManager.register((short) 876, this);
		EventManager.register((short) 877, this);
	}

	private void sendRequest() {
		System.out.println("UIWorldMap.sendRequest()" + currentIndex + "   "
				+ worldData[currentIndex][0]);
		// A map id of 3 becomes 3 << 8 = 768, the same shift setup reverses on sceneId.
		int tempIndex = worldData[currentIndex][0] << 8;
		// Choosing the map the player is already on just closes the screen; no packet is sent.
		if (worldData[currentIndex][POSID] == (Role.inst.sceneId >> 8)) {
			close();
		} else {
			PacketOut pct = PacketOut.offer((short) 875);

			pct.writeInt(tempIndex);

			IO.send(pct);
		}
	}

	public boolean dealTap() {
		boolean z = true;
		// pressX below zero means no press; the method then returns false, so the gesture is not
		// consumed.
		if (CoreThread.pressX < 0) {
			z = false;
		} else {
			int btn = StaticTouchUtils.getAIBtn();
			if (btn == 1710) {
				close();
			} else {
				switch (btn) {
				case 1710:
					close();
					break;
				// Each arrow tap moves the map 20 pixels; the up arrow adds to slideY, moving the
				// map down.
				case 4330:
					this.slideY += 20;
					break;
				case 4340:
					this.slideY -= 20;
					break;
				case 4350:
					this.slideX += 20;
					break;
				case 4360:
					this.slideX -= 20;
					break;
				default:
					int x = CoreThread.pressX;
					int y = CoreThread.pressY;
					// The opposite race's points are tested only when none of the player's own
					// points was hit.
					if (!pointPos(x, y)) {
						if (grayPointPos(x, y)) {
							String tempStr = "";
							if (race == 0) {
								tempStr = "\u5996\u65cf";
							} else if (race == 1) {
								tempStr = "\u5deb\u65cf";
							} else {
								tempStr = "\u4ed6\u4eba";
							}
							UIManager
									.showTip("\u4eb2\uff0c\u90a3\u91cc\u53ef\u662f" + tempStr
											+ "\u7684\u5730\u76d8\u54e6\uff0c\u4e3a\u4e86\u60a8\u7684\u5b89\u5168\uff0c\u8fd8\u662f\u4e0d\u8981\u53bb\u5566\uff01");
						}
					}
				}
			}
		}
		return z;
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		boolean dealTap;
		switch (gestureAction) {
		// Gesture codes 0 and 1 are treated as taps, and 2 and 3 as drags.
		case 0:
		case 1:
			dealTap = dealTap();
			break;
		case 2:
		case 3:
			dealTap = true;
			int tempW;
			int tempH;
			if (imgWorldMap != null) {
				tempW = imgWorldMap.getWidth();
				tempH = imgWorldMap.getHeight();
				// A drag is applied only while slideX is inside the arrow bound. The check happens
				// before the step, so one drag can move slideX past the bound.
				if (distanceX < 0) {
					if (slideX <= (tempW - CoreThread.UI_W) >> 1) {
						slideX -= distanceX;
					}
				} else if (distanceX > 0) {
					if (slideX >= (CoreThread.UI_W - tempW) >> 1) {
						slideX -= distanceX;
					}
				}
				if (distanceY < 0) {
					if (slideY <= (tempH - CoreThread.UI_H) >> 1) {
						slideY -= distanceY;
					}
				} else if (distanceY > 0) {
					if (slideY >= (CoreThread.UI_H - tempH) >> 1) {
						slideY -= distanceY;
					}
				}
			}
			break;
		default:
			dealTap = false;
			break;
		}
		return dealTap;
	}

	/**
	 * 判断是否有点可以移动
	 * 
	 * @param x
	 * @param y
	 * @return true--点在有效的点中
	 */
	private  boolean pointPos(int x, int y) {
		// Converts image coordinates to screen coordinates. The hit box is 60 by 22 and starts 30
		// pixels left and 9 pixels above the point: at x 200, tempW 120 and slideX 0 the box spans
		// screen x 50 to 110.
		int tempW = (imgWorldMap.getWidth() - CoreThread.UI_W) >> 1;
		int tempH = (imgWorldMap.getHeight() - CoreThread.UI_H) >> 1;

		boolean boo = false;
		if (worldData != null) {
			for (int i = 0; i < worldData.length; i++) {
				tempX = worldData[i][POSX] - tempW - 30 + slideX;
				int tempY = worldData[i][POSY] - tempH - 9 + slideY;
				if (GraphicUtil.pointInRect(x, y, tempX, tempY, 60, 22)) {
					// The first tap on a point only selects it; tapping the selected point again
					// opens the menu.
					if (currentIndex == i) {
						showMenu();
					} else {
						currentIndex = i;
					}
					boo = true;
					break;
				}
			}
		}
		return boo;
	}

	/**
	 * 判断该点是否是对方的点
	 * 
	 * @param x
	 *            事件x坐标
	 * @param y
	 *            事件坐标
	 * @return
	 */
	private boolean grayPointPos(int x, int y) {
		short[][] tempWorldData = null;
		// Hit tests run against the other race's table, using the same geometry as pointPos.
		if (race == 0) {
			tempWorldData = worldDataYao;
		} else if (race == 1) {
			tempWorldData = worldDataWu;
		}

		int tempW = (imgWorldMap.getWidth() - CoreThread.UI_W) >> 1;
		int tempH = (imgWorldMap.getHeight() - CoreThread.UI_H) >> 1;

		boolean boo = false;
		if (tempWorldData != null) {
			for (int i = 0; i < tempWorldData.length; i++) {
				int tempX = tempWorldData[i][POSX] - tempW - 30 + slideX;
				int tempY = tempWorldData[i][POSY] - tempH - 9 + slideY;
				if (GraphicUtil.pointInRect(x, y, tempX, tempY, 60, 22)) {
					boo = true;
					break;
				}
			}
		}
		return boo;
	}

	@Override
	public void update() {

	}

	private void showMenu() {
		AutoMenu menu = new AutoMenu(this);
		menu.fillMenu(399, "\u4f20\u9001");
		UIManager.showMenu(menu);
	}

	/**
	 * 读出点的数据
	 * 
	 * @param index
	 * @return
	 */
	private short[][] readPosData(int index) {
		short[][] tempWorldData = null;
		InputStream stream = null;
		DataInputStream dataIn = null;
		try {
			// Index 0 reads posInfo1.data and index 1 reads posInfo2.data.
			stream = ResourceManager.findStream("/posInfo" + (index + 1)
					+ ".data");

			dataIn = new DataInputStream(stream);

			// The leading int sets the row count of both arrays built below.
			posNum = dataIn.readInt();

			tempWorldData = new short[posNum][elementShortNum];

			String[][] tempWorldDataDes = new String[posNum][elementStrNum];

			for (int i = 0; i < posNum; i++) {
				System.out.println("UIWorldMap.readPosData()");
				for (int j = 0; j < elementShortNum; j++) {
					tempWorldData[i][j] = dataIn.readShort();
					System.out.print(tempWorldData[i][j] + "  ");
				}
				for (int j = 0; j < elementStrNum; j++) {
					tempWorldDataDes[i][j] = dataIn.readUTF();
					System.out.print(tempWorldDataDes[i][j] + "  ");
				}
			}
			// The description table goes into a field, while the short table is returned, so setup
			// needs both calls before it picks worldDataDes.
			if (index == 0) {
				worldDataWuDes = tempWorldDataDes;
			} else if (index == 1) {
				worldDataYaoDes = tempWorldDataDes;
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				dataIn.close();
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return tempWorldData;
	}

	/**
	 * Returns the row whose map id equals sID; if nothing matches or the table is null it returns
	 * 0, the first point.
	 */
	private int getCurrentID(int sID) {
		int tempID = 0;
		if (worldData != null) {
			for (int i = 0; i < worldData.length; i++) {
				if (sID == worldData[i][POSID]) {
					tempID = i;
					break;
				}
			}
		}
		return tempID;
	}

	/**
	 * 画世界地图
	 * 
	 * @param g
	 */
	private void paintWorldMap(Graphics g) {
		if (imgWorldMap != null) {
			// Half the size difference centres the image: a 480x320 image on a 240x320 screen is
			// drawn at x -120 plus slideX.
			int tempW = (imgWorldMap.getWidth() - CoreThread.UI_W) >> 1;
			int tempH = (imgWorldMap.getHeight() - CoreThread.UI_H) >> 1;

			int tempX = 0 - tempW;
			int tempY = 0 - tempH;

			tempX += slideX;
			tempY += slideY;
			// 画地图背景
			g.drawImage(imgWorldMap, tempX, tempY, Graphics.TOP
					| Graphics.LEFT);

			if (worldData != null) {
				for (int i = 0; i < worldData.length; i++) {
					if (i == currentIndex) {
						g.setColor(0xff00ff);
						// Subtracting half the diameter keeps the growing marker centred on the
						// point; every marker is drawn 10 pixels below the stored y.
						tempX = worldData[i][POSX] - tempW - (count >> 1)
								+ slideX;
						tempY = worldData[i][POSY] - tempH - (count >> 1) + 10
								+ slideY;
						g.fillArc(tempX, tempY, count, count, 0, 360);
						// count runs 1 to 10 and is reset on reaching 10, so the marker pulses
						// through those sizes.
						if (count % 10 == 0) {
							count = 0;
						}
					} else {
						g.setColor(0);
						tempX = worldData[i][POSX] - tempW - 3 + slideX;
						tempY = worldData[i][POSY] - tempH - 3 + 10 + slideY;
						g.fillArc(tempX, tempY, 6, 6, 0, 360);
					}
				}
				count++;

			}

			if (worldData != null) {
				// The text box is anchored at the selected point, 10 pixels below its stored y
				// like the markers.
				tempX = worldData[currentIndex][POSX] - tempW + slideX;
				tempY = worldData[currentIndex][POSY] - tempH + 10 + slideY;
				// 标记当前点位
				paintPosDes(g, tempX, tempY);
			}
		}
	}

	/**
	 * 画点的描述
	 * 
	 * @param g
	 * @param x
	 * @param y
	 */
	private void paintPosDes(Graphics g, int x, int y) {
		boolean isMirror = false;
		int focusGdX = x;
		int focusGdY = y + 5;
		int textW;
		int textH;
		int tempX;
		int tempY;
		// Column 1 of a description row is the detail line and column 0 is the name.
		String desStr = worldDataDes[currentIndex][POSDES];
		String name = worldDataDes[currentIndex][POSNAME];
		GraphicUtil.font.stringWidth(name);
		// With a description the box is two font lines tall and as wide as the longer string plus
		// 12; otherwise it is one line plus 5 tall.
		if (desStr != null && !desStr.equals("")) {
			textH = (GraphicUtil.fontH << 1);
			if (GraphicUtil.font.stringWidth(name) >= GraphicUtil.font
					.stringWidth(desStr)) {
				textW = GraphicUtil.font.stringWidth(name) + 12;
			} else {
				textW = GraphicUtil.font.stringWidth(desStr) + 12;
			}
		} else {
			textW = GraphicUtil.font.stringWidth(name) + 12;
			textH = GraphicUtil.fontH + 5;
		}

		tempX = focusGdX - 11;
		tempY = focusGdY + 6;

		// 描述文字不能出屏幕
		if (tempY + textH >= CoreThread.UI_H) {
			tempY = (focusGdY + 6) - textH - 18;
			GraphicUtil.drawItemMesBox(g, Cache.tipBlz, tempX, tempY, textW,
					textH, isMirror, 1);

			g.setColor(0);

			tempX = focusGdX - 5;
			tempY = (focusGdY + 8) - textH - 18;

			RichTextPainter.drawMixText(g, name, tempX, tempY, textW);

			if (desStr != null && !desStr.equals("")) {
				tempX = focusGdX - 5;
				tempY = (focusGdY + 8 + GraphicUtil.fontH) - textH - 18;

				RichTextPainter.drawMixText(g, desStr, tempX, tempY, textW);
			}
		} else if (tempX + textW >= CoreThread.UI_W) {
			tempX = (focusGdX - 11) - textW + 20;
			GraphicUtil.drawItemMesBox(g, Cache.tipBlz, tempX, tempY, textW,
					textH, isMirror, 2);
			g.setColor(0);

			tempX = (focusGdX - 5) - textW + 20;
			tempY = focusGdY + 8;

			RichTextPainter.drawMixText(g, name, tempX, tempY, textW);

			if (desStr != null && !desStr.equals("")) {
				tempX = (focusGdX - 5) - textW + 20;
				tempY = focusGdY + 8 + GraphicUtil.fontH;

				RichTextPainter.drawMixText(g, desStr, tempX, tempY, textW);
			}
		} else {
			GraphicUtil.drawItemMesBox(g, Cache.tipBlz, tempX, tempY, textW,
					textH, isMirror);

			g.setColor(0);

			tempX = focusGdX - 5;
			tempY = focusGdY + 8;

			RichTextPainter.drawMixText(g, name, tempX, tempY, textW);

			if (desStr != null && !desStr.equals("")) {
				tempX = focusGdX - 5;
				tempY = focusGdY + 8 + GraphicUtil.fontH;

				RichTextPainter.drawMixText(g, desStr, tempX, tempY, textW);
			}
		}
	}

	/**
	 * 读取世界地图图片
	 * 
	 * @return
	 */
	public Image getImage() {
		Image img = null;
		try {
			// Returns null on failure, and paint then skips the map and the arrows.
			img = Image.createImage("/worldmap.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return img;
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		// Packet 876 closes the screen; packet 877 opens a store with TRANSPORT in params[1].
		case 876:
			close();
			break;
		case 877:
			int[] params = new int[2];
			params[1] = TRANSPORT;
			TeamManager.openStore("/Y0x00ff00\u5e7b\u5f71\u79fb\u884c\u7b26y/\u4e0d\u8db3", params);
			break;
		}
	}

}
