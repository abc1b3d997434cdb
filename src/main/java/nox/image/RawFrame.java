/*
 * Decodes one animation frame as a list of block images, each at its own offset, and keeps a
 * bounding box in x, y, w and h. load reads blocks in one of several packed encodings and tracks
 * the smallest x and y. fillImg runs once the image packs exist and turns w and h into a size
 * covering every block's image. The static aniSet must be set to the owning set before load,
 * because the encoding choice and references to earlier frames are read from it.
 */
package nox.image;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public class RawFrame {
	/**
	 * x and y start high and w and h start low, so the first real block sets the minimum and the
	 * maximum.
	 */
	public short x = 10000;
	public short y = 10000;
	public short w = -10000;
	public short h = -10000;
	String name;
	private byte version = 7;
	public final static byte RAW_FRAME_VER0 = 0;
	public final static byte RAW_FRAME_VER1 = 1;
	public final static byte RAW_FRAME_VER3 = 3;
	public final static byte RAW_FRAME_VER7 = 7;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public byte getVersion() {
		return version;
	}
	public void setVersion(byte version) {
		this.version = version;
	}

	public static AniSet aniSet;
	public static HookPainter hookPainter;
	public BlockImage[] images;
	private static final int bit9max = 255;

	public void paint(Graphics g, int x, int y, int anchor, boolean isMirror) {
		for (int k = 0; k < images.length; k++) {
			BlockImage block = images[k];
			// Hook blocks have no image of their own. They are skipped when no hookPainter is set,
			// and mirroring puts the offset on the other side.
			if (block.imageId == 7) {
				if (hookPainter == null) {
					continue;
				}
				int drawX = x;
				if (isMirror) {
					drawX -= block.x;
				} else {
					drawX += block.x;
				}
				hookPainter.paint(g, selIndex, block.pieceId, drawX, y + block.y, isMirror);
			} else {
				block.paint(g, x, y, anchor, isMirror);
			}
		}
	}

	byte selIndex;

	public void load(DataInputStream dis) throws IOException {
		int cnt;
		// Version-2 sets store the frame version and block count as separate fields. Otherwise one
		// head byte holds the version in its top 3 bits and the count in its low 5, e.g. 0x45
		// gives version 2 and count 5. Versions 1 and 3 replace that count with a following
		// unsigned byte.
		if (aniSet.version == 2) {
			this.version = dis.readByte();
			cnt = dis.readShort();
		} else {
			int head = dis.readByte() & 0xff;
			this.version = (byte) (head >> 5);
			cnt = head & 0x1f;
			if (version == RAW_FRAME_VER1) {
				cnt = dis.readByte() & 0xff;
			} else if (version == RAW_FRAME_VER3) {
				cnt = dis.readByte() & 0xff;
			}
		}
		this.images = new BlockImage[cnt];
		for (int i = 0; i < cnt; i++) {
			int d = dis.readInt();
			// Two reserved marker words select other records. One is a line or box block with its
			// own type, colour and rectangle. The other refers by index to a block of a frame
			// already in aniSet.rawFrames, and that block object is shared.
			if (d == -536870913) {
				byte type = dis.readByte();
				LineBoxImage cb = new LineBoxImage();
				cb.type = type;
				cb.color = dis.readInt();
				cb.x = dis.readShort();
				cb.y = dis.readShort();
				cb.w = dis.readShort();
				cb.h = dis.readShort();
				this.images[i] = cb;
				cb.imageId = 6;
			} else if (d == -268435457) {
				int from = dis.readByte() & 0xff;
				int which = dis.readByte() & 0xff;
				BlockImage b = aniSet.rawFrames[from].images[which];
				this.images[i] = b;
				calcPos(b);
			} else {
				BlockImage img = new BlockImage();
				if (version == RAW_FRAME_VER3) {
					readV3(img, dis, d);
					this.images[i] = img;
					calcPos(img);
				} else {
					// Layout from the low bits up: 9-bit y, 9-bit x, 3-bit transform, 8-bit piece
					// id, 3-bit image id. x and y are signed 9-bit values, so 300 becomes 300 -
					// 512 = -212.
					img.y = (short) (d & 0x1ff);
					d >>= 9;

					img.x = (short) (d & 0x1ff);
					d >>= 9;

					img.trans = (byte) (d & 0x7);
					d >>= 3;
					// tmap keeps codes 0 to 3 and reverses 4 to 7 (4 to 7, 5 to 6).
					img.trans = tmap[img.trans];

					img.pieceId = (byte) (d & 0xff);
					d >>= 8;

					img.imageId = (byte) (d & 0x7);
					d >>= 3;
					if (img.y > bit9max) {
						img.y -= 512;
					}
					if (img.x > bit9max) {
						img.x -= 512;
					}

					calcPos(img);
					this.images[i] = img;
				}
			}
		}
	}

	/**
	 * Only the top-left corner is tracked here; the far edges wait for fillImg.
	 */
	private void calcPos(BlockImage img) {
		if (img.x < x)
			x = img.x;
		if (img.y < y)
			y = img.y;
	}

	private void readV3(BlockImage b, DataInputStream dis, int d)
			throws IOException {
		// Version 3 puts x in the high 16 bits of the word and y in the low 16 bits. Transform,
		// piece and image id follow as separate bytes.
		b.x = (short) (d >> 16 & 0xffff);
		b.y = (short) (d & 0xffff);
		b.trans = dis.readByte();
		b.trans = tmap[b.trans];
		b.pieceId = dis.readByte();
		b.imageId = dis.readByte();
	}

	private static byte[] tmap = new byte[] { 0, 1, 2, 3, 7, 6, 5, 4 };

	/**
	 * w and h first become absolute right and bottom edges, grow to each block's image, and then
	 * have the minimum taken off. E.g. x = -5 and a block at x = 3 with width 20 give edge 23 and
	 * w = 28.
	 */
	public void fillImg(Blz[] blzes) {
		w += x;
		h += y;
		for (int i = 0; i < images.length; i++) {
			BlockImage block = images[i];
			if (block.imageId == 7
					|| block.imageId == 6) {
				continue;
			}
			// The image is looked up in the pack chosen by imageId, using the piece id as an
			// unsigned index. Blocks whose pack or piece is missing add nothing to the size.
			if (block.image == null && blzes[block.imageId] != null) {
				block.image = blzes[block.imageId].getBlock(block.pieceId
						& 0xff);
				if (block.image == null) {
					continue;
				}
			}
			if (block.image == null) {
				continue;
			}
			short tmp = (short) (block.x + block.image.getWidth());
			if (tmp > w) {
				w = tmp;
			}
			tmp = (short) (block.y + block.image.getHeight());
			if (tmp > h) {
				h = tmp;
			}
		}
		w -= x;
		h -= y;
	}
}
