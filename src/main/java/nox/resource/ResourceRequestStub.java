/*
 * One pending download: the file name, the caller's param and the consumer to call. dispose clears
 * all three after delivery.
 */
package nox.resource;

public class ResourceRequestStub {

	public String fileName;
	public Object param;
	public ResourceConsumer consumer;

	public void dispose() {
		consumer = null;
		param = null;
		fileName = null;
	}
}
