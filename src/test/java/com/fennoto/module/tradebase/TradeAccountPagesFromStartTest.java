/*
 * Drives the trade tab through AppLauncher. Rights issues are opened through the menu handler
 * before signInTrade, after it, and again with ApiClient pointed at a closed port. The password
 * change goes through the assets panel's last entry, and a holding tap shows a ListDialog. Pages
 * are built from the intent that the application's shadow recorded, so each one must be read right
 * after the call that starts it.
 */
package com.fennoto.module.tradebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fennoto.module.tradebase.activity.ChangePwdActivity;
import com.fennoto.module.tradecomm.bean.local.FunctionMenuInfo;
import com.fennoto.module.tradecomm.bean.market.TradeServerInfo;
import com.fennoto.module.tradefunction.activity.CommRightsIssueListActivity;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiClient;
import unnamed.ListDialog;
import unnamed.ServiceLocator;

/**
 * From the app's start, the trade tab's account pages against the trade stand-in: the trade menu's
 * rights issues (empty without a trade session, the account's subscriptions once signed in),
 * the settings' trade password change, and a holding's detail.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class TradeAccountPagesFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /**
     * The menu handler starts the page with the tab's context, so the intent is read from the
     * application's shadow. setup() takes the page through create, start and resume without making
     * it visible.
     */
    static CommRightsIssueListActivity openRights(TradeFragment tab) {
        FunctionMenuInfo menu = new FunctionMenuInfo();
        menu.menuType = FunctionMenuInfo.Menu_toRightsIssue;
        ServiceLocator.getMenuHandler().openMenu(menu, tab.getContext());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(CommRightsIssueListActivity.class, started).setup().get();
    }

    @Test
    public void rightsIssuesFromTheTradeMenu() throws Exception {
        TradeFragment tab = AppLauncher.tradeTab();
        CommRightsIssueListActivity page = openRights(tab);
        // Without a trade session the empty text shows and the list has no rows, checked at once
        // with no wait.
        assertEquals(View.VISIBLE, page.emptyText.getVisibility());
        assertEquals(0, page.rightsList.getChildCount());

        AppLauncher.signInTrade(tab, "8001", "pass8001");
        CommRightsIssueListActivity signedIn = openRights(tab);
        AppLauncher.waitFor(() -> signedIn.rightsList.getChildCount() > 0);
        assertEquals(1, signedIn.rightsList.getChildCount());
        String[] rows = ((TextView) signedIn.rightsList.getChildAt(0)).getText().toString().split("\n");
        assertEquals(6, rows.length);
        assertTrue(rows[0], rows[0].endsWith(": 02899"));
        assertTrue(rows[3], rows[3].endsWith(": 3000.00 HK$"));
        assertTrue(rows[4], rows[4].endsWith(": 2026/11/20"));

        // the trade server gone: no answer comes, and the page shows it has nothing
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        ApiClient.getInstance().setServer(new TradeServerInfo("gone", "127.0.0.1", closed.getLocalPort()));
        CommRightsIssueListActivity gone = openRights(tab);
        // The empty text must become visible when the request gets no answer.
        AppLauncher.waitFor(() -> gone.emptyText.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, gone.emptyText.getVisibility());
    }

    @Test
    public void tradePasswordChangeFromTheSettings() throws Exception {
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        // The last child of the assets panel opens the password change, with type "2" in the
        // "data" bundle.
        tab.assetsPanel.getChildAt(tab.assetsPanel.getChildCount() - 1).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("2", started.getBundleExtra("data").getString("type"));
        ChangePwdActivity page = Robolectric.buildActivity(ChangePwdActivity.class, started).setup().get();

        page.oldInput.setText("wrong");
        page.newInput.setText("next8001");
        page.submitButton.performClick();
        AppLauncher.waitFor(() -> page.message.getText().length() > 0);
        // A wrong current password keeps the page open and fills the message.
        assertEquals("wrong current password", page.message.getText().toString());

        // newInput still holds "next8001" from the first try, so only the old password changes for
        // this submit.
        page.oldInput.setText("pass8001");
        page.submitButton.performClick();
        AppLauncher.waitFor(page::isFinishing);
        assertTrue(page.isFinishing());
        // After the change, a login with the old password gives a result other than "1", and a
        // login with the new one gives "1".
        assertEquals("TSCI_110_00001", ApiClient.getInstance().login("8001", "pass8001").result);
        assertEquals("1", ApiClient.getInstance().login("8001", "next8001").result);
    }

    @Test
    public void aHoldingOpensItsDetail() throws Exception {
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        tab.holdingsList.getChildAt(0).performClick();
        ListDialog dialog = (ListDialog) ShadowDialog.getLatestDialog();
        // The dialog lists 14 label-value items, and positions 0, 1, 3 and 7 are checked by their
        // values.
        assertEquals(14, dialog.items.size());
        assertEquals("Tencent", dialog.items.get(0).itemValue);
        assertEquals("00700", dialog.items.get(1).itemValue);
        assertEquals("500", dialog.items.get(3).itemValue);
        assertEquals("380.200", dialog.items.get(7).itemValue);
    }
}
