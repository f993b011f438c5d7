/*
 * Adds the finance tab fragment for one stock to the launcher activity, then polls while measuring
 * and laying out its RecyclerView by hand until the first row's chart view has bar data. It checks
 * the chart's name, bar count and second value, then clicks the row's detail link and reads both
 * the captured intent and the static fields FinanceDetailActivity keeps.
 */
package com.ixnelia.quotes.stock.finance.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.github.mikephil.charting.data.BarData;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.stock.finance.ui.view.FinanceDataChartView;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the app's start: a stock's finance tab charts its yearly revenue from the cloud stand-in,
 * and its link opens the full statements.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class StockFinanceHKUSFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void chartsYearlyRevenueAndOpensStatements() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.startLauncher();
        ItemBaseInfo tencent = new ItemBaseInfo();
        tencent.m_itemcode = "E00700";
        tencent.m_name = "Tencent";
        StockFinanceHKUSFragment tab = StockFinanceHKUSFragment.newInstance(tencent);
        // commitNow attaches the fragment synchronously, so recyclerView exists before polling
        // starts.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        FinanceDataChartView chart = null;
        for (int i = 0; i < 300 && (chart == null || chart.getChart().getBarData() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // Nothing lays the list out on its own here, so each pass measures it and lays it out
            // in a 1080 by 1920 frame; without this getChildAt(0) stays missing.
            tab.recyclerView.measure(0, 0);
            tab.recyclerView.layout(0, 0, 1080, 1920);
            chart = tab.recyclerView.getChildCount() == 0 ? null
                    : tab.recyclerView.getChildAt(0).findViewById(com.ixnelia.quotes.R.id.finance_chart_view);
        }

        assertEquals("Revenue", chart.getNameText().getText().toString());
        BarData bars = chart.getChart().getBarData();
        assertEquals(2, bars.getDataSetByIndex(0).getEntryCount());
        // A float keeps about seven significant digits, so the nine-digit value is compared with a
        // tolerance of 1000.
        assertEquals(660257000f, bars.getDataSetByIndex(0).getEntryForIndex(1).getY(), 1000f);

        tab.recyclerView.getChildAt(0).findViewById(com.ixnelia.quotes.R.id.view_detail).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FinanceDetailActivity.class.getName(), next.getComponent().getClassName());
        // These are static fields set by the launch the click triggered, read from the class
        // rather than from the intent.
        assertEquals("E00700", FinanceDetailActivity.stockSymbol);
        assertEquals("cwbl", FinanceDetailActivity.financeType);
    }
}
