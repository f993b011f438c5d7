/*
 * Holds the user's bound broker trade accounts beside the quote account id and mobile of the
 * binding; each list entry keeps trade id, org and date behind getters and setters.
 */
package com.evdevan.comm.service.response;

import java.util.ArrayList;

/**
 * Broker trade accounts bound to the user, with the quote account and mobile of the binding.
 */
public class ResponseBrokerBindingAccountList extends Response {
	private static final long serialVersionUID = 1L;

	/**
	 * The strings start as "" and the list starts empty, so an unfilled instance reads as blank
	 * rather than null.
	 */
	public String quotatioId = "";
	public String mobile = "";
	public ArrayList<ListBean> list = new ArrayList<ListBean>();

	public static class ListBean implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		private String tradeId;
		private String org;
		private String date;

		public String getTradeId() {
			return tradeId;
		}

		public void setTradeId(String tradeId) {
			this.tradeId = tradeId;
		}

		public String getOrg() {
			return org;
		}

		public void setOrg(String org) {
			this.org = org;
		}

		public String getDate() {
			return date;
		}

		public void setDate(String date) {
			this.date = date;
		}
	}
}
