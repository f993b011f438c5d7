package com.evdevan.comm.trade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.listener.CallBack;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.moduleconfig.BaseRouteService;
import com.evdevan.comm.moduleconfig.IBTradeRouter;
import com.evdevan.comm.service.account.impl.PortfolioLogic;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.service.response.ResponseNewEIPOBrokerListBean;
import com.evdevan.comm.trade.utils.BaseTradeUtils;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.DialogUtils;
import com.evdevan.comm.utils.language.LanguageUtil;
import com.evdevan.comm.view.LoadingDialog;
import com.velverio.market.module.base.ui.MainTabActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.ServiceManager;

/**
 * Holds only static members and no instance state of its own. The mutable state it touches is the
 * two public static strings below and fields of BaseApplication.
 */
public class BaseTradeAgent {

    /**
     * Loaded by name through Class.forName, so if this class is absent each caller catches
     * ClassNotFoundException and falls back to its default result.
     */
    public static final String ATradeAgent_ClassPath = "com.evdevan.versiona.trade.TradeA_Agent";
    public static final String ATradeLoginActivity_ClassPath = "com.evdevan.versiona.trade.ui.activity.TradeA_TradeLoginActivity";
    public static final String ClassPath_NewStockDetailsActivity = "com.ixnelia.module_newstock.activity.NewStockDetailsActivity";
    public static final String ClassPath_EipoDisclaimerActivity_TradeA = "com.ixnelia.eipo.ui.EipoDisclaimerActivity";
    public static final String ClassPath_EipoDisclaimerActivity_Brokers = "com.ixnelia.eipo.versionB.common.utils.EipoRouteUtils";
    /**
     * Used by gotoEipoDisclimer as the holder of the static methods gotoEipo and
     * startEipoDisclaimerActivity, which are invoked reflectively with a null receiver.
     */
    public static final String ClassPath_EipoDisclaimerActivity2 = "com.ixnelia.eipo.versionB.common.utils.EipoRouteUtils";
    public static final String ClassPath_MainTabActivity = "com.velverio.market.module.base.ui.MainTabActivity";
    public static final String TradeA_SettingActivity_Class_Path = "com.evdevan.versiona.trade.ui.activity.TradeA_SettingActivity";
    /**
     * Activity started by gotoEIPOBrokerList with the extras "from", "type", "EIPOStock" and
     * "isFromMarginYuYue".
     */
    public static final String ClassPath_NewEIPO_BrokerList = "com.velverio.trade.activity.NewEIPOBindBrokerListActivity";
    public static final String Intent_ISNewVersionsEIPO = "isNewVersionsEipo";
    /**
     * Extra key for the account id that goToTradeLoginActivity puts on the login intent.
     */
    public static final String Intent_AccountID = "account_id";
    public static final String Intent_IsFromEIPO = "is_from_eipo";
    public static final String Intent_BrokerOrg = "brokerOrg";
    public static final String Intent_IsNeedFinishActivity = "isNeedFinishActivity";
    public static final String Intent_IsNoNeedToTradeAccountPage = "isNoNeedToTradeAccountPage";


    /**
     * Written by gotoEipoDisclimer just before the new-EIPO disclaimer is opened. If neither of
     * its lookups applies, the value from an earlier call stays in place.
     */
    public static String ORG_TradeAccount = "";//当前新股认购券商的tradeAccount
    public static String EIPO_STOCK = "";//当前新股认购券商的股票代码

    public static final String QLI = "QLI";
    public static final String ISR = "ISR";
    public static final String FDS = "FDS";
    public static final String GYS = "GYS";
    public static final String CSC = "CSC";
    public static final String GSG = "GSG";
    public static final String TGM = "TGM";

    /**
     * 判断券商交易是否存活
     * true 存活
     */
    public static boolean isTradeAlive(String orgcode) {
        // Trade-module brokers are answered only by the router, and a missing router service
        // counts as not alive. Reflection is never tried for these codes.
        if (isSupportTradeModCode(orgcode)) {
            IBTradeRouter iTradeProvider = (IBTradeRouter) ServiceManager.getInstance().getService(IBTradeRouter.class);
            if (iTradeProvider != null){
                // The second argument is always passed as an empty string here.
                return iTradeProvider.isTradeAlive(orgcode,"");
            }
            return false;
        }
        boolean isExist = false;
        // The catch below takes every Exception, including a NullPointerException from a null
        // orgcode in toLowerCase, so any failure yields false.
        try {
            Class<?> clazz = null;
            // TradeA codes return straight from BaseRouteService, so clazz is only assigned on the
            // per-broker branch.
            if (BaseTradeUtils.isSupportTradeA(orgcode)) {
                return BaseRouteService.getTradeAIsAlive(orgcode);
            } else {
                // Example: orgcode "abc" gives "com.ixnelia.abc.ABC_Agent". The lower-case package
                // and upper-case class prefix come from the same code.
                String classPath = "com.ixnelia." + orgcode.toLowerCase() + "." + orgcode.toUpperCase() + "_Agent";
                clazz = Class.forName(classPath);
            }
            Object tradeAgent = clazz.newInstance();
            // getDeclaredMethod finds only a no-argument method declared on the agent class
            // itself, not one that is only inherited.
            Method method = clazz.getDeclaredMethod("isTradeAlive");
            // The returned Boolean is unboxed. A null return throws inside the try, is caught, and
            // leaves isExist false.
            isExist = (boolean) method.invoke(tradeAgent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isExist;
    }

    /**
     * 登录
     */
    public static void getLoginTradeActivity(String orgcode, Context context, boolean force, String from) {
        // TradeA is handled here only when the app is also a trade book. Otherwise a TradeA code
        // falls through to the trade-module check and then to the per-broker agent path. In
        // isTradeAlive the trade-module check comes first instead.
        if (BaseTradeUtils.isSupportTradeA(orgcode) && BaseApplication.isTradeBook()) {
            try {
                Class<?> clazz = null;
                // The TradeA agent must declare login(Context, boolean, String). A failure at any
                // reflective step is printed and no login screen opens.
                clazz = Class.forName(ATradeAgent_ClassPath);
                Object testBase = clazz.newInstance();
                Method method = clazz.getDeclaredMethod("login", Context.class, boolean.class, String.class);
                method.invoke(testBase, context, force, from);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } else if (isSupportTradeModCode(orgcode)) {
            // The router gets its arguments in a Bundle under "from", "org" and "force". Nothing
            // happens when the service is not registered.
            IBTradeRouter iTradeProvider = (IBTradeRouter) ServiceManager.getInstance().getService(IBTradeRouter.class);
            if (iTradeProvider != null) {
                Bundle bundle = new Bundle();
                bundle.putString("from", from);
                bundle.putString("org", orgcode);
                bundle.putBoolean("force", force);
                iTradeProvider.startTradeLoginActivity(orgcode, bundle);
            }
        } else {
            try {
                Class<?> clazz = null;
                // Only the listed reflective exceptions are caught here, so a null orgcode on this
                // branch throws a NullPointerException out to the caller.
                String classPath = "com.ixnelia." + orgcode.toLowerCase() + "." + orgcode.toUpperCase() + "_Agent";
                clazz = Class.forName(classPath);
                Object testBase = clazz.newInstance();
                Method method = clazz.getDeclaredMethod("login", Context.class, boolean.class, String.class);
                method.invoke(testBase, context, force, from);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 登录
     */
    public static void getLoginTradeActivity(String orgcode, Context context, boolean force, String from, String stockCode, String codeName) {
        // This overload has no TradeA branch. TradeA codes that are not trade-module codes go
        // straight to the per-broker agent path.
        if (isSupportTradeModCode(orgcode)) {
            IBTradeRouter iTradeProvider = (IBTradeRouter) ServiceManager.getInstance().getService(IBTradeRouter.class);
            if (iTradeProvider != null) {
                Bundle bundle = new Bundle();
                bundle.putString("org", orgcode);
                bundle.putString("from", from);
                bundle.putBoolean("force", force);
                // On top of the base login keys, the stock being traded is passed so the login
                // screen can carry on to it after sign-in.
                bundle.putString("stock_code", stockCode);
                bundle.putString("codeName", codeName);
                iTradeProvider.startTradeLoginActivity(orgcode, bundle);
            }
        } else {
            try {
                Class<?> clazz = null;
                String classPath = "com.ixnelia." + orgcode.toLowerCase() + "." + orgcode.toUpperCase() + "_Agent";
                clazz = Class.forName(classPath);
                Object testBase = clazz.newInstance();
                // Looks for the five-argument login(Context, boolean, String, String, String)
                // first.
                Method method = clazz.getDeclaredMethod("login", Context.class, boolean.class, String.class, String.class, String.class);
                method.invoke(testBase, context, force, from, stockCode, codeName);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                // After printing, the call falls back to the four-argument overload. That overload
                // re-runs the TradeA and trade-module routing and drops stockCode and codeName.
                e.printStackTrace();
                //兼容未更新到新接口的其他包
                getLoginTradeActivity(orgcode, context, force, from);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取交易对象
     */
    public static Fragment getTradeFragment(String orgcode) {
        // Unlike the login methods, no trade-module router is consulted. Every code goes either to
        // the TradeA agent or to the per-broker agent.
        try {
            Class<?> clazz = null;
            if (BaseTradeUtils.isSupportTradeA(orgcode)) {
                clazz = Class.forName(ATradeAgent_ClassPath);
            } else {
                String classPath = "com.ixnelia." + orgcode.toLowerCase() + "." + orgcode.toUpperCase() + "_Agent";
                clazz = Class.forName(classPath);
            }
            Object testBase = clazz.newInstance();
            // Requires a no-argument getTradeFragment on the agent. The result is cast to the
            // androidx Fragment type, and any failure ends in the null below.
            Method method = clazz.getDeclaredMethod("getTradeFragment");
            return (Fragment) method.invoke(testBase);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取当前券商的交易对象
     */
    public static Fragment getTradeFragmentBroker() {
        // Uses the broker key currently stored in AccountUtils rather than a parameter, and reads
        // it again for the router call.
        if (isSupportTradeModCode(AccountUtils.getBrokerKey())) {
            IBTradeRouter iTradeProvider = (IBTradeRouter) ServiceManager.getInstance().getService(IBTradeRouter.class);
            if (iTradeProvider != null) {
                return iTradeProvider.getTradeFragment(AccountUtils.getBrokerKey());
            }
            return null;
        }
        try {
            // For other brokers a single shared fragment class is used, whatever the current
            // broker key is.
            Class<?> clazz = Class.forName("com.fennoto.basebrokers.fragment.TradeFragmentBroker");
            Object testBase = clazz.newInstance();
            // Calls a declared no-argument method named newInstance on a freshly built instance,
            // not Class.newInstance. Its return value is cast to Fragment.
            Method method = clazz.getDeclaredMethod("newInstance");
            return (Fragment) method.invoke(testBase);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取交易登录对象
     */
    public static Fragment getTradeLoginFragment(String orgcode) {

        try {
            Class<?> clazz = null;
            // Here TradeA is checked before the trade-module router, so a code accepted by both
            // gets the TradeA agent.
            if (BaseTradeUtils.isSupportTradeA(orgcode)) {
                clazz = Class.forName(ATradeAgent_ClassPath);
            } else {
                if (isSupportTradeModCode(orgcode)) {
                    IBTradeRouter iTradeProvider = (IBTradeRouter) ServiceManager.getInstance().getService(IBTradeRouter.class);
                    if (iTradeProvider != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("org", orgcode);
                        // The router receives a Bundle holding only "org". A null router gives
                        // null without trying reflection.
                        return iTradeProvider.getLoginFragment(orgcode, bundle);
                    }
                    return null;
                } else {
                    String classPath = "com.ixnelia." + orgcode.toLowerCase() + "." + orgcode.toUpperCase() + "_Agent";
                    clazz = Class.forName(classPath);
                }
            }
            // Reached only for the TradeA agent or the per-broker agent. The router branch has
            // already returned.
            Object testBase = clazz.newInstance();
            Method method = clazz.getDeclaredMethod("getTradeLoginFragment");
            return (Fragment) method.invoke(testBase);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 券商退出
     */
    public static void exit(String orgcode) {
        // Calls the agent's no-argument exit. Only the listed reflective exceptions are caught, so
        // a null orgcode on the per-broker branch throws out of this method.
        try {
            Class<?> clazz = null;
            if (BaseTradeUtils.isSupportTradeA(orgcode)) {
                clazz = Class.forName(ATradeAgent_ClassPath);
            } else {
                String classPath = "com.ixnelia." + orgcode.toLowerCase() + "." + orgcode.toUpperCase() + "_Agent";
                clazz = Class.forName(classPath);
            }
            Object tradeAgent = clazz.newInstance();
            Method method = clazz.getDeclaredMethod("exit");
            method.invoke(tradeAgent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 券商退出
     */
    public static void logOutBrokerTrade(String orgcode) {
        // Same reflective call to exit as in exit(String), but every Exception is caught, so a
        // null or unknown code only prints a stack trace.
        try {
            Class<?> clazz = null;
            if (BaseTradeUtils.isSupportTradeA(orgcode)) {
                clazz = Class.forName(ATradeAgent_ClassPath);
            } else {
                String classPath = "com.ixnelia." + orgcode.toLowerCase() + "." + orgcode.toUpperCase() + "_Agent";
                clazz = Class.forName(classPath);
            }
            Object tradeAgent = clazz.newInstance();
            Method method = clazz.getDeclaredMethod("exit");
            method.invoke(tradeAgent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取券商交易模块的loginId
     */
    public static String getLoginId(Context context, String brokerkey) {
        // Resolves the agent class path first, then calls its no-argument getLoginId.
        try {
            String classPath;
            if (BaseTradeUtils.isSupportTradeA(brokerkey)) {
                classPath = ATradeAgent_ClassPath;
            } else {
                classPath = "com.ixnelia." + brokerkey.toLowerCase() + "." + brokerkey.toUpperCase() + "_Agent";
            }
            Class<?> clazz = Class.forName(classPath);
            Object tradeAgent = clazz.newInstance();
            Method method = clazz.getDeclaredMethod("getLoginId");
            String loginId = (String) method.invoke(tradeAgent);
            // A null login id becomes "". Callers therefore see "" both when the broker has no
            // login id and when reflection fails.
            return loginId == null ? "" : loginId;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 点击交易跳转
     */
    public static void gotoBrokerTrade(Context context, String brokerkey, int type, String from, ItemBaseInfo itemBaseInfo) {
        // Example: type 1 opens buy. Any other value opens sell.
        if (isTradeAlive(brokerkey)) {// 是否需要登录
            if (type == 1) {
                // Trades go through buy and sell with an empty fromPage.
                buy(brokerkey, context, itemBaseInfo.m_itemcode, itemBaseInfo.m_name, "");
            } else {
                sell(brokerkey, context, itemBaseInfo.m_itemcode, itemBaseInfo.m_name, "");
            }
        } else {
            // When not logged in, the login gets type as a string (for example "1") in from, plus
            // the stock code and name, so the trade can resume after login. itemBaseInfo must be
            // non-null on both branches.
            getLoginTradeActivity(brokerkey, context, false, type + "", itemBaseInfo.m_itemcode, itemBaseInfo.m_name);
        }
    }

    /**
     * 确保券商交易已经登录，没登录则去登录
     */
    public static void gotoBrokerTradeLoginOrServerLogin(Context context, String brokerkey) {
        // An alive session needs no action. Otherwise a non-forced login is started with an empty
        // from.
        if (isTradeAlive(brokerkey)) {
            // is login
        } else {
            getLoginTradeActivity(brokerkey, context, false, "");
        }
    }

    /**
     * 打开券商DisclaimerActivity  前端模块独有
     */
    public static void gotoBrokerDisclaimerActivity(Context context, String brokerkey) {
        try {
            // Example: brokerkey "abc" gives "com.ixnelia.abc.ui.ABC_DisclaimerActivity". There is
            // no TradeA or router routing.
            String classPath = "com.ixnelia." + brokerkey.toLowerCase() + ".ui." + brokerkey.toUpperCase() + "_DisclaimerActivity";
            Class c = Class.forName(classPath);
            Intent it = new Intent(context, c);
            // Only FLAG_ACTIVITY_CLEAR_TOP is set. Unlike goToTradeLoginActivity, no
            // FLAG_ACTIVITY_NEW_TASK is added, so the context needs to be an Activity for
            // startActivity to work.
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(it);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开券商的基金页面
     */
    public static void gotoBrokerFundationPage(Context context, String brokerkey) {
        try {
            // Always uses the per-broker agent path, even for TradeA or trade-module codes.
            String classPath = "com.ixnelia." + brokerkey.toLowerCase() + "." + brokerkey.toUpperCase() + "_Agent";
            Class<?> clazz = Class.forName(classPath);
            Object tradeAgent = clazz.newInstance();
            // getMethod needs gotoFundationPage(Context) to be public, but unlike
            // getDeclaredMethod it also finds an inherited one.
            Method method = clazz.getMethod("gotoFundationPage", Context.class);
            method.invoke(tradeAgent, context);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开券商的EIPO页面
     */
    public static void gotoBrokerEIPOPage(Context context, String brokerkey) {
        try {
            // The same per-broker reflective pattern as the fund page, calling a public
            // gotoEIPOPage(Context).
            String classPath = "com.ixnelia." + brokerkey.toLowerCase() + "." + brokerkey.toUpperCase() + "_Agent";
            Class<?> clazz = Class.forName(classPath);
            Object tradeAgent = clazz.newInstance();
            Method method = clazz.getMethod("gotoEIPOPage", Context.class);
            method.invoke(tradeAgent, context);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开券商的EDDA页面
     */
    public static void gotoBrokerEDDAPage(Context context, String brokerkey) {
        try {
            String classPath = "com.ixnelia." + brokerkey.toLowerCase() + "." + brokerkey.toUpperCase() + "_Agent";
            Class<?> clazz = Class.forName(classPath);
            Object tradeAgent = clazz.newInstance();
            // Needs a public gotoEDDAPage(Context) on the per-broker agent. Any failure is only
            // printed.
            Method method = clazz.getMethod("gotoEDDAPage", Context.class);
            method.invoke(tradeAgent, context);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * 券商交易模块存款
     */
    public static void gotoBrokerDepositPage(Context context, String brokerkey) {
        try {
            String classPath = "com.ixnelia." + brokerkey.toLowerCase() + "." + brokerkey.toUpperCase() + "_Agent";
            Class<?> clazz = Class.forName(classPath);
            Object tradeAgent = clazz.newInstance();
            // Needs a public gotoDepositPage(Context) on the per-broker agent.
            Method method = clazz.getMethod("gotoDepositPage", Context.class);
            method.invoke(tradeAgent, context);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * 券商交易模块取款
     */
    public static void gotoBrokerWithdrawalPage(Context context, String brokerkey) {
        try {
            String classPath = "com.ixnelia." + brokerkey.toLowerCase() + "." + brokerkey.toUpperCase() + "_Agent";
            Class<?> clazz = Class.forName(classPath);
            Object tradeAgent = clazz.newInstance();
            // Needs a public gotoWithdrawalPage(Context) on the per-broker agent.
            Method method = clazz.getMethod("gotoWithdrawalPage", Context.class);
            method.invoke(tradeAgent, context);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * 券商交易模块e-ipo
     */
    public static void gotoBrokerEipo(Context context, String brokerkey, String stock_code) {
        // A live session goes straight to the EIPO disclaimer flow. Otherwise a login screen is
        // opened that is told it came from EIPO.
        if (isTradeAlive(brokerkey)) {
            gotoEipoDisclimer(context, brokerkey, stock_code);
        } else {
            String classPath;
            // TradeA is used only when the app is also a trade book, in the same way as the
            // four-argument login.
            if (BaseTradeUtils.isSupportTradeA(brokerkey) && BaseApplication.isTradeBook()) {
                classPath = ATradeLoginActivity_ClassPath;
            } else {
                if (isSupportTradeModCode(brokerkey)) {
                    // A trade-module broker with a registered router logs in through the router
                    // and returns. If the router is missing, the code falls through to the
                    // per-broker login activity path.
                    IBTradeRouter iTradeProvider = (IBTradeRouter) ServiceManager.getInstance().getService(IBTradeRouter.class);
                    if (iTradeProvider != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "ipo");
                        bundle.putBoolean("isFromEipo", true);
                        bundle.putString("org", brokerkey);
                        iTradeProvider.startTradeLoginActivity(brokerkey, bundle);
                        return;
                    }
                }
                // Example: brokerkey "abc" gives "com.ixnelia.abc.ui.ABC_TradeLoginActivity".
                classPath = "com.ixnelia." + brokerkey.toLowerCase() + ".ui." + brokerkey.toUpperCase() + "_TradeLoginActivity";
            }

            try {
                // Whichever login activity was chosen gets the isFromEipo and stock_code extras. A
                // missing class is caught and nothing opens.
                Class c = Class.forName(classPath);
                Intent intent = new Intent(context, c);
                intent.putExtra("isFromEipo", true);
                intent.putExtra("stock_code", stock_code);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 券商交易模块EIPODisclaim
     */
    public static void gotoEipoDisclimer(Context context, String brokerkey, String stock_code) {
        // Splits on BaseTradeUtils.isTradeANewEIPO: the new-EIPO branch opens the common
        // disclaimer with a trade account, and the other branch routes to broker-specific EIPO
        // screens.
        if (BaseTradeUtils.isTradeANewEIPO(context, brokerkey)) {//新股
            if (BaseTradeUtils.isSupportTradeA(brokerkey)) {//vip
                // The TradeA account is taken first. If the code is also a trade-module code, the
                // router's login id below replaces it.
                ORG_TradeAccount = BaseRouteService.getTradeAAccount();
            }
            if (isSupportTradeModCode(brokerkey)) {
                IBTradeRouter iTradeProvider = (IBTradeRouter) ServiceManager.getInstance().getService(IBTradeRouter.class);
                if (iTradeProvider != null) {
                    ORG_TradeAccount = iTradeProvider.getTradeLoginId(brokerkey);
                }
            }
            // Opens the disclaimer with whatever ORG_TradeAccount holds at this point, which may
            // be left over from an earlier call.
            BaseRouteService.startNewEIPODisclaimerActivity(context, brokerkey, stock_code, ORG_TradeAccount);
        } else {//非新股
            if (isSupportTradeModCode(brokerkey)) {
                IBTradeRouter iTradeProvider = (IBTradeRouter) ServiceManager.getInstance().getService(IBTradeRouter.class);
                if (iTradeProvider != null) {
                    // A loading dialog is shown before the asynchronous session login. Both
                    // callbacks dismiss it before they go on.
                    LoadingDialog loadingDialog = new LoadingDialog(context);
                    loadingDialog.show();
                    // The "eipologin" tag and empty third argument are passed to the router's
                    // sessionLogin. On success the EIPO screen opens, and on error the login
                    // screen opens.
                    iTradeProvider.sessionLogin("eipologin", brokerkey, "", new CallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            loadingDialog.dismiss();
                            // The router service is fetched again inside the callback rather than
                            // reusing the outer reference.
                            IBTradeRouter iTradeProvider = (IBTradeRouter) ServiceManager.getInstance().getService(IBTradeRouter.class);
                            if (iTradeProvider != null) {
                                iTradeProvider.startEipoActivity(context, brokerkey, stock_code);
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            loadingDialog.dismiss();
                            IBTradeRouter iTradeProvider = (IBTradeRouter) ServiceManager.getInstance().getService(IBTradeRouter.class);
                            if (iTradeProvider != null) {
                                // Falls back to the router login screen with the same "from",
                                // "isFromEipo" and "org" keys that gotoBrokerEipo uses.
                                Bundle bundle = new Bundle();
                                bundle.putString("from", "ipo");
                                bundle.putBoolean("isFromEipo", true);
                                bundle.putString("org", brokerkey);
                                iTradeProvider.startTradeLoginActivity(brokerkey, bundle);
                            }
                        }
                    });
                }
            } else {
                // TradeA codes that are not trade-module codes use the static intentMe overloads
                // on the TradeA disclaimer class.
                if (BaseTradeUtils.isSupportTradeA(brokerkey)) {//vip
                    try {
                        String classPath = ClassPath_EipoDisclaimerActivity_TradeA;
                        Class<?> clazz = Class.forName(classPath);
                        Method method = null;
                        // Example: a non-empty stock_code selects intentMe(Context, String,
                        // String). An empty or null one selects the two-argument form.
                        if (!TextUtils.isEmpty(stock_code)) {
                            method = clazz.getMethod("intentMe", Context.class, String.class, String.class);
                            method.invoke(null, context, brokerkey, stock_code);
                        } else {
                            method = clazz.getMethod("intentMe", Context.class, String.class);
                            method.invoke(null, context, brokerkey);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {//broker
                    // The match is case-sensitive and brokerkey must be non-null. "fss" takes the
                    // shared route util, but "FSS" goes to the per-broker disclaimer branch below.
                    if (brokerkey.equals("fss") || brokerkey.equals("cis") || brokerkey.equals("lff") || brokerkey.equals("gtj") || brokerkey.equals("soc")) {
                        String classPath = ClassPath_EipoDisclaimerActivity2;
                        try {
                            Class<?> clazz = Class.forName(classPath);
                            Method method = null;
                            // The static gotoEipo takes the stock code before the broker key, the
                            // reverse of the order used elsewhere in this method.
                            method = clazz.getMethod("gotoEipo", Context.class, String.class, String.class);
                            method.invoke(null, context, stock_code, brokerkey);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    } else {
                        try {
                            // Example: brokerkey "abc" gives
                            // "com.ixnelia.abc.ui.eipo.ABC_EIPODisclaimerActivity".
                            String classPath = "com.ixnelia." + brokerkey.toLowerCase() + ".ui.eipo." + brokerkey.toUpperCase() + "_EIPODisclaimerActivity";
                            Class c = Class.forName(classPath);
                            Intent intent = new Intent(context, c);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If that activity class is missing, the shared route util's static
                            // startEipoDisclaimerActivity is tried with the lower-cased key.
                            try {
                                String classPath = ClassPath_EipoDisclaimerActivity2;
                                Class<?> clazz = Class.forName(classPath);
                                Method method = clazz.getMethod("startEipoDisclaimerActivity", Context.class, String.class, String.class);
                                method.invoke(null, context, brokerkey.toLowerCase(), stock_code);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }

                        }
                    }

                }

            }
        }
    }

    /**
     * 券商交易模块开户
     */
    public static void gotoOpenAccountPage(Context context, String brokerkey, String requestURL) {
        try {
            // The router gets the URL under "url". This branch returns even when no router is
            // registered, so the per-broker web activity is never tried for these codes.
            if (isSupportTradeModCode(brokerkey)) {
                IBTradeRouter iTradeProvider = (IBTradeRouter) ServiceManager.getInstance().getService(IBTradeRouter.class);
                if (iTradeProvider != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", requestURL);
                    iTradeProvider.startOpenAccountWebActivity(brokerkey, bundle);
                }
                return;
            }
            // Example: brokerkey "abc" gives "com.ixnelia.abc.ui.ABC_OpenAccountWebViewActivity".
            // Only ClassNotFoundException is caught.
            String classPath = "com.ixnelia." + brokerkey.toLowerCase() + ".ui." + brokerkey.toUpperCase() + "_OpenAccountWebViewActivity";
            Class c = Class.forName(classPath);
            Intent it = new Intent(context, c);
            it.putExtra("url", requestURL);
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(it);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * 打开券商CompanyProfile  前端模块独有
     */
    public static void gotoCompanyProfile(Context context, String brokerkey) {
        try {
            // Example: brokerkey "abc" gives "com.ixnelia.abc.ui.ABC_CompanyIntroActivity". It is
            // started with CLEAR_TOP only.
            String classPath = "com.ixnelia." + brokerkey.toLowerCase() + ".ui." + brokerkey.toUpperCase() + "_CompanyIntroActivity";
            Class c = Class.forName(classPath);
            Intent it = new Intent(context, c);
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(it);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转新股券商列表页，已有合并的券商列表时type为0，否则为1
     */
    public static void gotoEIPOBrokerList(Context context, String stock_code, boolean isFromMarginYuYue) {
        // The two branches differ only in the "type" extra: 0 when PortfolioLogic already holds
        // merged broker beans, 1 when that list is empty. beansMergeList must be non-null.
        if (PortfolioLogic.getInstance(context).beansMergeList.size() > 0) {
            try {
                String classPath = ClassPath_NewEIPO_BrokerList;
                Class c = Class.forName(classPath);
                Intent it = new Intent(context, c);
                // The extras tell the list page it was opened for IPO, which stock to subscribe,
                // and whether the flow is a margin reservation.
                it.putExtra("from", "ipo");
                it.putExtra("type", 0);
                it.putExtra("EIPOStock", stock_code);
                it.putExtra("isFromMarginYuYue", isFromMarginYuYue);
                context.startActivity(it);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                String classPath = ClassPath_NewEIPO_BrokerList;
                Class c = Class.forName(classPath);
                Intent it = new Intent(context, c);
                it.putExtra("from", "ipo");
                it.putExtra("type", 1);
                it.putExtra("EIPOStock", stock_code);
                it.putExtra("isFromMarginYuYue", isFromMarginYuYue);
                context.startActivity(it);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 去新股交易页
     *
     * @param orgcode
     */
    public static void startEipoActivity(Context context, String orgcode, String stock_code) {
        // When TradeAConfig.isHaveThisORG rejects the code, the user goes to the broker list
        // without any liveness or support check.
        if (!TradeAConfig.isHaveThisORG(orgcode)) {
            gotoEIPOBrokerList(context, stock_code, false);
            return;
        }
        // The decision tree has three outcomes: live trade-module broker, live other broker, or no
        // live session.
        if (BaseTradeAgent.isTradeAlive(orgcode)) {
            if (isSupportTradeModCode(orgcode)) {
                IBTradeRouter iTradeProvider = (IBTradeRouter) ServiceManager.getInstance().getService(IBTradeRouter.class);
                if (iTradeProvider != null) {
                    LoadingDialog loadingDialog = new LoadingDialog(context);
                    loadingDialog.show();
                    // Trade-module brokers refresh their session before any navigation. The result
                    // decides between the EIPO flow and the fallback dialogs.
                    iTradeProvider.sessionLogin("eipologin", orgcode, "", new CallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            loadingDialog.dismiss();
                            // After login, only a broker that supports EIPO, is a TradeA broker
                            // and is in the eipoBrokers array reaches the disclaimer. Every other
                            // case lands on the main trade page.
                            if (BaseTradeAgent.isBrokerSupportEipo(context, orgcode)) {
                                if (BaseTradeUtils.isTradeABroker(orgcode)) {
                                    if (BaseTradeAgent.isNewEipo(context, orgcode)) {
                                        gotoEipoDisclimer(context, orgcode, stock_code);
                                    } else {
                                        BaseRouteService.gotoMainTradePage(context);
                                    }
                                } else {
                                    BaseRouteService.gotoMainTradePage(context);
                                }
                            } else {
                                BaseRouteService.gotoMainTradePage(context);
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            loadingDialog.dismiss();
                            // The error path repeats the not-alive branch at the end of this
                            // method: an empty code shows the broker list, a supporting broker
                            // gets the change-login screen, and any other broker gets a switch
                            // dialog.
                            if (TextUtils.isEmpty(orgcode)) {
                                gotoEIPOBrokerList(context, stock_code, false);
                            } else {
                                if (BaseTradeAgent.isBrokerSupportEipo(context, orgcode)) {
                                    // TRADE_A_BROKER_CODE is set before the change-login screen
                                    // starts, so that screen and isCurrentTradeASupportEIPO see
                                    // this code.
                                    BaseApplication.TRADE_A_BROKER_CODE = orgcode;
                                    BaseRouteConfig.startBrokerChangeLoginActivity(orgcode, true, false, stock_code);
                                } else {
                                    String brokerName;
                                    // Example: orgcode "ABC" looks up string resource
                                    // "abc_broker_name". getIdentifier returns 0 when it is
                                    // missing, which selects the generic last-broker text.
                                    String stringName = orgcode.toLowerCase() + "_broker_name";
                                    int strId = context.getResources().getIdentifier(stringName, "string", context.getPackageName());
                                    brokerName = strId > 0 ? context.getString(strId) + context.getResources().getString(R.string.zheng_quan) : context.getResources().getString(R.string.nin_shang_yi_ci_deng_lu_de_quan_shang);
                                    // Only the cancel callback acts, opening the broker list with
                                    // isFromMarginYuYue false. The confirm callback is empty.
                                    DialogUtils.showTwoSelectDialog(context, brokerName + context.getResources().getString(R.string.bu_zhi_chi_xin_gu_shen_gou), context.getResources().getString(R.string.trade_qiehuanquanshang), context.getResources().getString(R.string.cancel), new DialogUtils.OnDialogListener() {
                                        @Override
                                        public void confirm() {
                                        }

                                        @Override
                                        public void cancel() {
                                            gotoEIPOBrokerList(context, stock_code, false);
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            } else {//非交易模块券商
                // Non-router brokers go to the disclaimer when their code is in eipoBrokers.
                // TradeA brokers not in that array get the old disclaimer, and all others get the
                // main trade page.
                if (isBrokerSupportEipo(context, orgcode)) {//支持eipo
                    if (isNewEipo(context, orgcode)) {
                        gotoEipoDisclimer(context, orgcode, stock_code);
                    } else {
                        if (BaseTradeUtils.isTradeABroker(orgcode)) {//TradeA去旧版新股免责页
                            BaseRouteService.startOldEIPODisclaimerActivity(context);
                        } else {
                            BaseRouteService.gotoMainTradePage(context);
                        }
                    }
                } else {//不支持eipo 弹窗提示换券商
                    String brokerName;
                    // TradeA brokers take their display name from BaseTradeUtils. Other brokers
                    // use the resource lookup, here without the zheng_quan suffix.
                    if (BaseTradeUtils.isTradeABroker(orgcode)) {//TradeA
                        brokerName = BaseTradeUtils.getTradeABrokerName(context);
                    } else {
                        String stringName = orgcode.toLowerCase() + "_broker_name";
                        int strId = context.getResources().getIdentifier(stringName, "string", context.getPackageName());
                        brokerName = strId > 0 ? context.getString(strId) : context.getResources().getString(R.string.nin_shang_yi_ci_deng_lu_de_quan_shang);
                    }
                    // Unsupported brokers get the EIPO switch dialog, passed false and the stock
                    // code.
                    DialogUtils.showEipoSwithcDialog(context, orgcode, false, brokerName, stock_code);
                }
            }
        } else {
            // With no live session, an empty or null code shows the broker list. A non-empty code
            // is then checked for EIPO support.
            if (TextUtils.isEmpty(orgcode)) {
                gotoEIPOBrokerList(context, stock_code, false);
            } else {
                if (BaseTradeAgent.isBrokerSupportEipo(context, orgcode)) {
                    BaseApplication.TRADE_A_BROKER_CODE = orgcode;
                    BaseRouteConfig.startBrokerChangeLoginActivity(orgcode, true, false, stock_code);
                } else {
                    String brokerName;
                    String stringName = orgcode.toLowerCase() + "_broker_name";
                    int strId = context.getResources().getIdentifier(stringName, "string", context.getPackageName());
                    // Name lookup as above: the found name gets the zheng_quan string appended,
                    // and a missing resource falls back to the generic text.
                    brokerName = strId > 0 ? context.getString(strId) + context.getResources().getString(R.string.zheng_quan) : context.getResources().getString(R.string.nin_shang_yi_ci_deng_lu_de_quan_shang);
                    DialogUtils.showTwoSelectDialog(context, brokerName + context.getResources().getString(R.string.bu_zhi_chi_xin_gu_shen_gou), context.getResources().getString(R.string.trade_qiehuanquanshang), context.getResources().getString(R.string.cancel), new DialogUtils.OnDialogListener() {
                        @Override
                        public void confirm() {
                        }

                        @Override
                        public void cancel() {
                            gotoEIPOBrokerList(context, stock_code, false);
                        }
                    });
                }
            }
        }
    }

    /**
     * 去新股预约
     *
     * @param orgcode
     */
    public static void startEipoMarginYuYueActivity(Context context, String orgcode, String stock_code) {
        // Mirrors startEipoActivity, but support is decided by isSupportMarginYuYue, and the
        // broker list is opened with isFromMarginYuYue true.
        if (BaseTradeAgent.isTradeAlive(orgcode)) {
            if (isSupportMarginYuYue(orgcode)) {
                BaseTradeUtils.gotoMarginYueYuPage(context, orgcode);
            } else {
                String brokerName;
                // The no-argument isTradeABroker is used here, so the name choice depends on
                // BaseTradeUtils state rather than on orgcode.
                if (BaseTradeUtils.isTradeABroker()) {
                    brokerName = BaseTradeUtils.getTradeABrokerName(context);
                } else {
                    String stringName = orgcode.toLowerCase() + "_broker_name";
                    int strId = context.getResources().getIdentifier(stringName, "string", context.getPackageName());
                    brokerName = strId > 0 ? context.getString(strId) : context.getResources().getString(R.string.nin_shang_yi_ci_deng_lu_de_quan_shang);
                }
                DialogUtils.showEipoSwithcDialog(context, orgcode, false, brokerName, stock_code);
            }
        } else {
            if (TextUtils.isEmpty(orgcode)) {
                gotoEIPOBrokerList(context, stock_code, true);
            } else {
                if (isSupportMarginYuYue(orgcode)) {//打开预约页
                    BaseApplication.TRADE_A_BROKER_CODE = orgcode;
                    // The third argument true marks the change-login as a margin reservation,
                    // where startEipoActivity passes false.
                    BaseRouteConfig.startBrokerChangeLoginActivity(orgcode, true, true, stock_code);
                } else {
                    String brokerName;
                    String stringName = orgcode.toLowerCase() + "_broker_name";
                    int strId = context.getResources().getIdentifier(stringName, "string", context.getPackageName());
                    brokerName = strId > 0 ? context.getString(strId) + context.getResources().getString(R.string.zheng_quan) : context.getResources().getString(R.string.nin_shang_yi_ci_deng_lu_de_quan_shang);
                    // The message joins the broker name, a fixed literal and
                    // R.string.ipo_marigin_yuyue. Only cancel acts, reopening the broker list in
                    // margin mode.
                    DialogUtils.showTwoSelectDialog(context, brokerName + "不支持" + context.getResources().getString(R.string.ipo_marigin_yuyue), context.getResources().getString(R.string.trade_qiehuanquanshang), context.getResources().getString(R.string.cancel), new DialogUtils.OnDialogListener() {
                        @Override
                        public void confirm() {
                        }

                        @Override
                        public void cancel() {
                            gotoEIPOBrokerList(context, stock_code, true);
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns true only when the upper-cased key equals an entry of R.array.eipoBrokers exactly.
     * Example: "abc" matches an entry "ABC", but never an entry "abc". Null or empty keys give
     * false.
     */
    public static boolean isNewEipo(Context context, String brokerkey) {
        if (!TextUtils.isEmpty(brokerkey)) {
            String[] eipoBrokers = context.getResources().getStringArray(R.array.eipoBrokers);
            for (String eipoBroker : eipoBrokers) {
                if (TextUtils.equals(brokerkey.toUpperCase(), eipoBroker)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断该broker是否支持EIPO
     *
     * @param brokerKey
     * @return
     */
    public static boolean isBrokerSupportEipo(Context context, String brokerKey) {
        // This check runs before the empty check, so brokerKey must be non-null whenever
        // isIxneLia8() is true. It matches R.string.broker_key case-insensitively.
        if (BaseConfig.isIxneLia8() && brokerKey.equalsIgnoreCase(context.getResources().getString(R.string.broker_key)))
            return true;
        // Non-empty keys are checked against the server list first. The resource array is used
        // only when that list is null or empty.
        if (!TextUtils.isEmpty(brokerKey)) {
            if (PortfolioLogic.supportEIPO != null && PortfolioLogic.supportEIPO.size() > 0) {
                for (String brokerCode : PortfolioLogic.supportEIPO) {
                    // Both sides are upper-cased, so server codes match in any case.
                    if (TextUtils.equals(brokerKey.toUpperCase(), brokerCode.toUpperCase())) {
                        return true;
                    }
                }
            } else {
                // In the fallback only the key is upper-cased, so array entries must already be
                // upper case to match.
                String[] eipoBrokers = context.getResources().getStringArray(R.array.eipoBrokers);
                if (eipoBrokers != null) {
                    for (String brokerCode : eipoBrokers) {
                        if (TextUtils.equals(brokerKey.toUpperCase(), brokerCode)) {
                            return true;
                        }
                    }
                }
            }

        }
        return false;
    }

    /**
     * 当前tradeA交易是否支持EIPO认购
     *
     * @return
     */
    public static boolean isCurrentTradeASupportEIPO() {
        // Depends on TRADE_A_BROKER_CODE having been set, for example by getLoginActivityOfH or
        // the EIPO entry points, and on the application context.
        return isBrokerSupportEipo(BaseApplication.baseContext, BaseApplication.TRADE_A_BROKER_CODE);
    }

    /**
     * 是否支持新股预约
     *
     * @param orgcode
     */
    public static boolean isSupportMarginYuYue(String orgcode) {
        // A null list gives false. The loop does not stop at the first match, and any one matching
        // entry with isSubscribe 1 is enough.
        boolean flag = false;
        if (PortfolioLogic.NewEIPOSupportList != null) {
            for (int i = 0; i < PortfolioLogic.NewEIPOSupportList.size(); i++) {
                ResponseNewEIPOBrokerListBean.DataDTO brokerDTO = PortfolioLogic.NewEIPOSupportList.get(i);
                // brokerOrg is compared case-sensitively and null-safely through TextUtils.equals.
                if (TextUtils.equals(brokerDTO.brokerOrg, orgcode)) {
                    if (brokerDTO.isSubscribe == 1) {
                        flag = true;
                    }
                }
            }
        }
        return flag;
    }

    /**
     * 券商交易模块买入
     */
    public static void buy(String brokerkey, Context context, String stockCode_jyb, String stockName, String fromPage) {
        // The whole body, router branch included, is inside a catch-all, so any failure just
        // prints.
        try {
            if (isSupportTradeModCode(brokerkey)) {
                IBTradeRouter iTradeProvider = (IBTradeRouter) ServiceManager.getInstance().getService(IBTradeRouter.class);
                if (iTradeProvider != null) {
                    Bundle bundle = new Bundle();
                    // The router receives the stock code, name and source page under these keys
                    // and opens its order screen.
                    bundle.putString("stockCode_jyb", stockCode_jyb);
                    bundle.putString("stockName", stockName);
                    bundle.putString("fromPage", fromPage);
                    iTradeProvider.startOrderActivity(brokerkey, bundle);
                }
                return;
            }

            Class<?> clazz = null;
            if (BaseTradeUtils.isSupportTradeA(brokerkey)) {
                clazz = Class.forName(ATradeAgent_ClassPath);
            } else {
                String classPath = "com.ixnelia." + brokerkey.toLowerCase() + "." + brokerkey.toUpperCase() + "_Agent";
                clazz = Class.forName(classPath);
            }
            Object testBase = clazz.newInstance();
            // The agent must declare buy(Context, String, String, String). Arguments are passed in
            // the order context, code, name, fromPage.
            Method method = clazz.getDeclaredMethod("buy", Context.class, String.class, String.class, String.class);
            method.invoke(testBase, context, stockCode_jyb, stockName, fromPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 券商交易模块卖出
     */
    public static void sell(String brokerkey, Context context, String stockCode_jyb, String stockName, String fromPage) {
        // This router branch sits outside the try, so an exception thrown by the router reaches
        // the caller. The same exception from buy is swallowed.
        if (isSupportTradeModCode(brokerkey)) {
            IBTradeRouter iTradeProvider = (IBTradeRouter) ServiceManager.getInstance().getService(IBTradeRouter.class);
            if (iTradeProvider != null) {
                Bundle bundle = new Bundle();
                bundle.putString("stockCode_jyb", stockCode_jyb);
                bundle.putString("stockName", stockName);
                bundle.putString("fromPage", fromPage);
                iTradeProvider.startOrderActivity(brokerkey, bundle);
            }
            return;
        }
        try {
            Class<?> clazz = null;
            if (BaseTradeUtils.isSupportTradeA(brokerkey)) {
                clazz = Class.forName(ATradeAgent_ClassPath);
            } else {
                String classPath = "com.ixnelia." + brokerkey.toLowerCase() + "." + brokerkey.toUpperCase() + "_Agent";
                clazz = Class.forName(classPath);
            }
            Object testBase = clazz.newInstance();
            // The agent must declare sell(Context, String, String, String), matching the buy
            // signature.
            Method method = clazz.getDeclaredMethod("sell", Context.class, String.class, String.class, String.class);
            method.invoke(testBase, context, stockCode_jyb, stockName, fromPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回到JYBMainTabActivity
     */
    public static void startJYBMainTabActivity(Context context, String arg) {
        try {
            String intentAdToApp = MainTabActivity.INTENT_ADToAPP;
            // Reads the public static int WHAT_TO_MAIN_TRADE_ACTIVITY_H by reflection. A missing
            // field throws and is caught below, so nothing is started.
            Field field = MainTabActivity.class.getField("WHAT_TO_MAIN_TRADE_ACTIVITY_H");
            Intent intent = new Intent(context, MainTabActivity.class);
            // For a static field Field.getInt ignores its object argument, so passing the Class
            // object works.
            intent.putExtra("what", field.getInt(MainTabActivity.class));
            // arg1 is added only for a non-empty arg. Example: "" or null leaves it out.
            if (!TextUtils.isEmpty(arg)) {
                intent.putExtra("arg1", arg);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取JYBMainTabActivity的intent
     *
     * @param arg 传参
     */
    public static Intent getJYBMainTabActivityIntent(Context context, String arg) {
        try {
            String intentAdToApp = MainTabActivity.INTENT_ADToAPP;
            // Builds the same intent as startJYBMainTabActivity but returns it unstarted. The
            // method returns null if the reflective field read fails.
            Field field = MainTabActivity.class.getField("WHAT_TO_MAIN_TRADE_ACTIVITY_H");
            Intent intent = new Intent(context, MainTabActivity.class);
            intent.putExtra("what", field.getInt(MainTabActivity.class));
            if (!TextUtils.isEmpty(arg)) {
                intent.putExtra("arg1", arg);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            return intent;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据券商Org，获取登录Activity
     */
    public static Class<?> getLoginActivityOfH(String orgcode) throws ClassNotFoundException {
        String classPath = "";
        if (BaseTradeUtils.isSupportTradeA(orgcode)) {
            // Side effect: TradeA codes are stored upper-cased and trimmed as TRADE_A_BROKER_CODE.
            // Example: " abc" is stored as "ABC".
            BaseApplication.TRADE_A_BROKER_CODE = orgcode.toUpperCase().trim();
            classPath = getTradeALoginActivityClassPath();
        } else {
            // Example: "abc" gives "com.ixnelia.abc.ui.ABC_TradeLoginActivity". A missing class is
            // thrown to the caller instead of being caught.
            classPath = "com.ixnelia." + orgcode.toLowerCase() + ".ui." + orgcode.toUpperCase() + "_TradeLoginActivity";
        }
        return Class.forName(classPath);
    }

    /**
     * 获取TradeA登录Activity
     */
    public static Class<?> getTradeALoginActivity() throws ClassNotFoundException {
        return Class.forName(ATradeLoginActivity_ClassPath);
    }

    /**
     * TradeA_TradeLoginActivity 的路径
     *
     * @return
     */
    public static String getTradeALoginActivityClassPath() {
        return ATradeLoginActivity_ClassPath;
    }

    /**
     * 根据券商org，跳转到登录页面
     */
    public static void goToTradeLoginActivity(Context context, String orgcode, String accountId) throws ClassNotFoundException {
        // ClassNotFoundException from the lookup propagates, so no intent is built or started for
        // an unknown broker.
        Class c = getLoginActivityOfH(orgcode);
        Intent it = new Intent(context, c);
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Opens a non-forced login with an empty source and the broker and account ids as extras.
        it.putExtra("force", false);
        it.putExtra("from", "");
        it.putExtra("brokerOrg", orgcode);
        it.putExtra(Intent_AccountID, accountId);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as the application, so it is added only in that case.
        if (!(context instanceof Activity)) {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(it);
    }


    /**
     * 获取券商支持的市场
     */
    public static ArrayList<String> getSupportMarket(Context context, String orgcode) {
        // A trade-module code with a registered router returns the router's list. If the router is
        // missing, the code falls through to reflection, unlike buy or login.
        if (isSupportTradeModCode(orgcode)) {
            IBTradeRouter iTradeProvider = (IBTradeRouter) ServiceManager.getInstance().getService(IBTradeRouter.class);
            if (iTradeProvider != null) {
                return iTradeProvider.getSupportMarket(orgcode);
            }
        }
        // Starts as an empty list, so a reflective failure returns an empty list rather than null.
        ArrayList<String> markeList = new ArrayList<>();
        try {
            Class<?> clazz = null;
            if (BaseTradeUtils.isSupportTradeA(orgcode)) {
                clazz = Class.forName(ATradeAgent_ClassPath);
            } else {
                String classPath = "com.ixnelia." + orgcode.toLowerCase() + "." + orgcode.toUpperCase() + "_Agent";
                clazz = Class.forName(classPath);
            }
            Object tradeAgent = clazz.newInstance();
            Method method = clazz.getDeclaredMethod("getSupportMarket", Context.class);
            // The cast is unchecked. If the agent returns null, null is returned.
            markeList = (ArrayList<String>) method.invoke(tradeAgent, context);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return markeList;
    }

    /**
     * 设置当前券商的brokerkey
     */
    public static void setBrokerKey(String crrentBrokerKey) {
        try {
            Class<?> clazz = null;

            // The broker config class is fixed, so the key is stored through its
            // setCurrentBrokerKey on a freshly built instance and is not kept in this class.
            String classPath = "com.fennoto.basebrokers.utils.BrokerConfig";
            clazz = Class.forName(classPath);

            Object testBase = clazz.newInstance();
            Method method = clazz.getDeclaredMethod("setCurrentBrokerKey", String.class);
            method.invoke(testBase, crrentBrokerKey);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否是正式环境
     */
    public static void setBrokerProduct(boolean isProduction) {
        try {
            Class<?> clazz = null;
            String classPath = "com.fennoto.basebrokers.utils.BrokerConfig";
            clazz = Class.forName(classPath);

            Object testBase = clazz.newInstance();
            // Forwards the production flag to every broker through the fixed BrokerConfig class's
            // setAllBrokersProduct(boolean).
            Method method = clazz.getDeclaredMethod("setAllBrokersProduct", boolean.class);
            method.invoke(testBase, isProduction);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置是否从交易模块跳转的标志
     */
    public static void setTradeFragmentFlag(boolean isTrade) {
        try {
            Class<?> clazz = null;
            String classPath = "com.fennoto.basebrokers.utils.BrokerGlobalFlag";
            clazz = Class.forName(classPath);

            Object testBase = clazz.newInstance();
            // The flag is set through the fixed BrokerGlobalFlag class. Failures are only printed.
            Method method = clazz.getDeclaredMethod("setTradeFragmentFlag", boolean.class);
            method.invoke(testBase, isTrade);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置语言(单个语言切换刷新接口)
     */
    public static void setCurrLanguage(String orgcode, Context context, int index) {
        try {
            // For trade-module brokers index is not used. The language context is rebuilt and
            // handed to the router.
            if (isSupportTradeModCode(orgcode)) {
                IBTradeRouter iTradeProvider = (IBTradeRouter) ServiceManager.getInstance().getService(IBTradeRouter.class);
                if (iTradeProvider != null) {
                    // context_language is replaced here, and isSupportTradeModCode reads its
                    // resources, so later routing checks use the newly configured resources.
                    BaseApplication.context_language = LanguageUtil.getInstance().changeConfigResource(context);
                    iTradeProvider.setLanguage(BaseApplication.context_language);
                }
                return;
            }
            Class<?> clazz = null;
            if (BaseTradeUtils.isSupportTradeA(orgcode)) {
                clazz = Class.forName(ATradeAgent_ClassPath);
            } else {
                String classPath = "com.ixnelia." + orgcode.toLowerCase() + "." + orgcode.toUpperCase() + "_Agent";
                clazz = Class.forName(classPath);
            }
            Object testBase = clazz.newInstance();
            // The agent method called is named getCurrLanguage and takes (Context, int). index is
            // passed straight through.
            Method method = clazz.getDeclaredMethod("getCurrLanguage", Context.class, int.class);
            method.invoke(testBase, context, index);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查看券商设置
     *
     * @param brokerkey
     * @return
     */
    public static Class<?> getSettinActivity(String brokerkey) throws ClassNotFoundException {
        String classPath = "";
        // Example: "abc" gives "com.ixnelia.abc.ui.ABC_SettingActivity". TradeA codes use the
        // fixed setting activity path, and a missing class is thrown to the caller.
        if (BaseTradeUtils.isSupportTradeA(brokerkey)) {
            classPath = TradeA_SettingActivity_Class_Path;
        } else {
            classPath = "com.ixnelia." + brokerkey.toLowerCase() + ".ui" + "." + brokerkey.toUpperCase() + "_SettingActivity";
        }
        return Class.forName(classPath);
    }

    /**
     * 券商是否支持交易模块
     *
     * @param orgcode
     * @return
     */
    public static boolean isSupportTradeModCode(String orgcode) {
        // A null or empty code is never a trade-module code, so it never reaches the resource
        // lookup.
        if (TextUtils.isEmpty(orgcode)) {
            return false;
        }
        // Reads the array through BaseApplication.context_language, so that context must be set
        // before any routing method is called.
        String[] array = BaseApplication.context_language.getResources().getStringArray(R.array.is_btrade_module_style);
        if (array != null) {
            for (String s : array) {
                // The match ignores case. Example: "abc" matches an entry "ABC", and null entries
                // are skipped.
                if (null != s && s.equalsIgnoreCase(orgcode)) {
                    return true;
                }
            }
        }
        return false;
    }
}
