/*
 * Signs in on the trade tab, then walks the function menu's buttons in order. Each button's text
 * is checked against titles, and the page its click starts against pages; the two arrays must be
 * parallel and of equal length. The intent from the last entry, the broker services page, is then
 * built to check the URL its web view loads.
 */
package com.fennoto.module.tradebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.fennoto.module.tradecashio2.activity.CommAddBankAccountActivity;
import com.fennoto.module.tradecashio2.activity.CommCashIORecordsActivity;
import com.fennoto.module.tradecashio2.activity.CommCashInMainActivity;
import com.fennoto.module.tradecashio2.activity.CommCashOutSubmitActivity;
import com.fennoto.module.tradeeipo.activity.CommEipoOpenListActivity;
import com.fennoto.module.tradefunction.activity.CommH5BusinessActivity;
import com.fennoto.module.tradefunction.activity.CommRightsIssueListActivity;
import com.fennoto.module.tradeorder.activity.CommHistoryOrderRecordActivity;
import com.fennoto.module.tradeorder.activity.OrderActivity;
import com.fennoto.module.tradeorder.activity.TodayOrderActivity;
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

/**
 * From the app's start: after a trade login the trade tab shows the broker's function menu, each entry
 * titled from the app's strings, and a tap opens that entry's page through the menu handler; the broker's
 * web pages open on the H5 host with the trade account's web token.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class TradeFunctionMenuFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void eachMenuEntryOpensItsPage() throws Exception {
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        String[] titles = {"Trade", "Today's orders", "Order history", "Deposit", "Withdrawal", "Deposit and withdrawal records",
                "Add bank account", "IPO centre", "Rights issues", "Broker services"};
        Class<?>[] pages = {OrderActivity.class, TodayOrderActivity.class, CommHistoryOrderRecordActivity.class, CommCashInMainActivity.class,
                CommCashOutSubmitActivity.class, CommCashIORecordsActivity.class, CommAddBankAccountActivity.class, CommEipoOpenListActivity.class,
                CommRightsIssueListActivity.class, CommH5BusinessActivity.class};
        // The menu must have exactly as many buttons as there are titles, ten here.
        assertEquals(titles.length, tab.functionMenu.getChildCount());
        Intent started = null;
        for (int i = 0; i < titles.length; i++) {
            Button entry = (Button) tab.functionMenu.getChildAt(i);
            assertEquals(titles[i], entry.getText().toString());
            entry.performClick();
            // getNextStartedActivity takes the oldest recorded intent off the list, so each entry
            // reads the intent its own click left.
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The title is the assertion message, so a failure names the entry.
            assertEquals(titles[i], pages[i].getName(), started.getComponent().getClassName());
        }

        // started still holds the intent from the last entry, so this builds the H5 business page.
        CommH5BusinessActivity page = Robolectric.buildActivity(CommH5BusinessActivity.class, started).setup().get();
        // The web view's load may come after setup, so the checks wait until a URL has been
        // loaded.
        AppLauncher.waitFor(() -> shadowOf(page.webView).getLastLoadedUrl() != null);
        String url = shadowOf(page.webView).getLastLoadedUrl();
        // The URL must begin with ServerManager's H5 server and carry the signed-in account, 8001,
        // as its account query parameter.
        assertTrue(url, url.startsWith(ServerManager.getInstance().getH5Server()));
        assertEquals("8001", Uri.parse(url).getQueryParameter("account"));
    }
}
