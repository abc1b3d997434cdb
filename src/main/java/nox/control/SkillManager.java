/*
 * Keeps the client's skill list in step with server packets, turns attack-result and spell packets
 * into animations and floating text, and checks and sends the local role's skill use. Two static
 * vectors hold the same SkillInfo objects: allSkills has every skill and roleSkills has those with
 * a level above zero, so an edit through either is seen in both. Casting goes preUseSkill, then
 * handleSpell, then useSkill or reqUseSkill. handleSpell starts a timed spell through
 * SpellProgress, and skillCoolDown starts the shortcut cooldown and the shared skillGcd. Incoming
 * packets reach handlePacket and error events reach handleEvent, both for the ids the constructor
 * registers.
 */
package nox.control;

import java.util.Enumeration;
import java.util.Vector;

import nox.image.AniPainter;
import nox.image.AniSet;
import nox.image.Cache;
import nox.image.FlyItem;
import nox.midlet.CoreThread;
import nox.model.Animal;
import nox.model.NPC;
import nox.model.PC;
import nox.model.Role;
import nox.model.ViewElement;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.skill.SpellProgress;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UI;
import nox.ui.UIManager;
import nox.ui.data.SkillInfo;
import nox.ui.shortcut.ShortCutData;
import nox.ui_awvga.UITeamSkillWvga;
import nox.util.GraphicUtil;
import nox.view.View;

/**
 * Each ATK_CODE value is compared with the state byte that readAtkResult reads first.
 */
public class SkillManager implements EventHandler {
    public final static int ATK_CODE_OK = 0;
    public final static int ATK_CODE_MISS = 1;
    public final static int ATK_CODE_TARGET_DEAD = 2;
    public final static int ATK_CODE_ANTI = 3;
    public final static int ATK_CODE_MP_LESS = 4;
    public final static int ATK_CODE_CD = 5;
    public final static int ATK_CODE_CRI = 6;
    public final static int ATK_CODE_IMMUNE = 11;
    public final static int ATK_CODE_DR = 21;
    public final static int ATK_CODE_DEFENCE = 25;
    public static final int ATK_CODE_SHARE_CD = 10;
    /**
     * Full length of the global cooldown; skillCoolDown loads it into skillGcd, and getGCDRemainPx
     * divides by it.
     */
    public static short skillGcdTick = 25;
    /**
     * Global cooldown still left, from 0 up to skillGcdTick.
     */
    public static short skillGcd = 0;
    /**
     * Every skill from the last full list; getSkill searches it.
     */
    public static Vector allSkills = new Vector();
    /**
     * Only skills with lv above 0, as the same objects held in allSkills; getRoleSkill and
     * preUseSkill use it, so a skill missing here can't be cast.
     */
    public static Vector roleSkills = new Vector();
    public final static byte SKILL_TYPE_PASSIVE = 0;
    public final static byte SKILL_TYPE_INITIATIVE = 1;
    public final static byte SKILL_TYPE_BOOK = 2;
    /**
     * A skill with this rangeType goes through the teammate picker in preUseSkill, not the normal
     * target path.
     */
    private final static byte SKILL_RANGE_TYPE_TEAMMATE = 4;

    public SkillManager() {
        // The positive ids are the ones handlePacket switches on; the negative ids are the ones
        // handleEvent switches on.
        EventManager.register((short) 10, this);
        EventManager.register((short) 20, this);
        EventManager.register((short) 24, this);
        EventManager.register((short) 19, this);
        EventManager.register((short) 1150, this);
        EventManager.register((short) 1151, this);
        EventManager.register((short) -60, this);
        EventManager.register((short) -86, this);
        EventManager.register((short) -10, this);
        EventManager.register((short) -11, this);
        EventManager.register((short) -12, this);
        EventManager.register((short) -791, this);
    }

    /**
     * Empties both lists but, unlike emptySkills, leaves shortcut bar 0 untouched.
     */
    public static void clear() {
        allSkills.removeAllElements();
        roleSkills.removeAllElements();
    }

    @Override
    public void handlePacket(PacketIn pct) {
        // Packet ids not listed here are ignored.
        switch (pct.id) {
            case 20: {
                updateAllSkills(pct);
                break;
            }
            case 24: {
                updateSkillLevel(pct);
                ShortCutManager.update((byte) 0);
                break;
            }
            case 1151: {
                readOtherSkillSpell(pct);
                break;
            }
            case 1150: {
                skillInterruptClearCd(pct);
                break;
            }
            case 10: {
                readAtkResult(pct);
                break;
            }
            case 19: {
                readManaCost(pct);
                break;
            }
        }
    }

    private void readOtherSkillSpell(PacketIn pct) {
        int instId = pct.readInt();
        ViewElement ve = SpriteManager.get(instId);
        // The two animation bytes are read only when the caster exists and has type 1, so for any
        // other element they stay unread.
        if (ve != null && ve.type == 1) {
            byte preMdlIdx = pct.readByte();//吟唱动画模型索引 为负则无
            byte preAniIdx = pct.readByte();//吟唱动画索引
            addSpellAni((Animal) ve, preMdlIdx, preAniIdx);
        }
    }

    private void skillInterruptClearCd(PacketIn pct) {
        int skillId = pct.readInt();
        ShortCutManager.clearCd((byte) 0, skillId);
    }

    private void readManaCost(PacketIn pct) {
        // Each entry is a type byte and, when that type is nonzero, an int id and two shorts; a
        // zero type stops all reading, including later entries.
        byte cnt = pct.readByte();
        if (cnt >= 1) {
            for (int i = 0; i < cnt; i++) {
                byte type = pct.readByte();
                if (type == 0) {
                    return;
                } else {
                    int id = pct.readInt();
                    short manaCost = pct.readShort();
                    short nextManaCost = pct.readShort();
                    // For an unknown id the fields are still read, which keeps the stream in line
                    // for the next entry.
                    SkillInfo si = getSkill(id);
                    if (si != null) {
                        si.manaSpell = manaCost;
                        si.nextManaSpell = nextManaCost;
                        // detail is built again so the shown text uses the new mana costs.
                        si.detail = si.getDetail();
                    }
                }
            }
        }
    }

    private void readAtkResult(PacketIn pct) {
        try {
            // Reading goes field by field in the server's order, so each case must read exactly
            // the fields its packet carries.
            final byte state = pct.readByte();
            byte flyItemStep = 0;
            switch (state) {
                case SkillManager.ATK_CODE_CRI: {//暴击
                    // Falls through into the OK case on purpose, so a critical hit shares its
                    // parsing and shows step 1 text.
                    flyItemStep = 1;
                }
                case SkillManager.ATK_CODE_OK: {//正常
                    int srcInstId = pct.readInt();//施法者
                    int tgtInstId = pct.readInt();//目标
                    int hpd = pct.readInt();

                    if (hpd > 0) {//加血
                        // Healing replaces the crit step: a positive hpd always shows step 2, even
                        // on a critical.
                        flyItemStep = 2;
                    }

                    Animal target = (Animal) SpriteManager.get(tgtInstId);
                    if (target != null) {
                        // All effects, and the reading of the model bytes below, happen only when
                        // the target is on screen.
                        if (GraphicUtil.inScreen(target.x + View.xx, target.y + View.yy)) {

                            if (target.type == 2) {//怪物被攻击, 切换到挨打动画
                                NPC npc = (NPC) target;
                                npc.patrol2y = -1;
                                npc.patrol2x = -1;
                                // Picks hit animation 10 or 11 from the current index's parity,
                                // e.g. curAniIndex 3 gives 11, and stores 1 in preAniIdx.
                                int beAtkAniIdx = (target.aniPainter.curAniIndex % 2) + 10;
                                target.aniPainter.preAniIdx = (byte) (target.aniPainter.curAniIndex % 2);
                                target.aniPainter.changeAnimate(beAtkAniIdx);
                            }
                            byte atkMdlIdx = pct.readByte();
                            // srcInstId came from the packet above; a caster no longer in
                            // SpriteManager skips every effect below.
                            ViewElement srcVE = (ViewElement) SpriteManager.get(srcInstId);

                            if (srcVE != null) {
                                // A negative model index means no attack effect, and then no
                                // animation byte follows.
                                if (atkMdlIdx >= 0 && srcVE != null) {
                                    byte atkAniIdx = pct.readByte();
                                    addHurtEffectAni(srcVE, atkMdlIdx, atkAniIdx);
                                }

                                byte hurtMdlIdx = pct.readByte();
                                if (hurtMdlIdx >= 0) {
                                    byte hurtAniIdx = pct.readByte();//挨打动画
                                    addHurtEffectAni(target, hurtMdlIdx, hurtAniIdx);
                                }
                                //杀人者转向挨杀者
                                if (srcVE.type == 2) {
                                    NPC npc = (NPC) srcVE;
                                    npc.patrol2y = -1;
                                    npc.patrol2x = -1;
                                }

                                // Turns the caster toward the target and plays its attack
                                // animation; the cast to PC assumes that Role.inst and type-1
                                // elements are PCs.
                                if (srcVE == Role.inst || srcVE.type == 1) {
                                    PC pc = (PC) srcVE;
                                    fixMoveDirect(target, pc, true);
                                }
                                //方向矫正完毕
                                if (hpd != 0) {
                                    // Teammates' numbers always show; the role's own numbers show
                                    // only for damage (hpd below 0).
                                    if (TeamManager.isTeammate(srcInstId)) {
                                        target.aniPainter.addFlyImg(String.valueOf(hpd), flyItemStep);
                                    } else if (srcVE == Role.inst && hpd < 0) {
                                        target.aniPainter.addFlyImg(String.valueOf(hpd), flyItemStep);
                                    }
                                }
                            }
                        }
                    }
                    break;
                }

                case SkillManager.ATK_CODE_DR: {//躲闪
                    addFlyInfo(pct, "Né");
                    break;
                }

                case SkillManager.ATK_CODE_DEFENCE: {//格挡
                    addFlyInfo(pct, "Chống");
                    break;
                }

                case SkillManager.ATK_CODE_MISS: {//未命中
                    // Miss text goes on the local role, moved 10 px up from where addFlyStr placed
                    // it.
                    FlyItem fi = ((Role) Role.inst).aniPainter.addFlyStr("Chưa C.Xác");
                    fixFlyDir(fi, Role.inst);
                    fi.y -= 10;
                    break;
                }

                case SkillManager.ATK_CODE_IMMUNE: {//免疫
                    addTargetFlyString("Miễn");
                    break;
                }

                case SkillManager.ATK_CODE_CD: {
                    ((Role) Role.inst).aniPainter.addFlyStr("Chưa chuẩn bị xong");
                    break;
                }

                case SkillManager.ATK_CODE_SHARE_CD: {
                    ((Role) Role.inst).aniPainter.addFlyStr("Chưa chuẩn bị xong");
                    break;
                }

                case SkillManager.ATK_CODE_MP_LESS: {
                    ((Role) Role.inst).aniPainter.addFlyStr("Thiếu MP.");
                    // The skill id comes after the code here, and its shortcut cooldown is cleared
                    // because the cast didn't happen.
                    int skillId = pct.readInt();

                    ShortCutManager.clearCd((byte) 0, skillId);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the target id from the packet, then shows str over that target if it still exists.
     */
    private void addFlyInfo(PacketIn pct, String str) {
        int targetInstId = pct.readInt();
        Animal target = (Animal) SpriteManager.get(targetInstId);
        if (target != null) {
            FlyItem fi = target.aniPainter.addFlyStr(str);
            fixFlyDir(fi, target);
        }
    }

    private void fixFlyDir(FlyItem fi, Animal target) {
        // dx becomes 2 only in the cases below; otherwise the FlyItem keeps the dx addFlyStr gave
        // it.
        if (target == Role.inst) {//自己的飘条永远优先 向左或右
            if (Role.inst.isMirror) {
                fi.dx = 2;
            }
        } else {
            // For other elements, text goes to dx 2 when they stand left of the role.
            if (target.x < Role.inst.x) {
                fi.dx = 2;
            }
        }
    }

    public static void addTargetFlyString(String str) {
        // Does nothing when there's no selected target.
        if (Role.target != null) {
            ((ViewElement) Role.target).aniPainter.addFlyStr(str);
        }
    }

    /**
     * 出招之前.转向
     *
     * @param target   目标
     * @param animal   他自己
     * @param showAtkAni 显示攻击动画
     */
    public static void fixMoveDirect(ViewElement target, Animal animal, boolean showAtkAni) {
        // A null target leaves the animal's facing as it was.
        if (target == null) {
            return;
        }

        final int dx = target.x - animal.x;
        final int dy = target.y - animal.y;
        final int adX = Math.abs(dx);
        final int adY = Math.abs(dy);
        byte direct;

        // Larger vertical gap gives 2 (target above, dy<0) or 0 (below); otherwise 1, ties
        // included. E.g. dx=-30, dy=10 gives direct 1 with mirror true; dx=5, dy=-40 gives 2
        // without mirror.
        if (dy < 0) {
            if (adY > adX) {
                direct = 2;
            } else {
                direct = 1;
            }
        } else {
            if (adY > adX) {
                direct = 0;
            } else {
                direct = 1;
            }
        }

        boolean mirror;
        if (dx < 0 && direct == 1) {
            mirror = true;
        } else {
            mirror = false;
        }
        // Facing yourself keeps the current mirror flag and direction instead.
        if (target == animal) {
            mirror = animal.isMirror;
            direct = animal.aniPainter.getDir();
        }
        animal.isMirror = mirror;


        // Elements of any type other than 1 or 8 just switch to the direction animation; types 1
        // and 8 are cast to PC and can also play an attack.
        if (animal.type != 8 && animal.type != 1) {//怪走路用
            animal.aniPainter.changeAnimate(direct);
        } else {

            PC pc = (PC) animal;
            if (showAtkAni) {
                pc.changeMoveAni(mirror, direct);
                pc.showAtkAni();
            } else {
                pc.aniPainter.changeAnimate(direct);
            }
        }
    }

    /**
     * 加挨打,吟唱动画
     *
     * @param ve 施法中动画者
     */
    private void addHurtEffectAni(ViewElement ve, byte hurtMdlIdx, byte hurtAniIdx) {
        // Both indexes are bounds-checked against the cache, so bad server values are dropped
        // without effect.
        if (ve != null &&
                hurtMdlIdx >= 0 && hurtMdlIdx < Cache.skillEffectAniSets.length) {
            AniSet aniSet = Cache.skillEffectAniSets[hurtMdlIdx];
            if (hurtAniIdx >= 0 && hurtAniIdx < aniSet.animates.length &&
                    ve.aniPainter != null) {
                AniPainter p = new AniPainter();
                p.changeAniSet(aniSet);
                p.changeAnimate(hurtAniIdx);
                // Effects are added to a list, so several hit effects can run on one element at
                // once.
                p.preAniIdx = -10;
                ve.aniPainter.skillEffects.addElement(p);
            }
        }
    }

    private void updateSkillLevel(PacketIn pct) {
        // High 16 bits are the skill id (signed) and low 16 the point cost, e.g. 0x00050003 gives
        // skill 5 and cost 3.
        int comboInt = pct.readInt();
        int skillId = comboInt >> 16;
        int pointCost = comboInt & 0xffff;
        // The cost is taken before the id check, so a negative id still takes points but levels
        // nothing.
        Role.inst.diffSkillPoint(-pointCost);
        if (skillId >= 0) {//加点成功/
            SkillInfo skill = getRoleSkill(skillId);
            if (skill != null) {
                levelUp(pct, skill);
            } else {
                // First point in a skill: the object from allSkills is leveled and added to
                // roleSkills.
                skill = getSkill(skillId);
                if (skill != null) {
                    levelUp(pct, skill);
                    roleSkills.addElement(skill);
                    // Skills with isPassive 1 get a default slot on shortcut bar 0.
                    if (skill.isPassive == 1) {
                        ShortCutManager.addDefault((byte) 0, skill);
                    }
                    //未学习过的技能.加到主技能
                }
            }
            UIManager.event(19000);
        }
    }

    /**
     * Increments lv and then reads the fields in the packet's fixed order; the caller must call it
     * at the point where this block starts.
     */
    private void levelUp(PacketIn pct, SkillInfo skill) {
        skill.lv++;
        skill.nextLearnLevel = pct.readByte();
        skill.nextPointCost = pct.readByte();
        skill.desc = pct.readUTF();
        skill.nextDesc = pct.readUTF();
        skill.spellTime = pct.readInt();
        skill.manaSpell = pct.readShort();
        skill.coolDown = pct.readInt();
        skill.nextSpellTime = pct.readInt();
        skill.nextManaSpell = pct.readShort();
        skill.nextCoolDown = pct.readInt();
        skill.detail = skill.getDetail();
        skill.atkRange = pct.readShort();
    }

    /**
     * Linear search by id; returns the first match or null.
     */
    public static SkillInfo getRoleSkill(int skillId) {
        if (roleSkills.size() > 0) {
            for (Enumeration enumer = roleSkills.elements(); enumer.hasMoreElements();) {
                SkillInfo s = (SkillInfo) enumer.nextElement();
                if (s.id == skillId) {
                    return s;
                }
            }
        }
        return null;
    }

    /**
     * Same search over allSkills, which also holds skills not yet learned.
     */
    public static SkillInfo getSkill(int skillId) {
        if (allSkills.size() > 0) {
            for (Enumeration enumer = allSkills.elements(); enumer.hasMoreElements();) {
                SkillInfo s = (SkillInfo) enumer.nextElement();
                if (s.id == skillId) {
                    return s;
                }
            }
        }
        return null;
    }

    public void updateAllSkills(PacketIn pct) {
        byte cnt = pct.readByte();
        // A count of zero or less leaves the current lists and shortcuts unchanged.
        if (cnt > 0) {
            // Clears both lists and shortcut bar 0 before rebuilding, so no old SkillInfo objects
            // stay.
            emptySkills();

            for (int i = 0; i < cnt; i++) {
                int comboInt = pct.readInt();
                SkillInfo skill = new SkillInfo();
                // Packs id, icon and level, e.g. 0x00070A02 gives id 7, icon 10, level 2; the id
                // shift keeps the sign.
                skill.id = comboInt >> 16;
                skill.iconId = comboInt >> 8 & 0xff;
                skill.lv = comboInt & 0xff;
                short comboShort = pct.readShort();
                skill.nextLearnLevel = (byte) (comboShort >> 8);
                skill.nextPointCost = (byte) (comboShort & 0xff);
                // The flag byte is sign-extended into the short, but bits 7 and 6 are still read
                // right: 0xC0 gives isPassive 1 and careSlient true.
                comboShort = pct.readByte();
                skill.isPassive = (byte) (comboShort >> 7 & 1);
                skill.careSlient = (comboShort >> 6 & 1) == 1;
                skill.rangeType = pct.readByte();
                skill.skillType = pct.readByte();
                skill.name = pct.readUTF();
                skill.desc = pct.readUTF();
                skill.nextDesc = pct.readUTF();
                skill.spellTime = pct.readInt();
                skill.manaSpell = pct.readShort();
                skill.coolDown = pct.readInt();
                skill.nextSpellTime = pct.readInt();
                skill.nextManaSpell = pct.readShort();
                skill.nextCoolDown = pct.readInt();
                skill.maxLvl = pct.readByte();
                skill.needTarget = pct.readByte();
                skill.atkRange = pct.readShort();
                skill.spellMdlIdx = pct.readByte();
                skill.spellAniIdx = pct.readByte();

                allSkills.addElement(skill);
                // Learned skills (lv above 0) share their object with roleSkills.
                if (skill.lv > 0) {
                    roleSkills.addElement(skill);
                }
            }
            UIManager.event(19000);
        }
    }

    private void emptySkills() {
        if (allSkills.size() > 0) {
            allSkills.removeAllElements();
        }
        if (roleSkills.size() > 0) {
            roleSkills.removeAllElements();
        }
        ShortCutManager.clearShortcut((byte) 0);
    }

    public static void useSkill(int skillId, int instId) {
        // A negative instId means use the currently selected target, or -1 if none.
        if (instId < 0) {
            useSkill(skillId);
        } else {
            reqUseSkill(skillId, instId);
        }
    }

    public static void useSkill(int skillId) {
        int targetInstId = -1;
        if (Role.target != null) {
            targetInstId = Role.target.instId;
        }
        reqUseSkill(skillId, targetInstId);
    }

    public static void doBasicAtk() {
        // Does nothing while isAutoAtk is 1; otherwise it runs the full checks with key 4 before
        // sending.
        if (Role.inst.isAutoAtk != 1) {
            //主动攻击一次
            Role.selTargetType = 2;
            int skillId = Role.inst.basicAtkId;
            if (preUseSkill(ShortCutManager.getShortcut((byte) 0, skillId), skillId, (byte) 4)) {
                // Sent only when preUseSkill returns true, which happens when handleSpell found no
                // cast time.
                useSkill(skillId);
            }
        }
    }

    public static boolean preUseSkill(ShortCutData scd, int skillId, byte key) {
        // true only when handleSpell ran and returned true; every block, wait for a target, UI
        // popup or timed spell returns false.
        boolean used = false;
        if (Role.inst.hp > 0) {
            SkillInfo s = getRoleSkill(skillId);
            if (s != null) {
                // Checks run in this order and the first match wins: silence (only for careSlient
                // skills), control bit 8, control bit 4, mana; text appears only when autoPlay is
                // off.
                if (s.careSlient && Role.inst.isSlient()) {
                    if (!Role.autoPlay) {
                        ((Role) Role.inst).aniPainter.addFlyStr("Im lặng, không thể đánh skill");
                    }
                } else if ((Role.inst.control & 8) != 0) {
                    if (!Role.autoPlay) {
                        ((Role) Role.inst).aniPainter.addFlyStr("Choáng, không thể đánh skill");
                    }
                } else if ((Role.inst.control & 4) != 0) {
                    if (!Role.autoPlay) {
                        ((Role) Role.inst).aniPainter.addFlyStr("Loạn, không thể đánh skill");
                    }
                } else if (s.manaSpell > Role.inst.getMp()) {
                    if (!Role.autoPlay) {
                        ((Role) Role.inst).aniPainter.addFlyStr("Thiếu MP");
                    }
                } else if (s.rangeType == SKILL_RANGE_TYPE_TEAMMATE) {
                    if (TeamManager.teammates != null) {
                        // With teammates present, a picker UI takes the choice and nothing is cast
                        // here.
                        UI ui = new UITeamSkillWvga(scd, skillId);
                        UIManager.addUI(ui);
                    } else {
                        used = handleSpell(s, scd, getTargetInstId());
                    }
                } else {
                    // Turns to the target without the attack animation before the target checks.
                    fixMoveDirect(Role.target, Role.inst, false);
                    if (s.needTarget == 1) {
                        if (Role.target == null) {
                            // With no target, selection mode 5 starts and the press point is
                            // saved, so the cast waits for a target.
                            Role.selTargetType = 5;
                            CoreThread.delayX = CoreThread.pressX;
                            CoreThread.delayY = CoreThread.pressY;
                            return used;
                        } else if (!(s.skillType == 0 && Role.isFriend(Role.target.faction)) &&//不向加血技能添目标
                                Role.target.type != 3 &&//不向NPC添技能
                                checkDistance(scd, key, s)) {
                            used = handleSpell(s, scd, getTargetInstId());
                        }
                    } else {
                        used = handleSpell(s, scd, getTargetInstId());
                    }
                }
            }
        }
        return used;
    }

    private static int getTargetInstId() {
        return Role.target != null ? Role.target.instId : -1;
    }

    public static boolean checkDistance(ShortCutData scd, byte key, SkillInfo s) {
        boolean inRange = false;
        if (Role.target != null) {
            // Raises atkRange to at least 15 for good, in the shared SkillInfo. Compares half the
            // distance: with range 20, distance 40 is in range, and distance 50 (25 > 20) starts
            // WayPoint.actionWay toward the target and returns false.
            final int distance = GraphicUtil.getDistance(Role.inst.x, Role.inst.y, Role.target.x, Role.target.y);
            if (s.atkRange < 15) {
                s.atkRange = 15;
            }
            if (distance / 2 > s.atkRange) {
                if (scd == null) {
                    WayPoint.actionWay(s.atkRange, key, Role.target.x, Role.target.y);
                } else {
                    WayPoint.actionWay(s.atkRange, key, Role.target.x, Role.target.y);
                }
            } else {
                inRange = true;
            }
        }
        return inRange;
    }

    public static void skillCoolDown(ShortCutData scd, boolean triggerGcd) {
        //包括攻击
        if (scd != null) {
            scd.cd();
            ShortCutManager.gcd(scd);
            // The basic attack never starts the global cooldown; other skills set it back to the
            // full length.
            if (triggerGcd && scd.id != Role.inst.basicAtkId) {
                skillGcd = skillGcdTick;
            }
        }
    }

    public static void skillCoolDown(ShortCutData scd) {
        skillCoolDown(scd, true);
    }

    public static int getGCDRemainPx() {
        // Width of the cooldown cover, with the multiply done before the divide; e.g. icon size 40
        // and skillGcd 10 give 40*10/25 = 16 px.
        return ShortCutData.skillIconSize * skillGcd / skillGcdTick;
    }

    public static boolean handleSpell(SkillInfo s, ShortCutData scd, int targetInstId) {
        WayPoint.clear();
        ((Role) Role.inst).aniPainter.changeToStand(Role.inst);
        Role.inst.lastAtkIsSpell = false;
        // A spell already in progress is stopped by packet 41 and its progress reset before the
        // new one starts.
        if (SpellProgress.progressMS > 0) {
            PacketOut pct = PacketOut.offer((short) 41);
            IO.send(pct);
            SpellProgress.progress = 0;
            SpellProgress.progressMS = -1;
        }

        boolean result = true;
        // A cast time sends packet 42 with the skill id as a short, fills SpellProgress and
        // returns false; an instant skill returns true and the caller sends the use request.
        if (s.spellTime > 0) {
            PacketOut pct = PacketOut.offer((short) 42);
            pct.writeShort(s.id);
            pct.writeInt(targetInstId);
            IO.send(pct);
            ShortCutManager.grayAll((byte) 0, false);
            Role.selTargetType = 2;

            SpellProgress.scd = scd;
            SpellProgress.targetInstId = targetInstId;
            SpellProgress.progressMS = s.spellTime;
            SpellProgress.progress = 0;
            ((Role) Role.inst).aniPainter.changeToPrepare();
            Role.inst.lastAtkIsSpell = true;

            // The role's own spell animation always uses model index 3, with the animation index
            // from the skill.
            addSpellAni(Role.inst, (byte) 3, s.spellAniIdx);
            result = false;
        }
        // Cooldown starts for timed and instant skills alike.
        skillCoolDown(scd);

        return result;
    }

    private static void addSpellAni(Animal animal, byte spellMdlIdx, byte spellAniIdx) {
        if (animal != null &&
                spellMdlIdx >= 0 && spellMdlIdx < Cache.skillEffectAniSets.length) {
            final AniSet aniSet = Cache.skillEffectAniSets[spellMdlIdx];
            if (spellAniIdx >= 0 && spellAniIdx < aniSet.animates.length &&
                    animal.aniPainter != null) {
                AniPainter p = new AniPainter();
                p.changeAniSet(aniSet);
                p.changeAnimate(spellAniIdx);
                p.preAniIdx = -10;
                // A single slot, so a new spell animation replaces the current one.
                animal.aniPainter.spellSkillAni = p;
            }
        }
    }

    public static void reqUseSkill(int skillId, int targetInstId) {
        // lastAtkDest keeps the target id, -1 included.
        Role.inst.lastAtkDest = targetInstId;
        PacketOut pct = PacketOut.offer((short) 21);
        pct.writeInt(targetInstId);//目标
        pct.writeShort(skillId);//技能索引
        IO.send(pct);
        if (skillId == Role.inst.basicAtkId) {//普通攻击点效果
            // The basic attack also starts a touch effect chosen by the role's gender.
            StaticTouchUtils.startMainEffect(Role.inst.gender == 0 ? StaticTouchUtils.MSC_MANATTACK : StaticTouchUtils.MSC_WOMENATTACK);
        }
    }

    public static Vector getAllSkillsInfo(byte skillType) {
        Vector ret = new Vector();

        if (skillType == SKILL_TYPE_BOOK) {//秘籍
            // Book type returns five empty SkillInfo objects, not entries from allSkills.
            for (int i = 0; i < 5; i++) {
                SkillInfo s = new SkillInfo();
                ret.addElement(s);
            }

            return ret;
        }

        if (allSkills.size() != 0) {
            for (Enumeration enumer = allSkills.elements(); enumer.hasMoreElements();) {
                SkillInfo s = (SkillInfo) enumer.nextElement();
                // isEnable and detail are refreshed for every skill, including ones the filter
                // below drops.
                s.isEnable = s.isEnable();
                s.detail = s.getDetail();
                // isPassive is compared with the requested type, so 0 (SKILL_TYPE_PASSIVE) and 1
                // (SKILL_TYPE_INITIATIVE) each select their own set.
                if (s.isPassive == skillType) {
                    ret.addElement(s);
                }
            }
        }
        return ret;
    }

    @Override
    public void handleEvent(int id, Object param) {
        switch (id) {
            // -86, -11 and -12 show a message and cancel the spell, -60 and -791 only show a
            // message, and -10 cancels without text.
            case -86: {
                ((Role) Role.inst).aniPainter.addFlyStr("Skill thất bại");
                cancelSpell();
                break;
            }

            case -60: {
                ((Role) Role.inst).aniPainter.addFlyStr("VP chưa sắp xếp");
                break;
            }
            case -11: {
                ((Role) Role.inst).aniPainter.addFlyStr("M.Tiêu không phải bạn");
                cancelSpell();
                break;
            }
            case -12: {
                ((Role) Role.inst).aniPainter.addFlyStr("M.Tiêu không thể là bạn");
                cancelSpell();
                break;
            }
            case -791: {
                ((Role) Role.inst).aniPainter.addFlyStr("Quá xa");
                break;
            }
            case -10: {
                cancelSpell();
                break;
            }
        }
    }

    /**
     * Puts the role back to standing and drops its spell progress.
     */
    public void cancelSpell() {
        ((Role) Role.inst).aniPainter.changeToStand(Role.inst);
        Role.inst.cancelProgress();
    }

    public static void refreshPoint() {
        // Request with no body.
        PacketOut pct = PacketOut.offer((short) 25);
        IO.send(pct);
    }

}
