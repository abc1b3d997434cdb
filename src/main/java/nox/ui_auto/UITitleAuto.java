/*
 * Shows the player's titles in a paged grid, with a header panel above it that shows the
 * description of the focused title. setup registers for four server replies, asks the server for
 * the list and builds the background, header and grid. Menu actions send requests carrying the
 * focused title's id. Each reply changes the shared titles vector and then calls initData, which
 * rebuilds the grid rows from that vector and refreshes the header. destroy unregisters the same
 * four reply ids.
 */
package nox.ui_auto;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.model.Title;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.ui_auto.part.PartHeadInfo;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoTab;

public class UITitleAuto extends UIEngine implements EventHandler
{
    private AutoBG bg;
    private AutoGrid grid;
    /**
     * readTitles never stores null, so grid row i matches vector index i; getFocusTitle relies on
     * this.
     */
    private Vector titles;
    private PartHeadInfo head;

    public void setup()
    {
        // Created before the request is sent, so readTitles always has a vector to append to.
        titles = new Vector();
        EventManager.register((short) 1511, this);
        EventManager.register((short) 1513, this);
        EventManager.register((short) 1515, this);
        EventManager.register((short) 1517, this);
        // The reply arrives under id 1511 and is handled by readTitles.
        PacketOut pct = PacketOut.offer((short) 1510);
        IO.send(pct);

        bg = new AutoBG(this);
        bg.fillTabData(0, "称号", AC.TAB_FONT_COLOR);
        final AutoTab t = bg.tab;
        
        head = new PartHeadInfo();
        head.marginBottom = 0;
        head.marginTop = 0;
        head.setType((byte) 120);
        head.setSizeType((byte) 10);
        head.setPointType((byte) 20);
        // The header sits right of the MALL_IMG_W image area. Its width also leaves out a button
        // width, half a border and both margins, and its height is three character rows.
        head.setXY(bg.x + AutoBG.MALL_IMG_W + head.marginLeft, bg.borderWidth);
        head.setWH(bg.getW() - AutoBG.MALL_IMG_W - AC.BTN_W - (bg.borderWidth >> 1) - head.marginLeft - head.marginRight, AC.CH * 3);
        bg.mount(head);

        grid = new AutoGrid();
        grid.marginRight = 0;
        grid.drawBg = true;
        grid.borderSpace = 3;
        grid.innerSpace = 1;
        grid.drawPaging = true;
        grid.gridFrame = 60;
        grid.setSizeType((byte) 10);
        grid.setLayoutType((byte) 20);
        grid.setPointType((byte) 20);
        // The grid starts right of the tab and below the header. Its width leaves out both
        // borders, the tab and the margins, and its height leaves out the header and both borders.
        grid.xx = bg.x + t.getW() + t.marginRight + grid.marginLeft;
        grid.yy = bg.y + head.getH();
        grid.setWH(bg.getW() - (bg.borderWidth << 1) - bg.tab.getW() - grid.marginLeft - grid.marginRight, bg.getH() - head.getH() - (bg.borderWidth << 1));
        // Rows span the grid width less borderSpace on each side and are one character row plus 8
        // pixels tall.
        grid.setGridWH(grid.getW() - (grid.borderSpace << 1), AC.CH + 8);
        // If no titles have arrived yet, initData only clears the grid and returns.
        initData();

        bg.mount(grid);
    }

    private void initData()
    {
        // Focus is saved before clearing, so after a server update the cursor stays on the same
        // row index.
        int lastFocus = grid.getFocus();
        grid.clearData();
        // An empty list returns before focus is restored and before initHead, so the header keeps
        // its previous text.
        if(titles == null || titles.size() == 0)
        {
            return;
        }
        for(int i=0;i<titles.size();i++)
        {
            Title t = (Title) titles.elementAt(i);
            if(t != null)
            {
                AutoGridData gridData = new AutoGridData();
                // The name column ends four character widths before the row's right edge, and the
                // flag column is three widths wide, leaving one width spare. With a row width of
                // 200 and CW of 12, the name runs from 1 to 152 and the flag from 152 to 188.
                gridData.fillInnerData(1, 1, grid.getGridW() - AC.CW * 4, t.name);
                gridData.fillInnerData(grid.getGridW() - AC.CW * 4, 1, AC.CW * 3, t.getFlagStr(),false);
                grid.fillData(gridData);
            }
        }
        grid.setFocus(lastFocus);
        initHead();
    }

    public void update()
    {
        
    }

    public void paint(Graphics g)
    {
        if(bg != null)
        {
            bg.paint(g);
        }
    }

    public void destroy()
    {
        EventManager.unreg((short) 1511, this);
        EventManager.unreg((short) 1513, this);
        EventManager.unreg((short) 1515, this);
        EventManager.unreg((short) 1517, this);
    }

    /**
     * Keys 2170, 2190 and 2200 come from the entries added in popMenu, 13000 opens that menu and
     * 14000 refreshes the header.
     */
    public void event(int key)
    {
        switch(key)
        {
            case 2170:
                useTitle();
                break;
            case 2180:
                viewTitle();
                break;
            case 2190:
                giveUpTitle();
                break;
            case 2200:
                disboardTile();
                break;
            case 13000:
                popMenu();
                break;
            case 14000:
                initHead();
                break;
        }
    }

    private void initHead()
    {
        final Title title = getFocusTitle();
        if(title != null)
        {
            // The header text changes only when a title is focused; otherwise the old text stays.
            head.setDragText(title.desc);
        }
    }

    private void viewTitle()
    {
        final Title t = getFocusTitle();
        if(t != null)
        {
            UIManager.showTip(t.desc);
        }
    }

    private void giveUpTitle()
    {
        final Title t = getFocusTitle();
        if(t != null)
        {
            // Only the request is sent here; the list changes when the 1515 reply reaches
            // readGiveUpTitle.
            PacketOut pct = PacketOut.offer((short) 1514);
            pct.writeInt(t.id);
            IO.send(pct);
        }
    }

    private void disboardTile()
    {
        final Title t = getFocusTitle();
        if(t != null)
        {
            PacketOut pct = PacketOut.offer((short) 1516);
            pct.writeInt(t.id);
            IO.send(pct);
        }
    }

    /**
     * The flags change only when the 1513 reply reaches readUseTitle, not when the request is
     * sent.
     */
    private void useTitle()
    {
        final Title t = getFocusTitle();
        if(t != null)
        {
            PacketOut pct = PacketOut.offer((short) 1512);
            pct.writeInt(t.id);
            IO.send(pct);
        }
    }

    private void popMenu()
    {
        final AutoMenu menu = new AutoMenu(this);
        final Title t = getFocusTitle();
        // readUseTitle sets flag 1 on the title in use, so that title only offers "卸下" (key 2200),
        // while the others offer keys 2170 and 2190.
        if(t.flag == 1)
        {
            menu.fillMenu(2200, "卸下");
        }
        else
        {
            menu.fillMenu(2170, "使用");
            menu.fillMenu(2190, "丢弃");
        }
        UIManager.showMenu(menu);
    }

    /**
     * Returns null when the grid focus is negative or past the end of the vector.
     */
    private Title getFocusTitle()
    {
        int idx = grid.getFocus();
        // Grid row index equals vector index, as noted at the field.
        return idx < 0 || idx >= titles.size() ? null : (Title) titles.elementAt(idx);
    }

    public void handlePacket(PacketIn pct) throws IOException
    {
        switch(pct.id)
        {
            case 1511:
                readTitles(pct);
                break;
            case 1513:
                readUseTitle(pct);
                break;
            case 1515:
                readGiveUpTitle(pct);
                break;
            case 1517:
                readDisboardTitle(pct);
                break;
        }
    }

    /**
     * Removes only the first title with a matching id; if none matches, the list is unchanged but
     * the grid is still rebuilt.
     */
    private void readGiveUpTitle(PacketIn pct)
    {
        final int id = pct.readInt();
        final Enumeration e = titles.elements();
        while(e.hasMoreElements())
        {
            Title t = (Title) e.nextElement();
            if(t != null && t.id == id)
            {
                titles.removeElement(t);
                break;
            }
        }
        initData();
    }

    private void readDisboardTitle(PacketIn pct)
    {
        final int id = pct.readInt();
        final Enumeration e = titles.elements();
        while(e.hasMoreElements())
        {
            Title t = (Title) e.nextElement();
            if(t != null && t.id == id)
            {
              // Only the matching title's flag is reset; the other titles keep their flags.
              t.flag = 0;
              break;
            }
        }
        initData();
    }

    /**
     * Sets flag 1 on the matching id and 0 on every other title, so at most one title is flagged
     * afterwards. An unknown id clears all flags.
     */
    private void readUseTitle(PacketIn pct)
    {
        final int id = pct.readInt();
        final Enumeration e = titles.elements();
        while(e.hasMoreElements())
        {
            Title t = (Title) e.nextElement();
            if(t != null)
            {
                if(t.id == id)
                {
                    t.flag = 1;
                }
                else
                {
                    t.flag = 0;
                }
            }
        }
        initData();
    }

    private void readTitles(PacketIn pct)
    {
        // The count is a signed byte, so a value above 127 reads as negative and adds nothing.
        byte cnt = pct.readByte();
        if(cnt > 0)
        {
            for(int i=0;i<cnt;i++)
            {
                Title t = new Title();
                t.id = pct.readInt();
                t.flag = pct.readByte();
                t.name = pct.readUTF();
                t.desc = pct.readUTF();
                // New titles are appended to whatever the vector already holds, without clearing
                // it first.
                titles.addElement(t);
            }
        }
        initData();
    }

    public boolean pointReleased(int x, int y)
    {
        super.pointReleased(x, y);
        return bg.pointReleased(x, y);
    }

    public boolean gestureAction(byte gestureAction,int distanceX, int distanceY,int velocityX, int velocityY, int pressX, int pressY)
    {
        // The background handles the gesture first, and the base engine gets it only when the
        // background does not consume it.
        return bg.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY) ? true : super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY,pressX,pressY);
    }
}
