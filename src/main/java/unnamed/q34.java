package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * What an s24 delivers to (a) : the subscription, each value, the error or the end.
 */
public interface q34<T> {
    void onSubscribe(Disposable d);

    void onNext(T value);

    void onError(Throwable e);

    void onComplete();
}
