package com.fennoto.module.tradecashio2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.base.BaseApplication;
import com.fennoto.module.tradebase.mvp.CommFunctionMenuClickProvider;
import com.fennoto.module.tradecomm.bean.local.FunctionMenuInfo;
import com.fennoto.module.dataservice.socket.request.CashInRequestParams;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubs.tradeserver.TradeStandIn;
import unnamed.ApiClient;
import unnamed.AppRouter;
import unnamed.CallDebouncer;
import unnamed.Router;

/**
 * The trade menu's deposit entry, signed in to the stand-in, shows the currencies of the client's
 * bank accounts (account 8001 has HKD ones only); HKD opens the bank list with those banks, a bank
 * its transfer instructions, whose notify button opens the deposit form (refused without a receipt),
 * and the FPS button the client's FPS bank; the result page shows an accepted deposit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommCashInMainActivityTest {
    @Rule
    public final TradeStandIn trade = new TradeStandIn();

    @Test
    public void entryShowsTheCurrenciesOfTheClientsBanks() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppRouter.init(app);
        ApiClient.getInstance().login("8001", "pass8001");

        FunctionMenuInfo entry = new FunctionMenuInfo();
        entry.menuType = FunctionMenuInfo.Menu_toCashIn2;
        new CommFunctionMenuClickProvider().handleMenuClick(entry, app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        CommCashInMainActivity activity = Robolectric.buildActivity(CommCashInMainActivity.class, started).setup().get();
        for (int i = 0; i < 200 && activity.binding.layoutFirstRow.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, activity.binding.layoutFirstRow.getVisibility());
        assertEquals(View.GONE, activity.binding.layoutSecondRow.getVisibility());
        assertEquals(View.GONE, activity.binding.layoutThirdRow.getVisibility());

        activity.binding.layoutFirstRow.getChildAt(0).performClick();
        Intent banks = shadowOf(app).getNextStartedActivity();
        assertEquals(CommCashInFPSOrBankActivity.class.getName(), banks.getComponent().getClassName());
        assertEquals("HKD", banks.getBundleExtra("data").getString("ccyCode"));
        assertEquals(2, ((List) banks.getBundleExtra("data").getSerializable("bankInfo")).size());

        // the bank list: the bank without FPS as a row, the FPS one behind the FPS button
        CommCashInFPSOrBankActivity list = Robolectric.buildActivity(CommCashInFPSOrBankActivity.class, banks).setup().get();
        assertEquals(1, list.bankAdapter.getItemCount());
        assertEquals(View.GONE, list.binding.emptyView.getVisibility());

        // a bank row: the transfer instructions for the account holder, two ways of paying in
        list.binding.rvBankList.measure(0, 0);
        list.binding.rvBankList.layout(0, 0, 1080, 1920);
        list.binding.rvBankList.getChildAt(0).performClick();
        Intent bankPage = shadowOf(app).getNextStartedActivity();
        CommCashInBankInfoActivity bank = Robolectric.buildActivity(CommCashInBankInfoActivity.class, bankPage).setup().get();
        assertTrue(bank.binding.tvTipOne.getText().toString().endsWith("Chan Tai Man"));
        assertFalse(bank.binding.tvTipTwo.getText().toString(), bank.binding.tvTipTwo.getText().toString().contains("FPS"));
        assertEquals(2, bank.accessTypeAdapter.getItemCount());

        // notify the broker: the deposit form from that bank; no receipt, nothing is sent
        bank.binding.btnNotifyBroker.performClick();
        CommCashInSubmitActivity form = Robolectric.buildActivity(CommCashInSubmitActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Bank of China (HK)", form.binding.tvBankName.getText().toString());
        form.binding.etAmount.setText("12345.678");
        assertEquals("12,345.67", form.binding.etAmount.getText().toString());
        CallDebouncer.lastCallTime = 0; // a tap of an earlier test in this JVM would swallow this one
        form.binding.btnSubmit.performClick();
        assertEquals(View.VISIBLE, form.binding.layoutUpload.tvCertHint.getVisibility());

        // the result page as the form opens it after an accepted deposit
        CashInRequestParams sent = new CashInRequestParams();
        sent.amount = "12345.67";
        sent.ccy_code = "HKD";
        sent.access_type = "TRANSFER";
        sent.bank_name = "Bank of China (HK)";
        Bundle accepted = new Bundle();
        accepted.putString("result", "1");
        accepted.putSerializable("requestParams", sent);
        Router.navigate("/tradeCashIO2/CashInSubmitResultActivity", "data", accepted);
        CommCashInSubmitResultActivity result = Robolectric.buildActivity(CommCashInSubmitResultActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, result.binding.btnPrimary.getVisibility());
        assertEquals(3, result.resultAdapter.getItemCount());

        // the FPS button: the client's FPS bank and its FPS ID
        list.binding.btnConfirm.performClick();
        CommCashInFPSInfoActivity fps = Robolectric.buildActivity(CommCashInFPSInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Standard Chartered (HK)", fps.binding.tvFpsName.getText().toString());
        assertEquals("FPS1234567", fps.binding.tvFpsNumber.getText().toString());
    }
}
