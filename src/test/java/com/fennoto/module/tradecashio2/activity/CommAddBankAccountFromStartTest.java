package com.fennoto.module.tradecashio2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.base.BaseApplication;
import com.fennoto.module.tradebase.mvp.CommFunctionMenuClickProvider;
import com.fennoto.module.tradecomm.bean.local.FunctionMenuInfo;
import com.fennoto.module.dataservice.socket.request.QueryBankAccountRequestParams;
import com.fennoto.module.dataservice.socket.response.TradeSavingGetBankInfo;
import com.hjq.toast.Toaster;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import stubs.tradeserver.TradeStandIn;
import unnamed.ApiClient;
import unnamed.AppRouter;
import unnamed.BankInfo;
import unnamed.CallDebouncer;

/**
 * J59: the trade menu's add-bank-account entry refuses an empty form, takes a statement picture from the
 * gallery result, and adds the account to the stand-in's client.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommAddBankAccountActivityTest {
    @Rule
    public final TradeStandIn trade = new TradeStandIn();

    @Test
    public void addBankRouteAddsTheAccount() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppRouter.init(app);
        Toaster.init(app, null); // as the app's start does (JToast.init)
        ApiClient.getInstance().login("8002", "pass8002");

        FunctionMenuInfo entry = new FunctionMenuInfo();
        entry.menuType = FunctionMenuInfo.Menu_toAddBankAccount;
        new CommFunctionMenuClickProvider().handleMenuClick(entry, app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        CommAddBankAccountActivity activity = Robolectric.buildActivity(CommAddBankAccountActivity.class, started).setup().get();
        CallDebouncer.lastCallTime = 0; // a tap of an earlier test in this JVM would swallow this one
        activity.binding.btnSubmit.performClick();
        assertEquals("请上传有效结单凭证", ShadowToast.getTextOfLatestToast());

        File statement = new File(activity.getCacheDir(), "statement.png");
        try (FileOutputStream out = new FileOutputStream(statement)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.handlePhotoUriResult(Collections.singletonList(Uri.fromFile(statement)));
        assertEquals(2, activity.imageAdapter.getItemCount());

        // the bank list comes from the broker's config host; the test names the bank the list would give
        BankInfo bank = new BankInfo();
        bank.bankId = "004";
        activity.presenter.selectedBank = bank;
        activity.binding.etUserName.setText("Lee Siu Ming");
        activity.binding.etBankUserId.setText("004-552-1010101");
        CallDebouncer.lastCallTime = 0; // the submit button ignores a second tap within a second
        activity.binding.btnSubmit.performClick();
        for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        TradeSavingGetBankInfo banks = ApiClient.getInstance().queryBankAccounts(new QueryBankAccountRequestParams());
        assertEquals(2, banks.records.row.size());
        assertEquals("004-552-1010101", banks.records.row.get(1).bank_user_id);
    }
}
