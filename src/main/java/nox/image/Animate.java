/*
 * Holds one action as a sequence of frames. Each frame has an offset, a tick delay and a reference
 * into the shared raw frames. load unpacks those from one of three bit layouts and records topY,
 * the highest point reached. tick and keepLast let the Animate run on its own, while AniPainter
 * keeps its own frame position instead.
 */
package nox.image;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;

public class Animate {
	public AniFrame[] aniFrames;
	public RawFrame[] rawFrames;
	public int curAniFrameIdx = 0;
	public int tickUsed;
	public boolean keepLast = false;
	/**
	 * 127 is a sentinel above any real value. load lowers it to the minimum of frame y plus
	 * raw-frame y, then clamps it.
	 */
	public byte topY = 127;
	/**
	 * Stays negative until a frame is painted. It then takes that frame's width and is not updated
	 * again.
	 */
	public short maxW = Byte.MIN_VALUE;
	byte maxX = 0;
	
	public static final int BIT7MAX = 63, BIT7MIN = -64;
	public static final int BIT6MAX = 31, BIT6MIN = -32, BIT6MAXU = 63;
	private int version;
	
	public static final int
		VERSION_0 = 0x00,
		VERSION_1 = 0x01,
		VERSION_2 = 0x02;
	
	public void paint(Graphics g, int index, int pX, int pY,int anchor, boolean reverse) {
		if (aniFrames.length == 0){
			return;
		} else if (index >= aniFrames.length) {
			// An out-of-range index draws a fixed text marker instead of a frame.
			g.drawString("AIOFBE", pX, pY, 0);
		} else {
			aniFrames[index].paint(g, pX, pY, anchor, reverse);
			if (maxW < 0) {
				if (aniFrames[index].rawFrame.w > maxW) {
					maxW = (short) (aniFrames[index].rawFrame.w & Short.MAX_VALUE);
				}
			}
		}
	}
	
	public void paint(Graphics g, int pX, int pY,int anchor, boolean reverse){
		if (aniFrames.length == 0) {
			return;
		}
		aniFrames[curAniFrameIdx].paint(g, pX, pY, anchor, reverse);
		if (maxW < 0) {
			if (aniFrames[curAniFrameIdx].rawFrame.w > maxW) {
				maxW = (short) (aniFrames[curAniFrameIdx].rawFrame.w & Short.MAX_VALUE);
			}
		}
	}

	public void paint(Graphics g, int x, int y,int anchor, boolean reverse, boolean tick){
		paint(g, x, y, anchor, reverse);
		if(tick){
			tick();
		}
	}
	
	public void  tick(){

		if (aniFrames.length == 0) {
			return;
		}
			tickUsed++;
			if (tickUsed >= aniFrames[curAniFrameIdx].delay) {
				curAniFrameIdx++;
				tickUsed = 0;
				if (curAniFrameIdx >= aniFrames.length) {
					if (keepLast) {
						curAniFrameIdx--;
					} else {
						curAniFrameIdx = 0;
					}
				}
			}
	}
	
	public void load(DataInputStream dis) throws IOException {
		short x, y;
		AniFrame af;
		int delay, rowFrameIndex;
		int cnt, head;
		
		// The top 3 bits hold the layout version and the low 5 bits the frame count, so at most 31
		// frames.
		head = dis.readByte()&0xff;
		
		version = head>>5;
		cnt = head & 0x1F;
		
		this.aniFrames = new AniFrame[cnt];

		for (int i = 0; i < cnt; i++) {
			x = dis.readByte();
			y = dis.readByte();
			rowFrameIndex = dis.readByte()&0xff;
			
			if (version == VERSION_0) {
				// Bits 7 and 6 of x become delay bits 3 and 2, and bits 7 and 6 of y become bits 1
				// and 0. The offsets are 6-bit signed, so 0x3A (58) becomes 58-64 = -6.
				delay = (x >> 4) & 0xc;
				delay |= ((y >> 6) & 3);
				
				x &= 0x3F;
				if (x > BIT6MAX) {
					x -= (BIT6MAXU + 1);
				}
				y &= 0x3F;
				if (y > BIT6MAX) {
					y -= (BIT6MAXU + 1);
				}
			} else if (version == VERSION_1) {
				// 版本1：延迟的各位分散在 x、y 与帧索引字节的高位中
				delay = (x & 0x80) >> 4; //0x1000
				delay |= ((y & 0x80) >> 5);// 0x0100
				delay |= (rowFrameIndex & 0xc0) >> 6;//0x0011

				rowFrameIndex &= 0x3F;
				
				x &= 0x7F;
				// The offsets are 7-bit signed, so 100 becomes 100-128 = -28.
				if (x > BIT7MAX) {
					x -= (BIT7MAX + BIT7MAX + 2);
				}
				y &= 0x7F;
				if (y > BIT7MAX) {
					y -= (BIT7MAX + BIT7MAX + 2);
				}
			} else if(version == VERSION_2){
				// An extra byte holds x bits 9-8 in bits 7-6, y bits 9-8 in bits 5-4, and the
				// delay in the low 4 bits. For example, a high part of 3 with a low byte of 0
				// gives 768-1024 = -256.
				delay = dis.readByte();	//1 byte
				
				int xHigh = (delay >> 6) & 0x03;
				x = (short)(((short)xHigh << 8) | (x & 0xFF));
				if(x >= 512) x -= 1024;
				
				int yHigh = (delay >> 4) & 0x03;
				y = (short)(((short)yHigh << 8) | (y & 0xFF));
				if(y >= 512) y -= 1024;
				
				delay = delay & 0x0F;
			}else{
				throw new IOException("不支持的动画版本:" + version);
			}
			af = new AniFrame();
			af.rawFrame = this.rawFrames[rowFrameIndex];
			int temp = y + af.rawFrame.y;
			if (temp < topY) {
				topY = (byte)temp;
			}
			af.x = x;
			af.y = y;
			af.delay = delay;
			aniFrames[i] = af;
		}
		byte maxY = (byte)-98;
		if (Conf.largeVersion) {
			maxY = Byte.MIN_VALUE;
		}
		// A top at or below the anchor (not negative), or one beyond -98, is replaced by -98. In
		// the large version the limit is -128, so only non-negative tops are replaced.
		if (topY >= 0 || topY < maxY) {
			topY = maxY;
		}
	}

}
