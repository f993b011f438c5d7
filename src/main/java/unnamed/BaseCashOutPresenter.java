package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.fennoto.module.dataservice.socket.request.CashOutRequestParams;

/**
 * Base of the withdrawal presenters: what the withdrawal page asks of its presenter (loading the
 * bank accounts and balances, the pickers, the amount, the submit) and which parts of the form a
 * broker shows.
 */
public abstract class BaseCashOutPresenter {

    public abstract void loadBankAccounts();

    public abstract void loadCurrencyInfo();

    public abstract void showBankPicker(View view);

    public abstract void showCurrencyPicker(View view);

    public abstract void showAccessTypePicker(View view);

    public abstract void fillMaxAmount(View view);

    public abstract void onCurrencySelected(String code);

    public abstract void onAmountChanged(String amount);

    public abstract void submitCashOut(Context context, CashOutRequestParams requestParams);

    public abstract void setupExtraLayout(LinearLayout layout, Context context);

    public abstract String getAccessType();

    public abstract String getExtraHint();

    public abstract String getExtraInfo();

    public abstract boolean isAccountShown();

    public abstract boolean isCurrencySwitchable();

    public abstract boolean isChequeSupported();

    public abstract boolean checksMaxAmount();

    public abstract boolean showsBankInfo();

    /** The way of paying out (transfer, cheque) is shown and can be chosen. */
    public boolean isAccessTypeShown() {
        return true;
    }

    // the same members under the names the withdrawal page calls them
    public final void a(View view) {
        showAccessTypePicker(view);
    }

    public final void b(View view) {
        fillMaxAmount(view);
    }

    public final void c(View view) {
        showCurrencyPicker(view);
    }

    public final void d(Context context, CashOutRequestParams requestParams) {
        submitCashOut(context, requestParams);
    }

    public final void e() {
        loadCurrencyInfo();
    }

    public final void f() {
        loadBankAccounts();
    }

    public final String g() {
        return getAccessType();
    }

    public final String h() {
        return getExtraHint();
    }

    public final String i() {
        return getExtraInfo();
    }

    public final void j(String currency) {
        onCurrencySelected(currency);
    }

    public final void k(String amount) {
        onAmountChanged(amount);
    }

    public final void l(LinearLayout layout, Context context) {
        setupExtraLayout(layout, context);
    }

    public final boolean m() {
        return isAccessTypeShown();
    }

    public final boolean n() {
        return isChequeSupported();
    }

    public final boolean o() {
        return isAccountShown();
    }

    public final boolean p() {
        return checksMaxAmount();
    }

    public final void q(View view) {
        showBankPicker(view);
    }

    public final boolean r() {
        return showsBankInfo();
    }

    public final boolean s() {
        return isCurrencySwitchable();
    }
}
