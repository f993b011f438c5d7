/*
 * Shows an IPO subscription form that IpoApplyPresenter fills and drives. The activity builds the
 * views and wires the quantity, financing-rate and apply taps to the presenter. The presenter
 * pushes text, rows, enablement and results back through the IpoApplyView setters. Those setters
 * only write to views, so the views found in initViews must exist before any of them is called.
 */
package com.fennoto.module.tradeeipo.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;
import com.fennoto.module.tradeeipo.R;

import java.util.List;

import unnamed.IpoApplyPresenter;
import unnamed.IpoApplyView;
import unnamed.StringResolver;

/**
 * The IPO subscription page (/tradeEIPO/ApplyDetailActivity): the IPO, the quantity and the way of
 * paying to choose, what it costs, and the button that confirms and submits it; IpoApplyPresenter
 * fills it from the trade server.
 */
public class CommEipoApplyActivity extends TradeBaseActivity implements IpoApplyView {
    public IpoApplyPresenter presenter;
    public TextView stockTitle, stockName, stockCode, price, applyQty, marginRate, availableCash, total, result;
    public LinearLayout items;
    public Button applyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The click lambdas in initViews read this field when tapped, not when they are set, so
        // they reach the presenter created here.
        presenter = new IpoApplyPresenter(this);
        presenter.initData(getIntent());
    }

    @Override
    public void initViews() {
        setContentView(R.layout.tradeeipo_apply_activity);
        stockTitle = findViewById(R.id.tv_stock_title);
        stockName = findViewById(R.id.tv_stock_name);
        stockCode = findViewById(R.id.tv_stock_code);
        price = findViewById(R.id.tv_price);
        applyQty = findViewById(R.id.tv_apply_qty);
        marginRate = findViewById(R.id.tv_margin_rate);
        items = findViewById(R.id.layout_items);
        availableCash = findViewById(R.id.tv_available_cash);
        total = findViewById(R.id.tv_total);
        result = findViewById(R.id.tv_result);
        applyButton = findViewById(R.id.btn_apply);
        // This is only a default label; setActionButton later replaces it with the presenter's
        // text.
        applyButton.setText(StringResolver.getString(R.string.ipo_apply));
        applyQty.setOnClickListener(v -> presenter.showApplyPopup(v));
        marginRate.setOnClickListener(v -> presenter.showMarginPopup(this, marginRate));
        applyButton.setOnClickListener(v -> presenter.showApplyDialog(this));
    }

    @Override
    public void setTitle(String title) {
        // The view interface's title goes through setPageTitle, so the window title and the top
        // bar are set together.
        setPageTitle(title);
    }

    @Override
    public void setPageTitle(String title) {
        // The cast selects Activity.setTitle(CharSequence) for the window title; setTopTitle then
        // sets the base page's title as well.
        super.setTitle((CharSequence) title);
        setTopTitle(title);
    }

    @Override
    public void setStockTitle(String title) {
        stockTitle.setText(title);
    }

    @Override
    public void setStockName(String name) {
        stockName.setText(name);
    }

    @Override
    public void setStockCode(String code) {
        stockCode.setText(code);
    }

    @Override
    public void setPriceText(String text) {
        price.setText(text);
    }

    @Override
    public void setApplyQty(String quantity) {
        applyQty.setText(quantity);
    }

    @Override
    public void setMarginRateText(String ratioName) {
        marginRate.setText(ratioName);
    }

    @Override
    public void setListItems(List rows) {
        // The rows are rebuilt from scratch on each call. Every element must be a
        // ListViewItemBean, or the cast throws ClassCastException. An item named "Lots" with the
        // value "2" shows as "Lots: 2".
        items.removeAllViews();
        for (Object o : rows) {
            ListViewItemBean item = (ListViewItemBean) o;
            TextView row = new TextView(this);
            row.setText(item.itemName + ": " + item.itemValue);
            items.addView(row);
        }
    }

    @Override
    public void setAvailableCash(String text) {
        availableCash.setText(text);
    }

    @Override
    public void setProfitText(String text) {
        // Puts the total-amount label and a space in front of the presenter's figure.
        total.setText(StringResolver.getString(R.string.ipo_total_amount) + " " + text);
    }

    @Override
    public void setBuyEnabled(boolean enabled) {
        applyButton.setEnabled(enabled);
    }

    @Override
    public void setActionButton(String title, String buttonText, boolean canChangeRate) {
        setTitle(title);
        applyButton.setText(buttonText);
        // A disabled rate view gets no clicks, so its financing popup cannot open while the rate
        // is fixed.
        marginRate.setEnabled(canChangeRate);
    }

    @Override
    public void showSubmitResult(String message, boolean success) {
        result.setText(message);
        // After a successful submit the button stays off, so the same form cannot be sent twice;
        // after a failure it is turned back on for a retry.
        applyButton.setEnabled(!success);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
