package unnamed;

/**
 * Which broker's trade modules the app runs with: its market setting key, the route providers of
 * its settings, and the time options of its settings menu.
 */
public class ConfigHolder {
    static final ConfigHolder INSTANCE = new ConfigHolder();

    public final Config config = new Config();
    public final MenuOptions menuOptions = new MenuOptions();
    /** The settings provider (ISettingsModConfigProvider) that the trade base resolves. */
    public Class<?> providerClass = com.fennoto.module.tradebase.route.iprovider.ISettingsModConfigProvider.class;
    public Class<?> settingsProviderClass = com.fennoto.module.tradebase.route.iprovider.ISettingsModConfigProvider.class;
    public Class<?> settingsConfig = com.fennoto.module.tradebase.route.iprovider.ISettingsModConfigProvider.class;

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }

    public static class Config {
        public String marketCode = MarketCodes.HK;
    }

    /** Minutes offered for the trade unlock and the keep-online time. */
    public static class MenuOptions {
        public String[] unlockTimeOptions = {"5", "15", "30", "60"};
        public String[] onlineTimeOptions = {"15", "30", "60", "120"};
    }
}
