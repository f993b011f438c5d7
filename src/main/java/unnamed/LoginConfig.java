package unnamed;

/**
 * The broker's login options: whether a fingerprint stands in for the password (the account and
 * password are bound to it when it is switched on).
 */
public class LoginConfig {
    static final LoginConfig INSTANCE = new LoginConfig();

    public boolean biometricEnabled;

    public static LoginConfig getInstance() {
        return INSTANCE;
    }
}
