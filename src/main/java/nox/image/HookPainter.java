/*
 * Manages animations attached to hook points of a character's frames, such as worn equipment and
 * hair. Each hook slot holds an AniSet plus a table mapping each raw frame index to an animate in
 * that set, or a negative value for none. paint draws and advances the bound animate. Equipment is
 * a packed resource named from slot, weapon or armour type, the owner's gender, race and career,
 * and image level. It is looked up in Cache.npcResCache, then a bundled stream, then equipRms, and
 * otherwise downloaded, with consumer installing it on arrival. dressUp must run first to allocate
 * the slots.
 */
package nox.image;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.model.PC;
import nox.resource.ResourceConsumer;
import nox.resource.ResourceManager;
import nox.resource.ResourceRequestStub;
import nox.ui.data.Player;

public class HookPainter implements ResourceConsumer {
    public AniSet[] aniSet4hook;
    public byte[][] embedInfo;

    /**
     * The large config has 15 slots and the other 13; every hook id passed to addEquip must be
     * below this count.
     */
    public void dressUp() {
        if (Conf.largeVersion) {

            aniSet4hook = new AniSet[15];
            embedInfo = new byte[15][];
        } else {
            aniSet4hook = new AniSet[13];
            embedInfo = new byte[13][];
        }
    }
    
    /**
     * Stores this painter in the static RawFrame.hookPainter, so the latest caller replaces any
     * earlier one.
     */
    public void appendTo(AniSet aniSet) {
        RawFrame.hookPainter = this;
    }

    public Object owner;

    public void paint(Graphics g, byte rfIdx, int hookId, int xx, int yy, boolean isMirror) {
        // Hook ids past the slot count are ignored; rfIdx must lie within the slot's frame table.
        if(hookId<aniSet4hook.length){
        AniSet hookAniSet = aniSet4hook[hookId];
        byte[] info = embedInfo[hookId];
        if (hookAniSet != null && info != null) {
            byte bindIdx = info[rfIdx];
            if (bindIdx >= 0) {
                Animate ani = hookAniSet.animates[bindIdx];
                // The animate is drawn 4 px down and 4 px forward, to the left when mirrored. It
                // ticks after each paint, so it advances once per paint.
                ani.paint(g, xx + (isMirror ? -4 : 4), yy + 4, 0, isMirror);
                ani.tick();
            }
        }
        }

    }

    /**
     * hookIds, aniSets and embedInfo are parallel arrays: slot hookIds[i] receives entry i of the
     * other two. A later equip on the same hook replaces the earlier one.
     */
    public void addEquip(PackedEquip pe) {
        if (pe == null || pe.hookIds == null ||
            pe.aniSets == null ||
            pe.embedInfo == null) {
            return;
        }
        int cnt = pe.hookIds.length;
        for (int i = 0; i < cnt; i++) {
            aniSet4hook[pe.hookIds[i]] = pe.aniSets[i];
            embedInfo[pe.hookIds[i]] = pe.embedInfo[i];
        }
    }

    /**
     * Only the AniSet is cleared; paint needs both entries, so the slot stops drawing.
     */
    public void removeEquip(PackedEquip pe) {
        if (pe == null || pe.hookIds == null) {
            return;
        }
        int cnt = pe.hookIds.length;
        for (int i = 0; i < cnt; i++) {
            aniSet4hook[pe.hookIds[i]] = null;
        }
    }

    /**
     * An empty slot 1 falls back to hair. When the resource is not local, getPackedEquip returns
     * null and addEquip does nothing now; consumer adds the equipment once the download arrives.
     */
    public void changeEquipAni(Player p, byte pos, byte weapType, byte preImageLevel, byte imageLevel) {
        if (p.equips[pos] == null) {
            if (pos == 1) {
                addHair(p.race, p.gender);
            }
            return;
        }
        
        PackedEquip pe = getPackedEquip(pos, weapType, imageLevel);
        addEquip(pe);
    }
    public void addHair(byte race, byte gender) {
        // Gender 0 gets no hair. Race 1 with gender 1 builds "/TBFYT00.pe"; any race other than 1
        // gives 'W', and any nonzero gender other than 1 gives 'M'.
        if (gender != 0) {
            char r = 'W';
            if (race == 1) {
                r = 'Y';
            }
            char g = 'M';
            if (gender == 1) {
                g = 'F';
            }
            String str = "/TB" + g + r +"T00.pe";
            PackedEquip pe = getPE(str);
            addEquip(pe);
        }
    }

    /**
     * Maps a weapon type code to a two-letter prefix plus "NNN", for example 3 to "HINNN"; unknown
     * codes give null.
     */
    private String getWeaponTypeStr(byte weapType) {
        String ret = null;
        switch (weapType) {
            case 1:
                ret = "ZZ";
                break;
            case 2:
                ret = "ZU";
                break;
            case 3:
                ret = "HI";
                break;
            case 4:
                ret = "JI";
                break;
            case 5:
                ret = "GZ";
                break;
            case 7:
                ret = "SH";
                break;
            case 6:
                ret = "JA";
                break;
            case 0:
                ret = "DO";
                break;
            case 20:
                ret = "QG";
                break;
            case 21:
                ret = "WG";
                break;
            default:
                return ret;
        }
        return ret + "NNN";
    }

    /**
     * Maps a slot to a prefix and appends gender, race and a career letter taken from "TFCM" at
     * the career index. For example slot 3, gender 1, race 0, career 2 gives "YFFWC". The result
     * is null when the owner is neither a PC nor a Player.
     */
    private String getArmorTypeStr(byte pos) {
        String equipTypeStr = null;
        switch (pos) {
            case 1:
                equipTypeStr = "TB";
                break;
            case 0:
                equipTypeStr = "KJ";
                break;
            case 6:
                equipTypeStr = "PF";
                break;
            case 3:
                equipTypeStr = "YF";
                break;
            case 5:
                equipTypeStr = "SW";
                break;
            case 9:
                equipTypeStr = "KZ";
                break;
            case 10:
                equipTypeStr = "XZ";
                break;
            default:
                return null;
        }
        String s = null;
        if (owner instanceof PC) {
            PC pc = (PC)owner;
            char r = pc.race == 0 ? 'W' : 'Y';
            char g = pc.gender == 0 ? 'M' : 'F';
            char c = "TFCM".charAt(pc.career);
            s = new StringBuilder(equipTypeStr).append(g).append(r).append(c).toString();
        } else if (owner instanceof Player) {
            Player p = (Player)owner;
            char r = p.race == 0 ? 'W' : 'Y';
            char g = p.gender == 0 ? 'M' : 'F';
            char c = "TFCM".charAt(p.career);
            s = new StringBuilder(equipTypeStr).append(g).append(r).append(c).toString();
        }
        return s;
    }

    /**
     * Slot 7 is the weapon, and the level is zero-padded to two digits: slot 7, type 1, level 5
     * gives "/ZZNNN05.pe".
     */
    public PackedEquip getPackedEquip(byte pos, byte weapType, byte imageLevel) {
        String equipTypeStr;
        if (pos == 7) {
            equipTypeStr = getWeaponTypeStr(weapType);
        } else {
            equipTypeStr = getArmorTypeStr(pos);
        }
        if (equipTypeStr == null)
            return null;
        String lvStr;
        if (imageLevel < 10) {
            lvStr = "0" + (int)imageLevel;
        } else {
            lvStr = imageLevel + "";
        }
        String peName = "/" + equipTypeStr + lvStr + ".pe";
        PackedEquip pe = getPEByName(peName);
        return pe;
    }
    public void addPEByName(String resName) {
        PackedEquip pe = getPEByName(resName);
        addEquip(pe);
    }
    /**
     * Returns null when the resource is not found locally, after requesting a download with this
     * painter as consumer.
     */
    public PackedEquip getPEByName(String peName) {
        PackedEquip pe = getPE(peName);
        if (pe == null) {
            ResourceManager.downloadRes(this, peName, null);
        }
        return pe;
    }

    public static PackedEquip getPE(String name) {
        PackedEquip pe = (PackedEquip)Cache.npcResCache.get(name);
        if (pe == null) {
            InputStream is = ResourceManager.findStream(name);
            if (is == null) {
                byte[] bytes = ResourceManager.equipRms.loadFile(name);
                if (bytes == null) {
                    return null;
                }
                is = new ByteArrayInputStream(bytes);
            }
            pe = loadPE(name, is);
        }
        return pe;

    }

    /**
     * A load that throws is printed, and the new PackedEquip is still returned but not put in the
     * cache. Both streams are closed either way.
     */
    public static PackedEquip loadPE(String name, InputStream is) {
        DataInputStream dis = new DataInputStream(is);
        PackedEquip pe = null;
        try {
            pe = new PackedEquip();
            pe.load(dis);
            Cache.npcResCache.put(name, pe);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                dis.close();
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pe;
    }

    @Override
    public void consumer(byte[] b, ResourceRequestStub rrs) {
        if (b== null || b.length == 0) {
            return;
        }
        // Dispatches on the file name's last character. 'e' (".pe") data is packed equipment,
        // loaded unless cached and equipped at once. 'b' data is fetched through Cache.getHMB and
        // handed to the AniPainter passed as the request param. Other endings are ignored.
        switch (rrs.fileName.charAt(rrs.fileName.length() - 1)) {
            case 'e':
                String name = rrs.fileName;
                PackedEquip pe = (PackedEquip)Cache.npcResCache.get(name);
                if (pe == null) {
                    InputStream is = new ByteArrayInputStream(b);
                    pe = loadPE(name, is);
                }
                addEquip(pe);
                break;
            case 'b':
                AniSet as =
                        Cache.getHMB(rrs.fileName);
                AniPainter ap=(AniPainter)rrs.param;
                ap.changeAniSet(as);
                ap.changeAnimate();
                break;
        }
    }
}
