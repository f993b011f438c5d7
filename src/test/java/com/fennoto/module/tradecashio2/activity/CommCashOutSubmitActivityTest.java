/*
 * Drives the withdrawal form from the function-menu click provider under BaseApplication with the
 * TradeStandIn rule in place. It checks the form's filled-in fields, the amount formatting, the
 * confirm and password steps, the result intent, and the frozen balance read back through
 * ApiClient. The router is initialised and the client logged in before the menu click. Each dialog
 * is answered before the next one is read.
 */
package com.fennoto.module.tradecashio2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.base.BaseApplication;
import com.fennoto.module.dataservice.socket.request.CurrencyRequestParams;
import com.fennoto.module.dataservice.socket.response.AccountCurrencyInfo;
import com.fennoto.module.tradebase.mvp.CommFunctionMenuClickProvider;
import com.fennoto.module.tradecomm.bean.local.FunctionMenuInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubs.tradeserver.TradeStandIn;
import unnamed.ApiClient;
import unnamed.AppRouter;
import unnamed.PasswordDialog;

/**
 * The trade menu's withdrawal entry opens the form with the client's first bank account and
 * the HKD cash that can be withdrawn; an amount is kept to two decimals and grouped, and once the
 * trade password is confirmed the stand-in freezes it and the result page opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommCashOutSubmitActivityTest {
    @Rule
    public final TradeStandIn trade = new TradeStandIn();

    @Test
    public void withdrawalFromTheTradeMenu() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The router is initialised with the application before any menu click is handled.
        AppRouter.init(app);
        ApiClient.getInstance().login("8001", "pass8001");

        FunctionMenuInfo entry = new FunctionMenuInfo();
        entry.menuType = FunctionMenuInfo.Menu_toCashOut2;
        // Menu_toCashOut2 is handled with the application as its context, so the started intent is
        // taken from the application's shadow and must not be null.
        new CommFunctionMenuClickProvider().handleMenuClick(entry, app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        CommCashOutSubmitActivity form = Robolectric.buildActivity(CommCashOutSubmitActivity.class, started).setup().get();
        // The test polls until both M and K have text before it reads their values.
        TradeStandIn.waitFor(() -> form.binding.M.getText().length() > 0 && form.binding.K.getText().length() > 0);
        assertEquals("Bank of China (HK)(4567)", form.binding.M.getText().toString());
        assertTrue(form.binding.K.getText().toString(), form.binding.K.getText().toString().endsWith("200,000.00"));

        form.binding.r.setText("1500.4567"); // pasted: every decimal past the second goes
        assertEquals("1,500.45", form.binding.r.getText().toString());
        // Rounding "1500.456" would give 1,500.46; the field shows 1,500.45, so decimals past the
        // second are cut off, not rounded.
        form.binding.r.setText("1500.456");
        assertEquals("1,500.45", form.binding.r.getText().toString());
        form.binding.d.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work that the positive button posted, so the
        // PasswordDialog is the latest dialog when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        PasswordDialog password = (PasswordDialog) ShadowDialog.getLatestDialog();
        password.passwordView.setText("pass8001");
        password.confirm();
        // The form finishing comes before the result intent is taken from the queue.
        TradeStandIn.waitFor(() -> form.isFinishing());
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(CommCashOutSubmitResultActivity.class.getName(), result.getComponent().getClassName());
        // The value "1" under result in the data bundle is the same one that the deposit test's
        // result page receives for an accepted request.
        assertEquals("1", result.getBundleExtra("data").getString("result"));
        // queryCurrency, called with an empty string and default parameters, reads back the
        // account's currency rows.
        AccountCurrencyInfo cash = ApiClient.getInstance().queryCurrency("", new CurrencyRequestParams());
        assertEquals("HKD", cash.records.row.get(0).ccy_code);
        // The frozen balance is the cut-down 1500.45, not the first pasted 1500.4567, and it is
        // held without grouping commas.
        assertEquals("1500.45", cash.records.row.get(0).frozen_bal);
    }
}
