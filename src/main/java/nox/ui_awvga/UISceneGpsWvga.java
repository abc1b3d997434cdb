/*
 * Shows a guidance screen with a map frame beside three switchable lists of NPCs, monsters and
 * exits, each filled from the server. setup registers for packet 3301, builds the map frame and
 * three empty lists, then asks for the NPC list with packet 3300. handlePacket passes each 3301
 * reply to a reader chosen by the reply's first byte; that reader refills the matching list and
 * ends the loading indicator. Key 5 routes the player to the focused entry, and a tap on the map
 * sets a waypoint at that spot.
 */
package nox.ui_awvga;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.Input;
import nox.control.WayPoint;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.NonstaticTouchUtils;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

public class UISceneGpsWvga extends UIEngine implements EventHandler  {

	/**
	 * Button ids registered in paint and matched in pointReleased; each one closes this UI and
	 * opens another.
	 */
	private final int TURNTO_AROUNDPLAYER_PAGE = 330;
	private final int TURNTO_WORLDMAP = 331;
	private UIBackWvga back;
	
	/**
	 * Tab ids are also the request byte sent in packet 3300 and the first byte of a 3301 reply;
	 * drawSwitch maps title index 0..2 onto them as i+1.
	 */
	private final byte NPC_DATA = 1;
	private final byte MONSTER_DATA = 2;
	private final byte EXIT_DATA = 3;
	private byte tabIdx = NPC_DATA;
	
	/**
	 * Anchor of the yellow divider: the tab rows are stacked above it, and all three lists begin 2
	 * pixels below it in the same rectangle.
	 */
	private final int partLineY = StaticTouchUtils.getAbsolutY(-24);
	private final int partLineX = StaticTouchUtils.getAbsolutX(175);
	
	private  Image selectBack;
	private Image selectCircle;
	/**
	 * Base for tab button ids: drawSwitch registers 791..793, and pointPressed accepts only values
	 * strictly between 790 and 794.
	 */
	private final int SWITCHSTANDARD = 790;
	TouchList npcList;
	TouchList monsterList;
	TouchList exitList;
	MapFrame mf;
	
	NonstaticTouchUtils tit;
	
	class Rank{
		int id;
		String name;
		int level;
	}
	@Override
	public void destroy() {
		// Unregisters the same packet id that setup registered.
		EventManager.unreg((short) 3301, this);
		Role.inst.active();
	}
	
	@Override
	public void event(int key) {	
		switch(key){
		//查询路径
		case 5:
			openFindWay();
			close();
			break;
		}
	}
	
	/**
	 * Takes the focused item of the list for the current tab; if there is no list, no focus or a
	 * negative npcId, it only shows a tip. On success it turns off auto-quest and auto-play before
	 * routing to the NPC.
	 */
	private void openFindWay(){
		GpsListItem gs = null;
		switch(tabIdx){
		case NPC_DATA:
			if(npcList!=null){
				gs = (GpsListItem)npcList.getfocusItem();
			}
			break;
		case MONSTER_DATA:
			if(monsterList!=null){
				gs = (GpsListItem)monsterList.getfocusItem();
			}
			break;
		case EXIT_DATA:
			if(exitList!=null){
				gs = (GpsListItem)exitList.getfocusItem();
			}
			break;
		}
		if(gs != null && gs.npcId>=0){
			UISceneTask.autoQuest = false;
			Role.autoPlay = false;
			WayPoint.toNPC(gs.npcId);
		}else{
			UIManager.showTip("Chưa tìm được thông tin tìm đường");
		}
	}
	
	/**
	 * Sends packet 3300 carrying the list type and shows loading; only readGpsInfo calls
	 * loadingDone, so the indicator stays until a 3301 reply is handled.
	 */
	public void getListDate(byte dataType){
		PacketOut pct = PacketOut.offer((short) 3300);
		pct.writeByte(dataType);
		IO.send(pct);
		UIManager.loading();
	}
	
	@Override
	public void paint(Graphics g) {
		if(back != null)
			back.showBack(g);
		
		// Touch buttons are added while painting, so each frame registers the back buttons and two
		// 93x46 page buttons at fixed offsets.
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		StaticTouchUtils.addButton(TURNTO_AROUNDPLAYER_PAGE, StaticTouchUtils.getAbsolutX(-251), 
				StaticTouchUtils.getAbsolutY(-231), 93, 46);
		StaticTouchUtils.addButton(TURNTO_WORLDMAP, StaticTouchUtils.getAbsolutX(-159), 
				StaticTouchUtils.getAbsolutY(-231), 93, 46);
		
		mf.paint(g);
		
		g.setColor(0xffea00);
		// The divider is 198 pixels long, the same width as the lists under it.
		g.drawLine(partLineX, partLineY - 1, partLineX +198, partLineY - 1, 2);
		//切换选项卡
		drawSwitch(g);
		//绘制下面的数据
		if(tabIdx == NPC_DATA){//NPC数据
			if(npcList != null){
				// An empty list shows a hint text in its own rectangle instead of rows; a null
				// list draws nothing.
				if(npcList.listItem.size() == 0){
					//空
					RichTextPainter.drawMixText(g, "Giao diện không có NPC, hãy đến giao diện khác tìm NPC bạn cần", 
							npcList.x, npcList.y, npcList.width);
				}else{
					npcList.paint(g);
					// Scroll arrows are centred on the list: for width 198, x is list.x + 99.
					if(npcList.isUpArrow())
						StaticTouchUtils.drawDownOrUpArrow(g, npcList.x + (npcList.width>>1),
								StaticTouchUtils.getAbsolutY(-181), true);
					if(npcList.isDownArrow())
						StaticTouchUtils.drawDownOrUpArrow(g,npcList.x + (npcList.width>>1)
								, StaticTouchUtils.getAbsolutY(223), false);
				}
			}
			
		}else if(tabIdx == MONSTER_DATA){//野怪数据
			if(monsterList != null){
				if(monsterList.listItem.size() == 0){
					//空
					RichTextPainter.drawMixText(g, "Giao diện không có quái, hãy đến giao diện khác tìm.", 
							monsterList.x, monsterList.y, monsterList.width);
				}else{
					monsterList.paint(g);
					if(monsterList.isUpArrow())
						StaticTouchUtils.drawDownOrUpArrow(g, monsterList.x + (monsterList.width>>1),
								StaticTouchUtils.getAbsolutY(-181), true);
					if(monsterList.isDownArrow())
						StaticTouchUtils.drawDownOrUpArrow(g, monsterList.x + (monsterList.width>>1), 
								StaticTouchUtils.getAbsolutY(223), false);
				}
			}
		}else{//出口
			if(exitList != null){
				if(exitList.listItem.size() == 0){
					//空
					RichTextPainter.drawMixText(g, "Giao diện không có cửa ra, làm theo quy tắt của trò chơi đối với giao diện này để thoát.", 
							exitList.x, exitList.y, exitList.width);
				}else{
					exitList.paint(g);
					if(exitList.isUpArrow())
						StaticTouchUtils.drawDownOrUpArrow(g, exitList.x + (exitList.width>>1),
								StaticTouchUtils.getAbsolutY(-181), true);
					if(exitList.isDownArrow())
						StaticTouchUtils.drawDownOrUpArrow(g, exitList.x + (exitList.width>>1),
								StaticTouchUtils.getAbsolutY(223), false);
				}
			}
		
		}
		// The clip is reset to the full UI size once the lists are drawn, so a narrower clip set
		// while painting does not carry over.
		g.setClip(0, 0, CoreThread.UI_W,CoreThread.UI_H);
	}
	
	//绘制切换选项
	private String[] title = new String[]{"Tất cả NPC", "Quái vật bản đồ này", "Cửa ra bản đồ"};
	/**
	 * Walks the titles from last to first and moves up 44 pixels per row. Index 2 (exits) sits at
	 * partLineY-48, index 1 at -92 and index 0 at -136, so the rows read NPC, monster, exit from
	 * top to bottom. Only the middle title scrolls as a marquee, clipped to 160 pixels.
	 */
	public void drawSwitch(Graphics g){
		int sy = partLineY - 48;
		for(int i = title.length - 1; i>=0;i--){
			if(i == 1){//野怪这个的悬浮，需要挑出字符串超过位置的地方
				tit.drawMarqueeString(g, partLineX + 30, sy, title[i], 160, 0xFFEA00, (byte)0);
			}else{
				g.drawString(title[i], (partLineX + 30), sy, Graphics.LEFT | Graphics.TOP);
			}
			// The id is offset by i+1, so row 0 registers 791, which pointPressed turns back into
			// tab 1.
			StaticTouchUtils.addButton(SWITCHSTANDARD + i+1, partLineX, sy, 198, 44);
			int fx = (partLineX + 5);
			int fy = (sy + 16);
			// The selector background is drawn on every row; the circle is drawn only on the row
			// whose i+1 equals tabIdx.
			g.drawImage(selectBack, fx, fy, Graphics.VCENTER | Graphics.HCENTER);
			if(tabIdx == i+1){
				g.drawImage(selectCircle, fx, fy, Graphics.VCENTER | Graphics.HCENTER);
			}
			sy-=44;
		}
	}

	
	@Override
	public void setup() {
		// Registration comes before the first request so that its 3301 reply reaches handlePacket.
		EventManager.register((short) 3301, this);
		mf = new MapFrame();
		mf.init(StaticTouchUtils.getAbsolutX(-372), StaticTouchUtils.getAbsolutY(-154), 532, 348, false, this);
		back = new UIBackWvga((byte) 36, "Giao diện hướng dẫn");
		npcList = new TouchList();
		npcList.init(partLineX, partLineY + 2, 198, 214, false, true, true, (byte) 1, this);
		monsterList = new TouchList();
		monsterList.init(partLineX, partLineY + 2, 198, 214, false, true, true, (byte) 1, this);
		exitList = new TouchList();
		exitList.init(partLineX, partLineY + 2, 198, 214, false, true, true, (byte) 1, this);
		//获取数据
		getListDate(NPC_DATA);
		
		selectBack = Cache.sceneFrame.blzes[1].getBlock(27);
		selectCircle = Cache.sceneFrame.blzes[1].getBlock(28);
		tit = new  NonstaticTouchUtils();
	}
	
	private void readGpsInfo(PacketIn pct){
		// The tab comes from the packet, not from the field, so a reply still fills its own list
		// after the user has switched tabs. An unknown byte fills nothing, but loadingDone still
		// runs.
		byte tabIdx = pct.readByte();
		switch(tabIdx){
		case NPC_DATA:
			readNpc(pct);
			break;
		case MONSTER_DATA:
			readMonster(pct);
			break;
		case EXIT_DATA:
			readExit(pct);
			break;
		default:
			break;
		}
		UIManager.loadingDone();
	}
	
	/**
	 * Clears the list, then reads an int count followed by an int id and a UTF name per entry.
	 * Each row is 44 pixels high, and the total height is count*44: 5 exits give 220 pixels
	 * against a 214-pixel view, which lets the list scroll. If the count is zero or less, the
	 * total height is left unchanged.
	 */
	private void readExit(PacketIn pct){
		if(exitList != null){
			exitList.listItem.clear();
		}
		int cnt = pct.readInt();
		if(cnt > 0){
			for(int i = 0;i < cnt;i ++){
				int npcId = pct.readInt();
				String	exitName = pct.readUTF();
				GpsListItem temp =new GpsListItem();
				String name = "{Y0xfff000" + exitName +"}";
				temp.init(exitList, exitList.x, monsterList.y + i * 44, exitList.width, 44, i, name, npcId);
				exitList.fillItem(temp);
			}
			exitList.setWholeItemHeight(cnt * 44);
		}
	}
	
	/**
	 * Same layout as the exit reader, but each entry also carries a UTF level string after the
	 * name.
	 */
	private void readMonster(PacketIn pct){
		if(monsterList != null){
			monsterList.listItem.clear();
		}
		int cnt = pct.readInt();
		if(cnt > 0){
			for(int i = 0;i < cnt;i ++){
				int npcId = pct.readInt();
				String npcName = pct.readUTF();
				String lvl = pct.readUTF();
				GpsListItem temp =new GpsListItem();
				String name = null;
				// The level is shown in brackets only when it is not null, empty or a single
				// space: name Wolf with level 10 becomes Wolf[10] inside the colour markup.
				if( !StringUtils.isNullOrEmpty(lvl) && !lvl.equals(" ")){
					name = "{Y0xfff000" + npcName + "[" + lvl +"]" + "}";
				}else{
					name = "{Y0xfff000" + npcName +"}";
				}
				temp.init(monsterList, monsterList.x, monsterList.y  + i*44, monsterList.width, 44, i, name, npcId);
				monsterList.fillItem(temp);
			}
			monsterList.setWholeItemHeight(cnt * 44);
		}
	}
	
	/**
	 * Same layout as the exit reader, but each entry also carries a UTF department string after
	 * the name.
	 */
	private void readNpc(PacketIn pct){
		if(npcList != null){
			npcList.listItem.clear();
		}
		int cnt = pct.readInt();
		if(cnt > 0){
			for(int i = 0;i < cnt;i ++){
				int npcId = pct.readInt();
				String npcName = pct.readUTF();
				String departName = pct.readUTF();
				GpsListItem temp =new GpsListItem();
				String name;
				// The department is joined straight onto the NPC name with no separator.
				if(departName != null && !departName.equals(" ") && !departName.equals("")){
					name = "{Y0xfff000" + npcName+ departName +"}";
				}else{
					name = "{Y0xfff000" + npcName +"}";
				}
				temp.init(npcList, npcList.x, npcList.y  + i*44, npcList.width, 44, i, name, npcId);
				npcList.fillItem(temp);
			}
			npcList.setWholeItemHeight(cnt * 44);
		}
	}
	
	@Override
	public void update() {
		// Keys are dropped on every frame; this screen acts only on touch input and on key events
		// passed to event.
		Input.clearKeys();
	}
	
	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		switch(pct.id){
		case 3301:
			readGpsInfo(pct);
			break;
		}
	}
	
	@Override
	public boolean pointPressed(int x, int y) {
		// When outOfWvgaSocpe returns false for the press, the UI closes and the press counts as
		// handled.
		if(!StaticTouchUtils.outOfWvgaSocpe(x, y, true)){
			close();
			return true;
		}
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);
		// A tab button id maps back to its tab by subtraction: 792 gives tab 2.
		if(pressButton > SWITCHSTANDARD && pressButton < (SWITCHSTANDARD + 4))
			changeTab((byte)(pressButton - SWITCHSTANDARD));
		return false;
	}
	//立个切换标签函数
	public void changeTab(byte idx){
		// Scroll offsets are reset only on a real change of tab. The request check below runs even
		// on the same tab, so tapping the current tab asks again while its list is still empty.
		if(tabIdx != idx){
			tabIdx = idx;
			//结束之前的状态
			clearListState();
		}
		//开始切换的状态
		if(tabIdx == NPC_DATA){
			//确保列表只被初始化一次
			if(npcList != null && npcList.listItem.size() == 0)
				getListDate(NPC_DATA);
		}else if(tabIdx == MONSTER_DATA){ 
			//确保列表只被初始化一次
			if(monsterList != null && monsterList.listItem.size() == 0)
				getListDate(MONSTER_DATA);
		}else if(tabIdx == EXIT_DATA){
			//确保列表只被初始化一次
			if(exitList != null && exitList.listItem.size() == 0)
				getListDate(EXIT_DATA);
		}
	}
	//清空选项卡的状态记录
		public void clearListState(){
			//先送上一个列表的状态恢复
			if(npcList != null && npcList.listItem.size() > 0){
				// Each non-empty list goes back to offset 0, so any tab reopens scrolled to the
				// top.
				npcList.offsetY = 0;
			}
			if(monsterList != null && monsterList.listItem.size() > 0){
				monsterList.offsetY = 0;
			}
			if(exitList!=null && exitList.listItem.size() > 0){
				exitList.offsetY = 0;
			}
		}
		
	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		int pointPress = StaticTouchUtils.getPressedButton(false);
		// Button id 10 closes the UI and counts as handled; the two page buttons close and then
		// open their named UI.
		if(pointPress == 10){
			close();
			return true;
		}else if(pointPress == TURNTO_AROUNDPLAYER_PAGE){//这个调用另一个UI，所以只要close之前的UI
			close();
			UIManager.openUI("UIAroundPlayer");
		}else if(pointPress == TURNTO_WORLDMAP){
			close();
			UIManager.openUI("UIWorldMap");
		}
		return false;
	}
	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		// Gestures are ignored while a tip or a menu is open.
		if(UIManager.tipUI == null && UIManager.menuUI == null) {
			if(gestureAction == 1 && GraphicUtil.pointInRect(CoreThread.releasedX, CoreThread.releasedY,
					MapFrame.ABSOLUT_X, MapFrame.ABSOLUT_Y, 532, 348)){
				// The map point is the release position minus the frame origin and its scroll
				// offset, then multiplied by 4 by the shifts. A release 10 pixels right of the
				// origin with offset 0 sets x to 40.
				int miniX = CoreThread.releasedX - MapFrame.ABSOLUT_X - MapFrame.inst.offsetX;
				int miniY = CoreThread.releasedY - MapFrame.ABSOLUT_Y - MapFrame.inst.offsetY;
				WayPoint.set(miniX << 2, miniY << 2);
				return true;
			}else{		
				// Any other gesture goes to the current tab's list and to the map frame for
				// scrolling, then to the base class; it is always reported as handled.
				int pressButton = StaticTouchUtils.getPressedButton();
				if(tabIdx == NPC_DATA){
					if(npcList != null)
						npcList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, pressButton, pressX, pressY);
				}else if(tabIdx == MONSTER_DATA){ 
					if(monsterList != null)
						monsterList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, pressButton, pressX, pressY);
				}else if(tabIdx == EXIT_DATA){
					if(exitList != null)
						exitList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, pressButton, pressX, pressY);
				}
				
				if(mf != null)
					mf.gesDataDeal(gestureAction, distanceX, distanceY, velocityX, velocityY, pressButton, pressX, pressY);
				super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
				return true;
			}
			
		}
		return false;
	}
}
