/*
 * Starts the app through AppLauncher and asks FinanceDetailActivity.launch for an intent, captures
 * it from the launcher's shadow and builds the page from it by hand. The first test polls each
 * list fragment until rows exist, then reads cells off its table; the second clears titleMap
 * before building and expects the page to finish.
 */
package com.ixnelia.quotes.stock.finance.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TableRow;
import android.widget.TextView;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.R;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the app's start: a stock's income statement from the cloud stand-in, all periods on the
 * first tab, the annual reports alone on the year tab.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class FinanceDetailFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void statementShowsAllThenAnnualPeriods() throws Exception {
        Activity main = AppLauncher.startLauncher();
        FinanceDetailActivity.launch(main, "Tencent", "E00700", "lrb", "");
        // launch only starts the activity from main and Robolectric does not create it, so the
        // intent is taken from the shadow and setup drives the built page to resumed.
        Intent intent = shadowOf(main).getNextStartedActivity();
        FinanceDetailActivity page = Robolectric.buildActivity(FinanceDetailActivity.class, intent).setup().get();

        FinanceDetailListFragment all = (FinanceDetailListFragment) page.currentFragment;
        // Columns run from label at 0 to periods at 1 and up, so this table has at least five
        // columns.
        waitForRows(all);
        assertEquals("2025-06-30 Q2", cell(all, 0, 1));
        assertEquals("2023-12-31 FY", cell(all, 0, 4));
        assertEquals("Net profit", cell(all, 3, 0));
        assertEquals("113419000", cell(all, 3, 1));

        // Checking the radio button switches tabs; idling the main looper runs the resulting
        // fragment work before yearFragment is read.
        page.tabGroup.check(R.id.rb_trade_delegation);
        shadowOf(Looper.getMainLooper()).idle();
        FinanceDetailListFragment year = (FinanceDetailListFragment) page.yearFragment;
        waitForRows(year);
        // Three children: the label column plus two annual periods.
        assertEquals(3, ((TableRow) year.table.getChildAt(0)).getChildCount());
        assertEquals("2024-12-31 FY", cell(year, 0, 1));
        assertEquals("194073000", cell(year, 3, 1));
    }

    @Test
    public void restoreWithoutLaunchFieldsClosesThePage() throws Exception {
        Activity main = AppLauncher.startLauncher();
        FinanceDetailActivity.launch(main, "Tencent", "E00700", "lrb", "");
        Intent intent = shadowOf(main).getNextStartedActivity();
        // a restart after the process was killed finds the static fields of launch empty
        FinanceDetailActivity.titleMap = null;
        FinanceDetailActivity page = Robolectric.buildActivity(FinanceDetailActivity.class, intent).setup().get();
        // With titleMap cleared, the page finishes itself during creation, which isFinishing
        // reports.
        assertTrue(page.isFinishing());
    }

    private static void waitForRows(FinanceDetailListFragment fragment) throws InterruptedException {
        // Polls up to 300 times at 20 ms, about six seconds, idling the main looper each pass so
        // posted results reach the view; on timeout it returns silently and the following asserts
        // fail.
        for (int i = 0; i < 300 && (fragment.getView() == null || fragment.table.getChildCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Row and column are zero-based child indexes, column 0 holding the row label; a cell that is
     * not a TextView throws ClassCastException.
     */
    private static String cell(FinanceDetailListFragment fragment, int row, int column) {
        return ((TextView) ((TableRow) fragment.table.getChildAt(row)).getChildAt(column)).getText().toString();
    }
}
