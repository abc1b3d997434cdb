/*
 * Platform services the lcdui items call: screen size, resource ids by path, layout inflation, a
 * handler, invokeAndWait, default typefaces and back key events.
 */
package com.miralor.noxDroid.lcdui;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

public interface Toolkit {

	public int getScreenWidth();

	public int getScreenHeight();

	public int getResourceId(String path);

	public View inflate(int resource);

	public Handler getHandler();

	public void invokeAndWait(Runnable runnable);

	public void setDefualTypeface(TextView v);

	public void sendBackKeyDown();
}
