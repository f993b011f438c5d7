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

    /** A quantity with the given decimals; text that is no number shows as "--". */
    public static String formatQty(String qty, int decimals, boolean grouped) {
        return formatDecimal(qty == null ? "" : qty, decimals, grouped);
    }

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

    public static String format(String value, int decimals, boolean grouped) {
        return formatDecimal(value, decimals, grouped);
    }

    public static String formatAmount(String value, int decimals, boolean grouped) {
        return formatDecimal(value, decimals, grouped);
    }

    /** A whole number with thousands separators ("4000" gives "4,000"). */
    public static String formatInteger(String value) {
        return formatDecimal(value, 0, true);
    }

    public static String formatNumber(String value, int decimals, boolean grouped) {
        return formatDecimal(value, decimals, grouped);
    }

    /**
     * A price with the decimals of its market: 3 for Hong Kong, 2 elsewhere, and 4 for a US price
     * under one dollar.
     */
    public static String formatPrice(String price, boolean grouped, String marketCode, String itemType) {
        int decimals = 2;
        if ("HK".equals(marketCode)) {
            decimals = 3;
        } else if ("US".equals(marketCode)) {
            try {
                decimals = new BigDecimal(price.trim()).abs().compareTo(BigDecimal.ONE) < 0 ? 4 : 2;
            } catch (RuntimeException e) {
                return "--";
            }
        }
        return formatDecimal(price, decimals, grouped);
    }
}
