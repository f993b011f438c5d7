/*
 * Holds one allotment result row with stock, quantity, account and broker, all kept as strings.
 */
package com.evdevan.comm.bean;

/**
 * =======================================================
 * 描  述:新股中签List
 * =======================================================
 */
public class NewEipoZhongQianItemBean {

    public String stockName;
    public String stockCode;
    public String allotmentNum;
    public String tradingAccount;
    public String brokerName;

    /**
     * Takes brokerName before tradingAccount, the reverse of the field order, so arguments must be
     * passed in this order.
     */
    public NewEipoZhongQianItemBean(String stockName, String stockCode, String allotmentNum, String brokerName, String tradingAccount) {
        this.stockName = stockName;
        this.stockCode = stockCode;
        this.allotmentNum = allotmentNum;
        this.brokerName = brokerName;
        this.tradingAccount = tradingAccount;
    }
}
