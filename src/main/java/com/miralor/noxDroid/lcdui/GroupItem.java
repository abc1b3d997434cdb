/*
 * Base type that is both an lcdui Item and a Choice, passing an optional label up to Item.
 */
package com.miralor.noxDroid.lcdui;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Item;

public abstract class GroupItem extends Item implements Choice{

	protected GroupItem() {
	}

	protected GroupItem(String label) {
		super(label);
	}
}
