/*
 * onCreate only makes the presenter around Form and sets the title; the views come from Form.init,
 * so every other Form method needs init to have run. Form reads the three trimmed inputs for the
 * presenter and shows its toasts, tips and loading state, and setResetPwdDone locks or unlocks the
 * form. onDestroy stops the presenter's countdown timer if one is set.
 */
package com.fennoto.module.tradebase.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fennoto.module.tradebase.R;

import unnamed.AppConfigManager;
import unnamed.ResetPwdContract;
import unnamed.ResetPwdPresenter;

/**
 * The forgotten trade password (route /BrokerLogin/ResetPwdActivity): the account and the address
 * that the new password goes to; after the reset the page counts down and closes.
 */
public class ResetPwdActivity extends TradeBaseActivity {
    public EditText userIdInput;
    public EditText addressInput;
    public EditText keyInput;
    public Button submitButton;
    public TextView tipText;
    public ResetPwdPresenter presenter;
    /** The page as the presenter sees it (a Context's own getUserId is another thing). */
    public final Form form = new Form();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // form is a final field initialised before onCreate runs, so the presenter gets a ready
        // Form object even though its views don't exist yet.
        presenter = new ResetPwdPresenter(form);
        setPageTitle(getString(R.string.reset_pwd_title));
    }

    @Override
    protected void onDestroy() {
        // A timer that was never set is skipped; a set one is cancelled so it stops ticking once
        // the page is destroyed.
        if (presenter.countDownTimer != null) {
            presenter.countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Inner, not static: it reaches the activity's fields and methods through
     * ResetPwdActivity.this.
     */
    public class Form implements ResetPwdContract.IResetPwdView {
        @Override
        public void init() {
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(ResetPwdActivity.this);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            userIdInput = new EditText(ResetPwdActivity.this);
            userIdInput.setHint(R.string.trade_account_id);
            addressInput = new EditText(ResetPwdActivity.this);
            addressInput.setHint(AppConfigManager.getInstance().config.notifyAddress);
            addressInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            keyInput = new EditText(ResetPwdActivity.this);
            keyInput.setHint(AppConfigManager.getInstance().config.verifyKey);
            // The verify key field shows only when the config's verifyKey text is neither null nor
            // empty; that text is also its hint.
            keyInput.setVisibility(TextUtils.isEmpty(AppConfigManager.getInstance().config.verifyKey) ? View.GONE : View.VISIBLE);
            submitButton = new Button(ResetPwdActivity.this);
            submitButton.setText(R.string.reset_pwd_submit);
            submitButton.setOnClickListener(v -> presenter.submit());
            tipText = new TextView(ResetPwdActivity.this);
            // LinkMovementMethod lets links inside the tip text be tapped.
            tipText.setMovementMethod(LinkMovementMethod.getInstance());
            root.addView(userIdInput);
            root.addView(addressInput);
            root.addView(keyInput);
            root.addView(submitButton);
            root.addView(tipText);
            setContentView(root);
        }

        @Override
        public String getUserId() {
            // Each getter trims its field, so leading and trailing spaces are dropped before the
            // presenter sees the text.
            return userIdInput.getText().toString().trim();
        }

        @Override
        public String getNotifyAddress() {
            return addressInput.getText().toString().trim();
        }

        @Override
        public String getVerifyKey() {
            return keyInput.getText().toString().trim();
        }

        @Override
        public void showToastString(String message) {
            Toast.makeText(ResetPwdActivity.this, message, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void showToastRes(int resId) {
            showToastString(getString(resId));
        }

        @Override
        public void setResetPwdDone(boolean done) {
            // done true locks all four controls; false unlocks them.
            userIdInput.setEnabled(!done);
            addressInput.setEnabled(!done);
            keyInput.setEnabled(!done);
            submitButton.setEnabled(!done);
        }

        @Override
        public void showTip(CharSequence tip) {
            tipText.setText(tip);
        }

        @Override
        public void showLoadingDialog() {
            // Qualified with ResetPwdActivity.this: an unqualified call here would resolve to this
            // Form method itself and recurse.
            ResetPwdActivity.this.showLoadingDialog();
        }

        @Override
        public void dismissLoadingDialog() {
            ResetPwdActivity.this.dismissLoadingDialog();
        }

        @Override
        public void finish() {
            ResetPwdActivity.this.finish();
        }
    }
}
