/*
 * Holds one daily K-line point as a date string and a closing-price string.
 */
package com.ixnelia.quotes.stock.bean;

/**
 * MARK:股票的图表K 1日k
 **/
public class StockChartKBean {
    public String date;
    public String closePrice;
}
