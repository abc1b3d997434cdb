/*
 * Runs a step-by-step new-player tutorial as an overlay on the game screen. update() runs every
 * tick and decides whether the tutorial applies: a role must exist, be below level 10 and be in
 * its race's start scene. On the first pass it also restores saved progress and then advances
 * state. paint() draws the overlay for the current step, and pointReleased and gestureAction move
 * through it on button taps and swipes. The stage goes STEP_INIT → STEP_WELCOME → STEP_TURNPAGE →
 * STEP_TASKTEACH, and subStep numbers each dialog or pointer within a stage. The public static
 * fields mirror this state so that save2rms can write it without an instance.
 */
package test;

import java.io.IOException;
import java.util.Enumeration;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import nox.control.SpriteManager;
import nox.image.AniSet;
import nox.image.Blz;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.ViewElement;
import nox.quest.Quest;
import nox.quest.QuestManager;
import nox.rms.RecordStoreTool;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.shortcut.UIShortCutWvga;
import nox.ui_awvga.MiniMapWvga;
import nox.ui_awvga.UIHeadWvga;
import nox.ui_awvga.UINpcQuestWvga;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;
import nox.util.StringUtils;
import nox.view.View;

/**
 * 新手引导流程。
 */
public class HelperWvga implements TestEntry {
    
    /**
     * 强制停止
     */
    public static boolean wholeJump = false;
    
    /**
     * Set to true whenever a modal dialog or the turn-page overlay is painted. Cleared when the
     * player confirms the dialogs that hand control back (subSteps 0, 3, 5, 9 and 11 of the task
     * teaching), or when the whole tutorial is skipped.
     */
    public static boolean forbidOtherAct = false; //不能移动，交互
    
    /**
     * Set by checkOpenNPC when a tip with btnType 0 or a menu is showing, or when the topmost
     * opened UI is not the quest panel while UIManager.ALLSTABLE is false. While it is true, paint
     * draws nothing, but update keeps running.
     */
    public static boolean jump = false;
    
    /**
     * Set to true when the welcome OK is pressed and on each STEP_TASKTEACH tick. Cleared when the
     * role disappears or the tutorial is skipped.
     */
    public static boolean start = false;
    
    /**
     * Copy of step that update refreshes each tick before the level and map checks. save2rms
     * writes it as record 2.
     */
    public static int sStep = 0;
    
    /**
     * Copy of subStep, refreshed alongside sStep and written by save2rms as record 3. The value 16
     * marks a skipped tutorial.
     */
    public static int sSubStep = 0;
    
    /**
     * Stays -1 until STEP_INIT runs with a role. save2rms writes it as record 1, and readRMS
     * compares that record with the current role's id.
     */
    public static int sRoleId = -1;
    
    /**
     * Lazily loaded by loadArrowImg from /arrow.mdl. Only its first animation is used, by
     * paintArrowhead.
     */
    private AniSet arrow;
    
    /**
     * 主线任务目标npc
     */
    private String npcName;
    
    /**
     * 主线任务第一节任务ID
     */
    private int questId;
    
    /**
     * Boss名字
     */
    private String bogyName;
    
    /**
     * 快捷键技能icon str
     */
    private String skillStr;
    
    /**
     * Pointer image taken from block 102 of Cache.backAniSetWvga.blzes[1]. Every "tap here"
     * pointer checks it for null, so a failed load only hides the pointers.
     */
    Image img;
    
    /**
     * Current stage. It holds one of the STEP_ values, or the byte that readRMS restored from the
     * record store.
     */
    private byte step;
    
    /**
     * The stage values are spaced by 10 and stored as numbers in the record store, so renumbering
     * them would misread saved progress.
     */
    private final byte STEP_INIT = 0;

    private final byte STEP_NPC_CHANGEMAP = 10;
    
    private final byte STEP_WELCOME = 20;
    
    private final byte STEP_TURNPAGE = 30;
    
    /**
     * update, reworkFirstQuset and pointReleased also compare step against the literal 40, so this
     * value has to stay 40.
     */
    private final byte STEP_TASKTEACH=40;
    
    /**
     * 针对npc接受，完成，任务，关闭。前界面，跳过现阶段操作。
     */
    private boolean step_interrupt = false;
    
    /**
     * 监听开引导面板
     */
    private boolean watch_interrupt = false;
    
    /**
     * paint draws only while this is true. update sets it to true each tick only after the role,
     * level and scene checks pass.
     */
    private boolean enable = false;
    
    /**
     * Set the first time the quest panel's menu appears at subStep 4. It enables reworkFirstQuset
     * to rewind the teaching to subStep 2 if the role's quest list becomes empty again.
     */
    private boolean checkReword=false;
    
    /**
     * 对话框宽
     */
    private int showFrameW = CoreThread.UI_W >> 1;
    
    /**
     * 对话框高
     */
    private int showFrameH = GraphicUtil.fontH << 1;
    
    /**
     * 对话框内容确定。
     */
    private boolean finishChange = false;
    
    
    /**
     * Button ids are registered with StaticTouchUtils.addButton while painting and matched in
     * pointReleased through getPressedButton. OK_BUTTON is shared by every dialog, by the
     * turn-page close icon and by the last page's confirm button.
     */
    private final int OK_BUTTON=1011;
    private final int EXIT_BUTTON=1012;
    private final int PAGEUP_BUTTON=1013;
    private final int PAGEDOWN_BUTTON=1014;
    /**
     * 最小字体h
     */
    private int mFontH = StaticTouchUtils.MINIFONT.getHeight();
    
    /**
     * 这是第几个对话
     */
    private byte subStep = 0;
    /**
     * Set when the subStep 11 dialog is confirmed and the flow returns to 4. It stops teachNPCQ
     * from jumping back to 11 the next time the panel menu shows, so the arrow is drawn instead.
     */
    private boolean insertS = false;
    
    /**
     * Lets each swipe turn only one page. gestureAction sets it after a turn, and pointReleased
     * clears it when the touch ends.
     */
    private boolean stopNext = false;
    
    /**
     * One text per tutorial page. The index is shared with pageDesPos and the cases of
     * drawTurnTarget, and the array length sets the page count for the dots and the last-page
     * checks. The braced markers are interpreted by the drawing helpers.
     */
    private String[] turnPageDes = {
            "\u0110\u00e2y l\u00e0{Y0xff00b4 C\u1ea7n \u0110i\u1ec1u Khi\u1ec3n}, k\u00e9o c\u1ea7n kh\u1ed1ng ch\u1ebf di chuy\u1ec3n c\u1ee7a nh\u00e2n v\u1eadt(\u1ea5n v\u00e0o m\u1eb7t \u0111\u01b0\u1eddng c\u0169ng di chuy\u1ec3n \u0111\u01b0\u1ee3c). M\u1eb9o nh\u1ecf: \u1ea5n m\u0169i t\u00ean g\u00f3c tr\u00e1i \u0111\u00f3ng C\u1ea7n \u0110i\u1ec1u Khi\u1ec3n.",
            "\u0110\u00e2y l\u00e0 th\u00f4ng tin c\u1ee7a b\u1ea1n v\u1ec1 {Y0xff0000 HP},{Y0x00d2ff Tinh Kh\u00ed},{Y0x00ff18 Lv},{Y0xffea00 Ngh\u1ec1}, t\u00f9y \u00fd xem tr\u1ea1ng th\u00e1i hi\u1ec7n th\u1eddi.",
            "\u0110\u00e2y l\u00e0 {Y0x00ff18 B\u1ea3n \u0111\u1ed3 nh\u1ecf} c\u1ea3nh hi\u1ec7n t\u1ea1i, \n \u1ea4n v\u00e0o t\u00ean \u0111\u1ec3 \u1ea9n b\u1ea3n \u0111\u1ed3, \u1ea5n v\u00e0o b\u1ea3n \u0111\u1ed3 nh\u1ecf \u0111\u1ec3 m\u1edf{Y0x00ff18 H\u01b0\u1edbng d\u1eabn c\u1ea3nh}.",
            "\u0110\u00e2y l\u00e0 {Y0xff00b4 \u00d4 t\u1eaft}, gi\u00fap b\u1ea1n c\u00e0i ph\u00edm t\u1eaft cho{Y0x00ff18 Skill},{Y0x00ff18 V\u1eadt ph\u1ea9m},{Y0x00ff18 Thu\u1ed1c},D\u01b0\u1edbi cu\u1ed1i l\u00e0 {Y0x00ff18 D\u1ea3i Kinh Nghi\u1ec7m}, c\u00f3 th\u1ec3 t\u00f9y \u00fd xem tr\u1ea1ng th\u00e1i th\u0103ng c\u1ea5p hi\u1ec7n t\u1ea1i.",
            "{Y0xff00b4 menu}, \u1ea5n hi\u1ec7n Menu Game, g\u1ed3m c\u00e1c lo\u1ea1i ch\u1ee9c n\u0103ng th\u00fa v\u1ecb\uff1b\u1ea4n{Y0xff00b4 Chat} hi\u1ec7n Giao di\u1ec7n Chat, xem th\u00f4ng tin Chat c\u1ee7a ng\u01b0\u1eddi ch\u01a1i v\u00e0 giao l\u01b0u.",
            "\u1ea4n{Y0xff00b4 Auto} m\u1edf{Y0x00ff18 t\u1ef1 \u0111\u00e1nh qu\u00e1i}, thu\u1eadn ti\u1ec7n th\u0103ng c\u1ea5p; \u1ea4n{Y0xff00b4 Th\u01b0\u1edfng Online} \u0111\u1ec3 {Y0x00ff18 nh\u1eadn th\u01b0\u1edfng}.",
            "\u1ea4n{Y0xff00b4 Th\u00fa C\u01b0\u1ee1i} \u0111\u1ec3{Y0x00ff18 C\u01b0\u1ee1i} Th\u00fa C\u01b0\u1ee1i \u0111\u00e3 ch\u1ecdn."
    };
    
    /**
     * 对话框方向跟显示位置
     */
    private int[][] pageDesPos = {
            {80,CoreThread.UI_H-115,3},
            
            {75,53,1},
            
            {CoreThread.UI_W-70,55,2},
            
            {CoreThread.UI_W-111,CoreThread.UI_H-115,4},
            
            {CoreThread.UI_W-210-122,CoreThread.UI_H-50,4},
            
            {CoreThread.UI_W-MiniMapWvga.getInst().getRoundW()-15,74,2},
            
            {CoreThread.UI_W-34,CoreThread.UI_H-288,2}
    };
    
    /**
     * 当前页面
     */
    private short curTurnIdx=0;

    /**
     * 为真时changeStep不重置subStep
     */
    private boolean dontChange = false;
    

    /**
     * Does nothing. State is prepared by setup() and by update() in STEP_INIT.
     */
    public HelperWvga() {
    }
    
    /**
     * Quest panel found by checkOpenNPC in the opened-UI list. When it becomes non-null at subStep
     * 2, the teaching advances. reworkFirstQuset sets it back to null when it rewinds.
     */
    private UINpcQuestWvga uiNpcQ;
    

    /*******************************************************************************
     * 交互面板绘制
     * 
     * @param g
     * @param xx
     * @param yy
     ******************************************************************************/
    @Override
    public void paint(Graphics g, int xx, int yy) {
       
        // Draws nothing unless the tutorial is enabled, a role exists, no other UI has hidden it
        // (jump) and it has not been skipped.
        if(enable && Role.inst != null && !jump && !wholeJump){
            // Called on every painted frame so that arrow and img exist before any step draws a
            // pointer. After the first load it is a null check only.
            loadArrowImg();
            int quarterW = CoreThread.UI_W >> 2;
            int barY = CoreThread.UI_H -GraphicUtil.fontH*5;
            
            // STEP_INIT and STEP_NPC_CHANGEMAP fall to default and draw nothing.
            switch (step) {
                case STEP_WELCOME:
                    drawWelcome(g);
                    break;
                    
                case STEP_TURNPAGE:
                    drawTurnPage(g);
                    break;
                    
                case STEP_TASKTEACH:
                    drawTaskTeach(g);
                    break;
    
            default:
                break;
            }
        }
    }

    /**
     * Draws the task-teaching stage by subStep. 0 is an intro dialog. 2 points at targetN until
     * the quest panel opens. 3 explains the quest list. 4, 6 and 10 hand over to teachNPCQ. 5
     * explains quest completion. 7 points back at targetN while the panel reports panelStep 50. 9
     * explains the guide arrow. 11 names targetM. OK presses in pointerReleased step between these
     * values.
     */
    public void drawTaskTeach(Graphics g){
        
        // The dialog is centred horizontally, and its top edge sits at the vertical middle of the
        // screen.
        int frameX = (CoreThread.UI_W >> 1) - (showFrameW >> 1);
        int frameY = CoreThread.UI_H >> 1;
        String des = null;
        if(subStep==0 || subStep==1){
            forbidOtherAct = true;
            if(subStep==0){
                // The text embeds a string from StringUtils.getZString and the race-specific
                // npcName, which STEP_INIT sets.
                des = "Khi \u0111\u1ea7u npc hi\u1ec7n" + StringUtils.getZString(22, 9)
                        + ", cho th\u1ea5y h\u1eafn c\u00f3 vi\u1ec7c c\u1ea7n nh\u1edd, h\u00e3y g\u1eb7p h\u1eafn \u0111\u1ec3 nh\u1eadn nhi\u1ec7m v\u1ee5 Tu Ti\u00ean. N\u00e0y, "
                        + npcName + "L\u00f3 \u0111\u1ea7u r\u1ed3i k\u00eca " + StringUtils.getZString(22, 9)
                        + " ? Mau \u0111i g\u1eb7p c\u00f4 \u1ea5y!";
            }
            drawGirlInt(g, frameX, frameY, des, 0, null, -1, "\u0110\u01b0\u1ee3c",OK_BUTTON);
        }else if(subStep==2){
            // The NPC is looked up by a fixed id chosen by race. Lookup is retried every frame
            // until the sprite exists in SpriteManager, and the pointer starts on the frame after
            // it is found.
            if (targetN == null) {
                if (Role.inst.race == 0) {
                    targetN = findNpc(369098776);
                }else if (Role.inst.race == 1) {
                    targetN = findNpc(100663307);
                }
            } else {
                // On ticks divisible by 5 the pointer shifts 4 px right, which gives it a nudging
                // motion. For example, tick 10 gives d = 4 and tick 11 gives d = 0.
                int d = 0;
                if (CoreThread.tick%5==0) {
                    d = 4;
                }
                // Adding View.xx and View.yy turns the NPC's scene coordinates into screen
                // coordinates.
                int npcX = View.xx+targetN.x;
                int npcY = View.yy+targetN.y;
                if (img != null) {
                    g.drawImage(img, npcX+25+d, npcY, Graphics.BOTTOM | Graphics.LEFT);
                    // Dark strip one font line tall and as wide as the label, placed so that the
                    // bottom-anchored label drawn next fits exactly inside it.
                    GraphicUtil.drawAlphaRect(g, npcX+25, npcY-img.getHeight()-2-GraphicUtil.fontH, StaticTouchUtils.stringWidth("\u1ea4n v\u00e0 n\u00f3i chuy\u1ec7n v\u1edbi h\u1eafn"), GraphicUtil.fontH, 0xc0000000, 0xffffff);
                    g.setColor(0xffea00);
                    g.drawString("\u1ea4n v\u00e0 n\u00f3i chuy\u1ec7n v\u1edbi h\u1eafn", npcX+25, npcY-img.getHeight()-2, Graphics.BOTTOM | Graphics.LEFT);
                }
                
                // Advancing depends on checkOpenNPC, which update runs, having found the quest
                // panel. Other actions are then blocked for the dialog at subStep 3.
                if(uiNpcQ != null){
                    subStep++;
                    forbidOtherAct = true;
                }
            }
        }else if(subStep==3){
            des = "\u0110\u1ed1i tho\u1ea1i v\u1edbi npc ch\u1ecdn trong \u00f4 nhi\u1ec7m v\u1ee5 ph\u00eda d\u01b0\u1edbi{Y0xff00b4 T\u00ean nhi\u1ec7m v\u1ee5}(nh\u01b0{Y0x00ff18[Ch\u00ednh]Tu \u0110\u1ea1o}), xem chi ti\u1ebft nhi\u1ec7m v\u1ee5. ";
            drawGirlInt(g, frameX, frameY, des, 0, null, -1, "\u0110\u01b0\u1ee3c",OK_BUTTON);
        }else if(subStep==4 || subStep==6 || subStep==10){
            teachNPCQ(g,CoreThread.UI_W >> 2,CoreThread.UI_H - GraphicUtil.fontH * 5);
        }else if(subStep==5){
            des = "Khi{Y0x00ff18 h\u00f2an th\u00e0nh nhi\u1ec7m v\u1ee5}hi\u1ec7n nh\u1eafc nh\u1edf ho\u00e0n th\u00e0nh, \u1ea5n{Y0xff00b4 x\u00e1c nh\u1eadn}{Y0x00ff18 T\u1ef1 t\u00ecm \u0111\u01b0\u1eddng} quay v\u1ec1 n\u1ed9p nhi\u1ec7m v\u1ee5.Nh\u1eafc nh\u1edf: Khi \u0111\u1ea7u npc xu\u1ea5t hi\u1ec7n"
                    + StringUtils.getZString(22, 21)
                    + "gi\u1edd, bi\u1ec3u th\u1ecb nhi\u1ec7m v\u1ee5 \u0111\u00e3 ho\u00e0n th\u00e0nh, c\u00f3 th\u1ec3 n\u1ed9p \u0111\u1ec3 nh\u1eadn th\u01b0\u1edfng.";
            drawGirlInt(g, frameX, frameY, des, 0, null, -1, "\u0110\u01b0\u1ee3c",OK_BUTTON);
        }else if(subStep==7){
            // Points at targetN only while the panel reports panelStep 50, the same value
            // dealPanelClose acts on. On the first frame with any other value it moves on to
            // subStep 8, which draws nothing here.
            if(uiNpcQ.panelStep==50){
                if (targetN == null) {
                    if (Role.inst.race == 0) {
                        targetN = findNpc(369098776);
                    } else if (Role.inst.race == 1) {
                        targetN = findNpc(100663307);
                    }
                } else {
                    int d = 0;// 动画
                    if (CoreThread.tick % 5 == 0) {
                        d = 4;
                    }
                    int npcX = View.xx + targetN.x;
                    int npcY = View.yy + targetN.y;
                    if (img != null) {
                        g.drawImage(img, npcX + 25 + d, npcY, Graphics.BOTTOM | Graphics.LEFT);
                        GraphicUtil.drawAlphaRect(g, npcX + 25, npcY - img.getHeight() - 2 - GraphicUtil.fontH,
                                StaticTouchUtils.stringWidth("\u1ea5n, n\u00f3i chuy\u1ec7n v\u1edbi h\u1eafn v\u00e0 n\u1ed9p nhi\u1ec7m v\u1ee5"), GraphicUtil.fontH, 0xc0000000, 0xffffff);
                        g.setColor(0xffea00);
                        g.drawString("\u1ea5n, n\u00f3i chuy\u1ec7n v\u1edbi h\u1eafn v\u00e0 n\u1ed9p nhi\u1ec7m v\u1ee5", npcX + 25, npcY - img.getHeight() - 2, Graphics.BOTTOM
                                | Graphics.LEFT);
                    }
                }
            }else{
                subStep++;
            }
        }else if(subStep==9){
            // Race 0 gets the first place name and every other race the second.
            String str = "{Y0x00ff18 C\u00e1 \u0110\u00e8n} s\u1ebd ch\u1ec9 h\u01b0\u1edbng cho b\u1ea1n, theo{Y0x00ff18 h\u01b0\u1edbng m\u0169i t\u00ean} r\u1eddi kh\u1ecfi \u0111\u00e2y"
                    + (Role.inst.race == 0 ? "{Y0x00ff18 Ph\u1ee5ng Kh\u00ea Th\u00f4n}" : "{Y0x00ff18 L\u00e2m H\u1ea3i Nguy\u00ean}") + "\u3002";
            drawGirlInt(g, frameX, frameY, str, 0, null, -1, "\u0110\u01b0\u1ee3c",OK_BUTTON);
        } else if (subStep == 11) {
            // Waits for targetM to be found. Only after that is the dialog naming it drawn, so the
            // first frames of subStep 11 show nothing.
            if (targetM == null) {
                if (Role.inst.race == 0) {
                    targetM = findNpc(369098789);
                } else if (Role.inst.race == 1) {
                    targetM = findNpc(100663318);
                }
            } else {
                String str = "\u0110\u1ebfn{Y0x00ff18"+targetM.name+"}, {Y0x00ff18 \u1ea5n} h\u1eafn ho\u1eb7c{Y0x00ff18 \u1ea5n} trong \u00d4 T\u1eaft "+StringUtils.getZString(22, 18)+", \u0111\u1ec3 t\u1ea5n c\u00f4ng.\n M\u1eb9o nh\u1ecf: D\u00f9ng menu t\u00ecm \u0111\u01b0\u1eddng hi\u1ec7n ra t\u1eeb \u0111\u00e2y \u0111\u1ebf t\u1ef1 t\u1ea5n c\u00f4ng qu\u00e1i.";
                drawGirlInt(g, frameX, frameY, str, 0, null, -1, "\u0110\u01b0\u1ee3c",OK_BUTTON);
            }
            
        }
    }
	
    /**
     * Redraws the single HUD element the current page describes, on top of the dim layer, so that
     * it stands out. Cases 0 to 6 line up with the entries of turnPageDes.
     */
    public void drawTurnTarget(Graphics g){
        switch (curTurnIdx) {
            case 0:
                // Uses the images loaded by initTurnPage, which changeStep runs on entering
                // STEP_TURNPAGE.
                drawJoyStrick(g);
                break;
            case 1:
                UIHeadWvga.rolePaint(g);
                break;
            case 2:
                MiniMapWvga.getInst().paint(g, 105,0);
                break;
            case 3:
               UIShortCutWvga.inst.drawShortCut(g, true, false);
                break;
            case 4:
                // Buttons are cut from fixed blocks of the cached scene sheet and anchored at
                // bottom-right, 380 and 310 px from the right edge.
                Image input = Cache.sceneFrame.blzes[0].getBlock(23);
                int sx=CoreThread.UI_W - 380;
                g.drawImage(input, sx, CoreThread.UI_H, Graphics.BOTTOM | Graphics.RIGHT);
                sx=CoreThread.UI_W - 310;
                Image menu = Cache.sceneFrame.blzes[0].getBlock(24);
                g.drawImage(menu, sx, CoreThread.UI_H, Graphics.BOTTOM | Graphics.RIGHT);
                break;
            case 5:
                int gx=CoreThread.UI_W-MiniMapWvga.getInst().getRoundW();
                int gy=38;
                Image chat = Cache.sceneFrame.blzes[0].getBlock(25);
                g.drawImage(chat, gx, gy, Graphics.TOP | Graphics.RIGHT);
                gx = CoreThread.UI_W - MiniMapWvga.getInst().getRoundW();
                gy = 94;
                Image auto = Cache.sceneFrame.blzes[0].getBlock(26);
                // When auto play is on, the auto icon bobs up by tick % 5 pixels, which is 0 to 4.
                g.drawImage(auto, gx, gy-(Role.autoPlay?CoreThread.tick%5:0), Graphics.TOP | Graphics.RIGHT);
                break;
            case 6:
                sx = CoreThread.UI_W - 22 - 10;
                Image halo = Cache.sceneFrame.blzes[0].getBlock(27);
                g.drawImage(halo, sx, CoreThread.UI_H - 255 - 22, Graphics.VCENTER | Graphics.HCENTER);
               break;
        }
    }
	
    /**
     * Draw order matters. The screen is dimmed first, then the highlighted element is redrawn
     * above the dim layer, then the close icon, the page dots, the text bubble and the navigation
     * buttons are added. The close icon is registered as OK_BUTTON, so it skips the remaining
     * pages straight to task teaching.
     */
    public void drawTurnPage(Graphics g) {
        if(!forbidOtherAct){
            forbidOtherAct=true;
        }
        GraphicUtil.drawAlphaRect(g, 0, 0, CoreThread.w, CoreThread.h, 0x80000000, 0);
        drawTurnTarget(g);// 功能
        g.drawImage(Cache.backAniSetWvga.blzes[1].getBlock(76), CoreThread.UI_W, 0,Graphics.TOP | Graphics.RIGHT);
        StaticTouchUtils.addButton(OK_BUTTON, CoreThread.UI_W - 44, 0, 44, 44);
        drawTurnGrid(g, CoreThread.UI_W >> 1, 20);
        // The bubble and the navigation are drawn only while curTurnIdx indexes both pageDesPos
        // and turnPageDes.
        if(curTurnIdx<pageDesPos.length &&curTurnIdx<turnPageDes.length){
            StaticTouchUtils.drawBubleFrame(g, pageDesPos[curTurnIdx][0], pageDesPos[curTurnIdx][1], turnPageDes[curTurnIdx],(byte)pageDesPos[curTurnIdx][2]);
            // With 7 pages, page 0 shows only "next", pages 1 to 5 show both arrows, and page 6
            // shows "previous" and the confirm button.
            if(curTurnIdx>0){
                g.setColor(0xffffff);
                int tx=StaticTouchUtils.drawDoubleArrow(g, 0, CoreThread.UI_H-40, (byte)3);
                g.drawString("Trang tr\u01b0\u1edbc", tx, CoreThread.UI_H,Graphics.LEFT|Graphics.BOTTOM);
                StaticTouchUtils.addButton(PAGEUP_BUTTON, 0, CoreThread.UI_H-80, 150, 80);
            }
            if(curTurnIdx< turnPageDes.length-1){
                g.setColor(0xffffff);
                StaticTouchUtils.drawDoubleArrow(g, CoreThread.UI_W-50, CoreThread.UI_H - 40, (byte)4);
                g.drawString("Trang sau", CoreThread.UI_W - 55, CoreThread.UI_H,Graphics.RIGHT|Graphics.BOTTOM);
                StaticTouchUtils.addButton(PAGEDOWN_BUTTON, CoreThread.UI_W-150, CoreThread.UI_H-80, 150, 80);
            }
            
            if(curTurnIdx== turnPageDes.length-1){
                int tw = Cache.backAniSetWvga.rawFrames[60].w;
                int th = Cache.backAniSetWvga.rawFrames[60].h;
                StaticTouchUtils.drawCrystalButton(g, CoreThread.UI_W-tw, CoreThread.UI_H-th, "\u0110\u01b0\u1ee3c", (byte)0);
                // The hit box reaches 20 px above the drawn button so that it is easier to tap.
                StaticTouchUtils.addButton(OK_BUTTON, CoreThread.UI_W-tw, CoreThread.UI_H-th-20,tw,th+20);
            }
        }
        
        
       
    }
    
    /**
     * Shows two dialogs. subStep 0 is the greeting, which reserves one extra line (addLine 1) for
     * the skip link drawn under the text. subStep 1 is the lead-in to the page tour.
     */
    public void drawWelcome(Graphics g){
        int addLine = -1;
        String str;
        if(subStep==0){
            str = "HI,Hoan nghênh đến thế giới Sơn Hải,ta đến hướng dẫn cho Tu Lữ của ngươi, gọi ta là{Y0x00ff18 Âu Dương}.";
            addLine = 1;
        }else{
            str=" Rất vui được ở lại cùng ngươi! Giới thiệu trước cho ngươi các khu trong{Y0x00ff18 Giao diện di chuyển}!";
        }
        
        int frameX = (CoreThread.UI_W >> 1) - (showFrameW >> 1);
        int frameY = CoreThread.UI_H >> 1;
        int wordX = frameX + 10;
        // drawGirlInt returns the y just below the wrapped text, and the skip link is placed
        // there.
        int wordY = drawGirlInt(g, frameX, frameY, str, addLine,null,-1, "\u0110\u01b0\u1ee3c",OK_BUTTON);
        
        if(subStep==0){
            Font def=g.getFont();
            g.setFont(StaticTouchUtils.MINIFONT);
            String temp = "————Ta tự làm, đa tạ!";
            // The skip link uses the mini font and is underlined 3 px below the mini font's
            // height.
            g.drawString(temp,wordX, wordY, Graphics.LEFT|Graphics.TOP);
             
            int teW=StaticTouchUtils.stringWidth(temp);
            g.drawLine(wordX, mFontH+wordY+3, wordX+teW, mFontH+wordY+3);
            // EXIT_BUTTON covers the link's width and the area from 10 px above it to fontH + 10
            // px below its top. This enlarges the tap target around the small text.
            StaticTouchUtils.addButton(EXIT_BUTTON,wordX, wordY-10, teW, GraphicUtil.fontH+20);
            // Restores the caller's font so that later drawing is unaffected.
            g.setFont(def);
            
            
        }
    }
    
    /**
     * Draws a dim layer, a dialog frame and wrapped text, and returns the y below the text plus 5.
     * The first call after defaultShowFrame measures the text by drawing it into a zero-sized
     * clip, then grows showFrameH if needed and caches the result through finishChange. Without a
     * defaultShowFrame between texts, the old size is kept.
     */
    public int drawGirlInt(Graphics g, int frameX, int frameY, String des,
            int addLine, String leftBtn, int leftCode, String rightBtn, int rightCode) {
        if(!forbidOtherAct){
            forbidOtherAct=true;
        }
        GraphicUtil.drawAlphaRect(g, 0, 0, CoreThread.w, CoreThread.h, 0xc0000000, 0);
        if (!finishChange) {
            int[] scope = StaticTouchUtils.getClipScope(g);
            g.setClip(0, 0, 0, 0);
            // The return value of drawMixText is used as the wrapped text height. With the clip
            // empty, nothing appears on screen.
            int tempH = RichTextPainter.drawMixText(g, des, 0, 0, showFrameW - 20);
            g.setClip(scope[0], scope[1], scope[2], scope[3]);
            // Example with fontH 20 and a 60 px text: 40 + 60 > 40 - 20, so the height becomes 80.
            // With addLine 1 it then adds 20 + 20, giving 120.
            if ((GraphicUtil.fontH << 1) + tempH > showFrameH -20) {
                showFrameH = tempH + 20;
                if(addLine>0){
                    showFrameH += GraphicUtil.fontH*addLine+20;
                }
                
            }
            finishChange = true;
        }
        drawShowFrame(g, frameX, frameY, showFrameW, showFrameH, leftBtn, leftCode, rightBtn, rightCode);

        g.setColor(0xffffff);
        int wordX = frameX + 10;
        int wordY = frameY + 10;
        wordY += RichTextPainter.drawMixText(g, des, wordX, wordY, showFrameW - 20) + 5;
        return wordY;
    }
    
    /*******************************************************************************
     * 根据页数画出当前网格
     * 
     * @param g
     * @param x 中心x
     * @param y 中心y
     ******************************************************************************/
    public void drawTurnGrid(Graphics g, int x, int y) {
        g.setColor(0xffffff);
        int mar = 8;
        int sgW = 12;
        int lgW = 16;

        // The dots are spaced 20 px apart (12 px square plus 8 px gap) and centred on x. With 7
        // pages, sx starts at x - 66 and the last dot ends at x + 66. With 6 pages, it starts at x
        // - 56 and ends at x + 56.
        int wn = turnPageDes.length;// 页数
        int sx;
        int sy = y - 6;
        if (wn % 2 == 0) {
            sx = x - ((wn >> 1) * sgW + ((wn >> 1) - 1) * mar + 4);
        } else {
            sx = x - ((wn >> 1) * 20 + 6);
        }
        for (int i = 0; i < wn; i++) {
            // The current page's dot is drawn as a larger 16 px square, 1 px up and left of the
            // normal position.
            if (i == curTurnIdx) {
                g.fillRect(sx - 1, sy - 1, lgW, lgW);
            } else {
                g.fillRect(sx, sy, sgW, sgW);
            }
            sx = sx + (20);
        }
    }
    
    
    
    
    /**
     * 阶段变化使用
     * 
     * @param step
     */
    public void changeStep(byte step) {
        // subStep is reset unless readRMS has just restored it. In that case the flag is consumed
        // here, so it affects only one call.
        this.step = step;
        if(!dontChange){
            subStep = 0;
        }else{
            dontChange=false;
        }
        switch (step) {
        case STEP_WELCOME:
            forbidOtherAct = true;
            break;

        // Loads the joystick images for page 0 and resets the bubble height kept by
        // StaticTouchUtils.
        case STEP_TURNPAGE:
            initTurnPage();
            StaticTouchUtils.oriBubleMaxH();
            break;
        // Looks up both target NPCs for the role's race. Either may come back null if its sprite
        // is not loaded yet, and the drawing code retries the lookup.
        case STEP_TASKTEACH:
            if (Role.inst.race == 0) {
                targetM = findNpc(369098789);
                targetN = findNpc(369098776);
            } else if (Role.inst.race == 1) {
                targetM = findNpc(100663318);
                targetN = findNpc(100663307);
            }
            break;
        default:
            break;
        }
    }
  
    /**
     * Anchor 36 is Graphics.BOTTOM | Graphics.LEFT, so the greeter image sits on top of the
     * frame's top-left corner. When the image failed to load, only the frame is drawn.
     */
    public void drawShowFrame(Graphics g, int x, int y, int w, int h,
            String leftBtn, int leftCode, String rightBtn, int rightCode) {
        if(sprite!= null){
            g.drawImage(sprite, x, y, 36);
        }
        StaticTouchUtils.drawNewstyleFrame(g, x, y, w, h, leftBtn, leftCode, rightBtn, rightCode);
    }
    
    /**
     * Returns the dialog to half the screen width and two lines of height, and clears finishChange
     * so that drawGirlInt measures the next text. It is called whenever the dialog text changes.
     */
    public void defaultShowFrame() {
        showFrameW = CoreThread.UI_W >> 1;
        showFrameH = GraphicUtil.fontH << 1;
        finishChange = false;
    }
    
    /**
     * Scans SpriteManager.sprites in enumeration order, skips anything that is not a ViewElement,
     * and returns the first element whose id matches, or null. It is called every frame while a
     * target is still null.
     */
    private ViewElement findNpc(int id) {
        ViewElement npc = null;
        Enumeration npcs = SpriteManager.sprites.elements();
        while (npcs.hasMoreElements()) {
            Object tem = npcs.nextElement();
            if (!(tem instanceof ViewElement)) {
                continue;
            }
            npc = (ViewElement) tem;
            
            if (npc.id == id) {
                return npc;
            }
        }
        return null;
    }
    
    /**
     * Greeter picture loaded in STEP_INIT from /greeter.png. It stays null if loading throws.
     */
    private Image sprite;

    /**
     * 按职业生成快捷键技能图标
     */
    private void initSkillIcon() {
        // Career 0 to 3 maps to index 11, 9, 7 and 9, and skillStr wraps index + 10 in a rich-text
        // marker. For example, career 0 gives "{Z1121}". Any other career leaves idx at -1, which
        // gives "{Z119}".
        if(Role.inst!=null){
            int idx=-1;
            switch (Role.inst.career) {
            case 0:
                idx=11;
                break;
            case 1:
                idx=9;
                break;
            case 2:
                idx=7;
                break;
            case 3:
                idx=9;
                break;
            default:
                break;
            }
            skillStr = "{Z11"+(idx+10)+"}";
        }
     }
    
    @Override
    public void setup() {
        // Puts the tutorial back into STEP_INIT, so the next update reruns the restore logic.
        changeStep(STEP_INIT);
    }

    /**
     * 新手引导前加载
     */
    private void loadArrowImg() {
        // Runs once per instance while arrow is null. img is set only when the sheet exists and
        // passes the block-count check. Otherwise it stays null and every pointer is skipped.
        if (arrow == null) {
            AniSet aniSet = new AniSet();
            aniSet.load("/arrow.mdl");
            arrow = aniSet;
            Blz sheet = Cache.backAniSetWvga.blzes[1];
            if ( sheet!= null && sheet.blkCnt >= 25) {
                img = sheet.getBlock(102);
            }
        }
     }

    /**
     * The tutorial only runs in one fixed scene per race: 0xb00 for race 0 and 0x900 for race 1.
     * Being elsewhere clears enable. A race other than 0 or 1 returns false but leaves enable
     * unchanged.
     */
    public boolean checkMap(){
        boolean result = false;
        if (Role.inst.race == 0) {
            if (Role.inst.sceneId != 0xb00) {
                enable = false;
            } else {
                result = true;
            }
        } else if (Role.inst.race == 1) {
            if (Role.inst.sceneId != 0x900) {
                enable = false;
            } else {
                result = true;
            }
        }
        return result;
    }
    
    /**
     * The order of steps matters. A missing role resets everything. A skipped tutorial pins
     * subStep at 16 and stops. Otherwise step and subStep are mirrored into the statics before the
     * level and scene checks, so save2rms sees current values even while the tutorial is disabled.
     */
    @Override
    public void update() {
        if(Role.inst == null){
            enable = false;
            step = STEP_INIT;
            wholeJump=false;
            start = false;
            subStep = 0;
            jump = false;
            return;
        }
        
        if(wholeJump){
            if(start){
                start=false;
            }
            //强制跳出
            if(subStep != 16){
                subStep=16;
            }
            return;
        }
        if(sStep != step){
            sStep = step;
        }
        if(sSubStep != subStep){
            sSubStep = subStep;
        }
        // From level 10 onward, the tutorial is hidden but its saved state is kept.
        if (Role.inst.level >= 10) {
            enable = false;
            return;
        }
        if (!checkMap()) {
            return;
        }
        enable = true;
        switch (step) {

        // The per-race names, quest id and skill marker are set here, then the saved progress is
        // read. The branch below either enters the restored step or marks the whole tutorial as
        // skipped. Because step leaves STEP_INIT either way, this runs again only after a reset.
        case STEP_INIT:
            npcName = (Role.inst.race == 0) ?"{Y0x00ff18 Liễu Yên Nhiên}" : "{Y0x00ff18 Hàm Yên}";
            if (Role.inst.race == 0) {
                questId = 152;
                bogyName = "R\u1ed1i Tr\u00fac";
            } else if (Role.inst.race == 1) {
                questId = 124;
                bogyName = "Con R\u1ed1i";
            }
            // Remembers the id of the current role. The field is static and follows each role
            // that reaches this step.
            sRoleId = Role.inst.id;
            initSkillIcon();
            readRMS();
            // Continues only if subStep is at most 14, and either the saved step is task teaching
            // or the role has no quests yet. A role that already has quests and no saved teaching
            // progress is treated as finished, and a saved subStep of 16 also ends here.
            if (subStep <= 14 && (this.step == 40 || QuestManager.roleQuestIds == null || QuestManager.roleQuestIds.length <= 0)) {
                // Applies the step that readRMS chose. When progress was restored, dontChange
                // keeps the saved subStep.
                changeStep(this.step);
               
                try {
                    sprite = Image.createImage("/greeter.png");
                }
                catch(IOException ex){
                    ex.printStackTrace();
                }
            }else{
                wholeJump=true;
                enable = false;
                start = false;
                jump = false;
                subStep = 16;
                sSubStep = 16;
                forbidOtherAct=false;
            }
            
            break;

        // Each tick, the quest panel reference and the jump flag are refreshed before the rewind
        // check, so that the rewind can clear uiNpcQ after checkOpenNPC has set it.
        case STEP_TASKTEACH:
            checkOpenNPC();
            reworkFirstQuset();
           
            if (!start) {
                start = true;
            }

            break;
        }
    }
    
    /**************************************************
    * 监听任务重新开始
    * @return
    * true---run
    * false---!run
    */
    private boolean reworkFirstQuset(){
        // Rewinds the teaching to subStep 2 when it is past subStep 4, the quest-menu prompt has
        // already appeared (checkReword), and the role's quest list is empty. uiNpcQ and insertS
        // are cleared so that the NPC pointer and the menu jump run again. It returns true only
        // when it rewinds.
        boolean result = false;
        if (QuestManager.roleQuestIds != null && checkReword) {
            if (QuestManager.roleQuestIds.length == 0 && step == 40 && subStep >= 4) {
                subStep=2;
                uiNpcQ = null;
                checkReword=false;
                insertS=false;
                result=true;
              }
        }
        return result;
    }
    
    /**************************************************
    * 目前开启的最上层UI
    */
    private void checkOpenNPC() {
        // A tip UI whose btnType is 0, or any open menu UI, hides the tutorial. Otherwise the
        // opened UIs are walked from the bottom. The last one decides jump, and the first quest
        // panel found is stored and ends the walk. If the walk ends before the last UI, jump keeps
        // its previous value.
        if(UIManager.tipUI==null || UIManager.tipUI.btnType != 0){
            if(UIManager.menuUI==null){
                int cnt = UIManager.openedUI.size();
                for (int i = 0; i < cnt; i++) {
                    UIEngine ui = (UIEngine) UIManager.openedUI.elementAt(i);
                    if (i == cnt-1) {
                        if (!(ui instanceof UINpcQuestWvga) && UIManager.ALLSTABLE == false) {
                            jump=true;
                        } else {
                            if (jump) {
                                jump = false;
                            }
                        }
                    }
                    if (ui instanceof UINpcQuestWvga) {
                        uiNpcQ = (UINpcQuestWvga) ui;
                        step_interrupt = false;
                        return;
                    }
    
                }
                // No quest panel is open any more. If one was seen while a pointer was watching,
                // the teaching pointers are suppressed until a panel is found again.
                if (uiNpcQ != null) {
                    if(watch_interrupt){
                        step_interrupt = true;
                    }
                }
                
            }else{
                jump = true;
            }
        }else{
            jump= true;
        }
        return;
    }
    
    /**************************************************
    * 画箭头
    * @param g
    * @param x 指向点x坐标
    * @param y 指向点y坐标
    * @param isMirror 是否镜像
    */
    private void paintArrowhead(Graphics g, int x, int y,boolean isMirror) {
       // Painting and ticking together advance the arrow animation once per drawn frame. The
       // mirror argument is inverted before it is passed on.
       arrow.animates[0].paint(g, x, y, Graphics.TOP | Graphics.LEFT,!isMirror);
       arrow.animates[0].tick();
    }
    @Override
    public void destroy() {
    }

    
    /******************************************************************************************************************
     * 按键方法集合
     * 
     * @param x
     * @param y
     * @return
     ******************************************************************************************************************/
    @Override
    public boolean pointPress(int x, int y) {
        // Presses are never consumed here. All handling happens on release.
        return false;
    }
    
    
    /*************************************************************************************************************
     * 触摸方法集合
     * 
     * @param x
     * @param y
     * @return
     ************************************************************************************************************/
    @Override
    public boolean pointReleased(int x, int y) {
        // Reads the button id registered during the last paint. stopNext is cleared so that the
        // next swipe can turn a page again.
        int pressBtn=StaticTouchUtils.getPressedButton(false);
        stopNext = false;
        if (step == STEP_WELCOME) {
            if (pressBtn == OK_BUTTON) {
                // The first OK moves to the second welcome text and resets the frame so that it is
                // measured again. The second OK starts the page tour.
                if (subStep == 0) {
                    subStep++;
                    defaultShowFrame();
                } else if (subStep == 1) {
                    changeStep(STEP_TURNPAGE);
                }
                start = true;
            }else if(pressBtn == EXIT_BUTTON){
                // Skipping sets the statics directly, so a save stores step 40 and subStep 16. On
                // the next STEP_INIT, readRMS restores those values and the subStep check above 14
                // marks the tutorial skipped again.
                forbidOtherAct = false;
                wholeJump = true;
                step =40;
                sStep = step;
                subStep = 16;
                sSubStep = subStep;
            }

        } else if (step == STEP_TURNPAGE) {
            // Either the close icon or the last-page button ends the tour. It goes to page 0 for
            // any later tour, switches to task teaching, and drops the joystick images.
            if(pressBtn== OK_BUTTON){
                curTurnIdx = 0;
                changeStep(STEP_TASKTEACH);
                defaultShowFrame();
                desTurnPage();
            }else if (pressBtn  == PAGEDOWN_BUTTON) {
                if (curTurnIdx < turnPageDes.length) {
                    curTurnIdx++;
                    StaticTouchUtils.oriBubleMaxH();
                }
            } else if (pressBtn == PAGEUP_BUTTON) {
                if (curTurnIdx > 0) {
                    curTurnIdx--;
                    StaticTouchUtils.oriBubleMaxH();
                }
            }

        } else if (step == STEP_TASKTEACH) {
            // OK adds 2, so 0 goes to 2 and 1 goes to 3. Only leaving 0 unblocks movement, because
            // subStep 2 needs the player to walk to the NPC.
            if (subStep == 0 ||subStep == 1){
                if(pressBtn== OK_BUTTON){
                    defaultShowFrame();
                    if(subStep==0){
                        forbidOtherAct = false;
                    }
                    subStep+=2;
                }
            }else if (subStep == 3 || subStep == 5 || subStep == 9) {
                if(pressBtn== OK_BUTTON){
                    defaultShowFrame();
                    forbidOtherAct = false;
                    subStep++;
                }
            } else if (subStep == 11) {
                // Returns to subStep 4 and sets insertS so that the panel's menu now shows the
                // arrow instead of reopening this dialog.
                if (pressBtn == OK_BUTTON) {
                    defaultShowFrame();
                    forbidOtherAct = false;
                    subStep=4;
                    insertS = true;
                }
            }
        
        }
        // Releases are never reported as consumed, so other handlers still receive them.
        return false;
    }
    /**
     * 手势方法集合
     */
    @Override
    public boolean gestureAction(byte gestureAction, int distanceX,
            int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
        // A horizontal swipe of more than 3 px turns one page: a leftward swipe (negative
        // distanceX) goes forward, a rightward swipe goes back. On the last page only going back
        // is allowed. stopNext blocks further swipe turns until the touch is released. The method
        // always returns true.
        if (step == STEP_TURNPAGE) {
            if(!stopNext){
                if (curTurnIdx != turnPageDes.length - 1) {
                    if(distanceX<-3){
                        if (curTurnIdx < turnPageDes.length) {
                            curTurnIdx++;
                            StaticTouchUtils.oriBubleMaxH();
                            stopNext=true;
                        }  
                    }else if(distanceX>3){
                        if (curTurnIdx > 0) {
                            curTurnIdx--;
                            StaticTouchUtils.oriBubleMaxH();
                            stopNext=true;
                        }
                    }
                } else if(distanceX>3){
                    if (curTurnIdx > 0) {
                        curTurnIdx--;
                        StaticTouchUtils.oriBubleMaxH();
                        stopNext=true;
                    }
                }
            }
        }
        return true;
    }
    
    /**
     * Record 1 holds the role's id, 2 the step and 3 the subStep. A role with no record of its own
     * starts at the welcome; a saved subStep survives the changeStep that follows.
     */
    public void readRMS() {
        // Any exception while reading or parsing is printed and leaves step and subStep as they
        // were. dontChange is set only after both values parse. The store is closed in every case.
        RecordStore rs = RecordStoreTool.openStore(introduceRmsName);
        try {
            if (RecordStoreTool.readStrRecord(rs, 1).equals(String.valueOf(Role.inst.id))) {
                step = Byte.parseByte(RecordStoreTool.readStrRecord(rs, 2));
                subStep = Byte.parseByte(RecordStoreTool.readStrRecord(rs, 3));
                dontChange = true;
            } else {
                step = STEP_WELCOME;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            RecordStoreTool.closeStore(rs);
        }
    }

    /**
     * 存新手引导
     */
    public static void save2rms() {
        // Writes the last values that update mirrored, plus any values set directly by the skip
        // button. Being static, it needs no instance.
        RecordStore rs = RecordStoreTool.openStore(introduceRmsName);
        RecordStoreTool.writeRecord(rs, String.valueOf(sRoleId), 1);
        RecordStoreTool.writeRecord(rs, String.valueOf(sStep), 2);
        RecordStoreTool.writeRecord(rs, String.valueOf(sSubStep), 3);
        RecordStoreTool.closeStore(rs);
    }
    public static final String introduceRmsName = "Introduce";
    
    /**
     * Loads the joystick base and knob and centres both on one point, half the base width plus 75
     * px from the left and 55 px above that from the bottom. The R fields hold the full image
     * widths, which are halved when drawing. If loading throws, the defaults below stay in use.
     */
    public void initTurnPage(){
        try {
            stickBack = Image.createImage("/stickBack.png");
            joyStick = Image.createImage("/joyStick.png");
            smallCenterR = joyStick.getWidth();
            BigCenterR = stickBack.getWidth();
            smallCenterX = BigCenterR / 2 + 75;
            smallCenterY = CoreThread.UI_H - BigCenterR / 2 - 55;
            BigCenterX = smallCenterX;
            BigCenterY = smallCenterY;
            stickControl = Cache.sceneFrame.blzes[1].getBlock(10);
            stickArrow = Cache.sceneFrame.blzes[1].getBlock(21);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Releases only the two images loaded from files. The sheet blocks stay referenced.
     */
    public void desTurnPage(){
        stickBack = null;
        joyStick = null;
     }
    
    /**
     * Draws the base and the knob centred on their points, then the control and arrow blocks
     * anchored at the bottom-left corner.
     */
    public void drawJoyStrick(Graphics g){
        g.drawImage(stickBack, BigCenterX - BigCenterR / 2, BigCenterY - BigCenterR / 2, Graphics.TOP | Graphics.LEFT);
        g.drawImage(joyStick, smallCenterX - smallCenterR / 2, smallCenterY - smallCenterR/2, Graphics.TOP | Graphics.LEFT);
        g.drawImage(stickControl, 0, CoreThread.UI_H, Graphics.BOTTOM | Graphics.LEFT);
        g.drawImage(stickArrow, 1, CoreThread.UI_H-1, Graphics.BOTTOM | Graphics.LEFT);
    }
    
    private Image stickBack;
    private Image joyStick;
    
    private int smallCenterX = 120;
    private int smallCenterY = 120;
    private int smallCenterR = 20;
    
    private int BigCenterX = 120;
    private int BigCenterY = 120;
    private int BigCenterR = 40;
    
    Image stickArrow = null;
    private Image stickControl;
    
    /**
     * Race-specific NPCs, found with fixed ids. targetN is the one pointed at in subSteps 2, 6 and
     * 7. targetM is named in subStep 11 and pointed at when the first quest's step is -125.
     */
    private ViewElement targetM;
    private ViewElement targetN;
    
    /**
     * 任务面板中的操作引导
     * 
     * @param g
     * @param x
     * @param y
     */ 
    
    private void teachNPCQ(Graphics g, int x, int y) {
        // Draws pointers inside the quest panel according to its panelStep. step_interrupt turns
        // them off after the panel has closed, but dealPanelClose still runs.
        if (uiNpcQ != null) {
            if (!step_interrupt) {
                switch (uiNpcQ.panelStep) {
                    // A blinking frame is drawn on every fourth tick around the first list row,
                    // with a pointer beside it. watch_interrupt is then set so that closing the
                    // panel at this point counts as an interruption.
                    case 15:
                        /**
                         * 圈出选择的那个方式
                         */
                       
                        if(uiNpcQ.items!=null && uiNpcQ.items.size()>0 && uiNpcQ.items!=null){
                            if (CoreThread.tick % 4 == 0) {
                                g.setColor(0xffea00);
                                g.drawRect(UINpcQuestWvga.questlist.x - 5, UINpcQuestWvga.questlist.y - 5,
                                                UINpcQuestWvga.questlist.width + 10,
                                                UINpcQuestWvga.questlist.itemHeight+10, 5);
                            }
                           
                            if (img != null) {
                                int d = 0;
                                if(CoreThread.tick % 5 == 0){
                                    d = 5;
                                }
                                int sx=UINpcQuestWvga.questlist.x + UINpcQuestWvga.questlist.width+10;
                                int sy=UINpcQuestWvga.questlist.y + (UINpcQuestWvga.questlist.itemHeight>>1);
                                
                                g.drawImage(img, sx+d,sy, Graphics.VCENTER | Graphics.LEFT);
                                GraphicUtil.drawAlphaRect(g, sx+10, sy-(img.getHeight()>>1)-2-GraphicUtil.fontH, StaticTouchUtils.stringWidth("\u1ea4n m\u1edf"), GraphicUtil.fontH, 0xc0000000, 0xffffff);
                                g.setColor(0xffea00);
                                g.drawString("\u1ea4n m\u1edf",sx+10, sy-(img.getHeight()>>1)-2, Graphics.BOTTOM | Graphics.LEFT);
                            }
                            
                        }
                        
                        if (!watch_interrupt) {
                            watch_interrupt = true;
                        }
                        
                        break;
                        
                        
                    case 30:
                        /**
                         * 【点击接任务】
                         */
                        if (QuestManager.roleQuestIds != null ? QuestManager.roleQuestIds.length > 0 : false) {
                            Quest q = (Quest) QuestManager.quests.get(new Integer(questId));
                            if (q != null) {
                                // When the first quest's step is -123, the button at fixed offsets
                                // from the panel origin is framed and labelled.
                                if(q.step == -123){
                                    int y2=CoreThread.UI_H >> 1;
                                    int buttonX = StaticTouchUtils.getAbsolutX(-176);
                                    int buttonY = StaticTouchUtils.getAbsolutY(220) - StaticTouchUtils.stringHeight()-20;

                                    if (CoreThread.tick % 4 == 0) {
                                        g.setColor(0xffea00);
                                        g.drawRect(buttonX-10, buttonY, 70, 50, 5);
                                    }

                                    int sx=buttonX + 70;
                                    int sy=buttonY+20;
                                    if (img != null) {
                                        int d = 0;
                                        if (CoreThread.tick % 5 == 0) {
                                            d = 5;
                                        }
                                        g.drawImage(img, sx+d, sy, Graphics.VCENTER | Graphics.LEFT);
                                        GraphicUtil.drawAlphaRect(g, img.getWidth()+sx+5, sy, StaticTouchUtils.stringWidth("\u1ea4n nh\u1eadn th\u01b0\u1edfng ho\u00e0n th\u00e0nh nhi\u1ec7m v\u1ee5"), GraphicUtil.fontH, 0xc0000000, 0xffffff);
                                        g.setColor(0xffea00);
                                        g.drawString("\u1ea4n nh\u1eadn th\u01b0\u1edfng ho\u00e0n th\u00e0nh nhi\u1ec7m v\u1ee5",img.getWidth()+sx+5, sy, Graphics.TOP | Graphics.LEFT);
                                    }

                                    if (!watch_interrupt) {
                                        watch_interrupt = true;
                                    }
                                    
                                }
                            } else {
                                // When the quest is unknown and the panel's menu is not showing,
                                // the pointer is drawn only if the left button carries that exact
                                // label.
                                if ((uiNpcQ != null && uiNpcQ.lm != null ? (uiNpcQ.lm.isShow) : false)) {
                                    
                                } else {
                                    if (uiNpcQ.buttonL.equals("Nhận")) {
                                        int buttonX = StaticTouchUtils.getAbsolutX(-176);
                                        int buttonY = StaticTouchUtils.getAbsolutY(220) - StaticTouchUtils.stringHeight()-20;

                                        if (CoreThread.tick % 4 == 0) {
                                            g.setColor(0xffea00);
                                            g.drawRect(buttonX-10, buttonY, 70, 50, 5);
                                        }

                                        int sx=buttonX + 70;
                                        int sy=buttonY+20;
                                        if (img != null) {
                                            int d = 0;
                                            if (CoreThread.tick % 5 == 0) {
                                                d = 5;
                                            }
                                            g.drawImage(img, sx+d, sy, Graphics.VCENTER | Graphics.LEFT);
                                            GraphicUtil.drawAlphaRect(g, img.getWidth()+sx+5, sy, StaticTouchUtils.stringWidth("\u1ea4n nhi\u1ec7m v\u1ee5 nh\u1eadn"), GraphicUtil.fontH, 0xc0000000, 0xffffff);
                                            g.setColor(0xffea00);
                                            g.drawString("\u1ea4n nhi\u1ec7m v\u1ee5 nh\u1eadn",img.getWidth()+sx+5, sy, Graphics.TOP | Graphics.LEFT);
                                        }

                                        if (!watch_interrupt) {
                                            watch_interrupt = true;
                                        }
                                    }
                                }

                            }
                            
                            // The first time the menu appears at subStep 4, the flow jumps to 11
                            // and arms checkReword. With either of the two listed quests held,
                            // subSteps 6 to 8 jump to 9. Both cases return before the arrow is
                            // drawn.
                            if ((uiNpcQ != null && uiNpcQ.lm != null ? (uiNpcQ.lm.isShow) : false)) {
                                if (subStep == 4 && ! insertS) {
                                    subStep = 11;
                                    forbidOtherAct = true;
                                    if (!checkReword) {
                                        checkReword = true;
                                    }
                                    return;
                                } else if (isTweQuset() && (subStep == 6 || subStep == 7 || subStep == 8)) {
                                    subStep = 9;
                                    forbidOtherAct = true;
                                    return;
                                }

                                int lineY = uiNpcQ.lm.y -(100);
                                int sx = uiNpcQ.lm.x + uiNpcQ.lm.w;
                                int sy = uiNpcQ.lm.y + 10;
                                paintArrowhead(g, sx, sy,true);
                                GraphicUtil.drawAlphaRect(g, sx+10, sy-2-GraphicUtil.fontH, StaticTouchUtils.stringWidth("\u1ea4n t\u1ef1 t\u00ecm m\u1ee5c ti\u00eau nhi\u1ec7m v\u1ee5"), GraphicUtil.fontH, 0xc0000000, 0xffffff);
                                g.setColor(0xffea00);
                                g.drawString("\u1ea4n t\u1ef1 t\u00ecm m\u1ee5c ti\u00eau nhi\u1ec7m v\u1ee5",sx+10, sy-2, Graphics.LEFT|Graphics.BOTTOM);
                                
                                // Reaching the menu counts as progress, so closing the panel after
                                // this is not treated as an interruption.
                                if (watch_interrupt) {
                                    watch_interrupt = false;
                                }
                                
                            } else {
                                // When the first quest's step is -125 and the UI is stable, the
                                // pointer moves to targetM. A frame spent looking the NPC up
                                // returns early and skips dealPanelClose.
                                if (q != null && q.step == -125) {
                                    if (UIManager.ALLSTABLE) {
                                        if (targetM == null) {
                                            if (Role.inst.race == 0) {
                                                targetM = findNpc(369098789);
                                            } else if (Role.inst.race == 1) {
                                                targetM = findNpc(100663318);
                                            }
                                            return;
                                        } else {
                                            int d = 0;
                                            if (CoreThread.tick % 5 == 0) {
                                                d = 4;
                                            }
                                            int npcX = View.xx + targetM.x;
                                            int npcY = View.yy + targetM.y;
                                            if (img != null) {
                                                g.drawImage(img, npcX+25+d, npcY, Graphics.BOTTOM | Graphics.LEFT);
                                                GraphicUtil.drawAlphaRect(g, npcX+25, npcY-img.getHeight()-2-GraphicUtil.fontH, StaticTouchUtils.stringWidth("\u1ea4n v\u00e0 t\u1ea5n c\u00f4ng h\u1eafn"), GraphicUtil.fontH, 0xc0000000, 0xffffff);
                                                g.setColor(0xffea00);
                                                g.drawString("\u1ea4n v\u00e0 t\u1ea5n c\u00f4ng h\u1eafn", npcX+25, npcY-img.getHeight()-2, Graphics.BOTTOM | Graphics.LEFT);
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        // When the role has no quests yet, the pointer is drawn on the button only
                        // if it carries the expected label.
                        if (uiNpcQ.buttonL.equals("Nhận")) {
                            String tip = "\u1ea4n nhi\u1ec7m v\u1ee5 nh\u1eadn";
                            int y2 = CoreThread.UI_H >> 1;
                            int buttonX = StaticTouchUtils.getAbsolutX(-176);
                            int buttonY = StaticTouchUtils.getAbsolutY(220) - StaticTouchUtils.stringHeight() - 20;

                            if (CoreThread.tick % 4 == 0) {
                                g.setColor(0xffea00);
                                g.drawRect(buttonX - 10, buttonY, 75, 50, 5);
                            }

                            if (img != null) {
                                int d = 0;
                                if (CoreThread.tick % 5 == 0) {
                                    d = 5;
                                }
                                int sx = buttonX + 70;
                                int sy = buttonY + 20;
                                g.drawImage(img, sx + d, sy, Graphics.VCENTER | Graphics.LEFT);
                                if (tip != null) {
                                    GraphicUtil.drawAlphaRect(g, sx + 10, sy - (img.getHeight() >> 1) - 2 - GraphicUtil.fontH,
                                            StaticTouchUtils.stringWidth(tip), GraphicUtil.fontH, 0xc0000000, 0xffffff);
                                    g.setColor(0xffea00);
                                    g.drawString(tip, sx + 10, sy - (img.getHeight() >> 1) - 2, Graphics.BOTTOM | Graphics.LEFT);
                                }
                            }
                        }
                        if (!watch_interrupt) {
                            watch_interrupt = true;
                        }
                        break;
                        
                    default:
                        break;
                }
            }
            // Runs after the pointers on every frame where the panel exists and no early return
            // occurred.
            dealPanelClose(g);
        }
    }
    
    //任务封口处理
    private void dealPanelClose(Graphics g){
        // Acts only when the panel reports panelStep 50. It first points at targetM when the
        // quest's step is -125 and neither listed quest is held. A lookup frame returns early and
        // skips the tip handling.
        if(uiNpcQ != null ? uiNpcQ.panelStep==50 : false){
            if (QuestManager.roleQuestIds != null) {
                if (QuestManager.roleQuestIds.length > 0) {
                    Quest q = (Quest) QuestManager.quests.get(new Integer(questId));
                    if (q != null) {
                        if (q.step == -125) {
                            if (!isTweQuset()) {
                                if (targetM == null) {
                                    if (Role.inst.race == 0) {
                                        targetM = findNpc(369098789);
                                    } else if (Role.inst.race == 1) {
                                        targetM = findNpc(100663318);
                                    }
                                    return;
                                } else {
                                    int d = 0;
                                    if (CoreThread.tick % 5 == 0) {
                                        d = 4;
                                    }
                                    int npcX = View.xx + targetM.x;
                                    int npcY = View.yy + targetM.y;
                                    if (img != null) {
                                        g.drawImage(img, npcX + 25 + d, npcY, Graphics.BOTTOM | Graphics.LEFT);
                                        GraphicUtil.drawAlphaRect(g, npcX + 25,
                                                npcY - img.getHeight() - 2 - GraphicUtil.fontH,
                                                StaticTouchUtils.stringWidth("\u1ea4n v\u00e0 t\u1ea5n c\u00f4ng h\u1eafn"),
                                                GraphicUtil.fontH, 0xc0000000, 0xffffff);
                                        g.setColor(0xffea00);
                                        g.drawString("\u1ea4n v\u00e0 t\u1ea5n c\u00f4ng h\u1eafn", npcX + 25, npcY - img.getHeight() - 2,
                                                Graphics.BOTTOM | Graphics.LEFT);
                                    }
                                }
                            }
                        }
                    }

                }
            }

            // At subStep 4, a tip moves the flow to the completion dialog at subStep 5. At subStep
            // 6, a tip whose btnType is not 0 gets a blinking frame and a pointer near its
            // bottom-left.
            if (UIManager.tipUI != null) {
                if (subStep == 4) {
                    subStep++;
                    forbidOtherAct = true;
                    defaultShowFrame();
                } else if(subStep ==6){
                    if (UIManager.tipUI.btnType != 0 && img != null) {
                        int d = 0;
                        if (CoreThread.tick % 5 == 0) {
                            d = 5;
                        }
                        int sx = UIManager.tipUI.x+1;
                        int sy = UIManager.tipUI.y+ UIManager.tipUI.h-33;
                        String tip = "\u1ea4n t\u1ef1 quay v\u1ec1 n\u1ed9p nhi\u1ec7m v\u1ee5";
                        if (CoreThread.tick % 4 == 0) {
                            g.setColor(0xffea00);
                            g.drawRect(sx, sy, 75, 50, 5);
                        }
                        g.drawImage(img, sx + 75 + d, sy + 25, Graphics.VCENTER | Graphics.LEFT);
                        if (tip != null) {
                            
                            GraphicUtil.drawAlphaRect(g, img.getWidth() + sx + 80, sy,
                                    StaticTouchUtils.stringWidth(tip), GraphicUtil.fontH, 0xc0000000, 0xffffff);
                            g.setColor(0xffea00);
                            g.drawString(tip, img.getWidth() + sx + 80, sy, Graphics.TOP | Graphics.LEFT);
                        }
                    }
                   
                }
            }else {
                // 再寻找目标
                if (subStep ==6) {
                  if (targetN == null) {
                      if (Role.inst.race == 0) {
                          targetN = findNpc(369098776);
                      } else if (Role.inst.race == 1) {
                          targetN = findNpc(100663307);
                      }
                  } else {
                      int d = 0;
                      if (CoreThread.tick%5==0) {
                          d = 4;
                      }
                      int npcX = View.xx+targetN.x;
                      int npcY = View.yy+targetN.y;
                      if (img != null) {
                          g.drawImage(img, npcX+25+d, npcY, Graphics.BOTTOM | Graphics.LEFT);
                          GraphicUtil.drawAlphaRect(g, npcX+25, npcY-img.getHeight()-2-GraphicUtil.fontH, StaticTouchUtils.stringWidth("\u1ea5n, n\u00f3i chuy\u1ec7n v\u1edbi h\u1eafn v\u00e0 n\u1ed9p nhi\u1ec7m v\u1ee5"), GraphicUtil.fontH, 0xc0000000, 0xffffff);
                          g.setColor(0xffea00);
                          g.drawString("\u1ea5n, n\u00f3i chuy\u1ec7n v\u1edbi h\u1eafn v\u00e0 n\u1ed9p nhi\u1ec7m v\u1ee5", npcX+25, npcY-img.getHeight()-2, Graphics.BOTTOM | Graphics.LEFT);
                      }
                  }
                 
              }
            }
        }
    }
    
    /**
     * 角色任务中是否有138或166号任务
     */
    private boolean isTweQuset(){
        // Returns true as soon as quest 138 or 166 is among the role's quests, and false for a
        // null or empty list. teachNPCQ uses it to jump to subStep 9, and dealPanelClose uses it
        // to skip the targetM pointer.
        boolean result = false;
        if (QuestManager.roleQuestIds != null) {
            for (int i = 0; i < QuestManager.roleQuestIds.length; i++) {
                if (138 == QuestManager.roleQuestIds[i] ||  166 == QuestManager.roleQuestIds[i]) {
                    return true;
                }
            }
        }
        return result;
    }

}
