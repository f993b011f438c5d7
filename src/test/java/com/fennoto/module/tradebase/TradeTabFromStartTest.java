package com.fennoto.module.tradebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;
import com.velverio.market.module.base.ui.MainTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.AccountSession;

/**
 * J61 from the app's start: the launcher's trade tab (route /trade/main) shows the broker login,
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
        AccountSession.getInstance().tradeSession = "";
        unnamed.ApiClient.getInstance().api = null; // as the app starts: the trade tab connects to its setting
        MainTabActivity main = (MainTabActivity) AppLauncher.startLauncher();
        main.selectTab(MainTabActivity.TAB_TRADE);
        TradeFragment tab = (TradeFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainTabActivity.TAB_TRADE);
        assertEquals(View.VISIBLE, tab.loginPanel.getVisibility());

        tab.accountInput.setText("8002");
        tab.passwordInput.setText("wrong");
        tab.loginPanel.getChildAt(2).performClick();
        for (int i = 0; i < 300 && tab.message.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("wrong account or trade password", tab.message.getText().toString());
        assertEquals(View.GONE, tab.assetsPanel.getVisibility());

        tab.passwordInput.setText("pass8002");
        tab.loginPanel.getChildAt(2).performClick();
        for (int i = 0; i < 300 && tab.assetsPanel.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 300 && tab.cashText.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the account's figures come through the assets page: its rows, the balance filled in
        String assets = tab.cashText.getText().toString();
        assertTrue(assets, assets.startsWith("HKD\n" + unnamed.StringResolver.getString(com.velverio.cci.R.string.btrade_zhangmianjieyu) + ": 50,000.00\n"));
        assertEquals(assets, 9, assets.split("\n").length);
        assertEquals(0, tab.holdingsList.getChildCount());
    }
}
