/*
 * Runs the touch panel that opens when the player interacts with an NPC: it lists that NPC's
 * quests, talk topics and service entries, shows one quest's details and rewards, and sends accept
 * or complete requests. setup must run after the constructor. It sizes the layout, registers event
 * ids with EventManager, builds the TouchList, and requests talks plus any quest data QuestManager
 * lacks; destroy unregisters the same ids. panelStep drives a small state machine advanced by
 * update, changeStep, handleEvent and handlePacket, and paint draws whatever the current step
 * needs. Touch input arrives through pointPressed, pointReleased and gestureAction, and buttons
 * registered during paint are dispatched by id to event.
 */
package nox.ui_awvga;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.control.StoreManager;
import nox.control.WayPoint;
import nox.image.Animate;
import nox.image.Blz;
import nox.image.Cache;
import nox.image.HookPainter;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.model.ChatFlow;
import nox.model.NPC;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.page.PageQuestDetail;
import nox.quest.Quest;
import nox.quest.QuestManager;
import nox.quest.QuestReward;
import nox.quest.TalkManager;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.menu.ListMenu;
import nox.ui.menu.Menu;
import nox.ui.widget.ScrollBar;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

public class UINpcQuestWvga extends UIEngine implements EventHandler {
	/**
	 * Set by the constructor; the static drawBackGround(Graphics) reads inst.panelStep, so an
	 * instance must exist before that helper is called.
	 */
	public static UINpcQuestWvga inst;

	/**
	 * Panel states. update moves REQ_LIST to WAIT_LIST and WAIT_LIST to SHOW_LIST, firstData moves
	 * a chosen quest to SHOW_DETAIL, and STEP_CLOSE makes the next update close the panel.
	 */
	public static final int QUEST_STEP_REQ_LIST = 5;
	public static final int QUEST_STEP_WAIT_LIST = 10;
	public static final int QUEST_STEP_SHOW_LIST = 15;
	public static final int QUEST_STEP_SHOW_LIST_TALK = 17;

	public static final int QUEST_STEP_REQ_DETAIL = 20;
	public static final int QUEST_STEP_WAIT_DETAIL = 25;
	public static final int QUEST_STEP_SHOW_DETAIL = 30;
	/**
	 * changeStep never stores this value in panelStep; passing it only refreshes currentTip.
	 */
	public static final int QUEST_STEP_SHOW_FIND_WAY = 35;

	public static final int STEP_CLOSE = 50;

	/**
	 * Per-instance screen coordinates for the text buttons drawn by drawMenuButton; BUTTON_Y sits
	 * one string height plus 10 pixels above the mapped y of 220.
	 */
	public final int LEFTBUTTON_X = StaticTouchUtils.getAbsolutX(-176);
	public final int RIGHTBUTTON_X = StaticTouchUtils.getAbsolutX(176);
	public final int BUTTON_Y = StaticTouchUtils.getAbsolutY(220) - StaticTouchUtils.stringHeight()-10;

	public final static int DESCRIPT_TURNPAGE_BUTTON = 12012;

	/**
	 * Base id for reward slot buttons: slot i registers id 3000 + i, so ids 3000..3007 cover the
	 * eight slots.
	 */
	public final static int REWARDBOX_BUTTON_STATNDARD = 3000;

	/**
	 * Touch button ids dispatched by event, alongside id 10 which the close icon registers.
	 */
	public final static int MENUBUTTON_LEFT = 12013;

	public final static int MENUBUTTON_RIGHT = 12014;

	public final static int CLOSE_PATH = 12015;

	public int panelStep = QUEST_STEP_REQ_LIST;

	/**
	 * Static so the static drawing helpers can reach it; setup creates a new list each time it
	 * runs.
	 */
	public static TouchList questlist;

	/**
	 * Initial values equal what setup derives for the default background (x 28, y 134, width 288 -
	 * 58, height 334 - 78), and setup recomputes them on every run.
	 */
	public static int QUESTLIST_X = 28;
	public static int QUESTLIST_Y = 134;
	public static int QUESTLIST_W = 230;
	public static int QUESTLIST_H = 256;

	/**
	 * Pseudo quests for the NPC's services, appended by initFunctions and copied into items by
	 * updateItemsOnNpc; being static, the vector is emptied only in destroy.
	 */
	public static Vector functions = new Vector(3);

	public String currentTip = "";
	/**
	 * Entries shown in the list, built by updateItemsOnNpc in the order NPC quests, talk entries
	 * (step -110), then function entries.
	 */
	public Vector items = new Vector();

	public  Quest curQuest = null;

	private int curQuestRewardNum = 0;

	public static int bgX = 0;
	public static int bgY = 100;
	public static int bgWN = 8;
	public static int bgH = 334;
	/**
	 * Outer width of the background frame: with bgWN 8 it is 8 * 30 + 48 = 288; setup widens it on
	 * screens at least 1000 wide.
	 */
	public static int width = bgWN * 30 + 48;

	/**
	 * Publishes this instance as inst and collects the function entries from Role.target before
	 * setup runs.
	 */
	public UINpcQuestWvga(boolean isStable) {
		inst = this;
		this.isStable = isStable;
		initFunctions();
	}

	/**
	 * Each service the target NPC offers becomes a Quest with a negative step sentinel that
	 * firstData routes to its own UI: -105 to UIStore, -103 to the transfer station UI, -107 to
	 * UIAuction. Role.target must already be a non-null NPC here, because the cast runs before
	 * setup checks the type.
	 */
	private void initFunctions() {
		NPC npc = (NPC) Role.target;
		Quest q;
		if (npc.shopIds != null) {
			q = new Quest();
			q.name = "Tiệm";
			q.step = -105;
			functions.addElement(q);
		}
		if (npc.isQuavinex) {
			q = new Quest();
			q.name = "Trạm dịch";
			q.step = -103;
			functions.addElement(q);
		}
		if (npc.isAuction) {
			q = new Quest();
			q.name = "Thầy đấu giá";
			q.step = -107;
			functions.addElement(q);
		}
	}

	/**
	 * Unregisters exactly the nine ids setup registers, drops the TalkManager back-reference,
	 * empties items and the shared functions vector, and re-activates the role that setup blocked.
	 */
	public void destroy() {
		EventManager.unreg((short) -1092, this);
		EventManager.unreg((short) -1093, this);
		EventManager.unreg((short) -1090, this);
		EventManager.unreg((short) -1091, this);
		EventManager.unreg((short) 82, this);
		EventManager.unreg((short) 84, this);
		EventManager.unreg((short) 87, this);
		EventManager.unreg((short) 751, this);
		EventManager.unreg((short) 1190, this);

		TalkManager.uiNpcQuest = null;
		items.removeAllElements();
		functions.removeAllElements();
		Role.inst.active();
	}

	/**
	 * Screens narrower than 1000 use the mini font for the whole frame, and the caller's font is
	 * restored at the end. When nonContent is set, the NPC gossip replaces all step content.
	 */
	public void paint(Graphics g) {
		Font def = g.getFont();
		if (CoreThread.UI_W < 1000) {
			g.setFont(StaticTouchUtils.MINIFONT);
		}
		drawBackGround(g);
		if (nonContent) {
			drawGossip(g);
		} else {
			switch (panelStep) {
			// Empty case falls through, so the request step shows the same waiting text as the
			// wait step.
			case QUEST_STEP_REQ_LIST: {
			}
			case QUEST_STEP_WAIT_LIST: {
				setColor(g, 16554754);
				g.drawString("Hãy chờ...", getW() / 2, 160,
						Graphics.HCENTER | Graphics.TOP);
				break;
			}

			// Falls through, so both list steps draw the gossip, the list and its scroll arrows.
			case QUEST_STEP_SHOW_LIST: {
			}
			case QUEST_STEP_SHOW_LIST_TALK: {
				setColor(g, 16554754);
				
				drawGossip(g);
				
				questlist.paint(g);
				// Resets the clip to the whole screen so the arrows, drawn above and below the
				// list, are not cut off by the clip the list painted with.
				g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
				if (questlist.isDownArrow()) {
					StaticTouchUtils.drawDownOrUpArrow(g,
							StaticTouchUtils.getAbsolutX(0),
							StaticTouchUtils.getAbsolutY(198), false);
				}
				if (questlist.isUpArrow()) {
					StaticTouchUtils.drawDownOrUpArrow(g,
							StaticTouchUtils.getAbsolutX(0),
							StaticTouchUtils.getAbsolutY(12), true);
				}
				break;
			}

			// Falls through, so the request step shows the same loading text as the wait step.
			case QUEST_STEP_REQ_DETAIL: {
			}
			case QUEST_STEP_WAIT_DETAIL: {
				g.setColor(0x000000);
				g.drawString("Đang tải tin", x + 12, y + 30, Graphics.TOP
						| Graphics.LEFT);
				break;
			}

			case QUEST_STEP_SHOW_DETAIL: {
				drawQDetailNew(g);
				break;
			}

			}
		}
		drawButton(g);

		if (CoreThread.UI_W < 1000) {
			g.setFont(def);
		}
	}

	/**
	 * Created on the first entry to detail view and reused afterwards; paint, touch and gesture
	 * handling forward to it.
	 */
	private PageQuestDetail pageQuestDetail = null;

	private void drawQDetailNew(Graphics g) {
		if (pageQuestDetail != null) {
			pageQuestDetail.paint(g);
		}
	}

	/**
	 * Draws the NPC gossip at the top of the list area and a divider 5 pixels above the end of the
	 * measured text. setup pushes the TouchList down by the gossip height plus 6 so the two do not
	 * overlap.
	 */
	private void drawGossip(Graphics g) {

		if (curNPC != null && curNPC.gossip != null) {
			g.setColor(0xFFFF00);
			int h = RichTextPainter.drawMixText(g, curNPC.gossip, QUESTLIST_X, QUESTLIST_Y, QUESTLIST_W);
			
			drawHLine(g, QUESTLIST_X, QUESTLIST_Y+h-5, Graphics.TOP|Graphics.LEFT);
		}

	}

	/**
	 * Draws block 11 of the scene frame's second Blz rotated 180 degrees; it does nothing when the
	 * scene frame or that Blz is absent.
	 */
	public static void drawHLine(Graphics g, int x,int y, int anchor){
		if (Cache.sceneFrame != null) {
			Blz backBlz = Cache.sceneFrame.blzes[1];
			if (backBlz != null) {
				Image line = backBlz.getBlock(11);
				g.drawRegion(line, 0, 0, line.getWidth(), line.getHeight(), Sprite.TRANS_ROT180, x, y, anchor);
			}
		}
	}
	
	/**
	 * Draws block 11 twice side by side, the second copy rotated 180 degrees, giving a line twice
	 * the block width.
	 */
	public static void drawDoubleHLine(Graphics g, int x,int y){
		if (Cache.sceneFrame != null) {
			Blz backBlz = Cache.sceneFrame.blzes[1];
			if (backBlz != null) {
				Image line = backBlz.getBlock(11);
				g.drawImage(line, x, y, Graphics.TOP|Graphics.LEFT);
				g.drawRegion(line, 0, 0, line.getWidth(), line.getHeight(), Sprite.TRANS_ROT180, x +line.getWidth(), y, Graphics.TOP|Graphics.LEFT);
			}
		}
	}
	/**
	 * Builds the frame from a translucent fill, side edges made of block 11 rotated both ways, and
	 * top and bottom rows of corner, wn border tiles and mirrored corner. The outer width is 2 *
	 * cornerW + wn * borderW; the 18 and 20 pixel offsets inset the fill and the side edges.
	 * Unlike the line helpers it has no null checks, so Cache.sceneFrame and its second Blz must
	 * be loaded.
	 */
	public static void drawBackGround(Graphics g, int x, int y, int wn, int h) {
		Blz backBlz = Cache.sceneFrame.blzes[1];
		Image corner = backBlz.getBlock(31);
		Image border = backBlz.getBlock(32);
		Image vBorder = backBlz.getBlock(11);
		int borderW =  border.getWidth();
		int height = h,cornerW = corner.getWidth();
		int n = wn, width = 2 * cornerW + n * borderW;
		int mvX = x, mvY = y;

		GraphicUtil.drawAlphaRect(g, mvX+18, mvY+1, width-38, height-2, 0x7F10434D);
		
		// vBorderY is the vertical middle. The ROT90 copy is anchored by its bottom and the ROT270
		// copy by its top, so the two halves meet there.
		int vBorderY = mvY + (height >> 1);
		g.drawRegion(vBorder, 0, 0, vBorder.getWidth(), vBorder.getHeight(),
				Sprite.TRANS_ROT90, mvX+18, vBorderY , Graphics.BOTTOM | Graphics.RIGHT);
		g.drawRegion(vBorder, 0, 0, vBorder.getWidth(), vBorder.getHeight(),
				Sprite.TRANS_ROT270, mvX+18, vBorderY , Graphics.TOP | Graphics.RIGHT);
		g.drawRegion(vBorder, 0, 0, vBorder.getWidth(), vBorder.getHeight(),
				Sprite.TRANS_ROT90, mvX + width-20, vBorderY, Graphics.BOTTOM
						| Graphics.RIGHT);
		g.drawRegion(vBorder, 0, 0, vBorder.getWidth(), vBorder.getHeight(),
				Sprite.TRANS_ROT270, mvX + width-20, vBorderY, Graphics.TOP
						| Graphics.RIGHT);
		
				
		g.drawRegion(corner, 0, 0, cornerW, corner.getHeight(),
				Sprite.TRANS_MIRROR_ROT180, mvX, mvY, Graphics.TOP | Graphics.LEFT);
		mvX += 18;
		int i;
		for (i = 0; i < n; i++) {
			g.drawImage(border, mvX, mvY+1, Graphics.TOP | Graphics.LEFT);
			mvX += borderW;
		}
		g.drawRegion(corner, 0, 0, cornerW, corner.getHeight(),
				Sprite.TRANS_ROT180, mvX, mvY, Graphics.TOP | Graphics.LEFT);

		// The bottom row starts again at the inset x, and mvY now equals the frame's bottom edge,
		// which the BOTTOM anchors use.
		mvX = x + 18;
		mvY += height;
		g.drawImage(corner, mvX+5, mvY, Graphics.BOTTOM | Graphics.RIGHT);
		for (i = 0; i < n; i++) {
			g.drawImage(border, mvX, mvY-1, Graphics.BOTTOM | Graphics.LEFT);
			mvX += borderW;
		}
		g.drawRegion(corner, 0, 0, cornerW, corner.getHeight(),
				Sprite.TRANS_MIRROR, mvX, mvY, Graphics.BOTTOM
						| Graphics.LEFT);
	}

	/**
	 * List steps get a dark backdrop 25 pixels taller, because drawButton draws no action buttons
	 * below the list in those steps.
	 */
	public static void drawBackGround(Graphics g) {
		drawBackGround(g, bgX, bgY, bgWN, bgH);
		if (inst.panelStep == QUEST_STEP_SHOW_LIST||
				inst.panelStep == QUEST_STEP_SHOW_LIST_TALK) {
			GraphicUtil.drawAlphaRect(g, QUESTLIST_X, QUESTLIST_Y, QUESTLIST_W,
					QUESTLIST_H+25, 0x7F000000);
		}else{
			GraphicUtil.drawAlphaRect(g, QUESTLIST_X, QUESTLIST_Y, QUESTLIST_W,
					QUESTLIST_H, 0x7F000000);
		}

	}

	/**
	 * The NPC this panel serves, taken from Role.target in setup; the id checks in tips, labels
	 * and completion compare against it.
	 */
	private NPC curNPC;

	private ScrollBar scrollBar;

	/**
	 * Layout scratch fields set in setup; xx offsets the exp and money icons in paintReward.
	 */
	int x, y, w, h, xx, yy, hh,offsetY;

	/**
	 * Returns true only for quests whose id falls in the race's range (3579..3585 for race 0,
	 * 4000..4006 for race 1); drawButton then draws the guide arrow. Any other quest sets
	 * UISceneTask.closeIntro to true as a side effect, so even a painting call changes state.
	 */
	public boolean checkIntro() {
		if (Role.inst.race == 0) {
			if (curQuest.id >= 3579 && curQuest.id <= 3585) {
				return true;
			}
		} else if (Role.inst.race == 1) {
			if (curQuest.id >= 4000 && curQuest.id <= 4006) {
				return true;
			}
		}
		if (!UISceneTask.closeIntro) {
			UISceneTask.closeIntro = true;
		}
		return false;
	}
	/**
	 * Runs on every paint and re-registers the touch rectangles with addButton each frame, so they
	 * follow the current step. The left and right action buttons appear only outside the list
	 * steps; the close icon (id 10) and the NPC portrait and name are always drawn.
	 */
	private void drawButton(Graphics g) {
		int mvX, mvY;
		Blz backBlz = Cache.sceneFrame.blzes[1];
		Image close = backBlz.getBlock(23);
		Image rightBtn = backBlz.getBlock(26);
		Image leftBtn = rightBtn;

		mvX = bgX;
		mvY = bgY + bgH;

		if (panelStep == QUEST_STEP_SHOW_LIST||panelStep == QUEST_STEP_SHOW_LIST_TALK) {
		} else {
			mvX += 42;
			mvY -= 15;
			g.drawImage(leftBtn, mvX, mvY, Graphics.BOTTOM | Graphics.LEFT);
			g.drawString(buttonL, leftBtn.getWidth() / 2 + mvX, mvY, Graphics.BOTTOM	| Graphics.HCENTER);
			StaticTouchUtils.addButton(MENUBUTTON_LEFT, mvX, mvY-30, 80, 50);

			if (curQuest != null && checkIntro()) {
				String des = null;
				// The hint is chosen from the current left label, so it appears only for the three
				// labels getBackInx sets.
				if (buttonL.equals("Nhận")) {
					des = "Ấn nhiệm vụ nhận";
				} else if (buttonL.equals("Xong")) {
					des = "Nhấp hoàn thành nhiệm vụ";
				} else if (buttonL.equals("Tìm đường")) {
					des = "Nhấp tìm đường";
				}
				if (arrow != null && des != null) {
					// Shifts the arrow 5 pixels on one tick in five, which makes it jitter.
					int i = CoreThread.tick % 5 == 0 ? 5 : 0;
					int sx = mvX + 80, sy = mvY - 7;
					g.drawImage(arrow, sx + i, sy, Graphics.LEFT | Graphics.VCENTER);
					
					Font ori = g.getFont();
					g.setFont(GraphicUtil.font);
					
					// The backdrop's bottom lines up with the text drawn next, both sitting just
					// above the arrow's top edge.
					GraphicUtil.drawAlphaRect(g, sx+10, sy-(arrow.getHeight()>>1)-2-GraphicUtil.fontH, g.getFont().stringWidth(des), GraphicUtil.fontH, 0xC0000000, 0x00FFFFFF);
					g.setColor(0xFFEA00);
					g.drawString(des, sx+10, sy-(arrow.getHeight()>>1)-2, Graphics.BOTTOM | Graphics.LEFT);
					g.setFont(ori);
				}
			}
			
			mvX = bgX + width - 46;
			g.drawImage(rightBtn, mvX, mvY, Graphics.BOTTOM | Graphics.RIGHT);
			// Centred using the left image's width, which is the same image as rightBtn.
			g.drawString(buttonR, mvX - leftBtn.getWidth()/2, mvY, Graphics.BOTTOM | Graphics.HCENTER);
			StaticTouchUtils.addButton(MENUBUTTON_RIGHT, mvX-80, mvY-30, 80, 50);
		}

		mvX = bgX + width - 18;
		g.drawImage(close, mvX, QUESTLIST_Y, Graphics.BOTTOM | Graphics.RIGHT);
		StaticTouchUtils.addButton(10, mvX-38, QUESTLIST_Y-38, 40, 40);
		// NPC portrait and name
		mvX = bgX + 45;
		mvY = bgY + 10;
		if (curNPC != null) {
			Image circle = Cache.sceneFrame.blzes[0].getBlock(3);
			g.drawImage(circle, mvX, mvY, Graphics.HCENTER | Graphics.VCENTER);
			curNPC.paintHead(g, mvX, mvY);
			mvX = bgX + (width >> 1);
			mvY = bgY + 8;
			GraphicUtil.draw3DString(g, curNPC.name, mvX, mvY, 0xFFFF00, 0,
					Graphics.HCENTER | Graphics.TOP);
		}
	}

	/**
	 * Draws text buttons in detail view only. If the find-way menu lm is hidden while the label
	 * still reads "Đóng tìm đường", the label switches to "Danh sách tìm đường", so lm must be
	 * non-null whenever that label is set. The first label registers CLOSE_PATH; any other label
	 * registers MENUBUTTON_LEFT.
	 */
	public void drawMenuButton(Graphics g) {
		int strW;
		if (panelStep == QUEST_STEP_SHOW_DETAIL) {
			if (!buttonL.equals("")) {
				if (buttonL.equals("Đóng tìm đường") && !lm.isShow) {
					buttonL = "Danh sách tìm đường";
				}
				strW = StaticTouchUtils.stringWidth(buttonL) + 10;
				GraphicUtil.drawMovable_android(g, LEFTBUTTON_X, BUTTON_Y, strW, buttonL,
						false);
				if (buttonL.equals("Đóng tìm đường")){
					StaticTouchUtils.addButton(CLOSE_PATH, LEFTBUTTON_X, BUTTON_Y, strW,
							StaticTouchUtils.stringHeight());
				}else{
					StaticTouchUtils.addButton(MENUBUTTON_LEFT, LEFTBUTTON_X, BUTTON_Y, strW,
							StaticTouchUtils.stringHeight());
				}
			}

			if (!buttonR.equals("")) {
				strW = StaticTouchUtils.stringWidth(buttonR) + 10;
				GraphicUtil.drawMovable_android(g, RIGHTBUTTON_X - strW, BUTTON_Y, strW, buttonR,
						false);
				StaticTouchUtils.addButton(MENUBUTTON_RIGHT, RIGHTBUTTON_X - strW, BUTTON_Y, strW,
						StaticTouchUtils.stringHeight());
			}
		}
	}

	/**
	 * Sets x, then draws curQuest's rewards and, if shown, the find-way tip; without a quest it
	 * does nothing.
	 */
	private void paintQuestDetail(Graphics g) {
		x = 10;
		Quest q = curQuest;
		if (q != null) {
			setClip(g, 0, 0, getW(), getH());
			setColor(g, 0xFFF000);
			paintReward(g, q);
			if (lm != null && lm.isShow) {
				lm.paintTip(g);
			}
		}
	}

	/**
	 * Selected reward slot, 0..7, where 0-3 are fixed rewards and 4-7 selectable ones. It is set
	 * to 0 on entering detail view and to 4 when a choice is required.
	 */
	private int rewardIdx;
	public final static int INIT_OFFSETY = 0;

	/**
	 * Rows go downward: header, then exp and money, then fixed slots at fItemGrdY, then selectable
	 * slots one icon height minus 11 lower. Each of the eight slots moves x by ICON_W + 10 even
	 * when empty, so a slot's column depends only on its index. The first pass over the slots only
	 * decides which row labels to draw.
	 */
	private void paintReward(Graphics g, Quest q) {
		int x_Idx = 0;
		int sx = QUESTLIST_X + 14;

		if (q.rewards != null) {
			int gainRwY = StaticTouchUtils.getAbsolutY(0) + 0;
			int expMoneyY = gainRwY + 10 + getFontH();
			int fItemGrdY = expMoneyY + (getFontH() << 1)-21;
			int sItemGrdY = fItemGrdY + IconPainter.ICON_H-11;
			boolean selPaint = false, fixPaint = false;

			g.drawString("Nhận thưởng: ", sx, gainRwY, Graphics.TOP | Graphics.LEFT);
			x_Idx = sx + StaticTouchUtils.stringWidth("Thưởng cố định") + 15;

			// 显示EXP与Money
			if (q.expRewards != 0) {
				IconPainter.paintIcon((byte) 10, g, xx + sx + 95, expMoneyY, -1, Graphics.TOP | Graphics.LEFT, 4, true);
				drawString(g, String.valueOf(q.expRewards), xx + sx + 135,	expMoneyY - 8, Graphics.TOP | Graphics.LEFT);
			}
			if (q.moneyRewards != 0) {
				IconPainter.paintIcon((byte) 10, g, sx + xx, expMoneyY, -1, Graphics.TOP | Graphics.LEFT, 0, true);
				drawString(g, String.valueOf(q.moneyRewards), xx + sx + 20, expMoneyY - 8, Graphics.TOP | Graphics.LEFT);
			}
			int i;
			// 选择奖励和固定奖励的标志
			for (i = 0; i < 8; i++) {
				if (QuestManager.getRewardByIdx(q, i) != null) {
					if (i < 4) {
						fixPaint = true;
					} else if (i < 8) {
						selPaint = true;
					}
				}
			}

			if (selPaint) {
				g.drawString("Được chọn thưởng", sx,
						(IconPainter.ICON_H >> 1) + sItemGrdY, Graphics.BASELINE
								| Graphics.LEFT);
			}

			if (fixPaint) {
				g.drawString("Thưởng cố định", sx,
						(IconPainter.ICON_H >> 1) + fItemGrdY, Graphics.BASELINE
								| Graphics.LEFT);
			}

			int temY=0;
			// paint fixed rewards (0-3) and selectable rewards (4-7)
			for (i = 0; i < 8; i++) {

				if (i == 0) {
					temY = fItemGrdY;
				} else if (i == 4) {
					// The second row restarts x at the same indent as the first, just past the
					// width of the row label.
					x_Idx = sx + StaticTouchUtils.stringWidth("Thưởng cố định")+15;
					temY = sItemGrdY;
				}

				QuestReward reward = QuestManager.getRewardByIdx(q, i);

				if (reward == null) {
					x_Idx += IconPainter.ICON_W + 10;
					continue;
				}
				byte type;

				if (reward.isJewel == 1) {
					type = 12;
				} else {
					type = GameItem.getIcontype(reward.type);
				}

				byte quality = GameItem.getQualityIconIdx(reward.quality);
				// value is cast to byte and shown only for type 0 rewards; every other type passes
				// a count of 0.
				byte cnt = (byte) reward.value;
				if (reward.type != 0){
					cnt = 0;
				}
				GraphicUtil.drawItemBox(g, x_Idx, temY);
				
				// Every drawn slot registers button 3000 + i over its icon; empty slots register
				// nothing.
				StaticTouchUtils.addButton(REWARDBOX_BUTTON_STATNDARD + i,
						x_Idx, temY, IconPainter.ICON_W, IconPainter.ICON_H);
				IconPainter.paintIcon((byte) 3, g, x_Idx + 2, temY + 2,
						-1, Graphics.TOP | Graphics.LEFT, quality,
						true);
				IconPainter.paintIcon(type, g, x_Idx + 2, temY + 2, -1,
						Graphics.TOP | Graphics.LEFT, reward.iconIdx,
						true, cnt);

				// The selected slot gets the select frame and, when it has a name, a tip whose x
				// is half the name's width past the slot's left edge.
				if (i == rewardIdx) {
					if (reward.name != null && !reward.name.equals("")) {
						paintTip(
								g,
								(StaticTouchUtils.stringWidth(reward.name) >> 1)
										+ x_Idx,
								StaticTouchUtils.stringHeight() + temY + 28 - 10,
								reward.name);
					}
					StaticTouchUtils.drawGridSelect(g, x_Idx, temY);
				}
				x_Idx += IconPainter.ICON_W + 10;
			}
		}
	}

	/**
	 * The tip's width is the larger of the whole string's width plus 15 and each line's width; its
	 * height is lines * (fontH + 3), so two lines with fontH 20 give 46. If the box would reach
	 * more than 40 pixels below BUTTON_Y, it is drawn above the slot. Otherwise it moves left by
	 * half its width when it would pass RIGHTBUTTON_X. The last argument, 1, 2 or 0, differs for
	 * the three placements.
	 */
	private void paintTip(Graphics g, int strX, int strY, String str) {
		if (str != null) {
			Vector v = StringUtils.spit(str,"\n");
			int textW = 0;
			int textH = 0;
			int temp;
			textW = RichTextPainter.getStrRealW(str) + 15;
			for (Enumeration e = v.elements(); e.hasMoreElements();) {
				textH += GraphicUtil.fontH + 3;
				temp = RichTextPainter.getStrRealW(e.nextElement().toString());
				if (temp > textW)
					textW = temp;
			}
			if ((strY + textH) > BUTTON_Y+40) {
				// The upward shift is one icon height plus textH scaled by 122/94; with textH 46
				// that is ICON_H + round(59.7) = ICON_H + 60.
				int i = strY-(IconPainter.ICON_H + Math.round(textH/94F*122F));
				GraphicUtil.drawItemMesBox_Android(g, Cache.tipBlz, strX
						- 61, i, textW, textH,
						Graphics.TOP | Graphics.LEFT, 1);
				g.setColor(0xFFEA00);
				RichTextPainter.drawMixText(g, str, strX - 61 + 5, i, textW);
			} else {
				if ((strX + textW) > RIGHTBUTTON_X) {
					strX -= textW >> 1;
					GraphicUtil.drawItemMesBox_Android(g, Cache.tipBlz, strX
							- 61, strY, textW, textH,
							Graphics.TOP | Graphics.LEFT, 2);
				} else {
					GraphicUtil.drawItemMesBox_Android(g, Cache.tipBlz, strX
							- 61, strY, textW, textH,
							Graphics.TOP | Graphics.LEFT, 0);
				}
				g.setColor(0xFFEA00);
				// The text starts textH * 28 / 94 below the box top; with textH 46 that is
				// round(13.7) = 14 pixels.
				RichTextPainter.drawMixText(g, str, strX
						- 61 + 5, Math
						.round((textH / 94F * 28F))
						+ strY, textW);
			}

		}
	}

	/**
	 * Takes the id of the button hit by the last touch and passes it to event; pointReleased calls
	 * this.
	 */
	public void dealRegisterButton() {
		 int x = StaticTouchUtils.getPressedButton(false);
    	 event(x);
	}

	/**
	 * Labels of the two action buttons. The strings also act as state, because event, drawButton,
	 * drawMenuButton and acceptOK compare them.
	 */
	public String buttonR = "";
	public String buttonL = "";

	/**
	 * Plays animation 8 over the slot matching rewardIdx; the animation only advances while it is
	 * painted.
	 */
	private void paintSelect(Graphics g, int idx, int x, int y) {
		if (	idx == rewardIdx){
			Animate ani = Cache.getAnimate(8);
			ani.paint(g, x, y, Graphics.LEFT | Graphics.TOP,false);
			ani.tick();
		}
	}

	/**
	 * Maps an entry to a "{Q<n>}" tag. Cases -126, -125 and -123 fall through when their NPC check
	 * fails and finally reach the -105 case. For example, step -125 gives {Q61} when endNpc is the
	 * target and {Q45} otherwise, and step -126 of type 2 or 3 at its start NPC gives {Q59}.
	 * Unlisted steps give an empty string.
	 */
	public String getQuestStr(Quest q) {
		int ret;
		switch (q.step) {
		case -126: {
			if (q.startNpc == Role.target.id) {
				ret = 58;
				if (q.type == 3 || q.type == 2){
					ret =59;
				}
				break;
			}
		}
		case -125: {
			if (q.endNpc == Role.target.id) {
				ret = 61;
				break;
			}
		}
		case -123: {
			if (q.endNpc == Role.target.id) {
				ret = 60;
				break;
			}
		}
		case -105: {
			ret = 45;
			break;
		}
		case -110: {
			ret = 43;
			break;
		}
		case -107: {
			ret = 44;
			break;
		}
		case -103: {
			ret = 47;
			break;
		}
		default:
			return "";
		}
		return "{Q" + ret + "}";
	}

	/**
	 * Hook 0 draws the target's name and hook 1 its NPC animation, both with a full-screen clip.
	 */
	HookPainter NpcQuestHookPainter = new HookPainter() {
		public void paint(Graphics g, byte rfIdx, int hookId, int xx, int yy,
				boolean isMirror) {
			switch (hookId) {
			case 0:
				setClip(g, 0, 0, getW(), getH());
				if (Role.target != null) {
					draw3DString(g, Role.target.name, xx, yy, 0xFC9B02, 0,
							Graphics.HCENTER | Graphics.BOTTOM);
				}
				break;
			case 1:
				setClip(g, 0, 0, getW(), getH());
				// The cast requires a non-null target to be an NPC.
				NPC npc = (NPC) Role.target;
				if (npc != null) {
					npc.aniPainter.paint(g, xx, yy, false, false);
				}
				break;
			}
		}

	};

	/**
	 * Guide arrow image, set in setup only when the Blz has at least 25 blocks; while it is null,
	 * the intro hint is skipped.
	 */
	Image arrow ;
	private void paintChatPanel(Graphics g) {
		 HookPainter ret = RawFrame.hookPainter;
		 RawFrame.hookPainter = NpcQuestHookPainter;
		 RawFrame.hookPainter = ret;
	}

	/**
	 * Sizes come first, because the list geometry and background derive from bgX, bgY, width and
	 * bgH. Next the target is checked, and the panel closes before any event registration if there
	 * is none or it is not an NPC. On a 1200 by 720 screen: bgH 570, bgWN 1200 / 3 / 30 = 13,
	 * width 438, list width 380, list height 492.
	 */
	public void setup() {
		if (CoreThread.UI_W >= 1000){
			bgH = CoreThread.UI_H-150; 
			bgWN = CoreThread.UI_W / 3 / 30;
			width = bgWN * 30 + 48;
		}
		
		QUESTLIST_X = bgX + 28;
		QUESTLIST_Y = bgY + 34;
		QUESTLIST_W = width - 58;
		QUESTLIST_H = bgH - 78;
		// The role stays blocked while the panel is open; destroy and event(10) re-activate it.
		Role.inst.block();
		if (Role.target == null) {
			close();
			return;
		}
		if (Role.target.type == 5) {
			UIManager.showTip("monster！"+(int) Role.selTargetType);
		}
		if (!(Role.target instanceof NPC)) {
			close();
			return;
		}
		curNPC = (NPC) Role.target;

		listY = 110;
		x = 20;
		y = 20;
		w = 240;
		h = 320;
		xx = 12;
		yy = 0;
		hh = 25;
		offsetY = INIT_OFFSETY;

		EventManager.register((short) -1092, this);
		EventManager.register((short) -1093, this);
		EventManager.register((short) -1090, this);
		EventManager.register((short) -1091, this);

		EventManager.register((short) 751, this);
		EventManager.register((short) 82, this);
		EventManager.register((short) 84, this);
		EventManager.register((short) 87, this);
		EventManager.register((short) 1190, this);

		// A pending quest id in UISceneTask turns on autoFire, which lets fillQuestList call
		// firstData for the focused entry.
		if (UISceneTask.inst.curQid > 0) {
			autoFire = true;
		}

		// Gossip height is measured with the same font choice paint uses, plus 6 pixels, and the
		// list is moved down and shortened by that amount.
		int gossipH = 0;
		if (curNPC.gossip != null) {
			if (CoreThread.UI_W < 1000){
				gossipH = StaticTouchUtils.getMiniStrH(curNPC.gossip, QUESTLIST_W);
			}else{
				gossipH = RichTextPainter.getStrRealH(curNPC.gossip,QUESTLIST_W);
			}
			gossipH += 6;
		}

		questlist = new TouchList();

		questlist.init(QUESTLIST_X, QUESTLIST_Y + gossipH, QUESTLIST_W,
				QUESTLIST_H - gossipH, false, true, true, (byte) 1, this);

		// Talks are requested into items before quest data; requestQuest may switch straight to
		// SHOW_LIST. TalkManager keeps a reference to this panel until destroy.
		chatFlows = TalkManager.requestTalks(curNPC, items);
		requestQuest();
		getStairBack();
		TalkManager.uiNpcQuest = this;
		Blz b = Cache.backAniSetWvga.blzes[1];
		if (b!=null&&b.blkCnt>=25){
			arrow = b.getBlock(102);
		}
		
	}

	/**
	 * When set, fillQuestList may call firstData on its own; it is set by a pending quest id and
	 * by a successful accept or commit.
	 */
	private boolean autoFire = false;
	private ChatFlow[] chatFlows;
	private int listY = 110;
	public ListMenu lm;
	/**
	 * True when there is nothing to list; paint then shows only the gossip, and pointPressed
	 * ignores presses inside the frame.
	 */
	boolean nonContent = false;

	/**
	 * Rebuilds the TouchList from items in 44-pixel rows. Focus goes to the entry whose id equals
	 * UISceneTask.inst.curQid; failing that, with autoFire, it goes to the first quest at step
	 * -126 or -123, and the method will return false. curQid is then reset to 0. With autoFire,
	 * firstData runs unless the focused entry is a service or talk entry. Returns false when items
	 * is null or an autoFire quest took focus, and true otherwise.
	 */
	public boolean fillQuestList() {
		boolean doPathing = true;
		if (items != null) {
			Quest q;
			int i = 0, focus = -1;
			QuestListItem temp;
			Enumeration enumer = items.elements();
			questlist.listItem.clear();

			while (enumer.hasMoreElements()) {
				temp = new QuestListItem();
				q = (Quest) enumer.nextElement();
				temp.init(questlist,
						questlist.x,
						questlist.y + i * 44,
						questlist.width, 44, i, q.name, this.getQuestStr(q));
				questlist.fillItem(temp);
				if (q.id > 0 && q.id == UISceneTask.inst.curQid) {
					focus = i;
				} else if (autoFire
						&& focus < 0
						&& (q.step == -126 || q.step == -123)) {
					doPathing = false;
					focus = i;
				}
				i++;
			}
			if (focus < 0) {
				focus = 0;
			}

			UISceneTask.inst.curQid = 0;

			questlist.setWholeItemHeight(44 * i);
			if (questlist != null && questlist.listItem.size() > 0) {
				questlist.focusIndex = focus;
				Quest firstQuest;
				if (autoFire) {
					firstQuest = (Quest)items.elementAt(focus);
						if (firstQuest != null )
							switch (firstQuest.step) {
								case -105:
								case -110:
								case -107:
								case -103:{
									break;
								}
								default:{
									firstData();
								}
							}
				}
			} else {
				setNonState();
				return doPathing;
			}
			resetState();
		} else {
			setNonState();
			return false;
		}
		return doPathing;
	}

	/**
	 * nonContent is set only when the list is empty and no find-way menu has been created.
	 */
	private void setNonState(){		
		if (questlist.listItem.size() < 1&& lm==null){
			nonContent = true;
		}
	}
	
	public void resetState(){
		if (nonContent){
			nonContent = false;
		}
	}
	
	/**
	 * Stores the step, except the find-way value, then refreshes currentTip. Entering the list
	 * rebuilds items and may jump straight to a quest that can be completed here. Entering detail
	 * view resets the reward selection; the PageQuestDetail is created once inside the frame
	 * bounds, and later entries only swap its quest and reset its scroll.
	 */
	private void changeStep(int step) {
		if(step!=QUEST_STEP_SHOW_FIND_WAY)
		{
			panelStep = step;
		}
		changeCurTip();

		switch (step) {
		case QUEST_STEP_SHOW_LIST: {
			updateItemsOnNpc();
			autoSelect();
			break;
		}
		case QUEST_STEP_SHOW_DETAIL: {
			rewardIdx = 0;
			if (pageQuestDetail == null) {
				pageQuestDetail = new PageQuestDetail(curQuest, this);
				pageQuestDetail.onlyInfo = true;
				pageQuestDetail.PAGE_B = bgY + bgH - 46;
				pageQuestDetail.PAGE_L = bgX + 38;
				pageQuestDetail.PAGE_R = bgX + width - 36;
				pageQuestDetail.PAGE_T = bgY + 40;
				pageQuestDetail.setup();
			} else {
				pageQuestDetail.changeQuest(curQuest);
				pageQuestDetail.wholeItemHeight = 0;
				pageQuestDetail.offsetY = 0;
			}
			break;
		}
		}

	}

	/**
	 * Opens the first quest that can be completed at this NPC (step -123 with endNpc equal to
	 * curNPC.id) directly in detail view, with the labels set for completion.
	 */
	private void autoSelect() {
		if (panelStep == QUEST_STEP_SHOW_LIST) {
			Quest quest = selectDone(items);
			if (quest != null) {
				curQuest = quest;
				changeStep(QUEST_STEP_SHOW_DETAIL);
				buttonL = "Xong";
				buttonR = "Quay lại";
				listY = 110;
				reCalcReward();
			}
		}
	}

	private Quest selectDone(Vector ver) {
		if (ver != null) {
			Quest quest;
			for (int i = 0; i < ver.size(); i++) {
				quest = (Quest) ver.elementAt(i);
				if (quest != null && quest.step == -123
						&& quest.endNpc == curNPC.id) {
					return quest;
				}
			}
			return null;
		} else {
			return null;
		}
	}

	/**
	 * Sets listY only in SHOW_LIST and while the find-way menu is not shown. As the tests are
	 * ordered, listY becomes 180 only when curNPC.flagAniIdx is -1 and items is empty; otherwise
	 * it is 110.
	 */
	private void getStairBack() {

		if (panelStep == QUEST_STEP_SHOW_LIST) {
			if (lm == null || !lm.isShow) {
				boolean nothing = false;
				if (curNPC.talkIds == null || curNPC.talkIds.length == 0)
					nothing = true;
				if (nothing) {
					if (functions.size() == 0) {
						nothing = true;
					}
				}

				if (curNPC.flagAniIdx == -1) {
					nothing = true;
				} else {
					nothing = false;
				}

				if (nothing && items.size() == 0) {
					nothing = true;
				} else {
					nothing = false;
				}

				if (nothing) {
					listY = 180;
				} else {
					listY = 110;
				}
			}
		}
	}

	/**
	 * Sets the action labels from the quest step (-126, -125 or -123); service and talk entries
	 * leave the labels as they were.
	 */
	private void getBackInx(Quest quest) {
		if (quest != null) {
			if (quest.step == -126) {
				buttonL = "Nhận";
				buttonR = "Quay lại";
			} else if (quest.step == -125) {
				buttonL = "Tìm đường";
				buttonR = "Quay lại";
			} else if (quest.step == -123) {
				buttonL = "Xong";
				buttonR = "Quay lại";
			}
		}
	}

	/**
	 * Rebuilds items in the fixed order NPC quests, talk entries, function entries, then refills
	 * the list. Returns fillQuestList's path-finding flag, or false while the list does not exist.
	 */
	private boolean updateItemsOnNpc() {
		boolean doPathing = false;
		items.removeAllElements();
		QuestManager.getQuestsNPCChat(curNPC, items);
		addTalksToItems();
		int cnt = functions.size();
		for (int i = 0; i < cnt; i++) {
			items.addElement(functions.elementAt(i));
		}
		if (questlist != null) {
			doPathing = fillQuestList();
		}
		getStairBack();
		return doPathing;

	}

	public void close() {
		super.close();
	}

	private void closeNPCChat() {
		close();
	}

	/**
	 * Runs once per frame. Keys are cleared at the end so each press is handled in a single frame;
	 * with nothing listed, key 9 or 4 closes the panel.
	 */
	public void update() {
		if (items.size() == 0) {
			if (kp(9, true) || kp(4, true)) {
				closeNPCChat();
			}
		}
		

		switch (panelStep) {
		case QUEST_STEP_REQ_LIST: {
			changeStep(QUEST_STEP_WAIT_LIST);
			break;
		}
		case QUEST_STEP_WAIT_LIST: {
			if (kp(10, true)) {
				closeNPCChat();
			}

			// items is given a Vector at construction and is never set to null in this class, so
			// the wait step moves to the list on the next frame.
			if (items != null) {
				changeStep(QUEST_STEP_SHOW_LIST);
			}
			break;
		}
		case QUEST_STEP_SHOW_LIST_TALK:
		case QUEST_STEP_SHOW_LIST: {
			cycleQuestList();
			break;
		}
		case QUEST_STEP_SHOW_DETAIL: {
			if (lm != null && lm.isShow) {
				lm.update();
			}
			break;
		}
		case STEP_CLOSE: {
			closeNPCChat();
			break;
		}
		}// end switch
		Input.clearKeys();
	}

	/**
	 * Collects the NPC's start and end quest ids that QuestManager lacks, each only once, and
	 * sends them as packet 81: a count byte followed by one int per id. The panel then waits; with
	 * nothing missing it goes straight to the list.
	 */
	private void requestQuest() {
		NPC n = curNPC;
		Vector duplicateCheck = new Vector();
		int[]ids = n.sIds;
		gatherMissInfoIds(duplicateCheck, ids);
		ids = n.eIds;
		gatherMissInfoIds(duplicateCheck, ids);

		int cnt = duplicateCheck.size();
		if (cnt >= 1) {
			PacketOut pct = PacketOut.offer((short) 81);
			pct.writeByte(cnt);
			for (int i = 0; i < cnt; i++) {
				Integer key = (Integer) duplicateCheck.elementAt(i);
				pct.writeInt(key.intValue());
			}
			IO.send(pct);

			changeStep(QUEST_STEP_WAIT_LIST);
		} else {
			changeStep(QUEST_STEP_SHOW_LIST);
			updateItemsOnNpc();
		}
	}

	/**
	 * Vector.indexOf compares Integers by value, so an id listed in both sIds and eIds is
	 * collected only once.
	 */
	private void gatherMissInfoIds(Vector duplicateCheck, int[] ids) {
		if (ids != null && ids.length > 0) {

			for (int i = 0; i < ids.length; i++) {
				Integer key = new Integer(ids[i]);
				if (duplicateCheck.indexOf(key) < 0
						&& !QuestManager.quests.containsKey(key)) {
					duplicateCheck.addElement(key);
					System.out.println("UINpcQuest.requestQuest() s id:"
							+ ids[i]);
				}
			}
		}
	}

	/**
	 * A selected reward slot other than 0 whose refId is at least 1 offers a two-entry menu (keys
	 * 407 and 405); every other case goes to the NPC find-way menu.
	 */
	private void showMenu(Quest q) {

		if (q.rewards == null) {
			showNpcMenu(q);
		} else {
			if (rewardIdx > 0 && rewardIdx < q.rewards.length) {
				QuestReward qr = q.rewards[rewardIdx];
				if (qr.refId < 1) {
					showNpcMenu(q);
				} else {
					int[] keys = { 407, 405 };
					String[] values = { "Tự tìm đường", "Xem vật phẩm" };
					Menu menu = new Menu(keys, values, this);
					UIManager.showMenu(menu);
				}
			} else {
				showNpcMenu(q);
			}
		}
	}

	/**
	 * Fetches the find-way menu for the quest. If it has entries, the first one is chosen and the
	 * role starts moving at once, with UISceneTask.autoQuest set only for step -125. If the key
	 * list is empty, the menu is just shown. A null result leaves lm null, which acceptOK then
	 * uses to close the panel.
	 */
	private void showNpcMenu(Quest q) {
		lm = QuestManager.getFindWayListMenu(q, this);
		if (lm != null) {
			if (lm.keys != null && lm.keys.length > 0) {
				lm.selIdx = 0;
				if (q.step == -125) {
					UISceneTask.autoQuest = true;
				} else {
					UISceneTask.autoQuest = false;
				}
				doAutoMove();
			} else {
				lm.isShow = true;
				resetState();
			}
		}
	}

	/**
	 * Converts a slot index into an index among the selectable rewards, so slot 5 gives 1; returns
	 * -1 when the quest has no rewards.
	 */
	private int filterChoose(Quest q) {
		if (q.rewards == null) {
			return -1;
		} else {
			return rewardIdx - 4;
		}
		
	}

	/**
	 * Key 9 or 4 opens the entry picked in the TouchList; key 10 closes the panel.
	 */
	private void cycleQuestList() {
		if (items != null && items.size() > 0){
			if (kp(9, true) || kp(4, true)) {
				firstData();
			}
		}

		if (!kp(9, true)) {
			kp(4, true);
		}

		if (kp(10, true)) {
			closeNPCChat();
		}
	}

	/**
	 * Handles talk entries that have no child flows: 790 opens the repair UI, and 1256 sends
	 * packet 760 with the flow id, a 1 and the NPC's instance id. Other ids do nothing.
	 */
	private void execSpecialChat(ChatFlow curFlow) {
		switch (curFlow.id) {
		//装备修理
		case 790:
			UIManager.openUI("UIRepair");
			break;
		case 1256:{
			PacketOut pct = PacketOut.offer((short) 760);
			pct.writeInt(curFlow.id);
			pct.writeInt(1);
			pct.writeInt(curNPC.instId);
			sendRequest(pct);
			break;
		}
		default:
			break;
		}

	}

	/**
	 * Picks the tip text matching the quest's step, but only when this NPC is the one the step
	 * refers to; otherwise currentTip keeps its previous value.
	 */
	private void changeCurTip() {
		Quest q = curQuest;
		if (q != null) {
			switch (q.step) {
			case -126: {
				if (q.startNpc == curNPC.id) {
					currentTip = q.accessTip;
				}
				break;
			}
			case -125: {
				if (q.endNpc == curNPC.id) {
					currentTip = q.advanceTip;
				}
				break;
			}
			case -123: {
				if (q.endNpc == curNPC.id) {
					currentTip = q.finishTip;
				}
				break;
			}
			}//end switch
		}
	}

	/**
	 * Stores the reward count of curQuest: 0 when it has no rewards, unchanged when there is no
	 * quest.
	 */
	private void reCalcReward() {
		QuestReward[] qrs = getCurReward();
		if (qrs != null)
			curQuestRewardNum = qrs.length;
	}

	private QuestReward[] getCurReward() {
		Quest q = curQuest;
		QuestReward[] qrs;
		if (q == null) {
			qrs = null;
		} else {
			qrs = q.rewards;
			if (qrs == null) {
				curQuestRewardNum = 0;
				qrs = null;
			}
		}
		return qrs;
	}

	/**
	 * Moves the selection by diff and wraps only at the ends of the eight slots: 7 + 1 gives 0, 0
	 * - 1 gives 7, and 6 + 3 gives 9, which becomes 0.
	 */
	private int reCalcRIdx(QuestReward[] qrs, int rIdx, int diff) {
		int ret = rIdx;
		if (qrs == null && qrs == null) {
			ret = -1;
		} else {
			ret += diff;
			if (ret < 0) {
				ret = 7;
			}
			if (ret > 7) {
				ret = 0;
			}
		}

		return ret;
	}

	/**
	 * -1090 runs acceptOK. -1092 turns on autoFire and returns to the list, so the next suitable
	 * quest can be opened automatically. The failure ids -1091 and -1093 close the waiting tip
	 * opened in detailFirst and show a message.
	 */
	public void handleEvent(int id, Object param) {

		switch (id) {
		case -1090:{
			acceptOK();
			break;
		}
		case -1091:{
			closeCurTip();
			UIManager.showTip("Nhận nhiệm vụ thất bại");
			break;
		}
		case -1092:{
			autoFire = true;
			closeCurTip();
			changeStep(QUEST_STEP_SHOW_LIST);
			getStairBack();
			break;
		}
		case -1093:{
			closeCurTip();
			UIManager.showTip("Trả nhiệm vụ thất bại");
			break;
		}
		case -1010:{
			updateItemsOnNpc();
			break;
		}
		}
	}

	/**
	 * Rebuilds the list after an accept. If path finding is allowed and the quest permits it, the
	 * find-way menu opens; otherwise the list is shown. curQuest must be non-null whenever
	 * updateItemsOnNpc returns true. If no menu was produced while the label reads "Đóng tìm
	 * đường", the panel closes on the next update.
	 */
	private void acceptOK() {
		autoFire = true;
		closeCurTip();
		boolean doPathing = updateItemsOnNpc();
		if (doPathing && !curQuest.noAutoPath) {
			openFindWay();
			buttonL = "Đóng tìm đường";
		} else {
			changeStep(QUEST_STEP_SHOW_LIST);
		}
		if (buttonL.equals("Đóng tìm đường")) {
			if (lm == null) {
				panelStep = STEP_CLOSE;
			}
		}
	}

	/**
	 * Dispatches button ids from dealRegisterButton. Id 10 closes the panel and re-activates the
	 * role. Outside the list step, the left button runs the detail action; the right button hides
	 * the find-way menu if it is shown, otherwise returns to the list, and clears any pending
	 * quest id.
	 */
	public void event(int key) {
		switch (key) {
		case 5:
			if (panelStep == QUEST_STEP_SHOW_LIST) {
				firstData();
			}
			break;
		case 10: {
			if (QUEST_STEP_SHOW_DETAIL == panelStep) {
				panelStep = STEP_CLOSE;
			}
			close();
			Role.inst.active();
			break;
		}

		case MENUBUTTON_LEFT:
			if (panelStep != QUEST_STEP_SHOW_LIST) {
				detailFirst();
			}
			if (buttonL.equals("Danh sách tìm đường")) {
				buttonL = "Đóng tìm đường";
			}
			break;
		case MENUBUTTON_RIGHT:
			if (panelStep != QUEST_STEP_SHOW_LIST) {
				if (lm != null && lm.isShow) {
					lm.isShow = false;
				} else {
					detailLast();
				}
				UISceneTask.inst.curQid = 0;
			}
			break;
		case CLOSE_PATH:
			buttonL = "Danh sách tìm đường";
			if (lm != null && lm.isShow)
				lm.isShow = false;
			break;
		case 24000:
			doAutoMove();
			break;
		case 24001:
			panelStep = QUEST_STEP_SHOW_DETAIL;
			break;
		}
	}

	/**
	 * Opens the entry the TouchList reports as tapped, then clears that id. Talk entries (step
	 * -110) run execSpecialChat when they have no children and open a talk UI otherwise; service
	 * entries open their UI and close this panel; real quests open in detail view. getBackInx then
	 * sets the labels.
	 */
	private void firstData() {
		int dealId = questlist.getDealId();
		if (dealId < 0 || dealId > items.size()) {
			questlist.clearDealId();
			return;
		}
		questlist.clearDealId();
		Quest q = (Quest) items.elementAt(dealId);
		this.curQuest = null;
		if (q.step == -110) {
			closeNPCChat();
			// q.id is the flow's index in chatFlows, set by addTalksToItems; handlePacket 751
			// rebuilds these entries whenever it replaces the array.
			ChatFlow curFlow = chatFlows[q.id];
			if (curFlow.chidlren == null || curFlow.chidlren.length == 0) {
				execSpecialChat(curFlow);
			} else {
				UITalkWvga.chatFlows = chatFlows;
				UITalkWvga.curFlow = curFlow;
				UITalkWvga ui = new UITalkWvga(UITalkWvga.curFlow.label);
				UIManager.addUI(ui);
			}
		} else if (q.step == -105) {
			 NPC npc = (NPC) Role.target;
			StoreManager.storeIds = npc.shopIds;
			UIManager.openUI("UIStore");
			close();
		} else if (q.step == -107) {
			UIManager.openUI("UIAuction");
			close();
		} else if (q.step == -103) {
			close();
			if (Role.target == null) {
				return;
			}
			
			UITransferStationWvga.npcId = curNPC.id;
			UITransferStationWvga us = new UITransferStationWvga();
			UIManager.addUI(us);
		} else {
			curQuest = q;
			changeStep(QUEST_STEP_SHOW_DETAIL);
			reCalcReward();
		}
		getBackInx(q);
	}

	private void openFindWay() {
		Quest q = curQuest;
		if (q != null && !q.noAutoPath) {
			showNpcMenu(q);
		}
	}

	/**
	 * Sends the role toward the NPC id in the selected menu key, drops the target, and marks the
	 * panel to close on the next update.
	 */
	private void doAutoMove() {
		if (lm != null) {
			int npcId = lm.keys[lm.selIdx];
			WayPoint.toNPC(npcId);
			Role.target = null;
			changeStep(STEP_CLOSE);
		}
	}

	/**
	 * 82 refreshes the list while listing or waiting; 751 replaces the talk flows and rebuilds the
	 * talk entries; 1190 closes the panel; any other id refills the list.
	 */
	public void handlePacket(PacketIn inpct) {
		switch (inpct.id) {
		case 82:{
			if (panelStep == QUEST_STEP_SHOW_LIST
					|| panelStep == QUEST_STEP_WAIT_LIST)
				changeStep(QUEST_STEP_SHOW_LIST);
			break;
		}
		case 751:{
			ChatFlow[] cf = ChatFlow.read(inpct);
			this.chatFlows = cf;
			TalkManager.mathTalk(cf, curNPC);
			// Iterating backwards keeps the remaining indexes valid while elements are removed.
			for (int i = items.size() - 1; i >= 0; i--) {
				if (((Quest) items.elementAt(i)).step == -110)
					items.removeElementAt(i);
			}
			addTalksToItems();
			if (panelStep == QUEST_STEP_SHOW_LIST) {
				fillQuestList();
				getStairBack();
			}
			break;
		}
		case 1190:{
			panelStep = STEP_CLOSE;
			break;
		}
		default:{
			fillQuestList();
			getStairBack();
			break;
		}
		}
	}

	/**
	 * Appends one pseudo quest per chat flow, with step -110 and id equal to the flow's array
	 * index, which firstData uses to look the flow up.
	 */
	private void addTalksToItems() {
		ChatFlow[] cf = chatFlows;
		if (cf != null) {
			if (items == null)
				items = new Vector();
			Quest q;
			for (int i = 0; i < cf.length; i++) {
				q = new Quest();
				q.name = cf[i].label;
				q.step = -110;
				q.id = i;
				items.addElement(q);
			}
			getStairBack();
		}
	}

	/**
	 * Button hits are resolved on release, and the detail page also receives the release when it
	 * falls inside its bounds; always returns true.
	 */
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		dealRegisterButton();
		if (pageQuestDetail != null
				&& GraphicUtil.pointInRect(x, y, pageQuestDetail.PAGE_L,
						pageQuestDetail.PAGE_T, pageQuestDetail.width,
						pageQuestDetail.height)) {
			pageQuestDetail.dealRegisterButton();
		}

		return true;
	}

	/**
	 * A press outside the background frame closes the panel and forgets the pending quest id.
	 * Inside it in detail view, the button under the finger is looked up at once, and the detail
	 * page receives the press if it falls in the page's area.
	 */
	public boolean pointPressed(int x, int y) {
		boolean render = false;
		if (!GraphicUtil.pointInRect(x, y, bgX, bgY, width, bgH)) {
			close();
			UISceneTask.inst.curQid = 0;
			render = true;
		} else if (!nonContent) {
			if (QUEST_STEP_SHOW_DETAIL==panelStep) {
				StaticTouchUtils.getImmediateButton(x, y);
			}

			if (pageQuestDetail != null
					&& GraphicUtil.pointInRect(x, y, pageQuestDetail.PAGE_L,
							pageQuestDetail.PAGE_T, pageQuestDetail.width,
							pageQuestDetail.height)) {
				render = pageQuestDetail.pointPressed(x, y);
			}
		}
		return render;
	}

	/**
	 * In list steps, gestures scroll the TouchList; otherwise they go to the detail page when they
	 * start inside it. The base class receives every gesture as well.
	 */
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		if (panelStep == QUEST_STEP_SHOW_LIST
				|| panelStep == QUEST_STEP_SHOW_LIST_TALK) {
			questlist.cycle(gestureAction, distanceX, distanceY, velocityX,
					velocityY, StaticTouchUtils.getPressedButton(), pressX,
					pressY);
		} else {
			if (pageQuestDetail != null
					&& GraphicUtil.pointInRect(pressX, pressY,
							pageQuestDetail.PAGE_L, pageQuestDetail.PAGE_T,
							pageQuestDetail.width, pageQuestDetail.height)) {
				pageQuestDetail.gesDataDeal(gestureAction, distanceX,
						distanceY, velocityX, velocityY, -1, pressX, pressY);
			}
		}
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX,
				velocityY, pressX, pressY);
		return true;
	}

	/**
	 * Goes back from detail view to the list: rebuilds items and clears both labels. It sets
	 * panelStep directly, so autoSelect does not run.
	 */
	private void detailLast() {
		offsetY = INIT_OFFSETY;
		updateItemsOnNpc();
		buttonL = "";
		buttonR = "";
		panelStep = QUEST_STEP_SHOW_LIST;
	}

	/**
	 * Left action in detail view, chosen by step: -125 opens the menu or find-way; -123 completes
	 * the quest only at its end NPC and opens find-way elsewhere; any other step sends an accept.
	 * If the quest offers reward choices and a fixed slot is selected, completion is refused and
	 * the selection moves to slot 4. Each request shows a waiting tip that handleEvent closes.
	 */
	private void detailFirst() {
		Quest q = curQuest;
		if (q != null) {
			if (q.step == -125) {
				showMenu(q);
			} else if (q.step == -123) {

				if (q.endNpc != curNPC.id) {
					openFindWay();
				} else {
					if ((q.rewardsChoice.length > 0) && rewardIdx < 4) {// 没选择，则不能完成任务
						UIManager.showTip("Hãy chọn một phần thưởng");
						rewardIdx = 4;
						return;
					}
					int chooseWhich = filterChoose(q);
					QuestManager.commiteQuest(q, chooseWhich);
					openCurTip("Đang xử lý, hãy chờ...");
				}
			} else {
				QuestManager.acceptQuest(q.id);
				openCurTip("Đang nhận, hãy chờ...");
			}
		}
	}

	/**
	 * Shows the item description for the reward in the selected slot, if that slot holds one.
	 */
	private void detailFire() {
		Quest q = curQuest;
		QuestReward rw = QuestManager.getRewardByIdx(q, rewardIdx);
		if (rw != null) {
			GameItemManager.showDesc(rw.type, rw.refId, -1);
		}
	}

}
