package com.ixnelia.module_newstock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.home.newhome.NewHomeFragment;
import com.ixnelia.module_newstock.R;
import com.ixnelia.module_newstock.fragment.NewStockMarginFragment;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J52: the home tab's new-stock centre card opens the centre, which lists the back end's new stocks by
 * state; a subscribing stock opens its detail page with the brokers' margin financing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
public class NewStockCommonActivityTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void homeCardOpensTheCentreAndAStockItsMargins() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = AppLauncher.startLauncher();
        NewHomeFragment home = AppLauncher.find(((FragmentActivity) main).getSupportFragmentManager().getFragments(), NewHomeFragment.class);
        assertNotNull(home);
        AppLauncher.waitFor(() -> home.newStockCenterAdapter.getHolder() != null);
        home.newStockCenterAdapter.getHolder().getBinding().centerView.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NewStockCommonActivity.class.getName(), started.getComponent().getClassName());

        NewStockCommonActivity centre = Robolectric.buildActivity(NewStockCommonActivity.class, started).setup().get();
        AppLauncher.waitFor(() -> centre.adapter.getItemCount() == 7);
        // ipos.tsv: two subscribing, one with results, one on the grey market, one listing, two to be listed
        assertEquals(7, centre.adapter.getItemCount());
        RecyclerView list = centre.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Harbour Logistics", ((TextView) first.itemView.findViewById(R.id.tvName)).getText().toString());
        assertEquals(centre.getString(R.string.home_ipo_applying), ((TextView) first.itemView.findViewById(R.id.tvValue)).getText().toString());

        first.itemView.performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals("E02001", details.getStringExtra("stockCode"));
        assertEquals(true, details.getBooleanExtra("isBuyAble", false));
        NewStockDetailsActivity page = Robolectric.buildActivity(NewStockDetailsActivity.class, details).setup().get();
        NewStockMarginFragment margin = (NewStockMarginFragment) page.getSupportFragmentManager().getFragments().get(0);
        AppLauncher.waitFor(() -> margin.adapter.getItemCount() == 3);
        assertEquals(3, margin.adapter.getItemCount());
    }
}
