/*
 * Holds the reply of a third-party sign-in: whether it created a new account, the session and
 * profile, the market-data plan with per-market powers, the passport fields, and the uid and nick
 * of each third-party account. Its fields follow ResponseLogin's, but some are named differently
 * (m_userNickName, m_icon, m_userName, m_setedPassword) and there is no package list.
 */
package com.evdevan.comm.service.response;

import java.util.ArrayList;

/**
 * Reply of a third-party (WeChat, QQ, Facebook ...) sign-in; IsRegister tells a new account.
 */
public class ResponseThirdLogin extends Response {
	private static final long serialVersionUID = 1L;

	public boolean IsRegister = false;
	public String m_session = "";
	public String m_userId = "";
	public String m_userNickName = "";
	public String m_icon = "";
	public String PersonalProfile = "";
	public String lang = "";

	public String m_GGT = "";
	public String m_PT = "";
	public String m_PL = "";
	public String country_id = "";
	public ArrayList<MarketPowerListBean> marketPowerListBeen = new ArrayList<MarketPowerListBean>();

	public String m_mobileNumber = "";
	public int m_mobileVerified = 0;
	public String m_mail = "";
	public int m_mailVerified = 0;
	public String m_userName = "";
	public int m_setedPassword = 0;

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

	/**
	 * Adds nothing to ResponseLogin.MarketPowerListBean: the constructor hands market, type and
	 * level straight to it, so the same getters read entries of both replies.
	 */
	public static class MarketPowerListBean extends ResponseLogin.MarketPowerListBean {
		private static final long serialVersionUID = 1L;

		public MarketPowerListBean(String market, int powerType, int powerLevel) {
			super(market, powerType, powerLevel);
		}
	}
}
