package unnamed;

import android.text.TextUtils;

/**
 * Keeps the settings' broker in step with the broker a login name is saved for.
 */
public final class AccountSwitchHelper {
    public static void checkBroker(String brokerCode) {
        if (!TextUtils.isEmpty(brokerCode) && !brokerCode.equalsIgnoreCase(UserManager.getCurrentBrokerCode())) {
            AppLogger.d("trade settings: broker " + UserManager.getCurrentBrokerCode() + " -> " + brokerCode);
            UserManager.setCurrentBrokerCode(brokerCode);
        }
    }
}
