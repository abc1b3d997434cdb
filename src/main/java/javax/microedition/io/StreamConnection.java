/*
 * A connection with both input and output streams; it adds no methods of its own.
 */
package javax.microedition.io;

public interface StreamConnection extends InputConnection, OutputConnection {
}
