package com.fennoto.module.tradeeipo.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradeeipo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApplyListRefreshEvent;
import unnamed.ApplyStockItem;
import unnamed.EipoNewStockPresenter;
import unnamed.EipoView;
import unnamed.StockApplyCache;
import unnamed.StringResolver;

/**
 * The IPO centre (/tradeEIPO/OpenListActivity, from the trade menu): the IPOs open for
 * subscription with their offer price and last day; a row opens its subscription page, the
 * records entry the account's subscriptions (/tradeEIPO/SubscribeRecordActivity). The rows are
 * built again each time the account's subscriptions come (ApplyListRefreshEvent), so a row of a
 * stock already applied for opens its application page (/tradeEIPO/MyApplyDetailActivity).
 */
public class CommEipoOpenListActivity extends TradeBaseActivity implements EipoView {
    public EipoNewStockPresenter presenter;
    public LinearLayout stocks;
    /** A pull reloads the open list and the account's subscriptions (the presenter's load(true)). */
    public SmartRefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tradeeipo_open_list_activity);
        setPageTitle(StringResolver.getString(R.string.ipo_centre));
        stocks = findViewById(R.id.layout_stocks);
        presenter = new EipoNewStockPresenter(this);
        findViewById(R.id.tv_records).setOnClickListener(v -> presenter.openRecords());
        refresh = findViewById(R.id.refresh_layout);
        refresh.setOnRefreshListener(layout -> presenter.load(true));
        presenter.load(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** The account's subscriptions have come: the rows shown, from the open list, are built again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyListRefresh(ApplyListRefreshEvent event) {
        if (stocks.getChildCount() > 0) {
            presenter.buildStockBeans(StockApplyCache.myApplyByCode);
        }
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
        if (!refreshing) refresh.finishRefresh();
    }

    @Override
    public void finishRefresh() {
        refresh.finishRefresh();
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
