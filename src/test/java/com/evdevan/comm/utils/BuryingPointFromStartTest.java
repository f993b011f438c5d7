/*
 * Takes the CommServer from the rule's servers, starts the launcher and waits until the home card
 * adapter holds at least five cards. It then binds cards 0 and 4 by hand and clicks a view in
 * each. After each click it waits for the server's event list to grow, so the two events are
 * checked in tap order. The "paths" array of the second event must end with both places.
 */
package com.evdevan.comm.utils;

import static org.junit.Assert.assertEquals;

import androidx.databinding.ViewDataBinding;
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
 * From the app's start: a tap on a tracked home card sends its event to the statistics host
 * (the back-end stand-in), with the places tracked before it in this run.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class BuryingPointFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /**
     * Creates a fresh view holder for the card at this position, using the adapter's view type for
     * it and the fragment's recycler view as parent, then binds it. This lets a card be clicked
     * without being laid out on screen. The caller casts the binding to the type that position's
     * card is expected to have.
     */
    private static ViewDataBinding bound(HomeCardTypeAdapter adapter, NewHomeFragment home, int position) {
        BaseBindingViewHolder<ViewDataBinding> holder = adapter.onCreateViewHolder(home.getRecyclerView(), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.getBinding();
    }

    @Test
    public void tapsOnHomeCardsReachTheStatisticsHost() throws Exception {
        // Keeps the last CommServer among the rule's servers; if there is none, statistics stays
        // null and the events() call below throws.
        CommServer statistics = null;
        for (AutoCloseable s : standIns.servers) {
            if (s instanceof CommServer) statistics = (CommServer) s;
        }
        // The list is taken once, before the start, and the waits below poll its size, so they
        // only finish if this list grows as events arrive.
        List<JsonObject> events = statistics.events();
        NewHomeFragment home = AppLauncher.find(((FragmentActivity) AppLauncher.startLauncher()).getSupportFragmentManager().getFragments(), NewHomeFragment.class);
        HomeCardTypeAdapter cards = home.cardAdapter;
        // Position 4 is bound later, so at least five cards must be present before any tap.
        AppLauncher.waitFor(() -> cards.getItemCount() >= 5);
        ((HomeCardTypeJyqItemBinding) bound(cards, home, 0)).g.performClick();
        AppLauncher.waitFor(() -> events.size() >= 1);
        ((HomeCardTypeEnterpriseItemBinding) bound(cards, home, 4)).d.performClick();
        AppLauncher.waitFor(() -> events.size() >= 2);

        // Exactly two events: no other tracked place may be posted to this server during the run.
        assertEquals(2, events.size());
        assertEquals("Home_TradingCircle", events.get(0).get("place").getAsString());
        JsonObject enterprise = events.get(1);
        assertEquals("Home_EnterpriseNumber", enterprise.get("place").getAsString());
        // the trail of the run (one per process) ends with the two taps
        com.google.gson.JsonArray paths = enterprise.getAsJsonArray("paths");
        // paths is the trail of the whole process, so only its last two entries are checked, not
        // its length.
        assertEquals("Home_TradingCircle", paths.get(paths.size() - 2).getAsString());
        assertEquals("Home_EnterpriseNumber", paths.get(paths.size() - 1).getAsString());
    }
}
