package unnamed;

import android.content.Context;

import com.evdevan.comm.utils.shareprefe.JPreferences;

/**
 * Whether the quote block also loads a stock's static data over HTTP (a setting, off unless set).
 */
public class StaticDataConfig {
    public static final String KEY = "stock_static_data_enabled";

    public static boolean isEnabled(Context context) {
        return JPreferences.getInstance(context).getBoolean(KEY, false);
    }
}
