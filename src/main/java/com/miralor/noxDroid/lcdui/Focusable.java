/*
 * One method for types that can be asked to take input focus.
 */
package com.miralor.noxDroid.lcdui;

public interface Focusable {

	void requestFocus();
}
