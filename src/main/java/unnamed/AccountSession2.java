package unnamed;

/**
 * The broker's account details that the cash pages show: where deposits go (payee, from the
 * broker's settings beside broker_key), whom to ask (service), and whether the broker's test
 * environment is used.
 */
public class AccountSession2 {
    static AccountSession2 INSTANCE;

    public String payeeName = StringResolver.getString(com.velverio.cci.R.string.broker_payee_name);
    public String payeeBank = StringResolver.getString(com.velverio.cci.R.string.broker_payee_bank);
    public String payeeAccount = StringResolver.getString(com.velverio.cci.R.string.broker_payee_account);
    public String serviceName = "";
    public String serviceContact = "";
    public boolean testEnvironment;
    /**
     * The terms an IPO subscription must be agreed to (title, empty when there are none) and the
     * extra statement that comes with them.
     */
    public String agreementTitle = "";
    public String agreementExtra = "";

    /** Whether a trade session is signed in. */
    public boolean getActive() {
        return !AccountSession.getInstance().getTradeSession().isEmpty();
    }

    /** The broker's code (org) that the broker's web pages take. */
    public static String getOrg() {
        return StringResolver.getString(com.velverio.cci.R.string.broker_key);
    }

    /** Made at the first call, as the payee is read from the app's resources. */
    public static synchronized AccountSession2 getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AccountSession2();
        }
        return INSTANCE;
    }

    /** The signed-in trade account (its type). */
    public static AccountSession.AccountInfo getCurrentAccount() {
        return AccountSession.getInstance().getCurrentAccount();
    }

    /** The signed-in trade account's id. */
    public static String getAccountId() {
        return AccountSession.getInstance().getUserId();
    }
}
