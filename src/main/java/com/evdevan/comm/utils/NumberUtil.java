package com.evdevan.comm.utils;

import com.evdevan.comm.rds.RDSHelpUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Byte-level helpers for the socket protocols (all little-endian) and array copies.
 */
public class NumberUtil {

    /** The lowest len bytes of data, least significant first. */
    public static byte[] intToByteArray(long data, int len) {
        byte[] buf = new byte[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (byte) (data >>> (i * 8));
        }
        return buf;
    }

    /** The int form that the Kotlin callers use: same bytes as the long form. */
    public static byte[] intToByteArray(int data, int len) {
        return intToByteArray((long) data, len);
    }

    /** Little-endian signed int of len (at most 4) bytes; shorter values keep their sign. */
    public static int byteArrayToInt(byte[] data, int offset, int len) {
        int ret = 0;
        for (int i = 0; i < len; i++) {
            ret |= (data[offset + i] & 0xFF) << (i * 8);
        }
        if (len < 4 && data[offset + len - 1] < 0) {
            for (int i = len; i < 4; i++) {
                ret |= 0xFF << (i * 8);
            }
        }
        return ret;
    }

    /** Little-endian unsigned value of len (at most 8) bytes. */
    public static long byteArrayToLong(byte[] data, int offset, int len) {
        long ret = 0;
        for (int i = 0; i < len; i++) {
            ret |= ((long) (data[offset + i] & 0xFF)) << (i * 8);
        }
        return ret;
    }

    /** One unsigned byte. */
    public static int byteArrayToChar(byte[] data, int offset) {
        return data[offset] & 0xFF;
    }

    public static String byteToString(byte[] bytes, int offset, int len, String charsetName) {
        return RDSHelpUtils.byteToString(bytes, offset, len, charsetName);
    }

    /** bytes cut or padded with zeros to len bytes (fixed-width protocol fields). */
    public static byte[] fillBytesByZero(byte[] bytes, int len) {
        byte[] buf = new byte[len];
        System.arraycopy(bytes, 0, buf, 0, Math.min(len, bytes.length));
        return buf;
    }

    /** Copies all of src into dest at destPos. */
    public static void arrayCopy(byte[] src, byte[] dest, int destPos) {
        System.arraycopy(src, 0, dest, destPos, src.length);
    }

    public static float[] copyFloatArray(float[] src, int len) {
        float[] buf = new float[len];
        if (src != null) {
            System.arraycopy(src, 0, buf, 0, Math.min(len, src.length));
        }
        return buf;
    }

    public static int[] copyIntArray(int[] src, int len) {
        int[] buf = new int[len];
        if (src != null) {
            System.arraycopy(src, 0, buf, 0, Math.min(len, src.length));
        }
        return buf;
    }

    /** The value rounded to a whole number, written out in full ("12345678", never "1.2E7"). */
    public static String formatDouble(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "0";
        }
        return new BigDecimal(value).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }
}
