/*
 * Splits, replaces and pads strings and builds the brace-wrapped tokens ({X…}, {Z…}, {Y…}) placed
 * in displayed text. spit cuts a string at each delimiter, and replace and lastIndexOf both work
 * on the pieces it returns. The other helpers are stateless and stand alone.
 */
package nox.util;

import java.util.Vector;

public class StringUtils {

	/**
	 * 将src中所有的neetStr替换为rep
	 * 
	 * 
	 * @param src
	 *            原字符串
	 * @param neetStr
	 *            要替换的字符串
	 * @param rep
	 *            替换成的字符串
	 * @return 替换后的字符串
	 */
	public static String replace(String src, String neetStr, String rep) {
		// k delimiters give k+1 pieces, which are joined with k copies of rep, so
		// replace("a-b-c","-","+") gives "a+b+c".
		Vector spit = spit(src, neetStr);
		StringBuffer bf = new StringBuffer();
		for (int i = 0; i < spit.size(); i++) {
			bf.append(spit.elementAt(i));
			if (i != spit.size() - 1) {
				bf.append(rep);
			}
		}
		return bf.toString();
	}

	/**
	 * The remainder is always added last, so there is at least one piece, and adjacent delimiters
	 * give empty strings: "a,,b" split by "," gives "a", "", "b".
	 */
	public static Vector spit(String src, String spit) {
		Vector elements = new Vector();
		while (src.indexOf(spit) != -1) {
			String e = src.substring(0, src.indexOf(spit));
			src = src.substring(src.indexOf(spit) + spit.length());

			elements.addElement(e);
		}
		elements.addElement(src);
		return elements;
	}

	/**
	 * Unlike spit, a null or empty src returns null instead of a vector.
	 */
	public static Vector spitNew(String src, String spit) {
		if (src == null || "".equals(src)) {
			return null;
		}
		Vector elements = new Vector();

		while (src.indexOf(spit) != -1) {
			String e = src.substring(0, src.indexOf(spit));
			src = src.substring(src.indexOf(spit) + spit.length());

			elements.addElement(e);
		}
		elements.addElement(src);
		return elements;
	}

	/**
	 * 根据spit为分割符，取得此字符在src字符串中最后出现的位置 例如：src 0101101 spit 0
	 * 返回5
	 */
	public static int lastIndexOf(String src, String spit) {

		// Starts at -1 and adds each piece's length plus one for its delimiter, skipping the last
		// piece. "0101101" split by "0" gives "", "1", "11", "1", so the result is -1+1+2+3 = 5;
		// with no match it returns -1.
		Vector elements = spit(src, spit);
		int index = -1;
		if (elements.size() < 1) {
			return -1;
		}
		for (int i = 0; i < elements.size() - 1; i++) {
			String e = (String) elements.elementAt(i);
			index += e.length() + 1;
		}
		return index;
	}

	public static boolean isNull(String o) {
		return o == null ? true : false;
	}

	public static boolean isNullOrEmpty(String text) {
		return text == null || text.trim().equals("");
	}

	public static String leftPadZero(int src, int len) {
		// Pads the hex form of src, so 255 with len 4 gives "00ff". Text already len or longer is
		// not cut.
		String inexed = Integer.toHexString(src);
		int curLen = inexed.length();
		int padLen = len - curLen;
		StringBuffer bf = new StringBuffer();
		for (int i = 0; i < padLen; i++) {
			bf.append(0);
		}
		bf.append(inexed);
		return bf.toString();
	}

	public static String leftPad(String src, int len, char padchar) {
		int curLen = src.length();
		int padLen = len - curLen;
		StringBuffer bf = new StringBuffer();
		for (int i = 0; i < padLen; i++) {
			bf.append(padchar);
		}
		bf.append(src);
		return bf.toString();
	}

	public static String getXString(int roleIdx, int equipIdx, int i, int gray) {
		return getXString(roleIdx, equipIdx, i, gray, true);
	}

	public static String getXString(int roleIdx, int equipIdx, int i,
			boolean grayHead) {
		return getXString(roleIdx, equipIdx, i, 9, grayHead);
	}

	public static String getXString(int roleIdx, int equipIdx, int i, int gray,
			boolean grayHead) {
		String result;
		if (roleIdx < 0 || equipIdx < 0)
			result = "";
		else {
			StringBuffer bf = new StringBuffer();
			bf.append("{X");
			// The +10 offset keeps each index two digits for values 0 to 89, so roleIdx 1,
			// equipIdx 2, i 3, gray 9 and grayHead true give "{X11121390}".
			bf.append(roleIdx + 10);
			bf.append(equipIdx + 10);
			bf.append(i + 10);
			bf.append(gray);
			bf.append(grayHead ? 0 : 1);
			bf.append("}");

			result = bf.toString();
		}
		return result;
	}

	public static String getZString(int roleIdx, int zuoqiId) {
		StringBuffer bf = new StringBuffer();
		bf.append("{Z");
		bf.append(roleIdx + 10);
		bf.append(zuoqiId + 10);
		bf.append("}");
		return bf.toString();
	}

	/**
	 * @param colorType
	 *            颜色
	 * @param text
	 *            文本
	 */
	public static String getYSting(String colorType, String text) {
		StringBuffer bf = new StringBuffer();
		bf.append("{Y");
		bf.append(colorType);
		bf.append(text);
		bf.append("}");

		return bf.toString();
	}

}
