package com.fennoto.module.tradesettings.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fennoto.module.tradebase.TradeFragment;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountSession;
import unnamed.PasswordDialog;
import unnamed.StringResolver;
import unnamed.TradeSettings;

/**
 * The trade fingerprint switch from the app's start: it stays behind the trade session (an ended
 * session gets the login message) and the trade password (checked with the stand-in), and a
 * device without a usable fingerprint turns it back off; nothing is saved as switched on.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class CommTradeSettingsMenuServiceTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /** The app's toasts carry their text in the toast style's view. */
    static String toastText() {
        View view = ShadowToast.getLatestToast().getView();
        View message = view.findViewById(android.R.id.message);
        return ((TextView) (message != null ? message : view)).getText().toString();
    }

    @Test
    public void theFingerprintSwitchStaysBehindTheLoginAndPassword() throws Exception {
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        String session = AccountSession.getInstance().tradeSession;
        // this device has no usable fingerprint
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(tab.requireActivity().getSystemService(BiometricManager.class))).setCanAuthenticate(false);

        // the session has ended meanwhile: the switch is refused with the login message
        AccountSession.getInstance().tradeSession = "";
        tab.tradeFingerprint.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tab.tradeFingerprint.isChecked());
        assertEquals(StringResolver.getString(com.fennoto.module.tradebase.R.string.btrade_denglu), toastText());

        // signed in: the trade password is asked and checked by the server
        AccountSession.getInstance().tradeSession = session;
        tab.tradeFingerprint.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PasswordDialog dialog = (PasswordDialog) ShadowDialog.getLatestDialog();
        dialog.passwordView.setText("wrong");
        dialog.confirm();
        AppLauncher.waitFor(() -> dialog.errorView.getText().length() > 0);
        assertEquals("wrong account or trade password", dialog.errorView.getText().toString());
        dialog.passwordView.setText("pass8001");
        dialog.confirm();
        AppLauncher.waitFor(() -> !dialog.isShowing());

        // the device has no usable fingerprint: the switch goes back off and stays so
        AppLauncher.waitFor(() -> !tab.tradeFingerprint.isChecked());
        assertFalse(tab.tradeFingerprint.isChecked());
        assertFalse(TradeSettings.isTradeFingerprint("", "8001"));
        assertEquals(StringResolver.getString(com.fennoto.module.tradebase.R.string.fingerprint_unavailable), toastText());
    }
}
