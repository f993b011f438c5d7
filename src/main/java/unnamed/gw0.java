package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A container of disposables: dispose ends all of them at once; one added after that is disposed
 * at once.
 */
public final class gw0 implements rc1 {

    private List<rc1> resources = new ArrayList<>();
    private volatile boolean disposed;

    /** Adds the disposable; false (and disposes it) when this container is already disposed. */
    public boolean a(rc1 disposable) {
        synchronized (this) {
            if (!disposed) {
                resources.add(disposable);
                return true;
            }
        }
        disposable.dispose();
        return false;
    }

    @Override
    public void dispose() {
        List<rc1> list;
        synchronized (this) {
            if (disposed) return;
            disposed = true;
            list = resources;
            resources = null;
        }
        for (rc1 d : list) {
            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
