/*
 * Declares only abstract checks with no shared logic, so each broker's subclass must answer every
 * one of them. Several checks come in two forms, one reading a whole OrderInfoResp and one reading
 * only a status string. The cancel and modify checks return a BaseResult instead of a boolean and
 * take the asking page's name.
 */
package com.fennoto.module.tradebase.mvp.base;

import com.fennoto.module.dataservice.socket.response.OrderInfoResp;
import com.fennoto.module.tradecomm.bean.local.BaseResult;

import java.util.List;

/**
 * What the order pages ask about an order's state: which group it is in, its icon and name, and
 * whether it may be cancelled or changed. Each broker gives its own rules.
 */
public abstract class BaseOrderStatusPresenter {
    public abstract boolean isWaitOrder(OrderInfoResp orderInfo);

    public abstract boolean isCancelOrder(OrderInfoResp orderInfo);

    public abstract boolean isTradedOrder(OrderInfoResp orderInfo);

    /**
     * This overload classifies a bare status code, for a caller that holds no OrderInfoResp.
     */
    public abstract boolean isTradedOrder(String orderStatus);

    public abstract boolean isYiChuFa(OrderInfoResp orderInfo);

    /**
     * This overload reads a trigger status string alone, matching the form of
     * getTriggerStatusChinaName.
     */
    public abstract boolean isYiChuFa(String triggerStatus);

    public abstract boolean isDaiChuFa(OrderInfoResp orderInfo);

    public abstract boolean isYiGuoQi(OrderInfoResp orderInfo);

    public abstract boolean isYiJuJue(OrderInfoResp orderInfo);

    public abstract boolean isYiCheDan(OrderInfoResp orderInfo);

    public abstract int getOrderStatusIcon(String code);

    public abstract String getOrderStatusChinaName(String code);

    public abstract String getTriggerStatusChinaName(String triggerStatus);

    public abstract boolean checkOtherConditionForItemContentGrey(OrderInfoResp orderInfo);

    public abstract List<String> orderItemContentGrey();

    public abstract List<String> isNoSupportCancelOrderStatus();

    public abstract BaseResult isSupportCancelOrder(OrderInfoResp orderInfo, String fromPage);

    public abstract List<String> isNoSupportModifyOrderStatusList();

    public abstract BaseResult isSupportModifyOrder(OrderInfoResp orderInfo, String fromPage);

    public abstract BaseResult isSupportModifyOrderNoModifyPrice(OrderInfoResp orderInfo);

    public abstract BaseResult marketSupportModifyOrder(OrderInfoResp orderInfo, String fromPage);
}
