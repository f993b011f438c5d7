package unnamed;

import android.content.Context;

import com.evdevan.comm.http.JNetUtil;
import com.evdevan.comm.utils.shareprefe.JPreferences;

public class RefreshIntervalProvider {
    /**
     * The quote self-refresh period in ms: "refresh_wifi" seconds on wifi, else "refresh_2g".
     */
    public static long getInterval(Context context) {
        String key = "wifi".equals(JNetUtil.getNetType(context)) ? JPreferences.FLAG_REFRESH_WIFI : JPreferences.FLAG_REFRESH_2G;
        return JPreferences.getInstance(context).getInt(key, 0) * 1000L;
    }
}
