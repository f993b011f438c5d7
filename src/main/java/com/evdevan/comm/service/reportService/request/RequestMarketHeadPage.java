package com.evdevan.comm.service.reportService.request;

import com.evdevan.comm.service.base.RequestSmart;

/**
 * Request for a market's head page, identified only by a market code.
 */
public class RequestMarketHeadPage extends RequestSmart {
    public String m_market = "";

    public RequestMarketHeadPage() {
    }

    public RequestMarketHeadPage(String mk) {
        m_market = mk;
    }

    /**
     * Returns only the market code, so logging the request or adding it to a string shows just
     * that code.
     */
    @Override
    public String toString() {
        return m_market;
    }
}
