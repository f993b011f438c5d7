package com.evdevan.comm.base;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Base of the app's Application: holds the process-wide contexts and build flags that the modules
 * read statically.
 */
public class BaseApplication extends Application {
    public static Application baseApplication;
    public static Context baseContext;
    // Context whose resources follow the chosen language; LanguageUtil replaces it on a language change.
    public static Context context_language;
    // Production (true) or UAT servers.
    public static boolean isBaseProduct = true;
    // Trade-book build (set by the app's Application from its is_tradebook resource).
    public static boolean isTradeBook;
    public static String TRADE_A_BROKER_CODE = "";
    public static Bitmap userBitmap;
    public static boolean openAMarket;
    public static boolean VersionB_supportFutures;
    public static String[] tradeAArray;
    public static String[] tradeSupportPlacingArray;

    public static boolean isTradeBook() {
        return isTradeBook;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        baseContext = this;
        context_language = this;
    }
}
