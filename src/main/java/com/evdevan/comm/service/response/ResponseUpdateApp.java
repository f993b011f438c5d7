package com.evdevan.comm.service.response;

/**
 * A newer app version: version name, APK URL and file name, release notes (content, or a page at
 * newsUrl) and m_force "1" when the update may not be skipped.
 */
public class ResponseUpdateApp extends Response {
	private static final long serialVersionUID = 1L;

	public String version = "";
	public String url = "";
	public String apkName = "";
	public String newsUrl = "";
	public String m_force = "0";
	public String content = "";

	public String getContent() {
		return content;
	}
}
