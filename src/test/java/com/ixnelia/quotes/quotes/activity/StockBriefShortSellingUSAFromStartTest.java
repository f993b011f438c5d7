/*
 * Drives the short-interest block from the launched app into the short-selling list page, then
 * checks the rows that page loads. The block adapter is built by hand, bound at position 0, and
 * its more arrow is clicked. The intent recorded on the main activity is then used to build the
 * list page. The test polls until that page's adapter grows past its two leading rows, then binds
 * the chart row and the first list row to read the newest day's date and its days to cover.
 */
package com.ixnelia.quotes.quotes.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.quotes.adapter.StockBriefShortSellingUSAActivityListAdapter;
import com.ixnelia.quotes.quotes.adapter.StockBriefShortSellingUSAAdapter;
import com.velverio.market.AppLauncher;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A US stock's brief: the stock brief's short-interest block opens, on its "more" arrow, the route
 * /marketmodule/StockBriefShortSellingUSAActivity, which lists the stock's short position days of
 * the cloud stand-in, newest first, with days to cover as the short shares over the 20-day
 * average volume.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class StockBriefShortSellingUSAFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void moreArrowOpensTheShortInterestDays() throws Exception {
        Activity main = AppLauncher.startLauncher();
        ItemBaseInfo stock = new ItemBaseInfo();
        stock.m_itemcode = "NAAPL";
        stock.m_name = "Apple";
        StockBriefShortSellingUSAAdapter block = new StockBriefShortSellingUSAAdapter();
        block.context = main;
        block.itemInfo = stock;
        block.symbol = "NAAPL";
        block.stockName = "Apple";
        // The block is given no rows of its own; the test uses only its more arrow, not the data
        // it would show.
        block.dataList = Collections.emptyList();
        StockBriefShortSellingUSAAdapter.AdapterViewHolder holder = block.onCreateViewHolder(new FrameLayout(main), 0);
        block.onBindViewHolder(holder, 0);
        // Under Robolectric the click only records the started intent on the main activity's
        // shadow, so the test fetches that intent next and builds the page from it by hand.
        holder.binding.tvMore.performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        StockBriefShortSellingUSAActivity page = Robolectric.buildActivity(StockBriefShortSellingUSAActivity.class, intent).setup().get();
        // Polls up to 300 times, 20 ms apart (about 6 seconds), while the count is still 2,
        // meaning the loaded days have not arrived yet. Each pass drains the main looper so posted
        // results reach the adapter.
        for (int i = 0; i < 300 && page.adapter.getItemCount() == 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        StockBriefShortSellingUSAActivityListAdapter adapter = page.adapter;
        // Two leading rows plus 25 loaded days.
        assertEquals(2 + 25, adapter.getItemCount());

        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        // Position 0 uses the chart view type; position 2 is the first list row, which holds the
        // newest day.
        adapter.bindViewHolder(adapter.createViewHolder(list, adapter.chartType), 0);
        StockBriefShortSellingUSAActivityListAdapter.ListViewHolder newest =
                (StockBriefShortSellingUSAActivityListAdapter.ListViewHolder) adapter.createViewHolder(list, adapter.listType);
        adapter.bindViewHolder(newest, 2);
        assertEquals("2025/11/04", newest.listBinding.tvTime.getText().toString());
        // Days to cover are shown with two decimals, so 1.50 means the short shares are 1.5 times
        // the 20-day average volume.
        assertEquals("1.50", newest.listBinding.tvCoverageDays.getText().toString());
    }
}
