package server;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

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
                    handle(id, new DataInputStream(new ByteArrayInputStream(payload)));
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
            if (role != null) {
                send(acceptableQuests());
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
        case 150:
        case 151:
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
        roleDataSent = false;
        World.Scene s = world.scenes.get(r.sceneId);
        int[] att = World.attributes(r);
        int atk = 5 + r.level * 2;
        send(new Pkt(2).b(0).i(r.id).i(r.instId).utf(r.name)
                .i(r.sceneId).utf(s.name).b(r.gender).b(r.race).b(r.career)
                .i((int) (System.currentTimeMillis() - World.START)).utf("Đang vào " + s.name).utf("Cấp " + r.level)
                .i(r.exp).i(World.expUp(r)).i(r.money).s(0).i(0).i(r.level)
                .i(r.hp).i(r.mp).i(World.hpMax(r)).i(World.mpMax(r))
                .i(att[0]).i(att[1]).i(att[2]).i(att[3])
                .s(r.x).s(r.y).i(0).i(r.level - 1)
                .s(atk).s(atk + 4).s(atk).s(atk + 4).s(0)
                .b(20).b(0).utf(""));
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
            send(skills());
            send(shortcuts());
            send(new Pkt(95).b(0));
            send(new Pkt(1026).b(0).b(2));
            send(acceptableQuests());
        }
        World.Scene s = world.scenes.get(role.sceneId);
        Pkt npcs = new Pkt(80).s(s.npcs.size());
        for (World.Npc n : s.npcs) {
            npcs.b(n.station ? n.type | 0x80 : n.type).i(n.id).i(n.instId).utf(n.name).s(n.x).s(n.y).s(n.templateId).s(n.templateId);
            if (n.type == 5) {
                npcs.i(n.hp).i(n.hp).i(n.mp).i(n.mp).b(n.level);
            } else if (n.type == 4) {
                npcs.b(0).b(1).b(100).b(2); // any direction, levels 1..100, both races
            } else {
                npcs.b(0).b(0).b(0).b(0).i(n.hp).i(n.hp).i(n.mp).i(n.mp).b(n.faction);
                if (n.faction == 3 || n.faction == 4 || n.faction == role.race) {
                    npcs.utf(n.gossip).utf(n.depart);
                }
                npcs.b(n.level);
            }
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
        send(new Pkt(138).i(524288).i(role.money));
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
        World.Role r = null;
        synchronized (world) {
            for (Session o : world.sessions) {
                if (o.role != null && o.role.id == roleId) {
                    r = o.role;
                }
            }
        }
        if (r == null) {
            send(new Pkt(1163).i(-1));
            return;
        }
        send(worn(new Pkt(1163).i(r.id).i(r.instId).utf(r.name).b(r.level).b(r.race).b(r.career).utf("").b(r.gender)
                .b(2).utf("HP: " + r.hp + "/" + World.hpMax(r)).utf("MP: " + r.mp + "/" + World.mpMax(r))
                .i(r.instId)));
    }

    // Shows the role to the others on its map and them to it.
    private void enterScene() {
        inScene = true;
        Pkt me = playerInfo(role);
        for (Session o : others()) {
            send(playerInfo(o.role));
            o.send(me);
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

    // ---- role data ----

    private Pkt playerInfo(World.Role r) {
        return new Pkt(100).i(r.id).i(r.instId).utf(r.name).b(r.gender << 6 | r.career << 3 | r.race)
                .s(r.x).s(r.y).i(r.hp).i(r.mp).i(World.hpMax(r)).i(World.mpMax(r))
                .b(0).utf("").b(r.level).utf("");
    }

    private Pkt equipment(World.Role r) {
        return worn(new Pkt(650).i(r.instId));
    }

    // What a role wears (S 650, S 1163): nothing yet; one entry for the hair look.
    private static Pkt worn(Pkt p) {
        return p.b(1).b(-1).b(1).utf("Hair");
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
        return p.b(0).i(it.tid).i(it.instId).utf(it.name).b(it.iconIdx).b(1).s(it.sellPrice).s(0)
                .b(1).b(it.kind).b(0).b(0).b(0).b(4).b(1).utf(it.desc).s(3).b(99).b(1);
    }

    private Pkt skills() {
        Object[][] list = World.skills(role.career);
        Pkt p = new Pkt(20).b(list.length);
        for (Object[] s : list) {
            int id = (Integer) s[0], icon = (Integer) s[1], lv = (Integer) s[2];
            p.i(id << 16 | icon << 8 | lv).s((Integer) s[3] << 8 | (Integer) s[4])
                    .b(0).b(0).b((Integer) s[8])
                    .utf((String) s[6]).utf((String) s[7]).utf((String) s[7])
                    .i(0).s(lv == 1 ? 0 : 10).i(lv == 1 ? 1000 : 5000)
                    .i(0).s(10).i(5000)
                    .b(10).b((Integer) s[9]).s((Integer) s[5]).b(-1).b(-1);
        }
        return p;
    }

    // S 541: the basic attack, then the bag's potions.
    private Pkt shortcuts() {
        Object[] basic = World.skills(role.career)[0];
        List<World.Item> potions = new ArrayList<>();
        for (World.Item it : role.bag) {
            if (it.kind == 1) {
                potions.add(it);
            }
        }
        Pkt p = new Pkt(541).b(1 + potions.size());
        p.b(0).b(0).b(0).i((Integer) basic[0]).b((Integer) basic[1]).utf((String) basic[6]);
        for (int i = 0; i < potions.size(); i++) {
            World.Item it = potions.get(i);
            p.b(i + 1).b(1).b(0).i(it.tid).b(it.iconIdx).utf(it.name);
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
}
