/*
 * Collects a number, a nation code and an SMS code. The get-code button opens a captcha dialog in
 * its plain mode and only shows a toast with the outcome. The login button builds a RequestLogin
 * and hands it to LoginActivity.signIn, together with the login button and the number. loginMoblie
 * is passed wrapped in a lambda, so it is not called here; signIn decides when to call it and how
 * to handle the reply.
 */
package com.ixnelia.personalandmessage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.personalandmessage.R;
import com.evdevan.comm.service.account.RequestLogin;
import com.evdevan.comm.service.account.impl.IJYB_Account_Impl;
import com.velverio.market.module.captcha.CaptchaDialog;

/**
 * 验证码登录页(路由 /user/VerificationCodeLogin): 手机号与国家区号, 获取验证码前先过滑块拼图
 * (CaptchaDialog, 校验通过后服务端发出短信验证码), 再以手机号与验证码登录; 成功后如 LoginActivity
 * 保存用户、发出粘性的 LoginSuccessEvent 并关闭。
 */
public class VerificationCodeLoginActivity extends BasePersonalActivity implements View.OnClickListener {

    public EditText et_nation_code;
    public EditText et_mobile;
    public EditText et_verify_code;
    /**
     * Kept as a field like btn_login, but only its click listener is set here.
     */
    public Button btn_get_code;
    public Button btn_login;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_activity_code_login);
        et_nation_code = (EditText) findViewById(R.id.et_nation_code);
        et_mobile = (EditText) findViewById(R.id.et_mobile);
        et_verify_code = (EditText) findViewById(R.id.et_verify_code);
        btn_get_code = (Button) findViewById(R.id.btn_get_code);
        btn_login = (Button) findViewById(R.id.btn_login);
        btn_get_code.setOnClickListener(this);
        btn_login.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_get_code) {
            getCode();
        } else if (v.getId() == R.id.btn_login) {
            login();
        }
    }

    private void getCode() {
        String mobile = et_mobile.getText().toString().trim();
        // Same guard as the bind page: the dialog is only shown for a non-empty number.
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, R.string.mobile_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        CaptchaDialog captcha = new CaptchaDialog(this);
        // Only the flag and the message are used. On success the local "code sent" string is
        // shown, otherwise msg as received.
        captcha.setOnResultsListener(new CaptchaDialog.OnResultsListener() {
            @Override
            public void onSuccessClick(int code, String msg, boolean isSucess) {
                Toast.makeText(VerificationCodeLoginActivity.this,
                        isSucess ? getString(R.string.code_sent) : msg, Toast.LENGTH_SHORT).show();
            }
        });
        // The two-argument show is used, without the binding flag. The nation code is sent
        // trimmed, with any "+" kept, unlike the value login() puts into the request.
        captcha.show(mobile, et_nation_code.getText().toString().trim());
    }

    private void login() {
        final String mobile = et_mobile.getText().toString().trim();
        String code = et_verify_code.getText().toString().trim();
        // Checked before the request is built. The nation code is not checked and may go out
        // empty.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code)) {
            Toast.makeText(this, R.string.code_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        final RequestLogin request = new RequestLogin();
        request.m_mobile = mobile;
        request.m_verify_code = code;
        // Every "+" is removed, so "+852" is sent as "852".
        request.nationCode = et_nation_code.getText().toString().trim().replace("+", "");
        // The request is final so the lambda can capture it. The number and an empty string are
        // passed to signIn as they stand.
        LoginActivity.signIn(this, btn_login, () -> IJYB_Account_Impl.getInstance().loginMoblie(request), mobile, "");
    }
}
