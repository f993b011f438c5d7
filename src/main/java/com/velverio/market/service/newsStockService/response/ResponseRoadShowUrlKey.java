package com.velverio.market.service.newsStockService.response;

import com.evdevan.comm.http.BaseResponseBean;

/**
 * The road show key of the back end (data), to be filled into road show URLs.
 */
public class ResponseRoadShowUrlKey extends BaseResponseBean {
    public String data;
}
