/*
 * Gathers the route path strings for the app's screens, fragments and services and offers static
 * helpers that turn one call into a navigation request. Each helper takes the shared Router
 * instance, routes to one of these paths, attaches named extras and sometimes intent flags, then
 * calls navigation; fragment getters cast what navigation returns to Fragment. Web helpers read an
 * H5 server base from ServerManager, add a trailing slash when missing, append a page path and
 * query, and open it through a web route. The class holds no state; extra keys are literals the
 * target screens must read under identical names.
 */
package com.evdevan.comm.moduleconfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.apkfuns.logutils.LogUtils;
import com.evdevan.comm.bean.MarketNewShareBean;
import com.evdevan.comm.bean.OtherShareContentBean;
import com.evdevan.comm.event.CloseOrderActivityEvent;
import com.evdevan.comm.event.TradeLoginSuccessEvent;
import com.evdevan.comm.http.UrlBuilder;
import com.evdevan.comm.service.newsService.NewsInList;
import com.evdevan.comm.service.newsService.NoticeInList;
import com.evdevan.comm.service.reportService.request.RequestBlockSortInfo;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.trade.BaseTradeAgent;
import com.evdevan.comm.trade.utils.BaseTradeUtils;
import com.evdevan.comm.utils.shareprefe.ServerManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import unnamed.Router;

/**
 * Every member is static, so callers use the class directly and nothing here keeps state between
 * calls.
 */
public class BaseRouteConfig {

    /**
     * WHAT_TO_ENTER_TRADE and WHAT_TO_LOGIN_INTENT_FINISH both hold 0, so a received value of 0
     * matches either constant; the reading code has to know from context which one it is dealing
     * with.
     */
    public static final int WHAT_TO_ENTER_TRADE = 0;
    public static final int WHAT_TO_LOGIN_INTENT_FINISH = 0;
    /**
     * Holds 1, the same number the no-argument startLoginActivity puts in the "what" extra.
     */
    public static final int WHAT_TO_LOGIN_SESSION_DISABLED = 1;
    public static final int WHO_TO_H = 3;
    public static final int WHO＿TO_A = 2;

    /**
     * Each path string below goes to Router.route exactly as written, so a helper and its target
     * only meet when the two strings are identical character for character, including case, as in
     * "/WatchListmodule/..." versus "/newsandlivemodule/...".
     */
    public static final String Route_MainTab_Activity = "/market/MainTabActivity";
    public static final String Route_Login_Activity = "/user/login";
    public static final String Route_VerificationCodeLoginActivity = "/user/VerificationCodeLogin";
    /**
     * Target of both startWebViewActivity overloads; most of the H5 page helpers in this class end
     * up here.
     */
    public static final String Route_WebViewActivity = "/h5andpay/webview";
    public static final String Route_WebViewNoParameterActivity = "/h5andpay/webviewNoParameter";
    public static final String ROUTE_Level2Activity = "/h5andpay/Level2Activity";
    /**
     * Shared by startBuyVIPActivity and startOneYuGoActivity, which send the same URL to it.
     */
    public static final String ROUTE_VIPH5ACITIVTY = "/h5andpay/VipH5Acitivty";
    public static final String Route_AIPOH5Activity = "/h5andpay/aipoh5";
    public static final String Route_PersonalActivity = "/user/personal";
    public static final String Route_PersonalBrokerActivity = "/user/personal/broker";
    public static final String Route_FeedBackActivity_Mike = "/user/FeedBackActivity_Mike";
    public static final String Route_CustomerServiceActivity = "/user/CustomerServiceActivity";
    public static final String Route_SetPhoneActivity = "/user/setphone";
    public static final String Route_PhoneRegistActivity = "/user/phoneregist";
    public static final String Route_SimulateContestActivity = "/match/simulate";
    public static final String Route_JYB_MoniHomeActivity = "/trade/monihome";
    public static final String Route_SetEmailActivity = "/user/SetEmailActivity";
    public static final String Route_MyAddValueServiceActivity = "/h5andpay/MyAddValueServiceActivity";
    public static final String Route_RDSServiceSettingActivity = "/user/RDSServiceSettingActivity";
    public static final String Route_AnomyLoginOpenActivity = "/user/AnomyLoginOpenActivity";
    public static final String Route_OpenAccountActivity = "/user/openAccount";
    public static final String Route_MessageNoticeCenterActivity = "/user/MessageNoticeCenterActivity";
    public static final String Route_PersonSetPriceAlertActivity = "/user/PersonSetPriceAlertActivity";
    public static final String Route_BrokerOpenRealTimePhoneActivity = "/user/BrokerOpenRealTimePhoneActivity";
    public static final String Route_PersonDataActivity = "/user/PersonDataActivity";
    public static final String Route_MySeatReminderActivity = "/user/MyReminderActivity";
    public static final String Route_MySubscriptionsActivity = "/user/MySubscriptionsActivity";
    public static final String Route_SettingActivity = "/user/SettingActivity";
    public static final String Route_LoginedAndHadPhoneOpenActivity = "/user/LoginedAndHadPhoneOpenActivity";
    public static final String Route_LoginedAndHadPhoneOpenUSActivity = "/user/LoginedAndHadPhoneOpenUSActivity";
    public static final String Route_LoginedAndNoPhoneOpenActivity = "/user/LoginedAndNoPhoneOpenActivity";
    public static final String Route_NewsCollectionActivity = "/user/NewsCollectionActivity";

    public static final String Route_AccountSafeActivity = "/user/AccountSafeActivity";
    /**
     * The news fragment paths are reached through the get...Fragment helpers further down, which
     * return the routed object instead of starting a screen.
     */
    public static final String Route_NewsListFragment = "/newsandlivemodule/NewsListFragment";
    public static final String Route_NewsLiveFragment = "/newsandlivemodule/NewsLiveFragment";
    public static final String Route_NewsMainFragment = "/newsandlivemodule/NewsMainFragment";
    public static final String Route_NewsTelegraphFragment = "/newsandlivemodule/NewsListTelegraphFragment";
    public static final String Route_News_TD_ExpressionShareActivity = "/news/NewsExpressionShareActivity";
    public static final String Route_NewsDetailActivity = "/news/NewsDetailActivity";
    /**
     * Marked deprecated yet still the target of startPDFReadActivity; every other PDF helper here
     * routes to Route_PDF_NEW_READ instead.
     */
    @Deprecated
    public static final String Route_PDF_READ = "/pdf/readpdf";
    public static final String Route_PDF_NEW_READ = "/pdf/newreadpdf";
    public static final String Route_PDF_DOWN = "/pdf/dowmpdf";
    public static final String ROUTE_NEWSTOCKWINQUERYGUIDEACTIVITY = "/aipobook/NewStockWinQueryGuideActivity";
    public static final String ROUTE_NEWSTOCKCOMMONACTIVITY = "/newstock/NewStockCommonActivity";
    public static final String ROUTE_NEWSTOCKDETAILSACTIVITY = "/newstock/NewStockDetailsActivity";
    public static final String ROUTE_NEWSTOCKTABLEACTIVITY = "/newstock/NewStockTableActivity";
    public static final String ROUTE_NEWSTOCKMARGINFRAGMENT = "/newstock/NewStockMarginFragment";
    public static final String ROUTE_NEWSTOCKBRIEFFRAGMENT = "/newstock/NewstockBriefFragment";
    public static final String ROUTE_NEWSTOCKINVESTORLISTACTIVITY = "/newstock/NewStockInvestorListActivity";
    public static final String ROUTE_TRADE_CENTRAL_NUMBER_BROKERRANK_ACTIVITY = "/trade/brokerRank";
    public static final String Route_trade_central_number_search_activity = "/trade/centralNumberSearch";
    public static final String ROUTE_BrokerSeatSubscribeSettingActivity = "/quotes/BrokerSeatSubscribeSettingActivity";
    public static final String Route_MyStockMainFragment = "/WatchListmodule/MyStockMainFragment";
    public static final String Route_TradeFragment = "/trade/main";
    public static final String Route_StockShortSellingDailyActivity = "/marketmodule/StockShortSellingDailyActivity";
    public static final String Route_StockDetailActivity = "/marketmodule/stockdetail";
    public static final String ROUTE_NEWSTOCKACCOUNTAPPLYSTOCKACTIVITY = "/aipobook/NewStockAccountApplyStockActivity";
    public static final String Route_MarketTabFragment = "/marketmodule/MarketTabFragment";
    public static final String Route_MarketFragment3 = "/marketmodule/MarketFragment3";
    public static final String ROUTE_NEWSTOCKACCOUNTACTIVITY = "/aipobook/NewStockAccountActivity";

    /**
     * Target of both startJYB_OrderActivity overloads; only the overload taking a callback adds
     * SINGLE_TOP and posts a close event.
     */
    public static final String Route_JYB_OrderActivity = "/trade/order";

    public static final String ROUTE_BrokerChangeLoginActivity = "/trade/BrokerChangeLoginActivity";
    public static final String Route_SearchStockActivity = "/searchmodule/SearchStockActivity";

    public static final String ROUTE_NEWSTOCKACCOUNTMARKACTIVITY = "/aipobook/NewStockAccountMarkActivity";

    public static final String ROUTE_BTRADE_CRYPTO = "/cryptomodule/trade_crypto";

    public static final String ROUTE_BTRADE_QUOTES = "/marketmodule/trade_quotes";
    public static final String ROUTE_NEWSTOCKAIPOWEBACTICITY = "/h5andpay/NewStockAIPOWebActicity";
    public static final String ROUTE_NEWSTOCKSIMULATEAIPOACCOUNTANAYLSISACTIVITY = "/aipobook/NewStockSimulateAIPOAccountAnaylsisActivity";//模拟申购账户分析
    public static final String ROUTE_TradeSeekH5ACITIVTY = "/h5andpay/TradeSeekH5Acitivty";
    public static final String ROUTE_TradeSelectLoginBrokerListActivity = "/trade/TradeSelectLoginBrokerListActivity";
    /**
     * Every shareToTradeRingActivity and startTradeRingActivity variant routes here, each
     * differing only in which extras it attaches.
     */
    public static final String ROUTE_TRADERINGACTIVITY = "/h5andpay/NewStockTradeRingActivity";
    public static final String Route_PDFWebActivity = "/h5andpay/PDFWebActivity";
    public static final String Route_HeziWebViewActivity = "/market/hezi";
    public static final String ROUTE_SHARE_RANK_ACTIVITY = "/quotes/MarketShareRankActivity";
    public static final String Route_IbrokerActivity = "/ibroker/main";
    public static final String Route_MZLivingActivity = "/ibroker/mzliving";
    public static final String Route_MainSearchActivity = "/searchmodule/mainsearch";
    public static final String Route_BrokerWatchStrengthenActivity = "/marketmodule/BrokerWatchStrengthenActivity";
    public static final String ROUTE_INDUSTRYRESEARCH_ACTIVITY = "/quotes/industryResearch";

    public static final String ROUTE_ETFCONNECT_ACTIVITY = "/marketmodule/etfConnect";

    public static final String Route_NewEIPO_MainActivity = "/neweipo/main";
    public static final String Route_NewEIPO_DisclaimerActivity = "/neweipo/disclaimer";
    public static final String Route_EIPO_DisclaimerActivity = "/eipo/disclaimer";
    public static final String Route_MarketARKClloementActivity = "/marketmodule/MarketARKClloementActivity";
    public static final String ROUTE_INSTITUTIONTRACK_ACTIVITY = "/marketmodule/institutiontrack";
    public static final String Route_MoneyFlowActivity2 = "/marketmodule/MoneyFlowActivity2";
    public static final String ROUTE_CHINA_ETFCONNECT_ACTIVITY = "/marketmodule/chinaETFConnect";
    public static final String Route_TestSocketActivity = "/marketmodule/TestSocketActivity";
    public static final String Route_NewRankActivity = "/quotes/NewRankActivity";
    public static final String Route_NewHomeFragment = "/homemodule/NewHomeFragment";

    public static final String Route_MainSearchActivity1 = "/searchmodule/mainsearch1";

    /**
     * Paths under "/tradeA/" are used by getTradeAAccountFragment, startTradeALoginActivity and
     * TradeAShare.
     */
    public static final String ROUTE_TRADE_A_AccountFragment = "/tradeA/accountfragment";
    public static final String ROUTE_TRADE_A_LOGIN_ACTIVITY = "/tradeA/loginActivity";
    public static final String ROUTE_TRADE_A_LoginFragment = "/tradeA/loginfragment";
    public static final String ROUTE_TRADE_A_shareaccount = "/tradeA/shareaccount";

    /**
     * Paths whose last segment is "service" sit in the same groups as the screen paths, but the
     * start and get helpers in this class navigate only to screen and fragment paths.
     */
    public static final String Route_Service_Pushmodule = "/pushmodule/service";
    public static final String Route_Service_Trade = "/trade/service";
    public static final String Route_Service_UpdateApp = "/updateapp/service";
    public static final String Route_Service_Market = "/market/service";
    public static final String Route_Service_WatchListModule = "/WatchListmodule/service";
    public static final String Route_Service_searchmodule = "/searchmodule/service";
    public static final String Route_Service_H5AndPay = "/h5andpay/service";
    public static final String Route_Service_ibroker = "/ibroker/service";
    public static final String Route_Service_TradeA = "/tradeaself/selfservice";
    public static final String Route_Service_TradeA_EIPO = "/tradeaeipo/iposervice";
    public static final String ROUTE_SERVICE_EIPO_TO_MARKET = "/eipomarket/tomarketservice";
    public static final String Route_Service_Sharemodule = "/sharemodule/service";
    public static final String Route_Service_marketmodule = "/marketmodule/service";
    public static final String Route_Service_HomeModule = "/homemodule/service";
    public static final String Route_Service_NewsandLiveModule = "/newsandlivemodule/service";
    public static final String Route_Service_PersonalandMessage = "/user/service";
    public static final String Route_Service_Flutter = "/flutter_module/service";
    public static final String Route_Service_EIPO = "/eipoself/selfservice";
    public static final String Route_Service_NewEIPO = "/neweipo/service";
    //比赛
    public static final String Route_ContestDetailActivity = "/market/ContestDetail";
    public static final String Route_MatchSearch = "/match/search";
    public static final String Route_MyAwardActivity = "/match/myaward";
    public static final String Route_MyInvitationActivity = "/match/myinvitation";
    public static final String Route_TargetPoolWebActivity = "/match/targetpool";
    public static final String Route_MyGradeFragment = "/match/mygrade";

    public static final String Route_Service_New_Stock = "/newstock/service";

    public static final String Route_PersonalBrokerPrivcayGateActivity = "/user/personal/broker/privacyGate";
    public static final String Route_PersonalBrokerSystemPermissionManageActivity = "/user/personal/broker/SystemPermissionManage";

    /**
     * Opens the screen with no extras, so it shows whatever its own defaults give.
     */
    public static void startPersonalActivity() {
        Router.getInstance().route(Route_PersonalActivity).navigation();
    }

    public static void startPersonalBrokerActivity() {
        Router.getInstance().route(Route_PersonalBrokerActivity).navigation();
    }

    /**
     * Always sends "what" as 1; use startLoginActivity(int) to send another value, or the String
     * overload to send no "what" at all.
     */
    public static void startLoginActivity() {
        Router.getInstance().route(Route_Login_Activity).withInt("what", 1).navigation();
    }

    public static void startLoginActivity(int what) {
        Router.getInstance().route(Route_Login_Activity).withInt("what", what).navigation();
    }

    /**
     * Either reports an existing trade A session through EventBus or opens the trade A login
     * screen, depending on the broker's session state.
     */
    public static void startTradeALoginActivity(String brokerOrg) {
        // When the broker's trade session is alive no screen opens; if the broker also lacks trade
        // A support, the method ends without doing anything.
        if (BaseTradeAgent.isTradeAlive(brokerOrg)) {
            if (BaseTradeUtils.isSupportTradeA(brokerOrg)) {
                // Posting TradeLoginSuccessEvent lets subscribers react as if a login had just
                // finished, carrying the account BaseRouteService returns for trade A.
                EventBus.getDefault().post(new TradeLoginSuccessEvent(BaseRouteService.getTradeAAccount()));
            }
        } else {
            // No live session: the login screen gets the broker under "brokerOrg" and
            // isNoNeedToTradeAccountPage fixed to true.
            Router.getInstance().route(ROUTE_TRADE_A_LOGIN_ACTIVITY).withString("brokerOrg", brokerOrg)
                    .withBoolean("isNoNeedToTradeAccountPage", true).navigation();

        }
    }

    /**
     * Sends a route path string to the login screen under "aRouterPath"; unlike the other
     * overloads no "what" extra is set.
     */
    public static void startLoginActivity(String aRouterPath) {
        Router.getInstance().route(Route_Login_Activity).withString("aRouterPath", aRouterPath).navigation();
    }

    /**
     * Starts the login screen for a result on the given activity under requestCode, with no extras
     * at all.
     */
    public static void startLoginActivity(Activity activity, int requestCode) {
        Router.getInstance().route(Route_Login_Activity).navigation(activity, requestCode);
    }

    /**
     * fromType passes through unchanged under "fromType"; no value is checked here.
     */
    public static void startLoginedAndHadPhoneOpenActivity(int fromType) {
        Router.getInstance().route(Route_LoginedAndHadPhoneOpenActivity).withInt("fromType", fromType).navigation();
    }

    public static void startLoginedAndHadPhoneOpenUSActivity() {
        Router.getInstance().route(Route_LoginedAndHadPhoneOpenUSActivity).navigation();
    }

    public static void startLoginedAndNoPhoneOpenActivity() {
        Router.getInstance().route(Route_LoginedAndNoPhoneOpenActivity).navigation();
    }

    /**
     * SINGLE_TOP reuses a verification-code login screen already at the top of the task instead of
     * stacking a second copy.
     */
    public static void startRouteVerificationCodeLoginActivityTop() {
        Router.getInstance().route(Route_VerificationCodeLoginActivity).withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
    }

    public static void startRouteVerificationCodeLoginActivity() {
        Router.getInstance().route(Route_VerificationCodeLoginActivity).navigation();
    }

    /**
     * Same path hand-off as startLoginActivity(String), but to the verification-code login screen.
     */
    public static void startRouteVerificationCodeLoginActivity(String aRouterPath) {
        Router.getInstance().route(Route_VerificationCodeLoginActivity).withString("aRouterPath", aRouterPath).navigation();
    }

    /**
     * The key is spelled "FROM_LEVE2ACTIVIT"; the receiving screen must read that exact spelling
     * or it gets its default instead.
     */
    public static void startRouteVerificationCodeLoginActivity(int fromLevel2Type, boolean couldWXPay) {
        Router.getInstance().route(Route_VerificationCodeLoginActivity)
                .withInt("FROM_LEVE2ACTIVIT", fromLevel2Type)
                .withBoolean("couldWXPay", couldWXPay)
                .navigation();
    }

    /**
     * Adds the URL under "level2URL" on top of the two extras the previous overload sends; the
     * key's capitals matter.
     */
    public static void startRouteVerificationCodeLoginActivity(int fromLevel2Type, boolean couldWXPay, String level2Url) {
        Router.getInstance().route(Route_VerificationCodeLoginActivity)
                .withInt("FROM_LEVE2ACTIVIT", fromLevel2Type)
                .withBoolean("couldWXPay", couldWXPay)
                .withString("level2URL", level2Url)
                .navigation();
    }

    /**
     * Both strings go through unchanged; a null url or title is attached as is.
     */
    public static void startAIPOH5Activity(String url, String title) {
        Router.getInstance().route(Route_AIPOH5Activity)
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }

    /**
     * CLEAR_TOP closes anything above an existing instance of the verification-code login screen
     * in the task, then the result returns to activity under requestCode.
     */
    public static void startRouteVerificationCodeLoginActivity(Activity activity, int requestCode) {
        Router.getInstance().route(Route_VerificationCodeLoginActivity)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(activity, requestCode);
    }

    /**
     * Common sink for the goto... web helpers: url and title are attached unchanged, and several
     * callers pass an empty title.
     */
    public static void startWebViewActivity(String url, String title) {
        Router.getInstance().route(Route_WebViewActivity)
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }

    public static void startRDSServiceSettingActivity() {
        Router.getInstance().route(Route_RDSServiceSettingActivity).navigation();
    }

    /**
     * The market string travels under "market"; its allowed values are decided by the receiving
     * screen.
     */
    public static void startAnomyLoginOpenActivity(String market) {
        Router.getInstance().route(Route_AnomyLoginOpenActivity).withString("market", market).navigation();
    }

    public static void startOpenAccountActivity() {
        Router.getInstance().route(Route_OpenAccountActivity).navigation();
    }

    public static void startMessageNoticeCenterActivity() {
        Router.getInstance().route(Route_MessageNoticeCenterActivity).navigation();
    }

    /**
     * isEditCheckBox is always sent as false from here.
     */
    public static void startMessageMyReminderActivity() {
        Router.getInstance().route(Route_MySeatReminderActivity).withBoolean("isEditCheckBox", false).navigation();
    }



    public static void startPersonSetPriceAlertActivity() {
        Router.getInstance().route(Route_PersonSetPriceAlertActivity).navigation();
    }



    public static void startBrokerOpenRealTimePhoneActivity() {
        Router.getInstance().route(Route_BrokerOpenRealTimePhoneActivity).navigation();
    }

    /**
     * Sends isType and mobile together; the no-argument overload above sends neither.
     */
    public static void startBrokerOpenRealTimePhoneActivity(int isType, String mobile) {
        Router.getInstance().route(Route_BrokerOpenRealTimePhoneActivity)
                .withInt("isType", isType)
                .withString("mobile", mobile)
                .navigation();
    }

    public static void startMySubscriptionsActivity() {
        Router.getInstance().route(Route_MySubscriptionsActivity).navigation();
    }

    public static void startAccountSafeActivity() {
        Router.getInstance().route(Route_AccountSafeActivity).navigation();
    }

    /**
     * fromPlayingGame is sent under "FROM_PLAYING_GAME"; SINGLE_TOP keeps a phone-setting screen
     * already on top from being stacked twice.
     */
    public static void startSetPhoneActivity(String fromPlayingGame) {
        Router.getInstance().route(Route_SetPhoneActivity)
                .withString("FROM_PLAYING_GAME", fromPlayingGame)
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * Note the key "from_page"; startSetPhoneActivity with an Activity uses the same key name.
     */
    public static void startSetEmailActivity(String fromPage) {
        Router.getInstance().route(Route_SetEmailActivity).withString("from_page", fromPage).navigation();
    }

    /**
     * The three overloads send progressively fewer booleans; an omitted one is simply absent, so
     * the receiver's own default applies.
     */
    public static void startMyAddValueServiceActivity(boolean isAloneBind, boolean couldWXPay) {
        Router.getInstance().route(Route_MyAddValueServiceActivity)
                .withBoolean("isAloneBind", isAloneBind)
                .withBoolean("couldWXPay", couldWXPay)
                .navigation();
    }

    public static void startMyAddValueServiceActivity(boolean isAloneBind) {
        Router.getInstance().route(Route_MyAddValueServiceActivity)
                .withBoolean("isAloneBind", isAloneBind)
                .navigation();
    }

    public static void startMyAddValueServiceActivity() {
        Router.getInstance().route(Route_MyAddValueServiceActivity)
                .navigation();
    }

    /**
     * Sends only isASignActivity plus SINGLE_TOP, with none of the string extras the other
     * phone-setting overloads send.
     */
    public static void startSetPhoneActivity(boolean isASignActivity) {
        Router.getInstance().route(Route_SetPhoneActivity)
                .withBoolean("isASignActivity",isASignActivity)
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * Starts for a result on activity with autoRequesCode and sends both "from_page" and
     * "goodstype".
     */
    public static void startSetPhoneActivity(Activity activity, String fromPage, String goodsType,int autoRequesCode) {
        Router.getInstance().route(Route_SetPhoneActivity)
                .withString("from_page", fromPage)
                .withString("goodstype", goodsType)
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(activity,autoRequesCode);
    }

    public static void startPhoneRegistActivity() {
        Router.getInstance().route(Route_PhoneRegistActivity).navigation();
    }



    public static void startCustomerServiceActivity() {
        Router.getInstance().route(Route_CustomerServiceActivity).navigation();
    }

    public static void startFeedBackActivity() {
        Router.getInstance().route(Route_FeedBackActivity_Mike).navigation();
    }


    /**
     * Builds the trading-ring share URL from the final H5 server base and sends the topic data
     * string under "shareTopicData".
     */
    public static void shareToTradeRingActivity(int sharetype, String shareTopicDataBean) {
        String uri = ServerManager.getInstance().getFinalCouldH5Server();
        // Adds "/" only when missing: base "h5" becomes "h5/" and yields "h5/TradingRing/shareap",
        // while "h5/" is kept and no double slash appears.
        if (!uri.endsWith("/")) {
            uri = uri.concat("/");
        }
        Router.getInstance().route(ROUTE_TRADERINGACTIVITY)
                .withString("url", uri.concat("TradingRing/shareap"))
                .withInt("sharetype", sharetype)
                .withString("shareTopicData", shareTopicDataBean)
                .navigation();
    }

    /**
     * Same URL as the overload above, without any topic data extra.
     */
    public static void shareToTradeRingActivity(int sharetype) {
        String uri = ServerManager.getInstance().getFinalCouldH5Server();
        if (!uri.endsWith("/")) {
            uri = uri.concat("/");
        }
        Router.getInstance().route(ROUTE_TRADERINGACTIVITY)
                .withString("url", uri.concat("TradingRing/shareap"))
                .withInt("sharetype", sharetype)
                .navigation();
    }


    public static void startNewStockWinQueryGuideActivity() {
        Router.getInstance().route(ROUTE_NEWSTOCKWINQUERYGUIDEACTIVITY).navigation();
    }

    /**
     * Sends null under "databean", so the share screen must handle a missing bean.
     */
    public static void TradeAShare() {
        Router.getInstance().route(ROUTE_TRADE_A_shareaccount).withSerializable("databean", null).navigation();
    }

    public static void gotoNewStockTableActivity() {
        Router.getInstance().route(ROUTE_NEWSTOCKTABLEACTIVITY).navigation();
    }

    /**
     * Three extras here; the two-argument overload below leaves "isSpac" unset.
     */
    public static void gotoNewStockCommonActivity(String market, boolean isSpac, boolean isFromPush) {
        Router.getInstance().route(ROUTE_NEWSTOCKCOMMONACTIVITY).withString("market", market).withBoolean("isSpac", isSpac).withBoolean("isFromPush", isFromPush).navigation();
    }

    public static void gotoNewStockCommonActivity(String market, boolean isFromPush) {
        Router.getInstance().route(ROUTE_NEWSTOCKCOMMONACTIVITY).withString("market", market).withBoolean("isFromPush", isFromPush).navigation();
    }

    /**
     * Uses getCouldH5Server, not the getFinalCouldH5Server most helpers use. Pass the relative
     * path without a leading slash: base "h5" with "a/b" gives "h5/a/b", but "/a/b" gives
     * "h5//a/b".
     */
    public static void gotoH5ServerWebPage(String webPageRelativeDirectory, String title) {
        String uri = ServerManager.getInstance().getCouldH5Server();
        if (!uri.endsWith("/")) {
            uri = uri.concat("/");
        }
        startWebViewActivity(uri + webPageRelativeDirectory, title);
    }

    /**
     * Opens a fixed page with hideShareBtn=1 and an empty title, based on getCouldH5Server.
     */
    public static void gotoWebNorthSouthNote() {
        String uri = ServerManager.getInstance().getCouldH5Server();
        if (!uri.endsWith("/")) {
            uri = uri.concat("/");
        }
        startWebViewActivity(uri.concat("aiporecord/ExplainTextRule.html?hideShareBtn=1"), "");
    }

    /**
     * Same shape as gotoWebNorthSouthNote but on the final H5 server base and a different page.
     */
    public static void gotoAlgorithmDescription() {
        String uri = ServerManager.getInstance().getFinalCouldH5Server();
        if (!uri.endsWith("/")) {
            uri = uri.concat("/");
        }
        startWebViewActivity(uri.concat("aiporecord/algorithmDescription.html?hideShareBtn=1"), "");
    }

    /**
     * Opens the listing-calendar page with hideNavBar=1 and an empty title.
     */
    public static void gotoWebGangBian() {
        String uri = ServerManager.getInstance().getFinalCouldH5Server();
        if (!uri.endsWith("/")) {
            uri = uri.concat("/");
        }
        startWebViewActivity(uri.concat("listingCalendar/home?hideNavBar=1"), "");
    }

    /**
     * serialNum is concatenated as is, so it must already be valid inside a query string; serial
     * "123" gives base + "entryReport/entryDetail?hideNavBar=1&id=123".
     */
    public static void gotoWebentryReport(String serialNum, String title) {
        String Uri = ServerManager.getInstance().getFinalCouldH5Server();
        if (!Uri.endsWith("/")) {
            Uri = Uri.concat("/");
        }
        startWebViewActivity(Uri + "entryReport/entryDetail?hideNavBar=1&id=" + serialNum, title);
    }

    /**
     * 分享公司详情的网页
     */
    public static void gotoWebEnterprisePage(String enterpriseCode, String shareTitle) {
        // The enterprise code is appended raw after "enterprise/?hideNavBar=1&enterpriseCode=";
        // shareTitle becomes the web screen's title.
        String Uri = ServerManager.getInstance().getFinalCouldH5Server();
        if (!Uri.endsWith("/")) {
            Uri = Uri.concat("/");
        }
        startWebViewActivity(Uri + "enterprise/?hideNavBar=1&enterpriseCode=" + enterpriseCode, shareTitle);
    }

    /**
     * Uses getCouldH5Server and the title "TradeGPT"; startTradeSeekActivity builds the same
     * relative page on the final server base when given no URL.
     */
    public static void gotoWebTradeGHT() {
        String uri = ServerManager.getInstance().getCouldH5Server();
        if (!uri.endsWith("/")) {
            uri = uri.concat("/");
        }
        startWebViewActivity(uri.concat("tradeGPT/chat?hideNavBar=1"), "TradeGPT");
    }

    /**
     * Adds hideNavBar=1 with the right separator: "p?a=1" becomes "p?a=1&hideNavBar=1", "p?a=1&"
     * becomes "p?a=1&hideNavBar=1", "p" becomes "p?hideNavBar=1"; null or "" come back unchanged.
     */
    public static String addHideNavBarParam(String url) {
        if (url != null && !url.isEmpty()) {
            if (url.contains("?")) { // 已带参数列表的URL地址
                if (url.endsWith("&")) {
                    url = url.concat("hideNavBar=1");
                } else {
                    url = url.concat("&").concat("hideNavBar=1");
                }
            } else { // 无参数列表的URL地址
                url = url.concat("?hideNavBar=1");
            }
        }
        return url;
    }

    /**
     * 跳转到回购分析页面
     *
     */
    public static void gotoWebShareRepurchase(String stockCode, String stockName, String shareTitle) {
        // Name and code are appended unencoded: base "h5", code "123", name "X" give
        // "h5/shareRepurchase/trendDetail?hideNavBar=1&stockName=X&stockCode=123".
        String url = ServerManager.getInstance().getFinalCouldH5Server();
        if (!url.endsWith("/")) {
            url = url.concat("/");
        }
        startWebViewActivity(url + "shareRepurchase/trendDetail?hideNavBar=1" + "&stockName=" + stockName + "&stockCode=" + stockCode, shareTitle);
    }

    /**
     * 获取回购简析URL地址
     */
    public static String getShareRepurchaseAnalysisUrl(String stockCode, String stockName, int isHideNavBar) {
        // Returns a URL instead of opening it; code "123", name "X" give base +
        // "shareRepurchase/trendBriefDetail?stockCode=123&stockName=X".
        String url = ServerManager.getInstance().getFinalCouldH5Server();
        if (!url.endsWith("/")) {
            url = url.concat("/");
        }
        return url + "shareRepurchase/trendBriefDetail?stockCode=" + stockCode + "&stockName=" + stockName;
    }

    /**
     * 获取网米分析URL地址
     */
    public static String getPrimaryAnalysisUrl(String stockCode, int hideNavBar) {
        // The query sits after "#/", so by URL rules it is part of the fragment, which stays in
        // the browser and is read by the page itself; hideNavBar 1 and code "123" give
        // "...#/primaryAnalysis?hideNavBar=1&stockCode=123".
        String url = ServerManager.getInstance().getFinalCouldH5Server();
        if (!url.endsWith("/")) {
            url = url.concat("/");
        }
        return url + "interestDisclosure/#/primaryAnalysis?hideNavBar=" + hideNavBar + "&stockCode=" + stockCode;
    }

    /**
     * 二级市场分析
     */
    public static String getPrimarySecondaryAnalysisUrl(String stockCode, int hideNavBar) {
        // Same layout as getPrimaryAnalysisUrl, with "secondaryAnalysis" as the fragment route.
        String url = ServerManager.getInstance().getFinalCouldH5Server();
        if (!url.endsWith("/")) {
            url = url.concat("/");
        }
        return url + "interestDisclosure/#/secondaryAnalysis?hideNavBar=" + hideNavBar + "&stockCode=" + stockCode;
    }

    /**
     * Note the lowercase keys "stockid" and "stockname" that the receiving screen must match.
     */
    public static void gotoNewStockAIPOWebActicity(String aipourl, String stockId, String stockname) {
        Router.getInstance().route(ROUTE_NEWSTOCKAIPOWEBACTICITY)
                .withString("url", aipourl)
                .withString("stockid", stockId)
                .withString("stockname", stockname)
                .navigation();

    }

    /**
     * context only chooses flags and is not handed to navigation; a non-Activity context,
     * including null, fails the instanceof test.
     */
    public static void startAIPOBookNewStockAccountMarkActivity(Context context, String stockcode, String stockname, int code, boolean isShowResult) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from outside an
        // Activity, such as an application or service context.
        if (!(context instanceof Activity)) {
            Router.getInstance().route(ROUTE_NEWSTOCKACCOUNTMARKACTIVITY)
                    .withInt("type", code)
                    .withBoolean("showaccountlist", isShowResult)
                    .withString("code", stockcode)
                    .withString("name", stockname)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
            // Returning here keeps the second, flagless navigation below from also running.
            return;
        }
        Router.getInstance().route(ROUTE_NEWSTOCKACCOUNTMARKACTIVITY)
                .withInt("type", code)
                .withBoolean("showaccountlist", isShowResult)
                .withString("code", stockcode)
                .withString("name", stockname)
                .navigation();
    }
    /**
     * The id travels under "bigvJybid", whose casing differs from the parameter name.
     */
    public static void startAIPOBookNewStockSimulateAIPOAccountAnaylsisActivity(String bigvJybId) {
        Router.getInstance().route(ROUTE_NEWSTOCKSIMULATEAIPOACCOUNTANAYLSISACTIVITY)
                .withString("bigvJybid",bigvJybId)
                .navigation();

    }
    public static void startAIPOBookActivity() {
        Router.getInstance().route(ROUTE_NEWSTOCKACCOUNTACTIVITY).navigation();
    }


    /**
     * Same Activity check as startAIPOBookNewStockAccountMarkActivity: non-Activity contexts get
     * NEW_TASK, and the context itself is not passed on.
     */
    public static void startAIPOBookActivity(Context context) {
        if (!(context instanceof Activity)) {
            Router.getInstance().route(ROUTE_NEWSTOCKACCOUNTACTIVITY)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
            return;
        }
        Router.getInstance().route(ROUTE_NEWSTOCKACCOUNTACTIVITY).navigation();
    }

    public static void startAIPOBookActivity(boolean mIsShowAddAccountDialog) {
        Router.getInstance().route(ROUTE_NEWSTOCKACCOUNTACTIVITY).withBoolean("mIsShowAddAccountDialog", mIsShowAddAccountDialog).navigation();
    }

    /**
     * accountid is an int here; the receiving screen reads it with the same key and type.
     */
    public static void startAIPOBookApply(int accountid, boolean isNeedGetData) {
        Router.getInstance().route(ROUTE_NEWSTOCKACCOUNTAPPLYSTOCKACTIVITY).withInt("accountid", accountid).withBoolean("isNeedGetData", isNeedGetData).navigation();
    }

    /**
     * Routes to any path with no emptiness check and no extras; startActivity below adds a guard
     * for empty paths.
     */
    public static void startARouterPath(String aRouterPath) {
        Router.getInstance().route(aRouterPath).navigation();
    }

    public static void startActivity(String aRouterPath, String key, String value) {
        // An empty or null path only logs an error and returns, so no navigation is attempted.
        if (TextUtils.isEmpty(aRouterPath)) {
            LogUtils.e("\u8def\u5f84\u4e3a\u7a7a,\u65e0\u6cd5\u8df3\u8f6c");
            return;
        }
        // One string extra under the caller's key; a null key or value is passed along unchanged.
        Router.getInstance().route(aRouterPath).withString(key, value).navigation();
    }

    public static void startBrokerRankActivity() {
        Router.getInstance().route(ROUTE_TRADE_CENTRAL_NUMBER_BROKERRANK_ACTIVITY).navigation();
    }

    /**
     * Sends the search text under "searchKey"; the no-argument overload sends nothing.
     */
    public static void startBrokerRankActivity(String searchKey) {
        Router.getInstance().route(ROUTE_TRADE_CENTRAL_NUMBER_BROKERRANK_ACTIVITY).withString("searchKey", searchKey).navigation();
    }

    public static void startBrokerRankActivity(Activity activity, boolean withMark, int requestCode) {
        // Starts for a result on activity under requestCode, with withMark sent as "aipobookmark".
        Router.getInstance().route(ROUTE_TRADE_CENTRAL_NUMBER_BROKERRANK_ACTIVITY).withBoolean("aipobookmark", withMark).navigation(activity, requestCode);
    }

    public static void startPDFReadActivity(String title, String url) {
        Router.getInstance().route(Route_PDF_READ).withString("pdfFilePath", title).withString("pdfFileName", url).navigation();
    }

    /**
     * pdfBean must not be null: its m_atta_url and m_title fields are read directly before
     * routing.
     */
    public static void startPDFDownActivity(NoticeInList pdfBean, boolean isShowShare) {
        String pdfUrl = pdfBean.m_atta_url;
        String pdfTitle = pdfBean.m_title;
        Router.getInstance().route(Route_PDF_NEW_READ)
                .withString("url", pdfUrl)
                .withString("title", pdfTitle)
                .withBoolean("isShowShare", isShowShare)
                .navigation();
    }

    /**
     * The string argument pdfbyte travels under the key "session".
     */
    public static void startPDFDownActivity(NoticeInList pdfBean, String pdfbyte) {
        String pdfUrl = pdfBean.m_atta_url;
        String pdfTitle = pdfBean.m_title;
        Router.getInstance().route(Route_PDF_NEW_READ)
                .withString("url", pdfUrl)
                .withString("title", pdfTitle)
                .withString("session", pdfbyte)
                .navigation();
    }

    public static void startPDFDownActivity(NoticeInList pdfBean) {
        String pdfUrl = pdfBean.m_atta_url;
        String pdfTitle = pdfBean.m_title;
        Router.getInstance().route(Route_PDF_NEW_READ)
                .withString("url", pdfUrl)
                .withString("title", pdfTitle)
                .navigation();
    }

    /**
     * title must not be null, because title.equals is called on it. "Report" with "ABC" gives
     * "ReportABC"; when title equals stockName the title is just stockName.
     */
    public static void startPDFDownActivity(String title, String stockName, String url) {
        // The empty start value is always overwritten by one of the two branches below.
        String shareTitle = "";
        if (!title.equals(stockName)) {
            shareTitle = title + stockName;
        } else {
            shareTitle = stockName;
        }
        Router.getInstance().route(Route_PDF_NEW_READ)
                .withString("url", url)
                .withString("title", shareTitle)
                .navigation();
    }

    /**
     * Same title rule as the overload above, plus the isShowShare flag.
     */
    public static void startPDFDownActivity(String title, String stockName, String url, boolean isShowShare) {
        String shareTitle = "";
        if (!title.equals(stockName)) {
            shareTitle = title + stockName;
        } else {
            shareTitle = stockName;
        }
        Router.getInstance().route(Route_PDF_NEW_READ)
                .withString("url", url)
                .withString("title", shareTitle)
                .withBoolean("isShowShare", isShowShare)
                .navigation();
    }

    /**
     * Opens the order screen and reports the navigation outcome to callback, then tells listeners
     * to close order screens.
     */
    public static void startJYB_OrderActivity(Context context, String type, String stockCode, String stockName,
                                              String from, String tag, NavigationCallback callback) {
        // SINGLE_TOP makes an order screen already at the top receive the new extras instead of a
        // second copy opening; tag is sent under "matchNo".
        Router.getInstance().route(Route_JYB_OrderActivity)
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withString("orderType", type)
                .withString("stockCode", stockCode)
                .withString("stockName", stockName)
                .withString("from", from)
                .withString("matchNo", tag)
                .navigation(context, callback);
        // Posted only after navigation returns, whatever the callback was told; if navigation
        // throws, no event is posted.
        EventBus.getDefault().post(new CloseOrderActivityEvent());
    }

    /**
     * No flags, no callback and no close event, unlike the overload above; matchNo goes under
     * "matchNo" directly.
     */
    public static void startJYB_OrderActivity(String type, String stockCode, String stockName, String from, String matchNo) {
        Router.getInstance().route(Route_JYB_OrderActivity)
                .withString("orderType", type)
                .withString("stockCode", stockCode)
                .withString("stockName", stockName)
                .withString("from", from)
                .withString("matchNo", matchNo)
                .navigation();
    }

    /**
     * ItemBaseInfo must be Parcelable for putParcelableArrayList; the list and position are nested
     * in one Bundle under "stock_info", so the receiver reads that Bundle first.
     */
    public static void startStockDetailsViewPagerActivity(int curPosition, ArrayList<ItemBaseInfo> stockInfos) {
        Bundle data = new Bundle();
        data.putInt("curPosition", curPosition);
        data.putParcelableArrayList("stockInfos", stockInfos);
        Router.getInstance().route(Route_StockDetailActivity)
                .withBundle("stock_info", data)
                .navigation();
    }

    /**
     * Starts for a result with request code 800, which the calling activity must match in its
     * result handling; pageType and fromType are fixed at 0 and 1.
     */
    public static void startMainSearchActivity(Activity activity) {
        Router.getInstance().route(Route_MainSearchActivity)
                .withInt("pageType", 0)
                .withInt("fromType", 1)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(activity,800);
    }

    public static void startSearchStockActivity(int from, int currentPage) {
        Router.getInstance().route(Route_SearchStockActivity)
                .withInt("from", from)
                .withInt("currentPage", currentPage)
                .navigation();
    }

    /**
     * The cast throws ClassCastException if the path resolves to something other than an androidx
     * Fragment; a null result passes the cast as null.
     */
    public static Fragment getMyStockMainFragment() {
        return (Fragment) Router.getInstance().route(Route_MyStockMainFragment).navigation();
    }

    public static Fragment getMyStockMainFragment(String groupType) {
        return (Fragment) Router.getInstance().route(Route_MyStockMainFragment).withString("groupType", groupType).navigation();
    }

    public static Fragment getTradeFragment() {
        // who and what are fixed at 9999 and 0 for every caller.
        return (Fragment) Router.getInstance().route(Route_TradeFragment).withInt("who", 9999).withInt("what", 0).navigation();
    }

    public static Fragment getTradeAAccountFragment() {
        // isAnPan is always true from this getter.
        return  (Fragment) Router.getInstance().route(ROUTE_TRADE_A_AccountFragment).withBoolean("isAnPan", true).navigation();
    }

    public static Fragment getMyGradeFragment() {
        return (Fragment) Router.getInstance().route(Route_MyGradeFragment).navigation();
    }

    public static Fragment getNewHomeFragment() {
        return (Fragment) Router.getInstance().route(Route_NewHomeFragment).navigation();
    }

    /**
     * Only cid varies; position 0, type 1 and an empty currentTitle are fixed.
     */
    public static Fragment getNewsListFragment(String cid) {
        return (Fragment) Router.getInstance().route(Route_NewsListFragment)
                .withString("cid", cid)
                .withInt("position", 0)
                .withInt("type", 1)
                .withString("currentTitle", "")
                .navigation();
    }

    public static Fragment getNewsLiveFragment(boolean isFromHome) {
        return (Fragment) Router.getInstance().route(Route_NewsLiveFragment).withBoolean("isFromHome", isFromHome).navigation();
    }

    public static Fragment getNewsMainFragment() {
        return (Fragment) Router.getInstance().route(Route_NewsMainFragment).navigation();
    }

    public static Fragment getNewsTelegraphFragment(boolean isFromHome) {
        return (Fragment) Router.getInstance().route(Route_NewsTelegraphFragment).withBoolean("isFromHome", isFromHome).navigation();
    }

    /**
     * Passes the context to navigation and the stock as a Parcelable under "itemBaseInfo".
     */
    public static void startBrokerSeatSubscribeSettingActivity(Context context, ItemBaseInfo itemBaseInfo) {
        Router.getInstance().route(ROUTE_BrokerSeatSubscribeSettingActivity)
                .withParcelable("itemBaseInfo", itemBaseInfo)
                .navigation(context);
    }

    /**
     * Keys here are "StockCode" and "StockName" with capitals, while getNewStockBriefFragment uses
     * "stockCode" and "stockName"; each fragment must read its own casing. toNewstockTable is sent
     * as "fromQuotes".
     */
    public static Fragment getNewStockMarginFragment(String stockCode, String stockName, String stockMarketNo, boolean toNewstockTable) {
        return (Fragment) Router.getInstance().route(ROUTE_NEWSTOCKMARGINFRAGMENT)
                .withString("StockCode", stockCode)
                .withString("StockName", stockName)
                .withString("marketNo", stockMarketNo)
                .withBoolean("fromQuotes", toNewstockTable)
                .navigation();
    }

    public static Fragment getNewStockBriefFragment(String stockCode, String stockName, String stockMarketNo, boolean toNewstockTable) {
        return (Fragment) Router.getInstance().route(ROUTE_NEWSTOCKBRIEFFRAGMENT)
                .withString("stockCode", stockCode)
                .withString("stockName", stockName)
                .withString("marketNo", stockMarketNo)
                .withBoolean("fromQuotes", toNewstockTable)
                .navigation();
    }

    /**
     * 打开交易专用h5界面
     */
    public static void startTradeSeekActivity(String url) {
        // The base is read even when url is given, but only used when url is empty or null; then
        // the default chat page on the final H5 server opens.
        String uri = ServerManager.getInstance().getFinalCouldH5Server();
        if (!uri.endsWith("/")) {
            uri = uri.concat("/");
        }
        if (TextUtils.isEmpty(url)) {
            url = uri.concat("tradeGPT/chat?hideNavBar=1");
        }
        Router.getInstance().route(ROUTE_TradeSeekH5ACITIVTY)
                .withString("url", url)
                .navigation();
    }

    /**
     * stock must not be null since its m_itemcode and m_type are read; the "from" extra is always
     * the literal "12".
     */
    public static void startTradeSelectLoginBrokerListActivity(String from, ItemBaseInfo stock) {
        Router.getInstance().route(ROUTE_TradeSelectLoginBrokerListActivity)
                .withString("from", "12")
                .withString("stock_code", stock.m_itemcode)
                .withString("stockType", stock.m_type)
                .withString("org", from)
                .navigation();
    }

    /**
     * The first string goes out as "url" and the second as "activityUrl", alongside the title and
     * two flags.
     */
    public static void startLevel2Activity(String JYB_GoTrade, String url, String title, boolean isFromNewStock, boolean couldWXPay) {
        Router.getInstance().route(ROUTE_Level2Activity)
                .withString("url", JYB_GoTrade)
                .withString("activityUrl", url)
                .withString("title", title)
                .withBoolean("isFromNewStock", isFromNewStock)
                .withBoolean("couldWXPay", couldWXPay)
                .navigation();
    }

    public static void startLevel2ActivityNEWTASK(Context context, String JYB_GoTrade, String url, String
            title, boolean isFromNewStock, boolean couldWXPay) {
        // Same context rule as the other NEW_TASK helpers: only a non-Activity context adds the
        // flag, and the context is not passed on.
        if (!(context instanceof Activity)) {
            Router.getInstance().route(ROUTE_Level2Activity)
                    .withString("url", JYB_GoTrade)
                    .withString("activityUrl", url)
                    .withString("title", title)
                    .withBoolean("isFromNewStock", isFromNewStock)
                    .withBoolean("couldWXPay", couldWXPay)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
            // Ends here so the flagless navigation below does not also run.
            return;
        }
        Router.getInstance().route(ROUTE_Level2Activity)
                .withString("url", JYB_GoTrade)
                .withString("activityUrl", url)
                .withString("title", title)
                .withBoolean("isFromNewStock", isFromNewStock)
                .withBoolean("couldWXPay", couldWXPay)

                .navigation();
    }

    /**
     * Opens the Level2 screen with no extras at all.
     */
    public static void startLevel2Activity() {
        Router.getInstance().route(ROUTE_Level2Activity)
                .navigation();
    }

    public static void startBuyVIPActivity() {
        // UrlBuilder combines the getCouldH5Server host with the "Member" path;
        // startOneYuGoActivity builds and sends exactly the same URL.
        String jybGoTrade = new UrlBuilder().setHost(ServerManager.getInstance().getCouldH5Server())
                .setPath("Member")
                .build();
        Router.getInstance().route(ROUTE_VIPH5ACITIVTY)
                .withString("url", jybGoTrade)
                .navigation();
    }

    public static void startOneYuGoActivity() {
        String jybGoTrade = new UrlBuilder().setHost(ServerManager.getInstance().getCouldH5Server())
                .setPath("Member")
                .build();
        Router.getInstance().route(ROUTE_VIPH5ACITIVTY)
                .withString("url", jybGoTrade)
                .navigation();
    }

    /**
     * Only forwards to startWebViewActivity with the same url and title.
     */
    public static void startAppUpdateDescViewActivity(String updateUrl, String title) {
        startWebViewActivity(updateUrl, title);
    }

    /**
     * OtherShareContentBean travels as Serializable under "contentBean", so it must implement
     * Serializable.
     */
    public static void startNewsExpressionShareActivity(boolean isNeedTitle, OtherShareContentBean contentBean) {
        Router.getInstance().route(Route_News_TD_ExpressionShareActivity)
                .withBoolean("isNeedTitle", isNeedTitle)
                .withSerializable("contentBean", contentBean)
                .navigation();
    }

    public static void startGameSearchActivity(String matchName, String matchNo, String matchCooperator) {
        Router.getInstance().route(Route_MatchSearch)
                .withString("gameName", matchName)
                .withString("matchNo", matchNo)
                .withString("orderType", matchCooperator)
                .navigation();
    }

    public static void startTargetPoolWebActivity(String matchNo, String matchCooperator) {
        Router.getInstance().route(Route_TargetPoolWebActivity)
                .withString("matchName", matchNo)
                .withString("matchId", matchCooperator)
                .navigation();
    }

    /**
     * matchNo and matchCooperator go under keys of the same names.
     */
    public static void startMyAwardActivity(String matchNo, String matchCooperator) {
        Router.getInstance().route(Route_MyAwardActivity)
                .withString("matchNo", matchNo)
                .withString("matchCooperator", matchCooperator)
                .navigation();
    }

    public static void startMyInvitationActivity(String matchNo, String matchCooperator, String gradeName, String shareUrl) {
        Router.getInstance().route(Route_MyInvitationActivity)
                .withString("matchNo", matchCooperator)
                .withString("matchName", matchNo)
                .withString("matchCooperator", gradeName)
                .withString("shareUrl", shareUrl)// 分享地址
                .navigation();
    }

    public static void startSimulateContestActivity() {
        Router.getInstance().route(Route_SimulateContestActivity)
                .navigation();
    }

    public static void startMoniHomeActivity() {
        Router.getInstance().route(Route_JYB_MoniHomeActivity)
                .navigation();
    }

    /**
     * The second string is sent under "security".
     */
    public static void startETFConnectListActivity(String url, String format) {
        Router.getInstance().route(ROUTE_ETFCONNECT_ACTIVITY)
                .withString("url", url)
                .withString("security", format)
                .navigation();
    }

    public static void startNewsDetailActivity(Context context, String url) {
        Router.getInstance().route(Route_NewsDetailActivity)
                .withString("url", url)
                .navigation();
    }

    /**
     * The whole news item travels as Serializable under "NEWS_ITEM".
     */
    public static void startNewsDetailActivity(Context context, NewsInList newsItem) {
        Router.getInstance().route(Route_NewsDetailActivity)
                .withSerializable("NEWS_ITEM", newsItem)
                .navigation();
    }

    public static void startIndustryResearchActivity() {
        Router.getInstance().route(ROUTE_INDUSTRYRESEARCH_ACTIVITY)
                .navigation();
    }

    /**
     * Sends both source flags, the stock code and the broker org; the two variants below add a
     * fixed "from" value.
     */
    public static void startBrokerChangeLoginActivity(String org, boolean isEipo, boolean isMarginYuYue, String stockCode) {
        Router.getInstance().route(ROUTE_BrokerChangeLoginActivity)
                .withBoolean("isFromEipo", isEipo)
                .withBoolean("isFromMarginYuYue", isMarginYuYue)
                .withString("stock_code", stockCode)
                .withString("org", org)
                .navigation();
    }

    /**
     * Adds "from" fixed to "12" and the stock type to the extras startBrokerChangeLoginActivity
     * sends.
     */
    public static void startBrokerChangeLoginActivityFromTrade(String org, boolean isEipo, boolean isMarginYuYue, String stockCode, String stockType) {
        Router.getInstance().route(ROUTE_BrokerChangeLoginActivity)
                .withBoolean("isFromEipo", isEipo)
                .withBoolean("isFromMarginYuYue", isMarginYuYue)
                .withString("stock_code", stockCode)
                .withString("from", "12")
                .withString("org", org)
                .withString("stockType", stockType)
                .navigation();
    }

    /**
     * Both source flags are always false here; "from" is the literal "xianjinbao" and the URL
     * travels under "url".
     */
    public static void startBrokerChangeLoginActivityFromXianjinbao(String org, String url, String stockCode) {
        Router.getInstance().route(ROUTE_BrokerChangeLoginActivity)
                .withBoolean("isFromEipo", false)
                .withBoolean("isFromMarginYuYue", false)
                .withString("stock_code", stockCode)
                .withString("from", "xianjinbao")
                .withString("url", url)
                .withString("org", org)
                .navigation();
    }

    /**
     * SINGLE_TOP with CLEAR_TOP makes an existing instance receive the new intent instead of being
     * recreated, after closing whatever is above it.
     */
    public static void startStockShortSellingActivity(Context context, boolean isShortPosition, boolean isFromFlutter, ItemBaseInfo itemBaseInfo) {
        Router.getInstance().route(Route_StockShortSellingDailyActivity)
                .withParcelable("itemBaseInfo", itemBaseInfo)
                .withBoolean("isShortPosition", isShortPosition)
                .withBoolean("isFromFlutter", isFromFlutter)
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    public static Fragment getMarketTabFragment() {
        return (Fragment) Router.getInstance().route(Route_MarketTabFragment).navigation();
    }

    public static Fragment getMarketFragment3() {
        return (Fragment) Router.getInstance().route(Route_MarketFragment3).navigation();
    }

    /**
     * Same share URL as the other shareToTradeRingActivity overloads, with the PDF title and URL
     * under "pdftitle" and "pdfurl".
     */
    public static void shareToTradeRingActivity(int sharetype, String pdftitle, String pdfUrl) {
        String Uri = ServerManager.getInstance().getFinalCouldH5Server();
        if (!Uri.endsWith("/")) {
            Uri = Uri.concat("/");
        }
        Router.getInstance().route(ROUTE_TRADERINGACTIVITY)
                .withString("url", Uri.concat("TradingRing/shareap"))
                .withInt("sharetype", sharetype)
                .withString("pdftitle", pdftitle)
                .withString("pdfurl", pdfUrl)
                .navigation();
    }

    /**
     * The URL is used as given, with no base or slash handling, unlike the share variants above.
     */
    public static void startTradeRingActivity(String url, String stockcode) {
        Router.getInstance().route(ROUTE_TRADERINGACTIVITY)
                .withString("url", url)
                .withString("stockcode", stockcode)

                .navigation();
    }

    /**
     * Same as startTradeRingActivity but the second value travels under "groupId".
     */
    public static void startTradeRingActivityGroupId(String url, String grourpId) {
        Router.getInstance().route(ROUTE_TRADERINGACTIVITY)
                .withString("url", url)
                .withString("groupId", grourpId)
                .navigation();
    }

    public static void startTradeRingActivitypushmsg(String url, String pushmsg) {
        Router.getInstance().route(ROUTE_TRADERINGACTIVITY)
                .withString("url", url)
                .withString("pushmsg", pushmsg)
                .navigation();
    }

    public static void startTradeRingActivityapplicationId(String url, String applicationId) {
        Router.getInstance().route(ROUTE_TRADERINGACTIVITY)
                .withString("url", url)
                .withString("applicationId", applicationId)
                .navigation();
    }


    /**
     * Adds isNeedAddParams to what the two-argument overload sends.
     */
    public static void startWebViewActivity(String url, String title, boolean params) {
        Router.getInstance().route(Route_WebViewActivity)
                .withString("url", url)
                .withString("title", title)
                .withBoolean("isNeedAddParams", params)
                .navigation();
    }

    public static void startWebViewNoParameterActivity(String url, String title) {
        Router.getInstance().route(Route_WebViewNoParameterActivity)
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }

    /**
     * The notice travels as Serializable under the key "stock".
     */
    public static void startPDFWebActivity(NoticeInList noticeInList) {
        Router.getInstance().route(Route_PDFWebActivity).withSerializable("stock", noticeInList).navigation();
    }

    public static void startIbrokerActivity(String currUrl, String firUrl) {
        // Only when currUrl is empty and firUrl is not does the screen open without extras; every
        // other case, both empty included, sends both URLs with SINGLE_TOP and NEW_TASK.
        if (TextUtils.isEmpty(currUrl) && !TextUtils.isEmpty(firUrl)) {
            Router.getInstance().route(Route_IbrokerActivity).navigation();
        } else {
            Router.getInstance().route(Route_IbrokerActivity)
                    .withString("url", currUrl)
                    .withString("downUrl", firUrl)
                    .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        }
    }

    public static void startMZLivingActivity(String url, boolean isShowBack) {
        Router.getInstance().route(Route_MZLivingActivity)
                .withString("url", url)
                .withBoolean("isShowBack", isShowBack)
                .navigation();
    }

    public static void startBrokerWatchStrengthenActivity(String stockCode, String stockName) {
        Router.getInstance().route(Route_BrokerWatchStrengthenActivity)
                .withString("code", stockCode)
                .withString("name", stockName)
                .navigation();
    }

    /**
     * The context parameter is named activity but any Context is accepted and passed to
     * navigation; both beans travel as Serializable.
     */
    public static void startMarketShareRankActivity(Context activity, MarketNewShareBean upLevelDate, MarketNewShareBean downLevelDate, int type) {
        Router.getInstance().route(ROUTE_SHARE_RANK_ACTIVITY)
                .withSerializable("upBean", upLevelDate)
                .withSerializable("downBean", downLevelDate)
                .withInt("type", type)
                .navigation(activity);
    }

    /**
     * extraData is sent under "title" together with page_type.
     */
    public static void startInstitutionTrackActivity(String extraData, int page_type) {
        Router.getInstance().route(ROUTE_INSTITUTIONTRACK_ACTIVITY)
                .withString("title", extraData)
                .withInt("page_type", page_type)
                .navigation();
    }

    public static void startMoneyFlowActivity2() {
        Router.getInstance().route(Route_MoneyFlowActivity2)
                .navigation();
    }

    public static void startChinaETFConnectListActivity(String url, String format) {
        Router.getInstance().route(ROUTE_CHINA_ETFCONNECT_ACTIVITY)
                .withString("url", url)
                .withString("security", format)
                .navigation();
    }

    public static void startMarketARKClloementActivity() {
        Router.getInstance().route(Route_MarketARKClloementActivity)
                .navigation();
    }

    public static void startTestSocketActivity() {
        Router.getInstance().route(Route_TestSocketActivity)
                .navigation();
    }

    /**
     * RequestBlockSortInfo travels as Serializable under "sortInfo", so it must implement
     * Serializable; the title and the isKeChuangBan flag go with it.
     */
    public static void startNewRankActivity(Context context, String title, RequestBlockSortInfo sortInfo, String url, int type, String marketNo, boolean isRecent, boolean isKeChuangBan) {

        Router.getInstance().route(Route_NewRankActivity)
                .withString("title", title)
                .withSerializable("sortInfo", sortInfo)
                .withBoolean("isKeChuangBan", isKeChuangBan)
                .navigation();

    }

}
