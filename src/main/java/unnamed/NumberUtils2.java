package unnamed;

import com.evdevan.comm.utils.JNumber;

/**
 * Reads numbers typed or sent as text with JNumber's parsers; grouping commas are allowed and
 * anything unreadable counts as 0.
 */
public final class NumberUtils2 {
    public static double toDouble(String value) {
        return JNumber.getDouble(JNumber.getRemoveThousandString(value));
    }

    public static float toFloat(String value) {
        return JNumber.getFloatRemoveThousand(value);
    }

    public static float toNumber(String value) {
        return toFloat(value);
    }
}
