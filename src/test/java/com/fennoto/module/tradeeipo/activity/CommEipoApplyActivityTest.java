/*
 * Opens the IPO centre from the trade menu and subscribes through the apply page with financing,
 * then checks the HKD cash the server holds back. A second test routes to the apply page with a
 * code that has no open IPO. Both tests sign in through ApiClient first and then follow started
 * intents from the application's shadow, building each activity with Robolectric. Answers arrive
 * asynchronously, so the tests wait on TradeStandIn.waitFor. Rows in the quantity and financing
 * popups are picked by index.
 */
package com.fennoto.module.tradeeipo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.fennoto.module.dataservice.socket.request.CurrencyRequestParams;
import com.fennoto.module.dataservice.socket.response.AccountCurrencyInfo;
import com.fennoto.module.tradebase.mvp.CommFunctionMenuClickProvider;
import com.fennoto.module.tradecomm.bean.local.FunctionMenuInfo;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.tradeserver.TradeStandIn;
import unnamed.ApiClient;

/**
 * The trade menu's IPO centre lists the stand-in's open IPOs; a row opens its subscription
 * page with the quantity tiers and what they cost; two lots financed at 90% are confirmed and the
 * stand-in holds the part not financed with the margin fee and the interest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
public class CommEipoApplyActivityTest {
    /**
     * RuleChain sets up AppLauncher.StandIns before TradeStandIn and tears it down after it.
     */
    @Rule
    public final RuleChain standIns = RuleChain.outerRule(new AppLauncher.StandIns()).around(new TradeStandIn());

    @Test
    public void marginSubscriptionFromTheIpoCentre() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ApiClient.getInstance().login("8001", "pass8001");

        FunctionMenuInfo entry = new FunctionMenuInfo();
        entry.menuType = FunctionMenuInfo.Menu_toEipo;
        new CommFunctionMenuClickProvider().handleMenuClick(entry, app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        CommEipoOpenListActivity list = Robolectric.buildActivity(CommEipoOpenListActivity.class, started).setup().get();
        // The centre lists two open IPOs, and the first row is the one whose subscription page is
        // checked below.
        TradeStandIn.waitFor(() -> list.stocks.getChildCount() == 2);
        list.stocks.getChildAt(0).performClick();

        CommEipoApplyActivity page = Robolectric.buildActivity(CommEipoApplyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The available cash and the default quantity both come from answers that arrive later, so
        // the page is read only once both texts are filled.
        TradeStandIn.waitFor(() -> page.availableCash.getText().length() > 0 && page.applyQty.getText().length() > 0);
        assertEquals("02599.HK", page.stockCode.getText().toString());
        assertEquals("8.50 HKD", page.price.getText().toString());
        // one lot of 500 at 8.50 with the exchange's fees, the cash handling fee on top
        assertEquals("1 lots (500 shares)", page.applyQty.getText().toString());
        assertEquals("Amount payable now 4,342.83 HKD", page.total.getText().toString());

        page.applyQty.performClick();
        // Row index 1 of the quantity popup is the second tier, which is two lots of 500 shares.
        page.presenter.popWindow.rows.getChildAt(1).performClick();
        assertEquals("2 lots (1,000 shares)", page.applyQty.getText().toString());
        page.marginRate.performClick();
        // The financing popup offers three rows, and index 1 is taken as the 90% rate.
        assertEquals(3, page.presenter.popWindow.rows.getChildCount());
        page.presenter.popWindow.rows.getChildAt(1).performClick();
        // 8,585.65 with 90% financed: 858.57 own part, 100 margin fee, 5.19 interest for 7 days at 3.5%
        assertEquals(7, page.items.getChildCount());
        // The 858.57 own part plus the 100 margin fee plus 5.19 of interest sums to the 963.76
        // payable now.
        assertEquals("Amount payable now 963.76 HKD", page.total.getText().toString());

        page.applyButton.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The apply button only opens a confirmation dialog; the subscription is sent when its
        // positive button is clicked.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TradeStandIn.waitFor(() -> page.result.getText().length() > 0);
        assertEquals("Subscription submitted", page.result.getText().toString());
        AccountCurrencyInfo cash = ApiClient.getInstance().queryCurrency("", new CurrencyRequestParams());
        assertEquals("HKD", cash.records.row.get(0).ccy_code);
        // 199036.24 plus the 963.76 payable now makes 200000.00. The cash taken is the part
        // payable now, not the full 8,585.65.
        assertEquals("199036.24", cash.records.row.get(0).cash);
    }

    @Test
    public void codeWithoutAnOpenIpoSendsBackToTheIpoCentre() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ApiClient.getInstance().login("8001", "pass8001");
        android.os.Bundle info = new android.os.Bundle();
        info.putString("stockCode", "E01234");
        // Routes to the page the way the router does, putting the code under stockInfo. The page
        // shows the code without its leading letter and with the market suffix.
        unnamed.Router.navigate("/tradeEIPO/ApplyDetailActivity", "stockInfo", info);
        CommEipoApplyActivity page = Robolectric.buildActivity(CommEipoApplyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("01234.HK", page.stockCode.getText().toString());
        // With no open IPO for the code, the page raises a dialog once its query returns, and
        // waitFor polls until that dialog exists.
        TradeStandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog button, which finishes the
        // page and starts the IPO centre.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue(page.isFinishing());
        assertEquals(CommEipoOpenListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
