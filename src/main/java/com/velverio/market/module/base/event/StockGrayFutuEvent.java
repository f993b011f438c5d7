/*
 * Carries one code string, set by the constructor and reachable both as a public field and through
 * its getter and setter.
 */
package com.velverio.market.module.base.event;

/**
 * 灰度富途 + 变化
 */
public class StockGrayFutuEvent {

    public String futuCode;

    public StockGrayFutuEvent(String futuCode) {
        this.futuCode = futuCode;
    }

    public String getFutuCode() {
        return futuCode;
    }

    public void setFutuCode(String futuCode) {
        this.futuCode = futuCode;
    }
}
