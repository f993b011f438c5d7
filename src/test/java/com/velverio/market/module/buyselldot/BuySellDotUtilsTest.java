/*
 * Checks how a day's executions reach the K-line tap display in three steps.
 * findBuySellDotByDateLastElements picks the list entity for the tapped date with its execution
 * count. findShowDealOrder narrows that day to the deals shown. setBuySellDotData writes the count
 * and those deals into three TextViews. Each step's output feeds the next, as it would when a bar
 * is tapped.
 */
package com.velverio.market.module.buyselldot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.trade.bean.StockOrderInfo;
import com.velverio.market.R;
import com.velverio.market.module.buyselldot.entity.BrokersBuySellDotEntity;
import com.velverio.market.module.buyselldot.entity.BrokersBuySellDotListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

/**
 * The K-line bar that the user taps shows the executions of that day; a day with both sides
 * shows one buy and one sell, and the count of all executions.
 */
@RunWith(RobolectricTestRunner.class)
public class BuySellDotUtilsTest {

    /**
     * All deals share stock "E00700", user "u1" and the date 2026/01/05 (20260105). Only side,
     * price, quantity and time vary, so the entities differ in nothing else.
     */
    private static BrokersBuySellDotEntity deal(String side, String price, String qty, String time) {
        return new BrokersBuySellDotEntity("E00700", "u1", side, price, qty, "2026/01/05", 20260105, time,
                0, 0, new StockOrderInfo());
    }

    @Test
    public void dayWithBothSidesShowsFirstBuyAndFirstSell() {
        Application app = ApplicationProvider.getApplicationContext();
        // The static contexts are filled by hand before any utility call, since this test starts
        // no app.
        BaseApplication.baseContext = app;
        BaseApplication.context_language = app;
        BrokersBuySellDotEntity sell = deal("2", "401.2", "100", "10:01:00");
        BrokersBuySellDotEntity buy = deal("1", "398.6", "200", "09:45:00");
        BrokersBuySellDotEntity buy2 = deal("1", "399.0", "300", "14:20:00");
        // The day holds the sell first in list order, then two buys, so the shown order cannot
        // simply copy the list.
        BrokersBuySellDotListEntity day = new BrokersBuySellDotListEntity("3", 20260105, 20260105, 0,
                new ArrayList<>(Arrays.asList(sell, buy, buy2)));
        // A second day with one deal sits first in the list, so the date lookup has to pass over
        // it to reach 20260105.
        BrokersBuySellDotListEntity other = new BrokersBuySellDotListEntity("1", 20260102, 20260102, 0,
                new ArrayList<>(Arrays.asList(deal("1", "390", "100", "10:00:00"))));

        Pair<BrokersBuySellDotListEntity, Integer> tapped = BuySellDotUtils.INSTANCE.findBuySellDotByDateLastElements(
                new ArrayList<>(Arrays.asList(other, day)), "20260105", "day");
        assertSame(day, tapped.getFirst());
        // The count 3 equals the day's three deals, not the two that are shown later.
        assertEquals(3, (int) tapped.getSecond());

        ArrayList<BrokersBuySellDotEntity> shown = BuySellDotUtils.INSTANCE.findShowDealOrder(day);
        // buy2 is left out, and the buy comes before the sell even though the sell leads the list.
        assertEquals(Arrays.asList(buy, sell), shown);

        TextView count = new TextView(app);
        TextView first = new TextView(app);
        TextView second = new TextView(app);
        BuySellDotUtils.INSTANCE.setBuySellDotData(shown, tapped.getSecond(), "E00700", count, first, second);
        assertEquals("3", count.getText().toString());
        assertTrue(first.getText().toString().startsWith(app.getString(R.string.trade_mairu)));
        // The first line ends with the buy's quantity, "/200", not buy2's 300.
        assertTrue(first.getText().toString().endsWith("/200"));
        assertTrue(second.getText().toString().startsWith(app.getString(R.string.trade_maichu)));
        // With both sides present the second line is made visible for the sell.
        assertEquals(View.VISIBLE, second.getVisibility());
    }
}
