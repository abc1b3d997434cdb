/*
 * Drives the equipment forging screen, which moves through three steps held in step: REQ_F while
 * the recipe list is being fetched, FORMULA for the scrollable list, and FIRE for one formula's
 * materials, money cost and results. setup registers for packet 827 and events -590 and -580, then
 * requests the recipes. A -590 event fills the list from Producer.formula and leaves REQ_F. Touch
 * presses become button ids that event() maps to actions such as requesting details, deleting,
 * forging or opening the store, while formulaIdx picks the formula and selIdx the highlighted
 * item. Forge replies arrive as packet 827 and show a tip per result code, and destroy undoes the
 * three registrations.
 */
package nox.ui_awvga;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.control.Producer;
import nox.equip.Formula;
import nox.equip.ItemRef;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.PacketIn;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.menu.Menu;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.grid.GridItem;
import nox.util.GraphicUtil;
import nox.util.IconPainter;

/**
 * 
 * 打造界面
 * 
 */

public class UIEquipForgingWvga extends UIEngine implements EventHandler {
	/**
	 * Drawn twice per frame, by paintBack and by paint at slightly different positions, and also
	 * handed to both backgrounds.
	 */
	private final String TITLE = "Rèn trang bị";
	
	private final byte FORMULA = 0; // 公式列表
	private final byte FIRE = 1; // 公式详情
	private final byte REQ_F = 10; // 请求公式列表

	private Menu fMenu;
	private UIBackWvga back;
	private UIBackWvga back_FOC;
	public TouchList list;

	private byte step;

	/**
	 * Registered as a touch button by drawButton and passed unchanged to event(), so it must
	 * differ from every other id event() switches on.
	 */
	private final int RETURN_FIRST_BUTTON = 8686;
	
	public short touchIdx;
	private int[][] touchRects;

	/**
	 * Appends rectangles until the array is full and drops the rest; touchRects must be allocated
	 * before the first call.
	 */
	public void addTouchRect(int x, int y, int w, int h) {
		if (touchIdx == touchRects.length)
			return;
		int[] r = { x, y, w, h };
		touchRects[touchIdx] = r;
		touchIdx++;
	}
	
	/* =========================== 打造信息变量 =========================== */
	private int formulaIdx = -1;
	/**
	 * Highlighted entry in the detail view: 0 to materials.length-1 picks a material and
	 * materials.length picks the result row. pointPressed sets it from the touch id minus
	 * ITEMSTAND.
	 */
	private byte selIdx;

	/**
	 * Unregisters the same three ids that setup registers, then reactivates the role.
	 */
	public void destroy() {
		EventManager.unreg((short) 827, this);
		EventManager.unreg((short) -590, this);
		EventManager.unreg((short) -580, this);
		Role.inst.active();
	}

	public void event(int eventKey) {
		// Read once up front, so every case acts on the current formulaIdx; it is null until a row
		// has been focused.
		Formula f = getFormula();
		switch (eventKey) {
		case 5: case 1400:
			// View formula details
			if (f != null) {
				Producer.requestRecipeMessage(f);
				// The step changes only when a formula is selected, so the list stays up when
				// nothing is focused.
				step = FIRE;
			}
			break;
		case 89:
			// Together with the reset below, this is the only place formulaIdx changes, so detail,
			// delete and forge act on the last focused row.
			formulaIdx = this.list.focusIndex;
			break;
		case 1410:
			if (f != null) {
				Producer.requestDel(f.formulaId);
			}
			break;
		case 1550:
			if (f != null && f.materials != null) {
				byte type;
				int produceId;
				// An index at or past the materials means the result row. With 3 materials, selIdx
				// 3 describes result[0].
				if (selIdx >= f.materials.length) {
					produceId = f.result[0].id;
					type = f.result[0].type;
				} else {
					produceId = f.materials[selIdx].id;
					type = f.materials[selIdx].type;
				}
				GameItemManager.showDesc(type, produceId, -1);
			}
			break;
		case 1560:
			UIManager.openStore((byte) 0, 3220);
			break;
		case 1570:
			if (f != null) {
				Producer.requestForge(f.formulaId);
			}
			break;
		case 1571:
			int itemId = f.materials[selIdx].id;
			UIManager.openStore((byte) 0, itemId);
			break;
		case RETURN_FIRST_BUTTON:
			// formulaIdx -1 makes getFormula return null until a row is focused again.
			step = 0;
			formulaIdx = -1;
			break;
		}
	}

	private void paintBack(Graphics g) {
		g.setColor(0xFFEA00);
		g.drawString(TITLE, StaticTouchUtils.getAbsolutX(-378), StaticTouchUtils.getAbsolutY(-216), Graphics.BOTTOM | Graphics.LEFT);
		// REQ_F shares the list background; FIRE uses the second one.
		switch(step){
			case FORMULA:
			case REQ_F:
				back.showBack(g);
				break;
			case FIRE:
				back_FOC.showBack(g);
			default: 
				break;
		}
	}

	public void drawButton(Graphics g) {
		g.setColor(0xFFEA00);
		int sy = StaticTouchUtils.getAbsolutY(202);
				// Both buttons share the same 116 by 36 size on one bottom row and are registered
				// again on every paint. REQ_F already shows the list buttons.
				switch (step) {
			case FORMULA:
			case REQ_F:
				StaticTouchUtils.drawCrystalButton(g, StaticTouchUtils.getAbsolutX(-378), sy, "Xem chi tiết", (byte) 0);
				StaticTouchUtils.drawCrystalButton(g, StaticTouchUtils.getAbsolutX(260), sy, "Quên công thức", (byte) 0);
				StaticTouchUtils.addButton(1400, StaticTouchUtils.getAbsolutX(-378), sy, 116, 36);	
				StaticTouchUtils.addButton(1410, StaticTouchUtils.getAbsolutX(260), sy, 116, 36);
				break;
			case FIRE:
				StaticTouchUtils.drawCrystalButton(g, StaticTouchUtils.getAbsolutX(-378), sy, "Rèn trang bị", (byte) 0);
				StaticTouchUtils.drawCrystalButton(g, StaticTouchUtils.getAbsolutX(260), sy, "Quay về danh sách", (byte) 0);
				StaticTouchUtils.addButton(1570, StaticTouchUtils.getAbsolutX(-378), sy, 116, 36);
				StaticTouchUtils.addButton(RETURN_FIRST_BUTTON, StaticTouchUtils.getAbsolutX(260), sy, 116, 36);
				break;
		}
	}

	public void paint(Graphics g) {
		paintBack(g);
		g.setColor(0xFFEA00);
		g.drawString(TITLE, StaticTouchUtils.getAbsolutX(-381), StaticTouchUtils.getAbsolutY(-243), Graphics.TOP | Graphics.LEFT);
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		switch (step) {
		case FORMULA:
			// Touch rectangles are cleared on every list frame.
			touchRects = null;
			touchIdx = 0;
			if(list.listItem.size()==0){
				g.setColor(0xFFEA00);
				// Anchor 20 is TOP (16) plus LEFT (4), so the message starts at the list's
				// top-left corner.
				g.drawString("Không có công thức có thể rèn",list.x,list.y,20);
			} else {
				this.list.paint(g);
			}
				
			if (this.list.isDownArrow()) {
				StaticTouchUtils.drawDownOrUpArrow(g, StaticTouchUtils.getAbsolutX(0), StaticTouchUtils.getAbsolutY(223), false);
			}
			if (this.list.isUpArrow()) {
				StaticTouchUtils.drawDownOrUpArrow(g, StaticTouchUtils.getAbsolutX(0), StaticTouchUtils.getAbsolutY(-202), true);
			}
			g.setColor(0xFC9B02);
			// Anchor 33 is HCENTER (1) plus BOTTOM (32), centring the level text at cw.
			g.drawString("Lv rèn: " + Role.inst.forgeLvl, CoreThread.cw, StaticTouchUtils.getAbsolutY(189), 33);
			break;
		case FIRE:
			paintFire(g);
			break;
		case REQ_F:
			g.drawString("Đang lấy danh sách công thức", CoreThread.cw, CoreThread.UI_H >> 1, Graphics.TOP | Graphics.HCENTER);
			break;
		}
		drawButton(g);
	}

	private void paintFire(Graphics g) {
		Formula f = getFormula();
		// The waiting text stays until the detail reply fills f.result, which requestRecipeMessage
		// asked for.
		if (f == null || f.result == null) {
			g.drawString("Đang nhận chi tiết", CoreThread.cw, CoreThread.UI_H >> 1, Graphics.TOP | Graphics.HCENTER);
		} else {
			paintItemBox(g);
		}
	}
	
	
	/**
	 * Item touch ids are this base plus a running index, and pointPressed treats 4000 to 4099 as
	 * items.
	 */
	private final int ITEMSTAND = 4000;// TouchButtonId
	private void paintItemBox(Graphics g) {
		Formula f = getFormula();
		if (f == null)
			return;
		ItemRef[] ir = f.materials;
		int touchId = 0 ; 
		if (ir != null) {
			int xx = this.list.x;
			int yy = this.list.y;
			g.setColor(0xFFEA00);
			g.drawString("Vật liệu: ", xx, yy, Graphics.LEFT | Graphics.TOP);
			// The remaining-count text turns grey when no more can be made.
			if(f.couldMakeCnt<=0){
				g.setColor(0xaaaaaa);
			} else {
				g.setColor(0xFC9B02);
			}
			g.drawString("Còn có thể rèn " + f.couldMakeCnt, xx + 170, yy, Graphics.HCENTER | Graphics.TOP);
			yy += GraphicUtil.fontH + 14;
			
			int i;
			int diff ;
			for (i = 0; i < ir.length; i++) {
				if (i % 2 == 1) {
					diff = CoreThread.cw - xx;
				} else {
					diff = 0;
				}
				ItemRef itemRef = ir[i];
				IconPainter.paintIcon((byte) 10, g, xx + diff, yy, -1, Graphics.LEFT | Graphics.TOP, 35, true);
				IconPainter.paintIcon((byte) 3, g, xx + diff, yy, -1, Graphics.LEFT | Graphics.TOP, GameItem.getQualityIconIdx(itemRef.quality), true);
				IconPainter.paintIcon(itemRef.iconType, g, xx + diff, yy, -1, Graphics.LEFT | Graphics.TOP, itemRef.iconId, true);
				
				g.setColor(0xFC9B02);
				g.drawString(itemRef.name, xx + 44 + diff, yy, Graphics.LEFT | Graphics.TOP);
				// Grey when the bag holds fewer than needed, green otherwise.
				if (itemRef.bagCnt < itemRef.cnt) {
					g.setColor(0xaaaaaa);
				} else {
					g.setColor(0x00FF00);
				}
				// Drawn right-aligned from x+274 leftward: the needed count, then "/" 10 px to its
				// left, then the bag count 20 px further, so it reads "bag / need".
				int tx = xx + diff + 274;
				g.drawString(String.valueOf(itemRef.cnt), tx, yy, Graphics.RIGHT | Graphics.TOP);
				tx = tx - StaticTouchUtils.stringWidth(String.valueOf(itemRef.cnt)) - 10;
				g.drawString("/", tx, yy, Graphics.RIGHT | Graphics.TOP);
				tx -= 20;
				g.drawString(String.valueOf(itemRef.bagCnt), tx, yy, Graphics.RIGHT | Graphics.TOP);
								
				if (i == selIdx) {
					GraphicUtil.drawSelect(g,xx - 6 +diff , yy - 2,290, 44);
				}
				//item 触摸矩形
				StaticTouchUtils.addButton(touchId+ITEMSTAND, xx - 6 + diff, yy - 2, 260, 44);
				touchId++;
				// Materials sit in two columns, even indices on the left and odd ones at cw. The
				// row moves down after a right entry or the last entry, but not after index 4 when
				// money is spent. So with 5 materials and a money cost the rows are {0,1}, {2,3}, {4, money}.
				if (diff == 0 && i != ir.length-1 || i==4 && f.spendMoney > 0) {
					continue;
				}
				yy += IconPainter.ICON_H + 14;
			}
			g.setColor(0xFC9B02);
			if (f.spendMoney > 0) {
				if (Role.inst.money < f.spendMoney) {
					g.setColor(0xaaaaaa);
				}
				// With five materials, index 4 did not advance the row, so the money entry fills
				// the right column of the third row. Otherwise it starts a new row indented 44 px.
				if(ir.length==5){
					diff = CoreThread.cw - xx;
				} else {
					diff = 44;
				}
				IconPainter.paintIcon((byte) 10, g, xx+diff, yy + 3, -1, Graphics.LEFT | Graphics.TOP, 0, true);
				drawString(g, "Tiền ", xx + 44+diff, yy, Graphics.LEFT | Graphics.TOP);
				int tx = xx + 44+diff + StaticTouchUtils.stringWidth("Tiền ");
				g.drawString(String.valueOf(Role.inst.money), tx, yy, Graphics.LEFT| Graphics.TOP);
				tx += StaticTouchUtils.stringWidth(String.valueOf(Role.inst.money));
				g.drawString("/",tx + 10 ,yy,Graphics.LEFT|Graphics.TOP);
				g.drawString(String.valueOf(f.spendMoney),tx + 30,yy, Graphics.LEFT|Graphics.TOP);
				g.setColor(0xFC9B02);
				yy += IconPainter.ICON_H + 14;
			}
			g.drawString("Tạo ra: ", xx, yy, Graphics.LEFT | Graphics.TOP);
			g.drawString("Lv rèn hiện thời: " + Role.inst.forgeLvl, CoreThread.cw, yy, Graphics.LEFT | Graphics.TOP);
			yy += GraphicUtil.fontH;
			String incLv = "Tỉ lệ tăng: ";
			// The rate shows only while forgeLvl is below incLvlBefore. Integer division
			// truncates, so incLvlRate 255 shows 25%.
			if (Role.inst.forgeLvl < f.incLvlBefore) {
				g.setColor(0x00FF00);
				incLv += (f.incLvlRate * 100 / 1000) + "%";
			} else {
				g.setColor(0xaaaaaa);
				incLv += "Không thể tăng";
			}
			g.drawString(incLv, CoreThread.cw, yy, Graphics.LEFT | Graphics.TOP);
			
			ir = f.result;
			g.setColor(0xFC9B02);
			for (i = 0; i < ir.length; i++) {
				ItemRef itemRef = ir[i];
				IconPainter.paintIcon((byte) 10, g, xx, yy, -1, Graphics.LEFT | Graphics.TOP, 35, true);
				IconPainter.paintIcon((byte) 3, g, xx, yy, -1, Graphics.LEFT | Graphics.TOP, GameItem.getQualityIconIdx(itemRef.quality), true);
				IconPainter.paintIcon(itemRef.iconType, g, xx, yy, -1, Graphics.LEFT | Graphics.TOP, itemRef.iconId, true);
				g.drawString(itemRef.name, xx + 44, yy, Graphics.LEFT | Graphics.TOP);
				// The name starts at xx+44, so adding its width plus 51 puts the count 7 px after
				// the name.
				int te = StaticTouchUtils.stringWidth(itemRef.name) + 51;
				g.drawString(String.valueOf(itemRef.cnt), xx + te , yy, Graphics.LEFT | Graphics.TOP);
				// Result ids continue after the materials, so the first result's id minus
				// ITEMSTAND equals materials.length, the selIdx value that highlights it.
				if (selIdx == f.materials.length) {
					GraphicUtil.drawSelect(g,xx - 6 , yy - 2,260, 44);
				}
				//item 触摸矩形
				StaticTouchUtils.addButton(touchId+ITEMSTAND, xx - 2 , yy - 2,  260, 44);
				touchId++;
			}
		}
	}


	public void setup() {
		// Registration comes before the request so that replies reach this screen. The list must
		// exist before fillRecipeListItem writes into it, and step starts at REQ_F until the -590
		// event.
		EventManager.register((short) 827, this);
		EventManager.register((short) -590, this);
		EventManager.register((short) -580, this);
		Producer.requestRecipe();
		back = new UIBackWvga((byte) 52, TITLE);
		back_FOC = new UIBackWvga((byte) 53, TITLE);
		list = new TouchList();
		list.init(StaticTouchUtils.getAbsolutX(-358), StaticTouchUtils.getAbsolutY(-146), 400, 316, false, true,true,(byte)1, this);
		fillRecipeListItem();
		step = REQ_F;
	}

	public void update() {
		// Pending key input is discarded every update.
		Input.clearKeys();
	}

	public GridItem[] getEquipForgingGridItem() {
		// Returns ten blank grid items with no data filled in.
		GridItem[] gi = new GridItem[10];
		for (int i = 0; i < gi.length; i++) {
			gi[i] = new GridItem();
		}
		return gi;
	}

	public Formula getFormula() {
		// Returns null for a missing or empty formula list and for any index outside it, including
		// the -1 reset value.
		if (Producer.formula == null || Producer.formula.size() < 1 || formulaIdx < 0 || formulaIdx >= Producer.formula.size())
			return null;
		return (Formula) Producer.formula.elementAt(formulaIdx);
	}

	public boolean gestureAction(byte actionType, int dis_x, int dis_y, int velocityX, int velocityY, int x, int y) {
		// The list scrolls only in the list step, and the gesture is always reported as handled.
		if (this.step == FORMULA) {
			this.list.cycle(actionType, dis_x, dis_y, velocityX, velocityY, StaticTouchUtils.getPressedButton(), x, y);
		}
		super.gestureAction(actionType, dis_x, dis_y, velocityX, velocityY, x, y);
		return true;
	}

	public boolean pointPressed(int x, int y) {
		if(!StaticTouchUtils.outOfWvgaSocpe(x, y, true)) {
			this.close();
		}
		
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);
		if (pressButton != -1) {
			// Button 10 closes the screen.
			if(pressButton == 10){
				this.close();
			}else if (step == FIRE && pressButton >= ITEMSTAND && pressButton < 4100) {
				// item 触发
				if (selIdx == pressButton - ITEMSTAND) {
					this.event(1550);
				} else {
					selIdx = (byte) (pressButton - ITEMSTAND);
				}
			} else {
				event(pressButton);
			}
			
		}

		// Always reports the press as not consumed.
		return false;
	}

	public void handlePacket(PacketIn pct) throws IOException {
		// Only packet 827 is handled; other ids are ignored.
		if (pct.id == 827) {
			readForgeMes(pct);
		}
	}

	private void readForgeMes(PacketIn pct) {
		// 返回值
		 short error = pct.readShort();
		// A leading short gives the result code, and some codes carry extra fields that must be
		// read in this order.
		switch (error) {
		case -208:
			UIManager.showTip("Không đủ vật liệu");
			break;
		case -206:
			UIManager.showTip("Không đủ tiền");
			break;
		case -207:
			UIManager.showTip("Không đủ Hoạt Lực");
			break;
		case -204:
			Formula f = getFormula();
			if( f!=null && f.result!=null ){
				UIManager.showTip("Đã luyện được ["+f.result[0].name+"】", (short) -1, null, null,false,3000);
			}
			// On success the new forge level follows the code, then material counts are refreshed.
			Role.inst.forgeLvl = pct.readShort();
			Producer.refreshMaterial();
			break;
		case -202:
			// This code is followed by the forgotten formula's name.
			String fomulaName = pct.readUTF();
			UIManager.showTip("Đã quên công thức: ["+fomulaName+"】。", (short) -1, null, null,false,3000);
			break;
		case -211:
			UIManager.showTip("Rất tiếc, hợp thành thất bại!");
			break;
		case -209:
			 UIManager.showTip("Không đủ Phù Rèn");
			break;
		case -200:
			UIManager.showTip("Chưa có công thức");
			break;
		case -201:
			UIManager.showTip("Công thức là null");
			break;
		case -205:
			UIManager.showTip("Chưa có công thức chỉ định");
			break;
		case -203:
			// The string that follows is read but not shown.
			pct.readUTF();
			UIManager.showTip("Công thức trống", (short) -1, null, null,false,3000);
			break;
		}
	}

	public void handleEvent(int id, Object param) {
		switch (id) {
		case -590:// 接收列表
			fillRecipeListItem();
			// Only REQ_F advances, so a list refresh during FIRE leaves the detail view open.
			if (step == REQ_F) {
				step = FORMULA;
			}
			break;
		case -580:// 所选中的公式
			if (step == FORMULA) {
				// In the list step, the tip is replaced by one built from getItemStr for the
				// selected formula.
				closeCurTip();
				paintMsg();
			}
			break;
		}
	}

	public void fillRecipeListItem() {
		// Rebuilds every row from Producer.formula as a 44 px item at its index offset.
		this.list.listItem.clear();
		int size = Producer.formula.size();
		for (int i = 0; i < size; i++) {
			Formula f = (Formula) Producer.formula.elementAt(i);
			ListItem li = new ListItem();
			li.init(list, this.list.x, this.list.y + i * 44, this.list.width, 44, i, "");
			// Greyed when forgeLvl has reached incLvlBefore, the same test that shows the
			// no-increase text in the detail view.
			if (Role.inst.forgeLvl >= f.incLvlBefore) {
				li.name = "{Y0xAAAAAA" + f.name + "}";
			} else {
				li.name = f.name;
			}
			this.list.fillItem(li);
		}
		// For example, 8 formulas give 352 px, more than the 316 px list height, so the list can
		// scroll.
		this.list.setWholeItemHeight(size * 44);
	}

	private void paintMsg() {
		Formula f = getFormula();
		if( f !=null)
			UIManager.showTip(getItemStr(f.formulaId));
	}
	
	private String isForgeStr() {
		// Uses list.focusIndex rather than formulaIdx, and reports success only when every
		// material's bag count meets its need.
		if (this.list == null || Producer.formula.size() <= this.list.focusIndex)
			return "Không đủ vật liệu";
		Formula f = (Formula) Producer.formula.elementAt(this.list.focusIndex);
		if (f == null || f.materials == null) {
			return "Không đủ vật liệu";
		}
		int inx = 0;
		for (int i = 0; i < f.materials.length; i++) {
			ItemRef ir = f.materials[i];
			if (getItemNumber(ir.type, ir.id, ir.cnt)) {
				inx++;
			}
		}
		if (inx >= f.materials.length) {
			return "Hợp thành";
		}
		return "Không đủ vật liệu";
	}

	private boolean getItemNumber(byte type, int tid, int mark) {
		// True when the count held for this type and id is at least mark.
		int number = GameItemManager.getCount(type, tid);
		return mark<=number;
	}
	public String getItemStr(int formulaId) {
		Formula f = null;
		if (formulaId < 0) {return null;}
		
		StringBuffer ret = new StringBuffer();
		ret.append("Nguyên liệu\n");
		// There is no break, so if formula ids repeat, the last match wins.
		for (int i = 0; i < Producer.formula.size(); i++) {
			 Formula lf = (Formula) Producer.formula.elementAt(i);
			if (formulaId == lf.formulaId) {
				f = lf;
			}
		}
		if (f == null) { return null;}
		int len = 0;
		if (f.materials != null)
			len = f.materials.length;
		for (int i = 0; i < len; i++) {
			ItemRef ir = f.materials[i];
			if (ir == null) continue;
			
			// The two numbers are joined as text, so iconType 2 and iconId 5 give "{Z1215}".
			ret.append( "{Z" + (ir.iconType + 10) + (ir.iconId + 10) + "}");
			ret.append("{Y"+GameItem.getQualityColorStr(ir.quality)+ir.name+"    X"+ir.cnt+"}\n");
		}
		ret.append("Tạo ra\n");
		len = 0;
		if (f.result != null)
			len = f.result.length;
		for (int i = 0; i < len; i++) {
			ItemRef ir = f.result[i];
			// Result entries with a negative iconId are left out.
			if(ir.iconId < 0)continue;
			ret.append("{Z"+ (ir.iconType + 10) + (ir.iconId + 10) + "}");
			ret.append( "{Y" + GameItem.getQualityColorStr(ir.quality)+ ir.name + "}\n");
		}
		
		// Ends with the material status line from isForgeStr.
		ret.append(isForgeStr());
		return ret.toString();
	}
}
