/*
 * Shows a list of reward entries sent by the server, each with a description and a row of reward
 * item icons, and lets the player claim the selected entry or view one item's details. setup
 * registers for packets 3273 and 3267 and builds the background, the description text and the
 * list. Packet 3273 replaces rewardInfos and refills the list. Packet 3267 empties the rewards of
 * the entry whose id matches. The list's focusIndex picks the entry, selReward picks the item
 * within it, and destroy unregisters both packets and resets the TeamManager achievement totals.
 */
package nox.ui_awvga;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.control.TeamManager;
import nox.image.Animate;
import nox.image.Cache;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.RewardInfo;
import nox.ui.UIManager;
import nox.ui.menu.Menu;
import nox.ui.widget.ScrollString;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;

public class UIShituEventWvga extends UIEngine implements EventHandler{
	private UIBackWvga back;
	private TouchList acList;
	private ScrollString scrollbar;//奖励描述
	private RewardInfo[] rewardInfos;
	private int page1_Y;
	private int page2_Y;
	private int page_Y;
	private byte step;
	private int selReward;
	private String info;
	/**
	 * Base id for the side menu's touch buttons: row j is registered as 700 + j, and pointPressed
	 * treats any id from 700 to 799 as a menu row.
	 */
	final int MENU_STANDARD = 700;
	String[] shituValues;
	int[] shituKey;
	int stMenuSel;
	
	public UIShituEventWvga(){
	}
	@Override
	public void destroy() {
		// Mirrors the two registrations in setup so that this screen stops receiving those packets
		// once it is gone.
		EventManager.unreg((short) 3273, this);
		EventManager.unreg((short) 3267, this);
		Role.inst.active();
		TeamManager.Achievement.removeAllElements();
		TeamManager.totalPoint = 0;
		TeamManager.total = 0;
	}

	@Override
	public void event(int eventKey) {
		switch (eventKey) {
		// Key 89 only rebuilds the menu arrays for the entry that is focused now.
		case 89:
			changeMenu();
			break;
		case 200://领取奖励
			RewardInfo rewardInfo;
			rewardInfo = getSelRewardInfo();
			if (rewardInfo != null) {
				// Only the entry id is sent. The local rewards are emptied later, when the 3267
				// reply reaches achRewardTook.
				PacketOut pct = PacketOut.offer((short) 3266);
				pct.writeInt(rewardInfo.id);
				IO.send(pct);
			}
			break;
		case 300://寻找
			showRewardDesc();
			break;
		}
	}

	public void changeMenu() {
		RewardInfo selInfo = getSelRewardInfo();
		// When the selection has no rewards, the menu arrays are cleared.
		if(selInfo!=null && selInfo.rewards.length!=0){
			// These two arrays run in parallel: drawMenu shows shituValues[j] and a second tap on
			// that row passes shituKey[j] to event.
			shituValues = new String[]{"Nh\u1eadn th\u01b0\u1edfng", "T\u00ecm qu\u00e0"};
			shituKey = new int[]{200, 300};
		} else {
			shituValues = null;
			shituKey = null;
		}
	}
	
	public void drawMenu(final Graphics g, int x, int y,int w, int h){
		if(shituValues != null && shituKey != null){
			// Each row gets an equal slice of h. For example, h = 305 with two entries gives sh =
			// 152, so row 0 is centred at sy = y + 76 + 5 = y + 81.
			int sh = h / shituValues.length;
			int sy;
			for(int j = 0; j < shituValues.length; j ++){
				sy = j*sh + (sh>>1) + y + 5;
				if(stMenuSel == j){
					GraphicUtil.drawMovable_android(g, x, sy-(GraphicUtil.fontH>>1), w, shituValues[j], true);
				}else{
					GraphicUtil.drawMovable_android(g, x, sy-(GraphicUtil.fontH>>1), w, shituValues[j], false);
				}
				// With fewer than three rows, each touch box is a fixed 80 px tall, centred on the
				// text. The top works out to sy - fontH/2 - (80 - fontH)/2, because the shift
				// binds looser than the minus.
				if (shituValues.length< 3) {
					StaticTouchUtils.addButton(j + MENU_STANDARD, x, sy - (GraphicUtil.fontH>>1) - (80-GraphicUtil.fontH>>1), w, 80);
				} else {
					// With three or more rows, each button covers its whole sh-tall slice.
					StaticTouchUtils.addButton(j + MENU_STANDARD, x, sy - (sh>>1), w, sh);
				}
			}
		}
	}

	private void showRewardDesc() {
		RewardInfo selInfo = getSelRewardInfo();
		if (selInfo !=null && selInfo.rewards !=null && selInfo.rewards.length!=0) {
			// selReward carries over when the focused entry changes, so it falls back to 0 when it
			// is past the end of the current entry's rewards.
			if(selReward>=selInfo.rewards.length)selReward =0;
			GameItemManager.showDesc((byte)0, selInfo.rewards[selReward].tid, -1);
		}
	}
	
	private void initAcList() {
		fillListData();
	}
	private void fillListData() {
		// The list must exist first. setup creates acList before it calls this method.
		if(acList==null)return;
		acList.listItem.clear();
		if (rewardInfos ==null)return;
		RewardInfo[] infos = rewardInfos;
		int idx = 0;
		int size = infos.length;
		if (size <=0)return;
		for(int i=0;i<size;i++){
			EventListItem eli = new EventListItem();
			// Items are stacked 44 px apart, starting at the list's top edge.
			eli.init(acList, acList.x, acList.y + i * 44, acList.width, 44, 0);
			eli.name = infos[i].name;
			if (infos[i].flag) {
				// A set flag adds this markup token next to the name; a clear flag adds nothing.
				eli.flag = "{Z2063}";
			} else {
				eli.flag = "";
			}
			acList.fillItem(eli);
			idx++;
		}
		// The scrollable height is the item count times 44, so 5 entries give 220.
		acList.setWholeItemHeight(idx * 44);
		acList.focusIndex = 0;
		// Focus is reset to the first entry, so the menu is rebuilt for that entry.
		changeMenu();
	}
	
	@Override
	public boolean pointPressed(int x, int y){
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);
		// The screen closes on button 10, or when outOfWvgaSocpe returns false. The menu and icon
		// checks below still run after close.
		if(pressButton == 10 || !StaticTouchUtils.outOfWvgaSocpe(x, y, true)){
			close();
		}
		
		// Menu rows need two taps: the first tap only selects a row, and a second tap on the same
		// row fires its key.
		if(pressButton >= MENU_STANDARD && pressButton < MENU_STANDARD+100){
			if(stMenuSel == pressButton - MENU_STANDARD){
				event(shituKey[pressButton-MENU_STANDARD]);
			} else {
				stMenuSel = pressButton - MENU_STANDARD;
			}
		}
		
		// This is the same origin paint uses for the reward icons. The hit box is 80x40, so (x -
		// xx) / 40 is 0 or 1; for example, x = xx + 55 selects item 1.
		int xx = StaticTouchUtils.getAbsolutX(-358);
		int yy = StaticTouchUtils.getAbsolutY(133);
		if(GraphicUtil.pointInRect(x, y, xx, yy, 80, 40)){
			// As with the menu, tapping an item that is already selected opens its description,
			// and tapping another item only selects it.
			int sel = (x - xx) / (40);
			if(selReward == sel){
				showRewardDesc();
			} else {
				selReward = sel;
			}
		}
		return false;
	}
	
	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,int distanceY, int velocityX, int velocityY, int pressX,int pressY) {
		// The list scrolls with the button currently held, and then the base class gets the
		// gesture as well.
		int pressButton = StaticTouchUtils.getPressedButton(true);
		acList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, pressButton, pressX, pressY);
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY,pressX, pressY);
		return true;
	}
	@Override
	public void paint(final Graphics g) {
		back.showBack(g);
		// The back button is registered every frame, before the early return, so it works even
		// when no list exists.
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		if (acList ==null)return;
		acList.paint(g);
		if (acList.focusIndex != -1) {
			// The menu column sits at the relative position (277, -146) and is 100x305; h here
			// sets the row slicing in drawMenu.
			drawMenu(g, StaticTouchUtils.getAbsolutX(277), StaticTouchUtils.getAbsolutY(-146), 100, 305);
		}
		if (rewardInfos ==null)return;
		// Nothing more is drawn when focusIndex is not a valid index into rewardInfos.
		RewardInfo rewardInfo = getSelRewardInfo();
		if (rewardInfo == null) return;
		// The description text is reset every frame from the focused entry, so it follows any
		// change of focus.
		scrollbar.setText(rewardInfo.desc);
		scrollbar.paint(g);
		GameItem[] rewards = rewardInfo.rewards;
		if (rewards.length !=0) {
			int cnt = rewards.length;
			int xx = StaticTouchUtils.getAbsolutX(-358);
			int yy = StaticTouchUtils.getAbsolutY(133);
			for(int i =0;i<cnt;i++){
				GameItem rewardItem = rewards[i];
				// Each reward is drawn as a frame icon, then the item's own icon, then its count
				// mark at the lower right corner.
				IconPainter.paintIcon((byte)10, g, xx, yy, -1, 20, 35, true);
				IconPainter.paintIcon((byte)2, g,xx, yy, -1, 20, rewardItem.iconIdx, true);
				IconPainter.paintMark(g,xx+IconPainter.ICON_W, yy+IconPainter.ICON_W, rewardItem.cnt);
				// Only the selected item gets the highlight, the ticked animation and a name box
				// below it. The box is the name's width plus 12 px.
				if(selReward ==i){
					GraphicUtil.drawRaceAni(g, xx+22, yy+22, 20);
					Animate ani = Cache.getAnimate(8);
					ani.tick();
					boolean isMirror = false;
					int focusGdX = xx + 10, focusGdY = yy + IconPainter.ICON_H;
					String name = rewardItem.name;
					int textW = GraphicUtil.font.stringWidth(name) + 12;
					GraphicUtil.drawItemMesBox(g, Cache.tipBlz, focusGdX-11, focusGdY+6, textW,
							GraphicUtil.fontH, isMirror);
					g.setColor(0);
					RichTextPainter.drawMixText(g, name, focusGdX-5, 8+focusGdY, textW);
				}
				// Each next icon is placed one icon width plus a 4 px gap to the right.
				xx += IconPainter.ICON_W + 4;
			}
		}
	}
	private RewardInfo getSelRewardInfo(){
		int selIdx = acList.focusIndex;
		// A focus of -1, or an index past the end of rewardInfos, gives null. Callers stop drawing
		// or sending when they get null.
		if(selIdx == -1 || selIdx>=rewardInfos.length)return null;
		RewardInfo rewardInfo = rewardInfos[selIdx];
		return rewardInfo;
	}
	/** 初始化设置调用 */
	@Override
	public void setup() {
		// Order: register for the packets, build the widgets, then fill the list. fillListData
		// returns early while rewardInfos is still null, before 3273 arrives.
		EventManager.register((short) 3273, this);
		EventManager.register((short) 3267, this);
		String title = "H.\u0110\u1ed9ng S\u01b0 \u0110\u1ed3";
		back = new UIBackWvga((byte) 56, title);
		scrollbar = new ScrollString("", StaticTouchUtils.getAbsolutX(-358), StaticTouchUtils
				.getAbsolutY(183), 570, 16773120);
		acList = new TouchList();
		acList.init(StaticTouchUtils.getAbsolutX(-358), StaticTouchUtils
				.getAbsolutY(-146), 600, 213, false, true, true, (byte) 1, this);
		
		fillListData();
	}
	@Override
	public void update() {
		// Key input is discarded each frame; this screen works only through touch and gestures.
		Input.clearKeys();
	}
	
	private void showMenu() {//显示菜单
		RewardInfo selInfo = getSelRewardInfo();
		if (selInfo !=null) {
			// An entry with no rewards gets a one-item menu with key 222222 and a single zero gray
			// flag. Otherwise it gets the same two keys as the side menu.
			if(selInfo.rewards.length==0){
				int[] keys = new int[] { 222222};
				String[] values = new String[] { "Tr\u1edf\u3000\u3000v\u1ec1"};
				byte[] grays = new byte[1];
				Menu menu = new Menu(keys, values, grays, this);
				UIManager.showMenu(menu);
			}else{
				int[] keys = new int[] { 200, 300};
				String[] values = new String[] {"Nh\u1eadn th\u01b0\u1edfng", "T\u00ecm qu\u00e0"};
				Menu menu = new Menu(keys, values,this);
				UIManager.showMenu(menu);
			}
		}
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 3267:
			achRewardTook(pct);
			break;
		case 3273:
			achDetail(pct);
			// The list is rebuilt only after the whole packet has been parsed into rewardInfos.
			initAcList();
			break;
		}
	}
	
	private void achRewardTook(PacketIn pct){
		// Only the first entry with this id is changed. changeMenu then rebuilds the menu for the
		// focused entry, which may not be the entry that was just emptied.
		int id = pct.readInt();
		RewardInfo[] infos = rewardInfos;
		int cnt = infos.length;
		for(int i=0;i<cnt;i++){
			RewardInfo rewardInfo = infos[i];
			if(rewardInfo.id == id){
				// An empty array, not null, so paint and changeMenu still see length 0 and show no
				// icons and no menu.
				rewardInfo.rewards = new GameItem[0];
				changeMenu();
				System.err.println("TeamManager.achRewardTook() ok");
				break;
			}
		}
	}

	/** 成就列表 */
	private void achDetail(PacketIn packet) {
		// Wire order: an int count, then for each entry an int id, a UTF name, a byte flag (1
		// means set), a UTF description and a byte reward count, then for each reward an int tid,
		// a UTF name, a byte icon index and a byte count. The reads must follow this order
		// exactly.
		int size = packet.readInt();
		rewardInfos = new RewardInfo[size];
		for (int i = 0; i < size; i++) {
			RewardInfo rewardInfo = new RewardInfo();
			rewardInfo.id = packet.readInt();
			rewardInfo.name = packet.readUTF();
			rewardInfo.flag = packet.readByte() == 1;
			rewardInfo.desc = packet.readUTF();
			byte rCnt = packet.readByte();
			GameItem[] rewards = new GameItem[rCnt];
			for (int j =0;j<rCnt;j++) {
				GameItem rewardItem = new GameItem();
				rewardItem.tid = packet.readInt();
				rewardItem.name = packet.readUTF();
				rewardItem.iconIdx = packet.readByte();
				rewardItem.cnt = packet.readByte();
				rewards[j] = rewardItem;
			}
			rewardInfo.rewards = rewards;
			rewardInfos[i] = rewardInfo;
		}
	}
	
	@Override
	public void handleEvent(int id, Object param) {
	}
}
