/*
 * Presents a centred pop-up grid, hidden at first, for picking one entry. The grid is filled
 * according to an insert type: inventory items (all, jewels, unbound, horse gear), 20 emotion
 * icons, quests, preset chat phrases, chat colours, or a mix of skills, usable items and horses.
 * setInsertType stores the type, and initData reshapes the grid and then runs the matching filter
 * to rebuild it from static manager data. The choice is read back through getFocusItem, getFocusQ
 * or getFocusData. The two bottom buttons notify the listener and hide the widget.
 */
package nox.ui_auto.widget;

import javax.microedition.lcdui.Graphics;

import nox.control.ChatManager;
import nox.control.GameItemManager;
import nox.control.HorseMgr;
import nox.control.SkillManager;
import nox.midlet.CoreThread;
import nox.model.item.GameItem;
import nox.quest.Quest;
import nox.quest.QuestManager;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.data.SkillInfo;
import nox.ui.horse.Horse;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.util.StringUtils;

public class AutoInsert extends AutoWidget {

	/**
	 * Values matched in initData; an unlisted value resets the layout but leaves the old entries
	 * in place.
	 */
	public static final byte INSERT_TYPE_ALL = 10;
	public static final byte INSERT_TYPE_JEWEL = 20;
	public static final byte INSERT_TYPE_NO_BIND = 30;
	public static final byte INSERT_TYPE_HORSE_EQUIP = 40;
	public static final byte INSERT_TYPE_EMOTION = 50;
	public static final byte INSERT_TYPE_QUEST = 60;
	public static final byte INSERT_TYPE_CHAT_SPEED = 70;
	public static final byte INSERT_TYPE_CHAT_COLOR = 80;
	public static final byte INSERT_TYPE_4SHORT_CUT = 90;


	
	private byte insertType;
	protected AutoGrid grid=new AutoGrid();
	
	/**
	 * The panel is half the screen on screens wider than 480 pixels, otherwise the screen less 80
	 * each way, and it is centred: 800x480 gives 400x240 at (200,120). The grid is AC.BTN_H
	 * shorter, leaving room for the button row.
	 */
	public AutoInsert(){
		grid.drawPaging=true;
		grid.gridFrame=30;
		grid.drawBorder=false;
		grid.setSizeType((byte) 10);
		grid.setLayoutType((byte) 40);
		grid.setPointType((byte) 20);
		hidden();
		if(CoreThread.UI_W>480){
			ww=CoreThread.UI_W>>1;			
			hh=CoreThread.UI_H>>1;			
		}else{			
			ww= CoreThread.UI_W-80;
			hh= CoreThread.UI_H-80;
		}
		xx=(CoreThread.UI_W-ww)>>1;
		yy=(CoreThread.UI_H-hh)>>1;
		grid.setWH(ww,hh-AC.BTN_H);
		grid.setXY(xx, yy);
		grid.setGridWH(42, 42);
		
	}
	
	public void setInsertType(byte insertType){
		this.insertType=insertType;
		initData();
	}
	
	public byte getInsertType(){
		return insertType;
	}
	
	/**
	 * Layout is set before filling because filterChatSpeed sizes its rows from getGridW. The text
	 * branch makes single-column rows as wide as the grid less 6 and one AC.CH line plus 6 high.
	 */
	private void initData(){
		if(insertType==AutoInsert.INSERT_TYPE_QUEST
				|| insertType==AutoInsert.INSERT_TYPE_CHAT_SPEED	
						){
			grid.gridFrame=60;
			grid.cols=1;
			grid.setLayoutType((byte) 20);
			grid.setGridWH(grid.getW()-6, AC.CH+6);
		}else{
			grid.gridFrame=30;
			grid.setLayoutType((byte) 40);
			grid.setGridWH(42, 42);
		}
		switch(insertType){
			case AutoInsert.INSERT_TYPE_JEWEL:  filterJewel();        break;
			case AutoInsert.INSERT_TYPE_NO_BIND:  filterNoBind();        break;
			case AutoInsert.INSERT_TYPE_HORSE_EQUIP:  filterHorseEquip();        break;
			case AutoInsert.INSERT_TYPE_EMOTION:  filterEmotion();        break;
			case AutoInsert.INSERT_TYPE_QUEST:  filterQuest();        break;
			case AutoInsert.INSERT_TYPE_CHAT_SPEED:  filterChatSpeed();        break;
			case AutoInsert.INSERT_TYPE_CHAT_COLOR:  filterChatColor();        break;
			case AutoInsert.INSERT_TYPE_4SHORT_CUT:  filter4ShortCut();        break;
			case AutoInsert.INSERT_TYPE_ALL:  filterAll(grid);        break;
		}
	}

	
	
	public static String[] speak=new String[]{"你好","谢谢","对不起","再见","不好意思","这边来","Help！"," >_<"};
	/**
	 * Tags each entry with "type": 0 for skills (level above 0, isPassive 1), 1 for usable items
	 * with a count, 2 for horses. Skills and items store "idx" (item.pos for items), and horses
	 * store "instId".
	 */
	private void filter4ShortCut() {
		grid.clearData();
		for(int i=0;i<SkillManager.roleSkills.size();i++){
			SkillInfo s = (SkillInfo) SkillManager.roleSkills.elementAt(i);
			if(s!=null && s.isPassive==1 && s.lv>0){
				AutoGridData gridData = new AutoGridData();
				gridData.fillInnerData(0,0,42,StringUtils.getXString(1,s.iconId,s.lv,true),false);
				gridData.fillParam("type",new Integer(0));
				gridData.fillParam("idx",new Integer(i));
				gridData.desc = s.name;
				grid.fillData(gridData);
			}
		}		
		for(int i=0;i<GameItemManager.playerItems.length;i++){
			GameItem item  = GameItemManager.playerItems[i];
			if(item!=null && item.cnt>0 && item.canUse()){
				AutoGridData gridData = new AutoGridData();
				int cnt=item.cnt;
				// Stack size 1 passes 0 instead of the count to getXString, as in every item
				// filter.
				if(item.stackSize==1)
					cnt=0;
				gridData.fillInnerData(0,0,42,StringUtils.getXString(item.getIconType(),item.iconIdx,cnt,item.quality),false);
				gridData.fillParam("type",new Integer(1));
				gridData.fillParam("idx",new Integer(item.pos));
				gridData.desc = item.name;
				grid.fillData(gridData);
			}
		}
		for(int i=0;i<HorseMgr.horses.length;i++){
			Horse h  = HorseMgr.horses[i];
			if(h!=null){
				AutoGridData gridData = new AutoGridData();
				gridData.fillInnerData(0,0,42,StringUtils.getXString(GameItem.getIcontype((byte) 0),h.iconIdx,0,true),false);
				gridData.fillParam("type",new Integer(2));
				gridData.fillParam("instId",new Integer(h.instId));
				gridData.desc = h.name;
				grid.fillData(gridData);
			}
		}
		AutoGridData gridData = new AutoGridData();
		grid.fillData(gridData);
	}

	/**
	 * Each colour fills the cell background and tints a blank text inset 1 pixel; entries carry no
	 * params, only their order.
	 */
	private void filterChatColor() {
		grid.clearData();
		for(int i=0;i<ChatManager.color.length;i++){
			int color=ChatManager.color[i];
			AutoGridData gridData = new AutoGridData();
			gridData.bgColor=color;
			gridData.fillInnerData(1,1,40,"　　　　",false,color);
			grid.fillData(gridData);
		}
	}

	/**
	 * One row per phrase, in array order and without params; a null speak leaves the list empty.
	 */
	private void filterChatSpeed() {
		grid.clearData();
		if(speak!=null){
			for(int i=0;i<speak.length;i++){
				AutoGridData gridData = new AutoGridData();
				gridData.fillInnerData(1,1,grid.getGridW(),speak[i]);
				grid.fillData(gridData);				
			}			
		}
			
	}

	/**
	 * Each row stores the quest id as "qid" for getFocusQ; having no quests leaves the grid empty.
	 */
	private void filterQuest() {
		grid.clearData();
		Quest[] quests=QuestManager.getQuest();
		if(quests == null || quests.length == 0){
			return;
		}		
		for(int i=0;i<quests.length;i++){
			Quest q=quests[i];
			if(q!=null){
				AutoGridData gridData = new AutoGridData();
				// Columns are the level in 3 character widths, then the name, then the step text
				// in a 4-character box 10 pixels from the right. A 400-pixel grid with AC.CW 12
				// gives the name 304 pixels from x 36, and the step starts at x 342.
				gridData.fillInnerData(1, 1, AC.CW*3, "<"+(int)q.questLv+">", false);
				gridData.fillInnerData(AC.CW*3, 1, grid.getW()-AC.CW*7-12, q.name);
				gridData.fillInnerData(grid.getW()-(AC.CW<<2)-10, 1, AC.CW<<2, QuestManager.getQuestStepStr(q.step), false);
				gridData.fillParam("qid",new Integer(q.id));
				grid.fillData(gridData);				
			}
				
		}
	}

	/**
	 * Always exactly 20 icons, indices 0 to 19, inset 8 pixels and without params.
	 */
	private void filterEmotion() {
		grid.clearData();
		for(int i=0;i<20;i++){
			AutoGridData gridData = new AutoGridData();
			gridData.fillInnerData(8, 8, 42, StringUtils.getZString(6, (byte) i), false);
			grid.fillData(gridData);
		}
	}

	public static void filterAll(AutoGrid grid){
		filterAll(grid,true);
	}
	/**
	 * Each entry's "pos" is its slot in GameItemManager.playerItems. With ignoreEmpty false, null
	 * or zero-count slots become blank cells, so entries follow the slots one-to-one.
	 */
	public static void filterAll(AutoGrid grid,boolean ignoreEmpty) {
		grid.clearData();		
		if(GameItemManager.playerItems!=null){			
			for(int i=0;i<GameItemManager.playerItems.length;i++){
				GameItem item  = GameItemManager.playerItems[i];
				AutoGridData gridData = new AutoGridData();
				if(item!=null && item.cnt>0){
					int cnt=item.cnt;
					if(item.stackSize==1)
						cnt=0;
					gridData.fillInnerData(0,0,42,StringUtils.getXString(item.getIconType(),item.iconIdx,cnt,item.quality),false);
				}else if(ignoreEmpty){
					continue;
				}else{
					gridData.fillInnerData(1,3,40,"");
				}
				gridData.fillParam("pos",new Integer(i));
				if(item!=null)
					gridData.desc = item.name + "\n金币："+item.sellPrice;
				grid.fillData(gridData);
			}
		}
	}


	
	/**
	 * Keeps the slot-indexed "pos" but skips non-jewels, so grid index and slot differ and lookups
	 * must go through "pos".
	 */
	private void filterJewel() {
		grid.clearData();		
		if(GameItemManager.playerItems!=null){			
			for(int i=0;i<GameItemManager.playerItems.length;i++){
				GameItem item  = GameItemManager.playerItems[i];
				AutoGridData gridData = new AutoGridData();
				if(item!=null && item.cnt>0 && item.isJewel()){
					int cnt=item.cnt;
					if(item.stackSize==1)
						cnt=0;
					gridData.fillInnerData(0,0,42,StringUtils.getXString(item.getIconType(),item.iconIdx,cnt,item.quality),false);
					gridData.fillParam("pos",new Integer(i));
					gridData.desc = item.name;
					grid.fillData(gridData);
				}
			}
		}
	}



	private void filterNoBind(){
		grid.clearData();		
		if(GameItemManager.playerItems!=null){			
			for(int i=0;i<GameItemManager.playerItems.length;i++){
				GameItem item  = GameItemManager.playerItems[i];
				AutoGridData gridData = new AutoGridData();
				if(item!=null && item.cnt>0 && !item.isBind){
					int cnt=item.cnt;
					if(item.stackSize==1)
						cnt=0;
					gridData.fillInnerData(0,0,42,StringUtils.getXString(item.getIconType(),item.iconIdx,cnt,item.quality),false);
					gridData.fillParam("pos",new Integer(i));
					gridData.desc = item.name + "\n金币："+item.sellPrice;
					grid.fillData(gridData);
				}
			}
		}		
	}

	private void filterHorseEquip() {
		grid.clearData();		
		if(GameItemManager.playerItems!=null){			
			for(int i=0;i<GameItemManager.playerItems.length;i++){
				GameItem item  = GameItemManager.playerItems[i];
				AutoGridData gridData = new AutoGridData();
				if(item!=null && item.cnt>0 && item.isHorseEquip()){
					int cnt=item.cnt;
					if(item.stackSize==1)
						cnt=0;
					gridData.fillInnerData(0,0,42,StringUtils.getXString(item.getIconType(),item.iconIdx,cnt,item.quality),false);
					gridData.fillParam("pos",new Integer(i));
					gridData.desc = item.name;
					grid.fillData(gridData);
				}
			}
		}		
	}

	
	public int size(){
		return grid.size();
	}
	
	
	public int getFocus(){
		return grid.getFocus();
	}
	
	public AutoGridData getFocusData(){
		return grid.getFocusData();
	}
	
	/**
	 * Null when nothing is focused; otherwise resolves the stored "qid" through QuestManager.
	 */
	public Quest getFocusQ(){
		AutoGridData data = grid.getFocusData();
		Quest quest=null;
		if(data==null)
			quest=null;
		else{
			int qid = data.getInt("qid");
	    	quest = QuestManager.getQuest(qid);
		}
		return quest;
		
	}
	
	
    public GameItem getFocusItem(){
    	return getFocusItem(grid);
    }
	
    /**
     * Null when nothing is focused or when "pos" lies outside playerItems; otherwise returns
     * whatever now occupies that slot.
     */
    public static GameItem getFocusItem(AutoGrid grid){
		GameItem item =null;
    	AutoGridData data = grid.getFocusData();
    	if(data!=null){
    		int pos = data.getInt("pos");  
    		if(pos>=0 && pos<GameItemManager.playerItems.length){
    			item= GameItemManager.playerItems[pos];    
    		}
    	}
		return item;
    }

	@Override
	public void setXY(int x, int y) {
		super.setXY(x, y);
		grid.setXY(x, y);
	}
	/**
	 * Gives the grid the full height, without the button row the constructor reserves.
	 */
	@Override
	public void setWH(int w, int h) {
		super.setWH(w, h);
		grid.setWH(w, h);
	}
	@Override
	public void autoLayout() {
		super.autoLayout();
		grid.autoLayout();
	}



	

	
	
	
	@Override
	public void paint(Graphics g) {
		AutoPainter.getInst().drawSimpleBg(g, xx, yy, ww, hh);
		grid.paint(g);
		drawButton(g);
	}


	/**
	 * Ids 2400 (left) and 2410 (right) are the ones dealTap checks.
	 */
	private void drawButton(Graphics g) {
		g.setColor(AC.BTN_FONT_COLOR);
		AutoPainter.getInst().drawBtn(g, 2400, "确定", xx+2, yy+hh-AC.BTN_H-2, AC.BTN_W, AC.BTN_H, false, false);
		AutoPainter.getInst().drawBtn(g, 2410, "返回", xx+ww-AC.BTN_W-2, yy+hh-AC.BTN_H-2, AC.BTN_W, AC.BTN_H, false, false);
	}

	/**
	 * Needs a recorded press (pressX not negative). The grid takes the tap first; otherwise button
	 * 2400 sends 25000 and 2410 sends 26000 to any listener, and either one hides the widget.
	 * Returns true even when nothing matched, so the tap is always claimed.
	 */
	public boolean dealTap() {
		
		if(CoreThread.pressX>=0){
			boolean deal=grid.dealTap();
			if(!deal){
				int btn=StaticTouchUtils.getAIBtn();
				switch(btn){					
					case 2400:
						if(listener!=null){
							listener.event(25000);
						}						
						hidden();		
						break;	
					case 2410:
						if(listener!=null){
							listener.event(26000);
						}						
						hidden();		
						break;
				}
			}
		}
		return true;
	}
	/**
	 * Codes 0 and 1 both count as taps; other gestures are reported as unhandled.
	 */
	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY,
			int velocityX, int velocityY, int pressX, int pressY) {
		boolean deal=false;
		switch(gestureAction){
			case 0:
			case 1:
				dealTap();
				deal=true;
				break;				
		}
		return deal;
	}




}
