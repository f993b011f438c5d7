/*
 * Each suffix starts with an underscore, so it can follow the broker's own part of a key.
 */
package unnamed;

/**
 * Key suffixes of the per-broker trade settings.
 */
public final class PrefKeys {
    public static final String SIGN_FLAG = "_sign_flag";
    public static final String USER_INFO = "_user_info";
    public static final String USER_INT = "_user_int";
    public static final String USER_PIN = "_user_pin";
    public static final String USER_SECRET = "_user_secret";
    public static final String USER_VALUE = "_user_value";
}
