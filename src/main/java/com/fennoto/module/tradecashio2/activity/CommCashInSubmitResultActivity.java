/*
 * Shows the outcome of a cash-in submission. The presenter loads the data bundle and fills the
 * title, message, icon, result list and which button is shown. Both action buttons finish the
 * screen and then tell the presenter which one was tapped. The toolbar back button also finishes
 * and notifies the presenter. The system back path, handleBackPressed, instead finishes and routes
 * to the cash-in screen with clearing flags. A configurable tip links to the cash-in records.
 */
package com.fennoto.module.tradecashio2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.adapter.CashIOSubmitResultAdapter;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinSubmitResultActivityBinding;

import java.util.List;

import unnamed.AppConfig;
import unnamed.CashInResultPresenter;
import unnamed.CashInResultView;
import unnamed.PresenterFactory;
import unnamed.Router;

public class CommCashInSubmitResultActivity extends TradeBaseActivity implements View.OnClickListener, CashInResultView {

    public TradecashioCashinSubmitResultActivityBinding binding;

    public CashIOSubmitResultAdapter resultAdapter;
    public CashInResultPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCustomBackHandlingEnabled(true);
        binding = DataBindingUtil.setContentView(this, R.layout.tradecashio_cashin_submit_result_activity);
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        setPageTitle(AppConfig.getInstance().cashInTitle);
        presenter = PresenterFactory.createResultPresenter(this);
        // initView runs before initData so that resultAdapter exists if loadBundle calls
        // showResultList straight away.
        initView();
        initData();
        initListener();
    }

    private void initData() {
        // Without the data bundle the presenter is never loaded, and the screen keeps its layout
        // defaults.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            presenter.loadBundle(bundle);
        }
    }

    private void initListener() {
        binding.btnPrimary.setOnClickListener(this);
        binding.btnSecondary.setOnClickListener(this);
        binding.tvResultTip.setOnClickListener(this);
        // The toolbar back button (mIbBack) finishes and calls presenter.onBackClick. It does not
        // go through handleBackPressed, so the two back paths can lead to different places.
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                presenter.onBackClick();
            }
        });
    }

    @Override
    public void handleBackPressed() {
        finish();
        // FLAG_ACTIVITY_CLEAR_TOP removes activities sitting above an existing instance of the
        // cash-in screen, so going back lands on it instead of stacking a new copy on top of the
        // finished flow.
        Router.navigateWithFlags("/tradeCashIO2/CashInActivity2", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public void setSuccess(boolean success) {
        // Exactly one button is visible: the primary one on success and the secondary one on
        // failure.
        binding.btnPrimary.setVisibility(success ? View.VISIBLE : View.GONE);
        binding.btnSecondary.setVisibility(!success ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    @Override
    public void setMessage(String message) {
        binding.tvMessage.setText(message);
    }

    @Override
    public void setIconRes(int iconRes) {
        binding.ivResultIcon.setImageResource(iconRes);
    }

    @Override
    public void showResultList(List list) {
        resultAdapter.setData(list);
    }

    private void initView() {
        resultAdapter = new CashIOSubmitResultAdapter(context);
        binding.rvResult.setAdapter(resultAdapter);
        // A null or empty resultTip hides the tip. When it is shown, it is clickable and opens the
        // records screen.
        if (!TextUtils.isEmpty(AppConfig.getInstance().resultTip)) {
            binding.tvResultTip.setVisibility(View.VISIBLE);
            binding.tvResultTip.setText(AppConfig.getInstance().resultTip);
        } else {
            binding.tvResultTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.btnPrimary.getId()) {
            // finish does not stop this method, so the presenter callback still runs after the
            // screen has been marked to close.
            finish();
            presenter.onPrimaryClick();
        } else if (v.getId() == binding.btnSecondary.getId()) {
            finish();
            presenter.onSecondaryClick();
        } else if (v.getId() == binding.tvResultTip.getId()) {
            // 前往入金记录界面
            Router.navigate("/tradeCashIO2/CashIORecordsActivity", "Type", "CashInRecord");
        }
    }

}
