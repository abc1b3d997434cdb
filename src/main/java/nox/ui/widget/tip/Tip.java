/*
 * Modal text popup that can auto-close, take key or touch input and report back to a listener. The
 * first paint runs calc: it splits the text into lines, sizes the box to the widest line and
 * centres it. Drawing is then left to a PageText. update, dealTap and pointReleased choose when to
 * close. close passes a confirm flag, tipId and param to the listener. When desc is set, the popup
 * shows an item view and not the text.
 */
package nox.ui.widget.tip;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.Conf;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.image.Cache;
import nox.midlet.Clock;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.page.PageText;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UILookItem;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

public class Tip extends UIEngine{
	/**
	 * Ids compared with StaticTouchUtils.getAIBtn in dealTap: this one closes as confirmed,
	 * NEGATIVEBUTTON closes as cancelled.
	 */
	public static final int ACTIVEBUTTON = 6666;
	public static final int NEGATIVEBUTTON = 4444;
	private static final String NO_TIP_STR = "Không có mô tả";

	public int w;
	/**
	 * A negative height tells paint that calc has not run yet.
	 */
	public int h = -1;
	public int x;
	public int y;
	public int bgColor = 0x20EEEEEE;
	public int borderColor = 0x00000000;
	public int fontColor = 0xFFFF00;
	private String[] tips;
	private String info;
	private int tipId = -1;
	private int clockIdx = -1;
	private TipUIListener listener;
	public PageText pt;
	private Object param;
	public byte btnType;
	/**
	 * Shared view type for the next setDesc; close resets it to 3.
	 */
	public static byte descType = 3;
	public UILookItem desc;
	public boolean isDesc = false;
	public boolean anyKeyClose = true;
	private Image qdImg;
	private Image qxImg;

	public Tip(String tip, int closeTime) {
		if(Cache.sceneFrame==null){
			Cache.loadSceneFrameWvga();
		}
		if (closeTime > 0)
			this.clockIdx = Clock.createClock(closeTime);
		// A null text becomes empty, so calc can split it without a check.
		this.info = tip == null ? "" : tip;
		h = -1;
	}
	public void addListener(TipUIListener listener) {
		this.listener = listener;
	}
	public Tip(String tip, short tipId, Object param, byte showButtonType, int closeTime) {
		this(tip, closeTime);
		this.tipId = tipId;
		this.param = param;
		this.btnType = showButtonType;
	}
	private void calc() {
		initButton();
		w = CoreThread.UI_W*4/5;
		// Only this assignment takes effect, so the width starts at half of UI_W.
		w=CoreThread.UI_W>>1; 
		if(info.indexOf('\n') >= 0) {
			Vector v = StringUtils.spit(info, "\n");
			tips = new String[v.size()];
			v.copyInto(tips);
		} else {
			tips = new String[] {info};
		}
		int maxW = 0;
		for(int i = 0; i < tips.length; i++) {
			int temp = RichTextPainter.getStrRealW(tips[i]);
			if(temp > maxW) maxW = temp;
		}
		// With UI_W 480 the limit is 240; if the widest line is 150 pixels wide, w becomes 150.
		if(maxW < w) w = maxW;
		h = 0;
		for(int i = 0; i < tips.length; i++) {
			h += RichTextPainter.getStrRealH(tips[i], w);
		}
		
		// Height is capped at two thirds of UI_H. If the lines are taller, PageText is given the
		// capped height.
		if(h > CoreThread.UI_H*2/3) h = CoreThread.UI_H*2 / 3;
		
		if (btnType > 0) {
			switch (Conf.ui) {
			case 30:
				break;
			default:
				if (qdImg != null) {
					// Outside Conf.ui 30 the height also makes room for the button image, but only
					// if qdImg has been loaded.
					this.h += qdImg.getHeight() + 7;
				}
				break;
			}
			// Boxes with buttons are at least 100 pixels wide.
			if(w < 100) w = 100;
		}

		// Centre the box on the UI area. The PageText below is set up with these final bounds.
		this.x = (CoreThread.UI_W - w) >> 1;
		this.y = (CoreThread.UI_H - h) >> 1;
		
		if(pt == null) pt = new PageText();
		pt.init(x, y, w, h, false, true, true, (byte)-1, this);
		pt.text = this.info;
	}

	@Override
	public void destroy() {
		Clock.destroyClock(clockIdx);
	}


	@Override
	public void event(int eventKey) {
	}

	@Override
	public void paint(Graphics g) {
		if(isDesc && desc!=null){
			desc.paint(g);
		}else{
			if (h < 0)
				calc();
			paintBg(g);
			paintTip(g);
		}
	}
	private void paintTip(Graphics g) {
		if(tips == null) {
			h = GraphicUtil.fontH;
			w = GraphicUtil.getTextWidth(NO_TIP_STR) + 5;
			if (w < 100)
				w = 100;
			x = (getW() - w) / 2;
			y = (getH() - h) >> 1;
			GraphicUtil.drawString(g, NO_TIP_STR, x, y, Graphics.LEFT
					| Graphics.TOP, w);
			RichTextPainter.drawMixText(g, NO_TIP_STR, x + 4, y, w);
		} else {
			// Move a negative top to 10 before the page is drawn.
			if(y<0){
				y=10;
			}
			this.pt.paint(g);
		}
	}

	protected void paintBg(Graphics g) {
		g.setClip(0, 0, CoreThread.w, CoreThread.h);
		switch (Conf.ui) {
		case 30:
			
			String leftBtn = null;
			String rightBtn = null;
			switch (btnType) {
			case 1:
				leftBtn = "Xác định";
				rightBtn = "Hủy";
				break;
			case 2:
				leftBtn = "Đồng ý";
				rightBtn = "Từ chối";
				break;
			default:
				break;
			}
			GraphicUtil.drawCommonBg(g, x, y, w, h, leftBtn, rightBtn);
			break;
		default:
			
			break;
		}
	}

	@Override
	public void setup() {
	}
	public void initButton(){
		switch(Conf.ui){
		case 30:
			if(Cache.backAniSetWvga==null){
				Cache.loadBackAniSetWvga();
			}
			break;
		default:
			break;
		}
	}
	@Override
	public void update() {
		if(this.desc!=null){
			desc.update();
		}
		// Auto-close when the clock given to the constructor has run out; it counts as not
		// confirmed.
		if (this.clockIdx >= 0 && Clock.getLeftTime(clockIdx) <= 0) {
			close(false);
			Clock.destroyClock(clockIdx);
			clockIdx = -1;
		}
		// Keys 9 and 4 confirm, and back cancels. Any other key closes only when anyKeyClose is
		// set and no listener is attached.
		if (kp(9, true) || kp(4, true)) {
			close(true);
		} else if(back()){
			close(false);
		} else if (anyKeyClose && Input.isKeyPressed(Role.autoPlay ? false : true) && listener == null) {
			close(false);
		}
		// Keys are cleared every frame, so a key press is not handled again by the screen below.
		Input.clearKeys();
	}
	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY,
			int pressX, int pressY) {
		if(this.desc!=null)
			desc.pt.gesDataDeal(gestureAction, distanceX, distanceY, velocityX, velocityY, -1, pressX, pressY);
		// A tap that dealTap does not use falls through, so the page still gets the gesture. All
		// other gestures go straight to the page, and false is always returned for them.
		switch (gestureAction) {
		case 0:
		case 1:
			if (dealTap()) {
				return true;
			}
		default:
		      if (pt == null) { 
		        return false; 
		      } else {
		        this.pt.gesDataDeal(gestureAction, distanceX, distanceY, velocityX, velocityY, -1, pressX, pressY);
		        return false;
		      } 
		}
	}
	public boolean dealTap() {
		if(CoreThread.pressX<0){
			return false;
		}else if (desc != null) {
			if(!this.desc.pointPressed(CoreThread.pressX, CoreThread.pressY)){
				this.close(false);
				GameItemManager.inTipGi  =null;
			}
			return true;
		} else if (btnType == 0 && !GraphicUtil.pointInRect(CoreThread.pressX, CoreThread.pressY, x, y, w, h)) {
			close(false);
			return true;
		} else {
			int btn = StaticTouchUtils.getAIBtn();
			switch (btn) {
			case NEGATIVEBUTTON:
				close(false);
				return true;
			case ACTIVEBUTTON:
				close(true);
				return true;
			default:
				break;
			}
			// A btnType of (byte)134, which is -122, closes on any tap that did not hit a button.
			if (btnType == (byte) 134) {
				close(false);
				return true;
			}
			return false;
		}

	}
	@Override
	public boolean pointPressed(int px, int py) {
		return false;
	}

	@Override
	public boolean pointReleased(int px, int py) {
		super.pointReleased(px, py);
		if(desc!=null){
			// In item view, a release outside the item's page closes the popup, and the pressed
			// button is consumed.
			if(!GraphicUtil.pointInRect(px, py, desc.pt.x, desc.pt.y, desc.pt.width, desc.pt.height)){
				this.close(false);
				StaticTouchUtils.getPressedButton(true);
				return true;
			}
		} else if (btnType == 0 && !GraphicUtil.pointInRect(px, py, x, y, w, h)) {
			close(false);
			StaticTouchUtils.getPressedButton(true);
			return true;
		}
		return false;
	}

	/**
	 * b is the confirm flag passed to the listener. A shared flag asks UIManager to clear the tip
	 * buttons.
	 */
	private void close(boolean b) {
		this.close();
		if (listener != null) {
			listener.closeTip(b, tipId, param);
		}
		UIManager.clearTipButton = true;
		descType = 3;
	}

	public void setDesc() {
		// Does nothing unless GameItemManager.inTipGi is set.
		if(GameItemManager.inTipGi!=null){
			desc = new UILookItem( GameItemManager.inTipGi, Tip.descType);
			isDesc = true;
		}
	}
}
