package com.fennoto.module.tradeeipo.route;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.evdevan.comm.listener.OnActivityFinishListener;
import com.evdevan.comm.moduleconfig.BaseRouteService;
import com.evdevan.comm.utils.DialogUtils;
import com.fennoto.module.tradeeipo.R;

import unnamed.Router;

/**
 * The new-IPO entry of the trade module (route /tradeaeipo/iposervice), reached once the broker's trade
 * session is alive: a stock's subscription page (whose terms are agreed on it before it submits), or the
 * open IPO list when no stock is named; the entry with a follow-up step asks for the terms first.
 */
public class EipoDisclaimerService implements BaseRouteService.TradeAEipoService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void startNewEIPODisclaimerActivity(Context context, String brokerKey, String stockCode, String tradeAccount) {
        if (TextUtils.isEmpty(stockCode)) {
            startOldEIPODisclaimerActivity(context);
            return;
        }
        Bundle stockInfo = new Bundle();
        stockInfo.putString("stockCode", stockCode);
        stockInfo.putString("fromPage", "marketeipo");
        Router.getInstance().route("/tradeEIPO/ApplyDetailActivity").withBundle("stockInfo", stockInfo).navigation(context);
    }

    @Override
    public void startOldEIPODisclaimerActivity(Context context) {
        Router.getInstance().route("/tradeEIPO/OpenListActivity").navigation(context);
    }

    @Override
    public void startNewEIPODisclaimerActivityWithCallBack(Context context, String brokerKey, String stockCode, String tradeAccount,
                                                           OnActivityFinishListener listener) {
        DialogUtils.showTradeDisclaimerDialog(context, context.getString(R.string.broker_mianze_fengxian),
                context.getString(R.string.btrade_eipo_disagree_text_2), listener::onOK);
    }
}
