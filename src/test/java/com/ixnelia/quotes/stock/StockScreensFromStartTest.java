/*
 * Opens the stock page for a few codes and checks what a reader sees: the brief tab's sections,
 * the analysis tab for E00700 and NAAPL, the chart's message when there are no US real-time
 * rights, and the full-screen chart opened by a double tap. Pages come from
 * StockDetailFromStartTest.openStockPage. lowerTabs then selects a lower tab and scrolls the main
 * list to its end. The layout checks use assertShownApart, which the other test classes import,
 * and screen positions. The big chart's drawing is checked by counting the colours in pixels
 * sampled from a bitmap of it.
 */
package com.ixnelia.quotes.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevan.comm.service.reportService.response.ResponseReportAndKLine;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.stock.activity.StockBigChartActivity;
import com.ixnelia.quotes.stock.fragment.StockAnalysisFragment;
import com.ixnelia.quotes.stock.fragment.StockBriefFragment;
import com.ixnelia.quotes.stock.fragment.StockViewPagerFragment;
import com.velverio.market.AppLauncher;
import com.velverio.market.view.kline.MyCandleChart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.StockDataCenter;

import java.util.HashMap;
import java.util.Map;

/**
 * The stock page's screens as a user reads them from the app's start: the brief tab's
 * sections, the analysis tab of an HK and a US stock, the intraday chart's authority text without
 * real-time rights, and the full-screen chart that a double tap on the chart opens.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", application = AppBridgeApplication.class)
public class StockScreensFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /** Each view shows on its window with some height and words where it is a TextView, and no two overlap. */
    public static void assertShownApart(View... views) {
        // Views are checked in order, each against every view before it, so n views make n(n-1)/2
        // overlap checks; for example, 7 views make 21.
        Rect[] places = new Rect[views.length];
        for (int i = 0; i < views.length; i++) {
            // In failure messages, a TextView is named by its text in quotes, and any other view
            // by its toString.
            String name = views[i] instanceof TextView ? "'" + ((TextView) views[i]).getText() + "'" : views[i].toString();
            places[i] = new Rect();
            // getGlobalVisibleRect returns false when no part of the view is visible and otherwise
            // fills its visible part in window coordinates; that part must also be at least one
            // pixel high.
            assertTrue(name + " not shown", views[i].isShown() && views[i].getGlobalVisibleRect(places[i]) && places[i].height() > 0);
            if (views[i] instanceof TextView) assertTrue(name + " has no words", ((TextView) views[i]).getText().length() > 0);
            // Rect.intersects is strict, so rectangles that only share an edge, such as one with
            // bottom 100 and one with top 100, do not count as overlapping.
            for (int j = 0; j < i; j++) assertFalse(name + " overlaps " + places[j], Rect.intersects(places[i], places[j]));
        }
    }

    /** The lower tabs' pane of the stock page, scrolled into view as a user does, on tab TAB. */
    private static StockViewPagerFragment lowerTabs(StockDetailActivity page, int tab) throws Exception {
        // StockMainFragment owns the page's main RecyclerView, which is scrolled below.
        StockMainFragment main = AppLauncher.find(page.getSupportFragmentManager().getFragments(), StockMainFragment.class);
        StockViewPagerFragment tabs = AppLauncher.find(page.getSupportFragmentManager().getFragments(), StockViewPagerFragment.class);
        // The tab is selected before scrolling, so the pane reached at the end of the list is
        // already on that tab.
        tabs.viewPager.setCurrentItem(tab);
        // Each poll scrolls 400 pixels further down and ends once the list can scroll down no
        // more, which leaves it at its bottom.
        AppLauncher.waitFor(() -> {
            main.recyclerView.scrollBy(0, 400);
            return !main.recyclerView.canScrollVertically(1);
        });
        return tabs;
    }

    @Test
    public void briefTabShowsEachSectionUnderItsTitleInsideItsScrollView() throws Exception {
        StockDetailActivity page = StockDetailFromStartTest.openStockPage("E00700", "Tencent");
        lowerTabs(page, 0);
        StockBriefFragment brief = AppLauncher.find(page.getSupportFragmentManager().getFragments(), StockBriefFragment.class);
        // The three containers fill from separate loads, so all three are awaited; gsjjContainer
        // is checked for null first because it may not exist yet when polling begins.
        AppLauncher.waitFor(() -> brief.gsjjContainer != null && brief.gsjjContainer.getChildCount() > 0
                && brief.fhpxContainer.getChildCount() > 0 && brief.chiguChangeContainer.getChildCount() > 0);
        AppLauncher.screenshot(page, "stock-brief.png");
        // the user scrolls the brief down its sections: each title stands above its first row, the row's values side by side
        View[][] sections = {
                {brief.chiguTitleText, brief.chiguChangeContainer.getChildAt(0).findViewById(R.id.gudo_name_tv), brief.chiguChangeContainer.getChildAt(0).findViewById(R.id.change_sum_tv)},
                {brief.gsjjTitleText, brief.gsjjContainer.getChildAt(0).findViewById(R.id.tv_key), brief.gsjjContainer.getChildAt(0).findViewById(R.id.tv_value)},
                {brief.fhpxTitleText, brief.fhpxContainer.getChildAt(0).findViewById(R.id.tv_nd), brief.fhpxContainer.getChildAt(0).findViewById(R.id.tv_cqr)}};
        // Each entry holds a section's title, then the first and second fields of its first row.
        for (View[] section : sections) {
            assertTrue("outside the brief's scroll view", isInside(brief.scrollView, section[0]) && isInside(brief.scrollView, section[1]));
            // top() gives the title's y within the scroll view's content, so scrollTo brings that
            // title to the top of the visible area.
            brief.scrollView.scrollTo(0, top(section[0], brief.scrollView));
            AppLauncher.waitFor(() -> true);
            assertShownApart(section);
            // The row must sit lower on screen than its title.
            assertTrue("row above its title", screenTop(section[1]) > screenTop(section[0]));
            // The second field must share the first field's line, within 2 pixels.
            assertEquals("values not beside each other", screenTop(section[1]), screenTop(section[2]), 2);
        }
        AppLauncher.screenshot(page, "stock-brief-scrolled.png");

        // a stock the back end has no brief for says so, with no lone column heading
        StockDetailActivity none = StockDetailFromStartTest.openStockPage("E00005", "HSBC");
        lowerTabs(none, 0);
        StockBriefFragment empty = AppLauncher.find(none.getSupportFragmentManager().getFragments(), StockBriefFragment.class);
        AppLauncher.waitFor(() -> empty.blankLayout != null && empty.blankLayout.isShown());
        AppLauncher.screenshot(none, "stock-brief-none.png");
        assertShownApart(empty.blankLayout);
        // exDateText must be hidden when there is no data, so no column heading stands alone.
        assertFalse("a lone Ex-date", empty.exDateText.isShown());
    }


    @Test
    public void analysisTabSaysWhatItShowsForAnHkAndAUsStock() throws Exception {
        StockDetailActivity hk = StockDetailFromStartTest.openStockPage("E00700", "Tencent");
        lowerTabs(hk, 2);
        StockAnalysisFragment tencent = AppLauncher.find(hk.getSupportFragmentManager().getFragments(), StockAnalysisFragment.class);
        AppLauncher.screenshot(hk, "stock-analysis-hk.png");
        // Takes the first TextView that AppLauncher.views finds under the fragment's view.
        TextView none = AppLauncher.views(tencent.getView(), TextView.class).get(0);
        // For E00700, the analysis tab shows only the no_analysis text.
        assertEquals(hk.getString(R.string.no_analysis), none.getText().toString());
        assertShownApart(none);

        StockDetailActivity us = StockDetailFromStartTest.openStockPage("NAAPL", "Apple");
        lowerTabs(us, 2);
        StockAnalysisFragment apple = AppLauncher.find(us.getSupportFragmentManager().getFragments(), StockAnalysisFragment.class);
        AppLauncher.waitFor(() -> {
            ViewGroup section = apple.recyclerView.findViewById(R.id.gksjLayout);
            // In gksjLayout, child 2 holds the headings and child 3 holds the rows; the wait ends
            // when child 3 has its first row.
            return section != null && section.getChildCount() > 3 && ((ViewGroup) section.getChildAt(3)).getChildCount() > 0;
        });
        AppLauncher.screenshot(us, "stock-analysis-us.png");
        ViewGroup section = apple.recyclerView.findViewById(R.id.gksjLayout);
        ViewGroup headings = (ViewGroup) section.getChildAt(2);
        ViewGroup newest = (ViewGroup) ((ViewGroup) section.getChildAt(3)).getChildAt(0);
        assertEquals(us.getString(R.string.short_selling_date), ((TextView) headings.getChildAt(0)).getText().toString());
        assertEquals(us.getString(R.string.short_selling_ratio), ((TextView) headings.getChildAt(2)).getText().toString());
        assertShownApart(section.getChildAt(0), headings.getChildAt(0), headings.getChildAt(1), headings.getChildAt(2),
                newest.getChildAt(0), newest.getChildAt(1), newest.getChildAt(2));
        // each value stands under its heading
        for (int i = 0; i < 3; i++) assertEquals(headings.getChildAt(i).getLeft(), newest.getChildAt(i).getLeft());
    }

    @Test
    public void usIntradayChartWithoutRealTimeRightsSaysWhy() throws Exception {
        StockDetailActivity page = StockDetailFromStartTest.openStockPage("NAAPL", "Apple");
        StockMainFragment main = AppLauncher.find(page.getSupportFragmentManager().getFragments(), StockMainFragment.class);
        // The test takes a date above zero in olResponse.m_ol as the sign that the intraday reply
        // has arrived.
        AppLauncher.waitFor(() -> main.olResponse.m_ol.m_date > 0);
        AppLauncher.screenshot(page, "stock-chart-no-rights.png");
        TextView why = page.findViewById(R.id.tv_kline_error);
        // Without real-time rights, tv_kline_error must show the stock_no_us_power_tips text.
        assertEquals(page.getString(R.string.stock_no_us_power_tips), why.getText().toString());
        assertShownApart(why);
    }

    @Test
    public void doubleTapOnTheChartOpensItsTypeOverTheWholeScreenAndCloseReturns() throws Exception {
        StockDetailActivity page = StockDetailFromStartTest.openStockPage("E00700", "Tencent");
        StockMainFragment main = AppLauncher.find(page.getSupportFragmentManager().getFragments(), StockMainFragment.class);
        // rb_rk selects the chart type whose data is awaited below through main.getKlineType().
        page.findViewById(R.id.rb_rk).performClick();
        AppLauncher.waitFor(() -> {
            // Reads the shared detail cache for E00700 under the current chart type; the wait ends
            // when that entry holds at least one unit.
            ResponseReportAndKLine day = StockDataCenter.getInstance().getDetailCache("E00700").mReportAndKLine.get(main.getKlineType());
            return day != null && !day.m_units.isEmpty();
        });
        doubleTap(page.findViewById(R.id.cv_kline));
        // The application shadow records every activity started in the app; getNextStartedActivity
        // returns null when nothing was started.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the double tap opened nothing", opened);
        assertEquals(StockBigChartActivity.class.getName(), opened.getComponent().getClassName());
        // The big chart receives the same chart type through the "klineType" extra.
        assertEquals(main.getKlineType(), opened.getStringExtra("klineType"));
        StockBigChartActivity big = Robolectric.buildActivity(StockBigChartActivity.class, opened).setup().visible().get();
        AppLauncher.screenshot(big, "stock-big-chart.png");
        MyCandleChart chart = big.findViewById(R.id.cv_kline);
        View close = big.findViewById(R.id.ib_close);
        // The top bar's first child is taken as the name text, which must contain the code.
        TextView name = (TextView) ((ViewGroup) big.findViewById(R.id.rl_top_bar)).getChildAt(0);
        assertTrue(name.getText().toString(), name.getText().toString().contains("E00700"));
        assertShownApart(name, big.findViewById(R.id.tv_price), big.findViewById(R.id.tv_zd), close, chart);
        // the chart takes the screen below the top bar and draws the day bars
        View root = big.getWindow().getDecorView();
        // Uses integer math; for a decor view 1782 pixels high, 1782 * 3 / 4 is 1336, so the chart
        // must be taller than that and exactly as wide as the window.
        assertTrue(chart.getHeight() > root.getHeight() * 3 / 4 && chart.getWidth() == root.getWidth());
        // More than two distinct colours rules out a blank or two-tone drawing.
        assertTrue("no bars drawn", colours(chart) > 2);
        close.performClick();
        assertTrue(big.isFinishing());
    }

    private static void doubleTap(View v) {
        // Two down-up pairs at the view's centre: each up comes 50 ms after its down, and the
        // second down comes 150 ms after the first, within Android's default double-tap timeout of
        // 300 ms.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long[][] steps = {{t, t, MotionEvent.ACTION_DOWN}, {t, t + 50, MotionEvent.ACTION_UP}, {t + 150, t + 150, MotionEvent.ACTION_DOWN}, {t + 150, t + 200, MotionEvent.ACTION_UP}};
        // obtain takes (downTime, eventTime, action, x, y, metaState); the events are dispatched
        // one after another on this thread, so any gesture detector sees them with these
        // timestamps.
        for (long[] step : steps) v.dispatchTouchEvent(MotionEvent.obtain(step[0], step[1], (int) step[2], x, y, 0));
    }

    /** How many colours V draws. */
    private static int colours(View v) {
        // createBitmap throws IllegalArgumentException when the width or height is zero, so the
        // view must be laid out before this is called.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        Map<Integer, Integer> seen = new HashMap<>();
        // Samples every third pixel in each direction; an 822 by 1400 view gives 274 by 467
        // samples, and the number of distinct colours among them is returned.
        for (int x = 0; x < bitmap.getWidth(); x += 3) for (int y = 0; y < bitmap.getHeight(); y += 3) seen.merge(bitmap.getPixel(x, y), 1, Integer::sum);
        return seen.size();
    }

    private static boolean isInside(View parent, View v) {
        // Walks up the parents until it reaches one that is not a View, such as the view root, and
        // returns true when PARENT is among them.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) if (p == parent) return true;
        return false;
    }

    /** V's top in ANCESTOR's content. */
    private static int top(View v, View ancestor) {
        int top = 0;
        // Adds each view's getTop, which is relative to its parent and ignores scrolling, up to
        // but not including ANCESTOR; for example, tops of 30 and 200 give 230. If ANCESTOR is
        // never reached, the sum runs up to the root.
        for (View p = v; p != ancestor && p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) top += p.getTop();
        return top;
    }

    /**
     * Returns the y that getLocationOnScreen fills, as a float so assertEquals can take a pixel
     * tolerance.
     */
    private static float screenTop(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }
}
