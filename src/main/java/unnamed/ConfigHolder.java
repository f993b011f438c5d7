package unnamed;

/**
 * Which broker's trade modules the app runs with: its trade unlock default, the route providers of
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
        /** The trade unlock setting until one is chosen: no unlock window, the password is asked each time. */
        public String marketCode = "-1";
    }

    /**
     * The trade unlock windows, in the order of the settings provider's indices (0 never asks
     * again, 1 to 4 hours, 5 the first time each day); minutes offered for the keep-online time.
     */
    public static class MenuOptions {
        public String[] unlockTimeOptions = {"Never ask", "1 hour", "2 hours", "4 hours", "6 hours", "First time each day"};
        public String[] onlineTimeOptions = {"15", "30", "60", "120"};
    }
}
