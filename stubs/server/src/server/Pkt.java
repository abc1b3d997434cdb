/*
 * Builds one outgoing packet: the b, s, i, utf and bytes calls append big-endian fields to a
 * buffer, then frame() prefixes the payload length plus six and the id, so an empty payload gives
 * length 6.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// One server -> client packet: s32 len (counts itself and the id), s16 id, payload (big-endian, writeUTF strings).
public class Pkt {
    public final short id;
    private final ByteArrayOutputStream bos = new ByteArrayOutputStream();
    private final DataOutputStream dos = new DataOutputStream(bos);

    public Pkt(int id) {
        this.id = (short) id;
    }

    public Pkt b(int v) {
        try {
            dos.writeByte(v);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public Pkt s(int v) {
        try {
            dos.writeShort(v);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public Pkt i(int v) {
        try {
            dos.writeInt(v);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public Pkt utf(String v) {
        try {
            dos.writeUTF(v);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public Pkt bytes(byte[] v) {
        try {
            dos.write(v);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public byte[] frame() {
        byte[] payload = bos.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream(payload.length + 6);
        DataOutputStream d = new DataOutputStream(out);
        try {
            d.writeInt(payload.length + 6);
            d.writeShort(id);
            d.write(payload);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return out.toByteArray();
    }

    // Error packet -1: s16 requestId, s16 code; the client raises the code as a local event.
    public static Pkt error(int requestId, int code) {
        return new Pkt(-1).s(requestId).s(code);
    }
}
