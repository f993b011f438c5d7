package unnamed;

/**
 * A running task or subscription that can be cancelled once.
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
