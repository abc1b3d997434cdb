/*
 * Reads a packed list of equipment units from a byte stream. The first byte is the unit count; a
 * count of zero returns at once and leaves every array null. Each unit starts with a hook id byte.
 * A hook id of zero or more is followed by an animation set, its image packs and a length-prefixed
 * info block. A negative hook id has no further data.
 */
package nox.image;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class PackedEquip {
	public byte[] hookIds;
	public byte[][] embedInfo;
	public AniSet[] aniSets;

	public void load(byte[] data) throws Exception {
		ByteArrayInputStream bis = new ByteArrayInputStream(data);
		DataInputStream dis = new DataInputStream(bis);
		load(dis);
		bis.close();
		dis.close();
	}

	public void load(DataInputStream dis) throws Exception {
		unsafeLoad(dis);
	}

	private void unsafeLoad(DataInputStream dis) throws IOException {
		byte unitCnt = dis.readByte();
		if (unitCnt == 0) {
			return;
		}
		hookIds = new byte[unitCnt];
		aniSets = new AniSet[unitCnt];
		embedInfo = new byte[unitCnt][];
		for (int i = 0; i < unitCnt; i++) {
			hookIds[i] = dis.readByte();
			// A negative hook id is moved up by 100, so -97 becomes 3, and aniSets and embedInfo
			// stay null at that index.
			if(hookIds[i] < 0){
				hookIds[i] = (byte) (hookIds[i]+100);
            } else {
				aniSets[i] = readUnit(dis);
				embedInfo[i] = readEmbedInfo(dis);
			}
		}
	}

	private byte[] readEmbedInfo(DataInputStream dis) throws IOException {
		// The length is read unsigned, so the block is 0 to 255 bytes long.
		int length = dis.readByte() & 0xff;
		byte[] info = new byte[length];
		dis.readFully(info);
		return info;
	}

	private AniSet readUnit(DataInputStream dis) throws IOException {
		AniSet aniSet = new AniSet();
		aniSet.load("E", dis);
		// The pack count comes from the set just loaded. The packs follow it in the stream and
		// must all be in place before fillImages runs.
		int blzCnt = aniSet.blzes.length;
		for (int i = 0; i < blzCnt; i++) {
			Blz blz = new Blz();
			blz.load(dis);
			aniSet.blzes[i] = blz;
		}
		aniSet.fillImages();
		return aniSet;
	}
}
