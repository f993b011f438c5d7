package unnamed;

/**
 * Whether the broker configuration of this build has been loaded from the server (ConfigLogic);
 * until it has, a returning network asks for it again.
 */
public class BrokerUtils {

    private static volatile boolean brokerConfigLoaded;

    public static boolean isBrokerConfigLoaded() {
        return brokerConfigLoaded;
    }

    public static void setBrokerConfigLoaded(boolean loaded) {
        brokerConfigLoaded = loaded;
    }
}
