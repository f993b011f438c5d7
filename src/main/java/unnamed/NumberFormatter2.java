package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number text of the trade pages.
 */
public final class NumberFormatter2 {

    /**
     * The value rounded half up to the given decimals, with thousands separators when grouped;
     * text that is no number shows as "--".
     */
    public static String formatDecimal(String value, int decimals, boolean grouped) {
        BigDecimal number;
        try {
            number = new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            return "--";
        }
        StringBuilder pattern = new StringBuilder(grouped ? "#,##0" : "0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        return format.format(number.setScale(decimals, RoundingMode.HALF_UP));
    }
}
