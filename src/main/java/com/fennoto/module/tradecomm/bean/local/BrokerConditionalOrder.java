package com.fennoto.module.tradecomm.bean.local;

/**
 * 交易条件
 */
public enum BrokerConditionalOrder {
    /**
     * Order fixes ordinal(), so inserting a constant shifts the ordinals of all later ones.
     */
    UT, // UT单
    DT, // DT单
    SL, // SL单
    BASIC, // 基础单
    PRICE_CONDITION // 价格条件
}
