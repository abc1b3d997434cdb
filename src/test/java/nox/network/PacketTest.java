/*
 * Round-trips a PacketOut through its bytes into a PacketIn: the id given to offer comes back as
 * the first short, then each value in write order, with nothing left over.
 */
package nox.network;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PacketTest {

    @Test
    public void packetOutBytesReadBackThroughPacketIn() {
        PacketOut out = PacketOut.offer((short) 13400);
        out.writeShort(-610);
        out.writeInt(123456789);
        // The non-ASCII text checks that writeUTF and readUTF agree on multibyte characters.
        out.writeUTF("Nhập tên nhân vật");
        byte[] bytes = out.toBytes();

        PacketIn in = PacketIn.offer((short) 0, bytes);
        assertEquals(13400, in.readShort());
        assertEquals(-610, in.readShort());
        assertEquals(123456789, in.readInt());
        assertEquals("Nhập tên nhân vật", in.readUTF());
        assertEquals(0, in.available());
    }
}
