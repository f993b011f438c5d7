package com.evdevan.comm.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evdevan.comm.view.BaseBindingViewHolder;
import com.google.gson.JsonObject;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.home.newhome.NewHomeFragment;
import com.ixnelia.home.newhome.delegateadapter.HomeCardTypeAdapter;
import com.ixnelia.module_home.databinding.HomeCardTypeEnterpriseItemBinding;
import com.ixnelia.module_home.databinding.HomeCardTypeJyqItemBinding;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import stubs.jybserver.CommServer;

/**
 * J09 from the app's start: a tap on a tracked home card sends its event to the statistics host
 * (the back-end stand-in), with the places tracked before it in this run.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class BuryingPointFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    private static NewHomeFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof NewHomeFragment) return (NewHomeFragment) f;
            NewHomeFragment inner = find(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    private static ViewDataBinding bound(HomeCardTypeAdapter adapter, NewHomeFragment home, int position) {
        BaseBindingViewHolder<ViewDataBinding> holder = adapter.onCreateViewHolder(home.getRecyclerView(), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.getBinding();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void tapsOnHomeCardsReachTheStatisticsHost() throws Exception {
        CommServer statistics = null;
        for (AutoCloseable s : standIns.servers) {
            if (s instanceof CommServer) statistics = (CommServer) s;
        }
        List<JsonObject> events = statistics.events();
        NewHomeFragment home = find(((FragmentActivity) AppLauncher.startLauncher()).getSupportFragmentManager().getFragments());
        HomeCardTypeAdapter cards = home.cardAdapter;
        waitFor(() -> cards.getItemCount() >= 5);
        ((HomeCardTypeJyqItemBinding) bound(cards, home, 0)).g.performClick();
        waitFor(() -> events.size() >= 1);
        ((HomeCardTypeEnterpriseItemBinding) bound(cards, home, 4)).d.performClick();
        waitFor(() -> events.size() >= 2);

        assertEquals(2, events.size());
        assertEquals("Home_TradingCircle", events.get(0).get("place").getAsString());
        JsonObject enterprise = events.get(1);
        assertEquals("Home_EnterpriseNumber", enterprise.get("place").getAsString());
        // the trail of the run (one per process) ends with the two taps
        com.google.gson.JsonArray paths = enterprise.getAsJsonArray("paths");
        assertEquals("Home_TradingCircle", paths.get(paths.size() - 2).getAsString());
        assertEquals("Home_EnterpriseNumber", paths.get(paths.size() - 1).getAsString());
    }
}
