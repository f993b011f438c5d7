package com.velverio.market.service.stockSocket.response;

/** One minute of a Stock Connect channel's quota (RDS curr_jye): the minute and the quota left that day. */
public class ResponseCurrentJye {
    public String time;
    public double jye;
}
