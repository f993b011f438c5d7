/*
 * Creates the earnings-forecast adapter for a blank ItemBaseInfo, makes one view holder under a
 * plain FrameLayout and feeds it two forecast items through updateData. It then reads the holder's
 * currency label and chart bars, expecting revenue ceilings, switches the rbJinglirun button on
 * and expects net ceilings instead. An After method stops Koin once each test is done.
 */
package com.ixnelia.quotes.stock.finance.ui.yejicalendar;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.view.BaseBindingViewHolder;
import com.github.mikephil.charting.data.BarData;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.databinding.StockFinanceAdapterYejiYugaoBinding;
import com.ixnelia.quotes.stock.finance.model.response.FinanceYeJiYuGaoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The earnings-forecast chart draws a bar per period for the chosen figure (revenue, then net
 * profit) and names the currency.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
public class StockFinanceYeJiYuGaoAdapterTest {

    @Test
    public void revenueThenNetProfitBars() {
        Context context = RuntimeEnvironment.getApplication();
        StockFinanceYeJiYuGaoAdapter adapter = new StockFinanceYeJiYuGaoAdapter(new ItemBaseInfo());
        // The holder is made before updateData and never passed to onBindViewHolder, so the
        // asserts rely on updateData filling this holder itself.
        BaseBindingViewHolder<StockFinanceAdapterYejiYugaoBinding> holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        ArrayList<FinanceYeJiYuGaoItem> items = new ArrayList<>();
        items.add(item("2024 FY", 600.0, 150.0));
        items.add(item("2025 H1", 340.0, 95.0));
        // Item order gives bar order: the second item's revenue 340 becomes bar index 1.
        adapter.updateData(items);

        StockFinanceAdapterYejiYugaoBinding binding = holder.getBinding();
        assertEquals("Currency: HKD", binding.tvBiZhong.getText().toString());
        BarData bars = binding.financeChartView.getChart().getBarData();
        assertEquals(2, bars.getDataSetByIndex(0).getEntryCount());
        assertEquals(340f, bars.getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.01f);

        // setChecked fires the button's change listener synchronously, which rebuilds the bars so
        // the second becomes net 95.
        binding.rbJinglirun.setChecked(true);
        bars = binding.financeChartView.getChart().getBarData();
        assertEquals(95f, bars.getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.01f);
    }

    /**
     * Only ceiling values and percents are set; the floors stay unset.
     */
    private static FinanceYeJiYuGaoItem item(String period, double revenue, double net) {
        FinanceYeJiYuGaoItem item = new FinanceYeJiYuGaoItem();
        item.reportingPeriod = period;
        item.currency = "HKD";
        item.revenueCeiling = revenue;
        item.revenueCeilingPercent = 12.0;
        item.netCeiling = net;
        item.netCeilingPercent = 8.0;
        return item;
    }

    /** The app's start (AppBridgeApplication) starts Koin; it is stopped for the next test's start. */
    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }
}
