package com.ixnelia.quotes.stock.event;

import com.evdevan.comm.event.BaseEvent;

/** New price (zxj) and close of the underlying stock (zgCode) of the option or warrant page. */
public class StockZhengGuPriceUpdateEvent extends BaseEvent {
    public String zgCode;
    public float zxj;
    public float close;

    public StockZhengGuPriceUpdateEvent(String zgCode, float zxj, float close) {
        this.zgCode = zgCode;
        this.zxj = zxj;
        this.close = close;
    }
}
