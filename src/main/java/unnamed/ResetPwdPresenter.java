/*
 * Drives a reset-password screen. submit builds a request from the view's user id, notify address
 * and verify key, checks it and the network, then runs the reset call on an IO thread and handles
 * the reply on the UI thread. On success it navigates, clears both stored fingerprint settings,
 * marks the view done and starts a four-second countdown. Each tick rewrites a configured hint as
 * a clickable, coloured tip, and the end of the countdown closes the view. On failure it toasts
 * the server message or a fallback string.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.http.JNetUtil;
import com.evdevan.comm.listener.IOTaskCallBack;
import com.evdevan.comm.listener.UITaskCallBack;
import com.evdevan.comm.utils.RxJavaUtils;
import com.fennoto.loginmodule.R;
import com.fennoto.module.dataservice.socket.request.ResetPwdRequestParams;
import com.fennoto.module.dataservice.socket.response.BaseResponse;

public class ResetPwdPresenter extends BasePresenter<ResetPwdContract.IResetPwdView> {

    public ResetPwdPresenter(ResetPwdContract.IResetPwdView view) {
        super(view);

        // The view is set by the super constructor, so it can be initialised here as soon as the
        // presenter exists.
        this.view.init();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void submit () {

        ResetPwdRequestParams params = buildRequestParams();
        // The first failed check has already shown its own toast, so no loading dialog is shown
        // and no request is sent.
        if(!validateParams(params)) {
            return;
        }

        // This final copy is the reference the anonymous IO callback captures.
        final ResetPwdRequestParams params1= params;
        view.showLoadingDialog();
        RxJavaUtils.doIOTaskUICallBack(new IOTaskCallBack<BaseResponse>() {
            @Override
            public BaseResponse doOnIOThread() {
                return ApiClient.instance().resetPassword(AccountSession.current(), params1);
            }
        }, new UITaskCallBack<BaseResponse>() {
            @Override
            public void doOnUIThread(BaseResponse baseResponse) {
                handleResponse(baseResponse);
            }

            private void handleResponse(BaseResponse baseResponse) {
                view.dismissLoadingDialog();
                // A true result means success. Any other reply takes the else branch, which shows
                // the server error text when present.
                if (BaseResponsePresenter.handleRespone(baseResponse)) {
                    //提示修改密码成功,直接退出账号,回到登录界面
                    Navigator navigator = ServiceLocator.getNavigator(AccountSession.current(), view);
                    if (null != navigator) {
                        navigator.navigate(Navigator.Page.RESET_PASSWORD_PAGE, AccountSession.current(), "");
                    }
                    // Empty strings and false reset the stored login and trade fingerprint
                    // settings after the password change.
                    TradeSettings.setLoginFingerprint("", "",false);
                    TradeSettings.setTradeFingerprint("", "",false);
                    view.setResetPwdDone(true);

                    // With a 1000 ms interval, onTick divides the remaining time by integer
                    // division. For example, 3998 ms left shows 3 seconds.
                    startCountdown(4000);
                } else {
                    if (!TextUtils.isEmpty(baseResponse.errMsg)) {
                        view.showToastString(baseResponse.errMsg);
                    } else {
                        view.showToastRes(R.string.btrade_chongzhi_mima_shibai);
                    }
                }
            }
        });

    }

    @Override
    public void onStop() {

    }

    @Override
    public void bindLayout(FrameLayout fLayoutBottom) {

    }


    /**
     * Each startCountdown call replaces this reference with the newly started timer.
     */
    public CountDownTimer countDownTimer;

    public void startCountdown(long duration) {
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 提示后面显示倒计时，每秒更新一次，倒计时结束时自动关闭该界面
                updateCountdownText(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Closing the view when time runs out has the same effect as tapping the clickable
                // part of the tip.
                view.finish();
            }
        }.start();
    }

    @Override
    public void updateCountdownText(long seconds) {
        // Only the literal "3s" in the configured hint is replaced; for example 2 seconds turns
        // "3s" into "2s". A hint without "3s" stays unchanged.
        String tipText = AppConfigManager.getInstance().config.resetPwdHint.replace("3s", seconds + "s");

        // The span starts after the full-width comma. For "A，B", start is 2 and end is 3. With no
        // comma, indexOf gives -1, so start is 0 and the whole text is styled.
        int start = tipText.indexOf("，") + 1;
        int end = tipText.length();
        // 创建 SpannableString
        SpannableString spannable = new SpannableString(tipText);

        // 设置点击事件
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                view.finish();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super skips ClickableSpan's default link colour and
                // underline, so the ForegroundColorSpan below alone sets the colour.
                ds.setUnderlineText(false);  // 去掉下划线
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置逗号后面部分的颜色
        spannable.setSpan(
                new android.text.style.ForegroundColorSpan(ContextCompat.getColor(BaseApplication.baseContext, R.color.broker_blue_308_color)),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // 将带有点击事件的 spannable 字符串设置到 TextView
        view.showTip(spannable);

    }


    /**
     * Checks run in order and stop at the first failure, which shows a toast and returns false.
     * The notify address and verify key are required only when the config's matching value is
     * non-empty. Network availability is checked last, so field errors are reported first.
     */
    public boolean validateParams(ResetPwdRequestParams params) {

        AppConfigManager.Config config = AppConfigManager.getInstance().config;
        if (TextUtils.isEmpty(params.userid)) {
            view.showToastString(config.userIdEmptyMsg);
            return false;
        }

        if (TextUtils.isEmpty(params.extra.notify_address) && !TextUtils.isEmpty(AppConfigManager.getInstance().config.notifyAddress)) {
            view.showToastString(config.notifyAddressEmptyMsg);
            return false;
        }

        if (TextUtils.isEmpty(params.extra.verify_key) && !TextUtils.isEmpty(AppConfigManager.getInstance().config.verifyKey)) {
            view.showToastString(config.verifyKeyEmptyMsg);
            return false;
        }


        if (!JNetUtil.isNetworkAvailable(BaseApplication.baseContext)) {
            view.showToastRes(R.string.btrade_wangluolianjiecuowu);
            return false;
        }

        return true;
    }

    /**
     * Always creates a fresh extra object, so validateParams can read extra's fields without a
     * null check.
     */
    public ResetPwdRequestParams buildRequestParams() {
        ResetPwdRequestParams params= new ResetPwdRequestParams();
        params.userid = view.getUserId();
        params.extra = new ResetPwdRequestParams.ResetPwdExtra();
        params.extra.notify_address = view.getNotifyAddress();
        params.extra.verify_key = view.getVerifyKey();

        return params;
    }
}
