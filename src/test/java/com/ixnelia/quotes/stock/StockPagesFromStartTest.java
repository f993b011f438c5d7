/*
 * Opens the stock's finance and short-selling pages from the launcher and checks how they are
 * drawn. Titles, tabs, rows and headings must each be on screen, hold text when they are
 * TextViews, and not overlap; this check is assertShownApart, imported from
 * StockScreensFromStartTest. Each test starts a page with that page's own launch helper, builds
 * the started intent with opened(), waits with AppLauncher.waitFor for rows to load, saves a
 * screenshot, and then compares screen positions. A heading and the value under it count as
 * aligned when their screen x positions differ by at most 2 pixels.
 */
package com.ixnelia.quotes.stock;

import static com.ixnelia.quotes.stock.StockScreensFromStartTest.assertShownApart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.databinding.StockShortSellingItemItemMoveLayoutBinding;
import com.ixnelia.quotes.quotes.activity.StockBriefShortSellingUSAActivity;
import com.ixnelia.quotes.stock.activity.StockShortSellingActivity;
import com.ixnelia.quotes.stock.finance.ui.FinanceDetailActivity;
import com.ixnelia.quotes.stock.finance.ui.FinanceDetailListFragment;
import com.ixnelia.quotes.stock.finance.ui.StockFinanceYeJiNoticeActivity;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The stock's finance and short-selling pages as drawn, from the app's start: the
 * statement's period tabs, the results notices, the daily short selling rows (headings over
 * their values, scrolled or not, under a title bar with back) and the US short interest headings.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", application = AppBridgeApplication.class)
public class StockPagesFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /**
     * Builds the minimal stock description that the launch helpers take, with only the code and
     * the name set.
     */
    private static ItemBaseInfo stock(String code, String name) {
        ItemBaseInfo stock = new ItemBaseInfo();
        stock.m_itemcode = code;
        stock.m_name = name;
        return stock;
    }

    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        // Reads the next intent started from FROM and takes the activity through setup and
        // visible, so its views are attached and sized before any position is measured.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().visible().get();
    }

    @Test
    public void statementTabsReadUnderTheTitleAndShowOneTableEach() throws Exception {
        Activity main = AppLauncher.startLauncher();
        // Opens the statement page for E00700, passing "lrb" and an empty last argument as they
        // stand.
        FinanceDetailActivity.launch(main, "Tencent", "E00700", "lrb", "");
        FinanceDetailActivity page = opened(main, FinanceDetailActivity.class);
        // The cast expects the page's current fragment to be a FinanceDetailListFragment; its
        // table gains children once the data has loaded.
        AppLauncher.waitFor(() -> ((FinanceDetailListFragment) page.currentFragment).table.getChildCount() > 0);
        AppLauncher.screenshot(page, "finance-detail.png");
        // An ImageButton with no drawable would still pass the position checks below, so its image
        // is checked on its own.
        assertNotNull("no back image", ((android.widget.ImageButton) page.findViewById(R.id.ib_title_left)).getDrawable());
        // The back button, the title and the three tabs must all be shown, non-empty and free of
        // overlap.
        assertShownApart(page.findViewById(R.id.ib_title_left), page.findViewById(R.id.tv_title), page.accountTab, page.delegationTab, page.queryTab);
        // getBottom is measured in tv_title's parent, and the bar's height is its own size, so
        // this holds when the title ends within the bar; for example, a bottom of 120 fits a bar
        // 144 high.
        assertTrue("the title under the tabs", page.findViewById(R.id.tv_title).getBottom() <= page.findViewById(R.id.rl_title_bar).getHeight());

        // Checking the rb_trade_delegation button is what switches to the year table, as the wait
        // below shows.
        page.tabGroup.check(R.id.rb_trade_delegation);
        // The year fragment's view is created only after the switch, so getView is checked for
        // null before its table is read.
        AppLauncher.waitFor(() -> page.yearFragment.getView() != null && ((FinanceDetailListFragment) page.yearFragment).table.getChildCount() > 0);
        AppLauncher.screenshot(page, "finance-detail-year.png");
        // one table shows: the year tab's
        int shown = 0;
        // isShown needs the view and all its ancestors visible, so fragments for hidden tabs are
        // not counted.
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) if (f.getView() != null && f.getView().isShown()) shown++;
        assertEquals(1, shown);
        assertTrue(page.yearFragment.getView().isShown());
    }

    @Test
    public void resultsNoticesStandUnderTheirTitleAndNoneSaysSo() throws Exception {
        Activity main = AppLauncher.startLauncher();
        // intentMe starts the notices page, and opened then reads that start from main.
        StockFinanceYeJiNoticeActivity.Companion.intentMe(main, stock("E00700", "Tencent"));
        StockFinanceYeJiNoticeActivity page = opened(main, StockFinanceYeJiNoticeActivity.class);
        RecyclerView list = page.mBinding.recyclerView;
        AppLauncher.waitFor(() -> list.getChildCount() > 0);
        AppLauncher.screenshot(page, "results-notices.png");
        TextView title = page.findViewById(R.id.tv_title);
        assertEquals(page.getString(R.string.results_notices), title.getText().toString());
        View firstRow = list.getChildAt(0);
        assertShownApart(page.findViewById(R.id.ib_title_left), title, page.mBinding.topPriceView, firstRow);
        // Compares screen tops: the first row must begin at or below the title's bottom; a title
        // at 50 that is 48 high needs the row at 98 or lower.
        assertTrue("rows above the title bar", screenTop(firstRow) >= screenTop(title) + title.getHeight());

        // NAAPL is opened next, and this page is expected to show the blank text instead of rows.
        StockFinanceYeJiNoticeActivity.Companion.intentMe(main, stock("NAAPL", "Apple"));
        StockFinanceYeJiNoticeActivity none = opened(main, StockFinanceYeJiNoticeActivity.class);
        TextView word = none.mBinding.loadingLayout.findViewById(R.id.tvBlank);
        // The blank text is polled until isShown is true, which is when it and all its parents are
        // visible.
        AppLauncher.waitFor(word::isShown);
        AppLauncher.screenshot(none, "results-notices-none.png");
        assertEquals(none.getString(R.string.no_results_notices), word.getText().toString());
        // The blank text must also clear the title without overlapping it.
        assertShownApart(none.findViewById(R.id.tv_title), word);
    }

    @Test
    public void dailyShortSellingRowsLieAcrossUnderTheirHeadings() throws Exception {
        Activity main = AppLauncher.startLauncher();
        // Starts the daily short selling page for E00700 through the route helper.
        BaseRouteConfig.startStockShortSellingActivity(main, false, false, stock("E00700", "Tencent"));
        StockShortSellingActivity page = opened(main, StockShortSellingActivity.class);
        // The table keeps its rows and its headings in separate RecyclerViews, so each is read on
        // its own.
        RecyclerView rows = page.table.getRecyclerViewItem();
        AppLauncher.waitFor(() -> rows.getChildCount() > 0);
        AppLauncher.screenshot(page, "short-selling-daily.png");
        // getBinding returns the binding already attached to the row view, which gives typed
        // access to its fields; it is null if the row was not inflated through data binding.
        StockShortSellingItemItemMoveLayoutBinding first = DataBindingUtil.getBinding(rows.getChildAt(0));
        assertShownApart(first.tradeDate, first.sharesValue, first.ratio, first.amount);
        RecyclerView headings = page.table.getRecyclerViewHeader();
        // each value stands under its column's heading: date, shares, ratio
        assertEquals(screenLeft(page.table.getBaseHeaderView().getFirstTitle()), screenLeft((View) first.tradeDate.getParent()), 2);
        // Child 0 of the headings list sits over shares and child 1 over ratio, each within 2
        // pixels.
        assertEquals(screenLeft(headings.getChildAt(0)), screenLeft(first.sharesValue), 2);
        assertEquals(screenLeft(headings.getChildAt(1)), screenLeft(first.ratio), 2);

        // The title bar names the stock, and scrolled to the end the last heading stands over its values
        TextView title = page.findViewById(R.id.tv_title);
        assertEquals("Tencent " + page.getString(R.string.short_selling_title), title.getText().toString());
        // Moves the table to the header's largest scroll x; onScrollX passes that offset to the
        // rows, so the last columns come into view.
        page.onScrollX(page.table.getScrollviewHeader().getMaxScrollX(), 0);
        // Both conditions are polled because the headings list binds its eight children and the
        // rows shift only after the scroll is laid out.
        AppLauncher.waitFor(() -> headings.getChildCount() == 8 && screenLeft(first.avgVolume) < page.table.getWidth());
        AppLauncher.screenshot(page, "short-selling-daily-scrolled.png");
        // Once scrolled, heading 7 stands over avgVolume and heading 5 over zdf.
        assertEquals(screenLeft(headings.getChildAt(7)), screenLeft(first.avgVolume), 2);
        assertEquals(screenLeft(headings.getChildAt(5)), screenLeft(first.zdf), 2);
        page.findViewById(R.id.ib_title_left).performClick();
        // A click on the title bar's back button must finish the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void usShortInterestHasItsTitleAndColumnHeadings() throws Exception {
        Activity main = AppLauncher.startLauncher();
        // The stock is passed along with its code and name again as separate arguments.
        StockBriefShortSellingUSAActivity.intentMe(main, stock("NAAPL", "Apple"), "NAAPL", "Apple");
        StockBriefShortSellingUSAActivity page = opened(main, StockBriefShortSellingUSAActivity.class);
        RecyclerView list = page.findViewById(R.id.short_selling_usa_list);
        // Both the adapter and the laid-out list need more than two items, so child 1, the
        // headings, and child 2, the newest row, exist below.
        AppLauncher.waitFor(() -> page.adapter.getItemCount() > 2 && list.getChildCount() > 2);
        AppLauncher.screenshot(page, "short-interest-us.png");
        TextView title = page.findViewById(R.id.tv_title);
        assertEquals("Apple " + page.getString(R.string.short_position_title), title.getText().toString());
        ViewGroup headings = (ViewGroup) list.getChildAt(1);
        ViewGroup newest = (ViewGroup) list.getChildAt(2);
        // The third heading must read as the short selling days string.
        assertEquals(page.getString(R.string.short_selling_days), ((TextView) headings.getChildAt(2)).getText().toString());
        assertShownApart(title, headings.getChildAt(0), headings.getChildAt(1), headings.getChildAt(2), newest.getChildAt(0), newest.getChildAt(1), newest.getChildAt(2));
        // Each of the first three columns in the newest row must start within 2 pixels of its
        // heading.
        for (int i = 0; i < 3; i++) assertEquals(screenLeft(headings.getChildAt(i)), screenLeft(newest.getChildAt(i)), 2);
    }

    /**
     * getLocationOnScreen fills [x, y] for the view's top-left in screen pixels; the y value is
     * returned as a float so assertEquals can take a pixel tolerance.
     */
    private static float screenTop(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    /**
     * Same as screenTop, but returns the x value, index 0.
     */
    private static float screenLeft(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[0];
    }
}
