/*
 * Shows one ranking list from the server. The constructor keeps the request packet id, setup sends
 * it and builds a full-screen grid, and reply 940 brings a title, column heads, rows, a view type
 * and, for view type 15, menu entries defined by the server. initData turns rows into grid cells
 * laid out by the number of heads, and paintTableHead draws the title and heads above the grid.
 * showMenu offers actions chosen by the view type, and those actions read the focused row through
 * getSelRank, which relies on grid row i being rankData[i].
 */
package nox.ui_auto;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.BangManager;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.WayPoint;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoMenu;
import nox.util.StringUtils;

/**
 * 排行榜
 */
public class UIRankingListAuto extends UIEngine implements EventHandler {
	public final byte RANKING_LEVEL = 0;
	public final byte RANKING_MONEY = 1;
	public final byte RANKING_BANG = 2;
	public final byte RANKING_FORGING = 3;

	private AutoBG bg;
	private AutoGrid grid;
	/**
	 * Parallel to dynamicKey and filled only for view type 15: label i is shown as menu key 3001 +
	 * i and sends packet dynamicKey[i].
	 */
	private String[] dynamicMenuString = null;
	private String[] head;
	private byte menuSize;
	private String title;
	private byte viewType;
	/**
	 * Rows in packet order. Grid focus indexes straight into this array.
	 */
	private Rank[] rankData;
	/**
	 * Screen area, set in setup to the full UI size; setGridProp places the grid from it.
	 */
	private int w, h, x, y;
	private short[] dynamicKey = null;
	private int[] headX;

	class Rank {
		int id;
		int level;
		String name;
	}

	/**
	 * Holds the update-time label when the reply has a non-empty time. It is reset on every 940
	 * reply and cleared again for view type 2 with no rows.
	 */
	private String cacheTime = "";
	/**
	 * Starts at 2 and moves just above the grid once a title has been drawn.
	 */
	private int headY = 2;
	
	private short rankingType;

	public UIRankingListAuto(short rankingType) {
		this.rankingType = rankingType;
		// Including the type gives each ranking type a different window name.
		this.name = "UIRankingList" + rankingType;
	}

	public void destroy() {
		EventManager.unreg((short) 940, this);
		Role.inst.active();
	}

	public void event(int key) {
		// The focused row is read once, before any action. Each action that uses it checks for
		// null first.
		Rank r = getSelRank();
		switch (key) {
			case 1980 : {
				if (r != null) {
					UIViewPlayerAuto ui = new UIViewPlayerAuto(r.id);
					UIManager.addUI(ui);
				}
				break;
			}
			case 1650 : {
				// Sends request 910 with no payload.
				PacketOut pct = PacketOut.offer((short) 910);
				sendRequest(pct);
				break;
			}
			case 1280 : {
				if (r != null) {
					BangManager.showBangMotto(r.id);
				}
				break;
			}
			case 1388 : {
				if (r != null) {
					BangManager.bangApply(r.id, "");
				}
				break;
			}
			case 407: {
				if (r != null) {
					openFindWay(r);
					close();
				}
				break;
			}
			case 13000 : {
				showMenu();
				break;
			}

		}
		// dynamic menu entries are keyed from 3001 on
		if (key >= 3001 && key <= 3001 + 9) {
			// For example, key 3003 sends packet dynamicKey[2] carrying the focused rank's id.
			PacketOut pct = PacketOut.offer(dynamicKey[key - 3001]);
			pct.writeInt(r.id);
			sendRequest(pct);
		}
	}
	
	private void openFindWay(Rank r) {
		// A missing row or a negative id shows a tip. Otherwise the rank id is passed to WayPoint
		// as an NPC id.
		if (r == null || r.id <  0) {
			UIManager.showTip("未找到寻路信息.");
			return;
		}
		WayPoint.toNPC(r.id);
	}

	public void paint(Graphics g) {
		bg.paint(g);
		paintTableHead(g);
		if (grid != null) {
			grid.paint(g);
		}
	}

	/**
	 * The title is centred two character heights above the grid, and headY moves to one character
	 * height plus 4 px above it. With grid.yy 40 and CH 12, the title is drawn at 16 and the heads
	 * at 24. Heads are drawn only after initData has set headX.
	 */
	private void paintTableHead(Graphics g) {
		if (this.title != null) {
			g.setColor(AC.BTN_FOCUS_FONT_COLOR);
			g.drawString(title, grid.xx + (grid.getW()>>1), grid.yy - (AC.CH << 1), Graphics.HCENTER | Graphics.TOP);
			headY = grid.yy - AC.CH - 4;
		}
		
		if (head != null && headX != null) {
			for (int i = 0; i < head.length; i++) {
				if (head[i] != null) {
					drawString(g, head[i], headX[i] + 6, headY, Graphics.LEFT | Graphics.TOP);
				}
			}
		}
	}
	

	public void setup() {
		// The request goes out first. When the reply is handled, initData needs the grid that this
		// method builds next.
		EventManager.register((short) 940, this);
		PacketOut pct = PacketOut.offer(rankingType);
		IO.send(pct);

		bg = new AutoBG();
		bg.setTitle("");
		bg.setTitleH((AC.CH << 1) + 2);
		
		x = 0;
		y = 0;
		w = CoreThread.UI_W;
		h = CoreThread.UI_H;
		
		grid = new AutoGrid();
		grid.setListener(this);
		grid.margin(0);
		grid.drawBg = false;
		grid.borderSpace = 3;
		grid.innerSpace = 1;
		grid.drawPaging = true;
		grid.gridFrame = 60;
		grid.setSizeType((byte) 10);
		grid.setLayoutType((byte) 20);
		grid.setPointType((byte) 20);
		setGridProp();
	}
	
	private void setGridProp() {
		// Leaves two character heights plus 8 px above the grid for the title and heads, and ends
		// the grid 4 px above the bottom. With CH 12 and h 320, grid.yy is 32 and the height is
		// 284.
		grid.setXY(x + 8, y + (AC.CH << 1) + 8);
		grid.setWH(w - 20, h - grid.yy - 4);
		
		grid.setGridWH(grid.getW() - (grid.borderSpace << 1), AC.CH + 8);
	}

	private Rank getSelRank() {
		// Returns null when there is no grid, no data yet, or the focus is past the last row.
		return (grid != null && rankData != null && grid.getFocus() < rankData.length) ? rankData[grid.getFocus()] : null;
	}

	public void update() {

	}
	
	public void showMenu() {
		// View type 0 offers no actions at all.
		if (viewType == 0) {
			return;
		}
		if (getSelRank() == null) {
			return;
		}

		AutoMenu menu = new AutoMenu(this);
		switch (viewType) {
			case 4: {
				menu.fillMenu(407, "自动寻路 ");
				break;
			}
			case 5: {
				menu.fillMenu(1280, "查看宣言");
				break;
			}
			case 7: {
				menu.fillMenu(1388, "入帮申请");
				menu.fillMenu(1280, "入帮宣言");
				break;
			}
			case 10: {
				menu.fillMenu(1980, "查看玩家");
				menu.fillMenu(1650, "选举投票");
				break;
			}
			case 15: {
				for (int i = 0; i < menuSize; i++) {
					// Both ASCII and full-width spaces are stripped from the labels sent by the
					// server.
					menu.fillMenu(3001 + i, dynamicMenuString[i].replaceAll(" ", "").replaceAll("　", ""));
				}
				break;
			}
			default : {
				menu.fillMenu(1980, "查看玩家");
				break;
			}
		}
		
		// A menu with a single entry runs that entry at once without being shown. For view type 4,
		// the window then closes as well.
		if (menu.size() == 1) {
			menu.trigger(0);
			if (this.viewType == 4) {
				close();
			}
		} else {
			UIManager.showMenu(menu);
		}
	}

	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
			// The reply holds the title, a byte count of heads and the heads, the time, then a
			// short count of rows, each with an int id and UTF name. A row also has an int level
			// only when there are more than two heads, which matches the 3-column layout in
			// initData. A byte view type follows, and for type 15 a byte count of (UTF label,
			// short packet id) pairs.
			case 940: {
				cacheTime = "";
				title = pct.readUTF();
				byte cnt = pct.readByte();
				head = new String[cnt];
				for (int i = 0; i < cnt; i++) {
					head[i] = pct.readUTF();
				}
				String time = pct.readUTF();
				if (!time.equals("")) {
					cacheTime += "更新时间：" + time;
				}
				short rankLen = pct.readShort();
				rankData = new Rank[rankLen];
				for (int i = 0; i < rankLen; i++) {
					Rank rank = new Rank();
					rank.id = pct.readInt();
					rank.name = pct.readUTF();
					if (cnt > 2) {
						rank.level = pct.readInt();
					}
					rankData[i] = rank;
				}
				viewType = pct.readByte();
				switch (viewType) {
					case 2: {
						if (rankLen == 0) {
							cacheTime = "";
						}
						break;
					}
					case 15: {
						menuSize = pct.readByte();
						if (menuSize > 0) {
							dynamicMenuString = new String[menuSize];
							dynamicKey = new short[menuSize];

							for (int i = 0; i < menuSize; i++) {
								dynamicMenuString[i] = pct.readUTF();
								dynamicKey[i] = pct.readShort();
							}
						}
						break;
					}
				}
				initData();
			}
		}
	}
	
	/**
	 * With no data or no rows it returns before rebuilding headX, so the previous head positions
	 * remain. Heads default to 3 columns when none were received.
	 */
	private void initData() {
		grid.clearData();
		if (rankData == null) {
			return;
		}
		int cnt = rankData.length;
		if (cnt == 0) {
			return;
		}
		int headLen = 3;
		if (head != null) {
			headLen = head.length;
		}
		headX = new int[Math.max(headLen, 1)];
		for (int i = 0; i < cnt; i++) {
			Rank r = rankData[i];
			if (r == null) {
				continue;
			}
			AutoGridData gridData = new AutoGridData();
			// With 3 heads, CW 12 and row width 300, the 1-based rank sits at 1..25, the name at
			// 26..232 and the level at 252..300. Two heads drop the level column. Any other count
			// shows only the name.
			switch (headLen) {
				case 2: {
					gridData.fillInnerData(1, 1, AC.CW << 1, StringUtils.getYSting(AC.TAB_FONT_COLOR, String.valueOf(i+1)), false);
					gridData.fillInnerData((AC.CW << 1) + 2, 1, grid.getGridW()-(AC.CW << 1)-22, StringUtils.getYSting(AC.TAB_FONT_COLOR, r.name));
					headX[0] = 1;
					headX[1] = (AC.CW << 1) + 4;
					break;
				}
				case 3: {
					gridData.fillInnerData(1, 1, AC.CW << 1, StringUtils.getYSting(AC.TAB_FONT_COLOR, String.valueOf(i+1)), false);
					gridData.fillInnerData((AC.CW << 1) + 2, 1, grid.getGridW()-AC.CW*6-22, StringUtils.getYSting(AC.TAB_FONT_COLOR, r.name));
					gridData.fillInnerData(grid.getGridW()-(AC.CW << 2), 1, AC.CW << 2, StringUtils.getYSting(AC.TAB_FONT_COLOR, String.valueOf(r.level)), false);
					headX[0] = 1;
					headX[1] = (AC.CW << 1) + 4;
					headX[2] = grid.getGridW()-(AC.CW << 2);
					break;
				}
				default: {
					gridData.fillInnerData(2, 1, grid.getGridW() - 24, StringUtils.getYSting(AC.TAB_FONT_COLOR, r.name));
					headX[0] = 2;
					break;
				}
			}
			grid.fillData(gridData);
		}
	}

	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		boolean b = true;
		// Pressing button 1710 closes the window and reports the release as handled. Any other
		// release goes to the grid.
		if (StaticTouchUtils.getPressedButton() == 1710) {
			close();
		} else {
			b = grid.pointReleased(x, y);
		}
		return b;
	}
	
	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		// The grid gets each gesture first, and the base class gets it only if the grid declines.
		boolean b = grid.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		if (!b) {
			b = super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		}
		return b;
	}
}
