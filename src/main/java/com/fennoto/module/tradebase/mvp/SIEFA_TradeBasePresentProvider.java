/*
 * Replaces four factories of CommTradeBasePresentProvider with SIEFA implementations: the proxy
 * presenter, order status presenter, trade verifier and order edit service. All other factories
 * and the heartbeat start are inherited unchanged. createProxyPresenter is the one that changes
 * from returning null to building a presenter from the caller's from value and view.
 */
package com.fennoto.module.tradebase.mvp;

import com.fennoto.module.tradebase.mvp.base.BaseOrderStatusPresenter;

import unnamed.SIEFA_TradeVerifier;
import unnamed.TradeVerifier;
import unnamed.EditHost;
import unnamed.BaseView2;
import unnamed.SIEFA_ProxyPresenter;
import unnamed.SIEFA_OrderEditService;
import unnamed.OrderEditService;
import unnamed.ProxyPresenter;

public class SIEFA_TradeBasePresentProvider extends CommTradeBasePresentProvider {

    @Override
    public ProxyPresenter createProxyPresenter(String from, BaseView2 view) {
        return new SIEFA_ProxyPresenter(from, view);
    }

    @Override
    public BaseOrderStatusPresenter createOrderStatusPresenter() {
        return new SIEFA_OrderStatusPresenter();
    }

    @Override
    public TradeVerifier createTradeVerifier(BaseView2 view) {
        return new SIEFA_TradeVerifier(view);
    }

    @Override
    public OrderEditService createOrderEditService(EditHost editHost) {
        return new SIEFA_OrderEditService(editHost);
    }

}
