/*
 * Static helpers that classify security codes and turn prices, changes, percentages and large
 * volumes or amounts into display text. Most predicates read the first character of a code (the
 * market prefix) or compare numeric or string type codes. Price formatters dispatch first on that
 * prefix and then on magnitude, choosing a DecimalFormat pattern or a FormatUtils helper. The
 * big-number formatters reject empty or placeholder text, cut the value to its integer part
 * through BigDecimal, then pick a unit threshold by BaseConfig.isEn(). The suffix is either K/M/B
 * or a string resource chosen by `used` and isChinaMarket. There is no instance state; the public
 * static fields are non-final, so any caller can change values the predicates read.
 */
package com.evdevan.comm.service.reportService;

import android.content.Context;
import android.text.TextUtils;

import com.evdevan.comm.R;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.base.MarketsConstants;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.service.reportService.stockdata.StockInList;
import com.evdevan.comm.service.reportService.stockdata.WrapperStockAPI;
import com.evdevan.comm.utils.FormatUtils;
import com.evdevan.comm.utils.JNumber;
import com.evdevan.comm.utils.StockUtil;
import com.evdevan.comm.utils.StringHelper;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;

/**
 * 综合页面上一些基础共通方法
 *
 */

public class ReportBase {


    /**
     * Int market markers, declared static but not final. The int predicates below compare against
     * literals rather than these fields.
     */
    public static int STOCK_TYPE_HK = 1;// 港股类型

    public static int STOCK_TYPE_A = 2;// A股类型

    public static int STOCK_TYPE_US = 3;// 美股类型

    public static int STOCK_TYPE_Crypto = 5;

    /**
     * Market prefix characters: each is compared with eCode.charAt(0) by the single-market
     * predicates. The US prefix 'N' also gates every US option test.
     */
    public static char TTK_MARKET_TYPE_US = 'N';

    /**
     * A String rather than a char, because it is compared with the separate type field (rss_type
     * or m_type), not with the code prefix.
     */
    public static String TTK_MARKET_TYPE_US_OPTION = "P";

    public static char TTK_MARKET_TYPE_GI = 'X';

    public static char TTK_MARKET_TYPE_GF = 'F';

    /**
     * Read by isHK and by isHKF(String), so those two give the same answer for any string; only
     * the ItemBaseInfo and int overloads of isHKF add type checks.
     */
    public static char TTK_MARKET_TYPE_HK = 'E';

    public static char TTK_MARKET_TYPE_Crypto = 'T';

    public static char TTK_MARKET_TYPE_SZ = 'A';

    public static char TTK_MARKET_TYPE_SH = 'B';

    public static char TTK_MARKET_TYPE_SB = 'C';

    public static char TTK_MARKET_TYPE_US_OTC = 'O';

    /**
     * Seven codes, each equal to its own index written as text, so index 0 holds "0" and index 6
     * holds "6".
     */
    public static String[] weekDaysCode = {"0", "1", "2", "3", "4", "5", "6"};

    /**
     * 是否为港股指数类型
     *
     * @return
     */
    public static boolean isHKIndex(int type) {
        // True only for the literal 3; isHKNormalStock relies on this to exclude index types.
        if (type == 3) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The option test needs both a US prefix and the type "P". Only then is the magnitude-based
     * price logic bypassed for fixed two decimals; every other code goes to the two-argument
     * formatPrice.
     */
    public static String formatPrice(String eCode, float price, String type) {
        if(isUSOption(eCode,type)){
            return formatPriceUSOption(price);
        }else{
            return formatPrice(eCode, price);
        }
    }

    public static String formatPriceUSOption(float price){
        return FormatUtils.keep2AfterPoint(price);
    }


    /**
     * Same option dispatch as formatPrice, but non-option codes go to the change-amount rules,
     * which treat US codes through formatZDEUS instead of formatPriceUS.
     */
    public static String formatZDE(String eCode, float price, String type) {
        if(isUSOption(eCode,type)){
            return FormatUtils.keep2AfterPoint(price);
        }else{
            return formatZDE(eCode, price);
        }
    }

    /**
     * 格式化涨跌额（已知eCode）
     *
     * @param eCode
     * @param price
     * @return
     */
    public static String formatZDE(String eCode, float price) {
        // A null or empty code skips the NaN test below, so a NaN price reaches
        // formatPriceByCode's magnitude branches here instead of returning "--".
        if (eCode == null || eCode.length() <= 0)
            return formatPriceByCode(eCode, price);
        if (Float.isNaN(price)) {
            return "--";
        } else {
            // The first character selects the market rules: US, global futures and global index
            // each have their own formatter, and A-share codes get the pattern logic inline.
            char type = eCode.charAt(0);
            if (type == TTK_MARKET_TYPE_US) {
                return formatZDEUS(price);
            } else if (type == TTK_MARKET_TYPE_GF) {
                return formatPriceGF(eCode, price);
            } else if(type == TTK_MARKET_TYPE_GI){
                return dealWithGlobOPrice(price);
            } else {
                if (type == TTK_MARKET_TYPE_SZ || type == TTK_MARKET_TYPE_SH
                        || type == TTK_MARKET_TYPE_SB) {
                    // 百万以上用前缀表示的 可能会用到负的百万
                    if (price >= 1000000) {
                        // Only positive values of at least one million take the unit form, because
                        // the comparison is signed. For example, 2,500,000 becomes keep1AfterPoint
                        // of 2.5 followed by "M" inside formatBigInt.
                        return formatBigInt(price);
                    } else {
                        // A DecimalFormat built this way uses the default locale's symbols, so the
                        // decimal separator follows the device locale.
                        DecimalFormat df = new DecimalFormat();
                        boolean needThreeDigits = false;
                        // Funds, warrants, ZaiQuan codes and Shanghai B stocks (as judged by
                        // WrapperStockAPI) get three decimals. For example, 3.14159 shows as
                        // "3.142" for a fund and "3.14" for a regular A-share.
                        if (WrapperStockAPI.isFund(eCode) ||
                                WrapperStockAPI.isWarrant(eCode) ||
                                WrapperStockAPI.isZaiQuan(eCode) ||
                                (type == TTK_MARKET_TYPE_SH && WrapperStockAPI.isBStock(eCode))) {
                            needThreeDigits = true;
                        }
                        if (needThreeDigits) {
                            df.applyPattern("0.000");
                        } else {
                            df.applyPattern("0.00");
                        }
                        return df.format(price);
                    }
                } else if (type == TTK_MARKET_TYPE_HK) {
                    //港股
                    return formatPriceByCode(eCode, price);
                } else {
                    // Every other prefix, including Hong Kong 'E' and crypto 'T', uses the generic
                    // magnitude rules in formatPriceByCode.
                    return formatPriceByCode(eCode, price);
                }
            }
        }
    }

    //涨幅
    public static String getFloat_twoDecimal_percent(float change) {
        // Converts a ratio to a percentage figure: 0.01234 becomes 1.234 after scaling by 100 and
        // half-up rounding to three places, then JNumber.formatFloat applies the two-decimal
        // pattern.
        try {
            if (("" + change).equals("NaN") || Float.isNaN(change) || Float.isInfinite(change)) {
                // NaN and infinite ratios display as zero rather than failing or showing a
                // placeholder.
                change = 0;
            }
            // new BigDecimal(float) takes the exact binary value of change * 100, so the
            // three-place half-up rounding works on that exact expansion.
            BigDecimal bd = new BigDecimal(change * 100).setScale(3, BigDecimal.ROUND_HALF_UP);
            return JNumber.formatFloat(bd.floatValue(), "0.00");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when something in the try block throws; note this fallback text has one
        // decimal while normal output uses the "0.00" pattern.
        return "0.0";
    }
    /**
     * 格式化美股涨跌额
     *
     * @param price
     * @return
     */
    public static String formatZDEUS(float price) {
        // Magnitudes below 1 and from 1 up to 1000 both use three decimals; 1000 and above use
        // two. For example, -0.5 gives "-0.500" and 1234.567 gives "1234.57".
        String pattern = "0.00";// 用于格式化
        if (Math.abs(price) < 1) {
            pattern = "0.000";
        } else if (Math.abs(price) >= 1 && Math.abs(price) < 1000) {
            pattern = "0.000";
        } else {
            pattern = "0.00";
        }
        // DecimalFormat rounds half-even by default, and the sign is kept because only the pattern
        // choice uses Math.abs.
        DecimalFormat df = new DecimalFormat();
        df.applyPattern(pattern);
        return df.format(price);
    }

    /**
     * 格式化价格
     *
     * @param eCode
     * @param price
     * @return
     */
    public static String formatPrice(String eCode, float price) {
        // Same structure as the two-argument formatZDE, except that US codes go to formatPriceUS,
        // which shows four decimals for magnitudes under 1.
        if (eCode == null || eCode.length() <= 0)
            return formatPriceByCode(eCode, price);
        // NaN is caught only after the code check, so a valid code with a NaN price yields "--".
        if (Float.isNaN(price)) {
            return "--";
        } else {
            char type = eCode.charAt(0);
            if (type == TTK_MARKET_TYPE_US) {
                return formatPriceUS(eCode, price);
            } else if (type == TTK_MARKET_TYPE_GF) {
                return formatPriceGF(eCode, price);
            } else if(type == TTK_MARKET_TYPE_GI){
                return dealWithGlobOPrice(price);
            } else {
                if (type == TTK_MARKET_TYPE_SZ || type == TTK_MARKET_TYPE_SH
                        || type == TTK_MARKET_TYPE_SB) {
                    // 百万以上用前缀表示的 可能会用到负的百万
                    if (price >= 1000000) {
                        // As in formatZDE, only positive prices of one million or more switch to
                        // the unit form from formatBigInt.
                        return formatBigInt(price);
                    } else {
                        DecimalFormat df = new DecimalFormat();
                        boolean needThreeDigits = false;
                        // The same fund, warrant, ZaiQuan and Shanghai B stock test as in
                        // formatZDE selects three decimals instead of two.
                        if (WrapperStockAPI.isFund(eCode) ||
                                WrapperStockAPI.isWarrant(eCode) ||
                                WrapperStockAPI.isZaiQuan(eCode) ||
                                (type == TTK_MARKET_TYPE_SH && WrapperStockAPI.isBStock(eCode))) {
                            needThreeDigits = true;
                        }
                        if (needThreeDigits) {
                            df.applyPattern("0.000");
                        } else {
                            df.applyPattern("0.00");
                        }
                        return df.format(price);
                    }
                } else if (type == TTK_MARKET_TYPE_HK) {
                    //港股
                    return formatPriceByCode(eCode, price);
                } else {
                    // Hong Kong, crypto and any unlisted prefix fall back to formatPriceByCode's
                    // magnitude rules.
                    return formatPriceByCode(eCode, price);
                }
            }
        }
    }


    /**
     * Digits depend on size: under 10 (including all negatives) four decimals, 10 up to 1000 two,
     * 1000 and above none. For example, 5.5 gives "5.5000", 123.456 gives "123.46" and 2345.6
     * gives "2346". NaN fails all three comparisons and falls through to the null return.
     */
    public static String dealWithGlobOPrice(float price){
        try{
            if(price < 10){
                DecimalFormat df1 = new DecimalFormat("0.0000");
                return df1.format(price);
            }else if(price >= 10 && price < 1000){
                DecimalFormat df2 = new DecimalFormat("0.00");
                return df2.format(price);
            }else if(price >= 1000){
                DecimalFormat df3 = new DecimalFormat("0");
                return df3.format(price);
            }
        }catch(NumberFormatException e){
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Scales a value to B, M or K with one or two decimals. Values above 1E63 or below -1E60
     * return an empty string. Magnitudes under 10,000, including any under 1,000, keep their full
     * size with one decimal.
     */
    public static String formatBigInt(double price) {
        final double MAX_PRICE = 1E63;
        final double MIN_PRICE = 1E60;
        if (price > MAX_PRICE || price < -MIN_PRICE) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        // The unit and divisor arrays are parallel: index 0 is B with 1,000,000,000, index 1 is M
        // with 1,000,000, and index 2 is K with 1,000.
        char unit[] = new char[]{'B', 'M', 'K'};
        long div[] = new long[]{1000000000, 1000000, 1000};
        int i = 0;
        double absPrice = price;
        if (price < 0) {
            absPrice = -price;
        }

        // Stops at the first divisor the magnitude reaches, so the largest fitting unit wins; if
        // none is reached, i ends at 3.
        for (i = 0; i < 3; i++) {
            if (absPrice >= div[i]) {
                break;
            }
        }
        // A result of 3 means the magnitude is below 1,000. The extra 10,000 test keeps values
        // from 1,000 to 9,999 unscaled, so 5000 is shown via keep1AfterPoint rather than as a K
        // value.
        if (i >= 3 || absPrice < 10000.0) {
            return FormatUtils.keep1AfterPoint((float) price);
        } else {
            double scaled = absPrice / div[i];
            // Takes the first two decimals of the scaled value, rounded, to decide the precision.
            // 1,234,567,890 scales to 1.23456789, giving 23; 23 % 10 is nonzero, so two decimals
            // are used. 2,500,000 gives 50, so one decimal is used, and 3,000,000 gives 0, so the
            // one-decimal default stays.
            long xiaoshu = (long) ((scaled - (long) scaled) * 100 + 0.5);//精确到2位小数
            CharSequence show;
            float f = (float) scaled;
            show = FormatUtils.keep1AfterPoint(f);
            if ((xiaoshu % 10) > 0) {
                show = FormatUtils.keep2AfterPoint(f);
            } else if ((xiaoshu / 10) > 0) {
                show = FormatUtils.keep1AfterPoint(f);
            }
            // The sign is added here because scaled was computed from the absolute value.
            if (price < 0.0) {
                result.append("-");
            }
            return result.append(show).append(unit[i]).toString();
        }
    }

    /**
     * new BigDecimal(float) takes the exact binary value; it is rounded half-up to three places
     * before keep3AfterPoint formats it. Any exception yields an empty string.
     */
    public static String getThree_decimal(float f) {
        try {
            BigDecimal bd = new BigDecimal(f);
            bd = bd.setScale(3, BigDecimal.ROUND_HALF_UP);
            float value = bd.floatValue();
            return FormatUtils.keep3AfterPoint(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Any exception from FormatUtils yields an empty string instead of propagating.
     */
    public static String getTwo_decimal(float f) {
        try {
            return FormatUtils.keep2AfterPoint(f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Always formats with the four-decimal pattern, for example 1.5 as "1.5000"; an exception
     * yields an empty string.
     */
    public static String round4INT(float value) {
        try {

            DecimalFormat df1 = new DecimalFormat("0.0000");
            return df1.format(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String roundINT(float value) {
        try {

            // The pattern rounds half-even, so 2.5 becomes "2" while 3.5 becomes "4".
            DecimalFormat df1 = new DecimalFormat("0");
            return df1.format(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 四舍五入取整
     * <p>
     * 结果为0且used为true时显示--
     *
     * @param value
     * @param isFormat 追加的后缀
     * @param used
     * @return
     */
    public static String forRoundInt(String value, String isFormat, boolean used) {
        // Empty text and the placeholders "NaN", "null" and "--" count as zero. Any other
        // non-numeric text reaches Double.parseDouble, which throws NumberFormatException to the
        // caller because there is no try block here.
        double dvalue = 0.0;
        if (!TextUtils.isEmpty(value) && !value.equals("")
                && !value.equals("NaN") && !value.equals("null") && !value.equals("--")) {
            dvalue = Double.parseDouble(value);
        }
        // Math.round rounds half-up toward positive infinity, so "2.5" gives 3 and "-2.5" gives
        // -2; the long result is then cast to int.
        String result = "" + (int) Math.round(dvalue);
        // Any value that rounds to zero, such as "0.4", is shown as "--" when used is true.
        // Otherwise it is shown as "0" plus the suffix.
        if (result.equals("0")) {
            if (used) {
                return "--";
            } else {
                return result + isFormat;
            }
        } else {
            return result + isFormat;
        }
    }

    /**
     * 增加千分位 取整
     *
     * @param value 数值
     * @param used  如果为true当value不存在返回显示--
     * @return
     */
    public static String forThousandInt(String value, String isFormat, boolean used) {
        // The ",###" pattern groups thousands and drops decimals with half-even rounding, so
        // "1234567.6" becomes "1,234,568".
        String result = "";
        try {
            double dvalue = 0.0;
            if (!TextUtils.isEmpty(value) && !value.equals("")
                    && !value.equals("NaN") && !value.equals("null") && !value.equals("--")) {
                dvalue = Double.parseDouble(value);
            }
            DecimalFormat decimalFormat = new DecimalFormat(",###");
            result = decimalFormat.format(dvalue);
            if (result.equals("0")) {
                if (used) {
                    return "--";
                } else {
                    return result + isFormat;
                }
            } else {
                return result + isFormat;
            }
        } catch (Exception e) {
            // On a parse failure, "--" is returned when used is true; otherwise the empty initial
            // result is returned.
            e.printStackTrace();
            if (used) {
                return "--";
            }
        }
        return result;
    }

    /**
     * The exact text "0", empty text, "null" and "NaN" all become "--". Everything after the
     * placeholder checks runs inside a try block, so any parse or resource failure also yields
     * "--".
     */
    public static String FormatBigNumKeepTwo(String value, boolean used, String eCode, Context context) {
        if (TextUtils.isEmpty(value) || value.equals("0") || TextUtils.equals(value, "null") || value.equals("NaN")) {
            value = "--";
            return value;
        }
        if (value.equals("--")) {
            return "--";
        }
        DecimalFormat numformat = new DecimalFormat();
        try {
            // BigDecimal rejects grouped text such as "1,234", which lands in the catch. The
            // two-argument overload strips commas first for this reason.
            BigDecimal bd = new BigDecimal(value + "");
            String plain = bd.toPlainString();
            // Keeps only the integer part for scaling, so fractions are dropped before division.
            // In English mode, "1999.99" is scaled from 1999 to 1.999, which rounds to 2.00 and
            // shows as "2K".
            int pos = plain.indexOf('.');
            if (pos > 0)
                plain = plain.substring(0, pos);

            if (BaseConfig.isEn()) {
                // The threshold is taken from the full value, while the scaled figure comes from
                // the truncated integer text.
                double abs = Math.abs(Double.parseDouble(value));
                if (abs >= 1000000000d) {
                    // DECIMAL32 keeps seven significant digits, then two-place half-up rounding
                    // gives the figure; "0.##" hides trailing zeros. For example, 9,876,543,210
                    // becomes 9.876543, then 9.88, and shows as "9.88B".
                    float value1 = (new BigDecimal(plain + "").divide(new BigDecimal(1000000000), MathContext.DECIMAL32).setScale(2,
                            BigDecimal.ROUND_HALF_UP)).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.##");
                    return numformat.format(value1) + "B";
                } else if (abs >= 1000000) {
                    float value1 = new BigDecimal(plain + "").divide(new BigDecimal(1000000), MathContext.DECIMAL32).setScale(2,
                            BigDecimal.ROUND_HALF_UP).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.##");
                    return numformat.format(value1) + "M";
                } else if (abs >= 1000) {
                    float value1 = new BigDecimal(plain + "").divide(new BigDecimal(1000), MathContext.DECIMAL32).setScale(2,
                            BigDecimal.ROUND_HALF_UP).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.##");
                    return numformat.format(value1) + "K";
                } else {
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.00");
                    // Below 1,000 there is no unit, and the original value including its fraction
                    // is shown with two decimals, so 999.9 gives "999.90".
                    return numformat.format(JNumber.getDouble(value));
                }
            } else {
                // Non-English thresholds are 10^12, 10^8, 10^6 and 10^4, each paired with its own
                // string resources. For example, 123,456,789 is divided by 10^8 to 1.234568,
                // rounded to 1.23, and followed by base_bilion when used is false.
                double abs = Math.abs(Double.parseDouble(value));
                if (abs >= 1000000000000L) {
                    float value1 = (new BigDecimal(plain + "").divide(new BigDecimal(1000000000000L), MathContext.DECIMAL32).setScale(2,
                            BigDecimal.ROUND_HALF_UP)).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.00");
                    // When used is true, China-market codes take the _shou resource and other
                    // codes the _gu resource; when used is false, the plain unit resource is
                    // appended.
                    if (used)
                        if (isChinaMarket(eCode)) {
                            return numformat.format(value1) + context.getResources().getString(R.string.base_wan_milion_shou);
                        } else {
                            return numformat.format(value1) + context.getResources().getString(R.string.base_wan_milion_gu);
                        }
                    else {
                        return numformat.format(value1) + context.getResources().getString(R.string.base_wan_milion);
                    }
                } else if (abs >= 100000000L) {
                    float value1 = (new BigDecimal(plain + "").divide(new BigDecimal(100000000L), MathContext.DECIMAL32).setScale(2,
                            BigDecimal.ROUND_HALF_UP)).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.00");
                    if (used) {
                        if (isChinaMarket(eCode)) {
                            return numformat.format(value1) + context.getResources().getString(R.string.base_bilion_shou);
                        } else {
                            return numformat.format(value1) + context.getResources().getString(R.string.base_bilion_gu);
                        }
                    } else {
                        return numformat.format(value1) + context.getResources().getString(R.string.base_bilion);
                    }
                } else if (abs >= 1000000) {
                    // The integer expression 1000000 / 100 evaluates to 10000. This branch
                    // therefore scales by 10^4 like the next one and uses the same resources,
                    // differing only in rounding to two rather than three places before the "0.00"
                    // pattern.
                    float value1 = new BigDecimal(plain + "").divide(new BigDecimal(1000000 / 100), MathContext.DECIMAL32).setScale(2,
                            BigDecimal.ROUND_HALF_UP).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.00");
                    if (used) {
                        if (isChinaMarket(eCode)) {
                            return numformat.format(value1) + context.getResources().getString(R.string.base_milion_shou);
                        } else {
                            return numformat.format(value1) + context.getResources().getString(R.string.base_milion_gu);
                        }
                    } else {
                        return numformat.format(value1) + context.getResources().getString(R.string.base_milion);
                    }
                } else if (abs >= 10000) {
                    // Rounds to three places first; the "0.00" pattern then shows two of them.
                    float value1 = new BigDecimal(plain + "").divide(new BigDecimal(10000), MathContext.DECIMAL32).setScale(3,
                            BigDecimal.ROUND_HALF_UP).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.00");
                    if (used) {
                        if (isChinaMarket(eCode)) {
                            return numformat.format(value1) + context.getResources().getString(R.string.base_milion_shou);
                        } else {
                            return numformat.format(value1) + context.getResources().getString(R.string.base_milion_gu);
                        }
                    } else {
                        return numformat.format(value1) + context.getResources().getString(R.string.base_milion);
                    }
                } else {
                    // Under 10^4 the original value keeps two decimals, and when used is true the
                    // market-dependent base_shou or trade_gu resource is appended.
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.00");
                    if (used) {
                        if (isChinaMarket(eCode)) {
                            return numformat.format(JNumber.getDouble(value)) + context.getResources().getString(R.string.base_shou);
                        } else {
                            return numformat.format(JNumber.getDouble(value)) + context.getResources().getString(R.string.trade_gu);
                        }
                    } else {
                        return numformat.format(JNumber.getDouble(value));
                    }
                }
            }
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * Empty text and "0" produce "0" rather than "--". Other placeholders such as "null" or "NaN"
     * still pass through FormatBigNumKeepTwo and come back as "--".
     */
    public static String FormatBigNumKeepTwo1(String value, boolean used, String type, Context context) {
        if (TextUtils.isEmpty(value) || value.equals("0")) {
            value = "0";
        } else {
            value = FormatBigNumKeepTwo(value, used, type, context);
        }
        return value;
    }

    /**
     * Null-safe prefix test for 'N'; the option, OTC and plain-stock predicates all build on it.
     */
    public static boolean isUS(String eCode) {
        return eCode != null && !eCode.isEmpty() && eCode.charAt(0) == TTK_MARKET_TYPE_US;
    }

    /**
     * Needs a US prefix plus a type equal to "O"; a null type gives false.
     */
    public static boolean isUSOTC(String stock_code, String rss_type) {
        return isUS(stock_code) && ("" + TTK_MARKET_TYPE_US_OTC).equals(rss_type);
    }

    public static boolean isGF(String eCode) {
        return eCode != null && eCode.length() > 0 && eCode.charAt(0) == TTK_MARKET_TYPE_GF;
    }

    /**
     * Same prefix test as isHK; the ItemBaseInfo overload additionally requires the futures type
     * code.
     */
    public static boolean isHKF(String eCode) {
        return eCode != null && eCode.length() > 0 && eCode.charAt(0) == TTK_MARKET_TYPE_HK;
    }

    public static boolean isGI(String eCode) {
        return eCode != null && eCode.length() > 0 && eCode.charAt(0) == TTK_MARKET_TYPE_GI;
    }

    public static boolean isHK(String eCode) {
        return eCode != null && eCode.length() > 0 && eCode.charAt(0) == TTK_MARKET_TYPE_HK;
    }

    /**
     * 是否香港大盘
     *
     * @param code
     * @return
     */
    public static boolean isHKIndex(String code) {
        // Matches any code starting with "EHS" or "EHC", such as "EHSI"; empty or null codes give
        // false.
        return !TextUtils.isEmpty(code) && (code.startsWith("EHS") || code.startsWith("EHC"));
    }

    public static boolean isCrypto(String eCode) {
        return eCode != null && eCode.length() > 0 && eCode.charAt(0) == TTK_MARKET_TYPE_Crypto;
    }

    public static boolean isSZ(String eCode) {
        return eCode != null && eCode.length() > 0 && eCode.charAt(0) == TTK_MARKET_TYPE_SZ;
    }

    public static boolean isSH(String eCode) {
        return eCode != null && eCode.length() > 0 && eCode.charAt(0) == TTK_MARKET_TYPE_SH;
    }

    public static boolean isSB(String eCode) {
        return eCode != null && eCode.length() > 0 && eCode.charAt(0) == TTK_MARKET_TYPE_SB;
    }

    // 沪深A股
    public static boolean isAStock(String eCode) {
        // True for the Shenzhen, Shanghai and SB prefixes, the same set isChinaMarket accepts.
        return (isSH(eCode) || isSZ(eCode) || isSB(eCode));
    }

    /**
     * A Shenzhen code qualifies when its prefix-stripped part is all digits and at least 300000.
     * For example, a remainder of 300750 passes, while 000001 parses to 1 and fails. A digit
     * string too long for an int throws, which is caught, so the method returns false.
     */
    public static boolean isAStockCYB(String eCode) {
        if (!TextUtils.isEmpty(eCode) && isSZ(eCode)) {
            String code = StockUtil.getStockCodeNoPrefix(eCode);
            try {
                if (StringHelper.isNumber(code)) {
                    int num_code = Integer.parseInt(code);
                    if (num_code >= 300000) {
                        return true;
                    }
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * True only for the type values 1, 3 and 7.
     */
    public static boolean isStockIndex(int stockType) {
        if (stockType == 1)
            return true;
        if (stockType == 3)
            return true;
        if (stockType == 7)
            return true;
        return false;
    }

    /**
     * True only for type 7, which isStockIndex also accepts.
     */
    public static boolean isUSIndex(int stockType) {
        if (stockType == 7)
            return true;
        return false;
    }

    // 0通道和 1BMP ,2 LevelII
    public static char RS_TYPE_QUERY_DELAY = 0;

    /**
     * These are char code points 0 to 3, not the digit characters '0' to '3'; compare them with
     * char values, not with text.
     */
    public static char RS_TYPE_QUERY_BMP = 1;

    public static char RS_TYPE_QUERY_LevelII = 2;

    public static char RS_TYPE_PUSH = 3;

    /**
     * A comma-joined code list; several codes, such as EHSI, NDJI and B1A0001, appear more than
     * once.
     */
    public static String HKIndex = "B1A0001,EHSI,NDJI,EHSI,EHSCEI,EHSCCI,A399001,B1A0001,A399006,NDJI,NNASDAQ,NSP500";

    // 不在已知类型中的统一按 "A" 处理
    public static String changeStock_footer_type(String type) {
        // Types in the known set A, E, I, W, N, F and O pass through, and anything else, for
        // example "T", maps to "A". A null type throws, because equals is called on it.
        if (type.equals("A") || type.equals("E") || type.equals("I")
                || type.equals("W") || type.equals("N") || type.equals("F")
                || type.equals("O")) {
            return type;
        } else {
            return "A";
        }
    }

    // 判断美股是否是正股（非指数、非期权）
    public static boolean isUSZhengGuCode(String stock_code, String rss_type) {
        // True for a US code whose type is neither "I" nor "P"; a null type counts as a plain
        // stock.
        return isUS(stock_code) && !"I".equals(rss_type) && !TTK_MARKET_TYPE_US_OPTION.equals(rss_type);
    }

    public static boolean isUSOption(String stock_code, String rss_type) {
        // TextUtils.equals is null-safe, so a null type simply gives false.
        return isUS(stock_code) && TextUtils.equals(rss_type, TTK_MARKET_TYPE_US_OPTION);
    }

    /**
     * Checks run in order: the explicit flag, then any non-empty option_expiration regardless of
     * the code prefix, then the code and type test. The first match returns true.
     */
    public static boolean isUSOption(StockInList list) {
        if(list == null){
            return false;
        }
        if (list.isUSOption) {
            return true;
        } else if(!TextUtils.isEmpty(list.option_expiration)){
            return true;
        } else if (isUSOption(list.m_code, list.m_type)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null info gives false instead of throwing.
     */
    public static boolean isUSOption(ItemBaseInfo info) {
        if (info != null) {
            return isUSOption(info.m_itemcode, info.m_type);
        } else {
            return false;
        }
    }

    /**
     * Compares against the literal type 101 only.
     */
    public static boolean isUSOption(int code_type) {
        return code_type == 101;
    }

    public static boolean isUSZhengGuCode(ItemBaseInfo info) {
        // info must be non-null, because its fields are read directly.
        return isUSZhengGuCode(info.m_itemcode, info.m_type);
    }

    // 判断沪深A股
    public static boolean isChinaMarket(String stock_code) {
        // True only for the Shenzhen, Shanghai and SB prefixes.
        if (isSZ(stock_code) || isSH(stock_code) || isSB(stock_code)) {
            return true;
        }
        return false;
    }

    /**
     * Two A-share codes count as the same market even when one is Shenzhen and the other Shanghai,
     * for example "A000001" and "B600000".
     */
    public static boolean isSameChinaMarket(String stock_code1, String stock_code2) {
        if (isChinaMarket(stock_code1) && isChinaMarket(stock_code2)) {
            return true;
        }
        return false;
    }

    // 判断相同市场
    public static boolean isSameStockMarket(String stock_code1, String stock_code2) {
        // Compares only the first characters, so Shenzhen and Shanghai codes count as different
        // markets here, unlike in isSameChinaMarket. A null or empty code on either side gives
        // false.
        if (stock_code1 != null && stock_code1.length() > 0 && stock_code2 != null && stock_code2.length() > 0
                && stock_code1.charAt(0) == stock_code2.charAt(0)) {
            return true;
        }
        return false;
    }

    // A股成交量需要除以100
    public static boolean isAStockVolNeedDivide100(String code) {
        // True for exactly the codes that isAStock accepts.
        if (isAStock(code)) {
            return true;
        }
        return false;
    }

    public static boolean isAStockMarket(String type) {
        // Matches a market type string against "zht" and "mkt_hs", not a security code.
        if (TextUtils.equals(type, "zht") || TextUtils.equals(type, "mkt_hs")) {
            return true;
        }
        return false;
    }

    /**
     * A股没有买卖盘价格
     *
     * @param stock_code
     * @return
     */
    public static boolean isAStockNoShowData(String stock_code) {
        // These two codes are exempted before the A-share test, so they return false even though
        // their prefixes are A-share prefixes; isIqdiiHKCode maps the same two codes to 1.
        if (TextUtils.equals(stock_code, "BHKDQB") || TextUtils.equals(stock_code, "AHKSQB")) {
            return false;
        } else {
            return isAStock(stock_code);
        }
    }

    public static String formatPriceForHk(float price) {
        // Passing an empty code means the EHIFC special case never applies, so only the magnitude
        // rules decide the digits.
        return formatPriceByCode("", price);
    }

    /**
     * EHIFC shows no decimals. For other codes, one million and above go to formatBigInt, 100 and
     * above get two decimals (the 10000 and 1000 tests are covered by the 100 test), 1 and above
     * get three, and anything smaller, including zero and negatives, gets four. For example, 250
     * uses two decimals, 56.7 three and 0.052 four.
     */
    private static String formatPriceByCode(String stock_code, float price) {
        if (TextUtils.equals(stock_code, "EHIFC")) {
            return FormatUtils.keep0AfterPoint(price);
        } else {
            if (price >= 1000000) {
                return formatBigInt(price);
            } else if (price >= 10000 || price >= 1000 || price >= 100) {
                return FormatUtils.keep2AfterPoint(price);
            } else if (price >= 1) {
                return FormatUtils.keep3AfterPoint(price);
            } else {
                return FormatUtils.keep4AfterPoint(price);
            }
        }
    }

    // 港股、美股保留3位小数，其余保留2位
    public static String formatPriceByCodeB(String stock_code, float price) {
        // Hong Kong and US codes get three decimals and everything else two, whatever the
        // magnitude.
        if (isHK(stock_code) || isUS(stock_code)) {
            return FormatUtils.keep3AfterPoint(price);
        } else {
            return FormatUtils.keep2AfterPoint(price);
        }
    }

    /**
     * Four decimals under 1 in magnitude, three from 1 up to 1000, two above; eCode does not
     * affect the result. For example, 0.1234 gives "0.1234", 12.5 gives "12.500" and 1500 gives
     * "1500.00".
     */
    public static String formatPriceUS(String eCode, float price) {
        String pattern = "0.00";// 用于格式化
        if (Math.abs(price) < 1) {
            pattern = "0.0000";
        } else if (Math.abs(price) >= 1 && Math.abs(price) < 1000) {
            pattern = "0.000";
        } else {
            pattern = "0.00";
        }
        DecimalFormat df = new DecimalFormat();
        df.applyPattern(pattern);
        return df.format(price);
    }

    /**
     * The comparison is signed, so every price up to 1, including all negatives, gets four
     * decimals; larger prices get two.
     */
    public static String formatPriceGF(String eCode, float price) {
        String pattern = "0.00";// 用于格式化
        if (price <= 1) {
            pattern = "0.0000";
        } else {
            pattern = "0.00";
        }
        DecimalFormat df = new DecimalFormat();
        df.applyPattern(pattern);
        return df.format(price);
    }

    // 不保留小数点
    public static String formatPriceRemoveFloat(String eCode, float price) {
        // Cuts the formatted text at the first '.', which truncates rather than rounds, so "12.99"
        // becomes "12".
        String newPrice = formatPrice(eCode, price);
        String result = newPrice;
        if (newPrice.contains(".")) {
            int pos = newPrice.indexOf(".");
            result = newPrice.substring(0, pos);
        }
        return result;
    }

    /**
     * 是否需要请求盘后数据 给K线
     *
     * @param stockMarketCode 市场编号
     * @return
     */
    public static boolean isNeedRequestPanHouData(String stockMarketCode) {

        // 科创板
        if (isSHKeChuangStockCode(stockMarketCode)) {
            // True for Shanghai codes at or above 688000 and for Shenzhen codes at or above
            // 300000; all other codes give false.
            return true;
        }
        // 创业板
        if (isAStockCYB(stockMarketCode)) {
            return true;
        }
        return false;
    }

    public static boolean isIqdiiCode(String eCode) {
        // True for the four codes that isIqdiiHKCode maps to 0 or 1.
        return isIqdiiHKCode(eCode) == 0 || isIqdiiHKCode(eCode) == 1;
    }

    public static int isIqdiiHKCode(String eCode) {
        // eCode must be non-null, since equals is called on it. The two codes returning 1 are the
        // ones isAStockNoShowData exempts.
        if (eCode.equals("BHKDQB") || eCode.equals("AHKSQB")) {
            return 1;
        } else if (eCode.equals("ESHDQB") || eCode.equals("ESZDQB")) {
            return 0;
        }
        return -1;
    }

    // 大数字按语言加单位格式化，整数部分以下不保留小数
    public static String formatBigNumKeepTwo(String Price, boolean used, String eCode, Context context) {
        // Placeholder input becomes "--" and falls through to the return. The BigDecimal parse is
        // not inside a try, so other non-numeric text, including comma-grouped numbers, throws
        // NumberFormatException to the caller.
        if (TextUtils.isEmpty(Price) || Price.equals("0") || Price.equals("null") || Price.equals("NaN")) {
            Price = "--";
        } else {
            if (Price.equals("--")) {
                return "--";
            }

            DecimalFormat numformat = new DecimalFormat();
            BigDecimal bd = new BigDecimal(Price + "");
            String plain = bd.toPlainString();
            int pos = plain.indexOf('.');
            if (pos > 0)
                plain = plain.substring(0, pos);
            if (BaseConfig.isEn()) {
                double abs = Math.abs(Double.parseDouble(Price));
                // The English branches use the same 10^9, 10^6 and 10^3 thresholds as
                // FormatBigNumKeepTwo. "#0.##" hides trailing zeros, and both used cases produce
                // the same text.
                if (abs >= 1000000000d) {
                    float value = (new BigDecimal(plain + "").divide(new BigDecimal(1000000000), MathContext.DECIMAL32).setScale(2,
                            BigDecimal.ROUND_HALF_UP)).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("#0.##");
                    if (used)
                        Price = numformat.format(value) + "B";
                    else {
                        Price = numformat.format(value) + "B" ;
                    }
                } else if (abs >= 1000000) {
                    float value = new BigDecimal(plain + "").divide(new BigDecimal(1000000), MathContext.DECIMAL32).setScale(2,
                            BigDecimal.ROUND_HALF_UP).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("#0.##");
                    if (used)
                        Price = numformat.format(value) + "M";
                    else {
                        Price = numformat.format(value) + "M";
                    }
                } else if (abs >= 1000) {
                    float value = new BigDecimal(plain + "").divide(new BigDecimal(1000), MathContext.DECIMAL32).setScale(2,
                            BigDecimal.ROUND_HALF_UP).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("#0.##");
                    if (used)
                        Price = numformat.format(value) + "K";
                    else {
                        Price = numformat.format(value) + "K";
                    }
                } else {
                    numformat = new DecimalFormat();
                    // Below 1,000 the value is rounded half-even to a whole number with no unit.
                    numformat.applyPattern("0");
                    if (used) {
                        Price = numformat.format(JNumber.getDouble(Price));
                    } else
                        Price = numformat.format(JNumber.getDouble(Price));
                }
            } else {
                // Non-English thresholds are 10^12, 10^10, 10^8, 10^6 and 10^4. The 10^10 and 10^8
                // branches both divide by 10^8, and the 10^6 and 10^4 branches both divide by
                // 10^4, each pair using the same resources. DECIMAL64 keeps sixteen significant
                // digits before the two-place half-up rounding.
                double abs = Math.abs(Double.parseDouble(Price));
                if (abs >= 1000000000000L) {
                    float value = (new BigDecimal(plain + "").divide(new BigDecimal(1000000000000L), MathContext.DECIMAL64).setScale(2,
                            BigDecimal.ROUND_HALF_UP)).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.00");
                    if (used)
                        if (isChinaMarket(eCode)) {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_wan_milion_shou);
                        } else {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_wan_milion_gu);
                        }
                    else {
                        Price = numformat.format(value) + context.getResources().getString(R.string.base_wan_milion);
                    }
                } else if (abs >= 10000000000L) {
                    float value = (new BigDecimal(plain + "").divide(new BigDecimal(100000000), MathContext.DECIMAL64).setScale(2,
                            BigDecimal.ROUND_HALF_UP)).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.00");
                    if (used) {
                        if (isChinaMarket(eCode)) {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_bilion_shou);
                        } else {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_bilion_gu);
                        }
                    } else {
                        Price = numformat.format(value) + context.getResources().getString(R.string.base_bilion);
                    }
                } else if (abs >= 100000000) {
                    float value = (new BigDecimal(plain + "").divide(new BigDecimal(100000000), MathContext.DECIMAL64).setScale(2,
                            BigDecimal.ROUND_HALF_UP)).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.00");
                    if (used) {
                        if (isChinaMarket(eCode)) {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_bilion_shou);
                        } else {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_bilion_gu);
                        }
                    } else {
                        Price = numformat.format(value) + context.getResources().getString(R.string.base_bilion);
                    }
                } else if (abs >= 1000000) {
                    float value = (new BigDecimal(plain + "")
                            .divide(new BigDecimal(10000), MathContext.DECIMAL64).setScale(2,
                                    BigDecimal.ROUND_HALF_UP)).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.00");
                    if (used) {
                        if (isChinaMarket(eCode)) {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_milion_shou);
                        } else {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_milion_gu);
                        }
                    } else {
                        Price = numformat.format(value) + context.getResources().getString(R.string.base_milion);
                    }

                } else if (abs >= 10000) {
                    // For example, 123456 is divided by 10^4 to 12.3456, rounded to 12.35, and
                    // shown as "12.35" followed by base_milion when used is false.
                    float value = (new BigDecimal(plain + "")
                            .divide(new BigDecimal(10000), MathContext.DECIMAL64).setScale(2,
                                    BigDecimal.ROUND_HALF_UP)).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.00");
                    if (used) {
                        if (isChinaMarket(eCode)) {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_milion_shou);
                        } else {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_milion_gu);
                        }
                    } else {
                        Price = numformat.format(value) + context.getResources().getString(R.string.base_milion);
                    }

                } else {
                    numformat = new DecimalFormat();
                    // Under 10^4 the value is shown as a whole number, with the market-dependent
                    // base_shou or trade_gu resource when used is true.
                    numformat.applyPattern("0");
                    if (used) {
                        if (isChinaMarket(eCode)) {
                            Price = numformat.format(JNumber.getDouble(Price)) + context.getResources().getString(R.string.base_shou);
                        } else {
                            Price = numformat.format(JNumber.getDouble(Price)) + context.getResources().getString(R.string.trade_gu);
                        }
                    } else {
                        Price = numformat.format(JNumber.getDouble(Price));
                    }
                }
            }
        }
        return Price;
    }


    // 万以上加单位，保留两位小数
    public static String moreThanTenThousandKeepTwo(String Price, boolean used, String eCode, Context context) {
        // Same placeholder handling and English units as formatBigNumKeepTwo, with "0.##" for the
        // unit branches. Non-English mode has only three unit thresholds: 10^12, 10^8 and 10^4.
        // Non-numeric text throws from the BigDecimal parse, because there is no try block.
        if (TextUtils.isEmpty(Price) || Price.equals("0") || TextUtils.equals(Price, "null")
                || Price.equals("NaN")) {
            Price = "--";
        } else {
            if (Price.equals("--")) {
                return "--";
            }
            DecimalFormat numformat = new DecimalFormat();
            BigDecimal bd = new BigDecimal(Price + "");
            String plain = bd.toPlainString();
            int pos = plain.indexOf('.');
            if (pos > 0)
                plain = plain.substring(0, pos);
            if (BaseConfig.isEn()) {
                double abs = Math.abs(Double.parseDouble(Price));
                if (abs >= 1000000000d) {
                    float value = (new BigDecimal(plain + "").divide(new BigDecimal(1000000000), MathContext.DECIMAL32).setScale(2,
                            BigDecimal.ROUND_HALF_UP)).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.##");
                    if (used)
                        Price = numformat.format(value) + "B";
                    else {
                        Price = numformat.format(value) + "B" ;
                    }
                } else if (abs >= 1000000) {
                    float value = new BigDecimal(plain + "").divide(new BigDecimal(1000000), MathContext.DECIMAL32).setScale(2,
                            BigDecimal.ROUND_HALF_UP).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.##");
                    if (used)
                        Price = numformat.format(value) + "M";
                    else {
                        Price = numformat.format(value) + "M";
                    }
                } else if (abs >= 1000) {
                    float value = new BigDecimal(plain + "").divide(new BigDecimal(1000), MathContext.DECIMAL32).setScale(2,
                            BigDecimal.ROUND_HALF_UP).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.##");
                    if (used)
                        Price = numformat.format(value) + "K";
                    else {
                        Price = numformat.format(value) + "K";
                    }
                } else {
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0");
                    if (used) {
                        Price = numformat.format(JNumber.getDouble(Price));
                    } else
                        Price = numformat.format(JNumber.getDouble(Price));
                }
            } else {
                double abs = Math.abs(Double.parseDouble(Price));
                if (abs >= 1000000000000L) {
                    // DECIMAL32 keeps seven significant digits of the quotient before the
                    // two-place rounding.
                    float value = (new BigDecimal(plain + "").divide(new BigDecimal(1000000000000L), MathContext.DECIMAL32).setScale(2,
                            BigDecimal.ROUND_HALF_UP)).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.00");
                    if (used)
                        if (isChinaMarket(eCode)) {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_wan_milion_shou);
                        } else {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_wan_milion_gu);
                        }
                    else {
                        Price = numformat.format(value) + context.getResources().getString(R.string.base_wan_milion);
                    }
                } else if (abs >= 100000000) {
                    float value = (new BigDecimal(plain + "").divide(new BigDecimal(100000000), MathContext.DECIMAL32).setScale(2,
                            BigDecimal.ROUND_HALF_UP)).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.00");
                    if (used) {
                        if (isChinaMarket(eCode)) {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_bilion_shou);
                        } else {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_bilion_gu);
                        }
                    } else {
                        Price = numformat.format(value) + context.getResources().getString(R.string.base_bilion);
                    }
                } else if (abs >= 10000) {
                    // Rounds to three places first; the "0.00" pattern then shows two of them.
                    float value = (new BigDecimal(plain + "")
                            .divide(new BigDecimal(10000), MathContext.DECIMAL32).setScale(3,
                                    BigDecimal.ROUND_HALF_UP)).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern("0.00");
                    if (used) {
                        if (isChinaMarket(eCode)) {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_milion_shou);
                        } else {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_milion_gu);
                        }
                    } else {
                        Price = numformat.format(value) + context.getResources().getString(R.string.base_milion);
                    }

                } else {
                    numformat = new DecimalFormat();
                    // Below 10^4 the pattern "0" drops all decimals with half-even rounding before
                    // any unit resource is appended.
                    numformat.applyPattern("0");
                    if (used) {
                        if (isChinaMarket(eCode)) {
                            Price = numformat.format(JNumber.getDouble(Price)) + context.getResources().getString(R.string.base_shou);
                        } else {
                            Price = numformat.format(JNumber.getDouble(Price)) + context.getResources().getString(R.string.trade_gu);
                        }
                    } else {
                        Price = numformat.format(JNumber.getDouble(Price));
                    }
                }
            }
        }
        return Price;
    }
    // 大数字按语言加单位格式化，带千分位
    public static String FormatBigNumKeepTwoThousand(String Price, boolean used, String eCode, Context context) {
        // Same placeholders and thresholds as moreThanTenThousandKeepTwo, but every pattern groups
        // thousands. Below the smallest threshold, values keep decimals: "0.##" style in English
        // and two fixed places otherwise.
        if (TextUtils.isEmpty(Price) || Price.equals("0") || TextUtils.equals(Price, "null") || Price.equals("NaN")) {
            Price = "--";
        } else {

            if (Price.equals("--")) {
                return "--";
            }
            // The parse is outside any try, so comma-grouped text throws here; the two-argument
            // overload removes commas before calling this method.
            String plain = new BigDecimal(Price + "").toPlainString();
            DecimalFormat numformat = new DecimalFormat();
            int pos = plain.indexOf('.');
            if (pos > 0)
                plain = plain.substring(0, pos);
            if (BaseConfig.isEn()) {
                double abs = Math.abs(Double.parseDouble(Price));
                if (abs >= 1000000000d) {
                    // For example, 1,234,567,890,123 is divided by 10^9 and cut to seven
                    // significant digits, giving 1234.568. It is then rounded to 1234.57 and shown
                    // as "1,234.57B".
                    float value = (new BigDecimal(plain + "").divide(new BigDecimal(1000000000), MathContext.DECIMAL32).setScale(2, BigDecimal.ROUND_HALF_UP)).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern(",##0.##");
                    if (used)
                        Price = numformat.format(value) + "B";
                    else {
                        Price = numformat.format(value) + "B";
                    }
                } else if (abs >= 1000000) {
                    float value = new BigDecimal(plain + "").divide(new BigDecimal(1000000), MathContext.DECIMAL32).setScale(2,
                            BigDecimal.ROUND_HALF_UP).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern(",##0.##");
                    if (used)
                        Price = numformat.format(value) + "M";
                    else {
                        Price = numformat.format(value) + "M";
                    }
                } else if (abs >= 1000) {
                    float value = new BigDecimal(plain + "").divide(new BigDecimal(1000), MathContext.DECIMAL32).setScale(2,
                            BigDecimal.ROUND_HALF_UP).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern(",##0.##");
                    if (used)
                    Price = numformat.format(value) + "K";
                    else {
                        Price = numformat.format(value) + "K";
                    }
                } else {
                    numformat = new DecimalFormat();
                    numformat.applyPattern(",##0.##");
                    // Under 1,000 in English mode, the full value including its fraction is shown
                    // with up to two decimals and no unit.
                    Price = numformat.format(JNumber.getDouble(Price));
                }
            } else {
                double abs = Math.abs(Double.parseDouble(Price));
                // Non-English thresholds are 10^12, 10^8 and 10^4. The suffix is a _shou or _gu
                // resource when used is true, chosen by isChinaMarket, and the plain unit resource
                // otherwise.
                if (abs >= 1000000000000L) {
                    float value = (new BigDecimal(plain + "").divide(new BigDecimal(1000000000000L), MathContext.DECIMAL32).setScale(2,
                            BigDecimal.ROUND_HALF_UP)).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern(",##0.00");
                    if (used)
                        if (isChinaMarket(eCode)) {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_wan_milion_shou);
                        } else {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_wan_milion_gu);
                        }
                    else {
                        Price = numformat.format(value) + context.getResources().getString(R.string.base_wan_milion);
                    }
                } else if (abs >= 100000000) {
                    float value = (new BigDecimal(plain + "").divide(new BigDecimal(100000000), MathContext.DECIMAL32).setScale(2,
                            BigDecimal.ROUND_HALF_UP)).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern(",##0.00");
                    if (used) {
                        if (isChinaMarket(eCode)) {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_bilion_shou);
                        } else {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_bilion_gu);
                        }
                    } else {
                        Price = numformat.format(value) + context.getResources().getString(R.string.base_bilion);
                    }
                } else if (abs >= 10000) {
                    float value = (new BigDecimal(plain + "")
                            .divide(new BigDecimal(10000), MathContext.DECIMAL32).setScale(2,
                                    BigDecimal.ROUND_HALF_UP)).floatValue();
                    numformat = new DecimalFormat();
                    numformat.applyPattern(",##0.00");
                    if (used) {
                        if (isChinaMarket(eCode)) {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_milion_shou);
                        } else {
                            Price = numformat.format(value) + context.getResources().getString(R.string.base_milion_gu);
                        }
                    } else {
                        Price = numformat.format(value) + context.getResources().getString(R.string.base_milion);
                    }

                } else {
                    numformat = new DecimalFormat();
                    numformat.applyPattern(",##0.00");
                    if (used) {
                        if (isChinaMarket(eCode)) {
                            Price = numformat.format(JNumber.getDouble(Price)) + context.getResources().getString(R.string.base_shou);
                        } else {
                            Price = numformat.format(JNumber.getDouble(Price)) + context.getResources().getString(R.string.trade_gu);
                        }
                    } else {
                        Price = numformat.format(JNumber.getDouble(Price));
                    }
                }
            }
        }
        return Price;
    }
    // 窝轮牛熊证的大数字格式化，小于单位门槛时返回整数部分
    public static String warrantCbbcFormatBigNum(String Price, boolean used, String eCode, Context context) {
        // All parsing happens inside a try, so any malformed text yields "--" after the stack
        // trace is printed. Below the smallest threshold, the truncated integer text is returned,
        // with a unit resource only in the non-English used case.
        if (TextUtils.isEmpty(Price) || Price.equals("0") || Price.equals("null") || Price.equals("NaN")) {
            Price = "--";
        } else {
            if (Price.equals("--")) {
                return "--";
            }
            try {
                String plain = new BigDecimal(Price + "").toPlainString();
                int pos = plain.indexOf('.');
                if (pos > 0)
                    plain = plain.substring(0, pos);
                DecimalFormat numformat = new DecimalFormat();// 格式化类
                if (BaseConfig.isEn()) {
                    double abs = Math.abs(Double.parseDouble(Price));
                    // English mode scales by 10^9, 10^6 or 10^3; both used cases return the same
                    // text.
                    if (abs >= 1000000000d) {
                        float value = (new BigDecimal(plain + "").divide(new BigDecimal(1000000000), MathContext.DECIMAL32).setScale(2,
                                BigDecimal.ROUND_HALF_UP)).floatValue();
                        numformat = new DecimalFormat();// 格式化类
                        numformat.applyPattern("##0.##");
                        if (used)
                            return numformat.format(value) + "B";
                        else {
                            return numformat.format(value) + "B";
                        }
                    } else if (abs >= 1000000) {
                        float value = new BigDecimal(plain + "").divide(new BigDecimal(1000000), MathContext.DECIMAL32).setScale(2,
                                BigDecimal.ROUND_HALF_UP).floatValue();
                        numformat = new DecimalFormat();// 格式化类
                        numformat.applyPattern(",##0.##");
                        if (used)
                            return numformat.format(value) + "M";
                        else {
                            return numformat.format(value) + "M";
                        }
                    } else if (abs >= 1000) {
                        float value = new BigDecimal(plain + "").divide(new BigDecimal(1000), MathContext.DECIMAL32).setScale(2,
                                BigDecimal.ROUND_HALF_UP).floatValue();
                        numformat = new DecimalFormat();// 格式化类
                        numformat.applyPattern(",##0.##");
                        if (used)
                            return numformat.format(value) + "K";
                        else {
                            // Under 1,000 in English mode no branch returns, so control reaches
                            // the final return of the truncated integer text, for example "512"
                            // for "512.7".
                            return numformat.format(value) + "K";
                        }
                    }

                } else {
                    // 亿以上单位
                    double abs = Math.abs(Double.parseDouble(Price));
                    // Both this branch and the next divide by 10^8; they differ only in whether
                    // the pattern groups thousands.
                    if (abs >= 10000000000L) {
                        float value = (new BigDecimal(plain + "").divide(new BigDecimal(100000000), MathContext.DECIMAL32).setScale(2,
                                BigDecimal.ROUND_HALF_UP)).floatValue();
                        numformat = new DecimalFormat();// 格式化类
                        numformat.applyPattern("##0.00");
                        if (used) {
                            if (isChinaMarket(eCode)) {
                                return numformat.format(value) + context.getResources().getString(R.string.base_bilion_shou);
                            } else {
                                return numformat.format(value) + context.getResources().getString(R.string.base_bilion_gu);
                            }
                        } else {
                            return numformat.format(value) + context.getResources().getString(R.string.base_bilion);

                        }
                    } else if (abs >= 100000000) {
                        float value = (new BigDecimal(plain + "").divide(new BigDecimal(100000000), MathContext.DECIMAL32).setScale(2,
                                BigDecimal.ROUND_HALF_UP)).floatValue();
                        numformat = new DecimalFormat();// 格式化类
                        numformat.applyPattern(",##0.00");
                        if (used) {
                            if (isChinaMarket(eCode)) {
                                return numformat.format(value) + context.getResources().getString(R.string.base_bilion_shou);
                            } else {
                                return numformat.format(value) + context.getResources().getString(R.string.base_bilion_gu);
                            }
                        } else {
                            return numformat.format(value) + context.getResources().getString(R.string.base_bilion);

                        }
                    }
                    // 百万以上的显示
                    else if (abs >= 1000000) {
                        // Scales by 10^4 but formats with ",##0", so no decimals remain. For
                        // example, 2,345,678 becomes 234.5678, then 234.57, which half-even
                        // formatting shows as "235", followed by base_milion when used is false.
                        float value = (new BigDecimal(plain + "")
                                .divide(new BigDecimal(10000), MathContext.DECIMAL32).setScale(2,
                                        BigDecimal.ROUND_HALF_UP)).floatValue();
                        numformat = new DecimalFormat();// 格式化类
                        numformat.applyPattern(",##0");
                        if (used) {
                            if (isChinaMarket(eCode)) {
                                return numformat.format(value) + context.getResources().getString(R.string.base_milion_shou);
                            } else {
                                return numformat.format(value) + context.getResources().getString(R.string.base_milion_gu);
                            }
                        } else {
                            return numformat.format(value) + context.getResources().getString(R.string.base_milion);

                        }
                    }

                    // 万以上的显示
                    else if (abs >= 10000) {
                        // Between 10^4 and 10^6, rounds to three places and shows two with
                        // thousands grouping.
                        float value = (new BigDecimal(plain + "")
                                .divide(new BigDecimal(10000), MathContext.DECIMAL32).setScale(3,
                                        BigDecimal.ROUND_HALF_UP)).floatValue();
                        numformat = new DecimalFormat();// 格式化类
                        numformat.applyPattern(",##0.00");
                        if (used) {
                            if (isChinaMarket(eCode)) {
                                return numformat.format(value) + context.getResources().getString(R.string.base_milion_shou);
                            } else {
                                return numformat.format(value) + context.getResources().getString(R.string.base_milion_gu);
                            }
                        } else {
                            return numformat.format(value) + context.getResources().getString(R.string.base_milion);

                        }
                    } else {
                        // Under 10^4, the integer text gets the _shou or _gu resource only when
                        // used is true; otherwise the method ends at the return of plain.
                        if (used) {
                            if (isChinaMarket(eCode)) {
                                return plain + context.getResources().getString(R.string.base_shou);
                            } else {
                                return plain + context.getResources().getString(R.string.trade_gu);
                            }
                        }
                    }
                }
                return plain;
            } catch (Exception e) {
                e.printStackTrace();
                return "--";
            }
        }
        return Price;
    }

    /**
     * 窩輪 界内证价格显示
     *
     * @param value
     * @return
     */
    public static String warrantCbbcFormatPrice(float value) {
        // NaN gives "--". Otherwise the decimals shrink as the value grows: 10,000 and above none,
        // 1,000 one, 100 two, 10 three, and below 10, including negatives, four. For example,
        // 12.3456 gives "12.346" and 0.0521 gives "0.0521".
        if (Float.isNaN(value)) {
            return "--";
        } else {
            DecimalFormat df = new DecimalFormat();
            String pattern = "0.0000";// 用于格式化

            if (value >= 10000) {
                pattern = "#0";
            } else if (value >= 1000) {
                pattern = "0.0";
            } else if (value >= 100) {
                pattern = "0.00";
            } else if (value >= 10) {
                pattern = "0.000";
            } else {
                pattern = "0.0000";
            }
            df.applyPattern(pattern);
            return df.format(value);
        }
    }

    /**
     * 判断是不是港股界内证类型
     *
     * @param code_type
     * @return
     */
    public static boolean isHKJNZ(int code_type) {
        // Compares against the literal type 13 only.
        return code_type == 13;
    }

    /**
     * 判断是不是港股窝轮牛熊证类型
     *
     * @param code_type
     * @return
     */
    public static boolean isHKWLNX(int code_type) {
        // True for the literal types 5 and 6.
        return code_type == 5 || code_type == 6;
    }

    /**
     * 判断是不是港股
     *
     * @param itemBaseInfo
     * @return
     */
    public static boolean isHKStock(ItemBaseInfo itemBaseInfo) {
        // The type is looked up before the null test, so a null item is passed to
        // getStockAndMarketType. True when the code starts with 'E' and the type is anything other
        // than 11.
        int codetype = MarketsConstants.getStockAndMarketType(itemBaseInfo);
        if (itemBaseInfo != null && !TextUtils.isEmpty(itemBaseInfo.m_itemcode) && itemBaseInfo.m_itemcode.length() > 0
                && itemBaseInfo.m_itemcode.charAt(0) == ReportBase.TTK_MARKET_TYPE_HK && codetype != 11) {
            return true;
        }
        return false;
    }

    /**
     * 判断是不是港股期货
     *
     * @param itemBaseInfo
     * @return
     */
    public static boolean isHKF(ItemBaseInfo itemBaseInfo) {
        // The counterpart of isHKStock: true only for an 'E' code whose type is 11. Here too, the
        // type lookup runs before the null test.
        int codetype = MarketsConstants.getStockAndMarketType(itemBaseInfo);
        if (itemBaseInfo == null || TextUtils.isEmpty(itemBaseInfo.m_itemcode) || itemBaseInfo.m_itemcode.length() <= 0
                || itemBaseInfo.m_itemcode.charAt(0) != ReportBase.TTK_MARKET_TYPE_HK
                || codetype != 11) {
            return false;
        }
        return true;
    }

    /**
     * Exact matches for four codes, plus any code beginning with "EHSI" or "EHHI"; empty or null
     * text gives false.
     */
    public static boolean isHKQH(String eCode) {
        if (TextUtils.isEmpty(eCode)) {
            return false;
        } else if ("EHSI".equals(eCode)
                || "EHIFC".equals(eCode)
                || "EHSCEI".equals(eCode)
                || "EHCFC".equals(eCode)
                || eCode.startsWith("EHSI")
                || eCode.startsWith("EHHI")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 沪市 科创板代码
     *
     * @return
     */
    public static boolean isSHKeChuangStockCode(String code) {
        // A Shanghai code qualifies when its prefix-stripped part is numeric and at least 688000.
        // For example, a remainder of 688981 passes and 600000 fails.
        if (!TextUtils.isEmpty(code) && isSH(code)) {
            String stockCode = StockUtil.getStockCodeNoPrefix(code);
            try {
                if (StringHelper.isNumber(stockCode)) {
                    int num_code = Integer.parseInt(stockCode);
                    if (num_code >= 688000) {
                        return true;
                    }
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 港股 界内证代码
     *
     * @return
     */
    public static boolean isHKJeiNeiZheng(String eCode) {
        // The prefix-stripped part must parse into the inclusive range 47000 to 48999. Text that
        // is not a valid int throws, which is caught, and the method returns false.
        if (!TextUtils.isEmpty(eCode) && isHK(eCode)) {
            String code = StockUtil.getStockCodeNoPrefix(eCode);
            try {
                int num_code = Integer.parseInt(code);
                if (num_code <= 48999 && num_code >= 47000) {
                    return true;
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * True for a Hong Kong prefix unless the int type is 3.
     */
    public static boolean isHKNormalStock(String eCode, int stockType) {
        if (ReportBase.isHK(eCode)
                && !ReportBase.isHKIndex(stockType)) {
            return true;
        }
        return false;
    }

    // 是否是SPAC基金代码
    public static boolean isHKSPAC(String eCode) {
        // The prefix-stripped part must parse into the inclusive range 7800 to 8000; unparsable
        // text is caught and gives false.
        if (!TextUtils.isEmpty(eCode) && isHK(eCode)) {
            String code = StockUtil.getStockCodeNoPrefix(eCode);
            try {
                int num_code = Integer.parseInt(code);
                if (num_code <= 8000 && num_code >= 7800) {
                    return true;
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Overwrites m_type with "T" only for codes in the 47000 to 48999 range, leaving other items
     * untouched; list must be non-null.
     */
    public static void setHKJeiNeiZhengType(ItemBaseInfo list) {
        if (ReportBase.isHKJeiNeiZheng(list.m_itemcode)) {
            list.m_type = "T";
        }
    }

    /**
     * Empty text, "0", "null" and "NaN" give 0.0. Any other non-numeric text, including "--",
     * reaches parseDouble, which throws NumberFormatException.
     */
    public static double StringToDouble(String value) {
        if (TextUtils.isEmpty(value) || value.equals("0") || TextUtils.equals(value, "null") || value.equals("NaN")) {
            return 0.0;
        }
        return Double.parseDouble(value);
    }

    // 美股、环球指数或环球期货
    public static boolean isGW(String eCode) {
        // True for a US, global index or global futures prefix.
        boolean us = isUS(eCode);
        boolean gi = isGI(eCode);
        boolean gf = isGF(eCode);
        return us || gi || gf;
    }

    public static boolean isHKAll(String eCode) {
        // Both tests check the same 'E' prefix, so the result equals isHK(eCode).
        return isHK(eCode) || isHKF(eCode);
    }

    // 港股创业板
    public static boolean isHKChuangYe(String eCode) {
        // Matches codes starting with "E08"; eCode must be non-null, since startsWith is called on
        // it.
        if (eCode.startsWith("E08")) {
            return true;
        }
        return false;
    }

    public static boolean isUSCodeNoIndex(ItemBaseInfo info) {
        // Excludes only the "I" type, so a US option with type "P" still counts. info must be
        // non-null.
        if (isUS(info.m_itemcode)) {
            return !"I".equals(info.m_type);
        }
        return false;
    }

    public static void setSHKeChuangBanType(ItemBaseInfo info) {
        // Overwrites m_type with "K" for qualifying Shanghai codes and leaves other items
        // unchanged.
        if (isSHKeChuangStockCode(info.m_itemcode)) {
            info.m_type = "K";
        }
    }

    public static void setSPACKFlag(ItemBaseInfo info) {
        // Only ever sets the flag to true; an item whose code falls outside the range keeps
        // whatever value it had.
        if (isHKSPAC(info.m_itemcode)) {
            info.isHKSPACStock = true;
        }
    }

    public static boolean isHKF(int code_type) {
        // True for the literal types 3 and 11.
        return code_type == 3 || code_type == 11;
    }

    public static String FormatBigNumKeepTwoThousand(String value, Context context) {
        // Removes commas so grouped text such as "1,234,567" parses, then formats with used set to
        // false and an empty code, which selects the plain unit resources. value must be non-null.
        return FormatBigNumKeepTwoThousand(value.replace(",", ""), false, "", context);
    }

    public static String FormatBigNumKeepTwo(String value, Context context) {
        // Placeholder checks run before the commas are removed, and then the call uses used set to
        // false with an empty code.
        if (TextUtils.isEmpty(value) || value.equals("0") || TextUtils.equals(value, "null") || value.equals("NaN")) {
            return "--";
        }
        if (value.equals("--")) {
            return "--";
        }
        return FormatBigNumKeepTwo(value.replace(",", ""), false, "", context);
    }

    public static String formatBigNumKeepTwo(String Price, boolean used, Context context) {
        // The call passes used as false whatever the argument is, so the result carries the plain
        // unit resources.
        if (TextUtils.isEmpty(Price) || Price.equals("0") || Price.equals("null") || Price.equals("NaN")) {
            return "--";
        }
        return formatBigNumKeepTwo(Price.replace(",", ""), false, "", context);
    }

    public static String formatBigNumKeepTwo(String Price, Context context) {
        // Empty text returns an empty string rather than "--". Text such as "0", "null" or "NaN"
        // reaches the four-argument overload, which turns it into "--".
        if (TextUtils.isEmpty(Price)) {
            return "";
        }
        return formatBigNumKeepTwo(Price.replace(",", ""), false, "", context);
    }
}
