package stubs.tradeserver;

import com.fennoto.module.tradecomm.bean.market.TradeServerInfo;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import unnamed.AccountSession;
import unnamed.ApiClient;

/** A test's trade stand-in on a free port, the app's trade client pointed at it, no account signed in. */
public class TradeStandIn extends ExternalResource {
    private TradeServer server;

    @Override
    protected void before() throws Exception {
        AccountSession.getInstance().tradeSession = "";
        unnamed.CallDebouncer.lastCallTime = 0; // a fresh start's: an earlier test's tap does not swallow this test's first
        server = new TradeServer(0, Path.of("stubs/trade-server"), Path.of("src/test/resources/unnamed/cmsp_rsa_private.b64"));
        ApiClient.getInstance().setServer(new TradeServerInfo("stand-in", "127.0.0.1", server.getPort()));
    }

    /** Runs the main looper until DONE holds (the stand-in's answer has been shown), at most 6 seconds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        com.velverio.market.AppLauncher.waitFor(done);
    }

    @Override
    protected void after() {
        ApiClient.getInstance().api.disconnect();
        try {
            server.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
