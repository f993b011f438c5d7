package com.evdevan.comm.service.configService;

import com.evdevan.comm.service.response.Response;

/**
 * Server address lists; each socket server (RDS, ODS, log) is an RdstcpServerBean.
 */
public class ResponseServersDomain extends Response {
	private static final long serialVersionUID = 1L;

	/**
	 * One socket server: its address "host:port" and display name.
	 */
	public static class RdstcpServerBean implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		private String ip = "";
		private String name = "";

		public RdstcpServerBean() {
		}

		public RdstcpServerBean(String ip, String name) {
			this.ip = ip;
			this.name = name;
		}

		public String getIp() {
			return ip;
		}

		public String getName() {
			return name;
		}
	}
}
