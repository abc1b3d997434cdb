/*
 * Battle report screen that lists each non-null entry of BattlefieldMgr.battleList in a one-column
 * grid, with the name on the left and pvpPoint on the right. Each cell stores its list index under
 * "idx". On key 13000 getFocusBf reads that index back to build a stats tip. close sends packet
 * 0x4E5 before the base close runs.
 */
package nox.ui_auto;

import javax.microedition.lcdui.Graphics;

import nox.network.IO;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.ui.battlefield.Battlefield;
import nox.ui.battlefield.BattlefieldMgr;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.util.StringUtils;

public class UIBattleAuto extends UIEngine
{
    private AutoBG bg;
    private AutoGrid grid;
    
    @Override
    public void setup()
    {
        bg = new AutoBG(true, false, this);
        bg.setTitle("战报");
        // The title height is two character heights plus 2.
        bg.setTitleH((AC.CH << 1) + 2);
        
        grid = new AutoGrid();
        grid.margin(0);
        grid.drawBg = false;
        grid.borderSpace = 3;
        grid.innerSpace = 1;
        grid.drawPaging = true;
        grid.gridFrame = 60;
        grid.setSizeType((byte) 10);
        grid.setLayoutType((byte) 20);
        grid.setPointType((byte) 20);
        grid.setXY(bg.x+8, bg.y+4);
        grid.setWH(bg.getW()-20, bg.getH()-bg.titleH-10);
        // Each cell spans the grid width minus both border spaces and is one text line plus 8
        // pixels high.
        grid.setGridWH(grid.getW()-(grid.borderSpace<<1), AC.CH+8);
        
        initData();
        
        bg.mount(grid);
    }
    
    private void initData()
    {
        grid.clearData();
        if (BattlefieldMgr.battleList != null)
        {
            // Null entries are skipped, so a cell index can differ from its list index; the stored
            // "idx" param keeps the mapping.
            bf: for (int i = 0; i < BattlefieldMgr.battleList.length; i++)
            {
                Battlefield bf = BattlefieldMgr.battleList[i];
                if (bf == null)
                {
                    continue bf;
                }
                AutoGridData gridData = new AutoGridData();
                String name = bf.name;
                if (bf.race == 0)
                {
                    // Entries with race 0 show their name in a fixed colour.
                    name = StringUtils.getYSting("0xff4200", bf.name);
                }
                // The name gets the cell width minus two character widths, and the points value
                // fills those last two widths.
                gridData.fillInnerData(1, 1, grid.getGridW() - (AC.CW << 1), name);
                gridData.fillInnerData(grid.getGridW() - (AC.CW << 1), 1, AC.CW << 1, String.valueOf(bf.pvpPoint), false);
                gridData.fillParam("idx", new Integer(i));
                grid.fillData(gridData);
            }
        }
    }
    
    @Override
    public void update()
    {
    }
    
    @Override
    public void paint(Graphics g)
    {
        if(bg != null)
        {
            bg.paint(g);
        }
    }
    
    @Override
    public void destroy()
    {
    }
    
    @Override
    public void close()
    {
        // The leave request goes out before the base close, so every close through this method
        // notifies the server.
        leaveBattle();
        super.close();
    }
    
    private void leaveBattle()
    {
        PacketOut pct = PacketOut.offer((short) 0x4E5);
        IO.send(pct);
    }
    
    @Override
    public void event(int key)
    {
        switch (key)
        {
            case 13000:
                viewDetail(); // 查看详情
                break;
        }
    }
    
    /**
     * 查看详情
     */
    private void viewDetail()
    {
        Battlefield bf = getFocusBf();
        if (bf != null)
        {
            StringBuffer ret = new StringBuffer();
            ret.append(bf.name);
            ret.append("\n");
            ret.append("击杀：");
            ret.append(bf.kills);
            ret.append("\n");
            ret.append("助攻：");
            ret.append(bf.assistAttack);
            ret.append("\n");
            ret.append("死亡：");
            ret.append(bf.dieCnt);
            ret.append("\n");
            ret.append("突袭：");
            ret.append(bf.surpriseAttack);
            ret.append("\n");
            ret.append("总伤害：");
            ret.append(bf.sustain);
            ret.append("\n");
            ret.append("总治疗：");
            ret.append(bf.beCured);
            ret.append("\n");
            ret.append("共计灵誉：");
            ret.append(bf.pvpPoint);
            ret.append("\n");
            UIManager.showTip(ret.toString());
        }
    }
    
    /**
     * 获取当前选中的战场
     * 
     * @return Battlefield
     */
    private Battlefield getFocusBf()
    {
        Battlefield battlefield = null;
        if (BattlefieldMgr.battleList != null)
        {
            AutoGridData data = grid.getFocusData();
            if (data != null)
            {
                int idx = data.getInt("idx");
                // The stored index is checked again against the current list, which may have
                // changed since the grid was built.
                if (idx >= 0 && idx < BattlefieldMgr.battleList.length)
                {
                    battlefield = BattlefieldMgr.battleList[idx];
                }
            }
        }
        return battlefield;
    }
    
    @Override
    public boolean pointReleased(int x, int y)
    {
        super.pointReleased(x, y);
        return bg.pointReleased(x, y);
    }
    
    @Override
    public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY)
    {
        // The background gets the gesture first, and the base class is used only when the
        // background returns false.
        return bg.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY) ? true : super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY,
                pressX, pressY);
    }
    
}
