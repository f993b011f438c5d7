/*
 * Shortens a numeric string for display: the fraction is cut off, the count of integer digits
 * (sign excluded) picks a divisor, and the quotient is rounded half-up to two places, printed with
 * the pattern 0.00 and given a unit suffix. When BaseConfig.isEn() is true the steps are thousand,
 * million and billion with K, M and B. Otherwise the steps are 10,000 and 100,000,000, and the
 * suffix comes from string resources.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.ixnelia.quotes.R;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;

public abstract class AmountFormatter {
    // Drops the fraction and abbreviates the integer part by its number of digits.
    public static String formatAmount(Context context, String value) {
        // Null or empty input and the placeholder "--" both come back as "--"; other non-numeric
        // text makes the BigDecimal constructor throw NumberFormatException.
        if (TextUtils.isEmpty(value)) {
            return "--";
        }
        if (value.equals("--")) {
            return "--";
        }
        // toPlainString expands exponent forms, so "1.5E3" becomes "1500" before the digits are
        // counted.
        String num = new BigDecimal(value + "").toPlainString();
        int indexDot = num.indexOf('.');
        if (indexDot > 0) {
            num = num.substring(0, indexDot);
        }
        int indexSymbol = num.length();
        if (num.startsWith("-")) {
            indexSymbol--;
        }
        if (BaseConfig.isEn()) {
            if (indexSymbol >= 10) {
                // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, and DECIMAL32 keeps seven
                // significant digits of each quotient.
                float bigdValue = new BigDecimal(num).divide(new BigDecimal(1000000000), MathContext.DECIMAL32).setScale(2, 4).floatValue();
                DecimalFormat df = new DecimalFormat();
                df.applyPattern("0.00");
                String formatValue = df.format(bigdValue);
                return formatValue + "B";
            } else if (indexSymbol >= 7) {
                // Example: "1234567.89" keeps "1234567", which has 7 digits; 1.234567 rounds to
                // 1.23 and is returned as "1.23M".
                float bigdValue = new BigDecimal(num).divide(new BigDecimal(1000000), MathContext.DECIMAL32).setScale(2, 4).floatValue();
                DecimalFormat df = new DecimalFormat();
                df.applyPattern("0.00");
                String formatValue = df.format(bigdValue);
                return formatValue + "M";
            } else if (indexSymbol >= 4) {
                // "-12345" counts 5 digits without its sign, so -12.345 rounds half-up, away from
                // zero, to -12.35 and gives "-12.35K".
                float bigdValue = new BigDecimal(num).divide(new BigDecimal(1000), MathContext.DECIMAL32).setScale(2, 4).floatValue();
                DecimalFormat df = new DecimalFormat();
                df.applyPattern("0.00");
                String formatValue = df.format(bigdValue);
                return formatValue + "K";
            } else {
                // Three digits or fewer are only rounded, so "999.99" has already lost its
                // fraction and prints "999.00".
                float bigdValue = new BigDecimal(num).setScale(2, 4).floatValue();
                DecimalFormat df = new DecimalFormat();
                df.applyPattern("0.00");
                String formatValue = df.format(bigdValue);
                return formatValue;
            }
        } else if (indexSymbol >= 9) {
            float bigdValue = new BigDecimal(num).divide(new BigDecimal(100000000), MathContext.DECIMAL32).setScale(2, 4).floatValue();
            DecimalFormat df = new DecimalFormat();
            df.applyPattern("0.00");
            String formatValue = df.format(bigdValue);
            return formatValue + context.getResources().getString(R.string.base_bilion);
        } else if (indexSymbol >= 5) {
            float bigdValue = new BigDecimal(num).divide(new BigDecimal(10000), MathContext.DECIMAL32).setScale(2, 4).floatValue();
            DecimalFormat df = new DecimalFormat();
            df.applyPattern("0.00");
            String formatValue = df.format(bigdValue);
            return formatValue + context.getResources().getString(R.string.base_milion);
        } else {
            float bigdValue = new BigDecimal(num).setScale(2, 4).floatValue();
            DecimalFormat df = new DecimalFormat();
            df.applyPattern("0.00");
            String formatValue = df.format(bigdValue);
            return formatValue;
        }
    }

    /**
     * Looks up the suffix resources through BaseApplication.context_language rather than through a
     * caller's Context.
     */
    public static String formatAmountForApp(String value) {
        return formatAmount(BaseApplication.context_language, value);
    }
}
