package unnamed;

import android.text.TextUtils;

public class CharCompareUtil {
    /**
     * True when both are null or hold the same characters.
     */
    public static boolean areEqual(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }
}
