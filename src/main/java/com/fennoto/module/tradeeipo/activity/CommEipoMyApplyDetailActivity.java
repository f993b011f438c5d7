/*
 * Shows one IPO subscription and lets it be changed or cancelled. onCreate resolves the
 * ApplyStockItem from the intent and its subscription record, and finishes the page when none is
 * found. showApply renders both, and load replaces the record with the trade server's copy on each
 * resume. cancelApply sends the cancel, then calls load so the new status and buttons appear.
 * apply is only ever set while item is non-null, which showApply and change rely on.
 */
package com.fennoto.module.tradeeipo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.evdevan.comm.utils.JNumber;
import com.evdevan.comm.utils.StockCodeUtil;
import com.fennoto.module.dataservice.socket.request.IPOCancelRequestParams;
import com.fennoto.module.dataservice.socket.request.IPOQueryRequestParams;
import com.fennoto.module.dataservice.socket.response.BaseResponse;
import com.fennoto.module.dataservice.socket.response.EIPOMyApplyListInfo;
import com.fennoto.module.dataservice.socket.response.EIPONewOpenApplySotckInfo;
import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradeeipo.R;

import java.util.Arrays;
import java.util.Calendar;

import unnamed.ApiClient;
import unnamed.ApplyStockItem;
import unnamed.BasePresenter2;
import unnamed.ConfirmDialog;
import unnamed.DateFormatter;
import unnamed.DecimalUtils;
import unnamed.IpoQueryState;
import unnamed.MarketCodes;
import unnamed.NumberFormatter2;
import unnamed.RequestTask;
import unnamed.Router;
import unnamed.StockApplyCache;
import unnamed.TaskRunner;

/**
 * An IPO subscription of the account (/tradeEIPO/MyApplyDetailActivity, extra "stockInfo": the list's
 * ApplyStockItem "newStockBean"; from the IPO centre also "stockCode" and "stockName_cmsp", the subscription then
 * found in the session's list): its stock, lots, amount, financing and status, read again from the trade server
 * whenever the page shows. While it waits for its allotment it is changed on the subscription page in its edit
 * mode (IpoApplyPresenter's "ApplyEdit": TradeApi.editIpo) or cancelled (TradeApi.cancelIpo).
 */
public class CommEipoMyApplyDetailActivity extends TradeBaseActivity {
    public TextView stockText, rowsText, resultText;
    public Button changeButton, cancelButton;
    /**
     * The list's bean, kept for its name, its open-IPO record and to carry the subscription into
     * the edit page.
     */
    public ApplyStockItem item;
    /**
     * The subscription shown; load swaps in the server's row with the same order_id.
     */
    public EIPOMyApplyListInfo.Records.RowItem apply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tradeeipo_my_apply_detail_activity);
        setPageTitle(getString(R.string.btrade_rengou_xiangqing));
        stockText = findViewById(R.id.tv_apply_stock);
        rowsText = findViewById(R.id.tv_apply_rows);
        resultText = findViewById(R.id.tv_apply_result);
        changeButton = findViewById(R.id.btn_apply_change);
        cancelButton = findViewById(R.id.btn_apply_cancel);
        Bundle info = getIntent().getBundleExtra("stockInfo");
        // A missing bundle or bean leaves item null, which leaves apply null and finishes the page
        // below.
        item = info == null ? null : (ApplyStockItem) info.getSerializable("newStockBean");
        if (item != null) {
            // The record carried on the bean comes first. Otherwise the session cache is searched
            // by stock code, or by code and name when IpoQueryState asks to match by name.
            apply = item.applyRecord != null ? item.applyRecord : IpoQueryState.getInstance().matchByName
                    ? StockApplyCache.findMyApplyItemByName(info.getString("stockCode"), info.getString("stockName_cmsp"))
                    : StockApplyCache.findMyApplyItem(info.getString("stockCode"));
        }
        if (apply == null) {
            // With no subscription there is nothing to show. Returning here skips the listeners
            // and showApply, which would dereference apply.
            finish();
            return;
        }
        changeButton.setOnClickListener(v -> change());
        // Cancelling only runs from the confirm dialog's confirm callback; its cancel callback
        // does nothing and leaves the subscription as it is.
        cancelButton.setOnClickListener(v -> {
            ConfirmDialog confirm = new ConfirmDialog(this, getString(R.string.ipo_cancel_confirm), getString(R.string.btrade_tishi));
            confirm.setListener(new ConfirmDialog.Listener() {
                @Override
                public void cancel() {
                }

                @Override
                public void comfirm() {
                    cancelApply();
                }
            });
            confirm.show();
        });
        showApply();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // load reads apply.order_id, so it only runs once a subscription was found.
        if (apply != null) {
            load();
        }
    }

    /** The subscription as the trade server has it now (its applications of the last three months). */
    public void load() {
        // The order id is read before the task starts, so the request matches the order shown now
        // even if apply is replaced meanwhile.
        final String orderId = apply.order_id;
        TaskRunner.execute(new RequestTask<EIPOMyApplyListInfo>(null) {
            @Override
            public EIPOMyApplyListInfo doInBackground(Object param) {
                Calendar start = Calendar.getInstance();
                // The query covers three months back to today. When the earlier month is shorter,
                // Calendar clamps a day it lacks to that month's last day.
                start.add(Calendar.MONTH, -3);
                IPOQueryRequestParams params = new IPOQueryRequestParams();
                params.begin_date = DateFormatter.format(start, "yyyy/MM/dd");
                params.end_date = DateFormatter.format(Calendar.getInstance(), "yyyy/MM/dd");
                return ApiClient.getInstance().queryIpoApplyList(params);
            }

            @Override
            public void onResult(EIPOMyApplyListInfo result) {
                // A finishing page or an empty reply leaves the shown record untouched.
                if (isFinishing() || !EIPOMyApplyListInfo.isNotNull(result)) {
                    return;
                }
                for (EIPOMyApplyListInfo.Records.RowItem row : result.records.row) {
                    // Only the row with the same order_id is taken. If the order has dropped out
                    // of the three-month window, nothing changes.
                    if (TextUtils.equals(row.order_id, orderId)) {
                        apply = row;
                        showApply();
                    }
                }
            }
        });
    }

    public void showApply() {
        String code = StockCodeUtil.buildCode(apply.stock_code, MarketCodes.HK_MARKET);
        // The bean's name is used unless it is empty. The code is built with the HK market code
        // and suffixed with .HK.
        stockText.setText((TextUtils.isEmpty(item.stockName) ? apply.stock_name : item.stockName) + "  " + code + ".HK");
        // The open-IPO record supplies the lot size; the cache is the fallback when the bean has
        // none.
        EIPONewOpenApplySotckInfo.Records.RowItem open = item.record != null ? item.record : StockApplyCache.findNewOpenItem(apply.stock_code);
        // With a positive lot size the quantity shows as lots and shares: 2000 shares at a lot of
        // 500 gives 4 lots, 2000 shares. A missing record or a lot size of 0 shows shares only,
        // which also avoids dividing by zero.
        String quantity = open != null && JNumber.getFloatRemoveThousand(open.lot_size) > 0
                ? String.format(getString(R.string.btrade_duoshaoshou_duoshaogu), NumberFormatter2.formatInteger(DecimalUtils.divide(apply.order_qty, open.lot_size, 0)),
                NumberFormatter2.formatInteger(apply.order_qty))
                : NumberFormatter2.formatInteger(apply.order_qty) + getString(R.string.btrade_gu);
        // A null currency falls back to the market default.
        String ccy = " " + (apply.ccy == null ? MarketCodes.DEFAULT_CCY : apply.ccy);
        // A loan ratio of 0 means a cash subscription: the financing row shows the cash label and
        // the financing-amount row is left out. A ratio of 90 shows as 90%.
        boolean cash = JNumber.getFloatRemoveThousand(apply.loan_ratio) == 0;
        String financing = cash ? getString(R.string.btrade_xianjin_rengou) : apply.loan_ratio + "%";
        // A status code is shown by its name from the filter map; a code the map lacks is shown as
        // it stands.
        Object status = IpoQueryState.getInstance().statusFilters.get(apply.status);
        StringBuilder rows = new StringBuilder()
                .append(getString(R.string.btrade_rengoushuliang)).append(": ").append(quantity)
                .append('\n').append(getString(R.string.btrade_rengoujine)).append(": ").append(NumberFormatter2.format(apply.order_amount, 2, true)).append(ccy)
                .append('\n').append(getString(R.string.ipo_margin_rate)).append(": ").append(financing);
        if (!cash) {
            rows.append('\n').append(getString(R.string.btrade_rongzijine)).append(": ").append(NumberFormatter2.format(apply.loan_amount, 2, true)).append(ccy);
        }
        rows.append('\n').append(getString(R.string.status)).append(": ").append(status == null ? apply.status : status);
        rowsText.setText(rows);
        // only a subscription still waiting for its allotment can be changed or cancelled
        boolean waiting = TextUtils.isEmpty(apply.status) || Arrays.asList(MarketCodes.statusSubmitted, MarketCodes.statusAccepted,
                MarketCodes.statusPending, MarketCodes.statusWaiting, MarketCodes.statusQueued, MarketCodes.statusHold).contains(apply.status);
        changeButton.setEnabled(waiting);
        cancelButton.setEnabled(waiting);
    }

    /** The subscription page in its edit mode, with this subscription. */
    public void change() {
        // The record last loaded is stored on the bean, so the bean sent to the edit page carries
        // the current subscription.
        item.applyRecord = apply;
        Bundle bundle = new Bundle();
        bundle.putSerializable("newStockBean", item);
        // The keys mirror those this page reads from stockInfo.
        bundle.putString("fromPage", "ApplyEdit");
        bundle.putString("stockCode", apply.stock_code);
        bundle.putString("stockName_cmsp", apply.stock_name);
        Router.navigate("/tradeEIPO/ApplyDetailActivity", "stockInfo", bundle);
    }

    public void cancelApply() {
        final IPOCancelRequestParams params = new IPOCancelRequestParams();
        params.order_id = apply.order_id;
        TaskRunner.execute(new RequestTask<BaseResponse>(null) {
            @Override
            public BaseResponse doInBackground(Object param) {
                return ApiClient.getInstance().cancelIpoApply(params);
            }

            @Override
            public void onResult(BaseResponse result) {
                if (isFinishing()) {
                    return;
                }
                // On success the page reloads, so the new status shows and the change and cancel
                // buttons follow it.
                if (BasePresenter2.handleRespone(result)) {
                    resultText.setText(R.string.cashio_cancel_done);
                    load();
                } else {
                    // A null reply, or one without a message, shows the generic failure text.
                    resultText.setText(result == null || TextUtils.isEmpty(result.errMsg) ? getString(R.string.btrade_chaxunshibai) : result.errMsg);
                }
            }
        });
    }
}
