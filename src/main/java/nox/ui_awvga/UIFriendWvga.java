/*
 * Shows the relations screen: a column of six title tabs, a list panel for the selected relation,
 * and a column of action entries whose event keys depend on the tab and on the focused row. Touch
 * hit-testing uses buttons that paint registers again on every frame, and pointPressed maps a
 * button id to a tab (90 and up), to a menu entry (500 and up) or directly into event. A tab
 * change runs tabChanged, which refills the matching TouchList from FriendManager's vectors and
 * rebuilds the menu through changeMenu. EventManager event 519, registered in setup and removed in
 * destroy, triggers the same refill when it fires. Player names typed for adding or blocking come
 * back from the pop input and are read in pointPressed.
 */
package nox.ui_awvga;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import model.Type;

import nox.control.BangManager;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.FriendManager;
import nox.control.Input;
import nox.control.TeamManager;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.PacketIn;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.data.Player;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;
import nox.util.TypeUtil;

/**
 * Works as both the UI page and an EventHandler, so handleEvent receives event 519 while the page
 * is registered.
 */
public class UIFriendWvga extends UIEngine implements EventHandler
{
	public UIBackWvga back;
	UIChatWvga chat;

	UIMailWvga mail;
	
	/**
	 * Ids for the four top-row buttons; each handler opens another screen and then closes this
	 * one.
	 */
	private final int TEAM_BUTTON = 3333;
	private final int MAIL_BUTTON = 3334;
	private final int BANG_BUTTON = 3335;
	private final int CHAT_BUTTON = 3336;
	
	/**
	 * Shared by the friend and black-list tabs; getRelationInfo reads its focusIndex against
	 * whichever vector the current tab selects.
	 */
	private TouchList fList;//好友列表列表
	private TouchList spouseList;// 伴侣列表
	private TouchList lList;//临时好友列表
	/**
	 * Text paintInfo draws when the current list is empty; tabChanged resets it to an empty string
	 * before refilling.
	 */
	private String info;//空列表提示信息
	
	/**
	 * Tab indexes, equal to a title's position in title and to its button id minus TITLE_STANDARD.
	 */
	private final byte PAGE_FRIEND = 0;// 好有
	private final byte PAGE_SPOUSE = 1; // 伴侣
	private final byte PAGE_BLACK = 2;// 黑名单
	private final byte PAGE_TEMPORARY = 3;// 临时
	private final byte PAGE_ENEMY = 4;// 仇敌
	private final byte PAGE_TEACHER = 5;// 师徒
	
	private String[] title = {"H\u1ea3o h\u1eefu", "Phu th\u00ea", "Ch\u1eb7n", "T\u1ea1m th\u1eddi",
			"K\u1ebb \u0111\u1ecbch", "S\u01b0 \u0110\u1ed3"};
	/**
	 * Current tab index, 0 to 5; tabs 4 and 5 have no list or menu here and only open other
	 * screens on release.
	 */
	int tittleSel;//标题选择按键

	final byte TITLE_STANDARD = 90;//标题对应buttonID的开始值
	final int TITLE_X = StaticTouchUtils.getAbsolutX(-367);
	final int TITLE_Y = StaticTouchUtils.getAbsolutY(-116);
	int x, y, h;
	/**
	 * Parallel to friendsValues: entry j shows friendsValues[j], and a confirmed tap on it sends
	 * friendsKey[j] to event.
	 */
	int[] friendsKey;//菜单项Key
	String[] friendsValues;//菜单项value
	/**
	 * Index of the highlighted menu entry; the first tap on an entry sets it and a second tap on
	 * the same entry runs its event.
	 */
	int friendMenuSel;//菜单选择按键
	final int FRIENDS_MENU_STANDARD = 500;
	/**
	 * Relation code ('F' or 'B') sent with the name typed into the pop input; roleNameInput marks
	 * that a name is expected.
	 */
	private char type;
	boolean roleNameInput;

	public UIFriendWvga()
	{
		// The constructor sends the request and shows a tip; handleEvent closes that tip on event
		// 519.
		FriendManager.reqFriends();
		curTip = UIManager.showTip("\u0110ang t\u1ea3i th\u00f4ng tin h\u1ea3o h\u1eefu");
	}

	@Override
	public void destroy()
	{
		// Closes any open pop input, reactivates the role and removes the 519 registration that
		// setup made.
		if(StaticTouchUtils.isShowSysInput())
		{
			StaticTouchUtils.forceClosePopInput();
		}
		Role.inst.active();
		EventManager.unreg((short) 519, this);
	}

	@Override
	public void event(int eventKey)
	{
		// The focused relation is looked up once before the switch; keys that need a target do
		// nothing when it is null.
		Type r = getRelationInfo();
		switch (eventKey)
		{
		case 0:
			back.button();
			break;
		// Rebuilds the menu only while the friend tab is selected.
		case 89:
			if ( tittleSel == 0)
			{
				changeMenu();
			}
			
		break;
		case 610:
		case 11000:
			// On the temporary tab the focused entry is added at once; on other tabs a pop input
			// asks for a name, and pointPressed later sends it with type 'F'.
			if ( tittleSel == PAGE_TEMPORARY)
			{
				if (r != null)
					FriendManager.addFriendSend((String) r.getObj(0),'F');
			}
			else
			{
				type = 'F';
				StaticTouchUtils.showPopInput("Nh\u1eadp t\u00ean ng\u01b0\u1eddi ch\u01a1i", (byte) 1);
				roleNameInput = true;
			}
			break;
		case 611:
			if (r != null)
			{
				UICreateChatWvga cw = new UICreateChatWvga((String) r.getObj(0),r.getInt(0));
				UIManager.addPlugInPage(cw);
			}
			break;
		case 612:
			if (r != null)
			{
				UICreateMailWvga mw = new UICreateMailWvga((String) r.getObj(0));
				UIManager.addPlugInPage(mw);
			}
			break;
		case 613:
			if (r != null)
			{
				UIViewPlayerWvga.targetId = r.getInt(0);
				UIManager.openUI("UIViewPlayer");
			}
			break;
		case 614:
			if (r != null)
				TeamManager.inviteJoinTeamByInstId(-1, (String) r.getObj(0));
			break;
		case 615:
			if (r != null)
				BangManager.inviteJoinBang(-1, (String) r.getObj(0));
			break;
		case 616:
			// Blocks with 'B': directly for the temporary tab, or for the focused friend row when
			// the tab is not the black list; otherwise a name is asked for.
			if (tittleSel == PAGE_TEMPORARY)
			{
				if (r != null)
					FriendManager.addFriendSend((String) r.getObj(0),'B');
			}
			else
			{
				if(fList != null&& 	fList.listItem != null && fList.focusIndex >= 0&&tittleSel != PAGE_BLACK)
				{
					FriendManager.addFriendSend((String) r.getObj(0),'B');
				}
				else
				{
					type = 'B';
					StaticTouchUtils.showPopInput("Nh\u1eadp t\u00ean ng\u01b0\u1eddi ch\u01a1i", (byte) 1);
					roleNameInput = true;
				}
			}
		break;
		case 617:
			if (r != null)
				FriendManager.addFriendSend((String) r.getObj(0),'F');
		break;

		case 620:
			delFriend();
		break;

		case 622:
			if (r != null)
			{
				// A value of 1 in int field 6 shows the offline tip; any other value sends the
				// spouse request.
				if (r.getInt(6) == 1)
					UIManager.showTip("\u0110\u1ed1i t\u01b0\u1ee3ng c\u1ee7a b\u1ea1n kh\u00f4ng online, \u0111\u1ee3i ng\u01b0\u1eddi \u1ea5y online r\u1ed3i g\u1eedi nh\u00e9.");
				else
					FriendManager.repSpouseMove();
			}			
		break;
		
		case 752:// 送花
			if (r != null)
			{
				if (r.getInt(6) == 1)
					UIManager.showTip("H\u1eafn Offline! \u0110\u1ee3i h\u1eafn Online r\u1ed3i bi\u1ec3u \u0111\u1ea1t s\u1ef1 h\u00e2m m\u1ed9 nh\u00e9!");
				else
					UIScene.inst.openGiveFlower(r.getInt(0));
			}
		break;
			
		case 28000://tab切换
			tabChanged();
			break;
			
		case TEAM_BUTTON://组队
		{
			UIManager.openUI("UITeam");
			this.close();
		}
		break;
		case MAIL_BUTTON://邮箱
		{
			UIManager.openUI("UIMail");
			this.close();
		}
		break;
		case BANG_BUTTON://帮派
		{
			BangManager.preCreateBang();
			this.close();
		}
		break;
		case CHAT_BUTTON://密语
		{
			UIManager.openUI("UIChat");
			this.close();
		}
		break;
		default:
			break;
		}
	}
	
	
	/**
	 * 注册左上角标题按键
	 */	
	public void registerTabButton()
	{
		StaticTouchUtils.addButton(TEAM_BUTTON, StaticTouchUtils.getAbsolutX(-152),StaticTouchUtils.getAbsolutY(-226), 79,44);
		StaticTouchUtils.addButton(MAIL_BUTTON, StaticTouchUtils.getAbsolutX(-320),StaticTouchUtils.getAbsolutY(-226), 54, 44);
		StaticTouchUtils.addButton(BANG_BUTTON, StaticTouchUtils.getAbsolutX(-201),StaticTouchUtils.getAbsolutY(-226), 54, 44);
		StaticTouchUtils.addButton(CHAT_BUTTON, StaticTouchUtils.getAbsolutX(-372),StaticTouchUtils.getAbsolutY(-226), 54, 44);
	}
	
	/**
	 * 删除好友
	 */	
	private void delFriend()
	{
		// Runs through the friend or black-list vector by index and sends a delete only when the
		// index equals fList.focusIndex and the focused relation's int field 1 equals the tab's
		// type code.
		byte type = getFriendType();
		Vector relations;
		if(type == 'F')
			relations = FriendManager.friends;
		else
			relations = FriendManager.blackList;
		// Each pass fetches the same focused relation, so at most one delete request goes out per
		// call.
		for (int i = 0; i < relations.size(); i++)
		{
			Type r = getRelationInfo();
			if (r != null&&r.getInt(1)==type&&i==fList.focusIndex)
			{
				this.curTip = UIManager.showTip("\u0110ang x\u00f3a");
				FriendManager.delFriendSend(r.getInt(0));
			}
		}
	}
	
	@Override
	public void paint(Graphics g)
	{
		// Paint also registers every touch button for this frame (back, tabs, top row, menu), so
		// touches can only reach buttons that were drawn.
		back.showBack(g);
		
		drawTitle(g, TITLE_X, TITLE_Y, 80, 250);
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		registerTabButton();
		// Tabs 4 and 5 draw no list.
		switch (tittleSel)
		{
		case PAGE_FRIEND:
		case PAGE_BLACK:
			if (fList != null)
			{
				if(fList.listItem == null || fList.listItem.size() < 1)
				{
					paintInfo(g);
				}else
				{
					fList.paint(g);
				}
			}
			break;
		case PAGE_SPOUSE:
			if (spouseList != null)
			{
				if(spouseList.listItem == null || spouseList.listItem.size() < 1)
				{
					paintInfo(g);
				}else
				{
					spouseList.paint(g);
				}
			}
			break;
		case PAGE_TEMPORARY:
			if (lList != null)
			{
				if(lList.listItem == null || lList.listItem.size() < 1)
				{
					paintInfo(g);
				}else
				{
					lList.paint(g);
				}
			}
			break;
		}

		// The menu is drawn after the list, and drawFriendsMenu registers the menu buttons.
		drawFriendsMenu(g, StaticTouchUtils.getAbsolutX(277), StaticTouchUtils.getAbsolutY(-146), 100, 305);
		if(StaticTouchUtils.isShowSysInput())
		{
			// While the system input is open, the box starts a quarter of the width in plus 10, is
			// half the UI width wide and two text lines plus 26 tall.
			int windowX = CoreThread.UI_W >>2;
			StaticTouchUtils.drawInputbox(g, windowX+10, 0, (CoreThread.UI_W>>1), (StaticTouchUtils.stringHeight()<<1)+26);	
		}
		
	}
	
	/**
	 * 显示类型信息
	 */	
	private void paintInfo(Graphics g)
	{
		if (info != null)
		{
			g.setColor(0xffea00);
			GraphicUtil.drawString(g, info, StaticTouchUtils.getAbsolutX(-276), StaticTouchUtils.getAbsolutY(-162), 20, 552);
		}
	}

	@Override
	public void setup()
	{
		back = new UIBackWvga((byte)49,"quan h\u1ec7");
		// Registers for event 519 before the lists are built, so a later 519 refreshes the current
		// tab.
		EventManager.register((short) 519, this);
		
		// All three lists share the same position and 522 by 343 size, and only the one for the
		// current tab is painted or receives gestures.
		fList = new TouchList();
		fList.init(StaticTouchUtils.getAbsolutX(-276), StaticTouchUtils.getAbsolutY(-162),
				522, 343, false, true, true,(byte) 1,this);
		fList.setSelectType((byte) 1);
		fillListData(fList);
		
		spouseList = new TouchList();
		spouseList.init(StaticTouchUtils.getAbsolutX(-276), StaticTouchUtils.getAbsolutY(-162),
				522, 343, false, true, true,(byte) 1,this);
		spouseList.setSelectType((byte) 1);
		fillListData(spouseList);
		
		
		//临时朋友
		lList = new TouchList();
		lList.init(StaticTouchUtils.getAbsolutX(-276), StaticTouchUtils.getAbsolutY(-162),
				522, 343, false, true, true,(byte) 1,this);
		lList.setSelectType((byte) 1);
		fillTemporaryFriend();
	}

	@Override
	public void update()
	{
		// Key input is cleared each frame, so the screen responds only to touch.
		Input.clearKeys();
	}
	
	/**
	 * 绘制菜单项
	 */	
	public void drawFriendsMenu(Graphics g, int x, int y, int w, int h)
	{
		if (friendsValues == null || friendsKey == null)
			return;
		
		// Rows split the height evenly; with h 305 and nine entries each row is 33 pixels (305 / 9
		// in integer division).
		int sh = (h / friendsValues.length);
		for (int j = 0; j < friendsValues.length; j++)
		{
			// Row centre is y plus half a row, moved down 5; for j 1 and sh 33 that is y + 33 + 16
			// + 5 = y + 54.
			int sy = j * sh + (sh >> 1) + y;
			sy +=5;
			if (friendMenuSel == j)
			{
				GraphicUtil.drawMovable_android(g, x, sy
						- (GraphicUtil.fontH >> 1), w, friendsValues[j], true);
			} else
			{
				GraphicUtil.drawMovable_android(g, x, sy
						- (GraphicUtil.fontH >> 1), w, friendsValues[j],false);
			}
			// With one or two entries the rows are tall, so each button is 80 pixels high, centred
			// on the text line; the shift applies to (80 - fontH) because subtraction binds
			// tighter.
			if(friendsValues.length < 3)
			{
				StaticTouchUtils.addButton(FRIENDS_MENU_STANDARD + j, x, sy
						- (GraphicUtil.fontH >> 1)-(80-GraphicUtil.fontH>>1),w, 80);
			}else{
				StaticTouchUtils.addButton(FRIENDS_MENU_STANDARD + j, x, sy - (sh >> 1), w, sh);
			}
		}
	}

	/**
	 * 菜单项选择替换
	 */	
	private void changeMenu()
	{
		// The menu is cleared first, so a tab with no case, or a temporary tab with an empty list,
		// leaves no entries and drawFriendsMenu draws nothing.
		friendsKey = null;
		friendsValues = null;
		switch (tittleSel)
		{
		case PAGE_FRIEND:
				// isExistFriend returns true when the list is empty, and in that case only the add
				// entry (610) is offered.
				if (isExistFriend(tittleSel))
				{
					friendsKey = new int[]{610 };
					friendsValues = new String[]{"Th\u00eam h\u1ea3o h\u1eefu" };
				} else 
				{
					Type r = getRelationInfo();
					// When the focused friend's int field 6 is 1, the menu drops chat, view, team
					// and guild invites.
					if (r != null&&r.getInt(6) == 1)//判断是否在线
					{
						friendsKey = new int[]{612, 610, 620,
											616, 752};
						friendsValues = new String[]{"G\u1eedi th\u01b0", "Th\u00eam h\u1ea3o h\u1eefu", "X\u00f3a h\u1ea3o h\u1eefu",
											"Gi\u1ea5u ng\u01b0\u1eddi ch\u01a1i", "T\u1eb7ng hoa"};
					}
					else
					{
						friendsKey = new int[]{611, 612, 613, 614, 615, 610,
								620, 616, 752};
						friendsValues = new String[]{"Chat m\u1eadt ng\u1eef", "G\u1eedi th\u01b0",
								"Xem ng\u01b0\u1eddi ch\u01a1i", "M\u1eddi t\u1ed5 \u0111\u1ed9i", "Bang ph\u00e1i m\u1eddi", "Th\u00eam h\u1ea3o h\u1eefu",
								"X\u00f3a h\u1ea3o h\u1eefu", "Gi\u1ea5u ng\u01b0\u1eddi ch\u01a1i", "T\u1eb7ng hoa"};
					}
				}
			break;
		case PAGE_SPOUSE:// spouse
			{
				Type r = getRelationInfo();
				if (r != null&&r.getInt(6) == 1)//判断是否在线
				{
					friendsKey = new int[]{612, 752, 622};
					friendsValues = new String[]{"G\u1eedi th\u01b0", "T\u1eb7ng hoa", "Phu Th\u00ea Chuy\u1ec3n"};
				}
				else
				{
					friendsKey = new int[]{611, 612, 613, 614, 615, 752, 622};
					friendsValues = new String[]{"Chat m\u1eadt ng\u1eef", "G\u1eedi th\u01b0",
							"Xem ng\u01b0\u1eddi ch\u01a1i", "M\u1eddi t\u1ed5 \u0111\u1ed9i", "Bang ph\u00e1i m\u1eddi", "T\u1eb7ng hoa", "Phu Th\u00ea Chuy\u1ec3n"};
				}	
			}
		break;
		case PAGE_BLACK:// 黑名单
			// An empty black list offers only key 616; otherwise 620 and 617 are added.
			if (isExistFriend(tittleSel))
			{
				friendsKey = new int[]{616 };
				friendsValues = new String[]{"Gi\u1ea5u ng\u01b0\u1eddi ch\u01a1i" };
			} else
			{
				friendsKey = new int[]{616, 620, 617 };
				friendsValues = new String[]{"Gi\u1ea5u ng\u01b0\u1eddi ch\u01a1i", "H\u1ee7y ch\u1eb7n", "Th\u00eam l\u00e0m h\u1ea3o h\u1eefu" };
			}
			break;
		case PAGE_TEMPORARY:// 临时朋友
			if (!isExistFriend(tittleSel))
			{
				friendsKey = new int[]{611, 612, 613, 614, 615, 610, 616};
				friendsValues = new String[]{"Chat m\u1eadt ng\u1eef", "G\u1eedi th\u01b0",
						"Xem ng\u01b0\u1eddi ch\u01a1i", "M\u1eddi t\u1ed5 \u0111\u1ed9i", "Bang ph\u00e1i m\u1eddi", "Th\u00eam h\u1ea3o h\u1eefu", "Gi\u1ea5u ng\u01b0\u1eddi ch\u01a1i"};
			}
		break;
		}
	}

	/**
	 * 判断列表是否为空(好友，黑名单，临时好友)
	 */	
	private boolean isExistFriend(int selIdx)
	{
		// Returns true for an empty or null list; the spouse tab and unlisted indexes return
		// false.
		boolean bool = false;
		switch (selIdx)
		{
		case PAGE_FRIEND:
		case PAGE_BLACK:
			bool = fList.listItem == null || fList.listItem.size() <= 0;
			break;
		case PAGE_TEMPORARY:
			bool = lList.listItem == null || lList.listItem.size() <= 0;
			break;
		}
		return bool;
	}

	public Type getRelationInfo()
	{
		Type type = null;
		// Maps the tab's focused row to a Type from FriendManager, returning null when nothing
		// valid is focused.
		if ( tittleSel != PAGE_TEMPORARY)
		{
			byte type1 = getFriendType();
			Vector relations = new Vector();
			int selIdx = -1;
			switch (type1)
			{
			// Friend and black-list codes both read fList.focusIndex; 70 and 66 are the char
			// values of 'F' and 'B', the codes delFriend compares with.
			case 70:
				selIdx = fList.focusIndex;
				relations = FriendManager.friends;//好友list
				break;
			case 66:
				selIdx = fList.focusIndex;
				relations = FriendManager.blackList;//黑名单list
				break;
			case 67:
				// The spouse tab builds a one-element vector, so only focus index 0 can return the
				// spouse.
				if (FriendManager.spouse != null)
					relations.addElement(FriendManager.spouse);
				selIdx = spouseList.focusIndex;
				break;
			}
			int cnt = relations.size();
			// Guards against an empty vector and against a focusIndex left from a longer list; for
			// cnt 2 and selIdx 2 the result is null.
			if (cnt > 0 && selIdx < cnt && selIdx >= 0)
				type = (Type) relations.elementAt(selIdx);
		} else
		{
			int listSel = lList.focusIndex;
			int cnt = FriendManager.temporaryFrd.size();
			if (listSel >= 0 && listSel < cnt)
				type = (Type) FriendManager.temporaryFrd.elementAt(listSel);
		}
		return type;
	}
	public void handlePacket(PacketIn pct) throws IOException
	{
		
	}
	public void handleEvent(int id, Object param)
	{
		switch (id)
		{
			// Event 519 refills the current tab and closes the tip shown by the constructor.
			case 519:
				this.tabChanged();
				closeCurTip();
				break;

		}
	}
	
	public void dealRegisterButton(int pressButton)
	{
		// Any registered button, including tab and menu ids, is first passed to event, where ids
		// without a case are ignored.
		if (pressButton >= 0)
		{
			event(pressButton);
		}
	}

	@Override
	public boolean pointPressed(int x, int y)
	{
		boolean flag = false;
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);
		dealRegisterButton(pressButton);
		// With no input box open, button 10 or a touch for which outOfWvgaSocpe returns false
		// closes the page.
		if ( !StaticTouchUtils.isShowSysInput() )
		{
			if(pressButton == 10 || !StaticTouchUtils.outOfWvgaSocpe(x, y, true))
			{
				close();
			}
		}
		
		// A non-null result while roleNameInput is set is the typed name; "-1" skips sending but
		// still clears the flag.
		String addName = StaticTouchUtils.dealPopInput(pressButton);
		if (addName != null&&roleNameInput)
		{
			if(!addName.equals("-1"))
			FriendManager.addFriendSend(addName,type);
			roleNameInput = false;
		}
		
		// Tab buttons span 90 to 189; a press on a different tab stores the new index and refills,
		// and the press reports handled.
		if (pressButton>= TITLE_STANDARD && pressButton < TITLE_STANDARD + 100)
		{
			if (tittleSel != pressButton - TITLE_STANDARD)
			{
				tittleSel = pressButton - TITLE_STANDARD;
				tabChanged();
			}
			flag = true;
		} 
		else if (pressButton >= FRIENDS_MENU_STANDARD && pressButton < (FRIENDS_MENU_STANDARD+100))
		{
			// Menu buttons span 500 to 599; for example, pressing 502 twice runs
			// event(friendsKey[2]).
			if (friendMenuSel == pressButton - FRIENDS_MENU_STANDARD)
			{
				event(friendsKey[pressButton - FRIENDS_MENU_STANDARD]);
			} 
			else
			{
				friendMenuSel = pressButton - FRIENDS_MENU_STANDARD;
			}
		}
		return flag;
	}

	@Override
	public boolean pointReleased(int x, int y)
	{
		super.pointReleased(x, y);
		boolean flag = false;
		int pressButton = StaticTouchUtils.getPressedButton(false);
		// Tabs 4 and 5 act on release, opening a rank list or the UIShitu screen and closing this
		// page.
		if (pressButton >= TITLE_STANDARD && pressButton < TITLE_STANDARD + 100)
		{	if(pressButton - TITLE_STANDARD == 4)
			{
				EventManager.openRank((short) 885);
				this.close();
				flag = true;
			}
			else if(pressButton - TITLE_STANDARD == 5)
			{
				//师徒
				UIManager.openUI("UIShitu");
				this.close();
				flag = true;
			}
		} 
		return flag;
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY,
			int pressX, int pressY) 
	{
		// The gesture goes to the current tab's list together with the pressed button, then to the
		// base class; it always reports handled.
		int pressButton = StaticTouchUtils.getPressedButton(true);
		switch (tittleSel)
		{
		case PAGE_FRIEND:
		case PAGE_BLACK:
			fList.cycle(gestureAction,distanceX,distanceY,velocityX,velocityY,pressButton,pressX,pressY);
			break;
		case PAGE_SPOUSE:
			spouseList.cycle(gestureAction,distanceX,distanceY,velocityX,velocityY,pressButton,pressX,pressY);
			break;
		case PAGE_TEMPORARY:
			lList.cycle(gestureAction,distanceX,distanceY,velocityX,velocityY,pressButton,pressX,pressY);
			break;
		}
		super.gestureAction(gestureAction,distanceX,distanceY,velocityX,velocityY,pressX,pressY);
		return true;
	}
	
	/**
	 * 填充好友列表
	 */	
	private void tabChanged()
	{
		// Refills only the current tab's list, then rebuilds the menu, because menu choices depend
		// on whether that list is empty and on the focused relation.
		info = "";
		switch (tittleSel)
		{
			case PAGE_FRIEND:// friends
			{
				fillListData(fList);
			}
			break;
			case PAGE_SPOUSE:
			{
				fillListData(spouseList);
			}
			break;
			case PAGE_BLACK:
			{
				fillListData(fList);
			}
			break;
			case PAGE_TEMPORARY:
			{
				fillTemporaryFriend();
			}
			break;
		}
		changeMenu();
		// A tab change closes any open name input.
		if(StaticTouchUtils.isShowSysInput())
		{
			StaticTouchUtils.closePopInput();			
		}
	}
	
	/**
	 * 填充数据
	 */	
	public void fillListData(TouchList tl)
	{
		// Fills by the current tab's type code, so it must be called after tittleSel is set; setup
		// calls it twice while tittleSel is still 0.
		byte type = getFriendType();
		fillListData(type, tl);		
		// Chooses the empty-list hint by tab, and for the spouse tab also by Role.inst.race.
		if (tl.listItem == null || tl.listItem.size() == 0)
		{
			switch (tittleSel)
			{
			case PAGE_FRIEND:
				info = "T\u1ea1m th\u1eddi kh\u00f4ng c\u00f3 h\u1ea3o h\u1eefu, quen th\u00eam b\u1ea1n gi\u00fap con \u0111\u01b0\u1eddng Tu Ti\u00ean thu\u1eadn l\u1ee3i nhanh ch\u00f3ng. ";
				break;
			case PAGE_SPOUSE:
				if (Role.inst.race == 1)
					info = "B\u1ea1n ch\u01b0a t\u00ecm th\u1ea5y duy\u00ean ph\u1eadn c\u1ee7a m\u00ecnh, h\u00e3y \u0111\u1ebfn \u0110\u00f4ng Ho\u00e0ng Th\u00e0nh (70, 57)th\u0103m b\u00e0 m\u1ed1i Hoa.";				
				else
					info = "B\u1ea1n ch\u01b0a t\u00ecm th\u1ea5y duy\u00ean ph\u1eadn c\u1ee7a m\u00ecnh, h\u00e3y \u0111\u1ebfn H\u1ea1o Thi\u00ean Th\u00e0nh (59, 57)th\u0103m b\u00e0 m\u1ed1i L\u01b0u.";				
				break;
			case PAGE_BLACK:
				info = "Hi\u1ec7n kh\u00f4ng ch\u1eb7n ng\u01b0\u1eddi ch\u01a1i n\u00e0o, c\u00f3 th\u1ec3 cho nh\u1eefng k\u1ebb ph\u00e1 r\u1ed1i v\u00e0o danh s\u00e1ch n\u00e0y. ";
				break;
			}
		}
	}
	
	public byte getFriendType()
	{		
		int i;
		switch (tittleSel)
		{
		case PAGE_FRIEND:
				i = 70;
			break;
			case PAGE_SPOUSE:
				i = 67;
			break;
			case PAGE_BLACK:
				i = 66;
			break;
		default:
			i = 0;
			break;
		}
		return (byte)i;
	}
	
	public void drawTitle(Graphics g, int x, int y, int w, int h)
	{
		if (title == null)
			return;

		// With h 250 and six titles each row is 41 pixels, so title j's button spans y + 41j to y
		// + 41j + 41.
		int sh = (h / title.length);
		for (int j = 0; j < title.length; j++)
		{
			int sy = j * sh + (sh >> 1) + y;
			sy +=5;
			if (tittleSel == j)
			{
				GraphicUtil.drawMovable_android(g, x, sy
						- (GraphicUtil.fontH >> 1), w, title[j], true);
			} else
			{
				GraphicUtil.drawMovable_android(g, x, sy
						- (GraphicUtil.fontH >> 1), w, title[j],false);
			}
			StaticTouchUtils.addButton(TITLE_STANDARD + j, x, sy - (sh >> 1), w, sh);
		}
	}
	
	/**
	 * 填充关系列表数据
	 */	
	public void fillListData(byte type, TouchList tl)
	{
		// Clears before filling, so a refill replaces all rows instead of adding to them.
		tl.listItem.clear();
		Vector temp = null;
		if (type == 70)
		{
			temp = FriendManager.friends;
		} 
		else if (type == 66)
		{
			temp = FriendManager.blackList;
		} 
		else if (type == 67)
		{
			// The spouse code builds at most one row and returns before the focus reset, because
			// temp stays null.
			if (FriendManager.spouse == null)
				return;
				FriendsListItem fli = new FriendsListItem();
				String str = "{Y0xf5e2a8 Log off}";//字体颜色
				// An int field 6 of 0 shows the online label; any other value shows the offline
				// label.
				if (FriendManager.spouse.getInt(6) == 0)
					str = "{Y0x78ff00 Online}";
				fli.init(tl, tl.x, tl.y, tl.width, 44, 0, (String) FriendManager.spouse.getObj(0), str, "{Z20"+ (42 - FriendManager.spouse.getInt(3))+ "}",
						new StringBuilder(String.valueOf(FriendManager.spouse.getInt(2))).append("{Y0xfc9b02 lv}").toString(),
					 Player.raceName[Role.inst.race][FriendManager.spouse.getInt(5)]);
				tl.fillItem(fli);
				tl.setWholeItemHeight(44);
		}
		if (temp == null || temp.size() == 0)
			return;

		int cnt = temp.size();
		
		int idx = 0;
		// idx counts only non-null entries, so null entries leave no gap; rows sit 44 pixels apart
		// and the total height is idx * 44.
		for (int i = 0; i < cnt; i++)
		{
			Type r = (Type) temp.elementAt(i);
			if (r != null)
			{
				FriendsListItem fli = new FriendsListItem();
				String str = "{Y0xf5e2a8 Log off}";
				if (r.getInt(6) == 0)
					str = "{Y0x78ff00 Online}";
				fli.init(tl, tl.x, idx*44+tl.y, tl.width, 44, idx, (String) r.getObj(0), str, "{Z20"+ (42 - r.getInt(3))+ "}",
						new StringBuilder(String.valueOf(r.getInt(2))).append("{Y0xfc9b02 lv}").toString(),
					Player.raceName[Role.inst.race][r.getInt(5)]);
				tl.fillItem(fli);
				idx++;
			}
		}
		tl.setWholeItemHeight(idx*44);
		// Focus goes back to the first row after each refill.
		tl.focusIndex = 0;
	}
	
	public void fillTemporaryFriend()
	{
		lList.listItem.clear();
		// Each slot starts with a new relation from TypeUtil and is replaced by the vector's entry
		// when that entry is not null.
		Type[] list = new Type[FriendManager.temporaryFrd.size()];
		int idx = 0;
		for (int i = 0; i < list.length; i++)
		{
			list[i] = TypeUtil.createRelationType();
			Type r = (Type) FriendManager.temporaryFrd.elementAt(i);
			if (r != null)
			{
				list[i] = r;
				idx++;
			}
		}
		int offY = lList.y;
		int l = 0;
		// Rows are placed by adding each item's height, while the total height assumes 44 pixels
		// per row.
		for (int j = 0; j < list.length; j++)
		{
			if (list[j] != null)
			{
				String str = "{Y0xf5e2a8 Log off}";//字体颜色
				if (list[j].getInt(6) == 0)
					str = "{Y0x78ff00 Online}";
				TFriendListItem tli = new TFriendListItem();
				tli.init(lList, lList.x, offY, lList.width, 44, l, (String) list[j].getObj(0), str);
				lList.fillItem(tli);
				offY += tli.height;
				l++;
			}
		}

		lList.setWholeItemHeight(l*44);
		lList.focusIndex = 0;
		// The temporary tab sets its own empty-list hint here, because fillListData is not used
		// for this list.
		if (lList.listItem == null || lList.listItem.size() == 0)
		{
			info = "t\u1eebng c\u00f9ng b\u1ea1n giao thi\u1ec7p s\u1ebd t\u1ea1m th\u1eddi th\u00eam v\u00e0o danh s\u00e1ch n\u00e0y \u0111\u1ec3 b\u1ea1n c\u00f3 th\u1ec3 giao thi\u1ec7p nhi\u1ec1u h\u01a1n.";
		}
	}
}
