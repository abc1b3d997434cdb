/*
 * Checks that needUpdateClient compares versions by number: 1.1.10 counts as newer than 1.1.6 even
 * though it sorts lower as text, while an equal or older server version leaves needUpdate false.
 */
package nox.update;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AndroidUpdateManagerTest {

	@Test
	public void onlyANewerServerVersionLeavesAnUpdatePending() {
		AndroidUpdateManager.needUpdateClient("Phiên bản:1.1.6", "1.1.10");
		assertTrue(AndroidUpdateManager.needUpdate);
		AndroidUpdateManager.needUpdateClient("Phiên bản:1.1.6", "1.1.6");
		assertFalse(AndroidUpdateManager.needUpdate);
		AndroidUpdateManager.needUpdateClient("Phiên bản:1.1.6", "1.0.9");
		assertFalse(AndroidUpdateManager.needUpdate);
	}
}
