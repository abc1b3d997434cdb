/*
 * Shows the current scene's quests as a tappable touch list, and sends the player walking to a
 * quest's NPC when a row is chosen. setup sizes the list from the screen, registers for quest
 * events and packet 1144, sends packet 1143 and builds the rows. Later rebuilds go through
 * fillSTaskList, triggered by handleEvent or by readAcceptableQ. acMainTask holds a type-0 quest
 * read from packet 1144 and is put in front of the scene quests while its step is -126. destroy
 * unregisters the same seven ids that setup registers. The list is drawn only while
 * UIScene.switchTask, UIScene.showSwitch and UIManager.ALLSTABLE all hold.
 */
package nox.ui_awvga;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.WayPoint;
import nox.image.Blz;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.quest.Quest;
import nox.quest.QuestManager;
import nox.quest.QuestRelationNpc;
import nox.quest.QuestTarget;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

public class UISceneTask extends UIEngine implements EventHandler {
    /**
     * Top y of the task list in pixels; fillSTaskList stacks rows downward from here.
     */
    public static final int LISTY = 135;

    /**
     * Every constructor overwrites this, so the most recently built instance wins; getInst only
     * builds a stable one when none exists.
     */
    public static UISceneTask inst;

    public static UISceneTask getInst() {
        if (inst == null)
            inst = new UISceneTask(true);

        return inst;
    }

    public int curQid;
    /**
     * Type-0 quest from packet 1144, or the QuestManager copy that handleEvent swaps in for the
     * same id.
     */
    Quest acMainTask;

    /**
     * Stays null unless the sheet in setup has at least 25 blocks; paint then skips the arrow and
     * its hint.
     */
    Image arrow;

    /**
     * True only when the last chosen row had step -125; event sets it on every choice.
     */
    public static boolean autoQuest = false;
    TouchList sTaskList;
    public int taskListW = 155;
    public int taskListH = 190;

    public boolean showTask = true;

    boolean beginLoad = false;

    /**
     * When true, paint draws no intro arrow or hint; nothing here sets it.
     */
    public static boolean closeIntro = false;

    public UISceneTask(boolean isStable) {
        this.isStable = isStable;
        inst = this;
    }

    public void setup() {
        // Height is UI_H minus 270, e.g. 480 gives 210. Screens narrower than 1000 get a fixed
        // width of 155; wider ones get a quarter, e.g. 1280 gives 320.
        taskListH = CoreThread.UI_H - 140 - 130;
        if (CoreThread.UI_W < 1000) {
            taskListW = 155;
        } else {
            taskListW = CoreThread.UI_W >> 2;
        }

        // destroy must unregister this exact set, or the handler stays registered after the scene
        // goes.
        EventManager.register((short) -1087, this);
        EventManager.register((short) -1088, this);
        EventManager.register((short) -1089, this);
        EventManager.register((short) -1090, this);
        EventManager.register((short) -1200, this);
        EventManager.register((short) -1092, this);
        EventManager.register((short) 1144, this);

        // Packet 1144, registered above, is read by handlePacket through readAcceptableQ.
        PacketOut pct = PacketOut.offer((short) 1143);
        IO.send(pct);
        // The list must exist before fillSTaskList, which reads its y and adds items to it.
        sTaskList = new TouchList();
        sTaskList.init(0, LISTY, taskListW, taskListH, false, true, true,
                (byte) 1, this);
        sTaskList.setNotShowFocus(true);
        // its rows get ids of their own (14000 on), apart from the pages' lists at 5000
        sTaskList.setListStandard(9000);
        fillSTaskList();

        Blz sheet = Cache.backAniSetWvga.blzes[1];
        if (sheet != null && sheet.blkCnt >= 25) {
            arrow = sheet.getBlock(102);
        }
    }

    public void update() {
    }

    public void paint(Graphics g) {
        // Keeps the caller's font so it can be put back after the mini font and the hint.
        Font def = g.getFont();
        if (CoreThread.UI_W < 1000) {
            g.setFont(StaticTouchUtils.MINIFONT);
        }

        UIScene.drawTTSwitch(g);

        if (UIScene.switchTask && UIScene.showSwitch && UIManager.ALLSTABLE) {
            GraphicUtil.drawAlphaRect(g, sTaskList.x, sTaskList.y,
                    sTaskList.width, sTaskList.height, 0x70000000);
            g.setColor(0xffffff);

            // The hint needs checkIntro to hold, at least one row, closeIntro false, an arrow
            // image, and an even Role step.
            if (checkIntro() && sTaskList.listItem.size() > 0 && !closeIntro) {
                // pointer arrow with a hint next to the first list item
                if (arrow != null && (Role.inst.step & 1) != 1) {
                    int offset = 0;
                    // Every fifth tick the arrow shifts 5 px right, giving a small nudge effect.
                    if ((CoreThread.tick % 5) == 0) {
                        offset = 5;
                    }
                    int sx = sTaskList.x + sTaskList.width + 10;
                    // sx is 10 px right of the list; sy is the vertical centre of the first row.
                    int sy = sTaskList.y + (sTaskList.itemHeight >> 1);
                    g.drawImage(arrow, sx + offset, sy, Graphics.LEFT | Graphics.VCENTER);
                    // The hint text uses the default font; the mini font is reapplied afterward
                    // for the list itself.
                    g.setFont(def);

                    String text = "Nhấp tìm đường";
                    // The box sits one font height above the text's bottom edge, which is 2 px
                    // above the arrow's top, so box and text share the same span.
                    GraphicUtil.drawAlphaRect(g, sx + 10, sy - (arrow.getHeight() >> 1) - 2 - GraphicUtil.fontH,
                            StaticTouchUtils.stringWidth(text), GraphicUtil.fontH, 0xc0000000, 0xffffff);
                    g.setColor(0xffea00);
                    g.drawString(text, sx + 10, sy - (arrow.getHeight() >> 1) - 2, Graphics.BOTTOM | Graphics.LEFT);

                    if (CoreThread.UI_W < 1000) {
                        g.setFont(StaticTouchUtils.MINIFONT);
                    }
                }
            }

            sTaskList.paint(g);
        }

        if (CoreThread.UI_W < 1000) {
            g.setFont(def);
        }
    }

    public boolean gestureAction(byte gestureAction,
                                 int distanceX, int distanceY,
                                 int velocityX, int velocityY, int pressX, int pressY) {

        // Gestures reach the list only while the panel is shown and chat is closed. The method
        // returns false in every case.
        if (UIScene.switchTask && UIScene.showSwitch && !UIWalkChatWvga.openChat) {
            sTaskList.cycle(gestureAction, distanceX, distanceY, velocityX,
                    velocityY, StaticTouchUtils.getPressedButton(), pressX,
                    pressY);
        }

        return false;
    }

    public void destroy() {
        EventManager.unreg((short) -1087, this);
        EventManager.unreg((short) -1088, this);
        EventManager.unreg((short) -1089, this);
        EventManager.unreg((short) -1090, this);
        EventManager.unreg((short) -1200, this);
        EventManager.unreg((short) -1092, this);
        EventManager.unreg((short) 1144, this);
    }

    public void event(int key) {
        // Keys 5 and 89 act on the focused row. Nothing happens when no row has focus.
        if (key == 5 || key == 89) {
            StaticTouchUtils.getPressedButton(true);
            STaskListItem item = (STaskListItem) sTaskList.getfocusItem();
            if (item != null) {
                curQid = item.qid;
                if (item.step == -125) {
                    autoQuest = true;
                } else {
                    autoQuest = false;
                }

                // Auto play is switched off before the walk starts.
                if (Role.autoPlay) {
                    Role.autoPlay = false;
                }

                // Sends the player toward the row's target NPC.
                WayPoint.toNPC(item.taskTargetId);
            }
        }
    }

    public void handlePacket(PacketIn pct) throws IOException {
        switch (pct.id) {
            case 1144:
                readAcceptableQ(pct);
                break;
        }
    }

    /**
     * Each entry has this layout: start NPC int, a skipped UTF, name UTF, level int, type byte and
     * id int. The first type-0 entry becomes acMainTask with step -126, and reading stops there.
     * If cnt is zero or negative, nothing is read and the list is not rebuilt. If no entry has
     * type 0, acMainTask keeps its old value.
     */
    private void readAcceptableQ(PacketIn pct) {

        byte cnt = pct.readByte();
        if (cnt > 0) {
            for (int i = 0; i < cnt; i++) {
                int startNpc = pct.readInt();
                pct.readUTF();
                String qName = pct.readUTF();
                int qLvl = pct.readInt();
                byte qType = pct.readByte();
                int qid = pct.readInt();

                if (qType != 0)
                    continue;

                acMainTask = new Quest();
                acMainTask.name = qName;
                acMainTask.type = qType;
                // Level is narrowed to short for Quest.questLv.
                acMainTask.questLv = (short) qLvl;
                acMainTask.id = qid;
                acMainTask.startNpc = startNpc;
                acMainTask.step = -126;
                break;
            }

            fillSTaskList();
        }
    }

    /**
     * For -1200, -1092 and -1090 the param is an Integer quest id. When it matches acMainTask, the
     * QuestManager copy replaces it, so its step follows the manager. Once that step leaves -126,
     * getSTask stops putting it first. The other three events only rebuild the list.
     */
    public void handleEvent(int id, Object param) {
        switch (id) {
            case -1200:
            case -1092:
            case -1090:
                Integer qid = (Integer) param;
                if (qid != null) {
                    if (acMainTask != null && qid.intValue() == acMainTask.id) {
                        Quest q = QuestManager.getQuest(qid.intValue());
                        if (q != null)
                            acMainTask = q;
                    }
                }
                fillSTaskList();
                break;
            case -1089:
            case -1088:
            case -1087:
                fillSTaskList();
                break;
        }
    }

    public boolean pointPressed(int x, int y) {
        return false;
    }

    /**
     * Rows are rebuilt from getSTask and stacked from the list's y. Null quests are skipped, but i
     * still advances, so each row's index matches its array slot. For example, rows of height 40
     * and 60 end with a whole height of 100. With no quests, the list is only cleared, and its
     * whole height is left as it was.
     */
    private void fillSTaskList() {
        if (sTaskList != null) {
            sTaskList.listItem.clear();
        }
        int i = 0;
        int offY = sTaskList.y;
        Quest[] quests = getSTask();
        if (quests != null && quests.length != 0) {
            while (i < quests.length) {
                Quest q = quests[i];
                if (q == null) {
                    i++;
                    continue;
                }
                // The name is followed by a coloured step tag and, on a new line, target text;
                // either part may be empty.
                String name = q.name + getStepStr(q) + getTargetStr(q);
                // The target is startNpc for a type-0 quest at step -126, and endNpc at step -123.
                // Otherwise it is the first relation NPC, or -1 when there is none.
                int target = -1;
                if (q.step == -126 && q.type == 0) {
                    target = q.startNpc;
                } else if (q.step == -123) {
                    target = q.endNpc;
                } else {
                    QuestRelationNpc[] relations = q.relationNpcs;
                    if (relations != null && relations.length >= 1) {
                        target = relations[0].npcId;
                    }
                }

                int msgH;
                // Measurement uses the same narrow-screen threshold as paint's mini font, so row
                // heights match the drawn text.
                if (CoreThread.UI_W < 1000) {
                    msgH = StaticTouchUtils
                            .getMiniStrH(name, sTaskList.width);
                } else {
                    msgH = RichTextPainter.getStrRealH(name, sTaskList.width);
                }

                STaskListItem temp = new STaskListItem();
                temp.init(sTaskList, sTaskList.x, offY, sTaskList.width, msgH, i, name, target);
                temp.qid = q.id;
                temp.step = q.step;
                temp.flashTick = 30;
                temp.idx = i;
                sTaskList.fillItem(temp);
                offY += temp.height;
                i++;
            }

            sTaskList.setWholeItemHeight(offY - sTaskList.y);
        }
    }

    /**
     * Wraps a label for steps -126, -123 and -125 in a "{Y<colour>…}" segment for the rich text
     * painter. Any other step yields an empty string.
     */
    private String getStepStr(Quest q) {
        StringBuffer sb = new StringBuffer();
        switch (q.step) {
            case -126: {
                sb.append("{Y0xffffff");
                sb.append("(");
                sb.append("Được nhận");
                sb.append(")");
                sb.append("}");
                break;
            }
            case -123: {
                sb.append("{Y0x00ff00");
                sb.append("(");
                sb.append("Xong");
                sb.append(")");
                sb.append("}");
                break;
            }
            case -125: {
                sb.append("{Y0xffff00");
                sb.append("(");
                sb.append("Đã nhận");
                sb.append(")");
                sb.append("}");
                break;
            }
        }

        return sb.toString();
    }

    /**
     * For step -125, the loop keeps overwriting tgt, so the last unfinished target in array order
     * is the one shown. Type 3 shows q.getNpcName(-1) instead of tgtName. Type 0 is red and other
     * types are green. Every type except 3 gets a progress suffix such as " 3/10". Step -123 names
     * the end NPC, or adds nothing if that name is null.
     */
    private String getTargetStr(Quest q) {
        StringBuffer sb = new StringBuffer();
        switch (q.step) {
            case -125: {
                QuestTarget[] targets = q.targets;
                if (targets != null && targets.length > 0) {

                    QuestTarget tgt = null;
                    if (targets.length > 0) {

                        for (int i = 0; i < targets.length; i++) {
                            if (!targets[i].finished) {
                                tgt = targets[i];
                            }
                        }
                    }

                    if (tgt != null) {
                        String tgtName = tgt.tgtName;
                        if (tgt.type == 3) {
                            tgtName = q.getNpcName(-1);
                        }
                        sb.append("\n");
                        String color;
                        if (tgt.type == 0) {
                            color = "0xff0000";
                        } else {
                            color = "0x00ff00";
                        }

                        sb.append(this.getTgtPrefix(tgt));

                        sb.append("{Y").append(color).append(tgtName)
                                .append("}");

                        if (tgt.type != 3) {
                            sb.append(" ");
                            sb.append("{Y0x00ff00").append(" ")
                                    .append(tgt.curValue).append("/")
                                    .append(tgt.aimValue).append("}");
                        }
                    }

                }
                break;
            }
            case -123: {
                String npcName = q.getNpcName(q.endNpc);
                if (npcName != null) {
                    sb.append("\n");
                    sb.append("Cùng");
                    sb.append("{Y0x00FFFF");
                    sb.append(npcName);
                    sb.append("}");
                    sb.append("Đối thoại");
                }
                break;
            }
        }

        return sb.toString();
    }

    /**
     * Types 0, 1 and 3 get a verb prefix; any other type gets an empty string.
     */
    private String getTgtPrefix(QuestTarget tgt) {
        String ret = "";
        switch (tgt.type) {
            case 0:
                ret = "Hạ";
                break;
            case 1:
                ret = "Thu thập";
                break;
            case 3:
                ret = "Tìm";
                break;
        }
        return ret;
    }

    /**
     * True only for race 0 in scene 2816 or race 1 in scene 2304; every other race returns false.
     */
    public boolean checkIntro() {
        boolean ret = false;
        if (Role.inst.race == 0) {
            ret = (Role.inst.sceneId == 2816);
        } else if (Role.inst.race == 1) {
            ret = (Role.inst.sceneId == 2304);
        }
        return ret;
    }

    /**
     * While acMainTask is at step -126 it is put first in a new array. For example, 3 scene quests
     * give 4 entries with acMainTask at index 0. Otherwise QuestManager's array is returned as is,
     * possibly null.
     */
    private Quest[] getSTask() {
        Quest[] quests = QuestManager.getSceneQuest();
        Quest[] ret;
        if (acMainTask != null && acMainTask.step == -126) {

            if (quests != null && quests.length != 0) {
                ret = new Quest[quests.length + 1];
                ret[0] = acMainTask;
                System.arraycopy(quests, 0, ret, 1, quests.length);
            } else {
                ret = new Quest[]{acMainTask};
            }
        } else {
            ret = quests;
        }
        return ret;
    }

}
