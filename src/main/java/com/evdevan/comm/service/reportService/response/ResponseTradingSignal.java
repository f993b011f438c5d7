package com.evdevan.comm.service.reportService.response;

import com.evdevan.comm.service.response.Response;

import java.util.ArrayList;

/**
 * Long/short signals of one stock between the requested dates, as drawn on the K-line.
 */
public class ResponseTradingSignal extends Response {
	private static final long serialVersionUID = 1L;

	public ArrayList<Signal> m_datas = new ArrayList<Signal>();

	public static class Signal implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		public int date;
		/** 1 = long (buy), -1 = short (sell). */
		public int type;
	}
}
