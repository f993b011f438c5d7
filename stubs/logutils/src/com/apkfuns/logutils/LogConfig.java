// Stand-in for apkfuns LogUtils (com.apkfuns.logutils:library): the logger's settings.
package com.apkfuns.logutils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LogConfig {
    private static final Pattern TAG_TOKEN = Pattern.compile("%d\\{([^}]*)\\}|%t|%c\\{(-?\\d+)\\}|%c");

    boolean allowLog = true;
    String tagPrefix = "LogUtils";
    boolean showBorders;
    int level = LogLevel.TYPE_VERBOSE;
    String formatTag;

    public LogConfig configAllowLog(boolean allowLog) {
        this.allowLog = allowLog;
        return this;
    }

    public LogConfig configTagPrefix(String tagPrefix) {
        this.tagPrefix = tagPrefix;
        return this;
    }

    public LogConfig configShowBorders(boolean showBorders) {
        this.showBorders = showBorders;
        return this;
    }

    public LogConfig configLevel(int level) {
        this.level = level;
        return this;
    }

    public LogConfig configFormatTag(String formatTag) {
        this.formatTag = formatTag;
        return this;
    }

    /** The tag for one line: the prefix, the formatted tag pattern (%d{date} %t thread %c{-n} caller class) and the own tag. */
    String tagFor(String tag, StackTraceElement caller) {
        StringBuilder sb = new StringBuilder(tagPrefix == null ? "" : tagPrefix);
        if (formatTag != null) {
            Matcher m = TAG_TOKEN.matcher(formatTag);
            StringBuffer out = new StringBuffer();
            while (m.find()) {
                String value;
                if (m.group(1) != null) {
                    value = new SimpleDateFormat(m.group(1), Locale.US).format(new Date());
                } else if (m.group().equals("%t")) {
                    value = Thread.currentThread().getName();
                } else {
                    value = caller == null ? "" : caller.getClassName();
                    if (m.group(2) != null) {
                        String[] parts = value.split("\\.");
                        int n = Math.abs(Integer.parseInt(m.group(2)));
                        int from = Math.max(0, parts.length - n);
                        value = String.join(".", java.util.Arrays.copyOfRange(parts, from, parts.length));
                    }
                }
                m.appendReplacement(out, Matcher.quoteReplacement(value));
            }
            m.appendTail(out);
            sb.append('-').append(out);
        }
        if (tag != null) sb.append('-').append(tag);
        return sb.toString();
    }
}
