package com.evdevan.comm.trade;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.DialogUtilsFromStartTest;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;
import com.velverio.market.module.base.ui.MainTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the app's start, the simulated-trading entry: a signed-in user registers for the running
 * contest on the home card and chooses to trade now; the trade type turns to the contest's
 * simulated trading (the moni broker's session is asked through BaseTradeAgent) and the main
 * screen moves to its trade tab.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class SimulatedMatchFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void tradingNowInARegisteredContestOpensTheTradeTab() throws Exception {
        MainTabActivity main = (MainTabActivity) AppLauncher.startLauncher();
        AppLauncher.signIn("demo", "demo123");
        Dialog dialog = DialogUtilsFromStartTest.registerOnTheContestCard(main);
        assertEquals(MainTabActivity.TAB_HOME, main.getCurrentTab());

        dialog.findViewById(com.evdevan.comm.R.id.tv_comfin).performClick();
        AppLauncher.waitFor(() -> main.getCurrentTab() == MainTabActivity.TAB_TRADE);
        assertEquals(MainTabActivity.TAB_TRADE, main.getCurrentTab());
        assertEquals(BaseConfig.COMPETITION, BaseConfig.curTradeType);
        assertEquals(BaseConfig.SIMULATITION, JPreferences.getInstance(main).getString("flag_user_choose_tradeType", ""));
        assertEquals("M2001", BaseConfig.curMatchInfo.curMatchId);
    }
}
