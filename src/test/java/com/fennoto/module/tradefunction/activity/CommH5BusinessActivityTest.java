/*
 * Opens the broker web page from a trade menu entry twice. Signed out, nothing may be loaded
 * within about half a second. Signed in through ApiClient, the loaded address must keep the
 * entry's path and carry the account, user name, organisation and function, plus a non-empty uid
 * and session. The open helper builds the menu entry, lets CommFunctionMenuClickProvider start the
 * page, and builds the page from the started intent.
 */
package com.fennoto.module.tradefunction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.base.BaseApplication;
import com.fennoto.module.tradebase.mvp.CommFunctionMenuClickProvider;
import com.fennoto.module.tradecomm.bean.local.FunctionMenuInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.tradeserver.TradeStandIn;
import unnamed.ApiClient;
import unnamed.AppRouter;

/**
 * A broker web page from the trade menu opens with the trade account's web token
 * (WebTokenBridge): the stand-in's token and session, the account and the broker's code ride on
 * the page's address; without a trade session no page is opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommH5BusinessActivityTest {
    @Rule
    public final TradeStandIn trade = new TradeStandIn();

    CommH5BusinessActivity open(Application app) {
        FunctionMenuInfo entry = new FunctionMenuInfo();
        entry.menuType = FunctionMenuInfo.Menu_toCommH5;
        // The path of this address is the one the test later expects on the loaded page.
        entry.url = "http://127.0.0.1:18080/h5/statement";
        entry.title = "Statements";
        new CommFunctionMenuClickProvider().handleMenuClick(entry, app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        return Robolectric.buildActivity(CommH5BusinessActivity.class, started).setup().get();
    }

    @Test
    public void brokerPageOpensWithTheWebToken() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppRouter.init(app);

        CommH5BusinessActivity signedOut = open(app);
        // Twenty-five rounds of a 20 ms sleep plus a main-looper idle give any asynchronous token
        // request about half a second to complete before the test asserts that nothing was loaded.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(signedOut.webView).getLastLoadedUrl());

        ApiClient.getInstance().login("8001", "pass8001");
        CommH5BusinessActivity page = open(app);
        // The address is loaded only after the token answer arrives, so the test polls for it.
        TradeStandIn.waitFor(() -> shadowOf(page.webView).getLastLoadedUrl() != null);
        Uri url = Uri.parse(shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("/h5/statement", url.getPath());
        assertEquals("8001", url.getQueryParameter("account"));
        assertEquals("Chan Tai Man", url.getQueryParameter("userName"));
        assertEquals("jyb", url.getQueryParameter("org"));
        assertEquals("CommGenToken", url.getQueryParameter("func"));
        assertFalse(url.getQueryParameter("uid").isEmpty());
        assertFalse(url.getQueryParameter("session").isEmpty());
    }
}
