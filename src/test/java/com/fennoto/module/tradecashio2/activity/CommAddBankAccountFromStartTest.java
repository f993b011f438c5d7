package com.fennoto.module.tradecashio2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennoto.module.dataservice.socket.request.QueryBankAccountRequestParams;
import com.fennoto.module.dataservice.socket.response.TradeSavingGetBankInfo;
import com.fennoto.module.tradebase.TradeFragment;
import com.fennoto.module.tradecashio2.R;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import unnamed.ApiClient;
import unnamed.CallDebouncer;

/**
 * From the app's start: the trade menu's add-bank-account page shows each field's hint and each
 * button's word, and refuses an empty form; its bank row lists
 * the banks of the broker's bank list (the config host's CSV, on the setting default_bank_config_server), and
 * with a bank chosen, a holder, an account number and a statement picture the account is added to the
 * stand-in's client under its bank's name, which the deposit's bank list shows.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommAddBankAccountFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void bankFromTheBankListIsAdded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TradeFragment tab = AppLauncher.signInTrade("8002", "pass8002");
        tab.functionMenu.getChildAt(6).performClick();
        CommAddBankAccountActivity activity = Robolectric.buildActivity(CommAddBankAccountActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // the page's words, each field's hint and each button's word, on screen (target/screenshots/add-bank.png)
        AppLauncher.screenshot(activity, "add-bank.png");
        assertEquals("Choose your bank", activity.binding.tvBankType.getHint().toString());
        assertEquals("Account holder's name", activity.binding.etUserName.getHint().toString());
        assertEquals("Bank account number", activity.binding.etBankUserId.getHint().toString());
        assertEquals("Upload bank statement", activity.binding.btnUpload.getText().toString());
        assertEquals("Submit", activity.binding.btnSubmit.getText().toString());
        assertTrue(activity.binding.btnSubmit.getBottom() <= activity.getWindow().getDecorView().getHeight());
        CallDebouncer.lastCallTime = 0; // the page's taps ignore a second one within a second
        activity.binding.btnSubmit.performClick();
        android.view.View toast = ShadowToast.getLatestToast().getView(); // the app's toast style carries the text
        TextView message = toast.findViewById(android.R.id.message);
        assertEquals("请上传有效结单凭证", (message != null ? message : (TextView) toast).getText().toString());

        CallDebouncer.lastCallTime = 0;
        activity.binding.tvBankType.performClick();
        AppLauncher.waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        RecyclerView banks = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        banks.measure(0, 0);
        banks.layout(0, 0, 1000, 2000);
        assertEquals(5, banks.getAdapter().getItemCount());
        assertEquals("(024)Hang Seng Bank", ((TextView) banks.getChildAt(3).findViewById(R.id.tv_bank_name)).getText().toString());
        banks.getChildAt(0).performClick();
        assertEquals("(004)HSBC", activity.binding.tvBankType.getText().toString());

        File statement = new File(activity.getCacheDir(), "statement.png");
        try (FileOutputStream out = new FileOutputStream(statement)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.handlePhotoUriResult(Collections.singletonList(Uri.fromFile(statement)));
        activity.binding.etUserName.setText("Lee Siu Ming");
        activity.binding.etBankUserId.setText("004-552-1010101");
        CallDebouncer.lastCallTime = 0;
        activity.binding.btnSubmit.performClick();
        AppLauncher.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());

        TradeSavingGetBankInfo accounts = ApiClient.getInstance().queryBankAccounts(new QueryBankAccountRequestParams());
        assertEquals(2, accounts.records.row.size());
        assertEquals("004", accounts.records.row.get(1).bank_id);
        assertEquals("004-552-1010101", accounts.records.row.get(1).bank_user_id);
        assertEquals("HSBC", accounts.records.row.get(1).bank_name); // as the bank list names bank 004

        // the deposit's bank list names the added account by its bank
        tab.functionMenu.getChildAt(3).performClick();
        CommCashInMainActivity entry = CommCashInScreensFromStartTest.next(CommCashInMainActivity.class);
        AppLauncher.waitFor(() -> entry.binding.layoutFirstRow.getVisibility() == android.view.View.VISIBLE);
        entry.binding.layoutFirstRow.getChildAt(0).performClick();
        CommCashInFPSOrBankActivity depositBanks = CommCashInScreensFromStartTest.next(CommCashInFPSOrBankActivity.class);
        AppLauncher.screenshot(depositBanks, "cashin-banks-added.png");
        assertEquals("HSBC(0101)", AppLauncher.views(depositBanks.binding.rvBankList.getChildAt(1), TextView.class).get(0).getText().toString());
    }
}
