/*
 * Base for drawable map elements: it holds hit points, mana, level, identity and the animation set
 * used to draw the element. load fetches that set through a shared cache keyed by art model.
 * paintHead, paintFocusShadow and refreshHeadInfo read that set, or the painter's set, to draw a
 * portrait, the target marker and the lines shown above the element. refreshHeadInfo clears and
 * rebuilds the painter's head lines from the current target, team and faction state, so they
 * reflect that state only as of the last call.
 */
package nox.model;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.TeamManager;
import nox.image.AniPainter;
import nox.image.AniSet;
import nox.image.Animate;
import nox.image.Blz;
import nox.image.Cache;
import nox.image.HeadInfo;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.resource.ResourceManager;

public abstract class ViewElement extends MapPos {
    public int hpMax = 1;

    public int mpMax = 1;

    public int color = 0xeeeeee;

    protected int mp;

    public AniSet aniSet;

    public AniPainter aniPainter;

    public int level;

    public int id = -1;

    public int getId() {
        return id;
    }

    public void setPos(short x, short y) {
        this.x = x;
        this.y = y;
    }

    public int hp;

    public int getHp() {
        return hp;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }

    public int getMp() {
        return mp;
    }

    public void setMp(int mp) {
        this.mp = mp;
    }

    /**
     * Shared by every element: the CoreThread tick at which an animation set was last built from
     * scratch rather than taken from the cache.
     */
    public static int lastLoadTick;

    /**
     * Set once a cached or freshly built set is assigned, so later load calls skip the lookup.
     */
    public boolean isLoaded = false;

    /**
     * When Role.dlNpc is 0 the shared placeholder set is used and isLoaded stays false, so a later
     * call after dlNpc changes still loads the real set. Elements with a negative templateId get
     * nothing.
     */
    public void load() {
        if (Role.dlNpc == 0) {
            aniSet = ResourceManager.fakeNPCAniSet;
        } else if (templateId >= 0) {
            if (!isLoaded) {
                // The key depends only on the art model id, so elements with the same art model
                // share one AniSet built with the first loader's templateId.
                String key = artModelId + ".mdl";
                Object sp = Cache.npcResCache.get(key);
                if (sp != null) {
                    aniSet = (AniSet) sp;
                } else {
                    lastLoadTick = CoreThread.tick;
                    aniSet = new AniSet();
                    aniSet.load(templateId, artModelId);
                    Cache.npcResCache.put(key, aniSet);
                    // The key is also appended to needDisposeKeys, which collects the cache
                    // entries added here.
                    Cache.needDisposeKeys.addElement(key);
                }
                isLoaded = true;
            }
        }
    }

    public byte step;

    public short artModelId;

    public int instId;
    public String name = "";
    public int faction;

    public void paintHead(Graphics g, int xx, int yy) {
        AniSet aniSet2;
        // Once a painter exists, its set takes precedence over the element's own one.
        if (aniPainter == null) {
            aniSet2 = this.aniSet;
        } else {
            aniSet2 = aniPainter.aniSet;
        }

        // Nothing is drawn without at least one raw frame, even on the branches that draw from
        // blzes instead.
        if (aniSet2 == null || aniSet2.rawFrames == null || (aniSet2.rawFrames.length < 1)) {
            return;
        }

        // Types 8 and 1 draw block 0 of the first Blz. Type 1 shifts the image 8 left and 10 up,
        // and in both cases the hook overlay sits 6 right and 2 down from the image corner. For
        // example, a type 1 head at (40,30) puts the image at (32,20) and the hook at (38,22).
        if (type == 8) {
            Blz blz = aniSet2.blzes[0];
            Image img = blz.getBlock(0);
            g.drawImage(img, xx, yy, 0);
            if (aniPainter.hookPainter != null) {
                aniPainter.hookPainter.paint(g, (byte) 0, 0, xx + 6, yy + 2, false);
            }
            return;
        } else if (type == 1) {
            Blz blz = aniSet2.blzes[0];
            Image img = blz.getBlock(0);
            int xxx = xx - 8;
            int yyy = yy - 10;
            g.drawImage(img, xxx, yyy, 0);
            if (aniPainter.hookPainter != null) {
                aniPainter.hookPainter.paint(g, (byte) 0, 0, xxx + 6, yyy + 2, false);
            }
        } else {
            // Any other type draws the first raw frame at the given point.
            RawFrame rf = aniSet2.rawFrames[0];
            rf.paint(g, xx, yy, 0, false);
        }
    }

    protected void paintFocusShadow(Graphics g, int xx, int yy) {
        // Drawn only for the element the player currently targets.
        if (Role.target == this) {
            int aniIdx = 1;
            // Friendly targets use animation 0 and others use 1. Since the target is this element,
            // this tests its own faction.
            if (Role.isFriend(Role.target.faction)) {
                aniIdx = 0;
            }
            if (type == 2) {
                NPC n = (NPC) this;
                if (!Role.isFriend(faction)) {
                    // A hostile type 2 NPC owned by someone else who is not in the player's team
                    // switches to animation 9. An ownerInstId of 0 or less skips this check.
                    if (n.ownerInstId > 0 && n.ownerInstId != Role.inst.instId) {
                        if (TeamManager.getTeamMem(n.ownerInstId) == null) {
                            aniIdx = 9;
                        }
                    }
                }
            }
            Animate focus = Cache.getAnimate(aniIdx);
            // The position adds the element's map coordinates to the given offset, and tick
            // advances the marker's frame once per paint call.
            focus.paint(g, xx + x, yy + y, 0, false);
            focus.tick();
        }
    }

    public void refreshHeadInfo() {
        if (aniPainter == null) return;
        // Head lines are rebuilt from empty on each call, and the order of the add calls below is
        // the order in which lines are stored.
        aniPainter.clearHeadInfo();

        // For type 1 the name line is added exactly once when the element is in the team or
        // targeted: after the team icon (18 for the leader, 19 for other members) when it is not
        // targeted, and otherwise at the target check below. An untargeted element outside the
        // team gets no lines at all.
        if (type == 1) {
            if (TeamManager.teammates != null) {
                if (TeamManager.leaderInstId == instId) {
                    addTeamLine((byte) 18);
                    if (Role.target != this) {
                        addNameLine();
                    }
                } else if (TeamManager.getTeamMem(instId) != null) {
                    addTeamLine((byte) 19);
                    if (Role.target != this) {
                        addNameLine();
                    }
                }
            }

            if (Role.target == this) {
                addNameLine();
            }

            String bangName = ((PC) this).bangName;
            if (Role.target == this && bangName != null && !bangName.equals("")) {
                HeadInfo hi = new HeadInfo();
                hi.align = 33;
                byte bangLv = ((PC) this).bangLv;
                // Positive ranks show an icon beside the name: 16 for rank 1 and 17 for rank 2,
                // while other positive ranks keep HeadInfo's default icon index. Rank 0 or below
                // shows the name wrapped in angle brackets instead.
                if (bangLv > 0) {
                    // 左边，帮派图标
                    hi.iconType = 10;
                    if (bangLv == 1) {
                        hi.iconIdx = 16;
                    } else if (bangLv == 2) {
                        hi.iconIdx = 17;
                    }
                    hi.info = bangName;
                } else {
                    hi.info = ("< "+bangName+" >");
                }
                aniPainter.addHeadInfo(hi);
            }
            if (Role.target == this) {
                addTitle();
            }
        }
        if (type == 8) {
            // 自己的名字
            Role.inst.addHeadInfo();

            // title
            addTitle();
        }
    }

    /**
     * Casts to PC, so it works only on PC instances. The title line is added even when the title
     * is null or empty.
     */
    public void addTitle() {
        // 头衔
        String title = ((PC) this).title;

        HeadInfo hi = new HeadInfo();
        hi.align = 33;
        hi.info = title;
        aniPainter.addHeadInfo(hi);
    }

    private void addTeamLine(byte iconIdx) {
        HeadInfo hi = new HeadInfo();
        hi.align = 33;
        hi.iconType = 10;
        hi.iconIdx = iconIdx;
        aniPainter.addHeadInfo(hi);
    }

    /**
     * Returns null and adds nothing when the name is empty; otherwise it returns the added line so
     * callers can adjust it. Unfriendly factions are shown in red, and type 1 gets its career
     * icon.
     */
    public HeadInfo addNameLine() {
        if (name == null || name.equals("")) {
            return null;
        }
        HeadInfo hi = new HeadInfo();
        hi.align = 33;
        if (type == 1) {
            hi.iconType = 10;
            hi.iconIdx = ((PC) this).getCareerIconIdx();
        }
        if (!Role.isFriend(faction)) {
            hi.color = 0xff0000;
        }
        hi.info = name;
        aniPainter.addHeadInfo(hi);
        return hi;
    }

    @Override
    public abstract void update();
}
