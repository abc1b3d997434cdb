/*
 * Plays one on-screen figure from an AniSet. tick advances the current Animate frame by frame
 * using each frame's delay, and paint draws that frame followed by head info, attached skill
 * effects, the spell animation and floating items. While painting, it swaps its own hookPainter
 * into the static RawFrame.hookPainter and restores the previous one afterwards. Skill effects are
 * nested AniPainters that the owner ticks and paints. An effect is dropped once its preAniIdx
 * becomes ANI_IDX_TRIGGER_REMOVE. changeAniSet must be called before anything is drawn, because it
 * fills ani and curAnimate.
 */
package nox.image;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.control.GameItemManager;
import nox.control.SpriteManager;
import nox.model.PC;
import nox.skill.SpellProgress;
import nox.util.GraphicUtil;

/**
 * 管理对象的生命周期，以及各个 HookPainter
 *
 *
 */

public class AniPainter {
    
    /**
     * Action indices within an AniSet's animates array, listed by direction and state.
     */
    public static byte ANI_IDX_DOWN_IDLE = 0;
    public static byte ANI_IDX_UP_IDLE = 1;
    public static byte ANI_IDX_DOWN_PATROL = 2;
    public static byte ANI_IDX_UP_PATROL = 3;
    public static byte ANI_IDX_DOWN_CHASE = 4;
    public static byte ANI_IDX_UP_CHASE = 5;
    public static byte ANI_IDX_DOWN_ATK = 6;
    public static byte ANI_IDX_UP_ATK = (byte) (ANI_IDX_DOWN_ATK + 1);
    public static byte ANI_IDX_FRONT_PREPARE = 9;
    public static byte ANI_IDX_FRONT_SPELL = (byte) (ANI_IDX_FRONT_PREPARE + 1);

    /**
     * preAniIdx marker meaning the animation is removed after one full play. The next tick at the
     * end turns it into ANI_IDX_TRIGGER_REMOVE.
     */
    public static final byte ANI_IDX_REMOVE_AFTER_PLAY = -10;
    
    public static final byte ANI_IDX_TRIGGER_REMOVE = -11; //播放完毕了，即将进入删除
    
    
    /** 技能效果 */
    public Vector skillEffects;

    public Animate[] ani;
    public Animate curAnimate;

    /**
     * Index into ani. It changes only through changeAnimate, which keeps it in range or resets it
     * to 0.
     */
    public int curAniIndex; // 当前动作
    public int curAniFrameIdx; // 当前动作的当前帧
    /**
     * -1 means there is nothing to go back to. A value of 0 or more is the action restored when
     * the current one ends. -10 and -11 are the removal markers.
     */
    public int preAniIdx = -1; // 记录之前的动画，用于恢复
    /**
     * When true, tick holds the last frame instead of wrapping or restoring.
     */
    public boolean keepLast = false;
	public Vector headInfo;

    public AniSet aniSet;

    /** 坐标是相对于 ani的坐标 */
    Vector flyItems = null;
    /**
     * Created and dressed lazily. It stays null until createHookPainter runs, and paint then
     * installs null as the global hook.
     */
    public HookPainter hookPainter;
    
    public void createHookPainter() {
        if (hookPainter == null) {
            hookPainter = new HookPainter();
            hookPainter.dressUp();
        }
    }
    
    
	/**
	 * Ticks spent on the current frame, compared against that frame's delay.
	 */
	public int tickUsed;
	//释放技能的动画，与PC同一层，目前只用于PC
	public AniPainter spellSkillAni;

    public AniPainter() {
    	curAniFrameIdx = 0;
		preAniIdx = -1;
		skillEffects = new Vector(1);
	}

	/**
	 * A null set is ignored. If the new set has no animates, curAnimate keeps pointing into the
	 * old set.
	 */
	public void changeAniSet(AniSet newSet) {
		if (newSet != null) {
			this.aniSet = newSet;
			this.ani = aniSet.animates;
			if (ani != null) {
				curAnimate = aniSet.animates[0];
			}
		}
	}

	public void paint(Graphics graphics, int posX, int posY, boolean flip) {
		paint(graphics, posX, posY, flip, true);
	}

	/**
	 * Ages each floating item by one tick and removes it once tick reaches keepTick. After a
	 * removal, i and len step back so the element that shifts into slot i is not skipped.
	 */
	public void update() {
        if (flyItems != null) {
            for (int i = 0, len = flyItems.size(); i < len; i++) {
                FlyItem fi = (FlyItem)flyItems.elementAt(i);
                fi.tick++;
                if (fi.tick >= fi.keepTick){
					flyItems.removeElementAt(i);
					i--;
					len--;
                    continue;
                }
            }
        }
    }
         
    public void paint(Graphics graphics, int posX, int posY, boolean flip, boolean isDrawName) {
		// Kept so that nested paints, such as skill effects and the spell animation, can install
		// their own hook and then hand this one back.
		HookPainter pre = RawFrame.hookPainter;
		RawFrame.hookPainter = this.hookPainter;

        if (curAnimate != null) {
            curAnimate.paint(graphics, curAniFrameIdx, posX,
					posY, 0, flip);
        }
        if(isDrawName){
        	// 描绘头顶信息：名字,等级,血量
        	paintHeadInfo(graphics, posX, posY);
        }

        paintEffects(graphics, posX, posY, flip);
        paintSpell(graphics, posX, posY, flip);
        paintFlyItems(graphics, posX, posY, flip);

		RawFrame.hookPainter = pre;
    }

	private void paintSpell(Graphics g, int screenX, int screenY, boolean flip) {
		// 绘制技能效果
		if(spellSkillAni != null){
			spellSkillAni.paint(g, screenX, screenY, flip);
		}
	}

    /**
     * Draws a red box around the figure. Because h is negative, the box rises above py. With no
     * animation and no large version, w=40 and h=-50 give a 40-wide box from py-50+offset down to
     * py+offset. The large version always forces 60 by 80.
     */
    public void paintOutline(Graphics g, int px, int py) {
        int offset = SpriteManager.FAULT_FIX_WIDTH * 2;
        int w, h;
        if (curAnimate != null) {
            w = curAnimate.maxW + offset;
            h = curAnimate.topY - offset;
        } else {
            w = 40;
            h = -50;
        }
        g.setColor(0xFF0000);
        
        if (Conf.largeVersion) {//大版本
            w = 60;
            h = -80;
        }
        
        g.drawRect(px - w / 2, py + h + offset , w, -h);
    }

    /** 技能效果 绘制*/
    private void paintEffects(Graphics g, int offsetX, int offSetY,
            boolean isFlip) {
        for (int i = 0, len = skillEffects.size(); i < len; i++) {
            AniPainter p = (AniPainter) skillEffects.elementAt(i);
            p.paint(g, offsetX, offSetY, isFlip);
        }
    }

	/** 描绘头顶信息：名字,等级,血量 */
	public void paintHeadInfo(Graphics g, int posX, int posY) {
		// headEffectY is the animation's top edge, or 10 above posY when there is none. Lines
		// stack upward so that the last one sits on that edge. For example, 3 lines with fontH 12
		// start at headEffectY-24.
		if (headInfo == null || headInfo.size()==0) {
			return;
		}
		int headEffectY = curAnimate != null?(posY + curAnimate.topY):(posY - 10);
		int len = headInfo.size();
		int startY = headEffectY - (len - 1) * GraphicUtil.fontH;
		for (int i = 0; i < len; i++) {
			HeadInfo hi = (HeadInfo) headInfo.elementAt(i);

			hi.paint(g, posX - 5, startY);

			startY += GraphicUtil.fontH;
		}
	}

	public void tick() {
        // Each effect is ticked first, so an effect that has just finished its single play is
        // removed in the same pass.
        if (skillEffects != null) {
            for (int i = 0, len = skillEffects.size(); i < len; i++) {
                AniPainter ap = (AniPainter) skillEffects.elementAt(i);
                ap.tick();
                if (ap.preAniIdx == ANI_IDX_TRIGGER_REMOVE) {
                    skillEffects.removeElementAt(i);
                    len--;
                    i--;
                }
            }
        }
        
        if (spellSkillAni != null) {
			spellSkillAni.tick();

			// The spell animation lives only while SpellProgress.progressMS is non-negative. It is
			// cleared after its final tick.
			if (SpellProgress.progressMS < 0 && spellSkillAni != null) {
				spellSkillAni = null;
			}
		}

		if (curAnimate != null && curAnimate.aniFrames != null) {
			if (curAnimate.aniFrames.length == 0) {
				return;
			}
			// 帧索引超出当前动作的帧数时回到第一帧
			if (curAniFrameIdx >= curAnimate.aniFrames.length) {
				curAniFrameIdx = 0;
			} else {
				tickUsed++;
				// Example: with delay 2, a frame is shown for two ticks before curAniFrameIdx
				// advances.
				if (tickUsed >= curAnimate.aniFrames[curAniFrameIdx]
						.delay) {
					curAniFrameIdx++;
					tickUsed = 0;
					if (curAniFrameIdx >= curAnimate.aniFrames.length) {
						if (keepLast) {
							curAniFrameIdx--;
						} else {
							// This branch keeps looping frame 0 until the owner removes the
							// painter.
							if (preAniIdx == ANI_IDX_TRIGGER_REMOVE) {
								curAniFrameIdx = 0;
							} else if(preAniIdx == ANI_IDX_REMOVE_AFTER_PLAY) {
								preAniIdx = ANI_IDX_TRIGGER_REMOVE;
								curAniFrameIdx = 0;
							} else if (preAniIdx != -1) {
								// A temporary action has ended: go back to the saved index and
								// clear the marker.
								curAniIndex = preAniIdx;
								preAniIdx = -1;
								changeAnimate();
							} else {
								curAniFrameIdx = 0;
							}
						}
					}
				}
			}
		}
	}

	// 待修改老API
	public void changeAnimate(int newAni) {
        // Requesting the current index changes nothing. The frame position and keepLast are left
        // as they are.
        if (newAni == curAniIndex) {
            return;
        }
        curAniIndex = newAni;
        changeAnimate();
    }
    
	public void changeAnimate() {
		if (ani != null) {
            // An out-of-range index only resets curAniIndex to 0. curAnimate and the frame
            // position stay unchanged.
            if (curAniIndex < ani.length && curAniIndex >= 0) {
				curAnimate = ani[curAniIndex];
	            curAniFrameIdx = 0;
	            tickUsed = 0;
				keepLast = false;
            } else {
                curAniIndex = 0;
            }
		}
	}

    public void paintFlyItems(Graphics g, int px, int py, boolean isMirror) {
    
        if(flyItems!= null){
            for (int i = 0, len = flyItems.size(); i < len; i++) {
                FlyItem fi = (FlyItem) flyItems.elementAt(i);
                int itemY = py;
                //相对坐标
                switch(fi.stepInx){
                case 1:
                case 2:
                case 3:
                case 4:
                    if (curAnimate != null) {
                        itemY += curAnimate.topY;
                    }
                    break;
                case 6:
                    if (curAnimate != null) {
                        itemY += curAnimate.topY;
                    }
                    break;
                default:
                    break;
                }
    
                fi.paint(g, px, itemY,isMirror);
            }
        }
    }

    private void addFlyItem(FlyItem fi) {
        if(flyItems == null){
            flyItems = new Vector();
        }
        flyItems.addElement(fi);
    }

    /**数字图片*/
    public FlyItem addFlyImg(String boom, byte stepInx) {
        // Starts 20 right of and 30 above the anchor, moving 2 per step on each axis. addFlyStr
        // uses the same values with step 5.
        FlyItem fi = new FlyItem();
        fi.str = boom;
        fi.stepInx = stepInx;

        fi.y = -30;
        fi.x = 20;
        fi.dy = 2;
        fi.dx = 2;
        addFlyItem(fi);

        return fi;
    }
    
    /**渐隐字符串*/
    public FlyItem addFlyStr(String str){
        FlyItem fi = new FlyItem();
        fi.str = str;
        fi.stepInx = 5;
        
        fi.y = -30;
        fi.x = 20; 
        fi.dx = 2;
        fi.dy = 2;
        
        addFlyItem(fi);
        
        return fi;
    }

    public void addHeadInfo(HeadInfo newInfo) {
        newInfo.initPaintInfo();
		if (headInfo == null) {
			headInfo = new Vector(1);
        }
        headInfo.addElement(newInfo);
    }

    public void clearHeadInfo() {
		if (headInfo != null) {
			headInfo.removeAllElements();
        }
    }

    // 待修改老API
    public void changeToStand(PC owner) {
        // With an equipment check, 15 is added. For example, facing direction 2 becomes action 17.
        int newAniIdx = getDir();
        if (GameItemManager.hasEquip(owner)) {
            newAniIdx += 5 * 3;
        }
        changeAnimate(newAniIdx);
    }

    // 待修改老API
    public void changeToRelease() {
        // Example: direction 1 gives release action 1*2+9+1 = 12. preAniIdx is set to 1, so when
        // the release ends, tick restores action index 1.
        int curDir = getDir(); // DIR [0-2]
        preAniIdx = getDir(); // DIR [0-2]
        int newAniIdx = curDir * 2 + 9 + 1;
        changeAnimate(newAniIdx);
    }

    // 待修改老API
    public void changeToPrepare() {
        int curDir = getDir();
        int newAniIdx = curDir * 2 + 9;
        changeAnimate(newAniIdx);
        // This is set after changeAnimate, which clears keepLast, so the last preparation frame
        // holds until another change is made.
        keepLast = true;
    }

    // 待修改老API
    public byte getDir() {
        byte dir;
        // 动作 9~14 为准备/释放动画，每个方向两个；其余动作按3个方向循环
        if (curAniIndex > 8
                && curAniIndex < 3 * 5) {
            // Example: action 12 gives (12-9)>>1 = 1. Action 7 falls to the else branch and gives
            // 7%3 = 1.
            dir = (byte) ((curAniIndex - 9) >> 1);
        } else {
            dir = (byte) (curAniIndex % 3);
        }
        return dir;
    }
}
