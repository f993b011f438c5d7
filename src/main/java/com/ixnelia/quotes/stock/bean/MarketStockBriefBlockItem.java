/*
 * Holds one constituent-stock row for a block analysis list: an ID, a name and a price-change
 * string, all set once through the constructor.
 */
package com.ixnelia.quotes.stock.bean;

/**
 * Description :盘面选股 – 板块分析 – 成分股数据
 */

public class MarketStockBriefBlockItem {
    /**
     * 代码-名称
     */
    public String blockID;

    /**
     * 名称
     */
    public String stockName;

    /**
     * 涨跌幅
     */
    public String zdf;

    public MarketStockBriefBlockItem(String blockID, String stockName, String zdf) {
        super();
        this.blockID = blockID;
        this.stockName = stockName;
        this.zdf = zdf;
    }
}
