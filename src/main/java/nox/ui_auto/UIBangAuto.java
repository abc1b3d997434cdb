/*
 * Runs the player's bang screen from BangManager's static state. setup() registers event ids and
 * builds an AutoBG with tabs, plus a paged AutoGrid and a DraggableText that sit in the same area.
 * initData() then fills whichever of the two the focused tab uses. Touch input goes to dealTap or
 * bg, and menu choices come back to event(int) as numeric ids that act on the member or
 * application focused in the grid. BaseForm screens report to commandAction, which sends the
 * request through BangManager and returns to the core UI; packets and events rebuild the view or
 * show tips.
 */
package nox.ui_auto;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import nox.control.BangManager;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.FriendManager;
import nox.control.GameItemManager;
import nox.control.TeamManager;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.bang.Bang;
import nox.model.bang.BangApply;
import nox.model.bang.BangMem;
import nox.network.PacketIn;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.data.Player;
import nox.ui.forms.BaseForm;
import nox.ui_auto.panel.PanelMail;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoTab;
import nox.ui_auto.widget.DraggableText;
import nox.util.StringUtils;

/**
 * Implements EventHandler so EventManager can deliver packets and events to it, and
 * CommandListener for the four forms it opens.
 */
public class UIBangAuto extends UIEngine implements EventHandler,CommandListener
{
	/**
	 * Parent of grid, dragText and panelMail, since all three are mounted into it. Its
	 * getTabFocus() decides what initData fills and which menu event(13000) opens.
	 */
	private AutoBG bg;
	
	/**
	 * commandAction tells the forms apart by comparing the Displayable with this field and the
	 * three below by identity, so each must still hold the form it showed.
	 */
	private BaseForm bf;
	
	private BaseForm contributeForm;
	
	private BaseForm inviteForm;
	
	private BaseForm mottoForm;
	
	private static final int TAB_MEM_IDX=0;
	
	private static final int TAB_INFO_IDX=1;
	
	/**
	 * A tab with this index exists only when the player's own member level is at least 2 during
	 * setup.
	 */
	private static final int TAB_APPLY_IDX=2;
	
	/**
	 * Occupies the same rectangle as grid; initData keeps only one of them visible, according to
	 * the tab.
	 */
	private DraggableText dragText;
	
	private AutoGrid grid;
	
	/**
	 * Created on the first sendMail and reused afterwards; while it is visible, paint hides the
	 * bang name and event forwards unknown ids to it.
	 */
	private PanelMail panelMail;

	public void setup()
	{
		EventManager.register((short)-598,this);
		// The seven ids below are registered only if the player has no bang during setup.
		// destroy() unregisters all eight either way.
		if(!BangManager.hasBang())
		{
			EventManager.register((short)373,this);
			EventManager.register((short)-610,this);
			EventManager.register((short)-620,this);
			EventManager.register((short)-630,this);
			EventManager.register((short)-640,this);
			EventManager.register((short)-650,this);
			EventManager.register((short)-950,this);
		}
		this.bg=new AutoBG(this);
		// The tab indexes passed here must match the TAB_ constants that initData and event switch
		// on.
		this.bg.fillTabData(TAB_MEM_IDX,"\u6210\u5458",AC.TAB_FONT_COLOR);
		this.bg.fillTabData(TAB_INFO_IDX,"\u8be6\u60c5",AC.TAB_FONT_COLOR);
		if(BangManager.hasBang())
		{
			BangMem bm=BangManager.bang.getMemByName(Role.inst.name);
			// The apply tab needs this player's own member record with level 2 or higher, the same
			// check popApplyMenu makes before offering its menu.
			if(bm!=null&&bm.level>=2)
			{
				this.bg.fillTabData(TAB_APPLY_IDX,"\u7533\u8bf7\u7ba1\u7406",AC.TAB_FONT_COLOR);
			}
		}
		AutoTab tab=bg.tab;
		//成员列表
		grid=new AutoGrid();
		grid.emptyTip="\u89D2\u8272\u7B49\u7EA7\u8FBE\u5230/Y0x00ff0025y/\u7EA7\u53EF\u4EE5\u521B\u5EFA\u5C5E\u4E8E\u81EA\u5DF1\u7684\u5E2E\u6D3E\u3002";
		grid.marginRight=0;
		grid.drawBg=true;
		grid.borderSpace=3;
		grid.drawPaging=true;
		grid.gridFrame=60;
		grid.setSizeType((byte)10);
		grid.setLayoutType((byte)20);
		grid.setPointType((byte)20);
		// Places the grid right of the tab strip. Its width is what remains after two border
		// widths, the tab width and both grid margins. For example, bg width 240, borderWidth 4,
		// tab width 60 and margins 0 give 240-8-60 = 172.
		grid.xx=bg.x+tab.getW()+tab.marginRight+grid.marginLeft;
		grid.yy=bg.tab.yy+2;
		grid.innerSpace=1;
		grid.setWH(bg.getW()-(bg.borderWidth<<1)-bg.tab.getW()-grid.marginLeft-grid.marginRight,bg.tab.getH()-4);
		// Each row spans the grid width less borderSpace on both sides (3<<1 = 6), and is AC.CH+10
		// high.
		grid.setGridWH(grid.getW()-(grid.borderSpace<<1),AC.CH+10);
		bg.mount(grid);
		this.dragText=new DraggableText();
		this.dragText.hidden();
                this.dragText.canHidden=false;
		this.dragText.drawBg=true;
		this.dragText.setXY(grid.xx,grid.yy);
		// The text view starts at the grid's corner and is 10 pixels shorter than the grid.
		this.dragText.setWH(grid.getW(),grid.getH()-10);
		this.bg.mount(dragText);
		// Runs after both views are mounted, because initData shows or hides them according to the
		// initial tab focus.
		initData();
	}
	
	/**
	 * Always clears the grid first. Without a bang nothing is added, so the empty grid shows the
	 * emptyTip set in setup.
	 */
	private void initData()
	{
		this.grid.clearData();
		if(BangManager.hasBang())
		{
			switch(this.bg.getTabFocus())
			{
				case TAB_MEM_IDX:
					grid.emptyTip="\u89D2\u8272\u7B49\u7EA7\u8FBE\u5230/Y0x00ff0025y/\u7EA7\u53EF\u4EE5\u521B\u5EFA\u5C5E\u4E8E\u81EA\u5DF1\u7684\u5E2E\u6D3E\u3002";
					dragText.hidden();
					if(BangManager.hasBang()) 
					{
						// Null slots in mems are skipped, so gaps in the array produce no rows.
						for(int i=0;i<BangManager.bang.mems.length;i++)
						{
							BangMem mem=BangManager.bang.mems[i];
							if(mem!=null)
							{
								AutoGridData ad=new AutoGridData();
								// Column layout: the name fills from 1 up to the last six
								// character widths, then rank and state take three widths each.
								// With gridW 172 and CW 12, rank starts at 100 and state at 136.
								ad.fillInnerData(1,1,grid.getGridW()-AC.CW*6,mem.name);
								ad.fillInnerData(grid.getGridW()-AC.CW*6,1,AC.CW*3,mem.getRank(),false);
								ad.fillInnerData(grid.getGridW()-AC.CW*3,1,AC.CW*3,mem.getState(),false);
								// Rows carry the member's pid rather than its array index, and
								// getFocusMem resolves the member through this key.
								ad.fillParam("pid",new Integer(mem.pid));
								this.grid.fillData(ad);
							}
						}
						grid.show();
					}
				break;
				case TAB_APPLY_IDX:
					grid.emptyTip="\u6ca1\u6709\u672a\u5904\u7406\u7684\u5e2e\u6d3e\u52a0\u5165\u7533\u8bf7\u3002";
					dragText.hidden();
					for (int i = 0; i < BangManager.applyList.size(); i++)
					{
						BangApply ba=(BangApply) BangManager.applyList.elementAt(i);
						if(ba!=null)
						{
							AutoGridData ad=new AutoGridData();
							// Right-aligned columns of 2, 2, 3 and 3 character widths start at
							// gridW-10CW, -8CW, -6CW and -3CW. With gridW 172 and CW 12 that is
							// 52, 76, 100 and 136; the name occupies 1 to 52.
							ad.fillInnerData(1,1,grid.getGridW()-AC.CW*10,ba.name);
							ad.fillInnerData(grid.getGridW()-AC.CW*10,1,AC.CW<<1,ba.gender==0?StringUtils.getYSting(AC.MALE_CHARACTOR_COLOR,"\u7537"):StringUtils.getYSting(AC.FEMALE_CHARACTOR_COLOR,"\u5973"),false);
							ad.fillInnerData(grid.getGridW()-(AC.CW<<3),1,AC.CW<<1,String.valueOf(ba.level),false);
							// The career name comes from the row for the viewer's own
							// Role.inst.race, indexed by the applicant's career.
							ad.fillInnerData(grid.getGridW()-AC.CW*6,1,AC.CW*3,Player.raceName[Role.inst.race][ba.career],false);
							ad.fillInnerData(grid.getGridW()-AC.CW*3,1,AC.CW*3,ba.onLine==0?"/Y0x78ff00\u5728\u7ebfy/":"/Y0xf5e2a8\u79bb\u7ebfy/",false);
							// Stores the position in applyList; getFocusApply later range-checks
							// it against the list's size at that time.
							ad.fillParam("idx",new Integer(i));
							grid.fillData(ad);
						}
					}
					grid.show();
				break;
				// The info tab hides the grid and builds one newline-separated text for dragText
				// instead.
				case TAB_INFO_IDX:
					grid.hidden();
					Bang b=BangManager.bang;
					if(b!=null)
					{
						StringBuffer sb=new StringBuffer();
						sb.append("\u540D\u3000\u3000\u79F0\uFF1A").append(b.name).append("\n");
						sb.append("\u7B49\u3000\u3000\u7EA7\uFF1A").append(b.level).append("\n");
						sb.append("\u5E2E\u3000\u3000\u4E3B\uFF1A").append(b.getMaster().name).append("\n");
						sb.append("\u4EBA\u3000\u3000\u6570\uFF1A").append(b.getMemCnt()).append(StringUtils.getZString(23,7)).append(b.capcity).append("\n");
						sb.append('\u4E0A').append('\u5468').append('\u6392').append('\u540D').append('\uFF1A').append(b.ranking).append('\n');
						sb.append('\u4E0A').append('\u5468').append('\u79EF').append('\u5206').append('\uFF1A').append(b.lastPoint).append('\n');
						sb.append('\u672C').append('\u5468').append('\u79EF').append('\u5206').append('\uFF1A').append(b.point).append('\n');
						// One line per bang item compares the current count with its
						// LEVEL_UP_ITEM_CONFIG entry. When cur < total both numbers get the
						// 0xff0000 colour prefix, otherwise 0xfff000. For example, 3 of 5 takes
						// the first colour.
						for(int i=0;i<BangManager.bangItemName.length;i++)
						{
							int cur=BangManager.getBangItemCnt(i);
							int total=BangManager.LEVEL_UP_ITEM_CONFIG[i];
							sb.append(BangManager.bangItemName[i]).append('\uFF1A').append(cur<total?"/Y0xff0000":"/Y0xfff000").append(cur).append("y/").append(StringUtils.getZString(23,7)).append(cur<total?"/Y0xff0000":"/Y0xfff000").append(total).append("y/").append('\n');
						}
						// Activity is compared with the single LEVEL_UP_ACTIVE_CONFIG value in the
						// same way. This is the last line, so no newline follows it.
						int cur=BangManager.bang.active;
						int total=BangManager.LEVEL_UP_ACTIVE_CONFIG;
						sb.append("\u6D3B \u8DC3 \u5EA6\uFF1A").append(cur<total?"/Y0xff0000":"/Y0xfff000").append(cur).append("y/").append(StringUtils.getZString(23,7)).append(cur<total?"/Y0xff0000":"/Y0xfff000").append(total).append("y/");
						this.dragText.setText(sb.toString());
						this.dragText.show();
					}
				break;
				default:break;
			}
		}
	}
	
	/**
	 * Nothing per frame; the view changes only through event, handleEvent and handlePacket.
	 */
	public void update()
	{
	}
	
	/**
	 * bg is painted first so that the create button and the title draw on top of it.
	 */
	public void paint(Graphics g)
	{
		if(bg!=null) 
		{
			bg.paint(g);
			if(!BangManager.hasBang())
			{
				AutoPainter.getInst().drawBigBtn(g,4390,"\u521B\u5EFA\u5E2E\u6D3E",0x00ff00,AutoBG.MALL_IMG_W+10,10);
			}
			// The bang name is centred at the top only while the mail panel is absent or hidden,
			// so it never draws over that panel.
			if(BangManager.hasBang()&&(panelMail==null||panelMail.hidden))
			{
				g.setColor(AC.BTN_FOCUS_FONT_COLOR);
				g.drawString("<"+BangManager.bang.name+">",bg.x+(bg.getW()>>1),15,Graphics.TOP|Graphics.HCENTER);
			}
		}
	}

	public void destroy()
	{
		EventManager.unreg((short)-598,this);
		EventManager.unreg((short)373,this);
		EventManager.unreg((short)-610,this);
		EventManager.unreg((short)-620,this);
		EventManager.unreg((short)-630,this);
		EventManager.unreg((short)-640,this);
		EventManager.unreg((short)-650,this);
		EventManager.unreg((short)-950,this);
	}
	//-------------------------------------------------------touch event----------------------------------------------------
	private void sendMail()
	{
		BangMem mem=getFocusMem();
		if(mem!=null)
		{
			if(panelMail==null)
			{
				panelMail=new PanelMail();
				panelMail.setType((byte)10);
				bg.mount(panelMail);
			}
			panelMail.receiver=mem.name;
			panelMail.show();
		}
	}
	
	public void event(int eventID)
	{
                // Resolved once for all cases. It is null unless the member tab is focused with a
                // row selected, so member actions below quietly do nothing otherwise.
                BangMem mem=getFocusMem();
		switch(eventID)
		{
	    case 1300:
	    	  sendMail();
	    break;
	    case 1310:
	    	  if(mem!=null) TeamManager.inviteJoinTeamByInstId(-1,mem.name);
	    break;
	    case 1290:
	    	  if(mem!=null)UIScene.getInst().chatTo(mem.name,mem.pid);
	    break;    
		case 1281:
			if(mem!=null)
        	{
				UIViewPlayerAuto ui=new UIViewPlayerAuto(mem.pid);
				UIManager.addUI(ui);
        	}
	      break;
		case 1331:
			showInviteForm();
		break;
		// 1386 and 1387 are the ids popApplyMenu registers. They differ only in the byte sent to
		// repJoinAtt: 0 for 1386, 1 for 1387.
		case 1386:
			if(BangManager.hasApply())
	    	{
				BangApply apply=getFocusApply();
				if(apply!=null) BangManager.repJoinAtt(apply.pId,(byte)0x00);
	    	}
		break;
		case 1387:
			if(BangManager.hasApply())
	    	{
				BangApply apply=getFocusApply();
				if(apply!=null) BangManager.repJoinAtt(apply.pId,(byte)0x01);
	    	}
		break;
		// popCmdMenu offers 1330 (byte 1) only when the target's level is not 0, and 1320 (byte 0)
		// only when the actor outranks the target by more than one level.
		case 1330:
			if(mem!=null)BangManager.memLevelChg(mem.pid,(byte)1);
		break;
		case 1320:
			if(mem!=null) BangManager.memLevelChg(mem.pid,(byte)0x00);
		break;
		case 1340:
			if(mem!=null)BangManager.fire(mem.pid);
		break;
		case 1380:
			if(mem!=null)BangManager.abdicate(mem);
		break;
		
    	case 1350:
    		if(mem!=null)FriendManager.addFriendSend(mem.name, 'F');
    		break;
        case 1360:
        	if(mem!=null)FriendManager.addFriendSend(mem.name, 'B');
            break;
        // On the member and info tabs the view is rebuilt from local state at once. On the apply
        // tab the list is requested from the server instead of being rebuilt here.
        case 14100:
        	switch(this.bg.getTabFocus())
        	{
        		case TAB_MEM_IDX:
        		case TAB_INFO_IDX:
        			initData();
        		break;
        		case TAB_APPLY_IDX:
        			BangManager.reqBangApplyList();
        		break;
        		default:break;
        	}
        break;
        case 18000:
        	initData();
        break;
        case 1285:
        	showContributeForm();
        break;	
		case 1370:
			BangManager.exitBang();
		break;
		
		case 1337:
			BangManager.bangLevelUp();
		break;
		case 1333:
			popCmdMenu();
		break;
		case 1384:
			this.showMottoForm();
		break;
        // Opens the context menu for the focused tab; the info tab has no menu.
        case 13000:
    		switch(this.bg.getTabFocus())
        	{
        		case TAB_MEM_IDX:
        			popMenu();
        		break;
        		case TAB_APPLY_IDX:
        			popApplyMenu();
        		break;
        		default:break;
        	}
        break;
        case 1280:
        	// Dereferences BangManager.bang directly; a null or empty motto is replaced by a fixed
        	// text before the tip is shown.
        	String str=BangManager.bang.motto;
        	if(StringUtils.isNullOrEmpty(str))
        	{
        		str="\u6682\u65E0\u5BA3\u8A00";
        	}
        	UIManager.showTip(str);
        break;
		// Other ids reach panelMail only while it is visible.
		default:
			if(this.panelMail!=null&&!this.panelMail.hidden)
			{
				this.panelMail.event(eventID);
			}
		}
	}
		
	/**
	 * A new form is built on each call and replaces the previous one in mottoForm.
	 */
	private void showMottoForm()
	{
		 mottoForm=new BaseForm("\u8BBE\u7F6E\u5BA3\u8A00");
		 mottoForm.addOK();
		 mottoForm.addBack();
		 mottoForm.addField("\u8F93\u5165\u5E2E\u6D3E\u5BA3\u8A00\u5185\u5BB9\uFF08\u4E0D\u8D85\u8FC750\u5B57\uFF09","",50,0);
		 mottoForm.setCommandListener(this);
		 changeDisplay(mottoForm);
	}
    
	/**
	 * commandAction rejects an empty name from this form with a tip before calling inviteJoinBang.
	 */
	private void showInviteForm()
	{
		inviteForm=new BaseForm("\u9080\u8BF7\u5165\u5E2E");
		inviteForm.addOK();
		inviteForm.addBack();
		inviteForm.addField("\u8F93\u5165\u9080\u8BF7\u5165\u5E2E\u73A9\u5BB6\u89D2\u8272\u540D\u79F0","",7,0);
		inviteForm.setCommandListener(this);
		changeDisplay(inviteForm);
	}
	
	/**
	 * Needs pending applications and this player's own member level of 2 or more; otherwise no
	 * menu appears.
	 */
	private void popApplyMenu()
	{
		if(BangManager.hasApply())
    	{
    		BangMem bm=BangManager.bang.getMemByName(Role.inst.name);
    		if(bm!=null&&bm.level>=2)
        	{
    			AutoMenu menu=new AutoMenu(this);
        		menu.fillMenu(1386,"\u6279\u51C6");
        		menu.fillMenu(1387,"\u62D2\u7EDD");
        		UIManager.showMenu(menu);
        	}
    	}
	}
	
	/**
	 * Works as a permission ladder keyed on member levels. For example, with me at level 3: a
	 * focus at level 1 gets 1331, 1320, 1340 and 1330; at level 2 it gets 1331, 1340 and 1330;
	 * 1337 and 1384 are added in both cases. Level 4 replaces 1370 with 1380, and offers 1380 only
	 * for another member. The menu is shown only when both records exist.
	 */
	private void popCmdMenu()
	{
		AutoMenu menu=new AutoMenu(this);
		BangMem me=BangManager.bang.getMemByName(Role.inst.name);
		if(me!=null)
		{
			BangMem focus=getFocusMem();
			if(focus!=null)
			{
				if(me.level>=2)
				{
					menu.fillMenu(1331,"\u9080\u8BF7\u5165\u5E2E");
					if(focus.pid!=me.pid)
					{
						if(me.level>focus.level+1)
						{
							menu.fillMenu(1320,"\u9636\u7EA7\u63D0\u5347");
						}
						if(me.level>focus.level)
						{
							menu.fillMenu(1340,"\u79FB\u51FA\u5E2E\u6D3E");
							if(focus.level!=0)
							{
								menu.fillMenu(1330,"\u9636\u7EA7\u964D\u4F4E");
							}
						}
					}
				}
				if(me.level>=3)
				{
					menu.fillMenu(1337,"\u5E2E\u6D3E\u5347\u7EA7");
					menu.fillMenu(1384,"\u8BBE\u7F6E\u5BA3\u8A00");
				}
				if(me.level==4)
				{
					if(focus.pid!=me.pid)menu.fillMenu(1380,"\u8BBE\u4E3A\u5E2E\u4E3B");
				}
				else
				{
					menu.fillMenu(1370,"\u9000\u51FA\u5E2E\u6D3E");
				}
				UIManager.showMenu(menu);
			}
		}
	}
	
	/**
	 * For another member the mail, friend and block entries are always added, plus view, chat and
	 * team entries when focus.state is 1. Entries 1333, 1280 and 1285 appear for any focus,
	 * including oneself.
	 */
	private void popMenu()
	{
		AutoMenu menu=new AutoMenu(this);
		BangMem me=BangManager.bang.getMemByName(Role.inst.name);
		if(me!=null)
		{
			BangMem focus=getFocusMem();
			if(focus!=null)
			{
				if(focus.pid!=me.pid)
				{
					if(focus.state==1)
					{
						menu.fillMenu(1281,"\u67E5\u770B\u73A9\u5BB6");
						menu.fillMenu(1290,"\u5BC6\u8BED\u804A\u5929");
						menu.fillMenu(1310,"\u7EC4\u961F\u9080\u8BF7");
					}
					menu.fillMenu(1300,"\u53D1\u9001\u90AE\u4EF6");
					menu.fillMenu(1350,"\u52A0\u4E3A\u597D\u53CB");
					menu.fillMenu(1360,"\u5C4F\u853D\u73A9\u5BB6");
				}
				menu.fillMenu(1333,"\u5E2E\u6D3E\u6307\u4EE4");
				menu.fillMenu(1280,"\u67E5\u770B\u5BA3\u8A00");
				menu.fillMenu(1285,"\u8D21\u732E\u7269\u54C1");
				UIManager.showMenu(menu);
			}
		}
	}
	
	/**
	 * Returns null unless the apply tab is focused. The stored index is range-checked because
	 * applyList can change after the grid was filled.
	 */
	private BangApply getFocusApply()
	{
		BangApply apply=null;
		if(this.bg.getTabFocus()==TAB_APPLY_IDX)
		{
			AutoGridData data=grid.getFocusData();
			if(data!=null&&BangManager.applyList!=null&&BangManager.applyList.size()!=0)
			{
				int idx=data.getInt("idx");
				if(idx>=0&&idx<BangManager.applyList.size())
				{
					apply=(BangApply)BangManager.applyList.elementAt(idx);
				}
			}
		}
		return apply;
	}
	
	/**
	 * Looks the member up by the row's pid through getMem, so the result reflects BangManager.bang
	 * at call time rather than when the grid was built.
	 */
	private BangMem getFocusMem()
	{
		BangMem bm=null;
		if(BangManager.bang!=null&&this.bg.getTabFocus()==TAB_MEM_IDX)
		{ 
			AutoGridData data=grid.getFocusData();
			if(data!=null)
			{
				int pid=data.getInt("pid");
				bm=BangManager.bang.getMem(pid);
			}
		}
		return bm;
	}
	//---------------------------------------------------------网络消息-----------------------------------
	public void handlePacket(PacketIn pct) throws IOException
	{
		switch(pct.id)
		{
			case 373:
				handleCreate(pct);
			break;
			default:break;
		}
	}

	/**
	 * The negative ids registered in setup each map to a fixed tip, and -598 rebuilds the view.
	 */
	public void handleEvent(int id,Object param)
	{
		switch(id)
		{
			case -950:UIManager.showTip("\u5E2E\u4E3B\u4E0D\u80FD\u9000\u5E2E");break;
			
			case -650:UIManager.showTip("\u5E2E\u6D3E\u540D\u79F0\u8FC7\u77ED\uFF0C\u4E0D\u80FD\u4F4E\u4E8E2\u4E2A\u5B57");break;
			case -640:UIManager.showTip("\u5E2E\u6D3E\u540D\u79F0\u8FC7\u957F\uFF0C\u4E0D\u80FD\u8D85\u8FC716\u4E2A\u5B57");break;
			case -630:UIManager.showTip("\u5E2E\u6D3E\u540D\u79F0\u4E0D\u80FD\u7A7A");break;
			case -620:UIManager.showTip("\u5E2E\u6D3E\u540D\u79F0\u4E0D\u80FD\u542B\u6709\u654F\u611F\u8BCD");break;
			case -610:UIManager.showTip("\u5E2E\u6D3E\u540D\u79F0\u4E0D\u80FD\u542B\u6709\u975E\u6CD5\u5B57\u7B26");break;
			case -598: this.initData();break;
			default:
		}
	}
	
	private void handleCreate(PacketIn pct)
	{
		// A first byte of 1 takes the success path, and the rest of the packet is parsed by
		// updateBang. Any other value hands the packet to handleMsg.
		if(pct.readByte()==1)
		{
			BangManager.updateBang(pct);
			// The bang name is appended only if updateBang left a non-null bang.
			UIManager.showTip("\u606D\u559C\u60A8 \u6210\u529F\u521B\u5EFA\u5E2E\u6D3E"+(BangManager.bang==null?"":StringUtils.getYSting("0X00FF00",BangManager.bang.name)));
		}
		else
		{
			BangManager.handleMsg(pct);
		}
		// The view is rebuilt on both outcomes, so a successful creation replaces the empty grid
		// with member rows.
		this.initData();
	}
	//-------------------------------------------------------form----------------------------------------------
	private void showCreateForm()
	{
		// The form opens only when checkCreateBang returns true.
		if(BangManager.checkCreateBang())
		{
			this.bf=new BaseForm("\u521B\u5EFA\u5E2E\u6D3E");
			bf.addOK();
			bf.addBack();
			bf.addField("\u5E2E\u6D3E\u540D\u79F0\uFF08\u8BF7\u52FF\u4F7F\u7528\u7F51\u7EDC\u7981\u7528\u5173\u952E\u8BCD\u548C\u7279\u6B8A\u7B26\u53F7\uFF0C\u6700\u591A7\u4E2A\u5B57\u7B26\uFF09","",7,0);
			this.bf.setCommandListener(this);
			changeDisplay(bf);
		}
	}

	/**
	 * Each branch matches the sender by identity. Back on the create form closes this UI and drops
	 * bf. OK calls createBang and closes only when it returns false. The call at the end returns
	 * to the core UI, except on the contribution form's early returns, which keep that form on
	 * screen.
	 */
	public void commandAction(Command c,Displayable d)
	{
		if(d==this.bf)
		{
			if(this.bf.isBACK(c))
			{
				
				this.close();
				this.bf=null;
			}
			else if(bf.isOK(c))
			{
				String name=bf.getString(0);
				if(!BangManager.createBang(name)) this.close();
			}
		}
		else if(d==this.mottoForm)
		{
			if(mottoForm.isOK(c))
			{
				BangManager.bangMotto(mottoForm.getString(0));
			}
		}
		else if(d==this.inviteForm)
		{
			if(inviteForm.isOK(c))
			{
				String name=inviteForm.getString(0);
				if(StringUtils.isNullOrEmpty(name))
				{
					UIManager.showTip("\u9080\u8BF7\u89D2\u8272\u540D\u79F0\u4E0D\u80FD\u4E3A\u7A7A\u3002");
				}
				else
				{
					BangManager.inviteJoinBang(-1,name);
				}
			}
		}
                else if(d==this.contributeForm)
                {
                        if(contributeForm.isOK(c))
                        {
                               String cntStr=this.contributeForm.getString(0);
                               if(StringUtils.isNullOrEmpty(cntStr))
                               {
                                 this.showAlert("\u8BF7\u8F93\u5165\u8D21\u732E\u7269\u54C1\u7684\u6570\u91CF\u3002");
                                 return;
                               }
                               try
                               {
                                  // A non-numeric entry makes parseInt throw, and the catch shows
                                  // the same alert as an empty entry. The catch also covers any
                                  // exception from contibuteItem.
                                  int cnt=Integer.parseInt(cntStr);
                                  if(cnt<=0)
                                  {
                                     this.showAlert("\u7269\u54c1\u6570\u91cf\u5fc5\u987b\u5927\u4e8e0.");
                                     return;
                                  }
                                  int itemIdx=this.contributeForm.getSelectedIndex();
                                  // Only choice indexes 0 to 3 are accepted before indexing
                                  // bangItemId; anything else returns without an alert.
                                  if(itemIdx<0||itemIdx>3) return;
                                  int itemId=BangManager.bangItemId[itemIdx];
                                  BangManager.contibuteItem(itemId,cnt);
                               }
                               catch(Exception e)
                               {
                                 this.showAlert("\u8BF7\u8F93\u5165\u8D21\u732E\u7269\u54C1\u7684\u6570\u91CF\u3002");
                                 return;
                               }
                        }
                }  
		displayCoreUI();
	}
	
	/**
	 * Adds one choice per bang item in bangItemId order, each with the owned count from
	 * GameItemManager. Because of this order, getSelectedIndex maps straight back to an item id in
	 * commandAction.
	 */
	private void showContributeForm()
	{
		contributeForm=new BaseForm("\u8D21\u732E\u7269\u54C1");
		this.contributeForm.addOK();
		this.contributeForm.addBack();
		this.contributeForm.addField("\u8BF7\u8F93\u5165\u8981\u8D21\u732E\u7269\u54C1\u7684\u6570\u91CF","",2,2);
		for(int i=0;i<BangManager.bangItemName.length;i++)
		{
			String name=BangManager.bangItemName[i];
			int cnt=GameItemManager.getCount((byte)0,BangManager.bangItemId[i]);
			this.contributeForm.addChoiceGroup(name+"\uFF08\u62E5\u6709"+cnt+"\uFF09");
		}
		this.contributeForm.setChoiceGroupIdx(0);
		this.contributeForm.setCommandListener(this);
		changeDisplay(this.contributeForm);
	}
	//-----------------------------------------------事件-----------------------------------------------------
	public boolean pointReleased(int x,int y)
	{
		// The superclass sees the release first; only bg's result is returned.
		super.pointReleased(x,y);
		return bg.pointReleased(x,y);
	}
	
	private boolean dealTap()
	{
		boolean handle=false;
		// A negative CoreThread.pressX skips the button lookup, so no tap is handled.
		if(CoreThread.pressX>=0)
		{
			int btn=StaticTouchUtils.getAIBtn();
			// 4390: the "create bang" button drawn in paint()
			if(btn==4390) 
			{
				showCreateForm();
				handle=true;
			}
		}
		return handle;
	}
	
	/**
	 * Gesture actions 0 and 1 first try the create button through dealTap. Everything else, and
	 * any tap dealTap does not take, goes to bg, and then to the superclass if bg does not handle
	 * it.
	 */
	public boolean gestureAction(byte gestureAction,int distanceX,int distanceY,int velocityX,int velocityY,int pressX,int pressY)
	{
		boolean handled=false;
		switch(gestureAction)
		{
			case 0: 
			case 1: 
				if(this.dealTap())
				{
					handled=true;
					break;
				}
				// an unhandled tap falls through to the background
			default:
				if(this.bg.gestureAction(gestureAction,distanceX,distanceY,velocityX,velocityY,pressX,pressY))
				{
					handled=true;
				}
				else
				{
					handled=super.gestureAction(gestureAction,distanceX,distanceY,velocityX,velocityY,pressX,pressY);
				}
		}
		return handled;
	}
	
	
	
}
