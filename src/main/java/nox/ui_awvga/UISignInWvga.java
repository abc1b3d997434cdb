/*
 * Runs the daily sign-in dialog. setup() registers for packets 2101 and 2103, sends request 2100,
 * loads the star images and centres a frame covering four fifths of the screen. paint() shows a
 * loading line until handlePacket() receives 2101, which stores the signed-day count and the
 * per-day text rows and switches to the star view. Tapping a star selects whose rows showInfo()
 * prints, the sign-in button sends 2102, and a 2103 reply updates the count and hides that button.
 * destroy() must run to undo the two registrations.
 */
package nox.ui_awvga;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.resource.ResourceManager;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;

import test.HelperWvga;

public class UISignInWvga extends UIEngine implements EventHandler {

    

    /**
     * Touch id of the sign-in button, which is registered only while signed is false.
     */
    private final static int SIGN_IN_BTN = 1089;// 点击签到按钮



    /**
     * The five stars register touch ids from this base to base + 4, so pointPressed() maps a
     * tapped id back to the star index by subtraction.
     */
    private final static int SIGN_IN_STAR_BASE = 4300;//点击签到星星按钮的基值

    private final static byte STEP_LOADING = 10;//载入中



    private final static byte STEP_OK = 20;//显示星星

    private int x;//大框的左上角的X

    private int y;//大框的左上角的Y

    private int w;//大框的宽

    private int h;//大框的高

    private boolean signed = false;//已签到

    private Image goldStarL;//金色大星星

    private Image grayStarL;//灰色大星星

    private Image goldStarS;//金色小星星

    private Image grayStarS;//灰色小星星



    /**
     * Also decides colouring: isGold() makes every star with an index below this count gold.
     */
    private byte curSignStep;//已签到天数

    /**
     * Added to startX plus 25 per index, so star i is centred at offsetX[i] + startX + 25*i.
     */
    private int[] offsetX = {15, 55, 105, 155, 205};//每个星星的X偏移

    /**
     * Starts as the signed-day count clamped to the row count, and changes when a star is tapped;
     * showInfo() prints the rows at this index.
     */
    private int curIdx;//被点中的索引

    private byte step;//当前状态

    public static boolean cStable = true;

    private String[][] checkinInfo;

    public UISignInWvga() {

    }

    public void setup() {

        isStable = cStable;



        step = STEP_LOADING;

        EventManager.register((short) 2101, this);

        EventManager.register((short) 2103, this);

        PacketOut pct = PacketOut.offer((short) 2100);//请求签到数据

        IO.send(pct);

        initImage();

        // With UI_W = 800, w = 640 and x = (800 - 640) >> 1 = 80, leaving equal margins.
        w=CoreThread.UI_W*4/5;//中间窗体边界是屏幕边界的4/5

        h=CoreThread.UI_H*4/5;

        x=(CoreThread.UI_W-w)>>1;//窗体居中

        y=(CoreThread.UI_H-h)>>1;



        HelperWvga.jump=true;



    }





    private void initImage() {

        try {

            InputStream is;

            // The gray copies come from the gold images, so both pairs are loaded only once per
            // instance and a failed read leaves them null.
            if (goldStarL == null) {

                is = ResourceManager.findStream("/StarL.png");

                try {
                    goldStarL = Image.createImage(is);
                } finally {
                    is.close();
                }

                grayStarL = IconPainter.grayRGB(goldStarL);

            }



            if (goldStarS == null) {

                is = ResourceManager.findStream("/StarS.png");

                try {
                    goldStarS = Image.createImage(is);
                } finally {
                    is.close();
                }

                grayStarS = IconPainter.grayRGB(goldStarS);

            }

        } catch (IOException e) {

            e.printStackTrace();

        }



    }



    public void update() {

        // Copies the static cStable into isStable only when it has turned false.
        if(!cStable && isStable){

            isStable = cStable;

        }

    }



    public void paint(Graphics g) {

        GraphicUtil.paintLittleMapFrame_Wvga(g, x, y, w, h);//绘制背景框



        g.setColor(0xfff600);

        g.drawString("Di\u1ec3m danh m\u1ed7i ng\u00e0y", x+ (w >> 1), y, Graphics.HCENTER|Graphics.TOP);

        g.drawImage(Cache.backAniSetWvga.blzes[1].getBlock(127),x+w,y,Graphics.TOP|Graphics.RIGHT);//签到的返回按钮图片
        // Id 10 is the close button handled in pointPressed(); buttons are registered again on
        // every paint, alongside the drawing.
        StaticTouchUtils.addButton(10,x+w-44,y, 44, 44);// 处理触屏

        switch (step) {

            case STEP_LOADING:

                drawLoaing(g);
                break;

            case STEP_OK:

                drawStarImage(g);
                break;

        }

    }



    private void drawLoaing(Graphics g) {

        g.setColor(0xffea00);

        g.drawString("\u0110ang t\u1ea3i...", x+(w>>1), y+ (h>>1) - (GraphicUtil.fontH >> 1), Graphics.HCENTER|Graphics.TOP);

    }



    private void drawStarImage(Graphics g) {

        int xx=25;//每个星星的x距离

        // With UI_W = 800, startX = (800 - 330) >> 1 = 235, so star 0 is centred at 15 + 235 = 250
        // and star 1 at 55 + 235 + 25 = 315.
        int startX = (CoreThread.UI_W - 230 - 100) >> 1;//星星开始的X值

        int mvY = y+GraphicUtil.fontH + 60;

        int mvX;

        for (int i = 0; i < 5; i++) {

            mvX = offsetX[i] + startX + xx*i;

            Image img = getDrawImage(i);

            // Anchor 0x6 is LEFT|VCENTER, so the image lies to the right of mvX; the mirrored copy
            // below lies to its left, giving a star twice the image width centred on mvX.
            g.drawImage(img, mvX, mvY, 0x6);

            int width = img.getWidth();

            int height = img.getHeight();

            // 镜像绘制星星的左半边
            g.drawRegion(img, 0, 0, width, height, 2, mvX, mvY, Graphics.RIGHT|Graphics.VCENTER);

            if (i == curIdx) {

                g.setColor(0xfff600);//选中框

                // The selection box and the touch area both cover mvX - width to mvX + width,
                // matching the two drawn halves.
                g.drawRect(mvX - width, mvY - (height>> 1), width<<1, height);



            }

            StaticTouchUtils.addButton(i + SIGN_IN_STAR_BASE, mvX - width, mvY-(height>> 1), width<<1, height);

        }

        int i = mvY + 150;

        showInfo(g);

        if (!signed) {

            mvY = y+h - 45;

            int tx = x+(w >> 1) - 57;

            StaticTouchUtils.drawCrystalButton(g, tx, mvY, " \u0110i\u1ec3m  danh ", (byte)0);

            StaticTouchUtils.addButton(SIGN_IN_BTN, tx, mvY,  StaticTouchUtils.getCrystalButtonWidth(), StaticTouchUtils.getCrystalButtonHeight());

        }

    }



    private Image getDrawImage(int index) {

        Image tempImg = null;

        switch (index) {

            case 0:

            case 1:

            case 3:

                if (isGold(index)) {

                    tempImg = goldStarS;

                } else {

                    tempImg = grayStarS;

                }

                break;

            case 2:

            case 4:

                if (isGold(index)) {

                    tempImg = goldStarL;

                } else {

                    tempImg = grayStarL;

                }

                break;

        }





        return tempImg;

    }



    private boolean isGold(int index) {

        // For example, with curSignStep = 3, stars 0, 1 and 2 are gold and stars 3 and 4 are gray.
        return index < curSignStep;

    }



    public void destroy() {

        HelperWvga.jump=false;

        EventManager.unreg((short) 2101, this);

        EventManager.unreg((short) 2103, this);

    }



    public void event(int eventKey) {

    }



    public void handlePacket(PacketIn pct) throws IOException {

        switch (pct.id) {

            case 2101:

                // Reply layout: a byte day count, an int row count, then for each row an int
                // string count followed by that many UTF strings.
                curSignStep = pct.readByte();//当前已签到天数

                int size = pct.readInt();//数组size

                if (size < 0) {

                    throw new IOException("invalid checkin size: " + size);

                }

                curIdx = curSignStep;

                // With 5 rows and a count of 5, curIdx becomes 4; with 0 rows it becomes -1, and
                // showInfo() then draws nothing.
                if (curIdx >= size) {

                    curIdx = size - 1;

                }

                Vector rows = new Vector();

                for (int i = 0; i < size; i++) {

                    int length = pct.readInt();

                    if (length < 0) {

                        throw new IOException("invalid checkin length: " + length);

                    }

                    Vector row = new Vector();

                    for (int j = 0; j < length; j++) {

                        String info=pct.readUTF();

                        row.addElement(info);

                    }

                    String[] infos = new String[row.size()];

                    row.copyInto(infos);

                    rows.addElement(infos);

                }

                String[][] infoRows = new String[rows.size()][];

                rows.copyInto(infoRows);

                checkinInfo = infoRows;

                //show Info

                step = STEP_OK;

                break;

            case 2103:

                curSignStep = pct.readByte();

                // Marks the day as signed, which stops drawStarImage() from drawing or registering
                // the sign-in button.
                signed = true;

                break;

        }

    }



    private void showInfo(Graphics graphics) {



        // Also skips the selected star when its row has no strings.
        if (curIdx < 0 || curIdx >= checkinInfo.length || checkinInfo[curIdx].length == 0) {

            return;

        }

        StringBuffer sb = new StringBuffer();

        for(int i=0; i< checkinInfo[curIdx].length; i++) {

            sb.append(checkinInfo[curIdx][i]);

            sb.append("\n");

        }

        String des = sb.toString();

        // 先在屏幕外绘制一次以取得文字高度
        int th = RichTextPainter.drawMixText(graphics, des, -100, -100, 250);

        int wy = y + GraphicUtil.fontH + 60 + goldStarL.getHeight();

        int mHh =(((h - wy) - StaticTouchUtils.getCrystalButtonHeight()) - th )>>1;

        // The horizontal position centres only the width of the first string on the screen, not
        // the widest one.
        RichTextPainter.drawMixText(graphics, des, (CoreThread.UI_W>>1) -(StaticTouchUtils.stringWidth(checkinInfo[curIdx][0])>>1), wy + mHh, 250);

    }



    public boolean pointPressed(int x, int y) {

        int btn = StaticTouchUtils.getImmediateButton(x, y);

        // Star ids come from drawStarImage(), which registers only base to base + 4, even though
        // this range accepts up to base + 10.
        if (btn >= SIGN_IN_STAR_BASE && btn <= SIGN_IN_STAR_BASE + 10) {//点中星星

            curIdx = btn - SIGN_IN_STAR_BASE;

        } else {

            switch (btn) {

                case 10:

                    close();

                    break;

                case SIGN_IN_BTN:

                    PacketOut pct = PacketOut.offer((short) 2102);//点击签到按钮

                    // This only sends the request; signed stays false until the 2103 reply.
                    IO.send(pct);

                    break;

            }

        }

        return true;

    }



    public boolean pointReleased(int x, int y) {

        super.pointReleased(x, y);

        return false;

    }

}
