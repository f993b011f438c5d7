/*
 * Shows the outcome of a cash-out submission. A presenter from PresenterFactory reads the "data"
 * bundle from the launching intent and pushes an icon, status and detail text and a result list
 * back through the CashOutResultView setters, with the list going into a CashIOSubmitResultAdapter
 * on c. onCreate sets the layout and builds the presenter, then initView creates the adapter
 * before initData loads the bundle. Both clickable views close the screen: one then calls
 * presenter.onPrimaryClick, the other opens the cash-out records list.
 */
package com.fennoto.module.tradecashio2.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.adapter.CashIOSubmitResultAdapter;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashoutSubmitResultActivityBinding;

import java.util.List;

import unnamed.AppConfig;
import unnamed.CashOutResultPresenter;
import unnamed.CashOutResultView;
import unnamed.PresenterFactory;
import unnamed.Router;

public class CommCashOutSubmitResultActivity extends TradeBaseActivity implements View.OnClickListener, CashOutResultView {
    public TradecashioCashoutSubmitResultActivityBinding binding;
    public CashOutResultPresenter presenter;
    public CashIOSubmitResultAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CommCashOutSubmitResultActivity.this, R.layout.tradecashio_cashout_submit_result_activity);
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        setPageTitle(AppConfig.getInstance().cashOutTitle);
        // Created before initView and initData, since initData hands it the bundle.
        presenter = PresenterFactory.createCashOutResultPresenter(this);
        initView();
        initData();
        initListener();
    }

    private void initView(){
        // initView runs before initData, so adapter is already set on c by the time loadBundle
        // runs.
        adapter = new CashIOSubmitResultAdapter(context);
        binding.c.setAdapter(adapter);
        // e appears only when AppConfig's cashOutResultRecordsLink is non-empty. It is also the click target that opens
        // the records list.
        if (TextUtils.isEmpty(AppConfig.getInstance().cashOutResultRecordsLink)){
            binding.e.setVisibility(View.GONE);
        } else {
            binding.e.setVisibility(View.VISIBLE);
            binding.e.setText(AppConfig.getInstance().cashOutResultRecordsLink);
        }
    }

    private void initData(){
        // Without a "data" bundle, presenter.loadBundle is never called and the views keep their layout
        // defaults.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            presenter.loadBundle(bundle);
        }
    }

    private void initListener(){
        binding.a.setOnClickListener(this);
        binding.e.setOnClickListener(this);
    }

    @Override
    public void setIconResource(int resId) {
        binding.b.setImageResource(resId);
    }

    @Override
    public void setStatusText(String statusText) {
        binding.f.setText(statusText);
    }

    @Override
    public void showResults(List list) {
        // The presenter's list is passed to the adapter as it is, with no filtering here.
        adapter.setData(list);
    }

    @Override
    public void setDetailText(String detailText) {
        binding.g.setText(detailText);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.a.getId()){
            // finish() does not return from this method, so presenter.onPrimaryClick() still runs after it.
            finish();
            presenter.onPrimaryClick();
        } else if (v.getId() == binding.e.getId()){
            // The records screen is opened with the same route and Type extra as on the submit
            // screen, after this one is finishing.
            finish();
            Router.navigate("/tradeCashIO2/CashIORecordsActivity", "Type", "CashOutRecord");
        }
    }
}
