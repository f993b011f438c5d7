/*
 * Runs a cash-out form screen that acts as the view for a presenter obtained from
 * PresenterFactory. The presenter pushes balance, bank, currency, hint and error text back through
 * the BaseView2 setters below, and the activity forwards clicks, currency radio changes and amount
 * edits to it. onCreate inflates the binding and creates the presenter. initView then sets section
 * visibility from presenter flags and AppConfig, initData fills text and starts the bank account
 * and currency loads, and initListener wires clicks and the amount watcher. On submit, the entered
 * fields go into a CashOutRequestParams that is handed to submitCashOut.
 */
package com.fennoto.module.tradecashio2.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.fennoto.module.dataservice.socket.request.CashOutRequestParams;
import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashoutSubmitActivityBinding;

import unnamed.AmountTextWatcher;
import unnamed.AppConfig;
import unnamed.BaseCashOutPresenter;
import unnamed.BaseView2;
import unnamed.CallDebouncer;
import unnamed.CurrencyCodes;
import unnamed.KeyboardUtils;
import unnamed.MarketCodes;
import unnamed.NumberFormatter2;
import unnamed.PresenterFactory;
import unnamed.Router;

public class CommCashOutSubmitActivity extends TradeBaseActivity implements BaseView2, View.OnClickListener {
    /**
     * Assigned in onCreate; every method and the watcher read it, so none of them may run before
     * onCreate has set the content view.
     */
    public TradecashioCashoutSubmitActivityBinding binding;
    /**
     * Created in onCreate before initView, because initView, initData and the watcher all query or
     * call it.
     */
    public BaseCashOutPresenter presenter;

    // Keeps at most two decimals and formats the integer part of the amount
    public AmountTextWatcher amountWatcher = new AmountTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // Detaching first keeps the s.delete and setText below from calling afterTextChanged
            // again; the watcher is re-added as the last step.
            binding.r.removeTextChangedListener(this);
            String tempStr = s.toString();
            int index = tempStr.indexOf(".");
            // A text starting with "." has index 0, so it is not trimmed here and later goes to
            // the branch that formats the whole string.
            if (index > 0){
                // Counts the digits after the point; "12.34" gives 5 - 2 - 1 = 2, which is not
                // over 2, so it is left as is.
                if ((tempStr.length() - index -1)>2){
                    // This removes every character after the second decimal, so "12.3456"
                    // becomes "12.34".
                    s.delete(index+3, s.length());
                }
            }
            // Read again because the delete above may have shortened s.
            String amountStr = s.toString();
            String str = "";
            int end = amountStr.indexOf(".");
            if (end > 0) {
                String fir = amountStr.substring(0, end);
                // Only the part before the point goes through NumberFormatter2.format; the point
                // and its decimals are appended unchanged, so "1234.5" formats "1234" and keeps
                // ".5".
                str = NumberFormatter2.format(fir, 0, true) + amountStr.substring(end, amountStr.length());
            } else if (!TextUtils.isEmpty(amountStr)){
                // With no point the whole text is formatted; an empty field leaves str as "", so
                // the field stays empty.
                str = NumberFormatter2.format(amountStr, 0,true);
            }
            // setText replaces the content, so the cursor is put back at the end on the next line.
            binding.r.setText(str);
            binding.r.setSelection(str.length());
            // The presenter receives the formatted string, not the raw keystrokes.
            presenter.onAmountChanged(str);
            binding.r.addTextChangedListener(this);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any of the init methods run, since each of them reads its
        // views.
        binding = DataBindingUtil.setContentView(CommCashOutSubmitActivity.this, R.layout.tradecashio_cashout_submit_activity);
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        // Built before initView, whose visibility choices all come from presenter flags.
        presenter = PresenterFactory.createCashOutPresenter(this);
        setPageTitle(AppConfig.getInstance().cashOutTitle);
        initView();
        // initData starts the presenter's loads before initListener attaches the listeners and the
        // amount watcher.
        initData();
        initListener();
    }

    private void initView(){
        // When isCurrencySwitchable() is true, w is shown in place of the radio group B.
        boolean isCurrencySelector = presenter.isCurrencySwitchable();
        if (isCurrencySelector){// 多币种
            binding.B.setVisibility(View.GONE);
            binding.w.setVisibility(View.VISIBLE);
        } else {
            binding.B.setVisibility(View.VISIBLE);
            binding.w.setVisibility(View.GONE);
        }

        // v is also the click target that opens the access type picker in onClick.
        if (presenter.isAccessTypeShown()){
            setAgreementVisibility(View.VISIBLE);
        } else {
            setAgreementVisibility(View.GONE);
        }

        // Only N's visibility is tied to showsBankInfo, through setFeeVisibility.
        if (presenter.showsBankInfo()){
            setFeeVisibility(View.VISIBLE);
        } else {
            setFeeVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(AppConfig.getInstance().cashOutRecordsLink)) {// 历史记录
            // The configured link string doubles as D's label, and clicking D opens the cash-out
            // records list.
            binding.D.setVisibility(View.VISIBLE);
            binding.D.setText(AppConfig.getInstance().cashOutRecordsLink);
        } else {
            binding.D.setVisibility(View.GONE);
        }

        // s is shown only when isChequeSupported() is true and getAccessType() equals MarketCodes.ACCESS_TYPE_CHEQUE.
        if (presenter.isChequeSupported()){// 支票号码
            if (TextUtils.equals(presenter.getAccessType(), MarketCodes.ACCESS_TYPE_CHEQUE)){
                binding.s.setVisibility(View.VISIBLE);
            } else {
                binding.s.setVisibility(View.GONE);
            }
        } else {
            binding.s.setVisibility(View.GONE);
        }

        // h and i depend on presenter flags read only once, here.
        if (presenter.isAccountShown()){
            binding.h.setVisibility(View.VISIBLE);
        } else {
            binding.h.setVisibility(View.GONE);
        }

        if (presenter.checksMaxAmount()){
            binding.i.setVisibility(View.VISIBLE);
        } else {
            binding.i.setVisibility(View.GONE);
        }
    }

    private void initData(){
        // Each extra text overwrites the layout default only when the presenter returns a
        // non-empty value.
        if (!TextUtils.isEmpty(presenter.getExtraHint())){
            binding.b.setText(presenter.getExtraHint());
        }
        if (!TextUtils.isEmpty(presenter.getExtraInfo())){
            binding.J.setText(presenter.getExtraInfo());
        }
        // The presenter receives j and context to build its extra content.
        presenter.setupExtraLayout(binding.j, context);
        // Loads for bank accounts and currency info start here; their results come back through
        // setters such as setBankInfo, setCurrency and setBalanceText.
        presenter.loadBankAccounts();
        presenter.loadCurrencyInfo();
    }

    private void initListener(){
        // z is checked before B's listener is attached, so this default does not reach
        // presenter.onCurrencySelected.
        binding.z.setChecked(true);
        binding.M.setOnClickListener(this);
        binding.c.setOnClickListener(this);
        binding.d.setOnClickListener(this);
        binding.D.setOnClickListener(this);
        binding.w.setOnClickListener(this);

        // Only user or programmatic check changes made after this point reach the presenter.
        binding.B.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The watcher is detached while onCurrencySelected runs, so any amount text the presenter writes
                // meanwhile skips the reformatting and presenter.onAmountChanged.
                binding.r.removeTextChangedListener(amountWatcher);
                // Only the three known IDs select a currency; any other ID still hides the
                // keyboard and re-adds the watcher.
                if (checkedId == R.id.rb_ccy_hkd){
                    presenter.onCurrencySelected(MarketCodes.HKD);
                } else if (checkedId == R.id.rb_ccy_usd){
                    presenter.onCurrencySelected(MarketCodes.USD);
                } else if (checkedId == R.id.rb_ccy_cny){
                    presenter.onCurrencySelected(MarketCodes.CNY);
                }
                KeyboardUtils.hideKeyboard(CommCashOutSubmitActivity.this, binding.q);
                binding.r.addTextChangedListener(amountWatcher);
            }
        });
        // The watcher is attached last, after the initial check of z, so that default does not run
        // the amount formatting.
        binding.r.addTextChangedListener(amountWatcher);
        binding.v.setOnClickListener(this);
    }

    @Override
    public void setFeeVisibility(int visibility) {
        binding.N.setVisibility(visibility);
    }

    public void setAgreementVisibility(int visibility) {
        binding.v.setVisibility(visibility);
    }

    @Override
    public void setChequeVisibility(int visibility) {
        binding.s.setVisibility(visibility);
    }

    @Override
    public void setSubmitAlpha(int alpha, int defaultCancelAlpha, int defaultEnableAlpha) {
        binding.d.getBackground().setAlpha(alpha);
    }

    @Override
    public void setCurrency(String currency) {
        // e always gets the raw currency code, whichever branch below runs.
        binding.e.setText(currency);

        // In isCurrencySwitchable() mode the icon and label change. Otherwise the matching radio button is checked. A
        // currency not listed leaves the views as they were.
        if (presenter.isCurrencySwitchable()){
            if (TextUtils.equals(currency, MarketCodes.HKD)){
                binding.u.setImageResource(R.drawable.tradecomm_market_hk);
                binding.E.setText(R.string.btrade_gangbi);
            } else if (TextUtils.equals(currency, MarketCodes.USD)){
                binding.u.setImageResource(R.drawable.tradecomm_market_usa);
                binding.E.setText(R.string.btrade_meiyuan);
            } else if (TextUtils.equals(currency, MarketCodes.CNY)){
                binding.u.setImageResource(R.drawable.tradecomm_market_hs);
                binding.E.setText(R.string.btrade_renminbi);
            } else if (TextUtils.equals(currency, CurrencyCodes.JPY)){
                binding.u.setImageResource(R.drawable.tradecomm_market_jp);
                binding.E.setText(R.string.btrade_riyuan);
            } else if (TextUtils.equals(currency, CurrencyCodes.SGD)){
                binding.u.setImageResource(R.drawable.tradecomm_market_sin);
                binding.E.setText(R.string.btrade_xinjiapoyuan);
            }
        } else {
            if (TextUtils.equals(currency, MarketCodes.HKD)){
                binding.z.setChecked(true);
                binding.A.setChecked(false);
                binding.y.setChecked(false);
            } else if (TextUtils.equals(currency, MarketCodes.USD)){
                binding.z.setChecked(false);
                binding.A.setChecked(true);
                binding.y.setChecked(false);
            } else if (TextUtils.equals(currency, MarketCodes.CNY)){
                binding.z.setChecked(false);
                binding.A.setChecked(false);
                binding.y.setChecked(true);
            }
        }
    }

    @Override
    public void setUsdVisibility(int visibility) {
        binding.A.setVisibility(visibility);
    }

    @Override
    public void setBalanceText(String balanceText) {
        binding.K.setText(balanceText);
    }

    @Override
    public void setAmountText(String amountText) {
        binding.r.setText(amountText);
        // amountText must not be null. This setText goes through amountWatcher, so the text is
        // reformatted and passed to presenter.onAmountChanged.
        binding.r.setSelection(amountText.length());
    }

    @Override
    public void setCnyVisibility(int visibility) {
        binding.y.setVisibility(visibility);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void setHkdVisibility(int visibility) {
        binding.z.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        // Every branch calls KeyboardUtils.hideKeyboard with q before doing its own work.
        if (v.getId() == binding.M.getId()){
            KeyboardUtils.hideKeyboard(CommCashOutSubmitActivity.this, binding.q);
            presenter.showBankPicker(v);
        } else if (v.getId() == binding.c.getId()){
            KeyboardUtils.hideKeyboard(CommCashOutSubmitActivity.this, binding.q);
            presenter.fillMaxAmount(v);
        } else if (v.getId() == binding.D.getId()){
            KeyboardUtils.hideKeyboard(CommCashOutSubmitActivity.this, binding.q);
            // Opens the same records screen as CommCashOutSubmitResultActivity, with Type set to
            // CashOutRecord.
            Router.navigate("/tradeCashIO2/CashIORecordsActivity", "Type", "CashOutRecord");
        } else if (v.getId() == binding.d.getId()){
            KeyboardUtils.hideKeyboard(CommCashOutSubmitActivity.this, binding.q);

            // When CallDebouncer.isDuplicateDefault() returns true, this tap is dropped and no request is built.
            if (CallDebouncer.isDuplicateDefault()){
                return;
            }

            CashOutRequestParams cashSubmitDWRequest = new CashOutRequestParams();
            // Commas are stripped from the displayed amount, so "1,234.50" is sent as "1234.50".
            cashSubmitDWRequest.amount = binding.r.getText().toString().replace(",", "");
            // The bank name is read back from M, the text setBankInfo wrote.
            cashSubmitDWRequest.bank_name = binding.M.getText().toString();
            // q is both the remark source and the view used to hide the keyboard in each branch.
            cashSubmitDWRequest.remark = binding.q.getText().toString();
            // cheque_no is filled in only when isChequeSupported() is true. Otherwise it keeps its default.
            if (presenter.isChequeSupported()) {
                cashSubmitDWRequest.cheque_no = binding.p.getText().toString();
            }

            // The presenter receives context together with the filled request.
            presenter.submitCashOut(context, cashSubmitDWRequest);
        } else if (v.getId() == binding.v.getId()){
            KeyboardUtils.hideKeyboard(CommCashOutSubmitActivity.this, binding.q);
            presenter.showAccessTypePicker(v);
        } else if (v.getId() == binding.w.getId()){
            KeyboardUtils.hideKeyboard(CommCashOutSubmitActivity.this, binding.q);
            presenter.showCurrencyPicker(v);
        }
    }

    @Override
    public void setTitleText(String titleText) {
        binding.a.setText(titleText);
    }

    @Override
    public void setTipText(String tipText) {
        // A null or empty tip hides F; the text is set either way.
        binding.F.setVisibility(TextUtils.isEmpty(tipText)? View.GONE : View.VISIBLE);
        binding.F.setText(tipText);
    }

    @Override
    public void setBankInfo(String bankName, int defaultBankSrcId) {
        binding.M.setText(bankName);
        binding.t.setImageResource(defaultBankSrcId);
    }

    @Override
    public void setHintText(CharSequence versionText) {
        binding.f.setText(versionText);
    }

    @Override
    public void setErrorText(String errorText) {
        // x and n are shown one at a time: no error shows x, the field setAmountHintText fills,
        // and hides n.
        if (TextUtils.isEmpty(errorText)) {
            binding.x.setVisibility(View.VISIBLE);
            binding.n.setVisibility(View.GONE);
        } else {
            binding.x.setVisibility(View.GONE);
            binding.n.setVisibility(View.VISIBLE);
        }
        // n's text is always replaced, so passing an empty string also clears a previous error.
        binding.n.setText(errorText);
    }

    @Override
    public void setAmountHintText(String amountHintText) {
        binding.x.setText(amountHintText);
    }
}
