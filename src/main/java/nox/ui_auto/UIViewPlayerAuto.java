/*
 * Shows another player's profile in a popup. setup registers for reply 1163 and requests the
 * player by id. paint draws nothing until readPlayerView has built the target PC, its equipment,
 * its animation and a scrollable text panel. Each paint advances a small pose cycle through
 * tickAni. Taps that the text panel does not consume go to dealTap, which either selects and
 * inspects equipment slots or runs the friend, block, team invite, whisper and close buttons.
 */
package nox.ui_auto;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.FriendManager;
import nox.control.GameItemManager;
import nox.control.SpriteManager;
import nox.control.TeamManager;
import nox.image.AniPainter;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.PC;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.DraggableText;

public class UIViewPlayerAuto extends UIEngine implements EventHandler
{
    private int x, y, w, h;
    private AniPainter anipainter;
    /**
     * Counts paint calls left before the next pose change; it is reset to 20 after each change.
     */
    private int aniTicker = 20;
    private boolean isMirror;
    /**
     * Selected equipment slot, taken from button ids 2600 to 2700 minus 2600.
     */
    private int equipIdx;
    public int targetId;
    public PC target;
    private DraggableText dragText;

    public UIViewPlayerAuto(int tgtId)
    {
        targetId = tgtId;
        // Stays true until a valid reply arrives; readPlayerView then sets it to false.
        isStable = true;
    }

    public void setup()
    {
        EventManager.register((short) 1163, this);
        PacketOut pct = PacketOut.offer((short) 1162);
        pct.writeInt(targetId);
        IO.send(pct);
        
        // Screens taller than 240 get a centred popup at four fifths of each dimension; smaller
        // screens use the whole screen. For a 480 by 320 screen, w=384, h=256, x=48 and y=32.
        if(CoreThread.UI_H > 240)
        {
            w = (CoreThread.UI_W << 2) / 5;
            h = (CoreThread.UI_H << 2) / 5;
            x = (CoreThread.UI_W - w) >> 1;
            y = (CoreThread.UI_H - h) >> 1;
        }
        else
        {
            w = CoreThread.UI_W;
            h = CoreThread.UI_H;
            x = 0;
            y = 0;
        }
    }

    public void update()
    {
    }

    public void paint(Graphics g)
    {
        // Nothing is drawn until the reply has filled target.
        if(target == null)
        {
            return;
        }
        AutoPainter.getInst().drawSimpleBg(g, x, y, w, h);
      
        g.setColor(AC.BTN_FOCUS_FONT_COLOR);
        g.drawString("查看玩家", x + (w >> 1), y + 2, Graphics.HCENTER | Graphics.TOP);
        tickAni(anipainter);
        AutoPainter.getInst().drawRoleWithEquip(g, x + 4, y + AC.CH + 2, equipIdx, target, anipainter, isMirror);
        if(dragText != null)
        {
            dragText.paint(g);
        }

        //顶部右侧关闭按钮
        AutoPainter.getInst().drawBtn(g, 3640, "关闭", x + w - AC.BTN_W - 2, y + 2, 44, 36, false, true, false);

        //底部四个按钮
        int btnW = AutoPainter.getInst().drawBigBtn(g, 0, null, 0, 0, 0);
        // The width left after four buttons and 4 pixels is split into five equal gaps. With w 384
        // and btnW 80, space is (384-320-4)/5 = 12, and the first button starts at x+14.
        int space = (w - (btnW << 2) - 4) / 5;
        int mvX = x + space + 2;
        mvX += (AutoPainter.getInst().drawBigBtn(g, 3600, "加为好友", AC.BIG_BTN_FONT_COLOR, mvX, y + h - 42) + space);
        mvX += (AutoPainter.getInst().drawBigBtn(g, 3610, "屏蔽玩家", AC.BIG_BTN_FONT_COLOR, mvX, y + h - 42) + space);
        mvX += (AutoPainter.getInst().drawBigBtn(g, 3620, "邀请组队", AC.BIG_BTN_FONT_COLOR, mvX, y + h - 42) + space);
        mvX += (AutoPainter.getInst().drawBigBtn(g, 3630, "密语聊天", AC.BIG_BTN_FONT_COLOR, mvX, y + h - 42));
        AutoPainter.getInst().drawRoleEquipTip(g);
    }

    /**
     * Counts aniTicker down from 20, so the pose changes on every 21st call. The poses cycle 0,
     * then 1, then 2, then 1 mirrored, then back to 0. Returns the current mirror flag, which
     * paint reads through the field.
     */
    public boolean tickAni(AniPainter anipainter)
    {
        if(aniTicker > 0)
        {
            --aniTicker;
        }
        else if(anipainter != null)
        {
            switch(anipainter.curAniIndex)
            {
                case 0:
                    anipainter.curAniIndex = 1;
                    isMirror = false;
                    break;
                case 1:
                    // Pose 1 is reached both from 0 and from 2, so isMirror decides the direction:
                    // it goes on to 2 when not mirrored and back to 0 when mirrored.
                    if(isMirror)
                    {
                        anipainter.curAniIndex = 0;
                        isMirror = false;
                    }
                    else
                    {
                        anipainter.curAniIndex = 2;
                    }
                    break;
                case 2:
                    anipainter.curAniIndex = 1;
                    isMirror = true;
                    break;
            }
            anipainter.changeAnimate();
            aniTicker = 20;
        }
        return isMirror;
    }

    public void destroy()
    {
        EventManager.unreg((short) 1163, this);
    }

    public void event(int key)
    {
    }

    public void handlePacket(PacketIn pct) throws IOException
    {
        switch(pct.id)
        {
            case 1163:
                readPlayerView(pct);
                break;
        }
    }

    /**
     * An id of -1 shows a not-online tip and closes the popup. Otherwise the fields are read in
     * the fixed order of the reply, and each attribute string becomes its own line of the panel
     * text.
     */
    private void readPlayerView(PacketIn pct)
    {
        int id = pct.readInt();
        if(id == -1)
        {
            UIManager.showTip("玩家不在线。");
            close();
            return;
        }
        isStable = false;
        target = new PC();
        target.id = id;
        target.instId = pct.readInt();
        target.name = pct.readUTF();
        target.level = pct.readByte();
        target.race = pct.readByte();
        target.career = pct.readByte();
        target.bangName = pct.readUTF();
        target.gender = pct.readByte();
        byte attCnt = pct.readByte();
        StringBuffer ret = new StringBuffer();
        for(int i=0;i<attCnt;i++)
        {
            ret.append(pct.readUTF());
            ret.append('\n');
        }
        target.instId = pct.readInt();
        // readEquip reads the equipment section that follows in the same packet into target.
        SpriteManager.inst.readEquip(target, pct);
        // The painter is reused across replies; it gets the gender's animation set, the target's
        // hook painter and pose 0.
        if(anipainter == null)
        {
            anipainter = new AniPainter();
        }
        anipainter.changeAniSet(Cache.getAniSet(target.gender));
        anipainter.hookPainter = ((PC) target).aniPainter.hookPainter;
        anipainter.changeAnimate(0);
        StringBuffer sb = new StringBuffer();
        sb.append("名称：");
        sb.append(target.name);
        sb.append("\n");
        sb.append("等级：");
        sb.append(target.level);
        sb.append("\n");
        sb.append("职业：");
        sb.append(target.getCareer());
        sb.append("\n");
        sb.append("帮派：");
        sb.append(target.bangName);
        sb.append("\n");
        sb.append(ret.toString());
        // The panel is created and positioned only once; later replies only replace its text.
        if(dragText == null)
        {
            dragText = new DraggableText();
            dragText.canHidden = false;
            dragText.xx = x + 180;
            dragText.yy = y + 40;
            dragText.ww = w - 190;
            dragText.hh = h - AC.CH - 60;
        }
        dragText.setText(sb.toString());
    }

    private void viewEquip()
    {
        GameItem equip = getFocusEquip();
        if(equip != null)
        {
           if(equip.isFabao())
           {
                GameItemManager.viewFabao(equip);
           }
           else
           {
               GameItemManager.inTipGi = equip;
               GameItemManager.showDesc(equip.type, equip.tid,equip.instId);
           }
        }
    }

    /**
     * Returns null when the target has no equipment or equipIdx is out of range.
     */
    private GameItem getFocusEquip()
    {
        return target.equips == null || target.equips.length == 0 || equipIdx < 0 || equipIdx >= target.equips.length ? null : target.equips[equipIdx];
    }



    /**
     * Always returns true after reading the pressed button; the taps themselves are handled in
     * gestureAction.
     */
    public boolean pointReleased(int x, int y)
    {
        super.pointReleased(x, y);
        StaticTouchUtils.getPressedButton();
        return true;
    }

    public boolean gestureAction(byte gestureAction,int distanceX, int distanceY,int velocityX, int velocityY, int pressX, int pressY)
    {
        // The text panel gets the gesture first; gesture codes 0 and 1 reach dealTap only when the
        // panel does not consume them.
        if(dragText == null || !dragText.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY))
        {
            switch(gestureAction)
            {
                case 0:
                case 1:
                        dealTap();
                    break;
            }
        }
        return true;
    }

        /**
         * Returns false when pressX is negative, meaning no press is pending. A tap on the
         * selected equipment slot opens its description, while a tap on another slot only selects
         * it. Other buttons run their action and then reset the press coordinates to -1.
         */
        public boolean dealTap()
    {
        boolean z = true;
        if(CoreThread.pressX < 0)
        {
            z = false;
        }
        else
        {
            final int btn = StaticTouchUtils.getAIBtn();
            if(btn >= 2600 && btn <= 2700)
            {
                final int idx = btn - 2600;
                if(equipIdx == idx)
                {
                    viewEquip();
                }
                else
                {
                    equipIdx = idx;
                }
            }
            else
            {
                switch(btn)
                {
                   case 3640:
                       close();
                       break;
                   case 3600:
                       FriendManager.addFriendSend(target.name, 'F');
                       break;
                   case 3610:
                       FriendManager.addFriendSend(target.name, 'B');
                       break;
                   case 3620:
                       TeamManager.inviteJoinTeamByInstId(target.instId, target.name);
                       break;
                   case 3630:
                       // The chat is opened before the popup closes itself.
                       UIScene.getInst().chatTo(target);
                       close();
                       break;
                }
                // This reset is skipped in the equipment branch, so only button taps clear the
                // pending press.
                CoreThread.pressX = CoreThread.pressY = -1;
            }
        }
        return z;
    }
}
