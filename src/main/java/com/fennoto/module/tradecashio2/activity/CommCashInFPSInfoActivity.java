/*
 * Shows how to pay into the broker through FPS. Tip texts and the FPS title are filled with the
 * trade account name, and the screen adds an account-info line from configuration, the FPS name
 * and number, and a list of access types. The presenter receives the intent's "data" bundle and
 * pushes the FPS details, copy-label visibility and access types back through the view methods.
 * Taps on the notify button and the copy label go to the presenter.
 */
package com.fennoto.module.tradecashio2.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.adapter.CashInAccessTypeAdapter;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinFpsActivityBinding;

import java.util.List;

import unnamed.AppConfigManager;
import unnamed.CashInFpsPresenter;
import unnamed.CashInFpsView;
import unnamed.PresenterFactory;
import unnamed.StringResolver;
import unnamed.TradeAccountSession;

public class CommCashInFPSInfoActivity extends TradeBaseActivity implements View.OnClickListener, CashInFpsView {
    public TradecashioCashinFpsActivityBinding binding;

    public CashInAccessTypeAdapter accessTypeAdapter;
    public CashInFpsPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tradecashio_cashin_fps_activity);
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        presenter = PresenterFactory.createCashInFpsPresenter(this);
        initView();
        // Uses the same configured title as the bank screen.
        setPageTitle(AppConfigManager.getInstance().cashInBankTitle);
        setListener();
        initData();
    }

    @Override
    public void showFpsInfo(String name, String number) {
        binding.tvFpsName.setText(name);
        binding.tvFpsNumber.setText(number);
    }

    @Override
    public void setAccessTypes(List accessTypes) {
        accessTypeAdapter.setData(accessTypes);
    }

    @Override
    public void setFpsVisibility(int visibility) {
        // Only the copy label is affected; the FPS name and number stay visible.
        binding.tvCopy.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        // The notify button goes to onConfirmClick and the copy label to onCopyClick; other ids do
        // nothing.
        if (v.getId() == binding.btnNotifyBroker.getId()) {
            presenter.onConfirmClick(v);
        } else if (v.getId() == binding.tvCopy.getId()) {
            presenter.onCopyClick(v);
        }
    }

    private void initData() {
        // Runs after initView and setListener, so the adapter and click handlers exist before the
        // presenter sees the arguments.
        if (getIntent() != null) {
            Bundle data = getIntent().getBundleExtra("data");
            if (data != null) {
                presenter.loadArguments(data);
            }
        }
    }

    private void initView() {
        accessTypeAdapter = new CashInAccessTypeAdapter();
        binding.rvAccessTypes.setAdapter(accessTypeAdapter);

        // The first tip, the third tip, the button text and the FPS title are formatted with the
        // account name; the second tip is used as is.
        String firstTip = StringResolver.getString(R.string.btrade_fps_tips_1);
        firstTip = String.format(firstTip, TradeAccountSession.getInstance().accountName);
        String secondTip = StringResolver.getString(R.string.btrade_fps_tips_2);
        String thirdTip = StringResolver.getString(R.string.btrade_fps_tips_3);
        thirdTip = String.format(thirdTip, TradeAccountSession.getInstance().accountName);
        binding.tvTipOne.setText(firstTip);
        binding.tvTipTwo.setText(secondTip);
        binding.tvTipThree.setText(thirdTip);
        String fourthTip = StringResolver.getString(R.string.btrade_tongzhi_broker_tips);
        fourthTip = String.format(fourthTip, TradeAccountSession.getInstance().accountName);
        binding.btnNotifyBroker.setText(fourthTip);

        String fifthTip = StringResolver.getString(R.string.btrade_cashin_accesstype_fps_title);
        fifthTip = String.format(fifthTip, TradeAccountSession.getInstance().accountName);
        binding.tvFpsTitle.setText(fifthTip);
        // A null account info passed to setText shows empty text, and the next step then hides the
        // line.
        binding.tvAccountInfo.setText(AppConfigManager.getInstance().fpsConfig.accountInfo);
        // Null or empty account info hides the text and its room.
        binding.tvAccountInfo.setVisibility(TextUtils.isEmpty(AppConfigManager.getInstance().fpsConfig.accountInfo) ? View.GONE : View.VISIBLE);
    }

    private void setListener() {
        binding.btnNotifyBroker.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
    }

}
