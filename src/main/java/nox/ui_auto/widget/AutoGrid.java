/*
 * Lays out and paints a grid of AutoGridData cells, either page by page or as one vertically
 * scrolling column, and registers a touch button for each visible cell. Taps and drags become
 * focus changes, page turns and listener events. Every setter for data, widget size or cell size
 * ends in autoLayout. autoLayout calls autoFit to derive rows, cols and totalPage, then centres
 * the grid through fixX and fixY. paint draws the background, the cells, the paging arrows, the
 * focus tip and the empty tip, in that order. The cell painters write focusX and focusY, and
 * drawTip reads them later in the same pass.
 */
package nox.ui_auto.widget;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.touchUtil.StaticTouchUtils;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

/**
 * Cells are stored row-major: index i sits in row i / cols and column i % cols, and startRow *
 * cols is the first index on the visible page.
 */
public class AutoGrid extends AutoWidget {
	public static final int DEFAULT_LISTGRID_H = 42;

	/** 默认grid高度 */
	private static final int GRID_DEFAULT_H = 50;

	/** 默认grid宽度 */
	private static final int GRID_DEFAULT_W = 300;

	/** 翻页按钮靠右侧 */
	public static final byte PAGING_POS_RIGHT = 10;

	/** 翻页按钮靠中间 */
	public static final byte PAGING_POS_MIDDLE = 20;

	/** ================ GridFrame ================ */
	/** 菜单资源Grid */
	public static final byte GRID_FRAME_MENU = 20;

	/** 包袱Grid */
	public static final byte GRID_FRAME_BAG = 30;

	/** 技能Grid */
	public static final byte GRID_FRAME_SKILL = 40;

	/** Tab类型的Grid */
	public static final byte GRID_FRAME_TAB = 50;

	/** 列表类型的Grid */
	public static final byte GRID_FRAME_LIST = 60;

	/** 翻页按钮位置 ，默认right */
	public byte pagingPos;

	/** 是否绘制背景底图 */
	public boolean drawBg = false;

	/** 是否绘制grid边框 */
	public boolean drawBorder = false;

	/** 是否绘制翻页信息 */
	public boolean drawPaging = false;

	/**
	 * When true, each item becomes one full-width row as tall as its own getMaxH. The content then
	 * scrolls by slideY instead of paging. Every update clamps slideY to at most 0, so its
	 * magnitude is how far the content has moved up.
	 */
	public boolean autoFitGridH = false;

	/** 滑动Y坐标 */
	public int slideY;

	/** 当前页码 */
	public int pageNo;

	/** 总页数 */
	public int totalPage;

	/** 数据列表 */
	Vector data;

	/** 当前页起始行 */
	public int startRow;

	/** 翻页按钮占用宽度 */
	public int pagingW;

	/** 行数 */
	public int rows;

	/** 列数 */
	public int cols;

	/**
	 * Cell width. fix1ColGridW narrows it to make room for paging arrows, and clearData gives that
	 * room back.
	 */
	private int gridW;

	/**
	 * Cell height. In autoFitGridH mode drawFitGridsOnH overwrites it with each row's getMaxH
	 * while painting, so after a paint it holds the height of the last row visited.
	 */
	private int gridH;

	/** 内间距 */
	public byte innerSpace;

	/**
	 * Gap between cells and at the grid edge. n cells in a line span n * (cell + borderSpace) +
	 * borderSpace.
	 */
	public byte borderSpace;

	/** 网格Frame样式 */
	public byte gridFrame;

	/** 主背景色 */
	public int bgColor;

	/** grid外边框 */
	public int borderColor;

	/** grid背景色 */
	public int gridBgColor;

	/** 选中Grid背景色 */
	public int gridFocusBgColor;

	/** grid边框色 */
	public int gridBorderColor;

	/** 默认字体颜色 */
	public int fontColor;

	/** 默认选中字体颜色 */
	public int focusFontColor;

	private int focusBorderColor;

	/** 选中位置 */
	private int focus;

	/**
	 * Bottom-right anchor of the focused cell, rewritten on every paint; drawTip may shift it
	 * further.
	 */
	private int focusX = 0; // 选中焦点坐标

	private int focusY = 0; // 选中焦点坐标

	/**
	 * Only recomputed when pagingPos is PAGING_POS_RIGHT; otherwise it keeps its previous value,
	 * which starts at 0.
	 */
	private int fixX; // 实际渲染时与创建布局坐标的差值

	private int fixY; // 实际渲染时与创建布局坐标的差值

	/**
	 * drawGridFrame tests this list with contains on a boxed int index, so entries must be Integer
	 * objects to match.
	 */
	public Vector remindMenu = new Vector(); // 提示图标对应索引list

	/** 默认空grid提示 */
	private static String EMPTY_TIP_DEFAULT = "";

	/** 空grid提示语 */
	public String emptyTip;

	/** 每个数据对应的按钮RectBtn唯一id基数 */
	public int dataRectBtnIdBase;

	/**
	 * Inclusive upper bound of the touch ids that dealTap treats as cell taps; cell i registers id
	 * dataRectBtnIdBase + i.
	 */
	public int dataRectBtnIdMax;

	/**
	 * No layout runs here, so rows, cols and totalPage stay 1 until setData, a size setter or
	 * autoLayout is called.
	 */
	public AutoGrid() {
		widgetType = 10;
		rows = 1;
		cols = 1;
		xx = 10;
		yy = 10;
		ww = CoreThread.UI_W - 20;
		hh = CoreThread.UI_H - 20;

		gridW = GRID_DEFAULT_W;
		gridH = GRID_DEFAULT_H;
		marginTop = 10;
		marginRight = 10;
		marginBottom = 10;
		marginLeft = 10;
		innerSpace = 2;
		borderSpace = 4;

		bgColor = 0xBEBEBE;
		borderColor = 0x00ff00;
		gridBgColor = 0;
		gridFocusBgColor = 0;
		gridBorderColor = 0;
		fontColor = AC.BTN_FONT_COLOR;
		focusFontColor = AC.BTN_FOCUS_FONT_COLOR;

		focusBorderColor = 0x00ff00;
		pagingPos = PAGING_POS_RIGHT;
		pageNo = 1;
		totalPage = 1;
		dataRectBtnIdBase = 10000;
		dataRectBtnIdMax = 20000;
		data = new Vector(1);
		emptyTip = EMPTY_TIP_DEFAULT;
	}

	/**
	 * Keeps the caller's Vector itself rather than a copy, and leaves focus unchanged.
	 */
	public void setData(Vector gridData) {
		this.data = gridData;
		autoLayout();
	}

	/**
	 * Unlike fillData this does not relayout, so totalPage stays stale until autoLayout runs.
	 */
	public void appendData(AutoGridData gridData) {
		data.addElement(gridData);
	}

	/**
	 * 追加数据并重新布局，用于动态填充grid
	 */
	public void fillData(AutoGridData gridData) {
		data.addElement(gridData);
		// Focus is -1 after clearData; this makes the first filled cell focused.
		if (focus < 0) {
			focus = 0;
		}
		autoLayout();
	}

	/**
	 * 在index位置插入数据
	 * 
	 * @param gridData
	 * @param idx
	 */
	public void insertData(AutoGridData gridData, int idx) {
		// idx equal to size() appends; any other out-of-range index is ignored.
		if (idx < 0 || idx > size()) {
			return;
		}
		data.insertElementAt(gridData, idx);
		autoLayout();
	}

	public void clearData() {
		// -1 is always below size(), so focus becomes -1 and, because the page is recalculated,
		// the view returns to page 1.
		this.setFocus(-1);
		data.clear();
		remindMenu.removeAllElements();
		// Returns the reserved paging width to the single column and zeros pagingW, so the next
		// layout that turns paging on sees lastPagingW of 0 and shrinks again.
		if (pagingW > 0 && cols == 1) {
			gridW = gridW + pagingW;
			pagingW = 0;
		}
		autoLayout();
	}

	/**
	 * 自动布局
	 */
	@Override
	public void autoLayout() {
		// Remembered so that cell and column widths are shrunk only on the layout that first turns
		// paging on, not on every relayout.
		int lastPagingW = pagingW;
		// A first fit with the current pagingW decides whether more than one page exists.
		autoFit();
		if (drawPaging && totalPage > 1) {
			if (this.widgetType != 20) {
				pagingW = 30;
				if (lastPagingW == 0) {
					fix1ColGridW();
					fixPreDataWidth();
				}
				// Refits with 30px reserved, which can lower cols and so raise totalPage.
				autoFit();
			}
		}

		// Every relayout returns to the first page; focus is not moved.
		this.startRow = 0;
		this.pageNo = 1;

		// 翻页按钮靠右时水平居中修正
		if (this.pagingPos == PAGING_POS_RIGHT) {
			// Half the leftover width. With ww 300, cols 2, gridW 100, borderSpace 4 and pagingW
			// 30 this gives (300 - 208 - 4 - 30) >> 1 = 29.
			this.fixX = (ww - cols * (this.gridW + this.borderSpace) - borderSpace - pagingW) >> 1;
		}
		this.fixY = (hh - (rows * (this.gridH + this.borderSpace)) - borderSpace) >> 1;
	}

	/**
	 * 单列widget修正固定grid宽度
	 */
	public void fix1ColGridW() {
		// With ww 240, gridW 240, pagingW 30 and borderSpace 4 the total of 270 exceeds 240, so
		// gridW becomes 240 - 30 - 8 = 202.
		if (cols == 1) {
			int totalW = this.gridW + pagingW;
			if (totalW > ww) {
				this.gridW = this.ww - this.pagingW - (borderSpace << 1);
			}
		}

	}

	/**
	 * 修正首页data grid的宽度，用于单列翻页时宽度调整
	 */
	public void fixPreDataWidth() {
		// Visits indices 0 to rows inclusive. Each clip column loses pagingW of width. A non-clip
		// column moves left by pagingW only when it starts right of the last clip column seen and
		// that clip column starts at x > 0. initScroll reruns after each change, as fillInnerData
		// runs it after setting the fields.
		for (int i = 0; i <= rows && i < size(); i++) {
			AutoGridData gridData = (AutoGridData) data.elementAt(i);
			Vector ids = gridData.innerData;
			if (ids != null && ids.size() != 0) {
				int fixStartPos = 0;
				for (int j = 0; j < ids.size(); j++) {
					InnerData id = (InnerData) ids.elementAt(j);
					if (id != null) {
						if (id.clip) {
							id.w = id.w - pagingW;
							id.initScroll();
							fixStartPos = id.x;
						} else if (fixStartPos > 0 && id.x > fixStartPos) {
							id.x = id.x - pagingW;
							id.initScroll();
						}
					}

				}
			}

		}
	}

	/**
	 * layoutType 20 derives only rows, 30 only cols (after pagingW), and 40 both; other values
	 * keep rows and cols as set. With hh 200, borderSpace 4 and gridH 50, rows = 192 / 54 = 3. The
	 * casts to byte wrap results above 127.
	 */
	private void autoFit() {
		int size = data.size();

		switch (layoutType) {
		case 20:
			rows = (byte) ((hh - (borderSpace << 1)) / (this.gridH + this.borderSpace));
			break;
		case 30:
			cols = (byte) ((ww - pagingW - (borderSpace << 1)) / (this.gridW + this.borderSpace));
			break;
		case 40: {
			cols = (byte) ((ww - pagingW - (borderSpace << 1)) / (this.gridW + this.borderSpace));
			rows = (byte) ((hh - (borderSpace << 1)) / (this.gridH + this.borderSpace));
			break;
		}
		}
		// totalPage is the ceiling of size / (cols * rows): 7 items in a 2x2 grid give (7 + 3) / 4
		// = 2. An empty list gives 0 unless cols * rows is 0.
		int b = cols * rows;
		if (b == 0) {
			totalPage = 1;
		} else {
			totalPage = (size + b - 1) / b;
		}
	}

	@Override
	public void paint(Graphics g) {

		// Cells are drawn before the arrows and the tip so those sit on top of them.
		if (this.drawBg) {
			drawBg(g);
		}

		if (autoFitGridH) {
			drawFitGridsOnH(g);
		} else {
			drawGrids(g);
		}

		if (this.drawPaging && totalPage > 1) {
			// 绘制翻页提示按钮
			drawPaging(g);
		}

		// 提示信息
		drawTip(g);

		if (this.size() == 0) {
			RichTextPainter.drawMixText(g, emptyTip, xx + 8, yy + 8, ww - (borderSpace << 1) - 16,
					AC.BTN_FOCUS_FONT_COLOR);
		}

	}

	/**
	 * Rows are placed at slideY plus the running offset. Rows wholly outside 0..hh are neither
	 * drawn nor registered for touch, but they still advance the offset so later rows keep their
	 * positions.
	 */
	public void drawFitGridsOnH(Graphics g) {
		if (data.size() == 0) {
			return;
		}

		int cnt = data.size();

		int horizontal_offset = borderSpace;
		int vertical_offset = borderSpace;

		boolean isFocus;
		AutoGridData gridData;
		int dataX;
		int dataY;

		// Clips to the inner area so partly visible rows are cut at the edges; the clip is then
		// reset to the full screen, not to the previous clip.
		g.setClip(xx + borderSpace, yy + borderSpace, ww - (borderSpace << 1), hh - (borderSpace << 1));
		for (int i = 0; i < cnt && i != cnt && i < data.size(); i++) {
			gridData = (AutoGridData) data.elementAt(i);
			if (gridData == null) {
				// A null item still takes up the current gridH of space.
				vertical_offset += gridH + borderSpace;
				continue;
			}
			this.gridH = gridData.getMaxH();

			// 跳过未渲染数据
			if (slideY + vertical_offset + gridH < 0 || slideY + vertical_offset > hh) {
				vertical_offset += gridH + borderSpace;
				continue;
			}

			dataY = yy + this.slideY + vertical_offset;
			dataX = xx + horizontal_offset;
			isFocus = focus == i ? true : false;

			// Records the focused row's bottom-right corner for drawTip, as drawGrids does.
			if (isFocus) {
				focusX = dataX + gridW - 10;
				focusY = dataY + gridH;
			}

			// 绘制grid 背景
			this.drawGridBg(g, dataX, dataY, isFocus);

			// 渲染grid中的数据
			gridData.paint(g, dataX + this.innerSpace, dataY + this.innerSpace, gridW, isFocus, 0);

			// 绘制grid边框
			drawGridFrame(g, dataX, dataY, isFocus, -1);

			// 注册grid按钮点击区域
			StaticTouchUtils.addButton(dataRectBtnIdBase + i, dataX, dataY, gridW, gridH);

			vertical_offset += gridH + borderSpace;
		}

		g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
	}

	public void drawPaging(Graphics g) {
		// The touch ids of the arrows depend on widgetType; dealTap checks the same two pairs.
		int upBtn = 1200;
		int downBtn = 1210;
		if (widgetType == 20) {
			upBtn = 1211;
			downBtn = 1212;
		}

		if (autoFitGridH) {
			// In scroll mode an arrow shows only while content remains above (slideY < 0) or below
			// (scrolled distance plus hh is less than getTotalHeight).
			int pagingX = (xx + borderSpace + cols * (gridW + borderSpace) + 8);
			if (slideY < 0) {
				AutoPainter.getInst().drawArrowUp(g, upBtn, pagingX, this.yy + (hh >> 2));
			}

			if (Math.abs(slideY) + hh < getTotalHeight()) {
				AutoPainter.getInst().drawArrowDown(g, downBtn, pagingX, this.yy + hh - (hh >> 2));
			}

		} else {
			int pagingX;
			switch (pagingPos) {
			case PAGING_POS_RIGHT:
				pagingX = xx + borderSpace + cols * (gridW + borderSpace) + 8;
				pagingX += fixX;

				AutoPainter.getInst().drawArrowUp(g, upBtn, pagingX, this.yy);
				AutoPainter.getInst().drawArrowDown(g, downBtn, pagingX, this.yy + hh);

				// 绘制翻页标记
				AutoPainter.getInst().drawPageNum(g, pagingX + 4, this.yy + (hh >> 1), pageNo, totalPage);
				break;
			case PAGING_POS_MIDDLE:
				// Centred over the first column and drawn just outside the top and bottom edges,
				// each only when a previous or next page exists.
				pagingX = xx + (gridW >> 1) - 10 + borderSpace;
				if (pageNo > 1) {
					AutoPainter.getInst().drawArrowUp(g, upBtn, pagingX, this.yy - 5);
				}

				if (pageNo < totalPage) {
					AutoPainter.getInst().drawArrowDown(g, downBtn, pagingX, this.yy + hh + 5);
				}
				break;
			}
		}
	}

	/**
	 * 绘制数据grid div
	 * 
	 * @param g
	 */
	private void drawGrids(Graphics g) {
		if (data.size() == 0) {
			return;
		}

		int cnt = data.size();

		int horizontal_offset = fixX + borderSpace;
		int vertical_offset = fixY + borderSpace;

		boolean isFocus;
		AutoGridData gridData;
		int dataX;
		int dataY;

		// Only the visible page is drawn: with cols 3, rows 2 and startRow 2 the indices are 6 to
		// 11.
		int startIdx = startRow * cols;
		int endIdx = (startRow + rows) * cols;
		for (int i = startIdx; i < endIdx && i != cnt && i < data.size(); i++) {
			gridData = (AutoGridData) data.elementAt(i);
			if (gridData != null) {
				dataX = xx + horizontal_offset;
				dataY = yy + vertical_offset;

				isFocus = focus == i ? true : false;

				if (isFocus) {
					focusX = dataX + gridW - 10;
					focusY = dataY + gridH;
				}

				// A nonzero per-item bgColor replaces the frame-style background, inset 1px; 0
				// means no override.
				if (gridData.bgColor != 0) {
					g.setColor(gridData.bgColor);
					g.fillRect(dataX + 1, dataY + 1, gridW - 2, gridH - 2);
				} else {
					// 绘制grid 背景
					this.drawGridBg(g, dataX, dataY, isFocus);
				}

				// 渲染grid中的数据
				gridData.paint(g, dataX + this.innerSpace, dataY + this.innerSpace, gridW, isFocus,
						isFocus ? focusFontColor : fontColor);

				// 绘制grid边框
				drawGridFrame(g, dataX, dataY, isFocus, i);

				// 注册grid按钮点击区域
				StaticTouchUtils.addButton(dataRectBtnIdBase + i, dataX, dataY, gridW, gridH);
			}

			// The offset advances even for null items so later cells keep their slots; after every
			// cols cells x returns to the left edge and y moves down one row.
			horizontal_offset += gridW + borderSpace;
			if ((i + 1) % cols == 0) {
				vertical_offset += gridH + borderSpace;
				horizontal_offset = fixX + borderSpace;
			}

		}
	}

	/**
	 * 绘制选中提示信息
	 * 
	 * @param g
	 */
	private void drawTip(Graphics g) {
		// Only the focused item with a non-empty desc gets a tip; its size comes from the
		// rich-text measure plus 4px.
		AutoGridData fData = getFocusData();
		if (fData != null && !StringUtils.isNullOrEmpty(fData.desc)) {
			int tipW = RichTextPainter.getStrRealW(fData.desc) + 4;
			int tipH = RichTextPainter.getStrRealH(fData.desc, tipW) + 4;

			boolean isMirror = false;
			// Mutates focusX and focusY in place. They are correct only because drawGrids or
			// drawFitGridsOnH sets them earlier in the same paint.
			if (this.focusX + tipW > CoreThread.UI_W) {
				this.focusX -= tipW;
				isMirror = true;
			}

			// 判断是否向上偏移
			boolean isUp = false;
			// A tip that would pass the bottom edge moves above the cell, up by gridH + tipH.
			if (this.focusY + tipH > yy + hh - 2) {
				isUp = true;
				this.focusY -= gridH + tipH;
			}

			GraphicUtil.drawItemMesBox(g, Cache.tipBlz, this.focusX, this.focusY, tipW, tipH, isMirror, isUp ? 1 : 0);

			RichTextPainter.drawMixText(g, fData.desc, this.focusX, this.focusY, tipW);

		}
	}

	/**
	 * 绘制背景底图
	 * 
	 * @param g
	 */
	private void drawBg(Graphics g) {
		switch (gridFrame) {
		case GRID_FRAME_TAB:
			AutoPainter.getInst().drawTabBg(g, xx, yy, ww, hh);
			break;
		default:
			AutoPainter.getInst().drawSimpleBg(g, xx, yy, ww, hh);
			break;
		}
	}

	/**
	 * 绘制grid 背景
	 * 
	 * @param g
	 * @param dataX
	 * @param dataY
	 * @param focus
	 */
	private void drawGridBg(Graphics g, int dataX, int dataY, boolean focus) {
		// grid背景颜色
		g.setColor((focus) ? this.gridFocusBgColor : this.gridBgColor);

		// Bag and skill frames fill the cell with the colour just set. The tab frame draws a plain
		// base, and for the focused tab a wider base plus an inset focus fill that reaches into
		// the gap. Other frames draw no background.
		switch (gridFrame) {
		case AutoGrid.GRID_FRAME_BAG:
			g.fillRect(dataX, dataY, gridW, gridH);
			break;
		case AutoGrid.GRID_FRAME_SKILL:
			g.fillRect(dataX, dataY, gridW, gridH);
			break;
		case AutoGrid.GRID_FRAME_TAB:
			g.setColor(this.gridBgColor);
			if (focus) {
				g.fillRect(dataX, dataY, gridW + this.borderSpace + 2, gridH);
				g.setColor(this.gridFocusBgColor);
				g.fillRect(dataX + 3, dataY + 3, gridW + this.borderSpace + 1, gridH - 6);
			} else {
				g.fillRect(dataX, dataY, gridW, gridH);
			}

			break;
		default:
			break;
		}
	}

	/**
	 * 绘制grid边框
	 * 
	 * @param g
	 * @param dataX
	 * @param dataY
	 * @param focus
	 * @param idx
	 */
	private void drawGridFrame(Graphics g, int dataX, int dataY, boolean focus, int idx) {
		// idx is used only for the menu frame's remind marker; drawFitGridsOnH passes -1 rather
		// than a row index.
		switch (gridFrame) {
		case AutoGrid.GRID_FRAME_MENU:
			AutoPainter.getInst().drawBtnFrame(g, dataX, dataY, gridW, gridH, true, true, true);
			if (remindMenu.contains(idx)) {
				AutoPainter.getInst().drawRemindRect(g, dataX, dataY, gridW, gridH);
			}

			break;
		case AutoGrid.GRID_FRAME_BAG:
			AutoPainter.getInst().drawItemFrame(g, (gridW >> 1) + dataX, (gridH >> 1) + dataY, focus);
			break;
		case AutoGrid.GRID_FRAME_LIST:
			AutoPainter.getInst().drawListFrame(g, dataX, dataY, gridW, gridH, true, focus);
			break;
		case AutoGrid.GRID_FRAME_SKILL:
			break;
		case AutoGrid.GRID_FRAME_TAB:
			// 选中的tab稍微变长
			if (focus) {
				AutoPainter.getInst().drawTabFrame(g, dataX, dataY, gridW + this.borderSpace, gridH, true, focus);
			} else {
				AutoPainter.getInst().drawTabFrame(g, dataX, dataY, gridW, gridH, true, focus);
			}
			break;
		default:
			AutoPainter.getInst().drawBtnFrame(g, dataX, dataY, gridW, gridH, true, focus);
			break;
		}

	}

	public void update() {
	}

	/**
	 * 向上翻页
	 */
	public void pageUp() {
		// Scroll mode moves the content down 40px, clamped at the top. Paged mode steps back one
		// page, clamping at page 1, then focuses the first cell of that page.
		if (autoFitGridH) {
			slideY = slideY + 40;
			if (slideY > 0) {
				slideY = 0;
			}
		} else {
			startRow = startRow - rows;
			pageNo--;
			if (pageNo < 1 || startRow < 0) {
				startRow = 0;
				pageNo = 1;
			}
			resetFocus();
		}

	}

	/**
	 * 向下翻页
	 */
	public void pageDown() {
		if (autoFitGridH) {
			slideY = slideY - 40;
			int th = getTotalHeight();
			// Aligns the content bottom with the widget bottom; content shorter than hh gives a
			// positive value, which is clamped to 0.
			if (Math.abs(slideY) + hh > th) {
				slideY = hh - th;
				if (slideY > 0) {
					slideY = 0;
				}
			}
		} else {
			startRow = startRow + rows;
			pageNo++;

			// Moving past the last page wraps to the first.
			if (pageNo > totalPage) {
				startRow = 0;
				pageNo = 1;
			}
			resetFocus();
		}

	}

	/**
	 * 重置焦点
	 */
	public void resetFocus() {
		// calcPage is false so the startRow just set is kept. setFocus ignores the index if it is
		// past the end.
		this.setFocus(startRow * cols, false);
		if (listener != null) {
			if (widgetType == 10) {
				listener.event(14000);
			} else if (widgetType == 20) {
				listener.event(14100);
			}
		}
	}

	/**
	 * Nothing is handled while the grid is empty. Arrow ids count only when drawPaging is on, and
	 * cell ids only inside the base..max range. Tapping the focused cell fires 13000 for widget
	 * type 10. Tapping another cell moves focus and fires the selection event.
	 */
	public boolean dealTap() {
		boolean ret = false;
		int btn = StaticTouchUtils.getAIBtn();
		int temp;
		if (btn >= 0) {
			int size = data.size();
			if (size > 0) {
				if (drawPaging) {
					// 处理翻页事件
					if (widgetType == 10) {
						if (btn == 1200) {
							pageUp();
							ret = true;
						} else if (btn == 1210) {
							pageDown();
							ret = true;
						}
					} else if (widgetType == 20) {
						if (btn == 1211) {
							pageUp();
							ret = true;
						} else if (btn == 1212) {
							pageDown();
							ret = true;
						}
					}
				}

				// 处理grid点击事件
				if (!ret) {
					if (btn >= dataRectBtnIdBase && btn <= dataRectBtnIdMax) {
						// Turns the touch id back into the cell index registered during paint.
						temp = btn - dataRectBtnIdBase;

						if (focus == temp) {
							// 同一个
							if (listener != null) {
								switch (widgetType) {
								case 10:
									listener.event(13000);
									break;
								default:
									break;
								}
							}
						} else {
							focus = temp;
							// 不同选项
							if (listener != null) {
								switch (widgetType) {
								case 10:
									listener.event(14000);
									break;
								case 20:
									listener.event(14100);
									break;
								default:
									break;
								}
							}
						}
						ret = true;
					}
				}

			}

		}
		return ret;

	}

	@Override
	public void setW(int w) {
		super.setW(w);
		autoLayout();
	}

	@Override
	public void setH(int h) {
		super.setH(h);
		autoLayout();
	}

	public void setGridW(int w) {
		this.gridW = w;
		autoLayout();
	}

	public void setGridH(int h) {
		this.gridH = h;
		autoLayout();
	}

	public void setGridWH(int w, int h) {
		this.gridW = w;
		this.gridH = h;
		autoLayout();
	}

	/**
	 * 设置焦点位置
	 * 
	 * @param f
	 */
	public void setFocus(int f) {
		setFocus(f, true);
	}

	/**
	 * 设置焦点位置
	 * 
	 * @param calcPage
	 *            是否根据焦点位置重新计算页数
	 */
	public void setFocus(int f, boolean calcPage) {
		// Indices at or beyond size() are ignored; negative ones are stored as given.
		if (f < size()) {
			this.focus = f;
			if (calcPage) {
				// A layout with no whole cell (cols * rows of 0) has one page, as autoFit counts it.
				if (this.focus <= 0 || cols * rows == 0) {
					pageNo = 1;
					startRow = 0;
				} else {
					// The page is ceil((f + 1) / (cols * rows)). With f 5, cols 2 and rows 2: (5 +
					// 1 + 3) / 4 = 2, so startRow is 2.
					pageNo = (f + 1 + cols * rows - 1) / (cols * rows);
					startRow = (pageNo - 1) * rows;
				}
			}
		}
	}

	/**
	 * 获取焦点位置
	 */
	public int getFocus() {
		return focus;
	}

	public int getGridW() {
		return gridW;
	}

	public int getGridH() {
		return gridH;
	}

	public int size() {
		return data == null ? 0 : data.size();
	}

	/**
	 * 返回焦点控件
	 * 
	 * @return
	 */
	public AutoGridData getFocusData() {
		return (focus < 0 || data == null || data.size() == 0 || focus >= size()) ? null : ((AutoGridData) data
				.elementAt(focus));
	}

	public AutoGridData getData(int idx) {
		return (idx < 0 || idx >= size()) ? null : ((AutoGridData) data.elementAt(idx));
	}

	@Override
	public boolean gestureAction(byte type, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		boolean ret = false;
		int absSlideY;
		int totalH;
		int pageH;
		// Types 0 and 1 are taps. Types 2 and 3 move the content only when pressed inside the
		// widget and there is more than one page. distanceY is doubled, so a distanceY of 10
		// lowers slideY by 20.
		switch (type) {
		case 0:
		case 1:
			ret = dealTap();
			break;
		case 2:
		case 3:
			if (!GraphicUtil.pointInRect(pressX, pressY, xx, yy, ww, hh)) {
				break;
			}
			if (totalPage == 1) {
				//单页无拖动和滑动
				break;
			}
			// 处理拖动和撩拨事件
			ret = true;
			slideY = slideY - (distanceY << 1);
			if (slideY > 0) {
				slideY = 0;
			}

			if (autoFitGridH) {
				int th = getTotalHeight();
				if (Math.abs(slideY) + hh > th) {
					slideY = hh - th;
					if (slideY > 0) {
						slideY = 0;
					}
				}
				break;
			}

			// drawGrids ignores slideY, so in paged mode the offset is turned back into a page and
			// start row to show.
			absSlideY = Math.abs(slideY);

			totalH = getTotalHeight();
			pageH = rows * (gridH + borderSpace);
			// Past the end, slideY is set to pageH - totalH, the negative of the content height
			// beyond one page.
			if (hh + absSlideY > totalH) {
				slideY = pageH - totalH;
				if (slideY > 0) {
					slideY = 0;
				}

				absSlideY = Math.abs(slideY);
			}

			if (absSlideY == 0) {
				//top
				startRow = 0;
				pageNo = 1;
			} else {
				// With gridH 50, borderSpace 4 and rows 3, pageH is 162. absSlideY 100 gives
				// pageNo (100 + 161) / 162 + 1 = 2 and startRow (100 + 53) / 54 = 2.
				pageNo = (absSlideY + pageH - 1) / pageH + 1;
				startRow = (absSlideY + gridH + borderSpace - 1) / (gridH + borderSpace);
			}

			if (pageNo > totalPage) {
				pageNo = totalPage;
			}

			setFocus(startRow * cols, false);
			if (listener != null) {
				if (widgetType == 10) {
					listener.event(14000);
				} else if (widgetType == 20) {
					listener.event(14100);
				}
			}
			break;
		}
		return ret;
	}

	/**
	 * Scroll mode sums each non-null item's getMaxH plus borderSpace, then adds 4. Otherwise it is
	 * full rows times the row pitch plus one edge gap: 7 items, cols 2, gridH 50 and borderSpace 4
	 * give 54 * 4 + 4 = 220.
	 */
	public int getTotalHeight() {
		if (autoFitGridH) {
			int i = 0;
			AutoGridData gridData;
			int cnt = size();
			for (int j = 0; j < cnt && j != cnt && j < data.size(); j++) {
				gridData = (AutoGridData) data.elementAt(j);
				if (gridData == null) {
					continue;
				}

				i += gridData.getMaxH() + borderSpace;
			}
			return i + 4;
		}

		return (gridH + borderSpace) * ((size() + cols - 1) / cols) + borderSpace;
	}
}
