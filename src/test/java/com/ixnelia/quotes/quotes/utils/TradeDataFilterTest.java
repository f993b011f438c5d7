/*
 * Checks TradeDataFilter's tick and order filters on hand-built records. tick and order set only
 * the fields these cases need, and order always uses the same time and a volume of 100. Each test
 * adds settings one at a time to a single selection bean, so later cases also carry the earlier
 * settings.
 */
package com.ixnelia.quotes.quotes.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdevan.comm.service.reportService.stockdata.StPushFullTickHKOrder;
import com.evdevan.comm.service.reportService.stockdata.StPushTradeTick;
import com.ixnelia.quotes.quotes.bean.TradeTickSelectBean;

import org.junit.Test;

/** The tick and order-book filter of the trade detail: bounds, time range and senior settings. */
public class TradeDataFilterTest {

    private static StPushTradeTick tick(int time, float price, int shares) {
        StPushTradeTick t = new StPushTradeTick();
        t.time = time;
        t.fPrice = price;
        t.nShare = shares;
        return t;
    }

    private static StPushFullTickHKOrder order(int order, int level, float price) {
        StPushFullTickHKOrder o = new StPushFullTickHKOrder();
        o.time = 101500;
        o.bitBidAskOrder = order;
        o.bitBidAskLevel = level;
        o.fPrice = price;
        o.nVolume = 100;
        return o;
    }

    @Test
    public void tickBoundsAndTimeRange() {
        // A null selection lets the tick through.
        assertTrue(TradeDataFilter.INSTANCE.filterTickData(tick(101500, 10f, 10), null));
        TradeTickSelectBean bean = new TradeTickSelectBean();
        bean.setMinCje("5"); // turnover bounds are in 10 000s
        // Turnover is 10 × 4000 = 40 000, below the 50 000 minimum, so it is dropped; 10 × 6000 =
        // 60 000 passes.
        assertFalse(TradeDataFilter.INSTANCE.filterTickData(tick(101500, 10f, 4000), bean));
        assertTrue(TradeDataFilter.INSTANCE.filterTickData(tick(101500, 10f, 6000), bean));
        bean.setStartTime("100000");
        bean.setEndTime("101000");
        // 101500 (10:15:00) is after the 100000–101000 range, so the tick is dropped even though
        // its turnover passes.
        assertFalse(TradeDataFilter.INSTANCE.filterTickData(tick(101500, 10f, 6000), bean));
        bean.setEndTime(null); // no end: up to 235959
        assertTrue(TradeDataFilter.INSTANCE.filterTickData(tick(101500, 10f, 6000), bean));
    }

    @Test
    public void orderSeniorSettings() {
        TradeTickSelectBean bean = new TradeTickSelectBean();
        bean.setSeniorSettingType(1); // second-level pseudo orders only
        // The order price equals the last price, so only the level decides: level 1 passes, level
        // 0 is dropped.
        assertTrue(TradeDataFilter.INSTANCE.filterOrderTickData(order(0, 1, 100f), 100f, bean));
        assertFalse(TradeDataFilter.INSTANCE.filterOrderTickData(order(0, 0, 100f), 100f, bean));
        bean.setSeniorSettingType(2); // within 5 % of the last price
        bean.setSeniorSettinglimit("5");
        // 104 is 4 % from the last price of 100 and passes; 106 is 6 % away and is dropped.
        assertTrue(TradeDataFilter.INSTANCE.filterOrderTickData(order(0, 0, 104f), 100f, bean));
        assertFalse(TradeDataFilter.INSTANCE.filterOrderTickData(order(0, 0, 106f), 100f, bean));
    }
}
