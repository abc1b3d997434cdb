/*
 * Lets the player set chat options for six channels: whether each is open, whether it flashes a
 * reminder, and which palette color its text uses. paint installs ConfChatPainter as the global
 * hook while the back panel draws, so each numbered block of that panel is drawn by the hook,
 * which also registers a touch button whose id encodes the block's role and row. pointPressed
 * decodes those ids into edits of local copies of the open and tip flags, or into color changes
 * written straight into ChatManager.wordColor. save then copies the flags into ChatManager and
 * sends them.
 */
package nox.ui_awvga;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.ChatManager;
import nox.image.Blz;
import nox.image.Cache;
import nox.image.HookPainter;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.util.GraphicUtil;

public class UIConfChatWvga extends UIEngine {

	private UIBackWvga back;
	private Image choiceImg;
	private byte colorSelIdx;
	private byte pointIdx ;
	Image  pointImg;
	private byte  selIdx ;
	private byte setIndex;
	/**
	 * Button id bases: a button's id is its base plus a row or palette index, so pointPressed can
	 * subtract the base to recover the index, e.g. 1117 means channel 2.
	 */
	private final int OPEN_BUTTON_STANDARD = 1115;
	private final int CLOSE_BUTTON_STANDARD = 2225;
	private final int SAVA_BUTTON = 3333;
	private final int COLOR_BUTTON_STANDARD = 9000;
	private final int CHANNLE_STANDARD = 9500;

	private String[] channel  = { "Chat tổ đội", "Chat khu vực", "Chat Bang", "Chat Trận Doanh", "Chat Thế giới",
			"Chat riêng" };
	private final byte INDEX = 7;

	public byte[] channelOpen = new byte[6]; // 打开某个频道
	public byte[] channelTip = new byte[6]; // 频道提醒

	int x = 415;
	int y = GraphicUtil.Y + 27;
	int w = 40;
	int h = 40;
	int initX = x;
	int initY = y;
	int lw = 50;
	int lh = 50;

	@Override
	public void destroy() {
	}

	@Override
	public void event(int eventKey) {
		switch (eventKey) {
		// Applies the currently selected color to the selected channel.
		case 29000: {
			sendColor();
			if (selIdx == pointIdx) {
				selIdx = pointIdx;
			}
		}
		}
	}

	@Override
	public void paint(Graphics g) {
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		HookPainter ret = RawFrame.hookPainter;
		// The previous hook is saved and restored after showBack, so ConfChatPainter only handles
		// blocks drawn by this panel.
		RawFrame.hookPainter = ConfChatPainter;
		back.showBack(g);
		RawFrame.hookPainter = ret;
	}

	/**
	 * Draws the palette as 40x40 swatches on a 50-pixel pitch, four per row: after i = 3 the next
	 * swatch starts again at x = 415 and y moves down 50.
	 */
	private void setChannel(Graphics g) {
		x = initX;
		y = initY;
		for (int i = 0; i < ChatManager.color.length; i++) {
			setColor(g, ChatManager.color[i]);
			fillRect(g, x, y, w - 1, h - 1);
			setColor(g, 0);
			drawRect(g, x, y, w - 1, h - 1);
			if (colorSelIdx == i) {
				drawImage(g, choiceImg, x - 2, y - 2, Graphics.TOP | Graphics.LEFT);
			}
			x += lw;
			if ((i + 1) % 4 == 0) {
				x = 415;
				y += lh;
			}

		}

	}

	private void channelMenu(Graphics g) {

		setColor(g, 0xFFF000);
		String open;
		for (int i = 0; i < channel.length; i++) {
			// Each row is fontH + 10 pixels tall, starting at GraphicUtil.Y.
			int ly = GraphicUtil.Y + (GraphicUtil.fontH + 10) * i;
			if (i == selIdx) {
				GraphicUtil.drawChoiceBox(g, 22, ly, 370, GraphicUtil.fontH + 2);
			}
			// 频道标题
			setColor(g, ChatManager.color[ChatManager.wordColor[i]]);
			drawString(g, "  " + channel[i], 20, ly, Graphics.TOP | Graphics.LEFT);
			// 打开频道
			if (channelOpen[i] == 0) {
				open = "Mở kênh";
			} else {
				open = "Đóng kênh";
			}
			drawString(g, open, 155, ly, Graphics.TOP | Graphics.LEFT);
			// 接受提示
			if (channelTip[i] == 0) {
				open = "Chớp nhắc nhở";
			} else {
				open = "Tắt lóe sáng";
			}
			drawString(g, open, 270, ly, Graphics.TOP | Graphics.LEFT);
		}
	}

	public UIConfChatWvga() {

	}

	@Override
	public void setup() {
		back = new UIBackWvga((byte) 39, "Cài chat");
		back.button_left = "Xác định";
		pointImg = Cache.getBlz(9).getBlock(5);
		Blz rectSheet =creteBlz("publicImg");
		choiceImg = rectSheet.getBlock(1);
		// The flags are copied rather than shared, so toggles stay local until save copies them
		// back.
		for (int i = 0; i < channelOpen.length; i++) {
			channelOpen[i] = ChatManager.channelOpen[i];
			channelTip[i] = ChatManager.channelTip[i];
		}
		// The sheet is disposed once its block 1 has been taken as the selection frame.
		rectSheet.dispose();
	}

	@Override
	public void update() {
	}

	private void sendColor() {
		
		setWordColor(((byte) (selIdx)));
	}

	private void save() {
		ChatManager.channelOpen = channelOpen;
		ChatManager.channelTip = channelTip;
		for (int i = 0; i < channelOpen.length; i++) {
			ChatManager.channelOpen[i] = channelOpen[i];
			ChatManager.channelTip[i] = channelTip[i];
		}
		ChatManager.SendSetChannelColor();

	}

	/**
	 * Gives channel colorInx the selected color, then keeps colors distinct. Any other channel
	 * holding the color just assigned gets a random one; that channel becomes the excluded one and
	 * the scan restarts from 0 (index is set to -1, then incremented). The loop ends once a full
	 * pass finds no other channel sharing the last assigned color.
	 */
	private void setWordColor(byte colorInx) {
		byte index = 0;
		if (colorSelIdx < 0) {
			colorSelIdx = 0;
		}
		ChatManager.wordColor[(byte) (colorInx)] = colorSelIdx;
		
		byte s = ChatManager.wordColor[colorInx];
		
		while (index < ChatManager.wordColor.length) {
			if (colorInx == index) {
				index++;
				continue;
			}
			if (index >= ChatManager.wordColor.length) {
				index--;
			}
			if (s == ChatManager.wordColor[index]) {
				s = number();
				ChatManager.wordColor[index] = s;
				colorInx = index;
				index = -1;
			}
			index++;
		}
	}

	private byte number() {
		Random r = new Random();
		// The remainder lies in -14..14, so its absolute value is a palette index from 0 to 14.
		byte n = (byte) Math.abs(r.nextInt() % 15);

		return n;
	}

	@Override
	public boolean pointPressed(int x, int y) {
		
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);
		//更改开关频道
		
		if (pressButton >= OPEN_BUTTON_STANDARD && pressButton < OPEN_BUTTON_STANDARD + 15) {

			if (channelOpen[pressButton - OPEN_BUTTON_STANDARD] == 0) {
				channelOpen[pressButton - OPEN_BUTTON_STANDARD] = 1;
			} else {
				channelOpen[pressButton - OPEN_BUTTON_STANDARD] = 0;
			}
			selIdx = (byte) (pressButton - OPEN_BUTTON_STANDARD);
		} else if (pressButton >= CLOSE_BUTTON_STANDARD && pressButton < CLOSE_BUTTON_STANDARD + 15) {// 提示音频道

			if (channelTip[pressButton - CLOSE_BUTTON_STANDARD] == 1) {
				channelTip[pressButton - CLOSE_BUTTON_STANDARD] = 0;
			} else {
				channelTip[pressButton - CLOSE_BUTTON_STANDARD] = 1;
			}
			selIdx = (byte) (pressButton - CLOSE_BUTTON_STANDARD);
		}else if (pressButton == SAVA_BUTTON) {
			save();
			this.close();
		}  else if (pressButton >= COLOR_BUTTON_STANDARD &&  pressButton < COLOR_BUTTON_STANDARD +100) {
			if (colorSelIdx == (byte) (pressButton - COLOR_BUTTON_STANDARD)) {
				sendColor();
			} else {
				colorSelIdx = (byte) (pressButton - COLOR_BUTTON_STANDARD);
			}
		}else if (pressButton >= CHANNLE_STANDARD  && pressButton < CHANNLE_STANDARD + 100) {
			selIdx = (byte) (pressButton - CHANNLE_STANDARD);
		}else if(pressButton != 10 && StaticTouchUtils.outOfWvgaSocpe(x, y,true)){
			return false;
		}else{
			close();
		}

		return true;
	}
	
	
	
	
	HookPainter ConfChatPainter = new HookPainter() {

		@Override
		public void paint(Graphics g, byte image, int block, int sx, int sy, boolean fx) {
			// Block numbers map to roles: 0 and 1 are column headers, 2–7 channel names, 8–13 open
			// toggles, 14–19 reminder toggles, 20–34 color swatches, 40 the save button.
			if (block == 0) {
				g.setColor(0xFFEA00);
				g.drawString("Mở kênh", sx, sy, 0x21);
			} else if (block == 1) {
				g.setColor(0xFFEA00);
				g.drawString("Nhắc nhở", sx, sy, 0x21);
			} else if (block >= 2 && block < 8) {
				UIConfChatWvga.setColor(g, ChatManager.color[ChatManager.wordColor[block - 2]]);
				if (selIdx == block - 2) {
					// The selected channel's brackets change spacing on ticks divisible by 5,
					// making the label flicker.
					String te = CoreThread.tick % 5 == 0 ? "[" + channel[block - 2] + "]" : "[ " + channel[block - 2] + " ]";
					g.drawString(te, sx, sy, 0x21);
				} else {
					g.drawString(channel[block - 2], sx, sy, 0x21);
				}
				//按钮
				StaticTouchUtils.addButton(block - 2 + CHANNLE_STANDARD, sx - 50, sy - 50, 100, 50);
	 		} else if (block >= 8 && block < 14) {
	 			String te ;
	 			if (channelOpen[block - 8] == 0) {
					g.setColor(0xFFEA00);
					te = "Mở";
				} else {
					g.setColor(0xCCCCCC);
					te = "Đóng";
				}
	 			g.drawString(te, sx, sy + 4, 0x21);
	 			//按钮
				StaticTouchUtils.addButton(block - 8 + OPEN_BUTTON_STANDARD, sx - 45, sy - 40, 90, 46);
			} else if (block >= 14 && block < 20) {
	 			String te ;
	 			if (channelTip[block - 14] == 1) {
					g.setColor(0xCCCCCC);
					te = "Đóng";
				} else {
					g.setColor(0xFFEA00);
					te = "Mở";

				}
	 			g.drawString(te, sx, sy + 4, 0x21);
	 			//按钮
				StaticTouchUtils.addButton(block - 14 + CLOSE_BUTTON_STANDARD, sx - 45, sy - 40, 90, 46);
			} else if (block >= 20 && block < 35) {
				UIConfChatWvga.setColor(g, ChatManager.color[block - 20]);
				g.fillRoundRect(sx, sy, 40, 40, 6, 6);
				//按钮
				StaticTouchUtils.addButton(block - 20 + COLOR_BUTTON_STANDARD, sx, sy, 44, 44);
				if (colorSelIdx == block - 20) {
					StaticTouchUtils.drawGridSelect(g, sx - 2, sy - 2);
				}
			} else if (block == 40) {
				//按钮
				StaticTouchUtils.addButton(SAVA_BUTTON, sx, sy, 130, 40);
			}
			// The clip is reset after every block so a clip set while drawing one block does not
			// cut off the next.
			g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
		}

	};

}
