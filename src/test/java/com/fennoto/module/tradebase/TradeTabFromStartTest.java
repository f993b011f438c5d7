package com.fennoto.module.tradebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the app's start: the launcher's trade tab (route /trade/main) shows the broker login,
 * refuses a wrong trade password and, signed in against the stand-in on the app's own setting
 * (default_trade_server), shows the account's cash (the rows of AccountAssetsPage) and holdings.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class TradeTabFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void tradeTabSignsInFromTheLauncher() throws Exception {
        TradeFragment tab = AppLauncher.tradeTab();
        assertEquals(View.VISIBLE, tab.loginPanel.getVisibility());

        tab.accountInput.setText("8002");
        tab.passwordInput.setText("wrong");
        tab.loginPanel.getChildAt(2).performClick();
        AppLauncher.waitFor(() -> tab.message.getText().length() > 0);
        assertEquals("wrong account or trade password", tab.message.getText().toString());
        assertEquals(View.GONE, tab.assetsPanel.getVisibility());

        AppLauncher.signInTrade(tab, "8002", "pass8002");
        // the account's figures come through the assets page: its rows, the balance filled in
        String assets = tab.cashText.getText().toString();
        assertTrue(assets, assets.startsWith("HKD\n" + unnamed.StringResolver.getString(com.velverio.cci.R.string.btrade_zhangmianjieyu) + ": 50,000.00\n"));
        assertEquals(assets, 9, assets.split("\n").length);
        assertEquals(0, tab.holdingsList.getChildCount());
    }
}
