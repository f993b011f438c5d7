/*
 * Form screen for submitting a cash-in. initView fills the labels, the upload grid and the section
 * visibility from presenter queries. initData loads the optional data bundle and the presenter's
 * data. A text watcher keeps the amount field formatted, and the selector taps and the submit tap
 * are routed to the presenter. On submit, the visible field values are gathered into a
 * CashInRequestParams. Photo picks come back through handlePhotoUriResult, which passes them to
 * the presenter, and the presenter pushes the updated images back through showUploadImages.
 */
package com.fennoto.module.tradecashio2.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.fennoto.module.dataservice.socket.request.CashInRequestParams;
import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradebase.adapter.UploadSelectImageAapter;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinSubmitActivityBinding;

import java.util.HashMap;
import java.util.List;

import unnamed.AppConfig;
import unnamed.CallDebouncer;
import unnamed.CashInSubmitPresenter;
import unnamed.CashInSubmitView;
import unnamed.KeyboardUtils;
import unnamed.NumberFormatter2;
import unnamed.OnItemClickListener;
import unnamed.PresenterFactory;
import unnamed.TextWatcherAdapter;

public class CommCashInSubmitActivity extends TradeBaseActivity implements CashInSubmitView, View.OnClickListener {

    public TradecashioCashinSubmitActivityBinding binding;

    public CashInSubmitPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tradecashio_cashin_submit_activity);
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        binding.layoutUpload.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        setPageTitle(AppConfig.getInstance().cashInTitle);
        // The presenter has to exist before initView, because every label, the image list and all
        // visibility flags are read from it there.
        presenter = PresenterFactory.createSubmitPresenter(this);
        initView();
        initData();
        setListener();
        registerMediaPicker(AppConfig.getInstance().photoPickerConfig);
    }

    private void initData() {
        // The data bundle is optional: without it, loadBundle is skipped but loadData and
        // initInputs still run.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            presenter.loadBundle(bundle);
        }
        presenter.loadData();
        presenter.initInputs(binding.inputContainer,context);
    }

    /**
     * These are kept as fields so that showUploadImages can later change the span count and the
     * data. Both are set in initView, so the presenter must not call showUploadImages before
     * onCreate reaches it.
     */
    public UploadSelectImageAapter uploadAdapter;
    public GridLayoutManager gridLayoutManager;

    private void initView() {
        // Each label is looked up under a fixed string key and cast to CharSequence. A key missing
        // from the map gives null instead of an error.
        HashMap labels = presenter.getLabels();
        binding.tvSecuritiesAccountLabel.setText((CharSequence) labels.get("\u8bc1\u5238\u8d26\u6237"));
        binding.tvClientBankLabel.setText((CharSequence) labels.get("\u5ba2\u6237\u94f6\u884c"));
        binding.tvBankNameLabel.setText((CharSequence) labels.get("\u94f6\u884c\u540d\u79f0"));
        binding.tvBankAccountTitle.setText((CharSequence) labels.get("\u94f6\u884c\u8d26\u53f7"));
        binding.tvAccessTypeLabel.setText((CharSequence) labels.get("\u5b58\u5165\u65b9\u5f0f"));
        binding.tvAmountLabel.setText((CharSequence) labels.get("\u5b58\u5165\u91d1\u989d"));
        binding.tvChequeNoLabel.setText((CharSequence) labels.get("\u652f\u7968\u53f7\u7801"));
        binding.tvDateLabel.setText((CharSequence) labels.get("\u5b58\u5165\u65f6\u95f4"));
        binding.tvRemarkLabel.setText((CharSequence) labels.get("\u5907\u6ce8\u4fe1\u606f"));
        binding.layoutUpload.tvCertTitle.setText((CharSequence) labels.get("\u6c47\u6b3e\u51ed\u8bc1"));
        binding.layoutUpload.tvCertTip.setText((CharSequence) labels.get("\u6c47\u6b3e\u51ed\u8bc1\u63d0\u793a"));

        uploadAdapter = new UploadSelectImageAapter(this);
        List list = presenter.getImages();
        uploadAdapter.setData(list);
        uploadAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index, String key, Object object) {
                presenter.openSelector(view, index, key, object);
            }
        });
        // The span count equals the number of images, so they sit side by side in one row; for
        // example, 3 images give 3 columns. GridLayoutManager rejects a span count below 1, so
        // getImages must return at least one item.
        gridLayoutManager = new GridLayoutManager(this, list.size(), RecyclerView.VERTICAL, false);
        binding.layoutUpload.rvImages.setLayoutManager(gridLayoutManager);
        binding.layoutUpload.rvImages.setAdapter(uploadAdapter);
        // The tip text starts from the label map, and setDepositTip can later overwrite it.
        binding.tvCashInTip.setText((CharSequence) labels.get("\u5165\u91d1\u63d0\u793a"));

        // Each optional section is shown or hidden once here from a presenter flag. After that,
        // only the cash-in tip has a callback, setCashInTipVisibility, that can change it again.
        if (presenter.isTipVisible()) binding.layoutCashInTip.setVisibility(View.VISIBLE);
        else binding.layoutCashInTip.setVisibility(View.GONE);

        if (presenter.isUploadVisible()) binding.layoutUpload.layoutUploadRoot.setVisibility(View.VISIBLE);
        else binding.layoutUpload.layoutUploadRoot.setVisibility(View.GONE);

        if (presenter.isBankVisible()) binding.layoutBank.setVisibility(View.VISIBLE);
        else binding.layoutBank.setVisibility(View.GONE);

        if (presenter.isDepositVisible()) binding.layoutDeposit.setVisibility(View.VISIBLE);
        else binding.layoutDeposit.setVisibility(View.GONE);

        if (presenter.isFeeVisible()) binding.layoutFee.setVisibility(View.VISIBLE);
        else binding.layoutFee.setVisibility(View.GONE);

        if (presenter.isCertVisible()) binding.layoutCert.setVisibility(View.VISIBLE);
        else binding.layoutCert.setVisibility(View.GONE);

        if (presenter.isNoteVisible()) binding.layoutNote.setVisibility(View.VISIBLE);
        else binding.layoutNote.setVisibility(View.GONE);
    }

    private void setListener() {
        binding.tvDate.setOnClickListener(this);
        binding.tvAccessType.setOnClickListener(this);
        binding.layoutClientBank.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

        binding.etAmount.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the amount clears an earlier amount error first.
                showAmountError("");
                // The watcher removes itself before rewriting the text, so setText below does not
                // call afterTextChanged again and loop forever. It is added back at the end.
                binding.etAmount.removeTextChangedListener(this);
                String fstr = s.toString();
                int start = fstr.indexOf(".");
                // Decimals are limited only when the dot follows at least one digit. Every decimal
                // past the second is removed, so "12.3456" becomes "12.34".
                if (start > 0) {
                    int fractionCount = fstr.length() - start - 1;
                    if (fractionCount > 2) {
                        s.delete(start + 3, s.length());
                    }
                }
                // The text is read again after the decimal trim. Only the integer part goes
                // through NumberFormatter2, and the dot and fraction are appended unchanged. For
                // example, "1234.56" becomes format("1234") + ".56", and "12." becomes
                // format("12") + ".".
                String str = s.toString();
                int dotIndex = str.indexOf(".");
                String astring = "";
                if (dotIndex > 0) {
                    astring = NumberFormatter2.format(str.substring(0, dotIndex), 0, true) + str.substring(dotIndex, str.length());
                } else {
                    // With no dot, or a dot at index 0 such as ".5", the whole string is passed to
                    // NumberFormatter2.
                    astring = NumberFormatter2.format(str, 0, true);
                }
                // Replacing the whole text moves the cursor, so the next line puts it back at the
                // end. An edit made in the middle of the number therefore leaves the cursor at the
                // end.
                binding.etAmount.setText(astring);
                binding.etAmount.setSelection(astring.length());
                binding.etAmount.addTextChangedListener(this);//重新添加
            }
        });

    }

    @Override
    public void setProgressVisibility(int visibility) {
        binding.progressView.setVisibility(visibility);
    }

    @Override
    public void showDepositHint(String message) {
        // A null or empty message hides the hint row, and any other text shows it; the other hint
        // setters below follow the same rule.
        binding.tvDepositHint.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        binding.tvDepositHint.setText(message);
    }

    @Override
    public void setClientBankText(String text) {
        binding.tvClientBank.setText(text);
    }

    @Override
    public void setAccessTypeText(String text) {
        binding.tvAccessType.setText(text);
    }

    @Override
    public void setDepositTip(String text) {
        binding.tvCashInTip.setText(text);
    }

    @Override
    public void setDepositText(String text) {
        binding.tvDeposit.setText(text);
    }

    @Override
    public void setBankAccountNumber(String bankAccountNumber) {
        // This writes into tvBankAccountTitle, which is the view that got a label in initView. The
        // account number sent on submit is read from tvBankAccount instead.
        binding.tvBankAccountTitle.setText(bankAccountNumber);
    }

    @Override
    public void showFeeHint(String message) {
        binding.tvFeeHint.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        binding.tvFeeHint.setText(message);
    }

    @Override
    public void showRemarkHint(String message) {
        binding.tvRemarkHint.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        binding.tvRemarkHint.setText(message);
    }

    @Override
    public void showAmountError(String message) {
        binding.tvAmountError.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        binding.tvAmountError.setText(message);
    }

    @Override
    public void showUploadImages(List list) {
        // The grid's column count is kept equal to the image count, so the same at-least-one rule
        // as in initView applies.
        gridLayoutManager.setSpanCount(list.size());
        uploadAdapter.setData(list);
    }

    @Override
    public void showCertificateHint(String message) {
        binding.layoutUpload.tvCertHint.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        binding.layoutUpload.tvCertHint.setText(message);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showBankInfo(String bankName, int resID, String bankAccount) {
        binding.tvBankName.setText(bankName);
        binding.tvBankAccount.setText(bankAccount);
        binding.ivBankIcon.setImageResource(resID);
    }

    @Override
    public void handlePhotoUriResult(List uris) {
        super.handlePhotoUriResult(uris);
        // The base class handles the URIs first, and then the presenter gets them together with
        // this activity.
        presenter.handlePhotoUriResult(this, uris);
    }

    @Override
    public void openPhotoPicker() {
        launchPhotoPicker();
    }

    @Override
    public void setCashInTipVisibility(int visibility) {
        binding.layoutCashInTip.setVisibility(visibility);
    }

    @Override
    public void setSubmitButtonVisibility(int visibility) {
        // The alternate access-type layout and tvAccessType are opposites here: VISIBLE shows the
        // alternate layout and hides tvAccessType, and any other value applies the given
        // visibility to the layout and shows tvAccessType.
        binding.layoutAccessTypeAlt.setVisibility(visibility);
        if (visibility == View.VISIBLE) binding.tvAccessType.setVisibility(View.GONE);
        else binding.tvAccessType.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDate(String str) {
        binding.tvDate.setText(str);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == binding.btnSubmit.getId()) {
            // A repeated tap within the debounce window returns before any request is built.
            if (CallDebouncer.isDuplicateDefault()) return;
            CashInRequestParams requestParams = new CashInRequestParams();
            // Commas are removed so the amount sent is plain digits with an optional dot; for
            // example, "1,234.50" is sent as "1234.50".
            requestParams.amount = binding.etAmount.getText().toString().replace(",", "");
            requestParams.bank_acc = binding.tvBankAccount.getText().toString();
            // bank_id is filled only when the launching intent carries the data bundle; otherwise
            // it keeps the default value from CashInRequestParams.
            if (getIntent() != null && getIntent().getBundleExtra("data") != null) {
                requestParams.bank_id = getIntent().getBundleExtra("data").getString("bankID");
            }
            // Bank name and account are read back from the text views that showBankInfo filled,
            // not from presenter state.
            requestParams.bank_name = binding.tvBankName.getText().toString();
            requestParams.cheque_no = binding.etChequeNo.getText().toString();
            requestParams.date = binding.tvDate.getText().toString();
            requestParams.remark = binding.etRemark.getText().toString();
            presenter.submitCashIn(v, requestParams);
        } else if (v.getId() == binding.tvAccessType.getId()) {
            // All three edit fields have the keyboard hidden, since any one of them may hold focus
            // when a selector opens.
            KeyboardUtils.hideKeyboard(this, binding.etAmount);
            KeyboardUtils.hideKeyboard(this, binding.etChequeNo);
            KeyboardUtils.hideKeyboard(this, binding.etRemark);
            // Each selector is identified by its key string ("accessType", "cashin_date" or
            // "client_bank") with index 0 and an empty object, so the key names must match what
            // openSelector checks.
            presenter.openSelector(v, 0, "accessType", "");
        } else if (v.getId() == binding.tvDate.getId()) {
            KeyboardUtils.hideKeyboard(this, binding.etAmount);
            KeyboardUtils.hideKeyboard(this, binding.etChequeNo);
            KeyboardUtils.hideKeyboard(this, binding.etRemark);
            presenter.openSelector(v, 0, "cashin_date", "");
        } else if (v.getId() == binding.layoutClientBank.getId()) {
            KeyboardUtils.hideKeyboard(this, binding.etAmount);
            KeyboardUtils.hideKeyboard(this, binding.etChequeNo);
            KeyboardUtils.hideKeyboard(this, binding.etRemark);
            presenter.openSelector(v, 0, "client_bank", "");
        }
    }

}
