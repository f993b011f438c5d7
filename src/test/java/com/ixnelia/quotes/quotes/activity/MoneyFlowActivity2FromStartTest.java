package com.ixnelia.quotes.quotes.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.R;
import com.velverio.market.AppLauncher;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * J32 from its route /marketmodule/MoneyFlowActivity2: the southbound connect's last 20 days of
 * net buying from the cloud stand-in as bars under its daily quota; picking the Shanghai connect
 * in the sheet shows that connect's days, a day of net selling as an outlined bar.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class MoneyFlowActivity2FromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    private static List<?> columns(MoneyFlowActivity2 page, int quota) throws InterruptedException {
        for (int i = 0; i < 300 && (page.chart.columnData == null || page.chart.totalJye != quota); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page.chart.columnData;
    }

    private static double day(int daysBack) {
        return Double.parseDouble(LocalDate.now().minusDays(daysBack).format(DateTimeFormatter.BASIC_ISO_DATE));
    }

    /** A bar: its yyyyMMdd date, its height (the net amount, to the cent) and 1 for net buying. */
    private static void assertBar(double date, double amount, double buying, Object bar) {
        List<?> b = (List<?>) bar;
        assertEquals(date, (Double) b.get(0), 0);
        assertEquals(amount, (Double) b.get(1), 0.001);
        assertEquals(buying, (Double) b.get(2), 0);
    }

    @Test
    public void connectsDailyNetBuyingUnderItsQuota() throws Exception {
        AppLauncher.startLauncher();
        BaseRouteConfig.startMoneyFlowActivity2();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MoneyFlowActivity2 page = Robolectric.buildActivity(MoneyFlowActivity2.class, intent).setup().get();

        List<?> southbound = columns(page, 42);
        assertEquals(20, southbound.size());
        assertBar(day(1), 12.19, 1, southbound.get(19));
        assertBar(day(20), 4.62, 1, southbound.get(0));

        page.connectView.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.itemHkhu).performClick();
        List<?> shanghai = columns(page, 52);
        assertEquals(page.getString(R.string.fund_flow_shanghai), page.connectView.getText().toString());
        assertBar(day(1), 0.77, 1, shanghai.get(19));
        assertBar(day(2), 5.87, 0, shanghai.get(18));
    }
}
