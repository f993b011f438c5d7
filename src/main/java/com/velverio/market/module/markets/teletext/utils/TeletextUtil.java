/*
 * Collects stateless static helpers for the market quote screens: encoding and decoding
 * little-endian byte buffers into numbers and strings, formatting prices, volumes, percentages and
 * times for display, parsing strings with fallback defaults, and a few Android view helpers for
 * locale, orientation, font height and up/down colors. No method keeps state between calls; the
 * shared inputs are global settings read at call time (TeletextGlobal.language,
 * BaseConfig.IS_NIGHT_SKIN, MarketApplication.baseContext). The byte writers put the least
 * significant byte first, so output of intToByteArray, floatToByte or doubleToByte reads back
 * through byteArrayToInt, byteToFloat and byteToDouble at the same offset. The volume formatters
 * hand scaled values to unitConvert and pad digit groups with fillLeftByZero, and getDataExtent
 * parses its own formatted text back through getDouble.
 */
package com.velverio.market.module.markets.teletext.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Display;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.rds.TeletextGlobal;
import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.evdevan.comm.utils.NumberUtil;
import com.evdevan.comm.utils.language.LanguageTransferUtils;
import com.velverio.market.R;
import com.velverio.market.applaction.MarketApplication;
import com.velverio.market.module.markets.teletext.bean.StockPriceChildren;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * 行情公用方法集
 */
public class TeletextUtil {

    /**
     * 根据配置信息，转化数据为对应的精度
     *
     * @param v    需要转化的数字
     * @return 返回按照规定的精度的转换数字
     */
    public static String decimalFormat(String field, double v, int flag) {
        // The double is narrowed to float before delegating, so the text can only carry float
        // precision; the field name is passed along to ReportBase.formatPrice, which builds the
        // string.
        return ReportBase.formatPrice(field, (float) v);
    }

    public static String decimalFormat(double v, int flag) {
        return decimalFormat("", v, flag);
    }

    /**
     * 无分组，带有小数格式化方法
     *
     * @param v
     * @param scale
     * @return
     */
    public static String noGroupFormat(String v, int scale) {
        // Null or unparsable text is caught and falls back to 0, which the double overload renders
        // as the fixed text "0.0".
        double d = 0;
        try {
            d = Double.parseDouble(v);
        } catch (Exception e) {
        }
        return noGroupFormat(d, scale);
    }

    /**
     * 无分组，带有小数格式化方法
     *
     * @param v
     * @param scale
     * @return
     */
    public static String noGroupFormat(double v, int scale) {
        // Zero short-circuits to "0.0" whatever the scale, so scale 0 and scale 4 both give "0.0"
        // for a zero value.
        if (v != 0) {
            // Builds the pattern "0", adding a point and scale zeros when scale is positive; scale
            // 3 gives "0.000", so 1234.5 formats as "1234.500", while scale 0 keeps "0" and rounds
            // to a whole number.
            StringBuffer formatData = new StringBuffer("0");
            for (int i = 0; i < scale; i++) {
                if (i == 0)
                    formatData.append(".");

                formatData.append("0");
            }

            DecimalFormat numberFormat = new DecimalFormat(formatData.toString());
            // Grouping stays off so large values print without separators, e.g. 1234567 with scale
            // 2 as "1234567.00"; the decimal separator still follows the default locale's symbols.
            numberFormat.setGroupingUsed(false);
            return numberFormat.format(v);
        } else {
            return "0.0";
        }
    }

    /**
     * unicode编码转字符串
     *
     * @param buf
     * @param index
     * @return
     */
    public static char byte2ToChar(byte buf[], int index) {
        // Reads two bytes big-endian: buf[index] is the high byte and buf[index + 1] the low byte,
        // so {0x4E, 0x2D} yields char 0x4E2D; index + 1 must be inside the array.
        char hb = 0;
        char lb = 0;
        // The byte is sign-extended when shifted, but the char cast keeps only the low 16 bits, so
        // the high byte lands intact in bits 8 to 15.
        hb = (char) (buf[index] << 8);
        lb = (char) buf[index + 1];
        // Masking is required because casting a negative byte to char sign-extends to 0xFFxx,
        // which would overwrite the high byte in the OR below.
        lb = (char) (0x00FF & lb);
        return (char) (hb | lb);
    }

    /**
     * 数组元素拷贝
     *
     * @param datasrc
     * @param datain
     * @param offset
     */
    public static void arrayCopy(byte[] datasrc, byte[] datain, int offset) {
        // Copies all of datasrc into datain starting at offset; datain needs at least offset +
        // datasrc.length slots or an ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < datasrc.length; i++) {
            datain[offset + i] = datasrc[i];
        }
    }

    /**
     * 字节数组分解
     *
     * @param datasrc
     * @param datain
     * @param offset
     */
    public static void subArray(byte[] datasrc, byte[] datain, int offset) {
        // The length of datain sets how many bytes are read, so datasrc must hold offset +
        // datain.length bytes.
        for (int i = 0; i < datain.length; i++) {
            datain[i] = datasrc[offset + i];
        }
    }

    /**
     * 复制为指定长度的字节数组，不足部分用0补齐
     *
     * @param data
     * @param len
     * @return
     */
    public static byte[] fillBytesByZero(byte[] data, int len) {
        // The result is always exactly len bytes: longer input is cut, shorter input is padded,
        // e.g. {1, 2, 3} with len 5 gives {1, 2, 3, 0, 0} and with len 2 gives {1, 2}.
        byte[] buf = new byte[len];
        int copyLen = data.length;
        if (copyLen > len) {
            copyLen = len;
        }
        for (int i = 0; i < copyLen; i++) {
            buf[i] = data[i];
        }
        for (; copyLen < len; copyLen++) {
            buf[copyLen] = 0;
        }
        return buf;
    }

    /**
     * 字节数组变字符串
     *
     * @param data
     * @param offset
     * @param length
     * @return
     */
    public static String byteToString(byte data[], int offset, int length, String chartSet) {
        // Treats the field as zero-terminated: the scan stops at the first zero byte within
        // length, leaving i as the text length, or length when no zero is found.
        int i;
        String str = "";
        try {
            for (i = 0; i < length; i++) {
                if (data[i + offset] == 0) break;
            }

            // A zero at offset or a length of 0 leaves i at 0, so no decoding happens and the
            // empty initial value is returned.
            if (i > 0) {
                byte buf[] = new byte[i];
                int i1 = 0;
                int jj = 0;
                // Copies the bytes while dropping each carriage return (13); i1 counts dropped
                // bytes so later bytes shift left, e.g. 'A', 13, 'B' yields "AB" decoded from i -
                // i1 = 2 bytes.
                for (jj = 0; jj < i; jj++) {
                    if (data[offset + jj] != 13)
                        buf[jj - i1] = data[offset + jj];
                    else
                        i1 += 1;
                }
                str = new String(buf, 0, i - i1, chartSet);
            }
        } catch (Exception e) {
            // A read past the end or an unsupported charset name is logged here and the method
            // returns what str held, normally empty.
            e.printStackTrace();
        }
        // Trimming removes leading and trailing spaces and control characters that the terminator
        // cut left behind.
        return str.trim();
    }

    /**
     * 从内存中取出数据， 字符串形式
     *
     * @param datasrc
     * @param offset
     * @param length
     * @return
     */
    public static String reverseByteToString(byte datasrc[], int offset, int length) {
        // Each byte is bitwise inverted (XOR 0xFF) before decoding with the platform default
        // charset; datasrc must hold offset + length bytes.
        byte src[] = new byte[length];
        for (int i = 0; i < length; i++) {
            src[i] = (byte) (datasrc[i + offset] ^ 0xFF);
        }
        return new String(src);
    }


    /**
     * 从内存中取出数据，按位取反
     *
     * @param data
     * @return
     */
    public static byte[] reverseBytes(byte[] data) {
        // Returns a new inverted array of the same length; applying it twice restores the input,
        // e.g. 0x0F becomes 0xF0 and back again.
        byte[] buf = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            buf[i] = (byte) (data[i] ^ 0xff);
        }
        return buf;
    }

    /**
     * 从内存中取出数据，byte 到 char
     *
     * @param buf
     * @param index
     * @return
     */
    public static final int byteArrayToChar(byte[] buf, int index) {
        int r = 0;
        try {
            // Returns the byte as an unsigned value from 0 to 255; a null array or an index out of
            // range gives 0 instead of throwing.
            r = 0xFF & buf[index];
        } catch (Exception e) {
            return 0;
        }
        return r;
    }

    /**
     * 从内存中取出数据，byte 到 int，不足4字节时按符号位扩展
     *
     * @param data
     * @param offset
     * @param len
     * @return
     */
    public static final int byteArrayToInt(byte[] data, int offset, int len) {
        // Assembles len bytes little-endian from offset; for len under 4 with a negative top byte,
        // the missing high bytes are filled with 0xFF to sign-extend, e.g. {0xFE, 0xFF} with len 2
        // gives -2, while {0xFE, 0x7F} stays 32766.
        int ret = 0, i = 0;
        try {
            for (i = offset; i < offset + len; i++) {
                ret |= (data[i] & 0xFF) << ((i - offset) * 8);
            }
            if (len < 4 && data[offset + len - 1] < 0)
                for (i = len; i < 4; i++) {
                    ret |= 0xFF << (i * 8);
                }
            else
                return ret;
        } catch (Exception e) {
            // Any read past the end or a null array returns -1.
            return -1;
        }
        return ret;
    }

    /**
     * 从内存中取出数据，byte 到 long
     *
     * @param data
     * @param offset
     * @param len
     * @return
     */
    public static long byteArrayToLong(byte[] data, int offset, int len) {
        // Reads 1 to 4 bytes little-endian and zero-extends, so {0xFF, 0xFF} with len 2 gives
        // 65535, not -1; any other len returns 0 without reading, and with no catch a read past
        // the end throws.
        long result = 0;
        switch (len) {
            case 1:
                result = (long) (data[0 + offset] & 0xFF);
                break;
            case 2:
                result = (long) (data[0 + offset] & 0xFF);
                result |= ((long) (data[1 + offset] & 0xFF)) << 8;
                break;
            case 3:
                result = (long) (data[0 + offset] & 0xFF);
                result |= ((long) (data[1 + offset] & 0xFF)) << 8;
                result |= ((long) (data[2 + offset] & 0xFF)) << 16;
                break;
            case 4:
                result = (long) (data[0 + offset] & 0xFF);
                result |= ((long) (data[1 + offset] & 0xFF)) << 8;
                result |= ((long) (data[2 + offset] & 0xFF)) << 16;
                result |= ((long) (data[3 + offset] & 0xFF)) << 24;
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * 从内存中取出数据，byte 到 long
     *
     * @param b
     * @param offset
     * @return
     */
    public static long byteToLong(byte[] b, int offset) {
        // Always reads eight bytes little-endian; each upper byte is widened to long before
        // shifting, since an int shifted by 32 or more wraps its shift count and a byte shifted by
        // 24 as an int would turn negative and sign-extend. A short or null array returns 0.
        long result = 0;
        try {
            result = b[0 + offset] & 0xFF;
            result |= ((long) (b[1 + offset] & 0xFF)) << 8;
            result |= ((long) (b[2 + offset] & 0xFF)) << 16;
            result |= ((long) (b[3 + offset] & 0xFF)) << 24;
            result |= ((long) (b[4 + offset] & 0xFF)) << 32;
            result |= ((long) (b[5 + offset] & 0xFF)) << 40;
            result |= ((long) (b[6 + offset] & 0xFF)) << 48;
            result |= ((long) (b[7 + offset] & 0xFF)) << 56;
        } catch (Exception e) {
            return 0;
        }
        return result;
    }

    /**
     * long 到 byte
     *
     * @param data
     * @param len
     * @return
     */
    public static final byte[] intToByteArray(long data, int len) {
        // Writes the low len bytes least significant first, e.g. 0x1234 with len 3 gives {0x34,
        // 0x12, 0x00}; byteArrayToInt or byteArrayToLong read it back.
        int i;
        byte[] buf = new byte[len];
        for (i = 0; i < len; i++) {
            buf[i] = (byte) (data >>> (i * 8));
        }
        return buf;
    }


    /**
     * int 到 byte
     *
     * @param data
     * @param len
     * @return
     */
    public static final byte[] intToByteArray(int data, int len) {
        // Same layout for an int, e.g. -2 with len 2 gives {0xFE, 0xFF}, which byteArrayToInt
        // reads back as -2 through its sign extension.
        int i;
        byte[] buf = new byte[len];
        for (i = 0; i < len; i++) {
            buf[i] = (byte) (data >>> (i * 8));
        }
        return buf;
    }


    /**
     * 从内存中取出 4 bytes 数据，按字节生成为 float
     *
     * @param data
     * @param offset
     * @return
     */
    public static float byteToFloat(byte[] data, int offset) {
        // Needs offset + 4 bytes, otherwise returns 0; a null array or negative offset is caught
        // and also gives 0.
        try {
            if (data.length >= 4 + offset) {
                int accum = 0;
                accum = data[0 + offset] & 0xFF;
                // Each compound OR with a long narrows back to int automatically, and the masks
                // that follow keep only the bytes collected so far.
                accum |= ((long) data[1 + offset] & 0xFF) << 8;
                accum &= 0xFFFF;
                accum |= ((long) data[2 + offset] & 0xFF) << 16;
                accum &= 0xFFFFFF;
                accum |= ((long) data[3 + offset] & 0xFF) << 24;
                // The 32 collected bits are reinterpreted as an IEEE 754 float, e.g. bytes 00 00
                // 80 3F give 1.0f, the layout floatToByte produces.
                return Float.intBitsToFloat(accum);
            } else {
                return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * 从内存中取出 8 bytes 数据，生成为 double
     *
     * @param data
     * @param offset
     * @return
     */
    public static double byteToDouble(byte[] data, int offset) {
        // Requires offset + 8 bytes, otherwise returns 0; unlike byteToFloat there is no catch, so
        // a null array throws.
        if (data.length >= 8 + offset) {
            long b0 = data[offset] & 0xFF;
            long b1 = ((long) data[offset + 1] & 0xFF) << 8;
            long b2 = ((long) data[offset + 2] & 0xFF) << 16;
            long b3 = ((long) data[offset + 3] & 0xFF) << 24;
            long b4 = ((long) data[offset + 4] & 0xFF) << 32;
            long b5 = ((long) data[offset + 5] & 0xFF) << 40;
            long b6 = ((long) data[offset + 6] & 0xFF) << 48;
            long b7 = ((long) data[offset + 7] & 0xFF) << 56;
            // & binds tighter than |, so each mask applies to one shifted byte; since every byte
            // was masked to 0xFF and widened before shifting, the masks keep its bits and the
            // result is the plain little-endian 64-bit word.
            long l = b0 | b1 & 0xFFFF | b2 & 0xFFFFFF | b3 & 0xFFFFFFFFL |
                    b4 & 0xFFFFFFFFFFL | b5 & 0xFFFFFFFFFFFFL | b6 & 0xFFFFFFFFFFFFFFL | b7;
            // For example, bytes 00 00 00 00 00 00 F0 3F decode as 1.0.
            return Double.longBitsToDouble(l);
        } else {
            return 0;
        }
    }

    /**
     * 从内存中取出 8 bytes 数据，按字节生成为 double
     *
     * @param data
     * @param offset
     * @return
     */
    public static double byteArrayToDouble(byte[] data, int offset) {
        if (data.length >= 8 + offset) {
            // Bytes here are widened without a mask, so a negative byte brings 1 bits above its
            // slot; each following & clears them before the next byte joins, and the last byte
            // needs no mask because its sign bits shift out past bit 63.
            long accum = data[offset] & 0xFFL;
            accum |= (long) data[offset + 1] << 8;
            accum &= 0xFFFFL;
            accum |= (long) data[offset + 2] << 16;
            accum &= 0xFFFFFFL;
            accum |= (long) data[offset + 3] << 24;
            accum &= 0xFFFFFFFFL;
            accum |= (long) data[offset + 4] << 32;
            accum &= 0xFFFFFFFFFFL;
            accum |= (long) data[offset + 5] << 40;
            accum &= 0xFFFFFFFFFFFFL;
            accum |= (long) data[offset + 6] << 48;
            accum &= 0xFFFFFFFFFFFFFFL;
            accum |= (long) data[offset + 7] << 56;
            return Double.longBitsToDouble(accum);
        } else {
            return 0;
        }
    }

    /**
     * double 到 byte
     *
     * @param data
     * @return
     */
    public static byte[] doubleToByte(double data) {
        int i;
        byte[] buf = new byte[8];
        // Emits eight bytes least significant first, the layout byteToDouble reads; the arithmetic
        // shift pulls sign bits into the top, but only the low byte is kept each round.
        long l = Double.doubleToLongBits(data);
        i = 0;
        while (i < 8) {
            buf[i] = new Long(l).byteValue();
            l = l >> 8;
            i++;
        }
        return buf;
    }

    /**
     * short 到 byte
     *
     * @param data
     * @return
     */
    public static byte[] shortToByteArray(short data) {
        byte[] bytes = new byte[2];
        // Low byte goes to index 0 and high byte to index 1, matching the little-endian readers,
        // e.g. 0x1234 gives {0x34, 0x12}.
        bytes[1] = (byte) (data >> 8);
        bytes[0] = (byte) data;
        return bytes;
    }

    /**
     * char 到 byte
     *
     * @param data
     * @return
     */
    public static byte[] chartToByteArray(char data) {
        int i;
        byte[] buf = new byte[2];
        // Emits the low byte then the high byte; char is unsigned so the shift brings in zeros,
        // e.g. 'A' (0x0041) gives {0x41, 0x00}.
        for (i = 0; i < 2; i++) {
            buf[i] = new Integer((data & 0xFF)).byteValue();
            data = (char) (data >> 8);
        }
        return buf;
    }

    /**
     * float 到 byte
     *
     * @param data
     * @return
     */
    public static byte[] floatToByte(float data) {
        int i;
        byte[] buf = new byte[4];
        // Stores the raw IEEE 754 bits least significant byte first, the layout byteToFloat reads,
        // e.g. 1.0f gives {0x00, 0x00, 0x80, 0x3F}.
        int l = Float.floatToIntBits(data);
        i = 0;
        while (i < 4) {
            buf[i] = new Long(l).byteValue();
            l = l >> 8;
            i++;
        }
        return buf;
    }

    /**
     * double 加法
     *
     * @param v1
     * @param v2
     * @return
     */
    public static double add(double v1, double v2) {
        // Going through Double.toString adds the shortest decimal text of each value, so 0.1 + 0.2
        // returns 0.3 rather than 0.30000000000000004; NaN or infinite input makes the BigDecimal
        // constructor throw NumberFormatException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * double 减法
     *
     * @param v1
     * @param v2
     * @return
     */
    public static double sub(double v1, double v2) {
        // Same decimal route as add, so 1.0 - 0.9 returns 0.1 rather than 0.09999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 数据源转百分数
     *
     * @param data
     * @return
     */
    public static String getPercentString(double data) {
        // Scales a ratio to percent and prefixes "+" for zero and positive values, e.g. 0.0123
        // becomes "+", the formatted 1.23, then "%"; negative values get no added prefix.
        return (data >= 0.0f ? "+" : "") + decimalFormat(data * 100.0f, 2) + "%";
    }

    /**
     * 计算涨跌幅百分比，带正号
     *
     * @return
     */
    public static String getDataExtent(double preVol, double vol, int flag) {
        // Either value being zero returns "-", which also keeps the division below from using a
        // zero vol.
        if (preVol != 0 && vol != 0) {
            // Change relative to vol in percent: preVol 110 and vol 100 give (110 - 100) / 100 *
            // 100 = 10 before formatting.
            String extent = decimalFormat((preVol - vol) / vol * 100, flag);
            // The formatted text is parsed back so the sign and "%" follow the rounded value: a
            // change that formats to zero gets neither "+" nor "%", and unparsable text counts as
            // 0.
            double data = getDouble(extent, 0);

            extent = data > 0 ? "+" + extent : extent;

            return data != 0 ? extent + "%" : extent;
        }

        return "-";
    }

    /**
     * 计算两数之差，带正号
     *
     * @return
     */
    public static String getUpDown(double preVol, double vol, int flag) {
        // Returns "-" when either value is zero; otherwise preVol - vol, with "+" added only when
        // strictly positive, e.g. 10.5 and 10 give "+" before the formatted 0.5.
        if (preVol != 0 && vol != 0) {
            double cmin = preVol - vol;
            String carea = decimalFormat(cmin, flag);
            if (cmin > 0)
                carea = "+" + carea;
            return carea;
        }
        return "-";
    }

    /**
     * volume 数值取两位数
     *
     * @param count
     * @return
     */
    public static String volumeFormat(String count, int len, boolean needUnit) {
        // Non-numeric text is returned unchanged instead of formatted; null also ends here, since
        // parseDouble throws on it.
        try {
            Double.parseDouble(count);
        } catch (Exception e) {
            return count;
        }
        return volumeFormat(getDouble(count, 0), len, needUnit);
    }

    /**
     * 普通数据精度
     */
    public static String volumeFormat(double volData, int prec, boolean needUnit) {
        // Unit thresholds use the magnitude so negative volumes get units too, while unitConvert
        // keeps the sign.
        double absVol = Math.abs(volData);
        if (needUnit) {
            if (absVol >= 1000000000) {
                // Picks the largest unit the magnitude reaches, e.g. 2,345,678 passes 1,000,000
                // and becomes "2.35M" through unitConvert.
                return unitConvert(volData, 1000000000, 2, "B");
            } else if (absVol >= 1000000) {
                return unitConvert(volData, 1000000, 2, "M");
            } else if (absVol >= 1000) {
                return unitConvert(volData, 1000, 2, "K");
            } else {
                // Below 1000 the value is truncated toward zero, e.g. 999.9 prints as "999".
                return "" + (int) volData;// 量是整数
            }
        } else {
            // Without units, fractions are dropped and digits grouped in threes from the right:
            // 1234567 adds ",567" leaving 1234, then ",234" leaving 1, giving "1,234,567".
            long volLong = (long) volData;
            long thousand = volLong / 1000;
            String sNum = "";
            while (thousand > 0) {
                // Padding keeps inner groups three digits wide, so 1005 gives "1,005" rather than
                // "1,5".
                sNum = "," + fillLeftByZero(volLong % 1000, 3) + sNum;
                volLong = volLong / 1000;
                thousand = volLong / 1000;
            }
            if (!"".equals(sNum)) {
                sNum = "" + volLong + sNum;
            } else {
                sNum = "" + volLong;
            }
            return sNum;
        }
    }

    /**
     * 针对东南亚特殊成交量的精度
     */
    public static String volumeFormat2(double volData, int prec, boolean needUnit) {

        String strVolume = "";

        // Same scheme as volumeFormat on a ten-thousand base: thresholds are 100,000,000 and
        // 10,000, and unit labels come from LanguageTransferUtils for the current language.
        double absVol = Math.abs(volData);

        if (needUnit) {
            if (absVol >= 100000000) {
                // For example, 123,456 passes 10,000, scales to 12.3456 and prints as "12.35"
                // followed by the BASE_MILION label.
                strVolume = unitConvert(volData, 100000000, 2, LanguageTransferUtils.getInstance(MarketApplication.baseContext).BASE_BILION);
            } else if (absVol >= 10000) {
                strVolume = unitConvert(volData, 10000, 2, LanguageTransferUtils.getInstance(MarketApplication.baseContext).BASE_MILION);
            } else {
                strVolume = "" + (int) volData;// 量是整数

            }

        } else {


            // The ungrouped path separates groups of four digits, e.g. 123456789 gives
            // "1,2345,6789".
            long volLong = (long) volData;
            long thousand = volLong / 10000;
            String sNum = "";
            while (thousand > 0) {
                sNum = "," + fillLeftByZero(volLong % 10000, 4) + sNum;
                volLong = volLong / 10000;
                thousand = volLong / 10000;
            }
            if (!"".equals(sNum)) {
                sNum = "" + volLong + sNum;
            } else {
                sNum = "" + volLong;
            }
            strVolume = sNum;
        }

        return strVolume;
    }

    /**
     * 带有单位的为整数
     *
     * @param value   值
     * @param unit    单位
     * @param ndigits 位数
     */

    private static String unitConvert(double value, double unit, int ndigits, String sUnit) {
        // Rounds half up by adding 5 at the digit after ndigits and cutting the text, e.g. 1.23456
        // with ndigits 2 adds 0.005 to reach 1.23956 and keeps "1.23".
        value = value / unit;
        String strValue = String.valueOf(value);

        int index = strValue.indexOf(".");
        if (index > -1) {
            if (strValue.substring(index + 1).length() > ndigits) {//小数位超过ndigits,四舍五入
                StringBuffer tmp = new StringBuffer();
                tmp.append("0.");
                for (int i = 0; i < ndigits; i++) {
                    tmp.append("0");
                }
                tmp.append("5");
                double d = Double.valueOf(tmp.toString());
                strValue = String.valueOf(value + d);
                // A sum whose text is shorter than the cut point is kept whole; the cut uses the
                // point position of the unrounded text, so 9.999 becomes 10.004, is cut to "10.0",
                // and the zero pass below leaves "10".
                if (index + 1 + ndigits > strValue.length()) {
                    strValue = strValue.substring(0, strValue.length());
                } else {
                    strValue = strValue.substring(0, index + 1 + ndigits);
                }
            }
        }
        // Scans back over trailing zeros: a non-zero digit keeps everything up to it, a point
        // drops the point too, so "2.50" becomes "2.5" and "3.00" becomes "3".
        index = strValue.length() - 1;

        for (; index >= 0; index--) {
            char c = strValue.charAt(index);
            if (c > '0' && c <= '9') {
                index++;
                break;
            } else if (c == '.') {
                break;
            }
        }

        // When the scan stops on a last non-zero digit index equals the length, and when it runs
        // past the start it is -1; both keep the text as is.
        if (index >= 0 && index < strValue.length()) {
            strValue = strValue.substring(0, index);
        }

        strValue += sUnit;

        return strValue;
    }

    /**
     * 长度不足len时，左侧用0补齐
     *
     * @param value
     * @param len
     * @return
     */
    private static String fillLeftByZero(long value, int len) {
        // Pads only on the left and never truncates, e.g. (5, 3) gives "005" and (1234, 3) stays
        // "1234".
        String s = "" + value;
        while (s.length() < len) {
            s = "0" + s;
        }
        return s;
    }

    /**
     * 根据所给定的 String 数据， 转化为 BigDecimal
     *
     * @param count
     * @param def   缺省值
     * @return
     */
    public static BigDecimal getBigDecimal(String count, BigDecimal def) {
        // Null or malformed text returns def, which may itself be null.
        try {
            return new BigDecimal(count);
        } catch (Exception e) {

        }
        return def;
    }


    /**
     * 根据所给定的 String 数据， 转化为 double
     *
     * @param count
     * @param def   缺省值
     * @return
     */
    public static double getDouble(String count, double def) {
        // Null, empty or malformed text returns def; Double.parseDouble tolerates surrounding
        // whitespace.
        try {
            return Double.parseDouble(count);
        } catch (Exception e) {

        }
        return def;
    }

    /**
     * 根据所给定的 String 数据， 转化为 int
     *
     * @param count
     * @param def   缺省值
     * @return
     */
    public static int getInt(String count, int def, int radix) {
        // radix sets the base, e.g. ("ff", 0, 16) gives 255; overflow past the int range or an
        // invalid radix also returns def.
        try {
            return Integer.parseInt(count, radix);
        } catch (Exception e) {

        }
        return def;
    }

    /**
     * 根据所给定的 String 数据， 转化为 long
     *
     * @param count
     * @param def   缺省值
     * @return
     */
    public static long getLong(String count, long def, int radix) {
        // Same fallback rules as getInt, over the long range.
        try {
            return Long.parseLong(count, radix);
        } catch (Exception e) {

        }
        return def;
    }

    /**
     * 股票代码转为带市场后缀的显示格式，未知市场原样返回
     */
    public static String getStockCodeDisplayString(String code) {
        // Null or empty input returns null rather than an empty string.
        if (code == null || code.length() <= 0)
            return null;
        // The first character is replaced by a suffix, e.g. "E00700" gives "00700.HK"; an unlisted
        // first character returns the code unchanged, first character included.
        char type = code.charAt(0);
        String value = code.substring(1);
        if (type == 'E') {
            value += ".HK";
        } else if (type == 'A')
            value += ".SZ";
        else if (type == 'B')
            value += ".SH";
        else if (type == 'C')
            value += ".SB";
        else if (type == 'N')
            value += ".US";
        else
            return code;

        return value;
    }

    /**
     * strIndex lists positions to drop, separated by commas, e.g. {"a", "b", "c", "d"} with "1,3"
     * gives {"a", "c"}; the result size assumes each listed position is distinct and inside the
     * array, and an unparsable entry counts as position 0.
     */
    public static String[] removeStringArrayIndex(String[] value, String strIndex) {
        String[] strIndexed = strIndex.split(",");
        String[] newArr = new String[value.length - strIndexed.length];
        int index = 0;
        boolean isremove = false;

        for (int i = 0; i < value.length; i++) {
            isremove = false;
            for (int j = 0; j < strIndexed.length; j++) {
                int out = getInt(strIndexed[j], 0, 10);
                if (i == out) {
                    isremove = true;
                }

            }
            if (!isremove) {
                newArr[index] = value[i];
                index++;
            }

        }
        return newArr;
    }

    /**
     * double 类型参数转化
     *
     * @param d
     * @return
     */
    public static String backPoint(double d) {
        // Double.toString text always holds a point, so 12.5 gives "12".
        return backPoint("" + d);
    }

    /**
     * 清除多加点击精度的方法
     *
     * @param mPrice
     * @return
     */
    public static String backPoint(String mPrice) {
        // Cuts from the last point when the string ends in a digit, so "12.50" becomes "12" while
        // "12.5%" is kept; a point at the first position is left alone.
        int index = mPrice.lastIndexOf(".");
        if (index > 0) {
            char LastSymbol = mPrice.charAt(mPrice.length() - 1);
            if (LastSymbol >= 48 && LastSymbol <= 57)
                mPrice = mPrice.substring(0, index);
        }
        return mPrice;
    }

    /**
     * 清除多加点击精度的方法
     * 并且,小数点后面的0也要去掉
     *
     * @param numStr
     * @return
     */
    public static String backPointZero(String numStr) {
        // Null stays null; text from the last "%" on is set aside and re-appended after trimming,
        // so "3.00%" is trimmed as "3.00".
        if (numStr == null)
            return null;
        int index = numStr.lastIndexOf("%");
        boolean flag = false;
        String num = "";
        if (index > -1) {
            num = numStr.substring(0, index);
            flag = true;
        } else {
            num = numStr;
        }
        index = numStr.indexOf(".");
        if (index > 0) {
            // Walks back dropping zeros after the point, then the point itself; a non-zero digit
            // stops it, e.g. "12.500" gives "12.5" and "3.00%" gives "3%".
            for (int i = (num.length() - 1); i > 0; i--) {
                char Symbol = num.charAt(i);
                if (Symbol == 48 && i > index) {
                    num = num.substring(0, i);
                } else if (Symbol == 46) {
                    num = num.substring(0, i);
                    break;
                } else {
                    break;
                }
            }
        }
        num = flag ? num + "%" : num;
        return num;
    }

    /**
     * 清除多加点击精度的方法
     * 清楚后面的0
     *
     * @param d
     * @return
     */
    public static String backPointZero(double d) {
        // For example 2.0 gives "2" and 1.5 stays "1.5".
        return backPointZero("" + d);
    }

    /**
     * 获取屏幕方向
     * 1竖屏 ，2横屏，3宽高相等
     *
     * @param activity
     * @return
     */
    public static int getScreenOrientation(Activity activity) {
        int orientation = 0;
        // Uses the default display's current size, so the result follows the present rotation: 1
        // when taller than wide, 2 when wider, 3 when square.
        Display display = activity.getWindowManager().getDefaultDisplay();
        if (display.getWidth() == display.getHeight()) {
            orientation = 3;
        } else {
            if (display.getWidth() < display.getHeight()) {
                orientation = 1;
            } else {
                orientation = 2;
            }
        }
        return orientation;
    }

    /**
     * 时间字符串转化为时间格式
     *
     * @param time
     * @return
     */
    public static String getTimeFromStr(int time) {
        // Reads digits packed as HHMMSS, e.g. 93005 gives hour 9 and minute 30, printed "09:30";
        // seconds are dropped.
        int hour = time / 10000;
        int min = (time % 10000) / 100;
        String Shour = hour + "";
        if (hour < 10)
            Shour = "0" + Shour;
        // Minutes under 10 get a leading zero, e.g. 130500 gives "13:05".
        if (min < 10) {
            return (Shour + ":0" + min);
        }
        return (Shour + ":" + min);
    }

    /**
     * 时间字符串转化为时间格式
     *
     * @param time
     * @return
     */
    public static String timeFormat(int time) {
        // Five digits mean a one-digit hour, otherwise two, and only the next two digits follow
        // the colon: 93000 gives "9:30", 143000 gives "14:30"; fewer than pos + 2 digits throws
        // StringIndexOutOfBoundsException.
        String sTime = time + "";
        int pos = sTime.length() == 5 ? 1 : 2;
        sTime = sTime.substring(0, pos) + ":" + sTime.substring(pos, pos + 2);
        return sTime;
    }

    public static void setLocale(Resources res) {
        Locale locale = Locale.getDefault();

        // Codes 0, 1 and 2 select English, simplified Chinese and the Taiwan locale for
        // traditional Chinese; any other code keeps the device default.
        switch (TeletextGlobal.language) {
            case 0:
                locale = Locale.ENGLISH;
                break;
            case 1:
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case 2:
                // 繁体中文用台湾地区代替
                locale = Locale.TAIWAN;
                break;
        }

        // Writes the locale into the Configuration of res and applies it, so later lookups through
        // this Resources use that language.
        Configuration config = res.getConfiguration();
        config.locale = locale;
        res.updateConfiguration(config, null);
    }


    /**
     * 数字截取
     *
     * @param s
     * @param maxLen
     * @return
     */
    public static String subNumber(String s, int maxLen) {
        // Shortens a numeric display string to about maxLen characters while keeping one trailing
        // unit character; s must not be empty, since its last character is read.
        if (s == null) return "";
        String unit = "";
        char sAppand = s.charAt(s.length() - 1);
        int density = 0;
        // A trailing non-digit is kept as the unit and reserves one slot; a non-ASCII unit (above
        // 0x80) costs one slot more.
        if (sAppand == '.' || (sAppand >= '0' && sAppand <= '9')) {
            ;
        } else {
            unit = "" + sAppand;
            density = 1;
            if (sAppand > 0x80) {
                maxLen--;
            }
        }
        // Strings already within the limit come back whole, unit included.
        if (s.length() <= maxLen) return s;
        int ml = maxLen - density;
        StringBuffer sb = new StringBuffer();
        int len = s.length();
        boolean dian = false;
        // Copies digits and signs only; once a point is seen copying stops at ml, and the point is
        // kept only before ml - 1 so it never ends the result, e.g. "12345.678M" with maxLen 8
        // gives ml 7 and "12345.6M".
        for (int i = 0; i < len; i++) {
            if (dian && i == ml) break;

            char ch = s.charAt(i);
            if ((ch >= '0' && ch <= '9') || ch == '-' || ch == '+') {
                sb.append(ch);
            } else if (ch == '.') {
                dian = true;
                if (i < ml - 1) {
                    sb.append(ch);
                }
            }
        }
        sb.append(unit);
        return sb.toString();
    }

    /**
     * 截取字符串，越界时取到末尾
     */
    public static String subString(String out, int maxLen, int bytemaxLen) {
        // Returns the part from index maxLen up to bytemaxLen, clipped to the end; text shorter
        // than maxLen comes back whole, e.g. ("abcdef", 2, 4) gives "cd" and ("abcdef", 2, 10)
        // gives "cdef".
        if (out == null) return "";
        if (out.length() < maxLen) return out;
        if (out.length() <= bytemaxLen) return out.substring(maxLen, out.length());
        return out.substring(maxLen, bytemaxLen);
    }

    public static int getFontHeight(float fontSize) {
        // A fresh Paint with default typeface is measured; descent - top spans from the highest
        // glyph top to the lowest descent, rounded up to whole pixels.
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.top);
    }

    public static String strToRed(String str) {
        // Wraps non-empty text in an HTML font tag with a fixed color; null or empty input gives
        // empty text.
        if (!TextUtils.isEmpty(str)) {
            str = "<font color='#ed4e46'>" + str + "</font>";
        } else {
            str = "";
        }
        return str;
    }

    public static String strToGreen(String str) {
        // Same as strToRed with another fixed color.
        if (!TextUtils.isEmpty(str)) {
            str = "<font color='#58a511'>" + str + "</font>";
        } else {
            str = "";
        }
        return str;
    }

    public static int getStockColor(Resources resources, int i, int j) {
        // Night and normal skins use separate color resources with the same mapping: for i 0, j 0
        // is red and j 1 green; for i 1 the two swap; other j give the 666 text color, and other i
        // return -1, which as an ARGB int is opaque white.
        if (BaseConfig.IS_NIGHT_SKIN) {
            if (i == 0) {
                if (j == 0)
                    return resources.getColor(R.color.night_base_red_color);
                if (j == 1)
                    return resources.getColor(R.color.night_base_green_color);

                return resources.getColor(R.color.night_base_text_color_666);
            } else if (i == 1) {
                if (j == 0)
                    return resources.getColor(R.color.night_base_green_color);
                if (j == 1)
                    return resources.getColor(R.color.night_base_red_color);

                return resources.getColor(R.color.night_base_text_color_666);
            }
        } else {
            if (i == 0) {
                if (j == 0)
                    return resources.getColor(R.color.jyb_base_color_red);
                if (j == 1)
                    return resources.getColor(R.color.jyb_base_color_green);

                return resources.getColor(R.color.skin_base_text_color_666);
            } else if (i == 1) {
                if (j == 0)
                    return resources.getColor(R.color.jyb_base_color_green);
                if (j == 1)
                    return resources.getColor(R.color.jyb_base_color_red);

                return resources.getColor(R.color.skin_base_text_color_666);
            }
        }

        return -1;
    }


    public static StockPriceChildren fillStockPriceChildrenData(ItemReport itemReport) {

        // Spreads ten depth levels from the report's arrays into numbered fields, level one in the
        // unsuffixed field; each array is read only when non-null, so a missing array leaves its
        // fields at their defaults.
        StockPriceChildren data = new StockPriceChildren();
        if (itemReport.m_buyVol != null) {
            // Indexes 0 to 9 are read right after the copy, so copyFloatArray must return at least
            // ten entries even when the report carries fewer levels.
            float[] buyVol = NumberUtil.copyFloatArray(itemReport.m_buyVol, 10);
            data.buyVolume = buyVol[0];
            data.buyVolume2 = buyVol[1];
            data.buyVolume3 = buyVol[2];
            data.buyVolume4 = buyVol[3];
            data.buyVolume5 = buyVol[4];
            data.buyVolume6 = buyVol[5];
            data.buyVolume7 = buyVol[6];
            data.buyVolume8 = buyVol[7];
            data.buyVolume9 = buyVol[8];
            data.buyVolume10 = buyVol[9];
        }

        if (itemReport.m_buyBrokersCount != null) {
            // Broker counts go through the int copy with the same length of ten.
            int[] buyBrokerCount = NumberUtil.copyIntArray(itemReport.m_buyBrokersCount, 10);
            data.buyBrokers = buyBrokerCount[0];
            data.buyBrokers2 = buyBrokerCount[1];
            data.buyBrokers3 = buyBrokerCount[2];
            data.buyBrokers4 = buyBrokerCount[3];
            data.buyBrokers5 = buyBrokerCount[4];
            data.buyBrokers6 = buyBrokerCount[5];
            data.buyBrokers7 = buyBrokerCount[6];
            data.buyBrokers8 = buyBrokerCount[7];
            data.buyBrokers9 = buyBrokerCount[8];
            data.buyBrokers10 = buyBrokerCount[9];
        }

        if (itemReport.m_buyPrice != null) {
            // Buy prices follow the same ten-level copy as the buy volumes.
            float[] buyPrice = NumberUtil.copyFloatArray(itemReport.m_buyPrice, 10);
            data.buyPrice = buyPrice[0];
            data.buyPrice2 = buyPrice[1];
            data.buyPrice3 = buyPrice[2];
            data.buyPrice4 = buyPrice[3];
            data.buyPrice5 = buyPrice[4];
            data.buyPrice6 = buyPrice[5];
            data.buyPrice7 = buyPrice[6];
            data.buyPrice8 = buyPrice[7];
            data.buyPrice9 = buyPrice[8];
            data.buyPrice10 = buyPrice[9];
        }

        if (itemReport.m_sellVol != null) {
            // Sell side repeats the buy pattern, starting with volumes.
            float[] sellVol = NumberUtil.copyFloatArray(itemReport.m_sellVol, 10);
            data.sellVolume = sellVol[0];
            data.sellVolume2 = sellVol[1];
            data.sellVolume3 = sellVol[2];
            data.sellVolume4 = sellVol[3];
            data.sellVolume5 = sellVol[4];
            data.sellVolume6 = sellVol[5];
            data.sellVolume7 = sellVol[6];
            data.sellVolume8 = sellVol[7];
            data.sellVolume9 = sellVol[8];
            data.sellVolume10 = sellVol[9];
        }

        if (itemReport.m_sellBrokersCount != null) {
            // Sell broker counts use the int copy with the same ten levels.
            int[] sellBrokersCount = NumberUtil.copyIntArray(itemReport.m_sellBrokersCount, 10);
            data.sellBrokers = sellBrokersCount[0];
            data.sellBrokers2 = sellBrokersCount[1];
            data.sellBrokers3 = sellBrokersCount[2];
            data.sellBrokers4 = sellBrokersCount[3];
            data.sellBrokers5 = sellBrokersCount[4];
            data.sellBrokers6 = sellBrokersCount[5];
            data.sellBrokers7 = sellBrokersCount[6];
            data.sellBrokers8 = sellBrokersCount[7];
            data.sellBrokers9 = sellBrokersCount[8];
            data.sellBrokers10 = sellBrokersCount[9];
        }

        if (itemReport.m_sellPrice != null) {
            // Sell prices complete the six arrays; fields of any null array stay untouched in the
            // returned object.
            float[] sellPrice = NumberUtil.copyFloatArray(itemReport.m_sellPrice, 10);
            data.sellPrice = sellPrice[0];
            data.sellPrice2 = sellPrice[1];
            data.sellPrice3 = sellPrice[2];
            data.sellPrice4 = sellPrice[3];
            data.sellPrice5 = sellPrice[4];
            data.sellPrice6 = sellPrice[5];
            data.sellPrice7 = sellPrice[6];
            data.sellPrice8 = sellPrice[7];
            data.sellPrice9 = sellPrice[8];
            data.sellPrice10 = sellPrice[9];
        }
        return data;
    }
}
