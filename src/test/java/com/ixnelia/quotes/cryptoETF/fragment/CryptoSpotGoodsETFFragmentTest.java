package com.ixnelia.quotes.cryptoETF.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;
import com.velverio.market.view.tableview.BaseWithHeaderRefreshRecycleView;
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * J41: the spot crypto-ETF page's US and HK lists. Nothing in the app opens the page yet, so the
 * tests host it on the main activity.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class CryptoSpotGoodsETFFragmentTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /** The spot page's rows (name or code, first cell) of the US or the HK list, once the stand-ins' answers show. */
    private static List<String> spotRows(boolean isUsEtf) throws Exception {
        Activity main = AppLauncher.startLauncher();
        CryptoSpotGoodsETFFragment page = CryptoSpotGoodsETFFragment.Companion.newInstance(isUsEtf);
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        CryptoSpotETFFragment spot = (CryptoSpotETFFragment) page.getChildFragmentManager().getFragments().get(0);
        BaseWithHeaderRefreshRecycleView table = (BaseWithHeaderRefreshRecycleView) ((ViewGroup) spot.requireView()).getChildAt(1);
        for (int i = 0; i < 300 && table.getRowAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < table.getRowAdapter().getItemCount(); i++) {
            IBaseTableViewItemEntity row = table.getRowAdapter().getItem(i);
            rows.add((isUsEtf ? row.getFirstItemValue() : row.getFirstItemName()) + " " + row.getChildItemList().get(0).getContent());
        }
        return rows;
    }

    /** The US list ranks the ETFs of the cloud stand-in's latest day by their live change from the RDS stand-in, with their prices. */
    @Test
    public void usSpotEtfsRankedByLiveChange() throws Exception {
        List<String> rows = spotRows(true);
        // first quotes: each price one step (+0.65%) above its close 59.30, 89.40, 28.10, the largest change first
        // (the change column's text comes from formatKeepTwoDecimal, whose format string the first commit hides)
        assertEquals(List.of("BTCX 59.69", "BTCW 89.99", "ETHX 28.28"), rows);
    }

    /**
     * J41: the HK list ranks the HK BTC spot ETFs (the cloud stand-in's cryptoetf-discount.tsv) by their RDS
     * turnover, largest first: after one quote each, 100 units at 12.83 and at 8.45 HKD.
     */
    @Test
    public void hkBtcSpotEtfsRankedByTurnover() throws Exception {
        assertEquals(List.of("Harbour Bitcoin ETF 1.28K", "Kowloon Bitcoin ETF 845.00"), spotRows(false));
    }
}
