/*
 * Each test opens WebViewActivity through the app router, then drives it by calling its
 * ChromeClient's callbacks or the page's helpers directly, since no real web content loads on the
 * JVM host. The open helper must set the shared application context and router before routing, and
 * it builds the activity from the intent the router started. Results are read back from the page's
 * title view, description, progress bar, file callback and the share chooser's intent.
 */
package com.ixnelia.h5andpay.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.velverio.market.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import unnamed.AppRouter;

/**
 * H5 pages: the routed page loads its address; the page's title, description and progress reach the
 * screen; a share of the page's image sends that image as a file that the receiving app can read;
 * a photo taken for the page's upload reaches the page.
 */
@RunWith(RobolectricTestRunner.class)
public class ChromeClientTest {
    /**
     * Every test opens this address; the loaded-URL check and the shared text both compare against
     * it.
     */
    private static final String URL = "http://127.0.0.1:18082/vip/index.html";

    /**
     * Sets BaseApplication.baseContext and initialises AppRouter first, because the route call
     * runs on them, then builds the activity from the intent the application shadow recorded and
     * runs it through setup so its views and web view exist.
     */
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
        // The client comes from the web view's shadow, so the tests can fire its callbacks by
        // hand.
        ChromeClient client = (ChromeClient) shadowOf(page.webView).getWebChromeClient();

        client.onReceivedTitle(page.webView, "Member centre");
        // With "VIP" fixed at open, a received title leaves the title bar as it is and only fills
        // the description.
        assertEquals("VIP", WebViewActivity.getTitleView(page).getText().toString());
        assertEquals("Member centre", WebViewActivity.getPageDesc(page));
        // The description keeps the first title.
        client.onReceivedTitle(page.webView, "Later");
        assertEquals("Member centre", WebViewActivity.getPageDesc(page));

        client.onProgressChanged(page.webView, 40);
        assertEquals(40, WebViewActivity.getProgressBar(page).getProgress());
        client.onProgressChanged(page.webView, 100);
        // Hiding at 100 may happen after the call returns, so the loop sleeps 20 ms and drains the
        // main looper up to 100 times, about two seconds, before the final check.
        for (int i = 0; i < 100 && WebViewActivity.getProgressBar(page).getVisibility() != View.GONE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, WebViewActivity.getProgressBar(page).getVisibility());
    }

    @Test
    public void pageTitleShowsUnlessItIsAnAddress() {
        // With no fixed title, titles that look like an address, a host path or a full URL, leave
        // the bar empty, while a plain title such as "Level-2 quotes" shows.
        WebViewActivity page = open(null);
        ChromeClient client = (ChromeClient) shadowOf(page.webView).getWebChromeClient();
        client.onReceivedTitle(page.webView, "cloudh5.local/vip");
        client.onReceivedTitle(page.webView, "http://127.0.0.1:18082/vip/index.html");
        assertEquals("", WebViewActivity.getTitleView(page).getText().toString());
        client.onReceivedTitle(page.webView, "Level-2 quotes");
        assertEquals("Level-2 quotes", WebViewActivity.getTitleView(page).getText().toString());
    }

    /** The platform's parsing of a chooser's answer, which needs a WebView provider that the JVM host lacks. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        /**
         * Gives the single URI of a RESULT_OK answer that has data, and null for any other result
         * code or an answer without a URI.
         */
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            return resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null;
        }
    }

    @Test
    @Config(shadows = ShadowFileChooserParams.class)
    public void aPhotoTakenForTheUploadReachesThePage() {
        WebViewActivity page = open("VIP");
        // A one-slot array holds the callback's value, since the lambda can only capture
        // effectively final locals.
        Uri[][] chosen = new Uri[1][];
        page.filePathCallback = value -> chosen[0] = value;
        WebViewActivity.openCaptureChooser(page, true, null);
        // The capture intent started for result carries the photo's destination URI in
        // EXTRA_OUTPUT.
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(photo);
        // the camera writes the photo there and answers with a thumbnail only
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // The answer carries only a thumbnail and no data URI, so the URI that reaches the
        // callback can only be the one the page put in EXTRA_OUTPUT.
        assertArrayEquals(new Uri[]{photo}, chosen[0]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePagesShareImageGoesAsAReadableFile() throws Exception {
        AppLauncher.forgetFileProviderRoots();
        WebViewActivity page = open("VIP");
        // A 40x30 red bitmap encoded as PNG becomes a base64 data URL, the form in which the page
        // hands over its share image.
        Bitmap poster = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        poster.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        poster.compress(Bitmap.CompressFormat.PNG, 100, png);
        // the page hands its share title and image over its jybapp bridge, then the user taps share
        page.shareHelper.showTitle("Member centre");
        page.shareHelper.showShareUrl("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        // Tapping the title starts the share; the chooser appears later, so waitFor polls for the
        // next started activity.
        WebViewActivity.getTitleView(page).performClick();
        Intent[] chooser = new Intent[1];
        AppLauncher.waitFor(() -> (chooser[0] = shadowOf(page).getNextStartedActivity()) != null);

        // The chooser wraps the send intent in EXTRA_INTENT; a PNG went in but the type is
        // image/jpeg, and the text is the title, a newline, then the page address.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        assertEquals("Member centre\n" + URL, send.getStringExtra(Intent.EXTRA_TEXT));
        // Opening the stream through the content resolver checks that the shared URI resolves to a
        // file another app could read.
        try (InputStream in = page.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            Bitmap shared = BitmapFactory.decodeStream(in);
            assertNotNull(shared);
            assertEquals(40, shared.getWidth());
            // the poster's red, through JPEG
            int pixel = shared.getPixel(20, 15);
            // Loose thresholds allow for JPEG's lossy colour at the centre pixel (20, 15) of the
            // 40x30 image.
            assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
        }
    }
}
