/*
 * Carries one piece of socket data tagged by receiveType, with only the fields for that kind
 * filled in. Each constructor sets receiveType plus one payload: broker codes with a bid flag,
 * trade children, a stock price, a broker list, a PE value or a trade. Other fields stay null,
 * false or 0, so receiveType is the only field set in every case.
 */
package com.velverio.market.module.base.event;

import com.velverio.market.module.markets.teletext.bean.BrokerList;
import com.velverio.market.module.markets.teletext.bean.StockPrice;
import com.velverio.market.module.markets.teletext.bean.Trade;
import com.velverio.market.module.markets.teletext.bean.TradeChildren;

/**
 * 图文直播Socket数据事件
 */
public class TeletextSocketDataEvent {
    public int[] brokerCodes;
    public boolean isBid;
    public TradeChildren tradeChildren;
    public StockPrice stockPrice;
    public BrokerList brokerList;
    public Trade trade;
    public float pe;
    public String code;
    public int receiveType;

    /**
     * The brokerCodes array is kept by reference, not copied, so later changes by the sender show
     * through.
     */
    public TeletextSocketDataEvent(int receiveType,String code, int[] brokerCodes, boolean isBid) {
        this.receiveType = receiveType;
        this.brokerCodes = brokerCodes;
        this.isBid = isBid;
        this.code = code;
    }

    public TeletextSocketDataEvent(int receiveType,String code, TradeChildren tradeChildren) {
        this.receiveType = receiveType;
        this.tradeChildren = tradeChildren;
        this.code=code;
    }

    public TeletextSocketDataEvent(int receiveType,String code, StockPrice stockPrice) {
        this.receiveType = receiveType;
        this.stockPrice = stockPrice;
        this.code=code;
    }

    /**
     * Sets only receiveType; code and every payload stay unset.
     */
    public TeletextSocketDataEvent(int receiveType) {
        this.receiveType = receiveType;
    }

    /**
     * Unlike the code-carrying forms, this one leaves code null.
     */
    public TeletextSocketDataEvent(int receiveType,BrokerList brokerList) {
        this.receiveType = receiveType;
        this.brokerList = brokerList;
    }

    /**
     * pe is a primitive float, so a PE of 0 looks the same as the default every other constructor
     * leaves.
     */
    public TeletextSocketDataEvent(int receiveType, String code, float pe) {
        this.receiveType = receiveType;
        this.code = code;
        this.pe = pe;
    }
    /**
     * code stays null here as well.
     */
    public TeletextSocketDataEvent(int receiveType, Trade trade) {
        this.receiveType = receiveType;
        this.trade = trade;
    }
}
