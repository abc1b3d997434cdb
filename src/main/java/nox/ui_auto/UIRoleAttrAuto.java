/*
 * Runs the character screen: four tabs for the head panel with an experience bar, an attribute
 * list, a detail list and a scrolling buff list. The bar and widgets are laid out once in setup
 * from the background's measurements. Tab changes and button ids arrive through event; the
 * attribute text and buff descriptions come back as packets in handlePacket, and confirmations or
 * server replies arrive through closeTip and handleEvent. Buff countdowns live in static state,
 * driven by scenePaintBuff and cycleDateTime, and update refreshes the visible time column only
 * while the state tab is focused.
 */
package nox.ui_auto;

import javax.microedition.lcdui.Graphics;

import nox.buff.Buff;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.TeamManager;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;
import nox.ui_auto.part.PartHeadInfo;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.DraggableText;
import nox.ui_auto.widget.InnerData;
import nox.util.IconPainter;
import nox.util.StringUtils;

public class UIRoleAttrAuto extends UIEngine implements EventHandler,TipUIListener{
	private static final int TAB_ROLE_IDX = 0;
	private static final int TAB_ATT_IDX = 1;
	private static final int TAB_DETAIL_IDX = 2;
	private static final int TAB_STATE_IDX = 3;
	/**
	 * Upper bound on how many buff icons scenePaintBuff draws.
	 */
	private static byte buffCnt = 3;
	/**
	 * Frame counter shared by all callers of scenePaintBuff; it is only reset by cycleDateTime.
	 */
	static int timeidx;
	private static final int BUFF_ICON_W = 10;
	/** 角色界面背景 */ private AutoBG bg;
	/** 角色属性 */ private DraggableText attText;
	/** 角色详情 */ private DraggableText detailText;
	/** 玩家头部信息 */ private PartHeadInfo head;
	/** 经验条位置X、Y */ private int expX, expY;
	/** 经验条最大长度 */ private int expMaxW;
	/** 经验条当前进度长度 */ private int expW;
	/** 经验条高度 */ private int expH;
	
	private AutoGrid grid;
	@Override
	public void setup() {
		// These eight ids must match the eight unregistered in destroy, or events keep reaching a
		// closed screen.
		EventManager.register((short)331, this);
		EventManager.register((short)6, this);
		EventManager.register((short)-600, this);
		EventManager.register((short)-710, this);
		EventManager.register((short)-720, this);
		EventManager.register((short)-715, this);
		EventManager.register((short)-599, this);
		EventManager.register((short)1183, this);
		
		bg = new AutoBG(this);
		// Tab labels are filled before any layout below reads bg.tab sizes.
		initTab();
		expX = bg.x+bg.borderWidth;
		expY = bg.y +bg.getH()-bg.borderWidth-6;
		expMaxW = bg.getW()-(bg.borderWidth<<1);
		expH = 6;
		
		// The bar width is exp over expUp scaled to the inner bar width. Example: exp 25000 and
		// expUp 50000 are both cut to 25 and 50, giving half the width. Dividing both by 1000
		// keeps the product in the multiply small while roughly keeping the ratio.
		int max = Role.inst.exp;
		int min = Role.inst.expUp;
		if(max > 10000){
			max /=1000;
			min /=1000;
		}
		expW = (expMaxW-2)*max/min;
		head = new PartHeadInfo();
		head.marginBottom = 0;
		head.marginTop = 0;
		head.setType((byte)70);
		head.setSizeType((byte)10);
		head.setPointType((byte)20);
		head.setXY(bg.x+AutoBG.MALL_IMG_W+head.marginLeft, bg.borderWidth);
		head.setWH(bg.getW()-AutoBG.MALL_IMG_W-(bg.borderWidth>>1)-head.marginLeft-head.marginRight, bg.getH()-(bg.borderWidth<<1)-6);
		bg.mount(head);
		
		attText = new DraggableText();
		attText.canHidden = false;
		attText.clearGesture = false;
		attText.drawBg = true;
		attText.hidden();
		attText.setXY(bg.x+bg.tab.getW()+bg.borderWidth+bg.tab.marginLeft+bg.tab.marginRight+10, bg.y+AutoBG.MALL_IMG_H+10);
		attText.setWH(bg.getW()-bg.tab.getW()-(bg.borderWidth>>1)-20, bg.getH()-AutoBG.MALL_IMG_H-(bg.borderWidth<<1)-20);
		bg.mount(attText);
		
		detailText =new DraggableText();
		detailText.canHidden = false;
		detailText.clearGesture = false;
		detailText.drawBg = true;
		detailText.hidden();
		// The detail text reuses the attribute text's box, so attText must be laid out first.
		detailText.setXY(attText.xx, attText.yy);
		detailText.setWH(attText.getW(), attText.getH());
		bg.mount(detailText);
		
		// The grid is not mounted on bg; paint, pointReleased and gestureAction drive it directly.
		grid = new AutoGrid();					//状态列表
		grid.setListener(this);
		grid.marginRight = 0;					//右边距
		grid.drawBg = true;					//绘制背景
		grid.borderSpace = 3;				//网格边间距
		grid.drawBg = true;
		grid.drawPaging = true;				//绘制页数
		grid.gridFrame = 60;						//选中框的帧
		grid.setSizeType((byte)10);
		grid.setLayoutType((byte)20);
		grid.setPointType((byte)20);
		grid.xx = bg.x+bg.tab.getW()+bg.tab.marginRight+grid.marginLeft;
		grid.yy = bg.y+60;
		grid.innerSpace = 1;
		grid.setWH(bg.getW()-(bg.borderWidth<<1)-bg.tab.getW()-grid.marginLeft-grid.marginRight, bg.getH()-60-(bg.borderWidth<<1));
		grid.setGridWH(grid.getW()-(grid.borderSpace<<1),42);
	}

	private void initTab() {
		bg.fillTabData(TAB_ROLE_IDX, "角色", AC.TAB_FONT_COLOR);
		bg.fillTabData(TAB_ATT_IDX, "属性", AC.TAB_FONT_COLOR);
		bg.fillTabData(TAB_DETAIL_IDX, "详细", AC.TAB_FONT_COLOR);
		bg.fillTabData(TAB_STATE_IDX, "状态", AC.TAB_FONT_COLOR);
	}

	@Override
	public void update() {
		// Only the state tab shows buff times, so other tabs skip the per-frame refresh.
		if(bg.tab.getFocus() == TAB_STATE_IDX){
			changeBuffState();
		}
	}
	
	@Override
	public void paint(Graphics g) {
		bg.paint(g);
		if(bg.tab.getFocus() == TAB_ROLE_IDX){
			// Head type 80 hides the experience bar and its numbers.
			if(head.type != 80){
				g.setColor(8153602);
				g.drawRect(expX, expY, expMaxW, expH);
				g.setColor(54015);
				g.fillRect(expX+1, expY+1, expW, expH-2);
				int x = 6;
				int y = bg.y+bg.getH();
				int anch = Graphics.BOTTOM|Graphics.LEFT;
				g.setColor(0xffffff);
				// On screens taller than 240 the exp text is centred under the panel; otherwise it
				// sits bottom-left at x 6.
				if(CoreThread.UI_H > 240){
					x = bg.x+(bg.getW()>>1);
					anch = Graphics.BOTTOM|Graphics.HCENTER;
				}
				g.drawString(Role.inst.exp+"/"+Role.inst.expUp, x, y, anch);
			}
		}else if(bg.tab.getFocus() == TAB_STATE_IDX){
			if(grid != null){
				g.setColor(16771584);
				// An empty buff list shows a centred message instead of the grid and its column
				// headers.
				if(Role.inst.buff.size() == 0){
					g.drawString("没有附加状态", grid.xx+(grid.ww>>1), grid.yy+(grid.hh>>1), Graphics.TOP | Graphics.HCENTER);
				}else{
					g.drawString("名称", grid.xx+35, grid.yy-10, Graphics.BOTTOM | Graphics.LEFT);
					g.drawString("时间", grid.xx+grid.ww-95, grid.yy-10, Graphics.BOTTOM | Graphics.LEFT);
					grid.paint(g);
				}
			}
		}
	}

	@Override
	public void destroy() {
		EventManager.unreg((short)331, this);
		EventManager.unreg((short)6, this);
		EventManager.unreg((short)-600, this);
		EventManager.unreg((short)-710, this);
		EventManager.unreg((short)-720, this);
		EventManager.unreg((short)-715, this);
		EventManager.unreg((short)-599, this);
		EventManager.unreg((short)1183, this);
	}

	@Override
	public void event(int id) {
		switch(id){
		case 14100:
			// Selects the focused tab's content. The attribute tab shows loading and sends packet
			// 5; its text is built later when packet 6 arrives.
			switch(bg.tab.getFocus()){
			case TAB_ROLE_IDX:
				head.show();head.setType((byte)70);
				head.setH(bg.getH()-(bg.borderWidth<<1)-6);
				hiddenDragText();
				break;
			case TAB_ATT_IDX:
				UIManager.loading();
				PacketOut pp = PacketOut.offer((short)5);
				IO.send(pp);
				break;
			case TAB_DETAIL_IDX:
				showDetail();
				break;
			case TAB_STATE_IDX:
				head.hidden();
				hiddenDragText();
				fillBuffListItems();
			}
			break;
		case 470:
			unEquip();
			break;
		case 430:
			showEquipDesc();
			break;
		case 501:
			UIManager.openAutoUI("UIXx");
			break;
		case 502:
			// Slot 2 of the equipped items is used only when present with a positive count; 504
			// does the same before opening the enhance view.
			GameItem fb = GameItemManager.roleEquips[2];
			if(fb != null && fb.cnt>0){
				GameItemManager.viewFabao(fb);
			}
			break;
		case 503:
			UIManager.showTip("即将上线，敬请期待！");
			break;
		case 504:
			GameItem eq = GameItemManager.roleEquips[2];
			if(eq != null && eq.cnt>0){
				UIKnapsackAuto uie = new UIKnapsackAuto();
				UIManager.addUI(uie);
				uie.showEnhance(eq);
			}
			break;
		case 505:
			UIManager.showTip("即将上线，敬请期待！");
			break;
		case 506:
			PacketOut wp = PacketOut.offer((short)2120);
			IO.send(wp);
			break;
		case 1840:
			// Tip id 29 is what closeTip checks before sending the reset request.
			UIManager.showTip("洗点需要消耗/Y0x00ff00无极乾坤散  X 1y/,是否确定？", (short)29, null, this, true);
			break;
		case 13000:
			// Buff descriptions are looked up only when the state tab is showing.
			if(bg.tab.getFocus() == TAB_STATE_IDX){
				showBuffDesc();
			}
			break;
		}
	}
	
	/**填充buff列表*/
	public void fillBuffListItems(){
        AutoGridData data;
        int cnt = Role.inst.buff.size();

        // Rebuilds every row from Role.inst.buff, so grid rows match buff order by index. Each row
        // has three cells: icon at x 5, name at x 35, and time at ww-80. Forever buffs show an
        // empty time.
        grid.clearData();
        for(int i = 0; i < cnt; i++){
        	Buff buff = (Buff)Role.inst.buff.elementAt(i);
            data = new AutoGridData();
            data.fillInnerData(5, 4, 30, StringUtils.getXString(20, buff.IconId, buff.mark, true));
            data.fillInnerData(35, 4, grid.ww-95, buff.name, false, 0xfff000);
            data.fillInnerData(grid.ww-80, 4, 80, buff.isForever?"":(buff.time + "s"), false, 0x00ff00);
            grid.fillData(data);
        }
	}
	
	/**更改buff列表的时间状态*/
	public void changeBuffState(){
		int cnt = Role.inst.buff.size();
		for(int i=0; i< cnt; i++){
			Buff buff = (Buff)Role.inst.buff.elementAt(i);
			// Stops at the first missing row, so buffs added after the last fill keep no time cell
			// until the grid is refilled.
			AutoGridData data = grid.getData(i);
			if(data == null)
				break;
            // Column 2 is the time cell created third in fillBuffListItems.
            InnerData cell = data.getColData(2);
            cell.info = (buff.isForever?"":(buff.time + "s"));
            cell.ss.setText(cell.info);
            // Buffs of type 1 get a different text color.
            if(buff.type==1){
            	cell.ss.color = 0xff0000;
            }
    	}
	}
	private void hiddenDragText(){
		attText.hidden();
		detailText.hidden();
	}
	private void showDetail(){
		StringBuffer sb = new StringBuffer();
		
		sb.append("角色名称 ").append(Role.inst.name).append("\n");
		sb.append("种\u3000\u3000族 ").append(Role.inst.getRace()).append("\n");
		sb.append("性\u3000\u3000别 ").append(Role.inst.getGender()).append("\n");
		sb.append("职\u3000\u3000业 ").append(Role.inst.getCareer()).append("\n");
		sb.append("等\u3000\u3000级 ").append(Role.inst.level).append("\n");
		sb.append("帮派名称 ").append(Role.inst.bangName==null?"暂无":Role.inst.bangName).append("\n");
		sb.append("角色称号 ").append(StringUtils.isNullOrEmpty(Role.inst.title)?"暂无":Role.inst.title).append("\n");
		sb.append("配偶名称 ").append(StringUtils.isNullOrEmpty(Role.wifeName)?"暂无":Role.wifeName).append("\n");
		sb.append("锻造等级 ").append(Role.inst.forgeLvl).append("\n");
		//阵营声望
		sb.append("\u9635\u8425\u58F0\u671B ").append("暂未开放").append("\n");
		sb.append("收到鲜花 ").append(Role.flowerCnt).append("\n");
		sb.append("灵誉总值 ").append(Role.inst.pvpPoint).append("\n");
		sb.append("每日灵誉 ").append(Role.inst.todayPvp).append(" /Z").append(33).append(17).append("z/ ").append(3000).append("\n");
		sb.append("仙\u3000\u3000缘 ").append(Role.inst.immortalDestiny).append("\n");
		sb.append("防具星级评分 ").append(Role.inst.starScore).append("\n");
		sb.append("防具资质评分 ").append(Role.inst.qualityScore).append("\n");
		sb.append("防具宝石评分 ").append(Role.inst.jewelScore);
		hiddenDragText();
		showDragText(detailText, sb.toString());
	}
	private void showDragText(DraggableText dragText, String text){
		// Shrinks the head to 50 pixels and switches it to type 15 so the text area fits below it.
		head.setH(50);
		head.setType((byte)15);
		head.show();
		dragText.setH(bg.getH()-AutoBG.MALL_IMG_H-(bg.borderWidth<<1)-20);
		dragText.setText(text);
		dragText.show();
	}
	/**
	 * 卸下装备
	 */
	private void unEquip(){
		// Sends packet 99 with the head's equip index only when an equipment slot is focused
		// there.
		if(GameItemManager.roleEquips != null){
			GameItem gi = head.getFocusEquip();
			if(gi != null){
				PacketOut pp = PacketOut.offer((short)99);
				pp.writeByte(head.equipIdx);
				IO.send(pp);
			}
		}
	}
	
	/**
	 * 装备说明
	 */
	private void showEquipDesc(){
		GameItem gi = head.getFocusEquip();
		if(gi != null){
			GameItemManager.inTipGi = gi;
			GameItemManager.showDesc(gi.type, gi.tid, gi.instId);
		}
	}	

	public void closeTip(boolean confirm,int id,Object obj) {
		if(confirm && id==29){
			reqFreePoint();
		}
	}
	private void reqFreePoint(){
		//发送重置属性请求
		head.attAdd = new int[4];
		head.freePointCost = 0;
		UIManager.loading();
		PacketOut p = PacketOut.offer((short)332);
		IO.send(p);
	}
	public void repBuffDesc(int idsx){
		UIManager.loading();
		PacketOut pct = PacketOut.offer((short)1182);
		pct.writeInt(idsx);
		IO.send(pct);
	}
	@Override
	public void handlePacket(PacketIn pct) {
		switch(pct.id){
		// The reply is used only if the attribute tab is still focused. The fifteen shorts must be
		// read in this exact order to match the packet: four raw values, then eleven passed
		// through trans2percent.
		case 6:{
			if(bg.tab.getFocus() == TAB_ATT_IDX){
				StringBuffer sb = new StringBuffer();
				// Careers other than 0 and 2 show magic attack; 0 and 2 show physical attack.
				if(Role.inst.career != 0 && Role.inst.career != 2){
					sb.append("法攻 ").append(Role.inst.magicAtk).append("~").append(Role.inst.magicAtkUp).append("\n");
				}else{
					sb.append("物攻 ").append(Role.inst.phyAtk).append("~").append(Role.inst.phyAtkUp).append("\n");
				}
				sb.append("物防 ").append(pct.readShort()).append("\n");
				sb.append("法防 ").append(pct.readShort()).append("\n");
				sb.append("护甲 ").append(pct.readShort()).append("\n");
				sb.append("破甲 ").append(pct.readShort()).append("\n");
				sb.append("物免 ").append(trans2percent(pct.readShort(), 1)).append("\n");
				sb.append("致命 ").append(trans2percent(pct.readShort(), 1)).append("\n");
				sb.append("命中 ").append(trans2percent(pct.readShort(), 1)).append("\n");
				sb.append("闪避 ").append(trans2percent(pct.readShort(), 1)).append("\n");
				sb.append("暴击 ").append(trans2percent(pct.readShort(), 1)).append("\n");
				sb.append("免暴 ").append(trans2percent(pct.readShort(), 1)).append("\n");
				sb.append("减速 ").append(trans2percent(pct.readShort(), 1)).append("\n");
				sb.append("定身 ").append(trans2percent(pct.readShort(), 1)).append("\n");
				sb.append("眩晕 ").append(trans2percent(pct.readShort(), 1)).append("\n");
				sb.append("狂乱 ").append(trans2percent(pct.readShort(), 1)).append("\n");
				sb.append("封咒 ").append(trans2percent(pct.readShort(), 1));
				hiddenDragText();
				showDragText(attText, sb.toString());
				UIManager.loadingDone();
			}
			break;
		}
		case 331:{
			// The leading byte is read and discarded so the short after it is read from the right
			// place.
			pct.readByte();
			short point = pct.readShort();
			Role.inst.freePoint = point;
			head.clearAttConfig();
			UIManager.showTip("保存成功！");
			break;
		}
		case 1183:{
			// A non-negative idx is a buff id. When a matching buff is found, the text is read and
			// cached in its desc so showBuffDesc can skip the request next time. If no buff
			// matches, the text is not read and the tip is empty. A negative idx carries the text
			// directly.
			int idx = pct.readInt();
			String s="";
			if(idx>=0){
				Buff b;
				for (int i = 0; i < Role.inst.buff.size(); i++) {
					b = ((Buff)Role.inst.buff.elementAt(i));
					if (idx == b.id) {
						s = pct.readUTF();
						b.desc = s;
						break;
					}
				}				
			}else{
				s = pct.readUTF();
			}
			UIManager.loadingDone();
			UIManager.showTip(s);
			break;
		}
		}
	}

	/**
	 * @param num 数字
	 * @param digit 小数位数
	 * @return 将数字转换为百分比
	 */
	private String trans2percent(short num,int digit){
		String s;
		// Treats num as tenths of a percent. For non-negative values, 123 with digit 1 gives
		// "12.3%", and with any other digit gives "12%".
		if(digit == 1){
			int whole = num/10;
			int frac = num%10;
			s = whole + "." + frac + "%";
		}else{
			int whole = num/10;
			s = whole + "%";
		}
		return s;
	}
	
	public static void scenePaintBuff(Graphics g, int rX, int rY){
		//倒计时循环
		cycleDateTime();
		//绘制BUFF
		int idx;
        if(Role.inst.buff != null){
           	// Draws at most buffCnt icons, 12 pixels apart from rX, in list order.
           	for(idx=0; idx<buffCnt&&idx<Role.inst.buff.size(); idx++){
               	Buff buff = (Buff)Role.inst.buff.elementAt(idx);
               	if(buff!=null){
               		IconPainter.paintIcon((byte)20,g, rX+idx*12, rY, -1, 20, buff.IconId, true);
               	}
            }
        }
	}
	
	private static void cycleDateTime() {
		// The counter runs 1 to 14. On the fourteenth call it resets and every timed buff loses
		// one unit. Buffs reaching zero are removed and event -1400 is posted for each one.
		timeidx++;
		if(timeidx > 13){
			timeidx = 0;
			//buff时间控制
			for(int i=0;i<Role.inst.buff.size();i++){
				Buff buff = (Buff)Role.inst.buff.elementAt(i);
				if(buff!=null&&!buff.isForever){
					buff.time--;
					if(buff.time<=0){
						Role.inst.buff.removeElementAt(i);
						// Stepping i back keeps the element shifted into slot i from being
						// skipped.
						i--;
						EventManager.addEvent((short)-1400, null);
					}
				}
			}
		}
	}
	public void handleEvent(int id, Object obj) {
		switch(id){
		case -720:
			UIManager.showTip("您的属性点已成功重置！");
			break;
		case -715:
			UIManager.showTip("您还没有分配属性点呢，不用进行重置。");
			break;
		case -710:
			// Only index 1 of the two item ids is set before the store opens.
			int[] itemTids = new int[2];
			itemTids[1] = 1702;
			TeamManager.openStore("您身上可没有/Y0x00ff00无极乾坤散y/，不能重置人物属性点数呀", itemTids);
			break;
		case -599:
			fillBuffListItems();
			break;
		}
		// Loading is cleared after every event id, including ones not listed.
		UIManager.loadingDone();
	}
	private void showBuffDesc(){
		Buff bb=null;
		// The grid focus indexes Role.inst.buff directly. A focus outside the list, which includes
		// an empty list, closes the screen.
		if(grid != null&&grid.getFocus()<Role.inst.buff.size()){
			bb=(Buff)Role.inst.buff.elementAt(grid.getFocus());
			if(bb == null){
				UIManager.showTip("没找到你要查看的buff");
			}else{
				// Uses the cached description if there is one, otherwise requests it; the 1183
				// reply fills the cache.
				if(bb.desc==null||bb.desc.equals("")){
					repBuffDesc(bb.id);
				}else{
					UIManager.showTip(bb.desc);
				}
			}			
		}else{
			this.close();
		}
	}
	
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		// bg gets the release first, and the grid sees it only when bg does not consume it.
		return bg.pointReleased(x, y)||grid.pointReleased(x, y);
	}

	public boolean gestureAction(byte type, int dx, int dy, int vx, int vy,
			int px, int py) {
		// Tries bg, then the grid, then the base class, stopping at the first that handles the
		// gesture.
		return (bg.gestureAction(type, dx, dy, vx, vy, px, py))?true:
			(grid.gestureAction(type, dx, dy, vx, vy, px, py))?true:
			super.gestureAction(type, dx, dy, vx, vy, px, py);
	}
}
