/*
 * Drives the app from its launcher to the CBBC list. It opens the Market tab, waits for the HK
 * head page to show the row whose header id is lk_CBBC, clicks it, and builds the new activity
 * from the intent that the click records. It then waits for the list to fill, and checks the set
 * of contract codes and that m_zdf never rises from one row to the next.
 */
package com.ixnelia.quotes.quotes.warrant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;

import androidx.fragment.app.FragmentActivity;

import com.evdevan.comm.service.reportService.stockdata.CommonRankRowUnit;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.quotes.fragment.MarketListOtherFragment;
import com.velverio.market.AppLauncher;
import com.velverio.market.R;
import com.velverio.market.module.portfolio.adapter.MarketOtherItem;

import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the app's start: the CBBC row of the Market tab's HK head page opens the CBBC list, which the
 * back-end stand-in fills with the bull/bear contracts on the Hang Seng Index, the larger change first.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class WarrantCBBCFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /**
     * Returns the adapter position of the lk_CBBC row, or -1 while the adapter is null or the row
     * has not loaded, so it can be polled before the page has data.
     */
    private static int cbbcRow(MarketListOtherFragment page) {
        for (int i = 0; page.adapter != null && i < page.adapter.getItemCount(); i++) {
            if (page.adapter.getItem(i) instanceof MarketOtherItem
                    && "lk_CBBC".equals(((MarketOtherItem) page.adapter.getItem(i)).getHeader().getId())) return i;
        }
        return -1;
    }

    @Test
    public void theCbbcRowListsTheContractsOfTheIndex() throws Exception {
        Activity main = AppLauncher.startLauncher();
        main.findViewById(R.id.main_tab_market).performClick();
        // Runs the tab switch's pending main-looper work so the market fragment exists before it
        // is looked up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        MarketListOtherFragment page = AppLauncher.find(((FragmentActivity) main).getSupportFragmentManager().getFragments(), MarketListOtherFragment.class);
        AppLauncher.waitFor(() -> cbbcRow(page) >= 0);
        assertEquals("HK", page.marketCode);
        // Clicks by position only, with no row view; Robolectric records the activity start
        // instead of performing it.
        page.onItemClick(null, cbbcRow(page));

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WarrantCBBCActivity.class.getName(), opened.getComponent().getClassName());
        // The activity is built here from the recorded intent, so it receives the extras that the
        // click put in.
        WarrantCBBCActivity cbbc = Robolectric.buildActivity(WarrantCBBCActivity.class, opened).setup().get();
        AppLauncher.waitFor(() -> cbbc.refreshableListView.getAdapter() != null && cbbc.refreshableListView.getAdapter().getCount() == 5);
        ListAdapter rows = cbbc.refreshableListView.getAdapter();
        // the title row and the four CBBCs of stubs/jyb-server/warrants.tsv on EHSI (not its warrants)
        assertEquals(5, rows.getCount());
        Set<String> codes = new HashSet<>();
        // Index 0 is the title row, so data rows start at 1; from the second data row on, each is
        // compared with the one above, so changes 5, 3, 3, 1 pass and 3, 5 fails.
        for (int i = 1; i < rows.getCount(); i++) {
            CommonRankRowUnit row = (CommonRankRowUnit) rows.getItem(i);
            codes.add(row.m_code);
            if (i > 1) assertTrue(((CommonRankRowUnit) rows.getItem(i - 1)).m_zdf >= row.m_zdf);
        }
        assertEquals(Set.of("E65101", "E65102", "E66103", "E66104"), codes);
    }
}
