/*
 * Shows how to pay into the broker by bank: fixed tip texts filled with the trade account name, a
 * list of access types supplied by the presenter, and a button to notify the broker. The presenter
 * gets the intent's "data" bundle and fills the access types through setAccessTypes. Taps on the
 * notify button go to onConfirmClick.
 */
package com.fennoto.module.tradecashio2.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.adapter.CashInAccessTypeAdapter;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinBankActivityBinding;

import java.util.List;

import unnamed.AppConfigManager;
import unnamed.CashInBankPresenter;
import unnamed.CashInBankView;
import unnamed.PresenterFactory;
import unnamed.StringResolver;
import unnamed.TradeAccountSession;

public class CommCashInBankInfoActivity extends TradeBaseActivity implements View.OnClickListener, CashInBankView {
    public TradecashioCashinBankActivityBinding binding;

    public CashInAccessTypeAdapter accessTypeAdapter;
    public CashInBankPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tradecashio_cashin_bank_activity);
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        presenter = PresenterFactory.createCashInBankPresenter(this);
        setPageTitle(AppConfigManager.getInstance().cashInBankTitle);
        // initView creates the adapter before initData hands the arguments to the presenter, so
        // setAccessTypes has a list to fill.
        initView();
        initData();
        initListener();
    }

    @Override
    public void setAccessTypes(List accessTypes) {
        accessTypeAdapter.setData(accessTypes);
    }

    @Override
    public void onClick(View v) {
        // Only the notify-broker button is listened to, so every other id is ignored.
        if (v.getId() == binding.btnNotifyBroker.getId()) {
            presenter.onConfirmClick(v);
        }
    }

    private void initView() {
        accessTypeAdapter = new CashInAccessTypeAdapter();
        binding.rvAccessTypes.setAdapter(accessTypeAdapter);

        // The first tip, the third tip and the button text each take the account name through
        // String.format; the second tip is used as is.
        String firstTip = StringResolver.getString(R.string.btrade_bank_tips_1);
        firstTip = String.format(firstTip, TradeAccountSession.getInstance().accountName);
        String secondTip = StringResolver.getString(R.string.btrade_bank_tips_2);
        String thirdTip = StringResolver.getString(R.string.btrade_bank_tips_3);
        thirdTip = String.format(thirdTip, TradeAccountSession.getInstance().accountName);
        binding.tvTipOne.setText(firstTip);
        binding.tvTipTwo.setText(secondTip);
        binding.tvTipThree.setText(thirdTip);
        String fourthTip = StringResolver.getString(R.string.btrade_tongzhi_broker_tips);
        fourthTip = String.format(fourthTip, TradeAccountSession.getInstance().accountName);
        binding.btnNotifyBroker.setText(fourthTip);
    }

    private void initData() {
        // With no intent or no "data" bundle, the presenter is given nothing.
        if (getIntent() != null) {
            Bundle data = getIntent().getBundleExtra("data");
            if (data != null) {
                presenter.loadArguments(data);
            }
        }
    }

    private void initListener() {
        binding.btnNotifyBroker.setOnClickListener(this);
    }
}
