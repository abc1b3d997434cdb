/*
 * Encodes an Image as an uncompressed PNG and writes the bytes to a file. Image2Bytes turns the
 * pixels into RGBA rows, each led by a zero filter byte. WritePng then wraps those rows in zlib
 * stored blocks inside a single IDAT chunk, writing zero CRC placeholders. Afterwards writeCRC
 * patches each chunk's CRC in the finished array. The static IDATPOS is set by WritePng and read
 * back by Image2Bytes, so encodings must not overlap. The CRC table is built lazily on first use.
 */
package nox.plugins;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CGame extends Canvas {
	Image img;

	public static int IDATPOS;

	public void paint(Graphics g) {
	}

	/**
	 * The encoded bytes are decoded back into img and saved under the current time in milliseconds
	 * with a .png name.
	 */
	public void save(Image im) {
		byte[] data = Image2Bytes(im);
		img = Image.createImage(data, 0, data.length);
		saveAndroidFile(System.currentTimeMillis() + ".png", data);
	}

	/**
	 * mkdir creates only the last directory level. Failures are printed, and the result is always
	 * 0.
	 */
	public int saveAndroidFile(String fileName, byte[] data) {
		String saveDir = "/sdcard/shanhai/jieping/";
		try {
			File file = new File(saveDir);
			if (!file.exists()) {
				file.mkdir();
			}
			String saveFilePath = saveDir + fileName;
			File saveFile = new File(saveFilePath);
			FileOutputStream fos = new FileOutputStream(saveFile);
			try {
				fos.write(data);
			} finally {
				fos.close();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * path is a file connection URL. The method returns 1 only when opening, creating and writing
	 * all succeed, and 0 after an IOException.
	 */
	public int saveFile(String path, byte[] fileData) {
		int result = 0;
		try {
			FileConnection fc = (FileConnection) Connector.open(path,
					Connector.READ_WRITE);
			try {
				if (!fc.exists()) {
					fc.create();
				}
				OutputStream os = fc.openOutputStream();
				try {
					os.write(fileData);
					os.flush();
				} finally {
					os.close();
				}
			} finally {
				fc.close();
			}
			result = 1;
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return result;
	}

	public byte[] Image2Bytes(Image img) {
		byte[] bytearr = null;
		try {
			int w = img.getWidth();
			int h = img.getHeight();
			int off = 0;
			// Each row needs one filter byte plus four bytes per pixel. For example, a 2x3 image
			// needs 3*(4*2+1) = 27 bytes.
			byte[] data = new byte[h * (4 * w + 1) + off];
			getImageBufferForImageARGB8888(img, data, w, h, off);
			System.gc();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dout = new DataOutputStream(baos);
			WritePng(dout, w, h, data, null, false, off);
			bytearr = baos.toByteArray();
			// CRCs are patched here because WritePng leaves zeros in their place. Offset 8 is
			// IHDR, right after the signature, and 33 is the chunk that follows IHDR.
			writeCRC(bytearr, 8);
			writeCRC(bytearr, 33);
			writeCRC(bytearr, IDATPOS);
			data = null;
			System.gc();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return bytearr;
	}

	public static void writeCRC(byte[] data, int chunkpos) {
		// The chunk length is read big-endian. The CRC covers the type and the data, len+4 bytes
		// from chunkpos+4, and is stored right after the data. For IHDR at 8 with length 13, that
		// is bytes 12..28, with the CRC written to 29..32.
		int chunklen = ((data[chunkpos] & 0xFF) << 24)
				| ((data[chunkpos + 1] & 0xFF) << 16)
				| ((data[chunkpos + 2] & 0xFF) << 8) | (data[chunkpos + 3] & 0xFF);
		// CRCChecksum starts from -1 and returns without the final inversion, so the ~ here
		// completes the standard CRC-32.
		int sum = ~CRCChecksum(data, chunkpos + 4, chunklen + 4);
		int pos = chunkpos + 8 + chunklen, val = sum;
		data[pos] = (byte) ((val & 0xFF000000) >> 24);
		data[pos + 1] = (byte) ((val & 0x00FF0000) >> 16);
		data[pos + 2] = (byte) ((val & 0x0000FF00) >> 8);
		data[pos + 3] = (byte) (val & 0x000000FF);

	}

	public static int[] crc_table;

	public static int CRCChecksum(byte[] buf, int off, int len) {
		int c = -1;
		// The table uses the reflected CRC-32 polynomial 0xEDB88320 used by PNG and zlib.
		if (crc_table == null) {
			crc_table = new int[256];
			for (int n = 0; n < 256; n++) {
				int entry = n;
				for (int k = 0; k < 8; k++) {
					if ((entry & 0x00000001) == 1) {
						entry = 0xedb88320 ^ (entry >>> 1);
					} else {
						entry = (entry >>> 1);
					}
				}
				crc_table[n] = entry;
			}
		}
		for (int n = off; n < len + off; n++) {
			c = crc_table[(c ^ buf[n]) & 0xff] ^ (c >>> 8);
		}
		return c;
	}

	/**
	 * Standard Adler-32. Both sums are reduced modulo 65521 after at most NMAX bytes, and a null
	 * buffer returns 1. For the single byte 0x61 from 1, s1 = 98 and s2 = 98, giving 0x00620062.
	 */
	public static long adler32(long adler, byte[] buf, int index, int len) {
		int BASE = 65521; /* largest prime smaller than 65536 */
		int NMAX = 5552; /*
						 * NMAX is the largest n such that 255n(n+1)/2 +
						 * (n+1)(BASE-1) <= 2^32-1
						 */
		long s1, s2;
		int k;
		if (buf == null)
			return 1L;
		s1 = adler & 0xffff;
		s2 = (adler >> 16) & 0xffff;
		while (len > 0) {
			k = len < NMAX ? len : NMAX;
			len -= k;
			// Sixteen bytes are summed per pass, and the do-while adds the remaining 1 to 15.
			while (k >= 16) {
				s1 += (buf[index++] & 0xff);
				s2 += s1;
				s1 += (buf[index++] & 0xff);
				s2 += s1;
				s1 += (buf[index++] & 0xff);
				s2 += s1;
				s1 += (buf[index++] & 0xff);
				s2 += s1;
				s1 += (buf[index++] & 0xff);
				s2 += s1;
				s1 += (buf[index++] & 0xff);
				s2 += s1;
				s1 += (buf[index++] & 0xff);
				s2 += s1;
				s1 += (buf[index++] & 0xff);
				s2 += s1;
				s1 += (buf[index++] & 0xff);
				s2 += s1;
				s1 += (buf[index++] & 0xff);
				s2 += s1;
				s1 += (buf[index++] & 0xff);
				s2 += s1;
				s1 += (buf[index++] & 0xff);
				s2 += s1;
				s1 += (buf[index++] & 0xff);
				s2 += s1;
				s1 += (buf[index++] & 0xff);
				s2 += s1;
				s1 += (buf[index++] & 0xff);
				s2 += s1;
				s1 += (buf[index++] & 0xff);
				s2 += s1;
				k -= 16;
			}
			if (k != 0) {
				do {
					s1 += (buf[index++] & 0xff);
					s2 += s1;
				} while (--k != 0);
			}
			s1 %= BASE;
			s2 %= BASE;
		}
		return (s2 << 16) | s1;
	}

	public static byte[] HEADChunk = new byte[] { (byte) 137, // Byte 0: Fixed
																// value
			(byte) 80, // 'P'
			(byte) 78, // 'N'
			(byte) 71, // 'G'
			(byte) 13, // Fixed value
			(byte) 10, // Fixed value
			(byte) 26, // Fixed value
			(byte) 10 };
	/**
	 * This is a prebuilt tRNS chunk that already carries its CRC, so writeCRC is never run on it.
	 * IENDChunk is likewise the complete empty end chunk.
	 */
	public static byte[] tRNSChunk = new byte[] { 0, 0, 0, (byte) 1, (byte) 't',
			(byte) 'R', (byte) 'N', (byte) 'S', // CHUNK NAME:
			(byte) 0, (byte) 64, (byte) 0xe6, (byte) 0xd8, (byte) 102 }; // CRC
	public static byte[] IENDChunk = new byte[] { (byte) 0, (byte) 0, (byte) 0,
			(byte) 0, (byte) 'I', (byte) 'E', (byte) 'N', (byte) 'D', // CHUNK
																		// NAME
			(byte) 0xAE, (byte) 0x42, (byte) '`', (byte) 130 };

	public static void WritePng(final DataOutputStream output, final int width,
			final int height, final byte[] buffer, byte[] colors,
			final boolean Transparent, int offset) throws IOException {
		// The checksum over the whole raw buffer is computed first and written after the last
		// block as the zlib trailer.
		final int adler = (int) adler32(1L, buffer, offset, buffer.length
				- offset);
		// stored block header: final flag, LEN, NLEN
		byte[] IDATInfo = new byte[] { 0, (byte) 250, 126, 5, (byte) 129 };
		// IDATPOS counts the bytes before IDAT: the 8-byte signature, 25 for IHDR (length, type,
		// 13 data bytes, CRC), plus any palette and tRNS chunks.
		IDATPOS = 0;
		output.write(HEADChunk);
		IDATPOS += HEADChunk.length;
		output.writeInt(13); // length of IHDR chunk
		output.writeInt(0x49484452); // IHDR (has to be in upper-case)
		output.writeInt(width);
		output.writeInt(height);
		output.writeByte(8); // bit depth
		if (colors == null)
			output.writeByte(6); // Color type 6(RGB and Alpha)
		// else color type 3 (indexed)
		else
			output.writeByte(3);
		// Compression, filter and interlace methods are all 0.
		output.writeByte(0);
		output.writeByte(0);
		output.writeByte(0);
		output.writeInt(0); // crc32 placeholder
		IDATPOS += 25;
		// Write pallette
		if (colors != null) {
			output.writeInt(colors.length);
			output.writeInt(0x504c5445); // "PLTE"
			output.write(colors);
			output.writeInt(0);
			IDATPOS += colors.length + 12;
		}

		// / Handle transparent picture
		if (Transparent) {
			output.write(tRNSChunk);
			IDATPOS += tRNSChunk.length;
		}

		byte[] pixels = buffer;
		final int bufferlen = pixels.length - offset;

		// output IDAT chunks
		final int BlockLength = 32506;
		int blocknum;
		if ((pixels.length % BlockLength) == 0)
			blocknum = bufferlen / BlockLength;
		else
			blocknum = (bufferlen / BlockLength) + 1;

		// The length counts the 2-byte zlib header, the 4-byte Adler trailer, 5 header bytes per
		// block and the data. For the example above, that is 40100+6+10 = 40116.
		final int IDATChunkLen = (bufferlen + 6) + (blocknum * 5);

		output.writeInt(IDATChunkLen); // writing size of IDAT chunk
		output.writeInt(0x49444154); // IDAT
		output.writeShort(0x78da); // Zlib header

		/* Write data of IDAT as blocks */
		for (int i = 0; i < blocknum; i++) {
			final int bloff = i * BlockLength;
			int block = bufferlen - bloff;
			// Only a block shorter than BlockLength is marked final.
			if (block >= BlockLength) {
				block = BlockLength;
				IDATInfo[0] = 0;
			} else {
				IDATInfo[0] = 1;
			}

			// blen is the low byte of the length and bnlen the high byte. For 7594 = 0x1DAA, LEN
			// is AA 1D and NLEN is 55 E2.
			final int blen = block & 0xFF;
			final int bnlen = block >>> 8;

			IDATInfo[1] = (byte) blen;
			IDATInfo[2] = (byte) bnlen;

			IDATInfo[3] = (byte) (blen ^ 0xFF);
			IDATInfo[4] = (byte) (bnlen ^ 0xFF);

			output.write(IDATInfo);
			output.write(pixels, bloff + offset, block);
		}
		output.writeInt(adler);
		// IDAT crc32 placeholder, filled in later by writeCRC
		output.writeInt(0);
		output.write(IENDChunk);
	}

	/**
	 * Reads one row at a time and writes R, G, B, A into rawByte. The signed shift gives a
	 * negative alpha once it reaches 0x80, but the byte cast keeps the right low 8 bits. For
	 * example, 0x80FF0000 gives FF 00 00 80.
	 */
	public static void getImageBufferForImageARGB8888(Image img, byte[] rawByte,
			int w, int h, int off) {
		int n = off;
		int[] raw = new int[w];
		for (int j = 0; j < h; j++) {
			img.getRGB(raw, 0, w, 0, j, w, 1);
			for (int i = 0; i < raw.length; i++) {
				int ARGB = raw[i];
				int alpha = (ARGB & 0xFF000000) >> 24;
				int red = (ARGB & 0x00FF0000) >> 16;
				int green = (ARGB & 0x0000FF00) >> 8;
				int blue = (ARGB & 0x000000FF);
				// This fires only at i = 0, so it skips one byte per row, which stays 0 from the
				// new array as the "no filter" type.
				if (i % w == 0)
					n++;
				rawByte[n] = (byte) red;
				rawByte[n + 1] = (byte) green;
				rawByte[n + 2] = (byte) blue;
				rawByte[n + 3] = (byte) alpha;
				n += 4;
			}
		}
		raw = null;
		System.gc();
	}
}
