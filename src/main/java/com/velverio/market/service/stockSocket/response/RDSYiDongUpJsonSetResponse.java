package com.velverio.market.service.stockSocket.response;

/**
 * Reply to saving the broker-seat subscriptions (YiDong request type 5): the user they were saved for.
 */
public class RDSYiDongUpJsonSetResponse extends RDSYiDongResponse {

    public Data data;

    public static class Data {
        public String userid;
    }
}
