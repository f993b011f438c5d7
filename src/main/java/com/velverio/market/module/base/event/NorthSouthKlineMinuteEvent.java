/*
 * Pairs a page type string with a list of ResponseCurrentJye records, both public and set by the
 * constructor; the list is kept by reference.
 */
package com.velverio.market.module.base.event;

import com.velverio.market.service.stockSocket.response.ResponseCurrentJye;

import java.util.List;

public class NorthSouthKlineMinuteEvent {

    public String pageType;

    public List<ResponseCurrentJye> listBean;

    public NorthSouthKlineMinuteEvent(String pageType, List<ResponseCurrentJye> listBean) {
        this.listBean = listBean;
        this.pageType = pageType;
    }
}
