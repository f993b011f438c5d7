/*
 * Starts the app, starts ARKGatherListActivity through its intentMe helper and builds it from the
 * recorded intent. The first test polls until the adapter has rows, checks six rows in
 * non-increasing order of getZdf, then taps the 5-day header and checks which fund comes first and
 * last. The second test sets the openUsMarket user flag, scrolls a short list, calls refreshPrices
 * and checks that the rows are replaced while the scroll offset stays the same.
 */
package com.ixnelia.quotes.ark.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.ark.bean.ResponseGather;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.List;

/**
 * The ARK summary lists ARK's funds with their RDS prices and their 5 to 60-day changes from the
 * cloud stand-in, by today's change; a tap on the 5-day header sorts by that column.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class ARKGatherListActivityTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void fundsAreListedAndSortByAColumn() throws Exception {
        Activity main = AppLauncher.startLauncher();
        // intentMe starts the page from main, so the intent is read from main's shadow rather than
        // being built here.
        ARKGatherListActivity.intentMe(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ARKGatherListActivity page = Robolectric.buildActivity(ARKGatherListActivity.class, intent).setup().get();
        // Waits at most 300 rounds of 20 ms, about 6 seconds, running the main looper each round
        // until the adapter has rows.
        for (int i = 0; i < 300 && page.adapter.getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<ResponseGather.DataArrBean> rows = page.adapter.getItems();
        assertEquals(6, rows.size());
        // Each row's getZdf must be at least the next one's, so ties are allowed and the order is
        // descending.
        for (int i = 1; i < rows.size(); i++) {
            assertEquals(true, rows.get(i - 1).getZdf() >= rows.get(i).getZdf());
        }

        // The rows are read right after the click, so the test expects the sort to be applied
        // synchronously.
        page.binding.tvSort2.performClick();
        rows = page.adapter.getItems();
        // NARKW first and NARKG at index 5, the last of the six, after sorting by the 5-day
        // column.
        assertEquals("NARKW", rows.get(0).getCode());
        assertEquals("ARK Next Generation Internet ETF", rows.get(0).getName());
        assertEquals("3.20", rows.get(0).getClosingPriceFive());
        assertEquals("NARKG", rows.get(5).getCode());
    }

    /** The periodic price refresh, which runs on for a user with US real-time rights, keeps the rows where the user scrolled them. */
    @Test
    @Config(qualifiers = "w360dp-h300dp")
    public void aPriceRefreshKeepsTheScrolledRows() throws Exception {
        Activity main = AppLauncher.startLauncher();
        JYB_User user = JYB_User.getInstance(main);
        // Reset in the finally block so the flag is cleared even when an assertion fails.
        user.setBoolean("openUsMarket", true);
        try {
            ARKGatherListActivity.intentMe(main);
            ARKGatherListActivity page = Robolectric.buildActivity(ARKGatherListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            AppLauncher.waitFor(() -> page.adapter.getItemCount() > 0);
            // The 300 dp screen height makes the list shorter than its rows, so scrolling by 100
            // px gives a positive offset.
            page.binding.recyclerView.scrollBy(0, 100);
            int scrolled = page.binding.recyclerView.computeVerticalScrollOffset();
            assertEquals(true, scrolled > 0);
            ResponseGather.DataArrBean first = page.adapter.getItems().get(0);
            // After this call, a first row that is a different object shows that the adapter's
            // items were replaced.
            ARKGatherListActivity.refreshPrices(page);
            AppLauncher.waitFor(() -> page.adapter.getItems().get(0) != first);
            // time passes as the user reads: the list is laid out again
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(true, page.adapter.getItems().get(0) != first);
            // After the replaced rows are laid out again, the offset must match the one measured
            // before the refresh.
            assertEquals(scrolled, page.binding.recyclerView.computeVerticalScrollOffset());
        } finally {
            user.setBoolean("openUsMarket", false);
        }
    }
}
