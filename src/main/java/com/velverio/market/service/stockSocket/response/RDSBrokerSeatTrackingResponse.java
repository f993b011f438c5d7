package com.velverio.market.service.stockSocket.response;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to the seat-tracking request (pkgtype SeatTracking): the latest order moves of the
 * followed broker seats of one stock, newest first.
 */
public class RDSBrokerSeatTrackingResponse extends BaseRDSResponse {
    public Data data = new Data();

    public static class Data {
        public List<Item> list = new ArrayList<>();
    }

    /** optype: 1 placed, 2 changed, 3 cancelled; side 1 buy, -1 sell; mtime yyyy-MM-dd HH:mm:ss. */
    public static class Item {
        public int id;
        public String broker_no;
        public String mtime;
        public int optype;
        public int side;
        public String qty;
        public float price;
    }
}
