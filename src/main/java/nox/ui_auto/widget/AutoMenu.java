/*
 * Pop-up menu drawn as a centred grid of up to three columns of text entries, each mapped to an
 * integer key. fillMenu adds an entry and redoes the layout. A tap outside the grid closes the
 * menu, and a tap inside goes to the grid. For codes 13000 and 14000, event closes the menu and
 * calls trigger, which sends the focused entry's key to the parent UI.
 */
package nox.ui_auto.widget;

import javax.microedition.lcdui.Graphics;

import nox.midlet.CoreThread;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UI;
import nox.ui.menu.Menu;
import nox.ui_auto.util.AC;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

public class AutoMenu extends Menu{
	
	private AutoGrid grid;
	
	/**
	 * Registering as the grid's listener is how event receives grid actions; the layout call does
	 * nothing until entries are added.
	 */
	public AutoMenu(UI listener){
		super(0, listener);
		this.parent=listener;
		grid= new AutoGrid();
		grid.setListener(this);
		grid.clearData();
		grid.dataRectBtnIdBase=20001;
		grid.dataRectBtnIdMax=20021;
		grid.gridFrame=20;
		grid.bgColor=AC.MENU_BG_COLOR;
		grid.drawBg=true;
		grid.setSizeType((byte) 10);		
		grid.setPointType((byte) 30);
		grid.setLayoutType((byte) 10);
		grid.borderSpace=10;
		grid.innerSpace=0;
		grid.setGridWH(AC.MENU_GRID_W, AC.MENU_GRID_H);
		autoLayout();
	}
	
	/**
	 * cols is min(entries, 3) and rows rounds up, so 5 entries give 3 columns and (3+5-1)/3 = 2
	 * rows. The early return for 0 entries keeps cols from being 0 in that division.
	 */
	private void autoLayout() {
		int num=grid.size();
		if(num==0)
			return ;
		
		// 布局排版
		if(num<3)
			grid.cols=num;
		else grid.cols=3;
		grid.rows=(grid.cols+num-1)/grid.cols;
		grid.setWH(grid.cols*(AC.MENU_GRID_W+grid.borderSpace)+grid.borderSpace, grid.rows*(AC.MENU_GRID_H+grid.borderSpace)+grid.borderSpace);
		// 布局位置
		grid.setXY((CoreThread.UI_W-grid.getW())>>1, (CoreThread.UI_H-grid.getH())>>1);
	}
	
	/**
	 * Records the new entry's index (size-1) in remindMenu, so it must run after the entry is
	 * added.
	 */
	public void fillMenu(int key,String value,boolean remind) {
		fillMenu(key, value,AC.MENU_FONT_COLOR);
		if(remind){
			grid.remindMenu.addElement(new Integer(grid.size()-1));
		}
	}
	
	
	public void fillMenu(int key,String value) {
		fillMenu(key, value,AC.MENU_FONT_COLOR);
	}

	/**
	 * Centres the text horizontally in a box AC.DCW wide and vertically by its rendered height,
	 * shifted up by half of AC.LINE_HEIGHT_CUT. The key is stored as a param for trigger.
	 */
	public void fillMenu(int key,String value,String color) {
		int fixH=-(AC.LINE_HEIGHT_CUT>>1);
		int menuWordHeight=RichTextPainter.getStrRealH(value, AC.CH<<1);
		AutoGridData gridData = new AutoGridData();
		gridData.fillInnerData((grid.getGridW()-AC.DCW)>>1, (grid.getGridH()-menuWordHeight>>1)+fixH, AC.DCW,"/Y"+color+value+"y/",false);
		gridData.fillParam("key", new Integer(key));
		grid.fillData(gridData);
		autoLayout();
	}

	public void clear() {
		grid.clearData();;;
	}
	
	@Override
	public void update() {

	}
	
	@Override
	public void paint(Graphics g){
		drawMenu(g);
		
	}

	private void drawMenu(Graphics g) {
		if(grid!=null){
			drawFrame(g);
			grid.paint(g);
		}
	}
	
	/**
	 * Three outlines around the grid, 2, 1 and 0 pixels outside it, the outermost in the first
	 * border colour.
	 */
	private void drawFrame(Graphics g){
		g.setColor(AC.MENU_1ST_BORDER_COLOR);
		drawBorder(g, AC.MENU_1ST_BORDER_COLOR,2);
		g.setColor(AC.MENU_2ND_BORDER_COLOR);
		drawBorder(g, AC.MENU_2ND_BORDER_COLOR,1);
		drawBorder(g, AC.MENU_2ND_BORDER_COLOR,0);		
	}
	
	private void drawBorder(Graphics g, int color,int dis) {
		g.setColor(color);
		g.drawRect(grid.xx-dis, grid.yy-dis,grid.ww+(dis<<1),grid.hh+(dis<<1));
	}

	public int getFocus(){
		return grid.getFocus();
	}
	
	public void setFocus(int focus){
		grid.setFocus(focus);
	}



	@Override
	public boolean pointPressed(int pressX, int pressY) {
		return false;
	}
	
	public boolean dealTap(){

		if(CoreThread.pressX<0){
			return false;
		}
		
		StaticTouchUtils.getAIBtn();
		// 点击菜单区域以外则关闭菜单
		if (!GraphicUtil.pointInRect(CoreThread.pressX, CoreThread.pressY, grid.xx, grid.yy, grid.ww, grid.hh)) {
			closeMenu(true);
			return true;
		}else{
			grid.dealTap();
			return true;
		}
		
	}

	@Override
	public void event(int key) {
		switch(key){
			case 13000:		
				closeMenu(false);
				trigger(grid.getFocus());
				break;
			case 14000:	
				closeMenu(false);
				trigger(grid.getFocus());
				break;
		}	
	}
	

	/**
	 * Focuses idx, then forwards that entry's stored key to the parent; nothing is sent without a
	 * parent or an entry at idx.
	 */
	public void trigger(int idx) {
		grid.setFocus(idx);
		if(parent!=null){
			AutoGridData gridData = grid.getData(idx);
			if(gridData!=null){
				int key = gridData.getInt("key");
				parent.event(key);
			}
		}
	}

	public int size() {
		return grid==null?0:grid.size();
	}

	@Override
	public boolean pointReleased(int pressX, int pressY) {
		return false;
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		boolean deal=false;
		switch(gestureAction){
			case 0:
			case 1:
				dealTap();
				deal=true;
				break;				
		}
		return deal;
	}

	@Override
	public void closeMenu() {
		super.closeMenu(false);
	}

}
