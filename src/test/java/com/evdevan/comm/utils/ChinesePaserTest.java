/*
 * Converts a stock name between simplified and traditional script, and builds its full pinyin
 * (upper-cased here) and its lower-case initials as search keys; a null name gives an empty
 * spelling rather than an exception.
 */
package com.evdevan.comm.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Names from the downloaded code files: script conversion and the pinyin search keys. */
@RunWith(RobolectricTestRunner.class)
public class ChinesePaserTest {

    @Test
    public void scriptsConvertBothWays() {
        assertEquals("騰訊控股", ChinesePaser.simple2Traditional("腾讯控股"));
        assertEquals("腾讯控股", ChinesePaser.tradition2Simple("騰訊控股"));
    }

    @Test
    public void pinyinKeysForSearch() {
        assertEquals("TENGXUNKONGGU", ChinesePaser.cn2Spell("腾讯控股").toUpperCase());
        assertEquals("txkg", ChinesePaser.converterToFirstSpell("腾讯控股"));
        assertEquals("", ChinesePaser.cn2Spell(null));
    }
}
