/*
 * Exercises RmsDB on files that are written, replaced and too large, then saved with
 * saveInformation and read by a fresh instance, and a truncate that empties both the live instance
 * and what a reopen sees.
 */
package nox.rms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;

import testutil.StoreDir;

public class RmsDBTest {
	@Rule
	public StoreDir dir = new StoreDir();

	/**
	 * Every instance is built the same way and loads its information before use, so a reopen reads
	 * what saveInformation(true) wrote.
	 */
	private static RmsDB open() {
		RmsDB db = new RmsDB((byte) 2, 10, "NOX_MAP_A", false);
		db.loadInformation();
		return db;
	}

	@Test
	public void filesAreReplacedAndKeptAcrossReopen() {
		RmsDB db = open();
		db.saveFile("3.mz", new byte[] { 1, 2, 3, 4, 5, 6 }, 0);
		// No room left in store 0, so this goes to store 1.
		db.saveFile("3.mp", new byte[] { 7, 8, 9, 10, 11, 12 }, 0);
		// Rewriting 3.mz with two bytes replaces the six, so only {13, 14} is read back.
		db.saveFile("3.mz", new byte[] { 13, 14 }, 0);
		// Larger than any store: not kept.
		db.saveFile("4.mz", new byte[11], 0);
		db.saveInformation(true);

		db = open();
		assertArrayEquals(new byte[] { 13, 14 }, db.loadFile("3.mz"));
		assertArrayEquals(new byte[] { 7, 8, 9, 10, 11, 12 }, db.loadFile("3.mp"));
		assertNull(db.loadFile("4.mz"));
	}

	@Test
	public void truncateDatabaseEmptiesEveryStore() {
		RmsDB db = open();
		db.saveFile("3.mz", new byte[] { 1, 2, 3 }, 0);
		// Saving first puts 3.mz into the stores, so the reopen below checks that truncation
		// reached stored data too.
		db.saveInformation(true);
		db.truncateDatabase();
		assertNull(db.loadFile("3.mz"));

		db = open();
		assertNull(db.loadFile("3.mz"));
		// After truncation the database still takes new files, and they survive a reopen.
		db.saveFile("5.mz", new byte[] { 4 }, 0);
		db.saveInformation(true);
		assertArrayEquals(new byte[] { 4 }, open().loadFile("5.mz"));
	}
}
