package com.velverio.market.service.stockSocket.response;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to the download of the user's broker-seat subscriptions (pkgtype BrokerSeatJsonGet): per
 * stock code the broker numbers followed.
 */
public class RDSBrokerSeatSubscribeResponse extends BaseRDSResponse {
    public Data data = new Data();

    public static class Data {
        public List<Item> list = new ArrayList<>();
    }

    public static class Item {
        public String code;
        public List<String> brokers = new ArrayList<>();
    }
}
