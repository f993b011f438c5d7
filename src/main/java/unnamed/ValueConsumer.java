package unnamed;

/**
 * Takes one value; the error handler of RxErrorHooks is one.
 */
public interface ValueConsumer<T> {
    void accept(T t);
}
