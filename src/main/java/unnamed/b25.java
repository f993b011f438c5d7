package unnamed;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Where errors that no observer can take any more go: RxJava's global error handler.
 */
public class b25 {
    public static void m(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
