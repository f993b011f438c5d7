/*
 * Carries one int position, set by the constructor and read as a public field.
 */
package com.velverio.market.module.base.event;

/**
 * 持仓
 */
public class StockAnalysisPositionEvent {

    public int position;

    public StockAnalysisPositionEvent(int position) {
        this.position = position;
    }
}
