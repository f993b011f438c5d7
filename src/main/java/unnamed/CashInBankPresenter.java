package unnamed;

import android.os.Bundle;
import android.view.View;

import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The bank transfer instructions for the client bank chosen on the bank list (the page's "data"
 * bundle): the ways of paying in to the broker's account; "notify the broker" opens the deposit
 * form with the same bank.
 */
public class CashInBankPresenter {
    public CashInBankView view;
    public Bundle arguments = new Bundle();

    public CashInBankPresenter(CashInBankView view) {
        this.view = view;
    }

    public void loadArguments(Bundle data) {
        arguments = data;
        view.setAccessTypes(buildAccessTypes());
    }

    /** Transfer and cheque, each paid to the broker's receiving account. */
    public List buildAccessTypes() {
        AccountSession2 payee = AccountSession2.getInstance();
        String payTo = (payee.payeeBank + " " + payee.payeeAccount).trim();
        List<ListViewItemBean> list = new ArrayList<>();
        list.add(new ListViewItemBean(MarketUtil.getAccessTypeName(MarketCodes.ACCESS_TYPE_TRANSFER), payTo));
        list.add(new ListViewItemBean(MarketUtil.getAccessTypeName(MarketCodes.ACCESS_TYPE_CHEQUE), payee.payeeName));
        return list;
    }

    public void onConfirmClick(View v) {
        Router.navigate("/tradeCashIO2/CashInSubmitActivity", "data", arguments);
    }
}
