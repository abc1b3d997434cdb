/*
 * Holds one payment channel's code, allowed amounts and provider key.
 */
package nox.pay;

class Channel {
	public byte channel;
	public int[] amounts;
	public String companyKey;
	public Channel(String companyKey){
		this.companyKey = companyKey;
	}
}
