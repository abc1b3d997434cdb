/*
 * Screen that lists one category of bag items in a grid and describes the selected item in a text
 * area. It reports the user's choice to its owner as one of the EVENT_INSERT_* ids, then closes.
 * setup loads the items for the type given to the constructor, and updateData reloads them later.
 * update and pointPressed turn keys and taps into owner events. paint shows either the list or an
 * empty-bag message.
 */
package nox.ui;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.control.GameItemManager;
import nox.control.HorseMgr;
import nox.control.Input;
import nox.midlet.CoreThread;
import nox.script.UIEngine;
import nox.ui.widget.TextArea;
import nox.ui.widget.grid.Grid;
import nox.ui.widget.grid.GridItem;
import nox.util.GraphicUtil;

public class InsertItem extends UIEngine
{
    //玩家背包物品类型
    public static final byte TYPE_GOOD = 0;
    /** 装备类型 */
    public static final byte TYPE_EQUIP = 1;
    /** 宝石类型 */
    public static final byte TYPE_JEWEL = 2;
    /** 全部 */
    public static final byte TYPE_ALLITEM = 3; 
    /** 马匹装备 */
    public static final byte TYPE_HORSE_EQUIP=4;
    /**
     * Static and set for every type when an instance is created.
     */
    private static String NO_ITEM_TIP="Túi không có VP";   
    public String title = "chèn VP";
    private byte type;
    private UI owner;

    private TextArea ta;

    public Grid grid;
    public GridItem item[];

    public InsertItem(UI owner,byte type) {
        this.type = type;
        this.owner = owner;        
        switch (type) {
		case TYPE_EQUIP:
			NO_ITEM_TIP="Túi không có T.Bị";
			break;
		case TYPE_JEWEL:
			NO_ITEM_TIP="Túi không có B.Thạch";
			break;
			
		case TYPE_HORSE_EQUIP:
			NO_ITEM_TIP="Túi không có T.Bị T.Cưỡi";
			break;
		default:
			NO_ITEM_TIP="Túi không có VP";
		}
    }

    public void destroy() {


    }

    public void event(int eventId)
    {
        switch (eventId) {
            // A grid menu or menu tap counts as a choice of the first kind. It is reported and the
            // screen closes only when an owner exists.
            case UI.EVENT_GRID_SHOW_MENU:
            case UI.EVENT_POINT_MENU:
                if (owner != null) {
                    owner.event(UI.EVENT_INSERT_FIRST);
                    this.close();
                }
                break;
            case UI.EVENT_GRID_FOCUS_CHANGED:
            case UI.EVENT_GRID_POINTONE:
                // The text area is refreshed only when the selected item carries a non-null param,
                // which is treated as its description string.
                int currentIdx = grid.getSelIdx();
                if (item != null && item[currentIdx] != null &&
                    item[currentIdx].param != null)
                {
                    ta.setInfo((String) item[currentIdx].param);
                }
                break;
        }
    }
    public void paint(Graphics g) {
    	byte arch=Conf.ui;
    	// With a null or empty item array, only the centered empty message is drawn, 80 pixels
    	// down.
    	if (item != null && item.length > 0)
        {
            ta.paint(g);
            grid.paint(g);
        } else
        {
            setColor(g, 0xf5e2a8);
            drawString(g, NO_ITEM_TIP, (CoreThread.UI_W) >> 1, 80, Graphics.HCENTER | Graphics.TOP);
        }
    
    }

    
    public void setup()
    {
    	this.ta = new TextArea();
    	item = getGridItem();        
    	byte arch=Conf.ui;
        if(item != null && item.length > 0 && item[0] != null)
        {
            ta.setInfo((String)item[0].param);            
        }
        // setup configures grid but does not create it, so grid must already be assigned before
        // setup runs.
        grid.isScroll = true;
        grid.isArrow = true;
        grid.rowPerPage =4;
        grid.focus();
    }

    public void update() {
    	
        // The key checks are exclusive and run in priority order 10, 9, 4, so at most one owner
        // event fires per frame.
        if (kp(10, true))
        {
            if (owner != null)
            {
                owner.event(UI.EVENT_INSERT_LAST);
                close();
            }
        }
        else if (kp(9, true))
        {
            if (owner != null)
            {
                owner.event(UI.EVENT_INSERT_FIRST);
                close();
            }
        }
        else if (kp(4, true))
        {
            if (owner != null) {
            	owner.event(UI.EVENT_INSERT_FIRED);
                close();
            }
        }

        if(this.ta != null)
        {
            this.ta.update();
        }        
        grid.update();

        // Clears the input keys after this frame's handling, once the text area and grid have had
        // their update.
        Input.clearKeys();
    }
    private GridItem[] getGridItem()
    {
    	GridItem[] gridData=(GridItem[]) null;
    	 // Maps type to the category byte passed to getCertainGrids: GOOD 0, EQUIP 2, JEWEL 3,
    	 // ALLITEM 4. Horse equipment comes from HorseMgr. An unknown type returns null, which
    	 // paint shows as the empty message.
    	 switch (type) {
	     	case TYPE_GOOD:
	     		gridData=GameItemManager.getCertainGrids((byte)0);
	     		break;
	     	case TYPE_EQUIP:
	     		gridData=GameItemManager.getCertainGrids((byte)2);
	     		break;
	     	case TYPE_JEWEL:
	     		gridData=GameItemManager.getCertainGrids((byte)3);
	     		break;
	     	case TYPE_ALLITEM:
	     		gridData=GameItemManager.getCertainGrids((byte)4);
	     		break;
	     	case TYPE_HORSE_EQUIP:     		
	     		gridData=HorseMgr.getEquipGrids();
	     		break;
         }
    	 return gridData;
    }
    public void updateData() {
        item = getGridItem();
        if (grid != null) {
            grid.data = item;
        }
    }
    /**
     * Returns the dataKey of the selected grid item, or -1 when nothing is selected.
     */
    public int getPos() {
        GridItem g=grid.getSelItem();
        return grid != null && g != null? g.dataKey : -1;
    }

	public boolean pointPressed(int x, int y)
    {
        // Two fixed 82x30 buttons at y 320. The left one at x 56 reports INSERT_FIRST and closes
        // only if there is an owner. The right one at x 501 always closes and reports INSERT_LAST
        // if there is an owner. Any other tap goes to the grid, and the return value says whether
        // the tap was consumed.
        boolean used = GraphicUtil.pointInRect(x, y, 56, 320, 82, 30);
        if (used) {
            if (owner != null)
            {
                owner.event(UI.EVENT_INSERT_FIRST);
                close();
            }
        } else{
	            used = GraphicUtil.pointInRect(x, y, 501, 320, 82, 30);
	            if (used) {
	                if (owner != null) {
	                    owner.event(UI.EVENT_INSERT_LAST);
	                }
	                close();
	            } else
	            {
	                used = grid.pointPressed(x, y);
	            }
        }
        return used;
    }
}
