package com.fennoto.module.tradebase.mvp;

/**
 * The SIEFA broker's order states: the common broker's codes and rules.
 */
public class SIEFA_OrderStatusPresenter extends CommOrderStatusPresenter {
}
