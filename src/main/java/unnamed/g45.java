package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The worker threads that s24 steps can run on.
 */
public final class g45 {
    /** The threads for blocking work (files, the trade socket). */
    public static Scheduler c() {
        return Schedulers.io();
    }
}
