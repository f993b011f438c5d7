/*
 * Starts the app from its launcher and polls until the static TradeAConfig.mTradeConfig has been
 * filled, then checks the warning of the second language entry. Nothing here sends a request, so
 * the test depends on the start itself asking for the trade config and storing the reply in that
 * static field.
 */
package com.evdevan.comm.trade.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.evdevan.comm.trade.TradeAConfig;
import com.evdevan.comm.trade.bean.TradeConfigResponse;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the app's start: the trade configuration (the trade warnings of each language) comes
 * from the back-end stand-in and is kept in TradeAConfig.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class TradeAConfigUtilsFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void theTradeWarningsComeAtTheStart() throws Exception {
        AppLauncher.startLauncher();
        // Polls at most 200 times with 20 ms sleeps, about four seconds, idling the main looper
        // each round so posted callbacks can store the reply; it stops as soon as the field is
        // non-null.
        for (int i = 0; i < 200 && TradeAConfig.mTradeConfig == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("no trade config came", TradeAConfig.mTradeConfig);
        // Warns holds one entry per language, and index 1 must be the "cht" one, so the order of
        // the reply's list matters.
        assertEquals(3, TradeAConfig.mTradeConfig.Warns.size());
        TradeConfigResponse.WarnsBean cht = TradeAConfig.mTradeConfig.Warns.get(1);
        assertEquals("cht", cht.lang);
        assertEquals("Securities prices may go down as well as up.", cht.content);
        assertEquals("I have read the risk warning", cht.declare);
    }
}
