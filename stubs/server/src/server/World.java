package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.Deflater;

import javax.imageio.ImageIO;

// The stand-in's small world, kept in memory only: game servers, accounts, roles, scenes with their
// NPCs, monsters and gather nodes, skills per career, items, buffs, loot rolls, the battlefield and quests.
// Every answer is computed from it. Each started server has its own World; what happens later (a cast, a
// gather, a monster coming back) runs on its timer thread.
public class World {
    // name, key, description of each game server in the list (S 10000)
    static final String[][] SERVERS = { { "Máy chủ 1", "s1", "Máy chủ chính" }, { "Máy chủ 2", "s2", "Máy chủ phụ" } };
    static final int MAX_ACCOUNTS = 10000;
    static final int MAX_ROLES = 4, MAX_FRIENDS = 50, MAIL_BOX = 50, MAIL_FEE = 30, ATTACH_FEE = 200;
    static final long AUCTION_HOURS = 24; // how long an item stays up for auction
    // the treasurer's talk: the bank, the daily sign-in, the wishing well; the bank's first size, what five more
    // slots cost in KNB, its largest size
    static final int TALK_SERVICE = 3040, TALK_BANK = 3041, TALK_SIGN = 3042, TALK_WATER = 3043;
    // the rankings it opens (S 870): levels and guilds (the client's own ids for them)
    // the notice board (S 430); the password form's answer (S 881, C PASSWORD)
    static final String NOTICE = "Chào mừng đến máy chủ thử nghiệm Sơn Hải.\nMỗi ngày: điểm danh, giếng ước và thưởng online ở Chưởng Quỹ.";
    static final int PASSWORD = 3050;
    static final int TALK_RANK_LEVEL = 3044, TALK_RANK_GUILD = 3045, RANK_LEVEL = 930, RANK_GUILD = 931;
    static final int BANK_SIZE = 10, BANK_MORE = 5, BANK_MORE_KNB = 10, BANK_MAX = 30;
    // KNB: a day's sign-in gives SIGN_KNB; the online award AWARD_KNB every AWARD_SECONDS; VIP costs VIP_KNB for
    // VIP_DAYS; the well takes WATER_COST money for WATER_SPIRIT spirit (the tree's next level asks 100 × its level)
    static final int SIGN_KNB = 10, AWARD_KNB = 2, AWARD_SECONDS = 60, VIP_KNB = 20, VIP_DAYS = 30, WATER_COST = 100,
            WATER_SPIRIT = 10;
    static final String[] SENSITIVE = { "admin", "fuck", "shit", "quản trị" };
    static final long START = System.currentTimeMillis();
    static final int TRANSPORT = 12733; // the world-map teleport charm, one used a move
    static final int STATION_COST = 10, STATION_LEVEL = 1;
    static final int RELIVE_KNB = 3; // reliving where one fell costs this much KNB
    static final int RESPAWN_MS = 15000;
    static final int SKILL_RESET = 1700, POINT_RESET = 1702, WOODEN_SWORD = 3001;
    static final int POINTS_A_LEVEL = 5, MAX_SKILL_LEVEL = 10;
    // the runes the client names: open a jewel hole, inlay, remove, star and quality identify; a jewel's first level
    static final int RUNE_SLOT = 938, RUNE_INLAY = 950, RUNE_REMOVE = 962, RUNE_STAR = 974, RUNE_QUALITY = 986, JEWEL = 5001;
    static final int TALK_REPAIR = 790, TALK_HEAL = 1256;
    // the elder's talk: a riddle (S 220, answered on C 3013) and a message form (S 881, sent on C 3014)
    static final int TALK_QUIZ = 3010, TALK_RIDDLE = 3011, TALK_MESSAGE = 3012, ANSWER = 3013, MESSAGE = 3014;
    // mounts: food, care charm (the client names it), activation charm, skill reset pill (named), headgear
    static final int FODDER = 1660, CARE_CHARM = 1670, MOUNT_CHARM = 1680, MOUNT_PILL = 1698, BRIDLE = 3101;
    static final String[] MOUNT_SKILLS = { "Phi Nhanh", "Bền Sức", "Cứng Cáp", "Nhanh Nhẹn", "Dũng Mãnh", "Vượt Núi", "Lội Suối" };
    // guilds: founded at the guild keeper's talk; the four tokens members give (the client names them); a level up
    // asks LEVEL_TOKENS × the level of each and LEVEL_ACTIVE × the level of activity (a token given is one)
    static final int TALK_GUILD = 3020, TALK_FOUND = 3021, GUILD_SIZE = 30, GUILD_MAX_LEVEL = 5, LEVEL_TOKENS = 2, LEVEL_ACTIVE = 10;
    static final int[] TOKENS = { 572, 584, 596, 608 };
    // bonds at the elder's talk: a master or a spouse named in a form (S 881), who answers a question (S 220);
    // flowers bought with the giver's money
    static final int TALK_BOND = 3030, TALK_MASTER = 3031, TALK_MARRY = 3032, BOND_NAME = 3033, BOND_ASK = 3034, MARRY_ASK = 3035;
    static final int FLOWER_PRICE = 5;
    // the events of a master and apprentice: id, name, description, reward tid and count (1 bound, 2 the apprentice
    // at level 2)
    static final Object[][] BOND_EVENTS = { { 1, "Bái sư", "Kết thành sư đồ", 1001, 2 }, { 2, "Đồ đệ cấp 2", "Đồ đệ đạt cấp 2", 1002, 2 } };
    static final int MOUNT = 1690, TREASURE = 1695; // the malls' mount and magic treasure (below)
    // items: tid, name, description, icon, kind (1 potion, 5 jewel), sell price, hp and mp a use gives back; a
    // piece of equipment adds its type (1 weapon, 2 armour), weapon or armour kind (10 a magic treasure, 11 a mount's
    // headgear), the level it needs and its lowest and highest hit (an armour's armour the highest); a jewel the
    // attribute it gives and how much
    static final Object[][] ITEMS = { { 1001, "Bình Máu", "Hồi 50 HP", 0, 1, 5, 50, 0 }, { 1002, "Bình Pháp", "Hồi 50 MP", 1, 1, 5, 0, 50 },
            { TRANSPORT, "Phù Huyền Hành", "Truyền tống tới nơi chọn trên bản đồ thế giới", 2, 0, 10, 0, 0 },
            { 2001, "Da Thỏ", "Da thỏ hoang, bán cho tiệm", 3, 0, 3, 0, 0 }, { 2002, "Lông Gà", "Lông gà rừng, bán cho tiệm", 4, 0, 3, 0, 0 },
            { 2003, "Nanh Sói", "Nanh sói xám, bán cho tiệm", 5, 0, 8, 0, 0 }, { 2004, "Da Hổ", "Da hổ dữ, quý hiếm", 6, 0, 50, 0, 0 },
            { 2101, "Thảo Dược", "Cây thuốc hái được", 7, 0, 4, 0, 0 },
            { SKILL_RESET, "Thanh Lộ Tẩy Tủy Tán", "Trả lại mọi điểm kỹ năng đã học", 8, 0, 20, 0, 0 },
            { POINT_RESET, "Vô Cực Càn Khôn Tán", "Trả lại mọi điểm thuộc tính đã cộng", 9, 0, 20, 0, 0 },
            { WOODEN_SWORD, "Kiếm Gỗ", "Kiếm gỗ tập luyện", 6, 0, 20, 0, 0, 1, 6, 1, 4, 8 },
            { WOODEN_SWORD + 1, "Kiếm Nanh Sói", "Kiếm rèn từ nanh sói và da hổ", 7, 0, 40, 0, 0, 1, 6, 1, 6, 11 },
            { RUNE_SLOT, "Phù Tạo Lỗ", "Mở một lỗ Bảo Thạch trên trang bị", 10, 0, 5, 0, 0 },
            { RUNE_INLAY, "Phù Khảm", "Khảm Bảo Thạch vào trang bị", 11, 0, 5, 0, 0 },
            { RUNE_REMOVE, "Phù Tách Bảo Thạch", "Tách Bảo Thạch khỏi trang bị", 12, 0, 5, 0, 0 },
            { RUNE_STAR, "Phù Giám Định Sao", "Giám định sao cho trang bị", 13, 0, 5, 0, 0 },
            { RUNE_QUALITY, "Phù Giám Định Tư Chất", "Giám định tư chất cho trang bị", 14, 0, 5, 0, 0 },
            { JEWEL, "Hồng Bảo Thạch lv1", "Khảm: Ngoại công +10", 1, 5, 10, 0, 0, 14, 10 },
            { JEWEL + 1, "Hồng Bảo Thạch lv2", "Khảm: Ngoại công +25", 2, 5, 30, 0, 0, 14, 25 },
            { JEWEL + 2, "Hồng Bảo Thạch lv3", "Khảm: Ngoại công +50", 3, 5, 90, 0, 0, 14, 50 },
            { FODDER, "Cỏ Khô", "Thức ăn cho thú cưỡi: độ no +20", 15, 0, 2, 0, 0 },
            { CARE_CHARM, "Phù Gửi Nuôi", "Gửi nuôi thú cưỡi một giờ", 5, 0, 5, 0, 0 },
            { MOUNT_CHARM, "Phù Kích Hoạt", "Kích hoạt thú cưỡi hết hạn", 6, 0, 5, 0, 0 },
            { MOUNT_PILL, "Thiên Mệnh Hoàn", "Tẩy lại kỹ năng thú cưỡi", 7, 0, 5, 0, 0 },
            { BRIDLE, "Mũ Ngựa", "Trang bị đầu cho thú cưỡi", 1, 0, 10, 0, 0, 2, 11, 1, 0, 5 },
            { 572, "Tinh Túy Châu", "Cống hiến cho bang", 1, 0, 10, 0, 0 }, { 584, "Lưu Niên Ngọc", "Cống hiến cho bang", 2, 0, 10, 0, 0 },
            { 596, "Dũng giả chương", "Cống hiến cho bang", 3, 0, 10, 0, 0 }, { 608, "Vương Giả-Nón", "Cống hiến cho bang", 4, 0, 10, 0, 0 },
            { MOUNT, "Ngựa Non", "Thú cưỡi xem trước ở tiệm", 15, 0, 15, 0, 0 },
            { TREASURE, "Ngọc Pháp Bảo", "Pháp bảo, đeo từ cấp 45", 13, 0, 10, 0, 0, 2, 10, 45, 0, 5 } };
    // NPC shops: id, name, the items sold (at twice what the shop pays for them)
    static final Object[][] SHOPS = { { 1, "Tạp Hóa", new int[] { 1001, 1002, WOODEN_SWORD } }, { 2, "Bang Hội", TOKENS } };
    // the malls (ids apart from the shops'): id, name, items {tid, price in KNB}; the mounts' mall has the client's own
    // name, and the names of its mounts start with MOUNT_NAME; a magic treasure (TREASURE), which the client previews too
    static final String MOUNT_NAME = "Ngựa";
    static final Object[][] MALLS = { { 101, "KNB", new int[][] { { 1001, 2 }, { 1002, 2 }, { CARE_CHARM, 5 }, { RUNE_SLOT, 5 },
            { TREASURE, 5 } } }, { 102, "T.Cưỡi", new int[][] { { MOUNT, 30 } } } };
    // forge recipes: id, product, money, materials {tid, count}
    static final Object[][] RECIPES = { { 1, WOODEN_SWORD + 1, 10, new int[][] { { 2003, 2 }, { 2004, 1 } } } };
    // titles: id, name, description; the second comes with the first kill
    static final Object[][] TITLES = { { 1, "Tân Thủ", "Người mới tới Làng Tân Thủ" }, { 2, "Thợ Săn", "Đã hạ một con thú" } };
    // achievements: id, name, description, points, reward tid and count; done on entering, at the first kill, at level 2
    static final Object[][] ACHIEVEMENTS = { { 1, "Nhập Làng", "Bước vào Làng Tân Thủ", 5, 1001, 2 },
            { 2, "Thợ Săn", "Hạ một con thú", 10, 1002, 2 }, { 3, "Trưởng Thành", "Đạt cấp 2", 10, 1001, 5 } };
    // buffs: id, name, icon, description, duration ms
    static final Object[][] BUFFS = { { 1, "Hồi Xuân", 0, "Được chữa trị: hồi máu dần trong 30 giây", 30000 } };
    static final int TALK_BATTLE = 3001, TALK_BATTLE_JOIN = 3002, TALK_BATTLE_RESULT = 3003;

    final Map<String, Account> accounts = new HashMap<>();
    final Map<Integer, Role> roles = new HashMap<>();
    final Map<Integer, Scene> scenes = new HashMap<>();
    final List<Npc> stations = new ArrayList<>();
    final List<Session> sessions = new ArrayList<>();
    final List<Guild> guilds = new ArrayList<>();
    final List<Auction> auctions = new ArrayList<>();
    final Role house = new Role(); // who mails what an auction brings
    int treeLevel = 1, treeSpirit;  // the wishing tree
    final Map<Integer, Session> byReconKey = new HashMap<>();
    final Map<Integer, Roll> rolls = new HashMap<>();
    final Map<Role, int[]> battle = new HashMap<>(); // who is on the battlefield: kills, deaths, points
    final int[] battleScore = new int[2];              // per race
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "world-timer");
        t.setDaemon(true);
        return t;
    });
    static final Random rnd = new Random();
    int nextRoleId = 1001;
    int nextInstId = 200000;
    int nextItemInstId = 500000;
    int nextRollId = 1, nextMailId = 1, nextGuildId = 1, nextAuctionId = 1;

    static class Account {
        String name;
        String pass;
        List<Role> roles = new ArrayList<>();
    }

    static class Role {
        int id, instId;
        String name;
        int gender, race, career, level = 1, exp, money = 1000;
        int sceneId, x, y; // map units
        int hp, mp, knb;
        byte[] channels;                       // the chat settings: open, colour, shown on the map, for channels 0-5
        List<Role> friends = new ArrayList<>(), black = new ArrayList<>();
        List<Mail> mails = new ArrayList<>();
        Team team;
        Role invitedBy;                        // who asked it into a team last
        Guild guild, invitedTo;                // its guild; the guild it was asked into last
        int rank;                              // in the guild: 0 member, 1 elite, 2 elder, 3 vice master, 4 master
        Role master, spouse, askedBy, proposedBy; // who asked it last to be master, to be spouse
        List<Role> pupils = new ArrayList<>();
        List<Integer> gifts = new ArrayList<>(); // master and apprentice events whose reward it took
        List<Item> bank = new ArrayList<>();     // its bank: pos the bank slot
        int bankSize = BANK_SIZE, signedDays;
        long signedOn = -1, wateredOn = -1, vipGiftOn = -1; // the days (epoch) it signed in, watered, took the VIP gift
        long vipUntil, awardAt;                  // when its VIP ends (0 never VIP); when the online award is due
        List<String> payTries = new ArrayList<>(); // recharges asked for, none paid
        int flowers;                             // flowers received
        int vpn = 20, dlNpc = 1;                 // its settings: players shown around it, NPC art downloaded
        List<Item> bag = new ArrayList<>();
        Item[] worn = new Item[12];            // by equipment slot: 7 the weapon
        int freePoint = POINTS_A_LEVEL, skillPoint = 1, kills, title;
        int[] added = new int[4];              // free points spent on str, agi, vit, inte
        Map<Integer, Integer> skillLv = new HashMap<>(); // each skill's level (1 when not in it)
        int[][] slots = new int[21][];         // shortcuts: type (0 skill, 1 item), item type, id
        List<Integer> givenUp = new ArrayList<>(), claimed = new ArrayList<>(); // titles, achievement rewards
        long leftAt, away;                     // when it last left the game; how long it was away
        int forgeLevel;
        List<Integer> forgotten = new ArrayList<>(); // recipes
        List<Horse> horses = new ArrayList<>();
        int mount;                                   // the horse ridden (instance), 0 none
        boolean solved;                              // the elder's riddle
        Map<Integer, Integer> quests = new HashMap<>(); // accepted quests: -125 under way, -123 done, -122 handed in
    }

    // A mount: satiety (stat), its five equipment places (by headgear … pendant) and five learned skills
    // {skill, level, locked}.
    static class Horse {
        int instId, level = 1, exp, stat = 80, iconIdx, speed = 300;
        String name;
        boolean expired, caring;
        Item[] equips = new Item[5];
        int[][] skills = new int[5][];
        java.util.concurrent.Future<?> care;
    }

    static class Item {
        int tid, instId, count, pos, kind, iconIdx, sellPrice;
        int type, sub, needLevel, min, max, dur = 100; // equipment: type 1 weapon (sub its kind)
        int cur = 100, flags, holeCount, starNum;      // its durability now; 3: stars and quality can be identified
        int[][] apt = {};                              // quality: {grade, value, points, attribute}
        Item[] holes = {};                             // its jewel holes (length the most it may have), what is in each
        int attId, point;                              // a jewel's attribute
        String name, desc;
    }

    // A team of up to five roles, its captain first.
    static class Team {
        List<Role> members = new ArrayList<>();
    }

    // A guild: the master first among its members; the tokens given to it (as TOKENS), who asked to join.
    static class Guild {
        int id, level = 1, active;
        String name, motto = "";
        int[] tokens = new int[4];
        List<Role> members = new ArrayList<>(), applicants = new ArrayList<>();
    }

    // An item up for auction: who sells it, its start and buyout (0 none) prices, the top bid (0 none) and its bidder.
    static class Auction {
        int id, sellerId, start, buyout, current, bidderId;
        String seller, bidder = "";
        Item item;
        long listed, endsAt;
    }

    // A mail in a role's box: its attachment money or an item (taken: neither), read (1) or kept (2).
    static class Mail {
        int id, senderId, money, flag;
        String sender, title, body, time;
        Item item;
    }

    static class Npc {
        int type, id, instId, x, y, templateId, faction, level, hp, hpMax, mp;
        String name, gossip = "", depart = "";
        int loot;                // a monster's drop, a gather node's yield (item tid)
        int gatherSeconds;
        int[] talks = {};        // root talk ids
        int[] shops = {};        // the shops it keeps (SHOPS ids)
        boolean gone;            // a dead monster or a picked node, until it comes back
        boolean station;         // a transfer station (S 80 type bit 7)
        boolean auction;         // the auctioneer (S 80 type 13)
        int toScene, toX, toY;   // where an exit (type 4) leads
    }

    // A loot roll: the item, who may roll and what each answered (true = need).
    static class Roll {
        int id, tid;
        List<Session> who = new ArrayList<>();
        Map<Session, Boolean> answers = new HashMap<>();
    }

    // A skill of a career: a harmful one hits a monster for power × attack, a helpful one heals a player
    // (its rangeType 4 lets the client pick a teammate) and gives it a buff.
    static class Skill {
        int id, icon, range, spellTime, mana, coolDown, power, buff;
        boolean helpful, teammate;
        String name, desc;
    }

    static class Quest {
        int id, startNpc, level, type;
        String name;
        int prey, exp, money, reward, rewardCount; // a hunt: the monster template to kill once, what it gives
    }

    static class Scene {
        int id, w, h, spawnX, spawnY;
        String name;
        boolean[][] blocked; // per 16×16 tile
        byte[][] tile;       // landform block per tile
        List<Npc> npcs = new ArrayList<>();
        List<Quest> quests = new ArrayList<>();
        List<int[]> pathPoints = new ArrayList<>();
        byte[] packed;
    }

    World() {
        house.name = "Nhà Đấu Giá";
        Scene s = addScene(0x0100, "Làng Tân Thủ", 200, 280);
        addPond(s, 16, 14, 4, 8);
        Npc elder = addFriend(s, "Trưởng Làng", 150, 200, 1, 30, "Chào mừng đến Làng Tân Thủ!", "Làng Tân Thủ");
        elder.talks = new int[] { TALK_QUIZ, TALK_BOND };
        addNpc(s, 5, "Thỏ Hoang", 330, 300, 101, 2, 1).loot = 2001;
        addNpc(s, 5, "Thỏ Hoang", 560, 420, 101, 2, 1).loot = 2001;
        addNpc(s, 5, "Gà Rừng", 640, 300, 102, 2, 2).loot = 2002;
        addNpc(s, 5, "Hổ Dữ", 100, 250, 104, 2, 20).loot = 2004;
        Npc herb = addNpc(s, 3, "Cây Thuốc", 200, 190, 201, 3, 1);
        herb.loot = 2101;
        herb.gatherSeconds = 3;
        Npc envoy = addFriend(s, "Sứ Giả", 240, 330, 4, 30, "Chiến trường Vu - Yêu đang chờ dũng sĩ.", "Chiến trường");
        envoy.talks = new int[] { TALK_BATTLE };
        addQuest(s, 1, elder, 0, "Gặp Trưởng Làng");
        addStation(s, 140, 360);

        Scene forest = addScene(0x0200, "Rừng Trúc", 400, 280);
        addPond(forest, 18, 22, 5, 4);
        addFriend(forest, "Thợ Săn", 560, 200, 2, 25, "Trong rừng có sói, cẩn thận!", "Rừng Trúc");
        addNpc(forest, 5, "Sói Xám", 600, 420, 103, 2, 3).loot = 2003;
        addStation(forest, 240, 340);

        addExit(s, 760, 280, forest, 120, 280);
        addExit(forest, 40, 280, s, 700, 280);
        addFriend(s, "Thợ Rèn", 230, 230, 5, 30, "Trang bị hỏng thì mang tới đây.", "Lò rèn").talks = new int[] { TALK_REPAIR };
        addFriend(s, "Chủ Tiệm", 120, 300, 6, 30, "Mua gì cũng có.", "Tạp hóa").shops = new int[] { 1 };
        Npc hunter = addFriend(s, "Thợ Săn Già", 250, 260, 2, 30, "Thỏ phá vườn, giúp ta với!", "Làng Tân Thủ");
        Quest hunt = addQuest(s, 2, hunter, 1, "Diệt Thỏ Hoang");
        hunt.prey = 101;
        hunt.exp = 50;
        hunt.money = 20;
        hunt.reward = 1001;
        hunt.rewardCount = 2;
        addFriend(s, "Thầy Thuốc", 180, 330, 7, 30, "Bị thương thì đến tìm ta.", "Y quán").talks = new int[] { TALK_HEAL };
        Npc keeper = addFriend(s, "Quản Lý Bang", 340, 250, 8, 30, "Lập bang, cống hiến cho bang ở chỗ ta.", "Bang hội");
        keeper.talks = new int[] { TALK_GUILD };
        keeper.shops = new int[] { 2 };
        addFriend(s, "Thầy Đấu Giá", 290, 217, 9, 30, "Mua bán đấu giá ở chỗ ta.", "Đấu giá").auction = true;
        addFriend(s, "Chưởng Quỹ", 50, 292, 10, 30, "Giữ đồ, điểm danh, giếng ước.", "Ngân khố").talks = new int[] { TALK_SERVICE };
        addNewbieField(s, 60, 40, 0x0B00, "Phụng Khê Thôn");
        addNewbieField(s, 60, 520, 0x0900, "Lâm Hải Nguyên");
    }

    // A race's newbie field, where the client's newbie guide (test.HelperWvga) runs for a new role of that race;
    // an exit at (x, y) of the village leads there and one back.
    private void addNewbieField(Scene village, int x, int y, int id, String name) {
        Scene s = addScene(id, name, 400, 400);
        addExit(village, x, y, s, 400, y < 280 ? 440 : 120);
        addExit(s, 400, y < 280 ? 520 : 40, village, x, y < 280 ? 120 : 440);
    }

    // A level-1 quest of a scene that an NPC gives (type 0 main, 1 branch).
    private Quest addQuest(Scene s, int id, Npc giver, int type, String name) {
        Quest q = new Quest();
        q.id = id;
        q.startNpc = giver.id;
        q.level = 1;
        q.type = type;
        q.name = name;
        s.quests.add(q);
        return q;
    }

    // A scene of w×h map units walled round its edge tiles, the role starting at (spawnX, spawnY).
    private Scene addScene(int id, String name, int spawnX, int spawnY) {
        Scene s = new Scene();
        s.id = id;
        s.name = name;
        s.w = 800;
        s.h = 560;
        s.spawnX = spawnX;
        s.spawnY = spawnY;
        int cols = s.w >> 4, rows = s.h >> 4;
        s.blocked = new boolean[rows][cols];
        s.tile = new byte[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (r == 0 || c == 0 || r == rows - 1 || c == cols - 1) {
                    s.blocked[r][c] = true;
                    s.tile[r][c] = 1;
                }
            }
        }
        scenes.put(s.id, s);
        return s;
    }

    // An exit at (x, y) of a scene, named after where it leads: (toX, toY) of the scene to.
    private void addExit(Scene s, int x, int y, Scene to, int toX, int toY) {
        Npc e = addNpc(s, 4, to.name, x, y, 0, 2, 0);
        e.toScene = to.id;
        e.toX = toX;
        e.toY = toY;
    }

    // A transfer-station NPC; it sends roles to the other scenes' stations.
    private void addStation(Scene s, int x, int y) {
        Npc n = addFriend(s, "Trạm Dịch", x, y, 3, 20, "Đi đâu cũng có ngựa!", s.name);
        n.station = true;
        stations.add(n);
    }

    // A pond of tiles (col, row, cols, rows): water, blocked, with path points around its corners.
    private void addPond(Scene s, int c0, int r0, int cw, int rh) {
        for (int r = r0; r < r0 + rh; r++) {
            for (int c = c0; c < c0 + cw; c++) {
                s.blocked[r][c] = true;
                s.tile[r][c] = 2;
            }
        }
        int x0 = (c0 << 4) - 8, y0 = (r0 << 4) - 8, x1 = ((c0 + cw) << 4) + 8, y1 = ((r0 + rh) << 4) + 8;
        s.pathPoints.add(new int[] { x0, y0 });
        s.pathPoints.add(new int[] { x1, y0 });
        s.pathPoints.add(new int[] { x0, y1 });
        s.pathPoints.add(new int[] { x1, y1 });
    }

    // A friendly NPC (faction 4) with its greeting and where it belongs.
    private Npc addFriend(Scene s, String name, int x, int y, int tid, int level, String gossip, String depart) {
        Npc n = addNpc(s, 2, name, x, y, tid, 4, level);
        n.gossip = gossip;
        n.depart = depart;
        return n;
    }

    private Npc addNpc(Scene s, int type, String name, int x, int y, int tid, int faction, int level) {
        Npc n = new Npc();
        n.type = type;
        n.id = (s.id << 16) | (s.npcs.size() + 1);
        n.instId = nextInstId++;
        n.name = name;
        n.x = x;
        n.y = y;
        n.templateId = tid;
        n.faction = faction;
        n.level = level;
        n.hp = n.hpMax = 10 + level * 30;
        n.mp = 10 * level;
        s.npcs.add(n);
        return n;
    }

    // ---- accounts ----

    static boolean hasCjk(String s) {
        for (int i = 0; i < s.length(); i++) {
            Character.UnicodeScript sc = Character.UnicodeScript.of(s.charAt(i));
            if (sc == Character.UnicodeScript.HAN) {
                return true;
            }
        }
        return false;
    }

    static boolean sensitive(String s) {
        String l = s.toLowerCase();
        for (String w : SENSITIVE) {
            if (l.contains(w)) {
                return true;
            }
        }
        return false;
    }

    // Error code (-6xx) for a bad account name or password, 0 when both are acceptable.
    static int checkAccount(String name, String pass) {
        if (name.isEmpty()) return -630;
        if (hasCjk(name)) return -692;
        if (!name.matches("[A-Za-z0-9_]+")) return -610;
        if (sensitive(name)) return -620;
        if (name.length() > 16) return -640;
        if (name.length() < 2) return -650;
        if (pass.isEmpty()) return -660;
        if (hasCjk(pass)) return -693;
        if (pass.length() < 2) return -680;
        return 0;
    }

    // C 13410: S 206 result (1 made, 0 empty name, 2 taken, 3 illegal, 4 sensitive, 5 empty password,
    // 6 passwords differ, 7 closed) or an error code -6xx for the checks that have no result code.
    synchronized int register(String name, String pass, String again) {
        if (name.isEmpty()) return 0;
        if (pass.isEmpty()) return 5;
        if (!pass.equals(again)) return 6;
        int c = checkAccount(name, pass);
        if (c == -610) return 3;
        if (c == -620) return 4;
        if (c != 0) return c;
        if (accounts.containsKey(name.toLowerCase())) return 2;
        if (accounts.size() >= MAX_ACCOUNTS) return 7;
        Account a = new Account();
        a.name = name;
        a.pass = pass;
        accounts.put(name.toLowerCase(), a);
        return 1;
    }

    // C 13420: a new account with a free generated name and a random password.
    synchronized Account fastRegister() {
        if (accounts.size() >= MAX_ACCOUNTS) {
            return null;
        }
        String name;
        do {
            name = "tk" + (100000 + rnd.nextInt(900000));
        } while (accounts.containsKey(name));
        Account a = new Account();
        a.name = name;
        a.pass = String.valueOf(100000 + rnd.nextInt(900000));
        accounts.put(name, a);
        return a;
    }

    synchronized boolean hasAccount(String name) {
        return accounts.containsKey(name.toLowerCase());
    }

    synchronized Account login(String name, String pass) {
        Account a = accounts.get(name.toLowerCase());
        return a != null && a.pass.equals(pass) ? a : null;
    }

    // ---- game servers ----

    synchronized int playersOn(String key) {
        int n = 0;
        for (Session s : sessions) {
            if (key.equals(s.serverKey)) n++;
        }
        return n;
    }

    // The server with the fewest players is recommended.
    String recommendedKey() {
        String best = SERVERS[0][1];
        int min = Integer.MAX_VALUE;
        for (String[] s : SERVERS) {
            int n = playersOn(s[1]);
            if (n < min) {
                min = n;
                best = s[1];
            }
        }
        return best;
    }

    static boolean serverExists(String key) {
        for (String[] s : SERVERS) {
            if (s[1].equals(key)) return true;
        }
        return false;
    }

    // ---- roles ----

    // Error code for a bad role name (-610 illegal, -620 sensitive, -630 empty, -640 long, -650 short), else 0.
    static int checkRoleName(String name) {
        if (name.isEmpty()) return -630;
        if (name.length() > 7) return -640;
        if (name.length() < 2) return -650;
        for (int i = 0; i < name.length(); i++) {
            if (!Character.isLetterOrDigit(name.charAt(i))) return -610;
        }
        if (sensitive(name)) return -620;
        return 0;
    }

    static Object[] mall(int id) {
        for (Object[] m : MALLS) {
            if ((Integer) m[0] == id) return m;
        }
        return null;
    }

    synchronized Guild guild(int id) {
        for (Guild g : guilds) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    synchronized Role role(String name) {
        for (Role r : roles.values()) {
            if (r.name.equalsIgnoreCase(name)) {
                return r;
            }
        }
        return null;
    }

    // C 303: S 306 result (0 made, -20 name used, -27 refused) after the name checks passed.
    synchronized int createRole(Account a, String name, int gender, int race, int career) {
        if (gender < 0 || gender > 1 || race < 0 || race > 1 || career < 0 || career > 3 || a.roles.size() >= MAX_ROLES) {
            return -27;
        }
        if (role(name) != null) return -20;
        Role r = new Role();
        r.id = nextRoleId++;
        r.instId = nextInstId++;
        r.name = name;
        r.gender = gender;
        r.race = race;
        r.career = career;
        // the setting server.level: the level new roles start at (1 unset), e.g. 45, which the client asks before a
        // magic treasure's pages open; the stand-in's world has too little to reach it by play
        r.level = Integer.getInteger("server.level", 1);
        Scene s = scenes.get(0x0100);
        r.sceneId = s.id;
        r.x = s.spawnX;
        r.y = s.spawnY;
        r.hp = hpMax(r);
        r.mp = mpMax(r);
        r.bag.add(item(1001, 0, 5));
        r.bag.add(item(1002, 1, 5));
        r.bag.add(item(TRANSPORT, 2, 3));
        r.bag.add(item(WOODEN_SWORD, 10, 1));
        r.bag.add(item(SKILL_RESET, 11, 1));
        r.bag.add(item(POINT_RESET, 12, 1));
        r.bag.add(item(JEWEL, 13, 6));
        int[] runes = { RUNE_STAR, RUNE_QUALITY, RUNE_SLOT, RUNE_INLAY, RUNE_REMOVE };
        for (int i = 0; i < runes.length; i++) {
            r.bag.add(item(runes[i], 14 + i, 3));
        }
        r.bag.add(item(2003, 19, 2));
        r.bag.add(item(2004, 20, 1));
        int[][] stable = { { FODDER, 3 }, { CARE_CHARM, 2 }, { MOUNT_CHARM, 1 }, { MOUNT_PILL, 1 }, { BRIDLE, 1 } };
        for (int i = 0; i < stable.length; i++) {
            r.bag.add(item(stable[i][0], 21 + i, stable[i][1]));
        }
        r.horses.add(horse("Ngựa Nâu", 0, false));
        r.horses.add(horse("Ngựa Trắng", 1, true));
        r.slots[3] = new int[] { 2, -1, r.horses.get(0).instId };
        Skill[] ks = skills(r.career);
        for (int i = 0; i < ks.length; i++) {
            r.slots[i] = new int[] { 0, 0, ks[i].id };
        }
        r.slots[5] = new int[] { 1, 0, 1001 };
        r.slots[6] = new int[] { 1, 0, 1002 };
        roles.put(r.id, r);
        a.roles.add(r);
        return 0;
    }

    // count of the catalogue's item tid, in bag slot pos
    // Part of a bag stack (all of it leaves the bag), or null when the bag has fewer.
    synchronized Item split(Role r, Item it, int count) {
        if (it == null || count < 1 || count > it.count) {
            return null;
        }
        if (count == it.count) {
            r.bag.remove(it);
            return it;
        }
        it.count -= count;
        return item(it.tid, -1, count);
    }

    // A mail stored in the role's box.
    synchronized Mail post(Role to, Role from, String title, String body, int money, Item item) {
        Mail m = new Mail();
        m.id = nextMailId++;
        m.senderId = from.id;
        m.sender = from.name;
        m.title = title;
        m.body = body;
        m.time = new java.text.SimpleDateFormat("dd/MM HH:mm").format(new java.util.Date());
        m.money = money;
        m.item = item;
        to.mails.add(m);
        return m;
    }

    private Item item(int tid, int pos, int count) {
        Item it = template(tid);
        it.instId = nextItemInstId++;
        it.pos = pos;
        it.count = count;
        return it;
    }

    private Horse horse(String name, int icon, boolean expired) {
        Horse h = new Horse();
        h.instId = nextItemInstId++;
        h.name = name;
        h.iconIdx = icon;
        h.expired = expired;
        for (int i = 0; i < 5; i++) {
            h.skills[i] = new int[] { i, 1, 0 };
        }
        return h;
    }

    static Horse horse(Role r, int instId) {
        for (Horse h : r.horses) {
            if (h.instId == instId) return h;
        }
        return null;
    }

    // A mount's str, agi, vit, inte: its level, and its equipment's armour on strength.
    static int[] attributes(Horse h) {
        int armour = 0;
        for (Item e : h.equips) {
            armour += e == null ? 0 : e.max;
        }
        return new int[] { h.level * 2 + armour, h.level * 3, h.level * 2, h.level };
    }

    // The catalogue's item tid as no one has it yet.
    static Item template(int tid) {
        Object[] t = itemType(tid);
        Item it = new Item();
        it.tid = tid;
        it.name = (String) t[1];
        it.desc = (String) t[2];
        it.iconIdx = (Integer) t[3];
        it.kind = (Integer) t[4];
        it.sellPrice = (Integer) t[5];
        if (t.length > 8 && it.kind == 5) {
            it.attId = (Integer) t[8];
            it.point = (Integer) t[9];
        } else if (t.length > 8) {
            it.flags = 3;
            it.holeCount = 1;
            it.holes = new Item[3];
            it.type = (Integer) t[8];
            it.sub = (Integer) t[9];
            it.needLevel = (Integer) t[10];
            it.min = (Integer) t[11];
            it.max = (Integer) t[12];
        }
        return it;
    }

    static Object[] itemType(int tid) {
        for (Object[] t : ITEMS) {
            if ((Integer) t[0] == tid) return t;
        }
        return null;
    }

    static final int BAG_SIZE = 40, STACK = 99;

    // One item of tid more in the role's bag, on its stack or in the first free slot; the bag slot, or
    // null when the bag is full.
    synchronized Item give(Role r, int tid) {
        for (Item it : r.bag) {
            if (it.tid == tid && it.type == 0 && it.count < STACK) {
                it.count++;
                return it;
            }
        }
        int pos = freeSlot(r);
        if (pos < 0) return null;
        Item it = item(tid, pos, 1);
        r.bag.add(it);
        return it;
    }

    // The role's first empty bag slot, or -1.
    static int freeSlot(Role r) {
        boolean[] used = new boolean[BAG_SIZE];
        for (Item it : r.bag) {
            used[it.pos] = true;
        }
        for (int pos = 0; pos < BAG_SIZE; pos++) {
            if (!used[pos]) return pos;
        }
        return -1;
    }

    // The titles a role has (TITLES rows): the first always, the second after a kill, less those given up.
    static List<Object[]> titles(Role r) {
        List<Object[]> list = new ArrayList<>();
        for (Object[] t : TITLES) {
            int id = (Integer) t[0];
            if ((id == 1 || r.kills > 0) && !r.givenUp.contains(id)) list.add(t);
        }
        return list;
    }

    static String titleName(Role r) {
        for (Object[] t : titles(r)) {
            if ((Integer) t[0] == r.title) return (String) t[1];
        }
        return "";
    }

    // Whether the role has done the achievement: entered the game, killed once, reached level 2.
    static boolean achieved(Role r, int id) {
        return id == 1 || id == 2 && r.kills > 0 || id == 3 && r.level >= 2;
    }

    synchronized boolean deleteRole(Account a, int roleId) {
        for (Role r : a.roles) {
            if (r.id == roleId) {
                a.roles.remove(r);
                roles.remove(roleId);
                return true;
            }
        }
        return false;
    }

    static int hpMax(Role r) {
        return (r.career == 0 ? 150 : 100) + r.level * 20 + r.added[2] * 10;
    }

    static int mpMax(Role r) {
        return (r.career == 1 || r.career == 3 ? 120 : 60) + r.level * 10 + r.added[3] * 10;
    }

    static int expUp(Role r) {
        return r.level * 100;
    }

    // The four basic attributes str, agi, vit, inte for a career at a level.
    static int[] attributes(Role r) {
        int[][] base = { { 8, 5, 8, 3 }, { 3, 5, 4, 10 }, { 6, 9, 5, 4 }, { 3, 5, 6, 9 } };
        int[] a = base[r.career].clone();
        for (int i = 0; i < 4; i++) a[i] += (r.level - 1) * 2 + r.added[i];
        return a;
    }

    // The skills of a career, all learned: the basic attack (instant), a harmful one with a cast time
    // and a heal for oneself or a teammate.
    static Skill[] skills(int career) {
        int basic = new int[] { 84, 24, 42, 62 }[career];
        int range = career == 0 || career == 2 ? 40 : 150;
        String[] second = { "Trảm Kích", "Hỏa Cầu", "Độc Nha", "Lôi Kích" };
        return new Skill[] { skill(basic, 0, "Đánh thường", "Tấn công mục tiêu", range, 0, 0, 500, 1, false),
                skill(basic + 1, 1, second[career], "Sau 1,5 giây niệm, gây gấp đôi sát thương", range, 1500, 10, 5000, 2, false),
                skill(basic + 2, 2, "Hồi Xuân", "Hồi 40 HP cho mình hoặc đồng đội, kèm hồi máu dần", 150, 0, 15, 8000, 40, true) };
    }

    private static Skill skill(int id, int icon, String name, String desc, int range, int spellTime, int mana,
            int coolDown, int power, boolean helpful) {
        Skill k = new Skill();
        k.id = id;
        k.icon = icon;
        k.name = name;
        k.desc = desc;
        k.range = range;
        k.spellTime = spellTime;
        k.mana = mana;
        k.coolDown = coolDown;
        k.power = power;
        k.helpful = helpful;
        k.teammate = helpful;
        k.buff = helpful ? 1 : 0;
        return k;
    }

    static Skill skill(Role r, int id) {
        for (Skill k : skills(r.career)) {
            if (k.id == id) return k;
        }
        return null;
    }

    Quest quest(int id) {
        for (Scene s : scenes.values()) {
            for (Quest q : s.quests) {
                if (q.id == id) return q;
            }
        }
        return null;
    }

    static Object[] shop(int id) {
        for (Object[] r : SHOPS) {
            if ((Integer) r[0] == id) return r;
        }
        return null;
    }

    static Object[] recipe(int id) {
        for (Object[] r : RECIPES) {
            if ((Integer) r[0] == id) return r;
        }
        return null;
    }

    static Object[] buff(int id) {
        for (Object[] b : BUFFS) {
            if ((Integer) b[0] == id) return b;
        }
        return null;
    }

    // The physical attack of a role: its lowest hit, with its weapon and the strength it was given.
    static int attack(Role r) {
        Item w = r.worn[7];
        return 5 + r.level * 2 + r.added[0] / 2 + (w == null ? 0 : w.min);
    }

    // The spread between a role's lowest and highest hit.
    static int attackSpread(Role r) {
        Item w = r.worn[7];
        return 4 + (w == null ? 0 : w.max - w.min);
    }

    // The level a role has a skill at.
    static int level(Role r, Skill k) {
        return r.skillLv.getOrDefault(k.id, 1);
    }

    // ---- moving ----

    // The sessions whose roles stand on a scene.
    synchronized List<Session> inScene(int sceneId) {
        List<Session> list = new ArrayList<>();
        for (Session o : sessions) {
            if (o.inScene && o.role != null && o.role.sceneId == sceneId) list.add(o);
        }
        return list;
    }

    synchronized Npc npc(int id) {
        Scene s = scenes.get(id >>> 16);
        if (s != null) {
            for (Npc n : s.npcs) {
                if (n.id == id) return n;
            }
        }
        return null;
    }

    // The stations a transfer-station NPC sends to: all others; none for another NPC.
    synchronized List<Npc> destinations(int npcId) {
        List<Npc> list = new ArrayList<>();
        Npc from = npc(npcId);
        for (Npc n : stations) {
            if (from != null && from.station && n != from) list.add(n);
        }
        return list;
    }

    // n of an item less in the role's bag (the caller has counted them); the last slot taken from.
    synchronized Item take(Role r, int tid, int n) {
        Item it = null;
        for (int i = 0; i < n; i++) {
            it = take(r, tid);
        }
        return it;
    }

    // One of an item less in the role's bag; the item, or null when the bag has none.
    synchronized Item take(Role r, int tid) {
        for (Item it : r.bag) {
            if (it.tid == tid) {
                if (--it.count == 0) r.bag.remove(it);
                return it;
            }
        }
        return null;
    }

    // A walk from (x0, y0) to (x1, y1) in map units round the blocked tiles: the points where it turns
    // (tile centres), then (x1, y1); null when no walk leads there. Steps go to the 8 neighbouring
    // tiles, diagonal ones only past two open tiles.
    static List<int[]> path(Scene s, int x0, int y0, int x1, int y1) {
        int cols = s.w >> 4, rows = s.h >> 4;
        int start = (y0 >> 4) * cols + (x0 >> 4), goal = (y1 >> 4) * cols + (x1 >> 4);
        int[] from = new int[cols * rows];
        Arrays.fill(from, -1);
        from[start] = start;
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        queue.add(start);
        while (!queue.isEmpty() && from[goal] < 0) {
            int t = queue.poll(), c = t % cols, r = t / cols;
            for (int dr = -1; dr <= 1; dr++) {
                for (int dc = -1; dc <= 1; dc++) {
                    int nr = r + dr, nc = c + dc;
                    if (nr < 0 || nc < 0 || nr >= rows || nc >= cols || s.blocked[nr][nc] || from[nr * cols + nc] >= 0
                            || s.blocked[r][nc] || s.blocked[nr][c]) continue;
                    from[nr * cols + nc] = t;
                    queue.add(nr * cols + nc);
                }
            }
        }
        if (from[goal] < 0) return null;
        List<int[]> turns = new ArrayList<>();
        turns.add(new int[] { x1, y1 });
        int dir = 0;
        for (int t = goal; t != start; t = from[t]) {
            int d = t - from[t];
            if (t != goal && d != dir) turns.add(0, new int[] { (t % cols << 4) + 8, (t / cols << 4) + 8 });
            dir = d;
        }
        return turns;
    }

    // The mini-map (.mp) of a scene: a PNG of half its size in map units, a pixel a client pixel / 4,
    // each tile in its landform's colour.
    static byte[] miniMap(Scene s) {
        int[] colour = { 0x5A9A3C, 0x7A7A7A, 0x3A6EC8 };
        BufferedImage img = new BufferedImage(s.w / 2, s.h / 2, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, colour[s.tile[y >> 3][x >> 3]]);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return out.toByteArray();
    }

    // ---- the map file (.mz) of a scene, zlib-compressed ----

    static synchronized byte[] packedMap(Scene s) {
        if (s.packed == null) {
            byte[] raw = mapFile(s);
            Deflater d = new Deflater();
            d.setInput(raw);
            d.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!d.finished()) {
                out.write(buf, 0, d.deflate(buf));
            }
            d.end();
            s.packed = out.toByteArray();
        }
        return s.packed;
    }

    // One stage, one landform of three 32×32 blocks (0 grass, 1 wall, 2 water), no models, three empty
    // layers, one tile per 16×16 cell, and the pass bits (one per 8×8 cell, blocked tiles set).
    static byte[] mapFile(Scene s) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(bos);
            d.writeByte(0x01);
            d.writeByte(0x10);
            d.writeByte(0x00);
            int[] palette = { 0x5A9A3C, 0x4C8A32, 0x7A7A7A, 0x5E5E5E, 0x3A6EC8, 0x3262B4 };
            d.writeByte(0x00);
            d.writeByte(palette.length);
            for (int c : palette) {
                d.writeByte(c >> 16);
                d.writeByte(c >> 8);
                d.writeByte(c);
            }
            d.writeByte(3);
            for (int b = 0; b < 3; b++) {
                d.writeByte(32);
                d.writeByte(32);
                for (int y = 0; y < 32; y++) {
                    for (int x = 0; x < 32; x++) {
                        int idx;
                        if (b == 0) {
                            idx = (x * 7 + y * 13) % 11 == 0 ? 1 : 0;
                        } else if (b == 1) {
                            idx = y % 8 == 0 || (x + (y / 8 % 2) * 8) % 16 == 0 ? 3 : 2;
                        } else {
                            idx = (x + y * 3) % 17 == 0 ? 5 : 4;
                        }
                        d.writeByte(idx);
                    }
                }
            }
            d.write(new byte[3]); // the per-block bytes the map loader skips
            d.writeShort(s.w);
            d.writeShort(s.h);
            d.writeByte(3);
            d.writeByte(0);
            d.writeByte(0);
            d.writeByte(0);
            int cols = s.w >> 4, rows = s.h >> 4;
            for (int r = 0; r < rows; r++) {
                for (int c = 0; c < cols; c++) {
                    d.write(new byte[] { 0, 0, 0, s.tile[r][c], -1, -1 });
                }
            }
            int cellW = s.w / 8;
            byte[] pass = new byte[((s.w * s.h) / 64 + 7) / 8];
            for (int cy = 0; cy < s.h / 8; cy++) {
                for (int cx = 0; cx < cellW; cx++) {
                    if (s.blocked[cy >> 1][cx >> 1]) {
                        int idx = cy * cellW + cx;
                        pass[idx >> 3] |= 1 << (idx & 7);
                    }
                }
            }
            d.write(pass);
            return bos.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
