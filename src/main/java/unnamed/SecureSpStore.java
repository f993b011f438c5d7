package unnamed;

/**
 * The second store of the login names (TradeSettings writes a login name to both).
 */
public class SecureSpStore extends SettingsStore {
    static final SecureSpStore INSTANCE = new SecureSpStore();

    SecureSpStore() {
        super("trade_login_names");
    }

    public static SecureSpStore getInstance() {
        return INSTANCE;
    }
}
