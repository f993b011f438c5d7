package unnamed;

/**
 * The user info stored for a trade account (TradeSettings, under the current broker).
 */
public final class UserInfoStore {
    public static String getUserInfo(String accountId) {
        return TradeSettings.getUserInfo("", accountId, "");
    }
}
