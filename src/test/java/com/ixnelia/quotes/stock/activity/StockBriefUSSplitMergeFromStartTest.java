/*
 * Opens the split-and-merge page the way the app does and checks the first split row it shows. The
 * launcher activity asks to start the page, the captured intent builds the page, and the test
 * polls until the adapter has data. The nested list of the first outer row is then laid out and
 * its first row's date and ratio are read. The asserted values come from whatever answers the
 * page's request while the class rule is active.
 */
package com.ixnelia.quotes.stock.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.stock.adapter.StockBriefStockUSSplitMergeAdapter;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the app's start: a US stock's splits from the cloud stand-in, newest first.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class StockBriefUSSplitMergeFromStartTest {
    /**
     * JUnit applies this rule around each test method, so what it sets up is in place before
     * startLauncher runs.
     */
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void listsSplitsNewestFirst() throws Exception {
        Activity main = AppLauncher.startLauncher();
        ItemBaseInfo apple = new ItemBaseInfo();
        apple.m_itemcode = "NAAPL";
        apple.m_name = "Apple";
        StockBriefUSSplitMergeActivity.Companion.intentMe(main, apple);
        // Robolectric records the started intent instead of launching it, so the page is built
        // from that intent with its extras intact.
        Intent intent = shadowOf(main).getNextStartedActivity();
        StockBriefUSSplitMergeActivity page = Robolectric.buildActivity(StockBriefUSSplitMergeActivity.class, intent).setup().get();
        StockBriefStockUSSplitMergeAdapter adapter = page.splitMergeAdapter;
        // Polls for at most 300 passes of 20 ms, about 6 seconds, and stops as soon as dataList,
        // the nested valueAdapter and its rows exist. idle() runs the main-looper tasks queued by
        // background work. Measure and layout run on each pass so the outer list binds its rows
        // while the data arrives. If time runs out, the count assertion below fails.
        for (int i = 0; i < 300 && (adapter.dataList == null || adapter.valueAdapter == null || adapter.valueAdapter.getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            page.recyclerView.measure(0, 0);
            page.recyclerView.layout(0, 0, 1080, 1920);
        }

        assertEquals(2, adapter.valueAdapter.getItemCount());
        // The split rows live in a RecyclerView inside the first outer row. Until it is measured
        // and laid out it has no child views to read.
        RecyclerView rows = page.recyclerView.getChildAt(0).findViewById(R.id.c);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Row 0 is the newest split, so its left cell holds the latest date and its right cell
        // that split's ratio.
        assertEquals("2020-08-31", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_left_value)).getText().toString());
        assertEquals("1:4", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_right_value)).getText().toString());
    }
}
