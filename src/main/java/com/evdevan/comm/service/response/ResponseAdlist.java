/*
 * Reply bean whose data list holds entries with a title, a resource URL and a target URL. These
 * values are exposed only through getters, and the class has no setters.
 */
package com.evdevan.comm.service.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

/**
 * Advertising / content slots: title, image and target URL of each entry.
 */
public class ResponseAdlist extends BaseResponseBean {

	private List<DataBean> data;

	/**
	 * Returns null while no data has been set, because the field has no initializer.
	 */
	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		private String title;
		private String resourceurl;
		private String url;

		public String getTitle() {
			return title;
		}

		public String getResourceurl() {
			return resourceurl;
		}

		public String getUrl() {
			return url;
		}
	}
}
