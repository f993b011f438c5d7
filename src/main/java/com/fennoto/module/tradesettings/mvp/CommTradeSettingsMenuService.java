/*
 * Handles taps on trade settings menu items and sends each item type to a page, a time picker or
 * the fingerprint switch flow. Time pickers post a FingerprintEvent through EventBus that carries
 * the chosen index and text. The fingerprint flow runs from handleFingerprintSwitch through an
 * optional password check, then checkFingerprintAvailable, then onAvailabilityChecked. That last
 * step either ends in a failure state or hands off to FingerprintManager with a
 * FingerprintAuthListener. Those outcomes are reported back through postFingerprintState, which
 * both posts the switch state and saves it. The class is also the view passed to the trade
 * verifier, and its loading methods do nothing.
 */
package com.fennoto.module.tradesettings.mvp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.evdevan.comm.listener.CallBack;
import com.evdevan.comm.utils.JToast;
import com.fennoto.module.tradebase.route.iprovider.ISettingsModConfigProvider;
import com.fennoto.module.tradebase.route.iprovider.ITradeSettingsMenuService;
import com.fennoto.module.tradesettings.R;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.BaseView2;
import unnamed.AccountSession;
import unnamed.AccountSession2;
import unnamed.ConfigHolder;
import unnamed.ConfirmDialog;
import unnamed.FingerprintEvent;
import unnamed.FingerprintManager;
import unnamed.LoginConfig;
import unnamed.AppLogger;
import unnamed.OptionsPicker;
import unnamed.Router;
import unnamed.ServiceLocator;
import unnamed.SkinManager;
import unnamed.StringResolver;
import unnamed.TradeVerifier;

public class CommTradeSettingsMenuService implements ITradeSettingsMenuService, BaseView2 {
    public ISettingsModConfigProvider settingsProvider;

    public CommTradeSettingsMenuService() {
        // Resolved once per instance, from the provider class named in ConfigHolder.
        settingsProvider = (ISettingsModConfigProvider) Router.getService(ConfigHolder.getInstance().settingsProviderClass);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void onMenuItemClick(Context context, String key, String value, String type, boolean isChecked) {
        if (TextUtils.equals(type, "toChangePwd")) {
            gotoChangeLoginPwd(context);
        } else if (TextUtils.equals(type, "toUnbindDevice")) {
            gotoCancelBindList(context);
        } else if (TextUtils.equals(type, "toOnlineTime")) {
            showOnlineTimeOptions(context, key, value);
        } else if (TextUtils.equals(type, "toFingerID")) {
            // Login mode is chosen when value contains the lowercased btrade_denglu string;
            // otherwise the switch is for the trade password. A null value throws here.
            boolean login_mode = value.contains(StringResolver.getString(R.string.btrade_denglu).toLowerCase());
            handleFingerprintSwitch(context, key, isChecked, login_mode);
        } else if (TextUtils.equals(type, "toFaceID")) {
            handleFaceId(context, isChecked);
        } else if (TextUtils.equals(type, "toUnlockTradePwd")) {
            showUnlockTimeOptions(context, key, value);
        } else if (TextUtils.equals(type, "toChangeTradePwd")) {
            gotoChangeTradePwd(context);
        }
        if (TextUtils.equals(type, "toTradePassword")) {
            gotoTradePasswordPage(context);
        }

    }

    public void gotoTradePasswordPage(Context context) {
        Router.navigate("/tradeSettings/CommTradePasswordActivity");
    }

    public void gotoCancelBindList(Context context) {
        Router.navigate("/tradeSettings/CancelBindListActivity");
    }

    public void showUnlockTimeOptions(Context context, String key, String status) {
        List<String> options = Arrays.asList(ConfigHolder.getInstance().menuOptions.unlockTimeOptions);
        showTimeOptionPicker(context, options, key, status);
    }


    public void showOnlineTimeOptions(Context context, String key, String status) {
        List<String> options = Arrays.asList(ConfigHolder.getInstance().menuOptions.onlineTimeOptions);
        showTimeOptionPicker(context, options, key, status);
    }

    public void gotoChangeTradePwd(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        Router.navigateWithBundle("/BrokerLogin/ChangePwdActivity", "data", bundle);
    }

    public void gotoChangeLoginPwd(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        Router.navigateWithBundle("/BrokerLogin/ChangePwdActivity", "data", bundle);
    }

    /**
     * The caller's status argument arrives in key and selects the default row. The caller's key
     * arrives in type and becomes event.account.
     */
    public void showTimeOptionPicker(Context context, List<String> options, String type, String key) {
        // Each color pair uses the night value when SkinManager reports the night skin, otherwise
        // the day value.
        OptionsPicker pvOptions = new OptionsPicker.Builder(context, new OptionsPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int options1, int options2, int options3, View v) {
                // options1 is the selected row, and the event carries both its index and its text.
                // With the SIEFA lists, picking the last row posts index 5.
                String timeString = options.get(options1);
                AppLogger.debug(getClass().getSimpleName(), timeString);
                FingerprintEvent event = new FingerprintEvent();
                event.index = options1;
                event.account = type;
                event.value = timeString;
                EventBus.getDefault().post(event);
            }
        })
                .setSelectedIndex(options.indexOf(key)) //默认选中项
                .setSubmitText(context.getString(R.string.btrade_wancheng))
                .setBackgroundColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.broker_color_1d2332 : R.color.color_F9F9F9))
                .setTextColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_CCCCCC : R.color.jyb_base_color_333))
                .setDividerColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_FF858B96 : R.color.jyb_base_color_666))
                .setTextSize(16)
                .setTitleBgColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_FF141A26 : R.color.color_white))
                .setTitleTextColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_FF858B96 : R.color.jyb_base_color_666))
                .setTitleSize(20)
                .setCancelTextColor(ContextCompat.getColor(context, SkinManager.isNightSkin() ? R.color.color_FF141A26 : R.color.color_white))
                .build();
        pvOptions.setItems(options);
        pvOptions.show();
    }

    public void handleFingerprintSwitch(Context context, String type, boolean isChecked, boolean login_mode) {
        // Passing this as the view means the verifier's loading calls reach the empty BaseView2
        // methods below.
        TradeVerifier vefify = ServiceLocator.getTradeVerifier(this);
        // A terminated verifier blocks both modes: the switch is posted and saved as off before
        // any fingerprint check.
        if(vefify.isTerminated()){
            JToast.toastCenter(StringResolver.getString(R.string.btrade_2fa_terminated_tip));
            postFingerprintState(context, type, login_mode, false);
            return;
        }
        boolean enable_2fa = LoginConfig.getInstance().biometricEnabled;
        if (login_mode) {
            // Login mode skips the password step and passes an empty password.
            checkFingerprintAvailable(context, type, "", true, isChecked, enable_2fa);
        } else {
            if (!isChecked) {
                // Turning the trade switch off needs no password.
                checkFingerprintAvailable(context, type, "", false, false, enable_2fa);
            } else {
                // 先校验密码，再检查指纹
                vefify.verify(context, false, new CallBack<String>() {
                    @Override
                    public void onError(String code, String msg) {
                        // isChecked is true on this path, so this posts and saves the trade switch
                        // as off.
                        postFingerprintState(context, type, false, !isChecked);
                        JToast.toastCenter(context, msg);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The verifier's result string becomes the password placed in the
                        // credentials when 2FA is enabled.
                        checkFingerprintAvailable(context, type, result, false, isChecked, enable_2fa);
                    }
                });
            }
        }
    }

    public void handleFaceId(Context context, boolean isChecked) {

    }

    public final void checkFingerprintAvailable(Context context, String type, String loginPwd, boolean login_mode, boolean isChecked, boolean enable_2fa) {
        // The check reports back through a callback, which forwards its result and message
        // together with every argument of this call.
        FingerprintManager.checkAvailability(context, ((result, msg) ->
                onAvailabilityChecked(context, type, login_mode, enable_2fa, loginPwd, isChecked, result, msg)));
    }

    public final void onAvailabilityChecked(Context context, String type, boolean login_mode, boolean enable_2fa, String loginPwd, boolean isChecked, boolean result, String msg) {
        // On failure the switch is forced off first, and then the message decides the prompt. Only
        // the none-enrolled message opens a dialog that can lead to system enrollment; any other
        // message is shown as a toast.
        if (!result) {
            postFingerprintState(context, type, login_mode, false);

            if (TextUtils.equals(msg, StringResolver.getString(R.string.btrade_comm_fingerprint_status_none_enrolled))) {
                ConfirmDialog confirmDialog = new ConfirmDialog(context, msg, StringResolver.getString(R.string.btrade_tishi));
                confirmDialog.setListener(new EnrollPromptListener(this, context));
                confirmDialog.show();
            } else {
                JToast.toast(context, msg);
            }
        } else {
            // When 2FA is not enabled, the manager receives two empty strings instead of the
            // account and password.
            String[] credentials = enable_2fa
                    ? new String[]{AccountSession.getInstance().getLoginAccount(), loginPwd}
                    : new String[]{"", ""};
            // context must be a FragmentActivity here, or the cast throws ClassCastException.
            FingerprintManager.from(context).setAccount(AccountSession2.getAccountId()).setKey(AccountSession.getInstance().getKey()).authenticate(
                    login_mode,
                    isChecked,
                    (FragmentActivity) context,
                    credentials,
                    new FingerprintAuthListener(this, context, type, login_mode, isChecked)
            );
        }
    }

    public void postFingerprintState(Context context, String type, boolean login_mode, boolean isChecked) {
        // verified is always false in events sent from here, and enabled mirrors isChecked. The
        // event is posted before the state is saved for the given mode.
        FingerprintEvent event = new FingerprintEvent();
        event.account = type;
        event.verified = false;
        event.enabled = isChecked;
        EventBus.getDefault().post(event);
        FingerprintManager.from(context).saveState(login_mode, isChecked);
    }

    //开启页面指纹设置界面
    public void openFingerprintSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent fingerPrintsettingsIntent = null;
        // API 30 and up asks for strong biometric enrollment, and API 28 to 29 asks for
        // fingerprint enrollment. Below 28 no intent is built, so the main settings screen is
        // tried.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            fingerPrintsettingsIntent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL);
            fingerPrintsettingsIntent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BiometricManager.Authenticators.BIOMETRIC_STRONG);
        } else if (android.os.Build.VERSION.SDK_INT >= 28) {
            fingerPrintsettingsIntent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
        }

        // resolveActivity guards startActivity, which would throw ActivityNotFoundException if no
        // activity handles the intent.
        if (fingerPrintsettingsIntent != null && context.getPackageManager().resolveActivity(fingerPrintsettingsIntent, 0) != null) {
            context.startActivity(fingerPrintsettingsIntent);
        } else {
            // 打开系统设置
            fingerPrintsettingsIntent = new Intent(Intent.ACTION_VIEW);
            ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.Settings");
            fingerPrintsettingsIntent.setComponent(cn);
            // If even the settings screen cannot be resolved, nothing is opened.
            if (context.getPackageManager().resolveActivity(fingerPrintsettingsIntent, 0) != null) {
                context.startActivity(fingerPrintsettingsIntent);
            }

        }
    }

    public void showFingerprintChangeTip(Context context) {
        String title = StringResolver.getString(com.fennoto.module.tradebase.R.string.btrade_tishi);

        String msg = StringResolver.getString(R.string.btrade_check_fingerprint_changes_close);
        // The confirm action is empty, so the dialog only informs the user.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, msg, title, () -> {
        });
        confirmDialog.show();
    }

    /************************************ BaseView2 Methods ************************************/

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showLoadingDialog(String content) {

    }

    @Override
    public void dismissLoadingDialog() {

    }

}
