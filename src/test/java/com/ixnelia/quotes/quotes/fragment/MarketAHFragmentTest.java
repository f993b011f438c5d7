package com.ixnelia.quotes.quotes.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The A/H page lists the RDS stand-in's A/H pairs with the A share's premium over the H share
 * (the A price in HKD over the H price), highest first; the premium title turns the order round.
 * Nothing in the app opens the page yet, so the test hosts it on the main activity.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class MarketAHFragmentTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    private static List<String> rows(MarketAHFragment page, String before) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 300 && (rows.isEmpty() || rows.get(0).equals(before)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            rows.clear();
            MarketAHFragment.Adapter adapter = (MarketAHFragment.Adapter) page.binding.recyclerView.getAdapter();
            for (int r = 0; r < adapter.getItemCount(); r++) {
                MarketAHFragment.Holder holder = adapter.createViewHolder(new FrameLayout(page.requireContext()), 0);
                adapter.bindViewHolder(holder, r);
                rows.add(holder.getRow().tvStockCode.getText() + " " + holder.getRow().tvPriceA.getText()
                        + " " + holder.getRow().tvPriceH.getText() + " " + holder.getRow().tvZdf.getText());
            }
        }
        return rows;
    }

    @Test
    public void pairsByPremiumAndTheOrderTurns() throws Exception {
        Activity main = AppLauncher.startLauncher();
        MarketAHFragment page = new MarketAHFragment();
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        // first quote: both lines one step above their closes; A in HKD at 0.92 CNY per HKD
        List<String> first = rows(page, "");
        assertEquals(List.of("PetroChina 8.96 6.24 +56.08%", "China Construction Bank 7.15 5.84 +33.08%",
                "China Merchants Bank 38.45 35.73 +16.97%"), first);

        page.binding.mboundView1.performClick();
        assertEquals(List.of("China Merchants Bank 38.67 35.94 +16.95%", "China Construction Bank 7.19 5.87 +33.14%",
                "PetroChina 9.01 6.28 +55.95%"), rows(page, first.get(0)));
    }
}
