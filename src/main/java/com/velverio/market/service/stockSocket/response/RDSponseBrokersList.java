package com.velverio.market.service.stockSocket.response;

import java.util.List;

/**
 * The broker queue of a code (bid and ask side), as the demo broker files and the RDS broker
 * answer give it.
 */
public class RDSponseBrokersList extends BaseRDSResponse {
    public Stext stext;

    public static class Stext {
        public String code;
        public Brokers brokers;
    }

    public static class Brokers {
        public List<Integer> bid;
        public List<Integer> ask;
    }
}
