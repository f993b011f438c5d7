package com.evdevan.comm.service.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

/**
 * Brokers that take IPO subscriptions; isSubscribe 1 marks those that also take margin bookings.
 */
public class ResponseNewEIPOBrokerListBean extends BaseResponseBean {

	public List<DataDTO> data;

	public static class DataDTO implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		public String brokerOrg;
		public int isSubscribe;
	}
}
