package com.velverio.market.module.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evdevan.comm.event.ChangeTabEvent;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.tencent.mmkv.MMKV;
import com.velverio.market.AppLauncher;
import com.velverio.market.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Router;

/**
 * The start: the manifest's Application runs its start-up steps, the launcher shows the main tab
 * screen, a route of BaseRouteConfig opens its registered screen and each tab can be chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
public class MainTabActivityStartTest {

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void appStartsRoutesToTheMainTabScreenAndSwitchesTabs() throws Exception {
        Activity launcher = AppLauncher.startLauncher();
        assertTrue(launcher instanceof MainTabActivity);
        // start-up steps ran: servers from the settings, MMKV, Koin
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.default_jyb_server), ServerManager.default_jyb_server);
        MMKV.defaultMMKV().encode("start", 1);
        assertEquals(1, MMKV.defaultMMKV().decodeInt("start"));
        assertTrue(GlobalContext.INSTANCE.getOrNull() != null);
        MainTabActivity main = (MainTabActivity) launcher;
        assertEquals(MainTabActivity.TAB_HOME, main.getCurrentTab());

        // the route that BaseRouteConfig names for the main screen opens it on the trade tab
        Router.getInstance().route(BaseRouteConfig.Route_MainTab_Activity)
                .withInt("what", MainTabActivity.WHAT_TO_MAIN_TRADE_ACTIVITY_H).navigation(main);
        Intent routed = shadowOf(main).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), routed.getComponent().getClassName());
        MainTabActivity opened = Robolectric.buildActivity(MainTabActivity.class, routed).setup().get();
        assertEquals(MainTabActivity.TAB_TRADE, opened.getCurrentTab());

        // choosing each button of the tab bar shows its tab: its page (where its part's fragment is in
        // the program) is the one visible page, and the news tab has its page
        RadioGroup bar = main.findViewById(R.id.main_tab_bar);
        FragmentManager pages = main.getSupportFragmentManager();
        int[] buttons = {R.id.main_tab_watchlist, R.id.main_tab_market, R.id.main_tab_trade, R.id.main_tab_news, R.id.main_tab_home};
        int[] tabs = {MainTabActivity.TAB_WATCHLIST, MainTabActivity.TAB_MARKET, MainTabActivity.TAB_TRADE, MainTabActivity.TAB_NEWS, MainTabActivity.TAB_HOME};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(buttons[i], bar.getCheckedRadioButtonId());
            assertEquals(tabs[i], main.getCurrentTab());
            for (int tab = 0; tab < buttons.length; tab++) {
                Fragment page = pages.findFragmentByTag("main_tab_" + tab);
                if (page != null) {
                    assertEquals(tab == tabs[i], page.isVisible());
                }
            }
        }
        assertTrue(pages.findFragmentByTag("main_tab_" + MainTabActivity.TAB_NEWS) != null);

        // a page in front asks for the market tab while the main screen is stopped, its state saved
        ActivityController<MainTabActivity> behind = Robolectric.buildActivity(MainTabActivity.class).setup();
        behind.pause().saveInstanceState(new Bundle()).stop();
        EventBus.getDefault().post(new ChangeTabEvent(2));
        assertEquals(MainTabActivity.TAB_MARKET, behind.get().getCurrentTab());
    }
}
