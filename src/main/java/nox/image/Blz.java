/*
 * Decodes a compact image bank from a stream and builds its blocks into Images lazily. load reads
 * a packed header, then an RGB palette, and per block a width, height, 8-bit colour indices,
 * optional packed high index bits and, for version 1, per-pixel alpha; another header form holds
 * whole encoded images, which loadBlk reads instead. getBlock builds and caches a block's Image on
 * first request and drops its raw bytes; once every slot is cached, all raw data is released. The
 * decoding state (current index arrays and bit reader) lives in shared fields, so decodes must not
 * overlap.
 */
package nox.image;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

public class Blz {
  public static final int V0 = 0;
  public static final int V1 = 1;

  byte version = -1;//1: palette colors carry alpha bytes

  private int colorCount;
  private byte bitsMask = 0;
  private int bitsPosInCurByte = 0;
  private byte curByte = 0;

  public Image[] cache;

  private byte[] paletteBytes;
  public int blkCnt;

  byte extraBits;
  byte[] whInfo;
  byte[][] colorIdxMain;
  byte[][] colorIdxExtra;
  private byte[][] alphaBytes;
  byte[] curColorIdxMain;
  byte[] curColorIdxExtra;
  int extraBytesIdx;

  public void load(DataInputStream dis) throws IOException {
    // Header layout: the low 4 bits are the palette size's high bits above the next byte, bits 4-5
    // are the version, and bits 6-7 are the extra index bit count, where 3 means 4. For example,
    // head 0x52 then 0x10 gives colorCount 0x210 = 528, version 1 and extraBits 1.
    byte head = (byte)dis.readByte();
    colorCount = (int)(dis.readByte() & 0xff);
    colorCount |= ((head & 0xf)<<8);
    version = (byte)((head>>4) & 3);
    extraBits = (byte)((head>>6) & 3);
    if (extraBits == 3) extraBits = 4;
    // A zero count marks the extended header: the next byte is either 9, selecting whole encoded
    // images, or the extra bit count followed by a 16-bit palette size.
    if (colorCount == 0) {
      extraBits = (byte)dis.readByte();
      if (extraBits == 9) {
        loadBlk(dis);
        return;
      } else {
        colorCount = (int)(dis.readShort() & 0xffff);
      }
    }
    // The palette holds three bytes per colour, read as R, G, B by makeArgb.
    paletteBytes = new byte[colorCount * 3];
    if (paletteBytes != null) fillBytes(paletteBytes, dis);
    blkCnt = dis.readByte() & 0xff;
    cache = new Image[blkCnt];
    // Width and height are stored as an unsigned byte pair per block, so a block is at most 255
    // pixels each way.
    whInfo = new byte[blkCnt << 1];
    int whIdx = 0;
    colorIdxMain = new byte[blkCnt][];
    if (version == 1) {
      alphaBytes = new byte[blkCnt][];
    }
    if (extraBits > 0) {
      colorIdxExtra = new byte[blkCnt][];
      // The mask keeps the low extraBits bits; for example 2 extra bits give 255 >> 6 = 3.
      bitsMask = (byte)(255 >> (8 - extraBits));
    }
    for (int i = 0; i < blkCnt; i++) {
      int w = dis.readByte() & 0xff;
      whInfo[whIdx] = (byte)w;
      int h = dis.readByte() & 0xff;
      whInfo[whIdx + 1] = (byte)h;
      whIdx += 2;
      colorIdxMain[i] = new byte[w * h];
      if (colorIdxMain[i] != null) {
        fillBytes(colorIdxMain[i], dis);
        if (extraBits > 0) {
          // The extra bits for all pixels are packed and rounded up to whole bytes: 10 pixels at 2
          // bits need (20 + 7) >> 3 = 3 bytes.
          colorIdxExtra[i] = new byte[((colorIdxMain[i].length *
              extraBits) + 7) >> 3];
          if (colorIdxExtra[i] != null) {
            fillBytes(colorIdxExtra[i], dis);
          }
        }
      }
      if (colorIdxMain[i] != null && version == 1) {
        alphaBytes[i] = new byte[colorIdxMain[i].length];
        if (alphaBytes[i] != null) {
          fillBytes(alphaBytes[i], dis);
        }
      }
    }
  }

  /**
   * Each block here is a 16-bit length followed by encoded image bytes, decoded at once into the
   * cache. No palette or index data is kept, so getBlock can only return cached entries.
   */
  private void loadBlk(DataInputStream dis) throws IOException {
    version = (byte)(dis.readByte() + 50);
    blkCnt = dis.readByte() & 0xff;
    cache = new Image[blkCnt];
    for (int i = 0; i < blkCnt; i++) {
      int byteLen = dis.readShort() & 0xffff;
      byte[] bytes = new byte[byteLen];
      fillBytes(bytes, dis);
      Image img = Image.createImage(bytes, 0, bytes.length);
      cache[i] = img;
      bytes = null;
    }
  }

  /**
   * Reads until the array is full or the stream ends; on an early end the rest stays zero and no
   * error is raised.
   */
  public static void fillBytes(byte[] bytes, InputStream dis) throws IOException {
    int cnt = bytes.length;
    int offset = 0;
    int len;
    while (offset < cnt) {
      len = dis.read(bytes, offset, cnt - offset);
      if (len < 0) {
        break;
      }
      offset += len;
    }
  }

  /**
   * Returns null for an out-of-range index, or for an uncached block once the raw data has been
   * released. Every 1×1 block returns the shared px1Img.
   */
  public Image getBlock(int idx) {

    Image img = null;
    if (idx >= 0 && cache != null && idx < cache.length) {
      if (cache[idx] != null) {
        img = cache[idx];
      } else {
        if (colorIdxMain == null) {
          img = null;
        } else {
          curColorIdxMain = colorIdxMain[idx];
          if (extraBits > 0) {
            curColorIdxExtra = colorIdxExtra[idx];
          }
          int h = idx << 1;
          int w = (int)(whInfo[h] & 0xff);
          h = (int)(whInfo[h + 1] & 0xff);
          if (w == 1 && h == 1) {
            if (px1Img == null) {
              px1Img = Image.createImage(1, 1);
            }
            img = px1Img;
          } else {
            int[] argb = new int[w * h];
            makeArgb(argb, idx);
            img = Image.createRGBImage(argb, w, h, true);
            argb = null;
          }
          // The block's index arrays are dropped after caching, so any later request reads only
          // the cache.
          cache[idx] = img;
          this.colorIdxMain[idx] = null;
          curColorIdxMain = null;
          if (extraBits > 0) {
            this.colorIdxExtra[idx] = null;
            curColorIdxExtra = null;
          }

          checkCacheAll();
        }
      }
    }
    return img;
  }

  /**
   * Raw data is released only when no slot is null; cnt = -1 marks that an empty slot was found.
   */
  private void checkCacheAll() {
    int cnt = cache.length;
    for (int i = 0; i < cnt; i++) {
        if (cache[i] == null) {
            cnt = -1;
            break;
        }
    }
    if (cnt != -1) {
        clearBytes();
    }
  }

  /**
   * First builds every block not yet cached, so no picture is lost, then drops all the raw arrays.
   * The getBlock calls may re-enter this method through checkCacheAll, and those nested calls find
   * every block already cached.
   */
  public void clearBytes() {
    int i = 0;
    while (i < this.blkCnt) {
      getBlock(i);
      i++;
    }
    this.alphaBytes = null;
    this.colorIdxExtra = null;
    this.colorIdxMain = null;
    this.curColorIdxExtra = null;
    this.curColorIdxMain = null;

    this.paletteBytes = null;
    this.whInfo = null;
  }

  /**
   * A colour index is the main byte with the extra bits placed at bit 8 and above; main 0x10 with
   * extra value 2 gives 0x210. An index at or above colorCount leaves the fresh array's 0, a fully
   * transparent pixel. Without version 1 alpha, every pixel is opaque.
   */
  private void makeArgb(int[] argb, int idx) {
    boolean useExtra = extraBits > 0;
    if (useExtra) {
      curByte = curColorIdxExtra[0];
      extraBytesIdx = 1;
      bitsPosInCurByte = 0;
    }
    byte[] alphaBytes4this = null;
    if (version == 1) {
      alphaBytes4this = alphaBytes[idx];
    }
    for (int i = 0; i < argb.length; i++) {
      int cIdx = curColorIdxMain[i] & 0xff;
      if (useExtra) {
        cIdx |= (getExtraBits(i) << 8);
      }
      if (cIdx < colorCount) {
        cIdx *= 3;

        int r = paletteBytes[cIdx + 0] & 0xff;
        int g = paletteBytes[cIdx + 1] & 0xff;
        int b = paletteBytes[cIdx + 2] & 0xff;

        int c = (r << 16) | (g << 8) | b;
        if (version == 1) {
          // Shifting by 24 keeps only the alpha byte's low 8 bits, so its sign extension does not
          // matter.
          c |= (alphaBytes4this[i] << 24);
        }else{
          c |= 0xff << 24;
        }

        argb[i] = c;
      }
    }
  }

  /**
   * Consumes bits from the low end of curByte. The arithmetic shift fills in sign bits, but the
   * mask removes them: with 2 bits, byte 0xE4 yields 0, 1, 2, 3 in turn. The next byte loads only
   * when the count reaches exactly 8.
   */
  private int getExtraBits(int i) {
    int ret = curByte & bitsMask;

    curByte >>= extraBits;
    bitsPosInCurByte += extraBits;

    if (bitsPosInCurByte == 8 &&
        extraBytesIdx < curColorIdxExtra.length) {
      curByte = curColorIdxExtra[extraBytesIdx];
      extraBytesIdx++;
      bitsPosInCurByte = 0;
    }
    return ret & 0xff;
  }

  /**
   * A single 1×1 image shared by every bank, created on the first 1×1 block.
   */
  public static Image px1Img;

  /**
   * The cache is nulled before clearBytes runs, so its getBlock calls return null at once instead
   * of decoding.
   */
  public void dispose() {
    if (cache != null) {
      int len = cache.length;
      for (int i = 0; i < len; i++) {
        cache[i] = null;
      }
      cache = null;
      clearBytes();
    }
  }

}
