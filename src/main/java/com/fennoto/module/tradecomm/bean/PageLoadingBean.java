package com.fennoto.module.tradecomm.bean;

/**
 * A request of a trade page's data, naming where it came from (a page, a refresh, a push).
 */
public class PageLoadingBean {
    public String from;

    public PageLoadingBean(String from) {
        this.from = from;
    }
}
