package javax.microedition.rms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RecordStoreTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String tmpdir = System.getProperty("java.io.tmpdir");

	@Before
	public void emptyDir() throws Exception {
		// No activity is set, so the stores are kept under the temp dir.
		System.setProperty("java.io.tmpdir", tmp.newFolder().getPath());
	}

	@After
	public void restoreDir() {
		System.setProperty("java.io.tmpdir", tmpdir);
	}

	@Test
	public void idsAndContentsSurviveReopen() throws Exception {
		RecordStore rs = RecordStore.openRecordStore("Account", true);
		assertEquals(1, rs.addRecord(new byte[] { 1, 2, 3 }, 0, 3));
		assertEquals(2, rs.addRecord(new byte[] { 9, 4, 5 }, 1, 2));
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
		RecordStore.openRecordStore("speak", false);
	}
}
