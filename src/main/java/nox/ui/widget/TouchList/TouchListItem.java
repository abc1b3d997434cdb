/*
 * Base for one row of a TouchList. It holds the row's geometry in list coordinates (TouchList adds
 * its scroll offset when drawing), optional item buttons whose codes are sent to the list's owning
 * UI, and a horizontal text scroll for names too wide to fit. Subclasses supply painting, the
 * per-frame cycle, line height and cleanup.
 */
package nox.ui.widget.TouchList;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.UI;

public abstract class TouchListItem {
	
	public static final byte ITEM_SHAKE = 0;
	public static final byte ITEM_REVIEW = 1;

	public static final byte WORDMOVEDIR_LEFT = 1;
	public static final byte WORDMOVEDIR_RIGHT = 2;

	public int x;
	public int y;
	public int height;
	public int width;

	public int index;

	/**
	 * When buttonName is non-null, an itemType 1 list draws this row's buttons while it is
	 * focused.
	 */
	public String[] buttonName;
	public int[] buttonCode;

	/**
	 * 道具数量
	 */
	public int itemNum;
	
	/**
	 * 图标
	 */
	public int itemIconId;
	
	/**
	 * 道具的颜色
	 */
	public int itemColor;
	
	/**
	 * 道具名称
	 */
	public String itemName;
	
	public int wordXOffset;
	/**
	 * This starts at 0, which matches neither direction constant. itemMove therefore does not
	 * scroll the text until the field is set to one of them.
	 */
	public int wordMoveDir;

	public TouchList parent;
	
	/**
	 * 初始化
	 * 
	 * @param parent
	 *            父列表
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param index
	 */
	public void init(TouchList parent, int x, int y, int width, int height,
			int index) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.index = index;
		this.parent = parent;
	}

	/**
	 * 填充消息名称和代码
	 * 
	 * @param buttonName
	 * @param buttonCode
	 */
	public void setDealButton(String[] buttonName, int[] buttonCode) {
		this.buttonName = buttonName;
		this.buttonCode = buttonCode;
	}

	/**
	 * 绘制
	 * 
	 * @param g
	 */
	public abstract void paint(Graphics g);

	/**
	 * 绘制消息组件
	 * 
	 * @param g
	 */
	public void drawButton(Graphics g) {
	}
	
	/**
	 * 每帧轮询
	 */
	public abstract void cycle();
	
	/**
	 * 处理消息
	 * 
	 * @param pressButton
	 */
	public boolean dealButton(int pressButton) {
		// Returns true on the first code equal to pressButton, and only when the list's parent is
		// a UI. TouchList.dealTap passes the row's list button id, so buttonCode must contain that
		// id for a match.
		if (buttonCode != null) {
			for (int i = 0; i < buttonCode.length; i++) {
				if (pressButton == buttonCode[i]
						&& parent.parent != null
						&& parent.parent instanceof UI) {
					((UI) parent.parent)
							.event(buttonCode[i]);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 文字移动
	 * 
	 * @param rangeWidth
	 *            范围
	 * @param type
	 *            移动类型
	 * @param isFocus
	 *            是否为焦点
	 */
	public void itemMove(int rangeWidth, int type, boolean isFocus) {
		if (isFocus) {
			// Scrolling happens only for type 0 and a name wider than rangeWidth.
			boolean fuck = StaticTouchUtils.stringWidth(itemName) > rangeWidth
					&& type == 0;
			if (fuck) {
				if (wordMoveDir == WORDMOVEDIR_RIGHT) {
					wordXOffset++;
					// The offset moves one pixel per call and reverses at either end. For example,
					// with a name width of 120 and a range of 100, it climbs to 21 and then falls
					// back to 0.
					if (wordXOffset + rangeWidth > StaticTouchUtils.stringWidth(itemName)) {
						wordMoveDir = WORDMOVEDIR_LEFT;
					}
				} else if (wordMoveDir == WORDMOVEDIR_LEFT) {
					wordXOffset--;
					if (wordXOffset <= 0) {
						wordMoveDir = WORDMOVEDIR_RIGHT;
					}
				}
			}
		} else
			wordXOffset = 0;
	}

	public abstract void calLineHeight();
	
	public abstract void destroy();

}
