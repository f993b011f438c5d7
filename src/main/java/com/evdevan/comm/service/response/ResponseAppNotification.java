/*
 * Carries a list of in-app notifications, each with a title, content, a custom URL, a BrowserWay
 * int and a redirect type and address; data stays null until filled.
 */
package com.evdevan.comm.service.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.ArrayList;

/**
 * In-app notifications shown by GlobalNotificationWindow.
 */
public class ResponseAppNotification extends BaseResponseBean {

	public ArrayList<DataBean> data;

	public static class DataBean implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		public String Title;
		public String Content;
		public String CustomizeUrl;
		public int BrowserWay;
		public String RedirectType;
		public String RedirectAddr;
	}
}
