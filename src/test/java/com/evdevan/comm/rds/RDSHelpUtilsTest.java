package com.evdevan.comm.rds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** The RDS body codec: zlib round trip, truncated input, and the C-string decoding of packet fields. */
public class RDSHelpUtilsTest {

    @Test
    public void compressedBodyInflatesBackToTheJson() {
        byte[] json = "{\"code\":\"00700\",\"price\":\"388.2\"}".getBytes(StandardCharsets.UTF_8);
        byte[] packed = RDSHelpUtils.compress(json);
        assertArrayEquals(json, RDSHelpUtils.decompress(packed));
    }

    @Test
    public void truncatedBodyStopsInsteadOfLooping() {
        byte[] packed = RDSHelpUtils.compress(new byte[4096]);
        byte[] cut = new byte[packed.length / 2];
        System.arraycopy(packed, 0, cut, 0, cut.length);
        // returns what could be inflated, without hanging on the missing input
        RDSHelpUtils.decompress(cut);
    }

    @Test
    public void fieldStopsAtZeroDropsCarriageReturnsAndTrims() {
        byte[] field = {'a', 'b', 13, ' ', 0, 'c', 'd'};
        assertEquals("ab", RDSHelpUtils.byteToString(field, 0, field.length, "UTF-8"));
        assertEquals("", RDSHelpUtils.byteToString(new byte[]{0, 'x'}, 0, 2, "UTF-8"));
    }
}
