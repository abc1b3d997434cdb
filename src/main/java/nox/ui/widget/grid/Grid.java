/*
 * Grid lays out GridItem cells in pages of rows, keeps one selected index and turns key and
 * pointer input into selection moves and owner events. Call update() each frame: it derives
 * rowPerPage if unset, moves selIdx for one direction key, scrolls startRow one row toward it,
 * then forwards confirm or cancel keys. paint() draws the visible rows, arrows, scroll bar and,
 * while focused, a tip for the selected item; paintGrids stores the anchor that paintTip reads.
 * The static sx, sy, dragX and dragY are shared by every Grid instance.
 */
package nox.ui.widget.grid;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.control.Input;
import nox.image.Animate;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.ui.UI;
import nox.ui.widget.ScrollBar;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

/**
 * <p>Title: 网格列表选项控件</p>
 */
public class Grid {
	/**
	 * Item count set by setData; the draw and hit-test loops stop when i reaches it.
	 */
	private int len;
	private ScrollBar scrollBar;
	private boolean focus = false;
	private UI owner;
	public int selIdx; // 当前选择项
	public GridItem[] data;

	// 开始绘制的行
	public byte startRow;
	/**
	 * 最近一次移动方向
	 */
	public byte moveIdx = -1;
	/**
	 * 是否显示上下箭头
	 */
	public boolean isArrow = false;
	/**
	 * 0打开失败 1打开成功 2按钮动画
	 */
	public byte choiceOpen = 0;
	/** 每页显示网格的行数. */
	public byte rowPerPage;
	/** 位置. */
	public int x, y, w, h;
	/** 绝对坐标. */
	public int focusGdX, focusGdY;
	/** 网格中相邻项相距像素. */
	public int space = 2;
	/** 网格中项目内部间隔. */
	public int innerSpace = 1;
	/** 网格宽 */
	public int gw;
	/** 网格高 */
	public int gh;
	/** 当前绘制项的偏移. */
	public int gx, gy;
	/** 选择区域起点位置. */
	public static int sx, sy;

	public static final byte UP = 0;
	public static final byte DOWN = 1;
	public static final byte LIFT = 2;
	public static final byte RIGHT = 3;

	/** 创建时使用的列数 */
	public int cols;
	/** 网格列表的标题 */
	public String title = "";
	/**
	 * 网格列表的网格边框和背景颜色
	 */
	public int gridBorderColor = 0x00ff00;
	public int gridBgColor = 0xFFFFFFFF;
	/**
	 * 标题背景颜色
	 */
	public int titleBgColor = 0x20000000;
	/**
	 * 标题字体前景颜色
	 */
	public int titleFontForeColor = 0xFF0000;
	/**
	 * 标题字体后景颜色
	 */
	public int titleFontBgColor = 0xdddddd;
	/**
	 * 标题边框背景颜色
	 */
	public int titleBorderColor = 0xffffff;
	/**
	 * 子项背景颜色
	 */
	public int itemBgColor = 0xdddddd;
	/**
	 * 获得焦点子项背景颜色
	 */
	public int itemFocusBgColor = 0x00ff00;
	/**
	 * 子项边框颜色
	 */
	public int itemBorderColor = 0x000000;
	/**
	 * 获得焦点子项边框颜色
	 */
	public int itemFocusBorderColor = 0xff0000;
	/**
	 * 项目字体
	 */
	public int itemFontColor = 0x000000;

	/**
	 * 图标框颜色
	 */
	public int itemIconBorderColor = 0xff0000;
	/** 是否显示滚动条. */
	public boolean isScroll = true;

	/** 高亮图标. */
	private int highLightIdx = -1;

	public boolean isTouch = true;
	
	/**
	 * Last drag point, stored by dragged() and set back to -1 once pointerDragged has used it.
	 */
	private static int dragX,dragY;

	/**
	 * 构造函数 创建网格对象
	 * @see nox.ui.UI
	 */
	public Grid(int x, int y, int w, int h, int gw, int gh, int cols,GridItem[] gridData) {
		super();
		this.x = x;
		this.y = y;
		this.h = h;
		this.gw = gw;
		this.gh = gh;
		this.cols = cols;
		// The w argument is ignored and width comes from the columns, e.g. gw 40, space 2, cols 5
		// gives 210.
		this.w = (space + gw) * cols;
		focusGdX = x + space + 20;
		focusGdY = y + space + 20;
		scrollBar = new ScrollBar();
		// Must follow the scrollBar creation because setData writes scrollBar.questMax.
		setData(gridData);
	}

	public Grid(int x, int y, int w, int h, int gw, int gh, int cols,GridItem[] data,UI owner) {
		this(x, y, w, h, gw, gh, cols,data);
		this.owner = owner;

	}

	public void setSpace(int space) {
		this.space = space;
		this.w = cols * (gw + space);
		focusGdX = x + space + 20;
		focusGdY = y + space + 20;
	}

	/**
	 * 设置网格数据
	 */
	public void setData(GridItem[] gridData) {
		if (gridData != null) {
			data = new GridItem[gridData.length];
			// Shallow copy: later changes to the caller's array do not reach the grid, but the
			// GridItem objects are shared.
			System.arraycopy(gridData, 0, data, 0,gridData.length);
			startRow = 0;
			len = data.length;
			// Rows are rounded up, e.g. 11 items in 4 columns give 3; selIdx is not reset here.
			scrollBar.questMax = (int) Math.ceil(((double) len / cols));
		}else{
			data=null;
		}
	}

	/**
	 * 绘制
	 * @param g
	 */
	public void paint(Graphics g) {
		paintGrids(g);
		if (isArrow) {
			paintArrow(g);
		}
		if (isScroll) {
			if (scrollBar.questMax > -1) {
				// The scroll position is the selected row, e.g. selIdx 7 with 3 columns gives row
				// 2.
				scrollBar.drawScrollBar(g, (selIdx / cols), x+w +8, y + 8, h - 12);
			}
		}
		if (focus) {
			paintTip(g);
		}
	}

	/**
	 * 绘制网格
	 * @param g
	 */
	private void paintGrids(Graphics g) {
		// gx and gy are reset on each paint; with a title, drawing starts one gh plus space lower.
		gx = gy = space;
		if (!StringUtils.isNullOrEmpty(title)) {
			GraphicUtil.drawAlphaRect(g, x, y, this.w, this.gh, titleBgColor);
			GraphicUtil.draw3DString(g, title, x + (w >> 1), y + gy, titleFontForeColor, titleFontBgColor, Graphics.HCENTER	| Graphics.TOP);
			gy = gh + space;
		}
		if (data != null) {
			// 设置颜色
			g.setColor(0);
			// Nothing is drawn until update() has set rowPerPage; cells run from the first cell of
			// startRow through rowPerPage rows, e.g. startRow 1, cols 4, rowPerPage 2 covers
			// indices 4 to 11.
			if (rowPerPage > 0) {
				// 绘制范围为，开始行到rowPerPage，如果超出单行最大数目或者单行超出总项目数目就结束位置
				for (int i = startRow * cols; i < cols * (rowPerPage + startRow) && i != len; i++) {
					GraphicUtil.drawItemBox(g, x + gx, y + gy);
					if (i < data.length && data[i] != null) {
						// An item whose icon mark is 0 shows only its empty box; a negative icon
						// type shows the text, otherwise the background icon is drawn first and
						// the icon on top of it.
						if(data[i].icon.mark!=0){
							if (data[i].icon.type >= 0) {
								IconPainter.paintIcon(data[i].bgIcon.type, g, x+ gx + innerSpace, y + gy+ innerSpace, -1, 0,
										data[i].bgIcon.idx, true,(byte)0);
								IconPainter.paintIcon(data[i].icon.type, g, x+ gx + innerSpace, y + gy+ innerSpace, -1, 0,
										data[i].icon.idx, true,data[i].icon.mark);
								}else{
									GraphicUtil.draw3DString(g,data[i].text, x + gx
											+ innerSpace, y + gy + innerSpace, 0,0xffffff,Graphics.TOP | Graphics.LEFT);
								}
						}
					}
					// The highlight outline uses the icon size, not gw and gh.
					if (highLightIdx == i) {
						g.setColor(0xff0000);
						g.drawRect(x + gx, y + gy, IconPainter.ICON_W, IconPainter.ICON_H);
					}
					// 在创建网格并调用focus方法就是true
					if(focus){
						// While choiceOpen is 2 no focus frame is drawn; otherwise the cell's
						// lower-right corner becomes the tip anchor that paintTip uses later in
						// the same paint.
						if(getSelIdx()==i && choiceOpen!=2){
							focusGdX = x + gx + IconPainter.ICON_W + 1;
							focusGdY = y + gy + IconPainter.ICON_H + 2;
							GraphicUtil.drawRaceAni(g, x + gx, y + gy, 20);
							if(choiceOpen==0){
								Animate ani = Cache.getAnimate(8);
								ani.tick();
							}
						}
					}
					gx += gw + space;
					// startRow*cols is a multiple of cols, so testing the absolute index keeps the
					// row breaks aligned.
					if ((i + 1) % cols == 0) {
						gx = space;
						gy += gh + space;
					}
				}
			}
		}
	}

	/**
	 * 绘制箭头
	 * @param g
	 */	
	private void paintArrow(Graphics g){
		// Arrows appear only when the items fill more than one page.
		if (data == null || data.length<cols*rowPerPage) {
			return;
		}		
		int arrX = x+w/2+2;
		arrX +=7;
		if (startRow > 0) {
			GraphicUtil.paintArrow(g, arrX, y-8, 3);
		}
		// The down arrow shows while items remain below the page, e.g. 20 items, cols 4,
		// rowPerPage 3: startRow 1 gives 4 < 8 and shows it, startRow 2 gives 8 < 8 and hides it.
		if (startRow * cols < data.length - cols * rowPerPage) {
			GraphicUtil.paintArrow(g, arrX, y + h-8, 0);
		}
	}

	/**
	 * 必须调用此方法来刷新网格参数。
	 */
	public void update() {
		if(rowPerPage<1){
			// Derived only while unset, e.g. h 170, gh 40, space 2 gives 4 rows.
			rowPerPage = (byte)(h / (gh + space)) ;
		}
		// Movement runs before the fire keys, so an event sent in the same update sees the new
		// selection.
		cycleGrid();
		cycleFired();
	}

	/**
	 * 根据按键触发事件
	 */
	private void cycleFired() {
		// Only the first matching key check fires: keys 4 or 16 send 12000, otherwise key 9 sends
		// 13000; nothing is sent without an owner.
		if(kp((byte) 4, true)||kp((byte) 16, true)){
			if(owner!=null){
				owner.event(12000);
			}
		}else if(kp((byte) 9, true)){
			if(owner!=null){
				owner.event(13000);
			}
		}
	}

	/**
	 * 通过按键事件处理，如果键盘有事件的话就会去刷新网格的坐标的偏移值和字体的偏移值
	 */
	private void cycleGrid() {
		if (data != null) {
			// At most one direction is handled per update, and the key state is cleared as it is
			// read.
			if (kp((byte) 0, true)) {
				selIdx -= cols;
				moveIdx = UP;
				focusChanged();
			} else if (kp((byte) 1, true)) {
				selIdx += cols;
				moveIdx = DOWN;
				focusChanged();
			} else if (kp((byte) 2, true)) {
				selIdx--;
				moveIdx = LIFT;
				focusChanged();
			} else if (kp((byte) 3, true)) {
				selIdx++;
				moveIdx = RIGHT;
				focusChanged();
			}
			// startRow changes by at most one row per call, so after a wrap from the last item to
			// 0 the page climbs one row per update.
			if (rowPerPage > 0) {
				// 选中项超出当前页底部时向下滚动
				if (selIdx >= cols * (rowPerPage + startRow)) {
					startRow++;
				} else if (selIdx < cols * startRow && selIdx >= 0) {
					// 选中项在当前页之上时向上滚动
					startRow--;
				}
			}
		}
	}

	/**
	 * These step one row without changing startRow; the next update() scrolls the page.
	 */
	public void moveDown(){
		selIdx += cols;
		moveIdx = DOWN;
		focusChanged();
	}
	public void moveUp(){
		selIdx -= cols;
		moveIdx = UP;
		focusChanged();
	}

	/**
	 * 检测按键是否按下
	 */
	private boolean kp(byte key, boolean clear) {
		return Input.isKeyPressed(key, clear);
	}

	/**
	 * An out-of-range index wraps to the other end, e.g. -1 becomes the last item and 13 with 10
	 * items becomes 0; data must not be null here.
	 */
	public void focusChanged() {
		if (selIdx < 0) {
			selIdx = data.length - 1;
		}
		if (selIdx >= data.length) {
			selIdx = 0;
		}
		if (owner != null) {
			owner.event(14000);
		}
	}

	/**
	 * 绘制提示
	 * @param g
	 */	
	private void paintTip(Graphics g) {
		if (data == null) {
			return;
		}
		GridItem gi = getSelItem();
		// 没有提示文字时不绘制
		if (gi == null || gi.text==null || gi.text.equals("")) {
			return ;
		}
		int hgap = 1;
		// Height grows by one font line plus 3 px for each "\n" segment; width is the widest of
		// the whole text and each line, plus 15.
		Vector v = StringUtils.spit(gi.text, "\n");
		int th = 0;
		int tw = RichTextPainter.getStrRealW(gi.text)+15;
		Enumeration e = v.elements();
		while (e.hasMoreElements()) {
			th += GraphicUtil.fontH + hgap*3;
			int w = RichTextPainter.getStrRealW(e.nextElement().toString())+15; 
			if (w > tw) {
				tw = w;
			}
		}		
		boolean isMirror = false;
		// The tip flips to the left of the anchor when it would pass the screen edge and there is
		// more room on the left, e.g. anchor 200, tw 80, UI_W 240: 280 > 240 and 200 > 40, so the
		// anchor becomes 120.
		if (focusGdX + tw > CoreThread.UI_W) {
			if (focusGdX > CoreThread.UI_W - focusGdX ){
				focusGdX = focusGdX - tw;
				isMirror = true;
			}
		}
		GraphicUtil.drawItemMesBox(g, Cache.tipBlz, focusGdX-11, focusGdY+6, tw, th,isMirror);
		//如果是字串
		g.setColor(0);
		RichTextPainter.drawMixText(g, gi.text, focusGdX - 5, focusGdY + 8, tw);
	}

	public void unFocus() {
		gridBorderColor = 0x00ff00;
		// A selIdx of -1 makes getSelItem return null and draws no focus frame.
		selIdx = -1;
		focus = false;
	}

	public void focus() {
		gridBorderColor = 0xff0000;
		// An existing selection is kept; only a missing one is set to the first item.
		if (!focus && selIdx < 0) {
			selIdx = 0;
		}
		focus = true;
	}

	/**
	 * 获取选中项索引
	 */
	public int getSelIdx() {
		return selIdx;
	}

	/**
	 * Null covers null or empty data and any index outside the array, such as -1 after unFocus.
	 */
	public GridItem getSelItem() {
		if (data == null || data.length == 0) {
			return null;
		}
		if (selIdx < data.length && selIdx>=0) {
			return data[selIdx];
		}
		return null;
	}

	public void highLight(int highLightIdx) {
		this.highLightIdx = highLightIdx;
	}
	
	
	/**
	 * 处理触摸屏事件，并设置选中项
	 */	
	public boolean pointPressed(int x,int y){
		// 30-by-30 tap zones above and below the grid step one row.
		int x0=this.x+w/2-13;
		if(data!=null && GraphicUtil.pointInRect(x,y,x0,this.y-10,30,30)){
			moveUp();
			return true;
		}
		if(data!=null && GraphicUtil.pointInRect(x,y,x0,this.y+h-10,30,30)){
			moveDown();
			return true;
		}
		if(!focus){
			if(isScroll){	
				if(data!=null && data.length>0){
					// When unfocused, a tap in the strip right of the grid, gw wide and h tall,
					// only gives the grid focus.
					if(GraphicUtil.pointInRect(x,y,this.x+w+20,this.y,gw,h)){
						focus();
						return true;
					}
				}
			}
		}	
		
		// 点击区域大小
		int sw=40;
		// 起点
		//根据坐标获取当前点击的格子
		int lgx = space, lgy = space;
		// The press point is kept for dragged() and pointerDragged().
		sx=x;
		sy=y;
		// 检测范围为，开始行到rowPerPage，如果超出单行最大数目或者单行超出总项目数目就结束位置
		for (int i = startRow * cols; i < cols * (rowPerPage + startRow) && i != len; i++) {
			// Each visible cell is hit-tested as 40 by 40 from its origin whatever gw and gh are,
			// and only with an owner: a tap on the selected cell sends 13000, another cell becomes
			// selected and sends 30000.
			if(GraphicUtil.pointInRect(x, y, this.x+lgx, this.y+lgy, sw, sw) && owner!=null){
				if(i==selIdx){
					owner.event(13000);
				}else{
					selIdx=i;
					owner.event(30000);
				}
				return true;
			}
			lgx+=gw+space;
			if ((i + 1) % cols == 0) {
				lgx = space;
				lgy+=gh+space;
			}	
		}
		return false;
	}

	public static void dragged(int x,int y){
		// A drag is stored only after a press at a positive x.
		if(Grid.sx>0){
			dragX=x;
			dragY=y;
		}
	}
	
	public boolean pointerDragged(){
		// Drag scrolling works only when Conf.ui is 10, and the method always returns false.
		if(Conf.ui ==10){
			if(data!=null && data.length>0){
				boolean isDrag = GraphicUtil.pointInRect(sx, sy, this.x+w+20,this.y,gw,h) && dragX != -1;		
				if (isDrag) {
					int idx = dragY - sy;
					if (idx > 0) {
						// A downward drag moves one row only when it passes the bar height left
						// below the press point, and stays on the last item at the end.
						if(scrollBar.qHight-(sy - scrollBar.y )<idx){
							if(selIdx+cols>=data.length){
								selIdx=data.length-1;
							}else{
								selIdx += cols;
								moveIdx = DOWN;
							}
						}
						if (owner != null) {
							owner.event(30000);
						}
					} else  {
						// 拖到滚动条上方时向上移动一行
						if (dragY < scrollBar.y) {
							selIdx -= cols;
							moveIdx = UP;
							if(selIdx<0) selIdx=0;
						}
						if(owner!=null){
							owner.event(30000);
						}
					}
					// Clearing the point means each drag is acted on once.
					dragX=-1;
					dragY=-1;
				}
			}
		}
		return false;
	}




}
