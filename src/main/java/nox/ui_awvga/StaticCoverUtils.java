/*
 * Loads and paints the login and character-select cover screens from one shared animation set,
 * eight background tiles, a corner chip and a logo, all held in static fields. initCoverEle or
 * initCoverEleWM must run before any background drawing, because drawMultiCover, drawAChip and the
 * line helpers index coverImg and mainCoverFrame without checks. Page drawing goes through
 * drawMainFrame and drawChipFrame. Each one swaps the global RawFrame.hookPainter to a caller's
 * painter for a single frame and then restores the old one. This lets a frame's hook points draw
 * text and register touch buttons through the HookPainter fields below. clearCoverEle drops the
 * images but keeps the animation set.
 */
package nox.ui_awvga;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import nox.image.AniSet;
import nox.image.HookPainter;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.touchUtil.StaticTouchUtils;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

/**
 * 登陆、选人界面的UI信息。
 */
public class StaticCoverUtils {
    //位置状态
    private static final int FASE_REGIST_PAGE = 3;
    /**
     * Page ids; drawMainFrame uses each one directly as an index into mainCoverFrame.rawFrames.
     */
    private static final int INTO_GAME_PAGE = 0;
    private static final int REGIST_PAGE = 4;
    private static final int SERLIST_PAGE = 6;
    
    
    //屏幕中点坐标
    public static final int CW = (CoreThread.UI_W >> 1);
    /**
     * Screen centre, as half of the UI size by shift (an 800 px width gives CW 400). It is fixed
     * once when the class initializes.
     */
    public static final int CY = (CoreThread.UI_H >> 1);
    
    //封面动画帧
    public static AniSet mainCoverFrame;
    
    //sh logo
    public static Image shLogo;
       

    /**
     * 其他静态ui信息不变的元素 
     */
    
    //封面图片,1为角标,3-10为背景拼图
    public static Image[] coverImg;


    /**
     * Loads the cover_w_ tile set and shLogo. The tiles load only while coverImg is null, so after
     * initCoverEleWM has run this keeps the other tile set until clearCoverEle resets it.
     */
    public static void initCoverEle() {
        //未加载封面资源则加载
        initCoverFrame();
        
        //底图
        if (coverImg == null) {
            // Slots 0 and 2 stay null. Slot 1 holds the corner chip, and slots 3 to 10 hold the
            // eight tiles laid out by drawMultiCover.
            coverImg = new Image[11];
            try {                
                coverImg[0]=null;
                // Needs mainCoverFrame, which the initCoverFrame call above has just ensured.
                coverImg[1] = mainCoverFrame.blzes[0].getBlock(60);
                coverImg[2]=null;
                coverImg[3] = Image.createImage("/cover_w_1.jpg");
                coverImg[4] = Image.createImage("/cover_w_2.jpg");
                coverImg[5] = Image.createImage("/cover_w_3.jpg");
                coverImg[6] = Image.createImage("/cover_w_4.jpg");
                coverImg[7] = Image.createImage("/cover_w_5.jpg");
                coverImg[8] = Image.createImage("/cover_w_6.jpg");
                coverImg[9] = Image.createImage("/cover_w_7.jpg");
                coverImg[10] = Image.createImage("/cover_w_8.jpg");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }               
        
        //sh log
        if (shLogo == null) {
            try {
                shLogo = Image.createImage("/shLogo.png");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
    }
    
    /**
     * Same as initCoverEle, but loads the cover_ tile set and does not touch shLogo.
     */
    public static void initCoverEleWM() {
        //未加载封面资源则加载
        initCoverFrame();
        
        //底图
        if (coverImg == null) {
            coverImg = new Image[11];
            try {                
                coverImg[0]=null;
                coverImg[1] = mainCoverFrame.blzes[0].getBlock(60);
                coverImg[2]=null;
                coverImg[3] = Image.createImage("/cover_1.jpg");
                coverImg[4] = Image.createImage("/cover_2.jpg");
                coverImg[5] = Image.createImage("/cover_3.jpg");
                coverImg[6] = Image.createImage("/cover_4.jpg");
                coverImg[7] = Image.createImage("/cover_5.jpg");
                coverImg[8] = Image.createImage("/cover_6.jpg");
                coverImg[9] = Image.createImage("/cover_7.jpg");
                coverImg[10] = Image.createImage("/cover_8.jpg");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }               
        
    }
    
    /**
     * 初始化封面动画资源
     */
    public static void initCoverFrame() {
        // Loaded lazily once. clearCoverEle never releases it, so the chips and frames stay usable
        // after a clear.
        if (mainCoverFrame == null) {
            AniSet aniSet = new AniSet();
            aniSet.load("/fengmiannew.mdl");
            mainCoverFrame = aniSet;
        }
    }
    /**
     * 删除所有UI信息
     */
    public static void clearCoverEle() {      
        if (coverImg != null) {
            for (int i = 0; i < coverImg.length; i++) {
                coverImg[i] = null;
            }
        }        
        // Setting the field to null lets both init methods load the tiles again on their next
        // call.
        coverImg = null;
        
        if (shLogo != null) {
            shLogo = null;
        }
    }
    
    /**
     * Draws a line that is symmetric about CW with its bottom at y. Block 14 and its mirror meet
     * at the centre, block 13 and its mirror sit just outside them, and block 12 repeats outward
     * on both sides.
     */
    public static void drawYelloLine(Graphics g, int y) {
        Image ml = mainCoverFrame.blzes[1].getBlock(14);
        Image mn = mainCoverFrame.blzes[1].getBlock(13);
        Image border = mainCoverFrame.blzes[1].getBlock(12);
        
        int mlW = ml.getWidth();
        int mnW = mn.getWidth();
        int borderW = border.getWidth();
        
        g.drawImage(ml, CW, y, Graphics.BOTTOM|Graphics.RIGHT);                
        g.drawRegion(ml, 0, 0, mlW, ml.getHeight(), 
            Sprite.TRANS_MIRROR, CW, y, Graphics.BOTTOM|Graphics.LEFT);
        
        g.drawImage(mn, CW-mlW, y, Graphics.BOTTOM|Graphics.RIGHT);                
        g.drawRegion(mn, 0, 0, mnW, mn.getHeight(), 
            Sprite.TRANS_MIRROR, CW+mlW, y, Graphics.BOTTOM|Graphics.LEFT);
        
        // Half the width left after the centre pieces. Example: UI_W 800, mlW 40, mnW 30 gives bxW
        // 330. With a 50 px border the loop runs 7 times and places tiles from 70 px out to 420 px
        // from the centre, so the last pair overhangs the screen edges.
        int bxW = ((CoreThread.UI_W - (mlW << 1) - (mnW <<1)) >> 1);
        int bxX = mlW + mnW;
        while (bxW > 0) {
            g.drawImage(border, CW-bxX, y, Graphics.BOTTOM|Graphics.RIGHT);                
            g.drawImage(border, CW+bxX, y, Graphics.BOTTOM|Graphics.LEFT);
            
            
            bxW -= borderW;
            bxX += borderW;
        }                
    }
    
    /**
     * Tiles block 11 from x 0 rightward with the bottom at y until the screen width is covered;
     * the last tile may overhang. Block 11 must have a nonzero width or the loop never ends.
     */
    public static void drawLightGreenBorder(Graphics g, int y) {
        Image bor = mainCoverFrame.blzes[1].getBlock(11);
        int borW = bor.getWidth();
        
        int lw = 0;
        int lx = 0;
        while (lw < CoreThread.UI_W) {            
            g.drawImage(bor, lx, y, Graphics.BOTTOM|Graphics.LEFT);                
            lw += borW;
            lx = lw;
        }                
    }
    
    /**
     * Like drawLightGreenBorder but uses block 10 anchored at the top, so the strip hangs below y.
     */
    public static void drawDarkGreenBorder(Graphics g, int y) {
        Image bor = mainCoverFrame.blzes[1].getBlock(10);
        int borW = bor.getWidth();
        
        int lw = 0;
        int lx = 0;
        while (lw < CoreThread.UI_W) {            
            g.drawImage(bor, lx, y, Graphics.LEFT|Graphics.TOP);                
            lw += borW;
            lx = lw;
        }                
    }
    
    public static void drawSHLogo(Graphics g) {
    }
    
    /**
     * Paints the into-game page with no hook painter as a backdrop, then paints the server list
     * page over it using hp.
     */
    public static void drawServerList(Graphics g, HookPainter hp) {
        drawIntoGame(g, null);
        drawMainFrame(g, SERLIST_PAGE, hp);
    }
    
    public static void drawIntoGame(Graphics g, HookPainter hp) {
        drawMainFrame(g, INTO_GAME_PAGE, hp);
        drawSHLogo(g);
    }
    
    public static void drawFastRegist(Graphics g, HookPainter hp) {
        drawMainFrame(g, FASE_REGIST_PAGE, hp);
        drawSHLogo(g);
    }
    
    /**
     * After the page frame, draws a title and a wrapped hint at screen positions converted by
     * StaticTouchUtils. The hint starts one font height plus 5 px below the title.
     */
    public static void drawRegist(Graphics g, HookPainter hp) {
        drawMainFrame(g, REGIST_PAGE, hp);
        
        int xx = StaticTouchUtils.getAbsolutX(-381);
        int yy = StaticTouchUtils.getAbsolutY(-171);
        GraphicUtil.draw3DString(g, "Đăng ký tài khoản", xx, yy, 0xffffff, 0, Graphics.TOP|Graphics.LEFT);
        
        g.setColor(0xffffff);
        RichTextPainter.drawMixText(g, 
            "(2~16 từ, cho phép tiếng Anh,số và“_”, không phân biệt hoa thường)", 
            xx, yy + GraphicUtil.fontH + 5, 125);
        drawSHLogo(g);
    }
    
    /**
     * Paints raw frame 1 with its bottom-left at (x, y). moreHookPainter is installed only for
     * this call, so its hooks 0 to 2 draw their labels and register buttons, and the previous
     * painter is then restored.
     */
    public static void drawMoreBar(Graphics g, int x, int y) {
        if (mainCoverFrame != null && mainCoverFrame.rawFrames != null) {
            RawFrame frame = mainCoverFrame.rawFrames[1];
            if (frame != null) {
                HookPainter last = RawFrame.hookPainter;
                RawFrame.hookPainter = moreHookPainter;
                frame.paint(g, x, y, 
                    Graphics.BOTTOM | Graphics.LEFT, false);
                RawFrame.hookPainter = last;
            }
        }
    }
    
    /**
     * Draws nothing unless the animation set is loaded. Otherwise it paints the into-game
     * backdrop, then frame 8 at the screen centre with aboutHookPainter.
     */
    public static void drawAboutPage(Graphics g) {
        if (mainCoverFrame != null && mainCoverFrame.rawFrames != null) {
            drawIntoGame(g, null);
            RawFrame frame = mainCoverFrame.rawFrames[8];
            if (frame != null) {
                HookPainter last = RawFrame.hookPainter;
                RawFrame.hookPainter = aboutHookPainter;
                frame.paint(g, CW, CY, 
                    Graphics.TOP | Graphics.LEFT, false);
                RawFrame.hookPainter = last;
            }
        }
    }
    

    /**
     * Acts only on raw frame 1. Each hook draws a label whose bottom is 5 px below the hook point.
     * It then registers a 170x44 touch area at (xx-85, yy-30), centred horizontally on the hook,
     * under the id written in that case.
     */
    public static HookPainter moreHookPainter = new HookPainter() {
        public void paint(Graphics g, byte rfIdx, int hookId, int xx, int yy,
            boolean isMirror) {
            if (rfIdx == 1) {
                g.setColor(0xF8DC88);
                switch (hookId) {
                    case 0:
                        g.drawString("Sửa Game", xx, yy+5, Graphics.BOTTOM|Graphics.HCENTER);
                        StaticTouchUtils.addButton(
                            385, 
                            xx - 85, yy-30, 170, 44);
                        break;
                    case 1:
                        g.drawString("Liên hệ", xx, yy+5, Graphics.BOTTOM|Graphics.HCENTER);
                        StaticTouchUtils.addButton(
                            550, 
                            xx - 85, yy-30, 170, 44);
                        break;
                    case 2:
                        g.drawString("Thoát Game", xx, yy+5, Graphics.BOTTOM|Graphics.HCENTER);
                        StaticTouchUtils.addButton(
                            380, 
                            xx - 85, yy-30, 170, 44);
                        break;
                }
            }
        }
    };
    
    /**
     * Acts only on raw frame 1 of the about page (index 8). Hook 0 draws three rows 40 px apart,
     * starting 40 px below the hook. The first two rows start at xx-117. The third row pairs a
     * left-anchored string at xx-152 with a right-anchored one at xx+152. These rows are drawn
     * only while coverImg is loaded. Hook 1 registers a 100x44 button with its top-left at the
     * hook point.
     */
    public static HookPainter aboutHookPainter = new HookPainter() {
        public void paint(Graphics g, byte rfIdx, int hookId, int xx, int yy,
            boolean isMirror) {
            int wh = 0;
            int ty = 0;
            int tx = 0;
            int mar = 40;
            String v = null;
            String date = null;
            if (rfIdx == 8) {
                switch (hookId) {                
                    case 0:
                        if (coverImg != null) {
                            wh = 132;
                            ty = yy + 40;
                            tx = xx-wh+15;
                            mar = 40;
                            GraphicUtil.draw3DString(g, "Hotline:0000 0000", tx, ty, 0xffffff, 0, Graphics.TOP|Graphics.LEFT);
                            
                            ty = ty + mar;
                            tx = xx-wh+15;
                            GraphicUtil.draw3DString(g, "Email:help@mail.example", tx, ty, 0xffffff, 0, Graphics.TOP|Graphics.LEFT);
                            
                            ty = ty + mar;
                            v = "Phiên bản:1.1.6";
                            tx = xx-wh-20;
                        
                            GraphicUtil.draw3DString(g, v, tx, ty, 0xFFEA00, 0, Graphics.TOP|Graphics.LEFT);
                            
                            date = "2012-11-06";
                            tx = xx+wh+20;
                            GraphicUtil.draw3DString(g, date, tx, ty, 0xFFEA00, 0, Graphics.TOP|Graphics.RIGHT);
                        }
                        break;
                    case 1:
                        StaticTouchUtils.addButton(
                            711, xx, yy, 100, 44);
                        break;
                }
            }
            
        }
        
    };
    
    /**
     * Paints nothing for any frame or hook.
     */
    public static HookPainter aboutInfoHookPainter = new HookPainter() {
        public void paint(Graphics g, byte rfIdx, int hookId, int xx, int yy,
            boolean isMirror) {
        }
    };

    /**
     * The order sets the layering: the black fill and tiles go first, the lines go over them, and
     * the corner chip goes last on top.
     */
    public static void drawAdaptBG(Graphics g) {
        drawABG(g);
        drawABorder(g);
        drawAChip(g);
    }

    public static void drawABG(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, CoreThread.UI_W, CoreThread.UI_H);
        StaticCoverUtils.drawMultiCover(g);
    }
    
    /**
     * Lays the eight tiles as a 4x2 grid that meets at the screen centre. Slots 4 and 5 are the
     * upper middle, 8 and 9 the lower middle, 3 and 6 the upper outer, and 7 and 10 the lower
     * outer. The outer tiles are offset by tile 3's width, so the grid closes only if all tiles
     * share that width.
     */
    public static void drawMultiCover(Graphics g) {
        int iw = coverImg[3].getWidth();

        //中间四块
        g.drawImage(coverImg[4], CW, CY, 
            Graphics.BOTTOM|Graphics.RIGHT);
        g.drawImage(coverImg[5], CW, CY, 
            Graphics.BOTTOM|Graphics.LEFT);        
        g.drawImage(coverImg[8], CW, CY, 
            Graphics.TOP|Graphics.RIGHT);
        g.drawImage(coverImg[9], CW, CY, 
            Graphics.TOP|Graphics.LEFT);
        
        //左右两侧
        g.drawImage(coverImg[3], CW-iw, CY, 
            Graphics.BOTTOM|Graphics.RIGHT);
        g.drawImage(coverImg[6], CW+iw, CY, 
            Graphics.BOTTOM|Graphics.LEFT);
        g.drawImage(coverImg[7], CW-iw, CY, 
            Graphics.TOP|Graphics.RIGHT);
        g.drawImage(coverImg[10], CW+iw, CY, 
            Graphics.TOP|Graphics.LEFT);
    }
    
    public static void drawABorder(Graphics g) {
        if (CoreThread.UI_H >480) {
            drawYelloLine(g, CY - 229);
            drawLightGreenBorder(g, CY -233);
        }else {
            drawYelloLine(g, CY - 219);
            drawLightGreenBorder(g, CY -223);
        }
        
        StaticCoverUtils.drawYelloLine(g, StaticTouchUtils.getAbsolutY(240)-18);
        
        StaticCoverUtils.drawLightGreenBorder(g, StaticTouchUtils.getAbsolutY(250));
        
        if (CoreThread.UI_H > StaticTouchUtils.getAbsolutY(250)) {
            StaticCoverUtils.drawDarkGreenBorder(g, StaticTouchUtils.getAbsolutY(250));
        }
    }   
    
    /**
     * Pins the corner chip's bottom-right corner to the screen's bottom-right corner.
     */
    public static void drawAChip(Graphics g) {
        g.drawImage(coverImg[1], 
            CoreThread.UI_W, 
            CoreThread.UI_H, 
            Graphics.BOTTOM|Graphics.RIGHT);
    }
    
    /**
     * Draws chip frame 2 as the button body. A null or empty label draws no word and registers no
     * touch area. The four known labels map to word blocks 31 to 34, each drawn bottom-centred at
     * (x+37, y+34). Any other label draws no word but still registers a touch area when btnId is 0
     * or more.
     */
    public static void drawGreenButton(Graphics g, 
            int x, int y, int anchor, 
            String dex, int btnId) {
        StaticCoverUtils.drawChipFrame(g, 2, x, y, anchor);
        
        if (dex != null && !dex.equals("")) {
            int blzIdx = -1;
            if (dex.equals("Đăng ký")) {
                blzIdx = 31;
            }else if (dex.equals("Nhiều hơn")) {
                blzIdx = 32;
            }else if (dex.equals("Xác định")) {
                blzIdx = 33;
            }else if (dex.equals("Quay lại")) {
                blzIdx = 34;
            }
            if (blzIdx != -1) {
                Image word = mainCoverFrame.blzes[0].getBlock(blzIdx);
                g.drawImage(word, x + 37, y + 34, 
                    Graphics.BOTTOM | Graphics.HCENTER);
            }
            
            if (btnId > -1) {
                int bw = getGreenButtonWorH(true);
                int bh = getGreenButtonWorH(false);
                
                StaticTouchUtils.addButton(btnId, x, y, bw, bh);
            }
        }
    }
    
    /**
     * The width is twice the width of block 17 in block set 0, and the height is that block's
     * height. For example, a 60x50 block gives a 120x50 button.
     */
    public static int getGreenButtonWorH(boolean isW) {
        return isW? getCoverFrameChipWorH(0, 17, true)<<1:
            getCoverFrameChipWorH(0, 17, false); 
    }
    
    /**
     * Returns 0 before the animation set is loaded; otherwise returns the requested dimension of
     * the block.
     */
    public static int getCoverFrameChipWorH(
            int pageId, int blockIdx, boolean needW) {
        if  (mainCoverFrame == null) {
            return 0;
        }
        
        return needW? mainCoverFrame.blzes[pageId].getBlock(blockIdx).getWidth():
            mainCoverFrame.blzes[pageId].getBlock(blockIdx).getHeight();
    }
    
    /**
     * Paints a page frame at the screen centre with hp as the hook painter for this call only. If
     * the set is not loaded or the frame slot is null, nothing is drawn.
     */
    public static void drawMainFrame(Graphics g, int pageId, HookPainter hp) {
        if (mainCoverFrame != null && mainCoverFrame.rawFrames != null) {
            RawFrame frame = mainCoverFrame.rawFrames[pageId];
            if (frame != null) {
                HookPainter last = RawFrame.hookPainter;
                RawFrame.hookPainter = hp;
                frame.paint(g, CW, CY, 
                    Graphics.TOP | Graphics.LEFT, false);
                RawFrame.hookPainter = last;
            }
        }
    }
    
    /**
     * Draws the frame with no hook painter installed.
     */
    public static void drawChipFrame(
            Graphics g, int pageId, int x, int y, int anchor) {
        drawChipFrame(g, pageId, x, y, anchor, null);
    }
    
    /**
     * Same swap-and-restore of RawFrame.hookPainter as drawMainFrame, but at a caller-given
     * position and anchor.
     */
    public static void drawChipFrame(
            Graphics g, int pageId, int x, int y, int anchor, HookPainter hp) {
        if (mainCoverFrame != null && mainCoverFrame.rawFrames != null) {
            RawFrame frame = mainCoverFrame.rawFrames[pageId];
            if (frame != null) {
                HookPainter last = RawFrame.hookPainter;
                RawFrame.hookPainter = hp;
                frame.paint(g, x, y, anchor, false);
                RawFrame.hookPainter = last;
            }
        }
    }
}
