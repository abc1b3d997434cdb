package nox.rms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.rms.RecordStore;

/**
 * Named files kept in the record stores name0..name(dbCount-1), each filled up to dbLimit bytes.
 * The index (one DatabaseFile per name, and the bytes used in each store) is record 1 of the store
 * name itself.
 */
public class RmsDB {
	private byte dbCount;

	private int dbLimit;

	private String name;

	private int[] dbSize;

	private Hashtable files = new Hashtable();

	public RmsDB(byte dbCount, int dbLimit, String name, boolean flag) {
		this.dbCount = dbCount;
		this.dbLimit = dbLimit;
		this.name = name;
		dbSize = new int[dbCount];
	}

	/**
	 * Reads the index back; a missing or unreadable index leaves the database empty.
	 */
	public synchronized void loadInformation() {
		files.clear();
		dbSize = new int[dbCount];
		RecordStore rs = RecordStoreTool.openStore(name);
		if (rs == null) {
			return;
		}
		byte[] bytes = RecordStoreTool.readRecord(rs, 1);
		RecordStoreTool.closeStore(rs);
		if (bytes == null) {
			return;
		}
		try {
			DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bytes));
			for (int i = 0; i < dbCount; i++) {
				dbSize[i] = dis.readInt();
			}
			int count = dis.readInt();
			for (int i = 0; i < count; i++) {
				DatabaseFile file = new DatabaseFile();
				file.name = dis.readUTF();
				file.recordId = dis.readInt();
				file.version = dis.readInt();
				file.dbId = dis.readByte();
				files.put(file.name, file);
			}
		} catch (IOException e) {
			files.clear();
			dbSize = new int[dbCount];
		}
	}

	/**
	 * Writes the index when a file changed since the last write, or always when force is set.
	 */
	public synchronized void saveInformation(boolean force) {
		boolean dirty = force;
		for (Enumeration e = files.elements(); e.hasMoreElements();) {
			dirty |= ((DatabaseFile) e.nextElement()).needUpdate;
		}
		if (!dirty) {
			return;
		}
		ByteArrayOutputStream baout = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baout);
		try {
			for (int i = 0; i < dbCount; i++) {
				dos.writeInt(dbSize[i]);
			}
			dos.writeInt(files.size());
			for (Enumeration e = files.elements(); e.hasMoreElements();) {
				DatabaseFile file = (DatabaseFile) e.nextElement();
				dos.writeUTF(file.name);
				dos.writeInt(file.recordId);
				dos.writeInt(file.version);
				dos.writeByte(file.dbId);
			}
			dos.close();
		} catch (IOException e) {
			return;
		}
		RecordStore rs = RecordStoreTool.openStore(name);
		if (rs == null) {
			return;
		}
		if (RecordStoreTool.writeRecord(rs, baout.toByteArray(), 1) == 1) {
			for (Enumeration e = files.elements(); e.hasMoreElements();) {
				((DatabaseFile) e.nextElement()).needUpdate = false;
			}
		}
		RecordStoreTool.closeStore(rs);
	}

	/**
	 * Replaces the record of a name already saved; otherwise adds it to the first store with room.
	 * When every store is full the file is not kept.
	 */
	public synchronized void saveFile(String fileName, byte[] data, int version) {
		DatabaseFile file = (DatabaseFile) files.get(fileName);
		if (file != null) {
			RecordStore rs = RecordStoreTool.openStore(name + file.dbId);
			if (rs == null) {
				return;
			}
			byte[] old = RecordStoreTool.readRecord(rs, file.recordId);
			if (RecordStoreTool.writeRecord(rs, data, file.recordId) == file.recordId) {
				dbSize[file.dbId] += data.length - (old == null ? 0 : old.length);
				file.version = version;
				file.needUpdate = true;
			}
			RecordStoreTool.closeStore(rs);
		} else {
			for (byte i = 0; i < dbCount; i++) {
				if (dbSize[i] + data.length <= dbLimit) {
					RecordStore rs = RecordStoreTool.openStore(name + i);
					if (rs == null) {
						return;
					}
					int recordId = RecordStoreTool.writeRecord(rs, data, rs.getNumRecords() + 1);
					RecordStoreTool.closeStore(rs);
					if (recordId > 0) {
						file = new DatabaseFile();
						file.name = fileName;
						file.recordId = recordId;
						file.version = version;
						file.dbId = i;
						file.needUpdate = true;
						files.put(fileName, file);
						dbSize[i] += data.length;
					}
					break;
				}
			}
		}
	}

	/**
	 * @return the saved bytes, or null when no file of that name is saved
	 */
	public synchronized byte[] loadFile(String fileName) {
		DatabaseFile file = (DatabaseFile) files.get(fileName);
		if (file == null) {
			return null;
		}
		RecordStore rs = RecordStoreTool.openStore(name + file.dbId);
		if (rs == null) {
			return null;
		}
		byte[] data = RecordStoreTool.readRecord(rs, file.recordId);
		RecordStoreTool.closeStore(rs);
		return data;
	}

	/**
	 * Deletes every store and the index.
	 */
	public synchronized void truncateDatabase() {
		for (int i = 0; i < dbCount; i++) {
			deleteStore(name + i);
		}
		deleteStore(name);
		files.clear();
		dbSize = new int[dbCount];
	}

	/**
	 * Stores never written do not exist, so a missing one is passed over here rather than
	 * reported to the server as RecordStoreTool.deleteStore does.
	 */
	private static void deleteStore(String storeName) {
		try {
			RecordStore.deleteRecordStore(storeName);
		} catch (Exception e) {
		}
	}
}
