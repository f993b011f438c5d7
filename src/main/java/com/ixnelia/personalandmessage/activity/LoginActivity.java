/*
 * Reads the account and password, rejects a blank one with a toast, and builds a RequestLogin with
 * the password Base64-encoded. signIn runs the account call on a new thread with the button
 * disabled meanwhile, then, on the UI thread, either shows the refusal or posts the event, routes
 * and finishes. signIn is static and package-visible and takes the page, button and call as
 * arguments, so another page in this package can run the same flow with its own request.
 */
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
import java.util.function.Supplier;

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
        // Only the login button starts a sign-in.
        if (v.getId() == R.id.btn_login) {
            login();
        }
    }

    private void login() {
        // The account is trimmed but the password is not, so its leading and trailing spaces
        // count.
        final String account = et_login_account.getText().toString().trim();
        String password = et_login_password.getText().toString();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.p10login_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        final RequestLogin request = new RequestLogin();
        request.m_userName = account;
        // NO_WRAP keeps the result on one line, so "abc" gives "YWJj"; the same string is kept as
        // pass_Word_Base64 after success.
        request.m_password = Base64.encodeToString(password.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // The lambda defers the blocking login until signIn's thread calls it.
        signIn(this, btn_login, () -> IJYB_Account_Impl.getInstance().login(request), account, request.m_password);
    }

    /**
     * Signs in off the main thread (the account service blocks) and answers the page on it. A
     * signed-in user is kept under name and password: saveLoginInfo reads these statics (RDS login
     * type, stored password). Then the sticky LoginSuccessEvent, the aRouterPath page if given, and
     * RESULT_OK; a refusal shows the service's message and leaves the page open.
     */
    static void signIn(final BasePersonalActivity page, final Button button, final Supplier<ResponseLogin> call,
                       final String name, final String passwordBase64) {
        // Disabled so that a second tap can't start a parallel sign-in; it is re-enabled on the UI
        // thread whatever the result.
        button.setEnabled(false);
        final JYB_User user = JYB_User.getInstance(page.getApplicationContext());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ResponseLogin response = call.get();
                // A result of 1 is success; the statics are set before saveLoginInfo because it
                // reads them.
                if (response.m_result == 1) {
                    JYB_User.user_Name = name;
                    JYB_User.pass_Word_Base64 = passwordBase64;
                    user.saveLoginInfo(response);
                }
                // All view and navigation work is done on the UI thread.
                page.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        button.setEnabled(true);
                        if (response.m_result != 1) {
                            // An empty service message falls back to the generic failure string.
                            String msg = TextUtils.isEmpty(response.m_msg) ? page.getString(R.string.p10login_failed) : response.m_msg;
                            Toast.makeText(page, msg, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Sticky, so a subscriber that registers later still receives it.
                        EventBus.getDefault().postSticky(new LoginSuccessEvent());
                        String aRouterPath = page.getIntent().getStringExtra("aRouterPath");
                        if (!TextUtils.isEmpty(aRouterPath)) {
                            // The target page is opened before this one finishes.
                            Router.getInstance().route(aRouterPath).navigation(page);
                        }
                        page.setResult(RESULT_OK);
                        page.finish();
                    }
                });
            }
        }).start();
    }
}
