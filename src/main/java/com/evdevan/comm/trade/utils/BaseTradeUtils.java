/*
 * Static helpers that check broker capabilities, open the margin-reservation H5 page and read
 * broker settings from resources. Capability checks match a code against a runtime list first.
 * When that list is empty, they match against a string-array resource that is cached in a
 * BaseApplication static. isBrokerSupportPlacing writes BaseApplication.TRADE_A_BROKER_CODE on a
 * match. isTradeASupportEipo, the no-argument isTradeABroker and getTradeABrokerName read that
 * value, so they reflect the last broker matched there.
 */
package com.evdevan.comm.trade.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.listener.OnActivityFinishListener;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.moduleconfig.BaseRouteService;
import com.evdevan.comm.service.account.impl.PortfolioLogic;
import com.evdevan.comm.service.base.FailedCallBack;
import com.evdevan.comm.service.base.SuccessCallBack;
import com.evdevan.comm.service.configService.bean.BeanMergeList;
import com.evdevan.comm.service.reportService.stockdata.StockInList;
import com.evdevan.comm.service.response.Response;
import com.evdevan.comm.service.watchlist.WatchListRouterUtils;
import com.evdevan.comm.trade.BaseTradeAgent;
import com.evdevan.comm.trade.TradeAConfig;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.shareprefe.CommSharedUtil;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.evdevan.comm.utils.shareprefe.ServerManager;

import java.util.ArrayList;
import java.util.HashMap;

public class BaseTradeUtils {

    public final static String Trade_Market = "EN";

    /**
     * Fallback keys into the broker_keep_live_time map for brokers without their own entry. The
     * first key is for TradeA brokers, the second for all others.
     */
    public static final String KeepTime_TradeAComm = "TradeAComm";
    public static final String KeepTime_VersionB = "VersionB";

    /**
     * This entry point skips the disclaimer check. gotoMarginYueYuPage is the path that enforces
     * it.
     */
    public static void startEIPOYuYue(Context context, String broker) {
        gotoEIPOYuYue(context, broker);
    }

    //添加至我的自选股
    public static void addToMyStock(Context context, String stockCode, boolean isLogin) {
        String broker = JPreferences.getInstance(context).getString("my_last_broker_h",AccountUtils.getUserId(context), "");
        String gemiCode = context.getResources().getString(R.string.tgm_key);
        // The last broker is stored per user id and defaults to an empty string, which fails the
        // match. isGemi goes to the overload as isPosition, and isLogin goes as isUSOption. Both
        // callbacks ignore the response.
        boolean isGemi = false;
        if (broker.equalsIgnoreCase(gemiCode)) {
            isGemi = true;
        }
        //添加至自选通
        addToMyStock(stockCode, isGemi, isLogin, "", new SuccessCallBack() {
            @Override
            public void success(Response value) {

            }
        }, new FailedCallBack() {
            @Override
            public void failed(Response error) {

            }
        });
    }


    /**
     * 获取配置列表
     *
     * @param context
     * @param arrayRes
     * @return
     */
    public static ArrayList<String> getCommonList(Context context, int arrayRes) {
        // Copies the resource array into a new mutable list, keeping resource order.
        String[] suppportBrokerarray = context.getResources().getStringArray(arrayRes);
        ArrayList<String> tempList = new ArrayList();
        for (int i = 0; i < suppportBrokerarray.length; i++) {
            tempList.add(suppportBrokerarray[i]);
        }
        return tempList;
    }

    /**
     * 市场数据  如果接口没请求到则显示默认数据
     */
    public static String getJYBDisclaimer(Context context) {
        // A null or empty stored text falls back to the about_mzsm string. Tabs in the stored text
        // become the same full-width indent that follows the two leading blank lines.
        String disclaimer = CommSharedUtil.getInstance(context).getString("jyb_market_disclaimer");

        return "\n\n"
                + "　　"
                + (TextUtils.isEmpty(disclaimer) ? context.getString(R.string.about_mzsm) : disclaimer.replace("\t", "　　"));
    }

    private static void gotoEIPOYuYue(Context context, String brokerOrg) {

        // Brokers without TradeA support use ORG_TradeAccount, and TradeA brokers use the account
        // from BaseRouteService. The broker and account are appended to the H5 URL as query
        // parameters.
        String tradingAccount = BaseTradeAgent.ORG_TradeAccount;
        if (BaseTradeUtils.isSupportTradeA(brokerOrg)) {
            tradingAccount = BaseRouteService.getTradeAAccount();
        }

        BaseRouteConfig.startAIPOH5Activity(
                ServerManager.getInstance().getCouldH5Server() + "/NewSecretary/newStockMargin?&hideNavBar=1&brokerOrg=" + brokerOrg + "&tradingAccount=" + tradingAccount,
                context.getString(R.string.ipo_marigin_yuyue));
    }

    public static void gotoMarginYueYuPage(final Context context, final String brokr) {
        // The static flag is set once the disclaimer's onOK fires, so later calls go straight to
        // the page while it stays true.
        if (TradeAConfig.IsHasAgree_Disclaimer_IPOYuYue) {
            gotoEIPOYuYue(context, brokr);
        } else {
            BaseRouteService.startNewEIPODisclaimerActivityWithCallBack(context, brokr, "", BaseRouteService.getTradeAAccount(), new OnActivityFinishListener() {
                @Override
                public void onOK() {//正确回调，跳转EIPO
                    TradeAConfig.IsHasAgree_Disclaimer_IPOYuYue = true;
                    startEIPOYuYue(context, brokr);
                }
            });

        }

    }

    public static boolean isSupportTradeA(String brokrCode) {
        // A null or empty code is rejected here, before any upper-casing.
        if (TextUtils.isEmpty(brokrCode)) {
            return false;
        }

        ArrayList<String> brokerCodeList = PortfolioLogic.supportTradeA;
        if (brokerCodeList != null && brokerCodeList.size() > 0) {
            for (String broker : PortfolioLogic.supportTradeA) {
                if (TextUtils.equals(brokrCode.toUpperCase(), broker.toUpperCase())) {
                    return true;
                }
            }
        } else {
            String[] arrays = BaseApplication.tradeAArray;
            // The resource is loaded into BaseApplication.tradeAArray only when that cache is null
            // or empty, and later calls reuse it.
            if (arrays == null || arrays.length <= 0) {
                BaseApplication.tradeAArray = BaseApplication.baseContext.getResources().getStringArray(R.array.supportTradeA);
            }

            arrays = BaseApplication.tradeAArray;
            if (arrays.length > 0) {
                for (String str : arrays) {
                    // Here only the input is upper-cased and trimmed, so resource entries match
                    // only if they are written in upper case. For example, " abc" matches ABC.
                    if (str.equals(brokrCode.toUpperCase().trim())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // 用户绑定的组织
    public static String getLastBindBrokerOrg() {
        // Only the bo field of the first merged portfolio entry is used. A null or empty list, or
        // a blank bo, gives an empty string.
        ArrayList<BeanMergeList> list = PortfolioLogic.getInstance(BaseApplication.baseContext).beansMergeList;
        if (list != null && list.size() > 0) {
            String brokerOrg = list.get(0).bo;
            if (!TextUtils.isEmpty(brokerOrg)) {
                return brokerOrg.trim().toUpperCase();
            }
        }
        return "";
    }


    /**
     * 所有支持交易A单品的Broker,判断，用来支持IPO的展示
     *
     * @return
     */
    public static boolean isTradeASupportEipo() {
        // While TRADE_A_BROKER_CODE is null or empty, this returns false.
        String brokerCode = BaseApplication.TRADE_A_BROKER_CODE;
        return BaseTradeUtils.isSupportTradeA(brokerCode);
    }

    public static boolean isBrokerSupportPlacing(String brokr) {
        if (TextUtils.isEmpty(brokr)) {
            return false;
        }

        ArrayList<String> brokerCodeList = TradeAConfig.isSupportPlacing;
        if (brokerCodeList != null && !brokerCodeList.isEmpty()) {
            for (String broker : TradeAConfig.isSupportPlacing) {
                if (TextUtils.equals(brokr.toUpperCase(), broker.toUpperCase())) {
                    // A match stores the upper-cased but untrimmed code as the shared TradeA
                    // broker code. This side effect also happens on the resource path below.
                    BaseApplication.TRADE_A_BROKER_CODE = brokr.toUpperCase();
                    return true;
                }
            }
        } else {
            String[] arrays = BaseApplication.tradeSupportPlacingArray;
            if (arrays == null || arrays.length <= 0) {
                BaseApplication.tradeSupportPlacingArray = BaseApplication.baseContext.getResources().getStringArray(R.array.supportPlacing);
            }
            arrays = BaseApplication.tradeSupportPlacingArray;
            // An empty placing resource means no broker matches.
            if (arrays.length <= 0) {
                return false;
            }
            for (String str : arrays) {
                if (str.equals(brokr.toUpperCase().trim())) {
                    BaseApplication.TRADE_A_BROKER_CODE = brokr.toUpperCase();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断Broker是否支持交易A
     *
     * @return
     */
    public static boolean isTradeABroker() {
        // Checks exact membership in the supportTradeA resource, with no case folding or trimming.
        // The resource is re-read on each call instead of using the cached array.
        String brokerCode = BaseApplication.TRADE_A_BROKER_CODE;
        ArrayList<String> list = getCommonList(BaseApplication.baseContext, R.array.supportTradeA);
        if (list.contains(brokerCode)) {
            return true;
        }
        return false;
    }

    public static boolean isTradeABroker(String brokerCode) {
        ArrayList<String> list = getCommonList(BaseApplication.baseContext, R.array.supportTradeA);
        if (list.contains(brokerCode)) {
            return true;
        }
        return false;
    }

    /*
     * 获取需要显示AP盘的券商列表
     * */
    public static boolean isTradeASupportAnPan(String brokerCode) {
        // Checks exact membership in the TradeASupportAnPan resource, with no case folding.
        ArrayList<String> list = getCommonList(BaseApplication.baseContext, R.array.TradeASupportAnPan);
        if (list.contains(brokerCode)) {
            return true;
        }
        return false;
    }

    public static boolean isTradeANewEIPO(Context context, String brokerOrg) {
        if (!TextUtils.isEmpty(brokerOrg)) {
            // Only the input is upper-cased, so array entries must already be upper case to match.
            String[] arrays = context.getResources().getStringArray(R.array.TradeANewEIPOBrokers);
            for (String broker : arrays) {
                if (TextUtils.equals(brokerOrg.toUpperCase(), broker)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static HashMap<String, Integer> getStringArrayMap(Context context, int arrayRes) {
        String[] array = context.getResources().getStringArray(arrayRes);
        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < array.length; i++) {
            // split takes a regex, so the pipe is escaped. For example, ABC|120 maps ABC to 120.
            // An entry without a pipe, or with a non-numeric value, throws, and a repeated key
            // keeps its last value.
            String[] temp = array[i].split("\\|");
            map.put(temp[0], Integer.parseInt(temp[1]));
        }
        return map;
    }

    public static HashMap<String, String> getStringMapTypeMap(Context context, int arrayRes) {
        String[] array = context.getResources().getStringArray(arrayRes);
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < array.length; i++) {
            // Same entry format, but the value stays text. Anything after a second pipe is
            // dropped.
            String[] temp = array[i].split("\\|");
            map.put(temp[0], temp[1]);
        }
        return map;
    }


    public static int getTradeKeepLiveTime(Context context, String tradeCode) {
        // 60 is the result when nothing is found, including when parsing throws or a fallback key
        // is absent, because unboxing a missing value throws inside the try.
        int keepTime = 60;
        try {
            HashMap<String, Integer> map = getStringArrayMap(context, R.array.broker_keep_live_time);
            Integer time = map.get(tradeCode);
            // An explicit entry for the code wins. Otherwise TradeA brokers take the TradeAComm
            // entry, which a stored preference may override, and all other brokers take the
            // VersionB entry.
            if (time == null) {
                if (isTradeABroker(tradeCode)) {
                    keepTime = map.get(KeepTime_TradeAComm);
                    keepTime = TradeAJPreferences.getInstance(context).getInt(TradeAJPreferences.FLAG_Trade_Keep_Time, keepTime);
                } else {
                    keepTime = map.get(KeepTime_VersionB);
                }
            } else {
                keepTime = time.intValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keepTime;
    }

    public static String getTradeABrokerName(Context context) {
        String brokerCodeName = "";
        if (!TextUtils.isEmpty(BaseApplication.TRADE_A_BROKER_CODE)) {
            // The array is looked up by name at runtime. When no such array exists, this is 0 and
            // the name stays empty.
            int nameRes = context.getResources().getIdentifier("tradea_broker_code_name", "array", context.getPackageName());
            if (nameRes > 0) {
                HashMap<String, String> map = getStringMapTypeMap(context, nameRes);
                // This returns null, not an empty string, when the trimmed code has no entry in
                // the map.
                brokerCodeName = map.get(BaseApplication.TRADE_A_BROKER_CODE.trim());
            }
        }
        return brokerCodeName;
    }



    /**
     * 添加至自选股
     *
     * @param m_code
     * @param isPosition
     * @param isUSOption
     * @param option_expiration
     * @param back
     * @param back1
     */
    public static void addToMyStock(final String m_code, final boolean isPosition, final boolean isUSOption, final String option_expiration, final SuccessCallBack back, final FailedCallBack back1) {
        // Wraps the one stock in a list for the batch watchlist call, which receives null as its
        // second argument.
        ArrayList<StockInList> arrayList = new ArrayList<>();
        StockInList stockInList = new StockInList();
        stockInList.m_code = m_code;
        stockInList.option_expiration = option_expiration;
        stockInList.isUSOption = isUSOption;
        stockInList.isPosition = isPosition;
        arrayList.add(stockInList);

        WatchListRouterUtils.INSTANCE.addMyStockListRequestApi(arrayList, null, isPosition,
                isUSOption, option_expiration,
                back, back1);
    }
}
