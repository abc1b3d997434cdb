/*
 * Plain data holder with a name, record id, version, byte id and update flag.
 */
package nox.rms;

class DatabaseFile {
	String name;

	int recordId;

	int version;

	byte dbId;

	boolean needUpdate;
}
