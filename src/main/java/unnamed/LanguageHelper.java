package unnamed;

import com.evdevan.comm.utils.language.LanguageUtil;

/**
 * The app's language as the trade pages name it: "en", "chs" or "cht" (LanguageUtil's setting).
 */
public final class LanguageHelper {
    public static final String LANGUAGE_PRIMARY = "chs";
    public static final String LANGUAGE_SECONDARY = "cht";
    public static final String defaultLanguage = "en";

    public static String getLanguage() {
        return LanguageUtil.getLang();
    }

    public static String getCurrentLanguage() {
        return getLanguage();
    }
}
