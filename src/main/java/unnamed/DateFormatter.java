package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text in the trade server's forms ("yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd").
 */
public final class DateFormatter {
    static final String[] SERVER_PATTERNS = {"yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** The text in another pattern; text that doesn't fit fromPattern comes back as it is. */
    public static String convert(String text, String fromPattern, String toPattern) {
        if (text == null) {
            return "";
        }
        try {
            return format(new SimpleDateFormat(fromPattern, Locale.US).parse(text), toPattern);
        } catch (ParseException e) {
            return text;
        }
    }

    /** A server date with or without its time; null when it is neither. */
    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : SERVER_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(text);
            } catch (ParseException ignore) {
            }
        }
        return null;
    }

    public static Date parseDate(String text) {
        return parse(text);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String format(java.util.Calendar calendar, String pattern) {
        return formatCalendar(calendar, pattern);
    }

    /** Whether a date text of the pattern is today's date. */
    public static boolean isToday(String text, String pattern) {
        return format(new Date(), pattern).equals(text);
    }

    public static String formatCalendar(java.util.Calendar calendar, String pattern) {
        return format(calendar.getTime(), pattern);
    }
}
