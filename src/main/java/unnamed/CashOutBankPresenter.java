/*
 * A cash-out presenter that ignores the bank records it loads. It replaces them with three
 * placeholder rows, one each for HKD, USD and CNH with an empty bank id, sets the result to "1"
 * and passes the data to the base class. It turns off currency filtering, reports no access types,
 * and needs no refresh and no password. Before a request is sent, the remark gets a label prefix
 * and is converted to traditional or simplified script. Validation rejects an amount of zero or
 * less, and any amount above the shown balance.
 */
package unnamed;

import android.text.TextUtils;

import com.evdevan.comm.utils.JNumber;
import com.velverio.cci.R;
import com.fennoto.module.dataservice.socket.request.CashOutRequestParams;
import com.fennoto.module.dataservice.socket.response.TradeSavingGetBankInfo;

import java.util.ArrayList;
import java.util.List;

public class CashOutBankPresenter extends BaseCashOutPresenter2 {

    public CashOutBankPresenter(BaseView2 cashOutView) {
        super(cashOutView);
        filterByCurrency = false;
        accessType = "";
    }

    @Override
    public void onBankInfoLoaded(TradeSavingGetBankInfo data) {
        //清空原有数据，按币种添加bank_id为空的记录
        if (data == null) {
            // Null data goes to the base class unchanged, with no placeholder rows.
            super.onBankInfoLoaded(data);
            return;
        }
        // Missing containers are created first so the rows below can always be added.
        if (data.records == null) {
            data.records = new TradeSavingGetBankInfo.records();
        }
        if (data.records.row == null) {
            data.records.row = new ArrayList();
        }
        if (TradeSavingGetBankInfo.isNotNull(data)) {
            data.records.row.clear();
        }
        // Result is forced to "1" whatever the server sent, since the rows are now built locally.
        data.result = "1";

        TradeSavingGetBankInfo.records.RowItem hkdRowItem = new TradeSavingGetBankInfo.records.RowItem();
        hkdRowItem.ccy = BankCategoryConstants.HKD;
        hkdRowItem.bank_id = "";
        data.records.row.add(hkdRowItem);

        TradeSavingGetBankInfo.records.RowItem usdRowItem = new TradeSavingGetBankInfo.records.RowItem();
        usdRowItem.ccy = BankCategoryConstants.USD;
        usdRowItem.bank_id = "";
        data.records.row.add(usdRowItem);

        TradeSavingGetBankInfo.records.RowItem cnhRowItem = new TradeSavingGetBankInfo.records.RowItem();
        cnhRowItem.ccy = BankCategoryConstants.CNH;
        cnhRowItem.bank_id = "";
        data.records.row.add(cnhRowItem);


        super.onBankInfoLoaded(data);
    }

    @Override
    public List accessTypes() {
        // A new empty list is returned on each call.
        return new ArrayList();
    }

    @Override
    public boolean isRefreshable() {
        return false;
    }

    @Override
    public boolean isPasswordRequired() {
        return false;
    }

    @Override
    public CashOutRequestParams prepareParams(CashOutRequestParams params) {
        String myRemaker = params.remark;
        //备注为空时不显示“备注：”
        params.remark = TextUtils.isEmpty(myRemaker)? "" :("备注："+myRemaker);

        // Only the language code "cht" selects traditional script; every other language gets
        // simplified, including an empty remark.
        if(LanguageManager.getLanguage().equals("cht")) {
            params.remark = PinyinUtils.toTraditional(params.remark);
        } else {
            params.remark = PinyinUtils.toSimplified(params.remark);
        }
        return params;
    }


    //取款金额需大于0，且不超过可取金额
    @Override
    public boolean validateParams(CashOutRequestParams params) {
        if (isFilterByCurrency()) {
            view.setCurrency("");
        }
        if (JNumber.getDoubleRemoveThousand(params.amount) <= 0) {
            view.showMessage(ResourceUtils.getString(R.string.btrade_qingshurutiqujine));
            return false;
        }

        // The upper bound is checked only when a balance exists and is not the "--" placeholder,
        // so an unknown balance never blocks the request.
        if (hasBalance()) {
            if (!TextUtils.equals(balanceText, "--")) {
                if (JNumber.getDoubleRemoveThousand(params.amount) > JNumber.getDoubleRemoveThousand(balanceText)) {
                    view.showMessage(ResourceUtils.getString(com.fennoto.module.tradecashio2.R.string.btrade_tikuanjinebncgzgkt));
                    return false;
                }
            }
        }
        return true;
    }
}
