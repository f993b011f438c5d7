package unnamed;

import com.evdevan.comm.utils.StringHelper;

/**
 * Decimal arithmetic on number text (StringHelper's add, multiply and divide), and subtract.
 */
public final class DecimalUtils extends StringHelper {
    public static String subtract(String minuend, String subtrahend) {
        return sub(minuend, subtrahend);
    }
}
