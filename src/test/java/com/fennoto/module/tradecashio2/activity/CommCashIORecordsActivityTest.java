/*
 * Puts a USD 500 deposit and an HKD 1,200.5 withdrawal on account 8001 through ApiClient. It then
 * opens the records page through the function menu's record entry and checks both tabs and the
 * deposit's cancel. The activity's fragments list holds the deposits tab at index 0 and the
 * withdrawals tab at index 1. Rows and the cancel's result arrive only while the main looper is
 * idled, so waitForRows and a similar loop poll for them.
 */
package com.fennoto.module.tradecashio2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.base.BaseApplication;
import com.fennoto.module.tradebase.mvp.CommFunctionMenuClickProvider;
import com.fennoto.module.tradecomm.bean.local.FunctionMenuInfo;
import com.fennoto.module.dataservice.socket.request.CashInRequestParams;
import com.fennoto.module.dataservice.socket.request.CashOutRequestParams;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.tradeserver.TradeStandIn;
import unnamed.ApiClient;
import unnamed.AppRouter;
import unnamed.CallDebouncer;
import unnamed.CashIORecordItem;

/**
 * The trade menu's records entry shows the stand-in's deposit in
 * the deposits tab, the deposit's detail cancels it, and the withdrawal shows in the withdrawals tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommCashIORecordsActivityTest {
    /**
     * TradeStandIn serves the login, cash-in, cash-out, record and cancel calls of this test.
     */
    @Rule
    public final TradeStandIn trade = new TradeStandIn();

    @Test
    public void recordsRouteShowsTheStandInsRecords() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The menu click below starts the records page, and the router is set up first, as in the
        // menu provider's own test.
        AppRouter.init(app);
        com.hjq.toast.Toaster.init(app, null); // as the app's start does: the detail's cancel says it is done in a toast
        ApiClient.getInstance().login("8001", "pass8001");
        CashInRequestParams in = new CashInRequestParams();
        in.ccy_code = "USD";
        in.amount = "500";
        ApiClient.getInstance().cashIn(in);
        CashOutRequestParams out = new CashOutRequestParams();
        out.ccy_code = "HKD";
        out.amount = "1200.5";
        ApiClient.getInstance().cashOut(out);

        FunctionMenuInfo entry = new FunctionMenuInfo();
        entry.menuType = FunctionMenuInfo.Menu_toCashRecord2;
        // The provider starts the records page; its intent is taken from the application and the
        // activity is built from it.
        new CommFunctionMenuClickProvider().handleMenuClick(entry, app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        CommCashIORecordsActivity activity = Robolectric.buildActivity(CommCashIORecordsActivity.class, started).setup().get();
        CommCashIORecordsFragment deposits = activity.fragments.get(0);
        waitForRows(deposits);
        assertEquals(1, deposits.recordsAdapter.getItemCount());
        // 500 is shown with two decimals, followed by the USD currency name read from resources.
        assertEquals("500.00 " + unnamed.StringResolver.getString(com.fennoto.module.tradecomm.R.string.btrade_meiyuan),
                deposits.recordsAdapter.getItem(0).amountInfo.textContent);

        // the deposit's detail: waiting for approval, so it can be cancelled
        deposits.presenter.openRecord(deposits.recordsAdapter.getItem(0));
        // Built from the intent that openRecord started.
        CommCashIORecordsDetailActivity detail = Robolectric.buildActivity(CommCashIORecordsDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // A visible footer means the deposit still waits for approval and offers the cancel.
        assertEquals(View.VISIBLE, detail.binding.layoutFooter.getVisibility());
        CallDebouncer.lastCallTime = 0; // a tap of an earlier test in this JVM would swallow this one
        detail.binding.btnCancel.performClick();
        // Sleeps 20 ms and idles the looper up to 200 times, about 4 s in all, until the cancel's
        // result hides the footer.
        for (int i = 0; i < 200 && detail.binding.layoutFooter.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, detail.binding.layoutFooter.getVisibility());

        // Shows the second page at once, without a smooth scroll, before that tab's rows are
        // awaited.
        activity.binding.viewPager.setCurrentItem(1, false);
        CommCashIORecordsFragment withdrawals = activity.fragments.get(1);
        waitForRows(withdrawals);
        // 1200.5 comes back as 1,200.50, with grouped thousands, two decimals and the HKD currency
        // name.
        assertEquals("1,200.50 " + unnamed.StringResolver.getString(com.fennoto.module.tradecomm.R.string.btrade_gangbi),
                withdrawals.recordsAdapter.getItem(0).amountInfo.textContent);
    }

    /**
     * Polls up to 200 times, 20 ms apart, idling the main looper each time, until the tab's
     * adapter exists and has a row. It returns quietly after about 4 s, and the caller's asserts
     * then fail.
     */
    static void waitForRows(CommCashIORecordsFragment tab) throws InterruptedException {
        for (int i = 0; i < 200 && (tab.recordsAdapter == null || tab.recordsAdapter.getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
