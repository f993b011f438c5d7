/*
 * Carries one int position, set by the constructor and read as a public field.
 */
package com.velverio.market.module.base.event;

/**
 * 跳转
 */
public class StockAnalysisJumpEvent {

    public int position;

    public StockAnalysisJumpEvent(int position) {
        this.position = position;
    }
}
