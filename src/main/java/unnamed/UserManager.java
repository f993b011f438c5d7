package unnamed;

import android.text.TextUtils;

import com.evdevan.comm.utils.AccountUtils;

/**
 * The broker that the trade settings belong to: the one last signed in to, else the build's.
 */
public final class UserManager {
    static volatile String currentBrokerCode;

    public static String getCurrentBrokerCode() {
        String code = currentBrokerCode;
        return TextUtils.isEmpty(code) ? AccountUtils.getBrokerKey() : code;
    }

    public static void setCurrentBrokerCode(String code) {
        currentBrokerCode = code;
    }
}
