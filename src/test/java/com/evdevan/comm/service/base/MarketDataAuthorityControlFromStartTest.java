package com.evdevan.comm.service.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evdevan.comm.R;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the app's start: the remote config comes from the back-end stand-in (GetJybConfig) as
 * for a user who has paid for nothing, and MarketDataAuthorityControl then gives delayed HK quotes,
 * no US quotes and no US option quotes.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class MarketDataAuthorityControlFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void anUnpaidUserGetsDelayedHKAndNoUSQuotes() throws Exception {
        AppLauncher.startLauncher();
        // Polls up to 200 times at 20 ms, idling the main looper so that a config callback posted
        // there can run; the field is static, so it is read directly.
        for (int i = 0; i < 200 && BaseConfig.mGetJybConfigResponse == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("the config of the start did not come", BaseConfig.mGetJybConfigResponse);
        assertEquals("0", BaseConfig.mGetJybConfigResponse.getData().getSupportUSOption());
        assertFalse(MarketDataAuthorityControl.isCanShowUSOptionMarket());

        Application app = RuntimeEnvironment.getApplication();
        ItemBaseInfo tencent = new ItemBaseInfo("E00700", "Tencent", "");
        ItemBaseInfo apple = new ItemBaseInfo("NAAPL", "Apple", "");
        // The HK item may connect to the quote server and needs no notice, so its notice string is
        // empty.
        assertTrue(MarketDataAuthorityControl.isConnectRDS(tencent));
        assertEquals("", MarketDataAuthorityControl.getAuthorityControlToString(app, tencent));
        assertFalse(MarketDataAuthorityControl.isConnectRDS(apple));
        // The US item is refused and gets the no-US-power notice; the expected text is read from
        // the app's resources, so the check holds in any language.
        assertEquals(app.getString(R.string.stock_no_us_power_tips), MarketDataAuthorityControl.getAuthorityControlToString(app, apple));
        // HK quotes come from the delayed server
        assertFalse(MarketDataAuthorityControl.isRealHKPT());
        // Compared with the resource string, so the check holds whatever delayed address the build
        // defines.
        assertEquals(app.getString(R.string.default_rds_server_formal_delay), ServerManager.getInstance(app).getRdsLocalServeraddress());
    }
}
