package com.solvanix.crypto.core.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.base.BaseApplication;
import com.solvanix.crypto.core.base.CDSConstant;
import com.solvanix.crypto.core.model.CDSConfig;
import com.solvanix.crypto.core.model.CryptoFields;
import com.solvanix.crypto.core.reponse.CryptoMarketFieldsResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import stubs.cdsserver.CdsServer;
import unnamed.ResponseCallback;

@RunWith(RobolectricTestRunner.class)
public class CDSSocketClientManagerTest {

    private CdsServer server;

    @Before
    public void startServer() throws Exception {
        // what the app's Application sets when it starts
        BaseApplication.baseContext = ApplicationProvider.getApplicationContext();
        server = new CdsServer(0, Path.of("stubs/cds-server/symbols.tsv"));
    }

    @After
    public void stopServer() throws Exception {
        CDSSocketClientManager.INSTANCE.closeSocket();
        server.close();
    }

    /** J46: after the login, the market fields request of the watchlist comes back from the stand-in. */
    @Test
    public void marketFieldsOfTheExchangeComeBackAfterTheLogin() throws Exception {
        CompletableFuture<CryptoMarketFieldsResponse> reply = new CompletableFuture<>();
        CDSSocketClientManager.INSTANCE.connect(manager -> {
            manager.sendRequest(CDSRequestUtils.INSTANCE.marketCDSRequestProtocol(
                    new ArrayList<>(Arrays.asList("BTCUSD", "ETHUSD")),
                    new ArrayList<>(Arrays.asList(CryptoFields.anpanPrice.getType(), CryptoFields.zdf.getType())),
                    CDSConstant.CDS_Server_HashKey), new ResponseCallback<CryptoMarketFieldsResponse>() {
                @Override
                public void onSuccess(CryptoMarketFieldsResponse response) {
                    reply.complete(response);
                }

                @Override
                public void onFailure(String failure) {
                    reply.completeExceptionally(new AssertionError(failure));
                }
            });
            return Unit.INSTANCE;
        }, new CDSConfig("127.0.0.1", server.getPort()), () -> {
            reply.completeExceptionally(new AssertionError("no CDS login"));
            return Unit.INSTANCE;
        });

        CryptoMarketFieldsResponse.Item btc = reply.get(10, TimeUnit.SECONDS).getStext().getData().getList().get(0);
        assertEquals("BTCUSD", btc.getStockCode());
        assertEquals("43250.00", btc.getClosePrice());
        BigDecimal price = new BigDecimal(btc.getAnpanPrice());
        assertTrue(price.subtract(new BigDecimal("43250")).abs().compareTo(new BigDecimal("1297.5")) <= 0);
    }
}
