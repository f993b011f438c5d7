package unnamed;

/**
 * The app's language ("en", "chs", "cht"), as LanguageHelper gives it.
 */
public final class LanguageManager {
    public static String getLanguage() {
        return LanguageHelper.getLanguage();
    }
}
