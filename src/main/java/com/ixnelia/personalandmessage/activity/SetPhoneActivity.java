/*
 * Reads a mobile number, a nation code and an SMS code from three fields, and reacts to two
 * buttons. The get-code button hands the number to a captcha dialog in its binding mode, and only
 * shows a toast with the result. The bind button builds a bind request that carries the session
 * and sends it on a worker thread. That thread writes the bound number into the shared user store
 * before it posts the reply to the main thread. There the button is enabled again, and on result 1
 * the page closes with RESULT_OK.
 */
package com.ixnelia.personalandmessage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.personalandmessage.R;
import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.service.account.RequestBindMobile;
import com.evdevan.comm.service.account.impl.IJYB_Account_Impl;
import com.evdevan.comm.service.response.Response;
import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.velverio.market.module.captcha.CaptchaDialog;

/**
 * 绑定手机号页(路由 /user/setphone): 已登录用户填手机号与国家区号, 获取验证码先过滑块拼图
 * (CaptchaDialog 的绑定手机路径, 校验通过后服务端发出短信验证码), 再以验证码绑定
 * (IJYB_Account_Impl.bindMobile); 成功后保存绑定的手机号(区号 + 手机号, 如登录时所存)并关闭。
 */
public class SetPhoneActivity extends BasePersonalActivity implements View.OnClickListener {

    /**
     * The nation code is kept as typed and may start with "+". bind() strips every "+", while
     * getCode() passes the code on only trimmed.
     */
    public EditText et_nation_code;
    public EditText et_mobile;
    public EditText et_verify_code;
    /**
     * Kept as a field so bind() can disable the button while the request runs and onBindAnswer can
     * enable it again.
     */
    public Button btn_bind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_activity_set_phone);
        et_nation_code = (EditText) findViewById(R.id.et_nation_code);
        et_mobile = (EditText) findViewById(R.id.et_mobile);
        et_verify_code = (EditText) findViewById(R.id.et_verify_code);
        btn_bind = (Button) findViewById(R.id.btn_bind);
        // Only a listener is set on the get-code button, because nothing later changes its state.
        findViewById(R.id.btn_get_code).setOnClickListener(this);
        btn_bind.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_get_code) {
            getCode();
        } else if (v.getId() == R.id.btn_bind) {
            bind();
        }
    }

    private void getCode() {
        String mobile = et_mobile.getText().toString().trim();
        // An empty number stops here, before any dialog is built, so no captcha is shown without a
        // number.
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, R.string.mobile_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        CaptchaDialog captcha = new CaptchaDialog(this);
        // The listener only reports. On success it shows the local "code sent" string, otherwise
        // the msg it receives. The code, uid and isMobileUser arguments are not read.
        captcha.setonBindingPhoneListener(new CaptchaDialog.OnBindingPhoneResultsListener() {
            @Override
            public void onBindingPhoneClick(int code, String msg, boolean isSuccess, String uid, boolean isMobileUser) {
                Toast.makeText(SetPhoneActivity.this,
                        isSuccess ? getString(R.string.code_sent) : msg, Toast.LENGTH_SHORT).show();
            }
        });
        // The nation code goes in trimmed, with any "+" kept, unlike the value bind() sends.
        captcha.show(mobile, et_nation_code.getText().toString().trim(), true);
    }

    private void bind() {
        // putSession fills the new request with the session before its fields are set. Every "+"
        // is removed from the nation code, so "+852" becomes "852".
        final RequestBindMobile request = JybApiUtils.putSession(this, new RequestBindMobile());
        request.m_method = "bind";
        request.m_newMobile = et_mobile.getText().toString().trim();
        request.m_verify_code = et_verify_code.getText().toString().trim();
        request.nationCode = et_nation_code.getText().toString().trim().replace("+", "");
        // The fields are read before this check, so the request object exists even when the check
        // rejects it. Only the number and the code are required; an empty nation code passes.
        if (TextUtils.isEmpty(request.m_newMobile) || TextUtils.isEmpty(request.m_verify_code)) {
            Toast.makeText(this, R.string.code_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled before the thread starts, so a second tap cannot send a second request while
        // one is running.
        btn_bind.setEnabled(false);
        // The user store is taken with the application context, on the main thread, and the worker
        // writes into this same instance.
        final JYB_User user = JYB_User.getInstance(getApplicationContext());
        // the account service blocks: it runs off the main thread, the answer comes back on it
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocks until the reply arrives. The second argument, 0, is passed as it stands.
                final Response response = IJYB_Account_Impl.getInstance().bindMobile(request, 0);
                if (response.m_result == 1) {
                    // Stored as the nation code and the number with no separator. For example,
                    // nationCode "852" and m_newMobile "12345678" give "85212345678". This write
                    // and the verified flag happen on the worker, before the UI hears of the
                    // result.
                    user.setString(JYB_User.FLAG_PHONE, request.nationCode + request.m_newMobile);
                    user.setInt(JYB_User.FLAG_PHONE_VERIFIED, 1);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onBindAnswer(response);
                    }
                });
            }
        }).start();
    }

    private void onBindAnswer(Response response) {
        btn_bind.setEnabled(true);
        // Any result other than 1 counts as a failure. An empty server message falls back to the
        // local failure string, and the page stays open so the user can retry.
        if (response.m_result != 1) {
            String msg = TextUtils.isEmpty(response.m_msg) ? getString(R.string.p10phone_failed) : response.m_msg;
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, R.string.p10phone_bound, Toast.LENGTH_SHORT).show();
        // RESULT_OK lets the caller tell a completed binding apart from the user backing out.
        setResult(RESULT_OK);
        finish();
    }
}
