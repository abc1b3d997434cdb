/*
 * Shows a 350x260 tip that previews a horse animation, or the role wearing a packed equip. The
 * item constructor requests data with packet 435. setKey and setPE then take an AniSet from the
 * cache or start a download. paint switches from a loading line to the looping animation once the
 * painter has an AniSet. The static inst holds the open window until close.
 */
package nox.ui;

import javax.microedition.lcdui.Graphics;

import nox.image.AniPainter;
import nox.image.AniSet;
import nox.image.Cache;
import nox.image.HookPainter;
import nox.image.PackedEquip;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketOut;
import nox.resource.ResourceManager;
import nox.ui.widget.tip.Tip;
import nox.util.GraphicUtil;

public class UIPreviewHorse extends Tip {
    public static final byte STEP_LOAD_RES = 20;
    public static final byte STEP_REQ_RES = 30;
    public static final byte STEP_SHOW_ANI = 40;
    public static UIPreviewHorse inst;
    public int aniIdx;
    private AniPainter horseIcon;
    public byte step;
    /**
     * Item id of the sent request, read only by setKey(int, String) to drop answers for other
     * items.
     */
    int hItemId;

    public UIPreviewHorse(int itemId) {
        super("", -1);
        hItemId = itemId;
        init();

        PacketOut pct = PacketOut.offer((short) 435);
        pct.writeInt(itemId);
        IO.send(pct);

        inst = this;
    }

    /**
     * Sends no request and leaves hItemId at 0, so the window stays on the loading line until
     * setKey(String) or setPE supplies an AniSet.
     */
    public UIPreviewHorse() {
        super("", -1);
        init();
        inst = this;
    }

    public void paint(Graphics g) {
        paintBg(g);
        g.setColor(0xffea00);
        // Anchor 1|32 is HCENTER|BOTTOM, so the title is centred with its bottom fontH+8 below the
        // top edge.
        g.drawString("Dự lãm hình tượng", x + (w >> 1), y + GraphicUtil.fontH + 8, 1 | 32);
        switch (step) {
            case STEP_REQ_RES:
                // Polled each frame, because a download started by setKey fills aniSet later; the
                // loading text is still drawn on the frame that notices it.
                if (horseIcon.aniSet != null) {
                    step = STEP_SHOW_ANI;
                }
                paintInfo(g, "Đang tải...");
                break;
            case STEP_SHOW_ANI:
                int xx = CoreThread.cw;
                int yy = y + h - 60;
                horseIcon.paint(g, xx, yy, false);
                horseIcon.tick();
                // cycle through the animations every 24 ticks
                if (CoreThread.tick % 24 == 0) {
                    int idx = horseIcon.curAniIndex;
                    // Indexes run 0 to 5; from 5, ++idx gives 6, which wraps to 0.
                    if (++idx > 5) {
                        idx = 0;
                    }
                    horseIcon.changeAnimate(idx);
                }
                break;
        }
    }

    private void paintInfo(Graphics g, String string) {
        g.setColor(0xffff00);
        g.drawString(string, CoreThread.cw, y + (h >> 1), Graphics.TOP | Graphics.HCENTER);
    }

    public void init() {
        btnType = 0;
        w = 350;
        h = 260;
        x = (CoreThread.UI_W - w) >> 1;
        y = (CoreThread.UI_H - h) >> 1;
        horseIcon = new AniPainter();
        horseIcon.createHookPainter();
        step = STEP_REQ_RES;
    }

    public void update() {
        left();
        right();
        super.update();
    }

    public void close() {
        super.close();
        inst = null;
    }

    public void setKey(int itemId, String hmb) {
        // Drops keys whose item id differs from the one this window requested.
        if (itemId == hItemId)
            setKey(hmb);
    }

    public void setPE(String peResName, byte equipPos) {
        HookPainter hookPainter = horseIcon.hookPainter;
        // The gender AniSet is set first, then all 12 hook slots and embed infos are copied from
        // the role's painter, so the preview carries the role's current gear.
        horseIcon.changeAniSet(Cache.getAniSet(Role.inst.gender));
        HookPainter roleHookP = ((Role) Role.inst).aniPainter.hookPainter;
        hookPainter.owner = Role.inst;
        for (int i = 0; i < 12; i++) {
            hookPainter.aniSet4hook[i] = roleHookP.aniSet4hook[i];
            hookPainter.embedInfo[i] = roleHookP.embedInfo[i];
        }
        horseIcon.changeAnimate(0);

        PackedEquip pe = HookPainter.getPE(peResName);
        // A cached equip is added at once. Otherwise the download goes to the hook painter with
        // equipPos as its extra argument, and step keeps its value.
        if (pe != null) {
            hookPainter.addEquip(pe);
            step = STEP_SHOW_ANI;
        } else
            ResourceManager.downloadRes(hookPainter, peResName, new Byte(equipPos));
    }

    public void setKey(String hmb) {
        HookPainter hookPainter = horseIcon.hookPainter;
        AniSet aniSet = Cache.getHMB(hmb);
        // On a cache miss the download is handed the painter, and paint's aniSet check moves step
        // on once it is filled.
        if (aniSet == null)
            ResourceManager.downloadRes(hookPainter, hmb, horseIcon);
        else {
            horseIcon.changeAniSet(aniSet);
            horseIcon.changeAnimate(1);
            step = STEP_SHOW_ANI;
        }
    }

    public boolean dealTap() {
        return true;
    }
}
