package unnamed;

/**
 * The last answers of the account queries (cash, currency, holdings, rates), shown while a new
 * query runs.
 */
public class ResponseCache extends SettingsStore {
    static final ResponseCache INSTANCE = new ResponseCache();

    ResponseCache() {
        super("trade_response_cache");
    }

    public static ResponseCache getInstance() {
        return INSTANCE;
    }

    public String readString(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public void writeString(String key, String value) {
        putString(key, value);
    }
}
