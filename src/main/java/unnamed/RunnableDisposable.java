/*
 * Keeps the runnable as the atomic value itself, so a null value is both the disposed flag and the
 * end of the task.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs its runnable on the first dispose only.
 */
public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {

    public RunnableDisposable(Runnable run) {
        super(run);
    }

    @Override
    public void dispose() {
        // The atomic swap gives the runnable to only one of any concurrent callers.
        Runnable run = getAndSet(null);
        if (run != null) {
            run.run();
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
