package nox.ui.inter;

/**
 * showPopInput opens the popup input and closePopInput closes it.
 */
public interface PopUIListener
{

	/**
	 * xuất hiện thỉnh don bo
	 */
	public void showPopInput();

	/**
	 * Đóng thỉnh don bo
	 */
	public void closePopInput(boolean suc);

}
