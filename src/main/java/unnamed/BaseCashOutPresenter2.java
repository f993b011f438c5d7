package unnamed;

import android.content.Context;

import com.fennoto.module.dataservice.socket.request.CashOutRequestParams;

/**
 * The bank withdrawal presenter with the hooks of the brokers that change it: whether the bank
 * list is filtered by currency, whether a balance limit applies, whether the page refreshes and
 * whether the fund password is asked.
 */
public class BaseCashOutPresenter2 extends BankCashOutPresenter {

    public BaseCashOutPresenter2(BaseView2 view) {
        super(view);
    }

    public boolean isFilterByCurrency() {
        return filterByCurrency;
    }

    public boolean hasBalance() {
        return checksMaxAmount();
    }

    public boolean isRefreshable() {
        return true;
    }

    public boolean isPasswordRequired() {
        return CashIOConfig.getInstance().needFundPassword;
    }

    @Override
    public void confirmCashOut(Context context, CashOutRequestParams requestParams) {
        if (isPasswordRequired()) {
            showPasswordDialog(context, requestParams);
        } else {
            doCashOut(context, requestParams);
        }
    }
}
