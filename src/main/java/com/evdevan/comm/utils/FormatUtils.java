package com.evdevan.comm.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Prices with a fixed number of decimals, rounded half up on the value as written
 * (2.675f gives "2.68"). NaN and infinite values give "--".
 */
public class FormatUtils {

    private static String keep(double value, String text, int decimals) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "--";
        }
        return new BigDecimal(text).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    public static String keep0AfterPoint(float value) {
        return keep(value, Float.toString(value), 0);
    }

    public static String keep1AfterPoint(float value) {
        return keep(value, Float.toString(value), 1);
    }

    public static String keep2AfterPoint(float value) {
        return keep(value, Float.toString(value), 2);
    }

    public static String keep2AfterPoint(double value) {
        return keep(value, Double.toString(value), 2);
    }

    public static String keep3AfterPoint(float value) {
        return keep(value, Float.toString(value), 3);
    }

    public static String keep3AfterPoint(double value) {
        return keep(value, Double.toString(value), 3);
    }

    public static String keep4AfterPoint(float value) {
        return keep(value, Float.toString(value), 4);
    }

    /** Index contribution points: two decimals, at least one integer digit ("0.05"). */
    public static String keep2Int2AfterPoint(float value) {
        return keep2AfterPoint(value);
    }
}
