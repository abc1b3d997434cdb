/*
 * Builds outgoing packets in memory and recycles them through a static pool. offer takes a pooled
 * instance or makes a new one and writes the two-byte id first. The write methods append
 * big-endian data, toBytes yields the id plus the payload, and back clears the buffer and returns
 * the instance to the pool once PacketSender has written it.
 */
package nox.network;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public class PacketOut {

    private static Vector    pool = new Vector();
    /**
     * Tracks pool.size(); offer and back keep the two in step.
     */
    private static int  poolSize;
    private ByteArrayOutputStream bos;
    private DataOutputStream dos;

    private PacketOut(ByteArrayOutputStream out) {
        bos = out;
        dos = new DataOutputStream(bos);
    }

    public static PacketOut offer(short id) {
        PacketOut pct;
        if (poolSize > 0) {
            poolSize--;
            pct = (PacketOut) pool.elementAt(0);
            pool.removeElementAt(0);
        } else {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            pct = new PacketOut(bos);
        }
        pct.writeShort(id);
        return pct;
    }

    public static void back(PacketOut pct) {
        // reset empties the buffer but keeps its storage, so the next offer starts with only the
        // new id.
        pct.bos.reset();
        pool.addElement(pct);
        poolSize++;
    }

    public byte[] toBytes() {
        return this.bos.toByteArray();
    }

    public void writeByte(int v) {
        try {
            this.dos.writeByte(v);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void writeShort(int v) {
        try {
            this.dos.writeShort(v);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void writeInt(int v) {
        try {
            dos.writeInt(v);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    public void writeUTF(String s) {
        try {
            // Same length-prefixed modified UTF-8 format that PacketIn.readUTF decodes.
            this.dos.writeUTF(s);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void write(byte[] byteArray) {
        try {
            this.dos.write(byteArray);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public static void setNumber(int num, byte[] buf, int off, int len) {
        // Inverse of PacketIn.getNumber: 258 with len 2 writes {0x01, 0x02}, and bytes above len
        // are dropped.
        for (int i = len - 1; i >= 0; i--) {
            buf[off + i] = (byte) (num & 0xFF);
            num >>= 8;
        }
    }
}
