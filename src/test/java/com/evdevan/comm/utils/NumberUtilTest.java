package com.evdevan.comm.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Little-endian fields of the socket protocols (packet headers, broker and code files). */
public class NumberUtilTest {

    @Test
    public void headerFieldsRoundTripLittleEndian() {
        // 0x0102 in four bytes puts the low byte 2 first: little-endian.
        assertArrayEquals(new byte[]{2, 1, 0, 0}, NumberUtil.intToByteArray(0x0102, 4));
        byte[] header = new byte[8];
        // The 8-byte header holds a 2-byte value at 0, single bytes at 2 and 3, and a 4-byte value
        // at 4; 300 is 0x012C, so it is stored as 0x2C then 0x01.
        NumberUtil.arrayCopy(NumberUtil.intToByteArray(300, 2), header, 0);
        header[2] = 1;
        header[3] = (byte) 0x83;
        NumberUtil.arrayCopy(NumberUtil.intToByteArray(70000, 4), header, 4);
        assertEquals(300, NumberUtil.byteArrayToInt(header, 0, 2));
        assertEquals(1, NumberUtil.byteArrayToChar(header, 2));
        // byteArrayToChar reads 0x83 as 131, not as the signed byte -125.
        assertEquals(0x83, NumberUtil.byteArrayToChar(header, 3));
        assertEquals(70000, NumberUtil.byteArrayToInt(header, 4, 4));
    }

    @Test
    public void shortSignedAndUnsignedReads() {
        byte[] b = {(byte) 0xFE, (byte) 0xFF};
        // The bytes FE FF, read as a 16-bit value, give -2 through byteArrayToInt (signed) and
        // 65534 through byteArrayToLong (unsigned).
        assertEquals(-2, NumberUtil.byteArrayToInt(b, 0, 2));
        assertEquals(0xFFFE, NumberUtil.byteArrayToLong(b, 0, 2));
    }

    @Test
    public void fixedWidthFieldsArePaddedOrCut() {
        assertArrayEquals(new byte[]{'a', 'b', 0, 0}, NumberUtil.fillBytesByZero("ab".getBytes(), 4));
        // Input longer than the width is cut to its first bytes.
        assertArrayEquals(new byte[]{'a', 'b'}, NumberUtil.fillBytesByZero("abcd".getBytes(), 2));
    }

    @Test
    public void rankVolumesAreWholeNumbersWithoutExponent() {
        assertEquals("123456789", NumberUtil.formatDouble(1.23456789E8));
        // 2.5 becomes "3", so halves round up rather than to even.
        assertEquals("3", NumberUtil.formatDouble(2.5));
    }
}
