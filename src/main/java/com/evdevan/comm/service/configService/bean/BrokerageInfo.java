package com.evdevan.comm.service.configService.bean;

import java.io.Serializable;

/**
 * A broker of the trade configuration: its org code (m_bo), its CE reference and, for brokers
 * under an upper broker, that broker's settings.
 */
public class BrokerageInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public String m_bo = "";
	public String m_ceref = "";
	public UpperBroker upperBroker;

	public static class UpperBroker implements Serializable {
		private static final long serialVersionUID = 1L;
		public String DisclaimerPath = "";
	}
}
