package com.fennoto.module.tradeeipo.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradeeipo.R;

import java.util.List;

import unnamed.ApplyStockItem;
import unnamed.EipoNewStockPresenter;
import unnamed.EipoView;
import unnamed.StringResolver;

/**
 * The IPO centre (/tradeEIPO/OpenListActivity, from the trade menu): the IPOs open for
 * subscription with their offer price and last day; a row opens its subscription page, the
 * records entry the account's subscriptions (/tradeEIPO/SubscribeRecordActivity).
 */
public class CommEipoOpenListActivity extends TradeBaseActivity implements EipoView {
    public EipoNewStockPresenter presenter;
    public LinearLayout stocks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tradeeipo_open_list_activity);
        setStatusBarDrawable(StringResolver.getString(R.string.p12_ipo_centre));
        stocks = findViewById(R.id.layout_stocks);
        presenter = new EipoNewStockPresenter(this);
        findViewById(R.id.tv_records).setOnClickListener(v -> presenter.openRecords());
        presenter.load(false);
    }

    @Override
    public void showStocks(List list) {
        stocks.removeAllViews();
        for (Object o : list) {
            ApplyStockItem item = (ApplyStockItem) o;
            TextView row = new TextView(this);
            row.setPadding(0, 24, 0, 24);
            row.setText(item.stockName + "  " + item.hkCode + "\n" + item.offerPrice + "  " + item.stopDate);
            row.setOnClickListener(v -> presenter.openDetail(item));
            stocks.addView(row);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
    }

    @Override
    public void finishRefresh() {
    }

    @Override
    public void showEmptyView() {
        stocks.removeAllViews();
    }

    @Override
    public void showLoadFailed() {
        showMessage(StringResolver.getString(R.string.btrade_chaxunshibai));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
