package com.fennoto.module.dataservice.http.response;

import java.io.Serializable;

/**
 * The quote merged into an order or holding after it is queried: the stock's name and its item type
 * (which decides how its prices are formatted).
 */
public class StockQuotationInfo implements Serializable, Cloneable {
    public String stockName;
    public String itemType;
    /** The code as the trade server writes it ("00700"), the trading currency and the last price. */
    public String stockCode_cms;
    public String currency;
    public String price;
    /** Shares in one lot (0 when the quote does not give it). */
    public int lotSize;

    @Override
    public StockQuotationInfo clone() {
        try {
            return (StockQuotationInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
