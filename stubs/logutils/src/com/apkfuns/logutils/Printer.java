// Stand-in for apkfuns LogUtils (com.apkfuns.logutils:library): writes one message to android.util.Log.
package com.apkfuns.logutils;

import android.util.Log;

public final class Printer {
    private final String tag;

    Printer(String tag) {
        this.tag = tag;
    }

    public void d(Object msg) {
        log(LogLevel.TYPE_DEBUG, String.valueOf(msg));
    }

    public void d(String msg, Object... args) {
        log(LogLevel.TYPE_DEBUG, format(msg, args));
    }

    public void i(Object msg) {
        log(LogLevel.TYPE_INFO, String.valueOf(msg));
    }

    public void i(String msg, Object... args) {
        log(LogLevel.TYPE_INFO, format(msg, args));
    }

    public void e(Object msg) {
        log(LogLevel.TYPE_ERROR, String.valueOf(msg));
    }

    public void e(String msg, Object... args) {
        log(LogLevel.TYPE_ERROR, format(msg, args));
    }

    public void wtf(Object msg) {
        log(LogLevel.TYPE_WTF, String.valueOf(msg));
    }

    public void wtf(String msg, Object... args) {
        log(LogLevel.TYPE_WTF, format(msg, args));
    }

    /** Like the library: a message with arguments is a format string; without a placeholder the arguments are appended. */
    private static String format(String msg, Object... args) {
        if (args == null || args.length == 0) return msg;
        if (msg != null && msg.contains("%")) {
            try {
                return String.format(msg, args);
            } catch (java.util.IllegalFormatException ignored) {
                // not a format string: fall through
            }
        }
        StringBuilder sb = new StringBuilder(String.valueOf(msg));
        for (Object a : args) sb.append(' ').append(a);
        return sb.toString();
    }

    private void log(int level, String msg) {
        LogConfig config = LogUtils.config();
        if (!config.allowLog || level < config.level) return;
        StackTraceElement caller = null;
        for (StackTraceElement el : new Throwable().getStackTrace()) {
            if (!el.getClassName().startsWith("com.apkfuns.logutils.")) {
                caller = el;
                break;
            }
        }
        String t = config.tagFor(tag, caller);
        // With borders on, this stub only puts the caller's stack frame on a line above the
        // message. The library instead draws a box of border lines around the message and its
        // caller and thread details.
        if (config.showBorders && caller != null) msg = caller + "\n" + msg;
        switch (level) {
            case LogLevel.TYPE_DEBUG: Log.d(t, msg); break;
            case LogLevel.TYPE_INFO: Log.i(t, msg); break;
            case LogLevel.TYPE_ERROR: Log.e(t, msg); break;
            case LogLevel.TYPE_WTF: Log.wtf(t, msg); break;
            default: Log.v(t, msg);
        }
    }
}
