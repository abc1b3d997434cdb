/*
 * Wraps one received packet's id and payload and reads big-endian values from it through a cursor,
 * pos, that every read advances. The instance readers build larger values from readByte, so they
 * share the cursor and must be called in the order the sender wrote the fields. Two decoders
 * handle Java's modified UTF-8 format, one from a DataInputStream and one from the payload, and
 * getNumber is a static big-endian helper for raw buffers.
 */
package nox.network;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.UTFDataFormatException;

// 网络接收数据包
public class PacketIn {
	public short id;
    public byte[] data;
    private int pos;
    
    private PacketIn() {

    }
    
    // 提取
    public static PacketIn offer(short id, byte[] data) {
        PacketIn pct = new PacketIn();
        pct.pos = 0;
        pct.id = id;
        pct.data = data;
        return pct;
    }
    
    // 读取字节
    public byte readByte() {
        // No bounds check of its own; reading past the payload throws
        // ArrayIndexOutOfBoundsException.
        return this.data[this.pos++];
    }

    // 读取短整形
    public short readShort() {
        // Java evaluates the left readByte first, so it is the high byte: bytes 0x01 0x02 give
        // 258.
        return (short) (((readByte() & 0xFF) << 8) | (readByte() & 0xFF));
    }

    public int readUnsignedShort() {
        return readShort() & 0xFFFF;
    }
    public static long getNumber(byte[] buf, int off, int len) {
        long longVal = 0;
        for (int i = 0; i < len; i++) {
            // Each byte is shifted in below the earlier ones: buf {0x01, 0x00} with len 2 yields
            // 256.
            longVal <<= 8;
            longVal |= (buf[off + i] & 0XFF);
        }
        return longVal;
    }
    // 读取整形
    public int readInt() {
    	// Two unsigned halves stop the low half from sign-extending: bytes 00 00 FF FF give 65535,
    	// not -1.
    	return (readUnsignedShort() << 16) | readUnsignedShort();
    }

    // 读取布尔值
    public boolean readBoolean() {
        return readByte() != 0;
    }

    public static final String readUTF(DataInputStream in) throws IOException {
		// Reads a two-byte length, then exactly that many bytes; chars can take the byte count as
		// its size because no character uses fewer than one byte.
		int utfLen = in.readUnsignedShort();
		byte[] bytes = new byte[utfLen];
		char[] chars = new char[utfLen];
		int count = 0;
		int charCount = 0;
		in.readFully(bytes, 0, utfLen);
		// Fast path copies leading ASCII bytes until the first byte above 127.
		while (count < utfLen) {
			int c = bytes[count] & 0xff;
			if (c > 127) {
				break;
			}
			count++;
			chars[charCount++] = (char) c;
		}
		while (count < utfLen) {
			int c = bytes[count] & 0xff;
			if (c < 128) {
				count++;
				chars[charCount++] = (char) c;
			} else if (c < 224) {
				count += 2;
				if (count > utfLen) {
					throw new UTFDataFormatException(
							"malformed input: partial character at end");
				}
				if ((bytes[count - 1] & 0xC0) != 0x80) {
					throw new UTFDataFormatException(
							"malformed input around byte " + count);
				}
				// Two-byte form: 0xC3 0xA9 gives (0x03 << 6) | 0x29 = 0xE9.
				chars[charCount++] = (char) (((c & 0x1F) << 6) | (bytes[count - 1] & 0x3F));
			} else if (c < 240) {
				count += 3;
				if (count > utfLen) {
					throw new UTFDataFormatException(
							"malformed input: partial character at end");
				}
				int b2 = bytes[count - 2];
				int b3 = bytes[count - 1];
				if ((b2 & 0xC0) != 0x80 || (b3 & 0xC0) != 0x80) {
					throw new UTFDataFormatException(
							"malformed input around byte " + (count - 1));
				}
				// The three-byte form takes 4 bits from the lead byte and 6 from each continuation
				// byte, filling one 16-bit char.
				chars[charCount++] = (char) (((c & 0x0F) << 12)
						| ((b2 & 0x3F) << 6)
						| ((b3 & 0x3F) << 0));
			} else {
				// Lead bytes of 240 and above, which would need four bytes, are rejected.
				throw new UTFDataFormatException(
						"malformed input around byte " + count);
			}
		}
		return new String(chars, 0, charCount);
	}
    
    // 读取UTF字符串
    public String readUTF() {
        int utfLen = readUnsignedShort();
        byte[] bytes = new byte[utfLen];
        char[] chars = new char[utfLen];
        int count = 0;
        int charCount = 0;
        // Copies utfLen bytes from the payload and advances pos before decoding.
        read(bytes);
        while (count < utfLen) {
            int c = bytes[count] & 0xff;
            if (c > 127) {
                break;
            }
            count++;
            chars[charCount++] = (char) c;
        }
        while (count < utfLen) {
            int c = bytes[count] & 0xff;
            int char2, char3;
            // The high nibble selects the width: 0-7 one byte, 12-13 two, 14 three; 8-11, the
            // stray continuation bytes, and 15 fall to default and throw.
            switch (c >> 4) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    count++;
                    chars[charCount++] = (char) c;
                    break;
                case 12:
                case 13:
                    count += 2;
                    if (count > utfLen)
                        throw new RuntimeException(
                                "malformed input: partial character at end");
                    char2 = bytes[count - 1];
                    if ((char2 & 0xC0) != 0x80)
                        throw new RuntimeException(
                                "malformed input around byte " + count);
                    chars[charCount++] = (char) (((c & 0x1F) << 6) | (char2 & 0x3F));
                    break;
                case 14:
                    count += 3;
                    if (count > utfLen)
                        throw new RuntimeException(
                                "malformed input: partial character at end");
                    char2 = bytes[count - 2];
                    char3 = bytes[count - 1];
                    if (((char2 & 0xC0) != 0x80) || ((char3 & 0xC0) != 0x80))
                        throw new RuntimeException(
                                "malformed input around byte " + (count - 1));
                    chars[charCount++] = (char) (((c & 0x0F) << 12)
                            | ((char2 & 0x3F) << 6) | ((char3 & 0x3F) << 0));
                    break;
                default:
                    throw new RuntimeException(
                            "malformed input around byte " + count);
            }
        }
        return new String(chars, 0, charCount);
    }
    
    // 可以数据长度
    public int available() {
        // Bytes left after the cursor; zero once the payload is fully read.
        return data.length - pos;
    }

    // 读取
    public void read(byte[] bytes) {
        System.arraycopy(data, pos, bytes, 0, bytes.length);
        pos += bytes.length;
    }
}
