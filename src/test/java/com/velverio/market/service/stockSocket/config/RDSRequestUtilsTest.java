package com.velverio.market.service.stockSocket.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.service.reportService.response.ResponseReportAndOL;
import com.velverio.market.service.stockSocket.StockSocketManager;
import com.velverio.market.service.stockSocket.listener.OnRDSResponseSuccessErrorListener;
import com.velverio.market.service.stockSocket.response.BaseRDSResponse;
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

    private RdsServer server;

    @Before
    public void startServer() throws Exception {
        server = new RdsServer(0, Path.of("stubs/rds-server/stocks.tsv"));
        StockSocketManager.getInstance(ApplicationProvider.getApplicationContext())
                .setRDSConfig(new RDSConfig("127.0.0.1", server.getPort()));
    }

    @After
    public void stopServer() throws Exception {
        StockSocketManager.getInstance(null).disconnect("test over");
        server.close();
    }

    /** J20: a quote request goes out as an RDS packet, the stand-in answers, the parser fills the report. */
    @Test
    public void quoteOfTheServerIsParsedIntoTheReport() throws Exception {
        CompletableFuture<BaseRDSResponse> reply = new CompletableFuture<>();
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
        RDSSocketParser.getInstance().parseRDSPRData(reportAndOL, (RDSStockRPResponse) reply.get(10, TimeUnit.SECONDS));

        assertEquals("E00700", reportAndOL.m_report.stockCode);
        assertEquals(380.2f, reportAndOL.m_report.m_prevclose, 0.001f);
        assertEquals(100, reportAndOL.m_report.m_lot);
        float price = reportAndOL.m_report.m_nominal;
        assertTrue(Math.abs(price - 380.2f) < 7.61f);
        assertEquals(price - 380.2f, reportAndOL.m_report.m_chg, 0.01f);
        assertTrue(reportAndOL.m_report.m_buyPrice[0] < price && price < reportAndOL.m_report.m_sellPrice[0]);
    }
}
