/*
 * Lists the player's relation entries, with a side menu of actions for the selected entry. The
 * constructor shows a loading tip. setup sends request 3260, registers for packets 3265, 3269,
 * 3268 and 519, builds the list and blocks the Role until destroy reactivates it. Packet 3265
 * rebuilds shituVector, sets isStudent, refills the list and closes the tip, while 3268 and 3269
 * each remove one entry by id. changeMenu builds the menu from the entry's online state and
 * isStudent, and a second tap on a menu row passes its key to event, which opens chat, mail or the
 * player view, sends invites, or sends packets 3270, 3272 or 3271 with the entry's id.
 */
package nox.ui_awvga;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import model.Type;

import nox.control.BangManager;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.Input;
import nox.control.TeamManager;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.data.Player;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;
import nox.util.TypeUtil;

public class UIShituWvga extends UIEngine implements EventHandler {
	/**
	 * Holds the relation records filled by readRelation, in the same order as the list rows, so
	 * list.focusIndex indexes straight into it.
	 */
	private Vector shituVector = new Vector();
	public UIBackWvga back;
	private TouchList list;
	private String info;
	private boolean isStudent;
	boolean roleNameInput;
	String[] shituValues;
	int[] shituKey;
	int x, y, h;
	int stMenuSel;
	final int FRIENDS_MENU_STANDARD = 500;
	
	public UIShituWvga() {
		// This tip stays up until packet 3265 is handled and calls closeCurTip.
		curTip = UIManager.showTip("\u0110ang t\u1ea3i T.Tin S\u01b0 \u0110\u1ed3");
	}
	@Override
	public void destroy() {
		// Reverses Role.inst.block() in setup and drops every registration that setup made.
		Role.inst.active();
		EventManager.unreg((short) 3265, this);
		EventManager.unreg((short) 3269, this);
		EventManager.unreg((short) 3268, this);
		EventManager.unreg((short) 519, this);
	}

	public Type getRelationInfo() {
		Vector relations = shituVector;
		int selIdx = list.focusIndex;
		int cnt = relations.size();
		// Returns null for an empty vector or a focus outside 0 to cnt-1, which includes -1.
		if (cnt <= 0 || selIdx >= cnt || selIdx < 0)
			return null;
		Type r = (Type) relations.elementAt(selIdx);
		return r;
	}

	private void sendPlayerId(short id, Type r) {
		if (r == null)
			return;
		PacketOut pctOut = PacketOut.offer(id);
		// Sends int slot 0, which readRelation fills with the first int of each entry.
		pctOut.writeInt(r.getInt(0));
		IO.send(pctOut);
	}

	@Override
	public void event(int eventKey) {
		Type r = getRelationInfo();;
		switch (eventKey) {
		case 89:
			changeMenu();
			break;
		// The chat, mail and team cases skip work when nothing is selected.
		case 2270:
			if (r != null) {
				UICreateChatWvga chatPage = new UICreateChatWvga((String) r
						.getObj(0), r.getInt(0));
				UIManager.addPlugInPage(chatPage);
			}
			break;
		case 2271:
			if (r != null) {
				UICreateMailWvga mailPage = new UICreateMailWvga(
						(String) r.getObj(0));
				UIManager.addPlugInPage(mailPage);
			}
			break;
		case 2272:
			UIViewPlayerWvga.targetId = r.getInt(0);
			UIManager.openUI("UIViewPlayer");
			break;
		case 2273:
			if (r != null) {
				TeamManager.inviteJoinTeamByInstId(-1, (String) r.getObj(0));
			}
			break;
		case 2274:
			BangManager.inviteJoinBang(-1, (String) r.getObj(0));
			break;
		case 2275:
			UIManager.openUI("UIShituEvent");
			// Opens the event screen, then sends 3270 with the selected id; sendPlayerId sends
			// nothing when r is null.
			sendPlayerId((short) 3270, r);
			break;
		case 2276:
			sendPlayerId((short) 3272, r);
			break;
		case 2277:
			sendPlayerId((short) 3271, r);
			break;
		}
	}

	@Override
	public void paint(final Graphics g) {
		back.showBack(g);
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		// An empty or missing list shows the info text that fillListData chose instead of rows.
		if(list == null || list.listItem.size() == 0){
			paintInfo(g);
		} else {
			list.paint(g);
			if(list.focusIndex != -1){
				drawFriendsMenu(g, StaticTouchUtils.getAbsolutX(277), StaticTouchUtils.getAbsolutY(-146), 100, 305);
			}
		}
	}

	private void paintInfo(final Graphics g) {
		if (info != null) {
			g.setColor(0xFFc700);
			GraphicUtil.drawString(g, info, StaticTouchUtils.getAbsolutX(-276),
					StaticTouchUtils.getAbsolutY(-162), 20, 552);
		}
	}

	public void changeMenu() {
		boolean isOnline = true;
		Type r = getRelationInfo();
		// Slot 6 holds the byte read after the name; the value 1 switches to the shorter
		// three-entry menu.
		if(r != null && r.getInt(6) == 1)isOnline = false;
		if(isOnline){
			// Online gives seven entries. The last entry depends on isStudent: key 2276 when true,
			// 2277 otherwise.
			shituValues = new String[]{"M\u1eadt", "G\u1eedi Th\u01b0", "Xem ng\u01b0\u1eddi ch\u01a1i", "M\u1eddi t\u1ed5 \u0111\u1ed9i", "L\u1eddi M\u1eddi", "H.\u0110\u1ed9ng S\u01b0 \u0110\u1ed3", isStudent ? "Ph\u1ea3n S\u01b0 M\u00f4n" : "\u0110u\u1ed5i \u0110\u1ec7 T\u1eed"};
			shituKey = new int[]{2270, 2271, 2272, 2273, 2274, 2275, isStudent ? 2276 : 2277};
		} else {
			// Offline keeps only mail, the event screen and the same last action as the online
			// menu.
			shituValues = new String[]{"G\u1eedi Th\u01b0", "H.\u0110\u1ed9ng S\u01b0 \u0110\u1ed3", isStudent ? "Ph\u1ea3n S\u01b0 M\u00f4n" : "\u0110u\u1ed5i \u0110\u1ec7 T\u1eed"};
			shituKey = new int[]{2271, 2275, isStudent ? 2276 : 2277};
		}
	}

	@Override
	public void setup() {
		sendRequest((short) 3260);
		EventManager.register((short) 3265, this);
		EventManager.register((short) 3269, this);
		EventManager.register((short) 3268, this);
		back = new UIBackWvga((byte) 52, "\u5173\u7cfb");
		EventManager.register((short) 519, this);
		list = new TouchList();
		list.init( StaticTouchUtils.getAbsolutX(-276), StaticTouchUtils.getAbsolutY(-162), 522, 343, false, true, true, (byte)1, this);
		list.setSelectType((byte)1);
		// The Role stays blocked while this screen is open; destroy reactivates it.
		Role.inst.block();
	}

	private void sendRequest(short id) {
		PacketOut pctOut = PacketOut.offer(id);
		IO.send(pctOut);
	}

	@Override
	public void update() {
		Input.clearKeys();
	}
	
	public void drawFriendsMenu(final Graphics g, int x, int y,int w, int h){
		if(shituValues != null && shituKey != null){
			// Same layout as the event screen's menu. Seven entries in 305 px give sh = 43, so row
			// 0 is centred at y + 21 + 5 = y + 26, and each button fills its 43 px slice.
			int sh = h / shituValues.length;
			int sy;
			for(int j = 0; j < shituValues.length; j ++){
				sy = j*sh + (sh>>1) + y + 5;
				if(stMenuSel == j){
					GraphicUtil.drawMovable_android(g, x, sy-(GraphicUtil.fontH>>1), w, shituValues[j], true);
				}else{
					GraphicUtil.drawMovable_android(g, x, sy-(GraphicUtil.fontH>>1), w, shituValues[j], false);
				}
				if (shituValues.length< 3) {
					StaticTouchUtils.addButton(j + FRIENDS_MENU_STANDARD, x, sy - (GraphicUtil.fontH>>1) - (80-GraphicUtil.fontH>>1), w, 80);
				} else {
					StaticTouchUtils.addButton(j + FRIENDS_MENU_STANDARD, x, sy - (sh>>1), w, sh);
				}
			}
		}
	}
	
	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 3265: {
			shituVector.removeAllElements();
			// A first byte of 0 sets isStudent, which picks the last menu entry.
			isStudent = pct.readByte() == 0;
			int size = pct.readInt();
			for (int i = 0; i < size; i++) {
				Type relation = TypeUtil.createRelationType();
				// A leading byte of 0 skips the entry without reading any more of its fields; only
				// entries with a non-zero byte are read and kept.
				byte isInvalid = pct.readByte();
				if (isInvalid != 0) {
					readRelation(pct, relation);
					shituVector.addElement(relation);
				}
			}
			fillListData();
			closeCurTip();
			break;
		}
		case 3268:
		case 3269:
			// Both packets carry one id, and the matching entry is removed before the list is
			// rebuilt.
			removeShitu(pct.readInt());
			fillListData();
			break;
		}
	}
	private void removeShitu(int id){
		Enumeration elements = shituVector.elements();
		while(elements.hasMoreElements()){
			Type r = (Type)elements.nextElement();
			// The search stops at the first match, so the enumeration is not advanced after the
			// vector changes.
			if(r != null && r.getInt(0) == id){
				shituVector.removeElement(r);
				break;
			}
		}
	}

	public void readRelation(PacketIn pct, Type relation) {
		// Fields must be read in the order they are sent; slot 1 is left unset.
		relation.setInt(0, pct.readInt());/* roId */
		relation.setObj(0, pct.readUTF());/* name */
		relation.setInt(6, pct.readByte());/* offline */
		relation.setInt(2, pct.readByte());/* level */
		relation.setInt(3, pct.readByte());/* gender */
		relation.setInt(4, pct.readByte());/* cls */
		relation.setInt(5, pct.readByte());/* race */
	}

	@Override
	public void handleEvent(int id, Object param) {
	}

	@Override
	public boolean pointPressed(int x, int y) {
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);
		// The close check is skipped while the system input is showing, but menu taps are still
		// handled.
		if(!StaticTouchUtils.isShowSysInput())
		if(pressButton == 10 || !StaticTouchUtils.outOfWvgaSocpe(x, y, true)){
			close();
		}
		if(pressButton >= FRIENDS_MENU_STANDARD && pressButton < FRIENDS_MENU_STANDARD+100){
			if(stMenuSel == pressButton - FRIENDS_MENU_STANDARD){
				event(shituKey[pressButton-FRIENDS_MENU_STANDARD]);
			} else {
				stMenuSel = pressButton - FRIENDS_MENU_STANDARD;
			}
		}
		return false;
	}

	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		StaticTouchUtils.getPressedButton(false);
		return false;
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,int distanceY, int velocityX, int velocityY, int pressX,	int pressY) {
		int pressButton = StaticTouchUtils.getPressedButton(true);
		list.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY,pressButton,pressX, pressY);
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		return true;
	}
	
	public void fillListData(){
		// The old rows are cleared first, so an empty vector leaves the list empty and paint falls
		// back to info.
		list.listItem.clear();
		Vector temp = shituVector;
		int cnt = temp.size();
		if(temp == null || cnt == 0){
			// The empty-list message depends on the player's level: one text below 60, another
			// from 60 up.
			if(Role.inst.level < 60){
				info = "B\u00e1i s\u01b0 s\u1ebd tr\u1ee3 gi\u00fap \u0111\u1eafc l\u1ef1c cho con \u0111\u01b0\u1eddng Tu \u0110\u1ea1o. ";
			} else {
				info = "Ch\u01b0a nh\u1eadn \u0111\u1ed3 \u0111\u1ec7, h\u01b0\u1edbng d\u1eabn \u0111\u1ed3 \u0111\u1ec7 \u0111\u1ec3 n\u1ed5i danh v\u00e0 nh\u1eadn nhi\u1ec1u kinh nghi\u1ec7m h\u01a1n. ";
			}
			return;
		}
		if(cnt > 0){
			int idx = 0;
			for (int i = 0; i < cnt; i++) {
				Type r = (Type) temp.elementAt(i);
				if (r == null)
					continue;
				ShituListItem sli = new ShituListItem();
				sli.init(list, list.x, list.y + i * 44, list.width, 44, 0);

				sli.name = (String) r.getObj(0);
				// The icon token is built from 42 minus the gender value: gender 0 gives "{Z2042}"
				// and gender 1 gives "{Z2041}".
				sli.gender = "{Z20"+(42-r.getInt(3))+"}";
				sli.level = r.getInt(2)+"{Y0xfc9b02 lv}";
				// The race name table is indexed first by the player's own race and then by the
				// entry's race in slot 5.
				sli.raceName = Player.raceName[Role.inst.race][r.getInt(5)];

				String str = "{Y0xf5e2a8 offline}";
				// Slot 6 equal to 0 shows the online label; any other value shows offline.
				if(r.getInt(6) == 0)str = "{Y0x78ff00 online}";
				
				sli.state = str;
				list.fillItem(sli);
				idx++;
			}
			list.setWholeItemHeight(idx * 44);
			// Focus goes to the first row and the menu is rebuilt for it, so a two-tap selection
			// starts from a fresh menu.
			list.focusIndex= 0;
			changeMenu();
		}
	}
}
