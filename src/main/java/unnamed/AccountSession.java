package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in trade account: its user id and the trade session that the server gave at login
 * (empty while signed out).
 */
public class AccountSession {
    static final AccountSession INSTANCE = new AccountSession();

    public volatile String userId = "";
    public volatile String tradeSession = "";
    /** The account's IPO subscriptions as last queried (EIPOMyApplyListInfo rows). */
    public List myApplyList = new ArrayList();

    /** The signed-in account's type (MarketCodes.ACCOUNT_TYPE_*), from the login answer. */
    public final AccountInfo accountInfo = new AccountInfo();

    public static class AccountInfo {
        public volatile String accountType = "";
    }

    /** The signed-in client as the broker's pages greet him. */
    public static class User {
        public final String userName;

        User(String userName) {
            this.userName = userName;
        }
    }

    public User getCurrentUser() {
        return new User(TradeAccountSession.getInstance().accountName);
    }

    /** The account that holds the client's cash, and the one that holds his stocks: one trade account here. */
    public String getCashAccount() {
        return getUserId();
    }

    public String getStockAccount() {
        return getUserId();
    }

    public static AccountSession getInstance() {
        return INSTANCE;
    }

    /** The trade account of the app (there is one). */
    public static AccountSession current() {
        return INSTANCE;
    }

    /** The name the account signs in with: its user id. */
    public String getLoginAccount() {
        return userId;
    }

    /** The key that the account's fingerprint binding is stored under. */
    public String getKey() {
        return TradeSettings.getFingerprintKey("");
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public AccountInfo getCurrentAccount() {
        return accountInfo;
    }

    /** The account number, which is the user id that signed in. */
    public String getAccountNo() {
        return userId;
    }

    public String getAccountId() {
        return userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTradeSession() {
        return tradeSession;
    }

    /** The signed-in account (its type), as the account pages read it. */
    public AccountInfo getAccount() {
        return accountInfo;
    }

    public List getMyApplyList() {
        return myApplyList;
    }

    public void setMyApplyList(List list) {
        myApplyList = list;
    }

    public List getApplyList() {
        return getMyApplyList();
    }

    public void setApplyList(List list) {
        setMyApplyList(list);
    }
}
