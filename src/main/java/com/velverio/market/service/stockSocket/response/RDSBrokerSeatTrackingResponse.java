package com.velverio.market.service.stockSocket.response;

import java.util.List;

/**
 * Seat tracking of a stock (YiDong request type 7): the latest orders of its brokers, newest first.
 */
public class RDSBrokerSeatTrackingResponse extends RDSYiDongResponse {

    public Data data;

    public static class Data {
        public List<Item> list;
    }

    public static class Item {
        public int id;
        public String broker_no;
        /** yyyy-MM-dd HH:mm:ss */
        public String mtime;
        /** 1 new order, 2 amended, 3 cancelled */
        public int optype;
        /** -1 buy, 1 sell */
        public int side;
        public String qty;
        public String price;
    }
}
