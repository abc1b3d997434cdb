/*
 * Draws the role attributes page and handles its touches. The page has a left panel whose hook
 * slots show HP, MP and experience bars, the role's animation and its level. It also has a 4-by-3
 * grid of equipped items and a row of tabs at the bottom. setup must run before update or paint,
 * because it creates the role icon, the back panel, the marquee helpers and the bar images that
 * the static hook painter reads. Each paint redraws everything, registers touch rectangles with
 * StaticTouchUtils and records the tip text for the focused cell. pointPressed and pointReleased
 * then use these to focus a cell or pass a button id to the parent UI.
 */
package nox.ui_awvga;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.GameItemManager;
import nox.image.AniPainter;
import nox.image.Cache;
import nox.image.HookPainter;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.touchUtil.NonstaticTouchUtils;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UI;
import nox.ui.widget.grid.GridItem;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

public class PageRoleAttributesWvga {
	/* 界面左边 */
	public static UIBackWvga back_left;
	private static AniPainter roleIcon;
	/**
	 * Button ids that dealRegisterButton passes to the parent's event. They all stay below
	 * ATTR_EQUP_STANDARD, so they never fall into the range that pointPressed treats as equipment
	 * cells.
	 */
	public static final int ROLEINFOBUTTON = 20,
			MOUNTBUTTON = 21,
			PROPERTYBUTTON = 22,
			SKILL_BUTTON = 23,
			CONFIGINFOBUTTON = 24,
			EXPBUTTON = 25,
			
			ROLE_BAG_BUTTON=357;

	public void setup() {
		roleIcon=new AniPainter();

		roleIcon.changeAniSet(Cache.getAniSet(Role.inst.gender));
		// Shares the role's own hook painter, so this copy draws the same hooked layers as the
		// role's painter.
		roleIcon.hookPainter=((Role)Role.inst).aniPainter.hookPainter;
		roleIcon.changeAnimate(0);
		Role.inst.block();
		back_left = new UIBackWvga((byte) 10,
				"Thuộc tính nhân vật");
		back_left.isUnusualkey = true;
		// Default empty-slot icon for each grid cell i, indexed by cell rather than by equip slot.
		// Entry 5 is replaced below because drawEquipGrid draws that cell with icon type 3 instead
		// of 4.
		defaultEquipImgIdx=new byte[] { 3, 7, 4, 8, 
				11, -1, 9, 5, 
				0, 2, 6, 10};
		// 第6格的默认图标随职业变化
		defaultEquipImgIdx[5]=(byte) getIconID();
		hpStr = new NonstaticTouchUtils();
		mpStr = new NonstaticTouchUtils();
		expStr = new NonstaticTouchUtils();
		loadImg();

	}
	
	/**
	 * Maps career 1, 2 and 3 to icons 4, 6 and 2, and any other career to 0. For example, with
	 * career 2 an empty cell 5 shows icon 6 of type 3.
	 */
	private int getIconID() {
		int id=0;
		switch(Role.inst.career){
		case 1:
			id=4;
			break;
		case 2:
			id=6;
			break;
		case 3:
			id=2;
			break;
		}
		return id;
	}

	/**
	 * Loads the three full bar images once; the hook painter later clips them to show only the
	 * filled part.
	 */
	private void loadImg() {
		heroAttrHp = Cache.backAniSetWvga.blzes[0].getBlock(24);
		heroAttrMp = Cache.backAniSetWvga.blzes[0].getBlock(25);
		heroAttrEx = Cache.backAniSetWvga.blzes[0].getBlock(23);
		
	}

	public void update() {
		roleIcon.tick();
		back_left.update();
		// The grid items are fetched once, as soon as roleEquips exists. Until then drawEquipGrid
		// draws frames and default icons but registers no cell buttons and sets no tip.
		if (equipGridItems == null
				&& GameItemManager.roleEquips != null) {
			equipGridItems = GameItemManager
					.getGrids((byte) 1);
		}
	}

	/**
	 * Cell i sits at column i/3 and row i%3, so cells 0 to 2 fill the first column from top to
	 * bottom. Three rows by four columns give the twelve cells, with two columns on each side.
	 */
	private int[] equipRowY = {
		StaticTouchUtils.getAbsolutY(-167), 
		StaticTouchUtils.getAbsolutY(-110), 
		StaticTouchUtils.getAbsolutY(-53)};
	private int[] equipCowX = {
		StaticTouchUtils.getAbsolutX(-367), 
		StaticTouchUtils.getAbsolutX(-310),
		StaticTouchUtils.getAbsolutX(-128),
		StaticTouchUtils.getAbsolutX(-71)};

	/**
	 * Maps grid cell i to an index in roleEquips and equipGridItems; for example, cell 1 (first
	 * column, second row) shows roleEquips[5]. equipNames and defaultEquipImgIdx are indexed by
	 * cell, not by this slot index.
	 */
	byte[] equipPos={0, 5, 11, 1, 3, 7, 4, 9, 8, 2, 6, 10};
	private byte[] defaultEquipImgIdx;
	public GridItem[] equipGridItems;
	String[] equipNames = { "Vai", "Tay", "Nhẫn", "Nón",
			"Giáp", "Vũ Khí", "Hạng Liên", "Quần",
			"Thuẫn", "Pháp Bảo", "Phi Phong", "Giày" ,};

	/**
	 * Set as RawFrame.hookPainter only while attrLeftPaint draws back_left. Each hook slot of the
	 * panel layout is filled here, with xx and yy as that slot's top-left corner.
	 */
	static HookPainter AttributesPainter = new HookPainter(){
		public void paint(Graphics g, byte rfIdx, int hookId, int xx, int yy,
				boolean isMirror) {
			switch(hookId){
			case 0:
				
				int width = 0;
				// Integer scaling of HP to the image width: 150 of 300 on a 100-pixel image gives
				// 50. With hpMax at zero the width stays 0, so the bar draws empty.
				if(Role.inst.hpMax!=0)
					width=Role.inst.getHp() * heroAttrHp.getWidth() / Role.inst.hpMax;
				hpStr.drawMarqueeString(
						g,
						xx,
						heroAttrHp.getHeight() + yy + 4,
						Role.inst.getHp() + "/"
								+ Role.inst.hpMax,
						heroAttrHp.getWidth(),
						0x33ccff,
						(byte) 0);
				// A clip 12 pixels high and width pixels wide reveals only the filled part of the
				// full bar image.
				g.setClip(xx, yy, width, 12);
				g.drawImage(heroAttrHp, xx, yy, 20);
				
				break;
			case 1:
				width = 0;
				if(Role.inst.mpMax!=0)
					width=Role.inst.getMp() * heroAttrMp.getWidth() / Role.inst.mpMax;
				mpStr.drawMarqueeString(
						g,
						xx,
						heroAttrMp.getHeight() + yy + 4,
						Role.inst.getMp() + "/"
								+ Role.inst.mpMax,
						heroAttrHp.getWidth(),
						0x33ccff,
						(byte) 0);
				g.setClip(xx, yy, width, 12);
				g.drawImage(heroAttrMp, xx, yy, 20);
				
				break;
			case 2:
				int temp1 = Role.inst.exp;
				int temp2 = Role.inst.expUp;
				// Above 10000 exp, both values are divided by 1000 to keep the product with the
				// image width small. For example, 2500000 of 5000000 becomes 2500 of 5000, which
				// still fills half the width.
				if (Role.inst.exp > 10000) {
					temp1 /= 1000;
					temp2 /=  1000;
				}
				// If expUp scales down to zero, both the bar and its text are skipped.
				if (temp2 != 0) {
					width = heroAttrEx.getWidth()
							* (temp1)
							/ (temp2);
					expStr.drawMarqueeString(
							g,
							xx,
							heroAttrEx.getHeight() + yy + 4,
							Role.inst.exp + "/"
									+ Role.inst.expUp,
							heroAttrHp.getWidth(),
							0x33ccff,
							(byte) 0);
					g.setClip(xx, yy, width, 12);
					g.drawImage(heroAttrEx, xx, yy,
							20);
				}
				
				break;
			case 3:
				roleIcon.paint(g, xx, yy+10, false, false);
				break;
			case 4:
				GraphicUtil.draw3DString(g, (Role.inst.level)+"Lv", xx, yy,0xfc9b02, 0,Graphics.BOTTOM | Graphics.HCENTER);
				break;
			}
			// Every hook ends by restoring the full-screen clip, because the bar cases leave a
			// narrow clip set.
			g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
		}
	};
	
	/**
	 * Cell i registers button id 7000 + i, and pointPressed treats ids from 7000 to 7999 as cells.
	 */
	public static final int ATTR_EQUP_STANDARD = 7000;

	/**
	 * Two word-image blocks per tab: entries 2i and 2i+1 are drawn right- and left-aligned about
	 * the centre of tab i.
	 */
	int[] wordIdx={4, 5,
			4, 36, 
			18, 37};
	int[] otX={
			StaticTouchUtils.getAbsolutX(-379),
			StaticTouchUtils.getAbsolutX(-257),
			StaticTouchUtils.getAbsolutX(-134)};
	/**
	 * Raw frame index for each tab's background; the array's length sets how many tabs
	 * drawOtherTab draws.
	 */
	public int[] otColor = {60,60,60};
	int otCommond[] = {ROLE_BAG_BUTTON, ROLEINFOBUTTON,CONFIGINFOBUTTON};

	public static Image heroAttrHp,heroAttrMp,heroAttrEx;
	static NonstaticTouchUtils hpStr, mpStr, expStr;
	private UI parent;

	public PageRoleAttributesWvga(UI parent) {
		super();
		this.parent = parent;
	}
	private String str;
	private int strX, strY;
	/**
	 * Tip boxes start this far left of strX, and their text starts 5 pixels further right.
	 */
	public final static int TIP_ALIGNMARGIN=20+19;
	/**
	 * drawEquipGrid runs before the tip so that str already holds the focused cell's text, and the
	 * tip is painted last so it sits on top. It shows only after focus() has been called.
	 */
	public void paint(Graphics g) {
		attrLeftPaint(g);
		drawEquipGrid(g);
		drawOtherTab(g);
		registerButton();
		
		if (focus&&str!=null) {
			paintTip(g,strX,strY,str);
		}
		
	}
	
	/**
	 * Width is the rendered width of the whole string plus 15, raised to the widest line if that
	 * is larger. Height adds fontH + 3 for each line.
	 */
	private void paintTip(Graphics g, int strX, int strY, String str) {
		if(str==null)
			return;
		Vector vec = StringUtils.spit(str, "\n");
		int strHeight=0;
		int strLen=RichTextPainter.getStrRealW(str)+15;
		Enumeration elms = vec.elements();
		while(elms.hasMoreElements()) {
			strHeight+=GraphicUtil.fontH+3;
			int width=RichTextPainter.getStrRealW(elms.nextElement().toString());
			if(width>strLen)
				strLen=width;
		}
		// If the tip would extend more than 161 pixels below the first grid row, it is moved up by
		// the icon height plus strHeight*122/94 and drawn with box style 1.
		if(strY+strHeight>equipRowY[0]+161) {
			strY-=( IconPainter.ICON_H +  Math.round((float)strHeight/94*122));
			GraphicUtil.drawItemMesBox_Android(g,
					Cache.tipBlz, strX-TIP_ALIGNMARGIN, strY,
					strLen, strHeight, 20, 1);
			g.setColor(0xFFEA00);
			RichTextPainter.drawMixText(g, str,
					strX -TIP_ALIGNMARGIN+5, strY, strLen);
			return;
		}
		// Otherwise, a tip reaching more than 337 pixels right of the first column is shifted left
		// by half its width and drawn with style 2. In both of these branches the text is lowered
		// by strHeight*28/94.
		if (strX + strLen > equipCowX[0]+337) {
			strX -= strLen >> 1;
			GraphicUtil.drawItemMesBox_Android(g,
					Cache.tipBlz, strX-TIP_ALIGNMARGIN, strY,
					strLen, strHeight, 20, 2);
		}else 
			GraphicUtil.drawItemMesBox_Android(g,
					Cache.tipBlz, strX-TIP_ALIGNMARGIN, strY,
					strLen, strHeight, 20, 0);
		g.setColor(0xFFEA00);
		RichTextPainter.drawMixText(g, str,
				strX -TIP_ALIGNMARGIN+5, strY+( Math.round((float)strHeight/94*28)), strLen);
		
	}

	/**
	 * Swaps the global hook painter in only for this draw and then restores the previous one, so
	 * other frames keep their own hooks.
	 */
	public static void attrLeftPaint(Graphics g){
		HookPainter hp = RawFrame.hookPainter;
		RawFrame.hookPainter=AttributesPainter;
		back_left.showBack(g);
		RawFrame.hookPainter=hp;
	}

	// 显示装备图片
	private void drawEquipGrid(Graphics g) {
		// For each cell, draws the item's quality frame or a default icon, then the item icon. It
		// then registers the cell's touch area, and for the focused cell it sets the tip text and
		// the selection mark.
		for (int i = 0; i < 12; i++) {
			int pos=equipPos[i];
			GameItem item = GameItemManager.roleEquips[pos];

			if (item == null) {
				if(i==5)
				IconPainter.paintIcon((byte)3, g, equipCowX[i / 3],
						equipRowY[i % 3], -1, 20, defaultEquipImgIdx[i],false);
				else 
					IconPainter.paintIcon((byte)4, g, equipCowX[i / 3],
							equipRowY[i % 3], -1, 20, defaultEquipImgIdx[i],false);
			} else
				IconPainter.paintIcon((byte)3, g, equipCowX[i / 3],
						equipRowY[i % 3], -1, 0,
						GameItem.getQualityIconIdx(item.quality),true,(byte)0);

			if (equipGridItems == null)
				continue;
			// A slot index past the end of the grid array gets no item icon, but its cell still
			// gets a button.
			if(pos<equipGridItems.length) {
				GridItem grid = equipGridItems[pos];
				IconPainter.paintIcon(grid.icon.type, g, equipCowX[i / 3],
						equipRowY[i % 3], -1, 20, grid.icon.idx,true);
			}
			
			
			StaticTouchUtils.addButton(ATTR_EQUP_STANDARD + i, equipCowX[i / 3],
					equipRowY[i % 3], IconPainter.ICON_W, IconPainter.ICON_H);
			// A focused empty cell uses the slot name as its tip; either way the tip is anchored
			// at the cell's bottom-right corner.
			if(i == focusIndex){
				if (item == null) {
					str = equipNames[i];
					strX = equipCowX[i / 3] + IconPainter.ICON_W;
					strY = equipRowY[i % 3] + IconPainter.ICON_H;
				} else {
					str = item.name;
					strX = equipCowX[i / 3] + IconPainter.ICON_W;
					strY = equipRowY[i % 3] + IconPainter.ICON_H;
				}
				StaticTouchUtils.drawGridSelect(g,
								equipCowX[i / 3] - 3, equipRowY[i % 3] - 4);
			}
		}
	}
	
	/**
	 * focusIndex is a cell index from 0 to 11, or -1 for none. unFocus clears it, as does a second
	 * tap on an empty focused cell.
	 */
	private boolean focus=false;
	public int focusIndex=-1;
	private final int RIGHTPAGE_INSIDER_LEFT = StaticTouchUtils.STANDARDX + 23;
	private final int RIGHTPAGE_INSIDER_RIGHT = StaticTouchUtils.STANDARDX + 376;
	private final int RIGHTPAGE_INSIDER_TOP = StaticTouchUtils.STANDARDY - 179;
	private final int RIGHTPAGE_INSIDER_BOTTOM = StaticTouchUtils.STANDARDY + 220;
	public void unFocus() {
		focus=false;
		focusIndex=-1;
	}
	public void focus() {
		if(!focus){
			focus=true;
		}
	}

	/**
	 * A first tap on a cell only focuses it. A second tap on the same cell sends event 5 to the
	 * parent if the slot holds an item, or clears the focus and tip if it is empty. Other buttons
	 * return false here and are handled on release.
	 */
	public boolean pointPressed(int x, int y) {
		int pressedButton =
			StaticTouchUtils.getImmediateButton(x, y);
		if (pressedButton>=ATTR_EQUP_STANDARD&&pressedButton<ATTR_EQUP_STANDARD+1000)	{		
			if(focusIndex==pressedButton-ATTR_EQUP_STANDARD) {
				int index = equipPos[focusIndex];
				GameItem gameItem = GameItemManager.roleEquips[index];
				if (gameItem == null) {
					focusIndex = -1;
					str = null;
					return true;
				}
				parent.event(5);
			} else {
				focusIndex=pressedButton-ATTR_EQUP_STANDARD;
			}
			return true;
		}else
			return false;
	}
	public boolean pointReleased(int x, int y) {
		dealRegisterButton();
		return true;
	}
	
	/**
	 * Registers touch areas only and draws nothing. Because paint calls it every frame, the areas
	 * are refreshed along with the rest of the page.
	 */
	public void registerButton() {
		StaticTouchUtils.addButton(MOUNTBUTTON, StaticTouchUtils.STANDARDX-158,
				StaticTouchUtils.STANDARDY-237, 95, 51);
		StaticTouchUtils.addButton(PROPERTYBUTTON, StaticTouchUtils.STANDARDX-377,
				StaticTouchUtils.STANDARDY+15, 120, 122);
		StaticTouchUtils.addButton(SKILL_BUTTON,
				StaticTouchUtils.getAbsolutX(-252),
				StaticTouchUtils.getAbsolutY(-237), 95,
				51);
	}

	public void drawOtherTab(Graphics g) {

		// First draws the experience button with two icon halves meeting at x+55, the centre of
		// its 110-pixel width. Then it draws the three tabs below, each registering its command id
		// over its frame.
		int startY = StaticTouchUtils.getAbsolutY(152);
		int startX = otX[0];
		StaticTouchUtils.drawGernelButton(g, startX, startY, 110, "");
		Image dst = Cache.backAniSetWvga.blzes[2].getBlock(38);
		g.drawImage(dst, startX+55, startY + 16, Graphics.RIGHT | Graphics.VCENTER);
		dst=Cache.backAniSetWvga.blzes[4].getBlock(56);
		g.drawImage(dst, startX+55, startY + 17, Graphics.LEFT | Graphics.VCENTER);
		StaticTouchUtils.addButton(EXPBUTTON, startX, startY, 110, 35);
		startY=StaticTouchUtils.getAbsolutY(202);
		for (int i = 0; i < otColor.length; i++) {
			startX = otX[i];
			RawFrame color=Cache.backAniSetWvga.rawFrames[otColor[i]];
			color.paint(g, startX, startY, 20, false);
			int xx=startX+(color.w>>1);
			int yy=startY+(color.h>>1);
			Image word=Cache.backAniSetWvga.blzes[2].getBlock(wordIdx[(i<<1)]);
			int offX = 0;
			// For the third tab, the right-aligned word moves one pixel right and the left-aligned
			// word one pixel left, so the two halves overlap by two pixels.
			if(i>1)
				offX=1;
			g.drawImage(word, xx+offX, yy, Graphics.RIGHT | Graphics.VCENTER);
			word=Cache.backAniSetWvga.blzes[2].getBlock(wordIdx[(i<<1)+1]);
			offX = 0;
			if(i>1)
				offX=-1;
			g.drawImage(word, xx+offX,yy, Graphics.LEFT | Graphics.VCENTER);
			
			StaticTouchUtils.addButton(otCommond[i], startX,
					startY, color.w, color.h);
		}
		
	}

	/**
	 * Whatever id getPressedButton(false) returns goes straight to the parent's event, with no
	 * filtering here.
	 */
	public void dealRegisterButton() {
		int button = StaticTouchUtils.getPressedButton(false);
			parent.event(button);
	}
	
	
}
