/*
 * Shows the details of one cash-in or cash-out record. The presenter loads them from the intent's
 * "data" bundle and pushes the title, amount, detail rows and footer visibility back through the
 * view methods. The cancel button is the only click handled; it is debounced and forwarded to the
 * presenter.
 */
package com.fennoto.module.tradecashio2.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.adapter.CashIORecordDetailAdapter;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashioRecoredsDetailActivityBinding;

import java.util.List;

import unnamed.AppConfigManager;
import unnamed.CallDebouncer;
import unnamed.CashIORecordDetailPresenter;
import unnamed.CashIORecordDetailView;
import unnamed.AppLogger;
import unnamed.PresenterFactory;
import unnamed.SkinManager;

public class CommCashIORecordsDetailActivity extends TradeBaseActivity implements CashIORecordDetailView, View.OnClickListener {
    public TradecashioCashioRecoredsDetailActivityBinding binding;
    public CashIORecordDetailPresenter presenter;
    public CashIORecordDetailAdapter detailAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tradecashio_cashio_recoreds_detail_activity);
        setPageTitle(AppConfigManager.getInstance().cashIORecordsTitle);
        binding.setIsNight(SkinManager.isNightSkin());

        // Created before initViews and initData so the presenter exists when loading starts.
        presenter = PresenterFactory.createCashIORecordDetailPresenter(this);
        initViews();
        initData();
    }

    @Override
    public void showStatusBarTitle(String title) {
        // Replaces the page title set from configuration in onCreate.
        setPageTitle(title);
    }

    @Override
    public void showTitle(String title) {
        binding.tvTitle.setText(title);
    }

    @Override
    public void showAmount(String amount) {
        binding.tvAmount.setText(amount);
    }

    @Override
    public void setFooterVisibility(int visibility) {
        // Takes a View visibility constant and applies it to the whole footer block.
        binding.layoutFooter.setVisibility(visibility);
    }

    @Override
    public void setDetails(List details) {
        detailAdapter.setData(details);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.btnCancel.getId()) {
            // A tap within the debounce window is only logged; otherwise the cancel goes to the
            // presenter.
            if (CallDebouncer.isDuplicateDefault()) {
                AppLogger.log("CancelSubmit 快速1秒钟只响应一次");
            } else {
                presenter.onCancelClick(v);
            }
        }
    }

    private void initViews() {
        detailAdapter = new CashIORecordDetailAdapter(this);
        binding.rvDetails.setAdapter(detailAdapter);
        binding.btnCancel.setOnClickListener(this);
    }

    private void initData() {
        Bundle data = getIntent().getBundleExtra("data");
        // Without the "data" bundle nothing is loaded and the screen keeps its layout defaults.
        if (data != null) {
            presenter.loadDetail(data);
        }
    }

}
