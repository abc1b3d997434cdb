/*
 * Holds one pay menu as parallel arrays of row label, button type, next menu id, amount and
 * company key. All arrays are sized by the constructor count, and a count of zero or less leaves
 * them null.
 */
package nox.pay;

public class YeePay {
    public byte[] type;
    public byte[] nextUi;
    public String[] carAtt;
    public int[] money;
    public String[] company;
    public byte id = -1;
    public byte last;

    public YeePay(int count) {
	if (count > 0) {
	    carAtt = new String[count];
	    nextUi = new byte[count];
	    type = new byte[count];
	    money = new int[count];
	    company = new String[count];
	}
    }
}
