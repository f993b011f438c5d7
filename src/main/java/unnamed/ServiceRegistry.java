package unnamed;

/**
 * Looks up a module service by its interface in Router's table (Router.getService).
 */
public class ServiceRegistry {

    private static final ServiceRegistry instance = new ServiceRegistry();

    public static ServiceRegistry getDefault() {
        return instance;
    }

    public Object getService(Class<?> service) {
        return Router.getService(service);
    }
}
