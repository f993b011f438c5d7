package unnamed;

/**
 * The source of an s24: writes its values to the emitter when subscribed.
 */
public interface h34<T> {
    void subscribe(x24<T> emitter) throws Exception;
}
