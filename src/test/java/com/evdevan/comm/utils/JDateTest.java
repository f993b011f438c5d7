/*
 * Checks how JDate reformats date text, compares two times strictly, does minute arithmetic on
 * times written as HHmm integers, and picks the US Eastern zone suffix for a date.
 */
package com.evdevan.comm.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Date rules the quote, news and option screens rest on. */
public class JDateTest {

    @Test
    public void dateTextIsReformattedAndLowerCaseMmMeansMonth() {
        assertEquals("2024/03/31", JDate.getFormatDate("20240331", "yyyyMMdd", "yyyy/MM/dd"));
        // In the patterns given to getMyMonthTime, lower-case mm stands for the month, unlike
        // getFormatDate, which takes MM.
        assertEquals("03/31", JDate.getMyMonthTime("2024/03/31", "yyyy/mm/dd", "mm/dd"));
        assertEquals("2024/03", JDate.getMyMonthTime(JDate.getBackslashedDate("2024-03-31"), "yyyy/mm/dd", "yyyy/mm"));
        assertEquals("2024/03/31", JDate.getBackslashedDate("2024-03-31 10:00:00"));
        // Text that does not parse comes back unchanged rather than empty or null.
        assertEquals("bad", JDate.getFormatDate("bad", "yyyyMMdd", "yyyy/MM/dd"));
    }

    @Test
    public void redDotOnlyForStrictlyLaterTimes() {
        String f = "yyyy-MM-dd HH:mm:ss";
        assertEquals(1, JDate.timestampComparison("2024-03-31 10:00:01", "2024-03-31 10:00:00", f));
        assertEquals(0, JDate.timestampComparison("2024-03-31 10:00:00", "2024-03-31 10:00:00", f));
        assertEquals(0, JDate.timestampComparison("2024-03-30 10:00:00", "2024-03-31 10:00:00", f));
        // An empty second time counts as earlier, so a valid first time gives 1.
        assertEquals(1, JDate.timestampComparison("2024-03-31 10:00:00", "", f));
    }

    @Test
    public void intradayMinutesOnHHmmValues() {
        // 930 and 1200 mean 09:30 and 12:00, which are 150 minutes apart; 959 plus one minute
        // carries over the hour to 1000.
        assertEquals(150, JDate.getMinuteDistance2(930, 1200));
        assertEquals(1000, JDate.addMinute00(959, 1));
        // From 23:00 to 01:00 the distance wraps past midnight: 60 + 60 = 120 minutes.
        assertEquals(120, JDate.getMinuteDistance15(2300, 100));
        assertEquals("09:30", JDate.formatTimeHHmm(930));
    }

    @Test
    public void usEasternSuffixFollowsDaylightSaving() {
        // January falls in standard time and July in daylight saving time.
        assertEquals("EST", JDate.getUSESTOrEDT("20240115", "yyyyMMdd"));
        assertEquals("EDT", JDate.getUSESTOrEDT("20240715", "yyyyMMdd"));
    }
}
