/*
 * Plain mutable holder for a name plus short-valued money and player level.
 */
package quaviNex;

public class TelePt {
	public String name;
	public short money;
	public short playerLevel;
}
