/*
 * Holding detail row built through one of two constructors. The six-argument form also sets
 * ruChiZhouQi, while the five-argument form leaves it null.
 */
package com.ixnelia.quotes.ark.bean;

public class HoldPositionDetailItem {
    public String stockCode;
    public String stockName;
    public String singlePercent; //单股占比
    public String holdMarketValue;//持有市值
    public String ruChiZhouQi;// 入池周期
    public String totalPercent;
    /**
     * Set by neither constructor, so it stays null until assigned directly.
     */
    public String putOrCall;

    /**
     * The parameters run singlePercent, totalPercent, holdMarketValue, which differs from the
     * field order. Because all are strings, swapped arguments still compile.
     */
    public HoldPositionDetailItem(String stockCode, String stockName, String singlePercent, String totalPercent,String holdMarketValue, String ruChiZhouQi) {
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.singlePercent = singlePercent;
        this.totalPercent = totalPercent;
        this.holdMarketValue = holdMarketValue;
        this.ruChiZhouQi = ruChiZhouQi;
    }

    public HoldPositionDetailItem(String stockCode, String stockName, String singlePercent,String totalPercent, String holdMarketValue) {
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.singlePercent = singlePercent;
        this.totalPercent = totalPercent;
        this.holdMarketValue = holdMarketValue;
    }


}
