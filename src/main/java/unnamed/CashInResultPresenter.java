package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.fennoto.module.dataservice.socket.request.CashInRequestParams;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of a deposit as the form hands it on (the "result" code, the "errormsg" of a refusal
 * and the "requestParams" sent): an accepted deposit shows what was sent and, when the page is
 * left, refreshes an open records page; a refused one shows the broker's reason and leaves the
 * form below to correct it.
 */
public class CashInResultPresenter {
    public CashInResultView view;
    public boolean success;

    public CashInResultPresenter(CashInResultView view) {
        this.view = view;
    }

    public void loadBundle(Bundle bundle) {
        success = TextUtils.equals(bundle.getString("result"), "1");
        view.setSuccess(success);
        if (success) {
            view.setIconRes(R.drawable.result_success);
            view.setTitle(StringResolver.getString(R.string.cashin_submitted));
            view.setMessage(StringResolver.getString(R.string.cashin_submitted_msg));
        } else {
            view.setIconRes(R.drawable.result_failure);
            view.setTitle(StringResolver.getString(R.string.btrade_shenqingshibai));
            view.setMessage(bundle.getString("errormsg", ""));
        }
        CashInRequestParams params = (CashInRequestParams) bundle.getSerializable("requestParams");
        if (params != null) {
            view.showResultList(buildItems(params));
        }
    }

    public List buildItems(CashInRequestParams params) {
        List<ListViewItemBean> list = new ArrayList<>();
        String amount = NumberFormatter2.formatDecimal(params.amount, 2, true) + MarketUtil.getCurrencyUnit(params.ccy_code);
        list.add(new ListViewItemBean(StringResolver.getString(R.string.btrade_cunrujine), amount));
        list.add(new ListViewItemBean(StringResolver.getString(R.string.btrade_cunru_fangshi), MarketUtil.getAccessTypeName(params.access_type)));
        list.add(new ListViewItemBean(StringResolver.getString(R.string.btrade_kehu_yinhang), params.bank_name));
        if (!TextUtils.isEmpty(params.remark)) {
            list.add(new ListViewItemBean(StringResolver.getString(R.string.cashio_remark), params.remark));
        }
        return list;
    }

    /** "Done" after an accepted deposit: an open records page reloads. */
    public void onPrimaryClick() {
        EventBus.getDefault().post(new RecordsRefreshEvent());
    }

    /** "Back" after a refusal: the form is still open below. */
    public void onSecondaryClick() {
    }

    public void onBackClick() {
        if (success) {
            onPrimaryClick();
        }
    }
}
