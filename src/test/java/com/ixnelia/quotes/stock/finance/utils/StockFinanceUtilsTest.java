/*
 * Calls StockFinanceUtils.financeCommChartViewBeans with the argument pairs (1, 6), (1, 7) and (2,
 * 7) over forecast items, one missing its revenue ceiling and net floor, and checks which items
 * become chart beans and what they carry.
 */
package com.ixnelia.quotes.stock.finance.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixnelia.quotes.stock.finance.model.FinanceCommChartViewBean;
import com.ixnelia.quotes.stock.finance.model.response.FinanceYeJiYuGaoItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The earnings-forecast chart takes its bars from the tab (revenue/net) and report type picked. */
@RunWith(RobolectricTestRunner.class)
public class StockFinanceUtilsTest {

    private static FinanceYeJiYuGaoItem item(String period, Double revenueCeiling, Double revenueFloor, Double netFloor) {
        FinanceYeJiYuGaoItem item = new FinanceYeJiYuGaoItem();
        item.reportingPeriod = period;
        item.revenueCeiling = revenueCeiling;
        item.revenueCeilingPercent = 12.5;
        item.revenueFloor = revenueFloor;
        item.netFloor = netFloor;
        return item;
    }

    @Test
    public void barsFollowTabAndReportTypeAndDropMissingValues() {
        ArrayList<FinanceYeJiYuGaoItem> items = new ArrayList<>(Arrays.asList(
                item("2024Q1", 100.0, 80.0, 5.0), item("2024Q2", null, 90.0, null), item("2024Q3", 120.0, 95.0, 7.0)));

        // With (1, 6) the item whose revenue ceiling is null is dropped, leaving two beans with
        // date, ceiling as yValue and the percent as a string.
        List<FinanceCommChartViewBean> ceiling = StockFinanceUtils.INSTANCE.financeCommChartViewBeans(1, 6, items);
        assertEquals(2, ceiling.size());
        assertEquals("2024Q1", ceiling.get(0).date);
        assertEquals(100f, ceiling.get(0).yValue, 0f);
        assertEquals("12.5", ceiling.get(0).percent);
        // xValue keeps the item's input index 2, not its position 1 among the beans.
        assertEquals(2f, ceiling.get(1).xValue, 0f);

        List<FinanceCommChartViewBean> floor = StockFinanceUtils.INSTANCE.financeCommChartViewBeans(1, 7, items);
        assertEquals(3, floor.size());
        // With (1, 7) all three items stay since every revenue floor is set; no floor percent is
        // set, and the percent reads --.
        assertEquals("--", floor.get(1).percent);

        items.add(0, item("2023Q4", 1.0, 1.0, null));
        // After an item with a null net floor is inserted at the head, (2, 7) returns an empty
        // list.
        assertTrue(StockFinanceUtils.INSTANCE.financeCommChartViewBeans(2, 7, items).isEmpty());
    }
}
