/*
 * Carries an int style value and the isFromAnPanPop flag. Neither constructor sets item, so it
 * stays null until a sender assigns it directly.
 */
package com.velverio.market.module.base.event;

import com.velverio.market.module.portfolio.bean.StockInfo;

/**
 * 颜色变更
 */
public class StockChangeStyleEvent {

    public int stockStyle;
    public boolean isFromAnPanPop;

    public StockInfo item;

    public StockChangeStyleEvent(int stockStyle, boolean isFromAnPanPop) {
        this.stockStyle = stockStyle;
        this.isFromAnPanPop = isFromAnPanPop;
    }

    /**
     * isFromAnPanPop stays false with this form.
     */
    public StockChangeStyleEvent(int stockStyle) {
        this.stockStyle = stockStyle;
    }
}
