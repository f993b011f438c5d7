/*
 * Sets up by hand what the application would set at start (contexts, MMKV, GreenDao, AppRouter),
 * starts a CdsServer, and makes it the only entry of both the cds_server and tgm_server lists in
 * ServerManager, so socket code in the tests connects to it. One test checks that connectTest,
 * given no servers, returns the default CDS config outside the trade book. The other follows the
 * detail and big-chart routes through their recorded intents, waits for the quote and the K-line,
 * then checks the price range, a tap highlight and the drawn pixels. stopServer closes the shared
 * socket before the server.
 */
package com.solvanix.crypto.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.db.utils.GreenDaoHelper;
import com.evdevan.comm.service.configService.ResponseServersDomain;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.google.gson.Gson;
import com.solvanix.crypto.R;
import com.tencent.mmkv.MMKV;
import com.solvanix.crypto.core.base.CDSConstant;
import com.solvanix.crypto.core.model.CryptoItemReport;
import com.solvanix.crypto.core.route.CryptoRouteManageKt;
import com.solvanix.crypto.core.socket.CDSSocketAddressTestSpeed;
import com.solvanix.crypto.core.socket.CDSSocketClientManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Path;
import java.util.List;

import stubs.cdsserver.CdsServer;
import unnamed.AppRouter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CryptoMarketDetailActivityTest {

    private CdsServer server;

    @Before
    public void startServer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // what the app's Application sets when it starts
        BaseApplication.baseContext = app;
        BaseApplication.context_language = app;
        MMKV.initialize(app);
        GreenDaoHelper.initDatabase(app);
        AppRouter.init(app);
        server = new CdsServer(0, Path.of("stubs/cds-server/symbols.tsv"));
        // Gson fills only the ip field of the bean from this JSON; its other fields keep their
        // defaults.
        ResponseServersDomain.RdstcpServerBean entry = new Gson().fromJson(
                "{\"ip\":\"127.0.0.1:" + server.getPort() + "\"}", ResponseServersDomain.RdstcpServerBean.class);
        // Both lists get the same single entry, so either lookup reaches the one local server.
        ServerManager.getInstance(app).setDataList("cds_server", List.of(entry));
        ServerManager.getInstance(app).setDataList("tgm_server", List.of(entry));
    }

    @After
    public void stopServer() throws Exception {
        // The socket is closed before the server, so the singleton client is not left attached to
        // a closed server when the next test starts.
        CDSSocketClientManager.INSTANCE.closeSocket();
        server.close();
    }

    /** Outside the trade book, a cds_server list with no server that answers falls back to the CDS default. */
    @Test
    public void noCdsServerAnsweringFallsBackToTheCdsDefault() {
        // isTradeBook is a static flag; its old value is saved and put back in finally, so later
        // tests see it unchanged even when the assertion fails.
        boolean tradeBook = BaseApplication.isTradeBook;
        BaseApplication.isTradeBook = false;
        try {
            // With an empty list there is no server to try, so the result has to be the default
            // config.
            assertEquals(CDSSocketClientManager.INSTANCE.getDefault_CDSConfig(), CDSSocketAddressTestSpeed.INSTANCE.connectTest(List.of()));
        } finally {
            BaseApplication.isTradeBook = tradeBook;
        }
    }

    /** The detail route opens the coin's page, which shows the HashKey price and change of the CDS stand-in. */
    @Test
    public void detailRouteShowsTheCoinsCdsQuote() throws Exception {
        CryptoRouteManageKt.startCryptoMarketDetailActivity(new CryptoItemReport("TBTCUSD", "Bitcoin", null),
                CDSConstant.CDS_Server_HashKey);
        // Robolectric records the intent the route started instead of launching it;
        // getNextStartedActivity takes it off that record.
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CryptoMarketDetailActivity.class.getName(), started.getComponent().getClassName());

        CryptoMarketDetailActivity activity = Robolectric.buildActivity(CryptoMarketDetailActivity.class, started).setup().get();
        TextView price = activity.findViewById(R.id.o);
        TextView change = activity.findViewById(R.id.r);
        // Up to 100 waits of 50 ms, about 5 s, ending once the change text holds a '%', idling the
        // main looper so results posted to it are applied.
        for (int i = 0; i < 100 && change.getText().toString().indexOf('%') < 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 43250.00 is HashKey's price of 24 hours ago in stubs/cds-server/symbols.tsv; it moves by at most 5%
        double shown = Double.parseDouble(price.getText().toString().replace(",", ""));
        // Commas are stripped before parsing, so "43,512.30" becomes 43512.30; it passes because
        // |43512.30 − 43250| = 262.30 ≤ 2162.50, which is 5% of 43250.
        assertTrue(Math.abs(shown - 43250) <= 43250 * 0.05);
        assertTrue(change.getText().toString().endsWith("%"));

        // the big chart's route draws the coin's CDS K-line
        CryptoRouteManageKt.startCryptoBigChartActivity(new CryptoItemReport("TBTCUSD", "Bitcoin", null));
        Intent chartIntent = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        CryptoBigChartActivity big = Robolectric.buildActivity(CryptoBigChartActivity.class, chartIntent).setup().get();
        com.github.mikephil.charting.charts.CombinedChart chart = big.findViewById(R.id.chart);
        // getData stays null until the K-line arrives; each pass idles the main looper so the
        // result posted there reaches the chart.
        for (int i = 0; i < 100 && chart.getData() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no K-line reached the chart", chart.getData());
        assertTrue(chart.getData().getEntryCount() > 0);

        // a tap marks the nearest close; drawn, the chart shows the closes in the line's colour
        float x = chart.getWidth() / 2f, y = chart.getHeight() / 2f;
        // A DOWN at the chart centre and an UP 10 ms later at the same point form a tap;
        // valuesToHighlight then reports a highlighted entry.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(chart.valuesToHighlight());
        // Real pixels are only drawn because the class runs under GraphicsMode NATIVE; the bitmap
        // matches the chart's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        int line = chart.getData().getLineData().getDataSetByIndex(0).getColor(), lined = 0;
        for (int px = 0; px < bitmap.getWidth(); px++) {
            for (int py = 0; py < bitmap.getHeight(); py++) {
                int c = bitmap.getPixel(px, py);
                // A pixel counts if it is nearly opaque (alpha over 200) and its summed RGB
                // distance from the line colour is under 24; a pixel off by 10 red, 8 green and 5
                // blue sums to 23 and counts.
                if (Color.alpha(c) > 200 && Math.abs(Color.red(c) - Color.red(line)) + Math.abs(Color.green(c) - Color.green(line)) + Math.abs(Color.blue(c) - Color.blue(line)) < 24) lined++;
            }
        }
        // More matching pixels than the bitmap is wide means, on average, more than one
        // line-coloured pixel per column.
        assertTrue("closes not drawn: " + lined, lined > bitmap.getWidth());
    }
}
