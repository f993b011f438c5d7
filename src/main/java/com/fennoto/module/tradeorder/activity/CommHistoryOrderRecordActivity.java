/*
 * Extends the today's-order list page with a date range. onCreate shows the date row, fills it
 * with today as the end and one calendar month back as the start, and wires the query button to
 * load. load replaces the parent's request with a history query built from the two fields and
 * passes the reply to showAnswer. pageType supplies the history page type string.
 */
package com.fennoto.module.tradeorder.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.fennoto.module.dataservice.socket.request.HistoryOrderRequestParams;
import com.fennoto.module.dataservice.socket.response.HistoryOrderInfo;
import com.fennoto.module.tradeorder.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.ApiClient;
import unnamed.RequestTask;
import unnamed.TaskRunner;

/**
 * The order history from the trade menu (/tradeOrderManage/CommHistoryOrderRecordActivity): the
 * orders placed from the first to the last day given (yyyy/MM/dd; the past month at first), in the
 * order list's history page "HistroyConditionOrder", whose rows open their detail as history.
 */
public class CommHistoryOrderRecordActivity extends TodayOrderActivity {
    public EditText beginInput;
    public EditText endInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageTitle(getString(R.string.history_orders));
        findViewById(R.id.ll_dates).setVisibility(View.VISIBLE);
        beginInput = findViewById(R.id.et_begin);
        endInput = findViewById(R.id.et_end);
        // Locale.US keeps the digits and separators ASCII whatever the device language.
        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        Calendar date = Calendar.getInstance();
        endInput.setText(day.format(date.getTime()));
        // Calendar.add clamps the day, so run on 31 March the start becomes the last day of
        // February.
        date.add(Calendar.MONTH, -1);
        beginInput.setText(day.format(date.getTime()));
        findViewById(R.id.btn_query).setOnClickListener(v -> load());
    }

    @Override
    public String pageType() {
        // The same string that CommOrderDetailActivity passes to OrderListPresenter for a history
        // order, spelling included.
        return "HistroyConditionOrder";
    }

    @Override
    public void load() {
        final HistoryOrderRequestParams params = new HistoryOrderRequestParams();
        // Both dates are sent as typed, only trimmed, with no parsing or range check.
        params.begin_date = beginInput.getText().toString().trim();
        params.end_date = endInput.getText().toString().trim();
        TaskRunner.execute(new RequestTask<HistoryOrderInfo>(null) {
            @Override
            public HistoryOrderInfo doInBackground(Object param) {
                ApiClient client = ApiClient.getInstance();
                // A null api and a null reply both end in showAnswer with null records.
                return client.api == null ? null : client.api.queryHistoryOrders(params);
            }

            @Override
            public void onResult(HistoryOrderInfo result) {
                showAnswer(params, result, result == null ? null : result.records);
            }
        });
    }
}
