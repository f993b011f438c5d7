package unnamed;

/**
 * The broker's display settings for the signed-in session.
 */
public class SessionManager {
    static final SessionManager INSTANCE = new SessionManager();

    public final Config config = new Config();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public static class Config {
        /** Bank names are followed by the last digits of the account number. */
        public boolean showAccountSuffix = true;
    }
}
