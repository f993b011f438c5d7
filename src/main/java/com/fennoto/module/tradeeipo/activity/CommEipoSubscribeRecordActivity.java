/*
 * Lists the account's IPO subscriptions, with a month filter and a status filter that
 * MyApplyPresenter drives. The presenter supplies the starting filter values and handles taps on
 * them. It loads the records and calls back showGroupedList or showEmpty. Either callback closes
 * the loading dialog and switches between the list and the empty text.
 */
package com.fennoto.module.tradeeipo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradeeipo.R;

import java.util.List;

import unnamed.ApplyGroupItem;
import unnamed.ApplyStockItem;
import unnamed.BaseRecordListView;
import unnamed.MyApplyPresenter;
import unnamed.StringResolver;

/**
 * The account's IPO subscriptions (/tradeEIPO/SubscribeRecordActivity, from the IPO centre):
 * MyApplyPresenter loads them for the chosen months, a header per apply month over its rows, and
 * keeps those of the chosen status; a row is handed to the presenter.
 */
public class CommEipoSubscribeRecordActivity extends TradeBaseActivity implements BaseRecordListView {
    public MyApplyPresenter presenter;
    public TextView monthText;
    public TextView statusText;
    public TextView emptyText;
    public LinearLayout records;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tradeeipo_subscribe_record_activity);
        setPageTitle(StringResolver.getString(R.string.ipo_records));
        monthText = findViewById(R.id.tv_month);
        statusText = findViewById(R.id.tv_status);
        emptyText = findViewById(R.id.tv_empty);
        records = findViewById(R.id.ll_records);
        presenter = new MyApplyPresenter(this);
        // Index 0 is the month filter and index 1 the status filter; the first load uses the month
        // value.
        String[] filters = presenter.getFilterValues();
        monthText.setText(filters[0]);
        statusText.setText(filters[1]);
        monthText.setOnClickListener(v -> presenter.onMonthClick(this));
        statusText.setOnClickListener(v -> presenter.onStatusClick(this));
        presenter.onMonthFilterSelected(this, filters[0], false);
    }

    @Override
    public void hideLoadingDialog() {
        // Maps the view interface's name onto the base activity's dialog closing.
        closeLoadingDialog();
    }

    @Override
    public void showToastString(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setMonthText(String month) {
        monthText.setText(month);
    }

    @Override
    public void showStatusFilter(String status) {
        statusText.setText(status);
    }

    @Override
    public void showGroupedList(List items) {
        closeLoadingDialog();
        emptyText.setVisibility(View.GONE);
        // The list is rebuilt on each call, so headers and rows never pile up.
        records.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            ApplyGroupItem item = (ApplyGroupItem) items.get(i);
            TextView row = new TextView(this);
            row.setPadding(0, 24, 0, 24);
            // Type 1 items are month headers: they show a title only and take no tap.
            if (item.type == 1) {
                row.setText(item.title);
            } else {
                ApplyStockItem stock = item.stockItem;
                // Each stock item must carry its applyRecord, whose status is read here.
                row.setText(stock.stockName + "  " + stock.quoteCode + "\n" + stock.orderQuantity + "  "
                        + stock.orderAmount + "  " + stock.applyRecord.status);
                // Copied because the lambda needs a final value. It is the index in the whole
                // list, headers included, and that index is what onItemClick receives.
                int position = i;
                row.setOnClickListener(v -> presenter.onItemClick(this, position));
            }
            records.addView(row);
        }
    }

    @Override
    public void showEmpty() {
        // Same teardown as for a filled list, but the empty text is shown instead.
        closeLoadingDialog();
        records.removeAllViews();
        emptyText.setVisibility(View.VISIBLE);
    }
}
