/*
 * Decides whether buy/sell-dot data is needed for the current broker, and fetches that broker's
 * trade history or today's fills. Each method first asks the IBTradeRouter service obtained from
 * Router. getTradeHistory and isNeedBuySellDot fall back to loading a per-broker agent class by
 * reflection when the router path does not apply. Reflection failures are caught and turned into
 * null or false. A trade method also returns null at once when BaseTradeAgent reports the broker
 * as not alive.
 */
package com.evdevan.comm.trade.buyselldot;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.moduleconfig.IBTradeRouter;
import com.evdevan.comm.trade.BaseTradeAgent;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.JDate;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;

import unnamed.Router;

public class BuySellDotRouteUtils {

    /**
     * Trade-book mode takes AccountUtils.getLastBroker, and every other mode takes getBrokerKey.
     * Both dot checks below start from this code.
     */
    public static String getBrokerCode() {
        String brokerCode = "";
        if (BaseApplication.isTradeBook()) {
            brokerCode = AccountUtils.getLastBroker();
        } else {
            brokerCode = AccountUtils.getBrokerKey();
        }
        return brokerCode;
    }


    /**
     * 获取交易历史数据
     *
     * @param brokerOrg
     * @param filledQty
     * @param exchangeCode
     * @param trdAcc
     * @param secCode
     * @return
     */
    public static Mou_TradeMain getTradeHistory(String brokerOrg, String filledQty, String exchangeCode, String trdAcc, String secCode) {
        // Neither the router nor reflection is touched when isTradeAlive reports false for the
        // broker.
        boolean isAlive = BaseTradeAgent.isTradeAlive(brokerOrg);
        if (!isAlive) {
            return null;
        }

        IBTradeRouter router = (IBTradeRouter) Router.getService(IBTradeRouter.class);
        if (router != null) {
            // The router path queries from a start date that JDate.getBeforeDate derives from now,
            // up to today, both formatted as yyyy/MM/dd. filledQty and exchangeCode are not used
            // on this path.
            Date currDate = Calendar.getInstance().getTime();
            Date startDate = JDate.getBeforeDate(Calendar.getInstance().getTime(),2,-3 );
            Date endDate = currDate;
            return router.getTradeHistory(brokerOrg, secCode, trdAcc, JDate.getFormatDate(startDate,"yyyy/MM/dd"), JDate.getFormatDate(endDate,"yyyy/MM/dd"));
        }
        // This placeholder is replaced by the reflected call's result. A missing class or method,
        // or a failed invocation, returns null instead.
        Mou_TradeMain mTMain = new Mou_TradeMain();
        try {
            // Reflection fallback: broker "abc" loads com.ixnelia.abc.ABC_Agent, which needs a
            // no-argument constructor.
            String tradeAgent = "com.ixnelia." + brokerOrg.toLowerCase() + "." + brokerOrg.toUpperCase() + "_Agent";
            Class<?> traderClass = Class.forName(tradeAgent);
            Object traderAgent = traderClass.newInstance();
            Method tradeHistoryMethod = traderClass.getDeclaredMethod("getTradeHistory", String.class, String.class, String.class, String.class);
            mTMain = (Mou_TradeMain) tradeHistoryMethod.invoke(traderAgent, filledQty, exchangeCode, trdAcc, secCode);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return mTMain;
    }

    /**
     * 获取今日成交
     *
     * @param option
     * @param exchCode
     * @param lastBroker
     * @param filledType
     * @return
     */
    public static Mou_TradeMain getTradeToday(String option, String exchCode, String lastBroker, int filledType) {
        boolean isAlive = BaseTradeAgent.isTradeAlive(option);
        if (!isAlive) {
            return null;
        }
        IBTradeRouter router = (IBTradeRouter) Router.getService(IBTradeRouter.class);
        if (router != null) {
            // Arguments reach the router in a different order from the parameters: option,
            // lastBroker, then exchCode. Without a router the result is null.
            return router.getTradeToday(option, lastBroker, exchCode, filledType);
        }
        return null;
    }

    /**
     * 是否需要获取收盘点数据
     * @return
     */
    public static boolean isNeedBuySellDot() {
        boolean isNeedBuySellDot = false;
        String brokerCode = getBrokerCode();
        //判断交易通道是否获取收盘点
        boolean isSupport = BaseTradeAgent.isSupportTradeModCode(brokerCode);
        // Module-supported brokers are answered only by the router, and they get false when no
        // router is registered. Reflection is never tried for them.
        if (isSupport) {
            IBTradeRouter router = (IBTradeRouter) Router.getService(IBTradeRouter.class);
            if (router != null) {
                isNeedBuySellDot = router.isSupportSalePoint(BaseApplication.baseContext, brokerCode);
            }
            return isNeedBuySellDot;
        }
        try {
            // All other brokers are asked through their reflected agent's no-argument
            // isCheckBuySellDot. If the class or method is missing, the answer stays false.
            String tradeAgent = "com.ixnelia." + brokerCode.toLowerCase() + "." + brokerCode.toUpperCase() + "_Agent";
            Class<?> traderClass = Class.forName(tradeAgent);
            Object traderAgent = traderClass.newInstance();
            Method checkMethod = traderClass.getDeclaredMethod("isCheckBuySellDot");
            isNeedBuySellDot = (boolean) checkMethod.invoke(traderAgent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isNeedBuySellDot;
    }

    /**
     * 是否需要获取分时均价沽出点
     * @return
     */
    public static boolean isNeedTimeSharingSalePoint() {
        boolean isNeedTimeSharingSalePoint = false;
        String brokerCode = getBrokerCode();
        // Unlike isNeedBuySellDot, this method has no reflection fallback, so an unsupported
        // broker and a missing router both give false.
        boolean isSupport = BaseTradeAgent.isSupportTradeModCode(brokerCode);
        if (isSupport) {
            IBTradeRouter router = (IBTradeRouter) Router.getService(IBTradeRouter.class);
            if (router != null) {
                isNeedTimeSharingSalePoint = router.isSupportTimeSharingSalePoint(BaseApplication.baseContext, brokerCode);
            }
        }
        return isNeedTimeSharingSalePoint;
    }


}
