package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The session state of one trade account: its trade session token (the one the app signed in
 * with, emptied when the server ends it) and whether a reconnect is running.
 */
public class AccountState {
    static final Map<String, AccountState> STATES = new ConcurrentHashMap<>();

    volatile boolean reconnecting;

    public static AccountState get(String accountId) {
        return STATES.computeIfAbsent(accountId == null ? "" : accountId, id -> new AccountState());
    }

    public String getToken() {
        return AccountSession.getInstance().getTradeSession();
    }

    public boolean isReconnecting() {
        return reconnecting;
    }

    public void setReconnecting(boolean reconnecting) {
        this.reconnecting = reconnecting;
    }
}
