// Stand-in for apkfuns LogUtils (com.apkfuns.logutils:library), not served by the registry: logs through android.util.Log.
package com.apkfuns.logutils;

public final class LogUtils {
    private static final LogConfig config = new LogConfig();
    private static final Printer printer = new Printer(null);

    private LogUtils() {
    }

    public static LogConfig getLogConfig() {
        return config;
    }

    public static Printer tag(String tag) {
        return new Printer(tag);
    }

    public static void d(Object msg) {
        printer.d(msg);
    }

    public static void d(String msg, Object... args) {
        printer.d(msg, args);
    }

    public static void i(Object msg) {
        printer.i(msg);
    }

    public static void i(String msg, Object... args) {
        printer.i(msg, args);
    }

    public static void e(Object msg) {
        printer.e(msg);
    }

    public static void e(String msg, Object... args) {
        printer.e(msg, args);
    }

    public static void wtf(Object msg) {
        printer.wtf(msg);
    }

    static LogConfig config() {
        return config;
    }
}
