/*
 * Reads each column named in the types map from the cursor once, during construction, and caches
 * it by column name. The field getters then answer from that cache instead of the cursor.
 */
package com.miralor.noxDroid.pim;

import android.database.Cursor;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PreloadingNoxDroidPIMItem extends NoxDroidPIMItem {
	
	private Map<String,Object> values;
	public PreloadingNoxDroidPIMItem(Cursor crs, Map<Integer,String> mapping, Map<String,Class> types) {
		super(crs,mapping);
		values = new HashMap<String,Object>(types.size());
		preload(types);			
	}
	
	/**
	 * Strings and string arrays are cached as read; a date is kept as a boxed Long. A column of
	 * any other type is cached as null.
	 */
	protected void preload(Map<String,Class> types) {
		Iterator<String> keyLs = types.keySet().iterator();
		while (keyLs.hasNext()) {
			String key = keyLs.next();
			Class type = types.get(key);
			Object val;
			if (type == String.class) {
				val = super.getString(key);
			}
			else if (type == Date.class) {
				val = Long.valueOf(super.getDate(key));
			}
			else if (type == String[].class) {
				val = super.getStringArray(key);
			}
			else {
				val = null;
			}
			values.put(key, val);
		}		
	}
	
	/**
	 * idx is ignored; the field is turned into a column name, and a column that was never
	 * preloaded yields null.
	 */
	public String getString(int field, int idx) {
		return (String)values.get(getColName(field));
	}	
	
	public long getDate(int field,int idx) {		
		return (Long)values.get(getColName(field)); 
	}
	
	public String[] getStringArray(int field, int idx) {
		return (String[])values.get(getColName(field));
	}

}
