package unnamed;

/**
 * What an s24 delivers to (a) : the subscription, each value, the error or the end.
 */
public interface q34<T> {
    void onSubscribe(rc1 d);

    void onNext(T value);

    void onError(Throwable e);

    void onComplete();
}
