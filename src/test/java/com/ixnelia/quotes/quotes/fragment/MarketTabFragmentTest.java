/*
 * Runs the Market tab against a local back-end server loaded from two TSV files, pointing the
 * main-server setting at that server's port before the app starts. The test finds the visible head
 * page among nested fragments and checks the HK head page. It then pages the tab's view pager and
 * checks the US head page. Finally it opens a ranking from the HK head page and checks row count
 * and order. The sort is then reversed and the list pulled to refresh, waiting on the page's last
 * update time so the refreshed list is compared with the reversed one.
 */
package com.ixnelia.quotes.quotes.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evdevan.comm.service.reportService.stockdata.CommonRankRowUnit;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.quotes.activity.MarketOtherRankActivity;
import com.velverio.market.AppLauncher;
import com.velverio.market.R;
import com.velverio.market.module.portfolio.adapter.MarketOtherItem;

import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.jybserver.JybServer;

/** The Market tab at the app's start: the HK head page of the back end, and a ranking it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
public class MarketTabFragmentTest {

    @After
    public void stopKoin() {
        // Koin keeps one global context, and starting it again while it runs throws; stopping it
        // after each test lets the next app start set it up afresh.
        DefaultContextExtKt.stopKoin();
    }

    /** The market tab's head page that shows, among FRAGMENTS and their children. */
    public static MarketListOtherFragment find(List<Fragment> fragments) {
        // Depth-first: each fragment is checked before its child fragments, so a head page nested
        // inside a tab's pager is found; null when no visible one exists.
        for (Fragment f : fragments) {
            // The user-visible hint picks the pager's current page among the pages attached beside
            // it.
            if (f instanceof MarketListOtherFragment && f.getUserVisibleHint()) return (MarketListOtherFragment) f;
            MarketListOtherFragment inner = find(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void marketTabShowsTheHeadPageAndItsRankings() throws Exception {
        // Port 0 lets the server choose a free port, read back with getPort; try-with-resources
        // closes the server when the test ends, even on failure.
        try (JybServer jyb = new JybServer(0, Path.of("stubs/jyb-server/market_head.tsv"), Path.of("stubs/rds-server/stocks.tsv"))) {
            // Set before startLauncher so the app's first requests already go to the local server.
            ServerManager.getInstance(RuntimeEnvironment.getApplication()).setString(ServerManager.FLAG_MAIN_SERVER, "http://127.0.0.1:" + jyb.getPort());
            Activity main = AppLauncher.startLauncher();
            main.findViewById(R.id.main_tab_market).performClick();
            ShadowLooper.idleMainLooper();
            MarketListOtherFragment page = find(((FragmentActivity) main).getSupportFragmentManager().getFragments());
            assertNotNull("the market tab shows no head page", page);
            assertEquals("HK", page.marketCode);
            // Rows load asynchronously; waiting for at least three shows the load has arrived
            // before the exact count of five is checked.
            AppLauncher.waitFor(() -> page.adapter.getItemCount() >= 3);
            // the rankings' header and its two lists, the CBBC header and its list
            assertEquals(5, page.adapter.getItemCount());
            // Position 1 is the first list under the rankings' header.
            MarketOtherItem gainers = (MarketOtherItem) page.adapter.getItem(1);
            assertEquals("Top Gainers", gainers.getTitle());
            assertEquals("HK Rankings", gainers.getHeader().getTitle());

            // each market's page asks for its own market's head page
            MarketTabFragment tab = (MarketTabFragment) page.getParentFragment();
            // Paging to index 1 makes another head page the visible one, which find then returns.
            tab.binding.mainMarketVp.setCurrentItem(1);
            ShadowLooper.idleMainLooper();
            MarketListOtherFragment us = find(((FragmentActivity) main).getSupportFragmentManager().getFragments());
            assertEquals("US", us.marketCode);
            AppLauncher.waitFor(() -> us.adapter.getItemCount() >= 3);
            assertEquals("US Rankings", ((MarketOtherItem) us.adapter.getItem(1)).getHeader().getTitle());

            // a tap opens the ranking of that list, which the back end fills in order of change
            page.onItemClick(null, 1);
            Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(MarketOtherRankActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("lk_gg", opened.getStringExtra("type"));
            MarketOtherRankActivity rank = Robolectric.buildActivity(MarketOtherRankActivity.class, opened).setup().get();
            ListView rows = rank.refreshableListView;
            // The expected count comes from the data file itself: each line starting with "E" is
            // one HK stock, plus one header row, so the check follows the file.
            long hkStocks = java.nio.file.Files.readAllLines(Path.of("stubs/rds-server/stocks.tsv")).stream().filter(l -> l.startsWith("E")).count();
            AppLauncher.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() >= 1 + hkStocks);
            // header row and the HK stocks of the data set, the larger change first
            assertEquals(1 + hkStocks, rows.getAdapter().getCount());
            CommonRankRowUnit first = (CommonRankRowUnit) rows.getAdapter().getItem(1);
            CommonRankRowUnit second = (CommonRankRowUnit) rows.getAdapter().getItem(2);
            assertTrue(first.m_code.startsWith("E") && second.m_code.startsWith("E"));
            // A change in the first row at least as large as in the second is the descending
            // order.
            assertTrue(first.m_zdf >= second.m_zdf);

            // the user turns the order round, then pulls to refresh: the list keeps the new order
            float highest = first.m_zdf;
            rank.onSortChanged(1);
            AppLauncher.waitFor(() -> ((CommonRankRowUnit) rows.getAdapter().getItem(1)).m_zdf < highest);
            String lowest = ((CommonRankRowUnit) rows.getAdapter().getItem(1)).m_code;
            // lastUpdateTime moving past this value marks the refresh's arrival; the top code is
            // then compared to show the refresh kept the reversed order.
            long loaded = rank.lastUpdateTime;
            rank.pullToRefresh(null);
            AppLauncher.waitFor(() -> rank.lastUpdateTime > loaded);
            assertEquals(lowest, ((CommonRankRowUnit) rows.getAdapter().getItem(1)).m_code);
        }
    }
}
