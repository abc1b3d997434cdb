/*
 * Paints one page-list row for an auction entry: an optional background icon, the item icon with a
 * corner mark, then name, level, auction price and a second price in columns set once from
 * screen-relative offsets. Every piece is vertically centred by offSetY within the row height. The
 * second price scrolls as a marquee only when it is wider than 60 pixels and the row has focus;
 * otherwise it is cut to 60 pixels.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.control.AuctionManager;
import nox.touchUtil.NonstaticTouchUtils;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.PageList;
import nox.ui.widget.TouchList.PageListItem;
import nox.util.IconPainter;
import nox.util.RichTextPainter;

class MyAuctionListItem extends PageListItem {
    /**
     * Resolved once when the class is initialised, so they do not follow later changes to the
     * screen metrics.
     */
    public static final int TITLE_Y = StaticTouchUtils.getAbsolutY(-86);//标题Y
    public static final int ICON_X = StaticTouchUtils.getAbsolutX(-329);//icon 绘制的横坐标（左上角）
    public static final int NAME_X = StaticTouchUtils.getAbsolutX(-257);//名字 绘制x坐标（左上角）
    public static final int LEVEL_X = StaticTouchUtils.getAbsolutX(-113);//等级 绘制x坐标（左上角）
    public static final int PRICEY_X = StaticTouchUtils.getAbsolutX(232);//一口价 文字绘制x坐标
    public static final int PRICEJ_X = StaticTouchUtils.getAbsolutX(45);//价格 绘制x坐标（左上角）
    /**
     * Drawn in the PRICEY_X column with a 60-pixel limit; auctionPrice is drawn as rich text at
     * PRICEJ_X.
     */
    String aPrice;
    String itemName;
    String auctionPrice;
    String level;

    int iconId;
    byte iconType;             //ICON类型
    int bgId;            //背景id
    byte bgType;             //背景类型
    byte mark;        //角标

    /**
     * Centres the icon and texts in the row: height 50 with a 30-pixel icon gives 10.
     */
    int offSetY = 0;

    NonstaticTouchUtils ap;

    public void init(PageList parent, int x, int y, int width, int height, int index,
                     String itemName, String level, String aPrice, String auctionPrice,
                     byte iconType, int iconId, byte bgType, int bgId, byte mark) {
        super.init(parent, x, y, width, height, index);
        this.itemName = itemName;
        this.auctionPrice = auctionPrice;
        this.aPrice = aPrice;
        this.iconId = iconId;
        this.iconType = iconType;
        this.bgType = bgType;
        this.bgId =bgId;
        this.mark = mark;
        offSetY = (this.height - IconPainter.ICON_H) >> 1;
        this.level = level;
        // The marquee helper is created only for prices wider than 60 pixels; paint treats a null
        // helper as "clip instead of scroll".
        if(StaticTouchUtils.stringWidth(aPrice) > 60) {
            ap = new NonstaticTouchUtils();
        }
    }

    public void destroy() {
    }

    public void paint(Graphics g) {
        //绘制背景
        if(bgId > 0) {
            IconPainter.paintIcon(bgType, g, ICON_X, offSetY + this.y, -1, 0, bgId, true, (byte) 0);
        }

        //绘制icon
        IconPainter.paintIcon(iconType, g, ICON_X, offSetY + this.y, -1, 0,
                iconId, true, mark);
        RichTextPainter.drawMixText(g, itemName, NAME_X, this.y + offSetY, 120);
        RichTextPainter.drawMixText(g, level, LEVEL_X, this.y + offSetY, 120);
        RichTextPainter.drawMixText(g, auctionPrice, PRICEJ_X, this.y + offSetY, 150);
        // index counts across all pages while focusIndex counts within a page, so the index is
        // reduced modulo the page size before comparing.
        if(parent.focusIndex == index% AuctionManager.NUM_PER_PAGE && ap != null) {
            ap.drawMarqueeString(g, PRICEY_X, offSetY + this.y, aPrice, 60, 0xffea00, (byte) 0);
        } else {
            g.setColor(0xffea00);
            StaticTouchUtils.drawScopeString(g, aPrice, PRICEY_X, offSetY + this.y, 60, Graphics.TOP | Graphics.LEFT);
        }
        RichTextPainter.drawMixText(g, level, LEVEL_X, this.y + offSetY, 120);
    }

    public void cycle() {
    }

    public void calLineHeight() {
    }

    public void drawButton(Graphics g) {
    }
}
