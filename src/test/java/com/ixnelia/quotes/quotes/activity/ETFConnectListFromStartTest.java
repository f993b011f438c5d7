package com.ixnelia.quotes.quotes.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.quotes.bean.ETFConnectItemData;
import com.ixnelia.quotes.cryptoETF.fragment.CryptoSpotGoodsETFFragmentTest;
import com.velverio.market.AppLauncher;
import com.velverio.market.view.tableview.TableRowAdapter;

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

/**
 * From the app's start: both ETF Connect start calls of BaseRouteConfig open the list with the RDS
 * stand-in's ETF Connect rows of their market (SH: the A-share ETFs, HK: the HK ones), by change; a tap on
 * the price title ranks them by price.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class ETFConnectListFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    private static List<String> codes(TableRowAdapter rows) {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < rows.getItemCount(); i++) codes.add(((ETFConnectItemData) rows.getItem(i)).getCode());
        return codes;
    }

    private static ETFConnectListActivity open(Runnable startCall) {
        startCall.run();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ETFConnectListActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(ETFConnectListActivity.class, opened).setup().get();
    }

    /** Issues 43, 50: each name of PAGE's rows shows whole in the name column, broken between words only ("Hang Seng China Enterprises Index ETF" wraps). */
    private static void assertNamesWhole(ETFConnectListActivity page, String screenshot) throws Exception {
        RecyclerView list = page.mBinding.recycleView.getRecyclerViewItem();
        AppLauncher.waitFor(() -> list.getChildCount() == page.mBinding.recycleView.getRowAdapter().getItemCount());
        AppLauncher.screenshot(page, screenshot);
        for (int i = 0; i < list.getChildCount(); i++) {
            CryptoSpotGoodsETFFragmentTest.assertNameShowsWhole(((TableRowAdapter.Row) list.getChildViewHolder(list.getChildAt(i))).getName());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bothStartCallsListTheEtfsAndThePriceTitleSortsThem() throws Exception {
        AppLauncher.startLauncher();
        ETFConnectListActivity china = open(() -> BaseRouteConfig.startChinaETFConnectListActivity("", "SH"));
        assertEquals("SH", china.getSecurity());
        TableRowAdapter chinaRows = china.mBinding.recycleView.getRowAdapter();
        // the Shanghai and Shenzhen ETFs of the scheme (stubs/rds-server/etfs.tsv), not the HK page's
        AppLauncher.waitFor(() -> chinaRows.getItemCount() == 4);
        assertEquals(List.of("A159915", "A159919", "B510050", "B510300"), codes(chinaRows).stream().sorted().toList());
        assertNamesWhole(china, "etf-connect-china.png");

        ETFConnectListActivity page = open(() -> BaseRouteConfig.startETFConnectListActivity("http://127.0.0.1:18084/etf-connect", "HK"));
        assertEquals("HK", page.getSecurity());
        TableRowAdapter rows = page.mBinding.recycleView.getRowAdapter();
        AppLauncher.waitFor(() -> rows.getItemCount() == 3);
        assertEquals(List.of("E02800", "E02828", "E03033"), codes(rows).stream().sorted().toList());
        assertNamesWhole(page, "etf-connect-hk.png");

        // the price title: the highest price first (63.20, 17.56, 3.81 around their closes)
        RecyclerView titles = page.mBinding.recycleView.getRecyclerViewHeader();
        titles.measure(0, 0);
        titles.layout(0, 0, 2000, 100);
        titles.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppLauncher.waitFor(() -> codes(rows).equals(List.of("E02828", "E02800", "E03033")));
        assertEquals(List.of("E02828", "E02800", "E03033"), codes(rows));
    }
}
