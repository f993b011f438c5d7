package com.fennoto.module.tradeeipo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;

import com.fennoto.module.tradebase.TradeFragment;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.StockApplyCache;

/**
 * J63 from the app's start: right after a subscription, the IPO centre opened again builds its rows
 * once the account's subscriptions have come (ApplyListRefreshEvent), and that stock's row opens its
 * application page instead of the subscription form.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class CommEipoOpenListFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void rowOfASubscribedStockOpensItsApplication() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        tab.functionMenu.getChildAt(7).performClick();
        CommEipoOpenListActivity centre = Robolectric.buildActivity(CommEipoOpenListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppLauncher.waitFor(() -> centre.stocks.getChildCount() == 2 && StockApplyCache.findMyApplyItem("02599") == null);
        centre.stocks.getChildAt(0).performClick();
        CommEipoApplyActivity form = Robolectric.buildActivity(CommEipoApplyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppLauncher.waitFor(() -> form.availableCash.getText().length() > 0 && form.applyQty.getText().length() > 0);
        form.applyQty.performClick();
        form.presenter.popWindow.rows.getChildAt(3).performClick();
        assertEquals("4 lots (2,000 shares)", form.applyQty.getText().toString());
        form.applyButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppLauncher.waitFor(() -> form.result.getText().length() > 0);
        assertEquals("Subscription submitted", form.result.getText().toString());

        tab.functionMenu.getChildAt(7).performClick();
        CommEipoOpenListActivity again = Robolectric.buildActivity(CommEipoOpenListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppLauncher.waitFor(() -> again.stocks.getChildCount() == 2 && StockApplyCache.findMyApplyItem("02599") != null);
        again.stocks.getChildAt(0).performClick();
        assertEquals(CommEipoMyApplyDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
