/*
 * Converts between simplified and traditional Chinese and spells Han characters as ASCII pinyin
 * through three ICU transliterators. Each transliterator is built on first use and then shared by
 * all callers. Every public method returns "" for null or empty input.
 */
package com.evdevan.comm.utils;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * Simplified/traditional Chinese conversion and pinyin spellings for stock name search, with the
 * ICU transliterators of the platform.
 */
public class ChinesePaser {

    private static Transliterator toTraditional;
    private static Transliterator toSimplified;
    private static Transliterator toPinyin;

    /**
     * Synchronized so that two threads cannot both build the same transliterator; 0 selects
     * traditional, 1 simplified, and any other value pinyin.
     */
    private static synchronized Transliterator get(int which) {
        switch (which) {
            case 0:
                if (toTraditional == null) {
                    toTraditional = Transliterator.getInstance("Simplified-Traditional");
                }
                return toTraditional;
            case 1:
                if (toSimplified == null) {
                    toSimplified = Transliterator.getInstance("Traditional-Simplified");
                }
                return toSimplified;
            default:
                if (toPinyin == null) {
                    // Han-Latin gives pinyin with tone marks and spaces between syllables, and
                    // Latin-ASCII then strips the marks.
                    toPinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
                }
                return toPinyin;
        }
    }

    public static String simple2Traditional(String text) {
        return TextUtils.isEmpty(text) ? "" : get(0).transliterate(text);
    }

    public static String tradition2Simple(String text) {
        return TextUtils.isEmpty(text) ? "" : get(1).transliterate(text);
    }

    /** Full pinyin without tones or spaces: "腾讯" gives "tengxun"; other characters are kept. */
    public static String cn2Spell(String text) {
        return TextUtils.isEmpty(text) ? "" : get(2).transliterate(text).replace(" ", "");
    }

    /** First letter of each character's pinyin: "腾讯控股" gives "txkg". */
    public static String converterToFirstSpell(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            // Each code point is transliterated on its own so that every character yields its own
            // syllable; a character that comes out empty after trimming, such as a space, adds
            // nothing.
            String spell = get(2).transliterate(new String(Character.toChars(cp))).trim();
            if (!spell.isEmpty()) {
                sb.append(spell.charAt(0));
            }
            // Steps by code point, so a surrogate pair advances 2 and is never split.
            i += Character.charCount(cp);
        }
        return sb.toString();
    }
}
