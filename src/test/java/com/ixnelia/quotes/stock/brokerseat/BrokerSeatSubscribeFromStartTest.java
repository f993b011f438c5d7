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
import com.ixnelia.quotes.stock.brokerseat.subscribe.BrokerSeatSubscribeSettingActivity;
import com.ixnelia.quotes.stock.brokerseat.subscribe.BrokerSeatSubscribeViewModel;
import com.ixnelia.quotes.stock.brokerseat.viewmodel.BrokerSeatSubscribeResultUiState;
import com.velverio.market.AppLauncher;
import com.evdevan.comm.R;
import com.velverio.market.service.stockSocket.StockSocketManager;
import com.velverio.market.service.stockSocket.config.RDSConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;


/**
 * J25 from the app's start: the route /quotes/BrokerSeatSubscribeSettingActivity opens a stock's
 * seat-subscription page, which asks the RDS stand-in for the followed seats; signed out, the
 * stand-in refuses and the page shows the refusal (the sign-in check stays in force).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class BrokerSeatSubscribeFromStartTest {
    AutoCloseable[] servers;

    @After
    public void stop() throws Exception {
        org.koin.core.context.DefaultContextExtKt.stopKoin();
        for (AutoCloseable server : servers) {
            server.close();
        }
    }

    @Test
    public void signedOutSeatPageShowsTheRefusal() throws Exception {
        servers = AppLauncher.startServers();
        Activity main = AppLauncher.startLauncher();
        // the socket manager is one per JVM: an earlier test may have pointed it elsewhere
        StockSocketManager.getInstance(null).setRDSConfig(RDSConfig.fromAddress(main.getString(R.string.default_rds_server_formal)));

        ItemBaseInfo stock = new ItemBaseInfo();
        stock.m_itemcode = "E00700";
        stock.m_name = "Tencent";
        BaseRouteConfig.startBrokerSeatSubscribeSettingActivity(main, stock);
        Intent intent = shadowOf(main).getNextStartedActivity();
        BrokerSeatSubscribeSettingActivity page = Robolectric.buildActivity(BrokerSeatSubscribeSettingActivity.class, intent).setup().get();
        BrokerSeatSubscribeViewModel model = new ViewModelProvider(page).get(BrokerSeatSubscribeViewModel.class);
        for (int i = 0; i < 300 && model.getUiState().getValue() instanceof BrokerSeatSubscribeResultUiState.Loading; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BrokerSeatSubscribeResultUiState state = model.getUiState().getValue();
        assertTrue(String.valueOf(state), state instanceof BrokerSeatSubscribeResultUiState.Error);
        assertEquals("not signed in", ((BrokerSeatSubscribeResultUiState.Error) state).getThrowable().getMessage());
    }
}
