/*
 * Carries paging parameters for an order query: the position to resume from and whether to fetch
 * everything.
 */
package com.ixnelia.quotes.stock.bean;

public class StockEntryOrdersRequest {
    public int lastPos;
    public boolean isEndFlag;//是否查询所有

    public StockEntryOrdersRequest(int lastPos, boolean isEndFlag) {
        this.lastPos = lastPos;
        this.isEndFlag = isEndFlag;
    }
}
