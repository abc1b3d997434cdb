/*
 * Exposes the Android contacts provider as a JSR-75 contact list, with one AndroidContact per row
 * of the People table. The superclass queries People.CONTENT_URI with the mapped columns plus the
 * primary email and phone ids. Each contact first preloads its mapped columns, then runs two more
 * queries keyed by the person id: one picks a single email address and one collects every phone
 * number with attribute bits. Phone-field and field-4 lookups are answered from those results.
 * Field 7 is derived from the formatted name, and every other field falls through to the preloaded
 * values.
 */
package com.miralor.noxDroid.pim;

import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.Contacts;
import android.provider.Contacts.ContactMethods;
import android.provider.Contacts.ContactMethodsColumns;
import android.provider.Contacts.People;
import android.provider.Contacts.Phones;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.microedition.midlet.MIDlet;
import javax.microedition.pim.Contact;
import javax.microedition.pim.ContactList;
import javax.microedition.pim.PIMItem;

public class NoxDroidContactList extends NoxDroidPIMList implements ContactList {
	
	/**
	 * Column name to the Java type that preload reads it as; only these columns are cached per
	 * contact.
	 */
	private static final Map<String,Class> POINTED_COL_TYPES = new HashMap<String,Class>();
	/**
	 * PIM field number to provider column; it also decides isSupportedField and which column
	 * getColName resolves a field to.
	 */
	private static final Map<Integer,String> POINTED_COL_MAPPINGS;
	
	static {		
		POINTED_COL_MAPPINGS = new HashMap<Integer, String>();		
		// uid
		POINTED_COL_MAPPINGS.put(17, BaseColumns._ID);
		POINTED_COL_TYPES.put(BaseColumns._ID, String.class);
	
		// formatted name
		POINTED_COL_MAPPINGS.put(6, People.NAME);
		POINTED_COL_TYPES.put(People.NAME, String.class);
		
		// telephone
		POINTED_COL_MAPPINGS.put(15, People.NUMBER);
		POINTED_COL_TYPES.put(People.NUMBER, String.class);
	}
	
	public NoxDroidContactList() {
		// The two primary-id columns are handed to convert alongside the mapped columns so the
		// constructor can read them from the row, although they are not preloaded.
		super("Contacts", 
			MIDlet.POINTED_MIDLET.getActivity().getContentResolver(), 
			People.CONTENT_URI, 
			convert(POINTED_COL_MAPPINGS.values(),new String[]{People.PRIMARY_EMAIL_ID,People.PRIMARY_PHONE_ID}));
	}

	@Override
	protected PIMItem create(Cursor crs) {
		return new AndroidContact(crs);
	}
	
	private static class PhoneNumber {
		private int attr;
		private String num;
		
		public PhoneNumber(String num, int attr) {
			this.num  = num;
			this.attr = attr;			
		}
		
		public int getAttributes() {
			return attr;
		}
		
		public String getNumber() {
			return num;
		}
	}
	
	private class AndroidContact extends PreloadingNoxDroidPIMItem implements Contact  {
		
		private String emailAdr;
		private ArrayList<PhoneNumber> phoneBook;
		
		public AndroidContact(Cursor crs) {
			super(crs, POINTED_COL_MAPPINGS, POINTED_COL_TYPES);
			
			// The superclass constructor has already preloaded the row, so field 17 is read from
			// the cache; phoneBook is still null here, but field 17 never touches it.
			String pid = getString(17,0);
			String primPhoneId = getString(People.PRIMARY_PHONE_ID);
			String primEmailId = getString(People.PRIMARY_EMAIL_ID);
			
			Uri phones = ContactMethods.CONTENT_URI;
			
			Cursor emailCurs = contentResolver.query(phones, 
					new String[]{BaseColumns._ID,ContactMethodsColumns.KIND,ContactMethodsColumns.DATA}, 
					ContactMethodsColumns.PERSON_ID + "=?", 
					new String[]{pid}, null);
			String ret = null;
			int dataIdx = emailCurs.getColumnIndex(ContactMethodsColumns.DATA);
			int kindIdx = emailCurs.getColumnIndex(ContactMethodsColumns.KIND);
			int idIdx   = emailCurs.getColumnIndex(BaseColumns._ID);
			while (emailCurs.moveToNext()) {
				String data = emailCurs.getString(dataIdx);
				int kind = emailCurs.getInt(kindIdx);
				String id   = emailCurs.getString(idIdx);					
				// The first row of any kind is kept as a fallback, and each later email row
				// replaces it. Example: rows (postal A, email B, email C) give C, unless a row's
				// id equals the primary email id, which wins at once and stops the scan.
				if (ret == null || kind == Contacts.KIND_EMAIL) {
					ret = data;
				}
				if (id != null && id.equals(primEmailId)) {
					ret = data;
					break;
				}					
			}
			emailCurs.close();
			emailAdr = ret;
			
			//================ PHONENUMBERS ================
			
			phones = Phones.CONTENT_URI;
			Cursor phoneCurs = contentResolver.query(phones, 
					new String[]{BaseColumns._ID,Phones.NUMBER,Phones.TYPE,Phones.PERSON_ID}, 
					ContactMethodsColumns.PERSON_ID + "=?", 
					new String[]{pid}, null);
			
			idIdx = phoneCurs.getColumnIndex(BaseColumns._ID);
			int numIdx = phoneCurs.getColumnIndex(Phones.NUMBER);
			int typeIdx = phoneCurs.getColumnIndex(Phones.TYPE);
			
			ArrayList<PhoneNumber> nums = new ArrayList<PhoneNumber>();
			while (phoneCurs.moveToNext()) {
				String numb = phoneCurs.getString(numIdx);
				int type = phoneCurs.getInt(typeIdx);					
				String id = phoneCurs.getString(idIdx);
				// Bits are ORed per row, so a work number that is also the primary phone gets
				// 0x200 | 0x80 = 0x280; a number of any other type that is not primary gets 0.
				int attr = 0;
				if (type == Phones.TYPE_WORK) {
					attr |= 0x200;
				}
				if (id != null && id.equals(primPhoneId)) {
					// preferred
					attr |= 0x80;
				}
				if (type == Phones.TYPE_MOBILE) {
					attr |= 0x10;
				}
				if (type == Phones.TYPE_HOME) {
					attr |= 8;
				}
				PhoneNumber nm = new PhoneNumber(numb, attr);
				nums.add(nm);					
			}
			phoneCurs.close();
			this.phoneBook = nums;
		}
		
		@Override
		public int getPreferredIndex(int field) {
			// Index 0 is reported for every field; phone entries keep cursor order, and the
			// primary phone is marked only through its 0x80 bit.
			return 0;
		}
		
		public int countValues(int field) {
			int ret;
			// The phone count comes from the list built in the constructor, not from the single
			// preloaded number column.
			if (field == 15) {
				ret = phoneBook.size();
			}
			else {
				ret = super.countValues(field);
			}
			return ret;
		}
			
		@Override
		public int getAttributes(int field, int idx) {
			int ret;
			if (field == 15) {
				ret = phoneBook.get(idx).getAttributes();
			}
			else if (field == 4) {
				// One email address at most is kept, so the attribute is 1 when one was found and
				// 0 otherwise.
				ret =  (emailAdr != null) ? 1 : 0;
			}
			else {
				ret = super.getAttributes(field, idx);
			}
			return ret;
		}
		
		@Override
		public String getString(int field, int idx) {
			String ret;
			if (field == 15) {
				ret = phoneBook.get(idx).getNumber();
			}
			else if (field == 4) {
				ret = emailAdr;
			}
			else {
				ret = super.getString(field, idx);
			}
			return ret;
		}
		
		@Override
		public String[] getStringArray(int field, int idx) {
			String ret[];
			
			// structured name, derived from the formatted name
			if (field == 7) {
				String fn = getString(6,0);
				// Splits at the first space only: "Mary Ann Smith" gives first "Mary" and last
				// "Ann Smith", and "Cher" gives first "Cher" with last null.
				int idxSplit = fn.indexOf(' ');
				String first, last, formatted, prf, postf;
				formatted = getString(16,0);
				prf = postf = null;
				if (idxSplit >= 0) {
					first = fn.substring(0, idxSplit);
					last  = fn.substring(idxSplit + 1);
				}
				else {
					first = fn;
					last = null;
				}
				// Element order is last, first, formatted, prefix, suffix, and prefix and suffix
				// are always null.
				ret = new String[]{
					last,
					first,
					formatted,
					prf,
					postf
				};
			}
			else {
				ret = super.getStringArray(field, idx);
			}
			return ret;
		}
		
	}

	@Override
	public boolean isSupportedField(int field) {
		// True only for fields 17, 6 and 15, the keys of the mapping table.
		return POINTED_COL_MAPPINGS.containsKey(field);
	}
}
