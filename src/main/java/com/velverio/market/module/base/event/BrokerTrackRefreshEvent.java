/*
 * Carries a single public flag, isOver, set by the constructor and read directly.
 */
package com.velverio.market.module.base.event;

public class BrokerTrackRefreshEvent {
    public boolean isOver;

    public BrokerTrackRefreshEvent(boolean isOver) {
        this.isOver = isOver;
    }
}
