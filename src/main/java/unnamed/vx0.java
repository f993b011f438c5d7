package unnamed;

/**
 * Takes each value of an s24 that it is subscribed to.
 */
public interface vx0<T> {
    void accept(T value) throws Exception;
}
