package com.fennoto.module.dataservice.http.response;

import java.io.Serializable;

/**
 * The quote merged into an order or holding after it is queried: the stock's name and its item type
 * (which decides how its prices are formatted).
 */
public class StockQuotationInfo implements Serializable {
    public String stockName;
    public String itemType;
}
