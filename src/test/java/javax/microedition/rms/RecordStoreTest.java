/*
 * Checks the record store in a new empty folder for each test: record ids and contents written
 * before a close read back the same after reopening, and a deleted store cannot be opened again
 * without create.
 */
package javax.microedition.rms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;

import testutil.StoreDir;

public class RecordStoreTest {
	@Rule
	public StoreDir dir = new StoreDir();

	@Test
	public void idsAndContentsSurviveReopen() throws Exception {
		RecordStore rs = RecordStore.openRecordStore("Account", true);
		assertEquals(1, rs.addRecord(new byte[] { 1, 2, 3 }, 0, 3));
		// Offset 1 and length 2 of {9, 4, 5} store only {4, 5}, as read back below.
		assertEquals(2, rs.addRecord(new byte[] { 9, 4, 5 }, 1, 2));
		// Record 1 keeps its id when replaced by a shorter array, and its old three bytes are gone
		// after reopening.
		rs.setRecord(1, new byte[] { 7 }, 0, 1);
		rs.closeRecordStore();

		rs = RecordStore.openRecordStore("Account", false);
		assertEquals(2, rs.getNumRecords());
		assertArrayEquals(new byte[] { 7 }, rs.getRecord(1));
		assertArrayEquals(new byte[] { 4, 5 }, rs.getRecord(2));
	}

	@Test(expected = RecordStoreException.class)
	public void deletedStoreDoesNotOpenWithoutCreate() throws Exception {
		RecordStore.openRecordStore("speak", true).addRecord(new byte[1], 0, 1);
		RecordStore.deleteRecordStore("speak");
		// With create false, opening the store just deleted is expected to throw.
		RecordStore.openRecordStore("speak", false);
	}
}
