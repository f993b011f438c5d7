package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * The source of an s24: writes its values to the emitter when subscribed.
 */
public interface h34<T> {
    void subscribe(ObservableEmitter<T> emitter) throws Exception;
}
