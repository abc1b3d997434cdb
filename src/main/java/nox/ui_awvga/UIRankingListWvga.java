/*
 * Shows a ranking list sent by the server as a touch list and acts on the chosen row. setup sends
 * a request whose packet id is the rankingType given to the constructor, then listens for packet
 * 940. handlePacket reads the title, column heads, update time, rows, view type and any menu
 * entries, builds the list, and switches step from loading to list. paint draws a loading line
 * until then; after that it draws the heads, rows, arrows and marquee. event turns the left key,
 * menu picks and buttons into actions according to viewType, and getSelRank picks the row they act
 * on.
 */
package nox.ui_awvga;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.BangManager;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.Input;
import nox.control.WayPoint;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.NonstaticTouchUtils;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.menu.Menu;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;

public class UIRankingListWvga extends UIEngine implements EventHandler
{
	/** ui back */
	private UIBackWvga back;
	/** ui list */
	private TouchList list;
	/** ranking list */
	private Rank[] rankingLists;
	/**
	 * Text scrolled under the list; initList sets it from cacheTime, so it is either empty or the
	 * update-time line.
	 */
	String scrollMsg;
	/**
	 * Two separate marquee helpers: one draws scrollMsg, the other draws the tip shown when
	 * rankingType is 1143.
	 */
	NonstaticTouchUtils scrollMarquee;
	NonstaticTouchUtils tipMarquee;
	
	/**ui coord*/
	private int x,y;
	/**rank type*/
	public final byte RANKING_LEVEL = 0,
	                  RANKING_MONEY = 1,
	                  RANKING_BANG = 2,
	                  RANKING_FORGING = 3;
	/**view type */
	private byte viewType;
	/** step*/
	private final byte STEP_LOADING = 10,STEP_LIST = 20;
	/** menu size*/
	private byte menuSize;
	
	/**
	 * Touch button ids registered in paint when rankingType is 320; pointReleased answers them by
	 * opening the around-player or world map UI.
	 */
	private final int TURNTO_AROUNDPLAYER_PAGE = 330;
	private final int TURNTO_WORLDMAP = 331;
	/**
	 * Button id for the quest page shortcut shown when rankingType is 1143.
	 */
	private final int TASKPAGE_BUTTON = 7667;
	/** cache time*/
	private String cacheTime = "";
	/** step  */
	private byte step = STEP_LOADING;
	/**dynamic menu data*/
	private String[] dynamicMenuString = null;
	/**
	 * Packet ids paired by index with dynamicMenuString; menu key 3001 + i sends dynamicKey[i]
	 * followed by the chosen row id.
	 */
	private short[] dynamicKey = null;
	
	/** deal index*/
	private int dealIdx = -1;
	/** rank type*/
	private short rankingType;
	/**
	 * Column titles from packet 940; their count decides how many fields fillListData shows per
	 * row and whether each row carries a level.
	 */
	private String[] head;
	
	/**
	 * rankingType is both the request packet id sent in setup and the switch for the 320 and 1143
	 * layouts.
	 */
	public UIRankingListWvga(short rankingType)
	{
		this.rankingType = rankingType; 
	}
	@Override
	public void destroy()
	{
		// Stops packet 940 from reaching this page once it closes, and reactivates the player's
		// Role.
		EventManager.unreg((short)940, this);
		Role.inst.active();
	}
	
	@Override
	public void event(int key)
	{
		// cancel
		if (key == 0)
		{
			// Key 0 cancels a menu, so the row index saved for it is dropped.
			dealIdx = -1;
			return;
		}
		// Read before the switch; if an earlier menu saved dealIdx, this uses it up, so a menu
		// pick acts on the row focused when the menu opened even if focus has moved.
		Rank r = this.getSelRank();
		switch (key)
		{
		// left key 
		case 5:
		    if(this.viewType == 4){
		      event(407);//find way
		    }else if(this.viewType == 5 || this.viewType == 7){
		      event(1280);//bang motto
		    }else if(this.viewType == 15){
              //assemble menu
                int[] keys = new int[menuSize];
                String[] values = (String[])null;
                for (int i = 0; i < menuSize; i++) {
                	keys[i] = i + 3001;
                }
                if (this.dynamicMenuString != null) {
                	values = this.dynamicMenuString;
                }
                          
                //show num is 1,not show menu direct
                if (keys != null && values != null) {
                	// With a single entry the menu is skipped and its key fired at once; dealIdx
                	// is not set yet, so the nested call uses the focused row.
                	if (keys.length == 1) {
                		event(keys[0]);
                		return;
                	}                
                	Menu menu = new Menu(keys, values, this);               
                	UIManager.showMenu(menu);
                }
                // Remembers the row for the later menu key, which arrives as a separate event
                // call.
                dealIdx = list.focusIndex;
            }else if(this.viewType == 10){
                // Two fixed actions, view the player or cast a vote; both come back into this
                // method as menu keys.
                int[] keys = {1980,1650};
                String[] values = {"Xem người chơi","Bỏ phiếu bầu cử"};
                Menu menu = new Menu(keys, values, this);
                UIManager.showMenu(menu);
                dealIdx = list.focusIndex;         
            }else{
                event(1980);
            }
		    break;
		//view bang motto	    
        case 1280:
		    {
                if (r == null) {
                    return;
                }
                BangManager.showBangMotto(r.id);
            }    
	        break;
		//apply join bang
		case 1388:
            {
                if (r == null) {
                    return;
                }
                
                BangManager.bangApply(r.id,"");
                
            }
		    break;
		//view player	    
		case 1980:
		    {
	        // The row id is handed to the player view through a static field before the view is
	        // opened by name.
	        UIViewPlayerWvga.targetId = r.id;
	        UIManager.openUI("UIViewPlayer");
	        }   
		    break;
		// find way    
		case 407:
			{
		        if (r != null)  {
		            // Path finding starts before this list closes.
		            openFindWay(r);
		            close();
		        } else {
                    return;
		        }
			}
		    break;
	    case 1650 :
	    {
	        // The vote request carries only its packet id and no row data.
	        PacketOut pct = PacketOut.offer((short)910);
            sendRequest(pct);
            break;
	    }
			
		default :
			break;
		}
		// dynamic data
	    if ((key >= 3001) && (key <= 3010)) {
	        PacketOut pct = PacketOut.offer(this.dynamicKey[key-3001]);
	        pct.writeInt(r.id);
	        this.sendRequest(pct);
	    }
	}
	
	private void openFindWay(Rank r) {
		// A negative id counts as having no destination and only produces a tip.
		if(r==null || r.id < 0){
			UIManager.showTip("Chưa tìm được thông tin tìm đường");
			return;
		}
		WayPoint.toNPC(r.id);
	}
	@Override
	public void paint(Graphics g)
	{
		// draw back
		if (back != null)
		{
			back.showBack(g);
			// Layout 1143 gets a quest-page button and a red tip marquee under the list instead of
			// the drawn title.
			if(rankingType == 1143){
				StaticTouchUtils.addButton(7667, 
						StaticTouchUtils.getAbsolutX(-174),
						StaticTouchUtils.getAbsolutY(-228),
						97,	44);
				if (list != null) {
					g.setColor(0xff0000);
					tipMarquee.drawMarqueeString(g, list.x,list.y+list.height, "Nhấp đúp vào tên nhiệm vụ--Tự động tìm đường", list.width, 0xff0000, (byte)0);
					g.setColor(0xffea00);
				}
			}else{
				
				if(rankingType != 320  && rankingType != 1143){
					g.setColor(0xffea00);
					g.drawString(back.title, StaticTouchUtils.getAbsolutX(-178), StaticTouchUtils.getAbsolutY(-213), Graphics.LEFT | Graphics.BOTTOM);
				}
			}
		}
		// Layout 320 registers a double back button plus the around-player and world map buttons;
		// every other layout has a single back button.
		if(rankingType == 320){
			StaticTouchUtils.registerDoubleBackButton_Wvga();
			StaticTouchUtils.addButton(TURNTO_AROUNDPLAYER_PAGE, 
									StaticTouchUtils.getAbsolutX(-251), 
									StaticTouchUtils.getAbsolutY(-231),
									93, 46);
			StaticTouchUtils.addButton(TURNTO_WORLDMAP, 
									StaticTouchUtils.getAbsolutX(-159), 
									StaticTouchUtils.getAbsolutY(-231),
									93, 46);
		}else{
			StaticTouchUtils.registerSingleBackButton_Wvga();
		}
		
		
		switch (step)
		{
		// loading...
		case STEP_LOADING :
		{
			this.setColor(g, 0xff0000);
			drawString(g, "Đang tải thông tin...", CoreThread.UI_W >> 1,
					CoreThread.UI_H >> 1, Graphics.HCENTER | Graphics.TOP);
		}
		break;
		// ui list
		case STEP_LIST :
		{
		    // rankingLists is always set before step becomes STEP_LIST, so only an empty result
		    // shows the placeholder.
		    if ((rankingLists != null) && (rankingLists.length == 0))
        	{
        		drawString(g, "Không", StaticTouchUtils.getAbsolutX(-158),
						StaticTouchUtils.getAbsolutY(-165),
						Graphics.LEFT | Graphics.TOP);
        	}
        	else
        	{
        		// draw list
        		list.paint(g);
        	        // draw button
        	        if (viewType == 7)
        			{
        				// left: apply to join bang
        	        	int by = StaticTouchUtils.getAbsolutY(213)-GraphicUtil.fontH;
        				// View type 7 adds two buttons of width sw on one baseline: join at the
        				// left edge and view motto ending at the right edge; pointReleased routes
        				// their ids to event.
        				int bx = StaticTouchUtils.getAbsolutX(-173);
        				int sw = StaticTouchUtils.stringWidth("Xin vào bang") + 20;
        				GraphicUtil.drawMovable_android(g, bx,
        						by, sw, "Xin vào bang", false);
        				StaticTouchUtils.addButton(
        						1388, 
        						bx, by, sw, 44);
        				
        				// right: view bang motto
        				bx = StaticTouchUtils.getAbsolutX(173)-sw;
        				GraphicUtil.drawMovable_android(g, bx, by,
        						sw, "Xem tuyên ngôn", false);
        				StaticTouchUtils.addButton(
        						1280, 
        						bx, by, sw, 44);
        			}
        		
        		
					// draw arrow
					int uy;
					// The up arrow sits higher in layout 320, just above the list in layout 1143,
					// and above the column heads otherwise.
					if(rankingType == 320){
						uy = StaticTouchUtils.getAbsolutY(-181);
					}else if(rankingType == 1143){
						uy = list.y - 23;
					}else{
						uy = StaticTouchUtils.getAbsolutY(-202);
						//draw head
						if(head != null){
							// Heads start at list.x, list.x + 60 and list.x + 220; a fourth or
							// later head keeps the 220 offset.
							int headCol = 0;
							g.setColor(0xffea00);
							for(int i=0;i<head.length;i++){
								if (i==1) {
									headCol = 60;
								}else if(i==2){
									headCol = 220;
								}
								g.drawString(head[i], list.x + headCol, list.y - 7 , Graphics.LEFT | Graphics.BOTTOM);
							}
						}
					}
					
        		
        		if (list.isUpArrow())
        		{
        		    StaticTouchUtils.drawDownOrUpArrow(g,list.x+(list.width>>1), uy, true);
        		}
        		if (list.isDownArrow())
        		{
        		    StaticTouchUtils.drawDownOrUpArrow(g,list.x+(list.width>>1), StaticTouchUtils.getAbsolutY(223), false);
        		}
        		
        	}
        	
		    //draw scroll msg
		    g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
		    // The clip is reset to the whole screen before the marquee under the list is drawn;
		    // view type 7 shows no marquee.
		    if ((scrollMsg != null)&&(viewType != 7)) {
    		    //draw msg
	    		scrollMarquee.drawMarqueeString(g, list.x, list.y + list.height, scrollMsg, list.width, 
	                                                    0xff0000, (byte)0);
            }
		    
		}
		break;

		default :
			break;
		}

	}

	@Override
	public void setup()
	{
		// The request is only the rankingType used as packet id; the reply is packet 940, whose
		// handler is registered right after.
		PacketOut pct = PacketOut.offer(this.rankingType);
		IO.send(pct);
		EventManager.register((short)940, this);
		
		scrollMarquee = new NonstaticTouchUtils();
		tipMarquee = new NonstaticTouchUtils();
	}

	/**
	 * create the back and the list for the received data
	 * @param info title
	 * @param scrollMsg message scrolled under the list
	 */
	private void initList(String info,String scrollMsg)
	{
		// Both layouts use the same 320 by 340 list frame at the same anchor; 1143 differs only in
		// back style 41 and a fixed title instead of the server title.
		switch(rankingType){
		case 1143 :{
			// create back
			this.back = new UIBackWvga((byte) 41, "Được nhận");
			// create list
			this.list = new TouchList();
			
			this.list.init(StaticTouchUtils.getAbsolutX(-158), StaticTouchUtils.getAbsolutY(-165), 320, 340,
					 false, true, true, (byte) 1, this);
			
	        this.fillListData();
	        this.scrollMsg = scrollMsg;
			break;
			}
		default:{
			// create back
			this.back = new UIBackWvga((byte) 42, info);
			this.scrollMsg = scrollMsg;
			// create list
			this.list = new TouchList();
		
			this.list.init(StaticTouchUtils.getAbsolutX(-158), StaticTouchUtils.getAbsolutY(-165), 320, 340,
					 false, true, true, (byte) 1, this);
	 		
	        this.fillListData();
			break;
			}
		}
	}
		// fill list data
	private void fillListData()
	{
		
		// Cleared first, so a second packet 940 replaces the rows instead of adding to them.
		this.list.listItem.clear();
		if ((rankingLists == null)
				|| (rankingLists.length == 0)) {
			return;
		}
		int cnt = rankingLists.length;
		int idx = 0;
		String npcName;
		// With no heads, rows default to three fields: name, rank and level.
		int headLen = 3;
		if(head !=null ){
			headLen = head.length;
		}
		for (int i = 0; i < cnt; i++)
		{
			Rank r = rankingLists[i];
			if (r == null)
			{
				continue;
			}
			RankListItem temp = new RankListItem();
			// Two heads give name and rank, three add the level, and any other count shows only
			// the name; rank is i + 1, so the first row reads 1.
			switch(headLen){
			case 2:
				npcName = "{Y0xfff000" + rankingLists[i].name + "}";
				// Rows are 44 pixels tall and placed by array index, so a skipped null row leaves
				// a gap.
				temp.init(this.list, this.list.x, this.list.y + i * 44,
						this.list.width, 44, i, npcName, "{Y0xfff000"+(i+1)+"}", null);  
				idx++;
			    break;
			case 3:
				npcName = "{Y0xfff000" + rankingLists[i].name + "}";
				temp.init(this.list, this.list.x, this.list.y + i * 44,
						this.list.width, 44, i, npcName, "{Y0xfff000"+(i+1) + "}", "{Y0xfff000" + rankingLists[i].level+ "}");  
				idx++;
			    break;
			default :
				npcName = "{Y0xfff000" + rankingLists[i].name + "}";
				temp.init(this.list, this.list.x, this.list.y + i * 44,
						this.list.width, 44, i, npcName, null, null);  
				idx++;
			    break;
			}
			this.list.fillItem(temp);
		}
		// Total scroll height uses the same pitch: 12 rows give 528.
		this.list.setWholeItemHeight(cnt * 44);
	}
	
	/**
	 * get selected rank
	 * @return
	 */
	private Rank getSelRank()
	{
		if (this.list == null)
		{
			return null;
		}
		// A row saved for a menu wins over the current focus and is used once, then cleared.
		if (this.dealIdx >= 0)
		{
			Rank r = this.rankingLists[this.dealIdx];
			this.dealIdx = -1;
			
			return r;
		}
		
		// Focus outside the array, such as -1 when nothing is focused, gives null.
		if ((this.list.focusIndex < this.rankingLists.length) && (this.list.focusIndex >= 0))
		{
			return this.rankingLists[this.list.focusIndex];
		}
		
		return null;
	}
	
	@Override
	public void update()
	{
		// Keys are cleared every frame; input reaches this page through the touch callbacks and
		// event.
		Input.clearKeys();
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException
	{
		switch (pct.id)
		{

		// ranking data
		case 940 :
		{
			// Reset so that a repeated packet does not add a second time line.
			this.cacheTime = "";
			String title = pct.readUTF();
			byte cnt = pct.readByte();
			// Read order must match the packet: title, head count, heads, time, row count, rows,
			// view type, then the extras for that view type.
			this.head = new String[cnt];
			for (int i = 0; i < cnt; i++) {
				head[i] = pct.readUTF();
			}
			String time = pct.readUTF();
			if (!time.equals(""))
			{
				this.cacheTime += "Cập nhật thời gian:" + time;
			}
			
			short rankLen = pct.readShort();
			rankingLists = new Rank[rankLen];
			for (int i = 0; i < rankLen; i++)
			{
				Rank rank = new Rank();
				rank.id = pct.readInt();
				rank.name = pct.readUTF();
				// Level is in the packet only when there are more than two heads.
				if(cnt > 2){
					rank.level = pct.readInt();
				}
				rankingLists[i] = rank;
			}
		    
		    // byte view type
			this.viewType = pct.readByte();
			switch (this.viewType)
			{
			// view
			case 2 :
                // View type 2 with no rows drops the update-time line.
                if (rankLen == 0) {
                    this.cacheTime = "";
                }
				break;
			case 15 :
			    // menusize			    
                this.menuSize = pct.readByte();
                if (this.menuSize > 0) {
                    this.dynamicMenuString = new String[this.menuSize];
                    this.dynamicKey = new short[this.menuSize];

                    for (int i = 0; i < this.menuSize; i++) {
                        this.dynamicMenuString[i] = pct.readUTF();
                        this.dynamicKey[i] = pct.readShort();
                    }
                }
				break;
			default :
				break;
			}
			// The list is built only after the whole packet has been read; painting then switches
			// from the loading text to the list.
			this.initList(title, this.cacheTime);
			this.step = STEP_LIST;
		
		}
		break;
		default :
			break;
		}
	}
	
	@Override
	public boolean pointPressed(int x, int y) {
		// Closes when outOfWvgaSocpe returns false and then returns true; otherwise returns false.
		// Layout 320 passes true to that test, the others pass false.
		boolean flag = true;
		if(rankingType == 320 ){
			if(!StaticTouchUtils.outOfWvgaSocpe(x, y, true)){
				close();
			}else{
				flag = !flag;
			}
		}else{
			if(!StaticTouchUtils.outOfWvgaSocpe(x, y, false)){
				close();
			}else{
				flag = !flag;
			}
		}
		return flag;
	}
	
	@Override
	public boolean pointReleased(int x, int y) {
		boolean flag = true;
		super.pointReleased(x, y);
		// Id 10 closes the page and returns true; the other handled ids return false.
		int pointPress = StaticTouchUtils.getPressedButton(false);
		if(pointPress == 10){
			close();
		}else{
			if(pointPress == TURNTO_AROUNDPLAYER_PAGE){
				close();
				UIManager.openUI("UIAroundPlayer");
			}else if(pointPress == TURNTO_WORLDMAP){
				close();
				UIManager.openUI("UIWorldMap");
			}else if(pointPress == this.TASKPAGE_BUTTON){
				close();
				UIManager.openUI("UIQuest");
			}else if(pointPress == 1388){
				//apply to bang
				if(this.list == null || list.focusIndex == -1){return flag;}
				event(1388);
				
			}else if(pointPress == 1280){
				//show bang motto
				if(this.list == null || list.focusIndex == -1){return flag;}
				event(1280);
			}
			flag = !flag;
		}
		return flag;
	}
	
	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
				int distanceY, int velocityX, int velocityY, int pressX,
				int pressY) {
		boolean flag = false;
		// Gestures are ignored while a tip or menu is open, so the list does not scroll under
		// them; returns true only when the gesture is handled.
		if(UIManager.tipUI == null && UIManager.menuUI == null){
			int pressButton = StaticTouchUtils.getPressedButton();
			if (list != null) {
				list.cycle(gestureAction, distanceX, distanceY,
						velocityX, velocityY, pressButton, pressX, pressY);
			}
			super.gestureAction(gestureAction, distanceX, distanceY,
						velocityX, velocityY, pressX, pressY);
			flag = !flag;
		}
		
		return flag;
	}
	
	//~ Inner Class
	class Rank
	{
		/**
		 * Row fields as read from packet 940; level stays 0 when the packet carries no level.
		 */
		int id;
		String name;
		int level;
	}

}
