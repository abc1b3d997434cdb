/*
 * Shows a drop-down choice among strings: collapsed it shows the selected string, and expanded it
 * lists every option as a `fontH`-high row with the selection outlined. Its width is the longest
 * string's length times `WORD_W`. `update` reads keys: codes 0 and 1 expand the list on the first
 * press and step the selection afterwards, code 4 toggles it, and the index wraps around both
 * ends. `pointPressed` picks a row by touch.
 */
package nox.ui.widget;

import javax.microedition.lcdui.Graphics;

import nox.control.Input;
import nox.util.GraphicUtil;

public class Select {

    public boolean expand = false;
    public int x, y, w;
    private String[] data;
    public byte selIdx;

    public Select(String[] data, int x, int y) {
        this.x = x;
        this.y = y;
        if (data != null) {
            this.data = data;
            // Starting at 1 gives even a list of empty strings a width of one character. Null data
            // leaves `w` at 0.
            int charNum = 1;
            for (int i = 0; i < data.length; i++) {
                if (data[i].length() > charNum)
                    charNum = data[i].length();
            }
            w = GraphicUtil.WORD_W * charNum;
        }
    }

    public void paint(Graphics g) {
        if (data != null) {
            if (expand) {
                int y_ = y;
                for (int i = 0; i < data.length; i++) {
                    g.setColor(21, 65, 85);
                    g.fillRect(x - 6, y_, w + 5, GraphicUtil.fontH);
                    g.setColor(0xa7fd);
                    g.drawRect(x - 6, y_, w + 5, GraphicUtil.fontH);
                    if (i == selIdx) {
                        g.setColor(0xffffff);
                        g.drawRect(x - 6, y_, w + 5, GraphicUtil.fontH - 1);
                        g.setColor(0xffff00);
                    } else {
                        g.setColor(0x9aaa00);
                    }
                    g.drawString(data[i], x - 2, y_, 20);
                    y_ += GraphicUtil.fontH;
                }
            } else {
                g.setColor(0xffff00);
                g.drawString(getSelData(), x - 2, y, 20);
            }
        }
    }

    public void update() {
        if (Input.isKeyPressed(0, true)) {
            if (!expand)
                expand = true;
            else
                selIdx--;
        } else if (Input.isKeyPressed(1, true)) {
            if (!expand)
                expand = true;
            else
                selIdx++;
        } else if (Input.isKeyPressed(4, true)) {
            expand = !expand;
        }
        // Wraps both ways: stepping back from 0 goes to the last entry, and stepping past the end
        // goes to 0.
        if (data != null && selIdx < 0)
            selIdx = (byte) (data.length - 1);
        else if (data != null && selIdx >= data.length)
            selIdx = 0;
        // Key 4 is read again after the toggle above, and while it still reads pressed the list is
        // collapsed.
        if (expand && Input.isKeyPressed(4, true))
            expand = false;
    }

    public String getSelData() {
        // An index outside the array returns an empty string instead of throwing.
        return data == null ? "" : selIdx >= 0 && selIdx < data.length ? data[selIdx]
                : "";
    }

    public boolean pointPressed(int backX, int backY) {
        for (int i = 0; i < data.length; i++) {
            // Rows are tested from `y` downward whether or not the list is expanded, each from x -
            // 5 to x + w + 5; a hit selects that row and collapses the list.
            if (GraphicUtil.pointInRect(backX, backY, x - 5, y + GraphicUtil.fontH * i, w + 10, GraphicUtil.fontH)) {
                selIdx = (byte) i;
                expand = false;
                return true;
            }
        }
        return false;
    }
}
