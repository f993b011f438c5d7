package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import androidx.fragment.app.FragmentActivity;

import com.fennoto.module.tradesettings.R;

/**
 * The device's fingerprint for the trade login and the trade password: whether one can be used,
 * the system prompt that confirms a switch, and the switch's saved state (TradeSettings, per
 * broker and account).
 */
public class FingerprintManager {
    public interface AvailabilityCallback {
        void onResult(boolean available, String message);
    }

    public interface AuthCallback {
        void onSuccess(String username, String password);

        void onError(int errorCode, CharSequence errString);

        void onCancel();
    }

    public final Context context;
    public String account = "";
    public String key = "";

    FingerprintManager(Context context) {
        this.context = context;
    }

    public static FingerprintManager from(Context context) {
        return new FingerprintManager(context);
    }

    public FingerprintManager setAccount(String account) {
        this.account = account == null ? "" : account;
        return this;
    }

    public FingerprintManager setKey(String key) {
        this.key = key == null ? "" : key;
        return this;
    }

    /** Available when a strong biometric is enrolled; otherwise the reason. */
    public static void checkAvailability(Context context, AvailabilityCallback callback) {
        BiometricManager manager = context.getSystemService(BiometricManager.class);
        int status = manager == null ? BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                : manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        if (status == BiometricManager.BIOMETRIC_SUCCESS) {
            callback.onResult(true, "");
        } else if (status == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            callback.onResult(false, StringResolver.getString(R.string.btrade_comm_fingerprint_status_none_enrolled));
        } else {
            callback.onResult(false, StringResolver.getString(R.string.fingerprint_unavailable));
        }
    }

    /**
     * Shows the system prompt; once the finger is accepted the switch goes through with the
     * credentials given (bound to the fingerprint when it is switched on).
     */
    public void authenticate(boolean loginMode, boolean enable, FragmentActivity activity, final String[] credentials, final AuthCallback callback) {
        BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                .setTitle(activity.getString(enable ? R.string.btrade_comm_fingerprint_open : R.string.btrade_comm_fingerprint_close))
                .setNegativeButton(activity.getString(android.R.string.cancel), activity.getMainExecutor(), (d, which) -> callback.onCancel())
                .build();
        prompt.authenticate(new CancellationSignal(), activity.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                if (enable) {
                    if (loginMode) {
                        TradeSettings.setLoginAc("", account, credentials[0]);
                    } else {
                        TradeSettings.setTradePwd("", account, credentials[1]);
                    }
                }
                callback.onSuccess(credentials[0], credentials[1]);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED || errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onError(errorCode, errString);
                }
            }
        });
    }

    /** Saves the switch of the login or trade fingerprint for this account. */
    public void saveState(boolean loginMode, boolean enabled) {
        if (loginMode) {
            TradeSettings.setLoginFingerprint("", account, enabled);
        } else {
            TradeSettings.setTradeFingerprint("", account, enabled);
        }
    }
}
