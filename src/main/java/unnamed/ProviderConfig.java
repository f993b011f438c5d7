package unnamed;

/**
 * Where the broker's presenter providers are registered: the route path of the trade function
 * module's presenter provider (a broker build may point it at its own provider).
 */
public class ProviderConfig {
    private static final ProviderConfig INSTANCE = new ProviderConfig();

    public String functionModPresenterProviderAlais = "/tradeFunction/presenterProvider";

    public static ProviderConfig getInstance() {
        return INSTANCE;
    }
}
