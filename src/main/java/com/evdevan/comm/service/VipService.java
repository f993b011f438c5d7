package com.evdevan.comm.service;

import android.content.Context;

import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.evdevan.comm.utils.shareprefe.ServerManager;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Member (VIP) service: exchanges the user's session for the member-service token, kept in
 * JYB_User under TOKEN_KEY for the requests that need it.
 */
public class VipService {

	public static final String PATH_GET_TOKEN = "/vip/getToken";
	public static final String TOKEN_KEY = "vip_token";

	private static VipService instance;

	private final OkHttpClient client = new OkHttpClient.Builder()
			.connectTimeout(8, TimeUnit.SECONDS)
			.readTimeout(8, TimeUnit.SECONDS)
			.build();

	public static synchronized VipService getInstance() {
		if (instance == null) {
			instance = new VipService();
		}
		return instance;
	}

	/**
	 * Asks for a token for the current session in the background. A failed request keeps the
	 * stored token; a refused one (result other than 1) clears it.
	 */
	public void getToken(Context context) {
		final JYB_User user = JYB_User.getInstance(context);
		HttpUrl base = HttpUrl.parse(ServerManager.getInstance().getMemberServiceServer() + PATH_GET_TOKEN);
		if (base == null) {
			return;
		}
		HttpUrl url = base.newBuilder()
				.addQueryParameter("uid", user.getUid())
				.addQueryParameter("session", user.getSession())
				.build();
		client.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				e.printStackTrace();
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				try (Response r = response) {
					if (!r.isSuccessful() || r.body() == null) {
						return;
					}
					JSONObject root = new JSONObject(r.body().string());
					JSONObject data = root.optJSONObject("data");
					String token = root.optInt("result") == 1 && data != null ? data.optString("token") : "";
					user.setString(TOKEN_KEY, token);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
