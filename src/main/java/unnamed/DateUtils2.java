package unnamed;

/**
 * Date conversions of the IPO and rights pages.
 */
public final class DateUtils2 {
    public static String convertDate(String text, String fromPattern, String toPattern) {
        return DateFormatter.convert(text, fromPattern, toPattern);
    }

    public static java.util.Date parseDate(String text) {
        return DateFormatter.parseDate(text);
    }

    public static String toDateString(java.util.Date date, String pattern) {
        return DateFormatter.formatDate(date, pattern);
    }

    public static String formatDate(java.util.Date date, String pattern) {
        return DateFormatter.formatDate(date, pattern);
    }
}
