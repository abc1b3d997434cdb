/*
 * Holds static client settings: the proxy host, proxy port and download link come from system
 * properties with built-in defaults, and the static block sets ui to UI_WVGA when the class loads.
 */
package nox.control;

public class Conf {
	public static int channel = 6;
	public static String PROXY_URL = "socket://" + System.getProperty("nox.proxy.host", "203.0.113.20");
	public static int PROXY_PORT = Integer.getInteger("nox.proxy.port", 8586);
	public static final String downUrl = System.getProperty("nox.downUrl", "http://203.0.113.10/shDownload/?ch="+-128+"&ui=android_wvga");
	public static int ad_channel = 0;
	public static boolean lessImg = false;
	public static boolean largeVersion = true;

	public static final int UI_240x320 = 0;
	public static final int UI_5800 = 10;
	public static final int UI_WVGA = 30;
	public static final int UI_320x240 = 20;
	public static final int UI_AUTO = 40;
	public static byte ui = 0;
	
	public static final byte  bigChannelFlag=127;
	
	static{
		ui = UI_WVGA;
	}
	
	
}
