package nox.ui;

/**
 * One achievement category with its progress, as TeamManager.achList reads it.
 */
public class Achievement {
	public String category;
	public short cur, total;
	public A[] a;

	public void setA(int n) {
		a = new A[n];
	}
}
