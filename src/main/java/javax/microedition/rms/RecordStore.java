package javax.microedition.rms;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.microedition.midlet.MIDlet;

/**
 * A record store is a directory rms/&lt;name&gt; under the app's files dir (or the temp dir when no
 * activity is set), holding one file per record named by its id. Ids run 1..n:
 * records are only added at the end and never deleted one by one. Every call reads or writes the
 * files at once, so the records are kept across reopen and a store may be open more than once.
 */
public class RecordStore {
	private File dir;

	private RecordStore(File dir) {
		this.dir = dir;
	}

	private static File storeDir(String recordStoreName) {
		File base = MIDlet.POINTED_ACTIVITY != null ? MIDlet.POINTED_ACTIVITY.getFilesDir()
				: new File(System.getProperty("java.io.tmpdir"));
		return new File(new File(base, "rms"), recordStoreName);
	}

	public static RecordStore openRecordStore(String recordStoreName, boolean createIfNecessary)
			throws RecordStoreException {
		File dir = storeDir(recordStoreName);
		if (!dir.isDirectory() && !(createIfNecessary && dir.mkdirs())) {
			throw new RecordStoreException("no record store " + recordStoreName);
		}
		return new RecordStore(dir);
	}

	public static void deleteRecordStore(String recordStoreName) throws RecordStoreException {
		File dir = storeDir(recordStoreName);
		File[] records = dir.listFiles();
		if (records == null) {
			throw new RecordStoreException("no record store " + recordStoreName);
		}
		for (File record : records) {
			record.delete();
		}
		dir.delete();
	}

	/**
	 * Every record is written through when it is set, so there is nothing left to flush or release.
	 */
	public void closeRecordStore() {
	}

	public int getNumRecords() {
		String[] records = dir.list();
		return records == null ? 0 : records.length;
	}

	public int addRecord(byte[] data, int offset, int numBytes) throws RecordStoreException {
		// The count and the new file are taken together, so two adders never get the same id.
		synchronized (RecordStore.class) {
			int recordId = getNumRecords() + 1;
			write(recordId, data, offset, numBytes);
			return recordId;
		}
	}

	public void setRecord(int recordId, byte[] newData, int offset, int numBytes) throws RecordStoreException {
		if (recordId < 1 || recordId > getNumRecords()) {
			throw new RecordStoreException("invalid record id " + recordId);
		}
		write(recordId, newData, offset, numBytes);
	}

	public byte[] getRecord(int recordId) throws RecordStoreException {
		File record = new File(dir, String.valueOf(recordId));
		try {
			DataInputStream in = new DataInputStream(new FileInputStream(record));
			try {
				byte[] data = new byte[(int) record.length()];
				in.readFully(data);
				return data;
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new RecordStoreException("invalid record id " + recordId);
		}
	}

	private void write(int recordId, byte[] data, int offset, int numBytes) throws RecordStoreException {
		try {
			FileOutputStream out = new FileOutputStream(new File(dir, String.valueOf(recordId)));
			try {
				out.write(data, offset, numBytes);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new RecordStoreException("cannot write record " + recordId + ": " + e);
		}
	}
}
