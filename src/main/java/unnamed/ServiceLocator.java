package unnamed;

/**
 * Finds the module service that implements an interface, through Router's table.
 */
public class ServiceLocator {

    private static final ServiceLocator instance = new ServiceLocator();

    public static ServiceLocator instance() {
        return instance;
    }

    /** The service registered for this interface, or null when none is. */
    public Object get(Class<?> service) {
        return Router.getService(service);
    }
}
