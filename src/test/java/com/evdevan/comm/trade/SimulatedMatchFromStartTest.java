package com.evdevan.comm.trade;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.home.newhome.NewHomeFragment;
import com.ixnelia.home.newhome.delegateadapter.HomePlayingGameView;
import com.velverio.market.AppLauncher;
import com.velverio.market.module.base.ui.MainTabActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * J55 from the app's start, the simulated-trading entry: a signed-in user registers for the running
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

    private static void collect(View view, List<HomePlayingGameView> pages) {
        if (view instanceof HomePlayingGameView) pages.add((HomePlayingGameView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), pages);
        }
    }

    @Test
    public void tradingNowInARegisteredContestOpensTheTradeTab() throws Exception {
        MainTabActivity main = (MainTabActivity) AppLauncher.startLauncher();
        AppLauncher.signIn("demo", "demo123");
        NewHomeFragment home = AppLauncher.find(main.getSupportFragmentManager().getFragments(), NewHomeFragment.class);
        List<HomePlayingGameView> pages = new ArrayList<>();
        AppLauncher.waitFor(() -> {
            pages.clear();
            collect(home.getRecyclerView(), pages);
            return !pages.isEmpty();
        });
        pages.get(0).findViewById(com.ixnelia.module_home.R.id.register_btn).performClick();
        AppLauncher.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(MainTabActivity.TAB_HOME, main.getCurrentTab());

        dialog.findViewById(com.evdevan.comm.R.id.tv_comfin).performClick();
        AppLauncher.waitFor(() -> main.getCurrentTab() == MainTabActivity.TAB_TRADE);
        assertEquals(MainTabActivity.TAB_TRADE, main.getCurrentTab());
        assertEquals(BaseConfig.COMPETITION, BaseConfig.curTradeType);
        assertEquals(BaseConfig.SIMULATITION, JPreferences.getInstance(main).getString("flag_user_choose_tradeType", ""));
        assertEquals("M2001", BaseConfig.curMatchInfo.curMatchId);
    }
}
