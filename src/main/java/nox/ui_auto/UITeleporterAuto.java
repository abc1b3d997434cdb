/*
 * Runs a teleport-station dialog for one NPC. setup registers for packets 791 and 794 and events
 * -920 and -930, sends request 790 with the NPC id, then builds a header and a grid of
 * destinations. Reply 791 appends destinations and rebuilds the grid; picking a row sends request
 * 793, reply 794 closes the dialog, and the two events show a tip for lacking money or level.
 * destroy unregisters the same four ids and reactivates the player.
 */
package nox.ui_auto;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.ui_auto.part.PartHeadInfo;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoTab;

import quaviNex.TelePt;

public class UITeleporterAuto extends UIEngine implements EventHandler{

	private AutoBG bg;
	private AutoGrid grid;
	public int npcId;
	private Vector tele;
	private PartHeadInfo head;

	public UITeleporterAuto(int npcId) {
		this.npcId = npcId;
	}
	
	@Override
	public void setup() {
		// The list is created before the request goes out so a reply has somewhere to append.
		tele = new Vector();
		EventManager.register((short) 791, this);
		EventManager.register((short) 794, this);
		EventManager.register((short) -920, this);
		EventManager.register((short) -930, this);
		PacketOut pct = PacketOut.offer((short) 790);
		pct.writeInt(npcId);
		IO.send(pct);
		// bg
		bg = new AutoBG(this);
		bg.fillTabData(0, "驿站", AC.TAB_FONT_COLOR);
		AutoTab tab = bg.tab;
		head = new PartHeadInfo();
		head.marginBottom = 0;
		head.marginTop = 0;
		head.setType((byte) 11);
		head.setSizeType((byte) 10);
		head.setPointType((byte) 20);
		head.setXY(bg.x + bg.MALL_IMG_W + head.marginLeft, bg.borderWidth);
		head.setWH(bg.getW() - bg.MALL_IMG_W - AC.BTN_W - (bg.borderWidth >> 1)
				- head.marginLeft - head.marginRight, AC.CH * 3);
		bg.mount(head);
		
		// ui
		grid = new AutoGrid();
			grid.marginRight = 0;
			grid.drawBg = true;
			grid.borderSpace = 3;
			grid.drawPaging = true;
			grid.gridFrame = 60;
			grid.setSizeType((byte) 10);
			grid.setLayoutType((byte) 20);
			grid.setPointType((byte) 20);
			grid.xx = bg.x + tab.getW() + tab.marginRight + grid.marginLeft;
			// The grid starts directly under the header, whose height is three character heights.
			grid.yy = bg.y + head.getH();
			grid.innerSpace = 1;
			grid.setWH(bg.getW() - (bg.borderWidth << 1) - bg.tab.getW()
					- grid.marginLeft - grid.marginRight, bg.getH() - head.getH() - (bg.borderWidth << 1));
			grid.setGridWH(grid.getW() - (grid.borderSpace << 1), AC.CH + 10);
		initData();
		bg.mount(grid);
	}

	private void initData() {
		grid.clearData();
		if(tele==null||tele.size()==0)
				return;
		for (int i = 0; i < tele.size(); i++) {
			TelePt t = (TelePt) tele.elementAt(i);
			if(t==null)
				continue;
			//城镇名 所需钱数 所需级别
			AutoGridData di = new AutoGridData();
			// Columns from the right: with a grid width of 300 and AC.CW of 12, the name gets 204
			// pixels, money starts at 204 and level at 252, each 48 wide.
			di.fillInnerData(1, 1, grid.getGridW()-(AC.CW << 3),
					t.name);
			di.fillInnerData(grid.getGridW()-(AC.CW << 3),1, AC.CW << 2,
					(t.money)+"金", false);
			di.fillInnerData(grid.getGridW()-(AC.CW << 2),1, AC.CW << 2,
					(""+t.playerLevel)+"级", false);
			grid.fillData(di);
		}
	}

	@Override
	public void update() {

	}


	@Override
	public void paint(Graphics g) {
		if (bg != null) {
			bg.paint(g);
		}
	}

	@Override
	public void destroy() {
		EventManager.unreg((short) 791, this);
		EventManager.unreg((short) 794, this);
		EventManager.unreg((short) -920, this);
		EventManager.unreg((short) -930, this);
// 激活人物
		Role.inst.active();
	}

	@Override
	public void event(int key) {
		switch (key) {
		case 13000:
			teleport();
			break;
		}
	}
	
	private void teleport(){
		PacketOut pct = PacketOut.offer((short) 793);
		pct.writeInt(npcId);
		// The focused row's position is sent as a byte; rows follow the order the entries arrived
		// in, since readTPInfo never adds a null.
		pct.writeByte(grid.getFocus());
		IO.send(pct);
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 791:
			readTPInfo(pct);
			break;
		case 794:
			close();
			break;
		}		
	}

	@Override
	public void handleEvent(int id, Object param) {
		switch(id){
		case -920:
			UIManager.showTip("您金钱不足，我不能送您过去~");
			break;
		case -930:
			UIManager.showTip("您修行不足，等您修行够了再来找我吧~");
			break;
		}
	}
	/**
	 * The reply holds a count byte, then for each entry a UTF name, a short cost and a short
	 * required level.
	 */
	private void readTPInfo(PacketIn pct){
		int cnt = pct.readByte();
		for(int i =0;i<cnt;i++){
			TelePt tp = new TelePt();
			tp.name = pct.readUTF();
			tp.money = pct.readShort();
			tp.playerLevel = pct.readShort();
			// Entries are appended, so a second 791 reply adds to the existing list instead of
			// replacing it.
			tele.addElement(tp);
		}
		initData();
	}
	
	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		return bg.pointReleased(x, y);
	}

	
	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {		
		if ((bg.gestureAction(gestureAction, distanceX, distanceY, velocityX,
				velocityY, pressX, pressY)))
			return true;
		
		return super.gestureAction(gestureAction, distanceX, distanceY, velocityX,
				velocityY, pressX, pressY);
	}


	

}
