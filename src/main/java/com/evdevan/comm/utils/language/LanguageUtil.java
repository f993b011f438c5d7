package com.evdevan.comm.utils.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.evdevan.comm.base.BaseApplication;

import java.util.Locale;

/**
 * The app language: 1 English, 2 simplified Chinese, 3 traditional Chinese. The chosen one is kept
 * under "save_language" in CommSharedUtil's preferences (0: none chosen, the system locale decides).
 * Contexts for the language come from changeConfigResource.
 */
public class LanguageUtil {

    public static final int ENGLISH = 1;
    public static final int SIMPLIFIED_CHINESE = 2;
    public static final int TRADITIONAL_CHINESE = 3;

    private static final String PREFS = "comm_shared";
    private static final String KEY_TYPE = "save_language";

    private static LanguageUtil instance;

    private SharedPreferences prefs;
    private int languageType = SIMPLIFIED_CHINESE;

    public static void init(Context context) {
        getInstance().prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized LanguageUtil getInstance() {
        if (instance == null) {
            instance = new LanguageUtil();
        }
        return instance;
    }

    /** Language code sent to the servers: "en", "chs" or "cht". */
    public static String getLang() {
        switch (getInstance().getLanguageType()) {
            case ENGLISH:
                return "en";
            case TRADITIONAL_CHINESE:
                return "cht";
            default:
                return "chs";
        }
    }

    /**
     * Takes the stored language, or the system one when none is stored, and makes
     * BaseApplication.context_language a context of that language.
     */
    public void setDefaultLanguage(Context context) {
        if (prefs == null) {
            init(context);
        }
        int saved = prefs.getInt(KEY_TYPE, 0);
        languageType = saved != 0 ? saved : typeOf(Locale.getDefault());
        BaseApplication.context_language = changeConfigResource(context);
    }

    public int getLanguageType() {
        return languageType;
    }

    public Locale getLocale() {
        switch (languageType) {
            case ENGLISH:
                return Locale.ENGLISH;
            case TRADITIONAL_CHINESE:
                return Locale.TRADITIONAL_CHINESE;
            default:
                return Locale.SIMPLIFIED_CHINESE;
        }
    }

    /** A context whose resources are those of the app language. */
    public Context changeConfigResource(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(getLocale());
        return context.createConfigurationContext(configuration);
    }

    static int typeOf(Locale locale) {
        if (!"zh".equals(locale.getLanguage())) {
            return ENGLISH;
        }
        String script = locale.getScript();
        String country = locale.getCountry();
        if ("Hant".equals(script) || (script.isEmpty() && ("TW".equals(country) || "HK".equals(country) || "MO".equals(country)))) {
            return TRADITIONAL_CHINESE;
        }
        return SIMPLIFIED_CHINESE;
    }
}
