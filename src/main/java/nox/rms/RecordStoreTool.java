/*
 * Static helpers over the MIDP RecordStore API that create, open, close and delete stores, and
 * read and write records as raw bytes or as one writeUTF-encoded string. Failures are mostly
 * caught and turned into return values: false, null, -1 or an empty string. deleteStore and the
 * byte writeRecord also pass the exception text to IO.reportError. The string write and read
 * delegate to the byte versions, so the same record-id rules apply. The read and write helpers
 * expect a store opened with openStore, which the caller later passes to closeStore.
 */
package nox.rms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

import nox.network.IO;

/**
 * @function 记录存储工具类
 */
public class RecordStoreTool {
	/**
	 * @param id
	 * @return boolean
	 *         <p>
	 *         &nbsp;&nbsp;&nbsp;&nbsp;创建记录存储
	 *         </p>
	 */
	public static boolean createStore(String id) {
		boolean flag = true;
		RecordStore myRecordStore = null;
		try {
			// Passing true creates the store if it is absent, and closing it straight away leaves
			// it created but not held open.
			myRecordStore = RecordStore.openRecordStore(id, true);
			myRecordStore.closeRecordStore();
		} catch (Exception e) {
			// If openRecordStore itself threw, the reference is still null, so only a store that
			// did open gets closed here.
			if (myRecordStore != null) {
				try {
					myRecordStore.closeRecordStore();
				} catch (Exception e1) {
				}
			}
			flag = false;
		}
		return flag;
	}

	/**
	 * @param id
	 * @return RecordStore
	 *         <p>
	 *         &nbsp;&nbsp;&nbsp;&nbsp;读取文件指针
	 *         </p>
	 */
	public static RecordStore openStore(String id) {
		RecordStore _myRecordStore = null;
		try {
			// Any failure yields null, so callers must check the result before passing it to the
			// read or write helpers.
			_myRecordStore = RecordStore.openRecordStore(id, true);
		} catch (Exception e) {
		}
		return _myRecordStore;
	}

	/**
	 * @param _myRecordStore
	 * @return boolean
	 *         <p>
	 *         &nbsp;&nbsp;&nbsp;&nbsp;关闭文件指针
	 *         </p>
	 */
	public static boolean closeStore(RecordStore _myRecordStore) {
		boolean _flag = false;
		try {
			// A null argument throws inside the try, so it also returns false.
			_myRecordStore.closeRecordStore();
			_flag = true;
		} catch (Exception e) {
		}
		return _flag;
	}

	/**
	 * @param id
	 */
	public static void deleteStore(String id) {
		try {
			RecordStore.deleteRecordStore(id);
		} catch (Exception ex) {
			IO.reportError("recordStore tool delete :" + id + ex);
		}
	}

	/**
	 * @param rsWrite
	 * @param content
	 *            :要存储的内容
	 * @param intId
	 *            :所要存储的记录ID
	 * @return 存储的记录ID
	 */
	public static int writeRecord(RecordStore rsWrite, String content, int intId) {
		ByteArrayOutputStream baout = new ByteArrayOutputStream();
		DataOutputStream dataOS = new DataOutputStream(baout);
		int _intID = -1;
		try {
			// writeUTF puts a two-byte length before the encoded text, and readStrRecord depends
			// on that prefix.
			dataOS.writeUTF(content);
			baout.close();
			dataOS.close();
		} catch (Exception e) {
			return _intID;
		}

		_intID = writeRecord(rsWrite, baout.toByteArray(), intId);
		return _intID;

	}
	/**
	 * @param rsWrite
	 * @param bytes
	 *            :要存储的内容
	 * @param intID
	 *            :所要存储的记录ID
	 * @return 存储的记录ID
	 */
	public static int writeRecord(RecordStore rsWrite, byte[] bytes, int intID) {
		
		if (bytes == null) {
			return -1;
		}
		try {
			// Ids are treated as dense from 1. With 3 records, intID 4 appends and returns the id
			// addRecord gives, intID 6 returns -1, and intID 2 overwrites record 2.
			if (rsWrite.getNumRecords() < intID) {
				if (rsWrite.getNumRecords() == intID - 1) {
					intID = rsWrite.addRecord(bytes, 0, bytes.length);
				} else {
					intID = -1;
				}
			} else {
				// Ids at or below the record count go here, including 0 or negative ones.
				// setRecord rejects those by throwing, which is caught and returns -1.
				rsWrite.setRecord(intID, bytes, 0, bytes.length);
			}
		} catch (Exception ex) {
			IO.reportError("write Record error " + ex);
			intID = -1;
		}
		
		return intID;
	}
	
	/**
	 * 从指定记录中读取字符串
	 * @param rsRead 指定记录存储
	 * @param intID
	 * @return 字符串
	 */
	public static String readStrRecord(RecordStore rsRead, int intID){
		byte[] bytes = readRecord(rsRead, intID);
		String s = "";
		// Fewer than two bytes cannot hold the UTF length prefix, so an empty string is returned.
		if (bytes == null) {
			return s;
		} else if(bytes.length<2){
			return s;
		}
		ByteArrayInputStream bain = new ByteArrayInputStream(bytes);
		DataInputStream din = new DataInputStream(bain);

		try {
			if (din.available() > 0) {
				// s is assigned only when decoding succeeds, so a bad or truncated record still
				// returns the empty string.
				s = din.readUTF();
			}
			din.close();
			bain.close();
		} catch (Exception ex) {
		}
		return s;
	}

	/**
	 * @param rsRead
	 * @param intID
	 * @return byte[]
	 *         <p>
	 *         &nbsp;&nbsp;&nbsp;&nbsp;获取指定记录ID的内容
	 *         </p>
	 */
	public static byte[] readRecord(RecordStore rsRead, int intID) {
		byte[] bytes = null;
		try {
			// Ids above the record count return null without calling getRecord. A lower id that no
			// longer exists throws, which also gives null.
			if (rsRead.getNumRecords() >= intID) {
				bytes = rsRead.getRecord(intID);
			}
		} catch (Exception ex) {
			return bytes;
		}
		return bytes;
	}

}
