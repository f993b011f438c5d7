package unnamed;

/**
 * The signed-in client as the deposit pages name them: the account holder's name (from the
 * login answer), whose bank accounts alone may pay in.
 */
public class TradeAccountSession {
    private static final TradeAccountSession INSTANCE = new TradeAccountSession();

    public volatile String accountName = "";

    public static TradeAccountSession getInstance() {
        return INSTANCE;
    }
}
