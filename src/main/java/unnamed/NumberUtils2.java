package unnamed;

/**
 * Reads numbers typed or sent as text; grouping commas are allowed and anything unreadable
 * counts as 0.
 */
public final class NumberUtils2 {
    public static double toDouble(String value) {
        if (value == null) return 0;
        try {
            return Double.parseDouble(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float toFloat(String value) {
        return (float) toDouble(value);
    }

    public static float toNumber(String value) {
        return toFloat(value);
    }
}
