package javax.microedition.lcdui;

/**
 * The kind of an Alert.
 */
public class AlertType {

	public static final AlertType INFO = new AlertType();

	public static final AlertType ALARM = new AlertType();

	protected AlertType() {
	}
}
