package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A container of disposables (the minified Rx copy's CompositeDisposable): dispose disposes every
 * one held; one added after that is disposed at once.
 */
public class gw0 implements rc1 {

    private final List<Disposable> disposables = new ArrayList<>();
    private volatile boolean disposed;

    /** Adds the disposable; false (and it is disposed) when this container is disposed already. */
    public boolean a(Disposable disposable) {
        synchronized (this) {
            if (!disposed) {
                disposables.add(disposable);
                return true;
            }
        }
        disposable.dispose();
        return false;
    }

    @Override
    public void dispose() {
        List<Disposable> held;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            held = new ArrayList<>(disposables);
            disposables.clear();
        }
        for (Disposable disposable : held) {
            disposable.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
