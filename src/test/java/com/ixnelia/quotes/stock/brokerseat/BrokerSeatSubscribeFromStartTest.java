/*
 * Saves two seats for a signed-in user and then opens the seat-subscription page through the
 * shared route helper. It checks that the page's view model reaches a success state holding both
 * seats in saved order. The in-memory seat map is filled and saved through the repository, and the
 * test polls until the map reads null. The page is built from the captured intent, and its view
 * model is polled until it reports success.
 */
package com.ixnelia.quotes.stock.brokerseat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.stock.brokerseat.data.BrokerSeatRepository;
import com.ixnelia.quotes.stock.brokerseat.data.BrokerSeatSubscribeCacheKt;
import com.ixnelia.quotes.stock.brokerseat.data.model.BrokerSeatModel;
import com.ixnelia.quotes.stock.brokerseat.subscribe.BrokerSeatSubscribeSettingActivity;
import com.ixnelia.quotes.stock.brokerseat.subscribe.BrokerSeatSubscribeViewModel;
import com.ixnelia.quotes.stock.brokerseat.viewmodel.BrokerSeatSubscribeResultUiState;
import com.velverio.market.AppLauncher;
import com.evdevan.comm.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * From the app's start: seats saved to the RDS stand-in come back on the seat-subscription
 * page that the route /quotes/BrokerSeatSubscribeSettingActivity opens for a stock.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class BrokerSeatSubscribeFromStartTest {
    /**
     * JUnit applies this rule around each test method, so whatever it sets up is active for both
     * the save and the page load.
     */
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @After
    public void signOut() {
        // Resets the stored user id written by the test, so a later test does not start as that
        // user.
        com.evdevan.comm.utils.shareprefe.JYB_User.getInstance(RuntimeEnvironment.getApplication()).setString(com.evdevan.comm.utils.shareprefe.JYB_User.FLAG_UID, "");
    }

    @Test
    public void savedSeatsShowOnTheRoutedPage() throws Exception {
        Activity main = AppLauncher.startLauncher();

        // the seats are kept per signed-in user
        com.evdevan.comm.utils.shareprefe.JYB_User.getInstance(main).setString(com.evdevan.comm.utils.shareprefe.JYB_User.FLAG_UID, "seat-user");
        // LinkedHashMap keeps insertion order, and the seat list keeps 1234 before 5678, the order
        // asserted at the end.
        Map<String, List<BrokerSeatModel>> saved = new LinkedHashMap<>();
        List<BrokerSeatModel> seats = new ArrayList<>();
        seats.add(new BrokerSeatModel("1234", "", false, false));
        seats.add(new BrokerSeatModel("5678", "", false, false));
        saved.put("E00700", seats);
        BrokerSeatSubscribeCacheKt.setBrokerSeatSubscribeCacheMap(saved);
        // The save reads the map set just above, so setBrokerSeatSubscribeCacheMap must come
        // first.
        new BrokerSeatRepository().saveBrokerSeatTrackingData();
        // Polls at most 300 × 20 ms until the in-memory map reads null. The page opened next
        // therefore cannot read the seats from that map.
        for (int i = 0; i < 300 && BrokerSeatSubscribeCacheKt.getBrokerSeatSubscribeCacheMap() != null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        ItemBaseInfo stock = new ItemBaseInfo();
        stock.m_itemcode = "E00700";
        stock.m_name = "Tencent";
        // The helper only requests the start, and the recorded intent carries the stock to the
        // page.
        BaseRouteConfig.startBrokerSeatSubscribeSettingActivity(main, stock);
        Intent intent = shadowOf(main).getNextStartedActivity();
        BrokerSeatSubscribeSettingActivity page = Robolectric.buildActivity(BrokerSeatSubscribeSettingActivity.class, intent).setup().get();
        // With the page as owner, the provider returns the view model already kept in its store
        // under the default key, if the page created one that way.
        BrokerSeatSubscribeViewModel model = new ViewModelProvider(page).get(BrokerSeatSubscribeViewModel.class);
        // Waits up to about 6 seconds for a Success state, running main-looper tasks after each
        // sleep. Any other state, or null, keeps the loop going.
        for (int i = 0; i < 300 && !(model.getUiState().getValue() instanceof BrokerSeatSubscribeResultUiState.Success); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BrokerSeatSubscribeResultUiState state = model.getUiState().getValue();
        // The message is the state's text, so a failure shows which state the page ended in.
        assertTrue(String.valueOf(state), state instanceof BrokerSeatSubscribeResultUiState.Success);
        List<BrokerSeatModel> shown = ((BrokerSeatSubscribeResultUiState.Success) state).getSubscribeSeatModelList();
        assertEquals(2, shown.size());
        // Seats come back in saved order, with the first saved code at index 0.
        assertEquals("1234", shown.get(0).getCode());
        assertEquals("5678", shown.get(1).getCode());
    }
}
