package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * A container of disposables: dispose ends all of them at once; one added after that is disposed
 * at once.
 */
public final class gw0 implements Disposable {

    private List<Disposable> resources = new ArrayList<>();
    private volatile boolean disposed;

    /** Adds the disposable; false (and disposes it) when this container is already disposed. */
    public boolean a(Disposable disposable) {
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
        List<Disposable> list;
        synchronized (this) {
            if (disposed) return;
            disposed = true;
            list = resources;
            resources = null;
        }
        for (Disposable d : list) {
            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
