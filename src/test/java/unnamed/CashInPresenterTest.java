/*
 * Tests CashInPresenter against FormView, a CashInView that records only the photo error, the
 * dismissal of the loading dialog and submit success. The first test logs in, runs onInit, and
 * submits without a photo, which must stop at validation. It then hands over a real PNG, submits
 * again, clicks the confirm dialog, types the password into the password dialog, and reads the
 * stored record back from the server. The second test hands over bytes that are not an image and
 * calls submitCashIn directly, checking only that the loading dialog is dismissed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.evdevan.comm.base.BaseApplication;
import com.fennoto.module.dataservice.socket.request.CashIORequestParams;
import com.fennoto.module.dataservice.socket.request.CashInRequestParams;
import com.fennoto.module.dataservice.socket.response.CashIORecordInfo;
import com.fennoto.module.tradecashio2.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubs.tradeserver.TradeStandIn;

/**
 * A USD deposit with its receipt picture, confirmed and checked with the trade password,
 * reaches the broker stand-in as a pending deposit; without a picture nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CashInPresenterTest {
    /**
     * JUnit runs this rule around each test; the login, the submit and the record query in the
     * first test all need it to be serving.
     */
    @Rule
    public final TradeStandIn trade = new TradeStandIn();

    /**
     * Every other CashInView callback does nothing, so these tests can't see labels, visibility or
     * other field errors.
     */
    static class FormView implements CashInView {
        /**
         * The first submit sets this to the resolved string resource, so the later assertion
         * against "" passes only if the second submit calls setPhotoError with an empty string.
         */
        String photoError = "";
        boolean submitted;
        boolean dismissed;

        public void showLoadingDialog() {
        }

        public void showLoadingDialog(String content) {
        }

        /**
         * This is the only signal the second test waits on.
         */
        public void dismissLoadingDialog() {
            dismissed = true;
        }

        public void showPhotos(List photos) {
        }

        public void setAccountName(String accountName) {
        }

        public void setBankAccountLabel(String label) {
        }

        public void setBankInfo(String bankName, int logoRes, String bankUserId) {
        }

        public void setFpsVisibility(int visibility) {
        }

        public void setChequeNoVisibility(int visibility) {
        }

        public void setCashInTimeVisibility(int visibility) {
        }

        public void setAccessTypeName(String name) {
        }

        public void setCcyName(String name) {
        }

        public void setCashInTips(String tips) {
        }

        public void setDate(String date) {
        }

        public void setBankAccountError(String error) {
        }

        public void setChequeNoError(String error) {
        }

        public void setAmountError(String error) {
        }

        public void setCashInTimeError(String error) {
        }

        public void setPhotoError(String error) {
            photoError = error;
        }

        /**
         * The first test waits for this before it queries the records.
         */
        public void onSubmitSuccess() {
            submitted = true;
        }
    }

    @Test
    public void depositWithReceiptIsSentAfterPasswordCheck() throws Exception {
        // The same password is typed into the password dialog later, so both must belong to this
        // account.
        ApiClient.getInstance().login("8001", "pass8001");
        // A started activity supplies the context for the anchor view, the cache directory and the
        // photo handler.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        FormView view = new FormView();
        CashInPresenter presenter = new CashInPresenter(view);
        Bundle bundle = new Bundle();
        // The currency set here is what the stored deposit's ccy_code is checked against.
        bundle.putString("ccyCode", "USD");
        bundle.putString("bankName", "Bank of China (HK)");
        bundle.putString("bankID", "012");
        bundle.putString("bankUserID", "012-875-1234567");
        presenter.onInit(bundle);

        CashInRequestParams params = new CashInRequestParams();
        params.amount = "5000";
        params.bank_name = "Bank of China (HK)";
        params.bank_user_id = "012-875-1234567";
        // No photo has been handed over yet, so this submit must set the photo error and open no
        // alert dialog.
        presenter.onSubmit(anchor, params);
        assertEquals(StringResolver.getString(R.string.btrade_qingxuanzepingzhengtupian), view.photoError);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null);

        // An 8x8 PNG is written for real so the presenter gets a file it can read as an image.
        File receipt = new File(activity.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(receipt)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        presenter.handlePhotoUriResult(activity, Collections.singletonList(Uri.fromFile(receipt)));
        params = new CashInRequestParams();
        params.amount = "5000";
        params.bank_name = "Bank of China (HK)";
        params.bank_user_id = "012-875-1234567";
        presenter.onSubmit(anchor, params);
        assertEquals("", view.photoError);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The click may queue the next dialog on the main looper; idling runs it before the latest
        // dialog is read.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PasswordDialog password = (PasswordDialog) ShadowDialog.getLatestDialog();
        password.passwordView.setText("pass8001");
        password.confirm();
        // The request finishes off the test thread, so the test polls for onSubmitSuccess instead
        // of asserting at once.
        TradeStandIn.waitFor(() -> view.submitted);
        assertTrue(view.submitted);

        // Row 0 must be this deposit; the amount sent as "5000" comes back formatted as "5000.00".
        CashIORecordInfo records = ApiClient.getInstance().queryCashIORecords(new CashIORequestParams());
        CashIORecordInfo.Records.RowItem deposit = records.records.row.get(0);
        assertEquals("1", deposit.cash_io_type);
        assertEquals("USD", deposit.ccy_code);
        assertEquals("5000.00", deposit.occur_balance);
        assertEquals("0", deposit.cash_io_status);
    }

    /**
     * In native graphics mode Robolectric decodes bitmaps for real, so the PDF header bytes
     * written below fail to decode as an image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUnreadableReceiptEndsTheSubmit() throws Exception {
        // There is no login and no onInit here, and the params are empty; reaching
        // dismissLoadingDialog is all that is checked.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FormView view = new FormView();
        CashInPresenter presenter = new CashInPresenter(view);
        File receipt = new File(activity.getCacheDir(), "receipt.pdf");
        try (FileOutputStream out = new FileOutputStream(receipt)) {
            out.write("%PDF-1.4".getBytes());
        }
        presenter.handlePhotoUriResult(activity, Collections.singletonList(Uri.fromFile(receipt)));
        // submitCashIn is called directly, which skips the validation and dialogs that onSubmit
        // goes through.
        presenter.submitCashIn(activity, new CashInRequestParams());
        TradeStandIn.waitFor(() -> view.dismissed);
        assertTrue(view.dismissed);
    }
}
