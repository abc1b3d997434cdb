/*
 * General record with int slots, object slots and up to 32 boolean flags packed into one int.
 */
package model;

public class Type {
	public int[] ints;
	public Object[] objs;
	public int bool;

	public Type(int len1,int len2) {
		// A length of zero or less leaves that array null.
		if(len1>0){
			ints=new int[len1];
		}
		if(len2>0){
			objs=new Object[len2];
		}
	}
	public boolean getBool(int index) {
		// Tests bit number index, e.g. a bool of 5 (binary 101) with index 2 gives true.
		return ((bool & (1 << index)) != 0);
	}
	public void setBool(int index, boolean value) {
		if (value)
			bool |= (1 << index);
		else
			bool &= ~(1 << index);
	}
	public int getInt(int index) {
		return ints[index];
	}
	public void setInt(int index, int value) {
		ints[index] = value;
	}
	public Object getObj(int index) {
		return objs[index];
	}
	public void setObj(int index, Object value) {
		objs[index] = value;
	}
	public String getString(int index) {
		return (String) getObj(index);
	}
}
