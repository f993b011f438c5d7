/*
 * Follows the withdrawal pages from the trade tab on the same simulated xhdpi phone as the deposit
 * screens test, and reuses that test's next helper to build each page from the intent the last
 * click started. One test fills the withdrawal form, confirms it and the trade password, and
 * checks the result page. The other creates a withdrawal directly through ApiClient, finds it on
 * the records page's second tab, opens its detail and cancels it. Each page is screenshotted, and
 * assertApart is run on the views that page must show.
 */
package com.fennoto.module.tradecashio2.activity;

import static com.velverio.market.ScreenCheck.assertApart;
import static com.fennoto.module.tradecashio2.activity.CommCashInScreensFromStartTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import com.fennoto.module.dataservice.socket.request.CashOutRequestParams;
import com.fennoto.module.tradebase.TradeFragment;
import unnamed.CashIORecordItem;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiClient;
import unnamed.CallDebouncer;
import unnamed.PasswordDialog;

/**
 * The withdrawal form and its result, and a withdrawal record's detail with its cancel, as a user on a
 * phone sees them from the trade tab, drawn to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class, qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommCashOutScreensFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void withdrawalFormAndResultShowTheirFieldsAndButtons() throws Exception {
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        tab.functionMenu.getChildAt(4).performClick();
        CommCashOutSubmitActivity form = next(CommCashOutSubmitActivity.class);
        // The screenshot waits until both M and K hold non-empty text.
        AppLauncher.waitFor(() -> form.binding.M.getText().length() > 0 && form.binding.K.getText().length() > 0);
        AppLauncher.screenshot(form, "cashout-form.png");
        assertEquals("Submit", form.binding.d.getText().toString());
        assertEquals("Please enter the withdrawal amount", form.binding.r.getHint().toString());
        assertApart(form.getWindow().getDecorView(), form.binding.M, form.binding.K, form.binding.r, form.binding.x, form.binding.d);

        form.binding.r.setText("1500");
        // The static last-call time is zeroed so that this tap on d is not dropped because of an
        // earlier tap in the JVM.
        CallDebouncer.lastCallTime = 0;
        form.binding.d.performClick();
        // The confirmation alert is answered at once with its positive button; the PasswordDialog
        // that follows is waited for.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PasswordDialog);
        PasswordDialog password = (PasswordDialog) ShadowDialog.getLatestDialog();
        password.passwordView.setText("pass8001");
        password.confirm();
        // The result page's intent is taken only after the form has started finishing.
        AppLauncher.waitFor(form::isFinishing);
        CommCashOutSubmitResultActivity result = next(CommCashOutSubmitResultActivity.class);
        AppLauncher.screenshot(result, "cashout-result.png");
        assertEquals("Done", result.binding.a.getText().toString());
        // The title view is found by its resource id, not through the binding.
        assertApart(result.getWindow().getDecorView(), result.findViewById(com.fennoto.module.tradecashio2.R.id.tvTitle), result.binding.b, result.binding.f, result.binding.g,
                result.binding.c, result.binding.a);
    }

    @Test
    public void recordDetailShowsTheRecordAndCancelsIt() throws Exception {
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        // A withdrawal of 800 HKD is sent through ApiClient right after sign-in, so the records
        // list has an entry to open.
        CashOutRequestParams out = new CashOutRequestParams();
        out.ccy_code = "HKD";
        out.amount = "800";
        ApiClient.getInstance().cashOut(out);
        // The sixth function-menu child's intent is built as the records page.
        tab.functionMenu.getChildAt(5).performClick();
        CommCashIORecordsActivity records = next(CommCashIORecordsActivity.class);
        // setCurrentItem(1, false) moves to the second tab without the smooth-scroll animation,
        // and the fragment at index 1 is the one read below.
        records.binding.viewPager.setCurrentItem(1, false);
        CommCashIORecordsFragment withdrawals = records.fragments.get(1);
        // The fragment creates its adapter and fills it after loading, so the test waits out both
        // a null adapter and an empty one.
        AppLauncher.waitFor(() -> withdrawals.recordsAdapter != null && withdrawals.recordsAdapter.getItemCount() > 0);
        // The first record is opened through the presenter, so no layout pass over the list is
        // needed.
        withdrawals.presenter.openRecord(withdrawals.recordsAdapter.getItem(0));
        CommCashIORecordsDetailActivity detail = next(CommCashIORecordsDetailActivity.class);
        AppLauncher.screenshot(detail, "cashio-record.png");
        assertEquals("Cancel this request", detail.binding.btnCancel.getText().toString());
        assertApart(detail.getWindow().getDecorView(), detail.binding.tvTitle, detail.binding.tvAmount, detail.binding.rvDetails, detail.binding.btnCancel);

        CallDebouncer.lastCallTime = 0;
        detail.binding.btnCancel.performClick();
        // The footer becoming GONE is the signal that the cancel has been processed.
        AppLauncher.waitFor(() -> detail.binding.layoutFooter.getVisibility() == View.GONE);
        assertEquals(false, detail.binding.btnCancel.isShown()); // the cancel goes with the footer that holds it
        AppLauncher.screenshot(detail, "cashio-withdrawal-cancelled.png");
        assertEquals("Cancelled", detail.detailAdapter.items.get(0).itemValue); // the request was cancelled, no money paid out
    }
}
