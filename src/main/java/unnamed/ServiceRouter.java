package unnamed;

/**
 * Looks up a module service by its interface in Router's table (Router.getService).
 */
public class ServiceRouter {

    private static final ServiceRouter instance = new ServiceRouter();

    public static ServiceRouter getInstance() {
        return instance;
    }

    public Object getService(Class<?> service) {
        return Router.getService(service);
    }

    public Object navigation(Class<?> service) {
        return Router.getService(service);
    }
}
