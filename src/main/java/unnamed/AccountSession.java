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

    public static AccountSession getInstance() {
        return INSTANCE;
    }

    /** The trade account of the app (there is one). */
    public static AccountSession current() {
        return INSTANCE;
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
