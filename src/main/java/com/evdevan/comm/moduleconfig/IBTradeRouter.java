/*
 * Defines the ARouter provider contract that other components use to reach the trade module
 * without depending on it directly. It covers broker session login and logout, trade-state
 * queries, order and holding operations, and the screens and fragments to launch. Most lookups are
 * keyed by a broker or account-provider name string. Some results are returned directly (maps,
 * lists, Mou_TradeMain, Fragments, flags), while others arrive later through a CallBack.
 */
package com.evdevan.comm.moduleconfig;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.evdevan.comm.listener.CallBack;
import com.evdevan.comm.trade.bean.StockOrderInfo;
import com.evdevan.comm.trade.buyselldot.Mou_TradeMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface IBTradeRouter extends IProvider {

    /**
     * Asynchronous: the login outcome is delivered through the callback, not returned.
     */
    void sessionLogin(String broker, String accountType,String sessionId, final CallBack<String> CallBack);
    void logoutBrokerTrade(String broker, String logoutName);
    void preLoadTrade(String brokerName);

    /**
     * Returns the stored login details for one account provider as string key-value pairs.
     */
    HashMap<String, String> getTradeLoginInfo(String accountProvider);

    void queryBrokerDetail(String brokerName);

    /**
     * Takes an extra info map alongside the account and client numbers, and reports the result
     * through the callback.
     */
    void loginMoNiTrade(String account, String clientNo, String providerSet, HashMap<String, String> info, final CallBack<String> CallBack);

    void logoutBrokerTrade2(String broker, String type);

    //交易账户是否处于登录状态
    boolean isTradeAlive(String type, final String broker);

    void setTradeFragmentShowFlag(String brokerName, boolean isShow);


    void jumpTradePushMsgDetail(String accountName, String bulletinId, Bundle intentValue, CallBack<String> callBack);

    void setHZLD(Context context,boolean isStart);

    /**
     * Cancels one order, described by a StockOrderInfo, for the given account, and reports the
     * outcome through the callback.
     */
    void CancelOrder(Context context, String accountName, StockOrderInfo odsOrdersItem, CallBack<String> callBack);

    /**
     * The result is a list of strings delivered through the callback.
     */
    void queryStockHolding(String accountName, CallBack<List<String>> callBack);



    /**
     * excType and currency are plain strings, so the implementation defines which values it
     * accepts.
     */
    void execAccountCash(Context context, String accountName, String excType, String currency, CallBack<String> callBack);


    /**
     * 查询对应证券账户 的 个股 持仓成本
     *
     * @param accountName 证券账户名
     * @param stockCode 为空时，则查询的是该证券下所有的 持仓成本
     */
    void queryStockCostPrice(String accountName, String stockCode, CallBack<String> callBack);

    /**
     * 账户是否支持对应市场
     */
    boolean accountSupportMarket(String accountName,String market,String tradeType);

    /**
     *得到账户支持的市场列表
     */
    ArrayList<String> getSupportMarket(String accountName);

    /**
     * The three overloads return a Mou_TradeMain synchronously. The first queries by account type
     * and query type, the second by market, market type and position type, and the third covers a
     * history range between dateFrom and dateTo.
     */
    Mou_TradeMain getTradeToday(String accNo,String accountType,String queryType);
    Mou_TradeMain getTradeToday(String accNo,String market,String marketType,int positionType);
    Mou_TradeMain getTradeHistory(String accNo,String accountType,String dateFrom,String dateTo,String marketType);

    /**
     * 是否支持交割单
     */
    boolean isSupportSalePoint(Context context, String brokerName);

    /**
     * 是否支持美股期权
     */
    boolean supportUSAOptionTrade(String accountID);

    void startTradeLoginActivity(String accountProvider,Bundle bundle);

    void startCashIn2Activity(Context context, String url);

    void startH5BusinessActivity(String accountProvider,Bundle bundle);

    void startXJBH5BusinessActivity(String accountProvider,Bundle bundle);

    void startOrderActivity(String accountProvider,Bundle bundle);

    void startOrderDetail(String accountProvider,Bundle bundle);

     void startOpenAccountWebActivity(String url,Bundle bundle);

    /**
     * Returns the login Fragment for an account provider. The Bundle is passed through to it.
     */
    Fragment getLoginFragment(String accountProvider,Bundle bunde);
    /*
    *   交易---登录账户动态token 超时
    *   */
    String getTradeLoginId(String broker);


    Fragment getTradeFragment(String broker);

    /**
     * 热门主题-->进入账户详情
     */
    Fragment gotoTradeAccountFragment(String accountProvider);


    void startEipoActivity(Context context, String s, String brokerName);

    /**
     * Returns the keep-alive time for a broker's trade login as an int. The unit is set by the
     * implementation.
     */
    int getTradeKeepLiveTime(Context context, String broker);

    /*
     * 跳转账户详情 ----> 账户 设定
     * */
    void homeIconTradeMoreClick(Context context,String broker,String prefix);

    void homeIconH5TypeClick(Context context, String accountProvider, String urlFrom);

    /**
     * The boolean return tells the caller whether this type was handled.
     */
    boolean homeIconOtherTypeClick(Context context, String type, String title, String urlType, Bundle bundle);

    boolean isSupportTimeSharingSalePoint(Context mContext, String brokerName);

    /*
    *   开启 解锁 --- 输入手势 密码
    *
    * **/
    boolean isSupportFingerLogin(String fragmentFlag,String brokerName);

    /*
    *   港股通以外的 账户 返回 上个页面
    * */
    boolean supporVATrade(String accountProvider);
    /*
    *   校验 更加手机语言
    * */
    void setLanguage(Context mContext);
}
