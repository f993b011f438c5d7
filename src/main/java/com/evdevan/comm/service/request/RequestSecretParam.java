package com.evdevan.comm.service.request;

/**
 * Body carrying an encrypted dynamic password, serialized to JSON as is.
 */
public class RequestSecretParam {
	public String secretParam;

	public RequestSecretParam(String secretParam) {
		this.secretParam = secretParam;
	}
}
