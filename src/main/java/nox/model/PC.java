/*
 * Models a player character on screen. Each update steps along waypoints toward a patrol target,
 * turns a stalled run back into a stand, ticks any mount, and counts down a weapon-out timer. When
 * that timer runs out, armed animations 15–20 fall back to unarmed 0–5. Painting draws the shadow
 * and focus shadow, then either the mount, whose hook painter draws the rider, or the body with
 * find-way and protect overlays picked by bits of step. showAtkAni, changeMoveAni and setHp set
 * animation indices that update and checkRunningPos rewrite later, so those index ranges must stay
 * consistent.
 */
package nox.model;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.control.GameItemManager;
import nox.control.SpriteManager;
import nox.control.WayPoint;
import nox.image.AniPainter;
import nox.image.AniSet;
import nox.image.Animate;
import nox.image.Cache;
import nox.image.HeadInfo;
import nox.image.HookPainter;
import nox.model.item.GameItem;

public class PC extends Animal {
    /**
     * Shared by every PC and loaded on first use, so it has a single frame position that any tick
     * advances for all characters.
     */
    private static Animate findWayAnimate;
    /**
     * Last position packed as x<<16|y, compared on each check so one int compare detects any
     * movement.
     */
    private int lastPos = 0;

    /**
     * Weapon-out countdown: showAtkAni sets 8000 and update subtracts 80 per call, so armed
     * animations are reverted after about 100 updates.
     */
    public short putDownWeapon;
    public byte bangLv;
    public byte vipLv;
    /**
     * Holds the last movement animation index from changeMoveAni (3–5, or 18–20 when equipped),
     * not the raw direction.
     */
    public byte lastDirect;
    public AniPainter bladeAP;
    public boolean hidden;
    public String bangName;
    public GameItem[] equips;
    public String title;
    public AniPainter horsePainter;
    public HookPainter hookPainter4horse;
    public boolean lastAtkIsSpell = false;

    public PC() {
        aniPainter.createHookPainter();
        aniPainter.hookPainter.owner = this;
        hp = 100;
        mp = 100;
        type = 1;
    }

    public void changeGender() {
        aniPainter.changeAniSet(Cache.getAniSet(gender));
    }

    public void update() {
        // Hidden characters neither move, animate nor tick their mount.
        if (hidden) return;

        move();

        checkRunningPos();

        if (horsePainter != null) horsePainter.tick();

        super.update();

        // While the countdown runs, armed indices are left alone; once it is not positive, armed
        // stand/run indices 15–20 map to 0–5, e.g. 19 becomes 4.
        if (putDownWeapon > 0) {
            putDownWeapon -= 80;
        } else {
            int idx = aniPainter.curAniIndex;
            if (idx >= 15 && idx <= 20) {
                idx -= 15;
                aniPainter.changeAnimate(idx);
            }
        }
    }

    /**
     * Only living characters with a pending patrol target step along their path; Role overrides
     * this with an empty method.
     */
    protected void move() {
        if (hp > 0
                && (patrol2x > 0 || patrol2y > 0) // 有移动请求
        ) WayPoint.calcMoveTo(this, 5);
    }

    // 正在奔跑的动画
    public void checkRunningPos() {
        int idx = aniPainter.curAniIndex;
        // Only run indices 3–5 and armed run indices 18–20 get past this test; e.g. 7 returns
        // through the middle range, 19 continues.
        if (idx < 3
                || ((idx > 5 && idx < 18) || idx > 20) && !(idx >= 3 && idx <= 5)) {
            return;
        }

        int newPos = x << 16 | y;
        // If the position is unchanged since the previous call, the run animation drops 3 indices
        // to its stand counterpart (4 → 1, 19 → 16).
        if (lastPos != newPos) {
            lastPos = newPos;
        } else {
            aniPainter.curAniIndex -= 3;
            aniPainter.changeAnimate();
        }
    }

    public void paint(final Graphics g, final int xx, final int yy) {
        if (hidden) return;
        if (id == -1) return;

        super.paint(g, xx, yy);

        g.setColor(color);
        // Anchor 3 is HCENTER|VCENTER, centring the shadow on the character position.
        if (Cache.shadowImage != null) g.drawImage(Cache.shadowImage, x + xx, y + yy, 3);

        paintFocusShadow(g, xx, yy);

        if (horsePainter != null && horsePainter.aniSet != null) {
            // A dead rider is dismounted through SpriteManager.offHorse.
            if (hp <= 0) SpriteManager.offHorse(this);
            // The horse copies the rider's animation index so both play the same action; the rider
            // itself is drawn by hookPainter4horse during the horse's paint.
            if (horsePainter.curAniIndex != aniPainter.curAniIndex)
                horsePainter.changeAnimate(aniPainter.curAniIndex);

            horsePainter.paint(g, x + xx, y + yy, isMirror);
        } else {
            aniPainter.paint(g, x + xx, y + yy, isMirror);

            // Bit 1 of step shows the find-way marker 75 px above, bit 2 the protect icon 100 px
            // above; neither is drawn while mounted.
            if (((step & 1) == 1)) {
                int offset = 75;
                paintFindWay(g, x + xx, y + yy - offset);
            }
            if (((step & 2) == 2)) {
                int offset = 100;
                paintProtect(g, x + xx, y + yy - offset);
            }
        }
    }

    private void paintProtect(final Graphics g2d, int x, int y) {
        // Anchor 0x11 is HCENTER|TOP.
        g2d.drawImage(Cache.getBlz(10).getBlock(50), x, y, 0x11);
    }

    private void paintFindWay(Graphics g, int x, int y) {
        if (findWayAnimate == null) {
            AniSet as = Cache.loadAndClearAniSet("/findWay.mdl");
            findWayAnimate = as.getAnimate(0);
        }

        // The local role only advances the shared frame; other characters paint it at its current
        // frame without advancing it.
        if (this == Role.inst) {
            findWayAnimate.tick();
        } else {
            findWayAnimate.paint(g, x, y, 0x11, false);
        }
    }

    public void setPos(short newX, short newY) {
        // Facing changes only on horizontal movement: mirrored when moving left; a purely vertical
        // move keeps the old facing.
        if (newX != x) isMirror = (newX < x);

        removeBladeAP();

        patrolTo(newX, newY);
    }

    public void removeBladeAP() {
        if (bladeAP != null) {
            bladeAP.preAniIdx = -11;
        }
    }

    public void setHp(int hp) {
        super.setHp(hp);

        // Death uses index 21, outside both ranges that update and checkRunningPos rewrite, so it
        // is not reverted.
        if (hp <= 0) {
            aniPainter.curAniIndex = 21;
            aniPainter.changeAnimate();
            aniPainter.keepLast = true;
        }
    }

    public void showAtkAni() {
        int pre = aniPainter.preAniIdx;
        aniPainter.preAniIdx = aniPainter.curAniIndex;

        int curIdx = aniPainter.curAniIndex;
        // A pending spell forces index 9, which lands in the 9–14 branch and plays the release
        // animation instead of an attack.
        if (lastAtkIsSpell) {
            curIdx = 9;
            lastAtkIsSpell = false;
        }

        int idx;
        // Each stand or run range maps to attack indices 6–8 and stores the matching armed stand
        // 15–17 as the return index; e.g. running at curIdx 4 gives idx 7 and pre 16.
        if (curIdx < 3) {
            idx = curIdx + 6;

            pre = curIdx + 15;
        } else if (curIdx < 6) {
            pre = curIdx + 12;

            idx = curIdx + 3;
        } else if (curIdx >= 15 && curIdx <= 17) {
            pre = curIdx;

            idx = curIdx - 9;
        } else if (curIdx >= 18 && curIdx <= 20) {
            pre = curIdx - 3;

            idx = curIdx - 12;
        } else if (curIdx >= 9 && curIdx <= 14) {
            aniPainter.preAniIdx = pre;
            aniPainter.changeToRelease();
            return;
        } else {
            idx = curIdx;
            aniPainter.preAniIdx = pre;
        }
        if (idx != -1) {
            // Careers 1 and 3 use attack indices five higher, 11–13, so the example above becomes
            // 12.
            if (career == 1 || career == 3) {
                idx += 5;
            }
            aniPainter.preAniIdx = pre;
            aniPainter.changeAnimate(idx);
        }
        // Keeps the weapon out for the next 8000/80 = 100 updates.
        putDownWeapon = 8000;
    }

    public void changeMoveAni(boolean mirror, byte direction) {
        // Direction 0 is down, 1 side and 2 up, plus 3; equipment adds 15, so an armed side move
        // is 19.
        int idx = (byte) (direction + 3);
        if (GameItemManager.hasEquip(this)) {
            idx += 15;
        }
        aniPainter.changeAnimate(idx);
        lastDirect = (byte) idx;

        isMirror = mirror;
    }

    public byte getCareerIconIdx() {
        return getCarrerIconIdx(this.career);
    }

    public static byte getCarrerIconIdx(byte career) {
        // Careers 0–3 get fixed icon indices; any other career returns -1.
        byte idx = -1;
        switch (career) {
        case 0:
            idx = 44;
            break;
        case 1:
            idx = 45;
            break;
        case 2:
            idx = 47;
            break;
        case 3:
            idx = 46;
            break;
        }
        return idx;
    }

    public void createHorsePainter() {
        // Built only once; later calls keep the existing horse painter and hook.
        if (hookPainter4horse == null) {
            hookPainter4horse = new HookPainter() {
                public void paint(final Graphics g2d, byte rfIdx, int hookId, int xx, int yy,
                        final boolean isMirror) {
                    // 如果是无人马
                    if (PC.this.horsePainter.aniSet.npcTid == hookId) PC.this.aniPainter.paint(g2d, xx + (isMirror
                            ? -4 : 4), yy + 4, isMirror);
                    else super.paint(g2d, rfIdx, hookId, xx, yy, isMirror);
                }
            };
            hookPainter4horse.dressUp();

            horsePainter = new AniPainter();
            horsePainter.hookPainter = hookPainter4horse;
        }
    }

    public void setSpeed(int sp) {
        // The byte cast wraps values above 127; e.g. sp 6 becomes 12 in the large version, then 9
        // if slowed.
        this.speed = (byte) sp;

        // 大机给速度加倍
        if (Conf.largeVersion) speed *= 2;

        checkSlowDown(this);
    }

    public void checkSlowDown(PC pc) {
        // Bit 1 of control removes 3 from speed on every call, so speed must be reset by setSpeed
        // first or the penalty stacks.
        if ((pc.control & 1) != 0)
        pc.speed -= 3;
    }

    public HeadInfo addNameLine() {
        HeadInfo hi = super.addNameLine();
        if (hi != null) {
            // VIP level n shows icon type 100+n, e.g. level 3 gives 103; without VIP the base icon
            // stays.
            if (vipLv > 0) hi.iconType = (byte) (100 + vipLv);
        }
        return hi;
    }

}
