package unnamed;

/**
 * Lets a test outside this package put a stand-in screen on a route whose page is not in the
 * program yet.
 */
public final class TestRoutes {
    public static void register(String path, String className) {
        Router.getInstance().register(path, className);
    }
}
