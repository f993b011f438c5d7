/*
 * Shows one deposit or withdrawal record and lets the user cancel it while it is pending.
 * loadDetail takes the record from the bundle, fills the header and calls showDetails. showDetails
 * rebuilds the field rows and the cancel footer from the shared record field. onCancelClick sends
 * the cancel request off the calling thread. On success it marks the same record cancelled,
 * redraws it and posts a RecordsRefreshEvent. loadDetail must run first, because the record field
 * stays null until it finds one.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fennoto.module.dataservice.socket.request.CashInOutCancelRequestParams;
import com.fennoto.module.dataservice.socket.response.BaseResponse;
import com.fennoto.module.dataservice.socket.response.CashIORecordInfo;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One deposit or withdrawal of the records list (the "itemData" row of the page's bundle): its
 * fields, and while it waits for approval a cancel that the broker confirms; a cancelled request
 * refreshes the records page.
 */
public class CashIORecordDetailPresenter {
    public CashIORecordDetailView view;
    public CashIORecordInfo.Records.RowItem record;

    public CashIORecordDetailPresenter(CashIORecordDetailView view) {
        this.view = view;
    }

    public void loadDetail(Bundle data) {
        record = (CashIORecordInfo.Records.RowItem) data.getSerializable("itemData");
        // Without "itemData" the page stays empty, and onCancelClick then returns at its null
        // check.
        if (record == null) return;
        // TextUtils.equals accepts null, so a record with a null or unknown type is shown with the
        // withdrawal texts.
        boolean cashIn = TextUtils.equals(record.cash_io_type, MarketCodes.CASH_IN);
        String kind = StringResolver.getString(cashIn ? R.string.cashin : R.string.cashout);
        view.showStatusBarTitle(kind);
        view.showTitle(StringResolver.getString(cashIn ? R.string.btrade_cunrujine : R.string.cashout_amount));
        // Every '-' is removed so withdrawals show their size, e.g. "-1500" is formatted from
        // "1500" to two decimals.
        String amount = NumberFormatter2.formatDecimal(record.occur_balance.replace("-", ""), 2, true);
        view.showAmount(amount + " " + MarketUtil.getCcyName(record.ccy_code));
        showDetails();
    }

    public void showDetails() {
        List<ListViewItemBean> details = new ArrayList<>();
        details.add(new ListViewItemBean(StringResolver.getString(R.string.status), statusName(record.cash_io_status)));
        details.add(new ListViewItemBean(StringResolver.getString(R.string.btrade_bizhong), MarketUtil.getCcyName(record.ccy_code)));
        details.add(new ListViewItemBean(StringResolver.getString(R.string.cashio_bank), record.bank_name));
        details.add(new ListViewItemBean(StringResolver.getString(R.string.trade_shijian),
                DateFormatter.convert(record.business_date, "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss")));
        details.add(new ListViewItemBean(StringResolver.getString(R.string.cashio_proc_id), record.proc_id));
        view.setDetails(details);
        // only a request still waiting for approval can be cancelled
        view.setFooterVisibility(TextUtils.equals(record.cash_io_status, MarketCodes.STATUS_PENDING) ? View.VISIBLE : View.GONE);
    }

    /**
     * The four known codes map to their localized names; any other code is shown as it stands, and
     * null becomes "".
     */
    public String statusName(String status) {
        if (TextUtils.equals(status, MarketCodes.STATUS_APPROVED)) return StringResolver.getString(R.string.btrade_shenhe_yitongguo);
        if (TextUtils.equals(status, MarketCodes.STATUS_PENDING)) return StringResolver.getString(R.string.btrade_shenhezhong);
        if (TextUtils.equals(status, MarketCodes.STATUS_CANCELLED)) return StringResolver.getString(R.string.btrade_yichehui);
        if (TextUtils.equals(status, MarketCodes.STATUS_REJECTED)) return StringResolver.getString(R.string.btrade_yibohui);
        return status == null ? "" : status;
    }

    public void onCancelClick(View v) {
        // A failed pre-request check returns before the loading dialog, so no dialog is left open.
        if (record == null || !BasePresenter2.checkPreRequst()) return;
        view.showLoadingDialog();
        TaskRunner.execute(new RequestTask<BaseResponse>(null) {
            @Override
            public BaseResponse doInBackground(Object param) {
                CashInOutCancelRequestParams params = new CashInOutCancelRequestParams();
                // The record's proc_id alone identifies the request to cancel.
                params.proc_id = record.proc_id;
                return ApiClient.getInstance().cancelCashIO(params);
            }

            @Override
            public void handleResult(BaseResponse result) {
                // The dialog is dismissed first so it closes on success and on failure alike.
                view.dismissLoadingDialog();
                if (BasePresenter2.handleRespone(result)) {
                    // The local copy is set to cancelled instead of reloading, so showDetails
                    // shows the cancelled name and hides the footer; the event then lets the
                    // records list reload.
                    record.cash_io_status = MarketCodes.STATUS_CANCELLED;
                    showDetails();
                    view.showMessage(StringResolver.getString(R.string.cashio_cancel_done));
                    EventBus.getDefault().post(new RecordsRefreshEvent());
                } else {
                    // A null result gets the generic loading error; a non-null refusal shows the
                    // server's errMsg.
                    view.showMessage(result == null ? StringResolver.getString(R.string.btrade_loading_error) : result.errMsg);
                }
            }
        });
    }
}
