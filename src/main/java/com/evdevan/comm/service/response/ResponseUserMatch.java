/*
 * Describes the trading contest the user is in as one data bean. It holds the contest number,
 * name, simp, start and end times and cooperator, whether to show the stock pool and its
 * description, a share picture URL, and the user's registration status. The nested beans are read
 * through getters, and data, matchtime and usermatchstatus are null until the reply fills them.
 */
package com.evdevan.comm.service.response;

import com.evdevan.comm.http.BaseResponseBean;

/**
 * The trading contest the user takes part in.
 */
public class ResponseUserMatch extends BaseResponseBean {

	public DataBean data;

	public static class DataBean implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		private String matchno;
		private String name;
		private String simp;
		private MatchtimeBean matchtime;
		private String cooperator;
		private boolean showpool;
		private String stockpooldesc;
		private String sharepicurl;
		private UsermatchstatusBean usermatchstatus;

		public String getMatchno() { return matchno; }
		public void setMatchno(String matchno) { this.matchno = matchno; }
		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public String getSimp() { return simp; }
		public void setSimp(String simp) { this.simp = simp; }
		public MatchtimeBean getMatchtime() { return matchtime; }
		public void setMatchtime(MatchtimeBean matchtime) { this.matchtime = matchtime; }
		public String getCooperator() { return cooperator; }
		public void setCooperator(String cooperator) { this.cooperator = cooperator; }
		public boolean isShowpool() { return showpool; }
		public void setShowpool(boolean showpool) { this.showpool = showpool; }
		public String getStockpooldesc() { return stockpooldesc; }
		public void setStockpooldesc(String stockpooldesc) { this.stockpooldesc = stockpooldesc; }
		/**
		 * There is no setter, so outside code can read sharepicurl but cannot set it directly.
		 */
		public String getSharepicurl() { return sharepicurl; }
		/**
		 * Also read-only. Its registstatus is false unless the reply sets it.
		 */
		public UsermatchstatusBean getUsermatchstatus() { return usermatchstatus; }

		public static class MatchtimeBean implements java.io.Serializable {
			private static final long serialVersionUID = 1L;
			/**
			 * Start and end are kept as the strings received; nothing here parses them into times.
			 */
			private String start;
			private String end;

			public String getStart() { return start; }
			public void setStart(String start) { this.start = start; }
			public String getEnd() { return end; }
			public void setEnd(String end) { this.end = end; }
		}

		public static class UsermatchstatusBean implements java.io.Serializable {
			private static final long serialVersionUID = 1L;
			private boolean registstatus;

			public boolean isRegiststatus() { return registstatus; }
		}
	}
}
