/*
 * Static helpers used across the app: they turn strings into numbers and back, format prices and
 * amounts, and check emails, phone numbers and digit strings. They also build colored or clickable
 * spans and HTML font tags, size TextViews by text length, and reformat phone numbers and decimal
 * input while the user types. The methods share no mutable state, and the only fields are two
 * static final constants. Many numeric helpers fall back to a fixed value ("0", "--", 0 or the
 * caller's default) instead of throwing, so callers have to recognise those values. formatEditext
 * and setInputFilter write back into the widget or Editable they receive, and a second call on
 * text they already formatted changes nothing.
 */
package com.evdevan.comm.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evdevan.comm.R;
import com.evdevan.comm.http.AESOperator;
import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.service.request.RequestSecretParam;
import com.evdevan.comm.utils.language.LanguageTransferUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringHelper {

    /**
     * Matches the whole string: an optional minus sign, digits, then an optional dot followed by
     * digits. "-12.5" and "7" match, while "+1", ".5" and "1." do not.
     */
    public final static String number_regex = "^(-?\\d+)(\\.\\d+)?$";
    /**
     * The 26 upper-case letters A to Z in order. isEnglishLetter compares its input against each
     * entry, so it accepts only single-letter strings.
     */
    public static final String[] LETTER_VIEW_NORMAL_STYLE_WORDS = new String[]{"A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * 大于10000时换算成万
     *
     * @param num
     */
    public static String changeNumber(int num) {
        // Values up to and including 10000 come back as plain digits, e.g. 10000 gives "10000".
        String param_string = "";
        param_string += num;
        if (num > 10000) {
            DecimalFormat df = new DecimalFormat("0.0");
            // DecimalFormat rounds the quotient to one decimal, and the text is parsed back so
            // that Double.toString renders it. For 12345 the quotient 1.2345 becomes "1.2", and
            // the result is "1.2" followed by the BASE_MILION suffix; 99999 rounds up to "10.0".
            Double double_num = Double.parseDouble(df.format(num / 10000d));
            param_string = double_num + LanguageTransferUtils.getInstance().BASE_MILION;
        }
        return param_string;
    }

    /**
     * 对象转行json串
     *
     * @param object
     * @return
     */
    public static String beanToJson(Object object) {
        // A new Gson is built on each call. The same holds in jsonToBean, whose result the caller
        // has to cast to clazz.
        Gson g = new Gson();
        return g.toJson(object);
    }

    /**
     * json串转对象
     *
     * @param json
     * @param clazz
     * @return
     */
    public static Object jsonToBean(String json, Class clazz) {
        Gson g = new Gson();
        return g.fromJson(json, clazz);
    }

    public static byte[] getAssertsFile(Context context, String filePathName) {
        // Reads a whole asset into a byte array sized by available() and filled by one read.
        // Returns null when the asset cannot be opened or read. Closing the buffered stream also
        // closes the asset stream under it.
        AssetManager assets = context.getAssets();
        byte[] retByte = null;
        InputStream is = null;
        try {
            is = assets.open(filePathName);
            if (is == null) {
                return null;
            }
            BufferedInputStream bis = null;
            try {
                bis = new BufferedInputStream(is);

                retByte = new byte[bis.available()];
                bis.read(retByte);
            } catch (IOException e) {
                return null;
            } finally {
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (Exception e) {
                    }
                }
            }
        } catch (IOException e1) {
            e1.printStackTrace();
            return null;
        }
        return retByte;
    }

    public static boolean isChineseChar(char ch) throws Exception {
        // Encodes the character in GBK and counts any character that needs more than one byte as
        // Chinese. ASCII encodes to one byte and returns false. A character GBK cannot map is
        // replaced by a single '?' byte, so it also returns false. The declared Exception comes
        // from the charset-name form of getBytes.
        byte[] bytes = String.valueOf(ch).getBytes("GBK");
        if (bytes.length > 1) {
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是邮箱
     *
     * @param strEmail
     * @return
     */
    public static boolean isRightEmail(String strEmail) {
        String reg = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(strEmail);
        return matcher.matches();
    }

    /**
     * 判断是否是数字
     *
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        // Because of the *, the empty string matches, so "" returns true. Signs, spaces and
        // decimal points make the result false. isNumber below applies the same pattern.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isNumber(String str) {
        boolean flag = false;
        flag = Pattern.compile("[0-9]*").matcher(str).matches();
        return flag;
    }

    /**
     * 校验中国手机号
     *
     * @param phone
     * @return
     */
    public static boolean isRightCNNum(String phone) {
        // Accepts 11 digits starting with 1, optionally preceded by one 0, e.g. "13812345678" and
        // "013812345678".
        String reg = "^0?(1)[0-9]{10}$";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    /**
     * 校验香港手机号
     *
     * @param phone
     * @return
     */
    public static boolean isRightHKNum(String phone) {
        // Accepts exactly 8 digits whose first digit is 5, 6, 8 or 9, e.g. "91234567". A country
        // code or spaces make it fail.
        String reg = "^[5689]\\d{7}$";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    /**
     * 删除指定开头的某个字符
     *
     * @param src
     * @param c
     * @return
     */
    public static String deleteStartChar(String src, char c) {
        // Returns the text from the first character that differs from c, e.g. "000120" with '0'
        // gives "120". If every character equals c, src comes back unchanged, so "000" stays
        // "000"; the empty string is also returned as is.
        int len = src.length();
        for (int index = 0; index < len; index++) {
            if (src.charAt(index) != c) {
                return src.substring(index);
            }
        }
        return src;
    }


    /**
     * 全角转半角
     *
     * @param input String.
     * @return 半角字符串
     */
    public static String ToDBC(String input) {
        // Characters are converted in place in a copied array.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 is the ideographic (full-width) space and is mapped to the ASCII space 32.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            // 65281 to 65374 is the full-width block for ASCII 33 to 126, and subtracting 65248
            // gives the ASCII character. For example, full-width '！' (65281) becomes '!' (33).
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);

            }
        }
        return new String(c);
    }

    /**
     * 截取到指定的小数位数
     *
     * @param paramString
     * @param boundaryInt 保留的小数位数
     */
    public static String cutDecimal(String paramString, int boundaryInt) {
        String result = paramString;
        // Truncates instead of rounding. Text without a dot is returned unchanged, and null gives
        // "0".
        if (paramString == null) return "0";
        int index = paramString.indexOf(".");
        //没有小数点
        if (index < 0) {
            return result;
        } else {
            // The text is cut only when at least boundaryInt digits follow the dot. "3.14159" with
            // 2 has its dot at index 1 and 5 decimals, so substring(0, 4) gives "3.14". "3.1" with
            // 2 is returned as is, without padding.
            if (paramString.length() - 1 - index >= boundaryInt) {
                result = paramString.substring(0, index + boundaryInt + 1);
            }
        }
        return result;
    }

    /**
     * 去掉小数部分
     *
     * @param paramString
     */
    public static String cutInteger(String paramString) {
        // null gives "0".
        if (paramString == null) return "0";
        String result = paramString;
        int index = paramString.indexOf(".");
        // The test is index > 0, so a leading dot is kept: ".5" stays ".5", while "12.5" gives
        // "12".
        if (index > 0) {
            result = paramString.substring(0, index);
        }
        return result;
    }

    /**
     * 保留几位小数后的字符串
     *
     * @param paramString 123,456,789
     * @param bitInteger  2
     */
    public static String keepDecimal(String paramString, int bitInteger) {
        // Pads or truncates to bitInteger decimals without rounding; null gives "0".
        if (paramString == null) return "0";
        String result = paramString;
        int index = paramString.indexOf(".");
        //没有小数点
        if (index < 0) {
            // Padding for a number without a dot exists only for 2, 3 and 4 decimals. "5" with 2
            // gives "5.00", while "5" with 1 or 5 comes back unchanged.
            if (bitInteger == 2) {
                result = paramString + ".00";
            } else if (bitInteger == 3) {
                result = paramString + ".000";
            } else if (bitInteger == 4) {
                result = paramString + ".0000";
            }
            return result;
        } else {
            if (paramString.length() - 1 - index >= bitInteger) {
                // Extra decimals are cut, e.g. "1.23456" with 2 gives "1.23".
                result = paramString.substring(0, index + bitInteger + 1);
            } else {
                // differenceNum is the count of missing decimals. For "1.2" with 3, the length is
                // 3 and the dot is at index 1, so 1 + 1 + 3 - 3 = 2 and the result is "1.200".
                // Only gaps of 1 to 3 digits are filled.
                int differenceNum = 1 + index + bitInteger - paramString.length();
                if (differenceNum == 1) {
                    result = paramString + "0";
                } else if (differenceNum == 2) {
                    result = paramString + "00";
                } else if (differenceNum == 3) {
                    result = paramString + "000";
                }
            }
        }
        return result;
    }

    /**
     * 转化数字给默认为零
     *
     * @return
     */
    public static double getDoubleReturnZero(Double param) {
        // NaN and both infinities become 0, so a value from a division by zero can still be shown
        // as a number.
        if (Double.isNaN(param) || Double.isInfinite(param)) {
            return 0;
        }
        return param;
    }

    /**
     * 获取安全动态密码
     *
     * @param dynamicPwd
     * @return
     * @throws Exception
     */
    public String getSecretParam(String dynamicPwd) throws Exception {
        // The password is encrypted with AESOperator's encryptByS7, wrapped in RequestSecretParam
        // and serialized to JSON through beanToJson. This is the only instance method in the
        // class, so it needs a StringHelper object.
        String s7SecretStr = AESOperator.getInstance().encryptByS7(dynamicPwd);
        RequestSecretParam requestSecretParam = new RequestSecretParam(s7SecretStr);
        String secretJsonParamStr = StringHelper.beanToJson(requestSecretParam);
        return secretJsonParamStr;
    }

    /**
     * @param text
     * @Title: isEnglishLetter
     * @Description: 判断是否为单个英文字母(忽略大小写)
     */
    public static boolean isEnglishLetter(String text) {
        // True only when text is exactly one ASCII letter in either case, e.g. "b". "ab" and ""
        // give false, and so does null, since equalsIgnoreCase(null) is false.
        boolean isEnglish = false;
        for (String word : LETTER_VIEW_NORMAL_STYLE_WORDS) {
            if (word.equalsIgnoreCase(text)) {
                isEnglish = true;
                break;
            }
        }
        return isEnglish;
    }

    /**
     * 将str中指定的关键字（keyword）高亮显示
     *
     * @param str
     * @param keyword
     */
    public static SpannableStringBuilder highlight(String str, String keyword, String color) {
        // The builder starts with the whole text, so empty inputs still return str without
        // styling. append("") returns that same builder.
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(keyword)) {
            return ssb.append("");
        }
        // Only the first occurrence gets the color. Color.parseColor needs a form such as
        // "#ff0000" and throws IllegalArgumentException for text it cannot parse.
        if (str.contains(keyword)) {
            int start = str.indexOf(keyword);//找出关键词首次出现的位置
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
            ssb.setSpan(colorSpan, start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb.append("");

    }


    /**
     * 高亮关键词(忽略大小写)
     *
     * @param str
     * @param keyword
     * @param color
     * @return
     */
    public static SpannableStringBuilder highlightCaseInsensitive(String str, String keyword, String color) {
        // An empty str returns a new empty builder.
        if (!TextUtils.isEmpty(str)) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(str);
            // Both strings are lower-cased only for the search. The span goes on the builder made
            // from the original text, so the displayed case is kept: "Apple" with "APP" colors
            // "App".
            str = str.toLowerCase();
            keyword = keyword.toLowerCase();
            if (TextUtils.isEmpty(str) || TextUtils.isEmpty(keyword)) {
                return ssb.append("");
            }
            if (str.contains(keyword)) {
                int start = str.indexOf(keyword);//找出关键词首次出现的位置
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
                ssb.setSpan(colorSpan, start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return ssb.append("");
        }
        return new SpannableStringBuilder();
    }


    public static SpannableString clickHighString(Context context, String content, String regular1, String regular2) {
        // Every match of regular1, then every match of regular2, gets a
        // DialogUtils.SpannedClickable that receives the context and the pattern string itself.
        // Both arguments are compiled as regular expressions, so characters such as '(' or '.' in
        // them act as regex syntax.
        SpannableString spanStr = new SpannableString(content);
        Pattern pattern = Pattern.compile(regular1);
        Matcher matcher = pattern.matcher(spanStr);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spanStr.setSpan(new DialogUtils.SpannedClickable(context, regular1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Matches of the second pattern are searched in the same text and can overlap spans from
        // the first.
        Pattern pattern1 = Pattern.compile(regular2);
        Matcher matcher1 = pattern1.matcher(spanStr);
        while (matcher1.find()) {
            int start = matcher1.start();
            int end = matcher1.end();
            spanStr.setSpan(new DialogUtils.SpannedClickable(context, regular2), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanStr;
    }

    public static SpannableString oneKeyClickHighString(Context context, String content, String regular1, String regular2, String regular3) {
        // Works like clickHighString, with a third pattern applied last.
        SpannableString spanStr = new SpannableString(content);
        Pattern pattern = Pattern.compile(regular1);
        Matcher matcher = pattern.matcher(spanStr);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spanStr.setSpan(new DialogUtils.SpannedClickable(context, regular1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern pattern1 = Pattern.compile(regular2);
        Matcher matcher1 = pattern1.matcher(spanStr);
        while (matcher1.find()) {
            int start = matcher1.start();
            int end = matcher1.end();
            spanStr.setSpan(new DialogUtils.SpannedClickable(context, regular2), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern pattern2 = Pattern.compile(regular3);
        Matcher matcher2 = pattern2.matcher(spanStr);
        while (matcher2.find()) {
            int start = matcher2.start();
            int end = matcher2.end();
            spanStr.setSpan(new DialogUtils.SpannedClickable(context, regular3), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanStr;
    }

    public static void alertWidthAdpater(TextView tv_content, String contentStr) {
        // getClass() dereferences contentStr, so a null content throws NullPointerException before
        // the text is set. The text size is not changed.
        contentStr.getClass();
        tv_content.setText(contentStr);
    }

    public static void myStockWidthAdpater(TextView tv_stock_name, String contentStr) {
        // The length decides both the text and its size. Exactly 9 characters drop the last one,
        // and 10 to 20 keep the first 9, both at 13dip. More than 20 keeps the whole text at 9dip,
        // exactly 8 uses 14dip, and fewer than 8 use 16dip.
        int length = contentStr.length();
        // With a null view nothing is set, but a null contentStr has already thrown on length().
        if (tv_stock_name != null) {
            if (length <= 20 && length > 8) {
                if (length < 10) {
                    contentStr = contentStr.substring(0, length - 1);
                } else {
                    contentStr = contentStr.substring(0, 9);
                }
                tv_stock_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else if (length > 20) {
                contentStr = contentStr.substring(0, length);
                tv_stock_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
            } else if (length == 8) {
                tv_stock_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else {
                tv_stock_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }
            tv_stock_name.setText(contentStr);
        }


    }

    /**
     * @param @param  a 小数
     * @param @param  b 小数
     * @param @return
     * @return double
     * @Description:浮点型数据相乘
     */
    public static double mul(double a, double b) {

        // new BigDecimal(double) takes the exact binary value of each double, so 0.1 does not
        // enter as the decimal 0.1. The product is rounded back to a double at the end.
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);

        return b1.multiply(b2).doubleValue();
    }

    /**
     * 拆分数字成整数和小数 拆成2个字符串
     *
     * @param str
     * @return
     */
    public static String[] num2BigSmall(String str) {
        // Empty input gives the integer part "0" and the fraction "00".
        String[] result = new String[]{"0", "00"};
        if (!TextUtils.isEmpty(str)) {
            String numberStr = "";
            try {
                // NumberFormat.getInstance() parses in the default locale. The "##0.00" pattern
                // always writes two decimals without grouping, so "1234.5" gives "1234.50" and the
                // result ["1234", "50"].
                NumberFormat nf = NumberFormat.getInstance();
                DecimalFormat df = new DecimalFormat("##0.00");
                Number xx = nf.parse(str);
                numberStr = df.format(xx);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String zhengshu = "0";
            String xiaoshu = "00";
            try {
                // If parsing failed, numberStr is empty, indexOf returns -1 and substring throws,
                // so both parts fall back to "0" and "00". The same happens when the locale's
                // decimal separator is not a dot.
                zhengshu = numberStr.substring(0, numberStr.indexOf("."));
                xiaoshu = numberStr.substring(numberStr.indexOf(".") + 1);
            } catch (Exception e) {
                e.printStackTrace();
                zhengshu = "0";
                xiaoshu = "00";
            }
            result[0] = zhengshu;
            result[1] = xiaoshu;
        }
        return result;
    }

    public static int getInt(String param, int currentValue) {
        // Any failure returns currentValue. This includes null, "12.5" and values beyond the int
        // range.
        int returnValue = currentValue;
        try {
            returnValue = Integer.parseInt(param);
        } catch (Exception e) {
        }
        return returnValue;
    }

    public static long getLong(String param, long currentValue, int radix) {
        // The text is read in the given radix, e.g. getLong("ff", 0, 16) gives 255. Any failure
        // returns currentValue.
        long returnValue = currentValue;
        try {
            returnValue = Long.parseLong(param, radix);
        } catch (Exception e) {
        }
        return returnValue;
    }

    public static double getDouble(String param, double defaultValue) {
        // Null or unparsable text gives defaultValue. Double.parseDouble also accepts forms such
        // as "1e3" and "NaN".
        double returnValue = defaultValue;
        try {
            returnValue = Double.parseDouble(param);
        } catch (Exception e) {
        }
        return returnValue;
    }

    public static double getDoubleData(String param, int bitInteger) {
        // Null or empty text gives 0. Commas are removed and the value is rounded half up to
        // bitInteger decimals, so "1,234.565" with 2 gives 1234.57. Other non-numeric text throws
        // NumberFormatException from BigDecimal, which is not caught here.
        if (param == null || "".equals(param)) {
            return 0;
        }
        param = param.replace(",", "");
        BigDecimal bd = new BigDecimal(param);
        return bd.setScale(bitInteger, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static float getFloat(String param, float defaultValue) {
        // Null or unparsable text gives defaultValue.
        float returnValue = defaultValue;
        try {
            returnValue = Float.parseFloat(param);
        } catch (Exception e) {
        }
        return returnValue;
    }

    /**
     * 格式化价格，保留两到四位小数
     */
    public static String formatPrice(String price) {
        String data = price;
        try {
            // The price passes through float, so digits beyond about seven significant places are
            // lost before formatting.
            float d = Float.parseFloat(price);
            // "0.00##" forces at least two and at most four decimals: "12.3" gives "12.30" and
            // "1.23456" gives "1.2346". Text that is not a number comes back unchanged.
            DecimalFormat df = new DecimalFormat("0.00##");
            data = df.format(d);
        } catch (Exception e) {
        }

        return data;
    }

    /**
     * 按指定小数位数格式化，整数部分按千分位分组
     *
     * @param number
     * @param decimalNum 小数位数
     */
    public static String decimalFormat(double number, int decimalNum) {
        // Zero returns early: "0" when no decimals are asked for and "0.0" for any positive
        // decimalNum. So 0 with 2 decimals gives "0.0", not "0.00".
        if (number == 0) {
            if (decimalNum == 0) {
                return "0";
            }
            return "0.0";
        }
        // The pattern gets a dot plus one 0 per decimal, so decimalNum 2 builds "0.00".
        StringBuffer pattern = new StringBuffer("0");
        for (int i = 0; i < decimalNum; i++) {
            if (i == 0) {
                pattern.append(".");
            }
            pattern.append("0");
        }
        DecimalFormat df = new DecimalFormat(pattern.toString());
        // Grouping by three turns 1234567.891 with 2 decimals into "1,234,567.89", using the
        // default locale's separators. DecimalFormat rounds half-even.
        df.setGroupingUsed(true);
        df.setGroupingSize(3);
        return df.format(number);
    }

    /**
     * 按指定小数位数格式化，不设置分组大小
     *
     * @param number
     * @param decimalNum 小数位数
     */
    public static String decimalFormatNoGrouping(double number, int decimalNum) {
        // Zero handling and pattern building are the same as in decimalFormat.
        if (number == 0) {
            if (decimalNum == 0) {
                return "0";
            }
            return "0.0";
        }
        StringBuffer pattern = new StringBuffer("0");
        for (int i = 0; i < decimalNum; i++) {
            if (i == 0) {
                pattern.append(".");
            }
            pattern.append("0");
        }
        DecimalFormat df = new DecimalFormat(pattern.toString());
        // Grouping is switched on without setting a size, so the grouping width is whatever the
        // built pattern leaves in the DecimalFormat.
        df.setGroupingUsed(true);
        return df.format(number);
    }

    /**
     * 除法运算，返回float类型数据
     *
     * @param str1
     * @param str2
     * @return
     */
    public static float divideFloat(String str1, String str2, int scale) {
        // A null or empty dividend counts as 0, and a null or empty divisor counts as 1.
        if (str1 == null || str1.equals(""))
            str1 = "0";

        if (str2 == null || str2.equals(""))
            str2 = "1";


        BigDecimal 被除数 = null;
        try {
            被除数 = new BigDecimal(str1);
            BigDecimal 除数 = new BigDecimal(str2);
            // Rounds half up to scale decimals. A zero divisor throws inside the try and gives 0,
            // and so does text BigDecimal cannot read, such as "1,000", since commas are not
            // removed.
            return 被除数.divide(除数, scale, BigDecimal.ROUND_HALF_UP).floatValue();
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * 除法运算，返回String 类型数据
     *
     * @param str1
     * @param str2
     * @return
     */
    public static String divide(String str1, String str2, int scale) {
        // Uses the same defaults: divide("10", "3", 2) gives "3.33". Any failure, such as a zero
        // divisor, gives "0".
        if (str1 == null || str1.equals(""))
            str1 = "0";
        if (str2 == null || str2.equals(""))
            str2 = "1";

        try {
            BigDecimal 被除数 = new BigDecimal(str1);
            BigDecimal 除数 = new BigDecimal(str2);
            return 被除数.divide(除数, scale, BigDecimal.ROUND_HALF_UP).toString();
        } catch (Exception e) {
            return "0";
        }

    }


    /**
     * 获取null安全的值
     *
     * @param s
     * @return
     */
    public static String getValueNotNull(String s) {
        // TextUtils.isEmpty covers null and "". The text values "NaN" and "null" also become "".
        // The two variants below apply the same test and return "0" and "--" instead.
        if (TextUtils.isEmpty(s) || s.equals("") || s.equals("NaN") || s.equals("null")) {
            s = "";
        }
        return s;
    }

    /**
     * 获取null安全的值 返回0
     *
     * @param s
     * @return
     */
    public static String getValueNotNullReturnZero(String s) {
        if (TextUtils.isEmpty(s) || s.equals("") || s.equals("NaN") || s.equals("null")) {
            s = "0";
        }
        return s;
    }

    public static String getValueNotNullReturnGG(String s) {
        if (TextUtils.isEmpty(s) || s.equals("") || s.equals("NaN") || s.equals("null")) {
            s = "--";
        }
        return s;
    }

    /**
     * 判断是否为空串
     *
     * @param param
     * @return true代表是空串或者为"null"
     */

    public static boolean isNullText(String param) {
        boolean result = true;
        // Only the exact spellings "null" and "NULL" count, so "Null" returns false.
        if (TextUtils.isEmpty(param) || TextUtils.equals(param, "null") || TextUtils.equals(param, "NULL")) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * 判断是否全是数字
     *
     * @param str
     * @return
     */
    public static boolean isAllNum(String str) {
        try {
            // Commas are stripped first, so "1,234.5" counts as a number. Because
            // Double.parseDouble is used, "-3", "1e5", "NaN" and "Infinity" also return true. Null
            // fails in replace and returns false.
            str = str.replace(",", "");
            double value = Double.parseDouble(str);
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /**
     * 判断s是否包含数字
     *
     * @param s String类型要处理的字符串
     * @return 是：true  否：false
     */
    public static boolean isHasDigit(String s) {
        // matches() must cover the whole string, so the .* on each side lets one digit anywhere
        // give true.
        return Pattern.compile(".*\\d+.*").matcher(s).matches();
    }


    /**
     * 判断是否包含中文
     *
     * @param str 待校验字符串
     * @return true 包含中文字符 false 不包含中文字符
     */
    public static boolean isContainsChinese(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Covers the CJK Unified Ideographs from U+4E00 to U+9FA5, and find() stops at the first
        // such character. Full-width punctuation lies outside this range.
        String regEx = "[\\u4e00-\\u9fa5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.find();
    }

    /**
     * 企业名称转化成去掉 括号的
     *
     * @return
     */
    public static String formatTextViewContent(String originContent) {
        String content = originContent;
        if (!TextUtils.isEmpty(originContent)) {
            // ToDBC runs first, so full-width '！' and '：' are already ASCII when stringFilter sees
            // them. The brackets 【】 lie outside the full-width block and are still converted by
            // stringFilter.
            content = ToDBC(originContent);
            content = stringFilter(content);
        }
        return content;
    }


    //filter
    public static String stringFilter(String str) {
        // Replaces the Chinese brackets, exclamation mark and colon with ASCII, deletes 『 and 』,
        // then trims surrounding whitespace.
        str = str.replaceAll("【", "[").replaceAll("】", "]")
                .replaceAll("！", "!").replaceAll("：", ":");//替换中文标号
        String regEx = "[『』]"; // 清除掉特殊字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 乘法运算
     *
     * @param str1
     * @param str2
     */
    public static String multiply(String str1, String str2) {
        // Null or empty factors count as 0, and any failure gives "--". The product keeps every
        // digit, e.g. "1.5" times "2.25" gives "3.375".
        if (str1 == null || str1.equals(""))
            str1 = "0";

        if (str2 == null || str2.equals(""))
            str2 = "0";


        try {
            BigDecimal 第一个乘数 = new BigDecimal(str1);
            BigDecimal 第二个乘数 = new BigDecimal(str2);
            return 第一个乘数.multiply(第二个乘数).toString();
        } catch (Exception e) {
            return "--";
        }

    }

    public static String multiply3(String str1, String str2) {
        // Computes str1 plus str2 with BigDecimal, e.g. "1.5" and "2" give "3.5". Null or empty
        // values count as 0, and any failure gives "0".
        if (str1 == null || str1.equals(""))
            str1 = "0";

        if (str2 == null || str2.equals(""))
            str2 = "0";


        try {
            BigDecimal 第一个乘数 = new BigDecimal(str1);
            BigDecimal 第二个乘数 = new BigDecimal(str2);
            return 第一个乘数.add(第二个乘数).toString();
        } catch (Exception e) {
            return "0";
        }

    }

    public static String add(String str1, String str2) {
        // Commas are removed before parsing, so "1,000" plus "2.5" gives "1002.5". Any failure
        // gives "--".
        if (str1 == null || str1.equals(""))
            str1 = "0";
        else
            str1 = str1.replace(",", "");

        if (str2 == null || str2.equals(""))
            str2 = "0";
        else
            str2 = str2.replace(",", "");


        try {
            BigDecimal 第一个乘数 = new BigDecimal(str1);
            BigDecimal 第二个乘数 = new BigDecimal(str2);
            return 第一个乘数.add(第二个乘数).toString();
        } catch (Exception e) {
            return "--";
        }

    }

    /**
     * 乘法运算 返回double类型
     *
     * @param str1
     * @param str2
     */
    public static double multiplyDouble(String str1, String str2) {
        // Unparsable text gives 0. The exact product is rounded to a double only at the end.
        if (str1 == null || str1.equals(""))
            str1 = "0";

        if (str2 == null || str2.equals(""))
            str2 = "0";


        try {
            BigDecimal 第一个乘数 = new BigDecimal(str1);
            BigDecimal 第二个乘数 = new BigDecimal(str2);
            return 第一个乘数.multiply(第二个乘数).doubleValue();
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * 减法运算
     */
    public static String sub(String str1, String str2) {
        // Empty operands count as 0, so sub("5", "") gives "5". Any failure gives "--".
        if (str1 == null || str1.equals(""))
            str1 = "0";

        if (str2 == null || str2.equals(""))
            str2 = "0";


        try {
            BigDecimal 被减数 = new BigDecimal(str1);
            BigDecimal 减数 = new BigDecimal(str2);
            return 被减数.subtract(减数).toString();
        } catch (Exception e) {
            return "--";
        }

    }

    /**
     * * 减法运算， 返回double类型
     */
    public static double subDouble(String str1, String str2) {
        // Unparsable text gives 0.
        if (str1 == null || str1.equals(""))
            str1 = "0";

        if (str2 == null || str2.equals(""))
            str2 = "0";


        try {
            BigDecimal 被减数 = new BigDecimal(str1);
            BigDecimal 减数 = new BigDecimal(str2);
            return 被减数.subtract(减数).doubleValue();
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * 变蓝色(#308fff)
     *
     * @param spanned
     * @return
     */
    public static String strToGreen(String spanned) {
        // Wraps the text in an HTML font tag with color #308fff. Only null becomes "", so an empty
        // string still gets the tag.
        if (spanned != null) {
            spanned = "<font color='#308fff'>" + spanned + "</font>";
        } else {
            spanned = "";
        }
        return spanned;
    }

    /**
     * 变红色
     *
     * @param spanned
     * @return
     */
    public static String strToRed(String spanned) {
        // Null or empty text gives "" instead of an empty tag. strToTradeRed and strToWhite follow
        // the same rule with #ea504b and #ffffff.
        if (!TextUtils.isEmpty(spanned)) {
            spanned = "<font color='#ff0000'>" + spanned + "</font>";
        } else {
            spanned = "";
        }
        return spanned;
    }


    /**
     * 变交易系统的红色
     *
     * @param spanned
     * @return
     */
    public static String strToTradeRed(String spanned) {
        if (!TextUtils.isEmpty(spanned)) {
            spanned = "<font color='#ea504b'>" + spanned + "</font>";
        } else {
            spanned = "";
        }
        return spanned;
    }

    /**
     * 变白色
     *
     * @param spanned
     * @return
     */
    public static String strToWhite(String spanned) {
        if (!TextUtils.isEmpty(spanned)) {
            spanned = "<font color='#ffffff'>" + spanned + "</font>";
        } else {
            spanned = "";
        }
        return spanned;
    }


    public static void setLabelTextSizeForCount(TextView textView, String content) {
        // Passes a null Context, which the three-argument form never reads.
        setLabelTextSizeForCount(textView, content, null);
    }

    /**
     * 根据字数动态设置
     */
    public static void setLabelTextSizeForCount(TextView textView, String content, Context context) {
        // The trimmed length picks the size: up to 7 characters gives 13dip, 8 to 10 gives 11dip,
        // and longer text gives 10dip.
        int length = content.trim().length();
        if (length <= 7) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        } else if (length <= 10) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        }
    }

    public static String getBeanStringSpecification(String string) {
        return getBeanStringSpecification(string, "");
    }

    public static String getBeanStringSpecificationChangeSemicolon(String string) {
        // Empty text or "--" gives "--". Otherwise every ';' becomes a line break, so "a;b" gives
        // "a" and "b" on two lines.
        String newString = "--";
        if (!TextUtils.isEmpty(string) && !string.equals("--")) {
            string = string.replace(";", "\n");
            return string;
        }
        return newString;
    }

    /**
     * 给规格一个默认值
     */
    public static String getBeanStringSpecification(String string, String suffix) {
        // Empty text or "--" gives "--" without the suffix. Otherwise the suffix is appended, e.g.
        // "5" with "kg" gives "5kg".
        String newString = "--";
        if (!TextUtils.isEmpty(string) && !string.equals("--")) {
            string += suffix;
            return string;
        }
        return newString;
    }


    /**
     * 将字节数组转位图
     *
     * @param string
     * @return
     */
    public static Bitmap Bytes2Bimap(byte[] string) {
        // An empty array returns null without decoding. BitmapFactory also returns null when the
        // bytes are not an image.
        if (string.length != 0) {
            return BitmapFactory.decodeByteArray(string, 0, string.length);
        } else {
            return null;
        }
    }

    /**
     * 按区号给手机号插入空格分隔，并调整光标位置
     */
    public static void formatEditext(CharSequence s, int start, int before, EditText phoneEdittext, String countryCode, Context context) {
        // Takes the new text s, the start of the change and the count of characters replaced
        // (before). Rebuilds the number with grouping spaces, writes it back into the field and
        // moves the cursor.
        StringBuilder sb = new StringBuilder();
        // All spaces are removed first, so the grouping is rebuilt from scratch on each edit.
        String phoneStr = s.toString().replace(" ", "");
        // Mainland numbers are grouped 3-4-4. When the builder reaches 4 or 9 characters, a space
        // goes in before the last one, so "13812345678" becomes "138 1234 5678".
        if (countryCode.equals(context.getResources().getString(R.string.home_ch_86))
                || countryCode.equals("+86")) {
            for (int i = 0; i < phoneStr.length(); i++) {
                if (i == 3 || i == 8 || phoneStr.charAt(i) != ' ') {
                    sb.append(phoneStr.charAt(i));

                    if ((sb.length() == 4) || (sb.length() == 9)) {
                        if (sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
            }

        } else if (countryCode.equals(context.getResources().getString(R.string.home_hk_852))
                || countryCode.equals("+852")) {
            // Hong Kong numbers break at 5 and 10 characters, so "91234567" becomes "9123 4567".
            for (int i = 0; i < phoneStr.length(); i++) {
                if (i == 4 || i == 9 || phoneStr.charAt(i) != ' ') {
                    sb.append(phoneStr.charAt(i));

                    if ((sb.length() == 5) || (sb.length() == 10)) {
                        if (sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
            }
        } else {
            // Other country codes get no grouping. The text is written back only when it differs,
            // so identical text sets nothing.
            if (!s.toString().equals(phoneEdittext.getText().toString())) {
                phoneEdittext.setText(s);
            }
            return;
        }

        // When the rebuilt text equals s, nothing is written. This ends the repeat that setText
        // would otherwise cause by firing the text-change callback again.
        if (!sb.toString().equals(s.toString())) {
            // A start past the end of the rebuilt text puts the cursor at the end.
            if (start > sb.length() - 1) {
                phoneEdittext.setText(sb.toString());
                phoneEdittext.setSelection(sb.length());
                return;
            }
            // The cursor goes after the edited character. If that position now holds a space, it
            // moves forward one on an insert (before == 0) and back one on a delete. A
            // one-character delete elsewhere leaves the cursor at start. Typing "1" after "138"
            // gives start 3 and "138 1", and since position 3 is a space the cursor lands at 5.
            int index = start + 1;
            if (sb.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (before == 1) {
                    index--;
                }
            }

            phoneEdittext.setText(sb.toString());
            phoneEdittext.setSelection(index);
        }
    }


    /**
     * 限制输入的整数位数和小数位数
     *
     * @param s           输入框内容
     * @param str         当前文本
     * @param intergerNum 整数位数
     * @param decimalNum  小数位数
     */
    public static void setInputFilter(Editable s, String str, int intergerNum,
                                      int decimalNum) {
        // Keeps at most intergerNum digits before the dot and decimalNum after it, writing each
        // change into s. str should hold the current text of s.
        if (str.contains(".")) {
            // An integer part that is too long is cut and its decimals are kept, so "12345.6" with
            // 3 becomes "123.6".
            if (str.indexOf(".") > intergerNum) {
                String newStr = str.substring(0, intergerNum)
                        + "."
                        + str.substring(str.indexOf(".") + 1);
                s.replace(0, s.length(), newStr.trim());
                str = newStr;
            }

            // Extra decimals are then dropped without rounding, so "1.23456" with 2 gives "1.23".
            if (str.length() - 1 - str.indexOf(".") > decimalNum) {
                str = str.substring(0, str.indexOf(".") + decimalNum + 1);
                s.replace(0, s.length(), str.trim());
            }
        } else {
            // Without a dot, the text is cut to intergerNum characters, so "12345" with 3 gives
            // "123".
            if (str.length() > intergerNum) {
                str = str.substring(0, intergerNum);
                s.replace(0, s.length(), str.trim());
            }
        }

    }

    /**
     * 按千分位格式化并拆分整数和小数
     *
     * @param str
     * @return
     */
    public static String[] num2thousand00(String str) {
        // Empty input gives ["0.", "00"]. The integer part always keeps its trailing dot, so the
        // two parts can be shown side by side.
        String[] s = new String[]{"0.", "00"};
        if (TextUtils.isEmpty(str))
            return s;
        String numberStr = "";
        try {
            NumberFormat nf = NumberFormat.getInstance();
            // Formats with grouping and two decimals: "1234567.891" becomes "1,234,567.89",
            // returned as ["1,234,567.", "89"].
            DecimalFormat df = new DecimalFormat("#,##0.00");
            Number xx = nf.parse(str);
            numberStr = df.format(xx);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String zhengshu = "0";
        String xiaoshu = "00";
        try {
            // A failed parse leaves numberStr empty, so substring throws. The exception is ignored
            // and the parts stay "0" and "00".
            zhengshu = numberStr.substring(0, numberStr.indexOf("."));
            xiaoshu = numberStr.substring(numberStr.indexOf(".") + 1);
        } catch (Exception e) {
        }

        zhengshu = zhengshu + ".";

        s[0] = zhengshu;
        s[1] = xiaoshu;
        return s;
    }


    /**
     * 分享链接的MD5 ,拿出session加密
     *
     * @param url
     * @return
     */
    public static String urlSessionMD5(String url) {
        // Runs only when the URL has a '?' and the text "session" appears anywhere in it.
        // Otherwise the URL is returned unchanged.
        if (!TextUtils.isEmpty(url) && url.contains("?") && url.contains("session")) {
            String mainString = url.substring(0, url.indexOf("?") + 1);
            String paramsStr = url.substring(url.indexOf("?") + 1, url.length());
            String[] params = paramsStr.split("&");
            StringBuffer newUrl = new StringBuffer();
            for (int i = 0; i < params.length; i++) {
                String param = params[i];
                // Only pairs that split into exactly two parts are kept, so "flag", "a=" and
                // "a=b=c" drop out of the result.
                String[] contents = param.split("=");
                if (contents.length == 2) {
                    // A parameter named exactly "session" is renamed to "sharesession" and its
                    // value is replaced by MD5.hexdigest of that value. So "p?a=1&session=abc"
                    // becomes "p?a=1&sharesession=" followed by that digest.
                    if (contents[0].equals("session")) {
                        contents[0] = "sharesession";
                        contents[1] = MD5.hexdigest(contents[1]);
                    }
                    newUrl.append(contents[0]);
                    newUrl.append("=");
                    newUrl.append(contents[1]);
                    newUrl.append("&");
                }
            }
            // Removes the trailing '&'. If no pair was kept, the result ends with the bare "?".
            if (newUrl.length() > 0) {
                newUrl = newUrl.deleteCharAt(newUrl.length() - 1);
            }
            url = mainString + newUrl.toString();
        }
        return url;
    }


    public static String getStockCode(String stockCode) {
        // The checks run in order, and the first one that matches wins. US codes and codes
        // matching no check give "". An exception from a check is logged, and "" is returned.
        String stockCodeResult = "";
        try {
            if (ReportBase.isHK(stockCode)) {
                stockCodeResult = stockCode + ".HK";
            } else if (ReportBase.isUS(stockCode)) {
                stockCodeResult = "";
            } else if (ReportBase.isSH(stockCode)) {
                stockCodeResult = stockCode + ".SH";
            } else if (ReportBase.isSZ(stockCode)) {
                stockCodeResult = stockCode + ".SZ";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return stockCodeResult;
    }

}
