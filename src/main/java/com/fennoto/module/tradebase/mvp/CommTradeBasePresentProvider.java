/*
 * Supplies the presenters, services, verifier and parser that the trade module gets through
 * ITradeBasePresentProvider, along with a hook that starts the heartbeat. Each factory that
 * returns an object builds a new instance on every call. The proxy, US option and extra presenter
 * factories return null at this level. SIEFA_TradeBasePresentProvider extends this class and
 * replaces four of the factories. init does nothing, so the factories need no setup call first.
 */
package com.fennoto.module.tradebase.mvp;

import android.content.Context;

import com.fennoto.module.tradebase.mvp.base.BaseAnPanPresenter;
import com.fennoto.module.tradebase.mvp.base.BaseOrderStatusPresenter;
import com.fennoto.module.tradebase.mvp.base.BaseUSOptionPresenter;
import com.fennoto.module.tradebase.reconnect.HeartbeatService;
import com.fennoto.module.tradebase.route.iprovider.ITradeBasePresentProvider;

import unnamed.CommMarketPresenter;
import unnamed.ConfigPresenter;
import unnamed.BaseParser;
import unnamed.TradeVerifier;
import unnamed.CommOrderEditService;
import unnamed.EditHost;
import unnamed.BaseView2;
import unnamed.MarketPresenter;
import unnamed.ExtraPresenter;
import unnamed.CommConfigPresenter;
import unnamed.CommTradeVerifier;
import unnamed.Parser;
import unnamed.OrderEditService;
import unnamed.ProxyPresenter;

public class CommTradeBasePresentProvider implements ITradeBasePresentProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public ProxyPresenter createProxyPresenter(String from, BaseView2 view) {
        // No proxy presenter exists at this level, so callers get null unless a subclass overrides
        // this; SIEFA_TradeBasePresentProvider does.
        return null;
    }

    @Override
    public BaseUSOptionPresenter createUsOptionPresenter() {
        return null;
    }

    @Override
    public BaseAnPanPresenter createAnPanPresenter() {
        // The AnPan, price spread, config and market presenters and the parser below are the only
        // implementations, because the SIEFA subclass inherits them unchanged.
        return new PSHKAnPanPresenter();
    }

    @Override
    public BasePriceSpreadPresenter createPriceSpreadPresenter() {
        return new CommPriceSpreadPresenter();
    }

    @Override
    public OrderEditService createOrderEditService(EditHost editHost) {
        return new CommOrderEditService(editHost);
    }

    @Override
    public ExtraPresenter createExtraPresenter() {
        return null;
    }

    @Override
    public ConfigPresenter createConfigPresenter() {
        return new CommConfigPresenter();
    }

    @Override
    public MarketPresenter createMarketPresenter() {
        return new CommMarketPresenter();
    }

    @Override
    public BaseOrderStatusPresenter createOrderStatusPresenter() {
        return new CommOrderStatusPresenter();
    }

    @Override
    public TradeVerifier createTradeVerifier(BaseView2 view) {
        return new CommTradeVerifier(view);
    }

    @Override
    public void startHeartbeat(Context context, String host, String preferParsedHost) {
        // Passes the host and preferred parsed host straight to HeartbeatService.start; this class
        // keeps no heartbeat state of its own.
        HeartbeatService.start(context, host, preferParsedHost);
    }

    @Override
    public Parser createParser() {
        return new BaseParser();
    }
}
