package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The disposed marker of an observer's upstream reference, and the two operations on that
 * reference: dispose it (a) and set it once (h).
 */
public enum tc1 implements Disposable {
    DISPOSED;

    /** Disposes what the reference holds and leaves DISPOSED in it; false if it was already. */
    public static boolean a(AtomicReference<Disposable> field) {
        Disposable current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** Sets the upstream once; a second one is disposed (and reported unless the first was disposed). */
    public static boolean h(AtomicReference<Disposable> field, Disposable d) {
        ObjectUtils.requireNonNull(d, "d is null");
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            if (field.get() != DISPOSED) {
                RxJavaPlugins.onError(new IllegalStateException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
