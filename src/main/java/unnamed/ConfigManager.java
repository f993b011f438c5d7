package unnamed;

/**
 * The broker's settings of the bank account page: how many statement pictures it takes.
 */
public class ConfigManager {
    static final ConfigManager INSTANCE = new ConfigManager();

    public int maxImageCount = 3;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }
}
