/*
 * Paints one TouchList row for a Horse: a tiled frame, a highlight when the row has focus, the
 * horse's icon with its level underneath, its name with remaining time or "Hết hạn", its "Độ no"
 * value, and an activation or status line. Rows are drawn at their own y plus the parent's scroll
 * offset, and drawSelect trims the highlight to the part of the row inside the parent's bounds. A
 * marker image is added when the horse is the default mount. drawButton spreads equally wide
 * buttons across a 370-pixel row and registers their touch areas.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import nox.image.Cache;
import nox.model.item.GameItem;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.horse.Horse;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.GraphicUtil;
import nox.util.IconPainter;

class MountListItem extends TouchListItem {
    /**
     * Set by init and read on every paint.
     */
    Horse horse;
    boolean focus;
    public void init(TouchList parent,int x, int y, int width, int height, int index, Horse horse) {
        super.init(parent, x, y, width, height, index);
        this.horse = horse;
    }

    public void destroy() {
    }

    public void paint(Graphics g) {
        // Screen y is the row's y plus the list's scroll offset parent.offsetY.
        int y = this.y + parent.offsetY;
        drawListBorder(g,y, true);
        if (index == parent.focusIndex) {
            drawSelect(g);
        }
        int x = this.x + 38;
        // The focused row draws its content 20 pixels below the top instead of 30.
        if (index == parent.focusIndex) {
            y += 20;
        } else {
            y += 30;
        }
        g.setColor(0xfc9b02);
        GraphicUtil.drawItemBox(g, x - 15, y);
        IconPainter.paintIcon(GameItem.getIcontype((byte) 0), g, x - 13, y+2, -1,
                20, horse.iconIdx, true);
        // Centres the level text under the item box, 3 pixels below the icon.
        g.drawString(horse.level + "Lv", (x - 15) + (IconPainter.ICON_W >> 1), y + IconPainter.ICON_H + 3, Graphics.TOP | Graphics.HCENTER);

        //骑宠剩余时间
        g.drawString(horse.name + " " + (horse.flag == 1? "Hết hạn":horse.timeLeft), x + 54, y, Graphics.TOP|Graphics.LEFT);
        g.drawString("Độ no " + (int) horse.stat, x + 54, y + StaticTouchUtils.stringHeight() + 10, Graphics.TOP|Graphics.LEFT);
        // Flag 1 with canActive 0 is shown in red, flag 1 with canActive 1 in green, and anything
        // else shows getStep in the current colour; the column is 20 pixels plus eight times the
        // width of a reference word to the right of x.
        if(horse.flag == 1 && horse.canActive == 0) {
            g.setColor(0xff0000);
            g.drawString("Không thể kích hoạt", x + 20 + (StaticTouchUtils.stringWidth("Tr\u1eafng") << 3), y + StaticTouchUtils.stringHeight() + 10, Graphics.TOP|Graphics.LEFT);
        } else if(horse.flag == 1 && horse.canActive == 1) {
            g.setColor(0x00ff00);
            g.drawString("Có thể kích hoạt", x + 20 + (StaticTouchUtils.stringWidth("Tr\u1eafng") << 3), y + StaticTouchUtils.stringHeight() + 10, Graphics.TOP|Graphics.LEFT);
        } else {
            g.drawString(horse.getStep(), x + 20 + (StaticTouchUtils.stringWidth("Tr\u1eafng") << 3), y + StaticTouchUtils.stringHeight() + 10, Graphics.TOP|Graphics.LEFT);
        }

        // The marker is drawn only when this horse's instId equals
        // StaticTouchUtils.defaultMountInsId and the image is loaded.
        if(horse.instId == StaticTouchUtils.defaultMountInsId && UIMountWvga.chuzhan != null) {
            g.drawImage(UIMountWvga.chuzhan, x + width - 40, y + 35, 10);
        }
    }

    public void drawSelect(Graphics g) {
        // off is how far the row extends past the parent's top or bottom: with parent.y 100, row y
        // 80 and offsetY 0, off is 20 and the highlight starts at 100 with height - 20.
        int off = 0;
        boolean lowPix = false;
        if (y + parent.offsetY < parent.y) {
            //scroll here
            off = parent.y - y - parent.offsetY;
            lowPix = true;
        } else if (y + parent.offsetY + height > parent.y + parent.height) {
            // When the row sticks out below, the top is kept and only the height is shortened.
            off = y + parent.offsetY + height - parent.y - parent.height;
        }
        if (lowPix) {
            StaticTouchUtils.drawListSelectConner(g, x, y + parent.offsetY + off, width, height- off);
        } else {
            StaticTouchUtils.drawListSelectConner(g, x, y + parent.offsetY, width, height- off);
        }
    }

    public void cycle() {
    }

    public void calLineHeight() {
    }

    public void drawButton(Graphics g) {
        if (buttonName != null) {
            int xx = x;
            int yy = y + height + parent.offsetY - StaticTouchUtils.stringHeight() - 5;
            // Every button uses the width of the first name plus 18, so longer later names are not
            // measured.
            int strW = StaticTouchUtils.stringWidth(buttonName[0]) + 18;
            // The gap spreads the buttons over 370 pixels: three 80-pixel buttons give (370 - 240)
            // / 2 - 1 = 64.
            int margin = (370 - buttonName.length * strW) / (buttonName.length - 1) - 1;
            for (int i = 0; i < buttonName.length; i++) {
                GraphicUtil.drawMovable_android(g, xx, yy, strW, buttonName[i], false);
                if (buttonCode != null) {
                    // The touch area extends 5 pixels past each side and 10 pixels above the drawn
                    // button.
                    StaticTouchUtils.addButton(buttonCode[i], xx - 5, yy - 10, strW + 10, StaticTouchUtils.stringHeight() + 10);
                }
                xx += strW + margin;
            }
        }
    }

    /**
     * Tiles the border block between two screen-relative x limits along the top edge, and rotated
     * 180 degrees along the bottom edge at y + height, then puts four mirrored or rotated corner
     * images at both ends.
     */
    public void drawListBorder(Graphics g, int y, boolean topBorder) {
        Image border = Cache.backAniSetWvga.blzes[0].getBlock(10);
        Image cornerImg = Cache.backAniSetWvga.blzes[0].getBlock(9);
        int lw = cornerImg.getWidth();
        int lh = cornerImg.getHeight();
        int bw = border.getWidth();
        int bh = border.getHeight();
        for (int xx = StaticTouchUtils.getAbsolutX(-358); xx < StaticTouchUtils.getAbsolutX(-42);) {
            if ((xx + bw) > StaticTouchUtils.getAbsolutX(-42)) {
                // The last top tile is moved left so it ends at the limit: with the limit at 400,
                // xx 390 and bw 20 it is drawn at 380.
                g.drawImage(border, xx - (xx + bw - StaticTouchUtils.getAbsolutX(-42))
                        , y, Graphics.LEFT | Graphics.TOP);
                g.drawRegion(border, 0, 0, bw, bh,
                        0 | Sprite.TRANS_ROT180, xx, y + height, Graphics.BOTTOM | Graphics.LEFT);
            } else {
                g.drawImage(border, xx, y, Graphics.LEFT | Graphics.TOP);
                g.drawRegion(border, 0, 0, bw, bh,
                        0 | Sprite.TRANS_ROT180, xx, y + height, Graphics.BOTTOM | Graphics.LEFT);
            }
            xx += bw;
        }

        //corner
        g.drawImage(cornerImg, StaticTouchUtils.getAbsolutX(-383), y, Graphics.LEFT | Graphics.TOP);
        g.drawRegion(cornerImg, 0, 0, lw, lh,
                0 | Sprite.TRANS_MIRROR, StaticTouchUtils.getAbsolutX(-42), y,
                Graphics.LEFT | Graphics.TOP);
        g.drawRegion(cornerImg, 0, 0, lw, lh,
                0 | Sprite.TRANS_MIRROR_ROT180, StaticTouchUtils.getAbsolutX(-383), y + height,
                Graphics.BOTTOM | Graphics.LEFT);
        g.drawRegion(cornerImg, 0, 0, lw, lh,
                0 | Sprite.TRANS_ROT180, StaticTouchUtils.getAbsolutX(-42), y + height,
                Graphics.BOTTOM | Graphics.LEFT);
    }
}
