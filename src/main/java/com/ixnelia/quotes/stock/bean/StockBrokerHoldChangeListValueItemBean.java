/*
 * Holds one point of a holding-change chart: the two doubles carry amounts, while the ratio, date
 * and close price stay as display strings, all set once through the constructor.
 */
package com.ixnelia.quotes.stock.bean;

/**
 * MARK:持股变动按机构技术图表bean
 **/
public class StockBrokerHoldChangeListValueItemBean {
    public double buySellAmount;
    public String holdBiLi;
    public String date;
    public String close;
    public double stockAmount;

    public StockBrokerHoldChangeListValueItemBean(double buySellAmount, String holdBiLi, String date, String close, double stockAmount) {
        this.buySellAmount = buySellAmount;
        this.holdBiLi = holdBiLi;
        this.date = date;
        this.close = close;
        this.stockAmount = stockAmount;
    }
}
