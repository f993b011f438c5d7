package unnamed;

/**
 * Where an h34 writes the values of its s24.
 */
public interface x24<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
