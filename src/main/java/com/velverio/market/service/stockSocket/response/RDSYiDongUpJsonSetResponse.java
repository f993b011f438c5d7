package com.velverio.market.service.stockSocket.response;

/**
 * Reply to an upload of a JSON setting (pkgtype BrokerSeatJsonSet): the user the setting was
 * stored for.
 */
public class RDSYiDongUpJsonSetResponse extends BaseRDSResponse {
    public Data data = new Data();

    public static class Data {
        public String userid;
    }
}
