package server;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

// One client connection: the "69" handshake, then frames u16 len (id + payload), s16 id, payload.
// Holds what this client has done so far: account, chosen game server, role in play.
public class Session implements Runnable {
    private static int count;

    final int no;
    private final World world;
    private final Socket socket;
    private final OutputStream out;
    World.Account account;
    String serverKey;
    World.Role role;
    boolean inScene;        // the role is on its map (after C 314) and seen by others
    boolean roleDataSent;   // bag, skills, shortcuts… go once after each S 2
    int reconKey;
    Future<?> pending;      // a cast or a gather under way, until it ends or C 41
    final Map<Integer, Long> usedAt = new HashMap<>(); // when each skill was last used

    Session(World world, Socket socket) throws IOException {
        this.world = world;
        synchronized (Session.class) {
            no = ++count;
        }
        this.socket = socket;
        this.out = socket.getOutputStream();
    }

    public void run() {
        synchronized (world) {
            world.sessions.add(this);
        }
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            byte[] magic = new byte[2];
            in.readFully(magic);
            Server.log("#" + no + " handshake " + (char) magic[0] + (char) magic[1]);
            while (true) {
                int len = in.readUnsignedShort();
                short id = in.readShort();
                byte[] payload = new byte[len - 2];
                in.readFully(payload);
                Server.log("#" + no + " C " + id + " len " + len);
                try {
                    synchronized (this) {
                        handle(id, new DataInputStream(new ByteArrayInputStream(payload)));
                    }
                } catch (EOFException e) {
                    Server.log("#" + no + " C " + id + " too short");
                    if (id == 13410) {
                        send(new Pkt(206).b(-1));
                    }
                }
                if (id == 151) {
                    break;
                }
            }
        } catch (IOException e) {
            Server.log("#" + no + " closed: " + e);
        }
        if (role != null) {
            role.leftAt = System.currentTimeMillis();
            friendState(1);
            synchronized (world) {
                leaveTeam(role, false);
            }
        }
        leaveScene();
        synchronized (world) {
            world.sessions.remove(this);
        }
        try {
            socket.close();
        } catch (IOException e) {
        }
    }

    void send(Pkt p) {
        byte[] f = p.frame();
        synchronized (out) {
            try {
                out.write(f);
                out.flush();
                Server.log("#" + no + " S " + p.id + " len " + f.length);
            } catch (IOException e) {
                Server.log("#" + no + " S " + p.id + " lost: " + e);
            }
        }
    }

    private void handle(short id, DataInputStream p) throws IOException {
        switch (id) {
        case 9999:
            send(new Pkt(13504).utf(world.recommendedKey()));
            if (System.getProperty("server.version") != null) {
                send(new Pkt(13505).utf(System.getProperty("server.version"))); // the version it announces
            }
            send(serverList());
            break;
        case 13420:
            fastRegister();
            break;
        case 13410:
            register(p.readUTF(), p.readUTF(), p.readUTF());
            break;
        case 13400:
            login(p.readUTF(), p.readUTF());
            break;
        case 10001: {
            String key = p.readUTF();
            boolean ok = account != null && World.serverExists(key);
            if (ok) {
                serverKey = key;
            }
            send(new Pkt(10002).b(ok ? 1 : 0));
            break;
        }
        case 301:
            sendRoleList();
            break;
        case 303:
            createRole(p.readUTF(), p.readByte(), p.readByte(), p.readByte());
            break;
        case 309: {
            int roleId = p.readInt();
            boolean ok = account != null && (role == null || role.id != roleId) && world.deleteRole(account, roleId);
            send(ok ? new Pkt(307).b(1).i(roleId) : new Pkt(307).b(0));
            break;
        }
        case 308:
            enterGame(p.readInt());
            break;
        case 1143:
            // the quest tracker reads S 1144, the quest log's list S 940
            if (role != null) {
                send(acceptableQuests());
                send(acceptableTable());
            }
            break;
        case 73:
            resource(p);
            break;
        case 27:
            move(p.readShort(), p.readShort(), p.readByte());
            break;
        case 314:
            mapReady();
            break;
        case 3: {
            World.Role r = roleInScene(p.readInt());
            if (r != null) {
                send(playerInfo(r));
            }
            break;
        }
        case 4: {
            World.Role r = roleInScene(p.readInt());
            if (r != null) {
                send(equipment(r));
            }
            break;
        }
        case 13:
            autoPath(p.readInt());
            break;
        case 3300:
            sceneGuide(p.readByte());
            break;
        case 310:
            exit(p.readInt());
            break;
        case 875:
            worldMapMove(p.readInt());
            break;
        case 790:
            if (role != null) {
                send(stations(p.readInt()));
            }
            break;
        case 793:
            stationMove(p.readInt(), p.readByte());
            break;
        case 1160:
            if (role != null) {
                send(aroundPlayers());
            }
            break;
        case 1162:
            viewPlayer(p.readInt());
            break;
        case 21: {
            int target = p.readInt();
            useSkill(p.readShort(), target, 21);
            break;
        }
        case 42: {
            int skillId = p.readShort();
            cast(skillId, p.readInt());
            break;
        }
        case 41:
            cancelAction();
            break;
        case 40:
            gather(p.readInt());
            break;
        case 93:
            useItem(p.readByte());
            break;
        case 863:
            relive(p.readByte());
            break;
        case 131:
            roll(p.readInt(), p.readByte() == 1);
            break;
        case 800:
            chat(p);
            break;
        case 885:
            // S 940 the enemies: none, as no player can kill another here
            send(new Pkt(940).utf("Kẻ thù").b(2).utf("STT").utf("Tên").utf("").s(0).b(2));
            break;
        case 516:
            if (role != null) {
                friends();
            }
            break;
        case 512:
            if (role != null) {
                addRelation(p.readUTF(), p.readByte());
            }
            break;
        case 514:
            if (role != null) {
                removeRelation(p.readInt());
            }
            break;
        case 500:
            if (role != null) {
                int inst = p.readInt();
                String name = inst < 0 ? p.readUTF() : null;
                synchronized (world) { // teams are shared between the players' threads
                    invite(inst, name);
                }
            }
            break;
        case 503:
            if (role != null) {
                int inst = p.readInt();
                boolean yes = p.readByte() == 1;
                synchronized (world) {
                    answer(inst, yes);
                }
            }
            break;
        case 510:
            if (role != null) {
                teamState();
            }
            break;
        case 504:
        case 507:
        case 508:
            if (role != null) {
                synchronized (world) {
                    manageTeam(id, p);
                }
            }
            break;
        case 369:
        case 370:
        case 372:
        case 375:
        case 377:
        case 379:
        case 381:
        case 383:
        case 385:
        case 387:
        case 390:
        case 393:
        case 395:
        case 396:
        case 398:
            if (role != null) {
                synchronized (world) { // guilds are shared between the players' threads
                    guild(id, p);
                }
            }
            break;
        case 110:
        case 112:
        case 116:
        case 119:
        case 126:
        case 128:
            if (role != null) {
                synchronized (world) { // auctions are shared between the players' threads
                    auction(id, p);
                }
            }
            break;
        case 520:
            if (role != null) {
                sendMail(world.role(p.readUTF()), p);
            }
            break;
        case 523:
            if (role != null) {
                sendMail(world.roles.get(p.readInt()), p);
                send(new Pkt(534));
            }
            break;
        case 524:
        case 532: {
            // read (S 535) or kept (S 533)
            World.Mail m = role == null ? null : myMail(p.readInt());
            if (m != null) {
                m.flag = id == 524 ? 1 : 2;
                send(new Pkt(id == 524 ? 535 : 533).i(m.id));
            }
            break;
        }
        case 530:
            if (role != null) {
                takeAttachment(p.readInt());
            }
            break;
        case 525: {
            World.Mail m = role == null ? null : myMail(p.readInt());
            if (m != null) {
                role.mails.remove(m);
                send(new Pkt(526).i(m.id));
            }
            break;
        }
        case 527:
            if (role != null) {
                role.mails.clear();
                send(new Pkt(528).b(1));
            }
            break;
        case 803:
            // the chat settings kept for the role and sent back (S 804), and again when it enters
            if (role != null) {
                role.channels = new byte[18];
                p.readFully(role.channels);
                send(new Pkt(804).bytes(role.channels));
            }
            break;
        case 750:
            talks(p);
            break;
        case 760:
            talk(p.readInt(), p.readInt());
            break;
        case 1253:
            if (role != null && world.battle.remove(role) != null) {
                send(new Pkt(1251).i(-1).i(-1));
            }
            break;
        case 1182: {
            int buffId = p.readInt();
            Object[] b = World.buff(buffId);
            send(new Pkt(1183).i(buffId).utf(b == null ? "" : (String) b[3]));
            break;
        }
        case 98:
            equip(p.readByte());
            break;
        case 99:
            unequip(p.readByte());
            break;
        case 97:
            drop(p.readByte());
            break;
        case 106:
            sortBag();
            break;
        case 90:
            describe(p.readByte(), p.readInt(), p.readInt());
            break;
        case 1360:
            send(new Pkt(1361).b(0).i(0)); // no piece belongs to a suite here
            break;
        case 330:
            spendPoints(new int[] { p.readInt(), p.readInt(), p.readInt(), p.readInt() });
            break;
        case 332:
            resetPoints();
            break;
        case 5:
            extendedAttributes();
            break;
        case 1412:
            offlineExp();
            break;
        case 23:
            learnSkill(p.readInt());
            break;
        case 25:
            resetSkills();
            break;
        case 540: {
            int pos = p.readByte(), type = p.readByte();
            if (role != null && pos >= 0 && pos < role.slots.length) {
                role.slots[pos] = type < 0 ? null : new int[] { type, p.readByte(), p.readInt() };
            }
            break;
        }
        case 1510:
            if (role != null) {
                titles();
            }
            break;
        case 1512:
        case 1514:
        case 1516:
            if (role != null) {
                title(id, p.readInt());
            }
            break;
        case 1500:
            if (role != null) {
                send(achievements());
            }
            break;
        case 1490:
            if (role != null) {
                claim(p.readInt());
            }
            break;
        case 1550:
            if (role != null) {
                send(cultivation());
            }
            break;
        case 851: {
            int instId = p.readInt();
            starCost(instId, p.readByte());
            break;
        }
        case 836:
        case 845:
        case 838:
        case 830:
        case 832:
        case 3650:
        case 828:
        case 834:
        case 840:
        case 842:
            if (role != null) {
                improve(id, p);
            }
            break;
        case 1380:
            // the jewel families to combine: one, three levels; no prices
            send(new Pkt(1390).b(1).i(World.JEWEL).utf("Hồng Bảo Thạch").utf("Công").utf("Ngoại công").b(3).i(1).i(0));
            break;
        case 1402:
        case 1403:
        case 1404:
        case 1405:
            combineJewels(5 - (id - 1402), p.readInt());
            break;
        case 820:
            recipes();
            break;
        case 823:
            recipe(p.readInt());
            break;
        case 826:
            forge(p.readInt());
            break;
        case 825: {
            int recipeId = p.readInt();
            if (role != null && World.recipe(recipeId) != null) {
                role.forgotten.add(recipeId);
                send(new Pkt(827).s(-202).utf((String) World.itemType((Integer) World.recipe(recipeId)[1])[1]));
            }
            break;
        }
        case 104:
            repair(p.readByte());
            break;
        case World.ANSWER: {
            // the riddle's answer: right the first time, exp (S 138); S 30 says which
            boolean ok = p.readByte() == 1;
            p.readUTF();
            boolean right = ok && p.readUTF().trim().equalsIgnoreCase("gà");
            if (role != null && right && !role.solved) {
                role.solved = true;
                gain(20, 0);
            }
            send(new Pkt(30).b(0).utf(right ? "Đúng rồi, là con gà!" : "Sai rồi, nghĩ lại xem."));
            break;
        }
        case World.MESSAGE: {
            // the message form: the elder answers it when it is the role's own (S 30)
            int secure = p.readInt();
            p.readUTF();
            String text = p.readUTF();
            if (role != null && secure == role.id) {
                send(new Pkt(30).b(0).utf("Trưởng Làng đã nhận lời nhắn: " + text));
            }
            break;
        }
        case World.BOND_NAME: {
            // the bond form: the player named is asked
            int secure = p.readInt();
            boolean marry = p.readUTF().equals("marry");
            String name = p.readUTF().trim();
            if (role != null && secure == role.id) {
                synchronized (world) {
                    ask(marry, name);
                }
            }
            break;
        }
        case World.BOND_ASK:
        case World.MARRY_ASK:
            if (role != null) {
                boolean yes = p.readByte() == 1;
                synchronized (world) {
                    bond(id == World.MARRY_ASK, yes);
                }
            }
            break;
        case 3260:
        case 3266:
        case 3270:
        case 3271:
        case 3272:
            if (role != null) {
                synchronized (world) {
                    masterAndApprentice(id, id == 3260 ? 0 : p.readInt());
                }
            }
            break;
        case 440: {
            // to the spouse's side when it is online
            Session o = role == null || role.spouse == null ? null : online(role.spouse.id);
            if (o != null) {
                forceMove(world.scenes.get(o.role.sceneId), o.role.x, o.role.y);
            } else if (role != null) {
                send(new Pkt(30).b(0).utf("Đối tượng không online"));
            }
            break;
        }
        case 1300:
            if (role != null) {
                flowers(p.readInt(), p.readInt());
            }
            break;
        case 1140: {
            // S 1141: a hunt linked in chat, its details as the viewer stands with it
            World.Quest q = world.quest(p.readInt());
            if (q != null && q.prey != 0 && role != null) {
                World.Npc giver = world.npc(q.startNpc);
                send(questParts(new Pkt(1141).i(q.id).utf(q.name).utf("Hạ một con Thỏ Hoang rồi quay lại gặp " + giver.name), q, giver));
            }
            break;
        }
        case 81: {
            // S 82: the hunts asked for, as the role stands with them
            List<World.Quest> hunts = new ArrayList<>();
            for (int i = p.readByte(); i > 0; i--) {
                World.Quest q = world.quest(p.readInt());
                if (q != null && q.prey != 0 && role != null) {
                    hunts.add(q);
                }
            }
            Pkt r = new Pkt(82).b(hunts.size());
            for (World.Quest q : hunts) {
                questInfo(r, q);
            }
            send(r);
            break;
        }
        case 83: {
            // S 84: a hunt taken on
            int qid = p.readInt();
            World.Quest q = world.quest(qid);
            boolean ok = role != null && q != null && q.prey != 0 && !role.quests.containsKey(qid);
            if (ok) {
                role.quests.put(qid, -125);
            }
            send(new Pkt(84).i(qid).b(ok ? 1 : 0));
            break;
        }
        case 86: {
            // a done hunt handed in: its exp and money (S 138), its reward (S 96), S 87
            int qid = p.readInt();
            World.Quest q = world.quest(qid);
            if (role == null || q == null || role.quests.getOrDefault(qid, 0) != -123) {
                send(new Pkt(87).i(qid).b(0));
                return;
            }
            role.quests.put(qid, -122);
            gain(q.exp, q.money);
            World.Item it = null;
            for (int i = 0; i < q.rewardCount; i++) {
                it = world.give(role, q.reward);
            }
            if (it != null) {
                send(bagSlot(it));
            }
            send(new Pkt(87).i(qid).b(1).b(0));
            break;
        }
        case 92:
            // a hunt given up: S 89
            if (role != null) {
                role.quests.remove(p.readInt());
                send(new Pkt(89).b(1));
            }
            break;
        case 700: {
            // S 705: the names of the shops asked for
            List<Object[]> shops = new ArrayList<>();
            for (int i = p.readByte(); i > 0; i--) {
                Object[] shop = World.shop(p.readInt());
                if (shop != null) {
                    shops.add(shop);
                }
            }
            Pkt r = new Pkt(705).b(shops.size());
            for (Object[] shop : shops) {
                r.i((Integer) shop[0]).utf((String) shop[1]);
            }
            send(r);
            break;
        }
        case 707:
            shopItems(p.readInt());
            break;
        case 711: {
            int shop = p.readInt(), index = p.readInt();
            Object[] mall = World.mall(shop);
            if (mall != null) {
                mallBuy(mall, index, p.readInt());
            } else {
                buy(shop, index, p.readInt());
            }
            break;
        }
        case 1170:
            send(mall());
            break;
        case 435:
            // a mount's preview: its model (fetched on C 73 type 5)
            send(new Pkt(436).i(p.readInt()).utf("mount1.hmb"));
            break;
        case 1173:
            // a magic treasure's preview on the role: its effect (fetched on C 73 type 7) on the weapon's hook
            p.readInt();
            send(new Pkt(437).utf("fabao1.pe").b(7));
            break;
        case 2120:
            // the worn magic treasure's look ("Hình tượng"): the same preview
            if (role.worn[2] != null) {
                send(new Pkt(437).utf("fabao1.pe").b(7));
            }
            break;
        case 2000:
            treasure(p.readInt());
            break;
        case 315:
            // the notice board (S 430): the server's notice and who is online
            synchronized (world) {
                send(new Pkt(430).utf("Thông báo").utf(World.NOTICE + "\nĐang online: " + world.sessions.size()));
            }
            break;
        case 1155:
        case 1156:
            // the settings: how many players are shown around the role (S 100), NPC art; sent back in S 2
            if (role != null) {
                int v = p.readByte();
                if (id == 1155) {
                    role.vpn = v;
                } else {
                    role.dlNpc = v;
                }
            }
            break;
        case 35:
            // a message to the GM: kept in the log, S 30 that it arrived
            Server.log("#" + no + " to the GM: " + p.readUTF());
            send(new Pkt(30).b(0).utf("GM đã nhận tin của bạn."));
            break;
        case 1270:
            // the password changed through a form (S 881, answered on C PASSWORD with the account's session)
            if (account != null) {
                send(new Pkt(881).s(World.PASSWORD).utf("Sửa mật mã").utf("Mật mã mới").utf("pass").i(no));
            }
            break;
        case World.PASSWORD: {
            int secure = p.readInt();
            p.readUTF();
            String pass = p.readUTF();
            if (account != null && secure == no) {
                boolean ok = World.checkAccount(account.name, pass) == 0;
                if (ok) {
                    account.pass = pass;
                }
                send(new Pkt(30).b(0).utf(ok ? "Đã đổi mật mã." : "Mật mã không hợp lệ."));
            }
            break;
        }
        case World.RANK_LEVEL:
        case World.RANK_GUILD:
        case 1704:
        case 1943:
            synchronized (world) {
                send(ranking(id));
            }
            break;
        case 142:
        case 144:
        case 145:
        case 147:
        case 211:
            if (role != null) {
                bank(id, p);
            }
            break;
        case 17300: {
            // a recharge: billing is not here, so none is ever paid (S 17410 1 and why); kept for the history
            p.readUTF();
            String channel = p.readUTF(), serial = p.readUTF();
            if (role != null) {
                role.payTries.add(channel + " " + serial + ": chưa thanh toán");
            }
            send(new Pkt(17410).b(1).utf("Thẻ chưa được thanh toán: máy chủ này không nhận nạp tiền."));
            break;
        }
        case 17460:
            if (role != null) {
                Pkt h = new Pkt(17470).b(role.payTries.size());
                for (String t : role.payTries) {
                    h.utf(t).i(0);
                }
                send(h);
            }
            break;
        case 1960:
        case 3030:
        case 3060:
        case 3070:
            if (role != null) {
                vip(id);
            }
            break;
        case 1420:
            if (role != null) {
                onlineAward();
            }
            break;
        case 2100:
        case 2102:
            if (role != null) {
                signIn(id == 2102);
            }
            break;
        case 3230:
        case 3232:
            if (role != null) {
                synchronized (world) { // the tree is everyone's
                    well(id == 3232);
                }
            }
            break;
        case 3234:
            send(new Pkt(430).utf("Giếng ước").utf("Mỗi ngày tưới một lần, " + World.WATER_COST + " vàng: Cây Ước thêm "
                    + World.WATER_SPIRIT + " Linh Khí, người tưới thêm kinh nghiệm. Đủ Linh Khí, cây lên cấp."));
            break;
        case 715: {
            int pos = p.readByte();
            sell(pos, p.readByte());
            break;
        }
        case 1000:
        case 1022:
        case 1002:
        case 1050:
        case 1070:
        case 1083:
        case 1090:
        case 1032:
        case 1038:
        case 1042:
        case 1046:
            if (role != null) {
                stable(id, p);
            }
            break;
        case 150:
        case 151:
            if (role != null) {
                role.leftAt = System.currentTimeMillis();
                friendState(1);
                synchronized (world) {
                    leaveTeam(role, false);
                }
            }
            leaveScene();
            role = null;
            break;
        case 10005:
            reconnect(p.readInt());
            break;
        default:
            // 0 handshake filler, 33 version, 7 error report, 165 large version, 16 screen size,
            // 63 target, 56 path dropped, 1220 …: accepted, nothing to answer.
            break;
        }
    }

    // ---- account ----

    private Pkt serverList() {
        String rec = world.recommendedKey();
        Pkt p = new Pkt(10000).b(World.SERVERS.length);
        for (String[] s : World.SERVERS) {
            p.utf(s[0]).utf(s[1]).utf(s[2]).b(s[1].equals(rec) ? 6 : 1);
        }
        return p;
    }

    private void fastRegister() {
        World.Account a = world.fastRegister();
        if (a == null) {
            send(new Pkt(206).b(7));
            return;
        }
        send(new Pkt(356).i(world.accounts.size()).utf(a.name).utf(a.pass));
    }

    private void register(String name, String pass, String again) {
        int r = world.register(name, pass, again);
        if (r <= -610) {
            send(Pkt.error(13410, r));
            return;
        }
        send(new Pkt(206).b(r));
        if (r == 1) {
            loggedIn(world.login(name, pass));
        }
    }

    private void login(String name, String pass) {
        int c = World.checkAccount(name, pass);
        if (c != 0) {
            send(Pkt.error(13400, c));
            return;
        }
        World.Account a = world.login(name, pass);
        if (a != null) {
            send(new Pkt(202).b(10).utf(""));
            loggedIn(a);
        } else if (world.hasAccount(name)) {
            send(new Pkt(202).b(9).utf("Mật mã không đúng"));
        } else {
            send(new Pkt(202).b(11).utf("Tài khoản không tồn tại"));
        }
    }

    // A login or registration makes this session the account's; a reconnect key goes with it.
    private void loggedIn(World.Account a) {
        account = a;
        synchronized (world.byReconKey) {
            do {
                reconKey = World.rnd.nextInt(Integer.MAX_VALUE);
            } while (world.byReconKey.containsKey(reconKey));
            world.byReconKey.put(reconKey, this);
        }
        send(new Pkt(10004).i(reconKey));
    }

    private void reconnect(int key) {
        Session old;
        synchronized (world.byReconKey) {
            old = world.byReconKey.get(key);
            if (old == null || old == this) {
                return;
            }
            world.byReconKey.put(key, this);
        }
        old.leaveScene();
        account = old.account;
        serverKey = old.serverKey;
        role = old.role;
        reconKey = key;
        old.role = null;
        old.account = null;
        if (role != null) {
            enterScene();
        }
    }

    // ---- roles ----

    private void sendRoleList() {
        List<World.Role> list = account == null ? new ArrayList<World.Role>() : account.roles;
        Pkt p = new Pkt(300).b(list.size());
        Pkt fig = new Pkt(299).b(list.size());
        for (World.Role r : list) {
            p.i(r.id).utf(r.name).b(r.gender).i(r.level).b(r.race).b(r.career).utf(world.scenes.get(r.sceneId).name);
            fig.b(2).utf("").utf("Hair");
        }
        send(p);
        if (list.size() > 0) {
            send(fig);
        }
    }

    private void createRole(String name, int gender, int race, int career) {
        if (account == null) {
            return;
        }
        int c = World.checkRoleName(name);
        if (c != 0) {
            send(Pkt.error(303, c));
            return;
        }
        int r = world.createRole(account, name, gender, race, career);
        send(new Pkt(306).b(r));
        if (r == 0) {
            // the client does not ask again: the longer list makes it enter with the new role
            sendRoleList();
        }
    }

    private void enterGame(int roleId) {
        World.Role r = null;
        if (account != null) {
            for (World.Role x : account.roles) {
                if (x.id == roleId) {
                    r = x;
                }
            }
        }
        if (r == null) {
            send(Pkt.error(308, -940));
            return;
        }
        leaveScene();
        role = r;
        friendState(0);
        roleDataSent = false;
        if (r.leftAt > 0) {
            r.away += System.currentTimeMillis() - r.leftAt;
            r.leftAt = 0;
        }
        World.Scene s = world.scenes.get(r.sceneId);
        int[] att = World.attributes(r);
        int atk = World.attack(r);
        send(new Pkt(2).b(0).i(r.id).i(r.instId).utf(r.name)
                .i(r.sceneId).utf(s.name).b(r.gender).b(r.race).b(r.career)
                .i((int) (System.currentTimeMillis() - World.START)).utf("Đang vào " + s.name).utf("Cấp " + r.level)
                .i(r.exp).i(World.expUp(r)).i(r.money).s(0).i(0).i(r.level)
                .i(r.hp).i(r.mp).i(World.hpMax(r)).i(World.mpMax(r))
                .i(att[0]).i(att[1]).i(att[2]).i(att[3])
                .s(r.x).s(r.y).i(r.freePoint).i(r.skillPoint)
                .s(atk).s(atk + World.attackSpread(r)).s(atk).s(atk + World.attackSpread(r)).s(0)
                .b(r.vpn).b(r.dlNpc).utf(World.titleName(r))); // its settings (NPC art from npc.zip)
    }

    // ---- map and scene ----

    private void resource(DataInputStream p) throws IOException {
        int type = p.readByte();
        if (type == 1) {
            World.Scene s = world.scenes.get(p.readInt());
            if (s != null) {
                byte[] mz = World.packedMap(s);
                send(new Pkt(74).b(1).s(s.id).utf((s.id >> 8) + ".mz").i(mz.length).bytes(mz));
            }
        } else if (type == 4) {
            World.Scene s = world.scenes.get(p.readInt());
            if (s != null) {
                byte[] png = World.miniMap(s);
                send(new Pkt(74).b(4).s(s.id).utf(s.id + ".mp").i(png.length).bytes(png));
            }
        } else if (type == 5 || type == 7) {
            // a mount's model or an effect, from stubs/server/res (made by MakePlaceholders); others are not here
            String name = p.readUTF();
            java.io.File f = new java.io.File("stubs/server/res", name.replaceFirst("^/", ""));
            if (!name.contains("..") && f.isFile()) {
                byte[] b = java.nio.file.Files.readAllBytes(f.toPath());
                send(new Pkt(74).b(type).utf(name).i(b.length).bytes(b));
            }
        }
    }

    private void move(int x, int y, int ani) {
        if (role == null) {
            return;
        }
        role.x = x;
        role.y = y;
        if (inScene) {
            broadcast(new Pkt(1).i(role.instId).s(x).s(y).b(ani));
        }
    }

    private void mapReady() {
        if (role == null) {
            return;
        }
        if (!roleDataSent) {
            roleDataSent = true;
            send(equipment(role));
            send(bag());
            if (role.channels != null) {
                send(new Pkt(804).bytes(role.channels));
            }
            for (World.Mail m : role.mails) {
                send(mail(m));
            }
            if (role.guild != null) {
                synchronized (world) {
                    send(guildData(new Pkt(374), role.guild));
                }
            }
            if (role.spouse != null) {
                send(relation(new Pkt(231), role.spouse, 'C'));
                send(new Pkt(1330).utf(role.spouse.name));
            }
            send(new Pkt(1340).i(role.flowers));
            send(new Pkt(138).i(0x400000).i(role.knb));
            send(new Pkt(1172).i(1).i(World.TREASURE)); // the mall's magic treasures, which preview on the role
            send(new Pkt(443).i(role.instId).b(vipLevel()));
            role.awardAt = System.currentTimeMillis() + World.AWARD_SECONDS * 1000L;
            send(new Pkt(1422).i(World.AWARD_SECONDS * 13));
            send(skills());
            // the horses one by one after an empty list: S 1030 makes the first the one the HUD rides; before
            // the shortcuts, which may hold one
            send(new Pkt(1026).b(0).b(3));
            for (World.Horse h : role.horses) {
                send(horse(new Pkt(1030), h));
            }
            send(shortcuts());
            send(new Pkt(95).b(0));
            send(acceptableQuests());
        }
        World.Scene s = world.scenes.get(role.sceneId);
        List<World.Npc> shown = new ArrayList<>();
        for (World.Npc n : s.npcs) {
            if (!n.gone) {
                shown.add(n);
            }
        }
        Pkt npcs = new Pkt(80).s(shown.size());
        for (World.Npc n : shown) {
            npcRecord(npcs, n, role);
        }
        send(npcs);
        enterScene();
        Pkt pts = new Pkt(167).i(s.id).i(s.pathPoints.size());
        for (int[] pt : s.pathPoints) {
            pts.s(pt[0]).s(pt[1]);
        }
        send(pts);
        send(new Pkt(37).b(0));
    }

    // C 13: S 14, the walk to an NPC, monster or exit. One on another map is reached through the exit
    // that leads there; the stage list then names that map and the NPC, which the client asks for
    // again once it stands there (it reads stageCnt - 1 pairs: the stages after this one).
    private void autoPath(int npcId) {
        World.Npc n = world.npc(npcId);
        if (role == null || n == null) {
            return;
        }
        World.Scene here = world.scenes.get(role.sceneId);
        int there = n.id >>> 16;
        World.Npc goal = there == here.id ? n : null;
        for (World.Npc e : here.npcs) {
            if (goal == null && e.type == 4 && e.toScene == there) {
                goal = e;
            }
        }
        List<int[]> points = goal == null ? null : World.path(here, role.x, role.y, goal.x, goal.y);
        if (points == null) {
            return;
        }
        if (goal == n && n.type != 4) {
            // the client stops its last leg within 70 px and talks to (or attacks) the sprite nearest the
            // role then: the path goes on to the NPC itself, and its last leg starts and ends there
            points.add(points.get(points.size() - 1));
        }
        Pkt p = new Pkt(14).s(points.size());
        for (int[] pt : points) {
            p.s(pt[0]).s(pt[1]);
        }
        send(goal == n ? p.b(0) : p.b(2).i(there).i(n.id));
    }

    // C 3300: S 3301, the scene's NPCs (1), monsters (2) or exits (3).
    private void sceneGuide(int list) {
        if (role == null) {
            return;
        }
        int type = list == 1 ? 2 : list == 2 ? 5 : 4;
        List<World.Npc> found = new ArrayList<>();
        for (World.Npc n : world.scenes.get(role.sceneId).npcs) {
            if (n.type == type) {
                found.add(n);
            }
        }
        Pkt p = new Pkt(3301).b(list).i(found.size());
        for (World.Npc n : found) {
            p.i(n.id).utf(n.name);
            if (n.type == 2) {
                p.utf(n.depart.isEmpty() ? "" : " (" + n.depart + ")");
            } else if (n.type == 5) {
                p.utf(String.valueOf(n.level));
            }
        }
        send(p);
    }

    // C 310: S 311, through an exit of the role's map to where it leads.
    private void exit(int instId) {
        if (role == null) {
            return;
        }
        World.Npc exit = null;
        for (World.Npc n : world.scenes.get(role.sceneId).npcs) {
            if (n.type == 4 && n.instId == instId) {
                exit = n;
            }
        }
        if (exit == null) {
            send(new Pkt(311).i(-1).utf("Cửa này không thông"));
            return;
        }
        World.Scene to = world.scenes.get(exit.toScene);
        moveTo(to, exit.toX, exit.toY);
        send(new Pkt(311).i(to.id).utf(to.name).s(exit.toX).s(exit.toY).utf("Đang vào " + to.name).utf("Cấp " + role.level));
    }

    // C 875: a world-map teleport uses one charm: S 96 for its bag slot, S 876, then the move;
    // S 877 when the bag has none.
    private void worldMapMove(int sceneId) {
        World.Scene to = world.scenes.get(sceneId);
        if (role == null || to == null) {
            return;
        }
        World.Item charm = world.take(role, World.TRANSPORT);
        if (charm == null) {
            send(new Pkt(877));
            return;
        }
        send(bagSlot(charm));
        send(new Pkt(876));
        forceMove(to, to.spawnX, to.spawnY);
    }

    // S 791: the stations a transfer-station NPC sends to (all but itself): scene, cost, level.
    private Pkt stations(int npcId) {
        List<World.Npc> list = world.destinations(npcId);
        Pkt p = new Pkt(791).b(list.size());
        for (World.Npc n : list) {
            p.utf(world.scenes.get(n.id >>> 16).name).s(World.STATION_COST).s(World.STATION_LEVEL);
        }
        return p;
    }

    // C 793: the ride to the chosen station for its cost (-920 too poor, -930 too low a level):
    // S 794, S 138 the money left, then the move next to that station.
    private void stationMove(int npcId, int choice) {
        List<World.Npc> list = world.destinations(npcId);
        if (role == null || choice < 0 || choice >= list.size()) {
            return;
        }
        if (role.level < World.STATION_LEVEL) {
            send(Pkt.error(793, -930));
            return;
        }
        if (role.money < World.STATION_COST) {
            send(Pkt.error(793, -920));
            return;
        }
        role.money -= World.STATION_COST;
        World.Npc to = list.get(choice);
        send(new Pkt(794));
        send(money());
        forceMove(world.scenes.get(to.id >>> 16), to.x, to.y + 40);
    }

    // The role leaves its map for (x, y) of a scene; it shows there again after C 314.
    private void moveTo(World.Scene to, int x, int y) {
        leaveScene();
        role.sceneId = to.id;
        role.x = x;
        role.y = y;
    }

    // S 312: the server moves the role; its x and y are client pixels (map units doubled).
    private void forceMove(World.Scene to, int x, int y) {
        moveTo(to, x, y);
        send(new Pkt(312).i(to.id).utf(to.name).s(x * 2).s(y * 2));
    }

    // S 1161: the players on the role's map.
    private Pkt aroundPlayers() {
        List<Session> list = others();
        Pkt p = new Pkt(1161).b(list.size());
        for (Session o : list) {
            World.Role r = o.role;
            p.i(r.id).i(r.instId).utf(r.name).b(r.level).b(r.gender).b(r.race).b(r.career);
        }
        return p;
    }

    // C 1162: S 1163, a player in the game and what it wears; id -1 when none has that role.
    private void viewPlayer(int roleId) {
        Session o = online(roleId);
        if (o == null) {
            send(new Pkt(1163).i(-1));
            return;
        }
        World.Role r = o.role;
        send(worn(r, new Pkt(1163).i(r.id).i(r.instId).utf(r.name).b(r.level).b(r.race).b(r.career).utf(r.guild == null ? "" : r.guild.name).b(r.gender)
                .b(2).utf("HP: " + r.hp + "/" + World.hpMax(r)).utf("MP: " + r.mp + "/" + World.mpMax(r))
                .i(r.instId)));
    }

    // The session of a player online by sprite id, or by name when the id is negative; null when none.
    private Session player(int instId, String name) {
        Session o = null;
        synchronized (world) {
            for (Session s : world.sessions) {
                if (s.role != null && (instId >= 0 ? s.role.instId == instId : s.role.name.equalsIgnoreCase(name))) {
                    o = s;
                }
            }
        }
        return o;
    }

    // The session playing the role of this id, or null when it is not online.
    private Session online(int roleId) {
        synchronized (world) {
            for (Session o : world.sessions) {
                if (o.role != null && o.role.id == roleId) {
                    return o;
                }
            }
        }
        return null;
    }

    // C 800: a line (S 801) to those who hear its channel, the sender too: 0 the team, 1 the map, 3 the race, 4
    // everyone; 5 to one player and back (S -1 -310 when they are not online). It may carry a bag item or a quest.
    private void chat(DataInputStream p) throws IOException {
        String text = p.readUTF();
        if (role == null || p.available() == 0) {
            return; // the name-only state query, which nothing in the client sends
        }
        int channel = p.readByte();
        Session to = channel == 5 ? online(p.readInt()) : null;
        if (channel == 5 && to == null || channel == 2 && role.guild == null) {
            send(Pkt.error(800, channel == 5 ? -310 : -301));
            return;
        }
        Pkt line = new Pkt(801).b(channel).utf(role.name).i(role.id).b(role.gender).b(role.race).s(0).i(0)
                .utf(to == null ? "" : to.role.name).utf(text);
        int insert = p.readByte();
        World.Item it = insert == 0 ? bagItem(p.readByte()) : null;
        World.Quest q = insert == 1 ? world.quest(p.readInt()) : null;
        if (it != null) {
            line.b(0).b(it.type).i(it.tid).i(it.instId).b(1).b(it.iconIdx).utf(it.name).b(it.kind);
        } else if (q != null) {
            line.b(1).utf(q.name).i(q.id);
        } else {
            line.b(-1);
        }
        line.b(-1);
        List<Session> hear = new ArrayList<>();
        synchronized (world) {
            for (Session o : world.sessions) {
                World.Role r = o.role;
                if (r != null && (o == this || o == to || channel == 4 || channel == 3 && r.race == role.race
                        || channel == 1 && o.inScene && r.sceneId == role.sceneId
                        || channel == 0 && role.team != null && role.team.members.contains(r)
                        || channel == 2 && r.guild == role.guild)) {
                    hear.add(o);
                }
            }
        }
        for (Session o : hear) {
            o.send(line);
        }
    }

    // ---- friends ----

    // A friend's or blacklisted role's record ('F' or 'B'), online 0.
    private Pkt relation(Pkt p, World.Role r, char type) {
        return p.i(r.id).utf(r.name).b(type).b(online(r.id) != null ? 0 : 1).b(r.level).b(r.gender).b(r.race).b(r.career);
    }

    // C 516: S 517 the friends and the blacklisted.
    private void friends() {
        Pkt p = new Pkt(517).i(role.friends.size() + role.black.size());
        for (World.Role r : role.friends) {
            relation(p.b(1), r, 'F');
        }
        for (World.Role r : role.black) {
            relation(p.b(1), r, 'B');
        }
        send(p);
    }

    // C 512: a role of that name made a friend ('F') or blacklisted ('B'), out of the other list: S 513 -55/-54, or
    // -51 no such role, -53 oneself, -52 a friend of the other race, -50 listed already, -56 the list full.
    private void addRelation(String name, int type) {
        World.Role r = world.role(name);
        List<World.Role> list = type == 'B' ? role.black : role.friends;
        int code = r == null ? -51 : r == role ? -53 : type != 'B' && r.race != role.race ? -52 : list.contains(r) ? -50
                : list.size() >= World.MAX_FRIENDS ? -56 : 0;
        if (code != 0) {
            send(new Pkt(513).b(type).b(0).b(code));
            return;
        }
        (type == 'B' ? role.friends : role.black).remove(r);
        list.add(r);
        send(relation(new Pkt(513).b(type).b(1).b(type == 'B' ? -54 : -55).utf(r.name), r, (char) type));
    }

    // C 514: S 515 the role off the friends or the blacklist (S -1 -58 on neither).
    private void removeRelation(int roleId) {
        World.Role r = world.roles.get(roleId);
        boolean friend = role.friends.remove(r);
        if (!friend && !role.black.remove(r)) {
            send(Pkt.error(514, -58));
            return;
        }
        send(new Pkt(515).utf(r.name).b(friend ? 1 : 0).b(1));
    }

    // S 511 to those who count the role among their friends: it came online (0) or left (1); S 389 to its guild
    // (1 online; 0 offline, and the guild's activity).
    private void friendState(int state) {
        Pkt p = new Pkt(511).i(role.id).b(state).b(role.level);
        synchronized (world) {
            World.Guild g = role.guild;
            Pkt q = g == null ? null : state == 0 ? new Pkt(389).i(role.id).b(1) : new Pkt(389).i(role.id).b(0).i(g.active);
            for (Session o : world.sessions) {
                if (o.role != null && o.role.friends.contains(role)) {
                    o.send(p);
                }
                if (o != this && o.role != null && g != null && o.role.guild == g) {
                    o.send(q);
                }
            }
        }
    }

    // ---- rankings ----

    // S 940: the roles by level and exp (view type 2: a row shows its player), the guilds by level (7: apply, motto),
    // or the NPCs of the day's instances (the battlefield) and activities (the treasurer's sign-in and well, the
    // auctioneer), found in the world (4: a row leads to its NPC).
    private Pkt ranking(int id) {
        if (id == World.RANK_LEVEL) {
            List<World.Role> roles = new ArrayList<>(world.roles.values());
            roles.sort((a, b) -> a.level != b.level ? b.level - a.level : b.exp != a.exp ? b.exp - a.exp : a.name.compareTo(b.name));
            Pkt p = new Pkt(940).utf("Xếp hạng cấp").b(3).utf("Hạng").utf("Tên").utf("Cấp").utf("").s(roles.size());
            for (World.Role r : roles) {
                p.i(r.id).utf(r.name).i(r.level);
            }
            return p.b(2);
        }
        if (id == World.RANK_GUILD) {
            List<World.Guild> guilds = new ArrayList<>(world.guilds);
            guilds.sort((a, b) -> a.level != b.level ? b.level - a.level : b.active - a.active);
            Pkt p = new Pkt(940).utf("Xếp hạng bang").b(3).utf("Hạng").utf("Bang").utf("Cấp").utf("").s(guilds.size());
            for (World.Guild g : guilds) {
                p.i(g.id).utf(g.name).i(g.level);
            }
            return p.b(7);
        }
        List<World.Npc> npcs = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (World.Scene s : world.scenes.values()) {
            for (World.Npc n : s.npcs) {
                for (int t : n.talks) {
                    if (id == 1704 ? t == World.TALK_BATTLE : t == World.TALK_SERVICE) {
                        npcs.add(n);
                        names.add(id == 1704 ? "Chiến trường Vu - Yêu" : "Điểm danh, Giếng ước");
                    }
                }
                if (id == 1943 && n.auction) {
                    npcs.add(n);
                    names.add("Đấu giá");
                }
            }
        }
        Pkt p = new Pkt(940).utf(id == 1704 ? "Phó bản ngày" : "Hoạt động ngày").b(2).utf("STT").utf("Tên").utf("").s(npcs.size());
        for (int i = 0; i < npcs.size(); i++) {
            p.i(npcs.get(i).id).utf(names.get(i) + " (" + npcs.get(i).name + ")");
        }
        return p.b(4);
    }

    // ---- the mall, the bank, VIP and rewards ----

    private static long today() {
        return java.time.LocalDate.now().toEpochDay();
    }

    private Pkt knb() {
        return new Pkt(138).i(0x400000).i(role.knb);
    }

    // S 1171: the malls, their items priced in KNB (cost flag 2), the names that mark a mount.
    private static Pkt mall() {
        Pkt p = new Pkt(1171).b(World.MALLS.length);
        for (Object[] mall : World.MALLS) {
            int[][] items = (int[][]) mall[2];
            p.i((Integer) mall[0]).utf((String) mall[1]).b(1).b(1).b(items.length);
            for (int[] m : items) {
                World.Item it = World.template(m[0]);
                p.b(it.type).i(it.tid).utf(it.name).b(it.type == 1 ? 3 : 2).b(it.iconIdx).b(0).b(0x02).s(m[1]);
            }
        }
        return p.i(1).utf(World.MOUNT_NAME);
    }

    // C 711 for a mall: count of an item for its KNB (S 96, S 138, S 717 1); S 717 3 short of KNB, -1 the bag full.
    private void mallBuy(Object[] mall, int index, int count) {
        int[][] items = (int[][]) mall[2];
        if (role == null || index < 0 || index >= items.length) {
            return;
        }
        int[] m = items[index];
        count = World.template(m[0]).type == 0 ? count : 1;
        if (count < 1 || count > World.STACK || role.knb < m[1] * count) {
            send(new Pkt(717).b(3));
            return;
        }
        for (int i = 0; i < count; i++) {
            World.Item got = world.give(role, m[0]);
            if (got == null) {
                send(new Pkt(717).b(-1));
                break;
            }
            role.knb -= m[1];
            send(bagSlot(got));
        }
        send(knb());
        send(new Pkt(717).b(1));
    }

    private World.Item bankItem(int pos) {
        for (World.Item it : role.bank) {
            if (it.pos == pos) {
                return it;
            }
        }
        return null;
    }

    // The bank: C 142 / C 211 its slots (S 143, sorted on C 211), what five more cost (0 at its largest); C 144 a bag
    // stack in (S 96, S 146), C 145 a bank stack out (S 146, S 96), C 147 five slots more for KNB (S 148, S 138). A tip
    // (S 1166) when it or the bag is full, S 30 when KNB is short.
    private void bank(int id, DataInputStream p) throws IOException {
        int more = role.bankSize < World.BANK_MAX ? World.BANK_MORE_KNB : 0;
        if (id == 211) {
            role.bank.sort(java.util.Comparator.comparingInt(it -> it.tid));
            for (int i = 0; i < role.bank.size(); i++) {
                role.bank.get(i).pos = i;
            }
        }
        if (id == 142 || id == 211) {
            Pkt r = new Pkt(143).utf("").s(more).b(role.bankSize).b(role.bank.size());
            for (World.Item it : role.bank) {
                itemInfo(r.i(it.count).b(it.pos), it);
            }
            send(r);
        } else if (id == 144 || id == 145) {
            boolean in = id == 144; // into the bank, or out of it
            World.Item it = in ? bagItem(p.readByte()) : bankItem(p.readByte());
            int to = 0; // the first free slot where it goes
            while (in ? bankItem(to) != null : bagItem(to) != null) {
                to++;
            }
            if (it == null || to >= (in ? role.bankSize : World.BAG_SIZE)) {
                send(new Pkt(1166).i(0).utf(in ? "Kho đã đầy" : "Túi đã đầy")); // a tip
                return;
            }
            (in ? role.bag : role.bank).remove(it);
            send(new Pkt(in ? 96 : 146).b(it.pos).b(0)); // the slot it leaves
            it.pos = to;
            (in ? role.bank : role.bag).add(it);
            send(in ? itemInfo(new Pkt(146).b(to).b(1).b(0).b(it.count), it) : bagSlot(it));
        } else if (id == 147) {
            if (more == 0 || role.knb < more) {
                send(new Pkt(30).b(0).utf("Không đủ KNB"));
                return;
            }
            role.knb -= more;
            role.bankSize += World.BANK_MORE;
            send(knb());
            send(new Pkt(148).i(role.bankSize < World.BANK_MAX ? World.BANK_MORE_KNB : 0).i(0).i(World.BANK_MORE));
        }
    }

    // -1 never VIP, 0 its VIP over, 1 VIP.
    private int vipLevel() {
        return role.vipUntil == 0 ? -1 : role.vipUntil > System.currentTimeMillis() ? 1 : 0;
    }

    // C 1960: S 1961 the VIP state. C 3030: VIP_DAYS more for VIP_KNB (S 138, S 443, S 1961). C 3070: the VIP's gift
    // of the day, a potion (S 96). C 3060: the VIP's bank (S 882). S 30 otherwise.
    private void vip(int id) {
        boolean vip = vipLevel() == 1;
        if (id == 3030 && role.knb >= World.VIP_KNB) {
            role.knb -= World.VIP_KNB;
            role.vipUntil = Math.max(role.vipUntil, System.currentTimeMillis()) + World.VIP_DAYS * 86400000L;
            send(knb());
            send(new Pkt(443).i(role.instId).b(1));
        } else if (id == 3070 && vip && role.vipGiftOn != today()) {
            World.Item it = world.give(role, 1001);
            if (it != null) {
                role.vipGiftOn = today();
                send(bagSlot(it));
            }
        } else if (id == 3060 && vip) {
            send(new Pkt(882));
            return;
        } else if (id != 1960) {
            send(new Pkt(30).b(0).utf(id == 3030 ? "Không đủ KNB" : id == 3070 && vip ? "Hôm nay đã nhận quà" : "Chỉ VIP mới dùng được"));
            return;
        }
        send(new Pkt(1961).i(Math.max(0, vipLevel())).i(0).i(0).i(0).b(role.vipGiftOn == today() ? 1 : 0)
                .utf(vip || id == 3030 ? "Hết hạn: " + new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(role.vipUntil)) : "")
                .utf(""));
    }

    // C 1420: the online award when it is due, AWARD_KNB (S 138, S 30), and the time to the next (S 1422).
    private void onlineAward() {
        long left = role.awardAt - System.currentTimeMillis();
        if (left <= 0) {
            role.knb += World.AWARD_KNB;
            send(knb());
            send(new Pkt(30).b(0).utf("Thưởng online: " + World.AWARD_KNB + " KNB"));
            role.awardAt = System.currentTimeMillis() + World.AWARD_SECONDS * 1000L;
            left = World.AWARD_SECONDS * 1000L;
        }
        send(new Pkt(1422).i((int) (left * 13 / 1000)));
    }

    // C 2100: S 2101 the days signed and what each of the five gives (S 2103 too when today is signed). C 2102: today
    // signed for SIGN_KNB and a potion (S 138, S 96, S 30, S 2103).
    private void signIn(boolean sign) {
        boolean signed = role.signedOn == today();
        if (!sign) {
            Pkt p = new Pkt(2101).b(role.signedDays).i(5);
            for (int d = 1; d <= 5; d++) {
                p.i(2).utf("Ngày " + d).utf(World.SIGN_KNB + " KNB, 1 Bình Máu");
            }
            send(p);
        } else if (!signed && role.signedDays < 5) {
            role.signedOn = today();
            role.signedDays++;
            role.knb += World.SIGN_KNB;
            send(knb());
            World.Item it = world.give(role, 1001);
            if (it != null) {
                send(bagSlot(it));
            }
            send(new Pkt(30).b(0).utf("Điểm danh: " + World.SIGN_KNB + " KNB, 1 Bình Máu"));
        }
        if (sign || signed) {
            send(new Pkt(2103).b(role.signedDays));
        }
    }

    // C 3230: S 3231 the wishing tree. C 3232: watered once a day for WATER_COST money: WATER_SPIRIT spirit to the
    // tree (its level up at 100 × its level), exp to the role (S 138, S 30, S 3231).
    private void well(boolean water) {
        if (water && (role.wateredOn == today() || role.money < World.WATER_COST)) {
            send(new Pkt(30).b(0).utf(role.wateredOn == today() ? "Hôm nay đã tưới" : "Không đủ vàng"));
            return;
        }
        if (water) {
            role.wateredOn = today();
            role.money -= World.WATER_COST;
            send(money());
            world.treeSpirit += World.WATER_SPIRIT;
            if (world.treeSpirit >= 100 * world.treeLevel) {
                world.treeSpirit -= 100 * world.treeLevel;
                world.treeLevel++;
            }
            gain(World.WATER_SPIRIT, 0);
            send(new Pkt(30).b(0).utf("Đã tưới Cây Ước: Linh Khí +" + World.WATER_SPIRIT));
        }
        send(new Pkt(3231).b(world.treeLevel).i(world.treeSpirit).i(100 * world.treeLevel).utf("Cây Ước ban phúc cho người tưới")
                .utf("Giếng ước: mỗi ngày tưới một lần cho Cây Ước.").i(1).utf("Nước giếng")
                .utf(World.WATER_COST + " vàng: Linh Khí +" + World.WATER_SPIRIT).b(role.wateredOn == today() ? 1 : 0));
    }

    // ---- the auction house ----

    private static String timeLeft(World.Auction a) {
        return Math.max(0, a.endsAt - System.currentTimeMillis()) / 3600000 + " giờ";
    }

    // An auction as the client lists it.
    private static Pkt auctionRecord(Pkt p, World.Auction a) {
        World.Item it = a.item;
        return p.i(a.id).b(it.kind == 5 ? 4 : it.type).utf(it.name).b(Math.max(1, it.needLevel)).i(it.tid).i(it.instId)
                .i(it.iconIdx).b(0).i(a.start).i(a.buyout).i(it.count).i(a.current).utf(timeLeft(a)).utf(a.seller)
                .utf(a.bidder);
    }

    // An auction over: the item mailed to its top bidder, and the price to the seller (S 118 to the bidder), or the
    // item back to the seller.
    private void close(World.Auction a) {
        world.auctions.remove(a);
        World.Role seller = world.roles.get(a.sellerId), bidder = world.roles.get(a.bidderId);
        if (bidder == null) {
            delivered(seller, world.post(seller, world.house, "Đấu giá", "Không ai mua " + a.item.name, 0, a.item));
            return;
        }
        delivered(bidder, world.post(bidder, world.house, "Đấu giá", "Mua được " + a.item.name, 0, a.item));
        delivered(seller, world.post(seller, world.house, "Đấu giá", "Đã bán " + a.item.name, a.current, null));
        Session o = online(bidder.id);
        if (o != null) {
            o.send(new Pkt(118).i(a.id));
        }
    }

    // The auction requests, auctions past their time closed first. C 110 an item up (S 111; -820 no count, -830 no
    // item, -860 too few, -810 the seller's mail box full); C 119 a search (S 120, a page of the listings sorted);
    // C 116 a bid, or the buyout when it reaches it (S 117; -830 gone, -880 one's own, -890 under the start, -910
    // not over the top bid): bids are paid at once and mailed back to who is outbid (S 118, S 30), the top bidder
    // paying only what it adds; C 112 / C 128
    // the role's auctions / bids (S 113 / S 129); C 126 one's details (S 127).
    private void auction(int id, DataInputStream p) throws IOException {
        long now = System.currentTimeMillis();
        for (World.Auction a : new ArrayList<>(world.auctions)) {
            if (a.endsAt <= now) {
                close(a);
            }
        }
        if (id == 110) {
            int start = p.readInt(), buyout = p.readInt(), count = p.readInt();
            World.Item it = bagItem(p.readByte());
            int code = count < 1 ? -820 : it == null ? -830 : count > it.count ? -860 : role.mails.size() >= World.MAIL_BOX ? -810 : 0;
            if (code != 0 || start < 0 || buyout > 0 && buyout <= start) {
                send(Pkt.error(110, code));
                return;
            }
            World.Auction a = new World.Auction();
            a.id = world.nextAuctionId++;
            a.sellerId = role.id;
            a.seller = role.name;
            a.start = start;
            a.buyout = Math.max(0, buyout);
            a.item = world.split(role, it, count);
            a.listed = now;
            a.endsAt = now + World.AUCTION_HOURS * 3600000;
            world.auctions.add(a);
            send(role.bag.contains(it) ? bagSlot(it) : new Pkt(96).b(it.pos).b(0));
            send(auctionRecord(new Pkt(111), a));
        } else if (id == 119) {
            int kind = p.readByte(), quality = p.readByte();
            String word = p.readUTF().toLowerCase();
            int from = p.readByte(), to = p.readByte(), per = p.readByte(), page = p.readInt(), order = p.readByte(), dir = p.readByte();
            List<World.Auction> found = new ArrayList<>();
            for (World.Auction a : world.auctions) {
                int type = a.item.kind == 5 ? 4 : a.item.type, level = Math.max(1, a.item.needLevel);
                if ((kind < 0 || kind == type || kind == 0 && type == 4) && quality <= 0 && a.item.name.toLowerCase().contains(word)
                        && (from < 0 || level >= from) && (to < 0 || level <= to)) {
                    found.add(a);
                }
            }
            java.util.Comparator<World.Auction> by = order == 1 ? java.util.Comparator.comparing(a -> a.item.name)
                    : order == 2 ? java.util.Comparator.comparingInt(a -> Math.max(a.current, a.start))
                    : java.util.Comparator.comparingLong(a -> a.listed);
            found.sort(dir < 0 ? by.reversed() : by);
            int first = Math.min((page - 1) * per, found.size()), last = Math.min(first + per, found.size());
            Pkt r = new Pkt(120).i((found.size() + per - 1) / per).b(last - first);
            for (World.Auction a : found.subList(first, last)) {
                auctionRecord(r, a);
            }
            send(r);
        } else if (id == 116) {
            World.Auction a = null;
            int aid = p.readInt(), price = p.readInt();
            for (World.Auction x : world.auctions) {
                a = x.id == aid ? x : a;
            }
            boolean buyout = a != null && a.buyout > 0 && price >= a.buyout;
            int code = a == null ? -830 : a.sellerId == role.id ? -880 : price < a.start ? -890
                    : !buyout && a.current > 0 && price <= a.current ? -910 : 0;
            if (code != 0) {
                send(Pkt.error(116, code));
                return;
            }
            price = buyout ? a.buyout : price;
            World.Role outbid = world.roles.get(a.bidderId);
            int owed = price - (outbid == role ? a.current : 0); // the top bidder's own bid counts
            if (role.money < owed) {
                send(new Pkt(30).b(0).utf("Không đủ tiền"));
                return;
            }
            role.money -= owed;
            send(money());
            if (outbid != null && outbid != role) {
                delivered(outbid, world.post(outbid, world.house, "Đấu giá", "Bị trả giá cao hơn: " + a.item.name, a.current, null));
                Session o = online(outbid.id);
                if (o != null) {
                    o.send(new Pkt(118).i(a.id));
                    o.send(new Pkt(30).b(0).utf("Bạn đã bị trả giá cao hơn: " + a.item.name));
                }
            }
            a.current = price;
            a.bidderId = role.id;
            a.bidder = role.name;
            send(new Pkt(117).i(a.id));
            if (buyout) {
                close(a);
            }
        } else if (id == 112 || id == 128) {
            List<World.Auction> mine = new ArrayList<>();
            for (World.Auction a : world.auctions) {
                if ((id == 112 ? a.sellerId : a.bidderId) == role.id) {
                    mine.add(a);
                }
            }
            Pkt r = new Pkt(id == 112 ? 113 : 129).b(mine.size());
            for (World.Auction a : mine) {
                auctionRecord(r, a);
            }
            send(r);
        } else if (id == 126) {
            int aid = p.readInt();
            for (World.Auction a : world.auctions) {
                if (a.id == aid) {
                    send(new Pkt(127).utf(timeLeft(a)).utf(a.seller).utf(a.bidder).b(Math.max(1, a.item.needLevel)));
                    return;
                }
            }
            send(Pkt.error(126, -830));
        }
    }

    // ---- guilds ----

    // S 374: the guild, what its level up asks, its members (the master first), each online (1) or not.
    private Pkt guildData(Pkt p, World.Guild g) {
        p.i(g.id).b(g.level).b(World.GUILD_SIZE).utf(g.name).utf(g.motto);
        for (int n : g.tokens) {
            p.i(n);
        }
        p.i(g.active).i(0).i(0).i(0).b(4);
        for (int i = 0; i < 4; i++) {
            p.i(World.LEVEL_TOKENS * g.level);
        }
        p.i(World.LEVEL_ACTIVE * g.level).b(World.GUILD_MAX_LEVEL).b(g.members.size());
        for (World.Role r : g.members) {
            p.i(r.id).utf(r.name).b(r.rank).b(online(r.id) != null ? 1 : 0);
        }
        return p;
    }

    private void toGuild(World.Guild g, Pkt p) {
        for (World.Role r : new ArrayList<>(g.members)) {
            Session o = online(r.id);
            if (o != null) {
                o.send(p);
            }
        }
    }

    // A role into a guild as a member: S 378 to those in it, S 374 to the role when online; none when the role
    // is in one or the guild full.
    private void join(World.Guild g, World.Role r) {
        Session o = online(r.id);
        if (r.guild != null || g.members.size() >= World.GUILD_SIZE) {
            return;
        }
        toGuild(g, new Pkt(378).i(r.id).b(0).utf(r.name).b(o != null ? 1 : 0));
        g.members.add(r);
        g.applicants.remove(r);
        r.guild = g;
        r.rank = 0;
        if (o != null) {
            o.send(guildData(new Pkt(374), g));
        }
    }

    private World.Role member(World.Guild g, int roleId) {
        for (World.Role r : g.members) {
            if (r.id == roleId) {
                return r;
            }
        }
        return null;
    }

    // The guild requests. Refusals: S 376 0 and a code the client shows (7 in a guild already, 10 the other race,
    // 11 not the master, 13 no right, 19 the top level, 23 blacklisted, 4 a name taken on S 373).
    private void guild(int id, DataInputStream p) throws IOException {
        World.Guild g = role.guild;
        Pkt no = new Pkt(376).b(0).b(13);
        if (id == 370) { // the client's own way in (level 25 and a founding charm); the keeper's talk sends S 371 too
            send(g == null ? new Pkt(371).b(1) : new Pkt(371).b(0).b(7));
        } else if (id == 372) {
            String name = p.readUTF().trim();
            boolean taken = false;
            for (World.Guild o : world.guilds) {
                taken |= o.name.equalsIgnoreCase(name);
            }
            if (g != null || taken) {
                send(new Pkt(373).b(0).b(g != null ? 7 : 4));
                return;
            }
            g = new World.Guild();
            g.id = world.nextGuildId++;
            g.name = name;
            g.members.add(role);
            world.guilds.add(g);
            role.guild = g;
            role.rank = 4;
            send(guildData(new Pkt(373).b(1), g));
        } else if (id == 369 || id == 395) { // from a ranking: a guild's motto (S 368), or asking to join it
            World.Guild o = world.guild(p.readInt());
            if (o != null && id == 369) {
                send(new Pkt(368).utf(o.name).utf(o.motto));
            } else if (o != null && g == null && !o.applicants.contains(role)) {
                o.applicants.add(role);
                send(new Pkt(30).b(0).utf("Đã gửi đơn xin vào bang " + o.name));
            }
        } else if (id == 375) {
            int inst = p.readInt();
            Session o = player(inst, inst < 0 ? p.readUTF() : null);
            World.Role r = o == null ? null : o.role;
            int code = g == null || role.rank < 2 ? 13 : r == null ? -2 : r.guild != null ? 7 : r.race != role.race ? 10
                    : r.black.contains(role) ? 23 : -1;
            if (code == -2) {
                send(new Pkt(30).b(0).utf("Người chơi không online"));
            } else if (code >= 0) {
                send(new Pkt(376).b(0).b(code));
            } else {
                r.invitedTo = g;
                o.send(new Pkt(376).b(1).i(role.instId).utf(role.name).i(g.id).utf(g.name));
            }
        } else if (id == 377) { // the answer: yes joins the guild asked into, no tells the inviter (S 376 0 21)
            World.Guild to = role.invitedTo;
            role.invitedTo = null;
            boolean yes = p.readByte() == 1;
            Session o = player(p.readInt(), null);
            if (!yes && o != null) {
                o.send(new Pkt(376).b(0).b(21).utf(role.name));
            } else if (yes && to != null && to.id == p.readInt() && world.guilds.contains(to)) {
                join(to, role);
            }
        } else if (g == null) {
            return;
        } else if (id == 379) { // a rank up (0) or down: S 380 to the guild; an officer moves those two ranks below
            World.Role r = member(g, p.readInt());
            p.readInt();
            boolean up = p.readByte() == 0;
            int to = r == null ? -1 : up ? r.rank + 1 : r.rank - 1;
            if (to < 0 || to > 3 || role.rank < (up ? to + 1 : r.rank + 1)) {
                send(no);
                return;
            }
            r.rank = to;
            toGuild(g, new Pkt(380).i(r.id).b(to));
        } else if (id == 383 || id == 385) { // one fired by an officer above it (S 384), or leaving (S 386); the
            World.Role r = id == 385 ? role : member(g, p.readInt()); // master hands the guild on first
            if (id == 385 ? role.rank == 4 : r == null || r == role || role.rank <= r.rank) {
                send(id == 385 ? no : new Pkt(384).i(-1).b(13));
                return;
            }
            toGuild(g, new Pkt(id + 1).i(r.id));
            g.members.remove(r);
            r.guild = null;
            r.rank = 0;
        } else if (id == 387) { // the master hands the guild on: S 388 to the guild
            World.Role r = member(g, p.readInt());
            if (role.rank != 4 || r == null || r == role) {
                send(new Pkt(376).b(0).b(11));
                return;
            }
            g.members.set(g.members.indexOf(r), role);
            g.members.set(0, r);
            r.rank = 4;
            role.rank = 0;
            toGuild(g, new Pkt(388).i(r.id));
        } else if (id == 390) { // tokens given (S 391), the guild's count and activity (S 392) to the guild
            int tid = p.readInt(), n = p.readInt(), k = 0;
            while (k < 4 && World.TOKENS[k] != tid) {
                k++;
            }
            if (k == 4 || n < 1 || count(tid) < n) {
                send(new Pkt(391).b(0).b(18));
                return;
            }
            for (int i = 0; i < n; i++) {
                send(bagSlot(world.take(role, tid)));
            }
            g.tokens[k] += n;
            g.active += n;
            send(new Pkt(391).b(1));
            toGuild(g, new Pkt(392).b(0).i(tid).i(n));
            toGuild(g, new Pkt(392).b(1).i(g.active));
        } else if (id == 393) { // a level up by the vice master or master for the tokens it asks (S 394, S 374)
            boolean enough = g.active >= World.LEVEL_ACTIVE * g.level;
            for (int n : g.tokens) {
                enough &= n >= World.LEVEL_TOKENS * g.level;
            }
            if (role.rank < 3 || g.level >= World.GUILD_MAX_LEVEL || !enough) {
                send(new Pkt(394).b(0).b(g.level >= World.GUILD_MAX_LEVEL ? 19 : 13));
                return;
            }
            for (int k = 0; k < 4; k++) {
                g.tokens[k] -= World.LEVEL_TOKENS * g.level;
            }
            g.level++;
            send(new Pkt(394).b(1));
            toGuild(g, guildData(new Pkt(374), g));
        } else if (id == 396 && role.rank >= 2) { // who asked to join (S 397; online 0)
            Pkt l = new Pkt(397).i(g.applicants.size());
            for (World.Role r : g.applicants) {
                l.b(r.level).i(r.id).utf(r.name).b(r.gender).b(r.career).b(online(r.id) != null ? 0 : 1);
            }
            send(l);
        } else if (id == 381 && role.rank >= 2) { // an application taken (0) or turned down: S 382 to the guild
            World.Role r = world.roles.get(p.readInt());
            boolean take = p.readByte() == 0;
            if (r != null && g.applicants.remove(r)) {
                toGuild(g, new Pkt(382).i(r.id));
                if (take) {
                    join(g, r);
                }
            }
        } else if (id == 398) { // the motto, by the vice master or master: S 399 to the guild
            String motto = p.readUTF();
            if (role.rank < 3) {
                send(no);
                return;
            }
            g.motto = motto;
            toGuild(g, new Pkt(399).utf(motto));
        }
    }

    // ---- master and apprentice, spouse, flowers ----

    // Whether r may become the asker's master (neither has a master; the asker no apprentices) or spouse (the other
    // gender, both unmarried): of the same race, another role.
    private static boolean canBond(World.Role asker, World.Role r, boolean marry) {
        return r != null && r != asker && r.race == asker.race && (marry ? r.gender != asker.gender && r.spouse == null
                && asker.spouse == null : r.master == null && asker.master == null && asker.pupils.isEmpty());
    }

    // The player online of that name asked (S 220, answered on C BOND_ASK or MARRY_ASK) to be the role's master or
    // spouse; S 30 when it cannot.
    private void ask(boolean marry, String name) {
        Session o = player(-1, name);
        World.Role r = o == null ? null : o.role;
        if (!canBond(role, r, marry)) {
            send(new Pkt(30).b(0).utf(r == null ? "Người chơi không online" : "Không thể kết giao với " + r.name));
            return;
        }
        if (marry) {
            r.proposedBy = role;
        } else {
            r.askedBy = role;
        }
        o.send(new Pkt(220).b(0).utf(marry ? "Kết hôn" : "Bái sư").utf(role.name + (marry ? " muốn kết thành phu thê với bạn"
                : " muốn bái bạn làm sư phụ") + ", đồng ý không?").s(marry ? World.MARRY_ASK : World.BOND_ASK).b(2).s(60));
    }

    // The answer: yes binds the two (spouses get each other's record, S 231, and name, S 1330), no tells the asker;
    // S 30 to both.
    private void bond(boolean marry, boolean yes) {
        World.Role from = marry ? role.proposedBy : role.askedBy;
        if (marry) {
            role.proposedBy = null;
        } else {
            role.askedBy = null;
        }
        Session o = from == null ? null : online(from.id);
        if (o == null || yes && !canBond(from, role, marry)) {
            return;
        }
        String told = !yes ? role.name + " đã từ chối" : marry ? role.name + " và " + from.name + " đã kết thành phu thê"
                : from.name + " đã bái " + role.name + " làm sư phụ";
        if (yes && marry) {
            role.spouse = from;
            from.spouse = role;
            send(relation(new Pkt(231), from, 'C'));
            send(new Pkt(1330).utf(from.name));
            o.send(relation(new Pkt(231), role, 'C'));
            o.send(new Pkt(1330).utf(role.name));
        } else if (yes) {
            from.master = role;
            role.pupils.add(from);
        }
        send(new Pkt(30).b(0).utf(told));
        o.send(new Pkt(30).b(0).utf(told));
    }

    // C 3260: S 3265 the role's master (0) or its apprentices (1). C 3270: S 3273 the events of its link with a role
    // (id: the role's id × 10 + the event's), done (1) or not, their rewards unless taken. C 3266: a reward taken
    // (S 3267, its items in the bag). C 3271 an apprentice sent away (S 3268), C 3272 the master left (S 3269): to
    // both.
    private void masterAndApprentice(int id, int arg) {
        World.Role r = world.roles.get(id == 3266 ? arg / 10 : arg);
        World.Role pupil = r == null ? null : role.master == r ? role : role.pupils.contains(r) ? r : null;
        if (id == 3260) {
            List<World.Role> list = role.master != null ? Collections.singletonList(role.master) : role.pupils;
            Pkt p = new Pkt(3265).b(role.master != null ? 0 : 1).i(list.size());
            for (World.Role o : list) {
                p.b(1).i(o.id).utf(o.name).b(online(o.id) != null ? 0 : 1).b(o.level).b(o.gender).b(o.race).b(o.career);
            }
            send(p);
        } else if (id == 3270 && pupil != null) {
            Pkt p = new Pkt(3273).i(World.BOND_EVENTS.length);
            for (Object[] e : World.BOND_EVENTS) {
                int k = (Integer) e[0], tid = (Integer) e[3];
                boolean taken = role.gifts.contains(r.id * 10 + k);
                p.i(r.id * 10 + k).utf((String) e[1]).b(k == 1 || pupil.level >= 2 ? 1 : 0).utf((String) e[2]).b(taken ? 0 : 1);
                if (!taken) {
                    p.i(tid).utf((String) World.itemType(tid)[1]).b((Integer) World.itemType(tid)[3]).b((Integer) e[4]);
                }
            }
            send(p);
        } else if (id == 3266 && pupil != null && arg % 10 >= 1 && arg % 10 <= World.BOND_EVENTS.length) {
            Object[] e = World.BOND_EVENTS[arg % 10 - 1];
            if (role.gifts.contains(arg) || arg % 10 == 2 && pupil.level < 2) {
                send(new Pkt(30).b(0).utf("Chưa thể nhận thưởng"));
                return;
            }
            role.gifts.add(arg);
            for (int i = 0; i < (Integer) e[4]; i++) {
                World.Item it = world.give(role, (Integer) e[3]);
                if (it != null) {
                    send(bagSlot(it));
                }
            }
            send(new Pkt(3267).i(arg));
        } else if ((id == 3271 || id == 3272) && pupil != null && (pupil == role) == (id == 3272)) {
            World.Role master = pupil == role ? r : role;
            master.pupils.remove(pupil);
            pupil.master = null;
            send(new Pkt(id == 3271 ? 3268 : 3269).i(r.id));
            Session o = online(r.id);
            if (o != null) {
                o.send(new Pkt(id == 3271 ? 3268 : 3269).i(role.id));
                o.send(new Pkt(30).b(0).utf(id == 3271 ? master.name + " đã đuổi " + pupil.name : pupil.name + " đã rời sư môn"));
            }
        }
    }

    // C 1300: flowers for a role, FLOWER_PRICE money each: S 1340 the count it has been given to it, S 30 to both;
    // ninety-nine told to everyone (S 1370).
    private void flowers(int roleId, int n) {
        World.Role r = world.roles.get(roleId);
        if (r == null || r == role || n < 1 || role.money < n * World.FLOWER_PRICE) {
            send(new Pkt(30).b(0).utf("Không tặng hoa được"));
            return;
        }
        role.money -= n * World.FLOWER_PRICE;
        send(money());
        r.flowers += n;
        Session o = online(r.id);
        if (o != null) {
            o.send(new Pkt(1340).i(r.flowers));
            o.send(new Pkt(30).b(0).utf(role.name + " tặng bạn " + n + " đóa hoa"));
        }
        send(new Pkt(30).b(0).utf("Đã tặng " + n + " đóa hoa cho " + r.name));
        if (n == 99) {
            synchronized (world) {
                for (Session s : world.sessions) {
                    s.send(new Pkt(1370).s(200).utf(role.name + " tặng " + r.name + " 99 đóa hoa").i(0xFF4081));
                }
            }
        }
    }

    // ---- team ----

    private void toTeam(World.Team t, Pkt p) {
        for (World.Role r : new ArrayList<>(t.members)) {
            Session o = online(r.id);
            if (o != null) {
                o.send(p);
            }
        }
    }

    // S 501 1: the team, its captain and the others.
    private static Pkt roster(World.Team t) {
        World.Role cap = t.members.get(0);
        Pkt p = new Pkt(501).b(1).i(cap.instId).utf(cap.name).b(t.members.size() - 1);
        for (World.Role r : t.members.subList(1, t.members.size())) {
            p.i(r.instId).utf(r.name);
        }
        return p;
    }

    // C 500: an invitation (S 502) to a role online, by sprite id or by name; S 505 0 not online, 1 in the team,
    // 2 the other race, 4 in another team.
    private void invite(int instId, String name) {
        Session o = player(instId, name);
        World.Role r = o == null ? null : o.role;
        int code = r == null ? 0 : r.team != null && r.team == role.team ? 1 : r.race != role.race ? 2 : r.team != null ? 4 : -1;
        if (code >= 0) {
            send(code == 1 || code == 4 ? new Pkt(505).b(code).utf(r.name) : new Pkt(505).b(code));
            return;
        }
        r.invitedBy = role;
        o.send(new Pkt(502).i(role.instId).utf(role.name));
    }

    // C 503: the answer. Yes joins the inviter's team, made when it has none: S 501 the team to who joins (and to a
    // new team's captain), S 506 1 to the others; S 501 2 the inviter gone, 3 the team full. No: S 501 6 to the inviter.
    private void answer(int inviterInst, boolean yes) {
        World.Role from = role.invitedBy;
        role.invitedBy = null;
        Session o = from == null || from.instId != inviterInst ? null : online(from.id);
        if (o == null || role.team != null) {
            send(new Pkt(501).b(2));
            return;
        }
        if (!yes) {
            o.send(new Pkt(501).b(6).utf(role.name));
            return;
        }
        World.Team t = from.team;
        if (t != null && t.members.size() >= 5) {
            send(new Pkt(501).b(3));
            return;
        }
        if (t == null) {
            t = new World.Team();
            t.members.add(from);
            from.team = t;
            t.members.add(role);
            o.send(roster(t));
        } else {
            World.Role cap = t.members.get(0);
            toTeam(t, new Pkt(506).b(1).i(cap.instId).utf(cap.name).i(role.instId).utf(role.name));
            t.members.add(role);
        }
        role.team = t;
        send(roster(t));
    }

    // C 510: S 509 each member's hp, mp, level, career and gender.
    private void teamState() {
        for (World.Role r : role.team == null ? new ArrayList<World.Role>() : new ArrayList<>(role.team.members)) {
            send(new Pkt(509).s(0).i(r.instId).i(r.hp).i(r.mp).i(World.hpMax(r)).i(World.mpMax(r)).b(r.level).b(r.career)
                    .b(r.gender));
        }
    }

    // A member out (S 506 0; to the kicked one too): a captain who leaves hands the team on (S 506 4); the last one
    // left ends it (S 506 2).
    private void leaveTeam(World.Role who, boolean kicked) {
        World.Team t = who.team;
        if (t == null) {
            return;
        }
        Pkt out = new Pkt(506).b(0).i(who.instId);
        if (kicked) {
            toTeam(t, out);
        }
        boolean captain = t.members.get(0) == who;
        t.members.remove(who);
        who.team = null;
        if (t.members.size() < 2) {
            disband(t);
            return;
        }
        if (captain) {
            toTeam(t, new Pkt(506).b(4).i(t.members.get(0).instId));
        }
        if (!kicked) {
            toTeam(t, out);
        }
    }

    private void disband(World.Team t) {
        toTeam(t, new Pkt(506).b(2));
        for (World.Role r : t.members) {
            r.team = null;
        }
        t.members.clear();
    }

    // C 504 (0 leave, 1 kick), C 507 disband, C 508 a new captain (S 506 4): the last three the captain's only.
    private void manageTeam(int id, DataInputStream p) throws IOException {
        World.Team t = role.team;
        if (id == 504 && p.readByte() == 0) {
            leaveTeam(role, false);
            return;
        }
        if (t == null || t.members.get(0) != role) {
            return;
        }
        World.Role r = null;
        int inst = id == 507 ? 0 : p.readInt();
        for (World.Role m : t.members) {
            if (m.instId == inst && m != role) {
                r = m;
            }
        }
        if (id == 507) {
            disband(t);
        } else if (r != null && id == 504) {
            leaveTeam(r, true);
        } else if (r != null) {
            t.members.remove(r);
            t.members.add(0, r);
            toTeam(t, new Pkt(506).b(4).i(r.instId));
        }
    }

    // ---- mail ----

    // S 522: one mail of the box, its attachment with it.
    private static Pkt mail(World.Mail m) {
        World.Item it = m.item;
        Pkt p = new Pkt(522).i(m.id).i(m.senderId).utf(m.sender).utf(m.title).utf(m.body).utf(m.time)
                .b(it != null ? 2 : m.money > 0 ? 1 : 0).b(m.flag);
        if (m.flag != 2) {
            p.utf("");
        }
        if (it != null) {
            return p.b(it.type).i(it.tid).i(it.instId).b(it.kind == 5 ? 1 : 0).b(it.iconIdx).i(it.count).utf(it.name).b(1);
        }
        return m.money > 0 ? p.i(m.money) : p;
    }

    // C 520 / C 523: a mail to a role by name or (a reply) by id, with money or part of a bag stack, for its fee:
    // S 138, S 96, S 521 1 and the fee, and S 522 + S 1320 to the receiver when online; S 521 0 no such role, 3
    // oneself, 4 the other race, 6 its box full, 8/9 the fee (and money) not there.
    private void sendMail(World.Role to, DataInputStream p) throws IOException {
        String title = p.readUTF(), body = p.readUTF();
        int attach = p.readByte() == 1 ? p.readByte() : 0;
        World.Item from = attach == 2 ? bagItem(p.readInt()) : null;
        int count = attach == 2 ? p.readInt() : 0, money = attach == 1 ? p.readInt() : 0;
        int fee = World.MAIL_FEE + (attach != 0 ? World.ATTACH_FEE : 0);
        int result = to == null ? 0 : to == role ? 3 : to.race != role.race ? 4 : to.mails.size() >= World.MAIL_BOX ? 6
                : role.money < fee + money ? (attach != 0 ? 9 : 8) : attach == 2 && (from == null || count > from.count) ? 2 : 1;
        if (result != 1) {
            send(new Pkt(521).b(result));
            return;
        }
        World.Mail m = world.post(to, role, title, body, money, world.split(role, from, count));
        role.money -= fee + money;
        send(money());
        if (from != null) {
            send(role.bag.contains(from) ? bagSlot(from) : new Pkt(96).b(from.pos).b(0));
        }
        send(new Pkt(521).b(1).i(fee));
        delivered(to, m);
    }

    // A new mail shown to its receiver when it is online (S 522, S 1320).
    private void delivered(World.Role to, World.Mail m) {
        Session o = online(to.id);
        if (o != null) {
            o.send(mail(m));
            o.send(new Pkt(1320).b(1).b(1));
        }
    }

    private World.Mail myMail(int id) {
        for (World.Mail m : role.mails) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    // C 530: the attachment into the bag or the purse: S 96 or S 138, S 531 (-1 nothing taken, or no room).
    private void takeAttachment(int id) {
        World.Mail m = myMail(id);
        int pos = World.freeSlot(role);
        if (m == null || m.item == null && m.money == 0 || m.item != null && pos < 0) {
            send(new Pkt(531).i(-1));
            return;
        }
        if (m.item != null) {
            m.item.pos = pos;
            role.bag.add(m.item);
            send(bagSlot(m.item));
            m.item = null;
        } else {
            role.money += m.money;
            m.money = 0;
            send(money());
        }
        send(new Pkt(531).i(id));
    }

    // Shows the role to the others on its map and them to it.
    private void enterScene() {
        inScene = true;
        Pkt me = playerInfo(role);
        int shown = 0; // the players the role is shown, as many as its setting (C 1155) allows
        for (Session o : others()) {
            o.send(me);
            if (shown++ < role.vpn) {
                send(playerInfo(o.role));
                if (o.role.mount > 0) {
                    send(riding(o.role));
                }
            }
        }
        if (role.mount > 0) {
            toScene(riding(role));
        }
    }

    void leaveScene() {
        if (role != null && inScene) {
            inScene = false;
            Pkt gone = new Pkt(102).i(role.instId);
            for (Session o : others()) {
                o.send(gone);
            }
        }
        inScene = false;
    }

    // The other sessions whose roles stand on this role's map.
    private List<Session> others() {
        List<Session> list = new ArrayList<>();
        synchronized (world) {
            for (Session o : world.sessions) {
                World.Role r = o.role;
                if (o != this && o.inScene && r != null && r.sceneId == role.sceneId && r != role) {
                    list.add(o);
                }
            }
        }
        return list;
    }

    private void broadcast(Pkt p) {
        for (Session o : others()) {
            o.send(p);
        }
    }

    private World.Role roleInScene(int instId) {
        if (role == null) {
            return null;
        }
        if (role.instId == instId) {
            return role;
        }
        for (Session o : others()) {
            if (o.role.instId == instId) {
                return o.role;
            }
        }
        return null;
    }

    // ---- combat ----

    // C 21 (or a cast's end): the skill on its target. A harmful one hits a monster of the role's map,
    // which strikes back or dies; a helpful one heals a player. Too soon again: S 10 state 5; too
    // little mana: state 4; no such monster: error -10 (target dead).
    private void useSkill(int skillId, int targetInst, int requestId) {
        World.Skill k = role == null ? null : World.skill(role, skillId);
        if (k == null || role.hp <= 0) {
            return;
        }
        long now = System.currentTimeMillis();
        Long last = usedAt.get(skillId);
        if (last != null && now - last < k.coolDown) {
            send(new Pkt(10).b(5));
            return;
        }
        if (role.mp < k.mana) {
            send(new Pkt(10).b(4).i(skillId));
            return;
        }
        if (k.helpful) {
            heal(k, targetInst);
        } else if (!strike(k, targetInst)) {
            send(Pkt.error(requestId, -10));
            return;
        }
        usedAt.put(skillId, now);
        if (k.mana > 0) {
            role.mp -= k.mana;
            send(att(12, role.instId, -k.mana, role.mp));
        }
    }

    private boolean strike(World.Skill k, int targetInst) {
        synchronized (world) {
            World.Npc m = sceneNpc(5, targetInst);
            if (m == null) {
                return false;
            }
            int dmg = k.power * (World.attack(role) + World.rnd.nextInt(World.attackSpread(role) + 1))
                    * (9 + World.level(role, k)) / 10;
            World.Item w = role.worn[7];
            if (w != null && w.cur > 0) {
                send(new Pkt(103).b(0).b(7).s(--w.cur)); // each hit wears the weapon
            }
            m.hp = Math.max(0, m.hp - dmg);
            toScene(new Pkt(10).b(0).i(role.instId).i(m.instId).i(-dmg).b(-1).b(-1));
            toScene(new Pkt(137).i(m.instId).i(1).i(m.hp));
            if (m.hp == 0) {
                kill(m);
            } else {
                strikeBack(m);
            }
            return true;
        }
    }

    // The monster hits back: S 15 its swing, S 94 the role's hp; at 0 the client opens the relive page.
    private void strikeBack(World.Npc m) {
        int dmg = m.level * 4 + 2;
        role.hp = Math.max(0, role.hp - dmg);
        toScene(new Pkt(15).i(role.instId).i(m.instId).b(0));
        send(att(10, role.instId, -dmg, role.hp));
        if (role.hp == 0) {
            cancelAction();
            int[] fight = world.battle.get(role);
            if (fight != null) {
                fight[1]++;
            }
        }
    }

    // A kill: exp and money (S 138; a level at enough exp), a point on the battlefield, a loot roll; the
    // monster comes back later.
    private void kill(World.Npc m) {
        m.gone = true;
        role.kills++;
        for (World.Quest q : world.scenes.get(role.sceneId).quests) {
            if (q.prey == m.templateId && role.quests.getOrDefault(q.id, 0) == -125) {
                role.quests.put(q.id, -123);
                send(new Pkt(85).i(q.id).b(0).i(q.prey).b(-123)); // done
            }
        }
        gain(m.level * 20, m.level * 5);
        int[] fight = world.battle.get(role);
        if (fight != null) {
            fight[0]++;
            fight[2]++;
            world.battleScore[role.race]++;
            battleScore();
        }
        startRoll(m.loot);
        comeBack(m);
    }

    // Exp and money for the role (S 138). Enough exp is a level: free and skill points with it, the
    // attributes it gives and full hp and mp.
    private void gain(int exp, int money) {
        role.exp += exp;
        role.money += money;
        int flags = 0x200000 | (money != 0 ? 0x80000 : 0);
        if (role.exp >= World.expUp(role)) {
            role.exp -= World.expUp(role);
            role.level++;
            role.freePoint += World.POINTS_A_LEVEL;
            role.skillPoint++;
            flags |= 0x10000 | 0x40000;
        }
        Pkt p = new Pkt(138).i(flags);
        if ((flags & 0x10000) != 0) {
            p.b(role.level).i(World.expUp(role)).s(role.skillPoint);
        }
        if (money != 0) {
            p.i(role.money);
        }
        send(p.i(role.exp));
        if ((flags & 0x10000) != 0) {
            send(stats());
            role.hp = World.hpMax(role);
            role.mp = World.mpMax(role);
            maxes();
            send(new Pkt(1370).s(100).utf("Chúc mừng " + role.name + " đạt cấp " + role.level + "!").i(0xFFEA00)); // the big line
        }
    }

    // A dead monster or a picked node shows again on its map after a while.
    private void comeBack(World.Npc n) {
        world.timer.schedule(() -> {
            synchronized (world) {
                n.hp = n.hpMax;
                n.gone = false;
                for (Session o : world.inScene(n.id >>> 16)) {
                    o.send(npcRecord(new Pkt(80).s(1), n, o.role));
                }
            }
        }, World.RESPAWN_MS, TimeUnit.MILLISECONDS);
    }

    // A heal on the player standing on this map with that sprite id (the role itself for any other
    // target): its hp up (S 10, S 137) and the skill's buff (S 1180) to that player.
    private void heal(World.Skill k, int targetInst) {
        Session to = this;
        for (Session o : others()) {
            if (o.role.instId == targetInst) {
                to = o;
            }
        }
        World.Role t = to.role;
        int power = k.power * (9 + World.level(role, k)) / 10;
        synchronized (world) {
            t.hp = Math.min(World.hpMax(t), t.hp + power);
        }
        toScene(new Pkt(10).b(0).i(role.instId).i(t.instId).i(power).b(-1).b(-1));
        toScene(new Pkt(137).i(t.instId).i(1).i(t.hp));
        Object[] b = World.buff(k.buff);
        to.send(new Pkt(1180).i(k.buff).b((Integer) b[2]).utf((String) b[1]).i((Integer) b[4]).b(1));
    }

    // C 42: the skill takes effect when its cast time is over, unless C 41 (or another cast) comes first.
    private void cast(int skillId, int targetInst) {
        World.Skill k = role == null ? null : World.skill(role, skillId);
        if (k != null) {
            cancelAction();
            pending = later(() -> useSkill(skillId, targetInst, 42), k.spellTime);
        }
    }

    private void cancelAction() {
        if (pending != null) {
            pending.cancel(false);
            pending = null;
        }
    }

    // Runs on the world's timer after ms, as one of this session's packets would.
    private Future<?> later(Runnable r, long ms) {
        return world.timer.schedule(() -> {
            synchronized (Session.this) {
                r.run();
            }
        }, ms, TimeUnit.MILLISECONDS);
    }

    // C 40: after the node's gather time the role has its yield (S 96) and the node is gone (S 45) for a
    // while; -77 when it is gone already.
    private void gather(int instId) {
        World.Npc n;
        synchronized (world) {
            n = role == null ? null : sceneNpc(3, instId);
        }
        if (n == null) {
            send(Pkt.error(40, -77));
            return;
        }
        cancelAction();
        pending = later(() -> {
            synchronized (world) {
                if (n.gone) {
                    send(Pkt.error(40, -77));
                    return;
                }
                n.gone = true;
            }
            World.Item it = world.give(role, n.loot);
            if (it != null) {
                send(bagSlot(it));
            }
            toScene(new Pkt(45).i(n.instId));
            comeBack(n);
        }, n.gatherSeconds * 1000L);
    }

    // A monster (5) or gather node (3) of the role's map that is there now.
    private World.Npc sceneNpc(int type, int instId) {
        for (World.Npc n : world.scenes.get(role.sceneId).npcs) {
            if (n.type == type && n.instId == instId && !n.gone) {
                return n;
            }
        }
        return null;
    }

    // C 93: a potion from the bag gives its hp or mp back (S 96, S 94).
    private void useItem(int pos) {
        if (role == null || role.hp <= 0) {
            return;
        }
        World.Item it = bagItem(pos);
        if (it == null) {
            return;
        }
        if (it.kind != 1) {
            send(Pkt.error(93, -100));
            return;
        }
        world.take(role, it.tid);
        send(bagSlot(it));
        Object[] t = World.itemType(it.tid);
        int hp = Math.min(World.hpMax(role) - role.hp, (Integer) t[6]), mp = Math.min(World.mpMax(role) - role.mp, (Integer) t[7]);
        role.hp += hp;
        role.mp += mp;
        send(att(10, role.instId, hp, role.hp));
        send(att(12, role.instId, mp, role.mp));
    }

    // C 863: 0 relive at the map's relive point, 1 where one fell for KNB (-350 without), 2 take another
    // player's offer (none is made here: S 860 is never sent). Hp and mp full, S 101 the place.
    private void relive(int type) {
        if (role == null || role.hp > 0 || type == 2) {
            return;
        }
        if (type == 1) {
            if (role.knb < World.RELIVE_KNB) {
                send(Pkt.error(863, -350));
                return;
            }
            role.knb -= World.RELIVE_KNB;
        } else {
            World.Scene s = world.scenes.get(role.sceneId);
            role.x = s.spawnX;
            role.y = s.spawnY;
        }
        role.hp = World.hpMax(role);
        role.mp = World.mpMax(role);
        toScene(new Pkt(101).i(role.instId).s(role.x * 2).s(role.y * 2).s(role.hp));
        send(att(12, role.instId, 0, role.mp));
    }

    // S 130: a roll for a dropped item among who may take it (the killer: there are no teams yet).
    private void startRoll(int tid) {
        World.Roll r = new World.Roll();
        synchronized (world) {
            r.id = world.nextRollId++;
            world.rolls.put(r.id, r);
        }
        r.tid = tid;
        r.who.add(this);
        Object[] t = World.itemType(tid);
        Pkt p = new Pkt(130).i(r.id).b(0).i(tid).i(0).b((Integer) t[3]).utf((String) t[1]).b(30).b(1).b(0);
        for (Session s : r.who) {
            s.send(p);
        }
    }

    // C 131: once all have answered, the highest throw among those in need takes the item (S 96); S 132
    // ends the roll and S 30 tells the result.
    private void roll(int rollId, boolean need) {
        World.Roll r;
        synchronized (world) {
            r = world.rolls.get(rollId);
            if (r == null || !r.who.contains(this) || r.answers.containsKey(this)) {
                return;
            }
            r.answers.put(this, need);
            if (r.answers.size() < r.who.size()) {
                return;
            }
            world.rolls.remove(rollId);
        }
        Session winner = null;
        int best = 0;
        for (Map.Entry<Session, Boolean> e : r.answers.entrySet()) {
            int thrown = 1 + World.rnd.nextInt(100);
            if (e.getValue() && thrown > best) {
                best = thrown;
                winner = e.getKey();
            }
        }
        String item = (String) World.itemType(r.tid)[1];
        String told = winner == null ? "Không ai cần " + item : winner.role.name + " nhận " + item + " (" + best + " điểm)";
        for (Session s : r.who) {
            s.send(new Pkt(132).i(r.id));
            s.send(new Pkt(30).b(0).utf(told));
        }
        World.Item it = winner == null ? null : world.give(winner.role, r.tid);
        if (it != null) {
            winner.send(winner.bagSlot(it));
        }
    }

    // ---- NPC talks: the battlefield envoy ----

    // C 750: S 751, the talks asked for that the world has.
    private void talks(DataInputStream p) throws IOException {
        int n = p.readByte();
        boolean battle = false, repair = false, quiz = false, heal = false, guild = false, bond = false, service = false;
        for (int i = 0; i < n; i++) {
            int id = p.readInt();
            battle |= id == World.TALK_BATTLE;
            repair |= id == World.TALK_REPAIR;
            quiz |= id == World.TALK_QUIZ;
            heal |= id == World.TALK_HEAL;
            guild |= id == World.TALK_GUILD;
            bond |= id == World.TALK_BOND;
            service |= id == World.TALK_SERVICE;
        }
        Pkt r = new Pkt(751).b((battle ? 1 : 0) + (repair ? 1 : 0) + (quiz ? 1 : 0) + (heal ? 1 : 0) + (guild ? 1 : 0) + (bond ? 1 : 0) + (service ? 1 : 0));
        if (heal) {
            r.utf("Chữa thương").i(World.TALK_HEAL).utf("").b(0x40); // sent at once as C 760 with the NPC
        }
        if (guild) {
            r.utf("Bang hội").i(World.TALK_GUILD).utf("Tự lập bang hội, rồi mời bằng hữu cùng vào.").b(1)
                    .utf("Lập bang").i(World.TALK_FOUND).utf("").b(0xC0);
        }
        if (quiz) {
            r.utf("Hỏi đáp").i(World.TALK_QUIZ).utf("Ta có một câu đố, và nhận lời nhắn của ngươi.")
                    .b(2).utf("Giải câu đố").i(World.TALK_RIDDLE).utf("").b(0xC0)
                    .utf("Để lại lời nhắn").i(World.TALK_MESSAGE).utf("").b(0xC0);
        }
        if (repair) {
            r.utf("Sửa trang bị").i(World.TALK_REPAIR).utf("").b(0x40); // opens the client's repair page
        }
        if (battle) {
            r.utf("Chiến trường").i(World.TALK_BATTLE).utf("Chiến trường Vu - Yêu: hạ quái trong chiến trường để ghi điểm cho tộc mình.")
                    .b(2).utf("Vào chiến trường").i(World.TALK_BATTLE_JOIN).utf("").b(0xC0)
                    .utf("Xem kết quả").i(World.TALK_BATTLE_RESULT).utf("").b(0xC0);
        }
        if (service) {
            r.utf("Dịch vụ").i(World.TALK_SERVICE).utf("Kho giữ đồ, điểm danh mỗi ngày, giếng ước, bảng xếp hạng.").b(5)
                    .utf("Mở kho").i(World.TALK_BANK).utf("").b(0xC0).utf("Điểm danh").i(World.TALK_SIGN).utf("").b(0xC0)
                    .utf("Giếng ước").i(World.TALK_WATER).utf("").b(0xC0).utf("Xếp hạng cấp").i(World.TALK_RANK_LEVEL).utf("")
                    .b(0xC0).utf("Xếp hạng bang").i(World.TALK_RANK_GUILD).utf("").b(0xC0);
        }
        if (bond) {
            r.utf("Kết giao").i(World.TALK_BOND).utf("Bái một người làm sư phụ, hay kết thành phu thê.").b(2)
                    .utf("Bái sư").i(World.TALK_MASTER).utf("").b(0xC0).utf("Kết hôn").i(World.TALK_MARRY).utf("").b(0xC0);
        }
        send(r);
    }

    // C 760: joining the battlefield (S 1251 the score; the NPC panel comes back) or its results (S 1250,
    // and S 1190 closes the panel).
    private void talk(int root, int choice) {
        if (role != null && root == World.TALK_HEAL && role.hp > 0) {
            // the doctor heals: S 94 the hp to the scene and the mp to the role
            toScene(att(10, role.instId, World.hpMax(role) - role.hp, role.hp = World.hpMax(role)));
            send(att(12, role.instId, World.mpMax(role) - role.mp, role.mp = World.mpMax(role)));
            send(new Pkt(30).b(0).utf("Đã chữa lành vết thương."));
            return;
        }
        if (role != null && root == World.TALK_GUILD && choice == World.TALK_FOUND) {
            send(role.guild == null ? new Pkt(371).b(1) : new Pkt(371).b(0).b(7)); // the founding form
            return;
        }
        if (role != null && root == World.TALK_SERVICE) {
            // the treasurer: its panel closed (S 1190), the bank (S 882) or a page by name (S 3000)
            send(new Pkt(1190));
            send(choice == World.TALK_BANK ? new Pkt(882) : choice == World.TALK_RANK_LEVEL ? new Pkt(870).s(World.RANK_LEVEL)
                    : choice == World.TALK_RANK_GUILD ? new Pkt(870).s(World.RANK_GUILD)
                    : new Pkt(3000).utf(choice == World.TALK_SIGN ? "UICheckin" : "UIWaterHope"));
            return;
        }
        if (role != null && root == World.TALK_BOND) {
            // a form for the name of who is to be the role's master or spouse, sent back on C BOND_NAME
            boolean marry = choice == World.TALK_MARRY;
            send(new Pkt(881).s(World.BOND_NAME).utf(marry ? "Kết hôn" : "Bái sư")
                    .utf(marry ? "Tên người muốn kết hôn" : "Tên người muốn bái làm sư phụ").utf(marry ? "marry" : "master").i(role.id));
            return;
        }
        if (role != null && root == World.TALK_QUIZ) {
            if (choice == World.TALK_RIDDLE) {
                // a question with a free answer, sent back on C 3013
                send(new Pkt(220).b(2).utf("Con gì đẻ trứng, sáng nào cũng gáy?").utf("").s(World.ANSWER).b(1).s(0)
                        .b(1).utf("Đáp án"));
            } else if (choice == World.TALK_MESSAGE) {
                // a form whose text comes back on C 3014 with the role's id
                send(new Pkt(881).s(World.MESSAGE).utf("Lời nhắn").utf("Lời nhắn cho Trưởng Làng").utf("elder").i(role.id));
            }
            return;
        }
        if (role == null || root != World.TALK_BATTLE) {
            return;
        }
        if (choice == World.TALK_BATTLE_JOIN) {
            synchronized (world) {
                world.battle.putIfAbsent(role, new int[3]);
            }
            send(new Pkt(30).b(0).utf("Bạn đã vào chiến trường"));
            battleScore();
        } else if (choice == World.TALK_BATTLE_RESULT) {
            List<World.Role> fighters;
            synchronized (world) {
                fighters = new ArrayList<>(world.battle.keySet());
            }
            Pkt p = new Pkt(1250).b(fighters.size());
            for (World.Role r : fighters) {
                int[] f = world.battle.get(r);
                p.i(r.instId).utf(r.name).b(r.race).i(f[0]).i(0).i(f[1]).i(0).i(0).i(0).i(f[2]);
            }
            send(p);
            send(new Pkt(1190));
        }
    }

    // S 1251: the races' scores to everyone on the battlefield.
    private void battleScore() {
        Pkt p = new Pkt(1251).i(world.battleScore[0]).i(world.battleScore[1]);
        synchronized (world) {
            for (Session o : world.sessions) {
                if (o.role != null && world.battle.containsKey(o.role)) {
                    o.send(p);
                }
            }
        }
    }

    // S 94: one attribute of a sprite (10 hp, 12 mp, 90 hp max, 92 mp max), its change and new value.
    private static Pkt att(int attId, int instId, int change, int value) {
        return new Pkt(94).s(attId).i(instId).i(change).i(value);
    }

    // To this role and the others on its map.
    private void toScene(Pkt p) {
        send(p);
        broadcast(p);
    }

    // One S 80 record: NPC (2), gather node (3), exit (4) or monster (5) as the viewer's client reads it.
    private Pkt npcRecord(Pkt p, World.Npc n, World.Role viewer) {
        p.b((n.auction ? 13 : n.type) | (n.station ? 0x80 : 0)).i(n.id).i(n.instId).utf(n.name).s(n.x).s(n.y).s(n.templateId).s(n.templateId);
        if (n.type == 5) {
            return p.i(n.hp).i(n.hpMax).i(n.mp).i(n.mp).b(n.level);
        } else if (n.type == 4) {
            return p.b(0).b(1).b(100).b(2); // any direction, levels 1..100, both races
        } else if (n.type == 3) {
            return p.b(0).b(n.gatherSeconds); // no quest needed
        }
        // the hunts it gives and takes back, unless the viewer has handed them in
        List<Integer> hunts = new ArrayList<>();
        for (World.Quest q : world.scenes.get(n.id >>> 16).quests) {
            if (q.startNpc == n.id && q.prey != 0 && viewer.quests.getOrDefault(q.id, 0) != -122) {
                hunts.add(q.id);
            }
        }
        p.b(hunts.size());
        for (int q : hunts) {
            p.i(q);
        }
        p.b(hunts.size());
        for (int q : hunts) {
            p.i(q);
        }
        p.b(n.talks.length);
        for (int t : n.talks) {
            p.i(t);
        }
        p.b(n.shops.length);
        for (int shop : n.shops) {
            p.i(shop);
        }
        p.i(n.hp).i(n.hpMax).i(n.mp).i(n.mp).b(n.faction);
        if (n.faction == 3 || n.faction == 4 || n.faction == viewer.race) {
            p.utf(n.gossip).utf(n.depart);
        }
        return p.b(n.level);
    }

    // ---- the role page: bag, equipment, attributes, skills, titles, achievements ----

    private World.Item bagItem(int pos) {
        if (role != null) {
            for (World.Item it : role.bag) {
                if (it.pos == pos) {
                    return it;
                }
            }
        }
        return null;
    }

    // C 98: a weapon from the bag into the weapon slot (7), a magic treasure into its own (2) (-100 not such
    // equipment, -420 level too low): S 650 the slot, S 96 the bag slot holding what was worn before, S 138 the
    // attack it gives.
    private void equip(int pos) {
        World.Item it = bagItem(pos);
        if (it == null) {
            return;
        }
        int slot = it.type == 1 ? 7 : it.type == 2 && it.sub == 10 ? 2 : -1;
        if (slot < 0) {
            send(Pkt.error(98, -100));
            return;
        }
        if (it.needLevel > role.level) {
            send(Pkt.error(98, -420));
            return;
        }
        World.Item old = role.worn[slot];
        role.bag.remove(it);
        role.worn[slot] = it;
        if (old != null) {
            old.pos = pos;
            role.bag.add(old);
        }
        toScene(wornEntry(new Pkt(650).i(role.instId).b(1), slot, it));
        send(old != null ? bagSlot(old) : new Pkt(96).b(pos).b(0));
        send(stats());
    }

    // C 2000: S 2001, the worn magic treasure: its level, exp and what the next level needs (one starts at level 1
    // and nothing here feeds it), its stage and what it gives (its armour as outer defence, 16).
    private void treasure(int instId) {
        World.Item t = role.worn[2];
        if (t != null && t.instId == instId) {
            send(new Pkt(2001).i(1).i(0).i(100).utf("Nhập Môn").b(1).i(16).i(t.max));
        }
    }

    // C 99: a worn piece back into the first free bag slot (-13 when the bag is full): S 650, S 96, S 138.
    private void unequip(int slot) {
        if (role == null || slot < 0 || slot >= role.worn.length || role.worn[slot] == null) {
            return;
        }
        int pos = World.freeSlot(role);
        if (pos < 0) {
            send(Pkt.error(99, -13));
            return;
        }
        World.Item it = role.worn[slot];
        role.worn[slot] = null;
        it.pos = pos;
        role.bag.add(it);
        toScene(wornEntry(new Pkt(650).i(role.instId).b(1), slot, null));
        send(bagSlot(it));
        send(stats());
    }

    // C 97: the bag slot's whole stack thrown away (S 96).
    private void drop(int pos) {
        World.Item it = bagItem(pos);
        if (it != null) {
            role.bag.remove(it);
            send(new Pkt(96).b(pos).b(0));
        }
    }

    // C 106: the bag packed from its first slot, in catalogue order. The client reads no S 107, so the
    // whole bag goes again (S 600).
    private void sortBag() {
        if (role == null) {
            return;
        }
        role.bag.sort((a, b) -> a.tid != b.tid ? a.tid - b.tid : a.instId - b.instId);
        for (int i = 0; i < role.bag.size(); i++) {
            role.bag.get(i).pos = i;
        }
        send(bag());
    }

    // C 90: S 91, an item's description: the role's own by its instance, else the catalogue's by its tid.
    private void describe(int type, int tid, int instId) {
        World.Item it = null;
        if (role != null) {
            for (World.Item x : role.bag) {
                it = x.instId == instId ? x : it;
            }
            for (World.Item x : role.worn) {
                it = x != null && x.instId == instId ? x : it;
            }
            synchronized (world) {
                for (World.Auction a : world.auctions) {
                    it = a.item.instId == instId ? a.item : it; // one up for auction
                }
            }
        }
        if (it == null && World.itemType(tid) != null) {
            it = World.template(tid);
        }
        if (it == null) {
            return;
        }
        Pkt p = new Pkt(91).b(type).i(tid).i(instId).utf(it.name).utf(it.desc);
        if (type == 0) {
            send(p.b(it.kind).b(it.iconIdx).b(0).b(1).s(it.sellPrice));
        } else {
            send(equipInfo(p.b(it.iconIdx).b(0).b(0).b(0).b(it.needLevel).b(4).b(1).s(it.sellPrice), it));
        }
    }

    // S 138: the role's money.
    private Pkt money() {
        return new Pkt(138).i(0x80000).i(role.money);
    }

    // S 138: the four attributes, the attacks they and the weapon give, and the free points left.
    private Pkt stats() {
        int[] a = World.attributes(role);
        int atk = World.attack(role), top = atk + World.attackSpread(role);
        return new Pkt(138).i(0x2FF00).i(a[0]).i(a[1]).i(a[2]).i(a[3]).i(atk).i(top).i(atk).i(top).s(role.freePoint);
    }

    // S 94: the role's hp and mp tops, and hp and mp within them.
    private void maxes() {
        role.hp = Math.min(role.hp, World.hpMax(role));
        role.mp = Math.min(role.mp, World.mpMax(role));
        send(att(90, role.instId, 0, World.hpMax(role)));
        send(att(92, role.instId, 0, World.mpMax(role)));
        send(att(10, role.instId, 0, role.hp));
        send(att(12, role.instId, 0, role.mp));
    }

    // C 330: free points onto str, agi, vit and inte (none when they are more than the role has): S 138
    // the attributes, S 94 the tops, S 331 the points left.
    private void spendPoints(int[] add) {
        if (role == null) {
            return;
        }
        int sum = 0;
        for (int n : add) {
            sum += n < 0 ? role.freePoint + 1 : n;
        }
        if (sum <= role.freePoint) {
            for (int i = 0; i < 4; i++) {
                role.added[i] += add[i];
            }
            role.freePoint -= sum;
        }
        send(stats());
        maxes();
        send(new Pkt(331).b(1).s(role.freePoint));
    }

    // C 332: every spent point back for one "Vô Cực Càn Khôn Tán" (-715 none spent, -710 no such item,
    // -720 done, after S 96, S 138 and S 94).
    private void resetPoints() {
        if (role == null) {
            return;
        }
        int spent = role.added[0] + role.added[1] + role.added[2] + role.added[3];
        World.Item it = spent == 0 ? null : world.take(role, World.POINT_RESET);
        if (spent == 0 || it == null) {
            send(Pkt.error(332, spent == 0 ? -715 : -710));
            return;
        }
        send(bagSlot(it));
        role.freePoint += spent;
        role.added = new int[4];
        send(stats());
        maxes();
        send(Pkt.error(332, -720));
    }

    // C 5: S 6, the attributes that follow from the four: defences, then tenths of a percent.
    private void extendedAttributes() {
        if (role != null) {
            int[] a = World.attributes(role);
            send(new Pkt(6).s(a[2] * 2).s(a[3] * 2).s(0).s(0).s(a[2] * 5).s(a[1] * 5).s(800 + a[1] * 5).s(a[1] * 5)
                    .s(a[0] * 5).s(a[2] * 5).s(0).s(0).s(0).s(0).s(0));
        }
    }

    // C 1412: the time the role was out of the game turned into exp, a level's worth a minute at most
    // (S 138); S 30 says how much, or that there is none. The client reads no reply of its own.
    private void offlineExp() {
        if (role == null) {
            return;
        }
        int exp = (int) Math.min(role.away / 60000 * role.level, World.expUp(role));
        role.away = 0;
        if (exp > 0) {
            gain(exp, 0);
        }
        send(new Pkt(30).b(0).utf(exp > 0 ? "Nhận " + exp + " kinh nghiệm rời mạng" : "Chưa có kinh nghiệm rời mạng"));
    }

    // C 23: a skill one level up for a skill point (-770 at its top, -780 while the role's level is below
    // the skill's, -790 without a point). S 24 holds the next level's needs; the client takes the point and
    // raises the level itself.
    private void learnSkill(int v) {
        World.Skill k = role == null ? null : World.skill(role, v >> 16);
        if (k == null) {
            return;
        }
        int lv = World.level(role, k);
        int code = lv >= World.MAX_SKILL_LEVEL ? -770 : role.level < lv ? -780 : role.skillPoint < 1 ? -790 : 0;
        if (code != 0) {
            send(Pkt.error(23, code));
            return;
        }
        role.skillPoint--;
        role.skillLv.put(k.id, ++lv);
        send(new Pkt(24).i(k.id << 16 | 1).b(lv).b(1).utf(skillText(k, lv)).utf(skillText(k, lv + 1))
                .i(k.spellTime).s(k.mana).i(k.coolDown).i(k.spellTime).s(k.mana).i(k.coolDown).s(k.range));
    }

    // C 25: every skill back to level 1 and its points returned, for one "Thanh Lộ Tẩy Tủy Tán" (the client
    // asks only with one): S 96, S 20 (which empties the client's skill shortcuts), S 138, S 541 again.
    private void resetSkills() {
        if (role == null) {
            return;
        }
        int spent = 0;
        for (int lv : role.skillLv.values()) {
            spent += lv - 1;
        }
        World.Item it = spent == 0 ? null : world.take(role, World.SKILL_RESET);
        if (it == null) {
            send(new Pkt(30).b(0).utf("Chưa có điểm kỹ năng nào để tẩy"));
            return;
        }
        send(bagSlot(it));
        role.skillLv.clear();
        role.skillPoint += spent;
        send(skills());
        send(new Pkt(138).i(0x40000).s(role.skillPoint));
        send(shortcuts());
    }

    // C 1510: S 1511, the role's titles, the worn one marked.
    private void titles() {
        List<Object[]> list = World.titles(role);
        Pkt p = new Pkt(1511).b(list.size());
        for (Object[] t : list) {
            p.i((Integer) t[0]).b((Integer) t[0] == role.title ? 1 : 0).utf((String) t[1]).utf((String) t[2]);
        }
        send(p);
    }

    // C 1512 wear, C 1516 take off, C 1514 give up a title the role has: S 1513 / 1517 / 1515; the name
    // over the role changes for it (S 138) and the others on its map (S 137).
    private void title(int request, int id) {
        boolean has = false;
        for (Object[] t : World.titles(role)) {
            has |= (Integer) t[0] == id;
        }
        if (!has) {
            return;
        }
        int was = role.title;
        if (request == 1512) {
            role.title = id;
        } else if (role.title == id) {
            role.title = 0;
        }
        if (request == 1514) {
            role.givenUp.add(id);
        }
        send(new Pkt(request + 1).i(id));
        if (role.title != was) {
            String name = World.titleName(role);
            send(new Pkt(138).i(0x8000000).utf(name));
            broadcast(new Pkt(137).i(role.instId).i(0x8000000).utf(name));
        }
    }

    // S 1501: the achievements in one category, each done or not by what the role did, with its reward
    // until it is taken; then how many are done, of how many, and their points.
    private Pkt achievements() {
        int done = 0, points = 0;
        for (Object[] a : World.ACHIEVEMENTS) {
            if (World.achieved(role, (Integer) a[0])) {
                done++;
                points += (Integer) a[3];
            }
        }
        int n = World.ACHIEVEMENTS.length;
        Pkt p = new Pkt(1501).b(1).utf("Tân Thủ").s(done).s(n).i(n);
        for (Object[] a : World.ACHIEVEMENTS) {
            int id = (Integer) a[0];
            p.i(id).utf((String) a[1]).b(World.achieved(role, id) ? 1 : 0).utf((String) a[2]).s((Integer) a[3]);
            if (role.claimed.contains(id)) {
                p.b(0);
            } else {
                Object[] t = World.itemType((Integer) a[4]);
                p.b(1).i((Integer) a[4]).utf((String) t[1]).b((Integer) t[3]).b((Integer) a[5]);
            }
        }
        return p.i(done).i(n).i(points);
    }

    // C 1490: a done achievement's reward into the bag (S 96), then S 1491; S 30 when it is not done, was
    // taken or the bag is full.
    private void claim(int id) {
        Object[] a = null;
        for (Object[] x : World.ACHIEVEMENTS) {
            a = (Integer) x[0] == id ? x : a;
        }
        if (a == null || role.claimed.contains(id) || !World.achieved(role, id)) {
            send(new Pkt(30).b(0).utf("Thành tựu chưa hoàn thành hoặc đã nhận thưởng"));
            return;
        }
        for (int i = 0; i < (Integer) a[5]; i++) {
            World.Item it = world.give(role, (Integer) a[4]);
            if (it == null) {
                send(new Pkt(30).b(0).utf("Túi hết chỗ"));
                return;
            }
            send(bagSlot(it));
        }
        role.claimed.add(id);
        send(new Pkt(1491).i(id));
    }

    // S 1540: the cultivation path: one step of one stage, its targets done by what the role did, the
    // first leading to the village's first monster (C 13).
    private Pkt cultivation() {
        World.Npc prey = null;
        for (World.Npc n : world.scenes.get(0x0100).npcs) {
            prey = prey == null && n.type == 5 ? n : prey;
        }
        boolean hunted = role.kills > 0, grown = role.level >= 2;
        int state = hunted && grown ? 1 : 0;
        return new Pkt(1540).b(1).i(1).utf("Nhập Môn").utf("Bước đầu tu đạo: săn thú và rèn thân").b(state).b(1)
                .i(1).utf("Rèn Thân").utf("Săn thú, lên cấp").b(state).i(0).b(2)
                .i(1).utf("Săn Thú").utf("Hạ một con thú: " + Math.min(role.kills, 1) + "/1").i(Math.min(role.kills, 1))
                .i(1).b(hunted ? 1 : 0).i(prey.id)
                .i(2).utf("Lên Cấp").utf("Đạt cấp 2").i(role.level).i(2).b(grown ? 1 : 0).i(0)
                .utf("Tu đạo mỗi ngày");
    }

    // ---- quests ----

    // One S 82 record: a hunt of one monster, given and taken back by its NPC, as the role stands with it.
    private void questInfo(Pkt p, World.Quest q) {
        World.Npc giver = world.npc(q.startNpc);
        p.i(q.id).utf(q.name).utf("Hạ một con Thỏ Hoang giúp ta.").utf("Thỏ Hoang ở bên bờ ao.").utf("Làm tốt lắm!")
                .utf("Hạ một con Thỏ Hoang rồi quay lại gặp " + giver.name).i(giver.id).i(giver.id).b(0).b(0)
                .b(q.level).b(role.quests.getOrDefault(q.id, -126));
        questParts(p, q, giver).b(0x80 | q.type).b(1);
    }

    // A hunt's rewards, target (with the role's progress) and NPCs, as S 82 and S 1141 carry them.
    private Pkt questParts(Pkt p, World.Quest q, World.Npc giver) {
        World.Item reward = World.template(q.reward);
        return p.i(q.exp).i(q.money)
                .b(1).b(0).b(0).b(reward.iconIdx).i(q.rewardCount).i(q.reward).b(0).utf(reward.name).b(0)
                .b(1).b(0).i(q.prey).i(role.quests.getOrDefault(q.id, 0) == -123 ? 1 : 0).i(1).utf("Hạ Thỏ Hoang").utf("Thỏ Hoang")
                .b(1).i(giver.id).utf(giver.name);
    }

    // ---- NPC shops ----

    // C 707: S 709, a shop's goods, each for money.
    private void shopItems(int id) {
        Object[] shop = World.shop(id);
        if (shop == null) {
            return;
        }
        int[] tids = (int[]) shop[2];
        Pkt p = new Pkt(709).i(id).b(1).b(tids.length);
        for (int tid : tids) {
            World.Item it = World.template(tid);
            p.b(it.type).i(tid).utf(it.name).b(it.type == 1 ? 3 : 2).b(it.iconIdx).b(0).b(1).i(it.sellPrice * 2);
        }
        send(p);
    }

    // C 711: count of the shop's index-th item for twice its price each (one piece of equipment at a time):
    // S 96, S 138 the money, S 714 1; S 714 0 for what cannot be paid, -320 when the bag is full.
    private void buy(int shopId, int index, int count) {
        Object[] shop = World.shop(shopId);
        int[] tids = shop == null ? new int[0] : (int[]) shop[2];
        if (role == null || index < 0 || index >= tids.length) {
            return;
        }
        World.Item it = World.template(tids[index]);
        count = it.type == 0 ? count : 1;
        if (count < 1 || count > World.STACK || role.money < it.sellPrice * 2 * count) {
            send(new Pkt(714).b(0));
            return;
        }
        World.Item last = null;
        for (int i = 0; i < count; i++) {
            World.Item got = world.give(role, it.tid);
            if (got == null) {
                send(Pkt.error(711, -320));
                break;
            }
            role.money -= it.sellPrice * 2;
            last = got;
        }
        if (last != null) {
            send(bagSlot(last));
        }
        send(money());
        send(new Pkt(714).b(1));
    }

    // C 715: count of a bag slot sold for its price (S 96, S 138, S 716 1); S 716 0 0 when there are not so many.
    private void sell(int pos, int count) {
        World.Item it = bagItem(pos);
        if (it == null || count < 1 || count > it.count) {
            send(new Pkt(716).b(0).b(0));
            return;
        }
        it.count -= count;
        if (it.count == 0) {
            role.bag.remove(it);
        }
        role.money += it.sellPrice * count;
        send(bagSlot(it));
        send(money());
        send(new Pkt(716).b(1));
    }

    // ---- improving, forging and repairing equipment ----

    static final int STAR_COST = 20, QUALITY_COST = 10, HOLE_COST = 10, HOLE_KNB = 5, INLAY_COST = 10;

    // A piece of equipment of the role's (a weapon, the bridle), in the bag or worn, by its instance.
    private World.Item piece(int instId) {
        for (World.Item it : role.bag) {
            if (it.instId == instId && it.type != 0) {
                return it;
            }
        }
        for (World.Item it : role.worn) {
            if (it != null && it.instId == instId) {
                return it;
            }
        }
        return null;
    }

    private int count(int tid) {
        int n = 0;
        for (World.Item it : role.bag) {
            n += it.tid == tid ? it.count : 0;
        }
        return n;
    }

    // C 851: S 852, what a star identify costs: one rune and money, for one to three stars.
    private void starCost(int instId, int level) {
        if (role != null && piece(instId) != null) {
            send(new Pkt(852).b(level).b(1).i(STAR_COST).b(1).b(3).b(0));
        }
    }

    // Improving a piece of equipment: star and quality identify (C 836, C 838), a jewel hole opened for KNB or money
    // (C 832, C 3650; C 830 asks the price), a jewel inlaid or taken out (C 834, C 842; C 828 and C 840 ask
    // the price; C 845 the quality's). Each answer carries its own code, as the page reads no error packet;
    // then the piece's record, the rune and the money (or KNB) it took.
    private void improve(int request, DataInputStream p) throws IOException {
        int hole = request == 834 ? p.readByte() : 0;
        if (request == 838) {
            p.readByte(); // the automatic modes: no button of the page asks for them
        }
        World.Item w = piece(p.readInt());
        if (w == null) {
            return;
        }
        switch (request) {
        case 836: {
            int code = count(World.RUNE_STAR) == 0 ? 19 : role.money < STAR_COST ? 21 : 0;
            if (code != 0) {
                send(new Pkt(837).b(code));
                return;
            }
            w.starNum = 1 + World.rnd.nextInt(3);
            send(new Pkt(837).b(0).i(w.instId).b(w.starNum).s(0));
            paid(w, World.RUNE_STAR, STAR_COST);
            break;
        }
        case 845:
            send(new Pkt(846).b(1).s(QUALITY_COST));
            break;
        case 838: {
            int code = count(World.RUNE_QUALITY) == 0 ? 27 : role.money < QUALITY_COST ? 29 : 0;
            if (code != 0) {
                send(new Pkt(839).b(0).b(code));
                return;
            }
            int grade = World.rnd.nextInt(5);
            w.apt = new int[][] { { grade, grade + 1, (grade + 1) * 5, 14 } };
            send(new Pkt(839).b(0).b(1).i(w.instId).b(1).b(grade).b(grade + 1).i((grade + 1) * 5).i(14));
            paid(w, World.RUNE_QUALITY, QUALITY_COST);
            break;
        }
        case 830:
            send(new Pkt(831).utf("Tạo lỗ cần 1 Phù Tạo Lỗ và " + HOLE_KNB + " KNB. Tạo không?"));
            break;
        case 832:
        case 3650: {
            boolean knb = request == 832;
            int code = w.holeCount >= w.holes.length ? 4 : knb && count(World.RUNE_SLOT) == 0 ? 1
                    : knb ? (role.knb < HOLE_KNB ? 3 : 0) : role.money < HOLE_COST ? 3 : 0;
            if (code != 0) {
                send(new Pkt(833).b(code));
                return;
            }
            w.holeCount++;
            send(new Pkt(833).b(0).i(w.instId));
            paid(w, knb ? World.RUNE_SLOT : 0, knb ? 0 : HOLE_COST);
            if (knb) {
                role.knb -= HOLE_KNB;
                send(new Pkt(138).i(0x400000).i(role.knb));
            }
            break;
        }
        case 828:
            send(new Pkt(829).b(1).i(INLAY_COST));
            break;
        case 834: {
            World.Item jewel = bagItem(p.readByte());
            if (jewel == null || jewel.kind != 5) {
                return;
            }
            if (hole < 0 || hole >= w.holeCount || w.holes[hole] != null) {
                send(new Pkt(30).b(0).utf("Hãy xác nhận có đủ lỗ để khảm!"));
                return;
            }
            boolean same = false;
            for (World.Item j : w.holes) {
                same |= j != null && j.attId == jewel.attId;
            }
            int code = same ? 8 : count(World.RUNE_INLAY) == 0 ? 5 : role.money < INLAY_COST ? 7 : 0;
            if (code != 0) {
                send(new Pkt(835).b(code));
                return;
            }
            w.holes[hole] = World.template(jewel.tid);
            send(new Pkt(835).b(0).b(hole).i(w.instId).i(jewel.tid).i(jewel.attId).i(jewel.point).utf(jewel.name)
                    .b(jewel.iconIdx));
            send(bagSlot(world.take(role, jewel.tid)));
            paid(w, World.RUNE_INLAY, INLAY_COST);
            break;
        }
        case 840:
            p.readInt();
            send(new Pkt(841).b(1).i(0)); // the removal rune is its whole price
            break;
        case 842: {
            int tid = p.readInt(), h = -1;
            for (int i = 0; i < w.holes.length; i++) {
                h = h < 0 && w.holes[i] != null && w.holes[i].tid == tid ? i : h;
            }
            if (h < 0) {
                return;
            }
            if (count(World.RUNE_REMOVE) == 0) {
                send(new Pkt(843).b(9));
                return;
            }
            World.Item back = world.give(role, tid);
            if (back == null) {
                send(new Pkt(843).b(13));
                return;
            }
            w.holes[h] = null;
            send(new Pkt(843).b(0).i(w.instId).i(tid).b(back.iconIdx).utf(back.name));
            send(bagSlot(back));
            paid(w, World.RUNE_REMOVE, 0);
            break;
        }
        }
    }

    // After an improvement: the weapon's record (S 96, or S 650 when worn), one rune less (S 96) and the
    // money (S 138).
    private void paid(World.Item w, int rune, int money) {
        if (role.worn[7] == w) {
            toScene(wornEntry(new Pkt(650).i(role.instId).b(1), 7, w));
        } else {
            send(bagSlot(w));
        }
        if (rune > 0) {
            send(bagSlot(world.take(role, rune)));
        }
        if (money > 0) {
            role.money -= money;
            send(money());
        }
    }

    // C 1402..1405: n jewels of a level into one of the next (S 96); five always make it, fewer by chance,
    // and the n are gone either way. S 30 says how it went; S 1401 has the page count again.
    private void combineJewels(int n, int target) {
        Object[] lower = World.itemType(target - 1), upper = World.itemType(target);
        if (role == null || lower == null || upper == null || (Integer) lower[4] != 5 || (Integer) upper[4] != 5) {
            return;
        }
        if (count(target - 1) < n) {
            send(new Pkt(30).b(0).utf("Không đủ bảo thạch cấp thấp"));
            return;
        }
        send(bagSlot(world.take(role, target - 1, n)));
        if (World.rnd.nextInt(5) < n) {
            send(bagSlot(world.give(role, target)));
            send(new Pkt(30).b(0).utf("Hợp thành " + upper[1] + " thành công"));
        } else {
            send(new Pkt(30).b(0).utf("Rất tiếc, hợp thành thất bại"));
        }
        send(new Pkt(1401).b(0));
    }

    // C 820: S 821, the recipes the role has not forgotten: product, price, the forge level they raise to.
    private void recipes() {
        if (role == null) {
            return;
        }
        List<Object[]> list = new ArrayList<>();
        for (Object[] r : World.RECIPES) {
            if (!role.forgotten.contains((Integer) r[0])) {
                list.add(r);
            }
        }
        Pkt p = new Pkt(821).b(list.size());
        for (Object[] r : list) {
            p.i((Integer) r[0]).utf((String) World.itemType((Integer) r[1])[1]).i((Integer) r[1]).i((Integer) r[2]).s(10);
        }
        send(p);
    }

    // C 823: S 824, a recipe's materials and product.
    private void recipe(int id) {
        Object[] r = World.recipe(id);
        if (r == null) {
            return;
        }
        int[][] materials = (int[][]) r[3];
        Pkt p = new Pkt(824).i(id).i((Integer) r[1]).i(0).s(10).s(1000).b(materials.length);
        for (int[] m : materials) {
            itemRef(p, m[0], m[1]);
        }
        send(itemRef(p.b(1), (Integer) r[1], 1));
    }

    // One item of a recipe: count, icon sheet and frame, tid, type, name, quality.
    private static Pkt itemRef(Pkt p, int tid, int count) {
        World.Item it = World.template(tid);
        int sheet = it.type == 1 ? 3 : it.kind == 5 ? 12 : 2;
        return p.b(count).b(sheet).b(it.iconIdx).i(tid).b(it.type).utf(it.name).b(0);
    }

    // C 826: the product for the recipe's materials and money (S 96 each, S 138), then S 827 -204 with the
    // forge level; -206 too little money, -208 too few materials. Every outcome is an S 827 code: the page
    // reads no error packet.
    private void forge(int id) {
        Object[] r = World.recipe(id);
        if (role == null || r == null) {
            return;
        }
        int[][] materials = (int[][]) r[3];
        boolean enough = true;
        for (int[] m : materials) {
            enough &= count(m[0]) >= m[1];
        }
        int price = (Integer) r[2];
        if (!enough || role.money < price) {
            send(new Pkt(827).s(enough ? -206 : -208));
            return;
        }
        World.Item product = world.give(role, (Integer) r[1]);
        if (product == null) {
            send(Pkt.error(826, -320)); // the bag is full
            return;
        }
        for (int[] m : materials) {
            send(bagSlot(world.take(role, m[0], m[1])));
        }
        send(bagSlot(product));
        role.money -= price;
        send(money());
        role.forgeLevel = Math.min(role.forgeLevel + 1, 10);
        send(new Pkt(827).s(-204).s(role.forgeLevel));
    }

    // C 104: worn (0), bag (1) or all (2) weapons back to full durability, a coin a point (S 103 each, S 138,
    // S 105 the price); -435 when none is worn down, S 105 the price negative when the money is short.
    private void repair(int type) {
        if (role == null) {
            return;
        }
        int cost = 0;
        for (World.Item it : role.worn) {
            cost += type != 1 && it != null ? it.dur - it.cur : 0;
        }
        for (World.Item it : role.bag) {
            cost += type != 0 && it.type == 1 ? it.dur - it.cur : 0;
        }
        if (cost == 0) {
            send(Pkt.error(104, -435));
            return;
        }
        if (role.money < cost) {
            send(new Pkt(105).s(-cost));
            return;
        }
        role.money -= cost;
        for (int slot = 0; slot < role.worn.length; slot++) {
            World.Item it = role.worn[slot];
            if (type != 1 && it != null && it.cur < it.dur) {
                it.cur = it.dur;
                send(new Pkt(103).b(0).b(slot).s(it.cur));
            }
        }
        for (World.Item it : role.bag) {
            if (type != 0 && it.type == 1 && it.cur < it.dur) {
                it.cur = it.dur;
                send(new Pkt(103).b(1).b(it.pos).s(it.cur));
            }
        }
        send(money());
        send(new Pkt(105).s(cost));
    }

    // ---- mounts ----

    // A horse's record (S 1026, S 1030): expired or not, and activable; its attributes, five equipment
    // places and five learned skills (no innate ones).
    private static Pkt horse(Pkt p, World.Horse h) {
        p.i(1600).i(h.instId).utf(h.expired ? "" : "Vĩnh viễn").b(h.expired ? 1 : 0).b(1).utf(h.name).b(0).i(0).i(h.exp).i(h.level * 100).b(h.level).b(h.stat).b(h.iconIdx).s(h.speed).utf("")
                .b(h.caring ? 1 : 0).utf("ma01").utf("Ngựa").b(0);
        horseAttributes(p, h);
        for (World.Item e : h.equips) {
            if (e == null) {
                p.i(0);
            } else {
                equipInfo(p.i(e.instId).b(e.type).i(e.tid).utf(e.name).b(e.iconIdx).b(1).s(e.sellPrice).b(0).b(0).b(0).b(4)
                        .b(e.needLevel).utf(e.desc).b(0), e);
            }
        }
        return horseSkills(p.b(0), h);
    }

    private static Pkt horseAttributes(Pkt p, World.Horse h) {
        int[] a = World.attributes(h);
        return p.s(0x000F).s(a[0]).s(a[1]).s(a[2]).s(a[3]);
    }

    private static Pkt horseSkills(Pkt p, World.Horse h) {
        p.b(5);
        for (int[] k : h.skills) {
            p.b(1).i(k[0] << 16 | k[0] << 8 | k[1]).utf(World.MOUNT_SKILLS[k[0]]).utf("Kỹ năng thú cưỡi cấp " + k[1]).b(k[2]);
        }
        return p;
    }

    // S 1010: the role on its horse, for it and the others on its map.
    private static Pkt riding(World.Role r) {
        World.Horse h = World.horse(r, r.mount);
        return new Pkt(1010).i(r.instId).i(r.mount).utf("ma01").b(h == null ? 1 : h.level);
    }

    // The mount page and the ride button: ride (C 1000; -510 no such horse, -500 in care, S 1003 the charm
    // an expired one needs) and get off (C 1022), both S 1010 to the map; activate (C 1002 → S 1003, S 1004),
    // feed (C 1050 → S 1060; -440 no fodder), care for some hours (C 1070 → S 1080, S 1085 when they are over;
    // -460 one is in care already, -520 too few care charms) or stop (C 1083 → S 1085), release (C 1090 →
    // S 1100; -550 ridden, -560 in care), equipment on and off (C 1032 / C 1038 → S 96, S 1036; -421 the
    // horse's level is too low), the unlocked skills drawn again (C 1042 → S 1044; -480 no pill) and a skill
    // locked or unlocked (C 1046 → S 1048).
    private void stable(int request, DataInputStream p) throws IOException {
        if (request == 1022) {
            role.mount = 0;
            toScene(new Pkt(1010).i(role.instId).i(-1));
            return;
        }
        World.Horse h = World.horse(role, p.readInt());
        if (h == null) {
            send(Pkt.error(request, -510));
            return;
        }
        switch (request) {
        case 1000:
            if (h.caring) {
                send(Pkt.error(1000, -500));
            } else if (h.expired) {
                send(new Pkt(1003).i(h.instId).b(1).i(World.MOUNT_CHARM).b(1).utf((String) World.itemType(World.MOUNT_CHARM)[1]));
            } else {
                role.mount = h.instId;
                toScene(riding(role));
            }
            break;
        case 1002: {
            World.Item charm = h.expired ? world.take(role, World.MOUNT_CHARM) : null;
            if (charm != null) {
                send(bagSlot(charm));
                h.expired = false;
            }
            send(new Pkt(1003).i(h.instId).b(h.expired ? 1 : 0).i(World.MOUNT_CHARM).b(1).utf((String) World.itemType(World.MOUNT_CHARM)[1]));
            if (!h.expired) {
                send(new Pkt(1004).i(h.instId).b(0).utf("Vĩnh viễn"));
            }
            break;
        }
        case 1050: {
            World.Item food = world.take(role, World.FODDER);
            if (food == null) {
                send(Pkt.error(1050, -440));
                return;
            }
            send(bagSlot(food));
            h.stat = Math.min(100, h.stat + 20);
            send(new Pkt(1060).i(h.instId).b(h.stat));
            break;
        }
        case 1070: {
            int hours = p.readByte();
            boolean busy = false;
            for (World.Horse x : role.horses) {
                busy |= x.caring;
            }
            if (busy || hours < 1) {
                send(Pkt.error(1070, -460));
                return;
            }
            if (count(World.CARE_CHARM) < hours) {
                send(Pkt.error(1070, -520));
                return;
            }
            send(bagSlot(world.take(role, World.CARE_CHARM, hours)));
            h.caring = true;
            send(new Pkt(1080).i(h.instId).b(1));
            // an hour of the stand-in's care is a minute, and gives a level's worth of exp
            h.care = later(() -> endCare(h, hours), hours * 60000L);
            break;
        }
        case 1083:
            if (h.caring) {
                h.care.cancel(false);
                endCare(h, 0);
            }
            break;
        case 1090:
            if (role.mount == h.instId || h.caring) {
                send(Pkt.error(1090, role.mount == h.instId ? -550 : -560));
                return;
            }
            role.horses.remove(h);
            for (int i = 0; i < role.slots.length; i++) {
                role.slots[i] = role.slots[i] != null && role.slots[i][0] == 2 && role.slots[i][2] == h.instId ? null : role.slots[i];
            }
            send(new Pkt(1100).i(h.instId));
            break;
        case 1032: {
            World.Item e = bagItem(p.readByte());
            if (e == null || e.type != 2 || e.sub < 11 || e.sub > 15) {
                return;
            }
            if (e.needLevel > h.level) {
                send(Pkt.error(1032, -421));
                return;
            }
            int part = e.sub - 11;
            World.Item old = h.equips[part];
            role.bag.remove(e);
            h.equips[part] = e;
            if (old != null) {
                old.pos = e.pos;
                role.bag.add(old);
            }
            send(old != null ? bagSlot(old) : new Pkt(96).b(e.pos).b(0));
            send(horseAttributes(new Pkt(1036).i(h.instId).i(e.instId).b(part), h));
            break;
        }
        case 1038: {
            int part = p.readByte();
            World.Item e = part >= 0 && part < 5 ? h.equips[part] : null;
            if (e == null) {
                return;
            }
            int pos = World.freeSlot(role);
            if (pos < 0) {
                send(Pkt.error(1038, -320));
                return;
            }
            h.equips[part] = null;
            e.pos = pos;
            role.bag.add(e);
            send(bagSlot(e));
            send(horseAttributes(new Pkt(1036).i(h.instId).i(0).b(part), h));
            break;
        }
        case 1042: {
            World.Item pill = world.take(role, World.MOUNT_PILL);
            if (pill == null) {
                send(Pkt.error(1042, -480));
                return;
            }
            send(bagSlot(pill));
            for (int[] k : h.skills) {
                if (k[2] == 0) {
                    k[0] = World.rnd.nextInt(World.MOUNT_SKILLS.length);
                    k[1] = 1 + World.rnd.nextInt(3);
                }
            }
            send(horseSkills(new Pkt(1044).i(h.instId), h));
            break;
        }
        case 1046: {
            int idx = p.readByte();
            p.readByte();
            if (idx >= 0 && idx < 5) {
                h.skills[idx][2] ^= 1;
                send(new Pkt(1048).i(h.instId).b(idx).b(h.skills[idx][2]));
            }
            break;
        }
        }
    }

    // The care is over (hours of it done): exp for them, S 1085.
    private void endCare(World.Horse h, int hours) {
        h.caring = false;
        h.exp += hours * 100;
        while (h.exp >= h.level * 100) {
            h.exp -= h.level * 100;
            h.level++;
        }
        send(new Pkt(1085).i(h.instId).b(0));
    }

    // ---- role data ----

    private Pkt playerInfo(World.Role r) {
        return new Pkt(100).i(r.id).i(r.instId).utf(r.name).b(r.gender << 6 | r.career << 3 | r.race)
                .s(r.x).s(r.y).i(r.hp).i(r.mp).i(World.hpMax(r)).i(World.mpMax(r))
                .b(0).utf(r.guild == null ? "" : r.guild.name).b(r.level).utf(World.titleName(r));
    }

    private Pkt equipment(World.Role r) {
        return worn(r, new Pkt(650).i(r.instId));
    }

    // What a role wears (S 650, S 1163): each worn piece, and the hair look while no helmet is on.
    private static Pkt worn(World.Role r, Pkt p) {
        int n = r.worn[1] == null ? 1 : 0;
        for (World.Item it : r.worn) {
            n += it == null ? 0 : 1;
        }
        p.b(n);
        if (r.worn[1] == null) {
            p.b(-1).b(1).utf("Hair");
        }
        for (int slot = 0; slot < r.worn.length; slot++) {
            if (r.worn[slot] != null) {
                wornEntry(p, slot, r.worn[slot]);
            }
        }
        return p;
    }

    // One S 650 entry: the piece in an equipment slot, or the slot emptied; no look file (hooks 127).
    private static Pkt wornEntry(Pkt p, int slot, World.Item it) {
        if (it == null) {
            return p.b(-1).b(slot).utf("").b(127).b(127);
        }
        p.b(it.type).b(slot).i(it.tid).i(it.instId).utf(it.name).b(it.iconIdx).b(1).s(it.sellPrice)
                .b(0).b(0).b(0).b(4).b(it.needLevel).utf(it.desc).b(1);
        return equipInfo(p, it).utf("").b(127).b(127);
    }

    private Pkt bag() {
        Pkt p = new Pkt(600).b(40).b(role.bag.size());
        for (World.Item it : role.bag) {
            itemInfo(p.i(it.count).b(it.pos), it);
        }
        return p;
    }

    // S 96: a bag slot now holding what is left of an item, or emptied.
    private Pkt bagSlot(World.Item it) {
        Pkt p = new Pkt(96).b(it.pos);
        return it.count > 0 ? itemInfo(p.b(1).b(0).b(it.count), it) : p.b(0);
    }

    private static Pkt itemInfo(Pkt p, World.Item it) {
        p.b(it.type).i(it.tid).i(it.instId).utf(it.name).b(it.iconIdx).b(1).s(it.sellPrice).s(0)
                .b(it.type == 0 ? 1 : 0).b(it.kind).b(0);
        if (it.kind == 5) {
            p.s(it.point);
        }
        p.b(0).b(0).b(4).b(Math.max(1, it.needLevel)).utf(it.desc).s(3).b(it.type == 0 ? World.STACK : 1).b(1);
        return it.type != 0 ? equipInfo(p, it) : p;
    }

    // A weapon's part of its record: no suite, its kind and hits, durability, then its improvements: no base
    // attributes, the holes opened of how many, stars, quality and the jewels in the holes.
    private static Pkt equipInfo(Pkt p, World.Item it) {
        if (it.type == 2) {
            p.i(0).b(it.sub).i(it.max); // armour: its kind and armour
        } else {
            p.i(0).b(it.sub).s(it.max).s(it.min).s(0).s(0);
        }
        p.s(it.cur).s(it.dur).b(it.flags).b(1).s(0)
                .b(it.holeCount).b(it.holes.length).b(it.starNum).b(it.apt.length);
        for (int[] a : it.apt) {
            p.b(a[0]).b(a[1]).i(a[2]).i(a[3]);
        }
        int n = 0;
        for (World.Item j : it.holes) {
            n += j == null ? 0 : 1;
        }
        p.b(n);
        for (int h = 0; h < it.holes.length; h++) {
            World.Item j = it.holes[h];
            if (j != null) {
                p.b(h).i(j.tid).i(j.attId).i(j.point).utf(j.name).b(j.iconIdx);
            }
        }
        return p;
    }

    // S 20: the career's skills, all active (flag bit 7) and learned at level 1.
    private Pkt skills() {
        World.Skill[] list = World.skills(role.career);
        Pkt p = new Pkt(20).b(list.length);
        for (World.Skill k : list) {
            int lv = World.level(role, k);
            p.i(k.id << 16 | k.icon << 8 | lv).s(lv << 8 | 1).b(0x80).b(k.teammate ? 4 : 0).b(k.helpful ? 1 : 0)
                    .utf(k.name).utf(skillText(k, lv)).utf(skillText(k, lv + 1))
                    .i(k.spellTime).s(k.mana).i(k.coolDown).i(k.spellTime).s(k.mana).i(k.coolDown)
                    .b(World.MAX_SKILL_LEVEL).b(k.helpful ? 0 : 1).s(k.range).b(0).b(0);
        }
        return p;
    }

    // A skill's description at a level: each level past the first adds a tenth to its effect.
    private static String skillText(World.Skill k, int lv) {
        return k.desc + ". Cấp " + lv + ": " + (90 + lv * 10) + "% hiệu quả. ";
    }

    // S 541: the role's shortcut slots as C 540 left them: skills and items (by kind).
    private Pkt shortcuts() {
        Pkt p = new Pkt(541).b(role.slots.length);
        for (int slot = 0; slot < role.slots.length; slot++) {
            int[] sc = role.slots[slot];
            World.Skill k = sc == null || sc[0] != 0 ? null : World.skill(role, sc[2]);
            Object[] t = sc == null || sc[0] != 1 ? null : World.itemType(sc[2]);
            if (k != null) {
                p.b(slot).b(0).b(0).i(k.id).b(k.icon).utf(k.name);
            } else if (t != null) {
                p.b(slot).b(1).b(sc[1]).i(sc[2]).b((Integer) t[3]).utf((String) t[1]);
            } else if (sc != null && sc[0] == 2 && World.horse(role, sc[2]) != null) {
                World.Horse h = World.horse(role, sc[2]);
                p.b(slot).b(2).b(-1).i(h.instId).b(h.iconIdx).utf(h.name);
            } else {
                p.b(-1);
            }
        }
        return p;
    }

    // S 1144: the quests of the role's map that its level allows.
    private Pkt acceptableQuests() {
        List<World.Quest> list = new ArrayList<>();
        for (World.Quest q : world.scenes.get(role.sceneId).quests) {
            if (q.level <= role.level) {
                list.add(q);
            }
        }
        Pkt p = new Pkt(1144).b(list.size());
        for (World.Quest q : list) {
            p.i(q.startNpc).utf("").utf(q.name).i(q.level).b(q.type).i(q.id);
        }
        return p;
    }

    // S 940 for C 1143: the same quests as a table whose rows lead to their NPCs (view type 4, find way).
    private Pkt acceptableTable() {
        List<World.Quest> list = new ArrayList<>();
        for (World.Quest q : world.scenes.get(role.sceneId).quests) {
            if (q.level <= role.level && !role.quests.containsKey(q.id)) {
                list.add(q);
            }
        }
        Pkt p = new Pkt(940).utf("Nhiệm vụ có thể nhận").b(3).utf("STT").utf("Nhiệm vụ").utf("Cấp").utf("").s(list.size());
        for (World.Quest q : list) {
            p.i(q.startNpc).utf(q.name).i(q.level);
        }
        return p.b(4);
    }
}
