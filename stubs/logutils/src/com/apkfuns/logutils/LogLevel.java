// Stand-in for apkfuns LogUtils (com.apkfuns.logutils:library): log levels as configLevel takes them.
package com.apkfuns.logutils;

public final class LogLevel {
    public static final int TYPE_VERBOSE = 1;
    public static final int TYPE_DEBUG = 2;
    public static final int TYPE_INFO = 3;
    public static final int TYPE_WARM = 4;
    public static final int TYPE_ERROR = 5;
    public static final int TYPE_WTF = 6;

    private LogLevel() {
    }
}
