package com.velverio.market.service.stockSocket.response;

/**
 * Common part of a YiDong JSON reply: result (0 for done) and the reason when it is not.
 */
public class RDSYiDongResponse {
    public int result;
    public String msg;
}
