/*
 * Checks, under Robolectric, that the update service found through the router shows a
 * forced-update dialog for a version answer. A tap on its update button must then fetch the APK
 * over HTTP into the app's cache directory. Each test gets a fresh loopback HTTP server on a free
 * port that serves a fixed 20,000-byte pattern at one path only. The test builds the answer's URL
 * from that port and drives the dialog. It then polls the main looper until the dialog closes and
 * compares the saved file byte for byte with the served bytes.
 */
package ixnelia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.moduleconfig.IUpdateAppModuleService;
import com.evdevan.comm.service.response.ResponseUpdateApp;
import com.ixnelia.update.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import unnamed.AppRouter;
import unnamed.Router;

/**
 * The update service found by its route shows the update prompt for the back end's answer and
 * downloads the APK from the address that the answer names.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppModuleServiceTest {
    /**
     * Started before and stopped after each test; port 0 lets the OS pick a free port, which the
     * test reads back to build the download URL.
     */
    private HttpServer apkHost;
    private final byte[] apk = new byte[20000];

    @Before
    public void startApkHost() throws Exception {
        // A repeating byte pattern, so a truncated or reordered download fails the final
        // comparison; e.g. index 3 holds 93, index 9 holds 279 cast to byte, 23.
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31);
        apkHost = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        apkHost.createContext("/download/", exchange -> {
            // Only the exact APK path is served; any other path under /download/ gets 404 with no
            // body (length -1), so a wrong file name in the URL fails the test.
            boolean known = exchange.getRequestURI().getPath().equals("/download/market-9.9.9.apk");
            exchange.sendResponseHeaders(known ? 200 : 404, known ? apk.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (known) out.write(apk);
            }
        });
        apkHost.start();
    }

    @After
    public void stopApkHost() {
        apkHost.stop(0);
    }

    @Test
    public void forcedUpdatePromptsAndDownloadsTheApk() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.init(activity.getApplication());
        IUpdateAppModuleService service =
                (IUpdateAppModuleService) Router.getProvider(BaseRouteConfig.Route_Service_UpdateApp);

        ResponseUpdateApp response = new ResponseUpdateApp();
        response.version = "9.9.9";
        response.m_force = "1";
        response.content = "Faster quotes";
        response.apkName = "market-9.9.9.apk";
        // Points at the port the OS chose, so the download reaches the handler above.
        response.url = "http://127.0.0.1:" + apkHost.getAddress().getPort() + "/download/market-9.9.9.apk";
        service.setUpdateAppConfig(activity, response);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("v9.9.9" + activity.getString(R.string.gengxinshuoming),
                ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        // a forced update can't be put off
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());

        dialog.findViewById(R.id.tv_update).performClick();
        // The expected location: the external cache directory when the platform gives one, else
        // the internal cache, under the answer's apkName.
        File file = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(),
                "market-9.9.9.apk");
        // Polls for up to 10 seconds, idling the paused main looper every 20 ms so work posted to
        // it runs; if the dialog never closes, the loop ends and the assertion below fails.
        long end = System.currentTimeMillis() + 10000;
        while (dialog.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(dialog.isShowing());
        // A partial download makes the arrays differ, and a missing file makes readAllBytes throw.
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        // The download's toast reads in the app's language
        assertEquals("Downloading the new version in the background…", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
