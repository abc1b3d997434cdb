/*
 * Shows the VIP page. setup registers for packet 1961, sends request 1960 and shows loading;
 * handlePacket reads the status reply and ends loading. Each paint draws the background and
 * header, then welcome and privilege texts chosen by Role.inst.vipLv (below zero, zero, above
 * zero), then a column of buttons. The touch areas are registered during paint through
 * StaticTouchUtils.addButton, and pointPressed looks them up to send request packets. Gestures
 * scroll the privilege list held in a PageText, and destroy unregisters the packet listener.
 */
package nox.ui_awvga;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.image.Blz;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.page.PageText;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

/**
 * 贵族页面
 */ 
public class UIVipWvga extends UIEngine implements EventHandler {

    //------------关闭按钮
    private static final int TOUCH_KEY_CLOSE = 10;
    //------------激活VIP
    private static final int BUTTON_OPEN_VIP = 10010;
    //------------续费
    private static final int BUTTON_VIP_CHARGE = 10020;
    //------------礼包
    private static final int BUTTON_DAY_AWARD = 10030;
    //------------专属仓库
    private static final int BUTTON_BANK = 10040;
    
    /**
     * Panel width in pixels, derived from repeatNum in setup; it is used for layout and for the
     * outside-tap test.
     */
    private int width;
    private int height;
    /**
     * Panel origin; setup sets it to 0,0 and nothing else here changes it.
     */
    private int xx;
    private int yy;
    /**
     * Count of 30-pixel background tiles, passed to UINpcQuestWvga.drawBackGround.
     */
    private int repeatNum;
    
    /**
     * These fields stay at their defaults until the 1961 reply arrives; paint reads only
     * isHaveGetGift and scrollTime.
     */
    public int currVIP;//当前vip等级
    private int dayGrowPoint;//每日成长值
    private int currPoint;//当前贵族积分
    private int nextLvPoint;//下级贵族所需积分
    private boolean isHaveGetGift;
    private String scrollTime;
    private String nextLvDesc;//下级贵族特权
    
    @Override
    public void setup() {
        // The listener is registered before the request is sent so the reply cannot arrive
        // unhandled; destroy removes it.
        EventManager.register((short) 1961, this);
        PacketOut pct = PacketOut.offer((short) 1960);
        IO.send(pct);
        
        UIManager.loading();
        
        this.xx = 0;
        this.yy = 0;

        // Integer division fits tiles into half the screen width, e.g. UI_W 800 gives 400/30 = 13
        // tiles and width 13*30+44 = 434.
        repeatNum = CoreThread.UI_W / 2 / 30;
        width = repeatNum * 30 + 44;
        height = CoreThread.UI_H;
    }

    @Override
    public void update() {
        
    }

    @Override
    public void paint(Graphics g) {
        Font def = g.getFont();
        // On screens narrower than 1000 pixels the small font is used, and it is restored at the
        // end because the Graphics object is shared.
        if (CoreThread.UI_W < 1000) {
            g.setFont(StaticTouchUtils.MINIFONT);
        }
        
        UINpcQuestWvga.drawBackGround(g, xx, yy, repeatNum, height);
        drawHead(g);
        drawWelcome(g);
        drawNote(g);
        drawButton(g);

        if (CoreThread.UI_W < 1000) {
            g.setFont(def);
        }
    }
    
    private void drawHead(Graphics g) {
        //-------------贵族标志
        Image vip = Cache.sceneFrame.blzes[1].getBlock(34);
        // If the image block is unavailable, a drawn "V I P" text takes its place.
        if (vip == null) {
            GraphicUtil.draw3DString(g, "V I P", xx + width / 2, yy + 15, 0xffff00, 0x00, Graphics.HCENTER | Graphics.TOP);
        } else {
            g.drawImage(vip, xx + width / 2, this.yy + 16,  Graphics.HCENTER | Graphics.TOP);
        }

        //-------------关闭按钮
        Image close = Cache.sceneFrame.blzes[1].getBlock(23);
        // The close area is only registered when its image loaded, so without it the page can
        // still be closed by tapping outside the panel.
        if (close != null) {
            g.drawImage(close, xx + width - 12, yy, Graphics.TOP | Graphics.RIGHT);
            // The 40x40 hit box starts 48 pixels in from the right edge, larger than the image so
            // it is easier to tap.
            StaticTouchUtils.addButton(TOUCH_KEY_CLOSE, xx + width - 48, yy, 40, 40);
        }
        
        //-------------分割线
        UINpcQuestWvga.drawDoubleHLine(g, xx + 30, this.yy + 38);
    }
    
    private void drawWelcome(Graphics g) {
        //-------------欢迎词
        StringBuffer sb = new StringBuffer();
        // Three states come from vipLv: negative means never activated, zero means expired,
        // positive means active; drawNote and drawButton branch the same way.
        if (Role.inst.vipLv < 0) {//尚未激活VIP
            sb.append("Hoan nghênh:");
            sb.append(Role.inst.name);
            sb.append("\n");
            sb.append("Bạn chưa trở thành");
            sb.append("{Y0xffff00");
            sb.append("VIP");
            sb.append("}");
            sb.append(",Tạm thời không thể hưởng");
            sb.append("{Y0xff0000");
            sb.append("Đặc quyền VIP");
            sb.append("}");
            sb.append("~~");
        } else if (Role.inst.vipLv == 0) {//VIP过期
            sb.append("Của bạn");
            sb.append("{Y0xffff00");
            sb.append("VIP");
            sb.append("}");
            sb.append("đã hết hạn");
            sb.append("{Y0xff0000");
            sb.append("Đặc quyền VIP");
            sb.append("}");
            sb.append(", sau khi đóng phí duy trì có thể nhận tiếp đặc quyền.");
        } else {//VIP中
            sb.append("Bạn trở thành tôn quý");
            sb.append("{Y0xffff00");
            sb.append("VIP");
            sb.append("}");
            sb.append("User, có thể nhận nhiều");
            sb.append("{Y0xff0000");
            sb.append("Đặc quyền VIP");
            sb.append("}");
        }
        // outLineColor is static and shared, so it is set for these texts and reset to -1
        // afterwards to keep other painters unaffected.
        RichTextPainter.outLineColor = 0x00;
        RichTextPainter.drawMixText(g, sb.toString(), xx + 30, this.yy + 44, width - 170, 0xfc9b02);
        
        //-------------到期时间
        if (Role.inst.vipLv > 0 && this.scrollTime != null) {
            sb = new StringBuffer();
            sb.append("{Y0xff0000");
            sb.append(this.scrollTime);
            sb.append("}");
            RichTextPainter.drawMixText(g, sb.toString(), xx + 30, this.yy + 114, width - 170, 0xffffff);
        }
        RichTextPainter.outLineColor = -1;
    }
    
    private void drawNote(Graphics g) {
        int bgX = xx + 28;
        int bgY = yy + 144;
        int bgW = width - 54;
        // The note panel fills the height below y 144 with a 20-pixel bottom margin, e.g. a height
        // of 480 gives 316.
        int bgH = height - 144 - 20;
        GraphicUtil.drawAlphaRect(g, bgX, bgY, bgW, bgH, 0x7f000000);
        
        //-------------分割线
        UINpcQuestWvga.drawDoubleHLine(g, xx + width / 2 - 125, this.yy + 146);
        UINpcQuestWvga.drawDoubleHLine(g, xx + width / 2 - 125, this.yy + height - 22);
        
        //-------------当前贵族特权btg
        Image fontBg = Cache.sceneFrame.blzes[1].getBlock(16);
        // The block image is drawn rotated 180 degrees as the title background.
        g.drawRegion(fontBg, 0, 0, fontBg.getWidth(), fontBg.getHeight(), Sprite.TRANS_ROT180, bgX, bgY + 4, Graphics.LEFT | Graphics.TOP);
        
        //-------------当前贵族特权文字
        StringBuffer sb = new StringBuffer();
        if (Role.inst.vipLv < 0) {//尚未激活VIP
            sb.append("Kích hoạt");
            sb.append("{Y0xffff00");
            sb.append("VIP");
            sb.append("}");
            sb.append(" lập tức những đặc quyền sau:");
        } else if (Role.inst.vipLv == 0) {//VIP过期
            sb.append(" là của bạn");
            sb.append("{Y0xffff00");
            sb.append("VIP");
            sb.append("}");
            sb.append("Sau khi đóng phí duy trì, lập tức có những đặc quyền sau:");
        } else {//VIP中
            sb.append("Tôn quý ");
            sb.append("{Y0xffff00");
            sb.append("VIP");
            sb.append("}");
            sb.append(" User, những đặc quyền sau:");
        }
        
        g.setColor(0xff0000);
        RichTextPainter.drawMixText(g, sb.toString(), bgX, bgY + 2, bgW);
        
        //-------------具体贵族特权
        String note = getNote();
        // The PageText is created on the first paint only, sized to the panel, with 49 pixels
        // taken off its height for the title. The text is then assigned on every frame, so the
        // scroll state in pt survives repaints.
        if (pt == null) {
            pt = new PageText();
            pt.init(bgX + 2, bgY + 45, bgW - 4, bgH - 30 - 19, false, true, true, (byte) -1, this);
        }
        pt.text = note;
        g.setColor(0xfc9b02);
        pt.paint(g);
        
    }
    
    private String getNote() {
        return "1.Danh hiệu nạm vàng lấp lánh sẽ tỏa sáng, tôn vinh thân phận cao quý của bạn\n"
        + "2.Hạ quái nhận x2 EXP\n"
        + "3.Hạ quái +50% tiền\n"
        + "4.Hoàn thành nhiệm vụ +50% EXP\n"
        + "5.Hoàn thành nhiệm vụ +50% tiền\n"
        + "6.Tăng 50% Offline EXP\n"
        + "7.Tăng 20% EXP vấn đáp\n"
        + "8.Tăng 10% tiền vấn đáp\n"
        + "9.Đáp thành công +1 điểm Tiên Duyên\n"
        + "10.Tăng 20% phần thưởng Danh Dự Chiến Trường\n"
        + "12.Tăng 15% rớt trang bị\n"
        + "13.Mua vật phẩm shop khuyến mãi 10%\n"
        + "14.Miễn phí mở kho tùy thân\n"
        + "15.Mỗi ngày nhận 1 Lễ bao VIP Hoàng Kim\n"
        + "16.Mỗi ngày miễn phí auto 2 giờ\n"
        + "17.Giảm 50% CD Tu Tiên";
    }
    
    private void drawButton(Graphics g) {
        Blz sprites = Cache.sceneFrame.blzes[1];
        sprites.getBlock(26);
        sprites.getBlock(33);
        
        // The buttons sit in a column 130 pixels in from the right edge, 110 wide. Each row steps
        // 36 pixels, and each hit box starts 5 pixels above the drawn y and is 30 tall.
        int mvX = xx + width - 130;
        int mvY = yy + 40;
        int bw = 110;
        // When VIP is not active, the reward button is always drawn with true. An active VIP
        // passes isHaveGetGift instead.
        if (Role.inst.vipLv <= 0) {
            if (Role.inst.vipLv < 0) {//激活VIP
                StaticTouchUtils.drawVButton(g, mvX, mvY, bw, "Kích hoạt VIP", false);
                StaticTouchUtils.addButton(BUTTON_OPEN_VIP, mvX, mvY - 5, bw, 30);
            } else if (Role.inst.vipLv == 0) {// 续费
                StaticTouchUtils.drawVButton(g, mvX, mvY, bw, "Duy trì VIP", false);
                StaticTouchUtils.addButton(BUTTON_VIP_CHARGE, mvX, mvY - 5, bw, 30);
            } 
            mvY += 36;
            StaticTouchUtils.drawVButton(g, mvX, mvY, bw, "Nhận thưởng", true);
            StaticTouchUtils.addButton(BUTTON_DAY_AWARD, mvX, mvY - 5, bw, 30);
            mvY += 36;

        } else {
            // 续费
            StaticTouchUtils.drawVButton(g, mvX, mvY, bw, "Duy trì VIP", false);
            StaticTouchUtils.addButton(BUTTON_VIP_CHARGE, mvX, mvY - 5, bw, 30);
            mvY += 36;
            
            StaticTouchUtils.drawVButton(g, mvX, mvY, bw, "Nhận thưởng", isHaveGetGift);
            StaticTouchUtils.addButton(BUTTON_DAY_AWARD, mvX, mvY - 5, bw, 30);
            mvY += 36;
        }
        StaticTouchUtils.drawVButton(g, mvX, mvY, bw, "Kho tùy thân", false);
        StaticTouchUtils.addButton(BUTTON_BANK, mvX, mvY - 5, bw, 30);
        
    }

    @Override
    public void destroy() {
        // This matches the registration in setup so the closed page no longer receives 1961
        // replies.
        EventManager.unreg((short) 1961, this);
    }

    @Override
    public void event(int key) {
        
    }

    @Override
    public void handlePacket(PacketIn pct) throws IOException {
        switch(pct.id) {
            case 1961:
                // Fields are read in the exact order the reply is written: four ints, a byte, then
                // two UTF strings. Changing the order corrupts every later value.
                this.currVIP = pct.readInt();
                this.dayGrowPoint = pct.readInt();
                this.currPoint = pct.readInt();
                this.nextLvPoint = pct.readInt();
                
                // Only the byte value 1 counts as the gift already taken, and any other value
                // gives false.
                this.isHaveGetGift = pct.readByte() == 1 ? true : false;
                this.scrollTime = pct.readUTF();
                this.nextLvDesc = pct.readUTF();
                
                // Loading is dismissed only after a full reply is parsed. If a read throws, the
                // IOException propagates and loading stays up.
                UIManager.loadingDone();
                break;
        }
    }

    @Override
    public boolean pointPressed(int x, int y) {
        // A tap outside the panel rectangle closes the page, and a tap inside is matched against
        // the areas registered in the last paint.
        if (!GraphicUtil.pointInRect(x, y, xx, yy, width, height)) {
            close();
        } else {
            int btnId = StaticTouchUtils.getImmediateButton(x, y);
            switch (btnId) {
            case TOUCH_KEY_CLOSE://关闭按钮
                close();
                break;
            // Activation and renewal send the same request, 3030; which one shows depends only on
            // vipLv.
            case BUTTON_OPEN_VIP://激活VIP
                PacketOut pct = PacketOut.offer((short) 3030);
                IO.send(pct);
                break;
            case BUTTON_VIP_CHARGE://续费
                pct = PacketOut.offer((short) 3030);
                IO.send(pct);
                break;
            case BUTTON_DAY_AWARD://领取礼包
                pct = PacketOut.offer((short) 3070);
                IO.send(pct);
                break;
            case BUTTON_BANK://专属仓库
                pct = PacketOut.offer((short) 3060);
                IO.send(pct);
                break;
            }
        }
        // Every press is reported as consumed, whether or not it hit a button.
        return true;
    }
    
    @Override
    public boolean pointReleased(int x, int y) {
        return super.pointReleased(x, y);
    }
    
    /**
     * The text area is created lazily in drawNote, so it is null until the first paint.
     */
    private PageText pt;
    @Override
    public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX,
            int pressY) {
        super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
        // The null check covers gestures that arrive before the first paint. Gesture data goes to
        // the base class first, then to the privilege list for scrolling.
        if(pt != null) {
        pt.gesDataDeal(gestureAction, distanceX, distanceY, velocityX, velocityY, -1, pressX, pressY);
        }
        return false;
    }

}
