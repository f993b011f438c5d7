package unnamed;

/**
 * The signed-in trade account: its user id and the trade session that the server gave at login
 * (empty while signed out).
 */
public class AccountSession {
    static final AccountSession INSTANCE = new AccountSession();

    public volatile String userId = "";
    public volatile String tradeSession = "";

    public static AccountSession getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return userId;
    }

    public String getTradeSession() {
        return tradeSession;
    }
}
