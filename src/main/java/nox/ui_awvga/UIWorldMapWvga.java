/*
 * Shows a scrollable world map built from nine image tiles, marks the teleport points of the
 * player's race, and asks the server to teleport to the chosen point. setup reads race and scene
 * from Role.inst, loads the tiles and both races' point tables, picks the player's table and
 * registers for packets 876 and 877, which destroy unregisters. A tap selects a point, a second
 * tap on it asks for confirmation, and confirming (or event 399) sends packet 875. Drags change
 * slideX and slideY, which painting and both hit tests add to the same centered coordinates, so
 * hit areas follow the drawn map.
 */
package nox.ui_awvga;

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
import nox.ui.inter.TipUIListener;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

/**
 * 世界地图界面
 */
public class UIWorldMapWvga extends UIEngine implements EventHandler,TipUIListener{

	/**
	 * Column indexes into a seven-short point row: point id, then x and y in map-image pixels.
	 */
	private  static final int POSID = 0; 
	private  static final int POSX = 1;
	private  static final int POSY = 2;
	/**
	 * Column indexes into a description row: the name drawn first in the tip box, then the
	 * description line.
	 */
	private static final int POSNAME=0;
	private static final int POSDES=1;
	/**
	 * Item id handed to the store when reply 877 arrives.
	 */
	public static final int TRANSPORT=12733;
	/**
	 * Points to the table for the player's race; it stays null when race is neither 0 nor 1, and
	 * then no points are drawn or hit.
	 */
	private short[][] worldData = null;
	private String [][]worldDataDes=null;
	private short[][] worldDataWu = null;
	private String [][]worldDataWuDes=null;
	private short[][] worldDataYao = null;
	private String [][]worldDataYaoDes=null;
	
 	private int race;
	
	/** 世界地图图片 */
	private Image[] imgWorldMap = null;
	
	/**
	 * Per-entry layout of the .data files: seven shorts followed by two UTF strings.
	 */
	private int elementShortNum = 7;
	private int elementStrNum=2;
	
	/** 坐标点个数 */
	int posNum = 0;
	
	/**
	 * Row of the selected point in worldData and worldDataDes; it also picks which description box
	 * is painted.
	 */
	private int currentIndex = 0;
	
	/**
	 * Diameter of the pulsing marker on the selected point, advanced once per paint.
	 */
	private int count = 0;
	
	//世界地图滚动
	private int slideX = 0;
	/**
	 * Offsets from the centered map position; gestureAction keeps them near plus or minus half the
	 * amount by which the map exceeds the screen.
	 */
	private int slideY = 0;
	
	/**
	 * Scratch value written only by pointPos.
	 */
	int tempX = 0;
	
	public static final byte STATE_DOWNLOAD_IMG=0;
	public static final byte STATE_DOWNLOAD_INFO=1;
	/**
	 * Releases the tiles and drops the packet registrations made in setup; a later setup reloads
	 * the tiles because imgWorldMap is null again.
	 */
	public void destroy() {
		if(imgWorldMap != null) {
			for (int i = 0; i < imgWorldMap.length; i++) {
				StaticTouchUtils.forceGCImage(imgWorldMap[i]);
			}
			imgWorldMap = null;
		}
		EventManager.unreg((short) 876, this);
		EventManager.unreg((short) 877, this);
	}

	public void event(int key) {
		switch (key) {
		case 399:		
			sendRequest();
			break;
		}
	}

	/**
	 * The close icon is drawn at the top right, and button 10 is registered over the same 44x44
	 * area each frame for pointPressed to test.
	 */
	public void paint(Graphics g) {
		//清除画布
		setColor(g,0);
		setClip(g, 0, 0, CoreThread.UI_W, CoreThread.UI_H);
		fillRect(g, 0, 0, CoreThread.UI_W, CoreThread.UI_H);
		paintWorldMap(g);
		g.drawImage(Cache.backAniSetWvga.blzes[1].getBlock(127), CoreThread.UI_W, 2, Graphics.RIGHT | Graphics.TOP);
		StaticTouchUtils.addButton(10, CoreThread.UI_W- 44, 0, 44, 44);
 	}
	
	public void setup() {
	  if(Role.inst != null) {
		race = Role.inst.race;
	  }	
	  if(imgWorldMap == null) {
		imgWorldMap = getImage();
	  }
	  
	  // Both tables are loaded whatever the race, because grayPointPos tests taps against the
	  // other race's points.
	  worldDataWu=readPosData(0);
	  worldDataYao=readPosData(1);
	  if(race == 0){
	  	worldData = worldDataWu;
	  	worldDataDes=worldDataWuDes;
	  }
	  if(race == 1){
	 	worldData = worldDataYao;
	 	worldDataDes=worldDataYaoDes;
	  }
	  if(Role.inst!=null)
	  currentIndex = getCurrentID(Role.inst.sceneId >> 8);
 	  EventManager.register((short) 876, this);
 	  EventManager.register((short) 877, this);
	
	}
	
	
	private void sendRequest() {
		PacketOut pct;
		// Reverses the shift used in setup: point id 5 becomes scene 1280, the one 875 asks for.
		int tempIndex=worldData[currentIndex][POSID] << 8;
		//判断客户端点击的传送点是否是同一个
		if(worldData[currentIndex][POSID]==(Role.inst.sceneId >> 8))
			close();
		else {
			// The screen stays open after sending; it closes only on reply 876.
			pct = PacketOut.offer((short) 875);
			pct.writeInt(tempIndex);
			IO.send(pct);	
		}			
	}

	/**
	 * The close button is tested first, then the player's own points, and only a tap that hits
	 * neither is tested against the enemy points.
	 */
	public boolean pointPressed(int x, int y) {
		String tempStr=null;
		if(StaticTouchUtils.getImmediateButton(x, y)==10)
			close();
		else {
		boolean rec=pointPos(x, y);
			if(rec==false){
				if(grayPointPos(x, y)){
					if(race==0)
						tempStr="Yêu Tộc";
					else if(race==1)
						tempStr="Vu Tộc";
					else tempStr="Người khác";
					UIManager.showTip("thân, nơi đó có thể là"+tempStr+" địa bàn, vì an toàn của bạn, hãy quay lại!" );
				}
		}
		}
		return true;
	}
	
	/**
	 * Only gestures 2 and 3 scroll the map and reach the superclass; any other gesture returns
	 * false at once.
	 */
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY,
			int pressX, int pressY) {
		switch(gestureAction) {
		case 2:
		case 3:
			//判断屏幕滑动方向
			if(imgWorldMap != null) {
				//X方向
				if(distanceX < 0) {
					// Each bound is tested before the move is applied, so slideX can end past it
					// by at most one step. Example: tiles 240 wide give a 720-wide map; on a
					// 480-wide screen the bound is 120, and slideX = 120 puts the map's left edge
					// at x = 0.
					if(slideX <= (getWorldMapWidth() - CoreThread.UI_W) >> 1) {
						slideX -= distanceX;
					}
				} else if(distanceX > 0) {
					if(slideX >= (CoreThread.UI_W - getWorldMapWidth()) >> 1) {
						slideX -= distanceX;
					}
				}
 				//Y方向
				if(distanceY < 0) {
					if(slideY <= (getWorldMapHeight() - CoreThread.UI_H) >> 1) {
						slideY -= distanceY;
					}
				} else if(distanceY > 0) {
					if(slideY >= (CoreThread.UI_H - getWorldMapHeight()) >> 1) {
						slideY -= distanceY;
					}
				}
			}
			break;
		default:
			return false;
		}
		return super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
	}
	
	/**
	 * 点击了某个点
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	private boolean pointPos(int x, int y) {
		// Returns true when a tap lands on one of the player's points, using the same centered and
		// slid coordinates as paintWorldMap.
		int imgY = 0;
		
		int tempW = (getWorldMapWidth() - CoreThread.UI_W) >> 1;
		int tempH = (getWorldMapHeight() - CoreThread.UI_H) >> 1;
		
		if(worldData != null) {
		  for (int i = 0; i < worldData.length; i++) {
			//坐标
			tempX = worldData[i][POSX] - tempW-30+slideX;
			imgY = worldData[i][POSY] - tempH-9+slideY;
			// The hit box is 60x44, starting 30 left and 9 above the point. Example: x = 400,
			// tempW = 120, slideX = 0 gives a box from 250 to 310.
			if(GraphicUtil.pointInRect(x, y, tempX, imgY, 60, 44)) {
				// Only a second tap on the already selected point opens the confirm tip; this
				// object is its listener, so confirmation arrives in closeTip.
				if(currentIndex == i) {
					// 再次点击当前点时确认是否传送
					UIManager.showTip("Muốn truyền tống đến"+worldDataDes[currentIndex][POSNAME]+ " không?", (short) -1,null,this,true);
				} else {
					currentIndex = i;
				}
				return true;
			}
		  }
		  return false;
		} else {
			return false;
		}
	}
//	判断点击的位置是否是敌对种族的地盘
private boolean grayPointPos(int x, int y) {
	// Tests the other race's table with a box 34 high instead of 44; with an unknown race there is
	// no table and the result is false.
	int imgY = 0;
	short [][]tempWorldData=null;
	if(race==0)
		tempWorldData = worldDataYao;
	else if(race==1)
		tempWorldData=worldDataWu;
	int tempW = (getWorldMapWidth() - CoreThread.UI_W) >> 1;
	int tempH = (getWorldMapHeight() - CoreThread.UI_H) >> 1;
	
	if(tempWorldData != null) {
	  for (int i = 0; i < tempWorldData.length; i++) {
		//坐标
		int tempX = tempWorldData[i][POSX] - tempW-30+slideX;
		imgY = tempWorldData[i][POSY] - tempH-9+slideY;
		if(GraphicUtil.pointInRect(x, y, tempX, imgY, 60, 34)) {
			return true;
		}
	  }
	  return false;
	} else {
		return false;
	}
}
	
	public void update() {
		
	}
	
	/**
	 * 读取资源中的坐标信息
	 * @return
	 */
	private short[][] readPosData(int race) {
		// The file holds an int count followed by that many records of seven shorts and two UTF
		// strings, and race 0 reads posInfo1.data.
		short[][] tempWorldData = null;
		DataInputStream dis = null;
		InputStream in = null;
		try {
			in = ResourceManager.findStream("/posInfo"+(race+1)+".data");
			dis = new DataInputStream(in);
			// Every call overwrites posNum, so after setup it holds the count from the second file
			// read; loops over a table use that table's own length.
			posNum = dis.readInt();
			
			// The array is created before the records are read, so a read error midway returns a
			// partly filled table.
			tempWorldData = new short[posNum][elementShortNum];
			
			String[][] tempWorldDataDes=new String[posNum][elementStrNum];
			
			for(int i=0; i < posNum; i++) {
				for(int j=0; j < elementShortNum; j++) {
					tempWorldData[i][j] = dis.readShort();	
				}
				for(int j=0;j<elementStrNum;j++)
 					tempWorldDataDes[i][j]=dis.readUTF();

			}
			// The description table goes into a field instead of the return value, so callers read
			// it through worldDataWuDes or worldDataYaoDes.
			if(race==0)
				worldDataWuDes=tempWorldDataDes;
			else if(race==1)
				worldDataYaoDes=tempWorldDataDes;
 		} catch (IOException e) {
			// On a read error the description field for that race is not replaced.
			e.printStackTrace();
		} finally {
			try {
				if(dis != null)
					dis.close();
				if(in != null)
					in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return tempWorldData;
	}
	
	/**
	 * 获取当前位置索引
	 * 
	 * @return
	 */
	private int getCurrentID(int sID) {
		// Returns the first row whose id matches, or 0 when nothing matches or no table is loaded.
		int tempID = 0;
		
		if(worldData != null) {
			for (int i = 0; i < worldData.length; i++) {
				if(sID == worldData[i][POSID]) {
					tempID = i;
					break;
				}
			}
			return tempID;
		} else {
			return tempID;
		}
	}
	
	/**
	 * Lays the tiles out row by row, three per row, stepping by the size of tile 0. Example: after
	 * tile index 2, x resets and y moves down one tile height.
	 */
	private void drawWorldMap(Graphics g, int x, int y) {
		int tx = x;
		int ty = y;
		int sw = imgWorldMap[0].getWidth();
		int sh = imgWorldMap[0].getHeight();
		
		for(int i=0; i < imgWorldMap.length; i++) {
			g.drawImage(imgWorldMap[i], tx, ty, Graphics.TOP | Graphics.LEFT);
			if((i+1) % 3 == 0) {
				tx = x;
				ty += sh;
			} else {
				tx += sw;
			}
		}
	}
	
	/**
	 * 画世界地图
	 * 
	 * @param g
	 */
	private void paintWorldMap(Graphics g) {
		if(imgWorldMap != null) {
			// Subtracting half the overflow centers the map on screen before the slide offsets are
			// added.
			int tempW = (getWorldMapWidth() - CoreThread.UI_W) >> 1;
			int tempH = (getWorldMapHeight() - CoreThread.UI_H) >> 1;
			
			int tempX = 0 - tempW;
			int tempY = 0 - tempH;
			tempX += slideX;
			tempY += slideY;
			
			//画世界地图
			drawWorldMap(g, tempX, tempY);
			
			if(worldData != null) {
				for (int i = 0; i < worldData.length; i++) {
						if(i == currentIndex) {
							g.setColor(0xFF00FF);
							// Centers a circle count pixels wide on the point; every other point
							// gets a fixed six-pixel black dot at the same centre.
							tempX = worldData[i][POSX] - tempW - (count >> 1) + slideX;
							tempY = worldData[i][POSY] - tempH - (count >> 1) + 10 + slideY;
							g.fillArc(tempX, tempY, count, count, 0, 360);
							// Traced over frames, the diameter runs 0, then 1 up to 10, then back
							// to 1, because the reset to 0 is followed by count++.
							if(count%10==0){
								count=0;
							}
						}
						else {
							g.setColor(0x000000);
							tempX = worldData[i][POSX] - tempW - 3 + slideX;
							tempY = worldData[i][POSY] - tempH - 3 + 10 + slideY;
							g.fillArc(tempX, tempY, 6, 6, 0, 360);
						}
					}	
				count++;
			if(worldData!=null){
				// The description box is anchored at the selected point's centre.
				tempX = worldData[currentIndex][POSX] - tempW + slideX;
				tempY = worldData[currentIndex][POSY] - tempH + 10 + slideY;
				paintPosDes(g, tempX, tempY);				
			}
			} else {
				return;
			}
		}
	}
	
	/**
	 * 传送点描述
	 */
	private void paintPosDes(Graphics g, int x, int y) {
		// The box is as wide as the wider of name and description plus 12, and two font lines high
		// when a description exists, else one line plus 5.
		boolean isMirror=false;
		
		int focusGdX = x;
		int focusGdY = y + 5;
		int textW, textH;
		String desStr = worldDataDes[currentIndex][1];
		String name=worldDataDes[currentIndex][0];
		GraphicUtil.font.stringWidth(name);
		if(desStr != null && !desStr.equals("")) {
			textH = GraphicUtil.fontH << 1;
			if(GraphicUtil.font.stringWidth(name) >=GraphicUtil.font.stringWidth(desStr))
				textW=GraphicUtil.font.stringWidth(name) +12;
			else textW = GraphicUtil.font.stringWidth(desStr) + 12;
		} else {
			textW = GraphicUtil.font.stringWidth(name) + 12;
			textH = GraphicUtil.fontH + 5;
		}

		int tempX = focusGdX - 11;
		int tempY = focusGdY + 6;
		
		// The bottom-edge case is checked first, so a box near both the bottom and the right edge
		// only moves above the point.
		if(tempY +textH >= CoreThread.UI_H) {
			//如果顶点坐标的y值超过了整个屏幕的高度，就在点的上方显示
			tempY = focusGdY + 6 - textH -18;
			
			GraphicUtil.drawItemMesBox(g, Cache.tipBlz, tempX, tempY, textW, textH,isMirror, 1);		
			//进行字体画出处理
			g.setColor(0x000000);
			
			tempX = focusGdX - 5;
			tempY = focusGdY + 8 - textH-18;
			
			//最简画出强制换行画出
			RichTextPainter.drawMixText(g, name, tempX, tempY, textW);
			if(desStr != null && !desStr.equals("")) {
				tempX = focusGdX - 5;
				tempY = focusGdY + 8 + GraphicUtil.fontH - textH-18;
				
				//最简画出强制换行画出
				RichTextPainter.drawMixText(g, desStr, tempX, tempY, textW);
			}
			
		} else if(tempX +textW>= CoreThread.UI_W) {
			// Moves the box left so it ends near the point, e.g. x = 400, textW = 100 gives 400 -
			// 11 - 100 + 20 = 309.
			tempX = focusGdX - 11 - textW+20;
			
			GraphicUtil.drawItemMesBox(g, Cache.tipBlz, tempX, tempY, textW, textH,isMirror, 2);		
			//进行字体画出处理
			g.setColor(0x000000);
			
			tempX = focusGdX - 5 - textW+20;
			tempY = focusGdY + 8;
			
			//最简画出强制换行画出
			RichTextPainter.drawMixText(g, name, tempX, tempY, textW);
			if(desStr != null && !desStr.equals("")) {
				tempX = focusGdX - 5 - textW+20;
				tempY = focusGdY + 8 + GraphicUtil.fontH;
				
				//最简画出强制换行画出
				RichTextPainter.drawMixText(g, desStr, tempX,tempY, textW);
			}
		}else {
			GraphicUtil.drawItemMesBox(g, Cache.tipBlz, tempX, tempY, textW, textH,isMirror);		
			//进行字体画出处理
			g.setColor(0x000000);
			
			tempX = focusGdX - 5;
			tempY = focusGdY + 8;
			
			//最简画出强制换行画出
			RichTextPainter.drawMixText(g, name, tempX, tempY, textW);
			if(desStr != null && !desStr.equals("")) {
				tempX = focusGdX - 5;
				tempY = focusGdY + 8 + GraphicUtil.fontH;
				
				//最简画出强制换行画出
				RichTextPainter.drawMixText(g, desStr, tempX,tempY, textW);
			}
		}
	}

	/**
	 * Loads worldmap_1.jpg to worldmap_9.jpg in order; an IOException stops the loop and leaves
	 * the remaining slots null.
	 */
	public Image[] getImage() {
		Image[] img = new Image[9];
		try {
			for(int i=0; i < img.length; i++) {
				img[i] = Image.createImage("/worldmap_" + (i+1) + ".jpg");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}	
		return img;
	}
	
	/**
	 * 获取世界地图宽度
	 * 
	 * @return
	 */
	public int getWorldMapWidth() {
		// The map is three tiles wide and three high, measured from tile 0; it counts as 0 until
		// the tiles are loaded.
		return imgWorldMap != null ? (imgWorldMap[0] != null ? (imgWorldMap[0].getWidth() * 3) : 0) : 0;
	}
	
	/**
	 * 获取世界地图高度
	 * 
	 * @return
	 */
	public int getWorldMapHeight() {
		return imgWorldMap != null ? (imgWorldMap[0] != null ? (imgWorldMap[0].getHeight() * 3) : 0) : 0;
	}
	

	/**
	 * Both ids are registered in setup: 876 closes the map, and 877 opens the store offering the
	 * TRANSPORT item.
	 */
	public void handlePacket(PacketIn pct) throws IOException {
		switch(pct.id) {
		case 876:
				close();
			break;
			case 877:
				TeamManager.openStore("{Y0x00ff00 Phù Huyền Hành} không đủ", new int[]{0, TRANSPORT});
				break;
		}
	}
	
	public UIWorldMapWvga() {
 	}

	/**
	 * Only a confirmed tip sends the teleport request.
	 */
	public void closeTip(boolean isConfirm, int itemId, Object arg) {
		if(isConfirm)
			sendRequest();
	}
}
