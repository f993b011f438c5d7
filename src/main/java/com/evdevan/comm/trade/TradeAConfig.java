package com.evdevan.comm.trade;

import android.text.TextUtils;

import com.evdevan.comm.R;
import com.evdevan.comm.bean.StockSearchItem;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.service.configService.bean.BrokerageInfo;
import com.evdevan.comm.trade.bean.TradeConfigResponse;

import java.util.ArrayList;
import java.util.Vector;

/**
 * State of the TradeA (A-share broker) trading: the trade configuration fetched from the back
 * end, the brokers shipped with the app (R.array.supportTradeA), the brokers that take placings,
 * and whether the IPO reservation disclaimer was accepted in this session.
 */
public class TradeAConfig {

    /** Where TradeAConfigUtils fetches the trade configuration (the app's main HTTP server). */
    public static String tradeConfigUrl = BaseApplication.baseContext.getString(R.string.default_jyb_server)
            + "/jybapp/TradeConfigService/GetTradeConfig";

    public static TradeConfigResponse mTradeConfig;

    public static boolean IsHasAgree_Disclaimer_IPOYuYue = false;

    /** Broker codes that take placings, as sent by the server; empty until then. */
    public static ArrayList<String> isSupportPlacing = new ArrayList<>();

    /** The dark-pool (AnPan) stocks of the day, as search items; empty until they are loaded. */
    public static ArrayList<StockSearchItem> anPanSearchStocks = new ArrayList<>();

    /** The TradeA brokers shipped with the app, one per code of R.array.supportTradeA. */
    public static Vector<BrokerageInfo> getLocalBrokerList() {
        Vector<BrokerageInfo> list = new Vector<>();
        for (String code : BaseApplication.baseContext.getResources().getStringArray(R.array.supportTradeA)) {
            BrokerageInfo info = new BrokerageInfo();
            info.m_bo = code;
            list.add(info);
        }
        return list;
    }

    /** Whether orgcode is one of the local TradeA brokers (by org code or CE reference). */
    public static boolean isHaveThisORG(String orgcode) {
        if (TextUtils.isEmpty(orgcode)) {
            return false;
        }
        for (BrokerageInfo info : getLocalBrokerList()) {
            if (orgcode.equalsIgnoreCase(info.m_bo) || orgcode.equalsIgnoreCase(info.m_ceref)) {
                return true;
            }
        }
        return false;
    }
}
