/*
 * A connection that can be read as a raw stream or as a DataInputStream for typed reads.
 */
package javax.microedition.io;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public interface InputConnection extends Connection {
	InputStream openInputStream() throws IOException;

	DataInputStream openDataInputStream() throws IOException;
}
