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
}
