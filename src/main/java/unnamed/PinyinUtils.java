package unnamed;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Pinyin of stock names for the keyword search of the trade lists (lower case, no tones), through
 * the platform's ICU Han-to-Latin transliteration. Latin text stays as it is, in lower case.
 */
public final class PinyinUtils {
    static Transliterator transliterator;

    /** Simplified Chinese text in traditional characters (ICU Hans-Hant), and back. */
    public static String toTraditional(String text) {
        return text == null ? null : Transliterator.getInstance("Hans-Hant").transliterate(text);
    }

    public static String toSimplified(String text) {
        return text == null ? null : Transliterator.getInstance("Hant-Hans").transliterate(text);
    }

    /** Text for the cht language: in traditional characters. */
    public static String convert(String text) {
        return toTraditional(text);
    }

    static synchronized String syllables(String text) {
        if (text == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text).toLowerCase(Locale.ROOT).trim();
    }

    /** "腾讯控股" gives "tengxunkonggu". */
    public static String getFullPinyin(String text) {
        return syllables(text).replace(" ", "");
    }

    /** "腾讯控股" gives "txkg"; each word of a Latin name gives its first letter. */
    public static String getInitials(String text) {
        StringBuilder initials = new StringBuilder();
        for (String syllable : syllables(text).split("\\s+")) {
            if (!syllable.isEmpty()) {
                initials.append(syllable.charAt(0));
            }
        }
        return initials.toString();
    }
}
