package unnamed;

/**
 * Looks up a module service by its interface in Router's table.
 */
public class ModuleRouter {

    private static final ModuleRouter instance = new ModuleRouter();

    public static ModuleRouter getInstance() {
        return instance;
    }

    /** The service registered for this interface, or null when none is. */
    public <T> T getService(Class<T> service) {
        Object found = Router.getService(service);
        return service.isInstance(found) ? service.cast(found) : null;
    }
}
