/*
 * Receives the outcome of a fingerprint prompt started by the menu service and turns it into a
 * final switch state. On success it clears stored credentials when switching off and logs a
 * report. It then consults the 2FA session, which either finishes at once or hands off to
 * FingerprintVerifyCallback for a further check. Errors and cancel restore the previous state
 * except for one error code. Every path that changes the switch ends in the service's
 * postFingerprintState.
 */
package com.fennoto.module.tradesettings.mvp;

import android.content.Context;

import com.evdevan.comm.utils.JToast;
import com.fennoto.module.tradesettings.R;

import unnamed.ErrorReport;
import unnamed.FingerprintManager;
import unnamed.FingerprintSession;
import com.evdevan.comm.view.LoadingDialog;
import unnamed.AppLogger;
import unnamed.ServiceLocator;
import unnamed.StringResolver;
import unnamed.TradeSettings;
import unnamed.AccountSession2;

public class FingerprintAuthListener implements FingerprintManager.AuthCallback {
    /**
     * Fields are package-visible so FingerprintVerifyCallback can read them when the 2FA check
     * returns. account holds the menu key that was passed as type.
     */
    final Context context;
    final String account;
    final boolean isLogin;
    final boolean enable;
    final CommTradeSettingsMenuService service;

    public FingerprintAuthListener(CommTradeSettingsMenuService service, Context context, String type, boolean login_mode, boolean isChecked) {
        this.service = service;
        this.context = context;
        this.account = type;
        this.isLogin = login_mode;
        this.enable = isChecked;
    }

    @Override
    public void onSuccess(String username, String password) {
        //本地缓存解绑信息
        if (!enable) {
            // Only switching off clears stored data, and only the credentials for the mode being
            // switched.
            if (isLogin) {//登录密码 清除绑定的登录密码
                TradeSettings.setLoginAc("", "","");
            } else {//交易密码 清除绑定的交易密码
                TradeSettings.setTradePwd("", "","");
            }
        }

        // The report message records whether the switch was turned on or off and whether it was
        // the login or the trade fingerprint.
        ErrorReport records = new ErrorReport();
        records.type = "enabledFingerprint";
        records.code = "1";
        records.message = (enable ? "指纹开启成功" : "指纹关闭成功") + " - " + (isLogin ? "登录指纹" : "交易指纹");;
        AppLogger.report(records);

        String accountId = AccountSession2.getAccountId();
        // 获取 2FA 实例, 如果返回空表示目前不支持2FA
        FingerprintSession fptsSession = ServiceLocator.getFingerprintSession(accountId, null);
        if (fptsSession != null) {
            if (!enable) {//指纹关闭
                fptsSession.disable(FingerprintSession.Scene.TRADE_SETTING_PAGE, accountId, "");
                service.postFingerprintState(context, account, isLogin, false);
                JToast.toastCenter(context, StringResolver.getString(R.string.btrade_comm_fingerprint_close));
            } else {//指纹开启
                // When 2FA is already on, enabling needs no second check.
                if (fptsSession.isEnabled(accountId, "")) {
                    // 如果2FA状态为已开启, 直接通过
                    service.postFingerprintState(context, account, isLogin, true);
                    JToast.toastCenter(context, StringResolver.getString(R.string.btrade_comm_fingerprint_open));

                } else {
                    // 验证2FA状态
                    LoadingDialog loadingDialog = new LoadingDialog(context);
                    // The dialog stays up until FingerprintVerifyCallback dismisses it on a result
                    // or an error.
                    loadingDialog.show();

                    fptsSession.verify(accountId, context,
                            new FingerprintVerifyCallback(this, loadingDialog));
                }
            }
        } else {
            // With no session, the requested state is saved as is and the matching toast is shown.
            service.postFingerprintState(context, account, isLogin, enable);
            JToast.toastCenter(context, StringResolver.getString(enable ? R.string.btrade_comm_fingerprint_open : R.string.btrade_comm_fingerprint_close));
        }
    }

    @Override
    public void onError(int errorCode, CharSequence errString) {
        // Code 7 also falls through to the else branch below, so it shows its message and then
        // reverts the switch to !enable.
        if (errorCode == 7) {
            JToast.toastCenter(context, String.valueOf(errString));
        }
        if (errorCode == 1000) {
            //当前指纹信息和备份信息不匹配
            service.showFingerprintChangeTip(context);
            // After code 1000 the requested state enable is saved alongside the tip instead of
            // being reverted.
            service.postFingerprintState(context, account, isLogin, enable);
        } else {
            service.postFingerprintState(context, account, isLogin, !enable);
        }
    }

    @Override
    public void onCancel() {
        // Cancelling leaves the switch where it was before the tap.
        service.postFingerprintState(context, account, isLogin, !enable);
    }
}
