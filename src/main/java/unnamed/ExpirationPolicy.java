package unnamed;

import android.text.TextUtils;

/**
 * The head of a per-broker settings key: the broker code in lower case, and the scope after it
 * when there is one ("abc" and "8001" give "abc_8001").
 */
public final class ExpirationPolicy {
    public static String buildKey(String brokerCode, String scope) {
        String head = brokerCode == null ? "" : brokerCode.toLowerCase();
        return TextUtils.isEmpty(scope) ? head : head + "_" + scope;
    }
}
