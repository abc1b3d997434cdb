/*
 * Shows the player's known forging formulas as a paged list and drives the forging detail panel
 * for them. setup registers three event ids, sends a request packet, builds the background, header
 * and grid, then fills the grid from the shared Producer.formula vector. Each grid row stores its
 * index into that vector under "idx", so getFocusFormula maps the focused row back to a Formula.
 * While the PanelForging is open the grid is hidden, and paint, close, key events and gestures go
 * to the panel first. Replies with id 827 are decoded by readForgeMes.
 */
package nox.ui_auto;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.Producer;
import nox.control.TeamManager;
import nox.equip.Formula;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;
import nox.ui_auto.panel.PanelForging;
import nox.ui_auto.part.PartHeadInfo;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoTab;

/**
 * Acts as its own tip listener, so the confirm dialog for forgetting a formula reports back
 * through closeTip.
 */
public class UIEquipForgingAuto extends UIEngine implements EventHandler, TipUIListener
{

	/* -----------------------------------------------------------
	 * 
	 * VARIABLE			
	 * 
	   ---------------------------------------------------------*/
	private AutoBG bg;
	private AutoGrid grid;
	private PartHeadInfo head;
	/**
	 * Created lazily by showPanel and then reused, so it stays null until the first detail view;
	 * most callers check it before use.
	 */
	private PanelForging panel;
	
	
	
	
	/* -----------------------------------------------------------
	 * 
	 * LIFE CYCLE		
	 * 
	   ---------------------------------------------------------*/

	@Override
	public void setup() {
		// Each id registered here is released again in destroy.
		EventManager.register( (short) 827 , this );
		EventManager.register( (short) -590 , this );
		EventManager.register( (short) -580 , this );
		// Sent before the widgets exist; initData below only shows what Producer.formula already
		// holds, and a later -590 event rebuilds the rows.
		PacketOut pct = PacketOut.offer( (short) 820 );
		IO.send( pct);

		bg = new AutoBG( this );
		bg.fillTabData(0 , "装备锻造" , AC.TAB_FONT_COLOR);
		AutoTab tab = bg.tab;
		
		// 右上角头部
		head = new PartHeadInfo();
		PartHeadInfo head = this.head;
		head.marginBottom = 0;
		head.marginTop = 0;
		// 逻辑部分
		head.setType((byte) 18);
		head.setSizeType( (byte) 10 ); 
		head.setPointType( (byte) 20 );
		
		// The header sits right of the mall image and leaves a button's width free at the right
		// edge.
		head.setXY( bg.x+AutoBG.MALL_IMG_W+head.marginLeft , bg.borderWidth);
		head.setWH( bg.getW()-AutoBG.MALL_IMG_W-AC.BTN_W-(bg.borderWidth>>1)-head.marginLeft-head.marginRight , AutoBG.MALL_IMG_H );
		bg.mount( head );
		
		// 列表
		grid = new AutoGrid();
		grid.marginRight = 0;
		grid.drawBg = true;
		grid.borderSpace = 3;
		grid.drawPaging = true;
		grid.innerSpace = 1;
		grid.gridFrame = 60;
		
		// 逻辑部分
		grid.setSizeType( (byte) 10 );
		grid.setLayoutType( (byte) 20 );
		grid.setPointType( (byte) 20 );
		
		// 组件位置、大小设置
		grid.xx = bg.x+tab.getW()+tab.marginRight + grid.marginLeft;
		// The grid starts right of the tab column, 2 pixels below the tab's top, and is 4 shorter
		// so it also ends 2 pixels above the tab's bottom.
		grid.yy = bg.tab.yy+2;
		grid.setWH( bg.getW()-(bg.borderWidth<<1)-bg.tab.getW()-grid.marginLeft-grid.marginRight, bg.tab.getH()-4 );
		// Rows span the grid width minus the border space on both sides.
		grid.setGridWH( grid.getW()-(grid.borderSpace<<1) , AC.CH+8 );
		bg.mount(grid);
		
		initData();
	}
	
	/** 储存配方信息*/
	private void initData() {
		// Cleared first so a rebuild replaces rows instead of adding to them.
		grid.clearData();
		if( Producer.formula != null ) {
			for( int i= 0 ; i< Producer.formula.size() ; i++ ) {
				
				nox.equip.Formula f = (nox.equip.Formula)Producer.formula.elementAt(i);
				// Null entries are skipped but still advance i, so idx is the vector position, not
				// the row number: with element 1 null, the rows get idx 0 and 2.
				if( f != null) {
					AutoGridData gridData = new AutoGridData( );
					gridData.fillInnerData( 1 , 1 , grid.getGridW() , f.name );
					gridData.fillParam( "idx" , new Integer(i) );
					grid.fillData(gridData);
				}
			}
		}
	}

	@Override
	public void update() {
	}

	@Override
	public void paint(Graphics g) {
		if( bg != null) {
			bg.paint(g );
			// The panel is painted after the background, so it is drawn over the grid area.
			if(panel != null && !panel.hidden) {
				panel.paint(g );
			}
		}
	}

	@Override
	public void destroy() {
		EventManager.unreg( (short) 827 , this );
		EventManager.unreg( (short) -590 , this );
		EventManager.unreg( (short) -580 , this );
		
		// Empties the shared vector, so a reopened screen starts from an empty list.
		Producer.formula.removeAllElements();
	}
	
	

	@Override
	public void close() {
		// Closing first hides an open panel and restores the grid; only a close with no panel
		// showing leaves the screen.
		if(panel != null && !panel.hidden ) {
			grid.show();
			panel.hidden();
		}else {
			super.close();
		}
	}

	/* -----------------------------------------------------------
	 * 
	 * EVENT			
	 * 
	   ---------------------------------------------------------*/
	@Override
	public void event(int key) {
		Formula f = getFocusFormula();
		switch( key ) {
		// 详情
		// 申请配方详细消息
		case 1400 :
			if( f != null ) {
				// The panel opens only when the request call returns true.
				boolean result = Producer.requestRecipeMessage( f );
				if(result) {
					showPanel();
				}
			}
			break;
		// 忘记配方
		case 1410 :
			if( f != null ) {
				// The formula id travels as the tip parameter and comes back in closeTip.
				UIManager.showTip("是否确认遗忘配方/Y0x00ff00"+f.name+"y/?" , (short)-1 , new Integer(f.formulaId) , this , true);
			}
			break;
		//查看合成结果
		case 1550 :
			if(panel != null && !panel.hidden ) {
				panel.viewResult();
			}
			break;
		//开始锻造
		case 1570 :
			if(!panel.hidden && panel.f != null ) {
				Producer.requestForge(panel.f.formulaId);
			}
			break;
		// 查看材料或弹出菜单
		case 13000 :
			if(panel != null && !panel.hidden ) {
				panel.viewMaterial();
			}else {
				popMenu();
			}
			break;
		}
	}
	private void showPanel() {
		if( panel == null ){
			panel = new PanelForging();
			panel.setListener(this);
		}
		// The formula is set on every show, so a reused panel reflects the currently focused row.
		panel.setF(getFocusFormula());
		panel.show();
		// 隐藏列表
		grid.hidden();
	}
	
	private Formula getFocusFormula() {
		Formula formula = null;
		AutoGridData data = grid.getFocusData();
		if(data != null &&  Producer.formula != null ) {
			int idx = data.getInt("idx");
			// The range check covers a vector that shrank after the rows were built: idx 5 with
			// only 3 formulas yields null.
			if( idx >= 0 && idx < Producer.formula.size()) {
				formula=(Formula) Producer.formula.elementAt(idx);
			}
		}
		return formula;
	}

	private void popMenu() {
		AutoMenu menu = new AutoMenu(this);
		menu.fillMenu(1400, "详情");
		menu.fillMenu(1410, "遗忘 ");
		UIManager.showMenu(menu);
	}

	@Override
	public void closeTip(boolean result, int tipId, Object param) {
		if(result) {
			// Only a confirmed tip deletes; param is the Integer formula id passed in case 1410.
			Producer.requestDel((Integer)param);
		}
	}


	/* -----------------------------------------------------------
	 * 
	 * PROTOCOL			
	 * 
	   ---------------------------------------------------------*/
	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		switch( pct.id ) {
		case 827 :
			this.readForgeMes(pct);
			break;
		}
	}
	private void readForgeMes(PacketIn pct){
		// Each reply starts with a short status code; some codes carry extra fields that are read
		// in their case.
		short error = pct.readShort();
		switch (error)
		{
		case -202:
			// 成功遗忘了配方

			String fomulaName = pct.readUTF();
			UIManager.showTip("您成功遗忘了配方：【"+fomulaName+"】。");
			break;
		case -200:
			// 没有秘方
			UIManager.showTip("没有秘方");
			break;
		case -205:
			// 没有指定秘方
			UIManager.showTip("没有指定秘方");
			break;
		case -206:
			// 金币不足
			UIManager.showTip("金币不足");
			break;
		case -207:
			// 活力值不足
			UIManager.showTip("活力值不足");	
			break;
		case -208:
			// 材料不足
			UIManager.showTip("材料不足");
			break;
		case -201:
			// 秘方是空
			UIManager.showTip("秘方是空 ");
			break;
		case -203:
			// 您的配方是空的
			pct.readUTF();
			UIManager.showTip("您的配方是空的");
			break;
		case -204:	
			// 成功合成
			{
				// The forged item name comes from the formula held by the panel, which is the one
				// the forge request was sent for; the focused row is used only when there is none.
				Formula f = (panel != null && panel.f != null) ? panel.f : getFocusFormula();
				// The forge level is read and stored even when no item name can be shown.
				Role.inst.forgeLvl=pct.readShort();
				if(f != null && f.result != null ) {
					UIManager.showTip("您成功炼制了【"+f.result[0].name+"】");
				}
				// 只刷新材料
				Producer.refreshMaterial();
				if(panel != null && !panel.hidden ) {
					panel.refreshMaterial();
				}
			}
			break;
		case -211:
			// 合成失败
			UIManager.showTip("很遗憾，合成失败！");
			break;
		case -209:
			// 打造符不足
			{
				// Only the second slot is set; the first stays 0.
				int[] args = new int[2];
				args[1] = 3220;
				TeamManager.openStore("装备打造符不足", args);
			}
			break;
		}
	
	}

	@Override
	public void handleEvent(int id, Object param) {
		switch( id ) {
		case -590 :
			// 重新初始化 数据
			initData();
			break;
		case -580 :
			// 显示配方详情
			showPanel();
			break;
		}
	}
	/* -----------------------------------------------------------
	 * 
	 * INPUT			
	 * 
	   ---------------------------------------------------------*/
	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		// The superclass sees the release first, but the result returned comes from the
		// background.
		return bg.pointReleased(x, y);
	}
	
	

	@Override
	public boolean gestureAction( byte gestureAction , int distanceX , int distanceY , int velocityX , int velocityY , int pressX , int pressY )
	{
		boolean handler = false;
		// An open panel takes every gesture and the method reports it handled whatever the panel
		// did; otherwise the background gets the gesture first and the superclass only if the
		// background declines.
		if(panel != null && !panel.hidden ) {
			panel.gestureAction(gestureAction,distanceX,distanceY,velocityX,velocityY,pressX,pressY);
			handler = true;
		}else {
			handler = bg.gestureAction(gestureAction,distanceX,distanceY,velocityX,velocityY,pressX,pressY);
			if(!handler) {
				handler = super.gestureAction(gestureAction,distanceX,distanceY,velocityX,velocityY,pressX,pressY);
			}
		}
		return handler;
	}

}
