/*
 * Runs a local RdsServer on a free port, loaded from a stock table file, and points the
 * StockSocketManager singleton at it before each test. After each test it disconnects the manager
 * and closes the server. Each case sends a request through RDSRequestUtils and completes a
 * CompletableFuture from the listener. It waits at most 10 s, hands the reply to RDSSocketParser
 * and checks the parsed fields. Quoted prices are checked against bounds and against each other,
 * not against exact values.
 */
package com.velverio.market.service.stockSocket.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.service.reportService.response.ResponseReportAndKLine;
import com.evdevan.comm.service.reportService.response.ResponseReportAndOL;
import com.evdevan.comm.service.reportService.stockdata.KLine_Unit;
import com.velverio.market.service.stockSocket.StockSocketManager;
import com.velverio.market.service.stockSocket.listener.BaseRDSCallBack;
import com.velverio.market.service.stockSocket.listener.OnRDSResponseSuccessErrorListener;
import com.velverio.market.service.stockSocket.response.BaseRDSResponse;
import com.velverio.market.service.stockSocket.response.RDSKlineMinuteResponse;
import com.velverio.market.service.stockSocket.response.RDSStockRPResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import stubs.rdsserver.RdsServer;

@RunWith(RobolectricTestRunner.class)
public class RDSRequestUtilsTest {

    /**
     * A new server is made for each test in startServer.
     */
    private RdsServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, which getPort() reads back for the RDSConfig.
        server = new RdsServer(0, Path.of("stubs/rds-server/stocks.tsv"));
        StockSocketManager.getInstance(ApplicationProvider.getApplicationContext())
                .setRDSConfig(new RDSConfig("127.0.0.1", server.getPort()));
    }

    @After
    public void stopServer() throws Exception {
        // The connection is dropped before the server closes, so the next test's setRDSConfig does
        // not start from a connection that is still open.
        StockSocketManager.getInstance(null).disconnect("test over");
        server.close();
    }

    /** A quote request goes out as an RDS packet, the stand-in answers, the parser fills the report. */
    @Test
    public void quoteOfTheServerIsParsedIntoTheReport() throws Exception {
        CompletableFuture<BaseRDSResponse> reply = new CompletableFuture<>();
        // onFailure completes the future with an AssertionError, and reply.get then throws an
        // ExecutionException wrapping it, carrying the server's message into the failure.
        RDSRequestUtils.getInstance().requestStockPriceByRDSCallBack("E00700", new OnRDSResponseSuccessErrorListener() {
            @Override
            public void onSuccess(BaseRDSResponse baseRDSResponse) {
                reply.complete(baseRDSResponse);
            }

            @Override
            public void onFailure(String msg) {
                reply.completeExceptionally(new AssertionError(msg));
            }
        });
        ResponseReportAndOL reportAndOL = new ResponseReportAndOL();
        // The cast holds for a quote reply, and any other response type would throw
        // ClassCastException here.
        RDSSocketParser.getInstance().parseRDSPRData(reportAndOL, (RDSStockRPResponse) reply.get(10, TimeUnit.SECONDS));

        assertEquals("E00700", reportAndOL.m_report.stockCode);
        assertEquals(380.2f, reportAndOL.m_report.m_prevclose, 0.001f);
        assertEquals(100, reportAndOL.m_report.m_lot);
        float price = reportAndOL.m_report.m_nominal;
        // 2% of 380.2 is 7.604, so the 7.61 bound keeps the price within about 2% of the previous
        // close.
        assertTrue(Math.abs(price - 380.2f) < 7.61f);
        // m_chg is expected to equal nominal minus previous close, to within 0.01.
        assertEquals(price - 380.2f, reportAndOL.m_report.m_chg, 0.01f);
        // The best bid must lie below the nominal price and the best ask above it.
        assertTrue(reportAndOL.m_report.m_buyPrice[0] < price && price < reportAndOL.m_report.m_sellPrice[0]);
    }

    /** Minute K-lines of the stand-in come back through the client as bars with their prices. */
    @Test
    public void minuteKlinesAreParsedWithPrices() throws Exception {
        CompletableFuture<RDSKlineMinuteResponse> reply = new CompletableFuture<>();
        // The reply is expected to be three bars on 20261211 at minutes 1550, 1555 and 1600, five
        // minutes apart and ending at the 1600 passed here.
        RDSRequestUtils.getInstance().requestKlineMinuteCallBack("E00700", 5, "20261211", "1600", "3",
                new BaseRDSCallBack<RDSKlineMinuteResponse>() {
                    @Override
                    public void onSuccess(RDSKlineMinuteResponse response) {
                        reply.complete(response);
                    }

                    @Override
                    public void onFailure(String msg) {
                        reply.completeExceptionally(new AssertionError(msg));
                    }
                });
        ResponseReportAndKLine kline = new ResponseReportAndKLine();
        RDSSocketParser.getInstance().parseKlineMinuteResponse(kline, reply.get(10, TimeUnit.SECONDS));

        assertEquals(3, kline.m_units.size());
        int[] minutes = {1550, 1555, 1600};
        for (int i = 0; i < 3; i++) {
            KLine_Unit unit = kline.m_units.get(i);
            assertEquals(20261211, unit.m_date);
            assertEquals(minutes[i], unit.m_minute);
            // Each bar must be well-formed, with low <= min(open, close) and max(open, close) <=
            // high.
            assertTrue(unit.m_low <= Math.min(unit.m_open, unit.m_close) && Math.max(unit.m_open, unit.m_close) <= unit.m_high);
            assertTrue(Math.abs(unit.m_close - 380.2f) < 7.61f);
            // Volume is at least 5000, and turnover must exceed volume x low, allowing 0.1% slack
            // for float rounding.
            assertTrue(unit.m_volume >= 5 * 1000 && unit.m_amount > unit.m_volume * unit.m_low * 0.999);
        }
    }
}
