package com.velverio.market.service.stockSocket.response;

import java.util.List;

/**
 * The user's seat reminders (YiDong request type 6): per stock the broker numbers watched.
 */
public class ResponseMySearReminder extends RDSYiDongResponse {

    public Data data;

    public static class Data {
        public List<Item> list;
    }

    public static class Item {
        public String code;
        public List<String> brokers;
    }
}
