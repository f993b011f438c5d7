/*
 * Fetches trade configuration and disclaimer JSON and answers broker-specific feature questions
 * for the trade module, keeping results in static fields of TradeAConfig or handing them to
 * callbacks. getTradeConfig stores the configuration in TradeAConfig.mTradeConfig.
 * getTradeIsClosed looks up a broker's disclaimer URL on an IO thread, then on the UI thread calls
 * getTradeDisclaimerData, whose network or cached response passes through handleTradeDisclaimer
 * into parseTradeDisclaimer and ends in the caller's onSuccess or onFail. The boolean helpers
 * compare BaseApplication.TRADE_A_BROKER_CODE against fixed broker codes.
 */
package com.evdevan.comm.trade.utils;

import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.google.gson.Gson;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.bean.StockSearchItem;
import com.evdevan.comm.http.JNetUtil;
import com.evdevan.comm.listener.IOTaskCallBack;
import com.evdevan.comm.listener.UITaskCallBack;
import com.evdevan.comm.service.configService.bean.BrokerageInfo;
import com.evdevan.comm.trade.TradeAConfig;
import com.evdevan.comm.trade.bean.TradeConfigResponse;
import com.evdevan.comm.trade.bean.TradeDisclaimerResponse;
import com.evdevan.comm.trade.callback.OnTradeDisclaimerCallBack;
import com.evdevan.comm.trade.callback.OnTradeNeeCloseCallBack;
import com.evdevan.comm.utils.RxJavaUtils;
import com.evdevan.comm.utils.StockUtil;
import com.evdevan.comm.utils.language.LanguageUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;

import java.util.List;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Response;

public class TradeAConfigUtils {

    /**
     * Picks one notice for the app language: with language type 2 only entries whose lang is chs
     * are taken, with any other type only cht entries. The loop never stops early, so the last
     * matching entry wins. onSuccess fires only when that entry's state is 1; a null response, a
     * null or empty list, or no match leaves state at 0 and gives onFail. Example: notices [chs
     * state 1, cht state 0] give onSuccess with the chs title and content under type 2, and onFail
     * under type 1.
     */
    private static void parseTradeDisclaimer(TradeDisclaimerResponse response, OnTradeDisclaimerCallBack back) {
        if (response != null) {
            List<TradeDisclaimerResponse.UnshelveNotice> unshelveNotice = response.UnshelveNotice;
            if (unshelveNotice != null) {
                int languageType = LanguageUtil.getInstance().getLanguageType();
                String language = "";
                String title = "";
                String content = "";
                int state = 0;
                for (TradeDisclaimerResponse.UnshelveNotice item : unshelveNotice) {
                    language = item.lang;
                    if (languageType == 2) {
                        if (TextUtils.equals("chs", language)) {
                            content = item.content;
                            title = item.title;
                            state = item.state;
                        }
                    } else {
                        if (TextUtils.equals("cht", language)) {
                            content = item.content;
                            title = item.title;
                            state = item.state;
                        }
                    }
                }
                if (state == 1) {
                    back.onSuccess(title, content);
                } else {
                    back.onFail();
                }
            } else {
                back.onFail();
            }
        } else {
            back.onFail();
        }

    }

    /**
     * 异步获取交易配置
     */
    public static void getTradeConfig() {
        String tradeConfigUrl = TradeAConfig.tradeConfigUrl;
        // The URL doubles as cache key; REQUEST_FAILED_READ_CACHE tries the network first with a
        // 5000 ms connect timeout and reads the cache only if the request fails. With no onError
        // override, a failure with no cache leaves TradeAConfig.mTradeConfig at its previous
        // value.
        OkGo.get(tradeConfigUrl)
                .cacheKey(tradeConfigUrl)
                .connTimeOut(5 * 1000)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new AbsCallback<TradeConfigResponse>() {
                    @Override
                    public TradeConfigResponse convertSuccess(Response response) throws Exception {
                        String responseStr = response.body().string();
                        return new Gson().fromJson(responseStr, TradeConfigResponse.class);
                    }

                    @Override
                    public void onCacheSuccess(TradeConfigResponse mTradeConfig, Call call) {
                        super.onCacheSuccess(mTradeConfig, call);
                        LogUtils.d("onCacheSuccess" + mTradeConfig.toString());
                        // A cached copy replaces the static config exactly as a fresh one does, so
                        // readers of TradeAConfig.mTradeConfig cannot tell the two sources apart.
                        TradeAConfig.mTradeConfig = mTradeConfig;
                    }

                    @Override
                    public void onSuccess(TradeConfigResponse mTradeConfig, Call call, Response response) {
                        TradeAConfig.mTradeConfig = mTradeConfig;
                    }
                });
    }


    public static void getTradeDisclaimerData(String tradeDisclaimerUrl, OnTradeDisclaimerCallBack callBack) {
        // With a network this requests first and falls back to the cache; without one,
        // IF_NONE_CACHE_REQUEST uses the cache when present and only otherwise tries the network.
        CacheMode cacheMode = CacheMode.REQUEST_FAILED_READ_CACHE;
        if (!JNetUtil.isNetworkAvailable(BaseApplication.baseContext)) {
            cacheMode = CacheMode.IF_NONE_CACHE_REQUEST;
        }

        OkGo.get(tradeDisclaimerUrl)
                .cacheMode(cacheMode)
                .cacheKey(tradeDisclaimerUrl)
                .connTimeOut(3000)
                .execute(new AbsCallback<TradeDisclaimerResponse>() {
                    @Override
                    public TradeDisclaimerResponse convertSuccess(Response response) throws Exception {
                        // A missing body yields null, which parseTradeDisclaimer turns into
                        // onFail.
                        if (response.body() != null) {
                            String responseStr = response.body().string();
                            return new Gson().fromJson(responseStr, TradeDisclaimerResponse.class);
                        }
                        return null;
                    }

                    @Override
                    public void onCacheSuccess(TradeDisclaimerResponse mTradeDisclaimerResponse, Call call) {
                        super.onCacheSuccess(mTradeDisclaimerResponse, call);
                        handleTradeDisclaimer(mTradeDisclaimerResponse, callBack);
                    }

                    @Override
                    public void onSuccess(TradeDisclaimerResponse mTradeDisclaimerResponse, Call call, Response response) {
                        handleTradeDisclaimer(mTradeDisclaimerResponse, callBack);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Request failures report onFail here, so the caller hears back even when
                        // no response reaches the parser.
                        callBack.onFail();
                    }
                });
    }

    /**
     * Public entry to the same parsing, so a response obtained elsewhere is judged by the same
     * language and state rules.
     */
    public static void handleTradeDisclaimer(TradeDisclaimerResponse mTradeDisclaimerResponse, OnTradeDisclaimerCallBack callBack) {
        parseTradeDisclaimer(mTradeDisclaimerResponse, callBack);
    }

    /**
     * Looks up the disclaimer URL for broker bo and, if one exists, fetches and parses it,
     * relaying the outcome to callBack. The list scan runs off the UI thread through
     * RxJavaUtils.doIOTaskUICallBack, and the request starts from the UI-thread callback.
     */
    public static void getTradeIsClosed(String bo, OnTradeNeeCloseCallBack callBack) {
        RxJavaUtils.doIOTaskUICallBack(new IOTaskCallBack<String>() {
            @Override
            public String doOnIOThread() {
                Vector<BrokerageInfo> brokerInfos = TradeAConfig.getLocalBrokerList();
                String DisclaimerPath = "";
                if (brokerInfos != null) {
                    int botSize = brokerInfos.size();
                    for (int i = 0; i < botSize; i++) {
                        BrokerageInfo brokerageInfo = brokerInfos.get(i);
                        // A broker matches when m_bo or m_ceref equals bo; the first match with a
                        // non-empty upper-broker DisclaimerPath returns at once.
                        if (TextUtils.equals(brokerageInfo.m_bo, bo) || TextUtils.equals(brokerageInfo.m_ceref, bo)) {
                            BrokerageInfo.UpperBroker upperBroker = brokerageInfo.upperBroker;
                            if (upperBroker != null) {
                                DisclaimerPath = upperBroker.DisclaimerPath;
                                if (!TextUtils.isEmpty(DisclaimerPath)) {
                                    return DisclaimerPath;
                                }
                            }
                        }
                    }
                }
                // Reached when no match had a usable path, so the value is the empty start value
                // or the empty or null path of the last match; TextUtils.isEmpty treats both alike
                // on the UI side.
                return DisclaimerPath;
            }
        }, new UITaskCallBack<String>() {
            @Override
            public void doOnUIThread(String DisclaimerPath) {
                if (TextUtils.isEmpty(DisclaimerPath)) {
                    callBack.onFail();
                } else {
                    String tradeDisclaimerUrl = DisclaimerPath;
                    // The path itself serves as request URL and cache key; the inner callback
                    // forwards both outcomes unchanged.
                    getTradeDisclaimerData(tradeDisclaimerUrl, new OnTradeDisclaimerCallBack() {
                        @Override
                        public void onFail() {
                            callBack.onFail();
                        }

                        @Override
                        public void onSuccess(String title, String content) {
                            callBack.onSuccess(title, content);
                        }
                    });
                }
            }
        });
    }


    /**
     * TextUtils.equals makes a null broker code give false rather than throw.
     */
    public static boolean isFDSBroker() {
        boolean isFDSBroker = false;
        String currentBroker = BaseApplication.TRADE_A_BROKER_CODE;
        if (TextUtils.equals(currentBroker, "FDS")) {
            isFDSBroker = true;
        }
        return isFDSBroker;
    }

    public static boolean isHuiLiBroker() {
        boolean isHuiLiBroker = false;
        String currentBroker = BaseApplication.TRADE_A_BROKER_CODE;
        if (TextUtils.equals(currentBroker, "PSG")) {
            isHuiLiBroker = true;
        }
        return isHuiLiBroker;
    }


    /**
     * PSG and VLC give false; every other code, unknown ones included, gives true. A switch on a
     * null String throws NullPointerException, so this and the other switch-based checks need
     * TRADE_A_BROKER_CODE to be set.
     */
    public static boolean isNeedChangeOrder() {
        String currentBroker = BaseApplication.TRADE_A_BROKER_CODE;
        switch (currentBroker) {
            case "PSG":
            case "VLC":
                return false;
            default:
                return true;
        }
    }

    /**
     * True only for the seven listed codes; anything else gives false.
     */
    public static boolean isNeedContactBroker() {
        String currentBroker = BaseApplication.TRADE_A_BROKER_CODE;
        switch (currentBroker) {
            case "ALP":
            case "BLL":
            case "CYL":
            case "GYG":
            case "SSG":
            case "ZSG":
            case "CRH":
                return true;
            default:
                return false;
        }
    }


    public static boolean isNeedFindPwd() {
        String currentBroker = BaseApplication.TRADE_A_BROKER_CODE;
        switch (currentBroker) {
            case "FDS":
            case "PSG":
            case "ZSG":
                return true;
            default:
                return false;
        }
    }


    public static boolean isNeedShowTextLoginIcon() {
        String currentBroker = BaseApplication.TRADE_A_BROKER_CODE;
        switch (currentBroker) {
            case "FDS":
                return true;
            default:
                return false;
        }
    }


    /**
     * Same split as isNeedChangeOrder: PSG and VLC give false, all other codes true.
     */
    public static boolean isNeedUnBindPhone() {
        String currentBroker = BaseApplication.TRADE_A_BROKER_CODE;
        switch (currentBroker) {
            case "PSG":
            case "VLC":
                return false;
            default:
                return true;
        }
    }

    public static boolean isNormalAnPan(boolean priceRiseFall) {
        if (!priceRiseFall) {
            return false;
        }
        String currentBroker = BaseApplication.TRADE_A_BROKER_CODE;
        switch (currentBroker) {
            case "FDS":
                break;
        }
        return false;
    }


    /**
     * Scans every entry of TradeAConfig.anPanSearchStocks and matches when stockCode equals the
     * stored code as is or that code after StockUtil.getStockCodeNoPrefix, so callers may pass
     * either form. The variable currentStockCodeNoPrefix holds the stored, unstripped code. An
     * empty list gives false.
     */
    public static boolean isAnPanStock(String stockCode) {
        boolean isAnPanStock = false;
        for (StockSearchItem anPanSearchStock : TradeAConfig.anPanSearchStocks) {
            String currentStockCodeNoPrefix = anPanSearchStock.stockCode;
            String anPanStockCodeNoPrefix = StockUtil.getStockCodeNoPrefix(currentStockCodeNoPrefix);
            if (TextUtils.equals(stockCode, anPanStockCodeNoPrefix)) {
                isAnPanStock = true;
            }
            if (TextUtils.equals(stockCode, currentStockCodeNoPrefix)) {
                isAnPanStock = true;
            }
        }
        return isAnPanStock;
    }


    /**
     * Tests a given code rather than the current broker; null gives false.
     */
    public static boolean isHuiLiBroker(String brokerType) {
        return TextUtils.equals(brokerType, "PSG");
    }

}
