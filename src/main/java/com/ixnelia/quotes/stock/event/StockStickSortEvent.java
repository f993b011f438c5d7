package com.ixnelia.quotes.stock.event;

import com.evdevan.comm.event.BaseEvent;

/** The contribution list's sort changed: type (order) and whether it sorts by change percent. */
public class StockStickSortEvent extends BaseEvent {
    public int type;
    public boolean isZDF;

    public StockStickSortEvent(int type, boolean isZDF) {
        this.type = type;
        this.isZDF = isZDF;
    }
}
