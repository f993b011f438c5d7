/*
 * Fetches new-stock data from the main back end with OkGo and hands the parsed reply to the
 * caller's listener. requestHomeIpoWeatherCount builds on requestNewStockHomePage: it turns the
 * home page's five stock lists into counts and code lists, then refreshes the shared anPanStocks
 * before calling back. requestMargin posts the stock code as a JSON body and passes on the
 * per-broker margin list. Both requests carry the session that JybApiUtils.putSession adds,
 * appended to the URL. A failed request is dropped silently, so the listener is never called for
 * it.
 */
package com.velverio.market.service.newstockService;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.http.UrlBuilder;
import com.evdevan.comm.http.callback.BaseCacheCallBack;
import com.evdevan.comm.http.callback.BaseCallBack;
import com.evdevan.comm.service.base.RequestSmart;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.lzy.okgo.OkGo;
import com.velverio.market.module.home.bean.HomeIpoWeatherCountBean;
import com.velverio.market.module.newstock.model.NewStockHomeInfo;
import com.velverio.market.service.newstockService.response.ResponseNewStockDetailsMargin;
import com.velverio.market.service.newstockService.response.ResponseNewStockHomePage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * New-stock calls of the main back end. anPanStocks holds the codes trading on the grey market
 * today, as the last new-stock home page gave them.
 */
public class MarketNewStockService {
    /**
     * The list object never changes. Its contents are replaced under a lock on the list itself
     * each time requestHomeIpoWeatherCount gets a home page, so any holder of the reference sees
     * the refresh.
     */
    public static final ArrayList<String> anPanStocks = new ArrayList<>();
    private static final MarketNewStockService INSTANCE = new MarketNewStockService();

    public interface OnIpoWeatherListener {
        void onIpoWeather(HomeIpoWeatherCountBean bean);
    }

    public interface OnHomePageListener {
        void onHomePage(ResponseNewStockHomePage.DataBean data);
    }

    public interface OnMarginListener {
        void onMargin(List<ResponseNewStockDetailsMargin.DataBean.MargininfoBean> margins);
    }

    public static MarketNewStockService getInstance() {
        return INSTANCE;
    }

    /** The IPO counts of the home page's new-stock centre; the grey-market codes go to anPanStocks. */
    public void requestHomeIpoWeatherCount(OnIpoWeatherListener listener) {
        requestNewStockHomePage(data -> {
            HomeIpoWeatherCountBean bean = new HomeIpoWeatherCountBean();
            // Each count is the list size as text. For example, three subscribable stocks give
            // "3".
            bean.todayApplyCount = String.valueOf(data.applystocks.size());
            bean.resultCount = String.valueOf(data.resultstocks.size());
            bean.todayAnpanCount = String.valueOf(data.anpanstocks.size());
            bean.todayListCount = String.valueOf(data.liststocks.size());
            bean.daiShangShiCount = String.valueOf(data.waitliststocks.size());
            bean.todayApplyCodeList = codes(data.applystocks);
            bean.anPanCodeList = codes(data.anpanstocks);
            bean.todayMarketCodeList = codes(data.liststocks);
            bean.daiShangShiCodeList = codes(data.waitliststocks);
            // This is a copy, so later changes to the reply's list do not reach the bean.
            bean.applystocksBeans = new ArrayList<>(data.applystocks);
            bean.newStockHomeInfos = new ArrayList<>();
            // Only the code and name of each subscribable stock are carried over into the home
            // info.
            for (ResponseNewStockHomePage.DataBean.ApplystocksBean stock : data.applystocks) {
                NewStockHomeInfo info = new NewStockHomeInfo();
                info.code = stock.code;
                info.name = stock.name;
                bean.newStockHomeInfos.add(info);
            }
            // Clearing and refilling under the same lock means a reader that also locks the list
            // never sees it half filled.
            synchronized (anPanStocks) {
                anPanStocks.clear();
                anPanStocks.addAll(bean.anPanCodeList);
            }
            // The listener runs after anPanStocks is updated, so it can already read the new
            // codes.
            listener.onIpoWeather(bean);
        });
    }

    /** The new stocks of the new-stock home page, by state; nothing is called back on a failure. */
    public void requestNewStockHomePage(OnHomePageListener listener) {
        // The session fields go into the RequestSmart, and UrlBuilder appends that request to the
        // URL.
        RequestSmart request = JybApiUtils.putSession(BaseApplication.baseContext, new RequestSmart());
        String url = new UrlBuilder()
                .setHost(ServerManager.getInstance().getMainServer())
                .setPath("/jybapp/NewStockService/GetNewStockHomePage")
                .append(request)
                .build();
        // onFinish ignores isFromCache, so a cached reply is handed on exactly like a fresh one.
        OkGo.<String>post(url).execute(new BaseCacheCallBack<ResponseNewStockHomePage>() {
            @Override
            public void onFinish(ResponseNewStockHomePage response, boolean isFromCache) {
                // A missing reply or missing data gives no callback.
                if (response != null && response.data != null) {
                    listener.onHomePage(response.data);
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /** The margin financing of a new stock's subscription, per broker; nothing is called back on a failure. */
    public void requestMargin(String stockCode, OnMarginListener listener) {
        String url = new UrlBuilder()
                .setHost(ServerManager.getInstance().getMainServer())
                .setPath("/jybapp/NewStockService/GetNewStockMargin")
                .append(JybApiUtils.putSession(BaseApplication.baseContext, new RequestSmart()))
                .build();
        JSONObject body = new JSONObject();
        // If the body cannot be built, the request is dropped without calling the listener.
        try {
            body.put("stockcode", stockCode);
        } catch (JSONException e) {
            return;
        }
        OkGo.<String>post(url).upJson(body).execute(new BaseCallBack<ResponseNewStockDetailsMargin>() {
            @Override
            public void onSuccess(ResponseNewStockDetailsMargin response) {
                if (response.data != null) {
                    listener.onMargin(response.data.margininfo);
                }
            }

            @Override
            public void onFailure(int resultCode, String msg, String errorMsg) {
            }
        });
    }

    /**
     * Codes keep the list's order, and duplicates are kept.
     */
    private static ArrayList<String> codes(List<ResponseNewStockHomePage.DataBean.ApplystocksBean> stocks) {
        ArrayList<String> codes = new ArrayList<>();
        for (ResponseNewStockHomePage.DataBean.ApplystocksBean stock : stocks) {
            codes.add(stock.code);
        }
        return codes;
    }
}
