package unnamed;

/**
 * Takes the items of an Rx stream: RxJava's Consumer whose accept throws no checked exception.
 */
public interface Consumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    @Override
    void accept(T t);
}
