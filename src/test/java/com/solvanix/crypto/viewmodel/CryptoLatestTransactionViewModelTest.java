/*
 * Checks that the crypto latest-trades view model fills its LiveData with trades pushed by a local
 * CdsServer, newest first. Each test connects the shared CDSSocketClientManager to a fresh server
 * on a free port and waits for the connect callback. Afterwards it closes the socket and then the
 * server. The test polls the main looper until the view model has posted at least two trades.
 */
package com.solvanix.crypto.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.base.BaseApplication;
import com.solvanix.crypto.core.base.CDSConstant;
import com.solvanix.crypto.core.model.CDSConfig;
import com.solvanix.crypto.core.socket.CDSSocketClientManager;
import com.solvanix.crypto.response.ResponseCryptoLatesTransaction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import stubs.cdsserver.CdsServer;

@RunWith(RobolectricTestRunner.class)
public class CryptoLatestTransactionViewModelTest {

    private CdsServer server;

    @Before
    public void connect() throws Exception {
        // what the app's Application sets when it starts
        BaseApplication.baseContext = ApplicationProvider.getApplicationContext();
        // Port 0 lets the server pick a free port, which getPort reads back for the client config.
        server = new CdsServer(0, Path.of("stubs/cds-server/symbols.tsv"));
        CountDownLatch connected = new CountDownLatch(1);
        // The Kotlin callback only counts down the latch, and must return Unit.INSTANCE.
        CDSSocketClientManager.INSTANCE.connect(manager -> {
            connected.countDown();
            return Unit.INSTANCE;
        }, new CDSConfig("127.0.0.1", server.getPort()), null);
        // Setup fails if no connection arrives within 10 seconds, so the test never subscribes on
        // a dead socket.
        assertTrue(connected.await(10, TimeUnit.SECONDS));
    }

    @After
    public void close() throws Exception {
        // The manager is a single INSTANCE for the JVM, so its socket is closed here rather than
        // left on a server that is about to close.
        CDSSocketClientManager.INSTANCE.closeSocket();
        server.close();
    }

    /** The trades pushed for a subscribed symbol reach the latest-trades list, newest first. */
    @Test
    public void pushedTradesOfTheSymbolFillTheListNewestFirst() throws Exception {
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        CryptoLatestTransactionViewModel viewModel = new CryptoLatestTransactionViewModel();
        // The symbol format depends on the server type: Binance takes "BTCUSDT" and any other type
        // takes "BTCUSD". The same flag picks the reference price below.
        boolean binance = CDSConstant.INSTANCE.getCDS_Current_Server_Type() == CDSConstant.CDS_Server_Binance;
        viewModel.getCryptoLatestTransactionList(owner, binance ? "BTCUSDT" : "BTCUSD", 1);

        ArrayList<ResponseCryptoLatesTransaction> trades = null;
        // This polls at most 100 times at 50 ms, about 5 seconds, and stops once two trades are
        // there. Each pass idles the main looper so that posted LiveData values are delivered.
        for (int i = 0; i < 100 && (trades == null || trades.size() < 2); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            trades = viewModel.getGetCryptoLatestTransactionLiveData().getValue();
        }
        assertTrue(trades != null && trades.size() >= 2);
        // Ids are numeric strings, and newest first means the first id is larger than the second.
        assertTrue(Long.parseLong(trades.get(0).getId()) > Long.parseLong(trades.get(1).getId()));
        for (ResponseCryptoLatesTransaction trade : trades) {
            // the price of 24 hours ago in stubs/cds-server/symbols.tsv, moved by at most 3%
            double close = binance ? 43210 : 43250;
            // With close 43210 the tolerance is 1296.3 + 0.01, so the price must lie between
            // 41913.69 and 44506.31.
            assertTrue(Math.abs(trade.getPrice() - close) <= close * 0.03 + 0.01);
        }
        // No id may repeat: the count of distinct ids must equal the list size.
        assertEquals(trades.size(), trades.stream().map(ResponseCryptoLatesTransaction::getId).distinct().count());
    }
}
