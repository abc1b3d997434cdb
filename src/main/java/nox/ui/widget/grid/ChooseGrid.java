/*
 * Shows a radial command popup over a dimmed screen. The popup is centred on a point that is kept
 * inside the UI area, and shows the icon of the chosen object (GridItem, GameItem, SkillInfo or
 * StoreItem) in the middle. Each command is drawn at a preset offset around the centre, either as
 * an image or as text, and is registered as a 55-pixel touch button. gestureAction reads the
 * pressed button, sends the matching command code to the parent UI and closes the popup. Presses
 * outside the disc area, and the opening of any tip or menu overlay, also close it.
 */
package nox.ui.widget.grid;

import javax.microedition.lcdui.Graphics;

import nox.image.Cache;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.model.StoreItem;
import nox.model.item.GameItem;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UI;
import nox.ui.UIManager;
import nox.ui.data.SkillInfo;
import nox.util.GraphicUtil;
import nox.util.IconPainter;

public class ChooseGrid extends UIEngine {
    public final int BIGCIRCLE_WH = 165, SMALLCIRCLE_WH = 55;

    /**
     * Row n-1 holds the centre offsets for n commands, so one to eight commands are supported.
     * Every row ends at (-20, 77), so the last command always sits in the same place.
     */
    private final int[][][] commondPos = new int[][][]{
            {{-20, 77}},
            {{21, -78}, {-20, 77}},
            {{-56, -57}, {78, -21}, {-20, 77}},
            {{-77, -21}, {21, -78}, {78, 20}, {-20, 77}},
            {{-79, 4}, {-28, -75}, {63, -51}, {68, 43}, {-20, 77}},
            {{-77, 20}, {-56, -57}, {21, -78}, {78, -21}, {57, 56}, {-20, 77}},
            {{-73, 31}, {-70, -38}, {-14, -79}, {53, -61}, {80, 2}, {48, 64}, {-20, 77}},
            {{-69, 40}, {-77, -21}, {-40, -70}, {21, -78}, {70, -40}, {78, 20}, {40, 69}, {-20, 77}},
    };

    int x, y;
    Object point;
    String tip;

    String[] commondString = null;
    int[] commondCode = null, commondImgId = null;

    UI parent;
    /**
     * circleR is twice the height of sheet block 81, and rectR adds half that height again. For
     * example, a height of 40 gives circleR 80 and rectR 100.
     */
    int circleR, rectR;
    private RawFrame circleBack;
    /**
     * -1 means the command images are taken from the default sheets in paint, and any other value
     * names the sheet to use.
     */
    private int wordPage = -1;

    public ChooseGrid(int x, int y, Object point, String[] commondString, int[] commondCode, int[] commondImgId, UI parent) {
        super();

        this.x = x;
        this.y = y;
        this.point = point;
        this.commondCode = commondCode;
        this.commondString = commondString;
        this.commondImgId = commondImgId;
        this.parent = parent;
        int base = Cache.backAniSetWvga.blzes[0].getBlock(81).getHeight();
        this.circleR = base << 1;
        this.rectR = this.circleR + (base >> 1);

        this.circleBack = Cache.backAniSetWvga.rawFrames[26];
    }

    public void paint(Graphics g) {
        // 将圆盘中心限制在屏幕内
        int BR = 109;
        int xx = clampCentre(x, CoreThread.UI_W), yy = clampCentre(y, CoreThread.UI_H);

        StaticTouchUtils.beginButtonSetting();
        // The dimming covers the whole screen size, while the centre is clamped to the UI size.
        GraphicUtil.drawAlphaRect(g, 0, 0, CoreThread.w, CoreThread.h, 0xc0000000, 0);

        g.setColor(0xff0000);
        this.circleBack.paint(g, xx, yy, 3, false);

        if (this.point instanceof GridItem) {
            GridItem gi = (GridItem) this.point;
            if (gi != null && gi.icon.type >= 0) {
            	 g.drawImage(Cache.backAniSetWvga.blzes[0].getBlock(81), xx, yy, Graphics.HCENTER | Graphics.VCENTER);
                IconPainter.paintIcon(gi.bgIcon.type, g, xx, yy, -1, 3, gi.bgIcon.idx, true, (byte)0);
                IconPainter.paintIcon(gi.icon.type, g, xx, yy, -1, 3, gi.icon.idx, true, gi.icon.mark);
            }
        }else if(this.point instanceof GameItem){
        	GameItem gi = (GameItem) this.point;
            if (gi != null) {
            	g.drawImage(Cache.backAniSetWvga.blzes[0].getBlock(81), xx, yy, Graphics.HCENTER | Graphics.VCENTER);
                if(gi.isFabao())
                	IconPainter.paintIcon(gi.type, g, xx, yy, -1, 3, gi.iconIdx, true);
                else
                	IconPainter.paintIcon(GameItem.getIcontype(gi.type), g, xx, yy, -1, 3, gi.iconIdx, true);
            }
        }
        else if(this.point instanceof SkillInfo){
        	SkillInfo s = (SkillInfo)this.point;       	
        	IconPainter.paintIcon((byte)1, g, xx, yy, -1, 3, s.iconId, true, (byte)0);
        }else if(this.point instanceof StoreItem ){
        	StoreItem si=(StoreItem) this.point;
        	if(si!=null){
        		g.drawImage(Cache.backAniSetWvga.blzes[0].getBlock(81), xx, yy, Graphics.HCENTER | Graphics.VCENTER);
        		int bgId=GameItem.getQualityIconIdx(si.quality);
        		if(bgId>0){
        			IconPainter.paintIcon((byte)3, g, xx, yy,-1, 3, bgId, true, (byte)0);
        		}
        		IconPainter.paintIcon(si.iconType, g, xx, yy,-1, 3, si.iconIdx, true, (byte)0);
        	}
        }
        // The tip is drawn bottom-anchored, one disc radius above the centre.
        if (this.tip != null)
            GraphicUtil.draw3DString(g, this.tip, xx, yy - BR, 0xffea00, 0x00aeff,
                    Graphics.BOTTOM | Graphics.HCENTER);
        int commondL = this.commondCode.length;
        if (commondL > 0) {
            // An empty command array draws no buttons. An array with more than eight entries has
            // no row in commondPos.
            int[][] pos = this.commondPos[commondL - 1];
            for (int i = 0; i < commondL; i++) {
                g.drawImage(Cache.backAniSetWvga.blzes[1].getBlock(63), pos[i][0] + xx, pos[i][1] + yy, Graphics.HCENTER | Graphics.VCENTER);
                // An image id of -1 falls back to the command string. When wordPage is -1, ids
                // above 1000 come from sheet 4 with 1000 subtracted (for example, 1005 is block
                // 5), and all other ids come from sheet 2.
                if (this.commondImgId != null && this.commondImgId[i] != -1) {
                    if (this.wordPage != -1) {
                        g.drawImage(Cache.backAniSetWvga.blzes[this.wordPage].getBlock(this.commondImgId[i]), pos[i][0] + xx, pos[i][1]
                                + yy,
                                Graphics.HCENTER | Graphics.VCENTER);
                    } else {
                        if (this.commondImgId[i] > 1000) {
                            g.drawImage(Cache.backAniSetWvga.blzes[4].getBlock(this.commondImgId[i] - 1000), pos[i][0] + xx, pos[i][1]
                                    + yy,
                                    Graphics.HCENTER | Graphics.VCENTER);
                        } else {
                            g.drawImage(Cache.backAniSetWvga.blzes[2].getBlock(this.commondImgId[i]), pos[i][0] + xx, pos[i][1] + yy,
                                    Graphics.HCENTER | Graphics.VCENTER);
                        }
                    }
                } else if (this.commondString != null) {
                    GraphicUtil.draw3DString(g, this.commondString[i], xx + pos[i][0], pos[i][1] + yy + 3, 0xffea00,
                            0x000000, Graphics.BASELINE | Graphics.HCENTER);
                }
                // The 55-pixel box starts 28 pixels up and to the left, which roughly centres it
                // on the command position.
                StaticTouchUtils.addButton(this.commondCode[i], pos[i][0] + xx - 28, pos[i][1] + yy - 28,
                        SMALLCIRCLE_WH, SMALLCIRCLE_WH);
            }

        }
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public boolean pointPressed(int x, int y) {
        int cx = clampCentre(this.x, CoreThread.UI_W), cy = clampCentre(this.y, CoreThread.UI_H);
        // The hit square is the disc area plus a 10 pixel margin on each side, using the same
        // clamped centre as paint. For example, rectR 100 gives a 220 pixel square. The press is
        // still passed to the superclass after closing.
        if (!GraphicUtil.pointInRect(x, y, cx - this.rectR - 10, cy - this.rectR - 10, (this.rectR << 1) + 20, (this.rectR << 1) + 20)) {
            close();
        }
        return super.pointPressed(x, y);
    }

    /**
     * Moves the centre so a disc of radius 109 stays on a screen of this size. For example, x=50
     * gives 109. paint and pointPressed both use the moved centre.
     */
    private int clampCentre(int v, int max) {
        int BR = 109;
        if (v - BR < 0)
            return BR;
        if (v + BR > max)
            return max - BR;
        return v;
    }

    public boolean pointReleased(int x, int y) {
        super.pointReleased(x, y);
        // The release is always reported as handled, whatever the superclass returns.
        return true;
    }
    
    public boolean gestureAction(byte gestureAction, int distanceX, int distanceY,
            int velocityX, int velocityY, int pressX, int pressY) {
    	boolean consumed = true;
    	// Command 10 closes the popup without an event and returns false. Any other matching code
    	// sends its event and then closes. A pressed button that matches no command also closes
    	// the popup, and the gesture still reaches the superclass.
    	int buttonId = StaticTouchUtils.getPressedButton();
       	if(buttonId != -1){
       		for(int i = 0; i < this.commondCode.length; i++){
       			if( buttonId == this.commondCode[i]){
       				if (buttonId == 10) {
    					close();
    					return !consumed;
    				}
       				this.parent.event(this.commondCode[i]);
        			close();
        			return consumed;
       			}
       		} 
       		close();
       	}
        super.gestureAction(gestureAction, distanceX, distanceY,
                velocityX, velocityY, pressX, pressY);
        return consumed;
    }

    public void setup() {
    }

    public void update() {
    	// The popup closes itself as soon as a tip or menu becomes active.
    	if(UIManager.tipUI != null || UIManager.menuUI != null){
    		close();
    	}
    }

    public void event(int code) {
    }

    public void destroy() {
    }

	public void setWordPage(int wordPage) {
		this.wordPage = wordPage;
	}

	public int getWordPage() {
		return this.wordPage;
	}


}
