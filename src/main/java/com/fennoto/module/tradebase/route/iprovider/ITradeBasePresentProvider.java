package com.fennoto.module.tradebase.route.iprovider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fennoto.module.tradebase.mvp.BasePriceSpreadPresenter;
import com.fennoto.module.tradebase.mvp.base.BaseAnPanPresenter;
import com.fennoto.module.tradebase.mvp.base.BaseOrderStatusPresenter;
import com.fennoto.module.tradebase.mvp.base.BaseUSOptionPresenter;

import unnamed.BaseView2;
import unnamed.ConfigPresenter;
import unnamed.EditHost;
import unnamed.ExtraPresenter;
import unnamed.MarketPresenter;
import unnamed.OrderEditService;
import unnamed.Parser;
import unnamed.ProxyPresenter;
import unnamed.TradeVerifier;

/**
 * The broker's objects of the trade base module (route provider): its presenters, order
 * services, trade verifier, settings parser and session heartbeat. A presenter the broker does
 * not have is null.
 */
public interface ITradeBasePresentProvider extends IProvider {

    ProxyPresenter createProxyPresenter(String from, BaseView2 view);

    BaseUSOptionPresenter createUsOptionPresenter();

    BaseAnPanPresenter createAnPanPresenter();

    BasePriceSpreadPresenter createPriceSpreadPresenter();

    OrderEditService createOrderEditService(EditHost editHost);

    ExtraPresenter createExtraPresenter();

    ConfigPresenter createConfigPresenter();

    MarketPresenter createMarketPresenter();

    BaseOrderStatusPresenter createOrderStatusPresenter();

    TradeVerifier createTradeVerifier(BaseView2 view);

    void startHeartbeat(Context context, String host, String preferParsedHost);

    Parser createParser();
}
