package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A periodic task with a period of zero or less (which scheduleAtFixedRate refuses): each run of the work
 * submits the next run to the executor at once, until disposed or until the work throws.
 */
final class InstantPeriodicTask implements Callable<Void>, Disposable {
    private final Runnable task;
    private final ExecutorService executor;
    private final AtomicReference<Future<?>> first = new AtomicReference<>();
    private final AtomicReference<Future<?>> rest = new AtomicReference<>();
    private volatile boolean disposed;

    InstantPeriodicTask(Runnable task, ExecutorService executor) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public Void call() {
        if (disposed) {
            return null;
        }
        try {
            task.run();
        } catch (Throwable ex) {
            dispose();
            RxJavaPlugins.onError(ex);
            return null;
        }
        if (!disposed) {
            set(rest, executor.submit(this));
        }
        return null;
    }

    void setFirst(Future<?> future) {
        set(first, future);
    }

    private void set(AtomicReference<Future<?>> slot, Future<?> future) {
        slot.set(future);
        if (disposed) {
            future.cancel(false);
        }
    }

    @Override
    public void dispose() {
        disposed = true;
        Future<?> f = first.get();
        if (f != null) f.cancel(false);
        f = rest.get();
        if (f != null) f.cancel(false);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
