package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.evdevan.comm.base.BaseApplication;
import com.fennoto.module.dataservice.socket.request.AddBankAccIDRequestParams;
import com.fennoto.module.dataservice.socket.request.QueryBankAccountRequestParams;
import com.fennoto.module.dataservice.socket.response.TradeSavingGetBankInfo;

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

import stubs.tradeserver.TradeStandIn;

/**
 * A new bank account with its statement picture is added on the broker stand-in and shows
 * in the account's bank list; an incomplete form is not sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BankAccountPresenterTest {
    @Rule
    public final TradeStandIn trade = new TradeStandIn();

    /**
     * Keeps only what the tests assert: the user-name and image errors, and whether
     * dismissLoadingDialog and close were called; every other view call does nothing.
     */
    static class FormView implements BankAccountView {
        /**
         * Both errors start empty, so the assertions see exactly the message the presenter set.
         */
        String userNameError = "";
        String imageError = "";
        boolean finished;
        boolean dismissed;

        public void showLoadingDialog() {
        }

        public void showLoadingDialog(String content) {
        }

        public void dismissLoadingDialog() {
            dismissed = true;
        }

        public void showPhotos(List photos) {
        }

        public void setAccountType(String accountType) {
        }

        public void setUserNameError(String error) {
            userNameError = error;
        }

        public void setBankError(String error) {
        }

        public void setBankAccountError(String error) {
        }

        public void setAccountTypeError(String error) {
        }

        public void setImageError(String error) {
            imageError = error;
        }

        public void close() {
            finished = true;
        }
    }

    @Test
    public void bankAccountIsAddedWithStatement() throws Exception {
        ApiClient.getInstance().login("8002", "pass8002");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        FormView view = new FormView();
        BankAccountPresenter presenter = new BankAccountPresenter(view);

        // A params object with no names, and no photo, bank or type set on the presenter, so the
        // presenter should reject it with field errors rather than send it.
        presenter.onSubmit(anchor, new AddBankAccIDRequestParams());
        assertEquals("请输入持卡人姓名", view.userNameError);
        assertEquals("请上传有效结单凭证", view.imageError);

        File statement = new File(activity.getCacheDir(), "statement.png");
        // An 8×8 ARGB bitmap compressed to PNG gives a real image file that the presenter can read
        // back as the statement.
        try (FileOutputStream out = new FileOutputStream(statement)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the file as if a photo picker had returned it.
        presenter.handlePhotoUriResult(activity, Collections.singletonList(Uri.fromFile(statement)));
        BankInfo bank = new BankInfo();
        bank.bankId = "004";
        // Bank and currency are set straight on the presenter's fields, skipping the pickers that
        // would normally fill them.
        presenter.selectedBank = bank;
        presenter.bankType = "HKD";
        AddBankAccIDRequestParams params = new AddBankAccIDRequestParams();
        params.user_name = "Lee Siu Ming";
        params.bank_user_id = "004-552-1010101";
        presenter.onSubmit(anchor, params);
        // Runs the main looper until the presenter's result dialog appears, for at most 6 seconds.
        TradeStandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        // The presenter closes the view when this dialog is confirmed; the idle() after it runs
        // the work the click posted, before finished is checked.
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.finished);

        // Reads back through the same signed-in client: 8002 now has two banks, and the new one
        // sits at index 1 after the row the account already held.
        TradeSavingGetBankInfo banks = ApiClient.getInstance().queryBankAccounts(new QueryBankAccountRequestParams());
        assertEquals(2, banks.records.row.size());
        assertEquals("004", banks.records.row.get(1).bank_id);
        assertEquals("004-552-1010101", banks.records.row.get(1).bank_user_id);
    }

    /**
     * NATIVE graphics mode makes Robolectric decode the picked file with real image code, so a
     * file that is not an image fails to decode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUnreadableStatementEndsTheSubmit() throws Exception {
        ApiClient.getInstance().login("8002", "pass8002");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FormView view = new FormView();
        BankAccountPresenter presenter = new BankAccountPresenter(view);
        File statement = new File(activity.getCacheDir(), "statement.pdf");
        try (FileOutputStream out = new FileOutputStream(statement)) {
            // The file holds only a PDF header, so it cannot be decoded as an image.
            out.write("%PDF-1.4".getBytes());
        }
        presenter.handlePhotoUriResult(activity, Collections.singletonList(Uri.fromFile(statement)));
        presenter.selectedBank = new BankInfo();
        presenter.selectedBank.bankId = "004";
        presenter.bankType = "HKD";
        AddBankAccIDRequestParams params = new AddBankAccIDRequestParams();
        params.user_name = "Lee Siu Ming";
        params.bank_user_id = "004-552-1010101";
        presenter.onSubmit(new View(activity), params);
        // The dismissed loading dialog is the only sign of the failed submit that this view
        // records.
        TradeStandIn.waitFor(() -> view.dismissed);
        assertTrue(view.dismissed);
    }
}
