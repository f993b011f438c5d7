package com.fennoto.module.tradecomm.bean.local;

import java.io.Serializable;

/**
 * One stock found by the order page's code search: its codes in the trade server's and the quote
 * server's forms, name, market, currency, price and lot size.
 */
public class StockSearchItem implements Serializable {
    public String stockCode_cms;
    public String stockCode_jyb;
    public String stockName;
    public String marketCode;
    public String ccy_code;
    public String nowPrice;
    public String share;
}
