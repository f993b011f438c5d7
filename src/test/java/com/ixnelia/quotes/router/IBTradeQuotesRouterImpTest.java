/*
 * Gets the trade-side quotes provider from the router and tests it against local ODS addresses.
 * First it uses an address where nothing listens and expects error code -1. Then it uses an
 * OdsServer loaded with option rows, checks the first option's fields, and checks that the
 * sync-time call returns a timestamp. Each call reports through a callback from into(), and
 * await() pumps the main looper until that callback's latch opens. odsAddress() writes the address
 * before each query.
 */
package com.ixnelia.quotes.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.listener.CallBack;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.moduleconfig.IBTradeQuotesRouter;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import stubs.odsserver.OdsServer;
import unnamed.AppRouter;
import unnamed.Router;

/** The trade side's quotes provider asks the ODS option server for option fields and time. */
@RunWith(RobolectricTestRunner.class)
public class IBTradeQuotesRouterImpTest {

    /**
     * Idles Robolectric's main looper, where posted callbacks run only when the test idles it,
     * then waits 50 ms, for at most 200 rounds (about 10 s); returns null if no callback came in
     * that time.
     */
    private static String[] await(CountDownLatch latch, AtomicReference<String[]> result) throws InterruptedException {
        for (int i = 0; i < 200 && latch.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            latch.await(50, TimeUnit.MILLISECONDS);
        }
        return result.get();
    }

    /**
     * Stores {"ok", payload} on success and {code, message} on error, so index 0 tells the outcome
     * and index 1 holds the body or the message.
     */
    private static CallBack<String> into(CountDownLatch latch, AtomicReference<String[]> result) {
        return new CallBack<String>() {
            @Override
            public void onSuccess(String s) {
                result.set(new String[]{"ok", s});
                latch.countDown();
            }

            @Override
            public void onError(String code, String msg) {
                result.set(new String[]{code, msg});
                latch.countDown();
            }
        };
    }

    /**
     * commit() writes before returning, so the provider sees the address on the very next query.
     */
    private static void odsAddress(Context context, String address) {
        context.getSharedPreferences("ips_prefernce", Context.MODE_PRIVATE).edit()
                .putString(ServerManager.SERVER_MANUAL_SELECT_ODS_IP, address).commit();
    }

    @Test
    public void optionFieldsAndServerTimeFromTheOdsServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.baseApplication = app;
        BaseApplication.baseContext = app;
        AppRouter.init(app);
        IBTradeQuotesRouter quotes = (IBTradeQuotesRouter) Router.getProvider(BaseRouteConfig.ROUTE_BTRADE_QUOTES);
        List<String> codes = new ArrayList<>(List.of("AAPL270115C00190000", "TSLA270115P00250000"));

        // no server there: the caller hears of the failure
        int closedPort;
        // Port 0 lets the system pick a free port; the socket closes at once, which leaves an
        // address where nothing listens.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        odsAddress(app, "127.0.0.1:" + closedPort);
        CountDownLatch failed = new CountDownLatch(1);
        AtomicReference<String[]> failure = new AtomicReference<>();
        // Each query gets its own copy of codes, so whatever the call does with its list leaves
        // the next query's input unchanged.
        quotes.queryOptionFieldsData("jyb", new ArrayList<>(codes), into(failed, failure));
        assertEquals("-1", await(failed, failure)[0]);

        // Port 0 again picks a free port, read back through getPort(); the try block closes the
        // server after the last query.
        try (OdsServer server = new OdsServer(0, Path.of("stubs/ods-server/options.tsv"))) {
            odsAddress(app, "127.0.0.1:" + server.getPort());
            CountDownLatch done = new CountDownLatch(1);
            AtomicReference<String[]> result = new AtomicReference<>();
            quotes.queryOptionFieldsData("jyb", new ArrayList<>(codes), into(done, result));
            String[] answer = await(done, result);
            assertEquals("ok", answer[0]);
            // Walks stext.data.list and takes the first entry, which the test expects to be the
            // AAPL call that was asked for first.
            JsonObject call = JsonParser.parseString(answer[1]).getAsJsonObject()
                    .getAsJsonObject("stext").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
            assertEquals("AAPL270115C00190000", call.get("f1").getAsString());
            assertEquals("AAPL", call.get("f314").getAsString());
            assertEquals("1", call.get("f312").getAsString());
            // price = intrinsic value + time value
            assertEquals(Double.parseDouble(call.get("f8").getAsString()),
                    Double.parseDouble(call.get("f155").getAsString()) + Double.parseDouble(call.get("f156").getAsString()), 0.001);

            CountDownLatch timed = new CountDownLatch(1);
            AtomicReference<String[]> time = new AtomicReference<>();
            quotes.getMarketSyncEDTTime(into(timed, time));
            String[] edt = await(timed, time);
            // On an error, edt[1] holds the message instead, which fails the date-time pattern and
            // is shown as the assertion message.
            assertTrue(edt[1], edt[1].matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        }
    }
}
