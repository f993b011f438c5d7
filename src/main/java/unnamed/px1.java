package unnamed;

/**
 * A step of an s24 chain: turns one value into another.
 */
public interface px1<T, R> {
    R apply(T value) throws Exception;
}
