/*
 * Shows a two-level achievement browser inside an AutoBG frame that holds one paged grid. setup
 * registers for event 11500 and sends packet 1500; when that event arrives, handleEvent calls
 * initData, which fills the grid from the Achievement list and counters held in TeamManager. Key
 * 13000 on a category row switches to the detail step, and the grid then lists that category's
 * entries. On a detail row, the same key opens a menu that either shows PanelRenown or sends
 * packet 1490 with the entry id.
 */
package nox.ui_auto;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.TeamManager;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.A;
import nox.ui.Achievement;
import nox.ui.UIManager;
import nox.ui_auto.panel.PanelRenown;
import nox.ui_auto.part.PartHeadInfo;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoTab;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

public class UIRenownAuto extends UIEngine implements EventHandler{
	
	private static final byte STEP_KIND = 10;
	
	private static final byte STEP_DETAIL = 20;
	
	private AutoBG bg;
	
	private AutoGrid grid;
	
	private PartHeadInfo head;
	
	/**
	 * Either STEP_KIND or STEP_DETAIL; it decides what initData loads, what key 13000 does and
	 * whether close leaves the screen.
	 */
	private byte step;
	
	private PanelRenown panel;
	
	/**
	 * Category picked in STEP_KIND; its a array backs the detail rows that getFocusDetail reads.
	 */
	private Achievement focusAc;
		
	/**
	 * The grid starts empty; rows are filled only when event 11500 reaches handleEvent.
	 */
	public void setup() {
		step = STEP_KIND;
		EventManager.register((short) 11500, this);
		PacketOut pct = PacketOut.offer((short) 1500);
		IO.send(pct);
		bg = new AutoBG(this);
		bg.fillTabData(0, "修仙录", AC.TAB_FONT_COLOR);
		AutoTab tab = bg.tab;
		grid = new AutoGrid();
		grid.marginRight = 0;
		grid.drawBg = true;
		grid.borderSpace = 3;
		grid.drawPaging = true;
		grid.gridFrame = 60;
		grid.setSizeType((byte) 10);
		grid.setLayoutType((byte) 20);
		grid.setPointType((byte) 20);
		// The grid sits right of the tab column, two text lines plus 4 pixels below the frame top,
		// leaving room for the summary lines drawn in paint.
		grid.xx = bg.x+tab.getW()+tab.marginRight+grid.marginLeft;
		grid.yy = bg.y+4+(AC.CH<<1);
		grid.innerSpace = 1;
		grid.setWH(bg.getW()-(bg.borderWidth<<1)-bg.tab.getW()-grid.marginLeft-grid.marginRight, 
				bg.getH()-(AC.CH<<1)-8);
		// Each row spans the grid width minus the border on both sides and is one text line plus 8
		// pixels tall.
		grid.setGridWH(grid.getW()-(grid.borderSpace<<1), AC.CH+8);
		bg.mount(grid);
	}

	public void update() {
	}

	public void paint(Graphics g) {
		if(bg != null){
			bg.paint(g);
			// The summary is drawn only while the reward panel is absent or hidden, so it does not
			// show over the panel.
			if(panel == null || panel.hidden){
				int mvX = bg.x+AutoBG.MALL_IMG_W+bg.borderWidth+4,mvY = bg.y+2;
				RichTextPainter.drawMixText(g, "总　进　度："+TeamManager.cur
						+StringUtils.getZString(23, 7)+TeamManager.total, mvX, mvY, bg.getW()-AutoBG.MALL_IMG_W-AC.BTN_W-(bg.borderWidth<<1), AC.BTN_FOCUS_FONT_COLOR);
				mvY += AC.CH;
				g.drawString("总成就点数："+TeamManager.totalPoint, mvX, mvY,Graphics.TOP|Graphics.LEFT);
			}
		}
	}

	public void destroy() {
		EventManager.unreg((short) 11500, this);
		// These counters and the list live in TeamManager, so they are cleared here to leave no
		// stale values for the next opening.
		TeamManager.Achievement.removeAllElements();
		TeamManager.totalPoint = 0;
		TeamManager.total = 0;
		TeamManager.cur = 0;
	}

	public void close() {
		// In the detail step, close returns to the category list and rebuilds its rows instead of
		// leaving the screen.
		if(step == STEP_KIND){
			super.close();
		}else if(step == STEP_DETAIL){
			step = STEP_KIND;
			initData();
		}
	}
	
	public void event(int key) {
		switch (key) {
		case 13000:
			switch (step) {
			case STEP_KIND:{
				AutoGridData data = grid.getFocusData();
				if(data != null){
					// idx is the position in TeamManager.Achievement, not the row number, because
					// setKindData skips null entries without adding a row.
					int idx = data.getInt("idx");
					if(idx >= 0){
						Achievement ac = (Achievement)TeamManager.Achievement.elementAt(idx);
						if(ac != null){
							focusAc = ac;
							step = STEP_DETAIL;
							initData();
						}
					}
				}
				break;
			}
			case STEP_DETAIL:
				popMenu();
				break;
			default:
				break;
			}
			break;
		case 1641://查看详情
			showRewardPanel();
			break;
		case 1642://领取奖励
			// Only sends the request; the screen is not changed here.
			A a = getFocusDetail();
			if(a != null){
				PacketOut pct = PacketOut.offer((short) 1490);
				pct.writeInt(a.id);
				IO.send(pct);
			}
			break;
		default:
			break;
		}
	}

	private void showRewardPanel(){
		A a = getFocusDetail();
		if(a != null){
			// The panel is created and mounted once, then reused with each new entry.
			if(panel == null){
				panel = new PanelRenown();
				bg.mount(panel);
			}
			panel.setA(a);
			panel.show();
		}
	}
	
	private void popMenu(){
		A a = getFocusDetail();
		if(a != null){
			AutoMenu menu = new AutoMenu(this);
			menu.fillMenu(1641, "查看详情");
			// The reward option appears only when the entry has at least one reward.
			if(a.rewards != null && a.rewards.length>0)
				menu.fillMenu(1642, "领取奖励");
			UIManager.showMenu(menu);
		}
	}
	
	/**
	 * Returns the entry in focusAc.a at the focused row's idx, or null when no category is picked,
	 * no row has focus or idx is negative.
	 */
	private A getFocusDetail(){
		A a = null;
		if(focusAc != null){
			AutoGridData data = grid.getFocusData();
			if(data != null){
				int idx = data.getInt("idx");
				if(idx >= 0){
					a = focusAc.a[idx];
				}
			}
		}
		return a;
	}
	
	public void handlePacket(PacketIn pct) throws IOException {
	}

	public void handleEvent(int id, Object param) {
		switch (id) {
		case 11500:
			initData();
			break;

		default:
			break;
		}
	}
	
	private void initData(){
		// Clearing first keeps a step switch from appending rows to the old ones.
		grid.clearData();
		switch (step) {
		case STEP_KIND:
			setKindData();
			break;
		case STEP_DETAIL:
			setDetailData();
		default:
			break;
		}
	}
	
	private void setKindData(){
		for(int i=0;i<TeamManager.Achievement.size();i++){
			Achievement ac = (Achievement)TeamManager.Achievement.elementAt(i);
			if(ac != null){
				AutoGridData gridData = new AutoGridData();
				// The name column spans the row width minus four character widths, which the count
				// column takes.
				gridData.fillInnerData(1, 1, grid.getGridW()-(AC.CW<<2), ac.category);//名称
				String color = "0xff0000";
				// The count uses the second color once cur reaches total (for example 5 of 5 or 6
				// of 5) and the first color below it (4 of 5).
				if(ac.cur >= ac.total)  color = "0x00ff00";
				gridData.fillInnerData(grid.getGridW()-(AC.CW<<2), 1, AC.CW<<2,
						StringUtils.getYSting(color, String.valueOf(ac.cur))+StringUtils.getZString(23, 7)+StringUtils.getYSting(color, String.valueOf(ac.total)),//次数
						false);
				gridData.fillParam("idx", new Integer(i));
				grid.fillData(gridData);
			}
		}
	}
	
	private void setDetailData(){
		if(focusAc != null && focusAc.a != null){
			int cnt = focusAc.a.length;
			for(int i=0;i<cnt;i++){
				A a = focusAc.a[i];
				if(a != null){
					AutoGridData gridData = new AutoGridData();
					gridData.fillInnerData(1, 1, grid.getGridW()-(AC.CW<<2), a.name);//名称
					gridData.fillInnerData(grid.getGridW()-(AC.CW<<2), 1, AC.CW<<2,
							a.flag?"/Y0x00ff00已达成y/":"/Y0xff0000未达成y/",//状态
							false);
					gridData.fillParam("idx", new Integer(i));
					grid.fillData(gridData);
				}
			}
		}
	}
	

	public boolean pointReleased(int x, int y) {
		// The base class sees the release first, but the frame's result is what is returned.
		super.pointReleased(x, y);
		return bg.pointReleased(x, y);
	}
	
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY){
		// The frame handles the gesture first; the base class gets it only when the frame returns
		// false.
		return bg.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY)?true:super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
	}
}
