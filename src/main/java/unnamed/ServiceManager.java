package unnamed;

/**
 * Looks up a module service by its interface in Router's table (Router.getService).
 */
public class ServiceManager {

    private static final ServiceManager instance = new ServiceManager();

    public static ServiceManager getInstance() {
        return instance;
    }

    public Object getService(Class<?> service) {
        return Router.getService(service);
    }
}
