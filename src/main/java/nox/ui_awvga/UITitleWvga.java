/*
 * Title management screen driven by server packets. setup builds an empty list, registers for
 * replies 1511, 1513, 1515 and 1517, sends request 1510 and shows the loading indicator. Menu
 * actions send 1512 (use), 1514 (give up) or 1516 with the selected title id. Each reply updates
 * the titles Vector, rebuilds the list rows and ends loading. destroy unregisters the same four
 * ids and calls Role.inst.active, pairing with the block call in setup.
 */
package nox.ui_awvga;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.Input;
import nox.model.Role;
import nox.model.Title;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;

/**
 * 称号详情
 */
public class UITitleWvga extends UIEngine implements EventHandler {
	
	/** 背景框 */
	private UIBackWvga back;
	/** 列表框 */
	private TouchList list;
	
	/**
	 * Titles in server order. getSelTitle uses the list focus index directly as an index here,
	 * which matches because fillListData builds rows in the same order.
	 */
	private Vector titles = new Vector(1);
	
	public void handlePacket(PacketIn pct) {
		switch( pct.id ) {
		case 1511:
			readTitles(pct);
			break;
		case 1513:
			readUseTitle(pct);
			break;
		case 1515:
			readGiveUpTitle(pct);
			break;
		case 1517:
			readDisboardTitle(pct);
			break;
		}
	}
	
	/**
	 * Sets flag 1 on the matching id and 0 on all others, so at most one title is marked in use
	 * afterwards.
	 */
	private void readUseTitle(PacketIn pct){
		int id = pct.readInt();
		Enumeration e = titles.elements();
		while( e.hasMoreElements() ) {
			Title t = (Title)e.nextElement();
			if( t == null )
				continue;
			if( t.id == id ) {
				t.flag = 1;
			} else {
				t.flag = 0;
			}
		}
		fillListData();
		UIManager.loadingDone();
	}
	
	/**
	 * Clears the flag of the first matching title only; other titles keep their flags.
	 */
	private void readDisboardTitle(PacketIn pct){
		int id = pct.readInt();
		Enumeration e = titles.elements();
		while( e.hasMoreElements() ) {
			Title t = (Title)e.nextElement();
			if( t == null )
				continue;
			if( t.id == id ) {
				t.flag = 0;
				break;
			}
		}
		fillListData();
		UIManager.loadingDone();
	}
	
	
	private void readGiveUpTitle(PacketIn pct){
		int id = pct.readInt();
		Enumeration e = titles.elements();
		
		while( e.hasMoreElements() ) {
			Title t = (Title)e.nextElement();
			if( t == null )
				continue;
			if( t.id == id ) {
				// Breaking right after removal keeps the Enumeration from walking the shifted
				// Vector.
				titles.removeElement(t);
				break;
			}
		}
		fillListData();
		UIManager.loadingDone();
	}
	private void readTitles(PacketIn pct) {
		
		// The count is a signed byte, and new titles are appended to any already held rather than
		// replacing them.
		byte len = pct.readByte();
		if( len > 0 ) {
			for( int i = 0; i < len; i++ ) {
				Title t = new Title();
				t.id = pct.readInt();
				t.flag = pct.readByte();
				t.name = pct.readUTF();
				t.desc = pct.readUTF();
				titles.addElement(t);
			}
		}
		
		// The list is only rebuilt if setup has already created it; the titles are kept either
		// way.
		if(list != null)
			fillListData();
		UIManager.loadingDone();
	}
	
	private void fillListData() {
		list.listItem.clear();
		int size = titles.size();
		if( titles == null || size == 0 )
			return;
		// Rows are 44 px tall and stacked from list.y. Three titles sit at y, y + 44 and y + 88,
		// with a total height of 132.
		int len = 0, off = list.y;
		for( int i = 0; i < size; i++ ) {
			Title t = (Title)titles.elementAt(i);
			if( t == null )
				continue;
			TitleListItem tl = new TitleListItem();
			tl.init(list, list.x, off+len*44, list.width, 44, len, t.id, t.name, t.getFlagStr());
			list.fillItem(tl);
			len++;
		}
		list.setWholeItemHeight(len*44);
	}

	public void handleEvent(int id, Object param) {
		
	}

	public void setup() {
		back = new UIBackWvga((byte)42, "Quản lý danh hiệu");
		
		list = new TouchList();
		list.init(StaticTouchUtils.getAbsolutX(-158), StaticTouchUtils.getAbsolutY(-165), 320, 340,
				false, true, true, (byte)2, this);
		
		// Runs with whatever titles are already held, normally none, until the 1511 reply arrives.
		fillListData();
		
		Role.inst.block();
		
		// Handlers are registered before reqTitles sends the request, so the reply can be handled
		// when it arrives.
		EventManager.register((short)1511, this);
		EventManager.register((short)1513, this);
		EventManager.register((short)1515, this);
		EventManager.register((short)1517, this);
		reqTitles();
		UIManager.loading();
	}

	private void reqTitles() {
		PacketOut pct = PacketOut.offer((short)1510);
		IO.send(pct);
	}
	
	public void update() {
		Input.clearKeys();
	}
	
	/** 列表按钮菜单 */
	private void showMenu() {
		// Flag 1 (in use) offers view, give up and take off. Flag 0 offers use, view and give up.
		// Any other flag offers all four. The buttons are attached to the focused row.
		Title t = getSelTitle();
		if( t != null ) {
			int[] keys = { 2170, 2180, 2190, 2200 };
			String[] values = { "Dùng", "Xem", "Vứt bỏ", "Tháo" };
			if( t.flag == 1 ) {
				keys = new int[] { 2180, 2190, 2200 };
				values = new String[] { "Xem", "Vứt bỏ", "Tháo" };
			} else if( t.flag == 0 ) {
				keys = new int[] { 2170, 2180, 2190 };
				values = new String[] { "Dùng", "Xem", "Vứt bỏ" };
			}
			TitleListItem tl = (TitleListItem)list.listItem.get(list.focusIndex);
			tl.setDealButton(values, keys);
		}
	}

	private Title getSelTitle() {
		int idx = list.focusIndex;
		// Returns null when nothing is focused (-1) or the focus index is past the end of titles.
		if( idx < 0 || idx >= titles.size() )
			return null;
		return (Title) titles.elementAt(idx);
	}
	
	public boolean gestureAction(byte type, int distanceX, int distanceY,
			int velocityX, int velocityY, int pointX, int pointY) {
		int pressButton = StaticTouchUtils.getPressedButton();
		list.cycle(type, distanceX, distanceY, velocityX, velocityY, pressButton, pointX, pointY);
		// After the list handles the gesture, a focused row with no menu buttons loses focus.
		if (list.focusIndex != -1) {
			TouchListItem button = (TouchListItem) list.listItem
					.get(list.focusIndex);
			if (button.buttonName == null) {
				list.focusIndex = -1;
			}
		}
		super.gestureAction(type, distanceX, distanceY, velocityX, velocityY,
				pointX, pointY);
		return true;
	}
	
	public void paint(Graphics g) {
		back.showBack(g);
		StaticTouchUtils.registerSingleBackButton_Wvga();
		g.setColor(0xFFEA00);
		g.drawString("Quản lý danh hiệu", StaticTouchUtils.getAbsolutX(-178),StaticTouchUtils.getAbsolutY(-212), Graphics.LEFT | Graphics.BOTTOM);
		
		// With no rows, only a placeholder message is shown, and neither the list nor its arrows
		// are drawn.
		if( list == null || list.listItem.size() <= 0 ){
			g.setColor(0xFFEA00);
			g.drawString("Tạm không có danh hiệu", StaticTouchUtils.getAbsolutX(-158),StaticTouchUtils.getAbsolutY(-165), Graphics.LEFT | Graphics.TOP);
			
			return;
		} else {
			list.paint(g);
			if( list.isUpArrow() )
				StaticTouchUtils.drawDownOrUpArrow(g, list.x+(list.width>>1), list.y-25, true);
			if( list.isDownArrow() )
				StaticTouchUtils.drawDownOrUpArrow(g, list.x+(list.width>>1), list.y+list.height+25 , false);

		}
		
	}

	public void destroy() {
		EventManager.unreg((short)1511, this);
		EventManager.unreg((short)1513, this);
		EventManager.unreg((short)1515, this);
		EventManager.unreg((short)1517, this);
		Role.inst.active();
	}
	
	public void event(int key) {
		switch (key) {
		// Key 89 attaches the action buttons to the focused row; each action key below clears the
		// focus once it is handled.
		case 89: {
			// 显示列表弹出菜单
			showMenu();
			break;
		}
		case 2170: {
			useTitle();
			list.focusIndex = -1;
			break;
		}
		case 2180: {
			Title t = getSelTitle();
			// Viewing shows the description already held locally and sends no packet.
			if (t != null)
				UIManager.showTip(t.desc);
			list.focusIndex = -1;
			break;
		}
		case 2190: {
			giveUpTitle();
			list.focusIndex = -1;
			break;
		}
		case 2200: {
			disboardTile();
			list.focusIndex = -1;
			break;
		}
		}
	}

	private void giveUpTitle() {
		Title t = getSelTitle();
		if( t != null ) {
			PacketOut pct = PacketOut.offer((short)1514);
			pct.writeInt(t.id);
			IO.send(pct);
		}
	}
	
	private void disboardTile() {
		Title t = getSelTitle();
		if( t != null ) {
			PacketOut pct = PacketOut.offer((short)1516);
			pct.writeInt(t.id);
			IO.send(pct);
		}
	}

	private void useTitle() {
		Title t = getSelTitle();
		if( t != null ) {
			PacketOut pct = PacketOut.offer((short)1512);
			pct.writeInt(t.id);
			IO.send(pct);
		}
	}

	public boolean pointPressed(int x, int y) {
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);			
		// Closes on button 10 or when outOfWvgaSocpe(x, y, false) returns false; any other pressed
		// id except -1 goes to event.
		if( pressButton == 10 || !StaticTouchUtils.outOfWvgaSocpe(x, y,false)){
			close();
		}
		else if(pressButton !=-1){
			event(pressButton);
		}
		return false;
	}
}
