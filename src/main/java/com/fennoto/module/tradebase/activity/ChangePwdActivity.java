/*
 * Builds a two-field form in code and sends a password change for the type read at start. The
 * bundle's type picks the title and becomes pwd_type. submit checks the fields and the login
 * connection on the calling thread, then runs the request in the background, and either finishes
 * with a toast or writes the error under the button.
 */
package com.fennoto.module.tradebase.activity;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fennoto.module.dataservice.socket.request.ChangePwdRequestParams;
import com.fennoto.module.dataservice.socket.response.ChangePwdResponse;
import com.fennoto.module.tradebase.R;
import com.fennoto.module.tradecomm.bean.local.BaseResult;

import unnamed.ApiClient;
import unnamed.BasePresenter2;
import unnamed.RequestTask;
import unnamed.TaskRunner;

/**
 * A password change from the trade settings (route /BrokerLogin/ChangePwdActivity, bundle "data"
 * with "type": 1 the login password, 2 the trade password): the current and the new password go
 * to the trade server for the signed-in account.
 */
public class ChangePwdActivity extends TradeBaseActivity {
    public EditText oldInput;
    public EditText newInput;
    public Button submitButton;
    public TextView message;
    public String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        // With no bundle, or a bundle without "type", the page works on the trade password ("2");
        // any value other than "1" gets the trade title but is still sent as given.
        type = data == null ? "2" : data.getString("type", "2");
        setPageTitle(getString("1".equals(type) ? R.string.change_login_pwd : R.string.change_trade_pwd));
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        oldInput = new EditText(this);
        oldInput.setHint(R.string.old_pwd);
        oldInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newInput = new EditText(this);
        newInput.setHint(R.string.new_pwd);
        newInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        submitButton = new Button(this);
        submitButton.setText(R.string.btrade_queding);
        submitButton.setOnClickListener(v -> submit());
        message = new TextView(this);
        root.addView(oldInput);
        root.addView(newInput);
        root.addView(submitButton);
        root.addView(message);
        setContentView(root);
    }

    public void submit() {
        final ChangePwdRequestParams params = new ChangePwdRequestParams();
        // type goes to the server unchanged as pwd_type.
        params.pwd_type = type;
        params.old_password = oldInput.getText().toString();
        params.new_password = newInput.getText().toString();
        // Neither field is trimmed, so spaces count; an empty field makes the tap do nothing, with
        // no message.
        if (params.old_password.isEmpty() || params.new_password.isEmpty()) {
            return;
        }
        // The connection check runs before the loading indicator, so a failure shows its errMsg
        // and sends nothing.
        BaseResult check = BasePresenter2.checkLoginConnect();
        if (!check.result) {
            message.setText(check.errMsg);
            return;
        }
        showLoadingDialog();
        TaskRunner.execute(new RequestTask<ChangePwdResponse>(null) {
            @Override
            public ChangePwdResponse doInBackground(Object param) {
                return ApiClient.getInstance().changePassword(params);
            }

            @Override
            public void onResult(ChangePwdResponse response) {
                // The loading indicator is closed first on every answer. Only a handled success
                // closes the page, and a null answer reads as a network error.
                dismissLoadingDialog();
                if (BasePresenter2.handleRespone(response)) {
                    Toast.makeText(ChangePwdActivity.this, R.string.pwd_changed, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    message.setText(response == null ? getString(R.string.btrade_wangluolianjiecuowu) : response.errMsg);
                }
            }
        });
    }
}
