/*
 * Named title with a description; only flag 1 gets a status label.
 */
package nox.model;

public class Title {
	public int id;
	public String name;
	public byte flag;
	public String desc = "";

	public String getFlagStr() {
		return flag == 1 ? "H.tại" : "";
	}
}
