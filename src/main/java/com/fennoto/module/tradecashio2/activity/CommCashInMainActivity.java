/*
 * Entry screen for a cash-in, where the user picks a currency or opens the cash-in records.
 * onCreate binds the layout, creates the presenter, hands it the launching intent and starts it.
 * After that it sets the title and the optional top tip. The presenter drives the three row
 * layouts through the visibility callbacks. The click handlers only pass the tapped view and a
 * currency constant on to the presenter.
 */
package com.fennoto.module.tradecashio2.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinMainActivityBinding;

import unnamed.AppConfig;
import unnamed.CashInMainPresenter;
import unnamed.CashInMainView;
import unnamed.CurrencyCodes;
import unnamed.MarketCodes;
import unnamed.PresenterFactory;
import unnamed.Router;

public class CommCashInMainActivity extends TradeBaseActivity implements CashInMainView {

    public TradecashioCashinMainActivityBinding binding;

    public CashInMainPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.tradecashio_cashin_main_activity);
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        presenter = PresenterFactory.createMainPresenter(this);
        // loadIntent must come before start so that the presenter starts with the intent's data
        // already loaded. The binding is set a few lines above, so the row visibility callbacks
        // are safe to call during start.
        presenter.loadIntent(getIntent());
        presenter.start();
        setPageTitle(AppConfig.getInstance().cashInTitle);
        initView();
    }

    private void initView() {
        // A null or empty mainTip from AppConfig hides the tip view completely instead of leaving
        // an empty gap.
        if (!TextUtils.isEmpty(AppConfig.getInstance().mainTip)) {
            binding.tvMainTip.setVisibility(View.VISIBLE);
            binding.tvMainTip.setText(AppConfig.getInstance().mainTip);
        } else {
            binding.tvMainTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFirstRowVisibility(int visibility) {
        binding.layoutFirstRow.setVisibility(visibility);
    }

    @Override
    public void setSecondRowVisibility(int visibility) {
        binding.layoutSecondRow.setVisibility(visibility);
    }

    @Override
    public void setThirdRowVisibility(int visibility) {
        binding.layoutThirdRow.setVisibility(visibility);
    }

    @Override
    public void showMessage(String message) {

    }

    public void clickCashHistroy(View v){
        // Opens the records screen with Type set to CashInRecord, the same route and argument the
        // result screen uses for its tip link.
        Router.navigate("/tradeCashIO2/CashIORecordsActivity", "Type", "CashInRecord");
    }
    public void clickCashIn_HKD(View v){
        // HKD, CNY and USD come from MarketCodes, while SGD and JPY come from CurrencyCodes, so a
        // new currency button must use the constant class its presenter branch expects.
        presenter.onCurrencySelected(v, MarketCodes.HKD);
    }
    public void clickCashIn_CNY(View v){
        presenter.onCurrencySelected(v, MarketCodes.CNY);
    }
    public void clickCashIn_USD(View v){
        presenter.onCurrencySelected(v, MarketCodes.USD);
    }
    public void clickCashIn_SGD(View v){
        presenter.onCurrencySelected(v, CurrencyCodes.SGD);
    }
    public void clickCashIn_JPY(View v){
        presenter.onCurrencySelected(v, CurrencyCodes.JPY);
    }

}
