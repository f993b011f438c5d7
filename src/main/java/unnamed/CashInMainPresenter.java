/*
 * Sets up the deposit entry page from the client's deposit bank accounts. start hides all three
 * currency rows, then queries the accounts. When the result arrives, it stores the list in banks
 * and shows each row only if banksOf finds a bank in that currency. onCurrencySelected reads the
 * same stored list. Before a successful query, banks is empty, so a selection hands on an empty
 * bank list.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fennoto.module.dataservice.socket.request.QueryBankAccountRequestParams;
import com.fennoto.module.dataservice.socket.response.TradeSavingGetBankInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The deposit entry page: the client's bank accounts decide which currency rows show (HKD first,
 * USD second, CNY third); a chosen currency opens the bank list of that currency.
 */
public class CashInMainPresenter {
    public CashInMainView view;
    public Bundle extras;
    public List<TradeSavingGetBankInfo.records.RowItem> banks = new ArrayList<>();

    public CashInMainPresenter(CashInMainView view) {
        this.view = view;
    }

    /** Keeps the page's "data" bundle, handed on to the bank list. */
    public void loadIntent(Intent intent) {
        extras = intent == null ? null : intent.getBundleExtra("data");
    }

    public void start() {
        // The rows are hidden before the pre-request check, so a skipped or failed query leaves no
        // currency row showing.
        view.setFirstRowVisibility(View.GONE);
        view.setSecondRowVisibility(View.GONE);
        view.setThirdRowVisibility(View.GONE);
        if (!BasePresenter2.checkPreRequst()) return;
        view.showLoadingDialog();
        TaskRunner.execute(new RequestTask<TradeSavingGetBankInfo>(null) {
            @Override
            public TradeSavingGetBankInfo doInBackground(Object param) {
                QueryBankAccountRequestParams params = new QueryBankAccountRequestParams();
                params.business = "1";//1 入金
                // The query is marked as a deposit query in both the business code and the extra
                // type.
                params.extra.type = "Deposit";
                return ApiClient.getInstance().queryBankAccounts(params);
            }

            @Override
            public void handleResult(TradeSavingGetBankInfo result) {
                view.dismissLoadingDialog();
                // A failed response, or one rejected by isNotNull, shows a message and leaves
                // banks and the rows unchanged.
                if (!BasePresenter2.handleRespone(result) || !TradeSavingGetBankInfo.isNotNull(result)) {
                    view.showMessage(result == null ? StringResolver.getString(com.fennoto.module.tradecashio2.R.string.btrade_loading_error) : result.errMsg);
                    return;
                }
                banks = result.records.row;
                // For example, banks in HKD and CNY only show the first and third rows and hide
                // the second.
                view.setFirstRowVisibility(banksOf(MarketCodes.HKD).isEmpty() ? View.GONE : View.VISIBLE);
                view.setSecondRowVisibility(banksOf(MarketCodes.USD).isEmpty() ? View.GONE : View.VISIBLE);
                view.setThirdRowVisibility(banksOf(MarketCodes.CNY).isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Builds a new list on each call. A bank with a null ccy never matches, and ccyCode must not
     * be null.
     */
    public ArrayList<TradeSavingGetBankInfo.records.RowItem> banksOf(String ccyCode) {
        ArrayList<TradeSavingGetBankInfo.records.RowItem> list = new ArrayList<>();
        for (TradeSavingGetBankInfo.records.RowItem bank : banks) {
            if (ccyCode.equals(bank.ccy)) {
                list.add(bank);
            }
        }
        return list;
    }

    /** Opens the bank list with the currency and its banks, as BankListPresenter reads them. */
    public void onCurrencySelected(View v, String ccyCode) {
        // The extras are copied so repeated selections do not add keys to them; with no extras,
        // the bundle holds only the two keys below.
        Bundle bundle = extras == null ? new Bundle() : new Bundle(extras);
        bundle.putString("ccyCode", ccyCode);
        bundle.putSerializable("bankInfo", banksOf(ccyCode));
        Router.navigate("/tradeCashIO2/CashInFPSOrBankActivity", "data", bundle);
    }
}
