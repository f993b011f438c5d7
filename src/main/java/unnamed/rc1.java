package unnamed;

/**
 * The Disposable that Rx callbacks and view models hand around (onSubscribe, addDisposable).
 */
public interface rc1 extends Disposable {
}
