package com.evdevan.comm.service.base;

import android.content.Context;
import android.text.TextUtils;

import com.evdevan.comm.http.callback.BaseCallBack;
import com.evdevan.comm.service.account.RequestUserHeadImg;
import com.evdevan.comm.service.reportService.response.ResPonseRefreshUserSession;
import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.ixnelia.core.data.watchlist.api.WatchListCloudService;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Response;

/**
 * Entry to the app's own back end: mServerM holds the hosts, and the user-session calls go to the
 * main server.
 */
public class BaseService {

	public static final String PATH_REFRESH_USER_SESSION = "/jybapp/AccountService/RefreshUserSession";
	public static final String PATH_USER_HEAD_IMG = "/jybapp/AccountService/GetUserHeadImg";
	public static final String PATH_LOGIN_STATUS = "/jybapp/AccountService/GetLoginStatus";

	public static ServerManager mServerM = ServerManager.getInstance();

	private static BaseService instance;

	private static WatchListCloudService cloudService;

	/**
	 * The watchlist calls of the cloud server (stock lists, prices, configuration).
	 */
	public static synchronized WatchListCloudService cloudService() {
		if (cloudService == null) {
			cloudService = new WatchListCloudService();
		}
		return cloudService;
	}

	/**
	 * A POST to path on the cloud server.
	 */
	public static CloudRequest getCouldServer(String path) {
		return new CloudRequest(mServerM.getCloudServer() + path);
	}

	public static synchronized BaseService getInstance() {
		if (instance == null) {
			instance = new BaseService();
		}
		return instance;
	}

	/**
	 * Asks for a new session of the user of req; the callback gets the uid and the session.
	 */
	public void refreshUserSession(RequestSmart req, BaseCallBack<ResPonseRefreshUserSession> callBack) {
		OkGo.<String>post(url(PATH_REFRESH_USER_SESSION, req)).upJson(req.toParams()).execute(callBack);
	}

	/**
	 * Asks whether the session of req is still signed in; the answer's result -100 means it is not.
	 */
	public void getLoginStatus(RequestSmart req, StringCallback callBack) {
		OkGo.<String>post(url(PATH_LOGIN_STATUS, req)).upJson(req.toParams()).execute(callBack);
	}

	/**
	 * Fetches the head image of the signed-in user and stores its URL for getLoginUserIconUrl.
	 */
	public void updateFavicon(final Context context) {
		RequestUserHeadImg req = new RequestUserHeadImg();
		JYB_User user = JYB_User.getInstance(context);
		req.m_userId = user.getUid();
		req.m_session = user.getSession();
		OkGo.<String>post(url(PATH_USER_HEAD_IMG, req)).upJson(req.toParams()).execute(new StringCallback() {
			@Override
			public void onSuccess(String s, Call call, Response response) {
				try {
					JSONObject root = new JSONObject(s);
					JSONObject data = root.optJSONObject("data");
					if (root.optInt("result") == 1 && data != null) {
						JYB_User.getInstance(context).saveUserIconUrl(data.optString("url"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * The stored head-image URL of the signed-in user, "" when there is none.
	 */
	public String getLoginUserIconUrl(Context context) {
		String url = JYB_User.getInstance(context).getUserIconUrl();
		return TextUtils.isEmpty(url) ? "" : url;
	}

	private static String url(String path, Request req) {
		HttpUrl base = HttpUrl.parse(mServerM.getMainServer() + path);
		if (base == null) {
			return mServerM.getMainServer() + path;
		}
		return base.newBuilder().addQueryParameter("session", req.m_session).build().toString();
	}
}
