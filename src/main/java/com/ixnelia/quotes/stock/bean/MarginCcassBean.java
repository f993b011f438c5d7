/*
 * Wraps a response whose data part holds a single integer total.
 */
package com.ixnelia.quotes.stock.bean;

import com.evdevan.comm.http.BaseResponseBean;

/**
 * MARK:今日融券
 **/
public class MarginCcassBean extends BaseResponseBean {
    public Databean data;

    public static class Databean {
        public int total;
    }

}
