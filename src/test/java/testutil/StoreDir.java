package testutil;

import org.junit.rules.TemporaryFolder;

/**
 * With no activity set, record stores are kept under java.io.tmpdir: this rule points it at a new
 * empty folder for each test and back afterwards.
 */
public class StoreDir extends TemporaryFolder {
	private final String tmpdir = System.getProperty("java.io.tmpdir");

	@Override
	protected void before() throws Throwable {
		super.before();
		System.setProperty("java.io.tmpdir", getRoot().getPath());
	}

	@Override
	protected void after() {
		System.setProperty("java.io.tmpdir", tmpdir);
		super.after();
	}
}
