package com.evdevan.comm.service.response;

import java.util.ArrayList;

/**
 * Sign-in reply: session and user id, profile, market-data plan (PT/PL, packages, market powers),
 * passport (mobile, mail, password flag) and the third-party accounts bound to the user.
 */
public class ResponseLogin extends Response {
	private static final long serialVersionUID = 1L;

	public String m_session = "";
	public String m_userId = "";
	public String m_unn = "";
	public String m_head_url = "";
	public String PersonalProfile = "";
	public String lang = "";

	public String m_GGT = "";
	public String m_PT = "";
	public String m_PL = "";
	public String country_id = "";
	public ArrayList<MarketPowerListBean> marketPowerListBeen = new ArrayList<MarketPowerListBean>();
	public ArrayList<PkgBean> pkg = new ArrayList<PkgBean>();

	public String m_mobileNumber = "";
	public int m_mobileVerified = 0;
	public String m_mail = "";
	public int m_mailVerified = 0;
	public String m_un = "";
	public int m_hasPass = 0;
	/** Set by the SMS-code login flow; such users sign in to RDS by mobile number. */
	public boolean isMobileVerificationCodeLogin = false;

	public String m_wb_uid = "";
	public String m_wb_nick = "";
	public String m_fb_uid = "";
	public String m_fb_nick = "";
	public String m_txz_uid = "";
	public String m_txz_nick = "";
	public String m_trade_uid = "";
	public String m_trade_nick = "";
	public String m_qq_uid = "";
	public String m_qq_nick = "";
	public String m_hq_uid = "";
	public String m_hq_nick = "";
	public String m_wx_uid = "";
	public String m_wx_nick = "";
	public String simulatetrade_uid = "";

	public static class PkgBean implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		private String id;
		private String date;
		private int total;

		public PkgBean(String id, String date, int total) {
			this.id = id;
			this.date = date;
			this.total = total;
		}

		public String getId() {
			return id;
		}

		public String getDate() {
			return date;
		}

		public int getTotal() {
			return total;
		}
	}

	/**
	 * Quote power of one market (E = HK, N = US ...): type and level.
	 */
	public static class MarketPowerListBean implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		private String market;
		private int powerType;
		private int powerLevel;

		public MarketPowerListBean(String market, int powerType, int powerLevel) {
			this.market = market;
			this.powerType = powerType;
			this.powerLevel = powerLevel;
		}

		public String getMarket() {
			return market;
		}

		public int getPowerType() {
			return powerType;
		}

		public int getPowerLevel() {
			return powerLevel;
		}
	}
}
