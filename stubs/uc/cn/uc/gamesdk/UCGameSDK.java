/*
 * Stand-in for UC's game SDK (ucgamesdk.jar, a sign-in and pay service that is not on Maven Central
 * and is not rebuilt). Nobody is ever signed in: the session id is empty and a charge is always
 * answered as not paid.
 */
package cn.uc.gamesdk;

import android.content.Context;

public class UCGameSDK {
	private static UCGameSDK inst = new UCGameSDK();

	public interface PayListener {
		void callback(int code, String orderId);
	}

	public static UCGameSDK defaultSDK() {
		return inst;
	}

	public String getSid() {
		return "";
	}

	public void pay(Context ctx, PayListener l) {
		l.callback(-1, null);
	}
}
