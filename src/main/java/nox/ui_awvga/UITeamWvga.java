/*
 * Team management screen: setup builds a TouchList of teammate rows from TeamManager.teammates,
 * and each paint draws the header, list and side action menu and registers its touch buttons
 * again. The side menu's labels and key codes (teamValues and teamKey, kept at matching indexes)
 * are rebuilt by changeButtonMenu after every list refill and on key 89, based on captaincy and
 * the focused row. In pointPressed, a first tap on a menu row selects it and a second tap on the
 * same row sends its key to event, which calls TeamManager, BangManager or UIManager and may close
 * the screen. Key 16000 refills the list from current team data.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import model.Type;

import nox.control.BangManager;
import nox.control.TeamManager;
import nox.model.Role;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;

/**
 * 队伍
 *
 */
public class UITeamWvga extends UIEngine {

	/** 标题的y坐标 */
	public static final int TITLE_Y = StaticTouchUtils.getAbsolutY(-150);
	/** 标题栏显示banner的坐标 */
	public static final int TITLE_BANNER_X = StaticTouchUtils.getAbsolutX(-313);
	/** 标题栏显示名字的坐标 */
	public static final int TITLE_NAME_X = StaticTouchUtils.getAbsolutX(-290);
	/** 标题栏显示性别的坐标 */
	public static final int TITLE_GEN_X = StaticTouchUtils.getAbsolutX(-129);
	/** 标题栏显示职业的坐标 */
	public static final int  TITLE_CAREER_X = StaticTouchUtils.getAbsolutX(-30);
	/** 标题栏显示等级的坐标 */
	public static final int  TITLE_LEVEL_X = StaticTouchUtils.getAbsolutX(30);
	/** 队友列表项高度 */
	public static final int ITEMHEIGHT = 60;
	/**标题  */
	private UIBackWvga back;
	/**队友界面  */
	private TouchList teamMember;
	/** 队友菜单项 */
	String teamValues[];
	/** 队友菜单功能 */
	int teamKey[];
	/** 当前队友菜单选项 */
	int teamMenuSel;
	/**
	 * Ids of the four tab buttons placed by registerTabButton; event opens or creates the matching
	 * screen and closes this one.
	 */
	private final int MAIL_BUTTON = 3333;
	private final int BANG_BUTTON = 3334;
	private final int RELATION_BUTTON = 3335;
	private final int CHAT_BUTTON = 3336;
	/**
	 * Base id for side menu rows: row j is registered as 500 + j, and pointPressed treats any id
	 * from 500 to 599 as a menu row.
	 */
	final int CHAT_MENU_STANDARD = 500;

	public void destroy() {		
		Role.inst.active();
	}
	
	public UITeamWvga(){
		
	}

	public void event(int key) {
		switch (key) {
		case 89:{
			changeButtonMenu();
			break;	
		}
		case 780:
			TeamManager.breakTeam();
			break;
		case 770:// 开除
			// 取当前选中的队友
			TeamerListItem item = (TeamerListItem) teamMember.listItem.get(teamMember.focusIndex);
			if( item != null )
				TeamManager.fireTeammate(item.id);
			else
				return;
			break;
		case 760:
			if(TeamManager.leaveTeam()==true) {
				close();
			}
			break;
		case 790:// 设置队长
			// 取当前选中的队友
			item = (TeamerListItem) teamMember.listItem.get(teamMember.focusIndex);
			TeamManager.authCaptain(item.id);
			break;
		case MAIL_BUTTON:
			UIManager.openUI( "UIMail");
			close();
			break;
		case BANG_BUTTON://组帮
			BangManager.preCreateBang();
			close();
			break;
		case RELATION_BUTTON://打开好友界面
			UIManager.openUI( "UIFriend");
			close();
			break;
		case CHAT_BUTTON:
			UIManager.openUI( "UIChat");
			close();
			break;
		case 16000:
			fillTeamListItems();
			break;
		case 810:
			// Non-captains get a tip only while the list has rows; with an empty list anyone
			// reaches resetTS.
			if(!TeamManager.isCaptain()&&teamMember.listItem.size()!=0)
						     UIManager.showCommonTip("Không phải đội trưởng, không thể tái lập.", 1000);
			else{
				     TeamManager.resetTS();//重新组队
			}
			break;
		}
		// Any key below 10000 sets the left button label back to "Menu", so the 16000 refill
		// leaves it unchanged.
		if(key < 10000) {
			back.button_left = "Menu";
		}
	}

	
	/**
	 * Does nothing when the list or teammates is null, leaving the previous arrays in place. A
	 * captain with a focused row gets four actions. Focusing one's own row drops "fire". Focusing
	 * row 0 leaves only disband and leave, and this check runs last, so it wins. Everyone else
	 * gets only leave.
	 */
	private void changeButtonMenu(){
		if (teamMember!=null&&TeamManager.teammates != null) {

			if (TeamManager.isCaptain() && teamMember.focusIndex!=-1) {
				teamKey = new int[] { 790, 
						770, 780,
						760 };
		
				teamValues = new String[] { "Lập làm đội trưởng",
						"Loại đội viên", 
						"Giải tán", 
						"Rời đội" };
	
				
				TeamerListItem item = (TeamerListItem) teamMember.listItem.get(teamMember.focusIndex);
				if( item.id == Role.inst.instId )
				{
						teamKey = new int[] { 790, 780,760 };
						teamValues = new String[] {"Lập làm đội trưởng",  
							"Giải tán","Rời đội" };
				}
				
				if( teamMember.focusIndex == 0 )
				{
					teamKey = new int[] {  780,760 };
					teamValues = new String[] {"Giải tán", "Rời đội" };
				}
			}
			else
			{
				teamKey = new int[] {  760 };
				teamValues = new String[] {  "Rời đội" };
			}
		}
	}

	public void drawButtonMenu(Graphics g, int x, int y, int w, int h) {
		if (teamValues == null || teamKey == null)
			return;
		int startY = y ;
		// Splits the height evenly between items; with h = 305 and four items each row is 76 px,
		// so row 0 is centred at y + 38 + 5.
		h = h / teamValues.length;
		for (int j = 0; j < teamValues.length; j++) {
			int rowY = j * h + (h >> 1) + startY+5;
			if( teamMenuSel == j )
				GraphicUtil.drawMovable_android( g, x , rowY-(GraphicUtil.fontH>>1) , w, teamValues[j], true);
			else
				GraphicUtil.drawMovable_android( g, x , rowY-(GraphicUtil.fontH>>1) , w, teamValues[j], false);

			// 选项较少时使用固定高度的按钮区域
			if(teamValues.length < 3){
				// Because >> binds after -, this subtracts (80 - fontH) / 2, which centres a fixed
				// 80 px touch area on the row. Taller rows would leave big gaps when there are
				// only one or two items.
				StaticTouchUtils.addButton(j+CHAT_MENU_STANDARD, x ,rowY - (GraphicUtil.fontH>>1)-(80-GraphicUtil.fontH>>1), w, 80);
			}else{
				// With three or more items, the touch area is the full row height, centred on
				// rowY.
				StaticTouchUtils.addButton(j+CHAT_MENU_STANDARD, x ,rowY - (h>>1), w, h);
			}
		}
	}

	public void registerTabButton(){

		StaticTouchUtils.addButton(MAIL_BUTTON, StaticTouchUtils.getAbsolutX(-300),StaticTouchUtils.getAbsolutY(-226), 54, 44);
		StaticTouchUtils.addButton(BANG_BUTTON, StaticTouchUtils.getAbsolutX(-195),StaticTouchUtils.getAbsolutY(-226), 54, 44);
		StaticTouchUtils.addButton(RELATION_BUTTON, StaticTouchUtils.getAbsolutX(-247),StaticTouchUtils.getAbsolutY(-226), 54, 44);
		StaticTouchUtils.addButton(CHAT_BUTTON, StaticTouchUtils.getAbsolutX(-374),StaticTouchUtils.getAbsolutY(-226), 54, 44);
	}
	/**
	 * Registers the back button, tab buttons, menu rows and the 810 reset button on every frame,
	 * alongside drawing.
	 */
	public void paint(Graphics g) {
		setClip(g, 0, 0, getW(), getH());
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		registerTabButton();
		back.showBack(g);
		drawTitle(g);
		teamMember.paint(g);

	 	drawButtonMenu( g,  StaticTouchUtils.getAbsolutX(277), StaticTouchUtils.getAbsolutY(-146), 100, 305 );

		StaticTouchUtils.addButton(810,  StaticTouchUtils.getAbsolutX(255), StaticTouchUtils.getAbsolutY(188),135 ,45 );
	}

	public void setup() {
		back = new UIBackWvga((byte)45, "Quản lý đội");
		
		teamMember = new TouchList();
		// fillTeamListItems below clears teamMember.listItem, so the list has to be created before
		// it runs.
		teamMember.init(StaticTouchUtils.getAbsolutX(-313), StaticTouchUtils.getAbsolutY(-124), 540, 290, false, true, false, (byte)1, this);
		
		fillTeamListItems();
		teamMember.setSelectType((byte)1);
	}

	public void update() {
	}

	// 队友界面
	public static void paintTeam(Graphics g) {
		int start = 0;
		if (TeamManager.teammates != null) {
			for (int i = 0; i < TeamManager.teammates.length; i++) {
				Type member = TeamManager.teammates[i];
				if (member == null)
					continue;
				if (member.getInt(0) == Role.inst.instId)
					continue;
				UIHeadWvga.teamPaint(g, 0,start + 135, member);
				start += 38;
			}
		}
	}
	// 重新填充队友列表
	public void fillTeamListItems() {
		
		// Rows are rebuilt from scratch each time, so repeated 16000 events do not add duplicates.
		teamMember.listItem.clear();

		if (TeamManager.teammates != null) {
			
			TeamerListItem item;
			Type member;
			
			byte count = 0, lv = 0, gen = 0, career = 0;
			int rowY = teamMember.y;
			int rowHeight = ITEMHEIGHT;
			// Reads the first five team slots. count only grows for non-null members, so rows stay
			// contiguous and rowY advances 60 px per filled slot.
			for (int i = 0; i < 5; i++) {
				member = TeamManager.teammates[i];// 取队伍
				if (member == null )
					continue;
				item = new TeamerListItem();
				// Stats for the player's own row come from Role.inst; other members use the member
				// record's ints 3, 6 and 7.
				if (member.getInt(0) == Role.inst.instId) {
					lv =  (byte)Role.inst.level;
					gen = (byte)Role.inst.gender;
					career = (byte)Role.inst.career;
				} else {
					lv = (byte)member.getInt(3);
					gen = (byte)member.getInt(7);
					career = (byte)member.getInt(6);
				}
				byte temp = 0;
				if( member.getInt(0) != TeamManager.leaderInstId )
					temp = 1;
				// The icon number is built in parentheses before concatenation: 28 for the leader
				// and 29 for others, giving "{Z2028}" or "{Z2029}".
				String duty = "{Z20"+(temp+18+10)+"}";
				temp = 0;
				if( gen == 0 )
					temp = 1;
				// Gender 0 gives icon 42 and any other value gives 41.
				String sgen = "{Z20"+(temp+31+10)+"}";

				int careerIcon = UIHeadWvga.getCareerIdx(career);
				careerIcon +=10;
				String scareer = "{Z20"+careerIcon+"}";
				item.init(teamMember, teamMember.x, rowY, teamMember.width, rowHeight, count++, (String) member.getObj(0), 
						sgen, scareer, lv+"Lv",member.getInt(0),duty);
				teamMember.fillItem(item);
				rowY += rowHeight;
			}
			// Total scroll height is rows × 60, so three members give 180.
			teamMember.setWholeItemHeight(count*rowHeight);
			if( teamMember.listItem.size() > 0 )
			{
				// Focus is reset to the first row before changeButtonMenu runs. For a captain,
				// that yields the disband/leave menu.
				teamMember.focusIndex = 0;			
			}
			changeButtonMenu();
		}
	}
	public void drawTitle(Graphics g){
		g.setColor( 0xFFEA00 );
		// Each header label is shifted by TeamerListItem.offX so it lines up with the row columns.
		g.drawString("Tên", TITLE_NAME_X+TeamerListItem.offX, TITLE_Y, Graphics.TOP | Graphics.LEFT);
		g.drawString("Giới tính", TITLE_GEN_X+TeamerListItem.offX, TITLE_Y, Graphics.TOP | Graphics.LEFT);
		g.drawString("Nghề", TITLE_CAREER_X+TeamerListItem.offX, TITLE_Y, Graphics.TOP | Graphics.LEFT);
		g.drawString("Lv", TITLE_LEVEL_X+TeamerListItem.offX, TITLE_Y, Graphics.TOP | Graphics.LEFT);
	}
	
	
	public void dealRegisterButton(int pressButton){
		if(pressButton >= 0){
			event(pressButton);
		}
	}
	
	public boolean pointPressed(int x, int y) {
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);
		if( pressButton >= CHAT_MENU_STANDARD && pressButton < CHAT_MENU_STANDARD+100 )
		{
			// A tap on an already selected row runs its key, while a tap on another row only moves
			// the selection.
			if( teamMenuSel == (pressButton-CHAT_MENU_STANDARD) )
				event( teamKey[pressButton-CHAT_MENU_STANDARD] );
			else
				teamMenuSel = pressButton-CHAT_MENU_STANDARD;
		}else{
			// Closes on button 10 or whenever outOfWvgaSocpe(x, y, true) returns false.
			if(pressButton == 10 || !StaticTouchUtils.outOfWvgaSocpe(x, y,true)){
				close();
			}
		}
		// Every pressed id, menu ids included, also reaches event here. Menu ids match no case but
		// still reset the left button label.
		dealRegisterButton(pressButton);
		return false;
	}
	
	public boolean gestureAction(byte type, int distanceX, int distanceY,
			int velocityX, int velocityY, int pointX, int pointY) {
		// The list receives the gesture together with the currently pressed button id before the
		// base class handles it. This method always reports the gesture as consumed.
		teamMember.cycle(type, distanceX, distanceY, velocityX, velocityY,StaticTouchUtils.getPressedButton(), pointX, pointY);
		super.gestureAction(type, distanceX, distanceY, velocityX, velocityY,
				pointX, pointY);
		return true;
	}
}
