/*
 * Carries a stock code, a title and a content string, all set by the constructor and read directly
 * as public fields.
 */
package com.velverio.market.module.base.event;

public class BlockTradingAnteriorDiscBean {
    public String stockCode;
    public String title;
    public String content;

    public BlockTradingAnteriorDiscBean(String stockCode, String title, String content) {
        this.stockCode = stockCode;
        this.title = title;
        this.content = content;
    }
}
