/*
 * Callback that receives a downloaded file's bytes and the stub of the request.
 */
package nox.resource;

public interface ResourceConsumer {

	public void consumer(byte[] res, ResourceRequestStub rrp);
}
