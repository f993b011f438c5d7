/*
 * Defines the ARouter provider contract for launching H5, WebView, VIP, payment and new-stock
 * screens from other modules. The many overloads differ only in which of these they pass: title,
 * share title, image bytes, slide-in direction and share visibility. The constants at the end are
 * shared integer codes. Interface fields are implicitly public static final, so every implementer
 * and caller sees the same values.
 */
package com.evdevan.comm.moduleconfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IH5AndPayRouter extends IProvider{

    void ShareAndGiveLevel2ActivityIntentMe(String url, Context context);

    void ShareAndGiveLevel2ActivityIntentMeFromQuotes(String url, Context context);

    void VipH5AcitivtyIntent2Vip(Context mContxt,String url);

    void VipH5AcitivtyIntentVipCenter(Context context);

    void VipH5AcitivtyIntentOneBuy(Context context);

    void WebViewActivityIntentMeFullTick(Context mContext, int fromType);

    /**
     * imageBytes carries an image as a raw byte array.
     */
    void VipH5AcitivtyIntentMe(Context context,String urlH5, String title, String description, byte[] imageBytes);

    void WebViewActivityIntentMe(Context mContext, String url);

    void WebViewActivityIntentMe(Context mContext, String url,boolean isStartActivityFfomRightToLeft);

    /**
     * The only WebView overload that takes a requestCode.
     */
    void WebViewActivityIntentMe(Context mContext, String url, String title, int requestCode);

    void WebViewActivityIntentMe(Context mContext, String url,String title,boolean isStartActivityFfomRightToLeft);

    void WebViewActivityIntentMe(Context mContext, String url,String title,String shareTitle,boolean isStartActivityFfomRightToLeft);
    void WebViewActivityIntentMe(Context mContext, String url,String title,String shareTitle, byte[] imageBytes);

    /**
     * The NoParameter variants mirror the WebViewActivityIntentMe overloads but are separate entry
     * points, so switching between the two families changes which implementation method runs.
     */
    void WebViewNoParameterActivityIntentMe(Context mContext, String url);

    void WebViewNoParameterActivityIntentMe(Context mContext, String url,String title,String shareTitle,boolean isStartActivityFfomRightToLeft);

    void WebViewNoParameterActivityIntentMe(Context mContext, String url,String title,String shareTitle, byte[] imageBytes);

    void WebViewNoParameterActivityIntentMe(Context mContext, String url,String title, byte[] imageBytes,boolean isStartActivityFfomRightToLeft);

    void WebViewActivityIntentMe(Context context,String url,boolean isStartActivityFromRightToLeft,boolean isShowShare);

    void WebViewActivityIntentMe(Context mContext, String url, String title,String shareTitle, byte[] imageBytes,boolean isStartActivityFfomRightToLeft);

    void WebViewNoParameterActivityIntentMe(Context mContext, String url, String title,String shareTitle, byte[] imageBytes,boolean isStartActivityFfomRightToLeft);

    void WebViewActivityIntentMeLandspace(Context mContext, String url);

    void WebViewActivityIntentMeFinanceShare(Context mContext, String url, String code);

    void WebViewActivityIntentMeShareH5Screenshot(Context mContext, String url);


    /**
     * Takes url before title, like most overloads.
     */
    void WebViewActivityIntentMe(Context mContext, String url,String title,byte[] imageBytes,boolean isStartActivityFfomRightToLeft);

    /**
     * Here title comes before url, unlike the overload above. Both are Strings, so swapping the
     * arguments still compiles and opens the wrong address.
     */
    void WebViewActivityIntentMe(Context mContext, String title,String url, byte[] imageBytes,boolean isStartActivityFfomRightToLeft,boolean isShowShare);

    void MutualMarketWebActivityIntentMe(Context mContext, String url);

    void MutualMarketWebActivityIntentMe(Context mContext, String url,boolean isStartActivityFfomRightToLeft);

    void MutualMarketWebActivityIntentMe(Context mContext, String url,boolean isStartActivityFfomRightToLeft,boolean isShowShare);

    void MutualMarketWebActivityIntentMe(Context mContext, String url,String title);

    /**
     * title comes before url here and in the next overload, while the url-only and url-then-title
     * overloads above put url first.
     */
    void MutualMarketWebActivityIntentMe(Context mContext, String title,String url,String shareUrl);

    void MutualMarketWebActivityIntentMe(Context mContext, String title,String url,String shareUrl,boolean isStartActivityFfomRightToLeft);


    void MyAddValueServiceActivityIntentByFullTick(Activity activity, Context context);

    void MyAddValueServiceActivityJumpFormDaXinXiaoMiShuH5(Activity activity, String url, String code);

    void MyAddValueServiceActivityStartOpenFullTickActivity(Context context);

    /**
     * Takes a ready-made Intent, so the caller supplies every extra itself.
     */
    void WebViewActivityStartWebViewActivity(Context from, Intent intent);

    /**
     * A fixed result code of 600.
     */
    int Level2ActivitySETPHONE_SUCCESS = 600;

    int Level2ActivityFROM_LEVE2ACTIVIT = 201;
    int Level2ActivityFROM_LEVE2ACTIVIT_BY_URL = 211;

    /**
     * Shares the value 211 with Level2ActivityFROM_LEVE2ACTIVIT_BY_URL, so code comparing against
     * either constant cannot tell the two apart.
     */
    int MyAddValueServiceActivity_PAY_TO_MARKET_SELF = Level2ActivityFROM_LEVE2ACTIVIT_BY_URL;

    /**
     * 55, a separate value from the 211 used by MyAddValueServiceActivity_PAY_TO_MARKET_SELF.
     */
    int MyAddValueServiceActivity_PAY_TO_MARKET_SELF_HK = 55;

    void NewStockAIPOWebActicityIntentMe(Context mContext, String url, String title,String shareTitle );
    void NewStockAIPOWebActicityIntentMe(Context mContext, String url, String title );
    void NewStockAIPOWebActicityIntentMe(Context mContext, String url );

    /**
     * stockNo is an int while stockCode is a String.
     */
    void NewStockTradeRingActivityIntentMeForUSApplication(Context mContext, String accountProvider, String stockCode,int stockNo);

    void NewStockTradeRingActivityIntentCustomService(Context mContext);
    void NewStockTradeRingActivityIntentMe(Context mContext,String market,String stockCode,String stockPrice,String stockName);
    /**
     * This overload adds accountProvider and stockGgb, and has no stockPrice.
     */
    void NewStockTradeRingActivityIntentMe(Context mContext,String accountProvider,String market,String stockCode,String stockName, String stockGgb);

    void NewStockSimulateAIPOH5ActivityIntentMe(Context mContext, String url);
    void NewStockSimulateAIPOH5ActivityIntentMe(Context mContext, String url,boolean isStartActivityFfomRightToLeft);
    /**
     * A separate entry point from the two overloads above that takes the same arguments.
     */
    void NewStockSimulateAIPOH5ActivityIntentMeMarginReserved(Context mContext, String url,boolean isStartActivityFfomRightToLeft);
}
