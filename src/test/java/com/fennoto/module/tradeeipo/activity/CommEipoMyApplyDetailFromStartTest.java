/*
 * Subscribes 1000 shares of 02599 directly through ApiClient, then reaches the detail page by
 * clicking through the trade tab's menu, the IPO centre and its records. The detail's change
 * button starts the apply page in edit mode while the detail is paused through its
 * ActivityController. Resuming the detail afterwards is what makes it show the edited quantity.
 * The cancel path then checks the status line, the disabled cancel button and the HKD cash
 * balance.
 */
package com.fennoto.module.tradeeipo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;

import com.fennoto.module.dataservice.socket.request.IPOApplyRequestParams;
import com.fennoto.module.tradebase.TradeFragment;
import com.fennoto.module.tradeeipo.R;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ApiClient;

/**
 * From the app's start: a subscription's row in the IPO centre's records opens its page
 * (/tradeEIPO/MyApplyDetailActivity) with the lots, amount, financing and status; its change opens the
 * subscription page in its edit mode, where another tier is submitted, and its cancel ends it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class CommEipoMyApplyDetailFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void subscriptionChangedAndCancelledOnItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        IPOApplyRequestParams apply = new IPOApplyRequestParams();
        apply.symbol = "02599";
        apply.order_qty = "1000";
        // 1000 shares are two lots of 500, the quantity the detail then shows; no financing field
        // is set, so the subscription reads as a cash subscription.
        ApiClient.getInstance().applyIpo(apply);

        // Child 7 of the tab's function menu is clicked as the entry into the IPO centre.
        tab.functionMenu.getChildAt(7).performClick();
        CommEipoOpenListActivity centre = Robolectric.buildActivity(CommEipoOpenListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppLauncher.waitFor(() -> centre.stocks.getChildCount() == 2);
        centre.findViewById(R.id.tv_records).performClick();
        CommEipoSubscribeRecordActivity records = Robolectric.buildActivity(CommEipoSubscribeRecordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppLauncher.waitFor(() -> records.records.getChildCount() > 0);
        // Child 0 of the records list is the month header, so child 1 is the subscription row.
        records.records.getChildAt(1).performClick();
        ActivityController<CommEipoMyApplyDetailActivity> controller =
                Robolectric.buildActivity(CommEipoMyApplyDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        CommEipoMyApplyDetailActivity page = controller.get();
        assertEquals("Green Harbour Energy  02599.HK", page.stockText.getText().toString());
        assertEquals("Subscription quantity: 2 lots (1,000 shares)\nSubscription amount: 8,585.65 HKD\n"
                + "Financing ratio: Cash subscription\nStatus: Applied", page.rowsText.getText().toString());

        page.changeButton.performClick();
        // Pausing the detail while the edit page comes up lets the later resume drive its reload,
        // the same way a real return to the page would.
        controller.pause();
        CommEipoApplyActivity edit = Robolectric.buildActivity(CommEipoApplyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The edit page loads the existing subscription, so the wait covers its two-lot quantity
        // as well as the cash.
        AppLauncher.waitFor(() -> edit.applyQty.getText().toString().startsWith("2 lots") && edit.availableCash.getText().length() > 0);
        assertEquals("2 lots (1,000 shares)", edit.applyQty.getText().toString());
        edit.applyQty.performClick();
        // Popup row 2 is the third tier, three lots.
        edit.presenter.popWindow.rows.getChildAt(2).performClick();
        edit.applyButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppLauncher.waitFor(() -> edit.result.getText().length() > 0);
        assertEquals("Subscription submitted", edit.result.getText().toString());

        controller.resume();
        // The detail text moves to three lots, 1,500 shares, only after the resume.
        AppLauncher.waitFor(() -> page.rowsText.getText().toString().contains("3 lots"));
        assertEquals("Subscription quantity: 3 lots (1,500 shares)", page.rowsText.getText().toString().split("\n")[0]);
        page.cancelButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppLauncher.waitFor(() -> page.rowsText.getText().toString().endsWith("Cancelled"));
        // Index 3 of the rows text is its fourth line, the status line.
        assertEquals("Status: Cancelled", page.rowsText.getText().toString().split("\n")[3]);
        assertFalse(page.cancelButton.isEnabled());
        // After the cancel, the HKD cash reads 200000.00 again, with nothing held for the
        // subscription.
        assertEquals("200000.00", ApiClient.getInstance().queryCurrency("", new com.fennoto.module.dataservice.socket.request.CurrencyRequestParams()).records.row.get(0).cash);
    }
}
