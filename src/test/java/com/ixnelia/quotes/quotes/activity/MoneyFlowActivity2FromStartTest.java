/*
 * Opens MoneyFlowActivity2 through BaseRouteConfig from the launcher and checks its chart and its
 * connect picker sheet. The columns helper pumps the main looper until the chart has column data
 * and its totalJye equals the quota expected for the chosen connect, which separates a new answer
 * from the previous connect's data. Each bar is a list of doubles checked by assertBar, and dates
 * are built from today's date, so the expected days move with the clock. The second test renders
 * natively, screenshots the page and the sheet, runs ScreenCheck.assertApart on their views, and
 * checks the selected entry, Cancel and back.
 */
package com.ixnelia.quotes.quotes.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.R;
import com.velverio.market.AppLauncher;
import com.velverio.market.ScreenCheck;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * From its route /marketmodule/MoneyFlowActivity2: the southbound connect's last 20 days of
 * net buying from the cloud stand-in as bars under its daily quota; picking the Shanghai connect
 * in the sheet shows that connect's days, a day of net selling as an outlined bar. The page has its
 * title bar with back; the sheet names each connect, marks the shown one and closes on Cancel.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class MoneyFlowActivity2FromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /**
     * Stops after 300 rounds of 20 ms each. After a switch the old columnData is still present, so
     * waiting on totalJye as well keeps the old bars from being returned.
     */
    private static List<?> columns(MoneyFlowActivity2 page, int quota) throws InterruptedException {
        for (int i = 0; i < 300 && (page.chart.columnData == null || page.chart.totalJye != quota); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page.chart.columnData;
    }

    /**
     * Formats the day that lies daysBack days before today as yyyyMMdd and parses those eight
     * digits as a double, the form in which a bar holds its date.
     */
    private static double day(int daysBack) {
        return Double.parseDouble(LocalDate.now().minusDays(daysBack).format(DateTimeFormatter.BASIC_ISO_DATE));
    }

    /** A bar: its yyyyMMdd date, its height (the net amount, to the cent) and 1 for net buying. */
    private static void assertBar(double date, double amount, double buying, Object bar) {
        List<?> b = (List<?>) bar;
        // The date and the buying flag must match exactly, while the amount may differ by up to
        // 0.001, finer than a cent.
        assertEquals(date, (Double) b.get(0), 0);
        assertEquals(amount, (Double) b.get(1), 0.001);
        assertEquals(buying, (Double) b.get(2), 0);
    }

    /**
     * Builds the activity from the intent the route call started. visible attaches its window so
     * that clicks and layout work.
     */
    private static MoneyFlowActivity2 open() throws Exception {
        AppLauncher.startLauncher();
        BaseRouteConfig.startMoneyFlowActivity2();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MoneyFlowActivity2.class, intent).setup().visible().get();
    }

    @Test
    public void connectsDailyNetBuyingUnderItsQuota() throws Exception {
        MoneyFlowActivity2 page = open();

        // 42 is the quota expected for the southbound connect. Bars run oldest first, so index 19
        // is yesterday and index 0 is twenty days back.
        List<?> southbound = columns(page, 42);
        assertEquals(20, southbound.size());
        assertBar(day(1), 12.19, 1, southbound.get(19));
        assertBar(day(20), 4.62, 1, southbound.get(0));

        page.connectView.performClick();
        // getLatestDialog returns the sheet that the click on connectView has just shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.itemHkhu).performClick();
        // After itemHkhu is picked, the wait ends on quota 52, and the label must then read
        // fund_flow_shanghai.
        List<?> shanghai = columns(page, 52);
        assertEquals(page.getString(R.string.fund_flow_shanghai), page.connectView.getText().toString());
        assertBar(day(1), 0.77, 1, shanghai.get(19));
        // The bar from two days back has flag 0 for net selling, yet its amount of 5.87 is still
        // given as positive.
        assertBar(day(2), 5.87, 0, shanghai.get(18));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSheetNamesEachConnectAndMarksTheShownOne() throws Exception {
        MoneyFlowActivity2 page = open();
        // The page's title bar, its name and back over the connect and its chart
        columns(page, 42);
        // Waiting for the columns first ensures the screenshot includes the drawn chart.
        AppLauncher.screenshot(page, "fund-flow.png");
        TextView title = page.findViewById(R.id.tv_title);
        assertEquals(page.getString(R.string.fund_flow_title), title.getText().toString());
        View back = page.findViewById(R.id.ib_title_left);
        // assertApart receives the decor view followed by the back button, title, connect label
        // and chart.
        ScreenCheck.assertApart(page.getWindow().getDecorView(), back, title, page.connectView, page.chart);
        page.connectView.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View window = sheet.getWindow().getDecorView();
        ScreenCheck.draw(window, "connect-sheet.png");
        ScreenCheck.assertApart(window, sheet.findViewById(R.id.itemHk), sheet.findViewById(R.id.itemHkhu),
                sheet.findViewById(R.id.itemHkshen), sheet.findViewById(R.id.cancel));
        // checkHk is the check mark of the connect shown when the page opens, and it must be both
        // visible and checked.
        CheckBox shown = sheet.findViewById(R.id.checkHk);
        assertTrue(shown.isShown() && shown.isChecked());
        assertEquals("Selected", shown.getText().toString());
        // The check of a connect that is not shown stays hidden.
        assertFalse(sheet.findViewById(R.id.checkHkshen).isShown());
        ArrayList<View> shenzhen = new ArrayList<>();
        // findViewsWithText collects every view whose text contains the Shenzhen name. A count of
        // one means the sheet names that connect exactly once.
        window.findViewsWithText(shenzhen, page.getString(R.string.fund_flow_shenzhen), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shenzhen.size());

        sheet.findViewById(R.id.cancel).performClick();
        // Cancel must dismiss the sheet, not only hide its content.
        assertFalse(sheet.isShowing());
        page.connectView.performClick();
        // The sheet is fetched again after the second click, because the earlier instance was
        // dismissed.
        ShadowDialog.getLatestDialog().findViewById(R.id.itemHkshen).performClick();
        assertEquals(page.getString(R.string.fund_flow_shenzhen), page.connectView.getText().toString());
        back.performClick();
        // back must finish the activity.
        assertTrue(page.isFinishing());
    }
}
