/*
 * Opens the short-selling page through the shared route helper and checks the newest day's row.
 * The launcher's captured intent builds the activity. The test polls until the first page of days
 * arrives, then creates and binds one row view holder by hand. It reads that row's date, short
 * ratio and signed change without relying on the table's own layout.
 */
package com.ixnelia.quotes.stock.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.databinding.StockShortSellingItemItemMoveLayoutBinding;
import com.ixnelia.quotes.stock.viewholder.StockScrollingBindingViewHolder;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the app's start: the route /marketmodule/StockShortSellingDailyActivity shows a stock's
 * daily short selling from the cloud stand-in, newest day first, 20 days a page, the short ratio
 * being the shares sold short over the day's volume and the change against the day before.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class StockShortSellingFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void dailyShortSellingOfTheStockIsListed() throws Exception {
        Activity main = AppLauncher.startLauncher();
        ItemBaseInfo stock = new ItemBaseInfo();
        stock.m_itemcode = "E00700";
        stock.m_name = "Tencent";
        // The helper only issues a start request. The two false flags pass through as they are,
        // and the next line takes the recorded intent.
        BaseRouteConfig.startStockShortSellingActivity(main, false, false, stock);
        Intent intent = shadowOf(main).getNextStartedActivity();
        StockShortSellingActivity page = Robolectric.buildActivity(StockShortSellingActivity.class, intent).setup().get();
        // Up to 300 sleeps of 20 ms with the main looper idled each time. The loop ends once any
        // row has arrived.
        for (int i = 0; i < 300 && page.adapter.getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly 20 rows means a single page was loaded, not more.
        assertEquals(20, page.adapter.getItemCount());

        RecyclerView list = page.table.getRecyclerViewItem();
        // View type 1 is the one whose binding is the scrolling day-row layout cast below.
        // Creating it against the table's inner list gives it proper layout params.
        StockScrollingBindingViewHolder<ViewDataBinding> first = page.adapter.createViewHolder(list, 1);
        // Binding position 0 directly fills the row for the newest day even though the list itself
        // was never laid out.
        page.adapter.bindViewHolder(first, 0);
        StockShortSellingItemItemMoveLayoutBinding row = (StockShortSellingItemItemMoveLayoutBinding) first.getBinding();
        assertEquals("2025-11-04", row.tradeDate.getText().toString());
        assertEquals("7.14%", row.ratio.getText().toString());
        // A rise is shown with an explicit plus sign and two decimals.
        assertEquals("+0.46%", row.zdf.getText().toString());
    }
}
