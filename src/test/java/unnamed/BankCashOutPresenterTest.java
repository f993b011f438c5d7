package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.evdevan.comm.base.BaseApplication;
import com.fennoto.module.dataservice.socket.request.CashOutRequestParams;
import com.fennoto.module.dataservice.socket.request.CurrencyRequestParams;
import com.fennoto.module.dataservice.socket.response.AccountCurrencyInfo;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubs.tradeserver.TradeStandIn;

/**
 * A withdrawal to the account's HKD bank account, confirmed and checked with the trade
 * password, freezes the cash on the broker stand-in; a wrong password sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BankCashOutPresenterTest {
    @Rule
    public final TradeStandIn trade = new TradeStandIn();

    /**
     * Keeps the bank name and balance text the presenter shows, and whether close was called.
     */
    static class FormView implements BaseView2 {
        String bank;
        String maxAmount;
        boolean finished;

        public void showLoadingDialog() {
        }

        public void showLoadingDialog(String content) {
        }

        public void dismissLoadingDialog() {
        }

        public void setBankInfo(String bankName, int iconRes) {
            bank = bankName;
        }

        public void setBalanceText(String text) {
            maxAmount = text;
        }

        public void close() {
            finished = true;
        }
    }

    @Test
    public void withdrawalFreezesCashAfterPasswordCheck() throws Exception {
        ApiClient.getInstance().login("8001", "pass8001");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FormView view = new FormView();
        BankCashOutPresenter presenter = new BankCashOutPresenter(view);
        // Both loads answer asynchronously, so the wait below holds until both the bank list and
        // the currency info have arrived.
        presenter.loadBankAccounts();
        presenter.loadCurrencyInfo();
        TradeStandIn.waitFor(() -> presenter.bankList.size() > 0 && presenter.currencyInfo != null);
        // 8001 has two HKD accounts; the first is chosen
        assertEquals(2, presenter.bankList.size());
        assertEquals("Bank of China (HK)(4567)", view.bank);
        // The balance text has more in front of the figure, so only its end is checked.
        assertTrue(view.maxAmount.endsWith("200,000.00"));

        CashOutRequestParams params = new CashOutRequestParams();
        params.amount = "250000";
        // 250000 is more than the 200,000.00 shown, so the presenter opens no confirm dialog.
        presenter.submitCashOut(activity, params);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null);

        params = new CashOutRequestParams();
        params.amount = "1500";
        // The bank name is taken from what the view shows, as the page would pass it.
        params.bank_name = view.bank;
        presenter.submitCashOut(activity, params);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The password dialog opens from work the click posts, so the looper is idled before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        PasswordDialog password = (PasswordDialog) ShadowDialog.getLatestDialog();

        password.passwordView.setText("wrong");
        password.confirm();
        TradeStandIn.waitFor(() -> password.errorView.length() > 0);
        assertEquals("wrong account or trade password", password.errorView.getText().toString());
        assertFalse(view.finished);

        password.passwordView.setText("pass8001");
        password.confirm();
        TradeStandIn.waitFor(() -> view.finished);
        // After the right password, the presenter dismisses the password dialog and closes the
        // view.
        assertFalse(password.isShowing());
        AccountCurrencyInfo after = ApiClient.getInstance().queryCurrency("", new CurrencyRequestParams());
        AccountCurrencyInfo.records.RowItem hkd = TradeConnectionTest.hkd(after);
        // 1500 of the 200,000.00 moves from cash to frozen: 200000 − 1500 = 198500.00 cash, with
        // 1500.00 frozen.
        assertEquals("1500.00", hkd.frozen_bal);
        assertEquals("198500.00", hkd.cash);
    }
}
