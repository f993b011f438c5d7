package com.velverio.market.module.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evdevan.comm.event.ChangeTabEvent;
import com.evdevan.comm.event.LoginOutEvent;
import com.evdevan.comm.event.LoginSuccessEvent;
import com.evdevan.comm.event.SessionInvalidEvent;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.service.watchlist.WatchListRouterUtils;
import com.evdevan.comm.socketFileDownLoad.SocketFileDownLoader;
import com.evdevan.comm.utils.JToast;
import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.velverio.market.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen (route /market/MainTabActivity): a bottom tab bar over the page of the chosen
 * tab. Each tab's page is the fragment that BaseRouteConfig fetches by route, created when the tab
 * is first chosen; a tab whose route has no fragment shows an empty page.
 */
public class MainTabActivity extends MarketBaseActivity {
    public static final String INTENT_ADToAPP = "intent_ad_to_app";
    public static final int TAB_HOME = 0;
    public static final int TAB_WATCHLIST = 1;
    public static final int TAB_MARKET = 2;
    public static final int TAB_TRADE = 3;
    public static final int TAB_NEWS = 4;
    // Value of the "what" extra that opens the trade tab.
    public static final int WHAT_TO_MAIN_TRADE_ACTIVITY_H = TAB_TRADE;

    private static final int[] TAB_IDS = {R.id.main_tab_home, R.id.main_tab_watchlist, R.id.main_tab_market,
            R.id.main_tab_trade, R.id.main_tab_news};
    private static final String STATE_TAB = "main_tab";
    // the tab of each HomeTabMapper id that ChangeTabEvent names (no tab has the id 0)
    private static final int[] TAB_OF_ID = {-1, TAB_HOME, TAB_MARKET, TAB_WATCHLIST, TAB_NEWS, TAB_TRADE};

    private RadioGroup tabBar;
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_tab_activity);
        tabBar = findViewById(R.id.main_tab_bar);
        tabBar.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    showTab(i);
                }
            }
        });
        int tab = savedInstanceState == null ? tabOf(getIntent()) : savedInstanceState.getInt(STATE_TAB, TAB_HOME);
        selectTab(tab);
        // the HK broker list file, when the market-data server has a newer one
        SocketFileDownLoader.loadBrokerList(this);
        // the stock-code files of the search tables, likewise
        SocketFileDownLoader.loadStockCodeFiles(this);
        WatchListRouterUtils.INSTANCE.initWatchList();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Another page asks for a tab by its HomeTabMapper id: the contest card for the trade tab (Tab_Trade). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTabEvent(ChangeTabEvent event) {
        selectTab(TAB_OF_ID[event.getPosition()]);
    }

    /** The back end refused the user's session (NetSessionManager): its message, and the user signed out. */
    /** A sign-in: the watchlist's start-up work again, now for the signed-in user's list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        WatchListRouterUtils.INSTANCE.initWatchList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionInvalidEvent(SessionInvalidEvent event) {
        if (!TextUtils.isEmpty(event.getMsg())) {
            JToast.toast(this, event.getMsg());
        }
        JYB_User.getInstance(this).clear(true, false);
        EventBus.getDefault().removeStickyEvent(LoginSuccessEvent.class);
        EventBus.getDefault().post(new LoginOutEvent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectTab(tabOf(intent));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_TAB, currentTab);
    }

    private static int tabOf(Intent intent) {
        return intent != null && intent.getIntExtra("what", -1) == WHAT_TO_MAIN_TRADE_ACTIVITY_H ? TAB_TRADE : TAB_HOME;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void selectTab(int tab) {
        if (tabBar.getCheckedRadioButtonId() == TAB_IDS[tab]) {
            showTab(tab);
        } else {
            tabBar.check(TAB_IDS[tab]);
        }
    }

    private void showTab(int tab) {
        if (tab == currentTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = currentTab < 0 ? null : manager.findFragmentByTag(tagOf(currentTab));
        if (current != null) {
            transaction.hide(current);
        }
        Fragment page = manager.findFragmentByTag(tagOf(tab));
        if (page != null) {
            transaction.show(page);
        } else {
            page = createPage(tab);
            if (page != null) {
                transaction.add(R.id.main_tab_content, page, tagOf(tab));
            }
        }
        transaction.commitNowAllowingStateLoss();
        currentTab = tab;
    }

    private static String tagOf(int tab) {
        return "main_tab_" + tab;
    }

    private static Fragment createPage(int tab) {
        switch (tab) {
            case TAB_HOME:
                return BaseRouteConfig.getNewHomeFragment();
            case TAB_WATCHLIST:
                return BaseRouteConfig.getMyStockMainFragment();
            case TAB_MARKET:
                return BaseRouteConfig.getMarketTabFragment();
            case TAB_TRADE:
                return BaseRouteConfig.getTradeFragment();
            default:
                return BaseRouteConfig.getNewsMainFragment();
        }
    }
}
