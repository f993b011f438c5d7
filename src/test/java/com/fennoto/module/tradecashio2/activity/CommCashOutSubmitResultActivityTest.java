/*
 * Drives the withdrawal result page through the router with a refused result, then checks the
 * title, the reason and the list built from the sent request, and checks that the finish button
 * closes the page. The router passes the bundle on in the started intent, and Robolectric then
 * builds the activity from that intent.
 */
package com.fennoto.module.tradecashio2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.base.BaseApplication;
import com.fennoto.module.dataservice.socket.request.CashOutRequestParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppRouter;
import unnamed.Router;

/**
 * The withdrawal's result page: a withdrawal the broker refused, opened on its route as the withdrawal
 * presenter opens it, shows the refusal with the broker's reason and what was sent; done closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommCashOutSubmitResultActivityTest {
    @Test
    public void refusedWithdrawalShowsTheBrokersReason() {
        Application app = ApplicationProvider.getApplicationContext();
        // AppRouter is given the application before Router.navigate is called; the page's intent
        // is then read back from the application's record of started activities.
        AppRouter.init(app);
        CashOutRequestParams sent = new CashOutRequestParams();
        sent.amount = "500";
        sent.ccy_code = "HKD";
        sent.access_type = "TRANSFER";
        sent.bank_name = "Bank of China (HK)";
        Bundle refused = new Bundle();
        // This is a result other than success, so the page takes its title for a failed
        // application and its message from errormsg.
        refused.putString("result", "-9");
        refused.putString("errormsg", "Insufficient withdrawable cash");
        refused.putSerializable("requestParams", sent);
        Router.navigate("/tradeCashIO2/CashOutSubmitResultActivity", "data", refused);

        CommCashOutSubmitResultActivity page = Robolectric.buildActivity(CommCashOutSubmitResultActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Application failed", page.binding.tvResultTitle.getText().toString());
        assertEquals("Insufficient withdrawable cash", page.binding.tvResultMessage.getText().toString());
        // The adapter holds three items for the request stored in the bundle under requestParams.
        assertEquals(3, page.adapter.getItemCount());

        page.binding.btnFinish.performClick();
        assertTrue(page.isFinishing());
    }
}
