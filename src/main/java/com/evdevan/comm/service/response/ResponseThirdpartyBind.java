/*
 * Holds the passport returned after a third-party account is bound: user id and nickname, mobile
 * and mail with their verified ints, m_un, m_has_pass, and the uid and nick of each third-party
 * account. Every field starts as "" or 0, so unset values read as blank.
 */
package com.evdevan.comm.service.response;

/**
 * Reply of binding a third-party account: the passport of the user with every bound account.
 */
public class ResponseThirdpartyBind extends Response {
	private static final long serialVersionUID = 1L;

	public String m_userId = "";
	public String m_userNickName = "";
	public String m_mobileNumber = "";
	public int m_mobileVerified = 0;
	public String m_mail = "";
	public int m_mailVerified = 0;
	public String m_un = "";
	public int m_has_pass = 0;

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
}
