/*
 * Static helpers hand each message to a Printer built for its tag, which passes it to
 * android.util.Log. Debug lines depend on the static debugEnabled flag, which every Printer reads
 * at each call, so init also changes what Printers already handed out will write. Info, warning
 * and error lines are written either way.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * The app's logger, set up by AppInitializer.initLogger. Lines go to logcat under "IxneLia" or
 * the given tag; debug lines only in a debuggable build.
 */
public class AppLogger {
    public static final String TAG = "IxneLia";
    /**
     * True until init runs, so debug lines made before init are written in any build.
     */
    public static boolean debugEnabled = true;

    public static void init(Context context) {
        debugEnabled = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Each call builds a new Printer; none is cached.
     */
    public static Printer tag(String tag) {
        return new Printer(tag);
    }

    public static Printer getLogger(String tag) {
        return new Printer(tag);
    }

    public static void d(String msg) {
        tag(TAG).d(msg);
    }

    public static void debug(String msg) {
        tag(TAG).d(msg);
    }

    public static void debug(String tag, String msg) {
        tag(tag).d(msg);
    }

    public static void log(String msg) {
        tag(TAG).d(msg);
    }

    /**
     * Arguments are appended with no separator: log("count=", 3) writes "count=3".
     */
    public static void log(String msg, Object... args) {
        StringBuilder sb = new StringBuilder(msg);
        for (Object arg : args) {
            sb.append(arg);
        }
        tag(TAG).d(sb.toString());
    }

    /**
     * Written at error level, so it shows even when debug lines are off.
     */
    public static void log(Throwable throwable) {
        tag(TAG).e(String.valueOf(throwable), throwable);
    }

    /**
     * Writes at debug level, so it obeys debugEnabled like d.
     */
    public static void v(String tag, String msg) {
        tag(tag).d(msg);
    }

    public static void i(String tag, String msg) {
        tag(tag).i(msg);
    }

    public static void warn(String msg) {
        tag(TAG).w(msg);
    }

    public static void error(String msg) {
        tag(TAG).e(msg);
    }

    public static void error(String tag, String msg) {
        tag(tag).e(msg);
    }

    public static void e(String tag, String msg) {
        tag(tag).e(msg);
    }

    /**
     * Trade events and errors go to the log under the tag "report".
     */
    public static void report(ErrorReport report) {
        // String.valueOf turns a null report into the text "null" instead of failing.
        tag("report").i(String.valueOf(report));
    }

    public static class Printer {
        public final String tag;

        public Printer(String tag) {
            this.tag = tag;
        }

        public void d(Object msg) {
            if (debugEnabled) {
                Log.d(tag, String.valueOf(msg));
            }
        }

        public void debug(String msg) {
            d(msg);
        }

        public void i(String msg) {
            Log.i(tag, msg);
        }

        public void w(String msg) {
            Log.w(tag, msg);
        }

        public void e(String msg) {
            Log.e(tag, msg);
        }

        public void e(String msg, Throwable throwable) {
            Log.e(tag, msg, throwable);
        }
    }
}
