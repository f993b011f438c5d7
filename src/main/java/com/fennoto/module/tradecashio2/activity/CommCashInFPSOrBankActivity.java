/*
 * Shows a list of bank entries for a cash-in and passes item taps and the confirm tap to a
 * presenter. onCreate builds the data-bound layout and creates the presenter through
 * PresenterFactory. It then runs initView, initData and setListener in that order. The presenter
 * reads the launching intent and calls back into setLoadingVisibility and showBankList to drive
 * the screen. The activity keeps no list state of its own: the adapter holds the rows and the
 * presenter decides what happens on a tap.
 */
package com.fennoto.module.tradecashio2.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.adapter.CashInBankListAdapter;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinFpsBankActivityBinding;

import java.util.List;

import unnamed.AppConfig;
import unnamed.CashInFpsBankPresenter;
import unnamed.CashInFpsBankView;
import unnamed.OnItemClickListener;
import unnamed.PresenterFactory;
import unnamed.StringResolver;

public class CommCashInFPSOrBankActivity extends TradeBaseActivity implements View.OnClickListener, CashInFpsBankView {

    public TradecashioCashinFpsBankActivityBinding binding;

    public CashInFpsBankPresenter presenter;
    public CashInBankListAdapter bankAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tradecashio_cashin_fps_bank_activity);
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        setPageTitle(AppConfig.getInstance().cashInTitle);
        // The presenter is created before the three init steps because initView's click listener
        // and initData both call into it.
        presenter = PresenterFactory.createFpsBankPresenter(this);
        // initView runs before initData so that bankAdapter already exists if the presenter calls
        // showBankList while handling loadIntent.
        initView();
        initData();
        setListener();
    }

    private void initData() {
        presenter.loadIntent(getIntent());
    }

    private void initView() {
        binding.tvAccountLabel.setText(AppConfig.getInstance().labels.accountLabel);
        binding.tvBankLabel.setText(AppConfig.getInstance().labels.bankLabel);

        binding.tvDepositTypeLabel.setText(AppConfig.getInstance().labels.depositTypeLabel);
        binding.tvAmountLabel.setText(AppConfig.getInstance().labels.amountLabel);

        binding.tvDateLabel.setText(AppConfig.getInstance().labels.dateLabel);
        binding.tvRemarkLabel.setText(AppConfig.getInstance().labels.remarkLabel);

        bankAdapter = new CashInBankListAdapter();
        binding.rvBankList.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, String action, Object object) {
                // Only the position and the row object are passed on, and the action string is
                // dropped; the presenter decides what a tap means.
                presenter.onBankItemClick(v, position, object);

            }
        });

    }

    @Override
    public void setLoadingVisibility(int visibility) {
        binding.loadingView.setVisibility(visibility);
    }

    @Override
    public void showBankList(List list) {
        // A null or empty list shows the empty view with its text and does not touch the adapter.
        // Only a non-empty list replaces the adapter's data and hides the empty view.
        if (list == null || list.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyView.setEmptyText(StringResolver.getString(R.string.btrade_yinhangzhanghu_xxwk));
        } else {
            binding.emptyView.setVisibility(View.GONE);
            bankAdapter.setData(list);
        }
    }

    private void setListener() {
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is registered with this listener, but the id is still checked so
        // that a stray view never reaches onConfirmClick.
        if (v.getId() == binding.btnConfirm.getId()) {
            presenter.onConfirmClick(v);
        }
    }
}
