/*
 * Drives the deposit pages from the trade tab on a simulated phone that is 411 by 891 dp at xhdpi,
 * with native graphics, so each page is really drawn before AppLauncher or ScreenCheck saves its
 * screenshot. assertApart is run on the views that each page must show. Two static helpers,
 * bankList and form, sign in and click through to the bank list or the deposit form. next builds
 * whichever activity the last click started, and the withdrawal screens test imports it too. Every
 * test begins with its own sign-in, and each page is built only after the click that starts it.
 */
package com.fennoto.module.tradecashio2.activity;

import static com.velverio.market.ScreenCheck.assertApart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.velverio.market.ScreenCheck;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import unnamed.CallDebouncer;
import unnamed.PasswordDialog;

/**
 * The deposit pages as a user on a phone sees them, from the trade tab's deposit entry:
 * the bank list, the FPS and bank instructions, the form, the trade password dialog and the result,
 * each drawn to target/screenshots/ with its rows, fields and buttons on screen and worded.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class, qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommCashInScreensFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /**
     * Takes the next started intent from the application's queue and runs that activity through
     * setup() to a resumed, visible state. Each call uses up one intent, so it must follow the
     * click that started the page the caller expects.
     */
    static <T extends Activity> T next(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The deposit entry's bank list, after a trade login. */
    static CommCashInFPSOrBankActivity bankList() throws Exception {
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        // Signing in as 8001 and clicking the fourth function-menu child starts the page that is
        // built as the deposit entry.
        tab.functionMenu.getChildAt(3).performClick();
        CommCashInMainActivity entry = next(CommCashInMainActivity.class);
        // The currency rows fill in after loading, so tapping the first row's first child has to
        // wait until that row is visible.
        AppLauncher.waitFor(() -> entry.binding.layoutFirstRow.getVisibility() == View.VISIBLE);
        entry.binding.layoutFirstRow.getChildAt(0).performClick();
        return next(CommCashInFPSOrBankActivity.class);
    }

    /** The deposit form, reached through a bank's instructions. */
    static CommCashInSubmitActivity form() throws Exception {
        CommCashInFPSOrBankActivity banks = bankList();
        // The first bank row opens that bank's instructions, whose notify button then starts the
        // form returned below.
        banks.binding.rvBankList.getChildAt(0).performClick();
        CommCashInBankInfoActivity bank = next(CommCashInBankInfoActivity.class);
        bank.binding.btnNotifyBroker.performClick();
        return next(CommCashInSubmitActivity.class);
    }

    @Test
    public void bankListShowsItsBanksAndTheFpsButton() throws Exception {
        CommCashInFPSOrBankActivity banks = bankList();
        AppLauncher.screenshot(banks, "cashin-banks.png");
        assertEquals("Deposit by FPS", banks.binding.btnConfirm.getText().toString());
        // The first bank row and the FPS button are passed to assertApart with the window's decor
        // view.
        assertApart(banks.getWindow().getDecorView(), banks.binding.rvBankList.getChildAt(0), banks.binding.btnConfirm);
    }

    @Test
    public void instructionsSayWhatTheButtonDoes() throws Exception {
        CommCashInFPSOrBankActivity banks = bankList();
        // The FPS button starts the FPS instructions page, not a bank's.
        banks.binding.btnConfirm.performClick();
        CommCashInFPSInfoActivity fps = next(CommCashInFPSInfoActivity.class);
        AppLauncher.screenshot(fps, "cashin-fps.png");
        assertEquals("Copy", fps.binding.tvCopy.getText().toString());
        assertTrue(fps.binding.btnNotifyBroker.getText().toString(), fps.binding.btnNotifyBroker.getText().toString().endsWith("notify the broker"));
        assertEquals(View.GONE, fps.binding.tvAccountInfo.getVisibility()); // no account info: no empty room
        assertApart(fps.getWindow().getDecorView(), fps.binding.tvFpsTitle, fps.binding.tvCopy, fps.binding.tvTipOne, fps.binding.btnNotifyBroker);
        fps.binding.btnNotifyBroker.performClick();
        // The form's intent is checked by its class name and not built; reading it also takes it
        // off the queue before the bank row's click below.
        assertEquals(CommCashInSubmitActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The bank list is still alive behind the FPS page, so its first row can open a bank's
        // instructions for comparison.
        banks.binding.rvBankList.getChildAt(0).performClick();
        CommCashInBankInfoActivity bank = next(CommCashInBankInfoActivity.class);
        AppLauncher.screenshot(bank, "cashin-bank.png");
        // Both instruction pages must word the notify button the same way.
        assertEquals(fps.binding.btnNotifyBroker.getText().toString(), bank.binding.btnNotifyBroker.getText().toString());
        assertApart(bank.getWindow().getDecorView(), bank.binding.rvAccessTypes.getChildAt(0), bank.binding.tvTipOne, bank.binding.btnNotifyBroker);
    }

    @Test
    public void fpsCopyPutsTheIdOnTheClipboardAndSaysSo() throws Exception {
        CommCashInFPSOrBankActivity banks = bankList();
        banks.binding.btnConfirm.performClick();
        CommCashInFPSInfoActivity fps = next(CommCashInFPSInfoActivity.class);
        // The copy click is expected to do two things, and both are read back below: put the FPS
        // ID on the system clipboard and raise a toast.
        fps.binding.tvCopy.performClick();
        AppLauncher.screenshot(fps, "cashin-fps-copied.png");
        ClipboardManager clipboard = (ClipboardManager) fps.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("FPS1234567", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // the page has no message view of its own: the trade pages' default shows the presenter's word as the app's toast
        View toast = ShadowToast.getLatestToast().getView();
        // The toast's view is not attached to a window, so it gets a measure with unspecified
        // specs and a layout at its own measured size before it is drawn; without these it would
        // have zero width and height.
        toast.measure(0, 0);
        toast.layout(0, 0, toast.getMeasuredWidth(), toast.getMeasuredHeight());
        ScreenCheck.draw(toast, "cashin-fps-copied-toast.png");
        // android.R.id.message is the platform's id for the text view inside a standard toast
        // layout.
        assertEquals("FPS ID copied", ((android.widget.TextView) toast.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void formShowsEveryRowWithItsLabel() throws Exception {
        CommCashInSubmitActivity form = form();
        AppLauncher.screenshot(form, "cashin-form.png");
        assertEquals("Submit", form.binding.btnSubmit.getText().toString());
        assertEquals("Amount you transferred", form.binding.etAmount.getHint().toString());
        assertTrue(form.binding.tvCashInTip.getText().toString().startsWith("Please transfer to"));
        assertApart(form.getWindow().getDecorView(), form.binding.tvCashInTip, form.binding.tvBankName, form.binding.tvAmountLabel,
                form.binding.etAmount, form.binding.layoutUpload.rvImages, form.binding.btnSubmit);
        // the securities account's value right under its label, and the receipt right under the form
        assertEquals("Cash account(8001)", form.binding.tvDeposit.getText().toString());
        // getBottom and getTop are relative to the parent, so equality here means the value row
        // starts exactly where the label ends within their shared parent.
        assertEquals(form.binding.tvSecuritiesAccountLabel.getBottom(), form.binding.layoutDeposit.getTop());
        // getLocationOnScreen fills [x, y]; only index 1, the y, is compared.
        int[] formEnd = new int[2], receipt = new int[2];
        ((View) form.binding.inputContainer.getParent()).getLocationOnScreen(formEnd);
        form.binding.layoutUpload.getRoot().getLocationOnScreen(receipt);
        // If inputContainer's parent sits at y 300 and is 900 high, the upload layout must start
        // at exactly y 1200; any gap or view between the two breaks the equality.
        assertEquals(formEnd[1] + ((View) form.binding.inputContainer.getParent()).getHeight(), receipt[1]);
    }

    @Test
    public void depositWithAReceiptNamesTheAccountSentAndShowsItsResult() throws Exception {
        CommCashInSubmitActivity form = form();
        // An 8 by 8 ARGB PNG written to the cache dir serves as the receipt; the PNG format
        // ignores the quality value 100, and try-with-resources closes the file before it is used.
        File receipt = new File(form.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(receipt)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file's URI is handed straight to handlePhotoUriResult, so no picker activity takes
        // part.
        form.handlePhotoUriResult(Collections.singletonList(Uri.fromFile(receipt)));
        form.binding.etAmount.setText("1000");
        // The static last-call time is zeroed so that a tap made by an earlier test in this JVM
        // does not cause this Submit click to be dropped.
        CallDebouncer.lastCallTime = 0;
        form.binding.btnSubmit.performClick();
        // The confirmation alert shows up after the click's work runs, hence the wait; its
        // positive button leads on to the PasswordDialog.
        AppLauncher.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PasswordDialog);
        PasswordDialog password = (PasswordDialog) ShadowDialog.getLatestDialog();
        String account = form.binding.tvBankAccount.getText().toString();
        // The account label is the bank name followed by the last four characters of the form's
        // account text: for an account ending in 8888 it reads "<bank>(8888)". substring would
        // throw if that text were shorter than four characters.
        assertEquals(form.binding.tvBankName.getText() + "(" + account.substring(account.length() - 4) + ")", password.accountView.getText().toString());
        assertEquals("Deposit amount 1000", password.titleView.getText().toString());
        ScreenCheck.draw(password.getWindow().getDecorView(), "cashin-password.png");

        password.passwordView.setText("pass8001");
        password.confirm();
        // The form finishing is the test's signal that the submission went through; only after
        // that is the result page's intent taken.
        AppLauncher.waitFor(form::isFinishing);
        CommCashInSubmitResultActivity result = next(CommCashInSubmitResultActivity.class);
        AppLauncher.screenshot(result, "cashin-result.png");
        assertEquals("Done", result.binding.btnPrimary.getText().toString());
        assertApart(result.getWindow().getDecorView(), result.mIbBack, result.binding.tvTitle, result.binding.tvMessage, result.binding.btnPrimary);
        // mIbBack is cast to ImageButton so that the test can require it to carry a drawable and
        // not be an empty button.
        assertTrue(((android.widget.ImageButton) result.mIbBack).getDrawable() != null);
    }

    @Test
    public void addBankPickerListsTheBanksAndTheAddCellHasAWord() throws Exception {
        // Account 8002 is signed in here, and the seventh function-menu child's intent is built as
        // the add-bank page.
        TradeFragment tab = AppLauncher.signInTrade("8002", "pass8002");
        tab.functionMenu.getChildAt(6).performClick();
        CommAddBankAccountActivity page = next(CommAddBankAccountActivity.class);
        AppLauncher.screenshot(page, "add-bank-page.png");
        // The first cell of the upload grid is the one that carries the add word, before any
        // picture is chosen.
        View addCell = page.binding.layoutUpload.rvImages.getChildAt(0);
        assertEquals("Add picture", ((android.widget.TextView) addCell.findViewById(R.id.tv_upload_add)).getText().toString());
        assertApart(page.getWindow().getDecorView(), addCell);

        // The static last-call time is zeroed again, so the bank-type tap counts.
        CallDebouncer.lastCallTime = 0;
        page.binding.tvBankType.performClick();
        // The bank-type click shows a PopupWindow, and the application's shadow records the latest
        // one.
        AppLauncher.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        androidx.recyclerview.widget.RecyclerView banks = content.findViewById(R.id.recyclerView);
        // The picker's list fills in after loading, so the test waits for a first child before
        // drawing it.
        AppLauncher.waitFor(() -> banks.getChildCount() > 0);
        ScreenCheck.draw(content.getRootView(), "add-bank-picker.png");
        assertEquals("Cancel", ((android.widget.TextView) content.findViewById(R.id.closeButton)).getText().toString());
        assertApart(page.getWindow().getDecorView(), content.findViewById(R.id.closeButton), banks.getChildAt(0), banks.getChildAt(1));
        banks.getChildAt(1).performClick();
        // Choosing the second bank row must leave non-empty text in the bank-type field; the
        // current text serves as the failure message.
        assertTrue(page.binding.tvBankType.getText().toString(), page.binding.tvBankType.getText().length() > 0);
    }
}
