/*
 * Draws a vertically scrolling, touch-driven list inside the rectangle inherited from
 * GestureSlider, and turns taps on its rows into focus changes and events for the owning UIEngine.
 * Each paint clips to the list area, paints only the rows that fall in it, draws the focus frame,
 * and registers one touch button per visible row. A row's button id is LISTBUTTONBASE +
 * listStandard + row index, and dealTap maps tapped ids back to rows. In itemType 2 the focused
 * row opens an extra row of item buttons below it, which shifts the hit areas of later rows and
 * adds one item height to the scroll range. Call setWholeItemHeight after filling the list,
 * because it reads the first row's height and resets the scroll position.
 */
package nox.ui.widget.TouchList;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.widget.ScrollBar;

public class TouchList extends GestureSlider {
	public static final byte SELECT_LINE = 0;// 选中框的类型
	public static final byte SELECT_CORNER = 1;
	public static final int LISTBUTTONBASE = 5000;// 列表默认按钮ID基准为5000

	private byte selectType = SELECT_LINE; // 表示是选中框的显示模式

	private int listStandard = 0; // 列表的基准值

	public Vector listItem = new Vector();// 列表项目的集合 里面存的为有序链表 此链表必须以Y坐标排列 否者绘制会出现异样
	public int itemHeight;

	private boolean notShowFocus;// 是否画焦点线
	
	boolean upArrow;
	boolean downArrow;
	
	public boolean showScrollBar;
	
	private ScrollBar scrollBar = new ScrollBar();

	public TouchList() {
		super();
		// paint draws the scroll bar only while questMax is above -1.
		scrollBar.questMax = 3;
	}

	/**
	 * 初始化列表
	 * 
	 * @param x
	 *            封装控件的X坐标
	 * @param y
	 *            封装控件的Y坐标
	 * @param width
	 *            封装控件的宽度
	 * @param height
	 *            封装控件的高度
	 * @param dealX
	 *            是否需要传送X参数
	 * @param dealY
	 *            控件是否可以上下托拉的特效
	 * @param acrossStand
	 *            是否需要祖传送非GestureSlider类返回的参数
	 * @param itemType
	 *            表示滚动列表的显示模式 1.一级列表 2.二级列表(焦点项下方展开按钮)
	 * @param parent
	 *            控件的控制类对象
	 */
	public void init(int x, int y, int width, int height, boolean dealX, boolean dealY,
			boolean acrossStand, byte itemType, Object parent) {
		super.init(x, y, width, height, dealX, dealY, acrossStand, itemType, parent);
	}

	/**
	 * 销毁所有组件的数据
	 */
	public void destroy() {
		listItem = null;
	}

	/**
	 * 绘制列表
	 */
	public void paint(Graphics g) {

		// The caller's clip is saved here and restored at the end of paint, so the list's own clip
		// does not leak into later drawing.
		int[] clipScope = StaticTouchUtils.getClipScope(g);

		g.setClip(x, y, width, height);

		if (listItem != null) {
			// expendY is reset on each paint and set to the focused row's height only in itemType
			// 2. This pushes the hit areas of the rows after it down by one row.
			expendY = 0;
			for (int i = 0; i < listItem.size(); i++) {
				TouchListItem temp = (TouchListItem) listItem
						.elementAt(i);
				// Rows whose top is at or above y - itemHeight are skipped. Because listItem is
				// ordered by y, the first row whose top is past the bottom edge ends the loop.
				if (temp.y + temp.parent.offsetY > y - itemHeight) {
					if (temp.y + temp.parent.offsetY > y + height) {
						break;
					}
					
					int off = 0;
					boolean lowPix = false;
					// off is the number of clipped pixels, and lowPix marks a row clipped at the
					// top. For example, with y=100 and a row top at 90, off=10, so the frame and
					// button start at 100 with height - 10.
					if (temp.y + temp.parent.offsetY < y) {

						off = y - temp.y - temp.parent.offsetY;
						lowPix = true;
					} else if (temp.y + temp.parent.offsetY + temp.height > y + height) {

						off = temp.y + temp.parent.offsetY + temp.height
								- y - height;
					}

					if (i == focusIndex && selectType == SELECT_LINE) {
						if (!notShowFocus) {
							if (lowPix)
								StaticTouchUtils.drawListSelect(g, temp.x, temp.y + offsetY + off,
										temp.width, temp.height - off);
							else
								StaticTouchUtils.drawListSelect(g, temp.x, temp.y + offsetY,
										temp.width, temp.height - off);
						}
						// In itemType 2 the focused row's button covers twice the row height, so
						// the opened button row below it is also tappable.
						if (itemType == 2) {
							addListButton(listStandard + LISTBUTTONBASE + i,
									temp.x + offsetX, temp.y + offsetY
											+ expendY, temp.width,
									(temp.height << 1));
						} else {
							if (lowPix)
								addListButton(listStandard + LISTBUTTONBASE + i,
										temp.x + offsetX, temp.y + offsetY
												+ expendY + off, temp.width,
										temp.height - off);
							else
								addListButton(listStandard + LISTBUTTONBASE + i,
										temp.x + offsetX, temp.y + offsetY
												+ expendY, temp.width,
										temp.height - off);
						}
					} else {
						if (lowPix)
							addListButton(listStandard + LISTBUTTONBASE + i,
									temp.x + offsetX, temp.y + offsetY
											+ expendY + off, temp.width,
									temp.height - off);
						else
							addListButton(listStandard + LISTBUTTONBASE + i,
									temp.x + offsetX, temp.y + offsetY
											+ expendY, temp.width, temp.height
											- off);
					}
					temp.paint(g);
					// In itemType 2 the focused row always draws its buttons. In itemType 1 it
					// draws them only when buttonName is set.
					if (i == focusIndex && itemType == 2) {
						temp.drawButton(g);
						expendY = temp.height;
					} else if (i == focusIndex && itemType == 1
							&& temp.buttonName != null) {
						temp.drawButton(g);
					}
					if (i == focusIndex && selectType == SELECT_CORNER
							&& !notShowFocus) {
						if (itemType == 2) {
							StaticTouchUtils.drawListSelectConner(g, temp.x, temp.y + offsetY,
									temp.width, (temp.height << 1));
							addListButton(listStandard + LISTBUTTONBASE + i,
									temp.x + offsetX, temp.y + offsetY
											+ expendY, temp.width,
									(temp.height << 1));
						} else {
							if (lowPix) {
								StaticTouchUtils.drawListSelectConner(g, temp.x, temp.y
										+ offsetY + off, temp.width, temp.height
										- off);
							} else {
								StaticTouchUtils.drawListSelectConner(g, temp.x, temp.y
										+ offsetY, temp.width, temp.height - off);
							}
							addListButton(listStandard + LISTBUTTONBASE + i,
									temp.x + offsetX, temp.y + offsetY
											+ expendY + (lowPix ? off : 0), temp.width, temp.height - off);
						}
					}
				}
			}
		}
		// The thumb position is |offsetY|*100/whole*height/100, and its length is the same ratio
		// applied to height, minus 15. For example, whole=400, height=200 and offsetY=-100 give a
		// position of 50 and a length of 85.
		if (scrollBar.questMax > -1 && wholeItemHeight > height && showScrollBar) {
			scrollBar.drawScrollBar_Wvga(g, 
                    (wholeItemHeight < height)? 0 : StaticTouchUtils.abs(offsetY) * 100
                            / wholeItemHeight * height / 100, x + width + 5, y + 8, height - 15,
				(wholeItemHeight < height)? height - 15: (height * 100 / wholeItemHeight * height / 100) - 15);
		}

		g.setClip(clipScope[0], clipScope[1], clipScope[2], clipScope[3]);

		clipScope = null;
	}
	
	/**
	 * 添加按钮，有提示框或菜单显示时不添加
	 * @param code 按钮ID
	 * @param x X坐标
	 * @param y Y坐标
	 * @param w 宽度
	 * @param h 高度
	 */
	public void addListButton(int code, int x, int y, int w, int h) {
		if (UIManager.tipUI != null || UIManager.menuUI != null)
			return;
		StaticTouchUtils.addButton(code, x, y, w, h);
	}

	/**
	 * Gestures are ignored while a tip or menu overlay is open. Otherwise they go to GestureSlider
	 * through gesDataDeal.
	 */
	public void cycle(byte gestureType, int distanceX, int distanceY, int velocityX,
			int velocityY, int buttonId, int pressX, int pressY) {
		if (UIManager.tipUI != null || UIManager.menuUI != null)
			return;
		gesDataDeal(gestureType, distanceX, distanceY, velocityX, velocityY, buttonId,
				pressX, pressY);
	}

	/**
	 * 设置选中框的显示样式
	 * 
	 * @param selectType
	 *            选中框的样式
	 */
	public void setSelectType(byte selectType) {
		this.selectType = selectType;
	}

	public byte getSelectType() {
		return selectType;
	}

	public void gesDataDeal(byte gestureType, int distanceX, int distanceY, int velocityX,
			int velocityY, int buttonId, int pressX, int pressY) {

		super.gesDataDeal(gestureType, distanceX, distanceY, velocityX, velocityY,
				buttonId, pressX, pressY);
	}

	/**
	 * 处理点击事件
	 */
	public void dealTap(int buttonId) {
		// The range accepts 1000 ids starting at the list base. For example, with listStandard 0,
		// id 5003 means row 3.
		if (buttonId >= listStandard + LISTBUTTONBASE
				&& buttonId < listStandard + 1000 + LISTBUTTONBASE) {
			// The first tap on a row focuses it and sends event 89. A second tap on the focused
			// row activates it and clears the focus to -1.
			if (focusIndex != (buttonId - LISTBUTTONBASE - listStandard)) {
				focusIndex = (buttonId - LISTBUTTONBASE - listStandard);
				((UIEngine) parent).event(89);
				if (itemType == 2) {
					TouchListItem temp = (TouchListItem) listItem
							.elementAt(focusIndex);
					// If the focused row plus its opened button row goes past the bottom edge, the
					// list scrolls up so that they end at the bottom. For example, y=0,
					// height=300, row y=250 and row height 40 give offsetY -30.
					if ((temp.y + offsetY + (temp.height << 1)) > y + height) {
						offsetY -= (temp.y + offsetY)
								- (y + height - (temp.height << 1));
					}
				}
			} else if (focusIndex == buttonId - LISTBUTTONBASE - listStandard) {
				if (parent instanceof UIEngine) {
					TouchListItem li = (TouchListItem) listItem
							.elementAt(focusIndex);
					// The tapped list id is handed to the row's dealButton. A row without
					// buttonCode sends event 5 to the parent instead.
					if (li != null && li.buttonCode != null)
						li.dealButton(buttonId);
					else {
						((UIEngine) parent).event(5);
					}
				}
				focusIndex = -1;
			}
		}
	}

	/**
	 * 处理滑动事件
	 */
	public void dealSwip(int buttonId) {

	}

	/**
	 * 添加列表项
	 * 
	 * @param tli
	 */
	public void fillItem(TouchListItem tli) {
		listItem.addElement(tli);
	}

	/**
	 * @param listStandard
	 *            Returns the listStandard.
	 */
	public void setListStandard(int listStandard) {
		this.listStandard = listStandard;
	}

	/**
	 * @return Returns the listStandard.
	 */
	public int getListStandard() {
		return listStandard;
	}

	/**
	 * Uses the first row's height as itemHeight for every row. It does nothing on an empty or
	 * destroyed list, so the earlier values stay.
	 */
	public void setWholeItemHeight(int wholeItemHeight) {
		if (listItem == null || listItem.size() == 0)
			return;
		itemHeight = ((TouchListItem) listItem.elementAt(0)).height;
		if (itemType == 2) {
			// Makes room for the button row that opens under the focused item.
			wholeItemHeight += itemHeight;
		}
		this.wholeItemHeight = wholeItemHeight;
		// Scrolls back to the top so the old offset does not run past the new range.
		offsetY = 0;
	}

	/**
	 * @param notShowFocus
	 *            是否不画焦点线
	 */
	public void setNotShowFocus(boolean notShowFocus) {
		this.notShowFocus = notShowFocus;
	}

	/**
	 * Reports whether content remains below the visible area, with a 5 pixel tolerance. With no
	 * focus in itemType 2, the opened button row is left out of the height. For example, height
	 * 200, offsetY -50 and wh 300 give 250 < 295, which is true.
	 */
	public boolean isDownArrow() {
		int wh;
		if (itemType == 2)
        {
            if (focusIndex == -1)
            {
                wh = wholeItemHeight - itemHeight;
            }
            else
            {
                wh = wholeItemHeight;
            }
        }
		else
        {
            wh = wholeItemHeight;
        }
		return height - offsetY < wh - 5;
	}

	public boolean isUpArrow() {
		// offsetY grows negative as the list scrolls down. The up arrow appears once the list has
		// moved more than 3 pixels.
		return offsetY < -3;
	}
	
	/**
	 * focusIndex must be a valid row. When nothing is focused (-1), Vector.get throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public TouchListItem getfocusItem(){
		return ((TouchListItem)listItem.get(focusIndex));
	}
}
