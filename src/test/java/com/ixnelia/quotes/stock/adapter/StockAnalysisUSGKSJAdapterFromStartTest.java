/*
 * Loads a stock's short-selling days through the view model and feeds them to the analysis
 * adapter's short-selling section. Then it checks the section's title and rows. The view model is
 * polled until its LiveData holds a value. The adapter is then created, given a view holder, told
 * the section exists, bound, and handed the days. The days come from whatever answers while the
 * class rule is active.
 */
package com.ixnelia.quotes.stock.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evdevan.comm.view.BaseBindingViewHolder;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.databinding.StockAnalysisUsGksjAdapterBinding;
import com.ixnelia.quotes.stock.bean.StockShortSellingEntity;
import com.ixnelia.quotes.stock.mvvm.StockShortSellingViewModel;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;

/**
 * In the analysis block: a US stock's short-selling days loaded from the cloud stand-in show in
 * the block's section, newest first.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class StockAnalysisUSGKSJAdapterFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void showsShortSellingDays() throws Exception {
        Activity main = AppLauncher.startLauncher();
        StockShortSellingViewModel viewModel = new StockShortSellingViewModel();
        // The last two arguments, 1 and 5, are passed again to setData below, and the section ends
        // up with five row views.
        viewModel.getShortSellingData("NAAPL", false, 1, 5);
        // Waits at most about 6 seconds (300 × 20 ms) for the LiveData to be set, running
        // main-looper tasks each pass. If no value arrives, days stays null and the test fails at
        // days.get(0).
        for (int i = 0; i < 300 && viewModel.getShortSellingLiveData().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ArrayList<StockShortSellingEntity> days = viewModel.getShortSellingLiveData().getValue();

        // setIsHasGKSJ(true) must come before onBindViewHolder, and setData after it, so the bound
        // holder already has its section when the rows are filled.
        StockAnalysisUSGKSJAdapter adapter = new StockAnalysisUSGKSJAdapter("NAAPL", main, viewModel);
        BaseBindingViewHolder<StockAnalysisUsGksjAdapterBinding> holder = adapter.onCreateViewHolder(new FrameLayout(main), 0);
        adapter.setIsHasGKSJ(true);
        adapter.onBindViewHolder(holder, 0);
        // A new ArrayList copies the days, so the adapter does not hold the LiveData's own list.
        // The last argument is the newest day's date, which the section title then ends with.
        adapter.setData(new ArrayList<>(days), false, 1, 5, days.get(0).getTradeDate());

        android.widget.LinearLayout section = (android.widget.LinearLayout) holder.getBinding().gksjLayout.getRoot();
        // Child 3 of the section is the container with one row view per day. Children 0 to 2 are
        // headers, and child 0 is the title.
        android.widget.LinearLayout rows = (android.widget.LinearLayout) section.getChildAt(3);
        assertEquals(5, rows.getChildCount());
        assertEquals(true, ((TextView) section.getChildAt(0)).getText().toString().endsWith(days.get(0).getTradeDate()));
        // The first cell of the first row is the newest day's date, matching days.get(0).
        assertEquals(days.get(0).getTradeDate(), ((TextView) ((android.widget.LinearLayout) rows.getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
