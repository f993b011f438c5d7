/*
 * Opens the institutional-holding page through its static start method and checks its column
 * titles and its newest quarter. The intent captured from the launcher builds the activity. The
 * test then polls until the adapter has rows, lays out the list, and reads the first view holder's
 * date, institution count and holding ratio.
 */
package com.ixnelia.quotes.stock.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.stock.adapter.StockHKF10JGCGMoreAdapter;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the app's start: a US stock's institutional holdings per quarter from the cloud
 * stand-in, newest first, under the table's column titles.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class StockF10JGCGFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void showsQuartersNewestFirst() throws Exception {
        Activity main = AppLauncher.startLauncher();
        ItemBaseInfo apple = new ItemBaseInfo();
        apple.m_itemcode = "NAAPL";
        apple.m_name = "Apple";
        // start only asks the launcher to open the page. Robolectric keeps the intent for
        // getNextStartedActivity.
        StockF10JGCGActivity.start(main, "NAAPL", apple);
        Intent intent = shadowOf(main).getNextStartedActivity();
        StockF10JGCGActivity page = Robolectric.buildActivity(StockF10JGCGActivity.class, intent).setup().get();
        // Waits at most 300 × 20 ms, about 6 seconds, for the adapter to fill, running queued
        // main-looper tasks after each sleep.
        for (int i = 0; i < 300 && page.adapter.getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The header TextViews g and h hold the column titles and can be checked before the list
        // is laid out.
        assertEquals("Holding date", page.binding.g.getText().toString());
        assertEquals("Institutions", page.binding.h.getText().toString());
        assertEquals(4, page.adapter.getItemCount());
        // findViewHolderForAdapterPosition returns null for positions that have not been laid out,
        // so the list gets explicit bounds first.
        page.binding.c.measure(0, 0);
        page.binding.c.layout(0, 0, 1080, 1920);
        // Position 0 is the newest quarter, so its date is the latest one served.
        StockHKF10JGCGMoreAdapter.HoldViewHolder first =
                (StockHKF10JGCGMoreAdapter.HoldViewHolder) page.binding.c.findViewHolderForAdapterPosition(0);
        assertEquals("2025-06-30", first.date.getText().toString());
        assertEquals("5120", first.orgNum.getText().toString());
        assertEquals("65.81%", first.ratio.getText().toString());
    }
}
