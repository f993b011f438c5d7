/*
 * Exercises the seat-cache functions on one stock: adding twice, filling to the cap, checking
 * capacity, and removing. The cache is a single shared map, so it is set to null before and after
 * each test to start and end empty. Each broker built here differs only in its zero-padded code
 * and the names derived from it.
 */
package com.ixnelia.quotes.stock.brokerseat.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdevan.comm.db.bean.MoneyBrokerList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The seat picker's rules: one entry per broker and stock, at most 20 seats a stock, a second tap removes. */
@RunWith(RobolectricTestRunner.class)
public class BrokerSeatSubscribeCacheTest {

    // the cache is one per JVM: the seat page of an earlier test may have filled it
    @Before
    @After
    public void clear() {
        BrokerSeatSubscribeCacheKt.setBrokerSeatSubscribeCacheMap(null);
    }

    /**
     * The code is padded to four digits, so code 7 becomes "0007". Equal codes therefore mean the
     * same broker.
     */
    private static MoneyBrokerList broker(int code) {
        MoneyBrokerList broker = new MoneyBrokerList();
        broker.setCode(String.format("%04d", code));
        broker.setSimpleName("Broker " + code);
        broker.setTraditonName("Broker " + code);
        broker.setEnName("Broker " + code);
        return broker;
    }

    @Test
    public void seatsAreKeptOnceAndCappedAtTwentyPerStock() {
        BrokerSeatSubscribeCacheKt.saveToBrokerSeat("E00700", broker(1), 1, false);
        // Saving the same broker for the same stock a second time leaves one entry, not two.
        BrokerSeatSubscribeCacheKt.saveToBrokerSeat("E00700", broker(1), 1, false);
        assertEquals(1, BrokerSeatSubscribeCacheKt.getBrokerSeatSubscribeCacheMap().get("E00700").size());

        // Adds codes 2 to 19, bringing the stock to 19 seats.
        for (int code = 2; code <= 19; code++) {
            BrokerSeatSubscribeCacheKt.saveToBrokerSeat("E00700", broker(code), 1, false);
        }
        // At 19 seats this check returns false. It returns true only once the stock is full.
        assertFalse(BrokerSeatSubscribeCacheKt.dealWithIsCanAddToSubscribeCache("E00700"));
        // Adding 2 more to 19 would make 21, past the cap of 20, so the bulk check returns true.
        assertTrue(BrokerSeatSubscribeCacheKt.dealWithIsCanAddToSubscribeCacheForAddAll("E00700", 2));
        BrokerSeatSubscribeCacheKt.saveToBrokerSeat("E00700", broker(20), 1, false);
        // The 20th seat fills the stock, and now the check returns true. A stock with no entry
        // returns false.
        assertTrue(BrokerSeatSubscribeCacheKt.dealWithIsCanAddToSubscribeCache("E00700"));
        assertFalse(BrokerSeatSubscribeCacheKt.dealWithIsCanAddToSubscribeCache("E00005"));

        // With the third argument 0, the same broker is taken out, leaving 19.
        BrokerSeatSubscribeCacheKt.saveToBrokerSeat("E00700", broker(20), 0, false);
        assertEquals(19, BrokerSeatSubscribeCacheKt.getBrokerSeatSubscribeCacheMap().get("E00700").size());
        // Index 0 holds code 0019, the latest one added that remains, so the list runs newest
        // first.
        assertEquals("0019", BrokerSeatSubscribeCacheKt.getBrokerSeatSubscribeCacheMap().get("E00700").get(0).getCode());
    }
}
