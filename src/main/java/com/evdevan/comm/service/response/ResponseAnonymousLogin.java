/*
 * Holds the guest sign-in reply as a tree of serializable beans: the session string at the top
 * and, under data.PkgData, the country id, the pl and pt ints and one Market/PowerType/PowerLevel
 * entry per market.
 */
package com.evdevan.comm.service.response;

import java.util.List;

/**
 * Reply of the anonymous (guest) sign-in: a session and the market-data plan of a guest.
 */
public class ResponseAnonymousLogin extends Response {
	private static final long serialVersionUID = 1L;

	public String m_session = "";
	public DataBean data;

	public static class DataBean implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		public PkgDataBean PkgData;

		public static class PkgDataBean implements java.io.Serializable {
			private static final long serialVersionUID = 1L;
			public String country_id = "";
			public int pl;
			public int pt;
			/**
			 * No initializer, so this is null, not empty, until the reply fills it; check it
			 * before iterating.
			 */
			public List<MarketPowerListBean> MarketPowerList;

			public static class MarketPowerListBean implements java.io.Serializable {
				private static final long serialVersionUID = 1L;
				public String Market = "";
				public int PowerType;
				public int PowerLevel;
			}
		}
	}
}
