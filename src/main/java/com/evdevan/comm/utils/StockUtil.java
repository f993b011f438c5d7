package com.evdevan.comm.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * Stock code rules (market letter prefix such as "E00700", or ".HK" style suffix), volume and
 * amount units of the app language (K/M/B in English, 万/亿/万亿 otherwise) and the shared US
 * market session state.
 */
public class StockUtil {

    /** Which US extended session the detail page shows (0 none, 1 pre-market, 2 after-hours). */
    public static int currentPanHouType = 0;

    /** US market status letter from the quote server (T trading, Q pre-market, ...). */
    private static String usMarketStatus = "";

    public static int getCurrentPanHouType() {
        return currentPanHouType;
    }

    public static String getUSMarketStatus() {
        return usMarketStatus;
    }

    public static void setUSMarketStatus(String status) {
        usMarketStatus = status;
    }

    private static final String MARKET_LETTERS = "ENABCTXFOP";

    /** The bare code: "E00700", "00700.HK" and "00700" all give "00700". */
    public static String getStockCodeNoPrefix(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        int dot = code.lastIndexOf('.');
        if (dot > 0 && code.substring(dot + 1).matches("HK|US|SH|SZ")) {
            return code.substring(0, dot);
        }
        if (code.length() > 1 && MARKET_LETTERS.indexOf(code.charAt(0)) >= 0) {
            return code.substring(1);
        }
        return code;
    }

    /** The code as shown to the user. */
    public static String getStockCode(String code) {
        return getStockCodeNoPrefix(code);
    }

    /** The market suffix of a prefixed code: "HK", "US", "SZ", "SH", or "". */
    public static String getPreMatketCode(String code) {
        if (ReportBase.isHK(code)) {
            return "HK";
        } else if (ReportBase.isUS(code)) {
            return "US";
        } else if (ReportBase.isSZ(code)) {
            return "SZ";
        } else if (ReportBase.isSH(code)) {
            return "SH";
        }
        return "";
    }

    /** Opens the stock page of one stock. */
    public static void startStockDetailActivity(Context context, String name, String code, String from, String type) {
        ArrayList<ItemBaseInfo> list = new ArrayList<>();
        list.add(new ItemBaseInfo(code, name, type));
        BaseRouteConfig.startStockDetailsViewPagerActivity(0, list);
    }

    private static String round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * value in the largest unit it reaches, with two decimals; below the first unit it keeps
     * belowDecimals decimals. maxChinaUnit caps the Chinese units (1e8 stops at 亿).
     */
    private static String withUnit(double value, int belowDecimals, double maxChinaUnit) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "--";
        }
        double abs = Math.abs(value);
        if (BaseConfig.isEn()) {
            if (abs >= 1e9) {
                return round(value / 1e9, 2) + "B";
            } else if (abs >= 1e6) {
                return round(value / 1e6, 2) + "M";
            } else if (abs >= 1e3) {
                return round(value / 1e3, 2) + "K";
            }
            return round(value, belowDecimals);
        }
        Context context = BaseApplication.context_language;
        if (abs >= 1e12 && maxChinaUnit >= 1e12) {
            return round(value / 1e12, 2) + context.getString(R.string.base_wan_milion);
        } else if (abs >= 1e8) {
            return round(value / 1e8, 2) + context.getString(R.string.base_bilion);
        } else if (abs >= 1e4) {
            return round(value / 1e4, 2) + context.getString(R.string.base_milion);
        }
        return round(value, belowDecimals);
    }

    public static String formatValueWithUnit(double value) {
        return withUnit(value, 2, 1e12);
    }

    public static String formatValueWithUnit(float value) {
        return formatValueWithUnit((double) value);
    }

    /** formatValueWithUnit of a number given as text; "--" when it is not one. */
    public static String formatValueWithUnit(String value) {
        try {
            return formatValueWithUnit(Double.parseDouble(value));
        } catch (NumberFormatException | NullPointerException e) {
            return "--";
        }
    }

    /** As formatValueWithUnit, but whole numbers below the first unit. */
    public static String formatValueWithUnitNoFloat(double value) {
        return withUnit(value, 0, 1e12);
    }

    public static String formatValueWithKeep2Dec(double value, String code) {
        return withUnit(value, 2, 1e12);
    }

    public static String formatValueWithUnit3(double value, String code) {
        return withUnit(value, 0, 1e12);
    }

    /** Crypto volumes: Chinese units stop at 亿. */
    public static String formatValueWithUnitYi(double value) {
        return withUnit(value, 2, 1e8);
    }

    /** A change percent for lists; NaN (no quote yet) gives "--". */
    public static String formatValueWithUnitMarket(float value) {
        return withUnit(value, 2, 1e12);
    }

    /** A change percent with sign and "%": 1.234 gives "+1.23%". */
    public static String formatValueZDF(float value) {
        if (Float.isNaN(value)) {
            return "--";
        }
        return (value > 0 ? "+" : "") + round(value, 2) + "%";
    }

    /** A trade volume in shares, whole numbers below the first unit. */
    public static String convertAndDisplay(double volume) {
        return withUnit(volume, 0, 1e12);
    }
}
