package com.evdevan.comm.event;

import java.util.List;

/**
 * The hot broker numbers of one stock, from the full-tick feed.
 */
public class HotBrokerNoEvent {

    public String stockCode;
    public List<String> hotBrokerList;

    public HotBrokerNoEvent(String stockCode, List<String> hotBrokerList) {
        this.stockCode = stockCode;
        this.hotBrokerList = hotBrokerList;
    }
}
