package com.ixnelia.quotes.stock.event;

import com.evdevan.comm.event.BaseEvent;

/**
 * Switches the open stock page to a dark-pool (anpan) code: type 1 and 3 a plain code, type 2 the
 * futu dark-pool code.
 */
public class StockChangeAnpanTypeEvent extends BaseEvent {
    public int anpanType;
    public String anpanCode;

    public StockChangeAnpanTypeEvent(int anpanType, String anpanCode) {
        this.anpanType = anpanType;
        this.anpanCode = anpanCode;
    }
}
