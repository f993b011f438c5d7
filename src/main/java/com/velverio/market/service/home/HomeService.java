package com.velverio.market.service.home;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.bean.ResponseHomeIconList;
import com.evdevan.comm.http.BaseResponseBean;
import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.http.UrlBuilder;
import com.evdevan.comm.http.callback.BaseCacheCallBack;
import com.evdevan.comm.http.callback.BaseCallBack;
import com.evdevan.comm.service.base.RequestSmart;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.lzy.okgo.OkGo;
import com.velverio.market.service.contest.response.ResponseCurrentMatchList;
import com.velverio.market.service.contest.response.ResponseTakeOutCash;
import com.lzy.okgo.cache.CacheMode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home back-end calls of the main server: the menu icons (all of them, the user's own), saving
 * the user's own icons, and the trading contests of the home card (list, registration).
 */
public class HomeService {
    private static final HomeService INSTANCE = new HomeService();

    public static HomeService getInstance() {
        return INSTANCE;
    }

    private static String url(String method, RequestSmart request) {
        return new UrlBuilder()
                .setHost(ServerManager.getInstance().getMainServer())
                .setPath("/jybapp/HomeService/" + method)
                .append(request)
                .build();
    }

    private static RequestSmart request() {
        return JybApiUtils.putSession(BaseApplication.baseContext, new RequestSmart());
    }

    /** Every menu icon with its group; useCache answers from the last copy first. */
    public void GetAllIconList(boolean useCache, BaseCacheCallBack<ResponseHomeIconList> callBack) {
        OkGo.<String>post(url("GetAllIconList", request()))
                .cacheKey("home_all_icon_list")
                .cacheMode(useCache ? CacheMode.FIRST_CACHE_THEN_REQUEST : CacheMode.NO_CACHE)
                .execute(callBack);
    }

    /** The icons of the user's my app, in their order (a uid other than the signed-in one if given). */
    public void GetCustomIconList(String userId, BaseCacheCallBack<ResponseHomeIconList> callBack) {
        RequestSmart request = request();
        if (userId != null && !userId.isEmpty()) {
            request.m_userId = userId;
        }
        OkGo.<String>post(url("GetCustomIconList", request)).execute(callBack);
    }

    /** Saves the user's my app icons: their IconNo joined by commas, in order. */
    public void UpdateCustomIconList(String iconNos, BaseCacheCallBack<BaseResponseBean> callBack) {
        JSONObject body = new JSONObject();
        try {
            body.put("IconNos", iconNos);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<String>post(url("UpdateCustomIconList", request())).upJson(body).execute(callBack);
    }

    /** The contests running now or open for registration, with the user's registration in each. */
    public void GetCurrentMatchList(BaseCallBack<ResponseCurrentMatchList> callBack) {
        OkGo.<String>post(new UrlBuilder()
                .setHost(ServerManager.getInstance().getMainServer())
                .setPath("/jybapp/MatchService/GetCurrentMatchList")
                .append(request())
                .build()).execute(callBack);
    }

    /** Registers the user (account: the bound phone) for a contest; the invite code may be empty. */
    public void takeCompete(RequestSmart request, String account, String matchNo, String inviteCode,
                            BaseCallBack<ResponseTakeOutCash> callBack) {
        JSONObject body = new JSONObject();
        try {
            body.put("account", account);
            body.put("matchno", matchNo);
            body.put("invitecode", inviteCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<String>post(new UrlBuilder()
                .setHost(ServerManager.getInstance().getMainServer())
                .setPath("/jybapp/MatchService/TakeCompete")
                .append(request)
                .build()).upJson(body).execute(callBack);
    }
}
