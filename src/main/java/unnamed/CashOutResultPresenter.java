package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.fennoto.module.dataservice.socket.request.CashOutRequestParams;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of a withdrawal as the form hands it on (the "result" code, the "errormsg" of a
 * refusal and the "requestParams" sent), named like CashInResultPresenter's: loadBundle loads the
 * result, onPrimaryClick runs when the page is closed with its button.
 */
public class CashOutResultPresenter {
    public CashOutResultView view;

    public CashOutResultPresenter(CashOutResultView view) {
        this.view = view;
    }

    public void loadBundle(Bundle bundle) {
        if (TextUtils.equals(bundle.getString("result"), "1")) {
            view.setIconResource(R.drawable.result_success);
            view.setStatusText(StringResolver.getString(R.string.cashout_submitted));
            view.setDetailText(StringResolver.getString(R.string.cashout_submitted_msg));
        } else {
            view.setIconResource(R.drawable.result_failure);
            view.setStatusText(StringResolver.getString(R.string.btrade_shenqingshibai));
            view.setDetailText(bundle.getString("errormsg", ""));
        }
        CashOutRequestParams params = (CashOutRequestParams) bundle.getSerializable("requestParams");
        if (params != null) {
            List<ListViewItemBean> list = new ArrayList<>();
            String amount = NumberFormatter2.formatDecimal(params.amount, 2, true) + MarketUtil.getCurrencyUnit(params.ccy_code);
            list.add(new ListViewItemBean(StringResolver.getString(R.string.cashout_amount), amount));
            list.add(new ListViewItemBean(StringResolver.getString(R.string.btrade_tiqu_fangshi), MarketUtil.getAccessTypeName(params.access_type)));
            list.add(new ListViewItemBean(StringResolver.getString(R.string.cashio_bank), params.bank_name));
            if (!TextUtils.isEmpty(params.remark)) {
                list.add(new ListViewItemBean(StringResolver.getString(R.string.cashio_remark), params.remark));
            }
            view.showResults(list);
        }
    }

    /** "Done": an open records page reloads. */
    public void onPrimaryClick() {
        EventBus.getDefault().post(new RecordsRefreshEvent());
    }
}
