/*
 * Keeps UI graphics in static fields so every screen shares them: block-image packs (Blz),
 * animation sets (AniSet), single Animates and icon Sprites. load() runs the startup sequence
 * once. It allocates animates, loads the startup packs and animations, unpacks NPC files to
 * external storage and copies map data into ResourceManager.mapRms, and advances UILoading.percent
 * as it goes. Most other resources load lazily on first request: the getters check a null slot,
 * build the resource, store it and return it. checkSd must set sdDir before load, or the NPC
 * unpacking is skipped.
 */
package nox.image;

import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import nox.control.Conf;
import nox.midlet.JuiceMIDlet;
import nox.model.Role;
import nox.resource.ResourceManager;
import nox.script.UIEngine;
import nox.ui.UILoading;
import nox.ui_awvga.MiniMapWvga;
import nox.util.GraphicUtil;
import nox.util.Zip;

/**
 * All state is static with no instances, and most fields stay null until a loader or lazy getter
 * fills them.
 */
public class Cache {
  /**
   * BLZ_ values serve both as slot indexes into blzes and as type codes for getSprite; they run
   * from 0x00 to 0x16, so each fits in the 23 slots of blzes.
   */
  public static final byte BLZ_INT_NUMBER = 0x00;

  public static final byte BLZ_INT_SKILL_ICON = 0x01;
  /**
   * Sits out of numeric order at 0x15; getSprite treats it like BLZ_INT_SKILL_ICON, while
   * reLoadSkillIcon stores a separate circle pack in its blzes slot.
   */
  public static final byte BLZ_INT_SKILL_ICON_CIRCLE = 0x15;

  public static final byte BLZ_INT_ITEM_ICON = 0x02;
  public static final byte BLZ_INT_WEAPON_ICON = 0x03;
  public static final byte BLZ_INT_ARMOR_ICON = 0x04;
  public static final byte BLZ_NUM_ICON = 0x05;
  public static final byte BLZ_EMOTION = 0x06;
  public static final byte BLZ_HEADICON = 0x07;
  public static final byte BLZ_SKILLBARNUMBER = 0x08;
  public static final byte BLZ_SCROLLBAR = 0x09;
  public static final byte BLZ_SYSICON = 0x0A;
  public static final byte BLZ_LEVEL = 0x0B;
  public static final byte BLZ_JEWEL = 0x0C;
  public static final byte BLZ_MAXNUM = 0x0D;
  public static final byte BLZ_HARM_NUM = 0x0E;
  public static final byte BLZ_EQUIP_ENHANCE = 0x0F;
  public static final byte BLZ_PAGE_TURN = 0x10;
  public static final byte BLZ_GrIDMARK = 0x11;
  public static final byte BLZ_SCENEICON = 0x12;
  public static final byte BLZ_SI = 0x13;
  public static final byte BLZ_BUFF = 0x14;

  public static final byte BLZ_SHORTCUT = 0x16;

  // headicon
  public static final byte FRAME_TARGET_HEAD = 0x00;
  /**
   * FRAME_ values index the five-slot frame array; loadTargetFrame fills slots 0 and 1 and
   * loadMiniMap fills slot 3.
   */
  public static final byte FRAME_TEAM_HEAD = 0x01;
  public static final byte FRAME_MINIMAP = 0x03;
  public static final byte FRAME_ACTIONBOR = 0x04;
  public static Image boxBack;
  public static Image menuBackImg;
  public static Image corner;
  public static Animate tabArrow;
  public static RawFrame[] frame = new RawFrame[5]; // 界面上的碎块图片
  /**
   * Filled slot by slot as getBlz4Android, reLoadSkillIcon and the load*Blz helpers store into it.
   */
  public static Blz[] blzes = new Blz[23]; // 碎块图片打包
  public static Image[] emotion = new Image[13];
  public static AniSet backAniSetWvga;
  public static AniSet actionBarAniset;
  public static AniSet[] bladeEffects;
  public static Image headIcon;
  public static Image headCareerOne;
  public static Image headCareerTwo;

  public static Image headIcon_exp;

  public static Image headIcon_hp;
  public static Image headIcon_mp;

  public static Image targerIconHp;
  public static Image targerIconMp;

  public static Image teamIconHp;
  public static Image teamIconMp;

  public static Image progressBox;
  public static Image progressCursor;
  public static Image progressPlan;
  public static AniSet sceneFrame;
  /**
   * Allocated with 16 slots (ANIMATE_COUNT) by load(), so getAnimate needs load to have run first;
   * each ANIMATE_ constant below is a slot in it.
   */
  public static Animate[] animates;
  public static final byte ANIMATE_ALLY_FOCUS = 0x00;
  public static final byte ANIMATE_ENEMY_FOCUS = 0x01;
  public static final byte ANIMATE_ROLE_ARROW = 0x02;
  public static final byte ANIMATE_QUEST_ACCEPTABLE = 0x03;
  public static final byte ANIMATE_QUEST_REPEAT_ACCEPTABLE = 0x04;
  public static final byte ANIMATE_QUEST_DOING = 0x05;
  public static final byte ANIMATE_QUEST_FINISH = 0x06;
  public static AniSet loadingMdl;
  /**
   * The ANIMATE_ slot numbers are not contiguous (0 to 6, 8, 9, 0x0D to 0x0F), but all stay below
   * the 16 slots allocated in load.
   */
  public static final byte ANIMATE_NOEXP_FOCUS = 0x09;
  public static final byte ANIMATE_RACE = 0x08;
  public static final byte ANIMATE_AUTO_ATK = 0x0D;
  public static final byte ANIMATE_AUTO_MAIL = 0x0E;
  /**
   * ANISET_ROLE_ values index roleAniSet and rideAniSet and are compared with Role.inst.gender in
   * loadSceneFrameWvga.
   */
  public static final byte ANISET_ROLE_MALE = 0x00;
  public static final byte ANISET_ROLE_FEMALE = 0x01;
  public static final byte ANISET_BACK = 0x02;

  public static final byte ANIMATE_CLICK_MOVE = 0x0F;
  public static final byte ANIMATE_COUNT = 0x10;
  /**
   * Each image and sprite-array pair works as a lazy sheet cache: the image is the whole icon
   * sheet, and the array holds one Sprite per frame. The array is sized to the sheet's frame count
   * the first time a sprite is cut.
   */
  private static Image itemImg = null;
  private static Sprite[] itemSps = null;
  private static Image armorImg = null;
  private static Sprite[] armorSps = null;
  private static Image weaponImg = null;
  private static Sprite[] weaponSps = null;
  private static Image jewelImg = null;
  private static Sprite[] jewelSps = null;
  private static Image emotionImg = null;
  private static Sprite[] emotionSps = null;
  private static Image buffImg = null;
  private static Sprite[] buffSps = null;
  public static Hashtable alphaImages = new Hashtable();
  /**
   * Keyed by the string passed to getHMB; clearResCache removes entries and disposes values that
   * are AniSet or Blz.
   */
  public static Hashtable npcResCache = new Hashtable();
  /**
   * Keys queued for release; clearResCache drains this vector and removes each key from
   * npcResCache.
   */
  public static Vector needDisposeKeys = new Vector();
  public static Image shadowImage;
  public static Image blackTipArrow;
  private static AniSet[] rideAniSet;
  public static AniSet[] roleAniSet;
  /**
   * Absolute path of the resource folder on external storage, or null when it could not be
   * created; unzipNpcs and unpackMap2Sd do nothing while it is null.
   */
  public static String sdDir;
  public static boolean isShowMiniMap = true;
  private static Blz vipBlz;
  /**
   * Public so clean can null it; the sheet file depends on the role's career, so clearing it makes
   * the next getSkillSprite reload the current career's sheet.
   */
  public static Image skillImg = null;
  public static Sprite[] skillSps = null;

  public static Blz tipBlz;

  /**
   * Created on the first call and kept for the life of the process.
   */
  public static Blz getVipBlz() {
    if (vipBlz == null) {
      vipBlz = UIEngine.creteBlz("vip");
    }
    return vipBlz;
  }

  /**
   * The null check on animates makes this run once. animates is allocated before unsafeLoad, so
   * even a failed load is not run again by a later call.
   */
  public static void load() {
    if (animates == null) {
      animates = new Animate[16];
      try {
        UILoading.isSplash = true;
        unsafeLoad();
        UILoading.isSplash = false;
      } catch (Exception e) {
        e.printStackTrace();
        Alert error = new Alert("Lạ", "Tải thất bại\n" + e.getClass() + UILoading.percent, null, AlertType.ALARM);
        JuiceMIDlet.showAlert(error);
      } catch (Error e) {
        Alert error = new Alert("Lỗi", "Tải thất bại\n" + e.getClass(), null, AlertType.ALARM);
        JuiceMIDlet.showAlert(error);
      }
    }
  }

  /**
   * The steps run in a fixed order and raise percent through 0, 5, 20, 40, 50, 60, 70, 80, 85, 90
   * and 100. loadraceAni, loadAutoAtkAni, loadClickMoveAni and loadFocusAni write into animates,
   * which load allocates first.
   */
  private static void unsafeLoad() {
    UILoading.percent = 0;
    UILoading.tip = "Đang tải";
    tipBlz = UIEngine.creteBlz("tip");
    loadProgBarMdl();
    UILoading.percent = 5;
    loadBlzes();
    UILoading.percent = 20;
    loadheadIconBlz();
    UILoading.percent = 40;
    loadraceAni();
    UILoading.percent = 50;
    loadAutoAtkAni();
    UILoading.percent = 60;
    loadClickMoveAni();
    UILoading.tip = "Đang tải";
    UILoading.percent = 70;
    GraphicUtil.loadListBlzs();
    UILoading.percent = 80;
    loadFocusAni();

    UILoading.tip = "正在解压npc资源...";
    UILoading.percent = 85;
    unzipNpcs();
    UILoading.tip = "正在解压地图资源...";
    UILoading.percent = 90;
    // unzipMap2Rms adds 1 every 10 maps, starting from 90. It reaches the cap of 100 at map 90,
    // and the next line sets 100 regardless.
    unzipMap2Rms();
    UILoading.percent = 100;
  }

  private static void loadProgBarMdl() {
  }

  /**
   * Blocks 0, 1 and 2 of the progressBar pack become the box, cursor and fill images, in that
   * order.
   */
  private static void loadProgressBarBlz() {
    Blz blz = UIEngine.creteBlz("progressBar");
    progressBox = blz.getBlock(0);
    progressCursor = blz.getBlock(1);
    progressPlan = blz.getBlock(2);
  }
  public static AniSet[] skillEffectAniSets;

  /**
   * Builds a fresh four-slot array each call; slots 0 to 3 hold magic, magic1, BUFF and effect in
   * that order.
   */
  public static void loadSkillEffects() {
    skillEffectAniSets = new AniSet[4];
    skillEffectAniSets[0] = loadAniSet("/magic.mdl");
    skillEffectAniSets[1] = loadAniSet("/magic1.mdl");
    skillEffectAniSets[2] = loadAniSet("/BUFF.mdl");
    skillEffectAniSets[3] = loadAniSet("/effect.mdl");
  }

  /**
   * Returns a newly loaded set through loadAniSet and does nothing more to it.
   */
  public static AniSet loadAndClearAniSet(String resName) {
    AniSet aniSet = loadAniSet(resName);
    return aniSet;
  }

  private static AniSet loadAniSet(String resName) {
    AniSet aniSet = new AniSet();
    aniSet.load(resName);
    return aniSet;
  }

  /**
   * Only UI modes other than 10, 30 and 40 load the minimap frame; in those three modes
   * frame[FRAME_MINIMAP] keeps its previous value.
   */
  private static void loadMiniMap() {
    AniSet as = new AniSet();
    if (Conf.ui != 10 && Conf.ui != 30 && Conf.ui != 40) {
      as.load("/miniMap.mdl");
      frame[FRAME_MINIMAP] = as.rawFrames[0];
    }


  }

  /**
   * Loads rawFrames 0 and 1 of head.mdl into the target-head and team-head slots, but only outside
   * UI modes 10, 30 and 40.
   */
  private static void loadTargetFrame() {
    if (Conf.ui != 10 && Conf.ui != 30 && Conf.ui != 40) {

      AniSet as = new AniSet();

      as.load("/head.mdl");
      frame[FRAME_TARGET_HEAD] = as.rawFrames[0];
      frame[FRAME_TEAM_HEAD] = as.rawFrames[1];
    }
  }

  /**
   * Only UI mode 30 loads a model file here; the slot then takes animation 0 of the set.
   */
  private static void loadraceAni() {
    AniSet as = new AniSet();
    switch (Conf.ui) {
      case 30:
        as.load("/awvga_xuanze.mdl");
        break;
    }
    animates[ANIMATE_RACE] = as.getAnimate(0);
  }

  /**
   * Loads the model again on every call and keeps no reference, so each caller gets its own
   * Animate.
   */
  public static Animate getTouchAni() {
    AniSet as = new AniSet();
    as.load("/awvga_fankui.mdl");
    return as.getAnimate(0);
  }

  /**
   * Animations 0 and 1 of one model fill the auto-attack and auto-mail slots.
   */
  private static void loadAutoAtkAni() {
    AniSet as = new AniSet();
    as.load("/autoAtk.mdl");
    animates[ANIMATE_AUTO_ATK] = as.getAnimate(0);
    animates[ANIMATE_AUTO_MAIL] = as.getAnimate(1);
  }

  /**
   * Only UI modes 10 and 30 fill the click-move slot; in other modes it stays null.
   */
  private static void loadClickMoveAni() {
    switch (Conf.ui) {
      case 10:
      case 30:
        AniSet as = new AniSet();
        as.load("/donghuachuping.mdl");
        animates[ANIMATE_CLICK_MOVE] = as.getAnimate(0);
        break;
      default:
        break;
    }
  }

  /**
   * Replaces both blade effect sets each time it is called; slot 0 and slot 1 come from two
   * separate model files.
   */
  public static void loadBladeEffects() {
    bladeEffects = new AniSet[2];
    bladeEffects[0] = loadAndClearAniSet("/DaoGuang.mdl");
    bladeEffects[1] = loadAndClearAniSet("/ZhuaGuang.mdl");
  }

  /**
   * Called by getRideAniSet on first use; slot 0 is the male model and slot 1 the female model.
   */
  private static void loadRideAniSet() {
    rideAniSet = new AniSet[2];
    AniSet as = new AniSet();
    as.load("/NanQi.mdl");
    rideAniSet[ANISET_ROLE_MALE] = as;
    as = new AniSet();
    as.load("/NvQi.mdl");
    rideAniSet[ANISET_ROLE_FEMALE] = as;
  }

  /**
   * Runs only while roleAniSet is null. If the Artist system property is set to any value, the
   * alternately named model files load instead of the default ones.
   */
  public static void loadRoleAniSet() {
    if (roleAniSet == null) {
      roleAniSet = new AniSet[2];
      AniSet as = new AniSet();
      String isArt = System.getProperty("Artist");
      if (isArt != null) {
        as.load("/男.mdl");
      } else {
        as.load("/Nan.mdl");
      }
      as.clearBlzBytes();
      roleAniSet[ANISET_ROLE_MALE] = as;
      as = new AniSet();
      if (isArt != null) {
        as.load("/女.mdl");
      } else {
        as.load("/Nv.mdl");
      }
      as.clearBlzBytes();
      roleAniSet[ANISET_ROLE_FEMALE] = as;
    }
  }

  /**
   * Only UI mode 30 loads this set. corner takes block 30 of its first Blz and tabArrow takes
   * animation 0. getWvgaCacheImge reads from backAniSetWvga, so it depends on this having run.
   */
  public static void loadBackAniSetWvga() {
    if (Conf.ui == 30) {
      AniSet aniSet = new AniSet();
      aniSet.load("/awvga.mdl");
      backAniSetWvga = aniSet;
      Blz blz = null;
      blz = aniSet.blzes[1];
      corner = backAniSetWvga.blzes[0].getBlock(30);
      tabArrow = backAniSetWvga.getAnimate(0);
    }
  }

  /**
   * Only UI mode 30 loads this. Head and career icons are chosen only when Role.inst exists; the
   * six bar images further down are set either way.
   */
  public static void loadSceneFrameWvga() {
    if (Conf.ui == 30) {
      AniSet aniSet = new AniSet();
      aniSet.load("/sceneFrame.mdl");
      sceneFrame = aniSet;
      if (Role.inst != null) {
        // Only gender equal to ANISET_ROLE_MALE (0) takes this branch, and any other value uses
        // the female blocks. Race 0 picks block 33 for male or 34 for female; any other race picks
        // 35 or 36.
        if (Role.inst.gender == ANISET_ROLE_MALE) {
          if (Role.inst.race == 0) {
            headIcon = sceneFrame.blzes[0].getBlock(33);
          } else {
            headIcon = sceneFrame.blzes[0].getBlock(35);
          }
        } else {
          if (Role.inst.race == 0) {
            headIcon = sceneFrame.blzes[0].getBlock(34);
          } else {
            headIcon = sceneFrame.blzes[0].getBlock(36);
          }
        }
        if (Role.inst.race == 0) {
          // Career picks two blocks from the second Blz; for example, race 0 with career 2 gives
          // blocks 2 and 4. Careers outside 0 to 3 leave headCareerOne and headCareerTwo
          // unchanged.
          switch (Role.inst.career) {
            case 0:
              headCareerOne = sceneFrame.blzes[1].getBlock(1);
              headCareerTwo = sceneFrame.blzes[1].getBlock(4);
              break;
            case 1:
              headCareerOne = sceneFrame.blzes[1].getBlock(4);
              headCareerTwo = sceneFrame.blzes[1].getBlock(5);
              break;
            case 2:
              headCareerOne = sceneFrame.blzes[1].getBlock(2);
              headCareerTwo = sceneFrame.blzes[1].getBlock(4);
              break;
            case 3:
              headCareerOne = sceneFrame.blzes[1].getBlock(4);
              headCareerTwo = sceneFrame.blzes[1].getBlock(3);
              break;
          }
        } else {
          switch (Role.inst.career) {
            case 0:
              headCareerOne = sceneFrame.blzes[1].getBlock(6);
              headCareerTwo = sceneFrame.blzes[1].getBlock(7);
              break;
            case 1:
              headCareerOne = sceneFrame.blzes[1].getBlock(6);
              headCareerTwo = sceneFrame.blzes[1].getBlock(5);
              break;
            case 2:
              headCareerOne = sceneFrame.blzes[1].getBlock(6);
              headCareerTwo = sceneFrame.blzes[1].getBlock(8);
              break;
            case 3:
              headCareerOne = sceneFrame.blzes[1].getBlock(6);
              headCareerTwo = sceneFrame.blzes[1].getBlock(9);
              break;
          }

        }
      }
      // Both the HP and MP bars come from the first Blz, as blocks 8 and 12; in this mode they
      // replace the values that loadheadIconBlz sets in other modes.
      Blz blz = sceneFrame.blzes[0];
      headIcon_hp = blz.getBlock(8);
      headIcon_mp = blz.getBlock(12);
      targerIconHp = blz.getBlock(37);
      targerIconMp = blz.getBlock(38);
      teamIconHp = blz.getBlock(16);
      teamIconMp = blz.getBlock(17);
    }
  }

  /**
   * At startup only the progress bar pack loads here; the other packs load on demand through
   * getBlz4Android.
   */
  private static void loadBlzes() {
    loadBlzesAndroid();
  }

  private static void loadBlzesAndroid() {
    loadProgressBarBlz();
  }

  // 检查外部存储上的资源目录，无法创建时 sdDir 置为 null
  public static void checkSd() {
    File dir = Environment.getExternalStorageDirectory();
    if (dir != null) {
      // The folder path is built from the external storage root. If getExternalStorageDirectory
      // returns null, sdDir keeps whatever value it had. An existing folder is accepted as it is,
      // and only a failed mkdirs clears sdDir.
      sdDir = dir.getAbsolutePath() + "/tianhen/res";
      File resDir = new File(sdDir + "/");
      if (!resDir.exists()) {
        boolean result = resDir.mkdirs();
        if (!result) {
          sdDir = null;
        }
      }
    }
  }

  /**
   * The copied npc.zip serves as a marker: if it already exists in sdDir, the copy and unzip are
   * both skipped.
   */
  private static void unzipNpcs() {
    if (sdDir != null) {
      String filename = "/npc.zip";
      File checkFile = new File(sdDir + filename);
      if (!checkFile.exists()) {
        try {
          Zip.copyFile(filename, sdDir);
        } catch (IOException e) {
          e.printStackTrace();
        }
        // Existence is checked again after the copy, because a failed copy is only logged;
        // unzipping runs only if the file is really there.
        File zipFile = new File(sdDir + filename);
        if (zipFile.exists()) {
          try {
            Zip.unZipFile(zipFile, sdDir);
          } catch (ZipException e) {
            e.printStackTrace();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
    }
  }

  /**
   * Repeats the folder setup from checkSd. Then, for each bundled i.mz from 0 to 139, it inflates
   * the data and writes i.stage to sdDir, skipping maps whose stage file already exists.
   */
  private static void unzipMaps() {
    File dir = Environment.getExternalStorageDirectory();
    if (dir != null) {
      sdDir = dir.getAbsolutePath() + "/tianhen/res";
      File resDir = new File(sdDir + "/");
      if (!resDir.exists()) {
        boolean result = resDir.mkdirs();
        if (!result) {
          sdDir = null;
        }
      }
      if (sdDir != null) {
        for (int i = 0; i < 140; i++) {
          // Only i = 0, 14, 28 and so on up to 126 pass, which adds 10 percent across the 140 maps
          // and never goes past 100.
          if (i % 14 == 0 && UILoading.percent < 100) {
            UILoading.percent++;
          }
          String name = "/" + i + ".mz";
          InputStream is = Cache.class.getResourceAsStream(name);
          if (is != null) {
            File file = new File(sdDir + "/" + i + ".stage");
            if (!file.exists()) {
              byte[] rawbytes = ResourceManager.getStreamBytes(is);
              try {
                byte[] bytes = Zip.inflate(rawbytes);
                unpackMap2Sd(i, bytes);
              } catch (IOException e) {
                e.printStackTrace();
                System.err.println(name + "解压失败。");
              }
            }
          }
        }
      }
    }
  }

  /**
   * Loads a pack lazily: each case calls a loader that stores into blzes, and the slot is then
   * read again. Cases with an empty body, and indexes with no case at all (such as the skill
   * icons), return whatever the slot holds. That stays null unless another method, such as
   * reLoadSkillIcon, has stored it. An idx outside 0 to 22 throws ArrayIndexOutOfBoundsException.
   */
  public static Blz getBlz4Android(int idx) {
    Blz blz = blzes[idx];
    if (blz == null) {
      switch (idx) {
        case BLZ_INT_NUMBER:
          loadNumberBlz();
          break;
        case BLZ_NUM_ICON:
          break;
        case BLZ_INT_ITEM_ICON:
          break;
        case BLZ_INT_WEAPON_ICON:
          break;
        case BLZ_INT_ARMOR_ICON:
          break;
        case BLZ_EMOTION:
          break;
        case BLZ_HEADICON:
          loadheadIconBlz();
          break;
        case BLZ_SKILLBARNUMBER:
          break;
        case BLZ_SCROLLBAR:
          loadScrollBarBlz();
          break;
        case BLZ_SYSICON:
          loadSysIconBlz();
          break;
        case BLZ_LEVEL:
          loadLevelBlz();
          break;
        case BLZ_JEWEL:
          break;
        case BLZ_MAXNUM:
          loadMaxNumBlz();
          break;
        case BLZ_HARM_NUM:
          loadHarmNumBlz();
          break;
        case BLZ_EQUIP_ENHANCE:
          loadEquipEnhanceBlz();
          break;
        case BLZ_PAGE_TURN:
          loadPageTurnBlz();
          break;
        case BLZ_GrIDMARK:
          break;
        case BLZ_SHORTCUT:
          loadShortCutBlz();
          break;
        case BLZ_SI:
          loadSIBlz();
          break;
      }
      // The loaders return nothing and write into blzes, so the slot must be read again to get the
      // new pack.
      blz = blzes[idx];  
    }

    return blz;
  }

  private static void loadBuffBlz() {
    Blz blz = UIEngine.creteBlz("buff");
    blzes[BLZ_BUFF] = blz;
  }

  private static void loadSysIconBlz() {
    Blz blz = UIEngine.creteBlz("sysIcon");
    blzes[BLZ_SYSICON] = blz;

  }

  private static void loadSIBlz() {
    Blz blz = UIEngine.creteBlz("sI");
    blzes[BLZ_SI] = blz;
  }

  private static void loadScrollBarBlz() {
    Blz blz = UIEngine.creteBlz("scrollBar");
    blzes[BLZ_SCROLLBAR] = blz;
  }

  /**
   * Only outside UI modes 10, 30 and 40; blocks 1 and 2 of the head pack become the HP and MP bar
   * images.
   */
  private static void loadheadIconBlz() {

    if (Conf.ui != 10 && Conf.ui != 30 && Conf.ui != 40) {
      Blz blz = UIEngine.creteBlz("head");
      blzes[BLZ_HEADICON] = blz;
      headIcon_hp = blzes[BLZ_HEADICON].getBlock(1);
      headIcon_mp = blzes[BLZ_HEADICON].getBlock(2);
    }

  }

  private static void loadEmotionBlz() {
    Blz blz = UIEngine.creteBlz("emotion");
    blzes[BLZ_EMOTION] = blz;
  }

  private static void loadLevelBlz() {
    Blz blz = UIEngine.creteBlz("level");
    blzes[BLZ_LEVEL] = blz;
  }

  private static void loadHarmNumBlz() {
    Blz blz = UIEngine.creteBlz("harmNum");
    blzes[BLZ_HARM_NUM] = blz;
  }

  private static void loadMaxNumBlz() {
    Blz blz = UIEngine.creteBlz("boxNumber");
    blzes[BLZ_MAXNUM] = blz;
  }

  private static void loadJewelBlz() {
    Blz blz = UIEngine.creteBlz("jewel");
    blzes[BLZ_JEWEL] = blz;
  }

  private static void loadEquipEnhanceBlz() {
    Blz blz = UIEngine.creteBlz("equipEnhance");
    blzes[BLZ_EQUIP_ENHANCE] = blz;
  }

  private static void loadPageTurnBlz() {
    Blz blz = UIEngine.creteBlz("pageTurn");
    blzes[BLZ_PAGE_TURN] = blz;
  }

  private static void loadShortCutBlz() {
    Blz blz = UIEngine.creteBlz("awvga_xingzou");
    blzes[BLZ_SHORTCUT] = blz;
  }

  private static void loadArmorBlz() {
    Blz blz = UIEngine.creteBlz("equipIcon");
    blzes[BLZ_INT_ARMOR_ICON] = blz;
  }

  private static void loadWeaponBlz() {
    Blz blz = UIEngine.creteBlz("weaponIcon");
    blzes[BLZ_INT_WEAPON_ICON] = blz;
  }

  private static void loadItemBlz() {
    blzes[BLZ_INT_ITEM_ICON] = UIEngine.creteBlz("items");
  }

  /**
   * Drops the skill sheet so the next request reloads it for the current career, and disposes the
   * scene frame along with the head icons taken from it. The HP and MP bar fields are kept.
   */
  public static void clean() {
    skillImg = null;
    skillSps = null;
    MiniMapWvga.getInst().clean();
    if (sceneFrame != null) {
      sceneFrame.dispose();
      sceneFrame = null;
      headCareerTwo = null;
      headCareerOne = null;
      headIcon = null;
    }
  }

  /**
   * Returns the cached sprite for the frame, or loads item.icon once and cuts it into 38 by 38
   * frames. For example, a 380 by 76 sheet yields 10 × 2 = 20 frames, so itemSps gets 20 slots. If
   * the image fails to load, the method returns null and leaves itemImg null, so the next call
   * tries again. A frame outside the sheet throws from setFrame or from the array index.
   */
  private static Sprite getItemSprite(int frame) {
    Sprite s = null;
    if (itemSps != null && itemSps[frame] != null) {
      s = itemSps[frame];
    } else {
      if (itemImg == null) {
        try {
          itemImg = Image.createImage("/item.icon");
        } catch (IOException e) {
          e.printStackTrace();
          return s;
        }
      }
      if (itemImg != null) {
        s = new Sprite(itemImg, 38, 38);
        s.setFrame(frame);
        if (itemSps == null) {
          itemSps = new Sprite[s.getRawFrameCount()];
        }
        itemSps[frame] = s;
      }
    }
    return s;
  }

  /**
   * Uses the same caching scheme as getItemSprite, with 38 by 38 frames cut from armor.icon.
   */
  private static Sprite getArmorSprite(int frame) {
    Sprite s = null;
    if (armorSps != null && armorSps[frame] != null) {
      s = armorSps[frame];
    } else {
      if (armorImg == null) {
        try {
          armorImg = Image.createImage("/armor.icon");
        } catch (IOException e) {
          e.printStackTrace();
          return s;
        }
      }
      if (armorImg != null) {
        s = new Sprite(armorImg, 38, 38);
        s.setFrame(frame);
        if (armorSps == null) {
          armorSps = new Sprite[s.getRawFrameCount()];
        }
        armorSps[frame] = s;
      }
    }
    return s;
  }

  /**
   * Uses the same caching scheme as getItemSprite, with 38 by 38 frames cut from weapon.icon.
   */
  private static Sprite getWeaponSprite(int frame) {
    Sprite s = null;
    if (weaponSps != null && weaponSps[frame] != null) {
      s = weaponSps[frame];
    } else {
      if (weaponImg == null) {
        try {
          weaponImg = Image.createImage("/weapon.icon");
        } catch (IOException e) {
          e.printStackTrace();
          return s;
        }
      }
      if (weaponImg != null) {
        s = new Sprite(weaponImg, 38, 38);
        s.setFrame(frame);
        if (weaponSps == null) {
          weaponSps = new Sprite[s.getRawFrameCount()];
        }
        weaponSps[frame] = s;
      }
    }
    return s;
  }

  /**
   * Uses the same caching scheme as getItemSprite, with 38 by 38 frames cut from jewel.icon.
   */
  private static Sprite getJewelSprite(int frame) {
    Sprite s = null;
    if (jewelSps != null && jewelSps[frame] != null) {
      s = jewelSps[frame];
    } else {
      if (jewelImg == null) {
        try {
          jewelImg = Image.createImage("/jewel.icon");
        } catch (IOException e) {
          e.printStackTrace();
          return s;
        }
      }
      if (jewelImg != null) {
        s = new Sprite(jewelImg, 38, 38);
        s.setFrame(frame);
        if (jewelSps == null) {
          jewelSps = new Sprite[s.getRawFrameCount()];
        }
        jewelSps[frame] = s;
      }
    }
    return s;
  }

  /**
   * Uses the same caching scheme, but emotion frames are 26 by 26.
   */
  private static Sprite getEmotionSprite(int frame) {
    Sprite s = null;
    if (emotionSps != null && emotionSps[frame] != null) {
      s = emotionSps[frame];
    } else {
      if (emotionImg == null) {
        try {
          emotionImg = Image.createImage("/emotion.icon");
        } catch (IOException e) {
          e.printStackTrace();
          return s;
        }
      }
      if (emotionImg != null) {
        s = new Sprite(emotionImg, 26, 26);
        s.setFrame(frame);
        if (emotionSps == null) {
          emotionSps = new Sprite[s.getRawFrameCount()];
        }
        emotionSps[frame] = s;
      }
    }
    return s;
  }

  /**
   * Uses the same caching scheme, but buff frames are 20 by 20.
   */
  private static Sprite getBuffSprite(int frame) {
    Sprite s = null;
    if (buffSps != null && buffSps[frame] != null) {
      s = buffSps[frame];
    } else {
      if (buffImg == null) {
        try {
          buffImg = Image.createImage("/buff.icon");
        } catch (IOException e) {
          e.printStackTrace();
          return s;
        }
      }
      if (buffImg != null) {
        s = new Sprite(buffImg, 20, 20);
        s.setFrame(frame);
        if (buffSps == null) {
          buffSps = new Sprite[s.getRawFrameCount()];
        }
        buffSps[frame] = s;
      }
    }
    return s;
  }

  /**
   * The sheet name comes from getSkillIconName, so it follows Role.inst.career as it was when the
   * sheet was first loaded, until clean clears skillImg and skillSps.
   */
  private static Sprite getSkillSprite(int frame) {
    Sprite s = null;
    if (skillSps != null && skillSps[frame] != null) {
      s = skillSps[frame];
    } else {
      if (skillImg == null) {
        try {
          skillImg = Image.createImage("/" + getSkillIconName() + ".icon");
        } catch (IOException e) {
          e.printStackTrace();
          return s;
        }
      }
      if (skillImg != null) {
        s = new Sprite(skillImg, 38, 38);
        s.setFrame(frame);
        if (skillSps == null) {
          skillSps = new Sprite[s.getRawFrameCount()];
        }
        skillSps[frame] = s;
      }
    }
    return s;
  }

  /**
   * A negative type or frame returns null before any loading. Types without a case, such as
   * BLZ_INT_NUMBER, also return null, and both skill constants share one sheet.
   */
  public static Sprite getSprite(byte type, int frame) {
    if (type < 0 || frame < 0) {
      return null;
    }
    Sprite sprite = null;
    switch (type) {
      case Cache.BLZ_INT_SKILL_ICON:
      case Cache.BLZ_INT_SKILL_ICON_CIRCLE:
        sprite = getSkillSprite(frame);
        break;
      case Cache.BLZ_INT_ITEM_ICON:
        sprite = getItemSprite(frame);
        break;
      case Cache.BLZ_INT_WEAPON_ICON:
        sprite = getWeaponSprite(frame);
        break;
      case Cache.BLZ_INT_ARMOR_ICON:
        sprite = getArmorSprite(frame);
        break;
      case Cache.BLZ_JEWEL:
        sprite = getJewelSprite(frame);
        break;
      case Cache.BLZ_EMOTION:
        sprite = getEmotionSprite(frame);
        break;
      case Cache.BLZ_BUFF:
        sprite = getBuffSprite(frame);
        break;
    }
    return sprite;
  }

  /**
   * Writes the bytes to <id>.stage in sdDir, replacing any earlier content, since append is false.
   * The stream is closed in finally even if the write fails, and IO errors are logged rather than
   * thrown.
   */
  public static void unpackMap2Sd(int id, byte[] bytes) {
    if (sdDir != null && bytes != null) {
      String fileName = String.valueOf(id) + ".stage";
      try {
        File file = new File(sdDir + "/" + fileName);
        if (!file.exists()) {
          file.createNewFile();
        }
        FileOutputStream out = new FileOutputStream(file, false);
        try {
          out.write(bytes);
          out.flush();
        } finally {
          out.close();
        }
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Maps 0..139 already in mapRms are skipped; the rest are inflated from the bundled "<i>.mz" and
   * saved under the same name. Each map is caught on its own, so one bad map does not stop the
   * rest.
   */
  public static void unzipMap2Rms() {
    for (int i = 0; i < 140; i++) {
      // Adds 1 at i = 0, 10, 20 and so on up to 130, which is 14 steps, but stops once percent
      // reaches 100.
      if (i % 10 == 0) {
        if (UILoading.percent < 100) {
          UILoading.percent++;
        }
      }
      try {
        String name = String.valueOf(i) + ".mz";
        byte[] bytes = ResourceManager.mapRms.loadFile(name);
        // A null result from mapRms counts as a missing map, and only then is the bundled resource
        // read; a missing bundled resource skips that index.
        if (bytes == null) {
          InputStream is = Cache.class.getResourceAsStream("/" + name);
          if (is != null) {
            byte[] rawbytes = ResourceManager.getStreamBytes(is);
            byte[] unpackBytes = Zip.inflate(rawbytes);
            // Stores the inflated bytes under the same .mz name, and saveInformation(true) is
            // called after each map that is saved.
            ResourceManager.mapRms.saveFile(name, unpackBytes, 0);
            ResourceManager.mapRms.saveInformation(true);
          }
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

  }

  private static void loadFragmentBlz() {
  }

  /**
   * Stores the questNumber pack in the BLZ_INT_NUMBER slot; getBlz4Android calls it when that slot
   * is empty.
   */
  private static void loadNumberBlz() {
    Blz blz = UIEngine.creteBlz("questNumber");
    blzes[BLZ_INT_NUMBER] = blz;
  }

  /**
   * If either image fails to load, the error is logged and loading goes on; only the images that
   * loaded are set, and the animations still load. The model animation order does not match the
   * slot order: select.mdl gives 0 to no-exp, 1 to enemy and 2 to ally focus, while marks.mdl
   * gives 0 to finish, 1 to doing, 2 to acceptable and 3 to repeat.
   */
  private static void loadFocusAni() {
    try {
      shadowImage = Image.createImage("/shadow.png");
      blackTipArrow = Image.createImage("/tip.png");
    } catch (IOException e) {
      e.printStackTrace();
    }
    AniSet as = new AniSet();
    as.load("/select.mdl");
    animates[ANIMATE_NOEXP_FOCUS] = as.getAnimate(0);
    animates[ANIMATE_ENEMY_FOCUS] = as.getAnimate(1);
    animates[ANIMATE_ALLY_FOCUS] = as.getAnimate(2);
    AniSet uiAnis = new AniSet();
    uiAnis.load("/uiAnis.mdl");
    animates[ANIMATE_ROLE_ARROW] = uiAnis.getAnimate(0);
    AniSet marks = new AniSet();
    marks.load("/marks.mdl");
    animates[ANIMATE_QUEST_ACCEPTABLE] = marks.getAnimate(2);
    animates[ANIMATE_QUEST_DOING] = marks.getAnimate(1);
    animates[ANIMATE_QUEST_FINISH] = marks.getAnimate(0);
    animates[ANIMATE_QUEST_REPEAT_ACCEPTABLE] = marks.getAnimate(3);
  }

  /**
   * Loads every listed pack at once instead of lazily, then builds two 18 by 18 images through
   * GraphicUtil.createAlphaImage.
   */
  private static void loadBlzesOri() {
    loadBuffBlz();
    loadNumberBlz();
    loadItemBlz();
    loadWeaponBlz();
    loadArmorBlz();
    loadEmotionBlz();
    loadLevelBlz();
    loadJewelBlz();
    loadEquipEnhanceBlz();
    loadPageTurnBlz();
    loadScrollBarBlz();
    loadSysIconBlz();
    loadSIBlz();
    loadMaxNumBlz();
    loadHarmNumBlz();
    loadProgressBarBlz();
    menuBackImg = GraphicUtil.createAlphaImage(-2013265920, 18, 18);
    boxBack = GraphicUtil.createAlphaImage(-1996488705, 18, 18);
  }

  public static Blz getBlz(int idx) {
    return getBlz4Android(idx);
  }

  /**
   * Returns the slot directly with no lazy loading, so it is null for any animation the current UI
   * mode did not load.
   */
  public static Animate getAnimate(int idx) {
    return animates[idx];
  }

  /**
   * Loads both ride sets on the first call; any gender other than 0 or 1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static AniSet getRideAniSet(byte gender) {
    if (rideAniSet == null) {
      loadRideAniSet();
    }

    return rideAniSet[gender];
  }

  /**
   * Loads both role sets on the first call, then indexes them by gender just as getRideAniSet
   * does.
   */
  public static AniSet getAniSet(byte gender) {
    if (roleAniSet == null) {
      loadRoleAniSet();
    }
    return roleAniSet[gender];
  }

  /**
   * Does nothing without Role.inst. Careers 0, 1 and 3 add a suffix to both pack names, while
   * career 2 and any other value keep the base name. For example, career 1 gives skillIconsFS and
   * skillIconsFSCircle, and career 2 gives skillIcons and skillIconsCircle.
   */
  public static void reLoadSkillIcon() {
    if (Role.inst != null) {
      String name = "skillIcons";
      String cirName = "skillIcons";
      switch (Role.inst.career) {
        case 0:
          name += "T";
          cirName += "TCircle";
          break;
        case 1:
          name += "FS";
          cirName += "FSCircle";
          break;
        case 3:
          name += "MS";
          cirName += "MSCircle";
          break;
        case 2:
        default:
          cirName += "Circle";
          break;
      }
      blzes[BLZ_INT_SKILL_ICON] = UIEngine.creteBlz(name);
      blzes[BLZ_INT_SKILL_ICON_CIRCLE] = UIEngine.creteBlz(cirName);
    }
  }

  /**
   * Uses the same suffix rule as reLoadSkillIcon without the Circle part, and reads
   * Role.inst.career directly, so a role must exist when it is called.
   */
  private static String getSkillIconName() {
    String name = "skillIcons";
    switch (Role.inst.career) {
      case 0:
        name += "T";
        break;
      case 1:
        name += "FS";
        break;
      case 3:
        name += "MS";
        break;
      case 2:
      default:
        break;
    }
    return name;
  }

  /**
   * Only successful loads are cached. When ResourceManager.findHMB returns null, the method
   * returns null and stores nothing, so the lookup is tried again on every call.
   */
  public static AniSet getHMB(String key) {
    AniSet ret = (AniSet) npcResCache.get(key);
    if (ret == null) {
      InputStream is = ResourceManager.findHMB(key);
      if (is != null) {
        ret = new AniSet();
        ret.loadHMB(is);
        npcResCache.put(key, ret);
      }
    }
    return ret;
  }

  // 释放 needDisposeKeys 中登记的缓存资源
  public static void clearResCache() {
    // The count is read before the loop and element 0 is removed each time, so every queued key is
    // handled once, from the front. Keys with no cache entry are simply dropped, and values that
    // are neither AniSet nor Blz leave the cache without being disposed.
    int cnt = needDisposeKeys.size();
    for (int i = 0; i < cnt; i++) {
      Object key = needDisposeKeys.elementAt(0);
      needDisposeKeys.removeElementAt(0);
      Object obj = npcResCache.remove(key);
      if (obj != null) {
        if (obj instanceof AniSet) {
          AniSet as = (AniSet) obj;
          as.dispose();
        } else if (obj instanceof Blz) {
          Blz blz = (Blz) obj;
          blz.dispose();
        }
      }
    }
  }

  /**
   * Reads from backAniSetWvga, so loadBackAniSetWvga must have run first, and that only happens in
   * UI mode 30.
   */
  public static Image getWvgaCacheImge(int whichBLZ, int whichBlock) {
    return backAniSetWvga.blzes[whichBLZ].getBlock(whichBlock);
  }
}
