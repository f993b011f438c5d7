/*
 * Finishes the 2FA step that starts when a fingerprint is being enabled. It dismisses the loading
 * dialog and saves the final switch state through the listener's service, using the listener's key
 * and mode.
 */
package com.fennoto.module.tradesettings.mvp;

import android.text.TextUtils;

import com.evdevan.comm.utils.JToast;
import com.fennoto.module.tradesettings.R;

import com.evdevan.comm.view.LoadingDialog;
import unnamed.ResultCallback;
import unnamed.StringResolver;

public class FingerprintVerifyCallback implements ResultCallback {
    private final FingerprintAuthListener listener;
    private final LoadingDialog loading;

    public FingerprintVerifyCallback(FingerprintAuthListener listener, LoadingDialog loadingDialog) {
        this.listener = listener;
        this.loading = loadingDialog;
    }

    public void onResult(String status) {// 2FA验证结果

        loading.dismiss();

        // Only status "1" turns the switch on. Any other status turns the switch off without a
        // toast.
        if (TextUtils.equals("1", status)) {
            listener.service.postFingerprintState(listener.context, listener.account, listener.isLogin, true);
            JToast.toastCenter(listener.context, StringResolver.getString(R.string.btrade_comm_fingerprint_open));
        } else {
            listener.service.postFingerprintState(listener.context, listener.account, listener.isLogin, false);
        }
    }

    @Override
    public void onError(String code, String msg) {// 2FA异常释放loading
        // A failure shows the error message and turns the switch off.
        loading.dismiss();
        JToast.toastCenter(msg);
        listener.service.postFingerprintState(listener.context, listener.account, listener.isLogin, false);
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a String or the cast throws ClassCastException. A null result passes
        // the cast and turns the switch off.
        onResult((String) result);
    }
}
