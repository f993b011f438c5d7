package com.evdevan.comm.service.account.impl;

import com.evdevan.comm.bean.AesEncryptBean;
import com.evdevan.comm.service.account.RequestBindMobile;
import com.evdevan.comm.service.account.RequestBrokerAdminLogin;
import com.evdevan.comm.service.account.RequestBrokerCMSLogin;
import com.evdevan.comm.service.account.RequestLogin;
import com.evdevan.comm.service.base.RequestSmart;
import com.evdevan.comm.service.response.Response;
import com.evdevan.comm.service.response.ResponseBrokerBindingAccountList;
import com.evdevan.comm.service.response.ResponseLogin;
import com.evdevan.comm.utils.shareprefe.ServerManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The broker parts of the account service on the main server: each call posts the request's JSON
 * and parses the reply with IJYB_Account_Perser. It blocks, so callers run it off the main thread.
 */
public class IJYB_Account_Impl {

	public static final String PATH_LOGIN = "/jybapp/AccountService/Login";
	public static final String PATH_LOGIN_MOBILE = "/jybapp/AccountService/LoginMobile";
	public static final String PATH_BROKER_ADMIN_LOGIN = "/jybapp/AccountService/BrokerAdminLogin";
	public static final String PATH_BROKER_CMS_LOGIN = "/jybapp/AccountService/BrokerCMSLogin";
	public static final String PATH_BROKER_ACCOUNT_BINDING = "/jybapp/AccountService/BrokerAccountBinding";
	public static final String PATH_BROKER_BINDING_LIST = "/jybapp/AccountService/BrokerBindingAccountList";
	public static final String PATH_BIND_MOBILE = "/jybapp/AccountService/BindMobile";

	/** m_result of a call that got no reply or an unreadable one. */
	public static final int RESULT_NO_REPLY = -999;

	private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
	private static IJYB_Account_Impl instance;

	private final OkHttpClient client = new OkHttpClient.Builder()
			.connectTimeout(8, TimeUnit.SECONDS)
			.readTimeout(8, TimeUnit.SECONDS)
			.build();

	public static synchronized IJYB_Account_Impl getInstance() {
		if (instance == null) {
			instance = new IJYB_Account_Impl();
		}
		return instance;
	}

	/** Signs the user in by account and password. */
	public ResponseLogin login(RequestLogin param) {
		return parseLogin(post(PATH_LOGIN, param));
	}

	/** Signs the user in by mobile number and SMS code; such a user signs in to RDS by mobile. */
	public ResponseLogin loginMoblie(RequestLogin param) {
		ResponseLogin response = parseLogin(post(PATH_LOGIN_MOBILE, param));
		response.isMobileVerificationCodeLogin = response.m_result == 1;
		return response;
	}

	public ResponseLogin brokerAdminLogin(RequestBrokerAdminLogin param, String aloneUid, String bindingAccountUid) {
		putUids(param, aloneUid, bindingAccountUid);
		return parseLogin(post(PATH_BROKER_ADMIN_LOGIN, param));
	}

	public ResponseLogin brokerCMSLogin(RequestBrokerCMSLogin param, String aloneUid, String bindingAccountUid, boolean isAlone) {
		putUids(param, aloneUid, bindingAccountUid);
		try {
			param.jsonParams.put("is_alone", isAlone ? 1 : 0);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return parseLogin(post(PATH_BROKER_CMS_LOGIN, param));
	}

	/**
	 * Binds the broker account userId, checked by the code sent to phone, to the user of req.
	 */
	public ResponseLogin brokerAccountBinding(RequestSmart req, String broker, String userId, String phone, String code) {
		try {
			req.jsonParams.put("broker", broker);
			req.jsonParams.put("trade_uid", userId);
			req.jsonParams.put("phone", phone);
			req.jsonParams.put("code", code);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String reply = post(PATH_BROKER_ACCOUNT_BINDING, req);
		if (reply == null) {
			return noReply(new ResponseLogin());
		}
		return IJYB_Account_Perser.getInstance().parseBinding(reply);
	}

	public ResponseBrokerBindingAccountList brokerBindingAccountList(RequestSmart req) {
		String reply = post(PATH_BROKER_BINDING_LIST, req);
		if (reply == null) {
			return noReply(new ResponseBrokerBindingAccountList());
		}
		return IJYB_Account_Perser.getInstance().parseBrokerBindingList(reply);
	}

	/**
	 * Binds the mobile of param, checked by the SMS code that the captcha's bind-phone check had
	 * sent, to the signed-in user of param. The parameters go encrypted, as that check sends them
	 * (AesEncryptBean). req is the caller's request code; the reply does not depend on it.
	 */
	public Response bindMobile(RequestBindMobile param, int req) {
		Response response = new Response();
		String reply = post(PATH_BIND_MOBILE, param, new AesEncryptBean(param.toParams()).toAesEncrypt());
		try {
			JSONObject json = new JSONObject(reply == null ? "" : reply);
			response.m_result = json.optInt("result");
			response.m_msg = json.optString("msg");
		} catch (JSONException e) {
			response.m_result = RESULT_NO_REPLY;
		}
		return response;
	}

	private ResponseLogin parseLogin(String reply) {
		if (reply == null) {
			return noReply(new ResponseLogin());
		}
		return IJYB_Account_Perser.getInstance().parseLogin(reply);
	}

	private static <T extends com.evdevan.comm.service.response.Response> T noReply(T response) {
		response.m_result = RESULT_NO_REPLY;
		return response;
	}

	private static void putUids(RequestSmart param, String aloneUid, String bindingAccountUid) {
		try {
			param.jsonParams.put("alone_uid", aloneUid == null ? "" : aloneUid);
			param.jsonParams.put("binding_uid", bindingAccountUid == null ? "" : bindingAccountUid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts req's parameters (or body) as JSON, with its session in the query. The reply body, or
	 * null when the server could not be reached or answered with an HTTP error.
	 */
	private String post(String path, RequestSmart req) {
		return post(path, req, req.toParams());
	}

	private String post(String path, RequestSmart req, String body) {
		HttpUrl base = HttpUrl.parse(ServerManager.getInstance().getMainServer() + path);
		if (base == null) {
			return null;
		}
		HttpUrl url = base.newBuilder().addQueryParameter("session", req.m_session).build();
		Request request = new Request.Builder().url(url).post(RequestBody.create(body, JSON)).build();
		try (okhttp3.Response response = client.newCall(request).execute()) {
			if (!response.isSuccessful() || response.body() == null) {
				return null;
			}
			return response.body().string();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
