package unnamed;

import android.content.Context;

/**
 * A broker's two-factor authentication, which the fingerprint switch turns with it
 * (ServiceLocator.getFingerprintSession; none when the broker has no two-factor authentication).
 */
public interface FingerprintSession {
    enum Scene {
        TRADE_SETTING_PAGE
    }

    void disable(Scene scene, String accountId, String extra);

    boolean isEnabled(String accountId, String extra);

    /** The callback gets "1" once the account passed the broker's check. */
    void verify(String accountId, Context context, ResultCallback callback);
}
