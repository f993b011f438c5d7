/*
 * Launches the earnings-notice activity through its companion's intentMe, builds it from the
 * captured intent and waits until its list adapter has items. It then expects four entries, lays
 * the list out so row views exist, and finds the first non-empty text of the first row by a
 * depth-first search.
 */
package com.ixnelia.quotes.stock.finance.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the app's start: the earnings-notice page of a stock lists the board meetings of the
 * cloud stand-in, latest first.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class StockFinanceYeJiNoticeFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void noticesOfTheStockAreListed() throws Exception {
        Activity main = AppLauncher.startLauncher();
        ItemBaseInfo stock = new ItemBaseInfo();
        stock.m_itemcode = "E00700";
        stock.m_name = "Tencent";
        StockFinanceYeJiNoticeActivity.Companion.intentMe(main, stock);
        Intent intent = shadowOf(main).getNextStartedActivity();
        StockFinanceYeJiNoticeActivity page = Robolectric.buildActivity(StockFinanceYeJiNoticeActivity.class, intent).setup().get();
        RecyclerView list = page.mBinding.recyclerView;
        // Waits on the adapter's count rather than on child views, since rows appear only after
        // layout; up to 300 passes of 20 ms.
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, list.getAdapter().getItemCount());
        // EXACTLY specs give a 1080 by 1920 frame, so the RecyclerView creates child views for the
        // visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The first row's first text is the newest date.
        assertEquals("2025-11-12", firstText(list.getChildAt(0)));
    }

    /**
     * Depth-first in child order: a TextView passed in returns its text even when empty, inside a
     * group empty or null results are skipped, and any other view, or a group without text, gives
     * null.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null && !text.isEmpty()) return text;
            }
        }
        return null;
    }
}
