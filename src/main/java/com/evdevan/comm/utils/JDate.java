package com.evdevan.comm.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time helpers: parsing and reformatting date strings, epoch stamps, HHmm minute
 * arithmetic for intraday charts, and the US (New York) and Hong Kong trading-session clocks.
 * Parse failures give "" (strings), null (dates) or 0 (numbers); nothing throws.
 */
public class JDate {

    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final TimeZone US_EASTERN = TimeZone.getTimeZone("America/New_York");
    private static final TimeZone HONG_KONG = TimeZone.getTimeZone("Asia/Hong_Kong");

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /** Parses date with pattern; null when either is empty or the text does not match. */
    public static Date stringToDate(String date, String pattern) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(pattern)) {
            return null;
        }
        try {
            return format(pattern).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date getFormatDate(String date, String pattern) {
        return stringToDate(date, pattern);
    }

    public static String getFormatDate(Date date, String pattern) {
        return date == null ? "" : format(pattern).format(date);
    }

    /** Reformats date from one pattern to another; text that does not parse comes back as it is. */
    public static String getFormatDate(String date, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Date d = stringToDate(date, fromPattern);
        return d == null ? date : getFormatDate(d, toPattern);
    }

    /** Like getFormatDate, but in these patterns a lower-case "mm" means month ("yyyy/mm/dd"). */
    public static String getMyMonthTime(String date, String fromPattern, String toPattern) {
        return getFormatDate(date, fromPattern.replace("mm", "MM"), toPattern.replace("mm", "MM"));
    }

    /**
     * Date part with slashes: "2024-03-31", "2024-03-31 10:00:00" and "20240331" all give
     * "2024/03/31". Other text comes back unchanged, null gives "".
     */
    public static String getBackslashedDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String d = date.trim();
        if (d.matches("\\d{8}")) {
            return d.substring(0, 4) + "/" + d.substring(4, 6) + "/" + d.substring(6, 8);
        }
        if (d.matches("\\d{4}-\\d{1,2}-\\d{1,2}([ T].*)?")) {
            return d.split("[ T]")[0].replace("-", "/");
        }
        return d;
    }

    /** Date and time with slashes, seconds dropped: "2024-03-31 10:05:00" gives "2024/03/31 10:05". */
    public static String getBackslashedDate2(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String d = date.trim().replace('T', ' ');
        String[] parts = d.split(" ");
        String day = getBackslashedDate(parts[0]);
        if (parts.length < 2) {
            return day;
        }
        String time = parts[1];
        if (time.length() > 5) {
            time = time.substring(0, 5);
        }
        return day + " " + time;
    }

    public static String getCurrentDate() {
        return getCurrentDateFormat(FORMAT_DATE_TIME);
    }

    public static String getCurrentDate1() {
        return getCurrentDateFormat(FORMAT_DATE_TIME);
    }

    public static String getCurrentDateFormat(String pattern) {
        return format(pattern).format(new Date());
    }

    /** Current time with milliseconds, for log lines. */
    public static String getCurrentDateFormat3() {
        return getCurrentDateFormat("HH:mm:ss.SSS");
    }

    public static String timeMillisFormatDate(long millis) {
        return format(FORMAT_DATE_TIME).format(new Date(millis));
    }

    /** "yyyy-MM-dd HH:mm:ss" to epoch milliseconds, 0 when it does not parse. */
    public static long dateTimeToMillis(String dateTime) {
        return getTimeLong(dateTime, FORMAT_DATE_TIME);
    }

    public static long getTimeLong(String date, String pattern) {
        Date d = stringToDate(date, pattern);
        return d == null ? 0 : d.getTime();
    }

    /**
     * 1 when first is strictly later than second, else 0. A second that does not parse (nothing
     * saved yet) counts as earlier than any first that does.
     */
    public static int timestampComparison(String first, String second, String pattern) {
        Date d1 = stringToDate(first, pattern);
        if (d1 == null) {
            return 0;
        }
        Date d2 = stringToDate(second, pattern);
        return d2 == null || d1.after(d2) ? 1 : 0;
    }

    /** Days from first to second (second minus first), whole calendar days. */
    public static int getIntervalDays2(String first, String second, String pattern) {
        Date d1 = stringToDate(first, pattern);
        Date d2 = stringToDate(second, pattern);
        if (d1 == null || d2 == null) {
            return 0;
        }
        return (int) Math.round((startOfDay(d2) - startOfDay(d1)) / 86400000d);
    }

    private static long startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static boolean isDateIsToday(String date, String pattern) {
        Date d = stringToDate(date, pattern);
        return d != null && startOfDay(d) == startOfDay(new Date());
    }

    /** Weekday name of the date in the app language. */
    public static String getWeek(String date, String pattern) {
        Date d = stringToDate(date, pattern);
        if (d == null) {
            return "";
        }
        return new SimpleDateFormat("EEEE", com.evdevan.comm.utils.language.LanguageUtil.getInstance().getLocale()).format(d);
    }

    /** The date moved by amount of the Calendar field, as "yyyy-MM-dd". */
    public static String getLastYearDate(Date date, int calendarField, int amount) {
        return getFormatDate(getBeforeDate(date, calendarField, amount), "yyyy-MM-dd");
    }

    /** The date moved by amount (negative is earlier) of the Calendar field. */
    public static Date getBeforeDate(Date date, int calendarField, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(calendarField, amount);
        return c.getTime();
    }

    /** yyyyMMdd number to a date. */
    public static Date getDate(int yyyyMMdd) {
        return stringToDate(String.valueOf(yyyyMMdd), "yyyyMMdd");
    }

    /** Day of month of a yyyyMMdd number. */
    public static int getDay(int yyyyMMdd) {
        return yyyyMMdd % 100;
    }

    /** "MM/dd" of a yyyyMMdd number. */
    public static String getMonthAndDay(int yyyyMMdd) {
        return String.format(Locale.US, "%02d/%02d", yyyyMMdd / 100 % 100, yyyyMMdd % 100);
    }

    /** Epoch milliseconds to "MMdd". */
    public static String convertTimeMD(long millis) {
        return format("MMdd").format(new Date(millis));
    }

    /** Epoch milliseconds to "HHmm". */
    public static String convertTimehm(long millis) {
        return format("HHmm").format(new Date(millis));
    }

    /** Epoch milliseconds to "HHmmss". */
    public static String stampToHMS(long millis) {
        return format("HHmmss").format(new Date(millis));
    }

    /** Epoch seconds to "yyyyMMdd". */
    public static String stampToTime(long seconds) {
        return format("yyyyMMdd").format(new Date(seconds * 1000L));
    }

    /** Epoch seconds in the given pattern. */
    public static String getFormatTime(int seconds, String pattern) {
        return format(pattern).format(new Date(seconds * 1000L));
    }

    /** HHmm number to "HH:mm": 930 gives "09:30". */
    public static String formatTimeHHmm(int hhmm) {
        return String.format(Locale.US, "%02d:%02d", hhmm / 100, hhmm % 100);
    }

    public static int getHour(int hhmm) {
        return hhmm / 100;
    }

    public static int getMinute(int hhmm) {
        return hhmm % 100;
    }

    private static int toMinutes(int hhmm) {
        return getHour(hhmm) * 60 + getMinute(hhmm);
    }

    /** Minutes from start to end, both HHmm: 930 to 1200 gives 150. */
    public static int getMinuteDistance2(int start, int end) {
        return toMinutes(end) - toMinutes(start);
    }

    /**
     * Minutes from start to end, both HHmm, for round-the-clock sessions: an end before the
     * start lies on the next day, so 2300 to 100 gives 120.
     */
    public static int getMinuteDistance15(int start, int end) {
        int d = toMinutes(end) - toMinutes(start);
        return d < 0 ? d + 24 * 60 : d;
    }

    /** HHmm plus minutes, as HHmm: 959 plus 1 gives 1000, 2359 plus 1 gives 0. */
    public static int addMinute00(int hhmm, int minutes) {
        int m = ((toMinutes(hhmm) + minutes) % (24 * 60) + 24 * 60) % (24 * 60);
        return m / 60 * 100 + m % 60;
    }

    /** A duration "HH:mm:ss", "mm:ss" or a number of minutes, in milliseconds; 0 if none. */
    public static long turnLongTime(String duration) {
        if (TextUtils.isEmpty(duration)) {
            return 0;
        }
        try {
            String[] parts = duration.trim().split(":");
            if (parts.length == 1) {
                return (long) (Double.parseDouble(parts[0]) * 60000);
            }
            long seconds = 0;
            for (String p : parts) {
                seconds = seconds * 60 + Long.parseLong(p.trim());
            }
            return seconds * 1000;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "yyyy-MM-dd..." (or epoch milliseconds) as "MM/dd". */
    public static String toDateDayString(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        if (date.matches("\\d{10,}")) {
            return format("MM/dd").format(new Date(Long.parseLong(date)));
        }
        String day = getBackslashedDate(date);
        return day.length() == 10 ? day.substring(5) : day;
    }

    /**
     * Publish time for news lists: "HH:mm" today, "MM-dd HH:mm" earlier this year, else
     * "yyyy-MM-dd". Text that is not "yyyy-MM-dd HH:mm[:ss]" comes back unchanged.
     */
    public static String setTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date d = stringToDate(time, FORMAT_DATE_TIME);
        if (d == null) {
            d = stringToDate(time, "yyyy-MM-dd HH:mm");
        }
        if (d == null) {
            return time;
        }
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        if (startOfDay(d) == startOfDay(now.getTime())) {
            return format("HH:mm").format(d);
        }
        if (c.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return format("MM-dd HH:mm").format(d);
        }
        return format("yyyy-MM-dd").format(d);
    }

    /** A local time in fromPattern, shown as New York time in toPattern. */
    public static String getUSA_EST_Time(String time, String fromPattern, String toPattern) {
        Date d = stringToDate(time, fromPattern);
        if (d == null) {
            return "";
        }
        SimpleDateFormat f = format(toPattern);
        f.setTimeZone(US_EASTERN);
        return f.format(d);
    }

    /** "EDT" when the New York date is in daylight-saving time, else "EST". */
    public static String getUSESTOrEDT(String date, String pattern) {
        SimpleDateFormat f = format(pattern);
        f.setTimeZone(US_EASTERN);
        Date d;
        try {
            d = f.parse(date);
        } catch (Exception e) {
            d = new Date();
        }
        return US_EASTERN.inDaylightTime(d) ? "EDT" : "EST";
    }

    private static int nowHHmm(TimeZone zone) {
        Calendar c = Calendar.getInstance(zone);
        return c.get(Calendar.HOUR_OF_DAY) * 100 + c.get(Calendar.MINUTE);
    }

    private static boolean isWeekday(TimeZone zone) {
        int day = Calendar.getInstance(zone).get(Calendar.DAY_OF_WEEK);
        return day != Calendar.SATURDAY && day != Calendar.SUNDAY;
    }

    /** US pre-market (04:00 to 09:30 New York time on a weekday). */
    public static boolean isUSPanqianSortTime() {
        int t = nowHHmm(US_EASTERN);
        return isWeekday(US_EASTERN) && t >= 400 && t < 930;
    }

    /** Hong Kong grey-market (An Pan) session, 16:15 to 18:30 Hong Kong time on a weekday. */
    public static boolean isAnpanTradeTime() {
        int t = nowHHmm(HONG_KONG);
        return isWeekday(HONG_KONG) && t >= 1615 && t <= 1830;
    }
}
