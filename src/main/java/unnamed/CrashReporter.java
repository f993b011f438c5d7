package unnamed;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Sends caught errors to the crash-report service (Bugly) under an error code and message. */
public class CrashReporter {
    private static volatile CrashReporter instance;
    private final Context context;

    private CrashReporter(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CrashReporter get(Context context) {
        if (instance == null) {
            synchronized (CrashReporter.class) {
                if (instance == null) {
                    instance = new CrashReporter(context);
                }
            }
        }
        return instance;
    }

    /**
     * Each error recorded on info goes out once, wrapped with code and message; extra (may be null)
     * adds user data to the report.
     */
    public void report(String code, String message, AppInfo info, Map<String, String> extra) {
        CrashReport.putUserData(context, "errorCode", code);
        if (extra != null) {
            for (Map.Entry<String, String> entry : extra.entrySet()) {
                CrashReport.putUserData(context, entry.getKey(), entry.getValue());
            }
        }
        List<Throwable> errors = info.getRecorder().errors;
        for (Throwable error : new ArrayList<>(errors)) {
            CrashReport.postCatchedException(new RuntimeException(code + ": " + message, error));
            errors.remove(error);
        }
    }
}
