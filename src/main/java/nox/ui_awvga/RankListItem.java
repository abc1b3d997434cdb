/*
 * Paints one row of a ranking TouchList with up to three columns: rank label, name and level. init
 * sets the column positions and widths from how many of the optional texts are present, and it
 * makes a scrolling string for any text wider than its column. paint clips each column to the
 * visible part of the list, uses the scrolling version only for the focused row when that row is
 * fully visible, and restores the caller's clip before returning.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.ScrollString;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

class RankListItem extends TouchListItem {

	// 排行的标号
	String sindex;
	// 排行的标号起始的x
	int ix, iw;
	// 名称起始的x
	int nx, nw;
	// 等级起始的x
	int lx, lw;
	// 排行信息
	String npcName, level;
	// 触屏版滚动字符串
	ScrollString scroll, lscroll;
	// 是否有焦点
	boolean focus;
    
	public void init(TouchList parent, int x, int y, int width, int height,
			int index, String npcName, String sindex, String level) {
		super.init(parent, x, y, width, height, index);
		this.npcName = npcName;
		// Counts the columns: the name, plus the rank label and level when they are non-empty.
		// With both present (3), the rank label is 50 wide at x, the name 157 wide at x + 60 and
		// the level 102 wide at x + 220.
		int headL = 1;

		if (sindex != null && !sindex.equals("")) {
			this.sindex = sindex;
			headL++;
		}
		if (level != null && !level.equals("")) {
			this.level = level;
			headL++;
		}

		if (headL == 1) {
			nw = width;
			nx = x;
		} else if (headL == 2) {
			iw = 50;
			ix = x;
			nw = 260;
			nx = x + 60;
		} else if (headL == 3) {
			iw = 50;
			ix = x;
			nw = 157;
			nx = x + 60;
			lw = 102;
			lx = x + 220;
		}

        if (RichTextPainter.getStrRealW(npcName) > nw)
                scroll = new ScrollString(npcName, nx, y, nw, 0xFFEA00);

        if (RichTextPainter.getStrRealW(level) > lw)
                lscroll = new ScrollString(level, lx, y, lw, 0xFFEA00);
	}

	public void destroy() {
	}

	public void cycle() {
	}
    
    public void calLineHeight() {}

	public void paint(Graphics g) {
		int[] scope = StaticTouchUtils.getClipScope(g);
		// Text top that centres one font line in the row.
		int ty = y + parent.offsetY + (height - GraphicUtil.fontH >> 1);
		int cy = ty;
		int ch = GraphicUtil.fontH;
        // Trims the clip to the list bounds; for example, parent.y 100, ty 92 and fontH 20 give cy
        // 100 and ch 12.
        if (ty < parent.y) {
            cy = parent.y;
            ch -= cy - ty;
        } else if (height + ty > parent.y + parent.height) {
            ch -= height + ty - (parent.y + parent.height);
        }

        g.setColor(0xFFF000);
		g.setClip(x, cy, parent.width, ch);

        if (sindex != null)
            RichTextPainter.drawMixText(g, sindex, ix, ty, iw);

        // The scrolling name is used only when this row has focus and lies entirely inside the
        // list; otherwise the name is drawn clipped to its column.
        if (scroll != null && parent.focusIndex == index && ty >= parent.y
                && height + ty <= parent.y + parent.height) {
			scroll.y = y + parent.offsetY + (height - GraphicUtil.fontH >> 1);
			scroll.paint(g);
		} else {
			g.setClip(nx, cy, nw, ch);
			RichTextPainter.drawMixText(g, npcName, nx, ty, 1000);
		}

        if (level != null) {
            if (lscroll != null && parent.focusIndex == index && ty >= parent.y
                    && height + ty <= parent.y + parent.height) {
				lscroll.y = y + parent.offsetY + (height - GraphicUtil.fontH >> 1);
				lscroll.paint(g);
			} else {
				g.setClip(lx, cy, lw, ch);
				RichTextPainter.drawMixText(g, level, lx, ty, 1000);
			}
		}
		g.setClip(scope[0], scope[1], scope[2], scope[3]);
	}

	public void drawButton(Graphics g) {
	}
}
