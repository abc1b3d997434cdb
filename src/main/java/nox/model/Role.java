/*
 * Extends PC for the locally controlled character, kept in the static inst. Each update runs PC's
 * update, then reads the select key and keyboard movement while alive and movable. While dead, it
 * clears the path, cancels any spell in progress and opens the relive page. Keyboard moves are
 * applied locally after a walkability check, clamped to the map and reported to the server through
 * reportPos. reportPos throttles packets by distance and by a tick counter that update also
 * advances. Target changes recolour the old and new targets and notify the server when auto-attack
 * is on.
 */
package nox.model;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.control.EventManager;
import nox.control.Input;
import nox.control.ShortCutManager;
import nox.control.SpriteManager;
import nox.control.WayPoint;
import nox.image.Cache;
import nox.image.HeadInfo;
import nox.map.MiniMap;
import nox.midlet.CoreThread;
import nox.network.IO;
import nox.network.PacketOut;
import nox.skill.SpellProgress;
import nox.ui.UIManager;
import nox.ui_awvga.UIReliveWvga;
import nox.util.GraphicUtil;
import nox.view.View;

public class Role extends PC {
    /**
     * Set by every constructor call, so the most recently created Role is the one PC.paintFindWay
     * and the static helpers treat as the player.
     */
    public static Role inst;

    /**
     * Shared current target, coloured red while selected and reset to 0xEEEEEE by clearTarget.
     */
    public static ViewElement target;
    public static int flowerCnt;
    /**
     * Counts frames since a position change was seen but not sent; zero means nothing is pending.
     */
    public static int posDelayTick;
    public static boolean isMove;

    public static String wifeName;
    public static byte dlNpc = 1;
    public static byte vpn;
    public static boolean autoPlay;
    /**
     * Selection mode: select sets 1, and keyBoardMove resets 2, 3 and 4 to 0 under different
     * rules.
     */
    public static byte selTargetType = 5;
    public static int payPoint; // 充值点

    public int str;
    public int agi;
    public int vit;
    public int inte;
    public int immortalDestiny;
    public int phyAtk;
    public int magicAtk;
    public int phyAtkUp;
    public int magicAtkUp;
    public int qualityScore;
    public int starScore;
    public int jewelScore;
    public int expUp;
    public short forgeLvl;
    public int sceneId;
    public int nextSceneId = -1;
    public int lastAtkDest = -1;
    /**
     * After every keyboard frame mod is added to one, and whenever one exceeds 1 the role moves
     * one extra unit, about 0.8 extra per frame on average.
     */
    public float mod = 0.8f;
    public float one = 0;
    public String nextSceneName = "";
    public String sceneName = "";
    public int freePoint;
    public int skillPoint;
    public int money;
    public byte extBagCnt;
    public int pvpPoint;
    public int todayPvp;
    public byte isAutoAtk;
    public short basicAtkId;
    public short nextX = -1;
    public short nextY = -1;
    public boolean canMove = true, canSpell = true;
    public short factionPoint;
    public int curHorseInstId;
    /**
     * Previous target, kept so its head info can be refreshed after it loses selection.
     */
    private ViewElement lastTarget;
    public int exp;

    public Vector buff = new Vector();
    /**
     * Last position sent to the server, in reported units; -1 until the first send.
     */
    public short reportX = -1;
    public short reportY = -1;

    public Role() {
        inst = this;
        // Replaces the type 1 set by PC's constructor.
        type = 8;
    }

    public void update() {
        super.update();

        if (inst == null) return;
        if (inst.hp > 0) {
            if (canMove) {
                action();
                keyBoardMove();
            }
        } else {
            // A dead role drops its path and spell; the relive page is added only while not
            // already shown, so repeated updates do not stack pages.
            if (wayPoints != null) wayPoints.removeAllElements();
            cancelProgress();
            if (!UIReliveWvga.show) {
                setTarget(null);
                UIReliveWvga ur = new UIReliveWvga();
                UIManager.addPlugInPage(ur);
            }
        }

        // Once a report has been deferred, count frames and force a send at 20, so a final small
        // move still reaches the server.
        if (posDelayTick > 0) {
            posDelayTick++;
            if (posDelayTick >= 20) reportPos();
        }
    }

    public void patrolTo(short targetX, short targetY) {
        super.patrolTo(targetX, targetY);

        // Returns before facing changes when the target x or the current y is negative.
        if (targetX < 0 || y < 0) return;

        int dx = targetX - x, dy = targetY - y;
        int dxAbs = dx < 0 ? -dx : dx, dyAbs = dy < 0 ? -dy : dy;

        byte dir = 0;
        boolean m = false;
        // Horizontal wins ties: from (100,100) to (40,120), dx=-60 and dy=20 give side direction 1
        // mirrored; to (110,40) gives up (2); a downward move keeps 0.
        if (dxAbs >= dyAbs) {
            dir = 1;

            if (dx < 0) {
                m = true;
            }
            else {
                m = false;
            }
        } else {
            // 向上
            if (dy < 0) {
                dir = 2;
            }
        }
        changeMoveAni(m, dir);
    }

    public void checkRunningPos() {
        // While waypoints remain, the stop check is skipped, so a frame without movement on a path
        // does not switch to the stand animation.
        if (wayPoints == null || wayPoints.size() <= 0) super.checkRunningPos();
    }

    // 设置角色血量
    public void setHp(int hp) {
        super.setHp(hp);
        // With autoPlay, dropping below half of hpMax simulates key 16; integer division, so hpMax
        // 101 triggers below 50.
        if (autoPlay && hp < hpMax / 2) {
            Input.mapKeyPressed(16);
        }

        if (hp <= 0) {
            // autoPlay is cleared first, so the following setTarget(null) only takes effect while
            // canMove is true and the quest UI is closed.
            autoPlay = false;
            setTarget(null);

            EventManager.addEvent((short) -1000, null);

            UIReliveWvga ur = new UIReliveWvga();
            UIManager.addPlugInPage(ur);
        }
    }

    public void setMp(int mp) {
        super.setMp(mp);
        if (autoPlay && mp < mpMax / 2) {
            Input.mapKeyPressed(17);
        }
    }

    public void paint(final Graphics g, final int xx, final int yy) {
        // Forces this colour on every frame before PC.paint applies it.
        color = 0xFF;
        super.paint(g, xx, yy);

        if (Cache.shadowImage != null) {
            // Animate 2 is ticked whenever a shadow image exists, but drawn 80 px above only in
            // the large version.
            if (Conf.largeVersion) {
                Cache.getAnimate(2).paint(g, xx + x, y + yy - 80, 0, false);
            }
            Cache.getAnimate(2).tick();
        }
    }

    private void action() {
        if (Input.isKeyPressed(22, true)) select();
    }

    public void showNpcDialog() {
        // Only type 2 targets: beyond 70 px the role walks there through WayPoint.actionWay;
        // within range a friendly faction opens the quest UI, and any other faction does nothing.
        if (target != null && target.type == 2) {
            int dis = 70;
            if (GraphicUtil.getDistance(inst.x, inst.y, target.x, target.y) > dis) {
                WayPoint.actionWay(35, (byte) 4, target.x, target.y);
            } else if (isFriend(target.faction)) {
                UIManager.openUI("UINpcQuest");
            }
        }
    }

    public void block() {
        canMove = false;
    }

    public void select() {
        selTargetType = 1;
        if (target != null) {
            // Adds the current target to SpriteManager.skipInstIds; keyBoardMove empties that list
            // when selTargetType is 4.
            SpriteManager.skipInstIds.addElement(new Integer(target.instId));
        }
    }

    public void setTarget(ViewElement ve) {
        // Precedence is autoPlay || (canMove && quest UI closed); otherwise the call is ignored.
        if (autoPlay || canMove && !UIManager.isOpenedUI("UINpcQuest")) {
            // Must run before target is replaced so lastTarget holds the old one for the refresh
            // below.
            clearTarget();
            target = ve;
            if (lastTarget != null) {
                lastTarget.refreshHeadInfo();
            }
            if (target != null) {
                target.refreshHeadInfo();
                target.color = 0xFF0000;
            }
            // Sends the new target's id, or -1 when cleared.
            if (isAutoAtk == 1) stopAutoAtk();
        }
    }

    public void stopAutoAtk() {
        PacketOut pct = PacketOut.offer((short) 63);
        if (target == null) {
            pct.writeInt(-1);
        } else {
            pct.writeInt(target.instId);
        }
        IO.send(pct);
    }

    public void clearTarget() {
        if (target != null) {
            lastTarget = target;
            (target).color = 0xEEEEEE;
        }
    }

    protected void move() {
    }

    private void keyBoardMove() {
        isMove = true;

        boolean mirror = false, hit = true;
        byte direction = 0;
        short newX = x, newY = y;
        // Local copy, so per-frame bonuses never change the stored speed.
        int speed = this.speed;
        // Carries the fraction: one goes 0.8, 1.6, then at 1.6 one extra unit is added and one
        // drops to 0.6 before mod is added again.
        if (one > 1) {
            speed += 1;
            one -= 1;
        }
        // 奇数帧速度加1
        if ((CoreThread.tick % 2) == 1) speed += 1;

        // Diagonals move about 0.7 of speed on each axis: speed 5 gives Math.round(3.5f) = 4.
        int fspeed = Math.round(speed * 0.7f);

        // Only the first pressed key in this order counts: left, right, up, down, then keys 23–26
        // for the diagonals, which all use side facing.
        if (Input.isKeyPressed(2, false)) {
            // 向左
            direction = 1;
            mirror = true;
            newX -= speed;
        } else if (Input.isKeyPressed(3, false)) {
            direction = 1;
            newX += speed;
        } else if (Input.isKeyPressed(0, false)) {
            // 向上
            direction = 2;
            newY -= speed;
        } else if (Input.isKeyPressed(1, false)) {
            // 向下
            direction = 0;
            newY += speed;
        } else if (Input.isKeyPressed(23, false)) {
            direction = 1;
            mirror = true;
            newX -= fspeed;
            newY -= fspeed;
        } else if (Input.isKeyPressed(24, false)) {
            direction = 1;
            newX += fspeed;
            newY -= fspeed;
        } else if (Input.isKeyPressed(25, false)) {
            direction = 1;
            mirror = true;
            newX -= fspeed;
            newY += fspeed;
        } else if (Input.isKeyPressed(26, false)) {
            direction = 1;
            newX += fspeed;
            newY += fspeed;
        } else {
            isMove = false;
            hit = false;
        }

        if (inst != null && hit) {
            // Any key move cancels the waypoint path; a blocked move still turns the character but
            // leaves the position and clears isMove.
            WayPoint.clear();
            boolean walkable = View.inst.map.canMoveTo(newX, newY);
            if (walkable) {
                x = newX;
                y = newY;
            } else {
                isMove = false;
            }
            changeMoveAni(mirror, direction);
        } else if (aniPainter.preAniIdx < 0 && !WayPoint.isWork()
                && SpellProgress.progressMS <= 0) {
            aniPainter.changeToStand(this);
        }

        if (isMove) {
            // Clamped to 0..mapW and 0..mapH after the walkability check.
            x = (short) Math.max(0, x);
            y = (short) Math.max(0, y);
            x = (short) Math.min(View.mapW, x);
            y = (short) Math.min(View.mapH, y);

            View.roleMoved();

            reportPos();
            cancelProgress();
            removeBladeAP();
            MiniMap.moveTick = 18;

            switch (selTargetType) {
            // Mode 2 drops the target when it is gone or farther than half the UI width; target is
            // assigned directly, bypassing setTarget's recolouring and server notice.
            case 2:
                if (target == null) {
                    selTargetType = 0;
                    target = null;
                } else {
                    if (!GraphicUtil.pointInCircle(x, y, target.x, target.y, CoreThread.UI_W >> 1)) {
                        selTargetType = 0;
                        target = null;
                    }
                }
                break;
            case 3:
                selTargetType = 0;
                break;
            case 4:
                SpriteManager.skipInstIds.removeAllElements();
                selTargetType = 0;
                break;
            }
        }
        // Accumulates even on frames without movement.
        one += mod;
    }

    public void cancelProgress() {
        // Only with a spell in progress: notifies the server and resets progress; -1 passes
        // keyBoardMove's <= 0 idle test.
        if (SpellProgress.progressMS > 0) {
            PacketOut pct = PacketOut.offer((short) 41);
            IO.send(pct);

            SpellProgress.progress = 0;
            SpellProgress.progressMS = -1;
            ShortCutManager.updateGray();
        }
    }

    public void reportPos() {
        // Every call counts toward the limit of 20, including calls that do not send.
        posDelayTick++;

        int xx = x, yy = y;
        // The large version sends half-scale coordinates, the same scale that reportX and reportY
        // hold.
        if (Conf.largeVersion) {
            xx /= 2;
            yy /= 2;
        }

        // Sends after 20 counted calls or once the role is at least 30 units from the last sent
        // point; the first send needs 30 units from (-1,-1).
        if (posDelayTick >= 20 ||
                GraphicUtil.getDistance(xx, yy, reportX, reportY) >= 30
                ) {
            posDelayTick = 0;

            PacketOut pct = PacketOut.offer((short) 27);
            pct.writeShort(xx);
            pct.writeShort(yy);
            pct.writeByte(aniPainter.curAniIndex);
            // Check value xx^yy^instId; e.g. 100^200 = 172 before instId is mixed in.
            pct.writeInt(xx ^ yy ^ instId);
            pct.writeInt(CoreThread.serverMS);
            IO.send(pct);

            reportX = (short) xx;
            reportY = (short) yy;
        }
    }

    public void active() {
        canMove = true;
    }

    public void diffSkillPoint(int pointCost) {
        // pointCost is added, so a negative cost spends points; the total is floored at 0.
        skillPoint += pointCost;
        if (skillPoint < 0) skillPoint = 0;
    }

    public boolean isSlient() {
        // Tests bit 0x10 of control; bit 1 is the slow-down bit read by PC.checkSlowDown.
        return (control & 0x10) != 0;
    }

    public void addHeadInfo() {
        HeadInfo hi = new HeadInfo();
        // Anchor 0x21 is HCENTER|BOTTOM; icon type 10 unless VIP raises it to 100+vipLv, with a
        // green name.
        hi.align = 0x21;
        hi.info = name;
        hi.iconType = 10;
        if (vipLv > 0) hi.iconType = (byte) (vipLv + 100);
        hi.iconIdx = getCareerIconIdx();
        hi.color = 0xFF00;
        aniPainter.addHeadInfo(hi);
    }

    public static boolean isFriend(int faction) {
        // False while no role exists; factions 3 and 4 count as friendly to everyone.
        return (inst != null
                && (faction == 4 || faction == 3 || faction == inst.faction));
    }

    public short getBasicAtkId() {
        // Careers 0–3 select a fixed attack id; any other career gives -1.
        short ret = -1;
        switch (career) {
        case 0:
            ret = 84;
            break;
        case 1:
            ret = 24;
            break;
        case 2:
            ret = 42;
            break;
        case 3:
            ret = 62;
            break;
        }
        return ret;
    }
}
