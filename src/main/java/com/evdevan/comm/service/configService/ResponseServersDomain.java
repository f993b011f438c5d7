package com.evdevan.comm.service.configService;

import com.evdevan.comm.service.response.Response;

/**
 * Server address lists; each socket server (RDS, ODS, log) is an RdstcpServerBean.
 */
public class ResponseServersDomain extends Response {
	private static final long serialVersionUID = 1L;

	/**
	 * One socket server, by its address "host:port".
	 */
	public static class RdstcpServerBean implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		private String ip = "";

		public String getIp() {
			return ip;
		}

	}
}
