package com.evdevan.comm.service.base;

import java.io.Serializable;

/**
 * One key/value element of a CommonGroup. The shareholder-change groups fill name,
 * classification, amount and date as well.
 */
public class CommonRowUnit implements Serializable {
	private static final long serialVersionUID = 1L;

	public String m_key = "";
	public String m_value = "";
	public String name = "";
	public String classification = "";
	public String amount = "";
	public String date = "";

	public String getName() {
		return name;
	}

	public String getClassification() {
		return classification;
	}

	public String getAmount() {
		return amount;
	}

	public String getDate() {
		return date;
	}
}
