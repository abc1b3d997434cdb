/*
 * Central queue for client events and server packets, with a registry that maps short ids to lists
 * of handlers. addPacket applies some packets immediately; of those, some are finished there and
 * others are also queued. Every other packet is queued with id 32767, and addEvent queues client
 * events. update drains the queue in order, consumes certain packet ids inline, and passes
 * everything else to the registered handlers. Anything queued during a pass waits for the next
 * update call.
 */
package nox.control;

import java.util.Hashtable;
import java.util.Vector;

import nox.midlet.JuiceMIDlet;
import nox.model.PC;
import nox.model.Role;
import nox.model.ViewElement;
import nox.model.item.GameItem;
import nox.network.PacketIn;
import nox.pay.PayMgr;
import nox.quest.TalkManager;
import nox.ui.UIHelp;
import nox.ui.UIInput;
import nox.ui.UIManager;
import nox.ui.UIPreviewHorse;
import nox.ui_awvga.UIBankWvga;
import nox.ui_awvga.UIRankingListWvga;
import nox.ui_awvga.UIReliveWvga;
import nox.update.AndroidUpdateManager;

import path.Pathing;

import test.HelperWvga;

/**
 * 事件&服务器消息管理。
 */
public class EventManager {
    private static Vector queue = new Vector(); //事件队列

    /**
     * Marker that update appends to bound each pass; entries queued after it wait for the next
     * call.
     */
    private static Object stick = new Object();

    private static Hashtable listeners = new Hashtable(); //事件id到处理类的映射表，<Short, Vector<EventHandler>>

    /**
     * Adds l under id unless it is already in that list, so one handler is called once per event.
     * Handlers run in registration order.
     */
    public static void register(short id, EventHandler l) {
        Short key = new Short(id);
        Vector handlers = (Vector) listeners.get(key);
        if (handlers == null) {
            handlers = new Vector(1);
            listeners.put(key, handlers);
        } else {
            if (handlers.indexOf(l) >= 0)
                return;
        }
        handlers.addElement(l);
    }

    /**
     * Drops pending entries and all registrations; handlers must register again before they
     * receive anything.
     */
    public static void clear() {
        queue.removeAllElements();
        listeners.clear();
    }

    public static void update() {
        // Everything queued after this point, including events that handlers add during this loop,
        // is left for the next call.
        queue.addElement(stick);
        while (true) {
            Object obj = queue.elementAt(0);
            queue.removeElementAt(0);
            if (obj == stick)
                return;
            Event evt = (Event) obj;
            short evtId = evt.id;
            PacketIn pct = null;

            // 32767 表示服务器消息包
            if (evt.id == 32767) {
                pct = (PacketIn) evt.param;
                evtId = pct.id;
                // Packet id -1 carries an error: a short is skipped and the error code becomes the
                // dispatch id. Because evt.id is overwritten, handlers get it through handleEvent
                // with the packet as the parameter, not through handlePacket.
                if (evtId == -1) {
                    pct.readShort(); //pid
                    evtId = pct.readShort(); //errCode
                    evt.id = evtId;
                }
            }

            // Cases ending in continue are consumed here and never reach handlers. Case 430
            // breaks, so its handlers also get the packet after the board opens. These cases read
            // from pct, which is set only for packet entries.
            switch (evtId) {

                case 167: { //人物移动中追加的点的管理点
                    Pathing.readPoint(pct);
                }
                continue;

                case 55: { //NPC对白
                    SpriteManager.inst.readNpcShout(pct);
                }
                continue;

                case 44: { //移回出生地
                    SpriteManager.inst.npcGoHome(pct);
                }
                continue;
                case 443: { //VIP等级
                    SpriteManager.readVipLv(pct);
                }
                continue;

                case 363: { //打开对话
                    TalkManager.openTalk(pct);
                }
                continue;
                case 364: { //关闭对话
                    TalkManager.closeTalk(pct);
                }
                continue;

                case 3000: { //隐式打开界面
                    String uiId = pct.readUTF();
                    UIManager.openUI(uiId);
                }
                continue;
                case 3001: { //隐式关闭界面
                    String uiId = pct.readUTF();
                    UIManager.closeUI(uiId);
                }
                continue;

                case 430: { //读取告示
                    openBoard(pct);
                }
                break;

                case 1172: { //法宝itemId
                    MallMgr.readFaBaoItemId(pct);
                }
                continue;

                case 1340: { //鲜花数量
                    Role.flowerCnt = pct.readInt();
                }
                continue;

                case 1350: { //离婚成功后需清空妻子信息
                    FriendManager.spouse = null;
                    Role.wifeName = "Không";
                    addEvent((short) 519, null);
                }
                continue;

                case 437: { //创建预览界面
                    UIManager.addUI(new UIPreviewHorse());
                    String resKey = pct.readUTF();
                    byte hookId = pct.readByte();
                    UIPreviewHorse.inst.setPE(resKey, hookId);

                }
                continue;
                case 436: { //装载部件
                    // Parts are ignored when no preview window was created by packet 437; the
                    // packet is then left unread.
                    if (UIPreviewHorse.inst == null)
                        continue;
                    int itemId = pct.readInt();
                    UIPreviewHorse.inst.setKey(itemId, pct.readUTF());
                }
                continue;

                case 447: { //直接显示PE
                    SpriteManager.addPEDirect(pct);
                }
                continue;

                case 13504: {
                    Controller.recommendKey = pct.readUTF();
                }
                continue;

                case 13505: { //服务器版本，检查客户端是否需要更新
                    String utf = pct.readUTF();
                    Controller.newVersion = utf;
                    AndroidUpdateManager.serverCode = utf;
                    AndroidUpdateManager.needUpdateClient(JuiceMIDlet.getVersion(), utf);
                }
                continue;

            }

            // Handlers run in registration order over the count taken before the loop. Exceptions
            // are swallowed, so one failing handler doesn't stop the others or the drain loop.
            Vector handlers = (Vector) listeners.get(new Short(evtId));
            if (handlers != null) {
                int cnt = handlers.size();
                for (int i = 0; i < cnt; i++) {
                    EventHandler h = (EventHandler) handlers.elementAt(i);
                    try {
                        if (evt.id == 32767) {
                            h.handlePacket(pct);
                        } else {
                            h.handleEvent(evt.id, evt.param);
                        }
                    } catch (Exception err) {
                    }
                }
            }
        }
    }

    /**
     * If called during update, the event runs on the next pass.
     */
    public static void addEvent(short id, Object param) {
        Event evt = new Event();
        evt.id = id;
        evt.param = param;
        queue.addElement(evt);
    }

    /**
     * Some packets are applied as soon as they arrive. Cases that return are never queued; cases
     * that break, and any unlisted id, are also queued for update and its handlers.
     */
    public static void addPacket(PacketIn e) {

        switch (e.id) {
            case 180: {//改变人物种族
                int instId = e.readInt();
                ViewElement ve = SpriteManager.get(instId);
                // The race changes only for sprites of type 1; for any other sprite the race byte
                // is left unread.
                if (ve != null && ve.type == 1) {
                    PC pc = (PC) ve;
                    pc.race = e.readByte();
                }
                break;
            }
            case 181: {//改变阵营
                int instId = e.readInt();
                int newF = e.readInt();
                ViewElement ve = SpriteManager.get(instId);
                if (ve != null) {
                    ve.faction = newF;
                }
                break;
            }
            case 280: {
                // The first two fields are skipped; only the killer name is kept, for the revive
                // screen.
                e.readInt();
                e.readByte();
                String name = e.readUTF();
                UIReliveWvga.killerName = name;
                return;
            }
            case 291: { //随机的角色id
                SpriteManager.rndRoleIdx = e.readByte();
                SpriteManager.rndRoleCareer = e.readByte();
                PayMgr.pay_note_1st = e.readUTF();
                PayMgr.pay_note_10 = e.readUTF();
                PayMgr.pay_note_20 = e.readUTF();
                PayMgr.pay_note_30 = e.readUTF();
                PayMgr.pay_note_50 = e.readUTF();
                PayMgr.pay_note_100 = e.readUTF();
                PayMgr.pay_note_300 = e.readUTF();
                PayMgr.pay_note_500 = e.readUTF();
                PayMgr.pay_note_1000 = e.readUTF();
                PayMgr.pay_note_10000 = e.readUTF();
            }
            return;
            case (short) 400: { //服务器通知下线
                offLine();
            }
            return;

            case 442:
                SpriteManager.changeFaBaoIcon(e);
                return;

            case 451:
                SpriteManager.rmPE(e);
                return;

            case 818: {
                int instId = e.readInt();
                String desc = e.readUTF();
                changeDesc(instId, desc);
            }
            break;

            case 870: {
                short rankId = e.readShort();
                openRank(rankId);
            }
            return;
            case 871: {
                short rankId = e.readShort();
                openTable(rankId);
            }
            break;
            case 881: {
                openInputCode(e);
            }
            return;
            case 882: { //打开银行
                openBank(e);
            }
            break;
            case 1121: {
                HorseMgr.stableNum = e.readByte();
            }
            break;

        }

        // Id 32767 marks the entry as a server packet for update.
        Event evt = new Event();
        evt.id = 32767;
        evt.param = e;
        queue.addElement(evt);
    }

    // ---------------------------------------------------
    public static void changeDesc(int instId, String newDesc) {
        // Sets the description of the first bag item with this instance id; when nothing matches,
        // or the bag is null, nothing changes.
        GameItem[] items = GameItemManager.playerItems;
        if (items != null) {
            int len = items.length;
            for (int i = 0; i < len; i++) {
                GameItem gi = items[i];
                if (gi != null) {
                    if (gi.instId == instId) {
                        gi.desc = newDesc;
                        return;
                    }
                }
            }
        }
    }

    private static void openBoard(PacketIn e) {
        String title = e.readUTF();
        String content = e.readUTF();

        UIHelp help = new UIHelp();
        help.title = title;
        UIManager.addUI(help);
        help.setHelp(title, content);
    }

    private static void openBank(PacketIn e) {
        UIBankWvga bank = new UIBankWvga();
        UIManager.addUI(bank);
    }

    private static void openInputCode(PacketIn e) {
        // Fields are read in order: reply id, title, tip, type and secure code; the reply id is
        // stored as backTreaty.
        short id = e.readShort();
        String title = e.readUTF();
        String tip = e.readUTF();
        String type = e.readUTF();
        int secureCode = e.readInt();

        UIInput uiInput = new UIInput();
        uiInput.titil = title;
        uiInput.tip = tip;
        uiInput.backTreaty = id;
        uiInput.type = type;
        uiInput.secureCode = secureCode;
        UIManager.addUI(uiInput);
    }

    public static void openRank(short rankId) {
        UIRankingListWvga uiRank = new UIRankingListWvga(rankId);
        UIManager.addUI(uiRank);
    }

    public static void openTable(short rankId) {
    }

    private static void offLine() {
        // Game state is cleared first, then the welcome screen opens with a tip that a key press
        // can't close, and helper data is saved.
        Controller.clean(); // 清空数据
        UIManager.openWelCome();
        UIManager.showCommonTip("Kết nối gián đoạn", 3000).anyKeyClose = false;
        HelperWvga.save2rms(); // 退出的时候保存信息
    }

    public static void unreg(short id, EventHandler hl) {
        // Removes hl from the list for id; an unknown id or handler is ignored, and an emptied
        // list stays in the table.
        Short key = new Short(id);
        Vector handlers = (Vector) listeners.get(key);
        if (handlers != null) {
            handlers.removeElement(hl);
        }
    }
}
