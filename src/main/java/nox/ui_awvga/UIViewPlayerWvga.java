/*
 * Shows another player's profile, looked up by targetId. setup registers for reply event 1163 and
 * sends request packet 1162. readPlayerView then fills target, the animated figure and a
 * scrollable info list, and sets step to STEP_SHOW. paint installs viewPlayerPainter as the hook
 * painter, so the left panel calls it for hooks 0–11 (equipment), 12–15 (action buttons) and 16
 * (figure). Taps select slots or dispatch event codes, and the flower form reports back through
 * commandAction. destroy undoes setup's registration and role block.
 */
package nox.ui_awvga;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.FriendManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.control.SpriteManager;
import nox.control.TeamManager;
import nox.image.AniPainter;
import nox.image.Cache;
import nox.image.HookPainter;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.midlet.JuiceMIDlet;
import nox.model.PC;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.forms.BaseForm;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.tip.Tip;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

public class UIViewPlayerWvga extends UIEngine implements EventHandler, CommandListener
{
	/**
	 * Button ids for equipment icons are this base plus the display slot, so slot 3 registers as
	 * 4503; pointPressed treats any id in [4500, 4600) as a slot.
	 */
	private final static int EQUIPICON_STANDARD = 4500;
	private final static byte STEP_REQ = 0;
	private final static byte STEP_SHOW = 1;
	private final static byte STEP_NOT_FOUND = 2;

	/**
	 * Static, so shared by every instance; viewPlayer resets it to STEP_REQ and readPlayerView
	 * sets SHOW or NOT_FOUND.
	 */
	private static byte step;

	/** 查看id */
	public static int targetId;

	/**
	 * Stays null until a reply with an id other than -1 arrives; paintEquip and viewPlayerPainter
	 * draw nothing for it while null.
	 */
	private PC target;

	/**
	 * Index into the 12-entry display arrays, not into target.equips; equipPos does that mapping.
	 */
	private byte selIdx;
	/**
	 * Placeholder icon per display slot; entry 5 starts at -1 and readPlayerView replaces it with
	 * getIconID's career icon.
	 */
	private byte[] defaultEquipImgIdx;
	/**
	 * Maps display slot to equips index, e.g. display slot 1 reads equips[5] and slot 9 reads
	 * equips[2].
	 */
	private byte[] equipPos;
	private String[] equipNames;
	public int receiveId;

	/**
	 * Tip text and anchor, written by paintEquip for the selected slot and read by paintTip later
	 * in the same paint call.
	 */
	private String str;
	private int strX, strY;
	/** 提示框相对图标的水平偏移 */
	public static final int TIP_ALIGNMARGIN = 39;
	private UIBackWvga back_left;
	private UIBackWvga back_right;
	private final int RIGHTPAGE_INSIDER_LEFT = StaticTouchUtils.STANDARDX + 23;
	private final int RIGHTPAGE_INSIDER_RIGHT = StaticTouchUtils.STANDARDX + 376;
	private final int RIGHTPAGE_INSIDER_TOP = StaticTouchUtils.STANDARDY - 179;
	private final int RIGHTPAGE_INSIDER_BOTTOM = StaticTouchUtils.STANDARDY + 220;
	TouchList itemList;
	/**
	 * Calls Role.inst.block(), which destroy later balances with Role.inst.active().
	 */
	public void setup()
	{
		EventManager.register((short) 1163, this);
		back_left = new UIBackWvga((byte) 32, "Xem ng\u01b0\u1eddi ch\u01a1i b\u00ean tr\u00e1i");
		back_right = new UIBackWvga((byte) 33, "Xem ng\u01b0\u1eddi ch\u01a1i b\u00ean ph\u1ea3i");
		viewPlayer();
		defaultEquipImgIdx = new byte[] { 3, 7, 4, 8, 11, -1, 9, 5, 0, 2, 6, 10 };
		equipNames = new String[] { "Vai", "Tay", "Nh\u1eabn", "N\u00f3n", "Gi\u00e1p", "V\u0169 Kh\u00ed", "H\u1ea1ng Li\u00ean", "Qu\u1ea7n", "Thu\u1eabn", "Ph\u00e1p B\u1ea3o", "Phi Phong", "Gi\u00e0y" };
		equipPos = new byte[] { 0, 5, 11, 1, 3, 7, 4, 9, 8, 2, 6, 10 };
		Role.inst.block();
	}

	/**
	 * Frames left before the figure advances its animation; paint reloads it with 80.
	 */
	private int aniPainterTick = 80;
	public boolean isM;

	/**
	 * Marks the request phase, shows loading and asks the server for targetId's profile.
	 */
	private void viewPlayer()
	{
		step = STEP_REQ;
		UIManager.loading();
		PacketOut pct = PacketOut.offer((short) 1162);
		pct.writeInt(targetId);
		IO.send(pct);
	}

	/**
	 * Ticks the figure only while STEP_SHOW and clears keys every frame, so key presses on this
	 * screen have no effect.
	 */
	public void update()
	{
		if (step == STEP_SHOW)
		{
			aniPainter.tick();
		}
		Input.clearKeys();
	}

	/**
	 * Shows item details for the selected slot; an empty slot does nothing.
	 */
	private void viewEquip()
	{
		GameItem equip = target.equips[equipPos[selIdx]];
		if (equip != null)
		{
			Tip.descType = 4;
			GameItemManager.showDesc(equip.type, equip.tid, equip.instId);
		}
	}

	private AniPainter aniPainter;

	public void paint(Graphics g)
	{
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		// The animation index cycles 0→1→2→1→0. Index 2 goes back to 1 with isM true; index 1 with
		// isM true goes to 0. So isM, passed to aniPainter.paint, is true only during the second
		// visit to 1.
		if (aniPainterTick > 0)
		{
			aniPainterTick--;
		}
		else if (aniPainter != null)
		{
			switch (aniPainter.curAniIndex)
			{
			case 0:
				aniPainter.curAniIndex = 1;
				isM = false;
				break;
			case 1:
				if (isM)
				{
					aniPainter.curAniIndex = 0;
					isM = false;
					break;
				}
				else
				{
					aniPainter.curAniIndex = 2;
				}
				break;
			case 2:
				aniPainter.curAniIndex = 1;
				isM = true;
				break;
			}
			aniPainter.changeAnimate();
			aniPainterTick = 80;
		}
		// Swaps the global hook painter so only the left panel's hooks reach viewPlayerPainter;
		// the saved painter is restored before the right panel draws.
		HookPainter ret = RawFrame.hookPainter;
		RawFrame.hookPainter = viewPlayerPainter;
		back_left.showBack(g);
		RawFrame.hookPainter = ret;
		back_right.showBack(g);
		paintTip(g);
		if (itemList != null)
		{
			itemList.paint(g);
			if (itemList.isUpArrow())
			{
				StaticTouchUtils.drawDownOrUpArrow(g, itemList.x + (itemList.width >> 1), itemList.y - 25, true);
			}
			if (itemList.isDownArrow())
			{
				StaticTouchUtils.drawDownOrUpArrow(g, itemList.x + (itemList.width >> 1), itemList.y + itemList.height + 7, false);
			}
		}
		// Only the not-found state adds extra text; other steps draw nothing more here.
		switch (step)
		{
		case STEP_NOT_FOUND:
			g.setColor(0xffff00);
			g.drawString("Kh\u00f4ng online", CoreThread.cw, GraphicUtil.Y, 17);
			break;
		}
	}

	/**
	 * Sizes the tip from its lines. Width starts at the whole string's width plus 15 and grows to
	 * the widest line. Height is lines × (fontH + 3); with fontH 20, three lines give 69.
	 */
	private void paintTip(Graphics g)
	{
		if (str != null)
		{
			Vector v = StringUtils.spit(str, "\n");
			int textH = 0;
			int textW = RichTextPainter.getStrRealW(str) + 15;
			for (Enumeration e = v.elements(); e.hasMoreElements();)
			{
				textH += GraphicUtil.fontH + 3;
				int temp = RichTextPainter.getStrRealW(e.nextElement().toString());
				if (temp > textW)
				{
					textW = temp;
				}
			}
			// Flips above the icon: strY rises by ICON_H plus textH × 122/94 (textH 94 adds 122).
			// The text is drawn at strY with no extra offset, hence the early return.
			if (strY + textH > StaticTouchUtils.getAbsolutY(28))
			{// 超出底部时显示在图标上方
				strY -= IconPainter.ICON_H + Math.round((float) textH / 94 * 122);
				GraphicUtil.drawItemMesBox_Android(g, Cache.tipBlz, strX - TIP_ALIGNMARGIN, strY, textW, textH, 20, 1);
				g.setColor(0xffea00);
				RichTextPainter.drawMixText(g, str, strX - TIP_ALIGNMARGIN + 5, strY, textW);
				return;
			}
			else if (strX + textW > StaticTouchUtils.getAbsolutX(-50))
			{// 超出右边时向左移动
				// Right overflow moves the box left by half its width and uses box style 2.
				strX -= textW >> 1;
				GraphicUtil.drawItemMesBox_Android(g, Cache.tipBlz, strX - TIP_ALIGNMARGIN, strY, textW, textH, 20, 2);
			}
			else
			{
				GraphicUtil.drawItemMesBox_Android(g, Cache.tipBlz, strX - TIP_ALIGNMARGIN, strY, textW, textH, 20, 0);
			}
			g.setColor(0xffea00);
			// Text starts textH × 28/94 below the box top, e.g. 28 when textH is 94.
			RichTextPainter.drawMixText(g, str, strX - TIP_ALIGNMARGIN + 5, strY + Math.round((float) textH / 94 * 28), textW);
		}
	}

	/**
	 * Draws one display slot at a hook position and registers its 64×64 tap area, which starts 10
	 * pixels up and left of the icon.
	 */
	private void paintEquip(Graphics g, int xx, int yy, int index)
	{
		GameItem equip = null;
		int pos = equipPos[index];
		if (target == null)
		{
			return;
		}
		// Slots beyond the received equips array are drawn as empty.
		if (target.equips != null && pos < target.equips.length)
		{
			equip = target.equips[pos];
		}
		if (equip == null)
		{
			// The empty weapon slot uses icon set 3 with the career-based index; other empty slots
			// use set 4.
			if (index == 5)
			{
				IconPainter.paintIcon((byte) 3, g, xx, yy, -1, 20, defaultEquipImgIdx[index], false);
			}
			else
			{
				IconPainter.paintIcon((byte) 4, g, xx, yy, -1, 20, defaultEquipImgIdx[index], false);
			}
		}
		else
		{
			// A filled slot draws the quality frame first, then the item icon over it.
			IconPainter.paintIcon((byte) 3, g, xx, yy, -1, 0, GameItem.getQualityIconIdx(equip.quality), true, (byte) 0);
			IconPainter.paintIcon(equip.getIconType(), g, xx, yy, -1, 0, equip.iconIdx, true);
		}
		StaticTouchUtils.addButton(EQUIPICON_STANDARD + index, xx - 10, yy - 10, 64, 64);
		// For the selected slot, the tip shows the item name, or the slot name when empty,
		// anchored at the icon's lower right.
		if (index == selIdx)
		{
			if (equip == null)
			{
				str = equipNames[index];
				strX = IconPainter.ICON_W + xx;
				strY = IconPainter.ICON_H + yy;
			}
			else
			{
				str = equip.name;
				strX = IconPainter.ICON_W + xx;
				strY = IconPainter.ICON_H + yy;
			}
			StaticTouchUtils.drawGridSelect(g, xx, yy - 2);
		}
	}

	public void destroy()
	{
		EventManager.unreg((short) 1163, this);
		Role.inst.active();
	}

	/**
	 * Dispatches button ids; ids not listed are ignored.
	 */
	public void event(int key)
	{
		switch (key)
		{
		case 502:
			// 502 views display slot 9 (equips[2]) and only if its count is positive.
			GameItem fb = target.equips[equipPos[9]];
			if (fb != null && fb.cnt > 0)
			{
				GameItemManager.viewFabao(fb);
			}
			break;
		case 1890:
			FriendManager.addFriendSend(target.name, 'F');
			break;
		case 1880:
			viewEquip();
			break;
		case 1910:
			TeamManager.inviteJoinTeamByInstId(target.instId, "");
			break;
		case 1920:
			UICreateChatWvga cw = new UICreateChatWvga(target.name, target.id);
			UIManager.addPlugInPage(cw);
			break;
		case 752:// 送花
			if (Role.inst != null)
			{
				// Giving flowers to yourself is refused with a tip.
				if (targetId == Role.inst.id)
				{
					UIManager.showTip("Kh\u00f4ng th\u1ec3 t\u1ef1 t\u1eb7ng hoa cho m\u00ecnh!");
					return;
				}
				openGiveFlower(targetId);
			}
			break;
		}
	}

	public void handlePacket(PacketIn pct)
	{
		switch (pct.id)
		{
		case 1163:
			readPlayerView(pct);
			break;
		}
	}

	/**
	 * The reply fields must be read in this order. An id of -1 means the player was not found.
	 */
	private void readPlayerView(PacketIn pct)
	{
		int id = pct.readInt();
		if (id != -1)
		{
			target = new PC();
			target.id = id;
			target.instId = pct.readInt();
			target.name = pct.readUTF();
			target.level = pct.readByte();
			target.race = pct.readByte();
			target.career = pct.readByte();
			target.bangName = pct.readUTF();
			target.gender = pct.readByte();

			// Each attribute string becomes its own line of the info list.
			byte attCnt = pct.readByte();

			StringBuffer buff = new StringBuffer();
			for (int i = 0; i < attCnt; i++)
			{
				buff.append(pct.readUTF());
				buff.append('\n');
			}

			// This int replaces the instId read earlier in this method.
			target.instId = pct.readInt();
			SpriteManager.inst.readEquip(target, pct);

			step = STEP_SHOW;
			defaultEquipImgIdx[5] = (byte) getIconID();
			if (aniPainter == null)
				aniPainter = new AniPainter();
			aniPainter.changeAniSet(Cache.getAniSet(target.gender));
			aniPainter.hookPainter = ((PC) target).aniPainter.hookPainter;
			aniPainter.changeAnimate(0);
			StringBuffer sb = new StringBuffer();
			sb.append("T\u00ean nh\u00e2n v\u1eadt:");
			sb.append(target.name);
			sb.append("\n");
			sb.append("Lv: ");
			sb.append(target.level);
			sb.append("\n");
			sb.append("Ngh\u1ec1: ");
			sb.append(target.getCareer());
			sb.append("\n");
			sb.append("Bang ph\u00e1i:");
			sb.append(target.bangName);
			sb.append("\n");
			sb.append(buff.toString());
			UIManager.loadingDone();
			// The list is rebuilt on every reply, including the re-request after a gift. Rows are
			// 44 high at top + 5 + 44i. split drops the trailing empty entry, so 4 header lines
			// plus 3 attributes give 7 rows and a height of 308.
			itemList = new TouchList();
			itemList.init(RIGHTPAGE_INSIDER_LEFT + 10, RIGHTPAGE_INSIDER_TOP + 5, RIGHTPAGE_INSIDER_RIGHT
					- RIGHTPAGE_INSIDER_LEFT, RIGHTPAGE_INSIDER_BOTTOM - RIGHTPAGE_INSIDER_TOP - 5, false, true, true, (byte) 1, this);
			itemList.setNotShowFocus(true);
			String[] des = null;
			des = sb.toString().split("\n");
			for (int i = 0; i < des.length; i++)
			{
				ViewInfoListItem temp = new ViewInfoListItem();
				temp.init(itemList, RIGHTPAGE_INSIDER_LEFT + 10, RIGHTPAGE_INSIDER_TOP + 5 + i
						* 44, RIGHTPAGE_INSIDER_RIGHT - RIGHTPAGE_INSIDER_LEFT, 44, i, des[i], (byte) -1);
				itemList.fillItem(temp);
			}
			itemList.setWholeItemHeight(des.length * 44);
		}
		else
		{
			// Not found: shows a tip, ends loading and closes the view.
			step = STEP_NOT_FOUND;
			UIManager.showTip("Kh\u00f4ng online");
			UIManager.loadingDone();
			close();
		}
	}

	HookPainter viewPlayerPainter = new HookPainter()
	{
		public void paint(Graphics g, byte rfIdx, int hookId, int xx, int yy, boolean isMirror)
		{
			if (target != null)
			{
				// Hooks 0–11 are equipment slots, 12–15 are buttons shown only when Role.isFriend
				// accepts target.race, and 16 is the figure.
				if (hookId >= 0 && hookId < 12)
					paintEquip(g, xx, yy, hookId);
				else if (hookId >= 12 && hookId < 16)
				{
					if (Role.isFriend(target.race))
					{
						GraphicUtil.drawMovable_android(g, xx, yy, 120, buttonvalues[hookId - 12], false);
						StaticTouchUtils.addButton(buttonKeys[hookId - 12], xx, yy, 120, 44);
					}
				}
				else if (hookId == 16 && aniPainter != null)
				{
					aniPainter.paint(g, xx, yy, isM);
				}
			}
			// Resets the clip after every hook so one hook's clipping cannot cut the next drawing.
			g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
		}
	};
	/**
	 * Parallel to buttonvalues; hook 12 + i draws label i and registers key i.
	 */
	int buttonKeys[] =
	{ 1890, 1910, 1920, 752 };
	String buttonvalues[] =
	{ "Th\u00eam l\u00e0m h\u1ea3o h\u1eefu", "M\u1eddi t\u1ed5 \u0111\u1ed9i", "Chat m\u1eadt ng\u1eef", "T\u1eb7ng hoa" };

	/**
	 * Remembers the receiver for repGiveFlowers and opens a one-field form that starts at "1".
	 */
	public void openGiveFlower(int id)
	{
		receiveId = id;
		BaseForm form = new BaseForm("Nh\u1eadp l\u01b0\u1ee3ng T\u00ecnh \u00dd Hoa");
		form.addOK();
		form.addBack();
		form.addField("", "1", 2, 2);
		form.addStringItem("Khi t\u1eb7ng \u0111\u1ebfn 99 \u0111\u00f3a T\u00ecnh \u00dd Hoa s\u1ebd xu\u1ea5t hi\u1ec7n th\u00eam l\u1eddi g\u1ecdi h\u00e0ng c\u1ee7a h\u1ec7 th\u1ed1ng!", "");
		form.setCommandListener(this);
		changeDisplay(form);
	}

	/**
	 * 校验输入的数量并发送送花请求
	 * 
	 * @param form
	 */
	private void repGiveFlowers(BaseForm form)
	{
		// receiveId is cleared after each send, so another OK without reopening the form is
		// refused here.
		if (receiveId <= 0)
		{
			UIManager.showTip("M\u1ee5c ti\u00eau kh\u00f4ng \u0111\u00fang");
			return;
		}
		if (form != null)
		{
			String str = form.getString(0);
			if (str == null || str.equals(""))
			{
				UIManager.showTip("Nh\u1eadp s\u1ed1 l\u01b0\u1ee3ng");
				return;
			}
			int num = 0;
			try
			{
				// Non-numeric input returns without a message or a packet.
				num = Integer.parseInt(str);
			}
			catch (Exception e)
			{
				return;
			}
			PacketOut pct = PacketOut.offer((short) 1300);
			pct.writeInt(receiveId);
			pct.writeInt(num);
			IO.send(pct);
			receiveId = 0;
		}
	}

	public void commandAction(Command command, Displayable displayable)
	{
		BaseForm form = null;
		if (displayable instanceof BaseForm)
		{
			form = (BaseForm) displayable;
		}
		if (form != null)
		{
			// OK tries the gift and then re-requests the profile, even if the gift was refused. OK
			// and Back both return to the core display.
			if (form.isOK(command))
			{
				repGiveFlowers(form);
				// 重新请求玩家信息
				PacketOut pct = PacketOut.offer((short) 1162);
				pct.writeInt(targetId);
				IO.send(pct);
			}
			changeDisplay(JuiceMIDlet.coreThread);
		}
	}

	/**
	 * Career 1 gives 4, 2 gives 6, 3 gives 2, and any other value gives 0.
	 */
	private int getIconID()
	{
		int i = 0;
		switch (target.career)
		{
		case 1:
			i = 4;
			break;
		case 2:
			i = 6;
			break;
		case 3:
			i = 2;
			break;
		}
		return i;
	}
	public boolean pointPressed(int x, int y)
	{
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);
		// Button 10 or a tap inside the WVGA scope closes the view. Outside it, the first tap on a
		// slot selects it and a second tap opens details. With selIdx 3, tapping 4503 sends event
		// 1880; on slot 9 it sends 502.
		if (pressButton != 10 && StaticTouchUtils.outOfWvgaSocpe(x, y, true))
		{
			if (pressButton >= EQUIPICON_STANDARD && pressButton < (EQUIPICON_STANDARD + 100))
			{
				if (selIdx == (byte) (pressButton - EQUIPICON_STANDARD))
				{
					if (selIdx == 9)
					{
						event(502);
					}
					else
					{
						event(1880);
					}
				}
				else
				{
					selIdx = (byte) (pressButton - EQUIPICON_STANDARD);
				}
			}
			else
			{
				event(pressButton);
			}
		}
		else
		{
			close();
		}
		return false;
	}
	/**
	 * Feeds the gesture to the list for scrolling before the base handling, and always reports it
	 * as consumed.
	 */
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY)
	{
		int buttonId = StaticTouchUtils.getPressedButton();
		if (itemList != null)
		{
			itemList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, buttonId, pressX, pressY);
		}
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		return true;
	}

	/**
	 * Defers to the base handler and always reports the release as consumed.
	 */
	public boolean pointReleased(int x, int y)
	{
		super.pointReleased(x, y);
		return true;
	}
}
