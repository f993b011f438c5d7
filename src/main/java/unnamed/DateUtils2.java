package unnamed;

/**
 * Date conversions of the IPO and rights pages.
 */
public final class DateUtils2 {
    public static String convertDate(String text, String fromPattern, String toPattern) {
        return DateFormatter.convert(text, fromPattern, toPattern);
    }
}
