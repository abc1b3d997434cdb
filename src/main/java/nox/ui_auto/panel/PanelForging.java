/*
 * Shows one forging formula in a centred panel: its result items, a rate line and a grid of
 * required materials, and turns taps into listener events. setF stores the formula, builds the
 * rate text and fills the grid through refreshMaterial. paint then lays out the results, the rate
 * line, the forge button and the grid from top to bottom. Result slots register touch ids from
 * 3710 upward, which dealTap maps back to resultIdx. viewMaterial and viewResult use the grid
 * focus or resultIdx to show item details, and hidden clears the formula and the grid.
 */
package nox.ui_auto.panel;

import javax.microedition.lcdui.Graphics;

import nox.control.GameItemManager;
import nox.equip.Formula;
import nox.equip.ItemRef;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoWidget;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

public class PanelForging extends AutoWidget{
	
	public Formula f;
	/**
	 * Index into f.result of the selected output; it starts at 0 and changes only when a result
	 * slot is tapped in dealTap.
	 */
	private int resultIdx;//要锻造成啥呢
	
	/**
	 * Set by the first paint that reaches the grid layout, so the grid position and height are
	 * computed once and kept, even when a later formula has a different number of results.
	 */
	boolean initGridSize=false;
	private AutoGrid grid;
	private String incLvlStr;
	
	public PanelForging() {
		super();
		margin(0);
		this.setSizeType((byte) 10);
		this.setPointType((byte) 20);
		this.setWH(4 * CoreThread.UI_W / 5, 4 * CoreThread.UI_H / 5);
		this.setXY(CoreThread.UI_W - this.ww >> 1, CoreThread.UI_H - this.hh >> 1);
		this.incLvlStr="";
		//这里要建立一个格子
		grid=new AutoGrid();
		grid.margin(0);
		grid.drawBg=true;
		grid.borderSpace=3;
		grid.drawPaging=true;
		grid.innerSpace=1;
		grid.gridFrame=60;
		grid.setSizeType((byte) 10);
		grid.setLayoutType((byte) 20);
		grid.setPointType((byte) 20);
		// The grid is 14 px narrower than the panel and each row is 8 px narrower than the grid;
		// refreshMaterial lays out row content against getGridW, so this must be set before any
		// materials are filled.
		grid.setW(ww-14);
		grid.setGridW(grid.getW()-8);
		grid.setGridH(40);
		grid.emptyTip="无需材料";
	}
	
	@Override
	public void setListener(UIEngine listener) {
		super.setListener(listener);
		grid.setListener(listener);
	}
	
	/**
	 * Clears the formula, grid rows and rate text, so paint draws only the background until setF
	 * is called again.
	 */
	public void hidden() {
		super.hidden();
		grid.clearData();
		f=null;
		this.incLvlStr="";
	}

	public void setF(Formula f) {
		
		this.f = f;
		//设置提升率
		this.incLvlStr="提升几率：";
		// The rate is shown only while the player's forging level is below f.incLvlBefore; the
		// integer maths turns incLvlRate 250 into 250*100/1000 = 25, shown as 25%, and drops
		// fractions, so 255 also shows 25%.
		if(Role.inst.forgeLvl<this.f.incLvlBefore){
			this.incLvlStr+="/Y0x00FF00"+((f.incLvlRate*100)/1000)+"%"+"y/";
		}else{
			this.incLvlStr+="/Y0xAAAAAA不可提升y/";
		}
		
		//根据锻造公式里的材料信息贴进去啊
		this.refreshMaterial();
		
	}
	
	public void refreshMaterial(){
		// Rebuilds every row from scratch, so it can be called again after bag counts or money
		// change; with no formula the grid stays empty and shows its emptyTip.
		grid.clearData();
		if(this.f!=null){
			//先填充钱
			if(f.spendMoney>0){
				// Money row: an 18 px icon, a label two characters wide at x 20, then the owned
				// amount, green when it covers f.spendMoney and red otherwise, followed by the
				// required amount.
				AutoGridData gridData=new AutoGridData();
				//货币图标
				gridData.fillInnerData(1, 1, 18
						, StringUtils.getZString(23, 6), false);
				//888C 金币:999
				gridData.fillInnerData(20, 1, AC.CW<<1, StringUtils.getYSting("0xfff000", "金币"), false);
				gridData.fillInnerData(20+(AC.CW<<1), 1, this.grid.getGridW()-(AC.CW<<1)-20
						, StringUtils.getYSting(
								(Role.inst.money>=this.f.spendMoney
								?"0x00ff00"
								:"0xff0000"),
								String.valueOf(Role.inst.money)
						)+StringUtils.getZString(23, 7)+StringUtils.getYSting(AC.MENU_FONT_COLOR, String.valueOf(this.f.spendMoney)));
				grid.fillData(
						gridData
				);
			}
			//再填充道具
			if(this.f.materials!=null){
				ItemRef ir;
				for(int i=0;i<this.f.materials.length;i++){
					ir=this.f.materials[i];
					if(ir!=null){
						// One row per non-null material: a 42 px icon, the name up to the last
						// four character widths, then the bag count against the required count,
						// green once bagCnt reaches cnt.
						AutoGridData gridData=new AutoGridData();
						//物品图标
						gridData.fillInnerData(1, 1, 42
								, StringUtils.getXString(ir.iconType, ir.iconId, ir.cnt, ir.quality), false);
						//物品名称
						gridData.fillInnerData(44, 1, this.grid.getGridW()-(AC.CW<<2)-44
								,StringUtils.getYSting
								(GameItem.getQualityColorStr(ir.quality), ir.name));
						//X12(6)
						gridData.fillInnerData(this.grid.getGridW()-(AC.CW<<2), 1, AC.CW<<2
								, StringUtils.getYSting
								(ir.bagCnt>=ir.cnt?"0x00ff00":"0xff0000", String.valueOf(ir.bagCnt))
								+StringUtils.getZString(23, 7)
								+StringUtils.getYSting(AC.MENU_FONT_COLOR, String.valueOf(ir.cnt)), false);
						// Stores the array index rather than the row position, because the money
						// row and skipped null entries make the two differ; viewMaterial reads it
						// back.
						gridData.fillParam("idx", new Integer(i));
						grid.fillData(gridData);
					}
				}
			}
		}
	}
	
	public void paint(Graphics g) {
		AutoPainter.getInst().drawSimpleBg(g, xx, yy, ww, hh);
		if(this.f==null){
			return;
		}
		if(this.f.result==null){
			return;
		}
		// Layout runs top to bottom from a 5 px inset: a header line, one 44 px step per result,
		// the rate line, then the grid in the remaining height.
		int mvX=xx+5;
		int mvY=yy+5;

			g.setColor(AC.BTN_FOCUS_FONT_COLOR);
			g.drawString("产出：", mvX, mvY, Graphics.TOP|Graphics.LEFT);
			RichTextPainter.drawMixText(
					g, ("（还可锻造："+f.couldMakeCnt+"）")
					, mvX+AC.CW*3, mvY, ww-10);
			mvY+=AC.CH+2;

			ItemRef ref;
			for(int i=0;i<this.f.result.length;i++){
				ref=this.f.result[i];
				if(ref!=null){
					//绘制描边
					RichTextPainter.drawMixText
					(g, StringUtils.getXString(ref.iconType, ref.iconId, ref.cnt, ref.quality)
									+"  "+
									StringUtils.getYSting
									(GameItem.getQualityColorStr(ref.quality)
											, ref.name+"X"+ref.cnt)
									, mvX, mvY, ww-10, AC.BTN_FOCUS_FONT_COLOR);
					AutoPainter.getInst().drawItemFrame(g, mvX+20, mvY+20,i==this.resultIdx);
					// Touch id 3710+i links this 42x42 slot to result i; dealTap accepts ids 3710
					// to 3720, so at most eleven result slots respond.
					StaticTouchUtils.addButton(3710+i, mvX, mvY, 42, 42);
					mvY+=44;
				}
			}

			// The forge button (touch id 3730) is raised by BTN_H-CH, so its bottom lines up with
			// the bottom of this rate line.
			RichTextPainter.drawMixText
			(g, incLvlStr, mvX, mvY, ww-10);
			
			//绘制锻造按钮
			AutoPainter.getInst().drawBtn(g, 3730,
					"锻造",
					xx+ww-AC.BTN_W-4, 
					mvY-(AC.BTN_H-AC.CH),
					false, true);
			
			//目前绘制到了Y
			if(!this.initGridSize){
				// The grid starts one text line below the rate line and stretches to 4 px above
				// the panel's bottom edge.
				mvY+=AC.CH;
				this.grid.setXY(mvX, mvY);
				this.grid.setH(hh-(mvY-yy)-4);
				this.initGridSize=true;
			}
			
			
			this.grid.paint(g);
			
			
			
			AutoPainter.getInst().drawRegCloseBtn(g, 1710, xx+ww-2-13, yy+2-12);
			
	}
	
	/**
	 * 弹出显示玩家要消耗的材料的tips
	 */
	public void viewMaterial(){
		// The focused row's idx tag maps back to f.materials, and the range check keeps an index
		// outside the array from being used.
		AutoGridData data=this.grid.getFocusData();
		if(data!=null){
			if(this.f!=null){
				if(this.f.materials!=null){
					int idx=data.getInt("idx");
					if(idx>=0&&idx<this.f.materials.length){
						ItemRef ir=this.f.materials[idx];
						if(ir!=null){
							//弹出tips去。
							GameItemManager.showDesc(
									ir.type, ir.id, -1
							);
						}
						
					}
				}
			}
		}
		
		
		
	}
	
	/**
	 * 弹出显示锻造结果的tips
	 */
	public void viewResult(){
		if(this.f!=null){
			if(this.f.result!=null){
				// Shows details for the currently selected result; a resultIdx outside f.result
				// does nothing.
				if(this.resultIdx>=0&&this.resultIdx<this.f.result.length){
					ItemRef ir=this.f.result[this.resultIdx];
					//弹出tips去。
					GameItemManager.showDesc(
							ir.type, ir.id, -1
					);
				}
			}
		}
	}
	
	public boolean dealTap() {
		// Acts only while a press is recorded, meaning pressX is not negative.
		if(CoreThread.pressX>=0){
			int btn=StaticTouchUtils.getAIBtn();
			if(btn>=3710&&btn<=3720){
				int ssIdx=btn-3710;
				// The first tap on a slot only selects it; a second tap on the already selected
				// slot sends event 1550.
				if(ssIdx==this.resultIdx){
					this.listener.event(1550);
				}else{
					this.resultIdx=ssIdx;
				}
				return true;
			}
			switch (btn) {
				case 1710:
					this.listener.close();//建议直接关掉
					// Press coordinates are reset after closing, so the pressX check rejects the
					// same press on a later call.
					CoreThread.pressY=-1;
					CoreThread.pressX=-1;
				break;
				case 3730:
					this.listener.event(1570);
				break;	
			}
		}
		return true;
	}
	
	public boolean gestureAction(byte gestureAction,
			int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		// The grid gets the gesture first; only gestures it does not take, and only codes 0 and 1,
		// are handled as taps, and the method always reports the gesture as handled.
		if(!this.grid.gestureAction(gestureAction, distanceX, distanceY,velocityX, velocityY,pressX, pressY)){
			//格子没有响应就处理点击
			switch (gestureAction) {
				case 0:
				case 1:
					dealTap();
				break;			
			}
		}
		
		return true;
	}
	
}
