/*
 * Holds position, width, colour and text for one ScrollString, which initScroll builds; initScroll
 * must run before setInfo, because setInfo forwards the text to it.
 */
package nox.ui_auto.widget;

import nox.ui.widget.ScrollString;

public class InnerData {

	public int x;
	public int y;
	public int w;
	public int color;
	public boolean clip;
	public String info;
	public ScrollString ss;

	public InnerData() {
	}

	public void initScroll() {
		this.ss = new ScrollString(this.info, this.x, this.y, this.w,
				this.color);
	}

	public void setInfo(final String info) {
		this.info = info;
		this.ss.setText(this.info);
	}
}
