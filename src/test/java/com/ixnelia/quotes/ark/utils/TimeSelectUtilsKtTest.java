/*
 * Calls TimeSelectUtilsKt.setSplitedTimes with four report dates, using both slash and dash
 * separators, and checks the lists it fills. Years come first, then the months under each year and
 * the days under each month, with Year, Month and Day appended to the numbers.
 */
package com.ixnelia.quotes.ark.utils;

import static org.junit.Assert.assertEquals;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ARK page's date choice: report dates split into linked year, month and day lists (the popup's choice runs on the
 * ARK page, MarketARKClloementFromStartTest).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class TimeSelectUtilsKtTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void datesSplitIntoLinkedLists() throws Exception {
        AppLauncher.startLauncher();
        List<String> years = new ArrayList<>();
        List<List<String>> months = new ArrayList<>();
        List<List<List<String>>> days = new ArrayList<>();
        // The three lists are filled in place; the fourth argument is passed as null.
        TimeSelectUtilsKt.setSplitedTimes(years, months, days, null,
                Arrays.asList("2024/12/31", "2025-03-31", "2025-03-28", "2025-06-30"));
        assertEquals(Arrays.asList("2024Year", "2025Year"), years);
        // Index 1 is 2025, and its months appear once each, 03 before 06.
        assertEquals(Arrays.asList("03Month", "06Month"), months.get(1));
        // The days of March 2025 keep the input order, 31 before 28; they are not sorted.
        assertEquals(Arrays.asList("31Day", "28Day"), days.get(1).get(0));
    }
}
