package com.ixnelia.quotes.stock.event;

import com.evdevan.comm.event.BaseEvent;

/** The broker holding list's query, day range, direction or sort column changed. */
public class OnBrokerHoldListChangeTypeEvent extends BaseEvent {
    public int queryType;
    public int dayType;
    public int asc;
    public int sortType;

    public OnBrokerHoldListChangeTypeEvent(int queryType, int dayType, int asc, int sortType) {
        this.queryType = queryType;
        this.dayType = dayType;
        this.asc = asc;
        this.sortType = sortType;
    }
}
