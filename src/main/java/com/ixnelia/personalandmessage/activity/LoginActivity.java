package com.ixnelia.personalandmessage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.personalandmessage.R;
import com.evdevan.comm.event.LoginSuccessEvent;
import com.evdevan.comm.service.account.RequestLogin;
import com.evdevan.comm.service.account.impl.IJYB_Account_Impl;
import com.evdevan.comm.service.response.ResponseLogin;
import com.evdevan.comm.utils.shareprefe.JYB_User;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;

import unnamed.Router;

/**
 * 登录页(路由 /user/login): 账号与密码登录。登录成功后保存用户(uid、session 与资料)、发出粘性的
 * LoginSuccessEvent 并关闭; 带 aRouterPath 时再打开该页, 以 requestCode 打开时返回 RESULT_OK。
 */
public class LoginActivity extends BasePersonalActivity implements View.OnClickListener {

    public EditText et_login_account;
    public EditText et_login_password;
    public Button btn_login;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_activity_login);
        et_login_account = (EditText) findViewById(R.id.et_login_account);
        et_login_password = (EditText) findViewById(R.id.et_login_password);
        btn_login = (Button) findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_login) {
            login();
        }
    }

    private void login() {
        final String account = et_login_account.getText().toString().trim();
        String password = et_login_password.getText().toString();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.p10login_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        final RequestLogin request = new RequestLogin();
        request.m_userName = account;
        request.m_password = Base64.encodeToString(password.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        btn_login.setEnabled(false);
        final JYB_User user = JYB_User.getInstance(getApplicationContext());
        // the account service blocks: it runs off the main thread, the answer comes back on it
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ResponseLogin response = IJYB_Account_Impl.getInstance().login(request);
                if (response.m_result == 1) {
                    // saveLoginInfo reads these statics (RDS login type, stored password)
                    JYB_User.user_Name = account;
                    JYB_User.pass_Word_Base64 = request.m_password;
                    user.saveLoginInfo(response);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onLoginAnswer(response);
                    }
                });
            }
        }).start();
    }

    private void onLoginAnswer(ResponseLogin response) {
        btn_login.setEnabled(true);
        if (response.m_result != 1) {
            String msg = TextUtils.isEmpty(response.m_msg) ? getString(R.string.p10login_failed) : response.m_msg;
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            return;
        }
        EventBus.getDefault().postSticky(new LoginSuccessEvent());
        String aRouterPath = getIntent().getStringExtra("aRouterPath");
        if (!TextUtils.isEmpty(aRouterPath)) {
            Router.getInstance().route(aRouterPath).navigation(this);
        }
        setResult(RESULT_OK);
        finish();
    }
}
