package com.velverio.market.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdevan.comm.service.reportService.stockdata.ItemReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.DarkDataManager;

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
}
