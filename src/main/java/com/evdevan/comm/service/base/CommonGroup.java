package com.evdevan.comm.service.base;

import java.io.Serializable;
import java.util.Vector;

/**
 * A named group of key/value units, as in the stock fundamentals reply.
 */
public class CommonGroup implements Serializable {
	private static final long serialVersionUID = 1L;

	public String m_groupId = "";
	public int isdata = 0;
	public Vector<CommonRowUnit> m_eles = new Vector<CommonRowUnit>();

	/**
	 * The value of the first unit whose key is idx, or "" when there is none.
	 */
	public String getEle(String idx) {
		for (CommonRowUnit unit : m_eles) {
			if (unit != null && idx != null && idx.equals(unit.m_key)) {
				return unit.m_value;
			}
		}
		return "";
	}
}
