package com.fennoto.module.tradebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubs.tradeserver.TradeStandIn;
import unnamed.PasswordDialog;
import unnamed.TradeSettings;

/**
 * From the app's start: the trade password's validity window (CommTradeSetConfigProvider on
 * the route table). Signed in on the trade tab with the trade password and a window of one hour
 * picked in the settings, a quick price change of today's order asks no password, only the
 * confirmation of the new price; once the hour is over the password is asked again and checked
 * with the stand-in, and the window starts anew.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class TradePasswordWindowFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    static LinearLayout row(TradeFragment tab, int i) {
        return (LinearLayout) tab.ordersList.getChildAt(i);
    }

    static String rowText(TradeFragment tab, int i) {
        return ((TextView) row(tab, i).getChildAt(0)).getText().toString();
    }

    @Test
    public void thePasswordIsAskedOnlyOutsideTheChosenWindow() throws Exception {
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        AppLauncher.buyTencent("370", "100");
        tab.showState();
        TradeStandIn.waitFor(() -> tab.ordersList.getChildAt(0) instanceof LinearLayout);

        // the settings: the trade password stays valid for an hour
        tab.assetsPanel.getChildAt(tab.assetsPanel.getChildCount() - 2).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        picker.getListView().performItemClick(null, 1, 1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // signed in a moment ago: a tick up asks no password, only to confirm the new price
        ((Button) ((LinearLayout) row(tab, 0).getChildAt(1)).getChildAt(4)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof PasswordDialog);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Change the order price to 370.200?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TradeStandIn.waitFor(() -> tab.ordersList.getChildCount() == 2);
        assertTrue(rowText(tab, 1), rowText(tab, 1).contains("@ 370.200"));

        // two hours later the tick down asks the password first (a wrong one is refused)
        TradeSettings.setInputPasswordTime(System.currentTimeMillis() - 2 * 60 * 60 * 1000L);
        unnamed.CallDebouncer.lastCallTime = 0; // the row buttons answer once a second: long past too
        ((Button) ((LinearLayout) row(tab, 1).getChildAt(1)).getChildAt(3)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PasswordDialog password = (PasswordDialog) ShadowDialog.getLatestDialog();
        password.passwordView.setText("wrong");
        password.confirm();
        TradeStandIn.waitFor(() -> password.errorView.getText().length() > 0);
        assertTrue(password.isShowing());
        password.passwordView.setText("pass8001");
        password.confirm();
        TradeStandIn.waitFor(() -> !password.isShowing());
        assertEquals("Change the order price to 370.000?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(System.currentTimeMillis() - TradeSettings.getInputPasswordTime() < 60 * 1000L);
    }
}
