/*
 * Shows a world map on which the player steps between named points and asks the server to teleport
 * to the selected one. setup loads the map image and the race's point table from a bundled data
 * file, then selects the point that matches the role's current scene. Arrow keys move the
 * selection along each point's stored neighbour ids, and the menu's single entry sends request
 * 875. Reply 876 closes the screen and 877 opens a store for the item TRANSPORT. paintWorldMap
 * scrolls the image to keep the selection centred, then draws all points and a tooltip for the
 * selected one.
 */
package nox.ui;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.Conf;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.Input;
import nox.control.TeamManager;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.resource.ResourceManager;
import nox.script.UIEngine;
import nox.ui.menu.Menu;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

public class UIWorldMap extends UIEngine implements EventHandler{

	/**
	 * Rows follow the POS* short columns: id, x, y, then neighbour ids up, down, left and right.
	 * The matching worldDataDes row holds the name at POSNAME and the description at POSDES. After
	 * setup both point at the race's table.
	 */
	private short[][] worldData = null;    //位置数据
	private String[][] worldDataDes = null;   //位置介绍
	private short[][] worldDataWu = null;    //武族位置数据
	private String[][] worldDataWuDes = null;   //武族位置介绍
	private short[][] worldDataYao = null;    //妖族位置数据
	private String[][] worldDataYaoDes = null;   //妖族位置介绍
	private Image imgWorldMap = null;    //大地图图片
	/**
	 * Column counts per row: the seven POS* short columns and the two string columns.
	 */
	private int elementShortNum = 7;      //short数据位数
	private int elementStrNum = 2;      //string数据位数
	private int race;
	/**id*/
	private static final int POSID = 0;
	/**位置x坐标*/
	private static final int POSX = 1;
	/**位置y坐标*/
	private static final int POSY = 2;
	/**向上方向*/
	private static final int POSUP = 3;
	/**向下方向*/
	private static final int POSDOWN = 4;
	/**向左方向*/
	private static final int POSLEFT = 5;
	/**向右方向*/
	private static final int POSRIGHT = 6;
	
	/**位置名称*/
	private static final int POSNAME = 0;
	/**位置描述*/
	private static final int POSDES = 1;
	
	/**
	 * Used as a row index into worldData, not as a scene id, when the current scene has no
	 * matching point.
	 */
	public static final int WU_CAPITAL_WORLD_ID = 6;	//武族主城在世界中ID
	public static final int YAO_CAPITAL_WORLD_ID = 6;	//妖族主城在世界中ID
	
	//屏幕偏移值
	private int mapOffX;  
	/**
	 * Scroll offsets kept between frames. They are recomputed only along an axis where the image
	 * is larger than the UI area; otherwise they stay 0.
	 */
	private int mapOffY;
	
	/**向左方向*/
	private static final int LEFT = 0;
	/**向右方向*/
	private static final int RIGHT = 1;
	/**向上方向*/
	private static final int UP = 2;
	/**向下方向*/
	private static final int DOWN = 3;
	
	/**
	 * Row count of the loaded table. readPosData sets it, and it bounds every search and draw
	 * loop.
	 */
	int posNum = 0;   //地点个数
	private int moveDir = 0;   //移动方向
	private int currentIndex = 0;   //当前位置索引
	/**
	 * Frame counter that drives the pulsing marker of the selected point.
	 */
	private int count = 0;  //控制时间

	public static final byte STATE_DOWNLOAD_IMG = 0;					//正在下载图片
	public static final byte STATE_DOWNLOAD_INFO= 1;					//正在下载位置介绍
	private int state;
	
	public static final int TRANSPORT = 12733;//物品编号
	
	public UIWorldMap(){
	}
	
	
	public void destroy() {
		EventManager.unreg((short) 876, this);
		EventManager.unreg((short) 877, this);
	}

	public void event(int eventId) {
		switch (eventId) {
		// 399 is the key of the single entry built in showMenu.
		case 399: // 传送按钮
			sendRequest();
			break;
		}
	}

	public void paint(Graphics g) {
		setColor(g, 0);
		setClip(g, 0, 0, CoreThread.w, CoreThread.h);
		fillRect(g, 0, 0, CoreThread.w, CoreThread.h);
		byte ui = Conf.ui;
	}

	public void setup() {
		if(Role.inst != null){
			race = Role.inst.race;
		}
		if (imgWorldMap == null) {
			imgWorldMap = getImage();
		}
		// The tables are read only once per instance.
		if (worldData == null) {
			if (race == 1) {
				// readPosData fills worldDataYaoDes as a side effect, so it must run before that
				// field is copied into worldDataDes, or the descriptions would stay null.
				worldDataYao = readPosData(1);
				worldData = worldDataYao;
				worldDataDes = worldDataYaoDes;
			} else {
				worldDataWu = readPosData(0);
				worldData = worldDataWu;
				worldDataDes = worldDataWuDes;
			}
		}
		byte ui = Conf.ui;
		
		if(Role.inst != null){
			//根据当前场景判断null 默认值
			currentIndex = getCurrentID(Role.inst.sceneId>>8);
			
			// When no point matches, races 0 and 1 fall back to the capital index, while any other
			// race keeps -1.
			if(currentIndex < 0){
				switch (Role.inst.race) {
				case 0:
					currentIndex = WU_CAPITAL_WORLD_ID; 	//武族默认玄武
					break;
				case 1:
					currentIndex = YAO_CAPITAL_WORLD_ID; 	//妖族默认九尾
				}
			}
		}
		
		EventManager.register((short) 876, this);
		EventManager.register((short) 877, this);
	}

	/**
	 * 发送请求给服务端，传送
	 */
	private void sendRequest() {
		
		// Shifting back by 8 gives the scene value, e.g. id 5 gives 1280. The point of the role's
		// own scene (sceneId >> 8, as in setup) just closes the screen. Otherwise request 875 is
		// sent.
		int tempIndex = worldData[currentIndex][POSID]<<8;
		if(worldData[currentIndex][POSID] == (Role.inst.sceneId >> 8)){
			close();
		}else{
			PacketOut pct = PacketOut.offer((short) 875);
			pct.writeInt(tempIndex);
			IO.send(pct);
		}
	}

	private void showTip(String  str){
		UIManager.showTip(str);
	}
	
	@Override
	public void update() {
		// Only the first matching key acts in a frame, and all keys are cleared afterwards.
		if (back()) {
			close();
		} else if (up()) {
			moveNextPos(UP);
		} else if (down()) {
			moveNextPos(DOWN);
		} else if (left()) {
			moveNextPos(LEFT);
		} else if (right()) {
			moveNextPos(RIGHT);
		} else if (menu() || fired()) {
			showMenu();
		}
		Input.clearKeys();
	}
	
	private void showMenu(){
		int[]key = {399};
		String[] values = {"Truyền"};
		Menu menu = new Menu(key,values,this);
		UIManager.showMenu(menu);
	}
	
	/**
	 * 读取指定类型的位置数据信息
	 * @param type 位置种类  0 武族 1 妖族 其他中立地点
	 */
	private short[][] readPosData(int type) {
		DataInputStream dis = null;
		InputStream stream = null;
		short[][] tempWorldData = null;
		
		try {
			// Type 0 reads /posInfo1.data and type 1 reads /posInfo2.data.
			stream = ResourceManager.findStream("/posInfo" + (type+1) + ".data");
			dis = new DataInputStream(stream);
			
			// Layout: an int count, then for each point seven shorts followed by two UTF strings.
			// posNum is overwritten here, so it describes the table read last.
			posNum = dis.readInt(); // 读取同类型数据数量
			tempWorldData = new short[posNum][elementShortNum];
			String[][] tempWorldDataDes = new String[posNum][elementStrNum];
			
			for (int i = 0; i < posNum; i++) {

				/**读取位置坐标id，x,y,up,down,left,right*/
				for (int k = 0; k < elementShortNum; k++) {
					tempWorldData[i][k] = dis.readShort();
				}
				/**读取地点名称和描述*/
				for (int j = 0; j < elementStrNum; j++){
					tempWorldDataDes[i][j] = dis.readUTF();
				}
			}
			
			if(type == 0){			//武族地点描述
				worldDataWuDes = tempWorldDataDes;
			}else if(type == 1){						//妖族地点描述
				worldDataYaoDes = tempWorldDataDes;
			}

		} catch (IOException e) {
			e.printStackTrace();
		} finally{
			try {
				dis.close();
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return tempWorldData;
	}

	/**
	 * 取得对应方向下的ID指针
	 * @param eleIndex 对应方向
	 */
	private void getNextPosID(int eleIndex) {
		if(worldData != null){
			
			// A positive neighbour is a point id found by linear search, and the selection stays
			// put if no row has it. Zero means no neighbour and does nothing. A negative value
			// marks the other race's land and only shows a warning, named from the role's race.
			if(worldData[currentIndex][eleIndex] > 0){
				for (int i = 0; i < posNum; i++) {
					if (worldData[currentIndex][eleIndex] == worldData[i][0]) {
						currentIndex = i;
						break;
					}
				}
			}else if (worldData[currentIndex][eleIndex] < 0){
				String tempStr = null;
				if(race == 0){
					tempStr = "Yêu Tộc";
				}else if(race == 1){
					tempStr = "Vu tộc";
				}else{
					tempStr = "Họ";
				}
				tempStr = "Nơi đó chính là" + tempStr + "địa bàn, vì sự an toàn,đừng nên đi! ";

				showTip(tempStr);
			}
		}
	}



	/**取得ID为sID的地点在数据中的索引，找不到返回-1*/
	private int getCurrentID(int sID) {
		// Returns -1 both when no table is loaded and when no row's id equals sID.
		if(worldData != null){
			for (int i = 0; i < posNum; i++) {
				if (sID == worldData[i][0]) {
					return i;
				}
			}
			return -1;
		}
		return -1;
	}
	
	/**
	 * 移动到某个方向下一个位置
	 * @param dir	LEFT RIGHT UP DOWN
	 */
	private void moveNextPos(int dir) {
		// The direction constants 0 to 3 differ from the column indexes 3 to 6, so this switch
		// maps each direction to its neighbour column, e.g. LEFT (0) reads POSLEFT (5).
		switch (dir) {
		case LEFT:
			getNextPosID(POSLEFT);
			break;
		case RIGHT:
			getNextPosID(POSRIGHT);
			break;
		case UP:
			getNextPosID(POSUP);
			break;
		case DOWN:
			getNextPosID(POSDOWN);
			break;
		}
	}
	
	/**画当前位置对应描述*/
	private void paintPosDes(Graphics g, int x, int y) {
		boolean isMirror = false;
		
		int focusGdX = x;
		int focusGdY = y + 5;
		
		String desStr = worldDataDes[currentIndex][1];
		String name = worldDataDes[currentIndex][0];

		GraphicUtil.font.stringWidth(name);
		// With a description the box is two font lines high and 12 pixels wider than the wider of
		// name and description. Without one it is the name width plus 12 wide and one line plus 5
		// high. E.g. a name 60 wide and a description 100 wide give w = 112.
		int w = 0;
		int h = 0;
		if (desStr != null && !desStr.equals("")) {
			h = GraphicUtil.fontH << 1;
			if (GraphicUtil.font.stringWidth(name) >= GraphicUtil.font.stringWidth(desStr)) {
				w = GraphicUtil.font.stringWidth(name) + 12;
			} else {
				w = GraphicUtil.font.stringWidth(desStr) + 12;
			}
		} else {
			w = GraphicUtil.font.stringWidth(name) + 12;
			h = GraphicUtil.fontH + 5;
		}
		int tempX = focusGdX - 11;
		int tempY = focusGdY + 6;
		/** 需要贴上边 */
		if (tempY + h >= CoreThread.UI_H) {
			tempY = focusGdY + 6 - h - 18;
			GraphicUtil.drawItemMesBox(g, Cache.tipBlz, tempX, tempY, w, h,isMirror, 1);
			g.setColor(0);
			
			// 贴上边就需要考虑高度
			tempX = focusGdX - 5;
			tempY = focusGdY + 8 - h - 18;
			RichTextPainter.drawMixText(g, name, tempX, tempY, w);
			if (desStr != null && !desStr.equals("")) {
				tempX = focusGdX - 5;
				tempY = focusGdY + 8 + GraphicUtil.fontH - h - 18;
				RichTextPainter.drawMixText(g, desStr, tempX, tempY, w);
			}
		} else if (tempX + w >= CoreThread.UI_W) {
			tempX = focusGdX - 11 - w + 20;
			GraphicUtil.drawItemMesBox(g, Cache.tipBlz, tempX, tempY, w, h,isMirror, 2);
			g.setColor(0);
			
			//贴右边就需要考虑名称宽度
			tempX = focusGdX - 5 - w + 20;
			tempY = focusGdY + 8;
			RichTextPainter.drawMixText(g, name, tempX, tempY, w);
			if (desStr != null && !desStr.equals("")) {
				tempX = focusGdX - 5 - w + 20;
				tempY = focusGdY + 8 + GraphicUtil.fontH;
				RichTextPainter.drawMixText(g, desStr, tempX, tempY, w);
			}
		} else {
			GraphicUtil.drawItemMesBox(g, Cache.tipBlz, tempX, tempY, w, h,isMirror);
			g.setColor(0);
			
			tempX = focusGdX - 5;
			tempY = focusGdY + 8;
			RichTextPainter.drawMixText(g, name, tempX, tempY, w);
			if (desStr != null && !desStr.equals("")) {
				tempX = focusGdX - 5;
				tempY = focusGdY + 8 + GraphicUtil.fontH;
				RichTextPainter.drawMixText(g, desStr, tempX, tempY, w);
			}
		}
	}
	
	
	 /**画大地图*/
	public void paintWorldMap(Graphics g){
		int tempX;
		int tempY;
		if (imgWorldMap != null) {
			// The offset centres the selected point and is clamped to the image. E.g. an 800-wide
			// image on a 240-wide area with x=100 gives 100-120=-20, clamped to 0; x=700 gives
			// 580, clamped to 560.
			if (imgWorldMap.getWidth() > CoreThread.UI_W) { // 横坐标偏移
				mapOffX = worldData[currentIndex][1]
						- (CoreThread.UI_W >> 1);
				if (mapOffX > imgWorldMap.getWidth() - CoreThread.UI_W) {
					mapOffX = imgWorldMap.getWidth() - CoreThread.UI_W;
				} else if (mapOffX < 0) {
					mapOffX = 0;
				}
			}
			if (imgWorldMap.getHeight() > CoreThread.UI_H) { // 纵坐标偏移
				mapOffY = worldData[currentIndex][2]
						- (CoreThread.UI_H >> 1);
				if (mapOffY > imgWorldMap.getHeight() - CoreThread.UI_H) {
					mapOffY = imgWorldMap.getHeight() - CoreThread.UI_H;
				} else if (mapOffY < 0) {
					mapOffY = 0;
				}
			}
			tempX = 0 - mapOffX;
			tempY = 0 - mapOffY;
			g.drawImage(imgWorldMap, tempX, tempY, Graphics.TOP | Graphics.LEFT);
		}

		// 地点
		for (int i = 0; i < posNum; i++) {

			if (i == currentIndex) {
				g.setColor(0xff00ff);
				// The selected point is a disc of diameter count, centred by subtracting half of
				// it. The reset at multiples of 10, followed by the increment below, makes the
				// size cycle from 1 to 10. Every point is drawn 10 pixels lower, as is the tooltip
				// anchor.
				tempX = worldData[i][1] - mapOffX - (count >> 1);
				tempY = worldData[i][2] - mapOffY - (count >> 1) + 10;
				g.fillArc(tempX, tempY,	count, count, 0, 360);
				if (count % 10 == 0) {
					count = 0;
				}
			} else {
				g.setColor(0x000000);
				tempX = worldData[i][1] - mapOffX - 3;
				tempY = worldData[i][2] - mapOffY - 3 + 10;
				g.fillArc(tempX, tempY, 6, 6, 0, 360);
			}
		}
		// Incremented once per frame, whatever the number of points.
		count++;
		if(worldData != null){
			tempX = worldData[currentIndex][1] - mapOffX;
			tempY = worldData[currentIndex][2] - mapOffY + 10;
			paintPosDes(g, tempX, tempY);
		}
		//绘制底部menu
		tempX = GraphicUtil.fontH >> 1;
		tempY = CoreThread.h - 3;
		GraphicUtil.draw3DString(g, "Menu", tempX, tempY, 0xfc9b02, 0, Graphics.BOTTOM | Graphics.LEFT);
		//绘制底部返回
		tempX = CoreThread.w - (GraphicUtil.fontH >> 1);
		tempY = CoreThread.h - 3;
		GraphicUtil.draw3DString(g, "Về", tempX, tempY, 0xfc9b02, 0, Graphics.BOTTOM | Graphics.RIGHT);
	}
	
	/**取得世界地图图片*/
	public Image getImage() {

		Image img = null;
		try {
			// When the image cannot be read, null is returned and paintWorldMap skips the
			// background.
			img = Image.createImage("/worldmap.png");
		} catch (IOException e) {
			e.printStackTrace();

		}

		return img;
	}

	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		// 876 closes the map. 877 opens a store for TRANSPORT with the shortage tip.
		case 876:
			close();
			break;
		case 877:
			String tip = "Phù Huyền Hành không đủ";
			int[] ids = new int[]{0, TRANSPORT};
			TeamManager.openStore(tip,ids);
			break;
		}
	}
}
