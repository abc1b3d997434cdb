/*
 * Holds one grid cell: an ordered list of positioned InnerData text columns, a lazily created
 * parameter map, an optional desc used as a tip and a bgColor override. AutoGrid paints it at a
 * cell origin and uses getMaxH to size rows.
 */
package nox.ui_auto.widget;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.util.RichTextPainter;

public class AutoGridData {

	public Vector innerData;

	/** 适用于背景颜色动态变化*/
	public int bgColor;

	public String desc; // 辅助描述

	private Hashtable param;

	public void fillInnerData(int x, int y, int w, String info) {
		fillInnerData(x, y, w, info, true);
	}

	public void fillInnerData(int x, int y, int w, String info, boolean clip) {
		fillInnerData(x, y, w, info, clip, 0);
	}

	/**
	 * The column list is created on first fill; columns paint in the order they were added.
	 */
	public void fillInnerData(int x, int y, int w, String info, boolean clip, int color) {
		InnerData data = new InnerData();
		data.x = x;
		data.y = y;
		data.w = w;
		data.clip = clip;
		data.info = info;
		data.color = color;

		if (innerData == null) {
			innerData = new Vector(1);
		}
		data.initScroll();
		innerData.addElement(data);
	}

	public void fillParam(String key, Object value) {
		if (param == null) {
			param = new Hashtable(1);
		}
		param.put(key, value);
	}

	public void paint(Graphics g, int x, int y, int maxW, boolean scroll, int color) {
		if (innerData != null) {
			Enumeration e = innerData.elements();
			InnerData data;
			while (e.hasMoreElements()) {
				data = (InnerData) e.nextElement();
				// Each column is capped at maxW; AutoGrid passes isFocus as the scroll flag.
				data.ss.paint(g, x, y, data.w > maxW ? maxW : data.w, scroll, data.clip, color);
			}
		}
	}

	public Object getObj(String key) {
		return param == null ? null : param.get(key);
	}

	/**
	 * A missing key gives an empty string.
	 */
	public String getParameter(String key) {
		Object obj = getObj(key);
		if (obj == null) {
			obj = "";
		} else {
			obj = (String) obj;
		}

		return (String) obj;
	}

	/**
	 * 获取指定索引的列数据
	 * 
	 * @param idx
	 * @return
	 */
	public InnerData getColData(int idx) {
		return (innerData != null && idx < innerData.size()) ? (InnerData) innerData.elementAt(idx) : null;
	}

	/**
	 * 默认获取-1值
	 * 
	 * @param key
	 * @return
	 */
	public int getInt(String key) {
		// Missing keys and non-Integer values both give -1.
		int ret = -1;
		try {
			Object obj = getObj(key);
			if (obj != null) {
				ret = ((Integer) obj).intValue();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;

	}

	public int getMaxH() {
		if (innerData != null) {
			InnerData data;
			int ret = 0;
			int temp;
			Enumeration e = innerData.elements();
			while (e.hasMoreElements()) {
				data = (InnerData) e.nextElement();
				if (data != null) {
					temp = RichTextPainter.getStrRealH(data.info, data.w);
					if (ret < temp) {
						ret = temp;
					}
				}
			}
			// The tallest column's text height at its own width, plus 6px; 0 when there are no
			// columns.
			return ret + 6;
		}

		return 0;
	}
}
