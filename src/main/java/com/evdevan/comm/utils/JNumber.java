package com.evdevan.comm.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.mapper.StockChgStyle;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.reportService.ReportBase;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number parsing and the price/percent formats of the quote screens. Parsers give 0 for text
 * that is not a number; rounding is half up on the decimal text of the value.
 */
public class JNumber {

    private static String clean(String value) {
        return value == null ? "" : value.trim();
    }

    public static float getFloat(String value) {
        try {
            return Float.parseFloat(clean(value));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static double getDouble(String value) {
        try {
            return Double.parseDouble(clean(value));
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /** Whole number of the text; a decimal text gives its integer part ("12.7" gives 12). */
    public static int getInteger(String value) {
        String v = clean(value);
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    public static int parseInt(String value) {
        return getInteger(value);
    }

    public static long getLong(String value) {
        String v = clean(value);
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e2) {
                return 0L;
            }
        }
    }

    public static String getRemoveThousandString(String value) {
        return value == null ? "" : value.replace(",", "");
    }

    public static float getFloatRemoveThousand(String value) {
        return getFloat(getRemoveThousandString(value));
    }

    /** The number of a text with grouping commas ("1,234.5"); 0 when it is none. */
    public static double getDoubleRemoveThousand(String value) {
        return getDouble(getRemoveThousandString(value));
    }

    /** Trailing zeros of the fraction dropped: "12.500" gives "12.5", "3.00" gives "3". */
    public static String getRemoveZeroString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "--";
        }
        try {
            return new BigDecimal(clean(value)).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    private static BigDecimal round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP);
    }

    private static BigDecimal round(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP);
    }

    private static boolean isNumber(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    /** Two decimals, zeros kept: 1.005 gives "1.01", 3 gives "3.00". */
    public static String keepTwoDecimal(double value) {
        return isNumber(value) ? round(value, 2).toPlainString() : "--";
    }

    public static String keepTwoDecimal(float value) {
        return isNumber(value) ? round(value, 2).toPlainString() : "--";
    }

    /** Two decimals of a number text; empty or non-numeric text gives "--". */
    public static String keepTwoDecimal(String value) {
        try {
            return keepTwoDecimal(Double.parseDouble(getRemoveThousandString(clean(value))));
        } catch (NumberFormatException e) {
            return "--";
        }
    }

    public static String keepTDecimal(double value) {
        return keepTwoDecimal(value);
    }

    public static String keepTDecimal(float value) {
        return keepTwoDecimal(value);
    }

    /** At most two decimals, trailing zeros dropped: 12.50 gives "12.5". */
    public static String keepTwoDecimalNumber(float value) {
        return isNumber(value) ? round(value, 2).stripTrailingZeros().toPlainString() : "--";
    }

    /** Rounded to two decimals, without padding zeros: 2.5 gives "2.5". */
    public static String keepTwoDecimalReturnStr(float value) {
        return isNumber(value) ? round(value, 2).stripTrailingZeros().toPlainString() : "--";
    }

    /** A number text with exactly two decimals: "2.5" gives "2.50"; non-numeric text as is. */
    public static String keepTwoFloatWithEndFillZero(String value) {
        return fillEndZeroByLen(value, 2);
    }

    /** A number text with exactly len decimals (rounded half up when longer). */
    public static String fillEndZeroByLen(String value, int len) {
        if (TextUtils.isEmpty(value)) {
            return "--";
        }
        try {
            return new BigDecimal(clean(value)).setScale(len, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String keepTHREEDecimal(float value) {
        return isNumber(value) ? round(value, 3).toPlainString() : "--";
    }

    public static float keepThreeDecimalF(double value) {
        return isNumber(value) ? round(value, 3).floatValue() : 0f;
    }

    public static String keepFourDecimal(float value) {
        return isNumber(value) ? round(value, 4).toPlainString() : "--";
    }

    public static float keepFourDecimalF(float value) {
        return isNumber(value) ? round(value, 4).floatValue() : 0f;
    }

    public static String formatFloat(float value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    public static boolean isPriceOverZero(String value) {
        return getDouble(getRemoveThousandString(value)) > 0;
    }

    /** A change with two decimals and "+" when above zero: "3.891" gives "+3.89". */
    public static String isAddJiaTag(String value) {
        String v = keepTwoDecimal(value);
        if ("--".equals(v)) {
            return v;
        }
        return (isPriceOverZero(value) ? "+" : "") + v;
    }

    /** Rise, fall or flat colour of a price change in the user's colour scheme. */
    public static int getColorByPrice(String change, Context context) {
        return new StockChgStyle(context).getColor(getFloat(getRemoveThousandString(change)));
    }

    /** As getColorByPrice, but a flat change takes the given day or night colour resource. */
    public static int getColorByPriceResetDefaultColor(String change, Context context, int dayColorRes, int nightColorRes) {
        float v = getFloat(getRemoveThousandString(change));
        if (v == 0f) {
            return context.getResources().getColor(BaseConfig.IS_NIGHT_SKIN ? nightColorRes : dayColorRes);
        }
        return new StockChgStyle(context).getColor(v);
    }

    /** A big number with two decimals and the unit of the app language (e.g. 万/亿 or K/M/B). */
    public static String formatBigNumKeepTwo(String value) {
        return ReportBase.FormatBigNumKeepTwo(value, true, "", BaseApplication.context_language);
    }

    /** Volume or amount in 万, 亿 and 万亿 units. */
    public static String volumeFormatChina(double value, boolean withUnit) {
        return volumeFormatChina(value, withUnit, false);
    }

    /**
     * Volume or amount in 万, 亿 and 万亿 units with two decimals; below 10000 a whole number, or
     * two decimals when keepDecimalsBelowUnit. withUnit false leaves the unit name off.
     */
    public static String volumeFormatChina(double value, boolean withUnit, boolean keepDecimalsBelowUnit) {
        return formatChina(BaseApplication.context_language, value, withUnit, keepDecimalsBelowUnit);
    }

    private static String formatChina(Context context, double value, boolean withUnit, boolean keepDecimalsBelowUnit) {
        if (!isNumber(value)) {
            return "--";
        }
        double abs = Math.abs(value);
        double divisor;
        int unitRes;
        if (abs >= 1e12) {
            divisor = 1e12;
            unitRes = R.string.base_wan_milion;
        } else if (abs >= 1e8) {
            divisor = 1e8;
            unitRes = R.string.base_bilion;
        } else if (abs >= 1e4) {
            divisor = 1e4;
            unitRes = R.string.base_milion;
        } else {
            return round(value, keepDecimalsBelowUnit ? 2 : 0).toPlainString();
        }
        String number = round(value / divisor, 2).toPlainString();
        return withUnit ? number + context.getString(unitRes) : number;
    }

    /** Share counts for the stock brief charts, in the units of volumeFormatChina. */
    public static String stockBriefNumSpecification(Context context, float value) {
        return formatChina(context, value, true, false);
    }
}
