package com.velverio.market.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.velverio.market.service.stockSocket.StockSocketManager;
import com.velverio.market.service.stockSocket.config.RDSConfig;
import com.velverio.market.service.stockSocket.config.RDSRequestUtils;
import com.velverio.market.service.stockSocket.listener.BaseRDSCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import stubs.rdsserver.RdsServer;
import unnamed.DarkDataManager;
import unnamed.DarkPoolManager;

@RunWith(RobolectricTestRunner.class)
public class StockDarkManagerTest {

    @Test
    public void greyMarketCodesFromTheRdsListAndOtherSourcePrices() {
        // the RDS dark-pool item list: source key, shown code
        ArrayList<ArrayList<String>> rows = new ArrayList<>();
        rows.add(new ArrayList<>(Arrays.asList("96", "E9600700")));
        StockDarkManager.INSTANCE.setTGMAnpanData(rows);
        assertTrue(StockDarkManager.INSTANCE.isDarkCode("E9600700"));
        assertFalse(StockDarkManager.INSTANCE.isDarkCode("E00700"));

        // an E98 report takes the previous close of the other source's report for E00700
        ItemReport other = new ItemReport();
        other.stockCode = "E00700";
        other.m_prevclose = 10f;
        DarkDataManager.getInstance().putReport(other);
        ItemReport report = new ItemReport();
        report.stockCode = "E9800700";
        report.m_nominal = 10.5f;
        StockDarkManager.INSTANCE.dealWithOtherDarkData(report);
        assertEquals(10f, report.m_prevclose, 0f);
        assertEquals(0.05f, report.m_chg, 1e-6f);

        // a plain E code is not another source's: left as it is
        ItemReport plain = new ItemReport();
        plain.stockCode = "E00700";
        StockDarkManager.INSTANCE.dealWithOtherDarkData(plain);
        assertEquals(0f, plain.m_prevclose, 0f);
    }

    /** The RDS quote of an HK stock is what its E98 grey-market report takes its previous close from. */
    @Test
    public void otherSourceReportIsTheRdsQuoteOfTheStock() throws Exception {
        try (RdsServer server = new RdsServer(0, Path.of("stubs/rds-server/stocks.tsv"))) {
            StockSocketManager.getInstance(ApplicationProvider.getApplicationContext())
                    .setRDSConfig(new RDSConfig("127.0.0.1", server.getPort()));
            CompletableFuture<ItemReport> quote = new CompletableFuture<>();
            RDSRequestUtils.getInstance().requestTenReportInfoByRDS("E00700", new BaseRDSCallBack<ItemReport>() {
                @Override
                public void onSuccess(ItemReport report) {
                    quote.complete(report);
                }

                @Override
                public void onFailure(String error) {
                    quote.completeExceptionally(new AssertionError(error));
                }
            });
            quote.get(10, TimeUnit.SECONDS);
            StockSocketManager.getInstance(null).disconnect("test over");
        }
        ItemReport grey = new ItemReport();
        grey.stockCode = "E9800700";
        grey.m_nominal = 390f;
        StockDarkManager.INSTANCE.dealWithOtherDarkData(grey);
        assertEquals(380.2f, grey.m_prevclose, 0.001f);
        assertEquals(100, grey.m_lot);
    }

    /** The RDS grey-market item list makes its stocks and the codes of its other sources grey-market codes. */
    @Test
    public void greyMarketItemsFromTheRdsServer() throws Exception {
        try (RdsServer server = new RdsServer(0, Path.of("stubs/rds-server/stocks.tsv"))) {
            StockSocketManager.getInstance(ApplicationProvider.getApplicationContext())
                    .setRDSConfig(new RDSConfig("127.0.0.1", server.getPort()));
            // the trade flags are set last, after the items are read, from the app's config
            com.evdevan.comm.base.BaseApplication.baseContext = ApplicationProvider.getApplicationContext();
            DarkPoolManager.tradeFlags.clear();
            DarkPoolManager.getInstance().requestDarkItems();
            for (int i = 0; i < 250 && DarkPoolManager.tradeFlags.isEmpty(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            StockSocketManager.getInstance(null).disconnect("test over");
        }
        assertEquals(Arrays.asList(true, true), DarkPoolManager.tradeFlags);
        // dark.tsv: one stock of the first source, the TGM source's key 96
        assertEquals("Lantern Foods", DarkPoolManager.darkStock.stockName);
        assertTrue(StockDarkManager.INSTANCE.isDarkCode("E02003"));
        assertTrue(StockDarkManager.INSTANCE.isDarkCode("E9602003"));
        assertFalse(StockDarkManager.INSTANCE.isDarkCode("E00700"));
    }
}
