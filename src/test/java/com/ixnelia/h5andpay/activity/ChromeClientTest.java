package com.ixnelia.h5andpay.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppRouter;

/** H5 pages: the routed page loads its address; the page's title, description and progress reach the screen. */
@RunWith(RobolectricTestRunner.class)
public class ChromeClientTest {
    private static final String URL = "http://127.0.0.1:18082/vip/index.html";

    private static WebViewActivity open(String title) {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.baseContext = app;
        AppRouter.init(app);
        BaseRouteConfig.startWebViewActivity(URL, title);
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
    }

    @Test
    public void fixedTitleStaysAndProgressHidesWhenLoaded() throws InterruptedException {
        WebViewActivity page = open("VIP");
        assertEquals(URL, shadowOf(page.webView).getLastLoadedUrl());
        ChromeClient client = (ChromeClient) shadowOf(page.webView).getWebChromeClient();

        client.onReceivedTitle(page.webView, "Member centre");
        assertEquals("VIP", WebViewActivity.getTitleView(page).getText().toString());
        assertEquals("Member centre", WebViewActivity.getPageDesc(page));
        // The description keeps the first title.
        client.onReceivedTitle(page.webView, "Later");
        assertEquals("Member centre", WebViewActivity.getPageDesc(page));

        client.onProgressChanged(page.webView, 40);
        assertEquals(40, WebViewActivity.getProgressBar(page).getProgress());
        client.onProgressChanged(page.webView, 100);
        for (int i = 0; i < 100 && WebViewActivity.getProgressBar(page).getVisibility() != View.GONE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, WebViewActivity.getProgressBar(page).getVisibility());
    }

    @Test
    public void pageTitleShowsUnlessItIsAnAddress() {
        WebViewActivity page = open(null);
        ChromeClient client = (ChromeClient) shadowOf(page.webView).getWebChromeClient();
        client.onReceivedTitle(page.webView, "cloudh5.local/vip");
        client.onReceivedTitle(page.webView, "http://127.0.0.1:18082/vip/index.html");
        assertEquals("", WebViewActivity.getTitleView(page).getText().toString());
        client.onReceivedTitle(page.webView, "Level-2 quotes");
        assertEquals("Level-2 quotes", WebViewActivity.getTitleView(page).getText().toString());
    }
}
