/*
 * Shows the add-bank-card form, sends the entered name and bank user id to the presenter, and lets
 * the user pick photos into a one-row image grid. The presenter drives the screen by calling back
 * through the view methods here to set the card type, tips, button text and image list, and it
 * asks for the photo picker, whose result comes back through handlePhotoUriResult. Taps on the
 * submit button, the type label and the upload button are debounced, hide the keyboard and are
 * handed to the presenter.
 */
package com.fennoto.module.tradecashio2.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.fennoto.module.dataservice.socket.request.AddBankAccIDRequestParams;
import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradebase.adapter.UploadSelectImageAapter;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.databinding.TradecashioAddBankaccountActivityBinding;

import java.util.List;

import unnamed.AddBankAccountPresenter;
import unnamed.AddBankAccountView;
import unnamed.AppConfigManager;
import unnamed.CallDebouncer;
import unnamed.KeyboardUtils;
import unnamed.OnItemClickListener;
import unnamed.PresenterFactory;

public class CommAddBankAccountActivity extends TradeBaseActivity implements View.OnClickListener, AddBankAccountView {
    public TradecashioAddBankaccountActivityBinding binding;
    public AddBankAccountPresenter presenter;

    /**
     * Kept so setImageList can change the column count after the grid is built.
     */
    public GridLayoutManager layoutManager;
    public UploadSelectImageAapter imageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tradecashio_add_bankaccount_activity);
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        binding.layoutUpload.setIsNight(BaseConfig.IS_NIGHT_SKIN);
        // Created before initView because initView reads the first image list from the presenter.
        presenter = PresenterFactory.createAddBankAccountPresenter(this);
        setPageTitle("添加银行卡");
        initView();
        initListener();
        initData();

        registerMediaPicker(AppConfigManager.getInstance().mediaPickerConfig);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void handlePhotoUriResult(List uriList) {
        super.handlePhotoUriResult(uriList);
        // The base class sees the URIs first; the presenter then gets the same list along with
        // this activity.
        presenter.handlePhotoUriResult(this, uriList);
    }

    @Override
    public void openPhotoPicker() {
        // Part of the view contract, so the presenter decides when the picker opens; the chosen
        // URIs return through handlePhotoUriResult.
        launchPhotoPicker();
    }

    @Override
    public void setTypeLabel(String text, int resId) {
        binding.tvBankType.setText(text);
        binding.ivBankType.setImageResource(resId);
    }

    @Override
    public void showSubtitle(String text) {
        // Null or empty text hides the subtitle so it takes no room; any other text shows it.
        binding.layoutUpload.tvSubtitle.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        binding.layoutUpload.tvSubtitle.setText(text);
    }

    @Override
    public void showTipOne(String text) {
        binding.tvTipOne.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        binding.tvTipOne.setText(text);
    }

    @Override
    public void showOptionalTip(String text) {
        // The optional tip and the default tip block are never shown together: non-empty text
        // shows the tip and hides the block, and empty or null text does the reverse.
        binding.tvOptionalTip.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        binding.layoutDefaultTip.setVisibility(!TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        binding.tvOptionalTip.setText(text);
    }

    @Override
    public void setImageList(List imageList) {
        // One column per image keeps all images on a single row, e.g. a list of 3 gives a 3-column
        // grid.
        layoutManager.setSpanCount(imageList.size());
        imageAdapter.setData(imageList);
    }

    @Override
    public void showTipThree(String text) {
        binding.tvTipThree.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        binding.tvTipThree.setText(text);
    }

    @Override
    public void setButtonText(String text) {
        binding.btnUpload.setText(text);
    }

    @Override
    public void showTipFour(String text) {
        binding.tvTipFour.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        binding.tvTipFour.setText(text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ignore repeated taps in quick succession
        if (!CallDebouncer.isDuplicateDefault()) {
            // Each branch hides the keyboard for both text fields before handing the tap to the
            // presenter.
            if (binding.btnSubmit.getId() == id) {
                KeyboardUtils.hideKeyboard(this, binding.etUserName);
                KeyboardUtils.hideKeyboard(this, binding.etBankUserId);
                final AddBankAccIDRequestParams params = new AddBankAccIDRequestParams();
                // Both fields are trimmed, so " abc " is sent as "abc" and a field of only spaces
                // as an empty string.
                params.user_name = binding.etUserName.getText().toString().trim();
                params.bank_user_id = binding.etBankUserId.getText().toString().trim();
                presenter.submit(v, params);
            } else if (binding.tvBankType.getId() == id) {
                KeyboardUtils.hideKeyboard(this, binding.etUserName);
                KeyboardUtils.hideKeyboard(this, binding.etBankUserId);
                presenter.onTypeClick(v);
            } else if (binding.btnUpload.getId() == id) {
                KeyboardUtils.hideKeyboard(this, binding.etUserName);
                KeyboardUtils.hideKeyboard(this, binding.etBankUserId);
                presenter.onUploadClick(v);
            }
        }
    }

    /**
     * Builds the image grid; item taps go straight to the presenter with position, type and item
     * unchanged.
     */
    private void initView() {
        imageAdapter = new UploadSelectImageAapter(this);
        List list = presenter.getImageList();
        imageAdapter.setData(list);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, String type, Object item) {
                presenter.onItemClick(v, position, type, item);
            }
        });
        // The span count comes from the same list the adapter got, so the first grid also holds
        // one row.
        layoutManager = new GridLayoutManager(this, list.size(), RecyclerView.VERTICAL, false);
        binding.layoutUpload.rvImages.setLayoutManager(layoutManager);
        binding.layoutUpload.rvImages.setAdapter(imageAdapter);
    }

    private void initListener() {
        binding.btnSubmit.setOnClickListener(this);
        binding.tvBankType.setOnClickListener(this);
        binding.btnUpload.setOnClickListener(this);
    }

    private void initData() {
    }

}
