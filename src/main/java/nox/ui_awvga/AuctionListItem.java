/*
 * Paints one auction entry of a paged list: an optional slot background and the item icon, then
 * name, level, bid price and buy-now price at fixed columns. Column positions are static, worked
 * out once from layout offsets through getAbsolutX and getAbsolutY. A buy-now price wider than 60
 * pixels gets its own marquee helper in init, and paint scrolls it only while this row has focus;
 * otherwise the price is clipped to its column.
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

class AuctionListItem extends PageListItem {

    public final static int TITLE_Y       = StaticTouchUtils.getAbsolutY(-86);
    public final static int ICON_X        = StaticTouchUtils.getAbsolutX(-329);
    public final static int NAME_X        = StaticTouchUtils.getAbsolutX(-257);
    public final static int LEVEL_X       = StaticTouchUtils.getAbsolutX(-113);
    public final static int PRICEY_X      = StaticTouchUtils.getAbsolutX( 232);
    public final static int PRICEJ_X      = StaticTouchUtils.getAbsolutX(  45);

    String itemName;
    String auctionPrice;
    String aPrice;
    String level;
    int iconId;
    byte iconType;
    byte mark;

    NonstaticTouchUtils marquee;

    int bgId;
    byte bgType;

    int offSetY = 0;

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
        this.bgId = bgId;

        this.mark = mark;
        this.level = level;

        // Centres the icon vertically as (row height - ICON_H) / 2, since the shift applies after
        // the subtraction; every element in paint uses this same offset, with no parent scroll
        // offset added.
        offSetY = this.height - IconPainter.ICON_H >> 1;
        // The marquee is built only for long prices, so it stays null otherwise and paint falls
        // back to drawing the price within 105 pixels.
        if (StaticTouchUtils.stringWidth(aPrice) > 60) {
            this.marquee = new NonstaticTouchUtils();
        }
    }

    public void destroy() {
    }

    public void paint(Graphics g) {
        if (bgId > 0) {//槽道
            IconPainter.paintIcon(bgType, g, ICON_X, y + offSetY, -1, 0, bgId, true, (byte) 0);
        }
            //物品
        IconPainter.paintIcon(iconType, g, ICON_X, y + offSetY, -1, 0, iconId, true, mark);
        //名称
        RichTextPainter.drawMixText(g, itemName, NAME_X, y + offSetY, 120);
        //拍卖价格
        RichTextPainter.drawMixText(g, auctionPrice, PRICEJ_X, y + offSetY, 150);
        //一口价格
        if (parent.focusIndex == index % AuctionManager.NUM_PER_PAGE && marquee != null) {
            // focusIndex counts within the page while index counts across all entries, so index
            // modulo NUM_PER_PAGE maps this row onto the page; with 10 per page, entry 23 matches
            // focusIndex 3.
            marquee.drawMarqueeString(g, PRICEY_X, y + offSetY, aPrice, 105, 0xffea00, (byte) 0);
        } else {
            g.setColor(0xffea00);
            StaticTouchUtils.drawScopeString(g, aPrice, PRICEY_X, y + offSetY, 105, Graphics.LEFT | Graphics.TOP);
        }
        g.setColor(0xffea00);
        //等级
        RichTextPainter.drawMixText(g, level, LEVEL_X, y + offSetY, 120);
    }

    public void cycle() {
    }

    public void calLineHeight() {
    }

    public void drawButton(Graphics g) {
    }
}
