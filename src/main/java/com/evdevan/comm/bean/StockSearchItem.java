/*
 * Holds one search result row as name, code and market strings, each starting empty rather than
 * null.
 */
package com.evdevan.comm.bean;

/**
 * =======================================================
 * 描  述:股票搜索出来的Item数据
 * =======================================================
 */
public class StockSearchItem {
    /**
     * 构造方法
     */
    public StockSearchItem() {
    }


    /**
     * marketCode keeps its empty default here, and null arguments replace the empty defaults of
     * name and code.
     */
    public StockSearchItem(String stockName, String stockCode) {
        this.stockName = stockName;
        this.stockCode = stockCode;
    }

    /**
     * 股票名
     */
    public String stockName = "";
    /**
     * 股票代码
     */
    public String stockCode = "";

    /**
     * 市场
     */
    public String marketCode = "";

}
